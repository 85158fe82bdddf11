/*
 * Shows one status's surveys as a paged list in a pull-to-refresh RecyclerView, fetching each page
 * through EventApiManager. onCreateView reads the status and a shared status-to-list map from the
 * arguments, then setupViews wires the scroll and refresh listeners and requests page 0. Each
 * successful non-empty page is appended to the surveys list the adapter shares, advances
 * pageNumber or sets isLastPage, and stores that list in the map under the matching status key.
 * isLoading and isLastPage stop the scroll listener from asking again while a load is pending or
 * after the final page. updateSurveys replaces the content from outside without a network call.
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

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.adapter.SurveyListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.SurveyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SurveyListFragment extends Fragment {
    private GeneralHelper helper;
    private Activity activity;
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayout noResultLayout;
    /**
     * pageNumber is the zero-based page the next load asks for and only grows after a successful
     * non-empty page that is not the last; itemCount is refreshed from the layout manager on each
     * scroll state change.
     */
    private int pageNumber = 0, itemCount;
    /**
     * Stays empty until onCreateView reads the arguments, and becomes "-1" when a bundle lacks the
     * key.
     */
    private String status = "";
    private SurveyListAdapter adapter;
    /**
     * The adapter receives this same instance, so loads and updateSurveys clear and refill it in
     * place rather than replacing it.
     */
    private List<SurveyList> surveys = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * Taken from the response; 0 is treated as meaning the current page is the last.
     */
    private int totalPages = 0;

    /**
     * Number of rows from the end at which the next page is requested.
     */
    private int visibleThreshold = 5;
    private boolean isLoading;
    private AppBarLayout appBar;
    private boolean isLastPage = false;
    private EventApiManager apiManager;
    /**
     * Comes from the arguments; only keys already present are overwritten with the surveys list.
     */
    private HashMap<String, List<SurveyList>> statusListMap;

    /**
     * HashMap is Serializable, so the whole map can travel in the arguments bundle.
     */
    public static SurveyListFragment newInstance(String status, HashMap<String, List<SurveyList>> mapStatusList) {
        SurveyListFragment surveyListFragment = new SurveyListFragment();
        Bundle args = new Bundle();
        args.putString("survey_status", status);
        args.putSerializable("mapStatusList", mapStatusList);
        surveyListFragment.setArguments(args);
        return surveyListFragment;
    }

    /**
     * Handed to every adapter this fragment builds; it overrides nothing.
     */
    private SurveyListAdapter.SurveyAdapterCallback itemListener = new SurveyListAdapter.SurveyAdapterCallback() {
    };


    /**
     * Needs context, activity and helper set beforehand, which onCreateView does; Color.parseColor
     * throws IllegalArgumentException if the stored theme color cannot be parsed.
     */
    private void setupViews(View view) {
        apiManager = EventApiManager.getInstance(context);
        appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        appBar.setVisibility(View.GONE);
        swipeRefreshLayout = (SwipeRefreshLayout)
                view.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(
                helper.getStringPref(Utility.THEME_COLOR)),
                PorterDuff.Mode.SRC_IN
        );
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleSpeakers);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.event_feed_background));
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs on scroll state changes, such as when a fling settles, not on every
                // scrolled pixel.
                itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Load the next page once the end of the list comes within the threshold
                if (!isLastPage) {
                    // With 20 items and the last visible position 15, 20 <= 15 + 5 holds, so the
                    // next page is requested.
                    if (!isLoading && itemCount <= (lastVisibleItem + visibleThreshold)) {
                        isLoading = true;
                        if (adapter != null && !adapter.showLoader) {
                            adapter.showLoader();
                        }
                        System.out.println("Something with survey pagenumber - " + pageNumber);
                        loadSurveys(pageNumber, status);
                    }
                }
            }
        });

        // Pulling to refresh resets paging to page 0 and drops the adapter so the next successful
        // page builds a fresh one; isLoading is set so the scroll listener stays quiet meanwhile.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noResultLayout.setVisibility(View.GONE);
                pageNumber = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                if (adapter != null && adapter.showLoader) {
                    adapter.hideLoader();
                }
                adapter = null;
                // The toast is anchored to the first child of the activity's content view.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                loadSurveys(pageNumber, status);
            }
        });
        // Initial load of page 0 as soon as the views are wired.
        loadSurveys(pageNumber, status);
    }

    /**
     * The page argument decides whether the list is cleared and whether the full-screen progress
     * bar shows; status is sent in the request body.
     */
    public void loadSurveys(final int page, String status) {
        noResultLayout.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.empty_survey);
        emptyText.setText("");
        if (ConnectivityHelper.isConnected(context)) {

            // The progress bar is only for a first page not started by a pull gesture; the swipe
            // indicator is then switched off before the request goes out.
            if (page == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            swipeRefreshLayout.setRefreshing(false);

            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.status = status;
            // The API takes the page as a string.
            bpc.current_page = "" + page;
            apiManager.refetchMainResponse(activity, "survey_list", bpc,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse response) {
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            // Page 0 replaces the list instead of appending, which makes a refresh
                            // start clean.
                            if (page == 0 && surveys != null) {
                                surveys.clear();
                            }
                            if (adapter != null && adapter.showLoader) {
                                adapter.hideLoader();
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getData() != null) {
                                        Data data = response.getData();
                                        if (data != null) {
                                            if (data.getSurveyList() != null && !data.getSurveyList().isEmpty()) {
                                                surveys.addAll(data.getSurveyList());
                                                // A null adapter here means first load or just
                                                // refreshed, so one is created over the shared list;
                                                // otherwise the existing one is told its data
                                                // changed.
                                                if (adapter == null) {
                                                    adapter = new SurveyListAdapter(activity, context, surveys,
                                                            itemListener, SurveyListFragment.this.status);
                                                    recyclerView.setAdapter(adapter);
                                                } else adapter.notifyDataSetChanged();
                                                // On success, isLoading is cleared only when a
                                                // non-empty page arrives. After an empty page it
                                                // stays true, so the scroll listener will not
                                                // request again until a refresh starts a new load.
                                                isLoading = false;
                                                // The map receives the surveys instance itself, so
                                                // later in-place changes to the list also show
                                                // through the map.
                                                if (statusListMap != null) {
                                                    if (status.equalsIgnoreCase("UNANSWERED") && statusListMap.containsKey("UNANSWERED")) {
                                                        statusListMap.remove("UNANSWERED");
                                                        statusListMap.put("UNANSWERED", surveys);
                                                    }
                                                    if (status.equalsIgnoreCase("ANSWERED") && statusListMap.containsKey("ANSWERED")) {
                                                        statusListMap.remove("ANSWERED");
                                                        statusListMap.put("ANSWERED", surveys);
                                                    }
                                                }
                                                System.out.println("Something with the value of hashmap list - " + statusListMap);

                                                if (page == 0) {
                                                    totalPages = 0;
                                                }
                                                // If the response has no total, totalPages keeps its
                                                // earlier value, which is 0 on page 0 and so marks
                                                // that page as last.
                                                if (data.getTotalPages() != null) totalPages = data.getTotalPages();

                                                // With totalPages 3, pageNumber goes 0 to 1 to 2;
                                                // when pageNumber is 2, 3 - 1 equals it and
                                                // isLastPage is set, so scrolling stops requesting.
                                                if (totalPages == 0 || (totalPages - 1) == pageNumber) {
                                                    isLastPage = true;
                                                } else {
                                                    pageNumber++;
                                                    isLastPage = false;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A non-200 status clears isLoading so scrolling may retry,
                                    // and hands the code and message to the helper.
                                    isLoading = false;
                                    helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                                }
                            }
                            // Chooses between list and empty view on every success, including when
                            // the response was null or empty.
                            if (surveys == null || surveys.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noResultLayout.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onError(String error) {
                            // Clears isLoading so a later scroll can try the same page again,
                            // since pageNumber was not advanced.
                            isLoading = false;
                            helper.ignoreMessage("Error_note_list", error + "");
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            if (adapter != null && adapter.showLoader) {
                                adapter.hideLoader();
                            }
                            if (surveys == null || surveys.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noResultLayout.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // Offline, the empty view switches to the connectivity image and message, but it is
            // only shown for page 0 with nothing loaded; later pages leave the list as is.
            isLoading = false;
            emptyImage.setImageResource(R.drawable.internet);
            emptyText.setText(context.getResources().getString(R.string.internet_err));
            if (page == 0) {
                if (surveys == null || surveys.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * This replaces the shown list with data supplied from outside, without a network call. It
     * keeps the same list instance the adapter holds.
     */
    public void updateSurveys(List<SurveyList> surveyList) {
        // Copying first keeps this correct even when the caller passes the surveys list itself,
        // which clear would otherwise empty before addAll.
        List<SurveyList> list = new ArrayList<>();
        if (surveyList != null) {
            list.addAll(surveyList);
            surveys.clear();
            surveys.addAll(list);
        } else {
            surveys.clear();
        }
        // Reuses the adapter when one exists; otherwise creates one over the shared list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new SurveyListAdapter(activity, context, surveys, itemListener, status);
            recyclerView.setAdapter(adapter);
        }
        // The empty view is reset to the survey image with no text, undoing any offline message a
        // failed load left.
        if (surveys != null && surveys.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.empty_survey);
            emptyText.setText("");
            noResultLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers, container, false);
        // context, activity and helper must be assigned before setupViews, which uses all three at
        // once.
        context = getContext();
        activity = getActivity();
        helper = new GeneralHelper(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both arguments are read only when a bundle exists; otherwise status stays empty and
            // statusListMap null.
            status = bundle.getString("survey_status", "-1");
            // Unchecked cast of the map stored by newInstance.
            statusListMap = (HashMap<String, List<SurveyList>>) getArguments().getSerializable("mapStatusList");
        }
        setupViews(view);
        return view;
    }
}
