/*
 * Displays one custom section whose type number, passed in the arguments, picks the view and the
 * loader: type 6 renders the first row's HTML description in a WebView, types 3, 4 and 5 show a
 * RecyclerView fed by an async Realm query that network pages are written into, and type 8 shows a
 * paged ViewPager filled straight from the network. All adapters share the one sections list, and
 * all loaders share page, totalPages, endReached, loading and responded, which swipe refresh and
 * loadRealmSections(true) reset. Tapping a type 8 page opens a full-screen image dialog with
 * thumbnails and a save or share menu that first needs storage permission.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.CustomSectionAdapter2;
import com.torritra.adapter.GalleryGridAdapter;
import com.torritra.adapter.ImagePagerAdapter;
import com.torritra.adapter.SectionPagerAdapter;
import com.torritra.api.ApiClient;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.CustomViewPager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.GridSpacingItemDecoration;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.ScalePageTransformer;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.ListCustomSection;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself as the click listener when updateAdapters builds the SectionPagerAdapter, so page
 * taps arrive in onSectionClick.
 */
public class CustomSectionFragment2 extends Fragment implements SectionPagerAdapter.SectionClickListener{

    /**
     * Captured in onCreateView from getContext and getActivity before initViews runs; most methods
     * below read these fields instead of calling the getters again.
     */
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    /**
     * Created in initViews, so nothing that uses it can run earlier; onCreateView loads the font
     * only after initViews for this reason.
     */
    private GeneralHelper helper;
    private TextView toolbarTitle;
    private ImageView emptyImage;
    private TextView emptyText;
    private RelativeLayout rootLayout;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private WebView webView;
    private CustomViewPager sectionPager;
    /**
     * Null until the first page-0 response; updateAdapters replaces it on every page-0 load and
     * only notifies it on later pages.
     */
    private SectionPagerAdapter pagerAdapter = null;
    /**
     * Every adapter here is built over this same list object and later refreshed with
     * notifyDataSetChanged, so the loaders clear and refill it in place rather than assigning a
     * new list.
     */
    private List<ListCustomSection> sections = new ArrayList<>();
    private CustomSectionAdapter2 listAdapter;
    /**
     * Zero-based number of the next page to request; it is advanced by one only after a successful
     * response that is not the last page.
     */
    private int page = 0;
    /**
     * Guards the pagination listeners: set true just before a load is started and set false in
     * every success, error and offline branch, so a scroll or swipe cannot queue a second request
     * while one is running.
     */
    private boolean loading;
    /**
     * Load more fires when totalItemCount <= lastVisible + 3; with 20 items and position 17 last
     * visible, 20 <= 20 triggers the next page.
     */
    private int visibleThreshold = 3;
    private int totalItemCount;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Set once totalPages shows the last page has been fetched; while true no scroll or page
     * listener requests more.
     */
    private boolean endReached = false;
    private String title = "";
    private String cameFrom = "";
    /**
     * Set to this fragment in onCreateView; being static it keeps pointing at the most recently
     * created view of this class.
     */
    public static SectionPagerAdapter.SectionClickListener instance;
    private Typeface typeface;
    private StateCallApi api;
    /**
     * Page count reported by the server; 0 ends paging at once, -1 never ends it, and any other
     * value ends it when page reaches totalPages - 1.
     */
    private int totalPages = 0;
    private LinearLayout emptyLayout;
    /**
     * Chooses the views and loader in initViews; the default -1, used when the argument is
     * missing, matches none of the branches there, so nothing is loaded.
     */
    private int sectionTypeId = -1;
    private ProgressBar progressBar;
    private int sectionId = -1;
    /**
     * False after a reset until the first network answer, success or error; while false and
     * online, every Realm change on the list types starts a fetch of the current page.
     */
    private boolean responded = false;
    private Realm realm;
    /**
     * Makes loadDescriptionPage wipe the cached rows of this section only on the first page-0
     * success after it was set; it is cleared there and set again by swipe refresh.
     */
    private boolean realmNeedsRefresh = true;
    /**
     * Live async query for the list types; its change listener copies the rows into sections and
     * creates or refreshes listAdapter.
     */
    private RealmResults<ListCustomSection> results;
    private RealmChangeListener realmChangeListener;
    /**
     * Synchronous query result used by the description type; only its first row is rendered.
     */
    private RealmResults<ListCustomSection> cachedSections;
    private RecyclerView imageThumbs;
    private ViewPager imagePager;
    private ImageView closeButton;
    private Dialog imageDialog;
    private LinearLayoutManager thumbLayoutManager;
    private GalleryGridAdapter thumbAdapter;
    private ImagePagerAdapter imagePagerAdapter;
    private ImageView moreButton;
    /**
     * Remembers whether "save" or "share" was tapped, so onRequestPermissionsResult can finish the
     * same action once storage permission is granted.
     */
    private String imageAction = "";
    private Bitmap imageBitmap = null;
    /**
     * Index in sections of the image currently shown in the dialog, kept in step with the image
     * pager and used by save and share to pick the file.
     */
    private int currentImageIndex = 0;

    /**
     * True from a section tap until the dialog task's onPostExecute, so repeated taps do not start
     * more dialog tasks.
     */
    private boolean dialogOpening = false;
    /**
     * Static, and assigned only after the dialog is first shown; it moves the image pager to the
     * thumbnail picked in the strip.
     */
    public static GalleryGridAdapter.ImageSelectListener thumbnailListener;
    /**
     * Opens the full-screen image viewer at the tapped position using an AsyncTask whose
     * background step only returns null, so all real work runs on the main thread: onPreExecute
     * builds or reuses the dialog and binds the thumbnail and image adapters to sections, and
     * onPostExecute shows it and attaches paging, page-sync, close and menu listeners. execute
     * runs onPreExecute before returning, and onSectionClick sets dialogOpening right after, which
     * onPostExecute clears.
     */
    public void showImageDialog(final int position){
        new AsyncTask(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Built only on the first open; later opens reuse the same dialog, so the window
                // setup below runs once.
                if(imageDialog == null){
                    imageDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    imageDialog.setContentView(R.layout.activity_photo);
                    Window window = imageDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.CENTER;
                    // Clears the blur flag from the window attributes so the content behind the
                    // translucent theme is not blurred.
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                    window.setAttributes(wlp);
                    imageDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                // Looked up again on every open; the fields then always refer to views inside this
                // one dialog.
                closeButton = (ImageView) imageDialog.findViewById(R.id.imgClose);
                moreButton = (ImageView) imageDialog.findViewById(R.id.imgMore);
                imagePager = (ViewPager) imageDialog.findViewById(R.id.viewPager);

                try{
                    imageThumbs = (RecyclerView) imageDialog.findViewById(R.id.recyclerViewImages);
                    // A new horizontal manager replaces the field each time, and the thumbnail
                    // scroll listener reads the field, so it always measures the manager now
                    // attached.
                    thumbLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    imageThumbs.setLayoutManager(thumbLayoutManager);

                    // Created once over the shared sections list; on later opens only a notify is
                    // needed to pick up pages added since the last open.
                    if(thumbAdapter == null){
                        thumbAdapter = new GalleryGridAdapter(activity, context, "custom_image", "image_list", sections);
                        thumbAdapter.setMediaType("image_list");
                        imageThumbs.setAdapter(thumbAdapter);
                    }
                    else {
                        thumbAdapter.notifyDataSetChanged();
                    }

                    // Rebuilt on every open so setCurrentItem below applies to an adapter that
                    // reflects the current sections list.
                    imagePagerAdapter = new ImagePagerAdapter(activity, context, "custom_image", sections);
                    imagePager.setAdapter(imagePagerAdapter);

                    imagePager.setCurrentItem(position);
                    // A limit equal to the item count keeps every image page alive; with 12
                    // sections the pager retains 12 pages on each side of the current one, which
                    // covers them all. ViewPager raises values below 1 to 1, so an empty list
                    // still works.
                    imagePager.setOffscreenPageLimit(sections.size());

                }
                catch (Exception e){
                    // Failures while binding adapters are only printed; onPostExecute still shows
                    // the dialog.
                    e.printStackTrace();
                }

            }

            // Nothing runs off the main thread; the task only splits the dialog work across two
            // main-thread callbacks.
            @Override
            protected Object doInBackground(Object[] params) {
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Cleared before showing so a later tap can open the dialog again.
                dialogOpening = false;
                try {
                    // Showing only when hidden keeps a reused, already visible dialog from being
                    // shown twice.
                    if (!imageDialog.isShowing()) {
                        imageDialog.show();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                // Hides the spinner that onSectionClick made visible before starting this task.
                progressBar.setVisibility(View.GONE);

                // Paginates the thumbnail strip with the same rule as the main list; it shares
                // loading, endReached and page with the section pager, so only one page fetch runs
                // at a time across both.
                imageThumbs.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);


                        // With 10 thumbnails and position 8 the last visible, 10 <= 8 + 3 holds
                        // and the next page is requested.
                        totalItemCount = thumbLayoutManager.getItemCount();
                        int lastVisibleItem = thumbLayoutManager.findLastVisibleItemPosition();

                        if (!endReached && NetworkUtils.isNetworkAvailable(context) && !loading &&
                                (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                            // Set before showing the loader and calling loadPage so further scroll
                            // events during the request are ignored.
                            loading = true;
                            helper.ignoreMessage("loadmore_cat", "" + page);

                            // The loader is added only when not already visible, so repeated
                            // triggers cannot stack loader items; loadPage hides it in onSuccess.
                            if (thumbAdapter != null && !thumbAdapter.loaderVisible) {
                                thumbAdapter.showLoader();
                            }

                            // loadPage appends to sections and calls updateAdapters, which
                            // notifies the thumbnail and image adapters and, while this dialog is
                            // showing, leaves the section pager alone.
                            loadPage(page, "view_pager_recycler");

                        }

                    }
                });

                // Keeps the thumbnail strip in step with the image pager: the stored index, the
                // highlighted thumbnail and the strip's scroll position all follow the page the
                // pager reports.
                imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // onPageScrolled fires many times during a drag; comparing with the stored
                        // index limits the updates to the moments the reported position actually
                        // changes.
                        if(currentImageIndex != position) {
                            currentImageIndex = position; //Save the current index
                            if (thumbAdapter != null)
                                thumbAdapter.setSelectedPosition(currentImageIndex);

                            // Brings the matching thumbnail into view in the horizontal strip.
                            imageThumbs.scrollToPosition(position);
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // The dialog is dismissed rather than destroyed, so the next open reuses it.
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageDialog.dismiss();
                        // updateAdapters skips notifying the section pager while the dialog is
                        // showing, so the pages appended meanwhile are applied here on close.
                        if(pagerAdapter != null){
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                });

                // The menu offers save and share of the image at currentImageIndex.
                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showImageMenu(view);
                    }
                });


                // Replaced on every open; it only acts while imagePager is set, which happens
                // during the first open.
                thumbnailListener = new GalleryGridAdapter.ImageSelectListener() {
                    @Override
                    public void onImageSelected(int position) {
                        if(imagePager != null){
                            imagePager.setCurrentItem(position);
                        }
                    }
                };


            }
        }.execute();

    }


    /**
     * Adds a MediaStore row pointing at mediaPath and then shows a saved message; any exception
     * from the insert is caught and ignored, so the message is shown whether or not the insert
     * worked. mediaPath comes from insertImage in the callers.
     */
    public void saveImageToGallery(String mediaPath, Context context){

        try{
            // The row carries the current time as DATE_TAKEN, a generic image MIME type and the
            // given path in the DATA column.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            values.put(MediaStore.MediaColumns.DATA, mediaPath);

            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        catch (Exception e){

        }

        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        // The toast is shown with a null view argument, unlike the swipe-refresh toast which
        // passes the content root.
        helper.showToast(null, context.getResources().getString(R.string.image_saved_msg));
    }

    /**
     * Returns true when write storage access is already granted; otherwise it asks for it with
     * request code 550 and returns false, and the pending save or share is finished later in
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermission(){
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 550 is the code onRequestPermissionsResult matches; both must be changed together.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550);

            return false;
        }

        return true;
    }

    /**
     * Finishes the save or share recorded in imageAction once the 550 request is granted, using
     * the image at currentImageIndex; on denial it offers a dialog whose positive button opens
     * this app's system settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code pass through untouched.
        if (requestCode == 550) {

            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // equalsIgnoreCase on the stored action; an empty imageAction matches neither
                // branch and nothing happens.
                if(imageAction.equalsIgnoreCase("share")){
                    if (sections.get(currentImageIndex) == null || sections.get(currentImageIndex).getImgFileName() == null)
                        return;

                    // The URL is the base image URL, then "custom_image/", the organiser id
                    // preference, a fixed "300" segment and the file name; organiser "7" and file
                    // "a.jpg" give baseImageUrl + "custom_image/7/300/a.jpg".
                    String path = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/" +
                            "300" + "/" + sections.get(currentImageIndex).getImgFileName();

                    // submit loads the bitmap without a view target; the listener does the actual
                    // work when the resource is ready.
                    Glide.with(this.context).asBitmap().load(path)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // Load failures are only passed to the helper; no message
                                    // reaches the user on this path.
                                    helper.ignoreMessage("glide_share_exc", e.getMessage());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    imageBitmap = resource;
                                    // insertImage writes the bitmap to the shared image store
                                    // titled "new_picture" plus the current time, and returns a
                                    // content URI string that is parsed and attached to the send
                                    // intent.
                                    Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), imageBitmap, "new_picture" + helper.now(), context.getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));
                                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                                    intent.setType("image/*");
                                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                    startActivity(Intent.createChooser(intent, "Share Image"));
                                    return false;
                                }
                            }).submit();
                }
                else if(imageAction.equalsIgnoreCase("save")){
                    // The save path downloads the same URL as share, then inserts the bitmap and
                    // records the returned location through saveImageToGallery.
                    if (sections.get(currentImageIndex) == null || sections.get(currentImageIndex).getImgFileName() == null)
                        return;

                    String path = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/" +
                            "300" + "/" + sections.get(currentImageIndex).getImgFileName();

                    Glide.with(this.context).asBitmap().load(path)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    helper.ignoreMessage("glide_save_exc", e.getMessage());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    imageBitmap = resource;
                                    // The returned string is passed on as the mediaPath that
                                    // saveImageToGallery stores in the DATA column.
                                    String mediaPath = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                            imageBitmap, "new_picture" + helper.now(), context.getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");

                                    saveImageToGallery(mediaPath, context);

                                    return false;
                                }
                            }).submit();
                }
            }
            else
            {
                // Shown after a denial; the negative button does nothing, so the pending action is
                // simply dropped.
                helper.showConfirmDialog(activity,
                        context, context.getResources().getString(R.string.permission),
                        context.getResources().getString(R.string.storage_permission_msg),
                        context.getResources().getString(R.string.settings),
                        context.getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onNegativeClick() {

                            }

                            @Override
                            public void onPositiveClick() {

                                // Opens the application details screen for this package, where the
                                // user can grant storage access by hand.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    /**
     * Keeps every adapter in step with sections after a page arrives: page 0 builds a fresh
     * section pager adapter, replacing any old one, while later pages only notify the existing
     * adapters and widen the image pager's offscreen limit.
     */
    private void updateAdapters(int page){
        // Page 0 also follows a swipe refresh or first load, when sections was just cleared and
        // refilled, so a new adapter starts cleanly at the first page.
        if(page == 0){
            pagerAdapter = new SectionPagerAdapter(this, activity, context, sections);
            sectionPager.setAdapter(pagerAdapter);
        }
        else{
            // While the image dialog is showing the section pager is not notified; the close
            // button does that when the dialog is dismissed.
            if(imageDialog == null || !imageDialog.isShowing()){
                if(pagerAdapter != null)
                    pagerAdapter.notifyDataSetChanged();
            }

            if(thumbAdapter != null){
                thumbAdapter.notifyDataSetChanged();
            }

            if(imagePagerAdapter != null){
                imagePagerAdapter.notifyDataSetChanged();
            }

            // Raised to the new item count so newly appended images are kept alive like the
            // existing ones.
            if(imagePager != null){
                imagePager.setOffscreenPageLimit(sections.size());
            }
        }
    }

    /**
     * Packs the four values under the keys that onCreateView reads back; the keys must stay
     * identical in both places.
     */
    public static CustomSectionFragment2 newInstance(String title,String cameFrom, int sectionTypeId, int sectionId){
        CustomSectionFragment2 fragment = new CustomSectionFragment2();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        args.putString("cameFrom",cameFrom);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Reads the arguments, builds the views and starts the first load through initViews, then
     * installs the themed toolbar and status bar. initViews must run before any helper call,
     * because it creates the helper.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_custom_section, container, false);
        context = getContext();
        activity = getActivity();
        // Published before loading starts so the static reference is available as soon as data
        // arrives.
        instance = this;

        // Missing keys fall back to an empty title, an empty cameFrom and -1 ids, which leaves
        // initViews with no load to start.
        Bundle args = getArguments();

        if(args != null){
            title = args.getString("title", "");
            sectionTypeId = args.getInt("section_type_id", -1);
            sectionId = args.getInt("section_id", -1);
            cameFrom = args.getString("cameFrom","");
        }

        // Also starts the first network or Realm load for the section type.
        initViews(view);
        setHasOptionsMenu(true);

        // Needs the helper created inside initViews just above; calling it earlier would find the
        // field still null.
        typeface = helper.loadFont(Utility.FONT_REGULAR);
        // The THEME_COLOR preference must hold a string Color.parseColor accepts, such as
        // "#3F51B5", or it throws IllegalArgumentException here and at every other parse.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));



        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);


        // Opened from the side-panel activity, the navigation button toggles its drawer; from
        // anywhere else it acts as back.
        if(cameFrom.equalsIgnoreCase("MainActivityWithSidePanel"))
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        else
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the host to be MainActivityWithSidePanel whenever cameFrom
                // carries that name.
                if(cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    // Below API 17 the side-panel branch does nothing when tapped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // In right-to-left locales the drawer sits on the right edge, so the right
                        // drawer is toggled; otherwise the left one.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                }
                else{
                    // Delegates to the activity, which pops this fragment or finishes according to
                    // its own back handling.
                    activity.onBackPressed();
                }
            }
        });

        // Colors the status bar with the theme color on API 21 and later; it must clear the
        // translucent flag and add the system-bar flag for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            // Lets the layout extend under the status bar while keeping the insets stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        return view;

    }

    /**
     * Only requests a collection from the VM, which may ignore it; no caches are released here.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /**
     * Creates the api and helper, binds and styles the views, attaches the pager, scroll and
     * refresh listeners, and then starts the first load for the section type. It relies on context
     * and activity having been set by onCreateView.
     */
    public void initViews(View view){
        // api and helper come first because every step below, including the color parsing, uses
        // them.
        api = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        emptyLayout = view.findViewById(R.id.lin_no_search_result_found);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        rootLayout = view.findViewById(R.id.relCustomSectionFragment);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        progressBar = view.findViewById(R.id.progressBar);
        // Tints the indeterminate spinner with the theme color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView = view.findViewById(R.id.recycleCustomSection);
        webView = view.findViewById(R.id.wvCustomText);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Adds an 8dp gap around list items using a one-column grid spacing.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration((int) context.getResources().getDimension(R.dimen._8dp), 1));


        int color = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(color);

        sectionPager = view.findViewById(R.id.viewpager);
        // With clipping off, the neighbouring pages reached by the margin and the scale
        // transformer can be drawn beyond the pager's own bounds.
        sectionPager.setClipChildren(false);

        // Page margin and one offscreen page on each side feed the ScalePageTransformer effect.
        sectionPager.setPageMargin(context.getResources().getDimensionPixelOffset(R.dimen._8dp));
        sectionPager.setOffscreenPageLimit(1);
        sectionPager.setPageTransformer(false, new ScalePageTransformer(context));
        sectionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting the last page starts load more; the getCount comparison means for 5
                // pages it fires on index 4.
                if(i == pagerAdapter.getCount() - 1 && !endReached && !loading && NetworkUtils.isNetworkAvailable(context)){
                    loading = true;

                    // Only type 8 shows a load-more page and fetches; for other types the guard
                    // flag is set and no request starts here.
                    if(sectionTypeId == 8){
                        if(pagerAdapter != null){
                            pagerAdapter.showLoadMore();

                            // loadPage runs 3 seconds later and reads page at that moment, not
                            // when the page was selected, so it uses whatever value the last
                            // response left.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadPage(page, "load more");
                                }
                            }, 3000);

                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Same threshold as the thumbnail strip: with 15 items and position 12 last
                // visible, 15 <= 15 triggers.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Requires network, so offline scrolling never shows a loading item.
                if (!endReached && NetworkUtils.isNetworkAvailable(context) && !loading &&
                        (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    loading = true;
                    helper.ignoreMessage("loadmore_cat", "" + page);

                    // A loading row is added only when the list already has items, so an empty
                    // list never shows a lone loader.
                    if(sectionTypeId == 4 || sectionTypeId == 3 || sectionTypeId == 5){
                        if(listAdapter != null && listAdapter.getItemCount() > 0){
                            listAdapter.addLoadingItem();
                        }
                    }

                    if(sectionTypeId == 4 || sectionTypeId == 3 || sectionTypeId == 5){
                        // loadPageCached runs one second later and reads page when it runs; both
                        // branches share the same type check.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadPageCached(page, "load more");
                            }
                        }, 1000);
                    }
                }

            }
        });


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to page 0 before the reload, so the next success clears sections
                // and the cached rows are replaced.
                page =0;
                totalPages = 0;
                endReached = false;
                loading = true;
                webView.setVisibility(View.GONE);
                // Drops any request still in flight so its late callback cannot mix an old page
                // into the refreshed list.
                api.cancel();
                // With the adapter cleared, the next Realm change creates a new one and attaches
                // it to the RecyclerView.
                listAdapter = null;

                // Only the list types reload here; types 6 and 8 disable the refresh gesture in
                // the branches below.
                if(sectionTypeId == 4 || sectionTypeId == 3 || sectionTypeId == 5){
                    final ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    helper.showToast(viewGroup, NetworkUtils.isNetworkAvailable(context) ? "" + context.getResources().getString(R.string.syncing): context.getResources().getString(R.string.internet_err));
                    realmNeedsRefresh = true;
                    loadRealmSections(true);
                }

            }
        });

        // Type 6 fetches online and, offline, renders whatever description was cached for this
        // section.
        if(sectionTypeId == 6){
            swipeRefresh.setEnabled(false);
            swipeRefresh.setRefreshing(false);

            // Offline, the cached description is shown straight away through
            // loadSectionsFromCache.
            if(NetworkUtils.isNetworkAvailable(context)){
                loadDescriptionPage(page, "on create");
            }
            else{
                loadSectionsFromCache(true);
            }

        }
        else if(sectionTypeId == 4 || sectionTypeId == 3 || sectionTypeId == 5){
            // Spinner is shown until the Realm listener finds loaded results.
            swipeRefresh.setEnabled(true);
            progressBar.setVisibility(View.VISIBLE);

            // Opened here and closed in onDestroyView; any transaction left open on this thread is
            // cancelled so the beginTransaction calls in the loaders do not throw.
            realm = Realm.getDefaultInstance();
            if(realm.isInTransaction())
                realm.cancelTransaction();

            // Runs on each change of the async results: copies the rows into sections, creates or
            // notifies the list adapter, and then either fetches the current page while no network
            // answer has come yet, or settles the spinner, refresh indicator, loading row and
            // empty state.
            realmChangeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    // Only a loaded and valid result is copied; before the async query completes
                    // the spinner stays up instead.
                    if(results != null && results.isLoaded() && results.isValid()){
                        sections.clear();
                        sections.addAll(results);

                        // The adapter is created lazily on the first usable result, and again
                        // after swipe refresh sets it to null.
                        if(listAdapter == null){
                            listAdapter = new CustomSectionAdapter2(activity, rootLayout, context, sectionTypeId, sections);
                            recyclerView.setAdapter(listAdapter);
                        }
                        else{
                            listAdapter.notifyDataSetChanged();
                        }

                        progressBar.setVisibility(View.GONE);

                    }
                    else
                    {
                        // The spinner is not shown during a swipe refresh, which has its own
                        // indicator.
                        if(!swipeRefresh.isRefreshing())
                            progressBar.setVisibility(View.VISIBLE);
                    }

                    // After a reset and with network, each change fetches the current page; once
                    // any answer arrives the listener only updates the UI.
                    if(!responded && NetworkUtils.isNetworkAvailable(context)){
                        loadPageCached(page, "on create");
                    }
                    else{

                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);

                        // Removes the row added by the scroll listener now that no fetch is
                        // pending.
                        if(listAdapter != null && listAdapter.isLoading)
                            listAdapter.removeLoadingItem();

                        // On page 0 with no rows the empty layout shows the internet error
                        // message, since this branch is also reached offline.
                        if(page == 0 && (listAdapter == null || listAdapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            emptyText.setText("");
                        }
                    }

                }
            };

            // Starts the async query with a reset, so responded is false and the listener's first
            // change triggers the network fetch.
            loadRealmSections(true);
        }
        else if(sectionTypeId == 8){
            // Type 8 shows its data in sectionPager; the list manager is only set again here and
            // paging starts directly from the network.
            recyclerView.setLayoutManager(layoutManager);
            swipeRefresh.setEnabled(false);
            loadPage(page, "on create");
        }

    }

    /**
     * Starts an async Realm query for the active rows of this event, organiser and section,
     * ordered by position, and hooks the shared change listener to it. With escape true it first
     * resets paging, cancels any pending request and shows the list in place of the empty view.
     */
    public void loadRealmSections(boolean escape){
        // The reset makes responded false, so the listener's next change fetches page 0 from the
        // network.
        if(escape) {
            responded = false;
            page = 0;
            totalPages = 0;
            endReached = false;
            loading = true;
            api.cancel();

            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

        }


        // The same event, organiser and section filters are used when loadPageCached deletes
        // cached rows, so a refresh replaces exactly this set.
        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
        query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        // The stored section id is a string, so the int is concatenated: section 12 is matched as
        // "12".
        query.equalTo("customSectionId", "" + sectionId);
        query.equalTo("isDeactive", 0);
        query.sort("position", Sort.ASCENDING);
        // findAllAsync returns at once with an unloaded result; the listener runs when it loads
        // and on later writes to matching rows.
        results = query.findAllAsync();
        results.addChangeListener(realmChangeListener);

    }

    /**
     * Shows the cached description for type 6: a synchronous query for this section's active rows,
     * rendered in the WebView when any exist, otherwise the internet-error empty state. With
     * escape true it also resets paging and cancels pending requests.
     */
    public void loadSectionsFromCache(boolean escape){

        // Opens Realm on first use, since type 6 does not open it in initViews.
        if(realm == null)
            realm = Realm.getDefaultInstance();

        if(realm.isInTransaction())
            realm.cancelTransaction();


        // The same reset as loadRealmSections; loadDescriptionPage calls this with true after
        // writing fresh rows.
        if(escape) {
            responded = false;
            page = 0;
            totalPages = 0;
            endReached = false;
            loading = true;
            api.cancel();

            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

        }

        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
        query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        query.equalTo("customSectionId", "" + sectionId);
        query.equalTo("isDeactive", 0);


        // No sort is applied here, so the row rendered is the first in Realm's default order
        // rather than by position.
        cachedSections = query.findAll();
        // Only a non-empty result reaches loadDescriptionHtml, which reads element 0 without a
        // size check.
        if(cachedSections != null && cachedSections.size() != 0){
            sectionPager.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            loadDescriptionHtml(cachedSections);
        }
        else {
            // With nothing cached the WebView is hidden and the empty layout shows the internet
            // image.
            recyclerView.setVisibility(View.GONE);
            sectionPager.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.internet);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Fetches one page for type 8 straight from the network and appends it to sections, then
     * refreshes the adapters and advances or ends paging. Both the section pager and the dialog's
     * thumbnail strip use it; offline it only clears the loading state and shows either the pager
     * or the empty layout.
     */
    private void loadPage(final int pageNumber, String callFrom){
        helper.ignoreMessage("call_from", callFrom + " Page = " + pageNumber);
        emptyLayout.setVisibility(View.GONE);
        emptyText.setText("");

        // Offline requests never reach the api, so loading is cleared in the else branch instead
        // of a callback.
        if(NetworkUtils.isNetworkAvailable(context)){
            emptyImage.setImageResource(R.drawable.no_search_result);

            // The spinner is for the first page only; later pages use the pager's or strip's own
            // loader.
            if(pageNumber == 0 && !swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            // All three loaders send the same parameters: the page number, pagination on, and the
            // section type and id as strings.
            BodyParameterClass param = new BodyParameterClass(helper);
            param.current_page = "" + pageNumber;
            param.isPaginate = "1";
            param.custom_section_type_id = "" + sectionTypeId;
            param.custom_section_id = "" + sectionId;

            // Both callbacks reset loading and responded, so a failed page can be retried by the
            // next scroll or page change.
            api.fetchState("custom_section", param, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse successResponse) {
                    // Both success and error count as a network answer.
                    responded = true;
                    loading = false;
                    progressBar.setVisibility(View.GONE);

                    webView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);

                    // Page 0 replaces the list rather than appending, which is how a refresh or
                    // first load starts clean.
                    if(pageNumber == 0 && sections != null){
                        sections.clear();
                    }

                    // Hides the load-more page that the page-change listener added for type 8.
                    if(pagerAdapter != null){
                        if(pagerAdapter.loadingMore)
                            pagerAdapter.hideLoadMore();
                    }


                    // Removes the loader the thumbnail scroll listener added in the image dialog.
                    if(thumbAdapter != null && thumbAdapter.loaderVisible){
                        thumbAdapter.hideLoader();
                    }


                    swipeRefresh.setRefreshing(false);

                    if (successResponse != null) {

                        // Status is compared as the string "200", ignoring case.
                        if (successResponse.getStatus().equalsIgnoreCase("" + 200)) {
                            if (successResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + successResponse.getStatus());

                                Data data = successResponse.getData();

                                if (data != null) {

                                    if (data.getListCustomSection() != null) {
                                        if (data.getListCustomSection().size() > 0) {


                                            // Appended in the server's order; updateAdapters then
                                            // rebuilds the section pager adapter for page 0 or
                                            // notifies the existing adapters.
                                            sections.addAll(data.getListCustomSection());
                                            updateAdapters(pageNumber);

                                            loading = false;
                                        }
                                    }

                                    // Reset for page 0 so a stale count from an earlier run cannot
                                    // end paging early when the response has no count.
                                    if(pageNumber == 0)
                                        totalPages = 0;

                                    if(data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();


                                    // Checked against the field page, not pageNumber: with
                                    // totalPages 3, pages 0 and 1 each advance page, and after
                                    // page 2 the check 3 - 1 == 2 sets endReached.
                                    if(totalPages == 0 || (totalPages != -1 && (totalPages-1) == page)) {
                                        endReached = true;
                                    }
                                    else{
                                        // Only this branch advances the page, so a response that
                                        // ends paging leaves page at the last index.
                                        page += 1;
                                        endReached = false;
                                    }


                                }
                            }

                        } else {
                            // Non-200 statuses go to the helper with the server status and
                            // message; paging state is left as it was.
                            helper.handleErrorResponse(activity, context, successResponse.getStatus() + "", successResponse.getMessage() + "");
                        }

                        // Whatever the status, the pager is shown if any sections exist and the
                        // empty layout otherwise.
                        if(sections == null || sections.size() == 0){
                            sectionPager.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            sectionPager.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);

                        }


                    }
                }

                @Override
                public void onError(String msg) {
                    loading = false;
                    responded = true;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if(pagerAdapter != null){
                        if(pagerAdapter.loadingMore)
                            pagerAdapter.hideLoadMore();
                    }

                    if(sections == null || sections.size() == 0){
                        sectionPager.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        sectionPager.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);

                    }

                }
            });
        }
        else{
            // Offline: spinners stop, the empty image switches to the internet picture, and the
            // pager stays visible if earlier pages are held.
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            emptyImage.setImageResource(R.drawable.internet);

            // Removes the load-more page the listener added before this offline call.
            SectionPagerAdapter adapter = pagerAdapter;
            if(adapter != null){
                if(adapter.loadingMore)
                    adapter.hideLoadMore();
            }

            List<ListCustomSection> sections_list = sections;

            // The internet error text is only set when nothing is held; otherwise it is cleared.
            if(sections_list == null || sections_list.size() == 0){
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                sectionPager.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            else {
                sectionPager.setVisibility(View.VISIBLE);
                emptyText.setText("");
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);

            }

        }


    }

    /**
     * Loads one page for the list types and writes it to Realm instead of to the list; the async
     * results' change listener then copies the stored rows into sections and updates the adapter.
     * Page 0 with data first deletes this section's cached rows, so stale rows disappear after a
     * refresh.
     */
    private void loadPageCached(final int pageNumber, String callFrom){
        helper.ignoreMessage("call_from", callFrom + " Page = " + pageNumber);
        emptyLayout.setVisibility(View.GONE);

        if(NetworkUtils.isNetworkAvailable(context)){
            emptyImage.setImageResource(R.drawable.no_search_result);

            if(pageNumber == 0 && !swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            BodyParameterClass param = new BodyParameterClass(helper);
            param.current_page = "" + pageNumber;
            param.isPaginate = "1";
            param.custom_section_type_id = "" + sectionTypeId;
            param.custom_section_id = "" + sectionId;

            api.fetchState("custom_section", param, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse successResponse) {
                    // Set before the Realm writes, so the listener fired by those writes takes its
                    // UI branch rather than fetching again.
                    responded = true;
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    // The list is shown at once; the rows themselves arrive through the Realm
                    // listener.
                    recyclerView.setVisibility(View.VISIBLE);

                    // The cache is only wiped when page 0 actually returned a 200 with data, so a
                    // failed refresh keeps the old rows.
                    if(pageNumber == 0 && sections != null && successResponse != null
                            && "200".equalsIgnoreCase(successResponse.getStatus()) && successResponse.getData() != null){
                        sections.clear();
                        if(listAdapter != null)
                            listAdapter.notifyDataSetChanged();

                        if(realm == null)
                            realm = Realm.getDefaultInstance();

                        // The listener is detached before the delete, so the emptied result is not
                        // copied into sections; it is re-attached just before new rows are
                        // written, and stays detached when page 0 brings no rows.
                        if(!realm.isClosed() && results != null)
                            results.removeAllChangeListeners();

                        // beginTransaction throws while another transaction is open on this
                        // thread, so any leftover one is cancelled first.
                        if(realm.isInTransaction())
                            realm.cancelTransaction();

                        realm.beginTransaction();
                        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
                        query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                        query.equalTo("customSectionId", "" + sectionId);
                        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                        // This delete filters by event, section and organiser but not by
                        // isDeactive, so inactive rows of the section are removed too.
                        query.findAll().deleteAllFromRealm();
                        realm.commitTransaction();
                    }


                    // The loading row added by the scroll listener is taken off in every outcome.
                    if (listAdapter != null) {
                        if (listAdapter.isLoading)
                            listAdapter.removeLoadingItem();
                    }


                    swipeRefresh.setRefreshing(false);

                    if (successResponse != null) {

                        if (successResponse.getStatus().equalsIgnoreCase("" + 200)) {
                            if (successResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + successResponse.getStatus());

                                Data data = successResponse.getData();

                                if (data != null) {

                                    if (data.getListCustomSection() != null) {
                                        if (data.getListCustomSection().size() > 0) {

                                            // Re-attached before the write so the listener sees
                                            // the inserted rows and refreshes sections and the
                                            // adapter.
                                            if(results != null && realmChangeListener != null)
                                                results.addChangeListener(realmChangeListener);

                                            if(realm.isInTransaction())
                                                realm.cancelTransaction();

                                            realm.beginTransaction();
                                            // The page's rows are written in one transaction; the
                                            // listener, not this method, adds them to sections.
                                            realm.insertOrUpdate(data.getListCustomSection());
                                            realm.commitTransaction();

                                            if (listAdapter != null) {
                                                listAdapter.notifyDataSetChanged();
                                            }

                                            loading = false;
                                        }
                                    }

                                    // Same paging rule as loadPage: with totalPages 2, page 0
                                    // advances to 1 and page 1 sets endReached.
                                    if(pageNumber == 0)
                                        totalPages = 0;

                                    if(data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();


                                    if(totalPages == 0 || (totalPages != -1 && (totalPages-1) == page)) {
                                        endReached = true;
                                    }
                                    else{
                                        page += 1;
                                        endReached = false;
                                    }
                                }
                            }

                        } else {
                            helper.handleErrorResponse(activity, context, successResponse.getStatus() + "", successResponse.getMessage() + "");
                        }

                        // sections is filled asynchronously by the listener, so this check sees
                        // the list as it stood before the writes above were delivered.
                        if(sections == null || sections.size() == 0){
                            sectionPager.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            sectionPager.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);

                        }


                    }
                }

                // An error keeps any rows already shown and only clears the loading state and the
                // loading row.
                @Override
                public void onError(String msg) {
                    loading = false;
                    responded = true;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (listAdapter != null) {
                        if (listAdapter.isLoading)
                            listAdapter.removeLoadingItem();
                    }


                    // With nothing held the empty layout is shown; otherwise the list stays
                    // visible and the pager hidden.
                    if(sections == null || sections.size() == 0){
                        sectionPager.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        sectionPager.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);

                    }

                }
            });
        }
        else{
            // Offline branch mirrors the error callback but runs without a request.
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            emptyImage.setImageResource(R.drawable.internet);

            CustomSectionAdapter2 adapter = listAdapter;
            if (adapter != null) {
                if (adapter.isLoading)
                    adapter.removeLoadingItem();
            }

            List<ListCustomSection> sections_list = sections;

            // The list stays on screen when earlier rows exist, even without network.
            if(sections_list == null || sections_list.size() == 0){
                sectionPager.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            else {
                sectionPager.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);

            }

        }


    }


    /**
     * Fetches the description rows for type 6, stores them in Realm, and renders them through
     * loadSectionsFromCache. Page 0 with data clears sections, and while realmNeedsRefresh is set
     * it first wipes this section's cached rows. Visibility then depends on whether the first row
     * has a non-blank description; offline on page 0 it shows the internet empty state.
     */
    private void loadDescriptionPage(final int pageNumber, String callFrom){
        helper.ignoreMessage("call_from", callFrom + " Page = " + pageNumber);
        emptyLayout.setVisibility(View.GONE);

        if(NetworkUtils.isNetworkAvailable(context)){
            emptyImage.setImageResource(R.drawable.no_search_result);

            if(pageNumber == 0 && !swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            BodyParameterClass param = new BodyParameterClass(helper);
            param.current_page = "" + pageNumber;
            param.isPaginate = "1";
            param.custom_section_type_id = "" + sectionTypeId;
            param.custom_section_id = "" + sectionId;

            api.fetchState("custom_section", param, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse successResponse) {
                    // Unlike the other loaders, loading is never touched here; type 6 has no
                    // pagination listener that reads it.
                    responded = true;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);

                    // Stale rows are only dropped when the page-0 response is a 200 with data.
                    if(pageNumber == 0 && sections != null && successResponse != null
                            && "200".equalsIgnoreCase(successResponse.getStatus()) && successResponse.getData() != null){
                        sections.clear();

                        // The flag starts true and is cleared here, so only the first page-0
                        // success wipes the cache until swipe refresh sets it again.
                        if(realmNeedsRefresh){
                            realmNeedsRefresh = false;

                            if(realm == null)
                                realm = Realm.getDefaultInstance();

                            if(realm.isInTransaction())
                                realm.cancelTransaction();

                            realm.beginTransaction();
                            RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
                            query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                            query.equalTo("customSectionId", "" + sectionId);
                            query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                            // Removes this section's rows for the current event and organiser
                            // before the new ones are written.
                            query.findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                        }

                    }

                    swipeRefresh.setRefreshing(false);

                    if (successResponse != null) {

                        if (successResponse.getStatus().equalsIgnoreCase("" + 200)) {
                            if (successResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + successResponse.getStatus());

                                Data data = successResponse.getData();

                                if (data != null) {

                                    if (data.getListCustomSection() != null) {
                                        if (data.getListCustomSection().size() > 0) {

                                            if(realm.isInTransaction())
                                                realm.cancelTransaction();

                                            realm.beginTransaction();
                                            // realm is opened either here in the branch above or
                                            // earlier by loadSectionsFromCache.
                                            realm.insertOrUpdate(data.getListCustomSection());
                                            realm.commitTransaction();

                                            // Kept in sections as well, so the visibility checks
                                            // below can inspect the first description.
                                            sections.addAll(data.getListCustomSection());

                                            // Renders from Realm with a reset; the cached query is
                                            // unsorted, while sections keeps the server order.
                                            loadSectionsFromCache(true);

                                        }
                                    }

                                }
                            }

                        } else {
                            helper.handleErrorResponse(activity, context, successResponse.getStatus() + "", successResponse.getMessage() + "");
                        }

                        // No sections means everything is hidden and the empty layout is shown at
                        // the end.
                        if(sections == null || sections.size() == 0){
                            recyclerView.setVisibility(View.GONE);
                            sectionPager.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                        }
                        else {

                            // A blank or missing first description counts as empty, the same test
                            // loadDescriptionHtml applies.
                            if(sections == null || sections.get(0) == null || sections.get(0).getDescription() == null || sections.get(0).getDescription().trim().isEmpty()){

                                sectionPager.setVisibility(View.GONE);
                                webView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);

                            }
                            else {

                                sectionPager.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.GONE);

                                // Returning here is the only way to skip showing the empty layout
                                // below.
                                return;

                            }

                        }

                        // Reached for no data, for a blank description, and for a non-200 status
                        // with nothing held.
                        emptyLayout.setVisibility(View.VISIBLE);

                    }
                }

                // An error keeps the WebView visible when sections already holds rows from an
                // earlier load.
                @Override
                public void onError(String msg) {
                    responded = true;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if(sections == null || sections.size() == 0){
                        sectionPager.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        sectionPager.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);

                    }

                }
            });
        }
        else{
            // Offline pages beyond 0 leave the current views as they are.
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            // On page 0 offline there is nothing to show, so all content views are hidden.
            if(pageNumber == 0){
                sectionPager.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                emptyLayout.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Shows the spinner and starts the dialog task unless one is already opening;
     * showImageDialog's onPostExecute hides the spinner and clears the flag.
     */
    @Override
    public void onSectionClick(int position) {
        // Only a request; the VM decides whether to collect.
        Runtime.getRuntime().gc();

        progressBar.setVisibility(View.VISIBLE);
        // The flag is set after the call returns, which is before the task's onPostExecute can
        // clear it.
        if(!dialogOpening){
            showImageDialog(position);
            dialogOpening = true;
        }

    }

    /**
     * Pops up the save and share menu next to the dialog's more button, opening upward when the
     * button sits in the bottom third of the screen, and wires both entries to the permission
     * check and the Glide download of the image at currentImageIndex.
     */
    public void showImageMenu(View view){
        final PopupWindow popup = new PopupWindow(view.getContext());
        LayoutInflater layoutInflater
                = (LayoutInflater)view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.layout_popup_menu_image, null);

        // Focusable with a transparent background and outside touch enabled, so a tap outside the
        // menu dismisses it.
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.setContentView(layout);

        // Window coordinates of the button; only the y value picks the side the menu opens on.
        int[] xy = new int[2];
        moreButton.getLocationInWindow(xy);
        int yPosition = xy[1];
        System.out.println("Position Y:" + yPosition);

        // Two thirds of the display height in pixels: 1920 gives 1280.
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        System.out.println("Height:" + screenHeight);

        // Offset for opening below: the button height is subtracted and a fixed dimension added; a
        // 96 px button and a 56 px dimension give -40 px.
        int xOffset = 0, yOffset = -moreButton.getHeight() + (int)getResources().getDimension(R.dimen._21sdp);
        int menuHeight = popup.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuHeight);

        // A button at y 1350 on that 1920 px screen is below 1280, so the menu opens upward.
        if(yPosition > screenHeight) {
            // A fixed -620 pixel offset from the button's bottom edge places the popup upward.
            popup.showAsDropDown(moreButton, xOffset, -620);
            System.out.println("Open Top");
        }
        else{
            popup.showAsDropDown(moreButton, xOffset, yOffset);
            System.out.println("Open Bottom");
        }


        // Looked up in the popup's content view after showing, where the inflated layout holds
        // both entries.
        LinearLayout shareButton = (LinearLayout) popup.getContentView().findViewById(R.id.menuImageShare);
        LinearLayout downloadButton = (LinearLayout) popup.getContentView().findViewById(R.id.menuImageDownload);

        // Dismisses the menu, records "save" so a permission grant can finish it, and downloads
        // and stores the image only if permission is already held.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();

                // Set before the check because the permission result handler reads it.
                imageAction = "save";
                // When permission is missing the request is sent and this tap does nothing more;
                // onRequestPermissionsResult completes the save after a grant.
                if(checkStoragePermission()) {

                    if(sections.get(currentImageIndex) == null || sections.get(currentImageIndex).getImgFileName() == null)
                        return;


                    String path = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/" +
                            "300" + "/" + sections.get(currentImageIndex).getImgFileName();

                    // Failures are silently ignored on this path; success inserts the bitmap and
                    // records its location as in the permission handler.
                    Glide.with(context).asBitmap().load(path)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    imageBitmap = resource;
                                    String mediaPath = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                            imageBitmap, "new_picture" + helper.now(), context.getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images");

                                    saveImageToGallery(mediaPath, context);

                                    return false;
                                }
                            }).submit();
                }

            }
        });

        // Mirrors the download entry with "share", ending in a chooser that sends the stored
        // image's content URI.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();

                imageAction = "share";
                if(checkStoragePermission()) {

                    if(sections.get(currentImageIndex) == null || sections.get(currentImageIndex).getImgFileName() == null)
                        return;

                    String path = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/" +
                            "300" + "/" + sections.get(currentImageIndex).getImgFileName();

                    Glide.with(context).asBitmap().load(path)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    imageBitmap = resource;
                                    Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), imageBitmap, "new_picture" + helper.now(), context.getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));
                                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                                    intent.setType("image/jpeg");
                                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                    startActivity(Intent.createChooser(intent, "Share Image"));
                                    return false;
                                }
                            }).submit();

                }


            }
        });


    }


    /**
     * Detaches the listeners before closing Realm, so no callback runs against a closed instance;
     * the field is nulled so a later load reopens it.
     */
    @Override
    public void onDestroyView() {
        // Any earlier results objects replaced by later calls to loadRealmSections are not reached
        // here, only the latest.
        if(results != null)
            results.removeAllChangeListeners();
        if(realm != null && !realm.isClosed())
            realm.close();
        // Set to null so the null checks in the loaders open a fresh instance if they run again.
        realm = null;
        super.onDestroyView();
    }

    /**
     * Renders the first row's HTML description in the WebView inside a fixed stylesheet, sending
     * web links to an external viewer. The caller must pass a non-empty list, because element 0 is
     * read before any size check; a blank description hides every view, including the refresh
     * layout, and shows the no-results state.
     */
    public void loadDescriptionHtml(List<ListCustomSection> sections){
        // The same non-blank test as loadDescriptionPage, so both agree on when the WebView is
        // shown.
        if (sections != null && sections.get(0) != null && sections.get(0).getDescription() != null &&
                !sections.get(0).getDescription().trim().isEmpty()) {

            // Settings are applied each time the description is rendered, before loading the new
            // HTML.
            WebSettings webSettings = webView.getSettings();
            webView.setPadding(0, 0, 0, 0);
            webSettings.setAllowFileAccess(true);
            // The second call overrides the first, so ON_DEMAND is the value that remains.
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDefaultFontSize((int) context.getResources().getDimension(R.dimen._14sp));
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

            // Links with an http or https scheme are handed to an ACTION_VIEW intent and leave the
            // WebView; any other scheme is loaded inside it.
            webView.setWebViewClient(new WebViewClient() {


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }

                    // Returning false lets the WebView load the URL itself.
                    return false;
                }

            });

            // The stylesheet forces every common text element to grey 14px normal text and links
            // to blue with !important, overriding inline styles in the description; '#' in the
            // description becomes %23 because loadData reads its content as URL data where '#'
            // would start a fragment and cut the page short.
            String html = "<html><head><meta name=\"viewport\" content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' ><style type=\"text/css\">" +
                    "body{color: rgba(0,0,0,0.54) !important; background-color: %23fff !important; font-size:14px !important; font-family:Roboto, Regular !important; font-style:normal !important; font-weight: normal !important;} " +
                    "span{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                    "tr td{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                    "div{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                    "ul li{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                    "ol li a{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                    "a{color: blue !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                    "p{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important;  font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                    "h1{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                    "h2{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                    "h3{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                    "h4{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                    "h5{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                    "h6{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                    "</style></head><body>" + (sections.get(0).getDescription().replaceAll("#", "%23")) + "</body></html>";


            // Cache and history are cleared so the new description is rendered fresh and back
            // navigation cannot reach an earlier one.
            webView.clearCache(true);
            webView.clearHistory();
            // Escapes any '#' still left in the assembled page; the description part was already
            // escaped above, so it holds no '#' by now.
            html = html.replaceAll("#", "%23");
            // The MIME string is passed as written, with UTF-8 as the encoding.
            webView.loadData(html, "text/html; video/mpeg", "UTF-8");
        }
        else{
            // The refresh layout is hidden too here, so only the empty layout with the no-results
            // image remains visible.
            recyclerView.setVisibility(View.GONE);
            sectionPager.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.no_search_result);
            emptyLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }

}
