/*
 * Shows a paged list of the attendees who are live in one agenda session and keeps that list
 * current from socket events. onCreateView reads the agenda and feed ids from the arguments.
 * initViews then attaches a scroll listener and requests page 0. Each successful response adds to
 * the shared attendees list, moves currentPage forward and decides whether more pages remain. The
 * loading and lastPageReached flags stop the scroll listener from asking again until the current
 * load ends. onSocketEvent builds an Attendee from a pushed JSON object and inserts it at the top
 * of the same list, unless its user id is already there.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.adapter.AttendeeListAdapter5;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.SocketEventListener2;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.ProfilePictures;

import io.realm.RealmList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SocketEventListener2 so that socket code can send live-attendee events to whichever
 * instance the static currentInstance holds.
 */
public class LiveAttendeeFragment extends Fragment implements SocketEventListener2 {

    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private WrapContentLinearLayoutManager layoutManager;
    private StateCallApi apiClient;

    /**
     * Stays "" when the argument is missing or empty, and onSocketEvent ignores every event while
     * it is empty.
     */
    private String agendaId = "";

    /**
     * Sent as feedId in every page request, and stays "" when the argument is missing or empty.
     */
    private String feedId = "";

    public static SocketEventListener2 currentInstance;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    private LinearLayout noResultLayout, noResultLayoutAlt;
    private TextView emptyText;
    private ImageView emptyImage;

    private AttendeeListAdapter5 adapter;

    /**
     * currentPage is the next page to request and moves forward only after a successful response
     * shows that more pages remain. totalPages holds the server's count, and totalItemCount is
     * refreshed on each scroll state change.
     */
    private int currentPage = 0, totalPages = 0, totalItemCount;
    /**
     * A new page is requested once the last visible position is within this many items of the end;
     * with 20 items and the last visible at 15, 20 <= 15 + 5 triggers a load.
     */
    private int visibleThreshold = 5;
    private boolean lastPageReached = false, loading = false;

    /**
     * The adapter holds this same list by reference, so appends and inserts here show on screen
     * only after a notify call or a new adapter.
     */
    private RealmList<Attendee> attendees = new RealmList<>();


    /**
     * The bundle keys must match the ones onCreateView reads back.
     */
    public static LiveAttendeeFragment newInstance(String cameFrom, String agendaId, String feedId) {
        LiveAttendeeFragment fragment = new LiveAttendeeFragment();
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
        View view = inflater.inflate(R.layout.activity_session_stream_live_attendee, container, false);
        activity = getActivity();
        context = getContext();
        // This static field points at the view that was created most recently. Socket events
        // routed through it reach this instance until another one replaces it or its view is destroyed.
        currentInstance = this;
        generalHelper = new GeneralHelper(context);
        apiClient = StateCallApi.getInstance(context);
        System.out.println("Something with user type -- " + generalHelper.getStringPref(Utility.KEY_USER_TYPE));
        Bundle bundle = getArguments();
        // Each id is copied only when it is present and non-empty, so an empty argument keeps the
        // "" default.
        if (bundle != null) {
            if (bundle.get("cameFrom") != null && !bundle.getString("cameFrom", "").isEmpty()) {
                bundle.getString("cameFrom", "");
            }
            if (bundle.get("agenda_id") != null && !bundle.getString("agenda_id", "").isEmpty()) {
                agendaId = bundle.getString("agenda_id", "");
            }
            if (bundle.get("feed_id") != null && !bundle.getString("feed_id", "").isEmpty()) {
                feedId = bundle.getString("feed_id", "");
            }
        }
        // initViews sends the first request at once, so context, generalHelper and apiClient must
        // already be set.
        initViews(view);
        return view;
    }

    public void initViews(View view) {
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView = view.findViewById(R.id.rvSessionStreamLiveAttendee);
        progressBar = view.findViewById(R.id.progressBar);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        noResultLayoutAlt = view.findViewById(R.id.lin_no_search_result_found1);
        emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);

        recyclerView.setLayoutManager(layoutManager);
        // The stored theme colour must be a string that Color.parseColor accepts, otherwise this
        // line throws while the view is being built.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // This check runs only when the scroll state changes (dragging, settling, idle),
                // not on every scroll offset.
                totalItemCount = layoutManager.getItemCount();

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Example: with 10 items loaded and position 6 the last visible, 10 <= 6 + 5
                // holds, so the next page is fetched unless a load is pending or the last page was
                // reached.
                if (!lastPageReached && !loading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // Set before the delay so that more state changes during the 300 ms wait don't
                    // schedule extra requests.
                    loading = true;
                    if (adapter != null && !adapter.loaderShown) {
                        adapter.showLoader();
                    }
                    //Do pagination.. i.e. fetch new data

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAttendees(currentPage);
                        }
                    }, 300);
                }
            }
        });
        loadAttendees(currentPage);
    }

    /**
     * Shows the full-screen spinner only for page 0; later pages rely on the adapter's footer
     * loader, which the scroll listener shows.
     */
    private void loadAttendees(int page) {
        noResultLayout.setVisibility(View.GONE);
        noResultLayoutAlt.setVisibility(View.GONE);
        emptyText.setText("");

        if (NetworkUtils.isNetworkAvailable(context)) {
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.empty_attendee_icon);
                progressBar.setVisibility(View.VISIBLE);
            }

            final BodyParameterClass bpc = new BodyParameterClass(generalHelper);

            bpc.agenda_id = agendaId;
            // The page number goes into the request body as a decimal string.
            bpc.current_page = "" + page;
            bpc.feedId = feedId;
            apiClient.fetchState("agenda_live_attendees", bpc, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    if (response != null) {
                        // A page 0 load clears the list, so a reload replaces the rows instead of
                        // adding to them.
                        if (page == 0 && attendees != null)
                            attendees.clear();
                        if (adapter != null && adapter.loaderShown)
                            adapter.hideLoader();
                        // Only a status string equal to "200", ignoring case, counts as success;
                        // any other status leaves the list and paging state as they were.
                        if (response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null && response.getData().getAttendees() != null && response.getData().getAttendees().size() > 0) {
                                attendees.addAll(response.getData().getAttendees());
                                // Later pages append to the same list the adapter already holds,
                                // so only a change notice is needed. Page 0, or no adapter
                                // yet, gets a fresh adapter bound to the list.
                                if (adapter != null && page != 0)
                                    adapter.notifyDataSetChanged();
                                else {
                                    adapter = new AttendeeListAdapter5(activity, context, "SessionStreamLiveAttendeeFragment", attendees);
                                    recyclerView.setAdapter(adapter);
                                }
                            }

                            // Reset on page 0 so that a response with no page count ends paging
                            // instead of reusing an old value.
                            if (page == 0)
                                totalPages = 0;
                            if (response.getData() != null && response.getData().getTotalPages() != null)
                                totalPages = response.getData().getTotalPages();
                            // Compares against currentPage, not the page argument. With totalPages
                            // 3, the loads of pages 0 and 1 raise currentPage to 1 and then 2, and
                            // the load of page 2 finds 3 - 1 == 2 and stops paging. A count of 0
                            // stops paging straight away.
                            if (totalPages == 0 || totalPages - 1 == currentPage)
                                lastPageReached = true;
                            else {
                                currentPage++;
                                lastPageReached = false;
                            }
                        }
                    }
                    // Runs even for a null response or a non-200 status, so the scroll listener is
                    // never left blocked.
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    if (adapter != null && adapter.loaderShown)
                        adapter.hideLoader();

                    // The empty state follows the adapter's item count, not this response, so an
                    // empty later page still shows the rows already loaded.
                    if (adapter != null && adapter.getItemCount() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        noResultLayoutAlt.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        noResultLayoutAlt.setVisibility(View.VISIBLE);
                    }
                }

                // A failed request leaves currentPage unchanged, so the next scroll that meets the
                // threshold asks for the same page again.
                @Override
                public void onError(String message) {
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    if (adapter != null && adapter.loaderShown)
                        adapter.hideLoader();
                    if (adapter != null && adapter.getItemCount() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        noResultLayoutAlt.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        noResultLayoutAlt.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // With no network, loading is cleared so that a later scroll can retry. The
            // internet-error screen replaces the list only for page 0, and later pages keep the
            // rows already shown.
            loading = false;
            progressBar.setVisibility(View.GONE);
            if (adapter != null && adapter.loaderShown)
                adapter.hideLoader();
            if (page == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
                noResultLayoutAlt.setVisibility(View.VISIBLE);
            } else
                emptyText.setText("");
        }
    }

    /**
     * Clears the static reference only if it still points here, so destroying an older view
     * doesn't unregister a newer instance.
     */
    @Override
    public void onDestroyView() {
        if (currentInstance == this)
            currentInstance = null;
        super.onDestroyView();
    }

    /**
     * Expects the attendee under a "response" key. Each field falls back to "" when absent, so a
     * partial payload still builds an Attendee.
     */
    @Override
    public void onSocketEvent(JSONObject data, String emitSource) {
        if (data != null && data.length() != 0 && data.has("response")) {
            try {
                JSONObject jsonObject = data.getJSONObject("response");
                if (jsonObject != null) {
                    String id = "", agenda_id = "",
                            firstName = "", lastName = "", userId = "", organiser_id = "", event_id = "",
                            isLiveChatBlocked = "", createdAtMilli = "", updatedAtMilli = "",
                            designation = "", organisation = "",
                            userType = "", userLiveType = "",
                            thumb = "", orignal = "";

                    if (jsonObject.has("_id"))
                        id = jsonObject.getString("_id");
                    if (jsonObject.has("agenda_id"))
                        agenda_id = jsonObject.getString("agenda_id");
                    if (jsonObject.has("firstName"))
                        firstName = jsonObject.getString("firstName");
                    if (jsonObject.has("lastName"))
                        lastName = jsonObject.getString("lastName");
                    if (jsonObject.has("userId"))
                        userId = jsonObject.getString("userId");
                    if (jsonObject.has("organiser_id"))
                        organiser_id = jsonObject.getString("organiser_id");
                    if (jsonObject.has("event_id"))
                        event_id = jsonObject.getString("event_id");
                    if (jsonObject.has("isLiveChatBlocked"))
                        isLiveChatBlocked = jsonObject.getString("isLiveChatBlocked");
                    if (jsonObject.has("createdAtMilli"))
                        createdAtMilli = jsonObject.getString("createdAtMilli");
                    if (jsonObject.has("updatedAtMilli"))
                        updatedAtMilli = jsonObject.getString("updatedAtMilli");
                    if (jsonObject.has("userType"))
                        userType = jsonObject.getString("userType");
                    if (jsonObject.has("userLiveType"))
                        userLiveType = jsonObject.getString("userLiveType");
                    if (jsonObject.has("designation"))
                        designation = jsonObject.getString("designation");
                    if (jsonObject.has("organisation"))
                        organisation = jsonObject.getString("organisation");

                    // getJSONObject throws JSONException when profilePictures is not an object,
                    // and the catch below then drops the whole event.
                    if (jsonObject.has("profilePictures")) {
                        final JSONObject json_profilePictures = jsonObject.getJSONObject("profilePictures");
                        if (json_profilePictures.has("thumb")) thumb = json_profilePictures.getString("thumb");
                        if (json_profilePictures.has("orignal"))
                            orignal = json_profilePictures.getString("orignal");
                    }
                    System.out.println("Add attendee socket data = " + data);

                    // An attendee is accepted only when its agenda_id equals this fragment's
                    // agenda and its event_id equals the event id stored in preferences. Events
                    // for other sessions or events are ignored.
                    if (agenda_id != null && !agenda_id.isEmpty() && !this.agendaId.isEmpty() && this.agendaId.equals(agenda_id) &&
                            !event_id.isEmpty() && event_id.equals(generalHelper.getStringPref(Utility.KEY_EVENT_ID))) {

                        final Attendee attendee = new Attendee();
                        attendee.setId(id);
                        attendee.setFirstName(firstName);
                        attendee.setLastName(lastName);
                        attendee.setOrganiser_id(organiser_id);
                        attendee.setEvent_id(event_id);
                        attendee.setDesignation(designation);
                        attendee.setOrganisationName(organisation);
                        attendee.setUserId(userId);
                        attendee.setCreatedAtMilli(createdAtMilli);
                        attendee.setUpdatedAtMilli(updatedAtMilli);
                        attendee.setUserType(userType);
                        attendee.setUserLiveType(userLiveType);
                        attendee.setIsLiveChatBlocked(isLiveChatBlocked);
                        final ProfilePictures profilePictures = new ProfilePictures();
                        profilePictures.setOrignal(orignal);
                        profilePictures.setThumb(thumb);
                        attendee.setProfilePictures(profilePictures);

                        final String finalUserId = userId;
                        // List and view changes are posted to the UI thread, and the event is
                        // dropped when the activity is gone or finishing.
                        if (activity != null && !activity.isFinishing()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    boolean newAttendee = true;

                                    if (attendees != null) {
                                        boolean userFound = false;
                                        if (attendees.size() > 0) {
                                            // User ids are compared ignoring case, and the whole
                                            // list is scanned; any match marks the attendee as a
                                            // duplicate and nothing is inserted.
                                            for (int i = 0; i < attendees.size(); i++) {
                                                if (attendees.get(i).getUserId() != null && attendees.get(i).getUserId().equalsIgnoreCase(finalUserId)) {
                                                    userFound = true;
                                                }
                                            }
                                        }
                                        if (userFound)
                                            newAttendee = false;
                                        else
                                            attendees.add(0, attendee);
                                    } else {
                                        attendees = new RealmList<>();
                                        attendees.add(0, attendee);
                                    }
                                    if (!newAttendee)
                                        return;
                                    if (adapter != null) {
                                        // Whether the first row was fully visible is read before
                                        // the insert. The view scrolls up to show the new row only
                                        // in that case, so a user reading further down keeps their
                                        // place.
                                        boolean scrollToTop = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                                        adapter.notifyItemInserted(0);
                                        if (scrollToTop)
                                            recyclerView.scrollToPosition(0);
                                    } else {
                                        // With no adapter yet, for example when page 0 came back
                                        // empty, a new adapter is bound to the list and the
                                        // empty-state layouts are hidden.
                                        adapter = new AttendeeListAdapter5(activity, context, "SessionStreamLiveAttendeeFragment", attendees);
                                        recyclerView.setAdapter(adapter);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        noResultLayout.setVisibility(View.GONE);
                                        noResultLayoutAlt.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
