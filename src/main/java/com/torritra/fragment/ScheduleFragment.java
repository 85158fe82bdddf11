/*
 * Shows one event's agenda for a single selected day, split into one ViewPager tab per track, with
 * a horizontal strip of selectable dates above it. onCreateView fills the context, helper and
 * arguments, then initViews wires the UI and calls loadSchedule. That call either queries Realm
 * for the day directly or reads the cached AgendaEventWiseDate record and passes it to
 * showDateStrip, which rebuilds the strip and calls queryAgendas. The async query's change
 * listener copies the rows into agendaList and calls setupTabs; while dataLoaded is false it also
 * starts fetchAgendaFromServer, which rewrites the Agenda and SpeakerAgendaModel rows and saves
 * the selectable dates, and that restarts the strip and query chain. The flags firstLoad,
 * filterApplied, syncRequired, dataLoaded and dateFixed, together with selectedDate and
 * pendingDate, are shared by every path and decide which branch each call takes.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SpeakerFilterActivity;
import com.torritra.adapter.ScheduleDateAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.AgendaEventWiseDate;
import com.torritra.models.statecall.offline.ScheduleDate;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ScheduleFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ScheduleFragment extends Fragment implements
        View.OnClickListener,
        ScheduleDateAdapter.DateSelectionListener, ViewPager.OnPageChangeListener, BookmarkListener, SpeakerFilterActivity.ScheduleFilterListener {

    /**
     * These are assigned to this instance in onCreateView. Because they are static, they refer to
     * whichever ScheduleFragment most recently created its view, not to every live instance.
     */
    public static ScheduleDateAdapter.DateSelectionListener dateSelectListener;
    /**
     * The listeners set this to null before each tab rebuild, and setupTabs then replaces it with
     * a new adapter. onPageSelected skips its refresh while it is null.
     */
    public static SchedulePagerAdapter trackPagerAdapter;
    public static SpeakerFilterActivity.ScheduleFilterListener speakerFilterListener;
    private Context context;
    private ImageView sideBarIcon, imgEmpty, timezoneDropdown, imgEmptyInLayout;
    private TextView toolbarTitle, txtEmpty;
    private Toolbar toolbar;
    private Typeface typeface;
    private View rootView;
    private RecyclerView recycleSelectDate;
    private WrapContentLinearLayoutManager layoutManager;
    private ScheduleDateAdapter dateAdapter;
    private String themeColor;
    private TabLayout tabLayoutScheduleTrack;
    private ViewPager viewPagerSchedule;
    private GeneralHelper helper;
    private LinearLayout noResultLayout, linearClearFilter;
    private TextView tvMonthInfo;

    /**
     * An unmanaged in-memory list that holds the agenda rows handed to setupTabs. Each change
     * listener clears it and refills it before the tabs are rebuilt.
     */
    private RealmList<Agenda> agendaList = new RealmList<>();
    /**
     * Live async query results. agendaResults serves the unfiltered path and filteredAgendaResults
     * serves the custom-tag path. Before queryAgendas registers a listener on one of them, it
     * removes the listeners from the other, so only one path updates the UI.
     */
    private RealmResults<Agenda> agendaResults, filteredAgendaResults;
    /**
     * firstLoad makes the first valid server response of a view lifetime wipe the event's cached
     * rows. syncRequired is passed on as fetchFromServer. dataLoaded turns true once any response
     * or error arrives, and it stops the listeners from fetching again until a reset clears it.
     * dateFixed means queries are pinned to one date and the date strip is left as it is.
     */
    private boolean firstLoad = true, filterApplied = false, syncRequired = true, dataLoaded = false, dateFixed = false;

    /**
     * selectedDate always holds a yyyy-MM-dd string. pendingDate is set in filtered mode to the
     * first date that has filtered results, and onDateSelected clears it so the newly picked date
     * takes over.
     */
    private String selectedDate, title = "", cameFrom = "", pendingDate = "";
    private Activity activity;
    private StateCallApi apiClient;
    private SwipeRefreshLayout swipeRefresh;
    private Realm realm;
    /**
     * Each listener removes all listeners from its own results at the end of onChange, so it runs
     * once per registration. fetchAgendaFromServer adds it back after a successful response.
     */
    private RealmChangeListener agendaListener, filteredAgendaListener;
    private AgendaEventWiseDate eventWiseDate;
    private SpeakerAgendaModel speakerAgendaModel;
    private TimeZone timeZone;
    /**
     * Holds either "event_timezone" or "My_timezone" and decides the time_zone sent to the server.
     * selectedTimeZone records the zone actually sent and is passed to every ScheduleDataFragment
     * that setupTabs creates.
     */
    private String timezoneMode = "event_timezone";
    private String selectedTimeZone = "";

    public ScheduleFragment() {
        // Required empty public constructor
    }

    /**
     * Expects onCreateView to have set activity, context, helper, title, cameFrom, typeface and
     * themeColor already. Every lookup and listener below relies on those fields, and the method
     * ends by starting the first load.
     */
    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        imgEmpty = view.findViewById(R.id.imgEmpty);
        // imgEmpty is the first view with this id in the whole layout, and imgEmptyInLayout is the
        // first one inside noResultLayout. They can be the same view or different views, depending
        // on the layout.
        imgEmptyInLayout = noResultLayout.findViewById(R.id.imgEmpty);
        txtEmpty = noResultLayout.findViewById(R.id.txtEmpty);
        ((AppCompatActivity) activity).getSupportActionBar().hide();

        ((AppCompatActivity) activity).setSupportActionBar(toolbar);

        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The hamburger icon appears only for this exact cameFrom value, compared without regard
        // to case. Any other value, including the empty default, gets a back arrow that calls
        // onBackPressed.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbarTitle.setText(title);

        toolbarTitle.setTypeface(typeface);

        sideBarIcon = view.findViewById(R.id.ivSideBar);

        timezoneDropdown = view.findViewById(R.id.ivTimezoneDropDown);
        timezoneDropdown.setColorFilter(Color.WHITE);

        // When the device's default zone id equals the event's zone, both popup choices would send
        // the same zone, so the selector is hidden.
        if (TimeZone.getDefault().getID().equalsIgnoreCase(helper.getStringPref(Utility.eventTimezone))) {
            timezoneDropdown.setVisibility(View.GONE);
        }
        linearClearFilter = view.findViewById(R.id.linearClearFilter);

        sideBarIcon.setOnClickListener(this);

        helper.clearSelectionPrefs();

        timezoneDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimezonePopup(view);
            }

        });

        // For the side-panel case, the drawer toggles on the right in right-to-left locales and on
        // the left otherwise. Below API 17 the click does nothing. The cast means this cameFrom
        // value must only be used when the host activity is MainActivityWithSidePanel.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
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
                } else {
                    activity.onBackPressed();
                }
            }
        });

        recycleSelectDate = view.findViewById(R.id.recycleSelectDate);
        tvMonthInfo = view.findViewById(R.id.tvMonthInfo);

        swipeRefresh = view.findViewById(R.id.swipeSchedule);
        // Color.parseColor throws IllegalArgumentException if the stored theme colour is not a
        // parsable colour string. The swipe spinner, tab indicator, toolbar and popup all depend
        // on this preference holding a valid value.
        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.themeColor)));
        tabLayoutScheduleTrack = view.findViewById(R.id.tabLayoutScheduleTrack);
        viewPagerSchedule = view.findViewById(R.id.viewPagerSchedule);
        tabLayoutScheduleTrack.setSelectedTabIndicatorColor(Color.parseColor(helper.getStringPref(Utility.themeColor)));
        // Unselected tabs use the light text colour and the selected tab uses themeColor, which
        // onCreateView read from the same preference.
        tabLayoutScheduleTrack.setTabTextColors(context.getResources().getColor(R.color.textLight1), Color.parseColor(themeColor));

        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        typeface = helper.loadFont(Utility.titleFont);
        helper.loadFont(Utility.normalFont);
        recycleSelectDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The strip scrolls horizontally, and the last argument keeps the date order as given
        // rather than reversing it.
        layoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recycleSelectDate.setLayoutManager(layoutManager);

        // today's date
        Date date = new Date(helper.now());
        // The English locale keeps the formatted digits ASCII whatever the device locale is, so
        // selectedDate can be compared with the selectable-date strings and with agendaDate.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        selectedDate = simpleDateFormat.format(date);
        // Setting syncRequired and firstLoad here means the first load of a new view reaches the
        // server and wipes stale cached rows.
        syncRequired = true;

        firstLoad = true;

        // Initialising realm to fetch agendas from the local DB
        realm = Realm.getDefaultInstance();
        // A write transaction left open on this thread's Realm instance would make the later
        // beginTransaction calls throw, so any open one is cancelled first.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        // Unfiltered listener. When the results are loaded and valid and have rows, it copies them
        // and rebuilds the tabs. Otherwise it shows the no-internet message when offline or the
        // no-agenda message when online.
        agendaListener = new RealmChangeListener<RealmResults<Agenda>>() {
            @Override
            public void onChange(RealmResults<Agenda> object) {
                if (isAdded()) {
                    if (agendaResults != null && agendaResults.isLoaded() && agendaResults.isValid()) {
                        if (agendaResults.size() > 0) {
                            agendaList.clear();
                            agendaList.addAll(agendaResults);
                            // setupTabs builds a new adapter, so the old reference is dropped
                            // first. setupTabs does not touch the adapter when the list is empty
                            // or the fragment is detached.
                            trackPagerAdapter = null;
                            setupTabs(viewPagerSchedule, agendaList);
                            // ViewPager raises any limit below 1 to its default of 1, so
                            // neighbouring track pages are still created.
                            viewPagerSchedule.setOffscreenPageLimit(0);

                            // This runs after setupTabs has set the adapter, so the tabs take
                            // their labels from SchedulePagerAdapter.getPageTitle. setupTabs also
                            // decides whether the tab strip is visible.
                            tabLayoutScheduleTrack.setupWithViewPager(viewPagerSchedule);
                            viewPagerSchedule.setVisibility(View.VISIBLE);
                            imgEmpty.setVisibility(View.GONE);
                            txtEmpty.setText("");
                        } else {
                            if (!ConnectivityHelper.isNetworkAvailable(activity)) {
                                tabLayoutScheduleTrack.setVisibility(View.GONE);
                                viewPagerSchedule.setVisibility(View.GONE);
                                imgEmpty.setImageResource(R.drawable.internet);
                                txtEmpty.setText(activity.getResources().getString(R.string.internet_err));
                            } else {
                                tabLayoutScheduleTrack.setVisibility(View.GONE);
                                viewPagerSchedule.setVisibility(View.GONE);
                                imgEmpty.setImageResource(R.drawable.session_empty_icon);
                                txtEmpty.setText(activity.getResources().getString(R.string.no_agenda_assigned));
                            }
                            txtEmpty.setTextColor(getResources().getColor(R.color.textPrimaryDark1));
                            imgEmpty.setVisibility(View.VISIBLE);
                        }

                        // The first time this listener runs in a load cycle, it shows the cached
                        // rows and then asks the server. It passes false for filterApplied, so a
                        // successful response registers agendaListener again.
                        if (!dataLoaded && ConnectivityHelper.isNetworkAvailable(context)) {
                            fetchAgendaFromServer(selectedDate, syncRequired, false);
                        }
                        if (realm != null && !realm.isClosed()) {
                            if (agendaResults != null) {
                                agendaResults.removeAllChangeListeners();
                            }
                        }
                    } else {

                        if (!ConnectivityHelper.isNetworkAvailable(activity)) {
                            tabLayoutScheduleTrack.setVisibility(View.GONE);
                            viewPagerSchedule.setVisibility(View.GONE);
                            imgEmpty.setImageResource(R.drawable.internet);
                            txtEmpty.setText(activity.getResources().getString(R.string.internet_err));
                        } else {
                            tabLayoutScheduleTrack.setVisibility(View.GONE);
                            viewPagerSchedule.setVisibility(View.GONE);
                            imgEmpty.setImageResource(R.drawable.session_empty_icon);
                            txtEmpty.setText(activity.getResources().getString(R.string.no_agenda_assigned));
                        }
                        txtEmpty.setTextColor(getResources().getColor(R.color.textPrimaryDark1));

                        imgEmpty.setVisibility(View.VISIBLE);
                        if (!dataLoaded && ConnectivityHelper.isNetworkAvailable(context)) {
                            fetchAgendaFromServer(selectedDate, syncRequired, false);
                        }
                        if (realm != null && !realm.isClosed()) {
                            if (agendaResults != null) {
                                agendaResults.removeAllChangeListeners();
                            }
                        }
                    }
                }
            }
        };

        // Filtered listener. The tag query has no date condition unless dateFixed is set, so its
        // rows can cover many days. On the first pass it derives the strip's dates from those
        // rows. Once the date is fixed, it moves the query to one date.
        filteredAgendaListener = new RealmChangeListener<RealmResults<Agenda>>() {
            @Override
            public void onChange(RealmResults<Agenda> object) {
                if (isAdded()) {
                    if (filteredAgendaResults != null && filteredAgendaResults.isLoaded() && filteredAgendaResults.isValid()) {
                        if (filteredAgendaResults.size() > 0) {
                            // agendaList is cleared here and is refilled only in the branch below
                            // that handles an unfixed date. Because it was just cleared, the
                            // isEmpty check in that branch always holds.
                            agendaList.clear();
                            System.out.println("Something with realm result filter - " + filteredAgendaResults.where().contains("agendaDate", selectedDate).findAll());
                            trackPagerAdapter = null;
                            viewPagerSchedule.setOffscreenPageLimit(0);

                            tabLayoutScheduleTrack.setupWithViewPager(viewPagerSchedule);
                            viewPagerSchedule.setVisibility(View.VISIBLE);
                            imgEmpty.setVisibility(View.GONE);

                            if (!dateFixed) {
                                RealmList<String> dateStringList = new RealmList<>();
                                if (filteredAgendaResults != null) {
                                    // The results are sorted by startTimeMilli, so dateStringList
                                    // collects each distinct date in order of first appearance
                                    // among the sessions.
                                    for (int i = 0; i < filteredAgendaResults.size(); i++) {
                                        if (filteredAgendaResults.get(i) != null) {
                                            if (filteredAgendaResults.get(i).getAgendaDate() != null &&
                                                    !filteredAgendaResults.get(i).getAgendaDate().isEmpty()) {
                                                // For a value such as yyyy-MM-ddTHH:mm:ss,
                                                // split("T")[0] keeps yyyy-MM-dd, and a value with
                                                // no "T" is kept whole. A value made only of "T"
                                                // characters splits into an empty array, and the
                                                // length check skips it.
                                                if (filteredAgendaResults.get(i).getAgendaDate().split("T").length > 0) {
                                                    // contains prevents duplicates. Three sessions on
                                                    // one day followed by one on the next day give a
                                                    // list of two dates.
                                                    if (!dateStringList.contains(filteredAgendaResults.get(i).getAgendaDate().split("T")[0])) {
                                                        dateStringList.add(filteredAgendaResults.get(i).getAgendaDate().split("T")[0]);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (agendaList.isEmpty()) {
                                    if (!dateStringList.isEmpty()) {
                                        if (dateStringList.get(0) != null) {
                                            // Only the first derived date's agendas are shown.
                                            // pendingDate remembers that date so that a later
                                            // pass, once dateFixed is set, queries the same day.
                                            agendaList.addAll(filteredAgendaResults.where().contains("agendaDate", dateStringList.get(0)).findAll());
                                            pendingDate = dateStringList.get(0);
                                            viewPagerSchedule.removeAllViews();
                                            setupTabs(viewPagerSchedule, agendaList);
                                        }
                                    }
                                }
                                // Passing true for filterApplied keeps the filtered dates in
                                // memory instead of writing them over the cached unfiltered
                                // record. Passing false for fetchFromServer makes showDateStrip
                                // only rebuild the strip, without querying again.
                                saveSelectableDates(dateStringList, false, true);
                            } else {
                                // If no filtered date has been chosen yet, the current selection
                                // is used. Passing false moves the follow-up query onto
                                // agendaResults and agendaListener. queryAgendas still adds the
                                // tag group from the preference, and dateFixed adds the date
                                // condition.
                                if (pendingDate.isEmpty()) {
                                    pendingDate = selectedDate;
                                }
                                System.out.println("Something with date to pass 1 - " + pendingDate);
                                queryAgendas(pendingDate, false, true);
                            }

                            if (!dataLoaded && ConnectivityHelper.isNetworkAvailable(context)) {
                                fetchAgendaFromServer(selectedDate, syncRequired, true);
                            }
                        } else {
                            tabLayoutScheduleTrack.setVisibility(View.GONE);
                            viewPagerSchedule.setVisibility(View.GONE);
                            imgEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tabLayoutScheduleTrack.setVisibility(View.GONE);
                        viewPagerSchedule.setVisibility(View.GONE);
                        imgEmpty.setVisibility(View.VISIBLE);
                    }
                    // This check is reached on every path, including the empty and not-loaded
                    // ones, so an empty local cache still leads to a server load while dataLoaded
                    // is false and the network is up.
                    if (!dataLoaded && ConnectivityHelper.isNetworkAvailable(context)) {
                        fetchAgendaFromServer(selectedDate, syncRequired, true);
                    }
                    // Removing the listeners here makes this a one-shot listener. A later Realm
                    // commit will not rebuild the tabs until some call registers it again.
                    if (realm != null && !realm.isClosed()) {
                        if (filteredAgendaResults != null) {
                            filteredAgendaResults.removeAllChangeListeners();
                        }
                    }
                }
            }
        };


        loadSchedule(selectedDate, syncRequired, false, false);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // today's date
                Date date = new Date(helper.now());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                dataLoaded = false;

                selectedDate = simpleDateFormat.format(date);
                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                View group = viewGroup.getChildAt(0);
                helper.showToast((ViewGroup) group, "" + context.getResources().getString(R.string.syncing));
                syncRequired = true;
                loadSchedule(selectedDate, syncRequired, false, false);
            }
        });


        linearClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.clearSelectionPrefs();
                filterApplied = false;
                dateFixed = false;
                dataLoaded = false;
                apiClient.cancel();
                linearClearFilter.setVisibility(View.GONE);
                if (filteredAgendaResults != null) {
                    filteredAgendaResults.removeAllChangeListeners();
                }
                if (agendaResults != null) {
                    agendaResults.removeAllChangeListeners();
                }
                // today's date
                Date date = new Date(helper.now());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                selectedDate = simpleDateFormat.format(date);
                syncRequired = true;
                loadSchedule(selectedDate, syncRequired, false, false);
            }
        });
    }

    /**
     * filterApplied here is the parameter and hides the field of the same name. With no filter and
     * no fetch, the day is fixed and queried directly. Every other case reads the cached date
     * record and hands it to showDateStrip. showDateStrip always receives true for fetchFromServer
     * from here, so the date query follows.
     */
    private void loadSchedule(String date, boolean fetchFromServer, boolean filterApplied, boolean dateSelected) {
        if (!filterApplied) {
            if (!fetchFromServer) {
                // Fixing the date makes queryAgendas add the date condition. It also stops later
                // listener passes from rebuilding the strip.
                dateFixed = true;
                System.out.println("Something with date to pass 2 - " + date);
                queryAgendas(date, false, dateSelected);
                return;
            } else {
                dateFixed = false;
            }
        }
        // The cached record is matched by both event id and organiser id. If none is found,
        // showDateStrip goes to the server when it can.
        RealmQuery<AgendaEventWiseDate> query2 = realm.where(AgendaEventWiseDate.class);
        query2.equalTo("event_id", helper.getStringPref(Utility.eventId));
        query2.equalTo("organiser_id", helper.getStringPref(Utility.organiserId));
        eventWiseDate = query2.findFirst();

        showDateStrip(eventWiseDate, true, filterApplied, dateSelected);

    }

    /**
     * This method builds the date strip unless dateFixed is set, then queries agendas for a chosen
     * date when fetchFromServer is true. If the record is missing, it fetches from the server when
     * online and otherwise shows the no-internet layout.
     */
    private void showDateStrip(AgendaEventWiseDate eventWiseDate, boolean fetchFromServer, boolean filterApplied, boolean dateSelected) {
        if (eventWiseDate != null && eventWiseDate.isValid() && eventWiseDate.isLoaded()) {
            if (eventWiseDate.getSelectableDates() != null) {
                if (!dateFixed) {
                    List<ScheduleDate> dateList = new ArrayList<>();
                    for (int i = 0; i < eventWiseDate.getSelectableDates().size(); i++) {
                        ScheduleDate scheduleDate = new ScheduleDate();
                        scheduleDate.setDate(eventWiseDate.getSelectableDates().get(i));
                        // Exactly one entry is marked "YES" when the dates are distinct. With
                        // selectable dates A, B, C and selectedDate B, only B is selected. With
                        // selectedDate X, which is not in the list, index 0 (A) is selected.
                        boolean dateSelectedExists = eventWiseDate.getSelectableDates().contains(selectedDate);
                        if (selectedDate.equalsIgnoreCase(eventWiseDate.getSelectableDates().get(i))
                                || (i == 0 && !dateSelectedExists)) {
                            scheduleDate.setDateSelected("YES");
                        } else {
                            scheduleDate.setDateSelected("NO");
                        }
                        dateList.add(scheduleDate);
                    }


                    // pad the strip up to seven days after the last selectable date
                    if(!eventWiseDate.getSelectableDates().isEmpty() && eventWiseDate.getSelectableDates().size() < 7){
                        // Short lists are padded to seven strip entries. Three selectable dates
                        // give four padded entries, five give two, and seven or more give none.
                        int addtional = 7 - eventWiseDate.getSelectableDates().size();

                        // This formatter uses the default locale and time zone, so the base value
                        // is local midnight of the last selectable date.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                        Date additionalDate = null;
                        try {
                            // The last selectable date is the base for the padding. If parsing
                            // fails, additionalDate stays null and the getTime call below throws.
                            // This block is reached only when getSelectableDates is non-null and
                            // non-empty, so size()-1 is a valid index.
                            additionalDate = formatter.parse(eventWiseDate.getSelectableDates().get(eventWiseDate.getSelectableDates().size()-1));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        long milliseconds = additionalDate.getTime();
                        for(int i =0 ;i <addtional;i++){
                            // Each step adds exactly 86400000 ms, which is 24 × 60 × 60 × 1000.
                            // Each padded entry is therefore one full day of epoch time after the
                            // previous one.
                            milliseconds = milliseconds + 86400000;
                            ScheduleDate scheduleDate = new ScheduleDate();
                            // Padded entries hold the epoch milliseconds as decimal text, while
                            // real entries hold yyyy-MM-dd strings. They are always marked "NO".
                            scheduleDate.setDate(String.valueOf(milliseconds));
                            scheduleDate.setDateSelected("NO");
                            dateList.add(scheduleDate);
                        }

                    }

                    // The adapter receives both the raw selectable dates, without padding, and the
                    // display list, which includes the padding.
                    dateAdapter = new ScheduleDateAdapter(context, eventWiseDate.getSelectableDates(), dateList);
                    recycleSelectDate.setAdapter(dateAdapter);
                }
                if (fetchFromServer) {
                    String date;
                    if (eventWiseDate.getSelectableDates().contains(selectedDate)) {
                        date = selectedDate;
                    } else {
                        // This falls back to the first selectable date when the current selection
                        // is outside the list. An empty list keeps the current selection.
                        date = eventWiseDate.getSelectableDates().isEmpty() ? selectedDate : eventWiseDate.getSelectableDates().get(0);
                    }
                    System.out.println("Something with date to pass 3 - " + date);
                    // The filter flag is passed through, so a filtered load sets up
                    // filteredAgendaResults and its listener, and an unfiltered load uses
                    // agendaResults.
                    queryAgendas(date, filterApplied, dateSelected);
                }
            } else {
                // A record whose selectable-date list is null is shown as the no-internet state,
                // without a retry.
                txtEmpty.setText(activity.getResources().getString(R.string.internet_err));
                imgEmpty.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (ConnectivityHelper.isNetworkAvailable(activity)) {
                // No cached record exists yet, so the strip can only come from a server response.
                // That response calls saveSelectableDates when syncRequired is true.
                fetchAgendaFromServer(selectedDate, syncRequired, filterApplied);
            } else {
                noResultLayout.setVisibility(View.VISIBLE);
                imgEmptyInLayout.setImageResource(R.drawable.internet);
                txtEmpty.setText(activity.getResources().getString(R.string.internet_err));

            }
        }
    }

    /**
     * This method first updates the month label from the yyyy-MM-dd date, then starts an async
     * Realm query whose change listener drives the UI. The filterApplied parameter hides the field
     * and decides which results and listener are used.
     */
    private void queryAgendas(String date, boolean filterApplied, boolean dateSelected) {

        try {
            // When the app language is "ja", the process-wide default locale is switched to
            // English while the month name is formatted, so "MMMM yyyy" gives an English month.
            // The language is restored right after setText.
            if(helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")){
                Locale.setDefault(new Locale("en"));
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            long milliseconds = dateFormat.parse(date).getTime();
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");//April yyyy
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliseconds);
            // Passing the time through Calendar gives the same instant as the parsed Date. For a
            // date in April, the label reads "April" followed by the year.
            String month = monthFormat.format(calendar.getTime());
            System.out.println("Something with wrong month 2 - " + month);
            tvMonthInfo.setText(month);
            if(helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")){
                Locale.setDefault(new Locale(helper.getStringPref("selected_language_code")));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Rows are always limited to the current event and organiser ids from preferences.
        RealmQuery<Agenda> query = realm.where(Agenda.class);
        query.equalTo("eventId", helper.getStringPref(Utility.eventId));
        query.equalTo("organiserId", helper.getStringPref(Utility.organiserId));
        // With the custom-tag preference set, the conditions become one OR group. "a,b,c" becomes
        // tags contains a OR b OR c, ignoring case, and it has no date condition. Without the
        // preference, the date is the only extra condition.
        if(!helper.getStringPref("selected_schedule_custom_tag").isEmpty()){
            String tags[];
            tags = helper.getStringPref("selected_schedule_custom_tag").split(",");
            query.beginGroup();
            for (int i=0; i< tags.length; i++){
                query.contains("tags",tags[i], Case.INSENSITIVE);
                if(i+1 != tags.length){
                    query.or();
                }
            }
            query.endGroup();
        }else{
            query.contains("agendaDate", date, Case.INSENSITIVE);

        }
        // A fixed date also pins the tag query to that day. In the untagged case it repeats the
        // date condition, which does not change the result.
        if (dateFixed) {
            query.contains("agendaDate", date, Case.INSENSITIVE);
        }
        // Sessions are ordered by start time, and ties are broken by agendaTrackDate. Both the
        // track grouping and the filtered date derivation keep this order.
        query.sort("startTimeMilli", Sort.ASCENDING, "agendaTrackDate", Sort.ASCENDING);

        if (filterApplied) {
            if (agendaResults != null) {
                agendaResults.removeAllChangeListeners();
            }
            // findAllAsync returns immediately with results that are not loaded yet. The listener
            // fires on this looper thread once they are loaded, and again after later commits
            // until it removes itself.
            filteredAgendaResults = query.findAllAsync();
            filteredAgendaResults.addChangeListener(filteredAgendaListener);
        } else {
            if (filteredAgendaResults != null) {
                filteredAgendaResults.removeAllChangeListeners();
            }
            agendaResults = query.findAllAsync();
            agendaResults.addChangeListener(agendaListener);
        }

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ScheduleFragment.
     */
    public static ScheduleFragment newInstance(String title, String cameFrom) {
        // Both values are stored in the arguments bundle and read back in onCreateView, with empty
        // strings as defaults.
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * A null list does nothing. For the unfiltered path, the dates are upserted into the cached
     * record for the event and organiser, and the record is read back. For the filtered path, an
     * unmanaged in-memory record is built, so the cached unfiltered dates stay as they are. Either
     * record then goes to showDateStrip.
     */
    private void saveSelectableDates(RealmList<String> selectableDates, boolean fetchFromServer, boolean filterApplied) {
        AgendaEventWiseDate eventWiseDate;
        if (selectableDates != null) {
            if (!filterApplied) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                RealmQuery<AgendaEventWiseDate> query = realm.where(AgendaEventWiseDate.class);
                query.equalTo("event_id", helper.getStringPref(Utility.eventId));
                query.equalTo("organiser_id", helper.getStringPref(Utility.organiserId));
                eventWiseDate = query.findFirst();
                if (eventWiseDate == null) {
                    // The event id is passed as the primary key. Realm throws if a row with that
                    // key already exists, for example one stored under another organiser id that
                    // the query above did not match.
                    eventWiseDate = realm.createObject(AgendaEventWiseDate.class, helper.getStringPref(Utility.eventId));

                }
                eventWiseDate.setOrganiser_id(helper.getStringPref(Utility.organiserId));
                eventWiseDate.setSelectableDates(selectableDates);
                realm.insertOrUpdate(eventWiseDate);
                realm.commitTransaction();

                RealmQuery<AgendaEventWiseDate> query2 = realm.where(AgendaEventWiseDate.class);
                query2.equalTo("event_id", helper.getStringPref(Utility.eventId));
                query2.equalTo("organiser_id", helper.getStringPref(Utility.organiserId));
                // Reading the record again after commit gives the managed copy. isValid and
                // isLoaded in showDateStrip are checked on it.
                eventWiseDate = query2.findFirst();
            } else {
                // Realm reports unmanaged objects as valid and loaded, so this in-memory record
                // passes the checks at the start of showDateStrip.
                eventWiseDate = new AgendaEventWiseDate();
                eventWiseDate.setSelectableDates(selectableDates);
            }
            showDateStrip(eventWiseDate, fetchFromServer, filterApplied, false);
        }


    }

    /**
     * This method shows a blocking dialog, posts the "agenda_list_v2" state call for one date and
     * time zone, and writes the response into Realm. It registers the right change listener again
     * so the UI rebuilds from the stored rows. It then saves the selectable dates when
     * fetchFromServer is true, and with no network it only shows the no-internet layout.
     */
    private void fetchAgendaFromServer(String date, boolean fetchFromServer, boolean filterApplied) {
        // The swipe spinner is stopped right away, because the loading dialog takes its place for
        // the length of the request.
        swipeRefresh.setRefreshing(false);
        txtEmpty.setText("");
        if (ConnectivityHelper.isNetworkAvailable(context)) {
            LoadingDialog dialog = new LoadingDialog(context, false);
            // Any exception from showing the dialog is swallowed, so the request is still sent
            // without a dialog.
            try {

                dialog.show();
                dialog.setCancelable(false);
            } catch (Exception e) {

            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.track_date = date;
            // The device zone id or the event zone preference is sent, depending on timezoneMode.
            // The value is also recorded in selectedTimeZone for the track pages.
            if (timezoneMode.equalsIgnoreCase("My_timezone")) {
                bodyParameterClass.time_zone = TimeZone.getDefault().getID();
            }else{
                bodyParameterClass.time_zone = helper.getStringPref(Utility.eventTimezone);
            }
            selectedTimeZone = bodyParameterClass.time_zone;
            // custom_tag is only sent when the preference is not empty. The clear-filter bar
            // follows the same rule, both here and again when the response arrives.
            if (!helper.getStringPref("selected_schedule_custom_tag").equalsIgnoreCase("")) {
                bodyParameterClass.custom_tag = helper.getStringPref("selected_schedule_custom_tag");
                linearClearFilter.setVisibility(View.VISIBLE);
            }else{
                linearClearFilter.setVisibility(View.GONE);

            }
            apiClient.fetchState("agenda_list_v2", bodyParameterClass, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse stateCallResponse) {
                    System.out.println("Something with schedule custom - "+helper.getStringPref("selected_schedule_custom_tag"));

                    if(!helper.getStringPref("selected_schedule_custom_tag").equalsIgnoreCase("")){
                        linearClearFilter.setVisibility(View.VISIBLE);
                    }else{
                        linearClearFilter.setVisibility(View.GONE);
                    }
                    // A response counts as valid only if it is not null, its status equals "200"
                    // ignoring case, and its data is not null.
                    boolean validResponse = stateCallResponse != null
                            && "200".equalsIgnoreCase(stateCallResponse.getStatus()) && stateCallResponse.getData() != null;
                    // This runs once per view lifetime, since firstLoad is set back to true only
                    // in initViews. It deletes every Agenda and SpeakerAgendaModel row for the
                    // event and organiser. The listeners are removed first so this commit does not
                    // rebuild the UI while the cache is empty.
                    if (firstLoad && validResponse) {
                        firstLoad = false;

                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();

                        if (agendaResults != null) {
                            agendaResults.removeAllChangeListeners();
                        }

                        if (filteredAgendaResults != null) {
                            filteredAgendaResults.removeAllChangeListeners();
                        }
                        RealmQuery<Agenda> realmQuery = realm.where(Agenda.class);
                        realmQuery.equalTo("eventId", helper.getStringPref(Utility.eventId));
                        realmQuery.equalTo("organiserId", helper.getStringPref(Utility.organiserId));
                        realmQuery.findAll().deleteAllFromRealm();

                        RealmQuery<SpeakerAgendaModel> realmQuery1 = realm.where(SpeakerAgendaModel.class);
                        realmQuery1.equalTo("event_id", helper.getStringPref(Utility.eventId))
                                .equalTo("organizer_id", helper.getStringPref(Utility.organiserId));
                        realmQuery1.findAll().deleteAllFromRealm();

                        realm.commitTransaction();
                    }
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.beginTransaction();

                    // Speaker links are cleared on every valid response, not only the first. They
                    // are rebuilt from this response below.
                    RealmQuery<SpeakerAgendaModel> realmQuery1 = realm.where(SpeakerAgendaModel.class);
                    realmQuery1.equalTo("event_id", helper.getStringPref(Utility.eventId))
                            .equalTo("organizer_id", helper.getStringPref(Utility.organiserId));
                    if (validResponse)
                        realmQuery1.findAll().deleteAllFromRealm();
                    realm.commitTransaction();
                    // dataLoaded is set even for a response that is not valid, so the listeners
                    // will not ask the server again until a refresh, date pick, filter change or
                    // time zone change resets it.
                    dataLoaded = true;
                    if (stateCallResponse != null) {
                        if (stateCallResponse.getData() != null) {
                            if (stateCallResponse.getData().getAgendaList() != null) {
                                // The matching listener is registered before the agendas are
                                // written, so the commit below fires it and the tabs rebuild from
                                // the stored rows.
                                if (filterApplied) {
                                    if (filteredAgendaResults != null && filteredAgendaListener != null) {
                                        filteredAgendaResults.addChangeListener(filteredAgendaListener);
                                    }
                                } else {
                                    if (agendaResults != null && agendaListener != null) {
                                        agendaResults.addChangeListener(agendaListener);
                                    }
                                }
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                // Each entry's getAgenda() is a collection of Agenda objects, and
                                // insertOrUpdate writes it in one call. Null entries and entries
                                // with null collections are skipped.
                                for (int i = 0; i < stateCallResponse.getData().getAgendaList().size(); i++) {
                                    if (stateCallResponse.getData().getAgendaList().get(i) != null) {
                                        if (stateCallResponse.getData().getAgendaList().get(i).getAgenda() != null) {
                                            realm.insertOrUpdate(stateCallResponse.getData().getAgendaList().get(i).getAgenda());
                                        }
                                    }
                                }
                                realm.commitTransaction();
                                // speaker agenda model save to realm
                                if (stateCallResponse.getData().getAgendaList() != null) {
                                    for (int i = 0; i < stateCallResponse.getData().getAgendaList().size(); i++) {
                                        if (stateCallResponse.getData().getAgendaList().get(i) != null) {
                                            if (stateCallResponse.getData().getAgendaList().get(i).getAgenda() != null) {
                                                for (int j = 0; j < stateCallResponse.getData().getAgendaList().get(i).getAgenda().size(); j++) {
                                                    if (stateCallResponse.getData().getAgendaList().get(i).getAgenda().get(j) != null) {
                                                        if (stateCallResponse.getData().
                                                                getAgendaList().get(i).getAgenda()
                                                                .get(j).getSpeakers() != null &&
                                                                !stateCallResponse.getData().
                                                                        getAgendaList().get(i).getAgenda()
                                                                        .get(j).getSpeakers().isEmpty()) {

                                                            // build speaker string
                                                            for (int k = 0; k < stateCallResponse.getData().
                                                                    getAgendaList().get(i).getAgenda()
                                                                    .get(j).getSpeakers().size(); k++) {
                                                                if (stateCallResponse.getData().
                                                                        getAgendaList().get(i).getAgenda()
                                                                        .get(j).getSpeakers().get(k) != null
                                                                        && stateCallResponse.getData().
                                                                            getAgendaList().get(i).getAgenda()
                                                                            .get(j).get_id() != null &&
                                                                        stateCallResponse.getData().
                                                                                getAgendaList().get(i).getAgenda()
                                                                                .get(j).getSpeakers().get(k).getAssign_id() != null) {


                                                                    String speakerIdCommaSeperated = stateCallResponse.getData().
                                                                            getAgendaList().get(i).getAgenda()
                                                                            .get(j).get_id() + stateCallResponse.getData().
                                                                            getAgendaList().get(i).getAgenda()
                                                                            .get(j).getSpeakers().get(k).getAssign_id();

                                                                    // After the delete above, a match can only be a link
                                                                    // written earlier in this same response with the
                                                                    // same key, or a row kept because the status was not
                                                                    // "200".
                                                                    RealmQuery<SpeakerAgendaModel> query = realm.where(SpeakerAgendaModel.class);
                                                                    query.equalTo("agenda_speaker_id", speakerIdCommaSeperated);
                                                                    query.equalTo("event_id", helper.getStringPref(Utility.eventId));
                                                                    query.equalTo("organizer_id", helper.getStringPref(Utility.organiserId));
                                                                    speakerAgendaModel = query.findFirst();
                                                                    System.out.println("Something with speakerIdCommaSeperated -- " + speakerIdCommaSeperated);
                                                                    if (speakerAgendaModel != null && speakerAgendaModel.isValid()) {

                                                                        // Each link is written in its own transaction. The
                                                                        // commit after this if/else closes the transaction
                                                                        // opened by whichever branch ran.
                                                                        if (realm.isInTransaction()) {
                                                                            realm.cancelTransaction();
                                                                        }
                                                                        realm.beginTransaction();
                                                                        speakerAgendaModel.setEvent_id(helper.getStringPref(Utility.eventId));
                                                                        speakerAgendaModel.setOrganizer_id(helper.getStringPref(Utility.organiserId));
                                                                        speakerAgendaModel.setAgenda_id(stateCallResponse.getData().
                                                                                getAgendaList().get(i).getAgenda()
                                                                                .get(j).getId());
                                                                        speakerAgendaModel.setSpeaker_assign_id(stateCallResponse.getData().
                                                                                getAgendaList().get(i).getAgenda()
                                                                                .get(j).getSpeakers().get(k).getAssign_id());

                                                                    } else {
                                                                        speakerAgendaModel = new SpeakerAgendaModel();
                                                                        speakerAgendaModel.setAgenda_speaker_id(speakerIdCommaSeperated);
                                                                        speakerAgendaModel.setEvent_id(helper.getStringPref(Utility.eventId));
                                                                        speakerAgendaModel.setOrganizer_id(helper.getStringPref(Utility.organiserId));
                                                                        speakerAgendaModel.setAgenda_id(stateCallResponse.getData().
                                                                                getAgendaList().get(i).getAgenda()
                                                                                .get(j).getId());
                                                                        speakerAgendaModel.setSpeaker_assign_id(stateCallResponse.getData().
                                                                                getAgendaList().get(i).getAgenda()
                                                                                .get(j).getSpeakers().get(k).getAssign_id());

                                                                        if (realm.isInTransaction()) {
                                                                            realm.cancelTransaction();
                                                                        }
                                                                        realm.beginTransaction();
                                                                        realm.insertOrUpdate(speakerAgendaModel);
                                                                    }
                                                                    realm.commitTransaction();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                                // speaker agenda model end
                            }
                            // The dates are saved while dateFixed is still false, so showDateStrip
                            // rebuilds the strip and queries the chosen date. Setting dateFixed
                            // afterwards stops the listener passes that follow from rebuilding the
                            // strip again.
                            if (fetchFromServer) {
                                saveSelectableDates(stateCallResponse.getData().getSelectableDates(), true, filterApplied);
                                dateFixed = true;
                            }

                        }
                    }

                    // The dialog is dismissed in a try block, so a failure while dismissing, for
                    // example after the window has gone, does not escape the callback.
                    try {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    try {
                        // dataLoaded is set on error so the listeners do not retry in a loop. The
                        // cached rows and the current UI stay as they were.
                        dataLoaded = true;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Without a network, no request is made and the no-internet message is shown instead.
            txtEmpty.setText(activity.getResources().getString(R.string.internet_err));
            imgEmpty.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        // The side-bar icon repeats the toolbar navigation logic. It toggles the drawer on the
        // side that matches the layout direction, or goes back when not hosted in the side-panel
        // activity.
        switch (view.getId()) {

            case R.id.ivSideBar:
                if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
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
                } else {
                    activity.onBackPressed();
                }
                break;

        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items that the host or other fragments added, so only the
        // schedule menu remains.
        menu.clear();
        inflater.inflate(R.menu.menu_schedule, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.schedule_filter:
                // This opens the filter screen in schedule mode. The fragment is registered as
                // speakerFilterListener in onCreateView, and setScheduleTagged is where a new
                // filter state is applied.
                Intent i = new Intent(context, SpeakerFilterActivity.class);
                i.putExtra("camefrom", "schedule_filter");
                i.putExtra("title", title);
                i.putExtra("type", "SCHEDULE");
                startActivity(i);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the ViewPager
        // destroy and recreate every page.
        if (trackPagerAdapter != null) {
            trackPagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * A pager adapter over a fixed list of track fragments and titles, built in one pass by
     * setupTabs. addFragment must be called before the adapter is set on the ViewPager, and titles
     * stay index-aligned with fragments.
     */
    class SchedulePagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        /**
         * Maps each page position to the tag of the fragment that instantiateItem returned for it.
         */
        private Map<Integer, String> fragmentTags;

        public SchedulePagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentTags = new HashMap<>();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE tells the ViewPager that no existing page keeps its place,
            // so each refresh rebuilds every page.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may return a fragment restored from saved state instead of
            // calling getItem. The tag is read from whichever fragment is returned.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                Fragment f = (Fragment) obj;
                String tag = f.getTag();
                fragmentTags.put(position, tag);
            }
            return obj;
        }
    }



    /**
     * This method groups agendas into pages by track name in order of first appearance, chooses
     * fixed or scrollable tabs, and sets a new adapter. It does nothing when the fragment is
     * detached or the list is empty.
     */
    private void setupTabs(ViewPager viewPagerSchedule, List<Agenda> list) {

        //Creating our pager adapter
        if (!this.isAdded()) {
            return; //On Fragment not attached to Activity, do not try to update.
        }
        if (list.size() > 0) {

            // Detached copies keep the page data readable after the Realm rows are deleted or
            // replaced by a later sync.
            List<Agenda> agendas = realm.copyFromRealm(list);
            trackPagerAdapter = new SchedulePagerAdapter(getChildFragmentManager());

            // group agendas by track name
            HashMap<String, List<Agenda>> listHashMap = new HashMap<>();
            // Tracks with null names are filed under the localized "general" label. For tracks A,
            // null, A, B, the map becomes A with two agendas, general with one and B with one, and
            // the tab order is A, general, B.
            List<Object> trackName = new ArrayList<>();

            for (int j = 0; j < agendas.size(); j++) {
                // A new list is allocated on every pass but is only stored when the track is seen
                // for the first time.
                List<Agenda> agendaValuesList = new ArrayList<>();
                if (agendas.get(j).getTrackName() != null) {
                    if (listHashMap.containsKey(agendas.get(j).getTrackName())) {
                        if (listHashMap.get(agendas.get(j).getTrackName())!=null){

                            listHashMap.get(agendas.get(j).getTrackName()).add(agendas.get(j));
                        }
                    } else {
                        agendaValuesList.add(agendas.get(j));
                        listHashMap.put(agendas.get(j).getTrackName(), agendaValuesList);

                        trackName.add(agendas.get(j).getTrackName());
                    }
                } else {
                    // An agenda whose real track name equals the localized general label text
                    // joins the same group as agendas with no track.
                    if (listHashMap.containsKey(activity.getResources().getString(R.string.general))) {
                        if (listHashMap.get(activity.getResources().getString(R.string.general))!=null){

                            listHashMap.get(activity.getResources().getString(R.string.general)).add(agendas.get(j));
                        }
                    } else {
                        agendaValuesList.add(agendas.get(j));
                        listHashMap.put(activity.getResources().getString(R.string.general), agendaValuesList);

                        trackName.add(activity.getResources().getString(R.string.general));
                    }
                }
            }
            System.out.println("Something with listHashMap agenda - " + listHashMap);
            // Three groups or fewer fill the width with fixed tabs. Four or more switch to
            // scrolling tabs.
            if (listHashMap.size() <= 3) {
                tabLayoutScheduleTrack.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tabLayoutScheduleTrack.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            for (int i = 0; i < trackName.size(); i++) {
                // A single group under the general label hides the tab strip and shows one page. A
                // single named track still shows a tab strip with one tab.
                if (trackName.size() == 1 && ((String) trackName.get(i)).equalsIgnoreCase(activity.getResources().getString(R.string.general))) {
                    tabLayoutScheduleTrack.setVisibility(View.GONE);
                    trackPagerAdapter.addFragment(new ScheduleDataFragment().newInstance(activity.getResources().getString(R.string.general), listHashMap, selectedTimeZone),
                            activity.getResources().getString(R.string.general));
                } else {
                    // Every name in trackName was added together with its map key, so this check
                    // always passes. Each page receives the whole map plus its own track name and
                    // the zone that was sent.
                    if (listHashMap.containsKey(trackName.get(i))) {
                        tabLayoutScheduleTrack.setVisibility(View.VISIBLE);
                        String temp = (String) trackName.get(i);
                        trackPagerAdapter.addFragment(new ScheduleDataFragment().newInstance((String) trackName.get(i), listHashMap, selectedTimeZone),
                                temp);
                    }
                }
            }

            viewPagerSchedule.setAdapter(trackPagerAdapter);
        }
    }

    /**
     * This method cancels any request in flight, resets the selection to the current day and
     * applies the new filter state. "YES", compared ignoring case, starts a filtered load that
     * asks the server for tagged sessions. Any other value returns to the unfiltered load using
     * the current syncRequired.
     */
    @Override
    public void setScheduleTagged(String isScheduleTagged) {
        apiClient.cancel();
        // today's date
        Date date = new Date(helper.now());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        selectedDate = simpleDateFormat.format(date);
        dataLoaded = false;
        if (isScheduleTagged.equalsIgnoreCase("YES")) {
            filterApplied = true;
            dateFixed = false;
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            View group = viewGroup.getChildAt(0);
            helper.showToast((ViewGroup) group, "" + context.getResources().getString(R.string.applied_filter));
            linearClearFilter.setVisibility(View.VISIBLE);
            syncRequired = true;
            // Passing fetchFromServer and filterApplied as true skips the early return in
            // loadSchedule. The strip is first rebuilt from the cached unfiltered record, and then
            // the filtered results and listener are set up.
            loadSchedule(selectedDate, true, true, false);
        } else {
            filterApplied = false;
            dateFixed = false;
            loadSchedule(selectedDate, syncRequired, false, false);
        }

    }

    /**
     * This is the callback from the date strip. It updates the month label and pins the query to
     * the picked date without a date-strip refresh. With no filter it queries Realm directly. With
     * a filter, the path runs through showDateStrip, the filtered listener and pendingDate, which
     * was just cleared, to an agendaListener query for this date. A parse failure skips the whole
     * load.
     */
    @Override
    public void onDateSelected(boolean isDateSelected, String selectedDate) {
        try {
            pendingDate = "";
            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale.setDefault(new Locale("en"));
            }
            // Unlike queryAgendas, the date formatter here pins English. The month formatter still
            // follows the default locale, which is switched to English for "ja" in the same way as
            // in queryAgendas.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
            long milliseconds = dateFormat.parse(selectedDate).getTime();
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");//April yyyy
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliseconds);
            String month = monthFormat.format(calendar.getTime());
            System.out.println("Something with wrong month - " + month);
            tvMonthInfo.setText(month);
            if(helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")){
                Locale.setDefault(new Locale(helper.getStringPref("selected_language_code")));
            }
            // syncRequired is set to false so loadSchedule takes the fixed-date path. dataLoaded
            // is cleared so the next listener pass still refreshes this date from the server when
            // online.
            syncRequired = false;
            dataLoaded = false;

            // The parameter hides the field, so this.selectedDate is needed to store the pick for
            // showDateStrip and the listeners.
            this.selectedDate = selectedDate;
            apiClient.cancel();
            dateFixed = true;
            // Old listeners are removed so that results from the previous date cannot rebuild the
            // tabs after the new query starts.
            if (realm != null && !realm.isClosed()) {
                if (agendaResults != null) {
                    agendaResults.removeAllChangeListeners();
                }
                if (filteredAgendaResults != null) {
                    filteredAgendaResults.removeAllChangeListeners();
                }
            }
            loadSchedule(selectedDate, syncRequired, filterApplied, true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        // The listeners are removed so the paused fragment does not rebuild its views. onResume
        // does not add them back, and the next loadSchedule or server response registers them
        // again.
        if (realm != null && !realm.isClosed()) {
            if (agendaResults != null) {
                System.out.println("Caaaaaaaaaaaaaaaaaaaaaaaaa");
                agendaResults.removeAllChangeListeners();
            }
            if (filteredAgendaResults != null) {
                filteredAgendaResults.removeAllChangeListeners();
            }
        }
        super.onPause();
    }

    @Override
    public void onBookmarkUpdated(String sortBy, String type, int sessionCount, String userSearchedText, String dateTime) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters here. context, activity and helper must exist before preferences are
        // read, and everything below must be set before initViews uses it.
        context = getContext();
        activity = getActivity();
        dateSelectListener = this;
        speakerFilterListener = this;
        helper = new GeneralHelper(context);
        timeZone = TimeZone.getTimeZone(helper.getStringPref(Utility.eventTimezone));


        helper.clearSelectionPrefs();
        // If there are no arguments, title and cameFrom keep their empty defaults, which gives a
        // back arrow and an empty toolbar title.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            cameFrom = bundle.getString("cameFrom", "");
        }

        apiClient = StateCallApi.getInstance(context);
        typeface = helper.loadFont(Utility.titleFont);
        helper.loadFont(Utility.normalFont);
        themeColor = helper.getStringPref(Utility.themeColor);
        // Without this call, onCreateOptionsMenu is never called and the filter entry does not
        // appear.
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_schedule, container, false);


        initViews(rootView);
        return rootView;

    }

    /**
     * This method shows a full-width popup under the zone selector that offers the device zone or
     * the event zone. It dims the window behind it and restarts the schedule load for whichever
     * zone is chosen.
     */
    private void showTimezonePopup(final View view) {
        helper.hideKeyboard(activity);
        PopupWindow popupWindow = new PopupWindow(view.getContext());
        LayoutInflater layoutInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = layoutInflater.inflate(R.layout.layout_popup_menu_schedule_timezone, null);


        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(convertView);

        int[] location = new int[2];
        timezoneDropdown.getLocationInWindow(location);
        int positionY = location[1];
        System.out.println("Position Y:" + positionY);


        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        boolean tabletSize = context.getResources().getBoolean(R.bool.isTablet);

        int height;

        double heightPer = tabletSize ? 2.4 : 2.2;
        // The open-upward threshold is 2.2/3 of the screen height on phones and 2.4/3 on tablets.
        // On a phone 1920 px tall the threshold is 1408, so a selector whose bottom edge lies
        // below y=1408 opens the popup upward.
        height = (int) (metrics.heightPixels * heightPer / 3);

        System.out.println("Height:" + height);

        int dropdownHeightTop = timezoneDropdown.getHeight() - 20;
        int menuHeight = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuHeight);

        if (positionY + timezoneDropdown.getHeight() > height) {
            // Open top
            popupWindow.showAsDropDown(timezoneDropdown, 0, tabletSize ? -300 : -400);
            System.out.println("Open Top");

        } else {
            // Open bottom
            popupWindow.showAsDropDown(timezoneDropdown, 0, -(dropdownHeightTop));
            System.out.println("Open Bottom");
        }

        // dim the window behind the popup
        View container;
        // The popup's window root sits one level higher above API 22, so the container whose
        // window params are changed is found by going up two parents instead of one.
        if (Build.VERSION.SDK_INT > 22) {
            container = (View) popupWindow.getContentView().getParent().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent();
        }
        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.3f;
        wm.updateViewLayout(container, params);

        TextView tvMyTimezone, tvEventTimezone;
        tvMyTimezone = popupWindow.getContentView().findViewById(R.id.tvMyTimeZone);
        tvEventTimezone = popupWindow.getContentView().findViewById(R.id.tvEventTimeZone);

        tvMyTimezone.setText("My timezone (" + TimeZone.getDefault().getID() + ")");
        tvEventTimezone.setText("Event timezone (" + helper.getStringPref(Utility.eventTimezone) + ")");

        // The active choice is drawn in the theme colour and the other in the primary text colour,
        // matching the current timezoneMode.
        if (timezoneMode.equalsIgnoreCase("My_timezone")) {
            tvMyTimezone.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColor)));
            tvEventTimezone.setTextColor(activity.getResources().getColor(R.color.textPrimary));
        } else {
            tvEventTimezone.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColor)));
            tvMyTimezone.setTextColor(activity.getResources().getColor(R.color.textPrimary));
        }

        tvMyTimezone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to the device zone only happens when online. Otherwise the tap is
                // ignored and the popup stays open.
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    timezoneMode = "My_timezone";
                    tvMyTimezone.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColor)));
                    tvEventTimezone.setTextColor(activity.getResources().getColor(R.color.textPrimary));
                    helper.clearSelectionPrefs();
                    filterApplied = false;
                    dateFixed = false;
                    dataLoaded = false;
                    apiClient.cancel();
                    linearClearFilter.setVisibility(View.GONE);
                    if (filteredAgendaResults != null) {
                        filteredAgendaResults.removeAllChangeListeners();
                    }
                    if (agendaResults != null) {
                        agendaResults.removeAllChangeListeners();
                    }
                    // today's date
                    Date date = new Date(helper.now());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                    selectedDate = simpleDateFormat.format(date);
                    syncRequired = true;
                    // fetchFromServer is true, so loadSchedule rebuilds the strip and queries
                    // again. Because dataLoaded was cleared, the listener, or showDateStrip when
                    // there is no cache, then calls the server with the new time_zone.
                    loadSchedule(selectedDate, true, false, false);
                    popupWindow.dismiss();
                }
            }
        });
        // Going back to the event zone runs the same reset as the device-zone option but has no
        // network check. Offline, the reload ends at the no-internet message.
        tvEventTimezone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tvEventTimezone.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColor)));
                tvMyTimezone.setTextColor(activity.getResources().getColor(R.color.textPrimary));
                timezoneMode = "event_timezone";
                helper.clearSelectionPrefs();
                filterApplied = false;
                dateFixed = false;
                dataLoaded = false;
                apiClient.cancel();
                linearClearFilter.setVisibility(View.GONE);
                if (filteredAgendaResults != null) {
                    filteredAgendaResults.removeAllChangeListeners();
                }
                if (agendaResults != null) {
                    agendaResults.removeAllChangeListeners();
                }
                // today's date
                Date date = new Date(helper.now());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                selectedDate = simpleDateFormat.format(date);
                syncRequired = true;
                loadSchedule(selectedDate, true, false, false);
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
