/*
 * Shows a list of people in one of two modes picked from intent extras. When cameFrom is
 * "exhibitor" or "sponsor", rows come from local Realm GetpersonInfo records matching assignId,
 * the stored event id and the stored organiser id, shown through AttendeeListAdapter2 with no
 * paging. Otherwise rows come page by page from the "user_recomendation" request into the shared
 * people list behind AttendeeListAdapter3. Scrolling, search text changes and swipe-to-refresh all
 * drive loadPage through the shared fields currentPage, isLastPage, isLoadingMore and adapter,
 * which each caller resets before the request.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.AttendeeListAdapter2;
import com.torritra.adapter.AttendeeListAdapter3;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.GetpersonInfo;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh, search-text and bookmark listener, so the adapters and the swipe layout
 * call back into this activity.
 */
public class PeopleYouShouldKnowActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, BookmarkListener {
    private GeneralHelper generalHelper;
    private Activity hostActivity;
    /**
     * Only read after a successful load, to decide whether the clear-filter bar is shown.
     */
    private boolean filterActive = false;
    /**
     * Empty defaults keep the equalsIgnoreCase checks from running on null when an extra is
     * absent; pageLimit is sent as the page size of every request.
     */
    private String targetId = "", cameFrom = "", assignId = "", listFor = "",
            pageLimit = "10", searchQuery = "";
    /**
     * Page count reported by the server; zero is treated as "no further pages" in loadPage.
     */
    private int totalPages = 0;

    /**
     * When true, the next text change is swallowed and the flag drops back to false, so only that
     * one change skips the reload.
     */
    private boolean suppressQueryChange = false;
    private Toolbar toolbar;
    private TextView titleText;
    private ImageView sideBarIcon;

    private RecyclerView recyclerView;
    /**
     * Shared with AttendeeListAdapter3 by reference: loadPage clears it for page 0 and appends
     * later pages, then notifies or rebuilds the adapter.
     */
    private List<com.torritra.reponsemodels.List> people = new ArrayList<>();
    //Button
    private Button clearFilterButton;
    //Layout
    private LinearLayout clearFilterLayout, noAttendeeLayout, noSearchResultLayout;
    //Swipe Refresh
    private SwipeRefreshLayout swipeRefreshLayout;
    //Empty Text
    private TextView emptyText;
    //Pagination & Paging
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Set before a page request and checked by the scroll listener so that only one paging request
     * is started at a time.
     */
    private boolean isLoadingMore;
    /**
     * currentPage is the zero-based page asked for next; prefetchThreshold is how many rows before
     * the end a scroll starts the next load.
     */
    private int currentPage = 0, totalItemCount, prefetchThreshold = 5;
    private boolean isLastPage = false;
    //Progress Bar
    private ProgressBar progressBar;
    //Instance
    public static BookmarkListener instance;
    //Adapters
    private AttendeeListAdapter3 adapter;
    /**
     * Used only in exhibitor or sponsor mode; adapter is used in every other mode.
     */
    private AttendeeListAdapter2 exhibitorAdapter;
    private EventApiManager apiClient;
    /**
     * Opened lazily on the first queryPersonInfo call.
     */
    private Realm realm;
    /**
     * title stays empty unless the meet or chat case below fills it; themeColor must be a string
     * Color.parseColor accepts, since it tints the status bar, toolbar, refresh spinner and
     * progress bar.
     */
    private String title="",themeColor;
    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the saved language before any resources of this activity are
        // resolved.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        generalHelper = new GeneralHelper(hostActivity);
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.fragment_attendee);
         // Read before the status bar and toolbar code below, which both parse it.
         themeColor = generalHelper.getStringPref(Utility.THEME_COLOR_KEY);
        //Status Bar Color cahnge in android 5.0 & above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor exists only from Lollipop, and the translucent-status flag must be
            // cleared for the colour to show.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(themeColor));
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Each extra is read only if present, so missing keys keep the empty defaults set on the
        // fields.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("targetId"))
                targetId = getIntent().getExtras().getString("targetId");
            if (getIntent().getExtras().containsKey("assign_id"))
                assignId = getIntent().getExtras().getString("assign_id");
            if (getIntent().getExtras().containsKey("camefrom"))
                cameFrom = getIntent().getExtras().getString("camefrom");
            if (getIntent().getExtras().containsKey("listFor")) {
                listFor = getIntent().getExtras().getString("listFor");
                // A custom title is built only for exhibitor or sponsor with listFor "meet" or
                // "chat", by formatting choose_a_person_to with the verb string; any other
                // combination leaves title empty and the default title is used.
                if (cameFrom.equalsIgnoreCase("exhibitor") || cameFrom.equalsIgnoreCase("sponsor")) {
                    if (listFor.equalsIgnoreCase("meet")){
                        String me = getResources().getString(R.string.meet_);
                        title = getResources().getString(R.string.choose_a_person_to,me);
                    }

                    else if (listFor.equalsIgnoreCase("chat")) {
                        String me = getResources().getString(R.string.chat_);
                         title = getResources().getString(R.string.choose_a_person_to, me);
                    }
                }
            }
        }
        // Runs after the extras are read, because the adapter choice and the Realm query depend on
        // cameFrom, listFor and assignId.
        setupViews();
    }
    private void setupViews() {
        // Publishes this activity through the static instance field as a BookmarkListener.
        instance = this;
        apiClient = EventApiManager.getInstance(this);
        toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.toolbar_title);
        // Falls back to the people_you_may_know string when no meet or chat title was built.
        if (title!=null&& !title.isEmpty())
        titleText.setText(title);
        else
        titleText.setText(getResources().getString(R.string.people_you_may_know));
        sideBarIcon = findViewById(R.id.ivSideBar);
        sideBarIcon.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        // Tints the back arrow white with SRC_IN so only its shape keeps showing.
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });
        recyclerView = findViewById(R.id.rvAttendeeList);
        clearFilterButton = findViewById(R.id.btnClearFilter);
        clearFilterLayout = findViewById(R.id.linearClearFilter);
        clearFilterLayout.setVisibility(View.GONE);
        noAttendeeLayout = findViewById(R.id.linearNoAttendee);
        noSearchResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        swipeRefreshLayout = findViewById(R.id.swipeAttendeeList);
        swipeRefreshLayout.setOnRefreshListener(this);
        int color = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY));
        swipeRefreshLayout.setColorSchemeColors(color);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);
        layoutManager = new WrapContentLinearLayoutManager(hostActivity);
        recyclerView.setLayoutManager(layoutManager);
        //First Visible Item
        layoutManager.findFirstVisibleItemPosition();
        // Exhibitor or sponsor mode reads Realm synchronously and never calls loadPage; the scroll
        // listener below repeats the same test to skip paging in that mode.
        if (cameFrom.equalsIgnoreCase("exhibitor") || cameFrom.equalsIgnoreCase("sponsor")) {
            exhibitorAdapter = new AttendeeListAdapter2(PeopleYouShouldKnowActivity.this, this, queryPersonInfo(assignId));
            exhibitorAdapter.setActionMode(listFor, true);
            exhibitorAdapter.setShowUi(cameFrom, assignId);
            recyclerView.setAdapter(exhibitorAdapter);
        } else {
            adapter = new AttendeeListAdapter3(hostActivity, people);
            recyclerView.setAdapter(adapter);
            // First network load: page 0, empty search and an empty call_from, so an empty result
            // shows the general no-attendee view.
            loadPage(currentPage, searchQuery,"");
        }

        //Scroll Listener
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when the scroll state changes, not on every scrolled
                // pixel, and never in exhibitor or sponsor mode.
                if (!cameFrom.equalsIgnoreCase("exhibitor") && !cameFrom.equalsIgnoreCase("sponsor")) {
                    totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Example: with 10 rows loaded and row 5 the last visible, 10 <= 5 + 5 holds,
                    // so page currentPage is requested unless the last page was reached or a load
                    // is running.
                    if (!isLastPage && !isLoadingMore && totalItemCount <= (lastVisibleItem + prefetchThreshold)) {
                        isLoadingMore = true;
                        generalHelper.ignoreMessage("loadmore_cat", "" + currentPage);
                        // The loader row is added only to a non-empty list; the very first load
                        // relies on the progress bar instead.
                        if (adapter != null && adapter.getItemCount() > 0) {
                            adapter.showLoader();
                        }
                        loadPage(currentPage, searchQuery, "");
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * @param nextPageNo     => Page to be fetched
     * @param call_from => "search_query" when the call comes from a search, otherwise empty
     **/
    private void loadPage(final int nextPageNo, String query, final String call_from) {
        // Hides both empty-state views up front; every branch below (success, error, offline)
        // decides again which one to show.
        generalHelper.ignoreMessage("call_from", call_from + " Page = " + nextPageNo);
        noAttendeeLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            // The centre spinner is shown only for page 0 and only when the swipe layout is not
            // already showing its own indicator.
            if (nextPageNo == 0 && !swipeRefreshLayout.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);
            // The request asks for one page: current_page is the page number as text, isPaginate
            // "1", limit pageLimit, input the search text and target the targetId extra.
            final BodyParameterClass bodyParameter = new BodyParameterClass(generalHelper);
            bodyParameter.current_page = "" + nextPageNo;
            bodyParameter.isPaginate = "1";
            bodyParameter.limit = pageLimit;
            bodyParameter.input = query;
            bodyParameter.target = targetId;
            apiClient.fetchMainResponse(hostActivity,"user_recomendation", bodyParameter, new ApiCallback() {
                @Override
                public void onSuccess(final MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Page 0 replaces the whole list, so rows from an earlier query or refresh are
                    // dropped before new rows are added.
                    if (nextPageNo == 0) {
                        if (people != null)
                            people.clear();
                    }
                    if (adapter != null && adapter.loaderVisible)
                        adapter.hideLoader();
                    swipeRefreshLayout.setRefreshing(false);
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    // Rows are appended only when the page is non-empty; after a
                                    // search or refresh has set adapter to null, a new
                                    // AttendeeListAdapter3 is built on the same people list.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        people.addAll(data.getList());
                                        if (adapter == null) {
                                            adapter = new AttendeeListAdapter3(hostActivity, people);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        // On success, isLoadingMore is cleared only when a page
                                        // returns rows. After an empty page it stays true, and
                                        // scrolling triggers no further loads until a refresh or
                                        // a search resets the state.
                                        isLoadingMore = false;
                                    }
                                    // totalPages is reset for page 0, so a first response without
                                    // a page count leaves it at zero and marks the last page.
                                    if (nextPageNo == 0)
                                        totalPages = 0;
                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();
                                    // Compares against the field currentPage, not nextPageNo.
                                    // Example: totalPages 3; after page 0 currentPage becomes 1,
                                    // after page 1 it becomes 2, and after page 2 the test 3 - 1
                                    // == 2 sets isLastPage.
                                    if ((totalPages == 0) || ((totalPages - 1) == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else
                            generalHelper.handleErrorResponse(hostActivity,PeopleYouShouldKnowActivity.this, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());

                        // With no rows, the search-specific empty view is shown when the load came
                        // from a text change, otherwise the general one.
                        if (people == null || people.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            if (call_from.equalsIgnoreCase("search_query"))
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                            else
                                noAttendeeLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noAttendeeLayout.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.GONE);
                        }
                    }
                    if (filterActive)
                        clearFilterLayout.setVisibility(View.VISIBLE);
                    else
                        clearFilterLayout.setVisibility(View.GONE);


                }

                @Override
                public void onError(String errorMessage) {

                    // Clears isLoadingMore but leaves currentPage unchanged, so the next scroll
                    // trigger requests the same page again.
                    progressBar.setVisibility(View.GONE);
                    isLoadingMore = false;
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.loaderVisible)
                        adapter.hideLoader();
                    if (people == null || people.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        if (call_from.equalsIgnoreCase("search_query"))
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        else
                            noAttendeeLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Offline, no request is made; flags and views are reset the same way as on error, so
            // paging can retry on a later scroll.
            progressBar.setVisibility(View.GONE);
            isLoadingMore = false;
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null && adapter.loaderVisible)
                adapter.hideLoader();
            if (people == null || people.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                if (!call_from.equalsIgnoreCase("search_query"))
                    noAttendeeLayout.setVisibility(View.VISIBLE);
                else
                    noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noAttendeeLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears the menu so this screen shows no option items.
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false so the view does its default submit handling; loading is driven by
        // onQueryTextChange only.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        apiClient.cancelPendingCalls();
        generalHelper.ignoreMessage("search_char", newText.trim());
        if (!suppressQueryChange) {
            // Restarting at page 0 with a null adapter makes the success path clear people and
            // build a fresh adapter; in exhibitor or sponsor mode the text is stored but nothing
            // reloads.
            currentPage = 0;
            adapter = null;
            searchQuery = newText.trim();
            if (!cameFrom.equalsIgnoreCase("exhibitor") && !cameFrom.equalsIgnoreCase("sponsor")) {
                loadPage(currentPage, newText.trim(), "search_query");
            }
        } else
            suppressQueryChange = false;
        // Returns false so the search view keeps its default handling of the change.
        return false;
    }

    @Override
    public void onRefresh() {
        // Acts only while the swipe layout reports it is refreshing.
        if (swipeRefreshLayout.isRefreshing()) {
            currentPage = 0;
            isLastPage = false;
            // Setting isLoadingMore true blocks scroll-driven loads until the refresh load
            // finishes; it is cleared when a page returns rows, on error, or when offline.
            isLoadingMore = true;
            apiClient.cancelPendingCalls();
            adapter = null;
            // The refresh always reloads without the search text, whatever was typed before.
            searchQuery = "";
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
            if (cameFrom.equalsIgnoreCase("exhibitor") || cameFrom.equalsIgnoreCase("sponsor")) {
                // Exhibitor or sponsor mode re-reads Realm into a new adapter and stops the
                // spinner at once, since no request is made.
                exhibitorAdapter = new AttendeeListAdapter2(PeopleYouShouldKnowActivity.this, this, queryPersonInfo(assignId));
                exhibitorAdapter.setActionMode(listFor, true);
                exhibitorAdapter.setShowUi(cameFrom, assignId);
                recyclerView.setAdapter(exhibitorAdapter);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loadPage(currentPage, searchQuery, "");
            }

        }
    }


    @Override
    public void onBookmarkUpdated(String id, String visitCount, int position, String qrCode, String adapter) {

    }

    /**
     * Matches GetpersonInfo records on assign_id and on the event and organiser ids stored in
     * preferences, and copies them into a new RealmList; no matches give an empty list, never
     * null.
     */
    public RealmList<GetpersonInfo> queryPersonInfo(String assignId) {
        if (realm == null)
            realm = Realm.getDefaultInstance();
        RealmQuery<GetpersonInfo> query = realm.where(GetpersonInfo.class);
        query.equalTo("assign_id", assignId);
        query.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID_KEY));
        query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID_KEY));
        RealmResults<GetpersonInfo> queryResult = query.findAll();
        RealmList<GetpersonInfo> resultList = new RealmList<>();
        if (queryResult != null && queryResult.size() > 0) {
            resultList = new RealmList<>();
            resultList.addAll(queryResult);
        }
        return resultList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(PeopleYouShouldKnowActivity.this);
    }
}
