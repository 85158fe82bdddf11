/*
 * Shows a paged grid of custom-section items for one section type, using the local Realm database
 * as the display source and a paged server call as its feed. onCreateView reads the arguments,
 * builds the views and toolbar, opens Realm and creates a change listener, then calls
 * reloadSections, which starts an async Realm query. Each time those results change, the listener
 * copies them into the shared sections list, creates or refreshes the adapter, and calls loadPage
 * while no server response has arrived yet. loadPage requests a page; the first good page 0 after
 * start or refresh deletes the stored rows for this event, organiser and section, and returned
 * items are written back to Realm, which fires the listener again. The scroll and swipe-to-refresh
 * listeners drive later pages and full reloads through the shared flags endReached, loading,
 * firstLoad and dataLoaded and the counters currentPage and totalPages.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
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
import com.torritra.adapter.EventParticipantAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.GridSpacingItemDecoration;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.Utility;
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

public class EventHighlightsFragment extends Fragment {
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private TextView titleView;
    private StateCallApi apiService;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private ProgressBar progressBar;
    private GeneralHelper generalHelper;
    private CustomGridLayoutManager layoutManager;
    private Typeface typeface;
    private RelativeLayout speakerLayout, bottomLoaderLayout;
    private EventParticipantAdapter adapter;
    private int highlightColor;
    private ProgressBar bottomProgressBar;

    private String title = "";

    /**
     * Set once the last page has been received, or when the server reports zero pages; while true
     * the scroll listener stops requesting pages. Cleared by refresh and by reloadSections(true).
     */
    private boolean endReached = false;
    /**
     * Guards against overlapping page requests: set true before a request starts and cleared on a
     * successful response with items, a non-200 status, an error or no connection. A 200 response
     * with an empty item list leaves it unchanged.
     */
    private boolean loading = false;
    /**
     * currentPage is the index of the next page to request and only advances after a success that
     * is not the last page; sectionTypeId stays -1 when no argument was supplied.
     */
    private int sectionTypeId = -1, totalPages = 0, currentPage = 0, itemCount = 0;
    /**
     * A new page is requested once the last visible position is within this many items of the
     * total. For example, with 20 items and position 18 visible, 20 <= 18 + 2 triggers a load.
     */
    private int loadThreshold = 2;

    private Realm realm;
    /**
     * The list the adapter displays. The Realm listener clears and refills it from sectionResults,
     * and a good page-0 response clears it first.
     */
    private List<ListCustomSection> sections = new ArrayList<>();
    /**
     * -1 means the count for that orientation has not been computed yet.
     */
    private int portraitSpanCount = -1, landscapeSpanCount = -1;
    /**
     * Becomes true after any server response, success or error; until then the Realm listener
     * keeps calling loadPage whenever it runs while online.
     */
    private boolean dataLoaded = false;
    /**
     * True at start and after a swipe refresh; it makes only the first good page-0 response delete
     * the stored rows before new ones are inserted.
     */
    private boolean firstLoad = true;
    private RealmChangeListener realmChangeListener;
    /**
     * The live async query result that the listener watches; each reloadSections call replaces it.
     */
    private RealmResults<ListCustomSection> sectionResults;

    /**
     * Packs the arguments under the keys that onCreateView reads back.
     */
    public static EventHighlightsFragment newInstance(String title, int sectionTypeId, int sectionId) {
        EventHighlightsFragment eventHighlightsFragment = new EventHighlightsFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        eventHighlightsFragment.setArguments(args);
        return eventHighlightsFragment;
    }

    /**
     * Initialization
     *
     * @param view: root view of inflated layout
     */
    public void setupViews(View view) {
        // Must run before any other code that uses generalHelper, because this is where it is
        // created.
        apiService = StateCallApi.getInstance(context);
        generalHelper = new GeneralHelper(activity);
        speakerLayout = (RelativeLayout) view.findViewById(R.id.relSpeakerFragment);
        bottomLoaderLayout = (RelativeLayout) view.findViewById(R.id.relBottomloader);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleView = (TextView) view.findViewById(R.id.toolbar_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleSpeakers);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        emptyLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        bottomProgressBar = (ProgressBar) view.findViewById(R.id.progressBarBottom);

        // Color.parseColor throws IllegalArgumentException if the stored theme color string cannot
        // be parsed, so every use of the preference here depends on it holding a valid color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        bottomProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        highlightColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        swipeRefreshLayout.setColorSchemeColors(highlightColor);

        speakerLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
        bottomLoaderLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));

        // The count computed at setup is cached as the portrait count, and onConfigurationChanged
        // reuses it when the device returns to portrait.
        portraitSpanCount = GeneralHelper.getColumnCount(context);

        int spanCount = portraitSpanCount;
        int spacing = 8;

        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(spacing, 2);

        layoutManager = new CustomGridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        // Checked on scroll state changes rather than on every scroll offset, so a load can only
        // start when scrolling starts, settles or stops.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reads the current layoutManager field, so after onConfigurationChanged swaps the
                // manager this still queries the one that is attached.
                itemCount = layoutManager.getItemCount(); //getting total item count and last item position
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // All four conditions must hold: more pages remain, the device is online, no
                // request is in flight, and the user is near the end of the list.
                if (!endReached &&
                        ConnectivityHelper.isConnected(context) &&
                        !loading &&
                        itemCount <= (lastVisibleItemPosition + loadThreshold)) {
                    loading = true;

                    // The bottom loader only appears once an adapter exists, which means a first
                    // page is already on screen; the first page uses the centre spinner instead.
                    if (adapter != null) bottomLoaderLayout.setVisibility(View.VISIBLE);
                    loadPage(currentPage);
                }
            }
        });

        // A pull-to-refresh resets every pagination flag and drops the adapter, so the listener
        // builds a new adapter from the reloaded results.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                loading = true;
                totalPages = 0;
                endReached = false;
                // Re-arming firstLoad makes the next good page-0 response delete the stored rows
                // again before inserting fresh ones.
                firstLoad = true;

                bottomLoaderLayout.setVisibility(View.GONE);
                adapter = null;

                // The pending request is cancelled before the reload starts, and
                // reloadSections(true) does the same again.
                apiService.cancel();

                // The toast is anchored to the first child of the activity's content view.
                ViewGroup viewgroup = ((ViewGroup) activity.findViewById(android.R.id.content));
                ViewGroup rootView = (ViewGroup) viewgroup.getChildAt(0);
                if (ConnectivityHelper.isConnected(context))
                    generalHelper.showToast(rootView, "" + context.getResources().getString(R.string.syncing));
                else generalHelper.showToast(rootView, context.getResources().getString(R.string.internet_err));

                // Resets dataLoaded and starts a new async query; when it loads, the listener sees
                // dataLoaded false and requests page 0.
                reloadSections(true);
            }
        });
    }

    /**
     * reloading sections from local db
     *
     * @param remove: if true, reset pagination state before reloading
     */
    private void reloadSections(boolean remove) {
        // With remove true, the pagination state is cleared and the list is made visible again, so
        // the listener treats the reload as a fresh start.
        if (remove) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            endReached = false;
            loading = true;

            apiService.cancel();

            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        // Selects active rows for this event, organiser and section, ordered by position. The
        // section id is stored as a string, so the int is concatenated with "" to compare.
        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
        query.equalTo("eventId", generalHelper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
        query.equalTo("customSectionId", "" + sectionTypeId);
        query.equalTo("isDeactive", 0);
        query.sort("position", Sort.ASCENDING);
        // findAllAsync returns at once; the listener added next fires when the results finish
        // loading and again on each later change.
        this.sectionResults = query.findAllAsync();
        this.sectionResults.addChangeListener(realmChangeListener);
    }

    /**
     * calling events section api to load a particular page
     *
     * @param page: integer value of page number
     */
    public void loadPage(int page) {
        // The empty view is hidden at the start of every request; each outcome below decides again
        // whether to show it.
        emptyLayout.setVisibility(View.GONE);

        if (ConnectivityHelper.isConnected(context)) {
            // The centre spinner is shown only for the first page, and only when the swipe
            // indicator is not already showing.
            if (page == 0 && !swipeRefreshLayout.isRefreshing())
                progressBar.setVisibility(ProgressBar.VISIBLE);

            // Page numbers are sent as strings, with isPaginate "1" asking for paged results for
            // this section type.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.default_section_id = "" + sectionTypeId;
            apiService.fetchState("static_section", bodyParameterClass, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse responseBody) {
                    // Set first, so any listener call caused by the Realm writes below does not
                    // start another fetch.
                    dataLoaded = true;

                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(ProgressBar.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // A successful page-0 response replaces the list, so the old in-memory items are
                    // dropped before any new ones arrive.
                    if (page == 0 && sections != null && responseBody != null
                            && "200".equalsIgnoreCase(responseBody.getStatus()) && responseBody.getData() != null) {
                        sections.clear();
                        if (adapter != null) adapter.notifyDataSetChanged();
                        // Only the first good page 0 after start or refresh wipes stored rows. The
                        // listener is detached before the delete so it does not react to the
                        // temporary empty state; it is reattached when items arrive.
                        if (firstLoad) {
                            firstLoad = false;
                            if (realm == null) realm = Realm.getDefaultInstance();
                            if (!realm.isClosed() && sectionResults != null) sectionResults.removeAllChangeListeners();
                            // Realm does not allow nested transactions, so any transaction still
                            // open is cancelled before a new one begins.
                            if (realm.isInTransaction()) realm.cancelTransaction();
                            realm.beginTransaction();
                            RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
                            query.equalTo("eventId", generalHelper.getStringPref(Utility.EVENT_ID));
                            query.equalTo("customSectionId", "" + sectionTypeId);
                            query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
                            // This delete has no isDeactive filter, so deactivated rows for the
                            // section are removed as well.
                            query.findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                        }
                    }
                    // The bottom loader is hidden before the response is handled, whatever its
                    // status.
                    if (adapter != null) bottomLoaderLayout.setVisibility(View.GONE);

                    if (responseBody != null) {
                        if (responseBody.getStatus().equalsIgnoreCase("200")) {
                            if (responseBody.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + responseBody.getStatus());
                                Data tempData = responseBody.getData();
                                if (tempData != null) {
                                    if (tempData.getListCustomSection() != null && tempData.getListCustomSection().size() > 0) {
                                        // The listener is reattached before the insert, so
                                        // committing the new rows refreshes sections and the
                                        // adapter.
                                        if (sectionResults != null && realmChangeListener != null)
                                            sectionResults.addChangeListener(realmChangeListener);
                                        if (realm.isInTransaction()) realm.cancelTransaction();
                                        realm.beginTransaction();
                                        // insertOrUpdate updates rows whose primary key already
                                        // exists and inserts the rest.
                                        realm.insertOrUpdate(tempData.getListCustomSection());
                                        realm.commitTransaction();

                                        // setting boolean variables for pagination
                                        loading = false;
                                    }

                                    // updating value for total pages, current page and also checking that the end have been reached or not
                                    if (page == 0) totalPages = 0;
                                    // When the response has no page total, the previous value is
                                    // kept, except on page 0, where it has just been reset to 0,
                                    // so the end is reached.
                                    if (tempData.getTotalPages() != null)
                                        totalPages = tempData.getTotalPages();
                                    if (totalPages == 0 || (totalPages - 1 == currentPage))
                                        endReached = true;
                                    else {
                                        currentPage++;
                                        endReached = false;
                                    }
                                }
                            }
                        } else {
                            loading = false;
                            generalHelper.handleErrorResponse(activity, context, "" + responseBody.getStatus(), "" + responseBody.getMessage());
                        }

                        // display views according to empty list
                        if (sections == null || sections.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // An error still counts as loaded, so the listener will not retry
                    // automatically; a swipe refresh resets dataLoaded.
                    loading = false;
                    dataLoaded = true;

                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(ProgressBar.GONE);
                    if (adapter != null) bottomLoaderLayout.setVisibility(View.GONE);

                    // display views according to empty list
                    if (sections == null || sections.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: on page 0 the internet-error view replaces the list; on later pages the
            // items already shown stay and only the empty text is cleared.
            loading = false;
            // no internet connection
            swipeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(ProgressBar.GONE);
            if (adapter != null) bottomLoaderLayout.setVisibility(View.GONE);

            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyLayout.setVisibility(View.VISIBLE);
            } else emptyText.setText("");
        }
    }

    /**
     * updating grid span count on device orientation change
     *
     * @param newConfig: current device configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The orientation comes from the resources' current configuration rather than newConfig. A
        // new layout manager replaces the old one, and each orientation's span count is computed
        // only once.
        Configuration config = getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (landscapeSpanCount == -1)
                landscapeSpanCount = GeneralHelper.getColumnCount(context);
            layoutManager = new CustomGridLayoutManager(context, landscapeSpanCount);
            recyclerView.setLayoutManager(layoutManager);
        } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (portraitSpanCount == -1)
                portraitSpanCount = GeneralHelper.getColumnCount(context);
            layoutManager = new CustomGridLayoutManager(context, portraitSpanCount);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * view creation and initialization
     *
     * @param inflater:           The LayoutInflater object that can be used to inflate any views in the fragment
     * @param container:          If non-null, this is the parent view that the fragment's UI should be attached to
     *                            The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view
     * @param savedInstanceState: If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return: Return the View for the fragment's UI or null
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = null;

        rootView = inflater.inflate(R.layout.fragment_eventhighlights, container, false);

        context = this.getContext();
        activity = this.getActivity();

        // Missing keys leave the defaults: an empty title and a section type id of -1.
        Bundle args = getArguments();
        if (null != args) {
            if (args.get("title") != null) title = args.getString("title", "");
            if (args.get("section_type_id") != null)
                sectionTypeId = args.getInt("section_type_id", -1);
            if (args.get("section_id") != null) args.getInt("section_id", -1);
        }
        // Must come before loadFont, because setupViews creates generalHelper.
        setupViews(rootView);
        typeface = generalHelper.loadFont(Utility.FONT);

        // The host activity must be a MainActivityWithSidePanel, otherwise these casts throw
        // ClassCastException. The old action bar is hidden, then this fragment's toolbar takes its
        // place.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);

        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

        titleView.setText(title);
        titleView.setTypeface(typeface);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // Opens or closes the side drawer on the right in right-to-left locales and on the left
        // otherwise. Below API 17 the click does nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    final int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.RIGHT);
                        } else MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.RIGHT);
                    } else {
                        if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                            MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                        } else MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            }
        });

        // From Lollipop on, the status bar is drawn in the theme color and the layout extends
        // behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Realm must be open before reloadSections queries it; onDestroyView closes this instance.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) realm.cancelTransaction();

        // Runs when the async results load and after each committed change to the matching rows.
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                // Until the results have loaded, or while they are invalid, the spinner is shown
                // instead, unless the swipe indicator is already visible.
                if (sectionResults != null && sectionResults.isLoaded() && sectionResults.isValid()) {
                    sections.clear();
                    sections.addAll(sectionResults);
                    if (adapter == null) {
                        // The adapter keeps a reference to sections, so later refills only need
                        // notifyDataSetChanged.
                        adapter = new EventParticipantAdapter(activity, speakerLayout, context, sectionTypeId, sections);
                        recyclerView.setAdapter(adapter);
                    } else adapter.notifyDataSetChanged();
                    progressBar.setVisibility(ProgressBar.GONE);
                } else if (!swipeRefreshLayout.isRefreshing())
                    progressBar.setVisibility(ProgressBar.VISIBLE);

                // calling api to fetch data from server if it has not been loaded yet
                if (!dataLoaded && ConnectivityHelper.isConnected(context)) loadPage(currentPage);
                else {
                    progressBar.setVisibility(ProgressBar.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    // Any loading row the adapter is still showing is removed once no fetch is
                    // pending.
                    if (adapter != null && adapter.loaderVisible) adapter.removeLoadingItem();

                    // showing no internet view when nothing is displayed
                    if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                        recyclerView.setVisibility(View.GONE);
                        emptyText.setText(activity.getResources().getString(R.string.internet_err));
                        emptyImage.setImageResource(R.drawable.internet);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else emptyText.setText("");
                }
            }
        };
        // Starts the first load with a clean pagination state, now that realm and the listener
        // exist.
        reloadSections(true);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the visible items from sections when the fragment resumes.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The listeners are removed while Realm is still open, then the instance opened in
        // onCreateView is closed.
        if (sectionResults != null) sectionResults.removeAllChangeListeners();
        if (realm != null && !realm.isClosed()) realm.close();
        super.onDestroyView();
    }
}
