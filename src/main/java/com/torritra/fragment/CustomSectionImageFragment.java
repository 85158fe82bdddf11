/*
 * Shows a section's images in a horizontal snapping strip backed by a Realm cache, pages more
 * images in from a server, and opens a full-screen pager with a thumbnail strip where the current
 * image can be saved or shared. For section type 8, onCreateView opens Realm and starts an async
 * query. Its change listener copies the results into imageList and refreshes the adapters. While
 * online and before any response has arrived, it also starts the page 0 request. Each successful
 * page is written into Realm, which fires the listener again, so list contents come from the
 * database rather than straight from the response. Scrolling near the end of either strip requests
 * currentPage, guarded by isLoading and isLastPage. Save and share load the image through Glide,
 * insert it into MediaStore, and resume after the storage permission prompt through pendingAction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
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
import com.torritra.adapter.CustomSectionAdapter;
import com.torritra.adapter.GalleryGridAdapter;
import com.torritra.adapter.ImagePagerAdapter;
import com.torritra.api.ApiClient;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.image_gallery_recyclerview.BannerRecyclerView;
import com.torritra.helper.image_gallery_recyclerview.BannerSnapHelper;
import com.torritra.helper.image_gallery_recyclerview.VpSwipeRefreshLayout;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.ListCustomSection;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the swipe-refresh listener for its own layout and as the item click listener for the
 * strip adapter, which receives this fragment in its constructor.
 */
public class CustomSectionImageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, CustomSectionAdapter.ItemClickListener {

    /**
     * Compared case-insensitively with "MainActivityWithSidePanel": a match gives the hamburger
     * icon and drawer toggling, and any other value gives a back arrow that calls onBackPressed.
     */
    private String cameFrom = "";
    private Context context;
    private Activity activity;
    private StateCallApi apiManager;
    private GeneralHelper helper;
    private Typeface typeface;
    /**
     * Created once, on the first listener pass at page 0 that finds rows, and attached with snap
     * position 0. The null check keeps it from being attached a second time.
     */
    private BannerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Live Realm results for this section, loaded asynchronously. The change listener hangs off
     * this object and is removed in onDestroyView before the Realm is closed.
     */
    private io.realm.RealmResults<ListCustomSection> realmResults;
    /**
     * The same list object is passed to the strip, thumbnail and pager adapter constructors. It is
     * refilled in place with clear and addAll and never reassigned.
     */
    private List<ListCustomSection> imageList = new ArrayList<>();
    private Realm realm;
    private io.realm.RealmChangeListener realmChangeListener;
    /**
     * Set before a page request starts and cleared on responses, errors and the offline exit. Both
     * scroll listeners check it so scroll events do not start a second request while one is
     * pending.
     */
    private boolean isLoading;
    /**
     * Shared by both scroll listeners. Each overwrites it with its own layout manager's item count
     * just before comparing.
     */
    private int totalItemCount;

    /**
     * Index of the next page to request. It starts at 0 and advances only after a successful
     * response that is not the last page.
     */
    private int currentPage = 0;
    /**
     * Page count from the latest response. A value of 0 makes the current page the last one, and
     * -1 means no last page is ever detected by the check at the end of onSuccess.
     */
    private int totalPages = 0;
    /**
     * Load more starts when the last visible position is within this many items of the end. With
     * 10 items and position 7 visible, 10 <= 7 + 3 triggers a request, while position 6 gives 10
     * <= 9, which is false.
     */
    private int loadThreshold = 3;

    /**
     * Set once the page equal to totalPages - 1 has loaded, or when totalPages is 0. Both scroll
     * listeners stop requesting while it is true.
     */
    private boolean isLastPage = false;


    /**
     * Read from the arguments, with -1 when missing. Only the value 8 makes onCreateView open
     * Realm and load anything.
     */
    private int sectionTypeId = -1;
    /**
     * Sent to the server and also compared, as a string, with the cached rows' customSectionId.
     */
    private int sectionId = -1;
    /**
     * pendingAction holds "save" or "share" from the popup menu so onRequestPermissionsResult can
     * repeat that action once storage permission is granted.
     */
    private String pendingAction = "", title = "";
    /**
     * Holds the latest bitmap Glide delivered for save or share. It is written in each
     * onResourceReady just before being inserted into MediaStore.
     */
    private Bitmap pendingBitmap = null;
    /**
     * Pager position kept in step by the page change listener. Save and share read imageList at
     * this index.
     */
    private int currentPosition = 0;
    /**
     * isOpeningDialog blocks a second open until onPostExecute finishes. isDataLoaded stops the
     * change listener from fetching again once any response or error has arrived. isFirstLoad
     * limits the cache wipe to the first successful page 0.
     */
    private boolean isOpeningDialog = false, isDataLoaded = false, isFirstLoad = true;


    private ImageView emptyImage, closeButton, moreButton;
    private TextView emptyText, titleText;
    private Toolbar toolbar;
    private VpSwipeRefreshLayout swipeRefreshLayout;
    private BannerRecyclerView imageRecyclerView;
    private CustomSectionAdapter imageAdapter;
    private LinearLayout noResultLayout;
    private ProgressBar progressBar;
    /**
     * Built once in onPreExecute and reused on later opens; its child views are looked up again on
     * every open.
     */
    private Dialog imageDialog;
    private ViewPager viewPager;
    private RecyclerView thumbnailRecycler;
    private WrapContentLinearLayoutManager thumbnailLayoutManager;
    private GalleryGridAdapter thumbnailAdapter;
    private ImagePagerAdapter pagerAdapter;

    /**
     * Replaced each time the viewer is set up. Calling onImageSelected moves the pager to that
     * position when the pager exists.
     */
    public static GalleryGridAdapter.ImageSelectListener imageSelectListener;
    /**
     * Points at the most recent fragment whose onCreateView ran.
     */
    public static CustomSectionAdapter.ItemClickListener instance;

    /**
     * Packs the four values under the keys onCreateView reads back, so they survive the framework
     * recreating the fragment.
     */
    public static CustomSectionImageFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId) {
        CustomSectionImageFragment homeFragment = new CustomSectionImageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        args.putString("cameFrom", cameFrom);
        homeFragment.setArguments(args);
        return homeFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_section_image, container, false);

        context = getContext();
        activity = getActivity();
        instance = this;

        // Without arguments the defaults stay: an empty title and cameFrom, and -1 for both ids.
        // With those ids the Realm load below is skipped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            sectionTypeId = bundle.getInt("section_type_id", -1);
            sectionId = bundle.getInt("section_id", -1);
            cameFrom = bundle.getString("cameFrom", "");
        }

        // Must run before the next line, because initViews creates helper and the theming below
        // reads the theme colour through it.
        initViews(view);

        typeface = helper.loadFont(Utility.FONT_KEY);
        // The theme colour is a stored string parsed with Color.parseColor. The same value colours
        // the toolbar, action bar, status bar, progress bar and refresh indicator.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        // The icon here and the click handler below use the same cameFrom test, so they match.
        toolbar.setNavigationIcon(cameFrom.equalsIgnoreCase("MainActivityWithSidePanel") ? R.drawable.ic_hamburger : R.drawable.ic_arrow_back);
        titleText.setText(title);
        titleText.setTypeface(typeface);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {

                    // Drawer toggling needs API 17, where locale layout direction is available.
                    // Below that, the side-panel case ignores the click.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                        // In a right-to-left locale the right-edge drawer is toggled, otherwise
                        // the left-edge one: an open drawer closes and a closed one opens.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT))
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            else
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            else
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                        }

                    }

                } else {
                    activity.onBackPressed();
                }
            }
        });

        // Status bar colouring needs API 21. The flags let the window draw its own bar background
        // in the theme colour and lay content out behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Only section type 8 opens Realm, builds the change listener and starts the query. For
        // any other type the view stays empty.
        if (sectionTypeId == 8) {
            realm = Realm.getDefaultInstance();
            // beginTransaction throws if a transaction is already open on this Realm, so any
            // leftover one is cancelled first.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // Runs on each change to the query results, including when the first async load
            // completes, and keeps the list, adapters and empty state in step with the database.
            realmChangeListener = new io.realm.RealmChangeListener() {
                @Override
                public void onChange(Object o) {

                    // Rows are copied only from a loaded, valid result set. Until then the
                    // progress bar shows, unless a swipe refresh indicator is already visible.
                    if (realmResults != null && realmResults.isLoaded() && realmResults.isValid()) {
                        imageList.clear();
                        imageList.addAll(realmResults);
                        if (pagerAdapter != null) {
                            pagerAdapter.notifyDataSetChanged();
                        }

                        if (imageList != null && imageList.size() > 0) {
                            // The snap helper is attached on the first pass that sees rows at page
                            // 0; later passes only refresh the adapter.
                            if (currentPage == 0 && snapHelper == null) {
                                imageAdapter.notifyDataSetChanged();

                                snapHelper = new BannerSnapHelper();
                                snapHelper.setSnapPosition(0);
                                snapHelper.attachToRecyclerView(imageRecyclerView);
                            } else {
                                imageAdapter.notifyDataSetChanged();
                            }

                        } else {
                            imageAdapter.notifyDataSetChanged();
                        }

                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (!swipeRefreshLayout.isRefreshing()) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    // The first pass while online, before any response or error, starts page 0.
                    // After that, or when offline, this branch only clears the loading indicators
                    // and updates the empty state.
                    if (!isDataLoaded && ConnectivityHelper.isConnected(context)) {
                        loadCustomSectionPage(currentPage, "on create");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        if (imageAdapter != null && imageAdapter.hasLoadMore) {
                            imageAdapter.removeLoadMoreItem();
                        }
                        if (thumbnailAdapter != null && thumbnailAdapter.loaderVisible) {
                            thumbnailAdapter.hideLoader();
                        }

                        // When currentPage is 0 and there are no rows, the internet image and
                        // message are shown; otherwise the empty layout is hidden.
                        if (currentPage == 0 && (imageList == null || imageList.size() == 0)) {
                            emptyImage.setImageResource(R.drawable.internet);
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }
            };

            // Passing true resets paging state and calls apiManager.cancel() before the query is
            // built.
            queryImageList(true);
        }

        return view;

    }

    /**
     * Shows the progress bar at once and opens the viewer at the tapped position. isOpeningDialog
     * drops further taps until onPostExecute clears it.
     */
    @Override
    public void onItemClick(int position) {

        Runtime.getRuntime().gc();
        progressBar.setVisibility(View.VISIBLE);

        if (!isOpeningDialog) {
            showImageDialog(position);
            isOpeningDialog = true;
        }
    }

    /**
     * Only resets the page index and makes no request. initViews also disables the refresh
     * gesture.
     */
    @Override
    public void onRefresh() {
        currentPage = 0;
    }


    /**
     * Creates helper and apiManager, binds the views, and sets up the horizontal strip with its
     * adapter and load-more scroll listener. onCreateView relies on helper being set when this
     * returns.
     */
    public void initViews(View view) {

        apiManager = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);

        toolbar = view.findViewById(R.id.toolbar);
        titleText = view.findViewById(R.id.toolbar_title);

        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);

        emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        progressBar = view.findViewById(R.id.progressBar);

        swipeRefreshLayout = view.findViewById(R.id.swipeLayoutImageGallery);

        imageRecyclerView = view.findViewById(R.id.recyclerViewImageGallery);
        // Kept in a field so the scroll listener can read the item count and last visible
        // position.
        layoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        imageAdapter = new CustomSectionAdapter(this, activity, context, imageList);
        imageRecyclerView.setAdapter(imageAdapter);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is switched off, though the indicator still gets its colours and
        // listener.
        swipeRefreshLayout.setEnabled(false);

        // Checks for load more when the scroll state changes, not on every scrolled pixel.
        imageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!isLastPage && ConnectivityHelper.isConnected(context) && !isLoading
                        && totalItemCount <= (lastVisibleItem + loadThreshold)) {

                    // Set before the delayed call so scroll events during the 400 ms wait do not
                    // queue another request.
                    isLoading = true;

                    // Appends one loader row unless one is already shown. The success, error and
                    // listener paths remove it.
                    if (imageAdapter != null && !imageAdapter.hasLoadMore) {
                        imageAdapter.addLoadMoreItem();
                    }

                    // currentPage is read when the runnable runs, 400 ms later, not when it is
                    // posted.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadCustomSectionPage(currentPage, "load more");
                        }
                    }, 400);
                }

            }
        });

    }

    /**
     * Adds a MediaStore images row whose data column holds outputPath, which callers take from
     * MediaStore insertImage, then shows the saved toast. The empty catch swallows any insert
     * exception, so the toast appears either way.
     */
    public void registerImageInGallery(String outputPath, Context context) {

        try {
            ContentValues values = new ContentValues();

            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");

            values.put(MediaStore.MediaColumns.DATA, outputPath);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);

        } catch (Exception e) {

        }

        View rootView = activity.findViewById(android.R.id.content);
        ViewGroup viewGroup = (ViewGroup) rootView;
        View childLayout = viewGroup.getChildAt(0);

        helper.showToast(null, context.getResources().getString(R.string.image_saved_msg));

    }

    /**
     * With isReset true, clears paging state, marks data as not loaded so the next listener pass
     * fetches page 0, and sets isLoading so scrolling waits for that first response. It then
     * starts an async query and attaches the change listener, which fires once results arrive.
     */
    public void queryImageList(boolean isReset) {

        if (isReset) {

            isDataLoaded = false;

            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;

            apiManager.cancel();

            noResultLayout.setVisibility(View.GONE);
        }


        // Matches rows for the current event and organiser from preferences, this section id as a
        // string, and isDeactive 0, sorted by position ascending. The listener copies them into
        // imageList in this order.
        RealmQuery<ListCustomSection> queryValue = realm.where(ListCustomSection.class);
        queryValue.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        queryValue.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        queryValue.equalTo("customSectionId", "" + sectionId);
        queryValue.equalTo("isDeactive", 0);
        queryValue.sort("position", Sort.ASCENDING);

        // findAllAsync returns at once with results that load in the background. isLoaded stays
        // false until they arrive, which is what the listener checks.
        realmResults = queryValue.findAllAsync();
        realmResults.addChangeListener(realmChangeListener);
    }

    /**
     * Requests one page of the section from the server. On success it empties the list at page 0,
     * wipes the cache on the first such page, stores the rows in Realm for the change listener to
     * pick up, and advances currentPage. When offline it only resets the indicators and the empty
     * state.
     */
    private void loadCustomSectionPage(final int page, String from) {

        helper.ignoreMessage("call_from", from + " Page = " + page);

        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (ConnectivityHelper.isConnected(context)) {

            // Preset so an empty result shows the no-results image; the offline branch switches to
            // the internet image.
            emptyImage.setImageResource(R.drawable.no_search_result);

            // Only page 0 shows the centre progress bar, and not while the refresh indicator is
            // showing; later pages use the loader rows instead.
            if (page == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameter = new BodyParameterClass(helper);
            bodyParameter.current_page = "" + page;
            bodyParameter.isPaginate = "1";
            bodyParameter.custom_section_type_id = "" + sectionTypeId;
            bodyParameter.custom_section_id = "" + sectionId;

            apiManager.fetchState("custom_section", bodyParameter, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse stateCallResponse) {

                    // Marked loaded first, so change events from the inserts below do not start
                    // another page 0 request.
                    isDataLoaded = true;
                    isLoading = false;

                    progressBar.setVisibility(View.GONE);
                    // A good page 0 replaces the list: it is emptied here and refilled by the
                    // change listener after the new rows are inserted.
                    if (page == 0 && stateCallResponse != null
                            && "200".equalsIgnoreCase(stateCallResponse.getStatus()) && stateCallResponse.getData() != null) {
                        if (imageList != null) {
                            imageList.clear();
                            imageAdapter.notifyDataSetChanged();

                            // On the first page load, drop the cached rows of this section before storing fresh ones
                            if (isFirstLoad) {
                                // isFirstLoad is never set back to true, so only the first
                                // successful page 0 in this fragment's lifetime wipes the cache.
                                isFirstLoad = false;

                                if (realm == null) {
                                    realm = Realm.getDefaultInstance();
                                }

                                // Listeners are removed so the delete does not run the change
                                // listener. They are added back only when a page with rows is
                                // stored below, so a page 0 with no rows leaves them detached.
                                if (!realm.isClosed() && realmResults != null) {
                                    realmResults.removeAllChangeListeners();
                                }

                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }

                                realm.beginTransaction();

                                RealmQuery<ListCustomSection> queryValue = realm.where(ListCustomSection.class);
                                queryValue.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                                queryValue.equalTo("customSectionId", "" + sectionId);
                                queryValue.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));

                                // This delete does not filter on isDeactive, so it also removes
                                // deactivated rows of the section.
                                queryValue.findAll().deleteAllFromRealm();
                                realm.commitTransaction();
                            }

                        }
                    }

                    // Both loader rows are removed on any successful response, whatever its
                    // status.
                    if (imageAdapter != null && imageAdapter.hasLoadMore) {
                        imageAdapter.removeLoadMoreItem();
                    }
                    if (thumbnailAdapter != null && thumbnailAdapter.loaderVisible) {
                        thumbnailAdapter.hideLoader();
                    }

                    swipeRefreshLayout.setRefreshing(false);


                    if (stateCallResponse != null) {

                        if (stateCallResponse.getStatus().equalsIgnoreCase("200")) {
                            if (stateCallResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + stateCallResponse.getStatus());
                                Data data = stateCallResponse.getData();

                                if (data != null) {
                                    if (data.getListCustomSection() != null && data.getListCustomSection().size() > 0) {

                                        // Reattaches the listener removed before the wipe, so the
                                        // insert below refreshes the list.
                                        if (realmResults != null && realmChangeListener != null)
                                            realmResults.addChangeListener(realmChangeListener);

                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }

                                        realm.beginTransaction();
                                        // insertOrUpdate writes the page's rows. After the commit,
                                        // the change listener fires and copies the matching rows
                                        // into imageList.
                                        realm.insertOrUpdate(data.getListCustomSection());
                                        realm.commitTransaction();

                                        isLoading = false;
                                    }

                                    // Page 0 forgets any earlier count, so a response without
                                    // totalPages makes page 0 the last page.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    // With totalPages 3, page 0 moves currentPage to 1 and page 1
                                    // moves it to 2. On page 2, 3 - 1 == 2, so isLastPage is set.
                                    // A count of 0 ends paging at once, and -1 never ends it.
                                    if (totalPages == 0 || (totalPages != -1 && (totalPages - 1) == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }

                        } else {
                            // Any status other than 200 goes with its message to the shared error
                            // handler, and currentPage stays as it was.
                            helper.handleErrorResponse(activity, context, "" + stateCallResponse.getStatus(), "" + stateCallResponse.getMessage());
                        }

                        // Decided from the list as it stands now. Rows just inserted reach
                        // imageList only when the change listener runs, and its later pass hides
                        // the layout once rows are present.
                        if (imageList == null || imageList.size() == 0) {
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            noResultLayout.setVisibility(View.GONE);
                        }

                    }
                }

                // Marks data as loaded so the change listener does not retry page 0. currentPage
                // is unchanged, so a later scroll asks for the same page again.
                @Override
                public void onError(String error) {
                    isLoading = false;
                    isDataLoaded = true;

                    if (imageAdapter != null && imageAdapter.hasLoadMore) {
                        imageAdapter.removeLoadMoreItem();
                    }
                    if (thumbnailAdapter != null && thumbnailAdapter.loaderVisible) {
                        thumbnailAdapter.hideLoader();
                    }

                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);

                    if (imageList == null || imageList.size() == 0) {
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: isLoading is cleared so scrolling can retry once a connection is back, and
            // the internet image replaces the no-results one.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            emptyImage.setImageResource(R.drawable.internet);
            if (imageList == null || imageList.size() == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
                noResultLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Opens the full-screen viewer at position through an AsyncTask whose background step does
     * nothing, so the dialog setup happens in its two main-thread callbacks.
     */
    public void showImageDialog(int position) {

        // onPreExecute runs on the main thread before onPostExecute, so the dialog and its views
        // exist when onPostExecute looks them up.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                try {
                    // The thumbnail strip gets a new layout manager on every open. Its adapter is
                    // created only the first time and just refreshed after that.
                    thumbnailRecycler = imageDialog.findViewById(R.id.recyclerViewImages);
                    thumbnailLayoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    thumbnailRecycler.setLayoutManager(thumbnailLayoutManager);

                    if (thumbnailAdapter == null) {

                        thumbnailAdapter = new GalleryGridAdapter(activity, context, "custom_image", "image_list", imageList);
                        thumbnailAdapter.setMediaType("image_list");
                        thumbnailRecycler.setAdapter(thumbnailAdapter);

                    } else {

                        thumbnailAdapter.notifyDataSetChanged();
                    }

                    // The pager adapter is rebuilt from the current imageList on every open, then
                    // moved to the tapped position.
                    pagerAdapter = new ImagePagerAdapter(activity, context, "custom_image", imageList);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(position);

                    // Keeps every page alive offscreen: with 25 images the limit is 25, so no page
                    // is dropped while swiping.
                    viewPager.setOffscreenPageLimit(imageList.size());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cleared after setup so the next tap can open the viewer again.
                isOpeningDialog = false;
                try {
                    if (!imageDialog.isShowing()) {
                        imageDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.GONE);

                // Added on each open. It requests currentPage near the end of the thumbnails like
                // the strip's listener does, but shows the thumbnail loader and calls with no 400
                // ms delay.
                thumbnailRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        totalItemCount = thumbnailLayoutManager.getItemCount();
                        int lastVisibleItem = thumbnailLayoutManager.findLastVisibleItemPosition();

                        if (!isLastPage && ConnectivityHelper.isConnected(context) && !isLoading
                                && totalItemCount <= (lastVisibleItem + loadThreshold)) {

                            isLoading = true;
                            helper.ignoreMessage("loadmore_cat", "" + currentPage);


                            if (thumbnailAdapter != null && !thumbnailAdapter.loaderVisible) {
                                thumbnailAdapter.showLoader();
                            }


                            loadCustomSectionPage(currentPage, "view_pager_recycler");

                        }
                    }
                });

                // onPageScrolled reports the first page being displayed, so currentPosition
                // follows the pager during a drag. Each change highlights the matching thumbnail
                // and scrolls to it.
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        if (currentPosition != i) {
                            currentPosition = i;

                            if (thumbnailAdapter != null) {
                                thumbnailAdapter.setSelectedPosition(i);
                            }

                            thumbnailRecycler.scrollToPosition(i);
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            imageDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                // Opens the save and share menu for the image at currentPosition.
                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showImageMenu(v);
                    }
                });


                imageSelectListener = new GalleryGridAdapter.ImageSelectListener() {
                    @Override
                    public void onImageSelected(int position) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(position);
                        }
                    }
                };
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is built only once: translucent, untitled, centred, without blur and
                // full screen. Later opens reuse it.
                if (imageDialog == null) {
                    imageDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    imageDialog.setContentView(R.layout.activity_photo);
                    Window window = imageDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();

                    wlp.gravity = Gravity.CENTER;
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                    window.setAttributes(wlp);
                    imageDialog.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                // Looked up on every run so these fields point at the views of the dialog in use.
                closeButton = imageDialog.findViewById(R.id.imgClose);
                moreButton = imageDialog.findViewById(R.id.imgMore);
                viewPager = imageDialog.findViewById(R.id.viewPager);
            }
        }.execute();
    }

    /**
     * Shows a popup anchored to moreButton with share and download entries, both acting on
     * imageList at currentPosition.
     */
    public void showImageMenu(View anchor) {

        final PopupWindow popup = new PopupWindow(anchor.getContext());
        View layout = ((LayoutInflater) anchor.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popup_menu_image, null);

        popup.setFocusable(true);
        // Transparent background (colour 0), used together with the outside-touch setting below.
        popup.setBackgroundDrawable(new ColorDrawable(0));


        popup.setOutsideTouchable(true);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setContentView(layout);


        int[] location = new int[2];
        moreButton.getLocationInWindow(location);

        int locationY = location[1];
        System.out.println("Position Y:" + locationY);

        // Two thirds of the screen height; on a 1920 px screen the cut-off is 1280 px.
        int total_height = (context.getResources().getDisplayMetrics().heightPixels * 2) / 3;
        System.out.println("Height:" + total_height);

        // The upward offset used in the lower case: the button height minus the _21sdp dimension,
        // negated when it is passed in.
        int height = moreButton.getHeight() - (int) getResources().getDimension(R.dimen._21sdp);

        int menu_height = popup.getContentView().getMeasuredHeight();

        System.out.println("Menu:" + menu_height);

        // A button below the cut-off opens the menu with a fixed -620 px offset, otherwise with
        // -(height). With y 1500 on a 1920 px screen, 1500 > 1280 picks the fixed offset.
        if (locationY > total_height) {
            popup.showAsDropDown(moreButton, 0, -620);
            System.out.println("Open Top");
        } else {
            popup.showAsDropDown(moreButton, 0, -(height));
            System.out.println("Open Bottom");
        }

        LinearLayout menuShare = popup.getContentView().findViewById(R.id.menuImageShare);
        LinearLayout menuDownload = popup.getContentView().findViewById(R.id.menuImageDownload);

        menuDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // Recorded before the permission check so that a granted permission result can
                // repeat the save.
                pendingAction = "save";
                // Needs an item at currentPosition with a non-empty file name; otherwise a
                // not-available toast is shown.
                if (imageList.get(currentPosition) != null && imageList.get(currentPosition).getImgFileName() != null && !imageList.get(currentPosition).getImgFileName().isEmpty()) {
                    // Without permission, checkStoragePermission asks for it and returns false,
                    // and the save continues in onRequestPermissionsResult.
                    if (checkStoragePermission()) {
                        // The image URL is the base URL, then custom_image/, the organiser id,
                        // /300/ and the file name.
                        String fileName = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/300/" + imageList.get(currentPosition).getImgFileName();

                        // submit() starts the load without a view target, so the listener does the
                        // work. It returns false, leaving Glide's normal handling in place.
                        Glide.with(context)
                                .asBitmap()
                                .load(fileName)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        // The bitmap becomes a new MediaStore image, and the
                                        // returned value goes to registerImageInGallery, which
                                        // also shows the saved toast.
                                        pendingBitmap = resource;
                                        String path = MediaStore.Images.Media.insertImage(
                                                context.getContentResolver(),
                                                pendingBitmap,
                                                "new_picture" + helper.now(),
                                                context.getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"
                                        );
                                        registerImageInGallery(path, context);
                                        return false;
                                    }
                                })
                                .submit();

                    }
                } else {
                    View rootView = activity.findViewById(android.R.id.content);
                    ViewGroup viewGroup = (ViewGroup) rootView;
                    View childLayout = viewGroup.getChildAt(0);

                    helper.showToast(null, context.getResources().getString(R.string.image_not_available_msg));
                }
            }
        });

        menuShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // Recorded so that a granted permission result repeats the share.
                pendingAction = "share";
                if (imageList.get(currentPosition) != null && imageList.get(currentPosition).getImgFileName() != null && !imageList.get(currentPosition).getImgFileName().isEmpty()) {
                    if (checkStoragePermission()) {
                        String fileName = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/300/" + imageList.get(currentPosition).getImgFileName();
                        Glide.with(context)
                                .asBitmap()
                                .load(fileName)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        pendingBitmap = resource;
                                        // Uri.parse takes the string that insertImage returns, and
                                        // the chooser sends that URI as EXTRA_STREAM with type
                                        // image/jpeg.
                                        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), pendingBitmap, "new_picture" + helper.now(), context.getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));
                                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                        sharingIntent.setType("image/jpeg");
                                        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
                                        return false;
                                    }
                                })
                                .submit();
                    }
                } else {
                    View rootView = activity.findViewById(android.R.id.content);
                    ViewGroup viewGroup = (ViewGroup) rootView;
                    View childLayout = viewGroup.getChildAt(0);

                    helper.showToast(null, context.getResources().getString(R.string.image_not_available_msg));
                }
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Runtime.getRuntime().gc();
    }

    /**
     * Listeners are removed before the Realm closes, because results from a closed Realm can no
     * longer be used.
     */
    @Override
    public void onDestroyView() {
        if (realmResults != null) {
            realmResults.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    /**
     * Returns true only when write storage is already granted. Otherwise it starts the system
     * request with code 550, which onRequestPermissionsResult matches, and returns false.
     */
    public boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    550);
            return false;
        } else {

            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 550, from checkStoragePermission, is handled.
        switch (requestCode) {
            case 550: {
                // Granted: repeats the last menu action from pendingAction for the item at
                // currentPosition, returning early when the item or its file name is null.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingAction.equalsIgnoreCase("share")) {

                        if (imageList.get(currentPosition) == null || imageList.get(currentPosition).getImgFileName() == null) {
                            return;
                        }

                        String fileName = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/300/" + imageList.get(currentPosition).
                                getImgFileName();
                        Glide.with(context).asBitmap().load(fileName).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                helper.ignoreMessage("glide_share_exc", e.getMessage());
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                pendingBitmap = resource;
                                Uri path = Uri.parse(MediaStore.Images.Media
                                        .insertImage(context.getContentResolver(),
                                                pendingBitmap,
                                                "new_picture" + helper.now(), context.getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"));
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("image/*");
                                sharingIntent.putExtra(Intent.EXTRA_STREAM, path);
                                startActivity(Intent.createChooser(sharingIntent, "Share Image"));
                                return false;
                            }
                        }).submit();


                    } else if (pendingAction.equalsIgnoreCase("save")) {


                        if (imageList.get(currentPosition) == null || imageList.get(currentPosition).getImgFileName() == null) {
                            return;
                        }

                        String fileName = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/300/" + imageList.get(currentPosition).
                                getImgFileName();
                        // Same flow as the menu's save, with load failures logged.
                        Glide.with(context).asBitmap().load(fileName).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                helper.ignoreMessage("glide_save_exc", e.getMessage());
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                pendingBitmap = resource;
                                String path = MediaStore.Images.Media.insertImage(
                                        context.getContentResolver(),
                                        pendingBitmap,
                                        "new_picture" + helper.now(),
                                        context.getResources().getString(com.torritra.bdaito.R.string.app_name) + " Images"
                                );
                                registerImageInGallery(path, context);
                                return false;
                            }
                        }).submit();

                    }

                } else {
                    // Denied or cancelled, which includes an empty result array: a confirm dialog
                    // offers to open this app's details screen in system settings, and cancel does
                    // nothing.
                    helper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission), context.getResources().
                                    getString(R.string.storage_permission_msg), context.getResources().getString(R.string.settings),
                            context.getResources().getString(R.string.cancel), new DialogActionListener() {
                                @Override
                                public void onPositiveClick() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onNegativeClick() {
                                }
                            });
                }
            }
        }
    }
}
