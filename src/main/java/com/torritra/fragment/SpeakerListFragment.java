/*
 * Shows a paged list of custom-section items for one section type, reading them from Realm and
 * filling Realm from the server. onCreateView reads the arguments, sets up the toolbar, opens
 * Realm and defines realmListener, then loadSections(true) starts an async query filtered by
 * event, organiser and section. Each time those results load or change, the listener copies them
 * into customSections and creates or refreshes the adapter. While dataLoaded is false and the
 * network is up, it also calls fetchPage. A successful fetch writes the page into Realm, which
 * fires the listener again, and moves currentPage on. Scrolling near the end and pull-to-refresh
 * re-enter the same cycle, with isLoading, isLastPage and dataLoaded keeping these paths from
 * starting duplicate requests.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.torritra.adapter.EventHighlightsAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.GridSpacingItemDecoration;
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

public class SpeakerListFragment extends Fragment {

    private String title = "";
    private Typeface typeface;
    /**
     * Set once the last reported page has arrived, or when the server reports no page count; the
     * scroll listener then stops requesting.
     */
    private boolean isLastPage = false;
    /**
     * Holds back the scroll listener while a request is expected. It is set on a reset and before
     * a scroll fetch, and cleared offline, on error, and after a success that stored items.
     */
    private boolean isLoading = false;
    private int sectionTypeId=-1;
    private int totalPages = 0;
    /**
     * Index of the next page to request; a success advances it, so it already points past the last
     * page stored.
     */
    private int currentPage = 0;
    private int primaryColor;
    private int itemCount = 0;
    /**
     * How many positions short of the end the last visible item may be before the next page is
     * requested.
     */
    private int visibleThreshold = 2;
    /**
     * The list the adapter shows. The Realm listener refills it from realmResults, and a page-0
     * success empties it.
     */
    private List<ListCustomSection> customSections = new ArrayList<>();

    /**
     * False from a reset until the first server answer, whether success or error; while false,
     * each listener run requests currentPage.
     */
    private boolean dataLoaded = false;
    /**
     * True at start and after a pull to refresh, so only the next page-0 success deletes the
     * stored rows.
     */
    private boolean firstLoad = true;
    private Activity activity;
    private Context context;

    private WrapContentLinearLayoutManager layoutManager;
    private EventHighlightsAdapter adapter;

    private GeneralHelper helper;
    private SwipeRefreshLayout swipeRefresh;
    private Realm realm;
    private RealmResults<ListCustomSection> realmResults;
    private RealmChangeListener realmListener;

    private RecyclerView recyclerView;
    private LinearLayout noResultLayout;
    private RelativeLayout rootLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private ProgressBar progressBar;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private StateCallApi stateCallApi;
    /**
     * The values go into arguments so they survive the system recreating the fragment;
     * onCreateView reads them back with defaults of "" and -1.
     */
    public static SpeakerListFragment newInstance(String title, int section_type_id, int section_id){
        SpeakerListFragment fragmentMy = new SpeakerListFragment();
        Bundle argument = new Bundle();
        argument.putString("title", title);
        argument.putInt("section_type_id", section_type_id);
        argument.putInt("section_id", section_id);
        fragmentMy.setArguments(argument);
        return fragmentMy;
    }

    /**
     * With syncFromServer the paging state is reset to page 0. isLoading is set so that a scroll
     * cannot start a second request while the listener starts the first one, and any request still
     * running on stateCallApi is cancelled.
     */
    private void loadSections(boolean syncFromServer) {
        if(syncFromServer){
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            stateCallApi.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);

        query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        // customSectionId is stored as a string, so the int id is compared as its decimal text,
        // for example 12 as "12".
        query.equalTo("customSectionId", "" + sectionTypeId);
        query.equalTo("isDeactive", 0);

        query.sort("position", Sort.ASCENDING);
        // findAllAsync returns at once and loads in the background. The listener, not this method,
        // is the first to see the rows, and it runs again after every later change to them.
        realmResults = query.findAllAsync();
        realmResults.addChangeListener(realmListener);
    }

    /**
     * Must run before loadSections or fetchPage, since both use stateCallApi, helper and the views
     * set here.
     */
    public void setupViews(View view) {
        stateCallApi = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);
        rootLayout = view.findViewById(R.id.relSpeakerFragment);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        recyclerView = view.findViewById(R.id.recycleSpeakers);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        progressBar = view.findViewById(R.id.progressBar);

        primaryColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(primaryColor);
        int spanCount = 1;
        int spacing = 8;
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(spacing, spanCount);
        rootLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));

        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This runs on scroll state changes, not on every pixel. With 20 items and the
                // last visible item at position 18, 20 <= 18 + 2 holds and currentPage is
                // requested; at position 17 it does not. isLoading is set before the call so later
                // state changes wait for the answer.
                super.onScrollStateChanged(recyclerView, newState);
                itemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && ConnectivityHelper.isNetworkAvailable(context)) {
                    if (!isLoading && itemCount <= (lastVisibleItemPosition + visibleThreshold)) {
                        isLoading = true;
                        // A footer loader is added only if none is showing, so repeated triggers
                        // do not stack several.
                        if (adapter != null && !adapter.showLoader)
                            adapter.addLoader();
                        fetchPage(currentPage);
                    }
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reset mirrors loadSections(true) and also drops the adapter and sets
                // firstLoad. The listener then builds a new adapter, and the next page-0 success
                // replaces the stored rows.
                currentPage = 0;
                isLoading = true;
                totalPages = 0;
                isLastPage = false;
                firstLoad = true;
                adapter = null;

                stateCallApi.cancel();
                // The toast is hosted in the first child of the activity's content view. It shows
                // whether or not the network is up, and loadSections still reloads the stored rows
                // when offline.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                } else {
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }

                loadSections(true);
            }
        });
    }

    /**
     * Requests one page from the "static_section" endpoint and, on success, stores its items in
     * Realm for the listener to show. With no network it only stops the loading indicators and,
     * for page 0, shows the offline panel.
     */
    public void fetchPage(final int page) {
        noResultLayout.setVisibility(View.GONE);
        if (ConnectivityHelper.isNetworkAvailable(context)) {
            // The centre spinner is shown for the first page only, and stays hidden while the
            // pull-to-refresh spinner is already showing.
            if (page == 0 && !swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.default_section_id = "" + sectionTypeId;

            stateCallApi.fetchState("static_section", bpc, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    // dataLoaded is set before the Realm writes below, so the listener runs those
                    // writes cause do not call fetchPage again.
                    dataLoaded = true;
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // Only the first page-0 success after a reset deletes the stored rows for
                    // this event, organiser and section. Rows that are no longer on the server
                    // would otherwise stay in the list.
                    if (page == 0 && customSections!=null && response != null
                            && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                        customSections.clear();
                        if (firstLoad) {
                            firstLoad = false;
                            //Clear previous data
                            if(realm==null) realm = Realm.getDefaultInstance();
                            if (realm == null) {
                                realm = Realm.getDefaultInstance();
                            }
                            // Listeners are detached before the delete, so the delete itself does
                            // not trigger the listener.
                            if (!realm.isClosed()) {
                                if(realmResults!=null) realmResults.removeAllChangeListeners();
                            }

                            // beginTransaction throws if a transaction is already open on this
                            // thread, so any open one is cancelled first.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            RealmQuery<ListCustomSection> query = null;
                            realm.beginTransaction();
                            // Unlike the display query, this one has no isDeactive filter, so
                            // deactivated rows for the section are deleted too.
                            query = realm.where(ListCustomSection.class);
                            query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                            query.equalTo("customSectionId", "" + sectionTypeId);
                            query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                            query.findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                        }
                    }

                    // The footer loader added by the scroll listener is removed once an answer
                    // arrives.
                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoader();

                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());

                                Data data = response.getData();
                                if (data != null) {

                                    if (data.getListCustomSection() != null && data.getListCustomSection().size() > 0) {
                                        // Puts back realmListener, which the first page-0 success
                                        // detached above, so the insert below refreshes the list.
                                        if(realmResults!=null && realmListener!=null)
                                            realmResults.addChangeListener(realmListener);

                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();
                                        // The write is committed in its own transaction, and the
                                        // async query then reports the change to the listener.
                                        realm.insertOrUpdate(data.getListCustomSection());
                                        realm.commitTransaction();
                                        isLoading = false;
                                    }

                                    // Page arithmetic, traced with totalPages 3: page 0 moves
                                    // currentPage to 1 and page 1 moves it to 2. On page 2,
                                    // totalPages - 1 equals currentPage, so isLastPage becomes
                                    // true. A missing count leaves totalPages at 0 after page 0,
                                    // which also ends paging.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status goes to the shared error handler, with the status
                            // and message passed as text.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // At this point customSections still holds the list before the Realm
                        // listener has run, so a page-0 success has just emptied it. The
                        // listener shows the list again once it has refilled it.
                        if (customSections == null || customSections.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // dataLoaded is set so the listener will not retry in a loop; cached rows stay
                    // visible if there are any.
                    isLoading = false;
                    dataLoaded = true;
                    isLoading = false;
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }

                    if (customSections == null || customSections.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // No request is made offline, and isLoading is cleared so a later scroll can try
            // again.
            isLoading = false;
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            if (adapter != null && adapter.showLoader) {
                adapter.removeLoader();
            }

            // Only a first page replaces the list with the offline panel; a later page keeps the
            // rows already shown.
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eventhighlights, container, false);

        context = getContext();
        activity = getActivity();
        Bundle bundle = getArguments();
        // bundle.get checks that each key is present; without section_type_id, sectionTypeId stays
        // -1 and the query matches "-1".
        if(bundle!=null){
            if(bundle.get("title")!=null) this.title = bundle.getString("title", "");
            if(bundle.get("section_type_id")!=null) this.sectionTypeId = bundle.getInt("section_type_id", -1);
            int section_id=-1;
            if(bundle.get("section_id")!=null) section_id = bundle.getInt("section_id", -1);
        }

        // setupViews must come before helper is used on the next line, since setupViews is what
        // creates helper.
        setupViews(view);
        typeface = helper.loadFont(Utility.FONT_NAME);

        // The host must be MainActivityWithSidePanel, or these casts throw ClassCastException. Its
        // current action bar is hidden and replaced by this fragment's toolbar in the theme
        // colour.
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
                // The hamburger toggles the side drawer on the right edge in right-to-left locales
                // and on the left otherwise; below API 17 the click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
        });

        // From API 21 the status bar takes the theme colour, and the layout is allowed to extend
        // beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // The instance opened here is closed in onDestroyView, and an open transaction is
        // cancelled before the instance is used.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realmListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                // The async results are read only once they are loaded and valid. Until then the
                // centre spinner shows, unless pull-to-refresh is already showing one.
                if(realmResults!=null && realmResults.isLoaded() && realmResults.isValid()) {
                    customSections.clear();
                    customSections.addAll(realmResults);

                    // The adapter wraps customSections itself, so after the first build a notify
                    // is enough; the adapter is null again after a pull to refresh.
                    if (adapter == null) {
                        adapter = new EventHighlightsAdapter(activity, rootLayout, context, sectionTypeId, customSections);
                        recyclerView.setAdapter(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                    progressBar.setVisibility(View.GONE);
                    // An empty result does not show the empty panel here; that is left to the
                    // branches below and to fetchPage.
                    if (customSections.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }else if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Until the server has answered once, each listener run requests currentPage.
                // Otherwise, or when offline, it stops the indicators and, on page 0 with no
                // items, shows the panel with the internet error text.
                if (!dataLoaded && ConnectivityHelper.isNetworkAvailable(context)) {
                    fetchPage(currentPage);
                } else {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoader();

                    if (currentPage==0 && (adapter==null || adapter.getItemCount() <= 0)) {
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

        // Starts the cycle: the query runs first, then the listener, then the first fetch.
        loadSections(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached before Realm is closed, so no change callback reaches views that
        // are being destroyed.
        if (realmResults != null)
            realmResults.removeAllChangeListeners();
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroyView();
    }
}
