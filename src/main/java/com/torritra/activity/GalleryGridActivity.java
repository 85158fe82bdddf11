/*
 * Shows one gallery group as a paginated grid of thumbnails, and a full-screen preview dialog with
 * a swipeable pager and a horizontal thumbnail strip. Pages come from the "gallery_list" call in
 * loadGalleryPage and are appended to one shared items list. The grid adapter, strip adapter and
 * pager adapter all read that same list, so one append followed by notifications updates all
 * three. Scrolling near the end of the grid or of the strip, or swiping to refresh, drives the
 * paging state (currentPage, totalPages, isLoading, isLastPage). The preview's overflow menu saves
 * or shares the current image, and first asks for storage permission; onRequestPermissionsResult
 * resumes the action recorded in pendingAction.
 */
package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torritra.adapter.GalleryAdapter;
import com.torritra.adapter.GalleryAdapter3;
import com.torritra.adapter.GalleryPagerAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the grid adapter's click callback, so a tapped thumbnail's position arrives at
 * onItemClick and opens the preview there.
 */
public class GalleryGridActivity extends AppCompatActivity implements GalleryAdapter.GalleryItemClickListener {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private Activity hostActivity;
    private android.content.Context appContext;
    private GalleryAdapter gridAdapter;
    private RecyclerView recyclerView;
    private LinearLayout bottomLoader;
    private TextView emptyText;
    private EventApiManager apiService;
    private String galleryGroupId = "";
    /**
     * Shared by the grid, strip and pager adapters; loadGalleryPage clears it for page 0 and
     * appends every later page, so positions in all three adapters match.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private CustomGridLayoutManager gridLayoutManager;
    /**
     * Set once the last server page has arrived; both scroll listeners stop requesting more while
     * it is true, and a swipe refresh clears it.
     */
    private boolean isLastPage = false;
    /**
     * Guards against overlapping page requests: set before a request starts, cleared on error,
     * offline, a non-200 status, or a 200 page that brought items.
     */
    private boolean isLoading = false;
    /**
     * Index of the next page to request. A successful response advances it by one unless that
     * response was the last page.
     */
    private int currentPage = 0;
    /**
     * How many rows from the end trigger the next page: the listeners load when the item count is
     * at most the last visible position plus this value.
     */
    private int visibleTreshold = 3;
    /**
     * Page count reported by the server; 0 after a page-0 response without a count, which marks
     * the data as complete.
     */
    private int totalPages = 0;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayoutManager horizontalLayoutManager;
    private int totalItemCount;
    private LinearLayout noSearchResultLayout;
    private ImageView emptyImage;
    private ProgressBar progressBar, mainProgressBar;
    private GeneralHelper helper;
    private String title = "";
    private String type = "";
    /**
     * Either "save" or "share", set by the popup menu before the permission check, so the
     * permission result can redo the chosen action.
     */
    private String pendingAction = "";
    private Bitmap bitmap = null;
    /**
     * Static, so the value is shared across instances; it is set to the current activity in
     * onCreate.
     */
    public static GalleryAdapter.GalleryItemClickListener galleryListener;
    public static GalleryAdapter3.OnPositionSelectedListener pageListener;
    private Dialog previewDialog;
    // Image preview objects
    private ImageView closeButton, moreButton;
    private ViewPager viewPager;
    private RecyclerView imageRecyclerView;
    /**
     * Pager page last reported by onPageScrolled; save and share read the item at this index.
     */
    private int currentIndex = 0;
    /**
     * True from a tap until the preview task's onPostExecute, so repeated taps before then do not
     * start a second task.
     */
    private boolean isPreviewLoading = false;
    private GalleryAdapter3 imageAdapter;
    private GalleryPagerAdapter pagerAdapter;
    /**
     * Assigned in onCreate only on API 16 and above; every later use is inside a Lollipop check,
     * which implies that level.
     */
    private Window window;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before any resources are resolved, so
        // strings and layouts load in that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onItemClick(int position) {
        // Asks the runtime for a collection before the preview, which holds every item's page in
        // memory, is built.
        Runtime.getRuntime().gc();
        mainProgressBar.setVisibility(View.VISIBLE);
        // executeOnExecutor runs onPreExecute at once but posts onPostExecute for later, so the
        // flag is set to true before the task clears it.
        if (isPreviewLoading == false) {
            showImageViewer(position);
            isPreviewLoading = true;
        }
    }


    /**
     * Shows the full-screen preview at the tapped position. The dialog is built on first use in
     * onPreExecute; in onPostExecute, on the main thread, the adapters are attached, then the
     * dialog is shown and listeners are wired.
     */
    public void showImageViewer(int position) {
        // doInBackground does no work, so the task only splits the setup into a pre step and a
        // post step, both of which run on the main thread.
        new AsyncTask(){

            @Override
            protected Object doInBackground(Object[] objects) {

                return null;

            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                try {
                    // The strip adapter is built once over the shared items list; later openings
                    // only notify it because the list may have grown through paging.
                    if(imageAdapter == null){
                        imageAdapter = new GalleryAdapter3(hostActivity,appContext,"gallery","image_list",items);
                        imageAdapter.setMediaType("image_list");
                        imageRecyclerView.setAdapter(imageAdapter);
                    }else{
                        imageAdapter.notifyDataSetChanged();
                    }

                    // A new pager adapter is made on every opening, so it always covers the
                    // current list, and setCurrentItem then jumps to the tapped position.
                    pagerAdapter = new GalleryPagerAdapter(GalleryGridActivity.this, getApplicationContext(), "gallery", items);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(position);
                    // Keeps every page alive off-screen; loadGalleryPage raises this limit again
                    // each time the list grows while the pager exists.
                    viewPager.setOffscreenPageLimit(items.size());

                }catch (Exception e){
                    e.printStackTrace();
                }

                // Cleared even if adapter setup threw, so a later tap can still open the preview.
                isPreviewLoading = false;

                try {
                    // Show is skipped when the dialog is already visible, because the same dialog
                    // instance is reused on every opening.
                    if (!previewDialog.isShowing()) {
                        previewDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sets the activity status bar to black 200 ms after the dialog shows, after the
                // dialog window has been laid out over it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //UPDATE STATUS BAR
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            window.setStatusBarColor(Color.BLACK);
                        }
                    }
                }, 200);

                //HIDE PROGRESSBAR
                mainProgressBar.setVisibility(View.GONE);

                // Pages the strip the same way the grid is paged: near its end it shows the
                // adapter's loader, and onSuccess hides that loader when the page arrives.
                imageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        totalItemCount = horizontalLayoutManager.getItemCount();
                        int lastVisibleItem = horizontalLayoutManager.findLastVisibleItemPosition();
                        // Example: 30 items in the strip with position 27 the last visible one
                        // gives 30 <= 27 + 3, so the next page is requested.
                        if (!isLastPage && !isLoading && totalItemCount <= (lastVisibleItem + visibleTreshold)) {
                            // End has been reached
                            isLoading = true;
                            helper.ignoreMessage("loadmore_cat", currentPage + "");
                            if(imageAdapter != null && !imageAdapter.loaderVisible){
                                imageAdapter.showLoader();
                            }
                            // Uses the field currentPage, which only a successful response
                            // advances, so this request continues from the grid's last loaded
                            // page.
                            loadGalleryPage(currentPage, galleryGroupId);
                        }
                    }
                });

                // Keeps the strip's highlight and scroll position in step with the pager, and
                // keeps currentIndex current for the save and share actions.
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // onPageScrolled fires many times during a swipe; the index check means
                        // the strip updates only when the reported page changes.
                        if (currentIndex != position) {
                            currentIndex = position;
                            if (imageAdapter != null) {
                                imageAdapter.setSelectedPosition(position);
                            }
                            imageRecyclerView.smoothScrollToPosition(position);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Restores the theme color on the status bar that the preview turned black; the
                // color comes from the stored theme preference.
                previewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));
                        }
                    }
                });

                // The grid is notified after closing because loadGalleryPage skips grid
                // notifications while the preview is showing.
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewDialog.dismiss();
                        if (gridAdapter != null) {
                            gridAdapter.notifyDataSetChanged();
                        }
                    }
                });

                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openpopup(v);
                    }
                });

                // Static hook for the strip adapter: selecting a thumbnail in the strip moves the
                // pager to that position.
                pageListener = new GalleryAdapter3.OnPositionSelectedListener() {
                    @Override
                    public void onPositionSelected(int position) {
                        viewPager.setCurrentItem(position);
                    }
                };
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The dialog and its window settings are built only on first use; later openings
                // reuse it along with its views and listeners.
                if (previewDialog == null) {
                    previewDialog = new Dialog(hostActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    previewDialog.setContentView(R.layout.activity_photo);
                    Window windowN = previewDialog.getWindow();

                    WindowManager.LayoutParams wlp = windowN.getAttributes();
                    // Posts the same delayed black status bar as onPostExecute does, here once per
                    // dialog creation.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //UPDATE STATUS BAR
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                window.setStatusBarColor(Color.BLACK);
                            }
                        }
                    }, 200);

                    // Hides the activity's navigation and status bars in immersive mode and lays
                    // content out as if they were absent.
                    GalleryGridActivity.this.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
                    wlp.gravity = Gravity.CENTER;
                    // Clears only FLAG_BLUR_BEHIND and keeps every other window flag, so nothing
                    // behind the dialog is blurred.
                    wlp.flags = wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;

                    windowN.setAttributes(wlp);
                    // Sets FLAG_FULLSCREEN with an equal mask, so only that bit of the dialog
                    // window's flags changes.
                    previewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                // Looked up on every opening; because the dialog is reused, these return the same
                // views each time.
                closeButton = previewDialog.findViewById(R.id.imgClose);
                moreButton = previewDialog.findViewById(R.id.imgMore);
                viewPager = previewDialog.findViewById(R.id.viewPager);
                imageRecyclerView = previewDialog.findViewById(R.id.recyclerViewImages);
                // A new horizontal manager replaces the strip's manager each time, and the strip
                // scroll listener reads whichever one is current.
                horizontalLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
                imageRecyclerView.setLayoutManager(horizontalLayoutManager);


            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }





    /**
     * Inserts a MediaStore row whose "_data" column holds the given path, then shows the saved
     * message; the save flows pass the path returned by insertImage.
     */
    public void saveImageToGallery(String url, Context context) {
        try {
            ContentValues image = new ContentValues();
            image.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            // "_data" is the raw file-path column of MediaStore, and the path passed in goes into
            // it unchanged.
            image.put("_data", url);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        } catch (Exception ex) {
        }

        android.view.ViewGroup viewGroup = (android.view.ViewGroup) hostActivity.findViewById(android.R.id.content);
        android.view.ViewGroup parentView = (android.view.ViewGroup) viewGroup.getChildAt(0);

        helper.showToast(null, context.getResources().getString(R.string.image_saved_msg));
    }

    /**
     * Returns true only when write storage is already granted; otherwise it starts the request and
     * returns false, and the caller stops.
     */
    public boolean checkStoragePermission() {
        int writeStorgePer = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writeStorgePer != PackageManager.PERMISSION_GRANTED) {
            // Request code 550 is the one value onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550);
            return false;
        }

        return true;
    }

    /**
     * Needs helper, appContext, type and title set first, which is why onCreate reads the extras
     * before calling it; it binds the views and applies the theme color.
     */
    public void initViews() {
        apiService = EventApiManager.getInstance(appContext);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Color.parseColor throws IllegalArgumentException for an unparseable string, so the
        // stored theme color must be a valid color value here and elsewhere.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        emptyText = findViewById(R.id.txtEmpty);
        bottomLoader = findViewById(R.id.linBottomLoader);
        recyclerView = findViewById(R.id.rvGallery);
        noSearchResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyImage = findViewById(R.id.imgEmpty);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);

        // Three columns to start with; onConfigurationChanged switches between 3 for portrait and
        // 5 for landscape.
        gridLayoutManager = new CustomGridLayoutManager(GalleryGridActivity.this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        bottomLoader.setVisibility(View.GONE);
        bottomLoader.setBackgroundColor(appContext.getResources().getColor(R.color.event_feed_background));

        mainProgressBar = findViewById(R.id.mainProgressBar);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        mainProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));

        // Only "image" and "video" (in any letter case) set an empty-state message; any other type
        // leaves the layout's text.
        if (type.equalsIgnoreCase("image")) {
            emptyText.setText(getResources().getString(R.string.no_images_foung_msg));
        } else if (type.equalsIgnoreCase("video")) {
            emptyText.setText(getResources().getString(R.string.no_videos_foung_msg));
        }

        Typeface typeface = helper.loadFont(Utility.TITLE_FONT);
        toolbarTitle.setTypeface(typeface);
        toolbarTitle.setText(title);
    }

    /**
     * Builds a fresh grid manager for the new orientation, 5 columns in landscape and 3 in
     * portrait; any other orientation returns and keeps the current manager.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                gridLayoutManager = new CustomGridLayoutManager(GalleryGridActivity.this, 5);
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                gridLayoutManager = new CustomGridLayoutManager(GalleryGridActivity.this, 3);
                break;

            default:
                return;
        }
        // The grid scroll listener reads the gridLayoutManager field on every event, so paging
        // follows the new manager.
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Reads the extras, binds views, wires refresh, navigation and paging listeners, then requests
     * page 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        appContext = this.getApplicationContext();

        // The helper is created before setContentView because setAppLocale uses it, and the locale
        // has to be in place before the layout inflates.
        helper = new GeneralHelper(appContext);

        helper.setAppLocale(this, GalleryGridActivity.this);
        setContentView(R.layout.activity_gallery);

        // Publishes this activity in the static listener field.
        galleryListener = this;

        // Lets the window draw system bar backgrounds; on Lollipop and above the status bar takes
        // the theme color instead of a translucent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = GalleryGridActivity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Each key is read only when present, so absent keys keep the defaults: an empty title and
        // type and an empty group id.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            if (data.get("title") != null) {
                title = data.getString("title", "");
            }
            if (data.get("type") != null) {
                type = data.getString("type", "");
            }
            if (data.get("gallery_group_id") != null) {
                // The id is read as an int and stored as text, for example 42 becomes "42"; a
                // value of another type gives the default -1, so "-1".
                galleryGroupId = "" + data.getInt("gallery_group_id", -1);
            }

        }

        // Must run after the extras are read, because it uses type for the empty message and title
        // for the toolbar.
        initViews();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryGridActivity.this.onBackPressed();
            }
        });

        // Setting a navigation listener replaces any earlier one, so tapping the navigation icon
        // calls finish().
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Resets every paging field to a fresh start and sets isLoading so no scroll request can
        // start during the refresh.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                // Drops requests still in flight so an older page cannot land in the list after
                // page 0 has cleared it.
                apiService.cancelPendingCalls();
                // Nulling the adapter makes onSuccess build a new grid adapter over the refreshed
                // list.
                gridAdapter = null;
                android.view.ViewGroup viewGroup = (android.view.ViewGroup) ((android.view.ViewGroup) hostActivity.findViewById(android.R.id.content)).getChildAt(0);

                helper.showToast(viewGroup, getResources().getString(R.string.syncing) + "");
                loadGalleryPage(currentPage, galleryGroupId);
            }
        });

        // Loads the next page when the grid nears its end, with the bottom loader shown until the
        // response arrives.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                totalItemCount = gridLayoutManager.getItemCount();
                int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                // Example: a grid of 30 items whose last visible position is 28 gives 30 <= 31, so
                // the next page is requested.
                if (!isLastPage && !isLoading && totalItemCount <= (lastVisibleItem + visibleTreshold)) {
                    // End has been reached
                    isLoading = true;
                    helper.ignoreMessage("loadmore_cat", currentPage + "");
                    bottomLoader.setVisibility(View.VISIBLE);
                    loadGalleryPage(currentPage, galleryGroupId);
                }
            }
        });

        // First request, for page 0; it shows the main progress bar because no refresh is in
        // progress.
        loadGalleryPage(currentPage, galleryGroupId);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only asks the runtime for a collection; it frees nothing itself.
        Runtime.getRuntime().gc();
    }

    /**
     * Handles request 550: on a grant it redoes the action held in pendingAction, and on a denial
     * it offers the app's settings screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 550: {

                // An empty result array counts as a denial and leads to the settings dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingAction.equalsIgnoreCase("share")) {

                        // Stops quietly when the current item or its file name is missing, because
                        // the URL cannot be built.
                        if (items.get(currentIndex) == null || items.get(currentIndex).getImgFileName() == null) {
                            return;
                        }

                        // Example: an image path preference "abc" and file "p1.jpg" give
                        // baseImageUrl + "gallery/abc/600/p1.jpg", the 600 size folder.
                        String imageUrl = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.PREF_IMAGE_PATH) + "/600/" + items.get(currentIndex).getImgFileName();
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(imageUrl)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        bitmap = resource;
                                        // Glide hands over the bitmap, which is written into
                                        // MediaStore; the returned URI string is parsed and sent
                                        // through a share chooser.
                                        Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        intent.setType("image/*");
                                        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                        startActivity(Intent.createChooser(intent, "Share Image"));
                                        return false;
                                    }
                                }).submit();
                    } else {
                        // Any pendingAction other than "share" or "save" does nothing after the
                        // grant.
                        if (pendingAction.equalsIgnoreCase("save")) {
                            //saveImage
                            if (items.get(currentIndex) == null || items.get(currentIndex).getImgFileName() == null) {
                                return;
                            }

                            String imageUrl = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.PREF_IMAGE_PATH) + "/600/" + items.get(currentIndex).getImgFileName();
                            Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .load(imageUrl)
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            bitmap = resource;
                                            // insertImage writes the bitmap with a timestamped
                                            // title and returns a path string, which
                                            // saveImageToGallery records and then announces.
                                            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");
                                            saveImageToGallery(path, getApplicationContext());

                                            android.view.ViewGroup viewGroup = (android.view.ViewGroup) ((android.view.ViewGroup) hostActivity.findViewById(android.R.id.content)).getChildAt(0);
                                            helper.showToast(viewGroup, getResources().getString(R.string.image_saved_msg));
                                            return false;
                                        }
                                    }).submit();
                        }
                    }
                } else {

                    // A denial shows a dialog whose positive button opens this app's system
                    // details screen, where storage can be granted by hand.
                    helper.showConfirmDialog(GalleryGridActivity.this, getApplicationContext(),
                            getResources().getString(R.string.permission),
                            getResources().getString(R.string.storage_permission_msg),
                            getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel), new DialogActionListener() {
                                @Override
                                public void onNegativeClick() {
                                }

                                @Override
                                public void onPositiveClick() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                }
                break;
            }
        }
    }

    /**
     * Reapplies the saved language and refreshes the grid with the current type in case anything
     * changed while the activity was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(GalleryGridActivity.this);
        if (gridAdapter != null) {
            gridAdapter.setType(type);
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the overflow menu for the preview and places it from the more button's position; its
     * two entries save or share the current image.
     */
    public void openpopup(View anchor) {
        final android.widget.PopupWindow popupWindow = new android.widget.PopupWindow(anchor.getContext());

        View layout = ((LayoutInflater) anchor.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_popup_menu_image, null);


        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(layout);

        int[] coordinate = new int[2];
        // The location is relative to the window, so coordinate[1] is the button's top edge in
        // pixels.
        moreButton.getLocationInWindow(coordinate);

        //coordinates[1] is your Y coordinate, which is the top of the view (from the root)
        int Y = coordinate[1];

        System.out.println("Position Y:" + Y);

        //SHOW MENU ON TOP IF CURRENT BUTTON POST IN LOWER 2/3N PART OF SCREEN
        int height = (getResources().getDisplayMetrics().heightPixels) * (2) / (3);

        System.out.println("Height:" + height);

        int size = moreButton.getHeight();

        // The offset is the button height minus this dimension; for example a 90 px button and a
        // 63 px dimension give 27, so the menu opens 27 px above the button's bottom.
        int xOff = (int) getResources().getDimension(R.dimen._21sdp);
        Integer actualOffset = ((size) - xOff);

        int menuHeight = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuHeight);
        // Example: a screen 1920 px tall gives a limit of 1280; a button with its top at 1500
        // opens the menu 620 px upward, and one at 400 uses the smaller offset.
        if (Y > height) {
            popupWindow.showAsDropDown(moreButton, 0, -(620));
            System.out.println("Open Top");
        } else {
            popupWindow.showAsDropDown(moreButton, 0, -(actualOffset));
            System.out.println("Open Bottom");
        }

        // The entries are looked up after the popup's content view is set, so the lookups find the
        // inflated menu's views.
        LinearLayout menuShare = ((LinearLayout) popupWindow.getContentView().findViewById(R.id.menuImageShare));
        LinearLayout menuDownload = ((LinearLayout) popupWindow.getContentView().findViewById(R.id.menuImageDownload));

        menuDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Recorded before the permission check, so a request that shows the system prompt
                // can be finished later in onRequestPermissionsResult.
                pendingAction = "save";
                boolean savePermissionGraneted = checkStoragePermission();
                if (!savePermissionGraneted) {
                    return;
                }
                // Runs only with permission already granted, and needs the item at currentIndex to
                // have a file name.
                if (items.get(currentIndex) == null || items.get(currentIndex).getImgFileName() == null) {
                    return;
                }
                String imageUrl = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.PREF_IMAGE_PATH) + "/600/" + items.get(currentIndex).getImgFileName();
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(imageUrl)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                bitmap = resource;
                                // Same save path as after a permission grant, except that this
                                // flow shows only the saved message from saveImageToGallery.
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");
                                saveImageToGallery(path, getApplicationContext());
                                return false;
                            }
                        }).submit();
            }
        });

        menuShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Marks the pending action as share for the permission result, then loads the
                // bitmap once permission is already held.
                pendingAction = "share";
                boolean savePermissionGraneted = checkStoragePermission();
                if (!savePermissionGraneted) {
                    return;
                }
                if (items.get(currentIndex) == null || items.get(currentIndex).getImgFileName() == null) {
                    return;
                }
                String imageUrl = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.PREF_IMAGE_PATH) + "/600/" + items.get(currentIndex).getImgFileName();
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(imageUrl)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                bitmap = resource;
                                Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + helper.now(), getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("image/jpeg");
                                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                startActivity(Intent.createChooser(intent, "Share Image"));
                                return false;
                            }
                        }).submit();
            }
        });
    }

    /**
     * Requests one page for the group and merges the answer into the shared list, the adapters,
     * the paging fields and the empty-state layout.
     */
    public void loadGalleryPage(final int page, final String galleryGroupId) {
        helper.ignoreMessage("call_from", "Gallery group id = " + galleryGroupId + " Page = " + page);
        // The empty layout and its text are cleared up front so a stale message does not show
        // while a request runs.
        noSearchResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        // Offline input makes no request at all; the else branch resets loading state, and only
        // page 0 shows the connection error.
        if (NetworkUtils.isOnline(appContext)) {
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                // While swipe refresh shows its own spinner, the main progress bar stays hidden.
                if (!swipeRefresh.isRefreshing()) {
                    mainProgressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass bpc = new BodyParameterClass(helper);
            // The body carries the page number as text, asks for paginated output, and names the
            // group.
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.gallery_group_id = galleryGroupId;
            apiService.refetchMainResponse(hostActivity, "gallery_list", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {

                    mainProgressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Clearing for page 0 lets a refresh replace the list instead of appending to
                    // it.
                    if (page == 0 && items != null) {
                        items.clear();
                    }

                    bottomLoader.setVisibility(View.GONE);

                    // Hides the loader that the strip scroll listener showed.
                    if(imageAdapter != null && imageAdapter.loaderVisible){
                        imageAdapter.hideLoader();
                    }

                    swipeRefresh.setRefreshing(false);
                    // A null response changes nothing beyond the spinners and loaders already
                    // hidden above.
                    if (response != null) {
                        if (response.getStatus().intValue() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());
                                        // A null grid adapter means a first load or a refresh, so
                                        // a new one is built over the shared list; otherwise the
                                        // existing adapters are notified.
                                        if (gridAdapter == null) {
                                            gridAdapter = new GalleryAdapter(hostActivity, appContext, type, items);
                                            gridAdapter.setFilterText(galleryGroupId);
                                            gridAdapter.onPositionChanged(page);
                                            gridAdapter.setType(type);
                                            recyclerView.setAdapter(gridAdapter);
                                        } else {
                                            // The grid is not notified while the preview is open;
                                            // the close button notifies it on dismiss.
                                            if (previewDialog == null || !previewDialog.isShowing()) {
                                                if (gridAdapter != null) {
                                                    gridAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            if (pagerAdapter != null) {
                                                pagerAdapter.notifyDataSetChanged();
                                            }
                                            if (imageAdapter != null) {
                                                imageAdapter.notifyDataSetChanged();
                                            }
                                            // Raises the off-screen limit to the new item count so
                                            // the newly added pages are kept too.
                                            if (viewPager != null) {
                                                viewPager.setOffscreenPageLimit(items.size());
                                            }
                                        }
                                        // On a 200 answer it is cleared only when the page brought
                                        // items. A page with no items leaves isLoading set, so
                                        // scrolling makes no further requests.
                                        isLoading = false;
                                    }

                                    // Clears a count left from before a refresh, so a page-0
                                    // answer without a count marks the data as complete.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    // When a later page has no count, the previous value is kept.
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Compares against the field currentPage; for example
                                    // totalPages 3 with currentPage 2 sets isLastPage, while
                                    // currentPage 1 advances to 2.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage = currentPage + 1;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status resets isLoading so a later scroll can retry, then
                            // passes the status and message to the shared error handler.
                            isLoading = false;
                            helper.handleErrorResponse(hostActivity, appContext, response.getStatus() + "", response.getMessage() + "");
                        }

                        // With no items the grid is swapped for the empty layout; any items keep
                        // the grid visible.
                        if (items == null || items.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noSearchResultLayout.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onError(String e) {
                    // Clears isLoading so the next scroll near the end retries the same page,
                    // since currentPage was not advanced.
                    isLoading = false;
                    helper.ignoreMessage("Error_" + galleryGroupId, e + " ");
                    mainProgressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (gridAdapter != null && gridAdapter.loadingMore) {
                        gridAdapter.hideLoadMore();
                    }
                    if (items == null || items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }

                }
            });
        } else {
            // With no connection the loading flag is reset at once, so a later scroll can try
            // again.
            isLoading = false;
            mainProgressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (gridAdapter != null && gridAdapter.loadingMore) {
                gridAdapter.hideLoadMore();
            }

            // Only a first page failure replaces the grid with the connection message and image; a
            // later page keeps the items already loaded.
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyText.setText(getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }

        }

    }
}
