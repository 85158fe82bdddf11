/*
 * Shows a full-screen image viewer for one gallery group: a ViewPager of large images sits above a
 * horizontal strip of thumbnails, and both are built from the same imageList. The starting list,
 * position, page number and group id come from intent extras in onCreate. Scrolling the strip near
 * its end calls loadGalleryPage, which asks the state API for the next page, appends the results
 * and advances pageNumber until the reported page count is reached. Selecting a pager page
 * highlights and scrolls the strip, and tapping a thumbnail moves the pager. The overflow button
 * opens a popup whose save and share items download the selected image with Glide and write it to
 * the media store; when storage permission is missing, pendingAction remembers the choice so
 * onRequestPermissionsResult can resume it.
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torritra.adapter.GalleryAdapter;
import com.torritra.adapter.GalleryGridAdapter;
import com.torritra.adapter.ImagePagerAdapter;
import com.torritra.api.ApiClient;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.ArrayList;

/**
 * Implements the gallery click listener so that thumbnail taps in the strip can drive the pager
 * through onItemClick.
 */
public class CustomSectionImageDetailActivity extends AppCompatActivity implements GalleryAdapter.GalleryItemClickListener {
    /**
     * Set to this activity in onCreate, so code without a reference to the activity can still
     * reach onItemClick; it keeps pointing here until another instance assigns it.
     */
    public static GalleryAdapter.GalleryItemClickListener instance;
    private RecyclerView recyclerView;
    private ImagePagerAdapter galleryPagerAdapter;
    private WrapContentLinearLayoutManager layoutManager;
    private ImageView imgClose, imgMore;
    /**
     * Index into imageList of the image that save and share act on. It starts at the pager's
     * initial item and then follows onPageSelected.
     */
    private int selectedPosition = 0;
    private Activity activity;
    private ViewPager viewPager;
    private Context context;
    /**
     * Page count last reported by the server. 0 ends paging, and -1 means the count alone never
     * ends it.
     */
    private int totalPages = 0;
    /**
     * Set to "save" or "share" before the permission check, so onRequestPermissionsResult knows
     * which action to resume once the user answers.
     */
    private String pendingAction = "";
    private Bitmap bitmap = null;
    private StateCallApi apiManager;
    private ArrayList<ListCustomSection> imageList = new ArrayList<>();
    private GeneralHelper generalHelper;
    private GalleryGridAdapter adapter;
    private String galleryGroupId = "";
    /**
     * Together with isLoading, this gates the scroll listener: no request starts while one is in
     * flight or after the last page.
     */
    private boolean noMorePages = false;
    private boolean isLoading = false;
    private int itemCount;
    private int initialPosition;
    /**
     * Next page to request. It is seeded from the intent extra, passed to loadGalleryPage by the
     * scroll listener, and incremented after each successful response that is not the last page.
     */
    private int pageNumber = 0;
    /**
     * A load starts once the last visible thumbnail is within this many items of the end of the
     * strip.
     */
    private int loadMoreThreshold = 5;

    /**
     * Adds a media store row that points at imagePath and uses the current time as the date taken.
     * Any exception from building or inserting the row is swallowed, so the save flow continues to
     * its toast either way.
     */
    public static void insertImageToMediaStore(String imagePath, Context context) {
        try {
            ContentValues imageData = new ContentValues();
            imageData.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            imageData.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            imageData.put(MediaStore.Images.Media.DATA, imagePath);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageData);
        } catch (Exception e) {
            // Failures are ignored
        }
    }

    /**
     * Returns true only when write storage permission is already granted. Otherwise it starts the
     * system request with code 550, whose answer arrives in onRequestPermissionsResult, and
     * returns false so the caller stops there.
     */
    public boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(CustomSectionImageDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CustomSectionImageDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches one page of the gallery group and appends it to imageList. Page 0 replaces the list
     * instead. Without a network connection it only clears isLoading and returns, so a later
     * scroll can try again.
     */
    public void loadGalleryPage(final int page, final String gallery_group_id) {
        generalHelper.ignoreMessage("call_from", "Gallery group id = " + gallery_group_id + " Page = " + page);
        if (!NetworkUtils.isNetworkAvailable(context)) {
            isLoading = false;
            return;
        }
        // The body asks for paginated results for one page of the group; the page number is sent
        // as a string.
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.current_page = "" + page;
        bodyParameterClass.isPaginate = "1";
        bodyParameterClass.gallery_group_id = gallery_group_id;

        apiManager.fetchState("gallery_list", bodyParameterClass, new StateCallCallback() {
            @Override
            public void onSuccess(StateCallResponse responseData) {

                // The strip is made visible first and is hidden again at the end if the list turns
                // out empty.
                recyclerView.setVisibility(View.VISIBLE);
                // Page 0 is a fresh load, so earlier items are dropped before the new ones are
                // added; later pages append to the list.
                if (page == 0) {
                    if (imageList != null) {
                        imageList.clear();

                    }
                }


                // The loader is hidden and the loading flag cleared before the response is
                // inspected, whatever its status.
                if (adapter != null && adapter.loaderVisible) {
                    adapter.hideLoader();
                }
                isLoading = false;
                if (responseData != null) {
                    if (responseData.getStatus().equalsIgnoreCase("200")) {
                        if (responseData.getData() != null) {
                            System.out.println("Something with forgot pwd response - " + responseData.getStatus());
                            Data imageGroupedList = responseData.getData();

                            if (imageGroupedList != null) {


                                // An empty or missing section list appends nothing, but the page
                                // count below is still applied.
                                if (imageGroupedList.getListCustomSection() != null && imageGroupedList.getListCustomSection().size() > 0) {
                                    imageList.addAll(imageGroupedList.getListCustomSection());
                                    // A new adapter is built only if none exists. onCreate already
                                    // creates one, so on this screen the else branch is the usual
                                    // path and the same list is handed over again.
                                    if (adapter == null) {
                                        adapter = new GalleryGridAdapter(activity, context, "image_list");
                                        adapter.setMediaType("image_list");
                                        adapter.setSelectedPosition(page);
                                        adapter.notifyDataSetChanged();
                                        adapter.setItems(imageList);
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        adapter.setItems(imageList);
                                        adapter.setSelectedPosition(page);
                                        adapter.setMediaType("image_list");

                                    }
                                    // isLoading is cleared here and also whenever a response or
                                    // error arrives, so the scroll listener can request again.
                                    isLoading = false;
                                }

                                // Resetting on page 0 makes a fresh response without a count read
                                // as 0, which ends paging.
                                if (page == 0) {
                                    totalPages = 0;
                                }


                                if (imageGroupedList.getTotalPages() != null) {
                                    totalPages = imageGroupedList.getTotalPages();
                                }
                                // Example: with totalPages 3, a response while pageNumber is 1
                                // moves pageNumber to 2 and keeps paging open. The next response,
                                // with pageNumber 2, matches 3 - 1 and sets noMorePages. A count
                                // of 0 stops at once, and -1 never stops by this test.
                                if (totalPages == 0 || (totalPages != -1 && ((totalPages - 1) == pageNumber))) {
                                    noMorePages = true;
                                } else {
                                    pageNumber = pageNumber + 1;
                                    noMorePages = false;
                                }
                            }
                        }
                    } else {
                        // Non-200 statuses go to the shared error handler with the status and
                        // message as strings. pageNumber and noMorePages are left unchanged, so
                        // the same page can be requested again.
                        generalHelper.handleErrorResponse(CustomSectionImageDetailActivity.this, CustomSectionImageDetailActivity.this, responseData.getStatus() + "", responseData.getMessage() + "");
                    }
                    if (imageList != null && imageList.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);


                    } else {
                        recyclerView.setVisibility(View.GONE);

                    }
                }


            }

            // On error, only the loading flag, the loader and the strip visibility are updated, so
            // the next qualifying scroll retries the same pageNumber.
            @Override
            public void onError(String errorMsg) {
                generalHelper.ignoreMessage("Error_" + gallery_group_id, errorMsg + " ");
                isLoading = false;
                if (adapter != null && adapter.loaderVisible) {
                    adapter.hideLoader();
                }

                int visibility = (imageList != null && imageList.size() != 0) ? View.VISIBLE : View.GONE;
                recyclerView.setVisibility(visibility);

            }
        });
    }


    @Override
    public void onItemClick(int position) {
        // Thumbnail taps move the pager, and the pager's onPageSelected then updates
        // selectedPosition and the strip highlight.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before the activity uses it, so resources
        // load in that locale.
        Context context = LocaleHelper.applySavedLanguage(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this, CustomSectionImageDetailActivity.this);
        setContentView(R.layout.activity_photo);

        apiManager = StateCallApi.getInstance(getApplicationContext());

        instance = this;
        activity = this;
        context = getApplicationContext();
        View decorView = getWindow().getDecorView();

        // Hides the status and navigation bars and lays the content out beneath them; the
        // immersive flag keeps the bars hidden until the user swipes from an edge.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);
        Bundle extras = getIntent().getExtras();
        // A list passed in the intent replaces the empty default; without one, the screen starts
        // with an empty list.
        if (getIntent().getSerializableExtra("image_list") != null) {
            imageList = (ArrayList<ListCustomSection>) getIntent().getSerializableExtra("image_list");
        }
        if (extras != null) {
            // Each extra is read only when present, so missing keys keep the field defaults of
            // position 0, page 0 and an empty group id.
            if (extras.get("position") != null) {
                initialPosition = extras.getInt("position", 0);
            }
            if (extras.get("pageNumber") != null) {
                pageNumber = extras.getInt("pageNumber", 0);
            }

            if (extras.get("gallery_group_id") != null) {
                galleryGroupId = extras.getString("gallery_group_id", "");
            }

        }
        recyclerView = findViewById(R.id.recyclerViewImages);

        // The thumbnail strip scrolls horizontally, and its layout manager also supplies the item
        // count and last visible index that the scroll listener uses.
        layoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GalleryGridAdapter(activity, context, "image_list");
        adapter.setMediaType("image_list");
        adapter.setItems(imageList);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked on every scroll state change. Example: with 20 items, last visible index
                // 15 and threshold 5, 20 <= 20, so page pageNumber is requested; at index 14, 20 >
                // 19 and nothing happens.
                itemCount = layoutManager.getItemCount();

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!noMorePages && !isLoading && (itemCount <= (lastVisibleItem + loadMoreThreshold))) {

                    // The flag is set before the call so that further scroll events cannot start a
                    // duplicate request. The offline return and both callbacks of loadGalleryPage
                    // clear it again.
                    isLoading = true;
                    generalHelper.ignoreMessage("loadmore_cat", "" + pageNumber);
                    if (adapter != null && adapter.loaderVisible) {
                        adapter.showLoader();
                    }
                    loadGalleryPage(pageNumber, galleryGroupId);
                }
            }
        });

        imgClose = findViewById(R.id.imgClose);
        imgMore = findViewById(R.id.imgMore);
        viewPager = findViewById(R.id.viewPager);

        generalHelper.ignoreMessage("gallery_item_count", adapter.getItemCount() + "  ");
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        // The pager is given the same imageList object that the strip adapter holds. It starts on
        // initialPosition, which then also becomes selectedPosition.
        galleryPagerAdapter = new ImagePagerAdapter(this, getApplicationContext(), "gallery", imageList);
        viewPager.setAdapter(galleryPagerAdapter);
        viewPager.setCurrentItem(initialPosition);
        selectedPosition = viewPager.getCurrentItem();
        // Sized from the list as it is at creation, so every image passed in stays loaded off
        // screen; the limit is not raised when later pages are added.
        viewPager.setOffscreenPageLimit(imageList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs the caption of the new page, then keeps selectedPosition, the strip's
                // scroll position and its highlight in step with the pager.
                generalHelper.ignoreMessage("selecet_image_caption", imageList.get(position).getCaption());
                selectedPosition = position;
                recyclerView.smoothScrollToPosition(position);
                if (adapter != null) {
                    adapter.setSelectedPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing simply finishes the activity; no paging or download state is saved.
                finish();
            }
        });

        imgMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The popup holds the save and share actions for the currently selected image.
                openpopup(view);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 550 is the code used by checkStoragePermission; results for other request codes are
        // ignored.
        switch (requestCode) {
            case 550: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Share resumes here by loading the selected image, as the share menu does.
                    if (pendingAction.equalsIgnoreCase("share")) {
                        // Resumes the remembered share for the selected image. The URL joins the
                        // base image URL, the stored gallery path preference, the fixed 300
                        // segment and the file name, exactly as the popup's share item does.
                        if (imageList.get(selectedPosition) != null && imageList.get(selectedPosition).getImgFileName() != null) {
                            String final_image_url = ApiClient.baseImageUrl + "gallery/" + generalHelper.getStringPref(Utility.KEY_GALLERY_PATH) + "/300/" + imageList.get(selectedPosition).getImgFileName();

                            Glide.with(getApplicationContext()).asBitmap().load(final_image_url).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling; no message is shown to the user.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                    bitmap = resource;
                                    // insertImage stores the bitmap in the shared image collection
                                    // and returns its content URI as a string, which the share
                                    // intent passes as its stream. The title includes
                                    // generalHelper.now() so that repeated shares get different
                                    // names.
                                    Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + generalHelper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("image/*");
                                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                    startActivity(Intent.createChooser(intent, "Share Image"));
                                    return false;
                                }
                            }).submit();
                        }
                    } else if (pendingAction.equalsIgnoreCase("save")) {

                        if (imageList.get(selectedPosition) != null && imageList.get(selectedPosition).getImgFileName() != null) {
                            String final_image_url = ApiClient.baseImageUrl + "gallery/" + generalHelper.getStringPref(Utility.KEY_GALLERY_PATH) + "/300/" + imageList.get(selectedPosition).getImgFileName();
                            Glide.with(getApplicationContext()).asBitmap().load(final_image_url).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    bitmap = resource;

                                    String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + generalHelper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");
                                    insertImageToMediaStore(imagePath, getApplicationContext());
                                    // The toast is attached to the first child of the window's
                                    // content frame, which is the root view inflated from
                                    // activity_photo.
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) CustomSectionImageDetailActivity.this.activity.findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(viewGroup, getResources().getString(R.string.image_saved_msg));
                                    return false;
                                }
                            }).submit();
                        }
                    }
                } else {


                    // When the permission is refused, a dialog offers the app's system settings
                    // page, where the user can grant it by hand; cancel does nothing.
                    generalHelper.showConfirmDialog(CustomSectionImageDetailActivity.this, getApplicationContext(),

                            getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_msg),
                            getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                                @Override
                                public void onNegativeClick() {

                                }

                                @Override
                                public void onPositiveClick() {
                                    // Open the settings screen
                                    Intent permissionIntent = new Intent();
                                    permissionIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A package URI built from this app's package name makes the
                                    // settings screen open on this app's details page.
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    permissionIntent.setData(uri);
                                    startActivity(permissionIntent);
                                }
                            });

                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns to the foreground.
        LocaleHelper.applySavedLanguage(CustomSectionImageDetailActivity.this);
    }

    public void openpopup(View view) {

        // Being focusable and outside touchable with a transparent background lets a tap outside
        // the popup, or back, dismiss it.
        final PopupWindow popupWindow = new PopupWindow(view.getContext());


        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_popup_menu_image, null);


        popupWindow.setFocusable(true);

        // Removing the default background
        // of PopUp Window.
        popupWindow.setBackgroundDrawable(
                new ColorDrawable(
                        Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);

        // The button's vertical position in the window decides whether the menu opens above or
        // below it.
        int[] location = new int[2];
        imgMore.getLocationInWindow(location);
        int distanceFromTop = location[1];

        System.out.println("Position Y:" + distanceFromTop);
        // Example: on a display 1800 px tall, height3 is 1200, so a button at y 1300 opens the
        // menu 620 px upward, while a button at y 100 uses the smaller upward shift of the button
        // height minus the _21sdp dimension.
        int height3 = ((getResources().getDisplayMetrics().heightPixels * 2) / 3);
        System.out.println("Height:" + height3);


        // Set the y-offset based on the available space on the top and bottom

        int offsetFromBottom = imgMore.getHeight() - (int) CustomSectionImageDetailActivity.this.getResources().getDimension(R.dimen._21sdp);
        // The content view's measured height is only logged; the placement below does not use it.
        int mymenu = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + mymenu);
        // Show the PopupMenu above or below the button based on distanceFromTop
        if (distanceFromTop > height3) {
            // Show at the top
            popupWindow.showAsDropDown(imgMore, 0, -620);
            System.out.println("Open Top");

        } else {
            // Show at the bottom
            popupWindow.showAsDropDown(imgMore, 0, -offsetFromBottom);
            System.out.println("Open Bottom");

        }

        // The menu items are looked up in the popup's content view after it is shown; each item
        // dismisses the popup before acting.
        LinearLayout menuImageShare = popupWindow.getContentView().findViewById(R.id.menuImageShare);
        LinearLayout menuImageDownload = popupWindow.getContentView().findViewById(R.id.menuImageDownload);

        menuImageDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // pendingAction is set before the permission check, so a request that the user
                // grants later resumes the save.
                pendingAction = "save";
                if (checkStoragePermission()) {

                    // selectedPosition must index into imageList. It starts at the pager's initial
                    // item and then changes through onPageSelected.
                    if (imageList.get(selectedPosition) != null && imageList.get(selectedPosition).getImgFileName() != null) {
                        // Same URL scheme as the other paths: base image URL, gallery path
                        // preference, the 300 segment, then the file name of the selected image.
                        String final_image_url = ApiClient.baseImageUrl + "gallery/" + generalHelper.getStringPref(Utility.KEY_GALLERY_PATH) + "/300/" + imageList.get(selectedPosition).getImgFileName();


                        Glide.with(getApplicationContext()).asBitmap().load(final_image_url).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                bitmap = resource;

                                // Writes the bitmap to the shared image collection, registers the
                                // returned path through insertImageToMediaStore, then confirms
                                // with a toast.
                                String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + generalHelper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");
                                insertImageToMediaStore(imagePath, getApplicationContext());
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) CustomSectionImageDetailActivity.this.activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, getResources().getString(R.string.image_saved_msg));

                                return false;
                            }
                        }).submit();
                    }
                }


            }
        });

        menuImageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Remembered as share so that the permission result can reopen the chooser after
                // the user grants access.
                pendingAction = "share";
                if (checkStoragePermission()) {

                    if (imageList.get(selectedPosition) != null && imageList.get(selectedPosition).getImgFileName() != null) {
                        String final_image_url = ApiClient.baseImageUrl + "gallery/" + generalHelper.getStringPref(Utility.KEY_GALLERY_PATH) + "/300/" + imageList.get(selectedPosition).getImgFileName();
                        Glide.with(getApplicationContext()).asBitmap().load(final_image_url).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                bitmap = resource;
                                // The returned URI string becomes the stream extra of an
                                // ACTION_SEND intent, shown through a chooser so the user can pick
                                // the target app.
                                Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + generalHelper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("image/jpeg");
                                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                startActivity(Intent.createChooser(intent, "Share Image"));
                                return false;
                            }
                        }).submit();
                    }
                }

            }
        });
    }


}
