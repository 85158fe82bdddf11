/*
 * Shows one tab of business cards for the current event and organiser, reading them from a Realm
 * cache and refreshing that cache from the server page by page. onCreateView reads the tab type
 * ("1" for cards whose target is another user, "2" for cards whose target is the current user),
 * builds the views, defines that tab's change listener and calls loadFromRealm, which runs an
 * async query and attaches the listener. When the query loads, the listener copies the rows into
 * businessCards for the adapter and, until the server has answered, calls fetchBusinessCards. A
 * successful response wipes the tab's cache on the first page, inserts the new cards so the
 * listener redraws, and advances currentPage. Scrolling near the end and pull-to-refresh drive
 * further calls through the shared paging flags.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.adapter.BusinessCardAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.GridSpacingItemDecoration;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.BusinessCardList;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Meant to be created through newInstance, so that the request_type argument exists when
 * onCreateView reads the bundle.
 */
public class BusinessCardFragment extends Fragment {
    private RecyclerView recyclerView;
    private LinearLayout noResultLayout;
    private GeneralHelper helper;
    private BusinessCardAdapter adapter;
    private Context context;
    private Activity activity;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progressBar;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Zero-based index of the next page to request; only onSuccess advances it, and a refresh
     * resets it to 0.
     */
    private int currentPage = 0;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place from the Realm
     * results, so the adapter keeps the same reference.
     */
    private List<BusinessCardList> businessCards = new ArrayList<>();
    private int lastItemCount;
    /**
     * Guards pagination: set before a fetch starts and cleared on success, error or offline, so
     * the scroll listener never starts a second request meanwhile.
     */
    private boolean isLoading;
    private StateCallApi apiClient;
    /**
     * How close, in positions, the last visible item must be to the end before the next page
     * loads.
     */
    private int visibleThreshold = 1;
    /**
     * Set once the page just received is the last one the server reports, which stops the scroll
     * listener from fetching.
     */
    private boolean isLastPage = false;
    /**
     * "1" selects the request tab and "2" the received tab; with the default "-1" no listener is
     * defined and no query runs.
     */
    private String requestType = "-1";
    /**
     * Tab label ("request" or "received") passed to the adapter; stays empty for any other request
     * type.
     */
    private String requestTypeName = "";

    private ImageView emptyImage;
    private TextView emptyText;
    private int totalPages = 0;
    private RelativeLayout speakerLayout;
    private AppBarLayout appBar;
    private TextView toolbarTitle;
    /**
     * False until the server answers; while false, each onChange of the Realm listener triggers a
     * fetch, and loadFromRealm(true) sets it back to false.
     */
    private boolean hasResponded = false;
    /**
     * True on creation and after pull-to-refresh; the first successful page-0 response consumes it
     * to delete the tab's cached rows exactly once per load cycle.
     */
    private boolean needsRealmRefresh = true;


    //------------ Realm Variables ------------//
    private io.realm.Realm realm;
    /**
     * Only the listener matching requestType is ever created in onCreateView; the other stays
     * null.
     */
    private io.realm.RealmChangeListener<io.realm.RealmResults<BusinessCardList>> requestListener;
    private io.realm.RealmChangeListener<io.realm.RealmResults<BusinessCardList>> receivedListener;
    /**
     * Results are kept in fields so later code can detach and reattach the same listener on them.
     */
    private io.realm.RealmResults<BusinessCardList> requestResults;
    private io.realm.RealmResults<BusinessCardList> receivedResults;
    /**
     * Runs the tab's async cache query and attaches its listener; with isRefresh true it also
     * resets paging and cancels any request in flight, so the listener's first onChange starts a
     * fresh fetch of page 0.
     */
    private void loadFromRealm(boolean isRefresh) {
        if (isRefresh) hasResponded = false;
        io.realm.RealmResults<BusinessCardList> results;

        if (isRefresh) {
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            // Cancelled so a late response from the previous cycle cannot advance the paging that
            // was just reset.
            apiClient.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        // 1. Build the query
        io.realm.RealmQuery<BusinessCardList> query = realm.where(BusinessCardList.class);
        // Cache rows are scoped to the event and organiser saved in preferences, and only active
        // rows are shown.
        query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        query.equalTo("isActive", "YES");

        // 2. Filter by tab type
        if (requestType.equalsIgnoreCase("1")) { // REQUEST tab
            // The request tab keeps cards whose target is not the logged-in user; the received tab
            // below keeps the opposite set, so the two tabs never share a row.
            query.notEqualTo("target.id", helper.getStringPref(Utility.USER_ID));
        }
        else if (requestType.equalsIgnoreCase("2")) { // RECEIVED tab
            query.equalTo("target.id", helper.getStringPref(Utility.USER_ID));
        }

        // 3. Run the query and attach the tab's listener
        if (requestType.equalsIgnoreCase("1")) { // REQUEST
            // findAllAsync returns at once with unloaded results; the listener fires when they
            // load, which is why onChange checks isLoaded before reading them.
            results = query.findAllAsync();
            requestResults = results;
            results.addChangeListener(requestListener);
        } else if (requestType.equalsIgnoreCase("2")) { // RECEIVED
            results = query.findAllAsync();
            receivedResults = results;
            results.addChangeListener(receivedListener);
        }
    }

    /**
     * Stores the tab type under "request_type", the key onCreateView reads back.
     */
    public static BusinessCardFragment newInstance(String requestType) {
        BusinessCardFragment fragment = new BusinessCardFragment();
        Bundle args = new Bundle();
        args.putString("request_type", requestType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one page of cards for this tab; results reach the screen through the Realm cache
     * and listener, not directly, and the callbacks update the paging flags and the empty or list
     * visibility.
     */
    public void fetchBusinessCards(int current_page) {
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            emptyImage.setImageResource(R.drawable.no_business_cards);

            // The full-screen spinner is only for the first page and only when the pull-to-refresh
            // indicator is not already showing; later pages use the adapter's loading row.
            if (current_page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bpc = new BodyParameterClass(helper);
            // Page index and paginate flag are sent as strings; target carries the user id so the
            // server can split the request and received sets.
            bpc.current_page = "" + current_page;
            bpc.isPaginate = "1";
            bpc.request_type=requestType;
            bpc.target=helper.getStringPref(Utility.USER_ID);


            this.apiClient.fetchState("business_card_list_android", bpc, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse apiResponse) {
                    // Marks the server as answered so the listener stops issuing fetches when the
                    // inserts below change the results.
                    hasResponded = true;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);

                    //------------ Clear cached cards on the first page ------------//
                    if (current_page == 0 && businessCards != null && apiResponse != null
                            && "200".equalsIgnoreCase(apiResponse.getStatus()) && apiResponse.getData() != null) {
                        // Only a 200 response with data on page 0 empties the in-memory list; rows
                        // come back through the listener once the new page is inserted.
                        businessCards.clear();

                        // The cache wipe happens once per cycle so later pages are appended by
                        // insertOrUpdate instead of deleting the earlier pages.
                        if (needsRealmRefresh) {
                            needsRealmRefresh = false;

                            if (realm == null) realm = io.realm.Realm.getDefaultInstance();

                            // 1. Stop Listeners
                            if (requestType.equalsIgnoreCase("1")) {
                                // The listener is removed before the delete so clearing the cache
                                // does not fire onChange and redraw the list from an emptied
                                // result.
                                if (!realm.isClosed() && requestResults != null) requestResults.removeAllChangeListeners();
                            } else if (requestType.equalsIgnoreCase("2")) {
                                if (!realm.isClosed() && receivedResults != null) receivedResults.removeAllChangeListeners();
                            }

                            // 2. Clear DB
                            if (realm.isInTransaction()) realm.cancelTransaction();
                            // Any open transaction is cancelled first because beginTransaction
                            // cannot nest; the delete mirrors the tab filter of loadFromRealm but
                            // without isActive, so inactive rows of this tab are removed too.
                            realm.beginTransaction();
                            if (requestType.equalsIgnoreCase("1")) {
                                // Clear List Cache
                                io.realm.RealmQuery<BusinessCardList> query = realm.where(BusinessCardList.class);
                                query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                                query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                                query.notEqualTo("target.id", helper.getStringPref(Utility.USER_ID));
                                query.findAll().deleteAllFromRealm();
                            } else if (requestType.equalsIgnoreCase("2")) {
                                io.realm.RealmQuery<BusinessCardList> query = realm.where(BusinessCardList.class);
                                query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                                query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                                query.equalTo("target.id", helper.getStringPref(Utility.USER_ID));
                                query.findAll().deleteAllFromRealm();
                            }
                            realm.commitTransaction();
                        }

                    }
                    // The footer loader added by the scroll listener is removed whether or not the
                    // response carries cards.
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoadingItem();
                    }
                    swipeRefresh.setRefreshing(false);
                    isLoading = false;

                    if (apiResponse != null) {
                        if (apiResponse.getStatus().equalsIgnoreCase("200")) {
                            if (apiResponse.getData() != null) {
                                Data data = apiResponse.getData();
                                if (data != null) {
                                    // The listener is reattached and the cards inserted only when
                                    // the response carries any; if page 0 is empty after the wipe,
                                    // the listener stays detached for this cycle.
                                    if (data.getBusinessCardList() != null && data.getBusinessCardList().size() > 0) {
                                        //------------ Reattach Realm Listener ------------//
                                        if (requestType.equalsIgnoreCase("1")) {
                                            if (requestResults != null && requestListener != null) requestResults.addChangeListener(requestListener);
                                        } else if (requestType.equalsIgnoreCase("2")) {
                                            if (receivedResults != null && receivedListener != null) receivedResults.addChangeListener(receivedListener);
                                        }

                                        if (realm.isInTransaction()) realm.cancelTransaction();
                                        // insertOrUpdate keeps rows with the same primary key from
                                        // duplicating across pages, and the commit makes the async
                                        // results change so onChange rebuilds businessCards.
                                        realm.beginTransaction();
                                        //------------ Save List Cache ------------//
                                        realm.insertOrUpdate(data.getBusinessCardList());
                                        realm.commitTransaction();
                                    }
                                    // Paging uses the field currentPage, not the parameter; the
                                    // callers pass currentPage, so they match.
                                    if (current_page == 0) totalPages = 0;
                                    if (data.getTotalPages() != null) totalPages = data.getTotalPages();
                                    // Example: with 3 total pages, responses for pages 0 and 1
                                    // advance currentPage to 1 and 2; when page 2 answers, 3 - 1
                                    // == 2 marks the last page. A total of 0 or missing data ends
                                    // paging at once.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status is passed with its message to the shared error
                            // handler; the paging state stays unchanged.
                            helper.handleErrorResponse(activity, context, "" + apiResponse.getStatus(), "" + apiResponse.getMessage());
                        }
                    }

                    // Visibility follows businessCards as it stands now; the listener updates the
                    // list and visibility again when it next fires.
                    if (businessCards != null && businessCards.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // Clearing isLoading lets the scroll listener retry the same page, since
                    // currentPage was not advanced.
                    isLoading = false;
                    hasResponded = true;
                    // The error text is only passed to the helper's ignoreMessage call and is not
                    // shown on screen.
                    helper.ignoreMessage("Error_note_list", "" + errorMessage);
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoadingItem();
                    }

                    if (businessCards != null && businessCards.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Offline: nothing is requested and the empty image switches to the network graphic;
            // the empty layout only appears on page 0 when no cached cards are shown.
            isLoading = false;
            emptyImage.setImageResource(R.drawable.internet);
            if (current_page == 0) {
                if (businessCards == null || businessCards.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Receives the outcome of the contacts write-permission check started by
     * setPermissionListener.
     */
    private BusinessCardAdapter.PermissionResultCallback permissionListener;
    /**
     * Answers at once with true when WRITE_CONTACTS is already granted; otherwise it requests it
     * with code 134, and onRequestPermissionsResult delivers the answer later. Uses the context
     * field, so it must run after onCreateView.
     */
    public void setPermissionListener(BusinessCardAdapter.PermissionResultCallback permissionListener) {
        this.permissionListener = permissionListener;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, 134);
        } else {
            permissionListener.onResult(true);
        }
    }

    /**
     * Binds the views and helpers; onCreateView must set context and activity first, because the
     * API client, helper and resources depend on them.
     */
    public void initViews(View view) {
        this.apiClient = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);
        appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        appBar.setVisibility(View.GONE);
        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        speakerLayout = (RelativeLayout) view.findViewById(R.id.relSpeakerFragment);
        speakerLayout.setBackgroundColor(context.getResources().getColor(R.color.toastNotificationBkg));
        // The THEME_COLOR preference must hold a string Color.parseColor accepts, such as
        // "#RRGGBB"; otherwise parseColor throws and the view setup stops here.
        int color = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(color);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(16, 1));
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Change animations are disabled and their duration set to zero so the frequent
        // notifyDataSetChanged calls from the listener redraw rows without a cross-fade.
        if (animator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0);
    }


    /**
     * Wires the whole flow: reads the tab type, sets up views, pagination and refresh, opens
     * Realm, creates this tab's listener and starts the first cache load.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers, container, false);
        context = getContext();
        activity = getActivity();

        //------------ Get Arguments ------------//
        Bundle bundle = getArguments();
        // A missing argument falls back to "-1", which leaves the fragment without a query or
        // listener.
        requestType = bundle.getString("request_type", "-1");

        initViews(view);
        helper.loadFont(Utility.APP_FONT);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 10 items and the last visible position 9, 10 <= 9 + 1 holds, so
                // the next page loads; the count includes the loading row if one is showing.
                lastItemCount = layoutManager.getItemCount();
                int lastAdapterItemVisible = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && NetworkUtils.isNetworkAvailable(context) && !isLoading && (lastItemCount <= (lastAdapterItemVisible + visibleThreshold))) {
                    // Set before the fetch so further scroll-state changes during the request do
                    // not start another one.
                    isLoading = true;
                    if (adapter != null && !adapter.showLoader) {
                        adapter.addLoadingItem();
                    }
                    fetchBusinessCards(currentPage);
                }
            }
        });

        // Pull-to-refresh restarts the cycle: paging is reset, the cache will be wiped on the next
        // page-0 success, and loadFromRealm re-queries and fetches again.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                needsRealmRefresh = true;
                isLastPage = false;
                // Dropping the adapter makes the next onChange build a new one and set it on the
                // RecyclerView, instead of notifying the old one.
                adapter = null;
                apiClient.cancel();
                // The toast is attached to the first child of the activity's content view.
                ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup viewGroup = (ViewGroup) container.getChildAt(0);
                if (NetworkUtils.isNetworkAvailable(context)) {
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                } else {
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
                //----- Reload and reattach Realm Listener -----//
                loadFromRealm(true);
            }
        });

        // Maps the tab type to the label the adapter receives; any other value keeps the empty
        // label.
        if(requestType.equalsIgnoreCase("1")) {
            requestTypeName="request";
        }else if(requestType.equalsIgnoreCase("2")) {
            requestTypeName="received";
        }

        //----- Initialize Realm -----//
        realm = io.realm.Realm.getDefaultInstance();
        // The default instance can be shared with other code, so a transaction left open there is
        // cancelled before this fragment writes.
        if (realm.isInTransaction()) realm.cancelTransaction(); // Cancel any open write transaction

        // 1. Define the listener
        if(requestType.equalsIgnoreCase("2")) {
            // Received-tab listener: refreshes the list from the cache, then either fetches from
            // the server (not yet answered and online) or settles the loaders and empty state.
            receivedListener = new io.realm.RealmChangeListener<io.realm.RealmResults<BusinessCardList>>() {
                @Override
                public void onChange(io.realm.RealmResults<BusinessCardList> changedResults) {
                    // Runs when the cached cards change

                    // 1. Check .isValid() to ensure data is loaded
                    if (receivedResults != null && receivedResults.isLoaded() && receivedResults.isValid()) {
                        // The list is cleared and refilled in place so the adapter, which holds
                        // this same list, sees the new rows.
                        businessCards.clear();
                        businessCards.addAll(receivedResults);
                        if (!businessCards.isEmpty()) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }

                        // The first load after creation or refresh creates and sets the adapter;
                        // later changes only notify it.
                        if (adapter == null) {
                            adapter = new BusinessCardAdapter(BusinessCardFragment.this, activity, businessCards, requestTypeName);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        progressBar.setVisibility(View.GONE);
                    } else {
                        // Only show progress if we are NOT doing a pull-to-refresh
                        if (!swipeRefresh.isRefreshing()) {
                            // Results not loaded or no longer valid: the spinner shows unless
                            // pull-to-refresh is already indicating progress.
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    // 2. Logic for API Call / Empty State
                    if (!hasResponded && NetworkUtils.isNetworkAvailable(context)) {
                        // No server response yet -> Fetch from Server
                        fetchBusinessCards(currentPage);
                    } else {
                        // Already answered by the server, OR Offline
                        progressBar.setVisibility(View.GONE);
                        // This branch runs after the server has answered or while offline, so
                        // every progress indicator stops here.
                        swipeRefresh.setRefreshing(false);
                        if (adapter != null && adapter.showLoader) adapter.removeLoadingItem();

                        // Only show the empty state on the first page with no items
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            // With no rows on page 0, this branch shows the network error text and
                            // image even when the server answered with an empty list.
                            recyclerView.setVisibility(View.GONE);
                            emptyImage.setImageResource(R.drawable.internet);
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                }
            };
        }else if(requestType.equalsIgnoreCase("1")) {
            // Request-tab listener; it follows the same steps as the received-tab one but reads
            // requestResults.
            requestListener = new io.realm.RealmChangeListener<io.realm.RealmResults<BusinessCardList>>() {
                @Override
                public void onChange(io.realm.RealmResults<BusinessCardList> changedResults) {
                    // Runs when the cached cards change

                    // 1. Check .isValid() to ensure data is loaded
                    if (requestResults != null && requestResults.isLoaded() && requestResults.isValid()) {
                        // Same in-place refill as the received tab, so the shared adapter list
                        // stays valid.
                        businessCards.clear();
                        businessCards.addAll(requestResults);
                        if (!businessCards.isEmpty()) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }

                        // An adapter created here is used by either tab, and requestTypeName tells
                        // it which one.
                        if (adapter == null) {
                            adapter = new BusinessCardAdapter(BusinessCardFragment.this, activity, businessCards, requestTypeName);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        progressBar.setVisibility(View.GONE);
                    } else {
                        // Only show progress if we are NOT doing a pull-to-refresh
                        if (!swipeRefresh.isRefreshing()) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    // 2. Logic for API Call / Empty State
                    if (!hasResponded && NetworkUtils.isNetworkAvailable(context)) {
                        // No server response yet -> Fetch from Server
                        fetchBusinessCards(currentPage);
                    } else {
                        // Already answered by the server, OR Offline
                        progressBar.setVisibility(View.GONE);
                        // Reached once the server has answered or when offline, so the refresh
                        // indicator and loading row are cleared.
                        swipeRefresh.setRefreshing(false);
                        if (adapter != null && adapter.showLoader) adapter.removeLoadingItem();

                        // Only show the empty state on the first page with no items
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            // The empty state uses the network error text and image whenever page
                            // 0 has no rows.
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                }
            };
        }

        // Starts the async query; its first onChange performs the first server fetch, because
        // hasResponded has just been reset.
        loadFromRealm(true);

        return view;
    }

    /**
     * Detaches every listener from this tab's results while the fragment is paused; loadFromRealm
     * and a successful response with cards are what attach them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (realm != null && !realm.isClosed()) {
            io.realm.RealmResults<BusinessCardList> results;

            if (requestType.equalsIgnoreCase("1")) {
                results = requestResults;
                // No query has run yet, so there is nothing to detach.
                if (results == null) return;
            } else if (requestType.equalsIgnoreCase("2")) {
                results = receivedResults;
                if (results == null) return;
            } else {
                return;
            }

            // removeAllChangeListeners also removes any listener other code added to these
            // results.
            results.removeAllChangeListeners();
        }
    }

    /**
     * Handles the answer to the WRITE_CONTACTS request made with code 134 in
     * setPermissionListener; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 134:
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(permissionListener != null ) {
                        permissionListener.onResult(true);
                    }

                } else {
                    // The callback hears false before the dialog shows, so its caller does not
                    // wait on the user's choice in the dialog.
                    if(permissionListener != null ) {
                        permissionListener.onResult(false);
                    }

                    // The dialog explains why contacts access is needed; cancel does nothing, and
                    // the positive button leads to the settings screen.
                    helper.showConfirmDialog(activity, context, getResources().getString(R.string.permission), getResources().getString(R.string.contact_permission_for_businesscard),
                            getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                                @Override
                                public void onNegativeClick() {
                                }

                                @Override
                                public void onPositiveClick() {
                                    // Open the app's settings page
                                    Intent intent = new Intent();
                                    // Opens this app's details page in system settings, addressed
                                    // by a "package" URI built from the app's package name, where
                                    // the permission can be granted by hand.
                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);

                                }
                            });


                }
                // Ends handling for code 134 once both outcomes have been reported.
                return;
        }
    }


}
