/*
 * Shows one tab of a contest's polls, either the answered or the unanswered set, fetched page by
 * page from the "contest_by_id" request. onCreateView reads the arguments, binds the views, adds a
 * scroll listener that asks for the next page, and loads page zero. Swipe-to-refresh and
 * sortContests reset the paging state and load again. The contests list, the two adapters and the
 * paging fields (currentPage, totalPages, isLastPage, isLoading) are shared by all of these paths.
 * Each response can also change the contest status, push a subtitle through QuizContestsActivity's
 * static listeners and set document fields on the host activity, which is cast to
 * QuizContestsActivity.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import com.torritra.activity.QuizContestsActivity;
import com.torritra.adapter.PollAdapter;
import com.torritra.adapter.QuizPollAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.listener.ContestTabListener;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;

public class ContestTabFragment extends Fragment {
    private Activity activity;
    private Context context;
    private TextView emptyText;
    private ImageView emptyImage;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private LinearLayout noResultLayout;
    private KonfettiView confettiView;
    /**
     * openTab picks the tab's behaviour: "answered" (any letter case) selects PollAdapter and
     * hasAnswered YES, and every other value selects QuizPollAdapter and NO. contestStatus starts
     * from the arguments and can be overwritten by the contest times in a response.
     */
    private String title = "", contestStatus = "", contestId = "", openTab = "";
    private EventApiManager contestApi;
    private LinearLayoutManager layoutManager;
    /**
     * Recomputed from the layout manager on each scroll state change.
     */
    private int totalItemCount;
    /**
     * isLoading stops overlapping page requests: it is set before a load is scheduled and cleared
     * on success, on error and when offline. isLastPage stops the scroll listener from asking for
     * more pages.
     */
    private boolean isLoading = false, isLastPage = false;
    /**
     * A load starts once the last visible position is within visibleThreshold of the end. For
     * example, with 20 items and position 18 visible, 20 <= 18 + 2 triggers it. currentPage is the
     * zero-based page to request next.
     */
    private int visibleThreshold = 2, currentPage = 0;
    /**
     * A value of 0 marks the last page at once, and -1 never ends paging by itself; any other
     * value ends paging when currentPage reaches totalPages - 1.
     */
    private int totalPages = 0;
    private GeneralHelper helper;
    /**
     * The same list object is passed to each adapter constructor and is changed here before the
     * notify calls.
     */
    private List<com.torritra.reponsemodels.List> contests = new ArrayList<>();
    /**
     * Remembered so that scroll and refresh loads reuse the sort chosen last.
     */
    private String sortBy = "";
    private PollAdapter answeredAdapter;
    private QuizPollAdapter unansweredAdapter;

    /**
     * Packs the arguments into a Bundle; onCreateView reads them back by the same keys.
     */
    public static ContestTabFragment newInstance(String str, String openTab, String status, String contestId, String showWinnerAnimation) {
        ContestTabFragment contestTabFragment = new ContestTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        bundle.putString("openTab", openTab);
        bundle.putString("status", status);
        bundle.putString("contestId", contestId);
        bundle.putString("showWinnerAnimation", showWinnerAnimation);
        contestTabFragment.setArguments(bundle);
        return contestTabFragment;
    }

    /**
     * This method loads contest list
     *
     * @param page - current page number
     * @param sort - sort by
     */
    public void loadContests(final int page, String sort) {
        // Clears the old message so a stale text is not shown while the request runs.
        emptyText.setText("");
        if (ConnectivityHelper.isNetworkAvailable(context)) {
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));
            if (openTab.equalsIgnoreCase("answered")) {
                emptyText.setText(context.getResources().getString(R.string.no_questions_answered_yet));
            } else {
                emptyText.setText(context.getResources().getString(R.string.no_question_left_to_answer));
            }
            // The centre spinner appears only for the first page, and only when the swipe
            // indicator is not already spinning.
            if (page == 0 && !swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);
            final BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.status = contestStatus;
            bodyParameterClass.contestId = contestId;
            // The request carries the page number as a string.
            bodyParameterClass.current_page = "" + page;
            // An empty sort leaves the request's sort field as BodyParameterClass sets it.
            if (!sort.isEmpty())
                bodyParameterClass.sort = sort;
            if (openTab.equalsIgnoreCase("answered"))
                bodyParameterClass.hasAnswered = "YES";
            else
                bodyParameterClass.hasAnswered = "NO";
            // The callback runs later, so it reads the fields (page excepted) as they are when the
            // response arrives, not as they were when the request was made.
            contestApi.refetchMainResponse(activity, "contest_by_id", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // On page zero the list is cleared before the status is checked, so a refresh
                    // or sort replaces the rows rather than appending to them. A non-200 page zero
                    // therefore leaves the list empty.
                    if (page == 0) {
                        if (contests != null) {
                            contests.clear();
                        }
                    }
                    //Remove loading item
                    if (openTab.equalsIgnoreCase("answered")) {
                        // Removes the loader row that the scroll listener added, before new rows
                        // are appended after it.
                        if (answeredAdapter != null && answeredAdapter.showLoader) {
                            answeredAdapter.removeLoaderItem();
                        }
                    } else {
                        if (unansweredAdapter != null && unansweredAdapter.isLoading) {
                            unansweredAdapter.removeLoadingItem();
                        }
                    }
                    swipeRefresh.setRefreshing(false);
                    isLoading = false;
                    // A null response skips all of the rest, including the empty-state update
                    // below.
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    if (data.getContestInfo() != null) {
                                        //Check for start time
                                        String start = "";
                                        String end = "";
                                        // The start time is epoch milliseconds held in a string;
                                        // Long.parseLong throws NumberFormatException on a
                                        // non-numeric value.
                                        if (data.getContestInfo().getStartMili() != null && !data.getContestInfo().getStartMili().isEmpty()) {
                                            start = data.getContestInfo().getStartMili();
                                            long startTime = Long.parseLong(start);
                                            // The checks run in the order upcoming, ongoing,
                                            // ended, and each match overwrites contestStatus and
                                            // sends a newer subtitle. So if both the ongoing and
                                            // the expired tests matched, ENDED would be the value
                                            // left.
                                            if (helper.isInFuture(startTime)) {
                                                contestStatus = "UPCOMING";
                                                String subtitle = context.getResources().getString(R.string.starts_at) + " " + helper.formatDateTime(start, helper.getStringPref(Utility.KEY_TIMEZONE));
                                                if (QuizContestsActivity.filterListener != null) {
                                                    QuizContestsActivity.filterListener.showSubtitle(subtitle);
                                                }
                                            }
                                        }
                                        //Check for end time
                                        if (data.getContestInfo().getEndMili() != null && !data.getContestInfo().getEndMili().isEmpty()) {
                                            end = data.getContestInfo().getEndMili();
                                            // ONGOING needs both a start and an end; the expiry
                                            // test below needs only the end.
                                            if (!start.isEmpty() && !end.isEmpty()) {
                                                if (helper.isCurrentlyBetween(Long.parseLong(start), Long.parseLong(end))) {
                                                    contestStatus = "ONGOING";
                                                    // The remaining-time text is built from the trimmed
                                                    // end value.
                                                    String subtitle = helper.formatRemainingTime(context, Long.valueOf(end.trim()), true);
                                                    if (QuizContestsActivity.filterListener != null) {
                                                        QuizContestsActivity.filterListener.showSubtitle(subtitle);
                                                    }
                                                }
                                            }
                                            if (!end.isEmpty()) {
                                                if (helper.isExpired(Long.parseLong(end))) {
                                                    contestStatus = "ENDED";
                                                    String subtitle = context.getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(end, helper.getStringPref(Utility.KEY_TIMEZONE));
                                                    if (QuizContestsActivity.filterListener != null) {
                                                        QuizContestsActivity.filterListener.showSubtitle(subtitle);
                                                    }
                                                }
                                            }
                                        }
                                        //Check for document
                                        if (data.getContestInfo().getDocumentationFile() != null && !data.getContestInfo().getDocumentationFile().isEmpty()) {
                                            ((QuizContestsActivity) activity).hasDocument = true;
                                            ((QuizContestsActivity) activity).documentUrl = data.getContestInfo().getDocumentationFile();
                                            // documentType is parsed as an integer from
                                            // custom_web_link and stays unchanged when that field
                                            // is empty. The else branch resets all three document
                                            // fields when there is no file.
                                            if (data.getContestInfo().getCustom_web_link() != null && !data.getContestInfo().getCustom_web_link().equals(""))
                                                ((QuizContestsActivity) activity).documentType = Integer.parseInt(data.getContestInfo().getCustom_web_link());
                                        } else {
                                            ((QuizContestsActivity) activity).hasDocument = false;
                                            ((QuizContestsActivity) activity).documentUrl = "";
                                            ((QuizContestsActivity) activity).documentType = -1;
                                        }
                                    }
                                    // Rows are appended, and an adapter is created only on the
                                    // first non-empty page after a reset. It receives
                                    // contestStatus as the checks above have just set it.
                                    if (data.getList() != null) {
                                        if (data.getList().size() > 0) {
                                            contests.addAll(data.getList());
                                            if (openTab.equalsIgnoreCase("answered")) {
                                                if (answeredAdapter != null) {
                                                    answeredAdapter.notifyDataSetChanged();
                                                } else {
                                                    answeredAdapter = new PollAdapter(activity, context, contestStatus, "answered", contests);//Attach adapter
                                                    recyclerView.setAdapter(answeredAdapter);
                                                }
                                            } else {
                                                if (unansweredAdapter != null) {
                                                    unansweredAdapter.notifyDataSetChanged();
                                                } else {
                                                    // The unanswered adapter also receives this fragment
                                                    // itself as a constructor argument.
                                                    unansweredAdapter = new QuizPollAdapter(activity, context, ContestTabFragment.this, contestStatus, "unanswered", contests);//Attach adapter
                                                    recyclerView.setAdapter(unansweredAdapter);
                                                }
                                            }
                                        }
                                    }
                                    // Resetting on page zero means a first response with no page
                                    // count ends paging. A later response with no count keeps the
                                    // earlier value.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();
                                    // With totalPages = 3: the page 0 response gives 2 != 0, so
                                    // currentPage becomes 1; page 1 moves it to 2; at page 2, 2 ==
                                    // 2 sets isLastPage. The field currentPage is compared here,
                                    // not the page argument.
                                    if (totalPages == 0 || (totalPages != -1 && totalPages - 1 == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                    // The tab count is sent only after the first page, so it is
                                    // the size of that page rather than the total across all
                                    // pages.
                                    if (page == 0) {
                                        if (QuizContestsActivity.updateListener != null)
                                            QuizContestsActivity.updateListener.updateTabCount(title, contests.size());
                                    }
                                    // Records a viewed event for this contest on every successful
                                    // response that carries data.
                                    AnalyticsDbHelper.getInstance(context).hasViewedContest("WINNER_ANIMATION", contestId, "CONTEST_QUIZ");
                                }
                            }
                        } else {
                            // Any status other than 200 goes to the shared error handler. The list
                            // is left as it was, apart from the clearing on page zero.
                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                        // The empty or list view is chosen after every non-null response, whatever
                        // its status.
                        if (contests == null || contests.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // Runs the same cleanup as success but leaves the rows and the paging counters
                    // alone. Because isLoading is cleared, the next scroll asks for the same
                    // currentPage again.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (openTab.equalsIgnoreCase("answered")) {
                        if (answeredAdapter != null && answeredAdapter.showLoader) {
                            answeredAdapter.removeLoaderItem();
                        }
                    } else {
                        if (unansweredAdapter != null && unansweredAdapter.isLoading) {
                            unansweredAdapter.removeLoadingItem();
                        }
                    }
                    if (contests == null || contests.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, no request is made; rows already loaded stay visible, and only an empty
            // list shows the internet message.
            isLoading = false;
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.internet));
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (contests != null && contests.size() != 0) {
                emptyText.setText("");
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reloads the unanswered contests with the given sort
     *
     * @param sort - sort parameter
     */
    public void sortContests(String sort) {
        // Sorting applies only to the unanswered tab; on the answered tab the call does nothing.
        if (!openTab.equalsIgnoreCase("answered")) {
            sortBy = sort;
            noResultLayout.setVisibility(View.GONE);
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            // isLoading stays true so the scroll listener cannot start a second load during the
            // reload.
            isLoading = true;
            // Pending requests are cancelled before page zero is requested again with the new
            // sort.
            contestApi.cancelPendingCalls();
            // Dropping the adapter makes the next non-empty first page build a new one and attach
            // it with setAdapter.
            unansweredAdapter = null;
            ViewGroup view1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(view1, context.getResources().getString(R.string.syncing) + "");
            loadContests(currentPage, sort);
            // This runs just after the asynchronous load starts, so it reports the list size
            // before the response arrives. The page zero response sends the count again.
            if (QuizContestsActivity.updateListener != null)
                QuizContestsActivity.updateListener.updateTabCount(title, contests.size());
        }
    }

    /**
     * Needs context and helper set first, as onCreateView does. Color.parseColor throws
     * IllegalArgumentException if the stored theme colour is not a valid colour string.
     */
    public void bindViews(View view) {
        contestApi = new EventApiManager(context);
        swipeRefresh=view.findViewById(R.id.swipeToRefresh);
        recyclerView=view.findViewById(R.id.recycleContests);
        noResultLayout=view.findViewById(R.id.lin_no_search_result_found);
        confettiView=view.findViewById(R.id.viewKonfetti);
        emptyImage=view.findViewById(R.id.imgEmpty);
        emptyText=view.findViewById(R.id.txtEmpty);
        emptyText=view.findViewById(R.id.txtEmpty);
        emptyText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
        progressBar=view.findViewById(R.id.progressBar);
        int userColor = Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));
        swipeRefresh.setColorSchemeColors(userColor);
        // Kept in a field because the scroll listener reads the item count and the last visible
        // position from it.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Acts only on the unanswered tab once its adapter exists. The position must be a valid index,
     * or List.remove throws IndexOutOfBoundsException.
     */
    public void removeContest(int position) {
        if (!openTab.equalsIgnoreCase("answered")) {
            if (contests != null && unansweredAdapter != null) {
                contests.remove(position);
                unansweredAdapter.notifyItemRemoved(position);
                emptyText.setText("");
                emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));
                // Sets showFilter on the host from whether any rows remain, then invalidates the
                // options menu so the menu is rebuilt.
                if (contests == null || contests.size() == 0) {
                    ((QuizContestsActivity) activity).showFilter = false;
                    recyclerView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    ((QuizContestsActivity) activity).showFilter = true;
                    recyclerView.setVisibility(View.VISIBLE);
                    noResultLayout.setVisibility(View.GONE);
                }
                activity.invalidateOptionsMenu();
            }
        }
    }

    /**
     * Always inserts the item at index 0 of the list, whichever tab this is. The adapter is
     * created if none exists yet.
     */
    public void addContest(int position, com.torritra.reponsemodels.List contestsAnswered) {
        if (contests != null) {
            contests.add(0, contestsAnswered);
        }
        if (answeredAdapter != null) {
            answeredAdapter.notifyItemInserted(0);
        } else {
            answeredAdapter = new PollAdapter(activity, context, contestStatus, "answered", contests);//Attach adapter
            recyclerView.setAdapter(answeredAdapter);
        }
        if (contests == null || contests.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Context, activity and helper are captured before bindViews, which depends on them.
        View v = inflater.inflate(R.layout.fragment_entry_contest_tab, container, false);
        context = getContext();
        activity = getActivity();
        helper = new GeneralHelper(context);
        // A missing key leaves the field at its empty-string default.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("status") != null) {
                contestStatus = bundle.getString("status", "");
            }
            if (bundle.get("openTab") != null) {
                openTab = bundle.getString("openTab", "");
            }
            if (bundle.get("contestId") != null) {
                contestId = bundle.getString("contestId", "");
            }
            if (bundle.get("showWinnerAnimation") != null) {
                bundle.getString("showWinnerAnimation", "");
            }
        }
        bindViews(v);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs on scroll state changes, not on every scrolled pixel.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage) {
                    // When not on the last page and not already loading, it marks loading and adds
                    // a loader row only if one is not already shown.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        //Show loading item before fetching the next page
                        isLoading = true;
                        if (openTab.equalsIgnoreCase("answered")) {
                            if (answeredAdapter != null && !answeredAdapter.showLoader) {
                                answeredAdapter.addLoaderItem();
                            }
                        } else {
                            if (unansweredAdapter != null && !unansweredAdapter.isLoading) {
                                unansweredAdapter.addLoadingItem();
                            }
                        }

                        //Load the next page after a short delay
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loadContests(currentPage, sortBy);
                            }
                        }, 500);
                    }
                }
            }
        });
        // First load of page zero with an empty sort.
        loadContests(currentPage, sortBy);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets paging the same way sortContests does, but drops only the current
                // tab's adapter and keeps the last sort.
                noResultLayout.setVisibility(View.GONE);
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                contestApi.cancelPendingCalls();
                if (openTab.equalsIgnoreCase("answered")) {
                    answeredAdapter = null;
                } else {
                    unansweredAdapter = null;
                }
                ViewGroup view1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(null, context.getResources().getString(R.string.syncing) + "");
                loadContests(currentPage, sortBy);
            }
        });
        return v;
    }


    /**
     * A single callback that receives the timing text for the contest, in the same form that
     * loadContests builds for its showSubtitle calls.
     */
    public interface SubtitleListener {
        void showSubtitle(String subtitle);
    }
}
