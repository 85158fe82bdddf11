/*
 * Shows one or several images full screen, with an optional caption and a popup menu to save or
 * share the image on screen. onCreate reads the intent extras into fields and then picks a mode. A
 * ViewPager over imageUrls is used when image_type is MULTIPLE. Otherwise a zoomable single image
 * is loaded twice through Glide: once into currentBitmap for save and share, and once into the
 * view with a progress ring. Save and share go through checkStoragePermission; when it has to ask,
 * pendingAction records which item was tapped so onRequestPermissionsResult can repeat that action
 * for request code 550. The caption toggle swaps the shown image between currentBitmap and a
 * blurred copy.
 */
package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.adapter.FeedInfoImagePagerAdapter;
import com.torritra.api.ApiClient;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.ZoomLayoutView;
import com.torritra.interfaces.DialogActionListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Fields are written on the UI thread by onCreate and the click handlers. The exception is
 * downloadedBitmap, which is also written from AsyncTask background threads and read back in
 * onPostExecute.
 */
public class FullScreenImageActivity extends AppCompatActivity {
    private ImageView fullScreenImage, closeButton, blurView,moreButton;
    private ZoomLayoutView zoomLayout;
    private TextView captionView,readMoreView;
    private ProgressBar progressBar;
    private LinearLayout readMoreLayout;
    /**
     * activity is this instance, used for Glide calls and view lookups tied to the activity
     * lifecycle; context is the application context, passed where no activity is needed.
     */
    private Activity activity;
    private Context context;
    /**
     * currentBitmap holds the unblurred image used for single-image save and share and for
     * restoring the view after blur; blurredBitmap holds the blurred copy shown while the caption
     * is expanded.
     */
    private Bitmap currentBitmap = null,blurredBitmap = null;
    private RequestOptions requestOptions;
    private TwoLevelCircularProgressBar circularProgressBar;
    private GeneralHelper helper;
    /**
     * pendingAction is set to "save" or "share" just before the permission check, so the
     * permission callback knows which action to repeat.
     */
    private String pendingAction="",imageUrl = "", caption = "", imageType = "";
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ViewPager viewPager;
    private String cameFrom="";
    /**
     * position is the pager page to open; -1 means no position was sent, and the pager then stays
     * on its first page.
     */
    private int position=-1;
    /**
     * Receives the pager image fetched in the background for save or share; it is reset to null
     * before each fetch, so a failed fetch skips the insert.
     */
    private Bitmap downloadedBitmap=null;
    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the saved language before anything uses it, so resources
        // resolve in that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, because
        // requestWindowFeature throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Applies the saved locale again before the layout is inflated, so strings in the layout
        // use that language.
        new GeneralHelper(this).setAppLocale(this,this);
        setContentView(R.layout.full_screen_alert);
        activity = this;
        context = getApplicationContext();


        Bundle b = getIntent().getExtras();
        // b is null when the intent has no extras; the fields then keep their defaults, imageUrl
        // stays empty, and the placeholder branch below runs.
        if (b != null) {
            if (b.get("image_url") != null)
                imageUrl = b.getString("image_url", "");

            if (b.get("caption") != null)
                caption = b.getString("caption", "");

            if (b.get("title") != null)
                b.getString("title", "");

            if (b.get("camefrom") != null)
                cameFrom = b.getString("camefrom", "");

            if (b.get("placeholder") != null)
                b.getString("placeholder", "");

            if (b.get("image_type") != null)
                imageType = b.getString("image_type", "");

            if (b.get("image_urls") != null)
                imageUrls = b.getStringArrayList("image_urls");

            if (b.get("position") != null)
                position = b.getInt("position", -1);

        }

        // Immersive flags hide both the status and navigation bars and lay the content out under
        // them; a swipe from the edge brings the bars back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // initViews must run before anything below touches the views or helper; it also reads
        // cameFrom, which has already been set from the extras at this point.
        initViews();

        if (cameFrom.equalsIgnoreCase("AttendeeProfileActivity")) {
            // Options show the square placeholder when loading fails and load at high priority.
            requestOptions = new RequestOptions()
                    .error(R.drawable.section_image_placeholde_square)
                    .priority(Priority.HIGH);
        } else {
            requestOptions = new RequestOptions()
                    .error(R.drawable.section_image_placeholde_square)
                    .priority(Priority.HIGH);
        }

        // Pager mode needs image_type to be exactly MULTIPLE and a non-empty list. Otherwise a
        // non-empty imageUrl selects single mode, and with neither the placeholder is shown.
        if (imageType != null && imageType.equals("MULTIPLE") && imageUrls != null && imageUrls.size() > 0) {
            FeedInfoImagePagerAdapter adapter = new FeedInfoImagePagerAdapter(activity, context, cameFrom, imageUrls);
            viewPager.setAdapter(adapter);
            // The zoom layout is hidden in pager mode, so fullScreenImage and currentBitmap are
            // not filled by this branch.
            zoomLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            if (position != -1) {
                viewPager.setCurrentItem(position);
            }
        } else if (!imageUrl.isEmpty()) {
            zoomLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            // The transition name is the URL, so a shared-element transition from the calling
            // screen matches this view when the caller used the same name.
            ViewCompat.setTransitionName(fullScreenImage, imageUrl);

            // For exhibitorProfile the extra is only a file name and is expanded to the product
            // path; for example, a.jpg becomes baseImageUrl + exhibitor/products/<dir>/400/a.jpg.
            if (cameFrom.equalsIgnoreCase("exhibitorProfile")) {
                imageUrl = ApiClient.baseImageUrl + "exhibitor/products/" + helper.getStringPref(Utility.EXHIBITOR_IMAGE_DIR) + "/400/" + imageUrl;
            }

            // This first load only captures the decoded bitmap into currentBitmap for save and
            // share; submit() starts it without a view target. Returning false from both callbacks
            // leaves Glide's normal handling in place. If the load fails, currentBitmap stays null
            // and the single-image save and share do nothing.
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            currentBitmap = bitmap;
                            return false;
                        }
                    })
                    .submit();
            // The second load draws into fullScreenImage through GlideImageLoader, which also
            // drives the circular progress ring.
            new GlideImageLoader(fullScreenImage, circularProgressBar)
                    .load2(imageUrl, requestOptions, activity, context);
        } else {
            // With no URL, a fixed transition name is used and the placeholder is shown;
            // currentBitmap stays null, so save and share do nothing.
            ViewCompat.setTransitionName(fullScreenImage, "NotAvailable");
            fullScreenImage.setImageResource(R.drawable.section_image_placeholde_square);
        }

        if (caption != null && !caption.equals("")) {
            readMoreLayout.setVisibility(View.VISIBLE);
            captionView.setVisibility(View.VISIBLE);
            // Newlines become <br> because Html.fromHtml ignores raw line breaks. The text is
            // trimmed first so trailing newlines do not add empty lines.
            captionView.setText(
                    Html.fromHtml(caption.trim().replace("\n", "<br>")));
        } else {
            readMoreLayout.setVisibility(View.GONE);
            captionView.setVisibility(View.GONE);
            captionView.setText("");
        }

        // Builds and shows the save/share popup anchored to moreButton each time it is tapped.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final PopupWindow popup = new PopupWindow(v.getContext());
                Context mContext = v.getContext();
                LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = mLayoutInflater.inflate(R.layout.layout_popup_menu_image, null);
                // A transparent background drawable is set so that outside touches can dismiss the
                // focusable popup, which older platforms only allow when a background is present.
                popup.setFocusable(true);
                // Set background drawable
                popup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                // Closes the popup window when touch outside
                popup.setOutsideTouchable(true);

                popup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
                popup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

                popup.setContentView(layout);


                // getLocationInWindow fills [x, y]; only y is used to decide whether the menu
                // opens upward or downward.
                int[] location = new int[2];
                moreButton.getLocationInWindow(location);

                // Accessing the position in y-axis
                int positionY = location[1];

                System.out.println("Position Y:" + positionY);
                // The threshold is two thirds of the screen height. On a 1920 px screen,
                // displayHeight = 1920*2/3 = 1280, so a button below y=1280 opens the menu with
                // the fixed upward offset.
                int height = getResources().getDisplayMetrics().heightPixels;
                int displayHeight = ((height * 2) / 3);

                System.out.println("Height:" + displayHeight);
                // moreHeight is the button height minus the _21sdp dimension; its negated value
                // shifts the downward menu up so it overlaps the button.
                int moreHeight = moreButton.getHeight() - (int) getResources().getDimension(R.dimen._21sdp);
                int hmenu = popup.getContentView().getMeasuredHeight();
                System.out.println("Menu:" + hmenu);

                if (positionY > displayHeight) {
                    popup.showAsDropDown(moreButton, 0, -620);
                    System.out.println("Open Top");
                } else {
                    popup.showAsDropDown(moreButton, 0, -moreHeight);
                    System.out.println("Open Bottom");
                }


                // The menu items are looked up in the popup's own content view, not in the
                // activity layout.
                LinearLayout menuItemShareImage = popup.getContentView().findViewById(R.id.menuImageShare);

                LinearLayout menuItemSavePDF = popup.getContentView().findViewById(R.id.menuImageDownload);

                menuItemSavePDF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                        pendingAction = "save";

                        // When permission is missing, checkStoragePermission asks for it and
                        // returns false; the save is then repeated from onRequestPermissionsResult
                        // using pendingAction.
                        if (checkStoragePermission()) {
                            // Pager mode is recognised by a non-empty list and a pager with pages;
                            // otherwise the single image in currentBitmap is saved. The inner size
                            // check keeps imageUrls.get within the list for the current page.
                            if (imageUrls != null && imageUrls.size() > 0 && viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                                if (imageUrls.size() > viewPager.getCurrentItem()) {

                                    // Builds the full URL from the feed directory, or from the
                                    // exhibitor product path for exhibitorProfile. For example,
                                    // list item b.png on page 1 gives baseImageUrl +
                                    // feed/<dir>/b.png.
                                    String finalUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.FEED_IMAGE_DIR) + "/" + imageUrls.get(viewPager.getCurrentItem());
                                    if (cameFrom.equalsIgnoreCase("exhibitorProfile")) {
                                        finalUrl = ApiClient.baseImageUrl + "exhibitor/products/" + helper.getStringPref(Utility.EXHIBITOR_IMAGE_DIR) + "/400/" + imageUrls.get(viewPager.getCurrentItem());
                                    }

                                    downloadedBitmap = null;
                                    String finalUrl1 = finalUrl;
                                    // doInBackground blocks on the Glide future off the UI thread,
                                    // and a failure leaves downloadedBitmap null. onPreExecute and
                                    // onPostExecute run on the UI thread and show and hide the
                                    // spinner around the fetch.
                                    new AsyncTask() {
                                        @Override
                                        protected Object doInBackground(Object[] objects) {

                                            try {
                                                downloadedBitmap = Glide.with(activity)
                                                        .asBitmap()
                                                        .load(finalUrl1)
                                                        .submit()
                                                        .get();
                                            } catch (ExecutionException e) {
                                                e.printStackTrace();
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Object o) {
                                            super.onPostExecute(o);
                                            progressBar.setVisibility(View.GONE);
                                            if (downloadedBitmap != null) {
                                                // insertImage writes the bitmap to the shared image
                                                // store with a title built from helper.now() and
                                                // returns its content URI string, or null on
                                                // failure; addImageToGallery then shows the saved
                                                // message.
                                                String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                                                        downloadedBitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");

                                                addImageToGallery(path, getApplicationContext(), downloadedBitmap);
                                            }
                                        }

                                        @Override
                                        protected void onPreExecute() {
                                            super.onPreExecute();
                                            progressBar.setVisibility(View.VISIBLE);
                                        }
                                    }.execute();
                                }
                            } else if (currentBitmap != null) {
                                // The single image is already decoded, so it is inserted directly
                                // on the UI thread without a background fetch.
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                                        currentBitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");

                                addImageToGallery(path, getApplicationContext(), currentBitmap);
                            }
                        }
                    }
                });

                menuItemShareImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                        pendingAction = "share";

                        if (checkStoragePermission()) {
                            if (imageUrls != null && imageUrls.size() > 0 && viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                                if (imageUrls.size() > viewPager.getCurrentItem()) {
                                    downloadedBitmap = null;
                                    String finalUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.FEED_IMAGE_DIR) + "/" + imageUrls.get(viewPager.getCurrentItem());
                                    if (cameFrom.equalsIgnoreCase("exhibitorProfile")) {
                                        finalUrl = ApiClient.baseImageUrl + "exhibitor/products/" + helper.getStringPref(Utility.EXHIBITOR_IMAGE_DIR) + "/400/" + imageUrls.get(viewPager.getCurrentItem());
                                    }
                                    String finalUrl1 = finalUrl;
                                    new AsyncTask() {
                                        @Override
                                        protected Object doInBackground(Object[] objects) {
                                            try {
                                                downloadedBitmap = Glide.with(activity)
                                                        .asBitmap()
                                                        .load(finalUrl1)
                                                        .submit()
                                                        .get();
                                            } catch (ExecutionException e) {
                                                e.printStackTrace();
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Object o) {
                                            super.onPostExecute(o);
                                            progressBar.setVisibility(View.GONE);
                                            if (downloadedBitmap != null) {
                                                // Unlike save, the title here is the app-name album
                                                // string and the description is null. A null path
                                                // skips sharing; otherwise the content URI is sent
                                                // as EXTRA_STREAM with type image/jpeg through a
                                                // chooser.
                                                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), downloadedBitmap, getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images", null);
                                                if (bitmapPath != null) {
                                                    Uri bitmapUri = Uri.parse(bitmapPath);
                                                    if (bitmapUri != null) {
                                                        Intent sendIntent = new Intent();
                                                        sendIntent.setAction(Intent.ACTION_SEND);
                                                        sendIntent.setType("image/jpeg");
                                                        sendIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                                                        startActivity(Intent.createChooser(sendIntent, "Share Image"));
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        protected void onPreExecute() {
                                            super.onPreExecute();
                                            progressBar.setVisibility(View.VISIBLE);
                                        }
                                    }.execute();
                                }
                            } else if (currentBitmap != null) {
                                // This is the same share flow for the single image, using the
                                // bitmap captured by the first Glide load.
                                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), currentBitmap, getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images", null);
                                if (bitmapPath != null) {
                                    Uri bitmapUri = Uri.parse(bitmapPath);
                                    if (bitmapUri != null) {
                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        sendIntent.setType("image/jpeg");
                                        sendIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                                        startActivity(Intent.createChooser(sendIntent, "Share Image"));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Posted so that it runs after layout, because getLineCount returns 0 before the text has
        // been laid out. More than two lines collapses the caption to two and shows the read-more
        // link.
        captionView.post(new Runnable() {
            @Override
            public void run() {

                if (captionView.getLineCount() > 2) {
                    captionView.setMaxLines(2);
                    readMoreView.setVisibility(View.VISIBLE);
                } else {
                    readMoreView.setVisibility(View.GONE);

                }
            }
        });

        // A getMaxLines value above 2 means the caption is expanded (Integer.MAX_VALUE), so this
        // collapses it, restores the unblurred bitmap and hides the overlay. Otherwise it expands
        // the caption, stores the drawable's bitmap in currentBitmap and shows blurBitmap's
        // result. If the drawable is not a BitmapDrawable, the cast throws and the catch leaves
        // the image unblurred while the caption still expands.
        readMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (captionView.getMaxLines() > 2) {
                    captionView.setMaxLines(2);
                    readMoreView.setText(getResources().getString(R.string.read_more));
                    blurView.setVisibility(View.GONE);
                    try {
                        fullScreenImage.setImageBitmap(currentBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    captionView.setMaxLines(Integer.MAX_VALUE);
                    readMoreView.setText(getResources().getString(R.string.read_less));
                    readMoreView.setFocusableInTouchMode(true);
                    captionView.setFocusableInTouchMode(true);
                    blurView.setVisibility(View.VISIBLE);
                    try {
                        currentBitmap = ((BitmapDrawable) fullScreenImage.getDrawable()).getBitmap();
                        blurredBitmap = helper.blurBitmap(getApplicationContext(), currentBitmap, 10);
                        fullScreenImage.setImageBitmap(blurredBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // Tapping the overlay runs the same toggle as the read-more link, so either control
        // collapses an expanded caption.
        blurView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (captionView.getMaxLines() > 2) {
                    captionView.setMaxLines(2);
                    readMoreView.setText(getResources().getString(R.string.read_more));
                    blurView.setVisibility(View.GONE);
                    try {
                        fullScreenImage.setImageBitmap(currentBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    captionView.setMaxLines(Integer.MAX_VALUE);
                    readMoreView.setText(getResources().getString(R.string.read_less));
                    readMoreView.setFocusableInTouchMode(true);
                    captionView.setFocusableInTouchMode(true);
                    blurView.setVisibility(View.VISIBLE);
                    try {
                        currentBitmap = ((BitmapDrawable) fullScreenImage.getDrawable()).getBitmap();
                        blurredBitmap = helper.blurBitmap(getApplicationContext(), currentBitmap, 10);
                        fullScreenImage.setImageBitmap(blurredBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    private void initViews() {
        // helper is created first because the theme colour lookups below and the later handlers
        // use it. Color.parseColor throws IllegalArgumentException if the THEME_COLOR preference
        // is not a colour string.
        helper = new GeneralHelper(this.getApplicationContext());

        progressBar= findViewById(R.id.image_progress);
        fullScreenImage = findViewById(R.id.ivFullScreen);
        zoomLayout = findViewById(R.id.ivZoomVIew);

        closeButton = findViewById(R.id.imgClose);
        moreButton = findViewById(R.id.imgMore);

        readMoreLayout = findViewById(R.id.linReadMore);
        captionView = findViewById(R.id.txtCaption);
        blurView = findViewById(R.id.blurView);
        readMoreView = findViewById(R.id.txtReadMore);

        viewPager = findViewById(R.id.viewPagerPhoto);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        // The two-level ring starts with its first level at 0 and its second level at 100.
        circularProgressBar.setProgressValue(0);
        circularProgressBar.setProgressValue2(100);
        circularProgressBar.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        // The menu button is hidden for AttendeeProfileActivity, so save and share cannot be
        // reached from that caller.
        if (cameFrom.equalsIgnoreCase("AttendeeProfileActivity")) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 550 from checkStoragePermission; other codes pass through the
        // switch unchanged.
        switch (requestCode) {
            case 550:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After a grant, a pending share uses only currentBitmap and inserts it with a
                    // timestamped title. If currentBitmap is null, a pending share does nothing,
                    // since the else branch acts only on save.
                    if (pendingAction.equalsIgnoreCase("share") && currentBitmap != null) {
                        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                                currentBitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));

                        Intent intentShare = new Intent(Intent.ACTION_SEND);
                        intentShare.setType("image/*");
                        intentShare.putExtra(Intent.EXTRA_STREAM, imageUri);
                        startActivity(Intent.createChooser(intentShare, "Share Image"));
                    } else {
                        // A pending save repeats the click handler's logic but shows the saved
                        // message directly instead of calling addImageToGallery.
                        if (pendingAction.equalsIgnoreCase("save")) {
                            if (imageUrls != null && imageUrls.size() > 0 && viewPager!=null && viewPager.getAdapter()!=null && viewPager.getAdapter().getCount()>0) {
                                if (imageUrls.size() > viewPager.getCurrentItem()) {

                                    // The same URL rule as the click handler: the exhibitor
                                    // product path for exhibitorProfile, otherwise the feed
                                    // directory plus the current page's file name.
                                    String finalUrl = cameFrom.equalsIgnoreCase("exhibitorProfile")
                                            ? ApiClient.baseImageUrl + "exhibitor/products/" + helper.getStringPref(Utility.EXHIBITOR_IMAGE_DIR) + "/400/" + imageUrls.get(viewPager.getCurrentItem())
                                            : ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.FEED_IMAGE_DIR) + "/" + imageUrls.get(viewPager.getCurrentItem());
                                    downloadedBitmap=null;
                                    new AsyncTask() {
                                        @Override
                                        protected Object doInBackground(Object[] objects) {

                                            try {
                                                downloadedBitmap = Glide.with(activity)
                                                        .asBitmap()
                                                        .load(finalUrl)
                                                        .submit()
                                                        .get();
                                            } catch (ExecutionException e) {
                                                e.printStackTrace();
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Object o) {
                                            super.onPostExecute(o);
                                            progressBar.setVisibility(View.GONE);
                                            if (downloadedBitmap != null) {
                                                MediaStore.Images.Media.insertImage(getContentResolver(),
                                                        downloadedBitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");

                                                // The first child of android.R.id.content is the
                                                // layout root, used as the anchor view for
                                                // helper.showToast.
                                                ViewGroup v = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                helper.showToast(v, getResources().getString(R.string.image_saved_msg));
                                            }
                                        }

                                        @Override
                                        protected void onPreExecute() {
                                            super.onPreExecute();
                                            progressBar.setVisibility(View.VISIBLE);
                                        }
                                    }.execute();
                                }

                            } else if (currentBitmap != null) {
                                MediaStore.Images.Media.insertImage(getContentResolver(),
                                        currentBitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");

                                ViewGroup v = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(v, getResources().getString(R.string.image_saved_msg));
                            }
                        }
                    }
                } else {
                    // On a denial, the dialog's positive button opens this app's system settings
                    // page, where the permission can be granted by hand; the negative button only
                    // closes the dialog.
                    helper.showConfirmDialog(FullScreenImageActivity.this,getApplicationContext(),
                            getResources().getString(R.string.permission),
                            getResources().getString(R.string.storage_permission_msg),
                            getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel),
                            new DialogActionListener() {
                                @Override
                                public void onNegativeClick() {

                                }

                                @Override
                                public void onPositiveClick() {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // ACTION_APPLICATION_DETAILS_SETTINGS expects a URI of the
                                    // form package:<name> to know which app to show.
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            }
                    );
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the activity returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Adds a further media row whose DATA column holds filePath, which is the string returned by
     * insertImage. DATE_TAKEN is set only on API 29 and up, and a null or empty path skips the
     * insert. Any exception from the insert is swallowed, and the saved message is shown in every
     * case.
     */
    public void addImageToGallery(final String filePath, final Context context, Bitmap newBmp) {

        try {
            if (filePath != null && !filePath.isEmpty()) {
                ContentValues values = new ContentValues();
                if(Build.VERSION.SDK_INT >=29)
                {
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                }
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                values.put(MediaStore.MediaColumns.DATA, filePath);
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

        } catch (Exception ex) {

        }

        ViewGroup v = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        helper.showToast(v, getApplicationContext().getResources().getString(R.string.image_saved_msg));
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it starts the
     * asynchronous request with code 550 and returns false at once, so callers stop and the answer
     * arrives later in onRequestPermissionsResult.
     */
    public boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550);
            return false;
        } else {
            return true;
        }
    }


}
