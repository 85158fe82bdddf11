/*
 * Shows one tab of an event's meetings in a RecyclerView: approved meetings ("timeline"), incoming
 * requests ("requests"), sent requests ("sent_meetings"), plus two simpler tabs ("upcoming",
 * "pending"). The three Realm-backed tabs run an async Realm query whose change listener copies
 * cached rows into the shared meetings list and builds the adapter. The first time that listener
 * fires while online, it starts a paged "my_meetings" fetch. On the first page-0 success, the
 * tab's cached rows are deleted, fresh rows are written back to Realm, and the listener redraws
 * the list. Scrolling near the bottom fetches the next page until the server's page count is used
 * up. The "pending" tab loads once from a separate endpoint, and "upcoming" shows whatever setData
 * supplied.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.MeetingAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.listener.BusySlotHelper;
import com.torritra.listener.CountListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.listeners.MeetingCallback;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.GridSpacingItemDecoration;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.MeetingList;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TimelineFragment extends Fragment implements BusySlotHelper {

    /**
     * Activity and context are captured in onCreateView; callbacks and listeners use them later.
     */
    private Activity activity;
    private Context context;
    private View rootView;
    private WrapContentLinearLayoutManager layoutManager;
    private EventApiManager apiClient;
    private StateCallApi serviceManager;
    private GeneralHelper helper;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout emptyLayout;
    private ProgressBar progressBar;
    private TextView emptyText;
    private ImageView emptyImage;
    /**
     * Holds the last non-empty venue map received from the server. It is also pushed to
     * venueMapHandler.
     */
    private String venueMap = "";
    /**
     * Cleared after the first page-0 success, so the tab's cached Realm rows are wiped at most
     * once per fragment instance.
     */
    private boolean firstLoad = true;

    private Realm realm;
    /**
     * Tab key, matched case-insensitively everywhere. It must be non-null before onCreateView
     * runs, either from the "cameFrom" argument or from setData.
     */
    public String category;

    /**
     * Paging state: currentPage is the next page to request, totalPages comes from the server (-1
     * never marks the end), and loadThreshold is how many rows from the bottom a scroll must reach
     * to load more.
     */
    private int currentPage = 0;
    private int totalPages = 0, loadThreshold = 5, itemCount;
    /**
     * loading blocks overlapping scroll loads, endReached stops paging, and dataLoaded keeps the
     * Realm listeners from starting another network fetch after one has finished or failed.
     */
    private boolean loading, endReached = false, dataLoaded = false;

    private RecyclerView recyclerView;
    private MeetingAdapter adapter;

    /**
     * One list is shared with the adapter by reference. Code here mutates it in place and then
     * notifies the adapter, so it must never be reassigned.
     */
    private List<MeetingList> meetings = new ArrayList<>();
    private MeetingList selectedMeeting;
    private MeetingCallback venueMapHandler;

    /**
     * When true, both the Realm query and the request ask only for meetings whose end time is
     * still ahead.
     */
    private boolean hidePastMeetings = true;

    private CountListener countListener;

    /**
     * Only the field matching the category is ever assigned, but the adapter receives all three,
     * so the other two can be null.
     */
    private RealmResults<MeetingList> timelineResults, requestResults, sentResults;

    private RealmChangeListener timelineListener, requestListener, sentListener;

    /**
     * Binds the views and, for Realm-backed tabs, wires listeners, the query, swipe refresh and
     * scroll paging. It needs helper, realm, serviceManager and category set first, because it
     * reads the theme color and starts resetQuery.
     */
    private void initViews(View view) {
        swipeRefresh = view.findViewById(R.id.swipeMeetingTimeLine);
        recyclerView = view.findViewById(R.id.rvMeetingTime);
        emptyLayout = view.findViewById(R.id.linearEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        emptyText.setText("");
        emptyImage.setImageResource(R.drawable.empty_request);
        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        String primaryColor = helper.getStringPref(Utility.THEME_COLOR);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = view.findViewById(R.id.progressBar);
        // THEME_COLOR must parse with Color.parseColor (for example "#RRGGBB"); otherwise this
        // throws before the list is set up.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        // Paging and the adapter are reset so a recreated view starts from page 0, and the first
        // listener callback builds a fresh adapter.
        currentPage = 0;
        endReached = false;
        adapter = null;
        // "upcoming" and "pending" skip all of this: they have no Realm query, listener, refresh
        // handler or scroll paging.
        if (!category.equalsIgnoreCase("upcoming") && !category.equalsIgnoreCase("pending")) {
            if (category.equalsIgnoreCase("requests")) {
            }
            // Each listener shows the cached meetings once the async query has loaded
            if (category.equalsIgnoreCase("timeline")) {
                timelineListener = new RealmChangeListener() {
                    @Override
                    public void onChange(Object o) {
                        // findAllAsync results report isLoaded false until the background query
                        // finishes, so the list is only refilled once real rows are available.
                        // Until then the spinner shows unless a swipe refresh already displays
                        // one.
                        if (timelineResults != null && timelineResults.isLoaded() && timelineResults.isValid()) {
                            meetings.clear();
                            meetings.addAll(timelineResults);
                            if (adapter == null) {
                                adapter = new MeetingAdapter(getActivity(), getContext(), meetings, category, TimelineFragment.this, timelineResults, requestResults, sentResults);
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
                        // The first callback while online and before any response kicks off the
                        // network load of currentPage. Later callbacks, or any callback while
                        // offline, only settle the UI.
                        if (!dataLoaded && ConnectivityHelper.isConnected(context)) {
                            loadMeetings(currentPage);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);
                            if (adapter != null)
                                if (adapter.pendingNewRow)
                                    adapter.removeNewMeetingRow();
                            // The empty state appears only when page 0 has nothing to show. In
                            // this tab it always uses the no-internet text and image.
                            if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                                recyclerView.setVisibility(View.GONE);
                                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                                emptyImage.setImageResource(R.drawable.internet);
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyText.setText("");
                            }
                        }
                    }
                };
            } else if (category.equalsIgnoreCase("requests")) {
                requestListener = new RealmChangeListener() {
                    @Override
                    public void onChange(Object o) {
                        // Same flow as the timeline listener, but it reads requestResults.
                        if (requestResults != null && requestResults.isLoaded() && requestResults.isValid()) {
                            meetings.clear();
                            meetings.addAll(requestResults);
                            if (adapter == null) {
                                adapter = new MeetingAdapter(getActivity(), getContext(), meetings, category, TimelineFragment.this, timelineResults, requestResults, sentResults);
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
                        if (!dataLoaded && ConnectivityHelper.isConnected(context)) {
                            loadMeetings(currentPage);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);
                            if (adapter != null)
                                if (adapter.pendingNewRow)
                                    adapter.removeNewMeetingRow();
                            // Unlike the other two tabs, the empty state here depends on live
                            // connectivity: online shows the plain empty-request image with no
                            // text, and offline shows the no-internet message.
                            if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                                recyclerView.setVisibility(View.GONE);
                                if (ConnectivityHelper.isConnected(context)) {
                                    emptyImage.setImageResource(R.drawable.empty_request);
                                    emptyText.setText("");
                                } else {
                                    emptyText.setText(activity.getResources().getString(R.string.internet_err));
                                    emptyImage.setImageResource(R.drawable.internet);
                                }

                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                };
            } else if (category.equalsIgnoreCase("sent_meetings")) {
                sentListener = new RealmChangeListener() {
                    @Override
                    public void onChange(Object o) {
                        // Same flow as the timeline listener, but it reads sentResults, and its
                        // empty state likewise always shows the no-internet message.
                        if (sentResults != null && sentResults.isLoaded() && sentResults.isValid()) {
                            meetings.clear();
                            meetings.addAll(sentResults);
                            if (adapter == null) {
                                adapter = new MeetingAdapter(getActivity(), getContext(), meetings, category, TimelineFragment.this, timelineResults, requestResults, sentResults);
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
                        if (!dataLoaded && ConnectivityHelper.isConnected(context)) {
                            loadMeetings(currentPage);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);
                            if (adapter != null)
                                if (adapter.pendingNewRow)
                                    adapter.removeNewMeetingRow();
                            if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                                recyclerView.setVisibility(View.GONE);
                                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                                emptyImage.setImageResource(R.drawable.internet);
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyText.setText("");
                            }
                        }
                    }
                };
            }

            // Runs the query once now. Its listener fires when the async results load, which in
            // turn triggers the first network page.
            resetQuery(true);
            int primaryColorValue = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
            swipeRefresh.setColorSchemeColors(primaryColorValue);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (category.equalsIgnoreCase("requests")) {
                    }
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);
                    // The toast is only feedback. The refresh itself is resetQuery, which reruns
                    // the Realm query and, through its listener, the network load.
                    if (ConnectivityHelper.isConnected(context))
                        helper.showToast(viewGroup, context.getResources().getString(R.string.syncing) + "");
                    else
                        helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err) + "");
                    resetQuery(true);
                }
            });

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Checked on scroll state changes rather than every scrolled pixel. With 20
                    // items and the last visible at position 15, 20 <= 15 + 5 holds and the next
                    // page loads.
                    itemCount = layoutManager.getItemCount();

                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    if (!endReached && !loading && itemCount
                            <= (lastVisibleItem + loadThreshold)) {
                        // loading is set before the request so further scroll events are ignored
                        // until a callback clears it.
                        loading = true;
                        helper.ignoreMessage("loadmore_cat", currentPage + "");

                        // A placeholder row marks the pending page. pendingNewRow keeps it from
                        // being added twice, and every load callback removes it again.
                        if (adapter != null) {
                            if (!adapter.pendingNewRow) {
                                adapter.addNewMeetingRow();
                            }
                        }
                        loadMeetings(currentPage);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Builds the tab's Realm query and attaches its listener to new async results. With
     * fromListener true it first restarts paging at page 0 and makes the list visible again. It
     * calls recyclerView, emptyLayout and serviceManager, so it can only run after onCreateView.
     */
    private void resetQuery(boolean fromListener) {
        if (fromListener) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            endReached = false;
            // loading stays true until the load started by the listener returns, which blocks
            // scroll-triggered loads during the reset.
            loading = true;
            // Before paging restarts from page 0, serviceManager.cancel() is called.
            serviceManager.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        RealmQuery<MeetingList> query = null;
        if (hidePastMeetings) {
            query = realm.where(MeetingList.class);
            query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
            query.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
            // The cut-off is the clock at query time. Meetings that end later while the query is
            // live stay in the results until the next reset.
            query.greaterThan("meetingEndTimeMilli", System.currentTimeMillis());
        } else {
            query = realm.where(MeetingList.class);
            query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
            query.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
        }

        // Category filters: timeline keeps APPROVED meetings. Requests keeps unapproved meetings
        // whose target is the current user, and sent keeps unapproved meetings targeting someone
        // else.
        if (query != null) {
            if (category.equalsIgnoreCase("timeline")) {
                query.equalTo("meetingStatus", "APPROVED");
            } else if (category.equalsIgnoreCase("requests")) {
                query.equalTo("target.id", helper.getStringPref(Utility.USER_ID));
                query.notEqualTo("meetingStatus", "APPROVED");
            } else if (category.equalsIgnoreCase("sent_meetings")) {
                query.notEqualTo("target.id", helper.getStringPref(Utility.USER_ID));
                query.notEqualTo("meetingStatus", "APPROVED");
            }
            // Rows are ordered by start time, earliest first.
            query.sort("meetingStartTimeMilli", Sort.ASCENDING);
            if (category.equalsIgnoreCase("timeline")) {
                // The previous results object for the tab is replaced here. Its listener is not
                // detached at this point.
                timelineResults = query.findAllAsync();
                timelineResults.addChangeListener(timelineListener);
            } else if (category.equalsIgnoreCase("requests")) {
                requestResults = query.findAllAsync();
                requestResults.addChangeListener(requestListener);
            } else if (category.equalsIgnoreCase("sent_meetings")) {
                sentResults = query.findAllAsync();
                sentResults.addChangeListener(sentListener);
            }
        }

    }

    /**
     * Opens the system calendar's insert screen, prefilled from the meeting. The title names the
     * other party, the current user excluded, and the description is the trimmed message. If no
     * app handles the intent, a toast is shown instead.
     */
    private void addToCalendar(MeetingList data) {
        // The start time is stored as a string of milliseconds and must be numeric, or parseLong
        // throws NumberFormatException.
        long calStartDate = Long.parseLong(data.getMeetingStartTimeMilli());
        long calEndDate = data.getMeetingEndTimeMilli();
        calEndDate = Long.parseLong("" + calEndDate);
        String title;
        String fName = "";
        String lName = "";
        // The other party is picked this way: if the requester is not the current user, the
        // requester's name is used; otherwise the target's name is used when the target is someone
        // else. Any other case leaves both names empty.
        if (data.getRequestedBy() != null) {
            if (!data.getRequestedBy().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                // With no last name, only the first name is used. With no first name, both parts
                // stay empty even if a last name exists.
                if (data.getRequestedBy().getFirstName() != null && data.getRequestedBy().getLastName() != null) {
                    fName = data.getRequestedBy().getFirstName();
                    lName = data.getRequestedBy().getLastName();
                } else {
                    if (data.getRequestedBy().getFirstName() != null) {
                        fName = data.getRequestedBy().getFirstName();
                        lName = "";
                    } else {
                        fName = "";
                        lName = "";
                    }
                }
            } else {
                if (data.getTarget() != null && !data.getTarget().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                    if (data.getTarget().getFirstName() != null && data.getTarget().getLastName() != null) {
                        fName = data.getTarget().getFirstName();
                        lName = data.getTarget().getLastName();
                    } else {
                        if (data.getTarget().getFirstName() != null) {
                            fName = data.getTarget().getFirstName();
                            lName = "";
                        } else {
                            fName = "";
                            lName = "";
                        }
                    }
                } else {
                    fName = "";
                    lName = "";
                }
            }
        } else {
            if (data.getTarget() != null && !data.getTarget().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                if (data.getTarget().getFirstName() != null && data.getTarget().getLastName() != null) {
                    fName = data.getTarget().getFirstName();
                    lName = data.getTarget().getLastName();
                } else {
                    if (data.getTarget().getFirstName() != null) {
                        fName = data.getTarget().getFirstName();
                        lName = "";
                    } else {
                        fName = "";
                        lName = "";
                    }
                }
            } else {
                fName = "";
                lName = "";
            }
        }
        String startTime = helper.formatTimeFromMillis(data.getMeetingStartTimeMilli());
        String endTime = helper.formatTimeFromMillis("" + data.getMeetingEndTimeMilli());
        // meeting_with is formatted with four arguments in this order: first name, last name,
        // start time, end time.
        title = context.getResources().getString(R.string.meeting_with, fName,
                lName, startTime, endTime);
        try {
            Intent calIntent = new Intent(Intent.ACTION_INSERT);
            calIntent.setType("vnd.android.cursor.item/event");
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, Long.parseLong(data.getMeetingStartTimeMilli()));
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, Long.parseLong(data.getMeetingEndTimeMilli() + ""));
            calIntent.putExtra(CalendarContract.Events.TITLE, title);
            calIntent.putExtra(CalendarContract.Events.DESCRIPTION, data.getMessage() != null ? data.getMessage().trim() : "");
            // The rule COUNT=1 limits the event to a single occurrence.
            calIntent.putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1");
            calIntent.putExtra("_id", data.getId());
            // The calendar id 1 and the device's default time zone are passed as extras. The
            // calendar app decides whether to honour them.
            calIntent.putExtra(CalendarContract.Events.CALENDAR_ID, 1);
            calIntent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            startActivity(calIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context,
                    getResources().getString(R.string.error_while_adding_event),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests one page of the tab's meetings from the server. Page 0 replaces the list, and the
     * first page-0 success also wipes the tab's Realm cache. Each page is written to Realm through
     * insertOrUpdate, and paging state then advances or ends. Offline, it just clears loading and
     * the refresh spinner.
     */
    private void loadMeetings(final int page) {
        emptyText.setText("");

        if (ConnectivityHelper.isConnected(getContext())) {
            emptyImage.setImageResource(R.drawable.empty_request);
            final LoadingDialog dialog = new LoadingDialog(getContext(), false);
            dialog.setCancelable(false);
            BodyParameterClass parameterClass = new BodyParameterClass(helper);
            // Paging is driven by the server: the page number and isPaginate "1" go in the body.
            parameterClass.current_page = String.valueOf(page);
            parameterClass.isPaginate = "1";

            if (hidePastMeetings)
                parameterClass.hidePastMeetings = "YES";
            else
                parameterClass.hidePastMeetings = "NO";

            // Each tab sends its own pair of meeting_type and filter values: timeline 3/3,
            // requests 2/1, sent 1/1.
            if (category.equalsIgnoreCase("timeline")) {
                parameterClass.meeting_type = "3";
                parameterClass.filter = "3";

                if (page == 0 && !swipeRefresh.isRefreshing()) {
                    if (progressBar.getVisibility() != View.GONE)
                        progressBar.setVisibility(View.GONE);
                    else
                        progressBar.setVisibility(View.VISIBLE);
                }

            } else if (category.equalsIgnoreCase("requests")) {
                parameterClass.meeting_type = "2";
                parameterClass.filter = "1";

                if (page == 0 && !swipeRefresh.isRefreshing()) {
                    if (progressBar.getVisibility() != View.GONE)
                        progressBar.setVisibility(View.GONE);
                    else
                        progressBar.setVisibility(View.VISIBLE);
                }
            } else if (category.equalsIgnoreCase("sent_meetings")) {
                parameterClass.meeting_type = "1";
                parameterClass.filter = "1";

                if (page == 0 && !swipeRefresh.isRefreshing()) {
                    if (progressBar.getVisibility() != View.GONE)
                        progressBar.setVisibility(View.GONE);
                    else
                        progressBar.setVisibility(View.VISIBLE);
                }
            }

            serviceManager.fetchState("my_meetings", parameterClass, new StateCallCallback() {

                @Override
                public void onSuccess(StateCallResponse mainResponse) {
                    // dataLoaded is set first, so Realm listener callbacks caused by the writes
                    // below settle the UI instead of starting another fetch.
                    dataLoaded = true;
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    // The list is cleared only for page 0 with a 200 status and data. Later pages
                    // append to what is already shown.
                    if (page == 0 && meetings != null && mainResponse != null
                            && "200".equalsIgnoreCase(mainResponse.getStatus()) && mainResponse.getData() != null) {
                        meetings.clear();
                        if(firstLoad) {
                            firstLoad = false;
                            if (category.equalsIgnoreCase("timeline")) {
                                // Listeners are detached before the delete so the cache wipe is
                                // not reported to them as a change. The tab's listener is attached
                                // again below once rows have been written.
                                if (realm != null && !realm.isClosed() && timelineResults != null) {
                                    timelineResults.removeAllChangeListeners();
                                }
                            } else if (category.equalsIgnoreCase("requests")) {
                                if (realm != null && !realm.isClosed() && requestResults != null) {
                                    requestResults.removeAllChangeListeners();
                                }
                            } else if (category.equalsIgnoreCase("sent_meetings")) {
                                if (realm != null && !realm.isClosed() && sentResults != null) {
                                    sentResults.removeAllChangeListeners();
                                }
                            }
                            if (realm == null)
                                realm = Realm.getDefaultInstance();
                            // Realm rejects beginTransaction while a transaction is already open
                            // on the instance, so any leftover one is cancelled first.
                            if (realm.isInTransaction()) realm.cancelTransaction();
                            realm.beginTransaction();
                            // Drop the cached meetings of this tab before the fresh first page is stored
                            if (category.equalsIgnoreCase("timeline")) {
                                // These deletes match the tab's category filters but not the
                                // end-time filter, so cached past meetings of the tab are removed
                                // too.
                                RealmQuery<MeetingList> query = realm.where(MeetingList.class);
                                query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                                query.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
                                query.equalTo("meetingStatus", "APPROVED");
                                query.findAll().deleteAllFromRealm();
                            } else if (category.equalsIgnoreCase("requests")) {
                                RealmQuery<MeetingList> query = realm.where(MeetingList.class);
                                query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                                query.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
                                query.equalTo("target.id", helper.getStringPref(Utility.USER_ID));
                                query.notEqualTo("meetingStatus", "APPROVED");
                                query.findAll().deleteAllFromRealm();
                            } else if (category.equalsIgnoreCase("sent_meetings")) {
                                RealmQuery<MeetingList> query = realm.where(MeetingList.class);
                                query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                                query.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
                                query.notEqualTo("target.id", helper.getStringPref(Utility.USER_ID));
                                query.notEqualTo("meetingStatus", "APPROVED");
                                query.findAll().deleteAllFromRealm();
                            }
                            realm.commitTransaction();
                        }
                    }

                    if (adapter != null) {
                        if (adapter.pendingNewRow)
                            adapter.removeNewMeetingRow();
                    }

                    swipeRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        // The status is compared as the string "200". Any other status clears
                        // loading and goes to the shared error handler.
                        if (mainResponse.getStatus().equalsIgnoreCase("200")) {
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();

                                if (data != null) {
                                    if (data.getEvent_end_time_milli() != null && !data.getEvent_end_time_milli().isEmpty())
                                        helper.saveEncryptedPref(Utility.EVENT_END_TIME_MILLI, data.getEvent_end_time_milli());
                                    if (data.getMeetingList() != null && data.getMeetingList().size() > 0) {

                                        // The page's meetings go straight into the shown list.
                                        // After the Realm write, the re-attached listener refills
                                        // the list from the query results.
                                        meetings.addAll(data.getMeetingList());
                                        if (category.equalsIgnoreCase("requests")) {
                                        }
                                        System.out.println("Something with body parameter - "+category+" " + parameterClass.meeting_type+" "+meetings.size());

                                        if (category.equalsIgnoreCase("timeline")) {
                                            timelineResults.addChangeListener(timelineListener);
                                        } else if (category.equalsIgnoreCase("requests")) {
                                            requestResults.addChangeListener(requestListener);
                                        } else if (category.equalsIgnoreCase("sent_meetings")) {
                                            sentResults.addChangeListener(sentListener);
                                        }

                                        if (realm.isInTransaction()) realm.cancelTransaction();
                                        realm.beginTransaction();
                                        // insertOrUpdate updates rows that share a primary key and
                                        // inserts the rest, so an overlapping page does not
                                        // duplicate cached meetings.
                                        realm.insertOrUpdate(data.getMeetingList());
                                        realm.commitTransaction();

                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                        // On success, loading is cleared only when a page brought
                                        // meetings. An empty page keeps later scroll loads blocked
                                        // until a reset.
                                        loading = false;
                                    }

                                    if (data.getVenueMap() != null && !data.getVenueMap().equalsIgnoreCase("")) {
                                        venueMap = data.getVenueMap();
                                        // Delivered only when a handler was registered in
                                        // onCreateView.
                                        if (venueMapHandler != null)
                                            venueMapHandler.onVenueMapReceived(venueMap);
                                    }

                                    // totalPages is reset on page 0. On later pages, a response
                                    // without totalPages keeps the previous value.
                                    if (page == 0)
                                        totalPages = 0;
                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    // The && binds before ||. With totalPages 3, pages 0 and 1
                                    // advance currentPage, and at currentPage 2 the test 3 - 1 ==
                                    // 2 marks the end. A value of 0 ends at once, and -1 never
                                    // ends.
                                    if (totalPages == 0 || totalPages != -1 && totalPages - 1 == currentPage) {
                                        endReached = true;
                                    } else {
                                        currentPage++;
                                        endReached = false;
                                    }
                                }

                            }
                        } else {
                            loading = false;
                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }

                        // The empty state for a successful response shows only on page 0 with
                        // nothing in the list. Later empty pages leave the current rows visible.
                        if (page == 0 && (meetings == null || meetings.size() == 0)) {
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }

                    // EVENT_END_TIME_MILLI holds the event's end from this response or an earlier
                    // one; while none has come, the event-ended flag is left as it is.
                    String eventEndPref = helper.getStringPref(Utility.EVENT_END_TIME_MILLI);
                    if (eventEndPref != null && !eventEndPref.isEmpty()) {
                        long eventEndMillis = Long.parseLong(eventEndPref);
                        long currenttimeMillis = System.currentTimeMillis();
                        // Both times are converted with the same saved TIMEZONE before comparing.
                        // Once now is past the event's end, the adapter is told to hide request
                        // rows.
                        eventEndMillis = helper.convertTimeZone(eventEndMillis, helper.getStringPref(Utility.TIMEZONE));
                        currenttimeMillis = helper.convertTimeZone(currenttimeMillis, helper.getStringPref(Utility.TIMEZONE));
                        if (currenttimeMillis > eventEndMillis) {
                            if (adapter != null)
                                adapter.setHideRequestRows(true);
                        } else {
                            if (adapter != null)
                                adapter.setHideRequestRows(false);
                        }
                    }

                    try {
                        // Dismissal is guarded by isShowing and a catch, so a failure there cannot
                        // stop the rest of the callback.
                        if (dialog.isShowing())
                            dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String throwable) {
                    // dataLoaded is set even on failure, so the Realm listener won't start another
                    // fetch. A later resetQuery clears it again.
                    loading = false;
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    try {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null)
                        if (adapter.pendingNewRow)
                            adapter.removeNewMeetingRow();
                    // A failed page 0 with no rows hides the swipe layout as well as the list.
                    // Only onSuccess makes the swipe layout visible again.
                    if (page == 0 && (meetings == null || meetings.size() == 0)) {
                        recyclerView.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Offline, no request is made and the UI is left as it is, apart from clearing the
            // loading flag, the spinner and the placeholder row.
            loading = false;
            swipeRefresh.setRefreshing(false);
            if (adapter != null)
                if (adapter.pendingNewRow)
                    adapter.removeNewMeetingRow();
        }
    }

    /**
     * The listener is only called from loadHomeCommunity, and it receives the category and the
     * resulting meeting count.
     */
    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Remembers the meeting so onRequestPermissionsResult can add it after a grant. Request code
     * 510 ties this call to that handler. Permission is only requested when both calendar
     * permissions are missing; otherwise the insert screen opens at once.
     */
    public void requestCalendarEvent(MeetingList data) {
        selectedMeeting = data;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission
                .WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission
                .READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR}, 510);
        } else {
            addToCalendar(selectedMeeting);
        }
    }


    /**
     * Loads the "pending" tab in one call: the type is sent upper-cased with isOnlyMeeting "YES".
     * On a 200 status, the list is replaced with the response's userMeetings. Every outcome,
     * offline included, reports the resulting count through countListener.
     */
    public void loadHomeCommunity(String type) {
        emptyText.setText("");
        if (ConnectivityHelper.isConnected(context)) {

            progressBar.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.drawable.empty_request);
            BodyParameterClass parameterClass = new BodyParameterClass(helper);
            parameterClass.meetingType = type.toUpperCase();
            parameterClass.isOnlyMeeting = "YES";
            apiClient.refetchMainResponse(activity, "home_community_data", parameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {

                    if (mainResponse != null) {
                        // Here the status is compared as an integer, unlike the string check in
                        // loadMeetings.
                        if (mainResponse.getStatus().intValue() == 200) {

                            // The list is cleared on any 200, so an empty response leaves an empty
                            // list and shows the empty state below.
                            meetings.clear();

                            if (mainResponse.getData() != null) {

                                if (mainResponse.getData().getUserMeetings() != null && mainResponse.getData().getUserMeetings().size() > 0) {
                                    System.out.println("Something with home community meeting size -- " + mainResponse.getData().getUserMeetings().size());

                                    meetings.addAll(mainResponse.getData().getUserMeetings());

                                    if (adapter == null) {
                                        // The adapter gets null Realm results because this tab has
                                        // no cached query. The white background and 8dp spacing
                                        // match the "upcoming" setup in onCreateView.
                                        adapter = new MeetingAdapter(getActivity(), getContext(), meetings, category, TimelineFragment.this, null, null, null);
                                        if (recyclerView != null) {
                                            recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.white));
                                            recyclerView.addItemDecoration(new GridSpacingItemDecoration((int) getResources().getDimension(R.dimen._8dp), 1));
                                            recyclerView.setAdapter(adapter);
                                        }
                                        emptyImage.setImageResource(R.drawable.empty_request);

                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }

                    if (meetings == null || meetings.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }

                    progressBar.setVisibility(View.GONE);
                    if (countListener != null) {
                        countListener.onCountChanged(category, meetings != null ? meetings.size() : 0);
                    }
                }

                @Override
                public void onError(String throwable) {
                    System.out.println("Exception err = " + throwable);
                    if (meetings == null || meetings.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }

                    progressBar.setVisibility(View.GONE);
                    if (countListener != null) {
                        countListener.onCountChanged(category, meetings != null ? meetings.size() : 0);
                    }
                }
            });

        } else {
            // Offline shows the no-internet empty state only if nothing was shown before. Existing
            // rows stay visible.
            emptyImage.setImageResource(R.drawable.internet);
            emptyText.setText(activity.getResources().getString(R.string.internet_err));

            if (meetings == null || meetings.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
            if (countListener != null) {
                if (meetings != null)
                    countListener.onCountChanged(category, meetings.size());
                else
                    countListener.onCountChanged(category, 0);
            }
        }
    }

    @Override
    public void onMeetingUpdate(int meetingPosition, String adminMeetingStatus, String targetMeetingStatus) {

    }

    /**
     * Meant to be called before onCreateView: it sets category and appends the given models to the
     * shared list, which the "upcoming" tab shows as is. Models are appended, not swapped in, so
     * calling it twice adds both sets. A null list only sets the category.
     */
    public void setData(String category, List<MeetingList> meetingModels) {
        this.category = category;
        if (meetingModels != null) {
            meetings.addAll(meetingModels);
        }
    }

    /**
     * Builds a separate fragment whose "cameFrom" argument becomes its category in onCreateView.
     * The fragment this is called on is left unchanged.
     */
    public TimelineFragment newInstance(String cameFrom) {
        TimelineFragment myFragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putString("cameFrom", cameFrom);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * Restarts the tab's query and paging with the new filter. Like setCategory, it needs the
     * views and Realm to be set up already.
     */
    public void setHidePastMeetings(boolean hidePastMeetings) {
        this.hidePastMeetings = hidePastMeetings;
        resetQuery(true);
    }

    /**
     * Sets the tab's category and restarts paging and the query for it, as setHidePastMeetings
     * does. This needs the views and Realm to be set up already.
     */
    public void setCategory(String category) {
        this.category = category;
        resetQuery(true);
    }

    /**
     * Marks the meeting with the given id as RESCHEDULED and refreshes its row. The position is
     * tried first, and if it is out of range or points at another id, the list is searched by id.
     * The adapter must already exist.
     */
    public void markRescheduled(int meetingPosition, String id, String cameFrom) {
        // The changes run inside a write transaction on the default instance, which Realm requires
        // when the list holds managed objects.
        Realm realm1 = Realm.getDefaultInstance();
        if (realm1.isInTransaction()) realm1.cancelTransaction();
        realm1.beginTransaction();

        if (meetings != null && meetings.size() > meetingPosition) {
            if (meetings.get(meetingPosition).get_id().equalsIgnoreCase(id)) {
                meetings.get(meetingPosition).setMeetingStatus("RESCHEDULED");
                adapter.notifyItemChanged(meetingPosition);
            } else {
                for (int i = 0; i < meetings.size(); i++) {
                    if (meetings.get(i).get_id().equalsIgnoreCase(id)) {
                        meetings.get(i).setMeetingStatus("RESCHEDULED");
                        if (meetings.size() > i)
                            adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < meetings.size(); i++) {
                if (meetings.get(i).get_id().equalsIgnoreCase(id)) {
                    meetings.get(i).setMeetingStatus("RESCHEDULED");
                    if (meetings.size() > i)
                        adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        realm1.commitTransaction();
    }

    /**
     * Restarts the sent tab from page 0 and fetches it again; other tabs ignore the call. With the
     * adapter dropped, the tab's listener builds a new one the next time it fires after the write.
     */
    public void reloadSentMeetings() {
        if (category.equalsIgnoreCase("sent_meetings")) {
            currentPage = 0;
            totalPages = 0;
            loading = true;
            endReached = false;
            meetings.clear();
            adapter = null;
            emptyLayout.setVisibility(View.GONE);
            loadMeetings(currentPage);
        }
    }

    /**
     * Redraws every row. The adapter must have been created already.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public TimelineFragment() {

    }

    /**
     * Order matters: helper, the API managers, realm and category must all be set before
     * initViews, which reads them and, for Realm tabs, starts the query. The "upcoming" and
     * "pending" tabs are then set up here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_timeline, container, false);
        activity = getActivity();
        context = getContext();
        apiClient = EventApiManager.getInstance(getContext());
        serviceManager = StateCallApi.getInstance(getContext());
        helper = new GeneralHelper(getContext());
        // The handler comes from a static field on MyMeetingsFragment, so it is whatever was
        // stored there when this view is created.
        venueMapHandler = MyMeetingsFragment.sharedCallback;

        realm = Realm.getDefaultInstance();

        Bundle args = getArguments();
        if (args != null) {
            // The argument overrides any category set through setData. Without either, category
            // stays null and initViews fails.
            if (args.get("cameFrom") != null)
                category = args.getString("cameFrom", "");
        }

        initViews(rootView);
        // In both branches swipe refresh ends up disabled.
        if (!category.equalsIgnoreCase("upcoming") && !category.equalsIgnoreCase("pending")) {
            swipeRefresh.setEnabled(false);
        } else {
            if (category.equalsIgnoreCase("upcoming")) {
                if (adapter == null) {
                    adapter = new MeetingAdapter(getActivity(), getContext(), meetings, category, TimelineFragment.this, null, null, null);
                    if (recyclerView != null) {
                        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration((int) getResources().getDimension(R.dimen._8dp), 1));
                        recyclerView.setAdapter(adapter);
                    }
                    emptyImage.setImageResource(R.drawable.empty_request);
                    if (meetings == null || meetings.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }

                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // "pending" is the only category that reaches this branch without being
                // "upcoming".
                loadHomeCommunity(category);
            }
            swipeRefresh.setEnabled(false);
            // suppressLayout(true) stops the list from laying out or scrolling, so these two tabs
            // stay as first drawn.
            recyclerView.suppressLayout(true);
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        Realm realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        if (category.equalsIgnoreCase("timeline") && timelineResults != null && timelineListener != null) {
            timelineResults.removeAllChangeListeners();
        } else if (category.equalsIgnoreCase("requests") && requestResults != null && requestListener != null) {
            requestResults.removeAllChangeListeners();
        } else if (category.equalsIgnoreCase("sent_meetings") && sentResults != null && sentListener != null) {
            sentResults.removeAllChangeListeners();
        }

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 510:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (selectedMeeting != null) {
                        addToCalendar(selectedMeeting);
                    }
                } else {
                    new GeneralHelper(context).showConfirmDialog(activity, context,
                            getResources().getString(R.string.permission),
                            getResources().getString(R.string.calendar_permission_msg),
                            getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel), new DialogActionListener() {
                                @Override
                                public void onNegativeClick() {

                                }

                                @Override
                                public void onPositiveClick() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (category.equalsIgnoreCase("timeline") && timelineResults != null && timelineListener != null) {
            timelineResults.addChangeListener(timelineListener);
        } else if (category.equalsIgnoreCase("requests") && requestResults != null && requestListener != null) {
            requestResults.addChangeListener(requestListener);
        } else if (category.equalsIgnoreCase("sent_meetings") && sentResults != null && sentListener != null) {
            sentResults.addChangeListener(sentListener);
        }
    }
}
