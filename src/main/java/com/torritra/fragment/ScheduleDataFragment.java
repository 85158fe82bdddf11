/*
 * Shows one date tab of the schedule: the agendas for tabKey come from a map passed in the
 * arguments and are listed with AgendaAdapter3, which also receives a Zoom SDK instance
 * initialised here. Each onCreateView registers the fragment as the static event and change
 * listener, so the instance that last created its view receives later updateAgenda calls.
 * updateAgenda copies a like, registration, my-session, favourite or reminder change onto the
 * matching Realm-backed agenda inside a write transaction. It then refreshes this list and the
 * schedule pager adapter. openAgendaInHost passes an agenda on to whichever of two host activities
 * holds the fragment.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.AgendaAdapter3;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.kotlin.activity.NotificationMainActivity;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.listener.AgendaEventListener;
import com.torritra.models.statecall.offline.Agenda;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

public class  ScheduleDataFragment extends Fragment implements AgendaEventListener, AgendaActionListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Date header of this tab; it serves as the key into agendaMap, the header text and the
     * recycler's tag.
     */
    private String tabKey;
    private String timeZone;
    private List<Agenda> agendaList;
    private RecyclerView recyclerView;
    private AgendaAdapter3 adapter;
    /**
     * Agendas for every tab, keyed by date header and read from the arguments in onCreate;
     * updateAgenda may point agendaList at another key's list.
     */
    private HashMap<String, List<Agenda>> agendaMap;
    private Context context;
    private Activity activity;
    private Agenda selectedAgenda;
    /**
     * Static; each onCreateView overwrites both fields with this instance, so they refer to the
     * last tab whose view was created.
     */
    public static AgendaEventListener eventListener;
    public static AgendaActionListener changeListener;

    public ScheduleDataFragment() {
    }

    @Override
    public void onNoteUpdated(int pos, String eventId, String organiserId, String action) {
    }

    /**
     * Passes the agenda and event ids to the host's addToCalendar; with any other host, or none,
     * the agenda is only remembered.
     */
    public void openAgendaInHost(Agenda agenda, String eventId, String organiserId) {
        selectedAgenda = agenda;
        if (activity != null && activity instanceof NotificationMainActivity)
            ((NotificationMainActivity) activity).addToCalendar(agenda, eventId, organiserId);
        else if (activity != null && activity instanceof MainActivityWithSidePanel)
            ((MainActivityWithSidePanel) activity).addToCalendar(agenda, eventId, organiserId);
    }

    /**
     * Builds a fragment whose arguments carry the tab key, the whole agenda map and the time zone;
     * the map is stored as Serializable, so its lists and agendas must be serializable.
     */
    public ScheduleDataFragment newInstance(String tabKey, HashMap<String, List<Agenda>> agendaMap, String timeZoneToSendInInfoScreen) {
        ScheduleDataFragment fragment = new ScheduleDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tabKey);
        args.putSerializable(ARG_PARAM3, agendaMap);
        args.putString("timeZoneToSendInInfoScreen", timeZoneToSendInInfoScreen);
        fragment.setArguments(args);
        agendaList = new ArrayList<>();
        adapter = null;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the tab key, time zone and agenda map stored by newInstance.
        if (getArguments() != null) {
            tabKey = getArguments().getString(ARG_PARAM1);
            timeZone = getArguments().getString("timeZoneToSendInInfoScreen");
            agendaMap = (HashMap<String, List<Agenda>>) getArguments().getSerializable(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        // Registering here makes this fragment the target of the static listeners from now on.
        eventListener = this;
        changeListener = this;
        View view = inflater.inflate(R.layout.fragment_schedule_data, container, false);
        TextView tvDateHeader = view.findViewById(R.id.tvScheduleData);
        tvDateHeader.setText(tabKey);
        recyclerView = view.findViewById(R.id.rvScheduleData);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerView.setTag(tabKey);
        // When the map has no list for tabKey, no adapter is set and the list stays empty.
        agendaList = agendaMap.get(tabKey);
        System.out.println("Something with agendaList - " + agendaList);
        // The SDK singleton is initialised with the key, secret and domain from Utility and passed
        // to the adapter; the result callback only logs its two result codes.
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        ZoomSDKInitParams params = new ZoomSDKInitParams();
        params.appKey = Utility.zoomAppKey();
        params.appSecret = Utility.zoomAppKeySecret();
        params.domain = Utility.zoomWebDomain();
        zoomSDK.initialize(context, new ZoomSDKInitializeListener() {
            @Override
            public void onZoomSDKInitializeResult(int i, int i1) {
                System.out.println("Something with zoom i - " + i);
                System.out.println("Something with zoom i1 - " + i1);
            }

            @Override
            public void onZoomAuthIdentityExpired() {

            }
        }, params);
        if (agendaList != null) {
            adapter = new AgendaAdapter3(context, activity, agendaList, this, zoomSDK, timeZone);
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Applies a change reported for one agenda. dateHeader chooses the list, type chooses which
     * fields are copied, and each write runs in a transaction on the default Realm instance. Any
     * exception is caught and ignored, so a failure leaves earlier steps applied and skips the
     * rest.
     */
    @Override
    public void updateAgenda(String dateHeader, int pos, String status, String message, String type, Agenda oldData, Agenda newData) {
        try {
            // A null header maps to the localised "general" tab key.
            if (dateHeader == null) {
                dateHeader = context.getResources().getString(R.string.general);
            }
            // If the map has no list for this header, agendaList keeps the list it already had.
            if (agendaMap.get(dateHeader) != null) {
                agendaList = agendaMap.get(dateHeader);
            }
            // like: copies like state and count from oldData onto every entry whose _id matches;
            // this loop does not stop at the first match.
            if (type.equalsIgnoreCase("like")) {
                if (agendaList != null && agendaList.size() > 0) {
                    for (int idx = 0; idx < agendaList.size(); idx++) {
                        if (oldData.get_id() != null && agendaList.get(idx) != null && agendaList.get(idx).get_id() != null && agendaList.get(idx).get_id().equals(oldData.get_id())) {
                            Realm mRealm = Realm.getDefaultInstance();
                            // A transaction already open on this thread is cancelled and its
                            // uncommitted changes discarded, because Realm throws if
                            // beginTransaction is called inside another.
                            if (mRealm.isInTransaction()) {
                                mRealm.cancelTransaction();
                            }
                            mRealm.beginTransaction();
                            agendaList.get(idx).setIsLiked(oldData.getIsLiked());
                            agendaList.get(idx).setLikeCount(oldData.getLikeCount());
                            mRealm.commitTransaction();
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyItemChanged(idx);
                            }
                            if (ScheduleFragment.trackPagerAdapter != null) {
                                ScheduleFragment.trackPagerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else if (type.equalsIgnoreCase("register")) {
                // register: updates the entry at pos directly, with no id match; an out-of-range
                // pos makes get throw, and the catch below swallows it.
                if (agendaList != null && agendaList.get(pos) != null) {
                    Realm mRealm = Realm.getDefaultInstance();
                    if (mRealm.isInTransaction()) {
                        mRealm.cancelTransaction();
                    }
                    mRealm.beginTransaction();
                    agendaList.get(pos).setRegistration_status(oldData.getRegistration_status());
                    agendaList.get(pos).setIs_registered(oldData.getIs_registered());
                    agendaList.get(pos).setRegistration_limit(oldData.getRegistration_limit());
                    mRealm.commitTransaction();
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyItemChanged(pos);
                    }
                    if (ScheduleFragment.trackPagerAdapter != null) {
                        ScheduleFragment.trackPagerAdapter.notifyDataSetChanged();
                    }
                }
            } else if (type.equalsIgnoreCase("mysession")) {
                // mysession: finds the stored agenda by newData's id and the saved event and
                // organiser ids, then copies all registration and waitlist fields from newData.
                // The adapters are notified before the commit, while the transaction is still
                // open.
                if (agendaList != null) {
                    Realm mRealm = Realm.getDefaultInstance();
                    if (mRealm.isInTransaction()) {
                        mRealm.cancelTransaction();
                    }
                    mRealm.beginTransaction();
                    RealmQuery<Agenda> subQuery = mRealm.where(Agenda.class);
                    subQuery.equalTo("id", newData.getId());
                    subQuery.equalTo("eventId", new GeneralHelper(activity).getStringPref(Utility.KEY_EVENT_ID));
                    subQuery.equalTo("organiserId", new GeneralHelper(activity).getStringPref(Utility.KEY_ORGANISER_ID));
                    Agenda agenda = subQuery.findFirst();
                    if (agenda != null) {
                        agenda.setRegistration_status(newData.getRegistration_status());
                        agenda.setIs_registered(newData.getIs_registered());
                        agenda.setRegistration_limit(newData.getRegistration_limit());
                        agenda.setIs_attendee_registration(newData.getIs_attendee_registration());
                        agenda.setRegistration_start_time_milli(newData.getRegistration_start_time_milli());
                        agenda.setRegistration_end_time_milli(newData.getRegistration_end_time_milli());
                        agenda.setIs_waitlist_registration(newData.getIs_waitlist_registration());
                        agenda.setIs_waitlist_after_limit(newData.getIs_waitlist_after_limit());
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                        if (ScheduleFragment.trackPagerAdapter != null) {
                            ScheduleFragment.trackPagerAdapter.notifyDataSetChanged();
                        }
                    }
                    mRealm.commitTransaction();
                }
            } else {
                // Any other type is a favourite or reminder change for the first entry whose _id
                // matches oldData; the loop breaks after that entry.
                if (agendaList != null && agendaList.size() > 0) {
                    for (int idx = 0; idx < agendaList.size(); idx++) {
                        if (oldData.get_id() != null && agendaList.get(idx) != null && agendaList.get(idx).get_id() != null && agendaList.get(idx).get_id().equals(oldData.get_id())) {
                            Realm mRealm = Realm.getDefaultInstance();
                            if (mRealm.isInTransaction()) {
                                mRealm.cancelTransaction();
                            }
                            mRealm.beginTransaction();
                            // an empty duration marks a favourite change, otherwise it is a reminder
                            if (message.equalsIgnoreCase("")) {
                                agendaList.get(idx).setIsFav(status);
                            } else {
                                agendaList.get(idx).setReminder(status);
                                agendaList.get(idx).setDuration(message);
                            }
                            mRealm.commitTransaction();
                            // Only the changed row is redrawn here; the pager adapter is then
                            // notified as a whole.
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyItemChanged(idx);
                            }
                            if (ScheduleFragment.trackPagerAdapter != null) {
                                ScheduleFragment.trackPagerAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
