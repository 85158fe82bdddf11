/*
 * Shows a paged list of session polls and keeps it in step with live socket updates. onCreateView
 * reads the session and feed ids from the arguments, and initViews wires the RecyclerView and a
 * scroll listener, then requests the first page. loadPolls sends "agenda_list_poll_list"-style
 * requests through EventApiManager, appends results to the shared feeds list behind a placeholder
 * at index 0, and advances currentPage or sets isLastPage. onSocketEvent finds a poll in that same
 * list by id and removes it, hides or shows its results, ends it, marks it live, or inserts a new
 * poll at index 1, then notifies the adapter. Both paths write isListVisible, which decides
 * whether the list or the empty-state layouts are shown.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.SocketEventListener2;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;
import com.torritra.models.statecall.offline.PollResult;
import com.torritra.models.statecall.offline.SelectedOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SocketEventListener2 so that the static instance field can expose this fragment to
 * code that delivers poll events.
 */
public class SessionLivePollFragment extends Fragment implements SocketEventListener2 {
    /**
     * Captured in onCreateView and read later from API callbacks and socket Runnables, including
     * the runOnUiThread and isFinishing checks before posting UI work.
     */
    private Activity activity;
    private Context context;
    /**
     * Source of the theme colour for the progress bar, the stored EVENT_ID that socket events are
     * matched against, and the fallback timestamp from now().
     */
    private GeneralHelper generalHelper;
    /**
     * Obtained once per view from EventApiManager.getInstance and used for every page request.
     */
    private EventApiManager apiManager;
    /**
     * Used both by the scroll listener to find the last visible row and by socket handlers to
     * check whether row 1 is the first fully visible row.
     */
    private WrapContentLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Both layouts are switched together, and always opposite to recyclerView: one side is VISIBLE
     * while the other is GONE.
     */
    private LinearLayout noResultsLayout, noResultsFooter;
    private TextView emptyText;
    private ImageView emptyImage;
    /**
     * Refreshed from the layout manager on every scroll-state change and read only in that same
     * listener.
     */
    private int itemCount;
    /**
     * Stays null until a successful page returns polls or a STATUS LIVE event inserts one. Each
     * successful page 0 with polls replaces it with a new FeedAdapter.
     */
    private FeedAdapter adapter;
    /**
     * Both stay "" unless the matching argument is present and non-empty. Both are sent in every
     * page request, and sessionId is also compared with the session_id of socket events.
     */
    private String sessionId = "", feedId = "";
    // Index from which pagination should start (0 is 1st page in our case)
    private int currentPage = 0;

    //this is total page count for pagination
    private int totalPages = 0;

    /*
    Number of items kept in reserve: when the last visible item comes
    within this many items of the total count, the next page is loaded
    in advance so that the user does not need to wait
    */
    private int visibleThreshold = 5;


    /**
     * Set this true when there are no more pages to load
     */
    private boolean isLastPage = false;


    /**
     * Set this variable true when you are loading data from api
     * and set it false when call is complete
     */
    private boolean isLoading = false;

    /**
     * Shared by the paging callbacks and the socket handlers. After page 0 loads, index 0 holds a
     * placeholder Feed of type "UNKNOWN", so real polls start at index 1. The list is passed to
     * each FeedAdapter created here, and every change to it is followed by a notify call on the
     * adapter.
     */
    private List<Feed> feeds = new ArrayList<>();

    /**
     * Static reference set in onCreateView, so socket code elsewhere can reach the most recently
     * created view of this fragment. It is cleared when that view is destroyed.
     */
    public static SocketEventListener2 instance;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     * Arguments therefore travel in the Bundle set by newInstance rather than in constructor
     * parameters.
     */
    public SessionLivePollFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three values under the keys that onCreateView reads back. For example,
     * newInstance("x", "A1", "F9") gives sessionId "A1" and feedId "F9" once the view is created.
     */
    public static SessionLivePollFragment newInstance(String cameFrom, String agendaId, String feedId) {
        SessionLivePollFragment fragment = new SessionLivePollFragment();
        Bundle args = new Bundle();
        args.putString("agenda_id", agendaId);
        args.putString("feed_id", feedId);
        args.putString("cameFrom", cameFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_session_stream_live_attendee, container, false);
        activity = getActivity();
        context = getContext();
        // Registered before initViews starts loading, so socket events can reach this fragment
        // while the first page is still in flight.
        instance = this;
        generalHelper = new GeneralHelper(context);
        apiManager = EventApiManager.getInstance(context);
        Bundle bundle = getArguments();
        // Each id is copied only when its key is present and non-empty, so a missing or blank
        // argument keeps the "" default.
        if (bundle != null) {
            if (bundle.get("cameFrom") != null && !bundle.getString("cameFrom", "").isEmpty()) {
                String cameFrom = bundle.getString("cameFrom", "");
            }
            if (bundle.get("agenda_id") != null && !bundle.getString("agenda_id", "").isEmpty()) {
                sessionId = bundle.getString("agenda_id", "");
            }
            if (bundle.get("feed_id") != null && !bundle.getString("feed_id", "").isEmpty()) {
                feedId = bundle.getString("feed_id", "");
            }
        }
        // initViews also starts the first page request, so data loading begins as soon as the view
        // exists.
        initViews(rootView);
        return rootView;
    }

    /**
     * Binds the views, tints the progress bar, attaches the paging scroll listener and requests
     * currentPage. If the adapter field survived an earlier view, it is reattached before the
     * request so the old rows stay on screen.
     */
    public void initViews(View view) {
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView = view.findViewById(R.id.rvSessionStreamLiveAttendee);
        progressBar = view.findViewById(R.id.progressBar);
        noResultsLayout = view.findViewById(R.id.lin_no_search_result_found);
        noResultsFooter = view.findViewById(R.id.lin_no_search_result_found1);
        emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);

        recyclerView.setLayoutManager(layoutManager);
        // The THEME_COLOR preference must hold a string that Color.parseColor accepts, such as
        // "#RRGGBB"; otherwise parseColor throws here and the view is not set up.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging rule, with itemCount 20 and visibleThreshold 5: a last visible position
                // of 15 gives 20 <= 20, so the next page loads, while 14 gives 20 <= 19, so it
                // does not.
                itemCount = layoutManager.getItemCount();
                int lastVisiblesItem = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && !isLoading && (itemCount <= (lastVisiblesItem + visibleThreshold))) {
                    // isLoading is set before the delayed call, so further scroll-state changes
                    // during the 300 ms wait cannot queue a second request for the same page.
                    isLoading = true;
                    // A loader row is added through the adapter only while its expanded flag is
                    // false. The callbacks remove a loader only when expanded is true.
                    if (adapter != null && !adapter.expanded) {
                        adapter.addUploadingFeed();
                    }
                    // The request uses currentPage as it stands when the Runnable runs, which the
                    // previous successful load has already advanced.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadPolls(currentPage);
                        }
                    }, 300);
                }
            }
        });
        // Reattaches an existing adapter when the view is rebuilt, because the new RecyclerView
        // starts without one.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        // currentPage is a field, so on a rebuilt view this can request a later page rather than
        // page 0.
        loadPolls(currentPage);
    }

    /**
     * Resets the empty-state views, then either requests the given page or shows the offline
     * state. Each exit path clears isLoading, hides the progress bar and picks between the list
     * and the empty layouts.
     */
    private void loadPolls(final int page) {

        // The empty layouts are hidden at the start of every call; one of the outcomes below shows
        // them again when needed.
        noResultsLayout.setVisibility(View.GONE);
        noResultsFooter.setVisibility(View.GONE);
        emptyText.setText("");

        if (ConnectivityHelper.isNetworkAvailable(context)) {

            // Only the first page shows the full-screen progress bar and the default empty icon.
            // Later pages rely on the loader row added by the scroll listener.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.sessionId = sessionId;
            // Pages are zero-based and sent as a string, so the first request carries "0".
            bpc.current_page = page+"";
            bpc.feedId = feedId;

            // The callbacks below change views directly, and they share feeds, currentPage and
            // isLastPage with the scroll listener and the socket handlers.
            apiManager.refetchMainResponse(activity, "agenda_live_poll_list", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // A null response skips every list and paging update, but isLoading is still
                    // reset below, so scrolling can trigger a retry of the same page.
                    if (mainResponse != null) {

                         // Page 0 rebuilds the list from scratch with the placeholder at index 0.
                         // A refresh of page 0 therefore drops every poll added earlier, including
                         // ones inserted by socket events.
                         if (page == 0 && feeds != null){
                             feeds.clear();
                             // placeholder item at position 0
                             Feed feed = new Feed();
                             feed.setFeedType("UNKNOWN");
                             feeds.add(feed);
                        }

                        // Any loader row is removed before the new polls are appended.
                        if (adapter != null && adapter.expanded) {
                            adapter.removeLoader();
                        }

                        // Only status 200 updates the list and the paging state. Any other status
                        // leaves currentPage and isLastPage unchanged.
                        if (mainResponse.getStatus() != null && mainResponse.getStatus() == 200) {
                            // An empty or missing poll list appends nothing and leaves
                            // isListVisible as it was before this call.
                            if (mainResponse.getData() != null && mainResponse.getData().getPollList() != null && mainResponse.getData().getPollList().size()>0){
                                feeds.addAll(mainResponse.getData().getPollList());

                                // Reset here and set again by the visibility rules that follow.
                                isListVisible = false;
                                if (page == 0) {
                                    // check whether page 0 has a live poll or an ended poll with shown results
                                    for (int i = 0; i < feeds.size(); i++) {
                                        Feed feed = feeds.get(i);
                                        if (feed != null) {
                                            String sessionPollStatusType;
                                            // A poll with no status is treated as "CREATED", which
                                            // on its own never makes the list visible.
                                            if (feed.getSessionPollStatusType() != null && !feed.getSessionPollStatusType().isEmpty()) {
                                                sessionPollStatusType = feed.getSessionPollStatusType();
                                            } else {
                                                sessionPollStatusType = "CREATED";
                                            }
                                            if (feed.getSessionPollStatusType() != null && !feed.getSessionPollStatusType().isEmpty()) {
                                                sessionPollStatusType = feed.getSessionPollStatusType();
                                            }
                                            // A missing or empty result flag counts as "NO".
                                            String isShowPollReuslt = feed.getIsShowPollReuslt() != null && !feed.getIsShowPollReuslt().isEmpty() ? feed.getIsShowPollReuslt() : "NO";

                                            // Case by case: LIVE shows the list whatever the flag
                                            // is; ENDED with YES shows it; ENDED with NO, or
                                            // CREATED, does not. The placeholder has no status, so
                                            // it counts as CREATED with NO and is passed over.
                                            if ((sessionPollStatusType.equalsIgnoreCase("ENDED") && isShowPollReuslt.equalsIgnoreCase("YES")) || sessionPollStatusType.equalsIgnoreCase("LIVE")) {
                                                isListVisible = true;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // Later pages are taken as visible without checking their
                                    // polls.
                                    isListVisible = true;
                                }

                                // Page 0 always gets a new adapter over feeds. Later pages append
                                // to the same list and only refresh the existing adapter.
                                if (adapter == null || page == 0) {
                                    adapter = new FeedAdapter(feeds, activity, context, "POLLS", "", "SessionStreamLivePollFragment");
                                    recyclerView.setAdapter(adapter);
                                    adapter.setFilterText(sessionId);

                                } else {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                        adapter.setFilterText(sessionId);

                                    }
                                }
                            }

                            // Reset on page 0 so that a response without totalPages cannot reuse
                            // the count from an earlier load.
                            if (page == 0){
                                totalPages = 0;
                            }

                            //get total pages to check if there are more pages to load data from api or no
                            if (mainResponse.getData() != null && mainResponse.getData().getTotalPages() != null)
                                totalPages = mainResponse.getData().getTotalPages();

                            // With totalPages 3: after page 0 the check 3-1==0 is false, so
                            // currentPage becomes 1; after page 2 the check 3-1==2 is true, so
                            // isLastPage stops further loads. If page 0 has nothing visible,
                            // isLastPage is also set, and scrolling stops requesting pages.
                            if (totalPages == 0 || totalPages - 1 == currentPage) {
                                isLastPage = true;
                            } else {
                                if (isListVisible) {
                                    //increment current page after every page call
                                    currentPage++;
                                    isLastPage = false;
                                } else {
                                    isLastPage = true;
                                }
                            }
                        }
                    }

                    // Runs after every response, including null and non-200 ones, so the scroll
                    // listener can request again.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    if (adapter != null && adapter.expanded) {
                        adapter.removeLoader();
                    }
                    // The list is shown only when feeds holds more than the placeholder and
                    // isListVisible is set. For example, a size of 1 (placeholder only) shows the
                    // empty layouts.
                    if (feeds != null && feeds.size()>1 && isListVisible) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultsLayout.setVisibility(View.GONE);
                        noResultsFooter.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultsLayout.setVisibility(View.VISIBLE);
                        noResultsFooter.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String error) {
                    // On error the page counter is unchanged, so the next scroll-triggered load
                    // retries the same page.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    if (adapter != null && adapter.expanded) {
                        adapter.removeLoader();
                    }
                    // A failed later page keeps the list on screen. A failed page 0 keeps it only
                    // if feeds already has items, and the placeholder alone counts as an item
                    // here.
                    if ((feeds != null && feeds.size() != 0) || page != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultsLayout.setVisibility(View.GONE);
                        noResultsFooter.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultsLayout.setVisibility(View.VISIBLE);
                        noResultsFooter.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            // Offline branch: sets the internet-error text and icon for the empty state without
            // making a request.
            isLoading = false;
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            progressBar.setVisibility(View.GONE);
            if (adapter != null && adapter.expanded) {
                adapter.removeLoader();
            }
            // When rows are already loaded, the error text is cleared and the list stays visible,
            // so going offline does not hide existing polls.
            if (feeds != null && feeds.size() != 0) {
                emptyText.setText("");
                recyclerView.setVisibility(View.VISIBLE);
                noResultsLayout.setVisibility(View.GONE);
                noResultsFooter.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noResultsLayout.setVisibility(View.VISIBLE);
                noResultsFooter.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Cleared only if it still points here, so a newer view that registered after this one
        // keeps its registration.
        if (instance == this)
            instance = null;
        super.onDestroyView();
    }

    //socket starts from here
    @Override
    public void onSocketEvent(final JSONObject json, String eventType) {
        // Handles socket updates for polls. The response object must carry _id, session_id and
        // event_id. Updates are applied only when session_id matches this session and event_id
        // matches the stored EVENT_ID, and all comparisons ignore case. Events from other threads
        // are re-posted to the main thread, so the feeds list and the views are changed there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // eventType is copied into a final local so the posted Runnable can pass it to the
            // re-entrant call.
            final String type = eventType;
            // This call returns at once; the event is handled when the main looper runs the
            // Runnable.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onSocketEvent(json, type);
                }
            });
            return;
        }
        // Null or empty payloads, and payloads without a "response" key, are ignored.
        if (json != null && json.length() != 0) {
            if (json.has("response")) {
                try {
                    // Any JSONException from here on, such as "response" or "option" having the
                    // wrong JSON type, is caught at the end and the rest of the event is dropped.
                    JSONObject json2 = json.getJSONObject("response");
                    if (json2 != null) {
                        // Ids missing from the payload stay "" and still go through the session,
                        // event and poll-id comparisons below.
                        String pollId = "";
                        String json_session_id = "";
                        String json_event_id = "";

                        if (json2.has("_id"))
                            pollId = json2.getString("_id");

                        if (json2.has("session_id"))
                            json_session_id = json2.getString("session_id");

                        if (json2.has("event_id"))
                            json_event_id = json2.getString("event_id");

                        // The event type is matched ignoring case; any type not listed below does
                        // nothing.
                        if (eventType.equalsIgnoreCase("POLL VOTE")) {

                            // a poll vote needs no UI update here

                        } else if (eventType.equalsIgnoreCase("STATUS DELETE")) {

                            // selectedPosition is a field shared by every event type and read
                            // later inside the posted Runnables. Events are handled on the main
                            // thread, where runOnUiThread runs the Runnable at once, so no later
                            // event can overwrite the value first.
                            selectedPosition = -1;

                            // Each status handler acts only when both session_id and event_id
                            // match, ignoring case, and only on a non-empty list.
                            if (json_session_id != null && json_session_id.equalsIgnoreCase(sessionId)
                                    && json_event_id != null && json_event_id.equalsIgnoreCase(generalHelper.getStringPref(Utility.EVENT_ID))) {

                                if (feeds != null && feeds.size() > 0) {

                                    // An empty pollId matches no row, so selectedPosition stays -1
                                    // and nothing is notified.
                                    if (pollId != null && !pollId.isEmpty()) {
                                        for (int i = 0; i < feeds.size(); i++) {
                                            if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(pollId)) {
                                                // The row leaves feeds before the adapter is told.
                                                // The loop stops at the first id match, so a
                                                // duplicate id further down is left in place.
                                                feeds.remove(i);
                                                selectedPosition = i;
                                                break;
                                            }
                                        }
                                    }

                                    // The UI step is skipped when no row matched, when there is no
                                    // adapter yet, or when the activity is finishing.
                                    if (selectedPosition != -1 && adapter != null && activity != null && !activity.isFinishing()) {

                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // An item count of 1 or less is treated as only the
                                                // placeholder remaining, so the empty layouts
                                                // replace the list.
                                                if (adapter.getItemCount() <= 1) {
                                                    isListVisible = false;
                                                    recyclerView.setVisibility(View.GONE);
                                                    noResultsLayout.setVisibility(View.VISIBLE);
                                                    noResultsFooter.setVisibility(View.VISIBLE);
                                                }
                                                // notifyItemRemoved gets the index the row had
                                                // before removal, which matches the remove call
                                                // above.
                                                adapter.notifyItemRemoved(selectedPosition);
                                            }
                                        });
                                    }
                                }
                            }

                        } else if (eventType.equalsIgnoreCase("STATUS HIDE")) {
                            // Reset for each event so a match from an earlier event cannot be
                            // reused.
                            selectedPosition = -1;

                            if (json_session_id != null && json_session_id.equalsIgnoreCase(sessionId)
                                    && json_event_id != null && json_event_id.equalsIgnoreCase(generalHelper.getStringPref(Utility.EVENT_ID))) {

                                if (feeds != null && feeds.size() > 0) {

                                    if (pollId != null && !pollId.isEmpty()) {
                                        for (int i = 0; i < feeds.size(); i++) {
                                            if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(pollId)) {
                                                // Only the result flag changes; the poll's status
                                                // and stored results stay as they are.
                                                feeds.get(i).setIsShowPollReuslt("NO");
                                                selectedPosition = i;
                                                break;
                                            }
                                        }
                                    }


                                    if (selectedPosition != -1 && adapter != null && activity != null && !activity.isFinishing()) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // This assumes a single real poll (placeholder plus
                                                // one row). Once its results are hidden nothing
                                                // visible is left unless it is LIVE, so the empty
                                                // state is shown.
                                                if (isListVisible && adapter.getItemCount() <= 2 && !"LIVE".equalsIgnoreCase(feeds.get(selectedPosition).getSessionPollStatusType())) {
                                                    isListVisible = false;
                                                    recyclerView.setVisibility(View.GONE);
                                                    noResultsLayout.setVisibility(View.VISIBLE);
                                                    noResultsFooter.setVisibility(View.VISIBLE);
                                                }
                                                // The row is refreshed even when the empty state was
                                                // just shown, so the adapter reflects the new flag.
                                                adapter.notifyItemChanged(selectedPosition);
                                            }
                                        });
                                    }
                                }
                            }

                        } else if (eventType.equalsIgnoreCase("STATUS SHOW")) {
                            // STATUS SHOW sets the result flag to YES and, when the payload lists
                            // options, rebuilds the stored results.
                            selectedPosition = -1;
                            if (json_session_id != null && json_session_id.equalsIgnoreCase(sessionId)
                                    && json_event_id != null && json_event_id.equalsIgnoreCase(generalHelper.getStringPref(Utility.EVENT_ID))) {

                                if (feeds != null && feeds.size() > 0) {

                                    if (pollId != null && !pollId.isEmpty()) {
                                        for (int i = 0; i < feeds.size(); i++) {
                                            if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(pollId)) {
                                                feeds.get(i).setIsShowPollReuslt("YES");

                                                // Without an "option" array only the flag changes,
                                                // and totalHits and the existing results are kept.
                                                if (json2.has("option")) {
                                                    JSONArray optionArray = json2.getJSONArray("option");

                                                    List<String> titles = new ArrayList<>();
                                                    List<String> ids = new ArrayList<>();

                                                    List<PollResult> pollResultList = new ArrayList<>();

                                                    // A missing poll_result becomes an empty object, so
                                                    // no results are collected and the poll's result
                                                    // list ends up empty.
                                                    JSONObject jsonObjectPollResult = json2.has("poll_result") ? json2.getJSONObject("poll_result") : new JSONObject();

                                                    // Only options whose _id is a key in poll_result
                                                    // produce a PollResult. For example, options a, b
                                                    // and c with poll_result {"a":"3","c":"1"} give
                                                    // [a=3, c=1] in option order.
                                                    for (int j = 0; j < optionArray.length(); j++) {
                                                        JSONObject jsonObject = optionArray.getJSONObject(j);
                                                        Option option = new Option();
                                                        PollResult pollResult = new PollResult();

                                                        if (jsonObject.has("_id")) {
                                                            option.setId(jsonObject.getString("_id"));
                                                            if (jsonObjectPollResult.has(jsonObject.getString("_id"))) {
                                                                pollResult.setId(jsonObject.getString("_id"));
                                                                pollResult.setValue(jsonObjectPollResult.getString(jsonObject.getString("_id")));
                                                                pollResultList.add(pollResult);
                                                            }
                                                        } else
                                                            option.setId("");

                                                    }


                                                    // totalHits is stored as a string and becomes "0"
                                                    // when the payload lacks it.
                                                    if (json2.has("totalHits")) {
                                                        feeds.get(i).setTotalHits(json2.getString("totalHits"));
                                                    } else {
                                                        feeds.get(i).setTotalHits("0");
                                                    }

                                                    // The old list is emptied before the new one takes
                                                    // its place on the poll.
                                                    if (feeds.get(i).getPollResult() != null) {
                                                        feeds.get(i).getPollResult().clear();
                                                    }
                                                    feeds.get(i).setPollResult(pollResultList);
                                                }

                                                // The index is recorded even without an "option"
                                                // array, so the flag change alone still refreshes
                                                // the row.
                                                selectedPosition = i;
                                                break;
                                            }
                                        }
                                    }

                                    if (selectedPosition != -1 && adapter != null && activity != null && !activity.isFinishing()) {

                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                // Showing results can make the list visible again
                                                // after a hide or end switched it to the empty
                                                // state.
                                                if (!isListVisible) {
                                                    isListVisible = true;
                                                    recyclerView.setVisibility(View.VISIBLE);
                                                    noResultsLayout.setVisibility(View.GONE);
                                                    noResultsFooter.setVisibility(View.GONE);
                                                }

                                                // Read before notifying: if row 1 is the first fully
                                                // visible row, the list jumps to the updated poll.
                                                // For example, when the user is at the top and the
                                                // poll at index 3 changes, the list scrolls to 3.
                                                boolean isResultCardVisible = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 1;

                                                adapter.notifyItemChanged(selectedPosition);

                                                if (isResultCardVisible) {
                                                    recyclerView.scrollToPosition(selectedPosition);
                                                }
                                            }
                                        });
                                    }
                                }
                            }

                        } else if (eventType.equalsIgnoreCase("STATUS END")) {
                            // STATUS END changes only the status; the result flag decides below
                            // whether the row stays on screen.
                            selectedPosition = -1;
                            if (json_session_id != null && json_session_id.equalsIgnoreCase(sessionId)
                                    && json_event_id != null && json_event_id.equalsIgnoreCase(generalHelper.getStringPref(Utility.EVENT_ID))) {

                                if (feeds != null && feeds.size() > 0) {

                                    if (pollId != null && !pollId.isEmpty()) {
                                        for (int i = 0; i < feeds.size(); i++) {
                                            if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(pollId)) {
                                                // The status is set to "ENDED" whatever it was
                                                // before, so this also applies to a poll that was
                                                // never live.
                                                feeds.get(i).setSessionPollStatusType("ENDED");
                                                selectedPosition = i;
                                                break;
                                            }
                                        }
                                    }

                                    if (selectedPosition != -1 && adapter != null && activity != null && !activity.isFinishing()) {

                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Feeds is read again at selectedPosition. Events
                                                // are handled one at a time on the main thread, so
                                                // no removal can come in between.
                                                if (feeds.get(selectedPosition) != null && !"YES".equalsIgnoreCase(feeds.get(selectedPosition).getIsShowPollReuslt())) {
                                                    // This comes into play only when results are hidden.
                                                    // With a single real poll, ending it switches the
                                                    // view to the empty state.
                                                    if (isListVisible && adapter.getItemCount() <= 2) {
                                                        isListVisible = false;
                                                        recyclerView.setVisibility(View.GONE);
                                                        noResultsLayout.setVisibility(View.VISIBLE);
                                                        noResultsFooter.setVisibility(View.VISIBLE);
                                                    }
                                                }

                                                // The row is refreshed whether or not the empty
                                                // state was shown.
                                                adapter.notifyItemChanged(selectedPosition);
                                            }
                                        });
                                    }
                                }
                            }

                        } else if (eventType.equalsIgnoreCase("STATUS LIVE")) {
                            // STATUS LIVE marks a known poll live, or builds and inserts a new
                            // poll when the id is not in the list.
                            selectedPosition = -1;
                            if (json_session_id != null && json_session_id.equalsIgnoreCase(sessionId)
                                    && json_event_id != null && json_event_id.equalsIgnoreCase(generalHelper.getStringPref(Utility.EVENT_ID))) {

                                if (feeds != null && feeds.size() > 0) {

                                    if (pollId != null && !pollId.isEmpty()) {
                                        for (int i = 0; i < feeds.size(); i++) {
                                            if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(pollId)) {
                                                // Going live makes the row qualify for display
                                                // whatever its result flag is.
                                                feeds.get(i).setSessionPollStatusType("LIVE");
                                                selectedPosition = i;
                                                break;
                                            }
                                        }
                                    }

                                    // selectedPosition stays -1 both when the id is absent and
                                    // when pollId is empty, so an empty id also takes the insert
                                    // path.
                                    if (selectedPosition != -1) {
                                        if (adapter != null && activity != null && !activity.isFinishing()) {

                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (!isListVisible) {
                                                        isListVisible = true;
                                                        recyclerView.setVisibility(View.VISIBLE);
                                                        noResultsLayout.setVisibility(View.GONE);
                                                        noResultsFooter.setVisibility(View.GONE);
                                                    }
                                                    adapter.notifyItemChanged(selectedPosition);
                                                }
                                            });
                                        }
                                    } else {
                                        // for add poll in our list

                                        Feed feed = new Feed();

                                        // The new poll takes the payload's _id, which is "" when
                                        // the key is missing.
                                        feed.setId(pollId);

                                        HashMap<String, String> pollQuestionLang = new HashMap<>();

                                        if (json2.has("pollQuestionLang")) {
                                            JSONObject object = json2.getJSONObject("pollQuestionLang");
                                            // Gson fills a raw HashMap, so JSON strings arrive as
                                            // String values while other JSON types arrive as
                                            // Gson's default types.
                                            pollQuestionLang = new Gson().fromJson(object.toString(), HashMap.class);
                                        }
                                        feed.setPollQuestionLang(pollQuestionLang);

                                        // These three flags are copied only when present and
                                        // otherwise stay at the Feed defaults; the fields below
                                        // get "" instead.
                                        if (json2.has("isApproved"))
                                            feed.setIsApproved((json2.getString("isApproved")));
                                        if (json2.has("isActive"))
                                            feed.setIsActive((json2.getString("isActive")));
                                        if (json2.has("isPinned"))
                                            feed.setIsPinned((json2.getString("isPinned")));
                                        if (json2.has("event_id"))
                                            feed.setEventId((json2.getString("event_id")));
                                        else
                                            feed.setEventId("");

                                        if (json2.has("organiser_id"))
                                            feed.setOrganiserId((json2.getString("organiser_id")));
                                        else
                                            feed.setOrganiserId("");
                                        if (json2.has("pollQuestion"))
                                            feed.setPollQuestion((json2.getString("pollQuestion")));
                                        else
                                            feed.setPollQuestion("");
                                        if (json2.has("pollStartMilli"))
                                            feed.setPollStartMilli((json2.getString("pollStartMilli")));
                                        else
                                            feed.setPollStartMilli("");
                                        if (json2.has("pollEndMilli"))
                                            feed.setPollEndMilli((json2.getString("pollEndMilli")));
                                        else
                                            feed.setPollEndMilli("");
                                        // A missing creation time falls back to the current time
                                        // from generalHelper.now().
                                        if (json2.has("localCreatedAt"))
                                            feed.setLocalCreatedAt((json2.getString("localCreatedAt")));
                                        else
                                            feed.setLocalCreatedAt(String.valueOf(generalHelper.now()));

                                        if (json2.has("feedType"))
                                            feed.setFeedType((json2.getString("feedType")));
                                        else
                                            feed.setFeedType("");
                                        if (json2.has("likes"))
                                            feed.setLikes((json2.getString("likes")));
                                        else
                                            feed.setLikes("");

                                        if (json2.has("commentCount"))
                                            feed.setCommentCount((json2.getString("commentCount")));
                                        else
                                            feed.setCommentCount("");

                                        // Defaults match the ones loadPolls uses: results "NO" and
                                        // status "CREATED".
                                        feed.setIsShowPollReuslt(json2.has("isShowPollReuslt") ? json2.getString("isShowPollReuslt") : "NO");
                                        feed.setSessionPollStatusType(json2.has("sessionPollStatusType") ? json2.getString("sessionPollStatusType") : "CREATED");

                                        if (json2.has("pollType"))
                                            feed.setPollType((json2.getString("pollType")));
                                        else
                                            feed.setPollType("");

                                        // Without an "option" array the poll gets no options,
                                        // selections or results from this payload.
                                        if (json2.has("option")) {
                                            JSONArray optionArray = json2.getJSONArray("option");

                                            List<SelectedOption> selectedOptionArrayList = new ArrayList<>();
                                            List<Option> optionArrayList = new ArrayList<>();
                                            List<PollResult> pollResultList = new ArrayList<>();

                                            // Both objects are keyed by option _id; missing keys
                                            // become empty objects, so no option matches them.
                                            JSONObject jsonObjectSelectedOptions = json2.has("selectedOptions") ? json2.getJSONObject("selectedOptions") : new JSONObject();
                                            JSONObject jsonObjectResult = json2.has("result") ? json2.getJSONObject("result") : new JSONObject();

                                            // Each option adds one Option and one SelectedOption,
                                            // even an empty one, so both lists line up with the
                                            // option array by index. A PollResult is added only
                                            // for ids found in "result".
                                            for (int j = 0; j < optionArray.length(); j++) {
                                                JSONObject jsonObject = optionArray.getJSONObject(j);
                                                Option option = new Option();
                                                SelectedOption selectedOption = new SelectedOption();
                                                PollResult pollResult = new PollResult();
                                                if (jsonObject.has("_id")) {
                                                    option.setId(jsonObject.getString("_id"));
                                                    if (jsonObjectSelectedOptions.has(jsonObject.getString("_id"))) {
                                                        selectedOption.setId(jsonObject.getString("_id"));
                                                        selectedOption.setValue(jsonObjectSelectedOptions.getString(jsonObject.getString("_id")));
                                                    }
                                                    if (jsonObjectResult.has(jsonObject.getString("_id"))) {
                                                        pollResult.setId(jsonObject.getString("_id"));
                                                        pollResult.setValue(jsonObjectResult.getString(jsonObject.getString("_id")));
                                                        pollResultList.add(pollResult);
                                                    }
                                                } else
                                                    option.setId("");

                                                if (jsonObject.has("category"))
                                                    option.setCategory((jsonObject.getString("category")));
                                                else
                                                    option.setCategory("");

                                                // hits defaults to "0" rather than "", unlike the
                                                // other option fields.
                                                if (jsonObject.has("hits"))
                                                    option.setHits((jsonObject.getString("hits")));
                                                else
                                                    option.setHits("0");

                                                HashMap<String, String> titleLang = new HashMap<>();
                                                if (jsonObject.has("titleLang")) {
                                                    JSONObject object = jsonObject.getJSONObject("titleLang");
                                                    // As with the question map, Gson fills a raw HashMap
                                                    // from the option's titleLang object.
                                                    titleLang = new Gson().fromJson(object.toString(), HashMap.class);
                                                }
                                                option.setTitleLang(titleLang);

                                                if (jsonObject.has("title"))
                                                    option.setTitle((jsonObject.getString("title")));
                                                else
                                                    option.setTitle("");

                                                if (jsonObject.has("feedId"))
                                                    option.setFeedId((jsonObject.getString("feedId")));
                                                else
                                                    option.setFeedId("");

                                                selectedOptionArrayList.add(selectedOption);
                                                optionArrayList.add(option);
                                            }

                                            feed.setOption(optionArrayList);
                                            feed.setSelectedOptions(selectedOptionArrayList);

                                            // Results are attached only when the payload has no
                                            // "result" key. In that case jsonObjectResult was
                                            // empty, so the list attached here is empty.
                                            if (!json2.has("result")) {
                                                feed.setPollResult(pollResultList);
                                            }
                                        }

                                        // An extra Feed is added first when the list is empty,
                                        // because add at index 1 needs at least one element.
                                        if (feeds == null || feeds.size() == 0) {
                                            Feed feed2 = new Feed();
                                            feed.setFeedType("UNKNOWN");
                                            feeds.add(feed2);
                                        }

                                        // new poll goes right after the placeholder item at position 0
                                        feeds.add(1, feed);

                                        // The insert into feeds has already happened; only the
                                        // adapter notification and view switching wait on this
                                        // check.
                                        if (activity != null && !activity.isFinishing()) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (adapter != null) {
                                                        // Read before the insert shifts rows, so a user at
                                                        // the top is scrolled to show the new poll at 1.
                                                        boolean isResultCardVisible = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 1;

                                                        if (!isListVisible) {
                                                            isListVisible = true;
                                                            recyclerView.setVisibility(View.VISIBLE);
                                                            noResultsLayout.setVisibility(View.GONE);
                                                            noResultsFooter.setVisibility(View.GONE);
                                                        }

                                                        // Matches the add at index 1; every existing real
                                                        // poll moves down by one.
                                                        adapter.notifyItemInserted(1);

                                                        if (isResultCardVisible) {
                                                            recyclerView.scrollToPosition(1);
                                                        }
                                                    } else {
                                                        // With no adapter yet, a new one is built over feeds
                                                        // and the list is shown directly. isListVisible is
                                                        // left as it was in this case.
                                                        adapter = new FeedAdapter(feeds, activity, context, "POLLS", "", "SessionStreamLivePollFragment");
                                                        recyclerView.setAdapter(adapter);
                                                        adapter.setFilterText(sessionId);

                                                        recyclerView.setVisibility(View.VISIBLE);
                                                        noResultsLayout.setVisibility(View.GONE);
                                                        noResultsFooter.setVisibility(View.GONE);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Written by loadPolls and by the socket handlers, and read by both to choose between the list
     * and the empty layouts. It starts true until a page 0 load finds nothing visible.
     */
    boolean isListVisible = true;
    /**
     * Index in feeds of the poll matched by the current socket event, or -1 when none matched. It
     * is read later inside the posted Runnables.
     */
    int selectedPosition = -1;

}
