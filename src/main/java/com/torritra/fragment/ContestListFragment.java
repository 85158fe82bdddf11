/*
 * Shows one tab of a paged contest list, filtered by the tab title used as a status, and loads it
 * ten items at a time from the "contest_list" call. onCreateView reads the title, and bindViews
 * wires the views and asks for page zero. The scroll listener requests later pages, while
 * pull-to-refresh and sortContests reset the paging fields and start again from page zero.
 * loadContests is the only path to the server: its callback appends results, advances currentPage,
 * sets lastPage and clears the loading flag that keeps the scroll listener from asking twice.
 * After a first page it also reports the item count to the parent tabs fragment and marks the
 * matching tab there as filtered.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.ContestTabAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class ContestListFragment extends Fragment {
    private String title = "";
    private String sortOrder = "";
    /**
     * Zero-based page to ask for next; it advances in the success callback only while more pages
     * remain, and refresh and sort reset it to 0.
     */
    private int currentPage = 0;
    /**
     * Page count from the latest response: 0 ends paging at once, and -1 counts as unknown, so
     * each response then advances the page.
     */
    private int totalPages = 0;
    /**
     * Set before a request starts and cleared in every outcome of loadContests, so the scroll
     * listener cannot start a second request while one is running.
     */
    private boolean loading = false;
    private boolean lastPage = false;
    /**
     * How close to the end the last visible item must be before the next page is requested: with
     * 10 items and a threshold of 1, the check 10 <= 9 + 1 passes once position 9 is visible.
     */
    private int prefetchThreshold = 1;
    private int lastItemCount;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter is handed this same list, so results are appended to it in place; it is cleared
     * only when a page-0 response arrives.
     */
    private List<com.torritra.reponsemodels.List> contests = new ArrayList<>();
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView contestRecycler;
    private ContestTabAdapter adapter;
    private Context context;
    private Activity activity;
    private ProgressBar progressBar;
    private GeneralHelper helper;
    private EventApiManager apiClient;
    /**
     * Set only through newInstance and not saved in the arguments bundle; each use checks it for
     * null.
     */
    private ContestFragment tabsFragment;

    public ContestListFragment() {
        // Required empty public constructor
    }

    /**
     * The title becomes the upper-cased status sent with every request.
     */
    public static ContestListFragment newInstance(String title, String openedTab, ContestFragment tabsFragment) {
        ContestListFragment fragment = new ContestListFragment();
        fragment.tabsFragment = tabsFragment;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("openTab", openedTab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one zero-based page of 10 contests for this tab's status and optional sort, then
     * updates the list, the paging fields and the empty-state views from the response. Without a
     * network it only resets the indicators and, if nothing is listed yet, shows the internet
     * error.
     */
    public void loadContests(int page, String sort) {
        emptyLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));
            // The full-screen spinner appears only for a first page not started by
            // pull-to-refresh; later pages use the adapter's loader row instead.
            if (page == 0 && !swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);
            BodyParameterClass bodyData = new BodyParameterClass(helper);
            // The title is trimmed and upper-cased, so " Ongoing " is sent as "ONGOING".
            bodyData.status = title.trim().toUpperCase();
            bodyData.current_page = page + "";
            bodyData.limit = "10";
            // An empty sort leaves the sort field unset in the request body.
            if (!sort.isEmpty()) {
                bodyData.sort = sort;
            }
            apiClient.refetchMainResponse(activity, "contest_list", bodyData, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {
                    progressBar.setVisibility(View.GONE);
                    contestRecycler.setVisibility(View.VISIBLE);
                    // A first page replaces the list instead of extending it. This happens before
                    // the status is checked, so a first page with a non-200 status leaves the list
                    // empty and the empty view shown.
                    if (page == 0 && contests != null) {
                        contests.clear();
                    }
                    // A non-empty first page marks the matching tab as filtered in the parent; a
                    // title other than these three statuses sets no flag.
                    if (page == 0 && result.getData() != null && result.getData().getList() != null && result.getData().getList().size() > 0) {
                        if (bodyData.status.equalsIgnoreCase("ONGOING")) {
                            if (tabsFragment != null) {
                                tabsFragment.ongoingFiltered = true;
                            }
                        } else if (bodyData.status.equalsIgnoreCase("UPCOMING")) {
                            if (tabsFragment != null) {
                                tabsFragment.upcomingFiltered = true;
                            }
                        } else if (bodyData.status.equalsIgnoreCase("ENDED")) {
                            if (tabsFragment != null) {
                                tabsFragment.endedFiltered = true;
                            }
                        }
                    }
                    if (tabsFragment != null && tabsFragment.getActivity() != null)
                        tabsFragment.getActivity().invalidateOptionsMenu();
                    // The loader row added by the scroll listener is removed before new items are
                    // appended.
                    if (adapter != null && adapter.loading) {
                        adapter.removeLoader();
                    }
                    swipeRefresh.setRefreshing(false);
                    loading = false;
                    if (result != null) {
                        if (result.getStatus() == 200) {
                            if (result.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + result.getStatus());
                                Data data = result.getData();
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        contests.addAll(data.getList());
                                        // The adapter is built on the first non-empty result, and
                                        // again after refresh or sort has set it to null;
                                        // otherwise the shared list has already changed in place
                                        // and a notify is enough.
                                        if (adapter == null) {
                                            adapter = new ContestTabAdapter(activity, context, title.trim().toUpperCase(), contests);
                                            contestRecycler.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // A first page clears the old count, so a response without
                                    // totalPages ends paging instead of reusing a stale value.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Example: with totalPages 3, pages 0 and 1 advance
                                    // currentPage; at currentPage 2, 3 - 1 == 2, so lastPage is
                                    // set and scrolling stops loading.
                                    if (totalPages == 0) {
                                        lastPage = true;
                                    } else if (totalPages != -1 && totalPages - 1 == currentPage) {
                                        lastPage = true;
                                    } else {
                                        currentPage++;
                                        lastPage = false;
                                    }
                                    // The tab count is the number of items held after the first
                                    // page, not a total from the server.
                                    if (page == 0 && ContestFragment.instance != null) {
                                        if (bodyData.status.equalsIgnoreCase("ONGOING")) {
                                            ContestFragment.instance.updateTabCount(context.getResources().getString(R.string.ongoing), contests.size());
                                        } else if (bodyData.status.equalsIgnoreCase("UPCOMING")) {
                                            ContestFragment.instance.updateTabCount(context.getResources().getString(R.string.upcoming), contests.size());
                                        } else if (bodyData.status.equalsIgnoreCase("ENDED")) {
                                            ContestFragment.instance.updateTabCount(context.getResources().getString(R.string.ended), contests.size());
                                        }
                                    }
                                }
                            }
                        } else {
                            // Any non-200 status is passed to the shared error handler with its
                            // code and message as strings.
                            helper.handleErrorResponse(activity, context, result.getStatus() + "", result.getMessage() + "");
                        }
                        // The empty view is chosen from the list as it now stands, so a later page
                        // that brings nothing keeps the items already shown.
                        if (contests == null || contests.size() == 0) {
                            contestRecycler.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            contestRecycler.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }

                // On a failed request the indicators are reset and currentPage stays unchanged, so
                // the next scroll asks for the same page again.
                @Override
                public void onError(String errorMessage) {
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.loading) {
                        adapter.removeLoader();
                    }
                    if (contests == null || contests.size() == 0) {
                        contestRecycler.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        contestRecycler.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: loading is cleared so a later scroll can retry, and the internet image
            // replaces the contest image the online path sets.
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            emptyImage.setImageResource(R.drawable.internet);
            if (contests == null || contests.size() == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                contestRecycler.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
                contestRecycler.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restarts paging from page 0 with the given sort. Pending calls are cancelled before the new
     * request, and the adapter is dropped so the first result builds a new one over the shared
     * list.
     */
    public void sortContests(String sortType) {
        sortOrder = sortType;
        currentPage = 0;
        totalPages = 0;
        lastPage = false;
        // loading stays set so the scroll listener is idle until page 0 returns.
        loading = true;
        apiClient.cancelPendingCalls();
        adapter = null;
        // The syncing toast is anchored to the first child of the activity's content view.
        ViewGroup parentLayout = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
        helper.showToast(parentLayout, "" + context.getResources().getString(R.string.syncing));
        loadContests(currentPage, sortOrder);
    }

    /**
     * Must run after context and helper are set in onCreateView. It creates the API client, tints
     * the spinner and refresh arrows with the saved theme colour and loads the first page; a
     * missing or malformed colour preference makes Color.parseColor throw.
     */
    public void bindViews(View view) {
        apiClient = new EventApiManager(context);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        contestRecycler = view.findViewById(R.id.recycleContests);
        emptyLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        progressBar = view.findViewById(R.id.progressBar);

        int color = Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        swipeRefresh.setColorSchemeColors(color);
        layoutManager = new LinearLayoutManager(context);
        contestRecycler.setLayoutManager(layoutManager);
        loadContests(currentPage, sortOrder);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entry_contest_tab, container, false);
        // Context, activity and helper are set before bindViews, which uses all three.
        context = getContext();
        activity = getActivity();
        helper = new GeneralHelper(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("openTab") != null) {
                String openTab = bundle.getString("openTab", "");
            }
        }
        bindViews(view);

        // The end-of-list check runs on each change of scroll state, not on every scroll step.
        contestRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastItemCount = layoutManager.getItemCount();
                int lastVisiblePos = layoutManager.findLastVisibleItemPosition();

                // load the next page once the end of the list comes into view
                if (!lastPage && !loading && lastItemCount <= (lastVisiblePos + prefetchThreshold)) {
                    // The loader row is added only when an adapter exists and does not already
                    // show one.
                    loading = true;
                    if (adapter != null && !adapter.loading)
                        adapter.addLoader();
                    loadContests(currentPage, sortOrder);
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as sortContests, but the current sort order is kept.
                currentPage = 0;
                totalPages = 0;
                lastPage = false;
                loading = true;
                apiClient.cancelPendingCalls();
                adapter = null;
                ViewGroup parentLayout = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                helper.showToast(parentLayout, "" + context.getResources().getString(R.string.syncing));
                loadContests(currentPage, sortOrder);
            }
        });

        return view;
    }
}
