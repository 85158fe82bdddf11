/*
 * Shows the current event's FAQ list from the local Realm database and keeps that cache in sync
 * with the remote "faq_list" state call, page by page. An async Realm query with a change listener
 * renders the list. The first listener callback starts a network load. The first successful page
 * wipes the cached FAQs of this event and organiser, and each page upserts its FAQs, which fires
 * the listener again to redraw. Scrolling near the end requests the next page, swipe-to-refresh
 * resets paging and requeries, and the toolbar icon toggles the host activity's side drawer on the
 * side that matches the locale's layout direction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.FaqAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.FaqClickListener;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Faq;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FaqFragment extends Fragment implements FaqClickListener {
    /**
     * Set in onCreateView and cleared in onDestroy, so other code can reach onFaqClicked only
     * while this fragment exists.
     */
    public static FaqClickListener instance;
    private WrapContentLinearLayoutManager layoutManager;
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    /**
     * Number of items left past the last visible one at which the scroll listener asks for the
     * next page.
     */
    private int visibleThreshold = 1;
    private int totalItemCount;
    private boolean isLoading;

    private RecyclerView recyclerView;
    private TextView emptyText, toolbarTitle;
    private ImageView emptyImage;
    private ProgressBar progressBar;
    private boolean isLastPage = false;
    /**
     * Zero-based index of the next page to request; it is advanced only after a successful
     * response, using the rule in loadFaqs.
     */
    private int currentPage = 0;
    private SwipeRefreshLayout swipeRefresh;
    private List<Faq> faqs = new ArrayList<>();
    private FaqAdapter adapter;
    private LinearLayout noResultLayout;
    private String title = "";
    private int totalPages = 0;
    private Toolbar toolbar;
    /**
     * Stays -1 unless the arguments carry a type; it gates the loader row (12) and listener
     * removal in onPause (5).
     */
    private int sectionTypeId = -1;
    private Typeface typeface;
    private Realm realm;
    private StateCallApi apiManager;
    private RealmResults<Faq> faqResults;
    private RealmChangeListener realmChangeListener;

    /**
     * Becomes true once a network call returns, whether it succeeds or fails. Until then, each
     * listener callback starts another loadFaqs; after that, callbacks only settle the UI.
     */
    private boolean isDataLoaded = false;

    /**
     * Makes the cache wipe in loadFaqs happen once per load cycle; only swipe-to-refresh sets it
     * back to true, and queryFaqs does not.
     */
    private boolean isFirstLoad = true;

    /**
     * The three values go into the argument bundle, so they survive fragment re-creation and are
     * read back in onCreateView.
     */
    public static FaqFragment newInstance(String title, int sectionTypeId, int sectionId) {
        FaqFragment fragment = new FaqFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faqs, container, false);
        context = getContext();
        activity = getActivity();
        instance = this;
        Bundle bundle = getArguments();
        title = bundle.getString("title", "");
        sectionTypeId = bundle.getInt("section_type_id", -1);
        bundle.getInt("section_id", -1);
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.APP_FONT);
        setupViews(view);
        // Color.parseColor throws IllegalArgumentException if the stored theme color is not a
        // parsable color string. The host must be MainActivityWithSidePanel, or the casts that
        // follow throw ClassCastException.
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
                // Below API 17 the layout direction cannot be read this way, so the icon does
                // nothing there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // In right-to-left locales the side panel sits on the right edge, so the right
                    // drawer is toggled; otherwise the left one is.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                        } else
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                    } else {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                        } else
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }


            }
        });


        // The check runs on scroll-state changes rather than on every scrolled pixel. Example: 10
        // items with the last visible at position 9 and a threshold of 1 gives 10 <= 10, so page
        // currentPage is requested.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                totalItemCount = layoutManager
                        .getItemCount();

                int lastVisibleItem = layoutManager
                        .findLastVisibleItemPosition();

                if (!isLastPage
                        && !isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                    // Set before the request so further scroll events cannot start a second load
                    // of the same page.
                    isLoading = true;

                    // The loader row is appended only for section type 12, and only when the list
                    // already has rows.
                    if (sectionTypeId == 12) {
                        if (adapter != null && adapter.getItemCount() > 0) {
                            adapter.addLoader();
                        }
                    }

                    loadFaqs(currentPage, "load more");
                }
            }
        });


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Resets paging state the same way as a new search. It also sets isFirstLoad, so
                // the next first page wipes the cache again.
                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                isLastPage = false;
                isFirstLoad = true;
                // Dropping the adapter makes the next listener callback build a fresh one and
                // attach it to the RecyclerView.
                adapter = null;
                // The first child of the activity's content view is used as the anchor for the
                // toast.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    helper.showToast(viewGroup, context.getResources().getString(R.string.syncing) + "");
                } else {
                    swipeRefresh.setRefreshing(false);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
                // Runs even when offline, so the cached rows are shown again and the listener
                // shows the offline state.
                queryFaqs(true);
            }
        });
        return view;
    }

    /**
     * Must run before queryFaqs, because it creates the API manager, the Realm instance and the
     * change listener that queryFaqs uses.
     */
    public void setupViews(View view) {
        apiManager = StateCallApi.getInstance(context);

        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);

        emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        recyclerView = view.findViewById(R.id.rvFAQ);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);

        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        emptyText.setText("");
        emptyImage.setImageResource(R.drawable.no_note);
        emptyText.setText("");

        // Realm instances are thread-confined; this one belongs to the UI thread, which has the
        // Looper that findAllAsync and change listeners need.
        realm = Realm.getDefaultInstance();

        // A transaction left open on this thread's Realm would make the later beginTransaction
        // calls throw, so it is discarded here.
        if (realm.isInTransaction())
            realm.cancelTransaction();


        // Redraws the list whenever the async query results load or change, then decides whether
        // to fetch from the network or just settle the loading and empty views.
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                // While the async query is still running, isLoaded is false, so the list is left
                // as is and a spinner shows unless the swipe spinner is already visible.
                if (faqResults != null && faqResults.isLoaded() && faqResults.isValid()) {
                    // The list is refilled from the current query results on each change, so rows
                    // deleted from Realm vanish from the list too.
                    faqs.clear();
                    faqs.addAll(faqResults);

                    if (adapter == null) {
                        adapter = new FaqAdapter(activity, context, faqs);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (!swipeRefresh.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                // Before any network result has arrived, each callback starts loadFaqs when
                // online. Offline, only an empty first page shows the no-internet view; otherwise
                // the cached rows stay visible.
                if (!isDataLoaded) {
                    if (ConnectivityHelper.isNetworkAvailable(context)) {
                        loadFaqs(currentPage, "onCreate");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        if (adapter != null && adapter.showLoader) adapter.removeLoader();
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoader();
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

        queryFaqs(true);

    }

    /**
     * With isNewSearch set, paging is reset and loading is blocked before the query is rebuilt.
     * The query keeps only active FAQs of the stored event and organiser, sorted by position.
     */
    public void queryFaqs(boolean isNewSearch) {
        if (isNewSearch) {
            isDataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            // Called before the new query so the API manager can cancel a request still running
            // for the previous load.
            apiManager.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
        RealmQuery<Faq> query = realm.where(Faq.class);
        query
                .equalTo("event_id", helper.getStringPref(Utility.EVENT_ID))
                .equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID))
                .equalTo("is_deactive", 0);

        query.sort("position", Sort.ASCENDING);

        // Returns at once with unloaded results; the listener fires once loading finishes and
        // again after each later write.
        faqResults = query.findAllAsync();
        faqResults.addChangeListener(realmChangeListener);
    }


    /**
     * Requests one zero-based page. On success, FAQs go into Realm rather than straight into the
     * list, and the change listener redraws from there.
     */
    private void loadFaqs(int page, String source) {

        helper.ignoreMessage("call_from", source + " Page = " + page);

        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (ConnectivityHelper.isNetworkAvailable(context)) {
            // Only the first page shows the centre spinner; later pages rely on the adapter's
            // loader row.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_note);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }

            }

            BodyParameterClass params = new BodyParameterClass(helper);
            // The page index is sent as a string with pagination switched on.
            params.current_page = page + "";
            params.isPaginate = "1";
            params.target = helper.getStringPref(Utility.TARGET);

            apiManager.fetchState("faq_list", params, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    isDataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The wipe runs only for a successful first page with data, so a failed
                    // refresh keeps the old cache.
                    if (page == 0 && faqs != null && response != null
                            && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                        faqs.clear();
                        // On the first page after a (re)load, drop the cached FAQs of this event
                        if (isFirstLoad) {
                            isFirstLoad = false;
                            if (realm == null) {
                                realm = Realm.getDefaultInstance();
                            }

                            if (!realm.isClosed() && faqResults != null) {
                                // Listeners are detached before the delete so the list is not
                                // redrawn empty in the middle of the refresh.
                                faqResults.removeAllChangeListeners();
                            }

                            if (realm.isInTransaction())
                                realm.cancelTransaction();
                            realm.beginTransaction();

                            // Unlike queryFaqs, this query has no is_deactive filter, so
                            // deactivated FAQs of the event are deleted too.
                            RealmQuery<Faq> query = realm.where(Faq.class);
                            query
                                    .equalTo("event_id", helper.getStringPref(Utility.EVENT_ID))
                                    .equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                            // A synchronous findAll is used because the rows must be deleted
                            // inside this same transaction.
                            RealmResults<Faq> faqs1 = query.findAll();
                            faqs1.deleteAllFromRealm();
                            realm.commitTransaction();
                        }
                    }
                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoader();
                    swipeRefresh.setRefreshing(false);


                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {

                                    if (data.getFaqs() != null && data.getFaqs().size() > 0) {

                                        // Re-attaches the listener removed before the wipe. This
                                        // happens only when the page carries FAQs, so the commit
                                        // below triggers a redraw.
                                        if (faqResults != null && realmChangeListener != null) {
                                            faqResults.addChangeListener(realmChangeListener);
                                        }
                                        if (realm.isInTransaction())
                                            realm.cancelTransaction();
                                        realm.beginTransaction();

                                        // Writes the whole page in one transaction; committing it
                                        // notifies the listener, which rebuilds the list from the
                                        // query.
                                        realm.insertOrUpdate(data.getFaqs());
                                        realm.commitTransaction();
                                        if (adapter != null) {
                                        }
                                        // On success, isLoading is cleared only when a page brings
                                        // at least one FAQ. An empty page leaves it true, which
                                        // blocks further scroll-triggered loads until a refresh or
                                        // new search resets it.
                                        isLoading = false;
                                    }

                                    // Paging rule: 0 means no more pages, -1 means an open-ended
                                    // count, so paging keeps going. Otherwise the last page is
                                    // reached when totalPages - 1 equals currentPage. Example:
                                    // with 3 pages, responses at currentPage 0 and 1 move it to 1
                                    // and 2, and the response at 2 sets isLastPage.
                                    if (page == 0)
                                        totalPages = 0;

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    if (totalPages == 0) {
                                        isLastPage = true;
                                    } else if (totalPages == -1) {
                                        currentPage++;
                                        isLastPage = false;
                                    } else if (totalPages - 1 == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status goes to the shared error handler, and paging state
                            // is left untouched.
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        // The in-memory list decides which view shows. After a first-page wipe it
                        // is empty until the listener refills it from Realm.
                        if (faqs == null || faqs.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }

                }

                // Clearing isLoading lets the next scroll retry the same page, since currentPage
                // was not advanced.
                @Override
                public void onError(String error) {
                    isLoading = false;
                    isDataLoaded = true;
                    helper.ignoreMessage("Error_note_list", error + "");
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoader();

                    if (faqs == null || faqs.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline with no request made: loading flags are cleared at once, and only a first
            // page replaces the list with the no-internet view.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null && adapter.showLoader)
                adapter.removeLoader();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the static reference does not outlive this fragment.
        instance = null;
    }

    @Override
    public void onPause() {
        if (realm != null && !realm.isClosed()) {
            if (faqResults != null) {
                // Listeners are removed on pause only for section type 5; for other types they
                // stay attached and keep redrawing the list while paused.
                if (sectionTypeId == 5) faqResults.removeAllChangeListeners();
            }

        }
        super.onPause();
    }

    /**
     * Scrolls only to a position inside the adapter's range. Example: with 5 items, position 4
     * passes (5 >= 5) and position 5 is ignored.
     */
    @Override
    public void onFaqClicked(int position) {
        if (recyclerView != null) {
            if (adapter != null && adapter.getItemCount() >= position + 1) {
                recyclerView.scrollToPosition(position);
            }
        }
    }
}
