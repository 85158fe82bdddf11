/*
 * Lists the custom sections of one section type from the local Realm cache and keeps that cache in
 * step with a paginated "static_section" server call. initViews opens Realm and defines a change
 * listener, and loadSections attaches it to an async query. When results load, the listener copies
 * them into the sections list behind the adapter and, until a fetch has completed since the last
 * reset, calls fetchPage. fetchPage writes the response into Realm, which fires the listener again
 * to redraw. Swipe-to-refresh restarts from page 0, and scrolling near the end requests the next
 * page.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.adapter.LiveStreamAdapter;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.ConnectivityHelper;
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

public class SponsorFragment extends Fragment {
    private String title = "";
    private int sectionTypeId = -1;
    private Context context;
    private Activity activity;
    private StateCallApi apiService;
    private GeneralHelper helper;
    private Typeface typeface;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private RelativeLayout sponsorContainer;
    private RecyclerView recyclerView;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar progressBar;
    /**
     * Refilled in place by the change listener, which then only calls notifyDataSetChanged on the
     * adapter built from this list.
     */
    private List<ListCustomSection> sections = new ArrayList<>();
    private Realm realm;
    private io.realm.RealmResults<ListCustomSection> results;
    private io.realm.RealmChangeListener changeListener;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * loading keeps the scroll listener from requesting another page while one is outstanding.
     * endReached stops requests once the last page is known.
     */
    private boolean endReached = false, loading = false;
    /**
     * currentPage is the next page to request; it advances only after a successful response for a
     * page that is not the last. prefetchThreshold is how many rows before the end the next page
     * is requested.
     */
    private int totalPages = 0, itemCount = 0, prefetchThreshold = 2, currentPage = 0;
    /**
     * Becomes true once a server response or error has arrived since the last reset. The change
     * listener starts a fetch only while it is false.
     */
    private boolean fetched = false;
    private LiveStreamAdapter adapter;


    /**
     * Optionally resets the paging state, then queries the cached sections of this
     * section type and attaches the change listener to the results.
     */
    private void loadSections(boolean onRefresh) {
        // The reset also runs on the first call from initViews, so loading starts from page 0.
        // Clearing fetched makes the next listener call request page 0 again, and cancel drops any
        // request still in flight.
        if (onRefresh) {
            fetched = false;
            currentPage = 0;
            totalPages = 0;
            endReached = false;
            loading = true;
            apiService.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        // Matches the stored event and organiser, this section type compared as a string, and
        // isDeactive 0, ordered by position.
        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
        query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        query.equalTo("customSectionId", "" + sectionTypeId);
        query.equalTo("isDeactive", 0);
        query.sort("position", Sort.ASCENDING);


        // The async query returns at once with unloaded results. The listener fires when they load
        // and again on later changes to matching rows.
        results = query.findAllAsync();
        results.addChangeListener(changeListener);
    }

    /**
     * Creates the fragment with the given title and section ids as arguments.
     */
    public static SponsorFragment newInstance(String titleName, int sectionTypeId, int typeInt) {
        SponsorFragment fragment = new SponsorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", titleName);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", typeInt);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binds the views of the layout and sets up refreshing, paging and the cache listener.
     */
    public void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        noResultLayout = (LinearLayout)view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView)view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        refreshLayout = view.findViewById(R.id.swipeToRefresh);
        sponsorContainer = view.findViewById(R.id.relSponsorFragment);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR )), PorterDuff.Mode.SRC_IN);

        recyclerView = view.findViewById(R.id.recycleSponsor);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        int colorAccent = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        sponsorContainer.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));

        refreshLayout.setColorSchemeColors(colorAccent);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging as loadSections(true) does and also drops the adapter, so the
                // listener builds a new one for the reloaded rows.
                currentPage = 0;
                totalPages = 0;
                endReached = false;
                loading = true;
                apiService.cancel();
                adapter = null;

                // The toast goes into the first child of the activity's content view. It says
                // either syncing or the internet error, and the reload runs in both cases.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (ConnectivityHelper.isConnected(context)) {
                    helper.showToast(viewGroup, context.getResources().getString(R.string.syncing)+"");
                } else {
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }

                loadSections(true);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on scroll state changes, not on every scroll step. Example: with 10 rows
                // and the last visible row at index 8, 10 <= 8 + 2 holds. The next page is then
                // requested if nothing is loading, the end is not reached and the device is
                // online.
                itemCount = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (!endReached && ConnectivityHelper.isConnected(context) && !loading && (itemCount <= (lastVisiblePosition + prefetchThreshold))) {
                    loading = true;
                    // The requested page number is saved under "loadmore_cat", and a loader row is
                    // appended unless one is already shown.
                    helper.saveEncryptedPref("loadmore_cat", "" + currentPage);
                    if (adapter != null && !adapter.showLoader)
                        adapter.addLoader();

                    fetchPage(currentPage);
                }
            }
        });

        // Closed in onDestroyView. Any open transaction left on this instance is cancelled,
        // because Realm transactions cannot be nested and later beginTransaction calls would fail.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) realm.cancelTransaction();


        changeListener = new io.realm.RealmChangeListener() {
            @Override
            public void onChange(Object object) {
                // The shared list is filled only once the async results are loaded and valid.
                // Until then the spinner shows, unless the swipe indicator is already visible.
                if (results != null && results.isLoaded() && results.isValid()) {
                    sections.clear();
                    sections.addAll(results);

                    // The adapter is built on the first loaded result and again after each
                    // refresh, which sets it to null.
                    if (adapter == null) {
                        adapter = new LiveStreamAdapter(activity, sponsorContainer, context, sections);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    progressBar.setVisibility(View.GONE);
                } else {
                    if (!refreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                // The first loaded callback after a reset starts the server fetch for currentPage.
                // Later callbacks come from the rows fetchPage writes; they end the loading UI and
                // choose between the list and the empty view.
                if (!fetched && ConnectivityHelper.isConnected(context)) {
                    fetchPage(currentPage);
                } else {
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);

                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }

                    // On the first page with no rows in the adapter, the empty view with the
                    // internet message replaces the list.
                    if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                        recyclerView.setVisibility(View.GONE);
                        emptyText.setText(activity.getResources().getString(R.string.internet_err));
                        emptyImage.setImageResource(R.drawable.internet);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setText("");
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            }
        };

        // Runs the first query; its listener then triggers the page 0 fetch.
        loadSections(true);
    }

    /**
     * Requests one page of the static section from the server and stores the result in the cache.
     * The first page replaces the cached sections.
     */
    public void fetchPage(final int page) {
        // Any previous empty state is hidden before the request. For page 0 the empty image
        // becomes the no-result picture, so an empty answer shows that instead of the internet
        // image. The spinner appears unless pull-to-refresh already shows one.
        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (ConnectivityHelper.isConnected(context)) {
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!refreshLayout.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }
            // The body carries the page number, the paging flag and this section type id. The call
            // goes through apiService, which onRefresh, loadSections(true) and onDestroyView
            // cancel.
            BodyParameterClass body = new BodyParameterClass(helper);
            body.current_page = "" + page;
            body.isPaginate = "1";
            body.default_section_id= "" + sectionTypeId;
            apiService.fetchState("static_section", body, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    // Setting fetched here stops the change listener from fetching again when the
                    // rows written below trigger it.
                    fetched = true;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // On a successful page 0 the cached rows of this section are deleted before the
                    // new data is written, so sections removed on the server disappear.
                    if (page == 0 && sections != null && response != null && "200".equalsIgnoreCase(response.getStatus())) {
                        sections.clear();

                        if (realm == null) {
                            realm = Realm.getDefaultInstance();
                        }
                        // With the listeners removed, the delete below does not trigger a redraw.
                        // They are re-added only when the response carries sections to insert.
                        if (!realm.isClosed() && results != null) {
                            results.removeAllChangeListeners();
                        }
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();

                        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
                        query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                        query.equalTo("customSectionId", "" + sectionTypeId);
                        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                        // This delete matches event, section type and organiser but not
                        // isDeactive, so cached deactivated rows of the section are removed too.
                        query.findAll().deleteAllFromRealm();
                        realm.commitTransaction();
                    }

                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }

                    refreshLayout.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();

                                if (data != null) {

                                    if(data.getListCustomSection() != null && data.getListCustomSection().size() > 0) {
                                        // Only the addChangeListener call is guarded by this if.
                                        // The transaction below runs whenever the list is
                                        // non-empty, and its commit fires the listener, which
                                        // redraws from the cache.
                                        if (results != null && changeListener != null)
                                            results.addChangeListener(changeListener);

                                            if (realm.isInTransaction()) realm.cancelTransaction();
                                            realm.beginTransaction();
                                            realm.insertOrUpdate(data.getListCustomSection());
                                            realm.commitTransaction();

                                            loading = false;
                                    }
                                    // totalPages is reset for page 0 and then taken from the
                                    // response when present. Example with 3 total pages: pages 0
                                    // and 1 advance currentPage to 1 and 2, and page 2 equals
                                    // totalPages - 1 and sets endReached. A total of 0 ends at
                                    // once, and -1 never ends through this test.
                                    if(page == 0)
                                        totalPages = 0;

                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    if (totalPages == 0 || (totalPages != -1 && ((totalPages - 1) == currentPage))) {
                                        endReached = true;
                                    } else {
                                        currentPage = currentPage + 1;
                                        endReached = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status goes to the helper's error handling, with the
                            // status and message passed as strings.
                            loading = false;
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // Visibility follows the in-memory list. After a page 0 success that list
                        // was just cleared, so the list view returns only when the change listener
                        // refills it.
                        if (sections == null || sections.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String msg_data) {
                    // An error also sets fetched, so the change listener does not start another
                    // fetch by itself. The list or the empty view is chosen from the rows already
                    // shown.
                    loading = false;
                    fetched = true;
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }

                    if (sections == null || sections.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Offline, no request is made and loading is cleared so a later scroll can retry. Only
            // page 0 replaces the list with the internet error; later pages keep the list as it
            // is.
            loading = false;
            progressBar.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);

            if (adapter != null && adapter.showLoader) {
                adapter.removeLoader();
            }

            if (page == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsors, container, false);
        context = getContext();
        activity = getActivity();
        // helper and apiService must exist before initViews, which uses both and starts the cache
        // query.
        helper = new GeneralHelper(context);
        apiService = StateCallApi.getInstance(context);
        typeface = helper.loadFont(Utility.FONT_NAME);

        // A missing title or section type leaves the field at its default.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("section_type_id") != null) {
                sectionTypeId = bundle.getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                bundle.getInt("section_id", -1);
            }
        }

        initViews(view);
        // The fragment's toolbar replaces the activity's action bar, so the host must be a
        // MainActivityWithSidePanel or the casts fail.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap closes the drawer on the active side if it is open, and otherwise opens
                // it. Below API 17 the tap does nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // The side panel opens from the right in right-to-left locales
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            return;
                        }
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                    } else {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            return;
                        }
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            }
        });
        // setStatusBarColor exists from API 21. The status bar takes the theme colour and stops
        // being translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            // Content is laid out behind the coloured status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The pending request is cancelled and the listeners removed before the Realm opened in
        // initViews is closed. A new view opens a new Realm instance through initViews.
        if (apiService != null) {
            apiService.cancel();
        }
        if (results != null) {
            results.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }
}
