/*
 * Shows one custom section's entries as a paged list, with Realm as the cache the list reads from
 * and the server as its source. onCreateView opens Realm and builds realmListener, then
 * loadSections starts an async query whose change events copy rows into sections and drive the
 * adapter. The first change event after a reset calls fetchPage. On a fresh page 0 its success
 * handler purges the cached rows, then writes each page into Realm, which fires the listener
 * again. Scrolling to the end requests currentPage, and pull-to-refresh resets the paging flags
 * and restarts the chain through loadSections(true).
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
import com.torritra.adapter.SessionBlogAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.GridSpacingItemDecoration;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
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

public class CustomSectionFragment extends Fragment {

    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private GeneralHelper helper;
    private RelativeLayout container;
    private WrapContentLinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noResultLayout;
    private ProgressBar progressBar;
    private SessionBlogAdapter adapter;
    private StateCallApi apiService;
    private ImageView emptyImage;
    private TextView emptyText;
    private RecyclerView recyclerView;
    private Realm realm;
    /**
     * currentPage is the next page to request, counting from 0, and only moves on after a
     * successful reply. visibleThreshold is how many items from the end a scroll may stop before
     * another page is requested. sectionTypeId stays -1 when no argument supplies it, and it
     * filters both the cache query and the request.
     */
    private int currentPage = 0, itemCount = 0, visibleThreshold = 1, sectionTypeId = -1, totalPages = 0;
    /**
     * loading blocks overlapping requests, and lastPage stops paging once the server's page count
     * is reached. dataLoaded records whether a reply or error has arrived since the last reset.
     * firstLoad marks that this section's cached rows still have to be purged before the first
     * page is stored.
     */
    private boolean lastPage = false, loading = false, dataLoaded = false, firstLoad = true;
    private String title = "";
    private Typeface typeface;
    /**
     * The one list object handed to SessionBlogAdapter; it is cleared and refilled in place and
     * never reassigned, and it changes only in realmListener or through the clear on a fresh first
     * page.
     */
    private List<ListCustomSection> sections = new ArrayList<>();
    /**
     * Live async result of the latest loadSections query; realmListener reads it on every change,
     * and it must lose its listeners before Realm is closed.
     */
    private RealmResults<ListCustomSection> realmResults;
    private RealmChangeListener realmListener;

    public CustomSectionFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the arguments into a Bundle so they survive the fragment being recreated through its
     * empty constructor; onCreateView reads title and section_type_id back, defaulting to "" and
     * -1.
     */
    public static CustomSectionFragment newInstance(String title, int sectionTypeId, int sectionId) {
        CustomSectionFragment fragment = new CustomSectionFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the cached-rows query for this event, organiser and section and attaches realmListener
     * to it. With flag true it first resets paging to page 0 and cancels any request in flight. It
     * also sets loading so scrolling cannot start a request meanwhile, and clears dataLoaded so
     * the listener's first change triggers a network fetch.
     */
    private void loadSections(boolean flag) {
        if (flag) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loading = true;
            apiService.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
        RealmQuery<ListCustomSection> customSectionQuery = realm.where(ListCustomSection.class);
        customSectionQuery.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        customSectionQuery.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        // customSectionId is matched as text, so sectionTypeId is turned into a string; only rows
        // with isDeactive 0 are listed, in ascending position order.
        customSectionQuery.equalTo("customSectionId", "" + sectionTypeId);
        customSectionQuery.equalTo("isDeactive", 0);
        customSectionQuery.sort("position", Sort.ASCENDING);
        // findAllAsync returns at once with unloaded results; the listener fires once the query
        // completes, so both the list and the fetch start from that callback rather than here.
        realmResults = customSectionQuery.findAllAsync();
        realmResults.addChangeListener(realmListener);
    }

    /**
     * Looks up the views and creates apiService and helper, so it has to run before anything else
     * in onCreateView touches helper. It also installs the end-of-list paging trigger and the
     * pull-to-refresh reset.
     */
    public void setupViews(View v) {
        apiService = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);
        toolbar = v.findViewById(R.id.toolbar);
        toolbarTitle = v.findViewById(R.id.toolbar_title);
        progressBar = v.findViewById(R.id.progressBar);
        recyclerView = v.findViewById(R.id.recycleSpeakers);
        swipeRefresh = v.findViewById(R.id.swipeToRefresh);
        noResultLayout = v.findViewById(R.id.lin_no_search_result_found);
        emptyImage = v.findViewById(R.id.imgEmpty);
        emptyText = v.findViewById(R.id.txtEmpty);

        container = v.findViewById(R.id.relSpeakerFragment);
        container.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(8, 1);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        // Color.parseColor throws IllegalArgumentException when the stored theme colour is not a
        // colour string it can read.
        int colorPrimary = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(colorPrimary);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Requests more only when paging is not finished, the network is up, nothing is in
                // flight and the last visible item is within visibleThreshold of the end. With 10
                // items and the last visible at index 9, 10 <= 9 + 1 holds and page currentPage is
                // requested. It runs on scroll state changes, not on every scrolled pixel.
                if (!lastPage && !(!NetworkUtils.isNetworkAvailable(context)) && !loading && (itemCount <= (lastVisibleItem + visibleThreshold))) {
                    loading = true;
                    // showLoader is checked so a second loader row is not added while one is
                    // already shown.
                    if (adapter != null && !adapter.showLoader)
                        adapter.addLoader();
                    fetchPage(currentPage);
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging as loadSections(true) does, and also sets firstLoad so the next
                // successful page 0 purges the cached rows again.
                currentPage = 0;
                totalPages = 0;
                loading = true;
                lastPage = false;
                firstLoad = true;
                // Dropping the adapter makes realmListener build a new one and attach it to the
                // recycler on its next change.
                adapter = null;
                apiService.cancel();
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, (NetworkUtils.isNetworkAvailable(context))
                        ? "" + context.getResources().getString(R.string.syncing) : context.getResources().getString(R.string.internet_err));
                loadSections(true);
            }
        });
    }


    /**
     * Requests one page of the static_section state for this section and handles the reply in the
     * callback. page is expected to equal currentPage, since the success handler advances
     * currentPage rather than page. Offline, it ends any loading state at once and, for page 0,
     * shows the no-internet view.
     */
    public void fetchPage(final int page) {
        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The full-screen spinner is shown only for the first page, and not while the swipe
            // spinner is already showing.
            if (page == 0) {
                if (!swipeRefresh.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.default_section_id = "" + sectionTypeId;

            apiService.fetchState("static_section", bodyParameterClass, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    // Only a good reply to page 0 resets the list; later pages are written on top
                    // of what is cached.
                    if (page == 0 && response != null
                            && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                        if (sections != null) {
                            sections.clear();
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                            // On the first page of a fresh load, drop the cached sections of this event
                            if (firstLoad) {
                                firstLoad = false;
                                if (realm == null)
                                    realm = Realm.getDefaultInstance();
                                // Listeners come off before the delete so realmListener does not
                                // react to the emptied cache; they are added back below only when
                                // the page carries rows to store.
                                if (realm != null && !realm.isClosed()) {
                                    if (realmResults != null)
                                        realmResults.removeAllChangeListeners();
                                }
                                if (realm != null) {
                                    // Any transaction left open on this Realm is abandoned first,
                                    // since Realm transactions cannot nest.
                                    if (realm.isInTransaction())
                                        realm.cancelTransaction();
                                    realm.beginTransaction();
                                    RealmQuery<ListCustomSection> customSectionQuery = realm.where(ListCustomSection.class);
                                    customSectionQuery.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                                    customSectionQuery.equalTo("customSectionId", "" + sectionTypeId);
                                    customSectionQuery.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                                    // Deletes every cached row of this event, organiser and
                                    // section, active or not, so entries the server no longer
                                    // returns do not linger.
                                    customSectionQuery.findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                }
                            }
                        }
                    }
                    // The loader row is removed whatever the reply holds.
                    if (adapter != null) {
                        if (adapter.showLoader)
                            adapter.removeLoader();
                    }
                    swipeRefresh.setRefreshing(false);
                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data menuListing = response.getData();
                                if (menuListing != null) {
                                    if (menuListing.getListCustomSection() != null && menuListing.getListCustomSection().size() > 0) {
                                        if (realmResults != null && realmListener != null)
                                            realmResults.addChangeListener(realmListener);
                                        if (realm.isInTransaction())
                                            realm.cancelTransaction();
                                        realm.beginTransaction();
                                        // Adds the page to the cache or updates rows already
                                        // stored; the resulting change is what refreshes sections
                                        // through realmListener.
                                        realm.insertOrUpdate(menuListing.getListCustomSection());
                                        realm.commitTransaction();
                                        if (adapter != null) {
                                        }
                                        loading = false;
                                    }
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (menuListing.getTotalPages() != null) {
                                        totalPages = menuListing.getTotalPages();
                                    }
                                    // With totalPages 3, a reply at currentPage 0 moves
                                    // currentPage to 1, and a reply at currentPage 2 matches 3 - 1
                                    // and sets lastPage. A totalPages of 0 ends paging after any
                                    // reply.
                                    if (totalPages == 0 || ((totalPages - 1) == currentPage)) {
                                        lastPage = true;
                                    } else {
                                        currentPage++;
                                        lastPage = false;
                                    }
                                }
                            }
                        } else {
                            loading = false;
                            // Non-200 replies are passed on with their status and message as text.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                        // sections is filled only by realmListener, so this shows what the
                        // listener has copied so far; right after a fresh page 0 that is empty
                        // until the listener runs again.
                        if (sections != null && sections.size() != 0) {
                            if (recyclerView.getVisibility() == View.GONE)
                                recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // A failed request ends loading and marks the data as loaded, so later
                    // listener changes show the cache instead of retrying.
                    dataLoaded = true;
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null) {
                        if (adapter.showLoader)
                            adapter.removeLoader();
                    }
                    if (sections != null && sections.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // With no network no request is made: loading is cleared so a later scroll can try
            // again, and only page 0 replaces the list with the no-internet message.
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null) {
                if (adapter.showLoader)
                    adapter.removeLoader();
            }
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the arguments and builds the views and toolbar. It then opens Realm and defines
        // realmListener before calling loadSections(true), which attaches that listener, so the
        // later steps depend on this order.
        View view = inflater.inflate(R.layout.fragment_blogs, container, false);
        context = getContext();
        activity = getActivity();
        Bundle args = getArguments();
        if (args != null) {
            if (args.get("title") != null) {
                title = args.getString("title", "");
            }
            if (args.get("section_type_id") != null) {
                sectionTypeId = args.getInt("section_type_id", -1);
            }
            if (args.get("section_id") != null) {
                args.getInt("section_id", -1);
            }
        }
        setupViews(view);
        // helper only exists after setupViews, so the font and theme colour are read after it.
        typeface = helper.loadFont(Utility.APP_FONT);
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
            public void onClick(View v) {
                // On API 17 and up the hamburger toggles the drawer on the reading side of the
                // default locale: right for right-to-left, left otherwise. Below API 17 the click
                // does nothing.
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
        // FLAG_TRANSLUCENT_STATUS is cleared and system bar backgrounds are enabled because
        // setStatusBarColor has no effect otherwise; the layout flags let content extend under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // This Realm instance serves both the cache query and the writes in fetchPage, and
        // onDestroyView closes it.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction())
            realm.cancelTransaction();
        // Runs on each change of realmResults and copies the loaded rows into sections to show
        // them. It then either starts the network fetch or, once a reply has come back or the
        // device is offline, clears every loading indicator.
        realmListener = new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                if (realmResults != null && realmResults.isLoaded() && realmResults.isValid()) {
                    sections.clear();
                    sections.addAll(realmResults);
                    // The first delivery, and the first after a refresh, creates the adapter over
                    // sections; later ones only notify it.
                    if (adapter == null) {
                        adapter = new SessionBlogAdapter(activity, CustomSectionFragment.this.container, context, sectionTypeId, sections);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    progressBar.setVisibility(View.GONE);
                    if (sections.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Until the async query has loaded, the spinner shows unless the swipe spinner
                    // already does.
                    if (!swipeRefresh.isRefreshing())
                        progressBar.setVisibility(View.VISIBLE);
                }
                // dataLoaded keeps this to one request per reset: the first change fetches
                // currentPage, and the writes that reply causes arrive with dataLoaded already
                // true.
                if (!dataLoaded && NetworkUtils.isNetworkAvailable(context)) {
                    fetchPage(currentPage);
                } else {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null)
                        if (adapter.showLoader) adapter.removeLoader();
                    // With nothing to show on page 0, the empty view gets the no-internet text and
                    // image.
                    if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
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
        loadSections(true);
        return view;
    }

    /**
     * Listeners are removed before the Realm is closed, since results from a closed Realm can no
     * longer be used.
     */
    @Override
    public void onDestroyView() {
        if (realmResults != null)
            realmResults.removeAllChangeListeners();
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroyView();
    }
}
