/*
 * Shows a list of agendas for one registration status, drawing the rows from a local Realm
 * database and refreshing that database from the "my_session" call of StateCallApi. onCreateView
 * maps the request type to a status, opens Realm and builds a change listener for that status
 * only. queryAgendas then starts an async Realm query whose listener copies the results into
 * itemList, the list the adapter shares. The listener's first firing calls fetchSessions for page
 * 0. Each successful page is written to Realm with its speaker links, and the commit fires the
 * listener again to redraw. Paging state (currentPage, totalPages, isLastPage, isLoading,
 * isDataFetched) is shared by the scroll listener, pull-to-refresh and the network callbacks, and
 * onPause and onResume detach and reattach the listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.adapter.MySessionListAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.GridSpacingItemDecoration;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Draws only the status named by the request_type argument; any other value leaves statusKey
 * empty, apiStatus null and no Realm query running.
 */
public class SessionListFragment extends Fragment {
    public static ScheduleInfoActivity.AgendaActionListener scheduleInfoCallback;
    /**
     * Zero-based page to request next; fetchSessions advances it only after a page that is not the
     * last, and a refresh resets it to 0.
     */
    private int currentPage = 0;
    /**
     * Backing list handed to the adapter and stored in statusAgendaMap; it is cleared and refilled
     * in place so those holders keep seeing the same object.
     */
    private List<Agenda> itemList = new ArrayList<>();
    private Activity activity;
    private Context context;
    /**
     * Stops page requests from overlapping: set before a fetch by the scroll listener,
     * queryAgendas(true) and refresh, and cleared when fetchSessions gets an answer or finds no
     * network.
     */
    private boolean isLoading;
    /**
     * Number of items from the end that count as near the end; with 1, the next page is requested
     * once the last item is visible.
     */
    private int visibleThreshold = 1;
    private int itemCount;
    private boolean isLastPage = false;
    private WrapContentLinearLayoutManager layoutManager;
    private MySessionListAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout speakerLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AppBarLayout appBarLayout;
    private TextView toolbarTitle;
    private ProgressBar progressBar;
    /**
     * Stays -1 when no request_type argument is given, which matches none of CONFIRMED, PENDING or
     * REJECTED.
     */
    private String requestType = "-1";
    /**
     * Status name to agenda list, read from the arguments; after a successful fetch, the entry for
     * statusKey, if present, is pointed at itemList.
     */
    private HashMap<String, List<Agenda>> statusAgendaMap;
    private String statusKey = "";
    /**
     * Page count reported by the server; 0 means none was reported or it was reset, and
     * fetchSessions treats that as the last page.
     */
    private int totalPages = 0;
    /**
     * False until a fetch gets an answer; while false, every Realm change notification starts a
     * network fetch of currentPage.
     */
    private boolean isDataFetched = false;
    /**
     * Status value sent to the server; CONFIRMED maps to ACCEPTED and the other two map to
     * themselves.
     */
    private String apiStatus;
    private Realm realm;
    private RealmChangeListener pendingChangeListener;
    private RealmChangeListener confirmedChangeListener;
    private RealmChangeListener rejectedChangeListener;
    /**
     * Async query results per status; queryAgendas assigns only the one matching requestType, so
     * the other two stay null and are passed to the adapter as null.
     */
    private RealmResults<Agenda> confirmedAgendas, pendingAgendas, rejectedAgendas;
    /**
     * True until the first page-0 success after a load or refresh, which detaches every Realm
     * listener once and sets it false.
     */
    private boolean isFirstLoad = true;

    /**
     * Called by the adapter with the position of an item it dropped; removes it from the shared
     * list, animates the removal and switches to the empty layout when nothing is left.
     */
    private MySessionListAdapter.OnSessionChangeListener itemRemovedListener = new MySessionListAdapter.OnSessionChangeListener() {
        @Override
        public void onSessionChanged(int position) {
            if (itemList != null && itemList.get(position) != null) {
                itemList.remove(position);
                adapter.notifyItemRemoved(position);
            }
            if (itemList != null && itemList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Packs the status tab and status map into the arguments bundle; onCreateView reads them
     * without a null check, so instances have to be built here.
     */
    public static SessionListFragment newInstance(String requestType, HashMap<String, List<Agenda>> mapStatusList) {
        SessionListFragment fragment = new SessionListFragment();
        Bundle args = new Bundle();
        args.putString("request_type", requestType);
        args.putSerializable("mapStatusList", mapStatusList);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This method is used to save the Speaker agenda details on Local DB
     *
     * @param agendas All the speaker Agendas needs to save in Local DB
     */
    private void saveSpeakerAgendas(List<Agenda> agendas) {
        // Opens the default Realm if the fragment has none yet.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // Each speaker of each agenda gets its own link row, written in a separate transaction;
        // agendas, speaker lists, speakers and ids that are null are skipped.
        for (int i = 0; i < agendas.size(); i++) {

            if (agendas.get(i) != null) {
                if (agendas.get(i).getSpeakers() != null) {
                    for (int j = 0; j < agendas.get(i).getSpeakers().size(); j++) {

                        if (agendas.get(i).getSpeakers().get(j) != null &&
                                agendas.get(i).get_id() != null &&
                                agendas.get(i).getSpeakers().get(j).getAssign_id() != null) {
                            // Key is the agenda _id followed directly by the speaker assign_id
                            // with no separator, e.g. _id a1 and assign_id s7 give a1s7.
                            String speakerIdCommaSeperated = agendas.get(i).get_id()
                                    + "" + agendas.get(i).getSpeakers().get(j).getAssign_id();
                            // Anything uncommitted on this Realm is thrown away here, so callers
                            // have to commit their own writes before calling this method.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();

                            // Looks up an existing link row for this key within the event and
                            // organiser currently stored in preferences.
                            RealmQuery<SpeakerAgendaModel> speakerAgendaModelRealmQuery = realm.where(SpeakerAgendaModel.class);
                            speakerAgendaModelRealmQuery.equalTo("agenda_speaker_id", speakerIdCommaSeperated);
                            speakerAgendaModelRealmQuery.equalTo("event_id", helper.getStringPref(com.torritra.helper.Utility.EVENT_ID));
                            speakerAgendaModelRealmQuery.equalTo("organizer_id", helper.getStringPref(com.torritra.helper.Utility.ORGANISER_ID));

                            SpeakerAgendaModel speakerAgendaModel = speakerAgendaModelRealmQuery.findFirst();
                            System.out.println("Something with speakerIdCommaSeperated -- " + speakerIdCommaSeperated);
                            // Creates the row with the key as its primary key when no row is found
                            // or the row found is no longer valid.
                            if (speakerAgendaModel == null || !speakerAgendaModel.isValid()) {
                                speakerAgendaModel = realm.createObject(SpeakerAgendaModel.class,
                                        speakerIdCommaSeperated);
                            }

                            speakerAgendaModel.setEvent_id(helper.getStringPref(com.torritra.helper.Utility.EVENT_ID));
                            speakerAgendaModel.setOrganizer_id(helper.getStringPref(com.torritra.helper.Utility.ORGANISER_ID));
                            // agenda_id is set from getId, while the key above is built from
                            // get_id.
                            speakerAgendaModel.setAgenda_id(agendas.get(i).getId());
                            speakerAgendaModel.setSpeaker_assign_id(agendas.get(i).getSpeakers().get(j).getAssign_id());
                            // Writes the row and commits it before the next speaker's transaction
                            // begins.
                            realm.insertOrUpdate(speakerAgendaModel);
                            realm.commitTransaction();
                        }
                    }
                }
            }

        }
    }

    private GeneralHelper helper;

    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private TextView emptyText;

    /**
     * Binds views and helpers; has to run before queryAgendas or fetchSessions, which use
     * apiClient, helper and these views.
     */
    public void initViews(View view) {
        // Refresh and queryAgendas use this client to cancel a request that is still pending.
        apiClient = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);
        appBarLayout = view.findViewById(R.id.appBar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        appBarLayout.setVisibility(View.GONE);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        speakerLayout = view.findViewById(R.id.relSpeakerFragment);
        speakerLayout.setBackgroundColor(context.getResources().getColor(R.color.toastNotificationBkg));
        // The theme colour preference is parsed with Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot read.
        int colour = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefreshLayout.setColorSchemeColors(colour);

        //initialize imageView and TextView
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);

        //initialize Progressbar and set color according to background
        progressBar = view.findViewById(R.id.progressBar);

        // Tinted with the same theme colour; SRC_IN keeps the drawable's shape and replaces its
        // colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(com.torritra.helper.Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        //initialize recyclerView
        recyclerView = view.findViewById(R.id.recycleSpeakers);

        //initialize wrapcontent linear Layout
        layoutManager = new WrapContentLinearLayoutManager(context);
        // No adapter yet; the first Realm change notification creates one and attaches it to the
        // RecyclerView.
        adapter = null;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(16, 1));
    }

    /**
     * Starts an async Realm query for active agendas of the current event and organiser that have
     * this tab's registration status, and attaches this tab's change listener, which fires when
     * the query loads and on each later change.
     */
    public void queryAgendas(boolean isRefreshed) {
        // A refresh resets paging, marks data as not fetched so that the listener's next firing
        // requests page 0, and cancels any request still running.
        if (isRefreshed) {
            isDataFetched = false;
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            // isLoading stays true, so the scroll listener starts no page until a fetch gets an
            // answer.
            isLoading = true;
            apiClient.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        RealmQuery<Agenda> agendaRealmQuery = realm.where(Agenda.class);
        agendaRealmQuery.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        agendaRealmQuery.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        // Only rows whose isDeactive field is the string 0 are listed.
        agendaRealmQuery.equalTo("isDeactive", "0");

        // CONFIRMED rows are stored with the status ACCEPTED, matching apiStatus.
        if (requestType.equalsIgnoreCase("CONFIRMED")) {
            agendaRealmQuery.equalTo("registration_status", "ACCEPTED");
            confirmedAgendas = agendaRealmQuery.findAllAsync();
            confirmedAgendas.addChangeListener(confirmedChangeListener);
        } else
            if (requestType.equalsIgnoreCase("PENDING")) {
            agendaRealmQuery.equalTo("registration_status", "PENDING");
            pendingAgendas = agendaRealmQuery.findAllAsync();
            pendingAgendas.addChangeListener(pendingChangeListener);
        } else
            if (requestType.equalsIgnoreCase("REJECTED")) {
            agendaRealmQuery.equalTo("registration_status", "REJECTED");
            rejectedAgendas = agendaRealmQuery.findAllAsync();
            rejectedAgendas.addChangeListener(rejectedChangeListener);
        }
    }

    private StateCallApi apiClient;

    /**
     * Requests one page of agendas with the given status; results are not added to the list
     * directly but written to Realm, and the change listener redraws from there.
     */
    public void fetchSessions(int page, final String status){
        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        // Offline, no request is made and the internet message is prepared instead.
        if (ConnectivityHelper.isNetworkAvailable(context)) {

            emptyImage.setImageResource(R.drawable.session_empty_icon);
            // Only the first page shows the centre progress bar, and not while the swipe indicator
            // is already spinning.
            if (page == 0) {
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.status = status;
            // The page number is sent as a string.
            bodyParameterClass.current_page = page + "";

            // The callbacks capture page, so each answer is handled as the page it asked for,
            // while paging advances from currentPage.
            apiClient.fetchState("my_session", bodyParameterClass, new StateCallCallback() {
                @Override
                public void onSuccess(@Nullable StateCallResponse response) {
                    // Both flags are reset first, so the listener's next firing does not fetch
                    // again and scrolling may ask for more.
                    isDataFetched = true;
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // A first page replaces the list, so it is cleared before the new rows arrive
                    // through Realm.
                    if(page == 0 && itemList != null) {
                        itemList.clear();
                        // On the first page-0 answer after a load or refresh, every status
                        // listener is detached; below, it is attached again only when the answer
                        // holds agendas, so an empty answer leaves the cleared list on screen.
                        if(isFirstLoad) {
                            isFirstLoad = false;
                            if (realm != null && !realm.isClosed() && confirmedAgendas!=null) {
                                confirmedAgendas.removeAllChangeListeners();
                            }
                            if (realm != null && !realm.isClosed() && pendingAgendas!=null) {
                                pendingAgendas.removeAllChangeListeners();
                            }
                            if (realm != null && !realm.isClosed() && rejectedAgendas!=null) {
                                rejectedAgendas.removeAllChangeListeners();
                            }
                        }
                    }
                    // When the adapter reports isRemoving, its last item is removed before the
                    // view state is updated.
                    if (adapter != null && adapter.isRemoving) {
                        adapter.removeLastItem();
                    }
                    swipeRefreshLayout.setRefreshing(false);

                    if (response != null) {
                            // The status is compared as a string; any other value goes to the
                            // helper's error handling.
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                if (response.getData() != null) {
                                    Data data = response.getData();
                                    if (data != null) {
                                        // Agendas are written only when the answer holds at least
                                        // one and the Realm is still open, for example not after
                                        // onDestroyView has closed it.
                                        if (data.getAgenda() != null && data.getAgenda().size() > 0 && !realm.isClosed()) {

                                            // The listener is attached before the write so that
                                            // the commit below notifies it; isDataFetched is
                                            // already true, so that firing redraws without
                                            // fetching again.
                                            if (requestType.equalsIgnoreCase("CONFIRMED")) {
                                                if(confirmedAgendas!=null && confirmedChangeListener!=null)
                                                    confirmedAgendas.addChangeListener(confirmedChangeListener);
                                            } else
                                                if (requestType.equalsIgnoreCase("PENDING")) {
                                                    if(pendingAgendas!=null && pendingChangeListener!=null)
                                                        pendingAgendas.addChangeListener(pendingChangeListener);
                                            } else
                                                if (requestType.equalsIgnoreCase("REJECTED")) {
                                                    if(rejectedAgendas!=null && rejectedChangeListener!=null)
                                                        rejectedAgendas.addChangeListener(rejectedChangeListener);
                                            }

                                            // Any transaction left open on this Realm is discarded
                                            // before a new one starts, because beginning a
                                            // transaction while one is open fails.
                                            if (realm.isInTransaction()) {
                                                realm.cancelTransaction();
                                            }
                                            realm.beginTransaction();
                                            // Nothing is deleted here, so rows written for earlier
                                            // pages stay in Realm and keep showing.
                                            realm.insertOrUpdate(data.getAgenda());
                                            realm.commitTransaction();
                                            // update the speaker_agenda relationship in DB; after the
                                            // commit, as saveSpeakerAgendas cancels any open
                                            // transaction (the agenda write) and opens its own
                                            saveSpeakerAgendas(data.getAgenda());
                                        }
                                        // The existing entry for this tab is pointed at itemList
                                        // itself; because the same object is stored, the entry
                                        // follows later refills by the change listener. Keys
                                        // missing from the map are not added.
                                        if (statusAgendaMap != null) {
                                            if (statusKey.equalsIgnoreCase("CONFIRMED") && statusAgendaMap.containsKey("CONFIRMED")) {
                                                statusAgendaMap.remove("CONFIRMED");
                                                statusAgendaMap.put("CONFIRMED", itemList);
                                            }
                                            if (statusKey.equalsIgnoreCase("PENDING") && statusAgendaMap.containsKey("PENDING")) {
                                                statusAgendaMap.remove("PENDING");
                                                statusAgendaMap.put("PENDING", itemList);
                                            }
                                            if (statusKey.equalsIgnoreCase("REJECTED") && statusAgendaMap.containsKey("REJECTED")) {
                                                statusAgendaMap.remove("REJECTED");
                                                statusAgendaMap.put("REJECTED", itemList);
                                            }
                                        }
                                        System.out.println("Something with the value of hashmap list - " + String.valueOf(statusAgendaMap));


                                        // A first page discards any count from an earlier load; on
                                        // later pages, a missing count keeps the previous one.
                                        if (page == 0) {
                                            totalPages = 0;
                                        }

                                        if (data.getTotalPages() != null) {
                                            totalPages = data.getTotalPages();
                                        }

                                        // With totalPages 3, page 0 moves currentPage to 1 and
                                        // page 1 moves it to 2; page 2 finds 3-1 equal to 2, sets
                                        // isLastPage and leaves currentPage at 2. A count of 0
                                        // ends paging at once.
                                        if (totalPages == 0 || (totalPages - 1 == currentPage)) {
                                            isLastPage = true;
                                        } else {
                                            currentPage++;
                                            isLastPage = false;
                                        }
                                    }
                                }
                            } else {
                                // Non-200 answers only pass status and message to the helper;
                                // currentPage and isLastPage are left unchanged.
                                helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                            }

                    }
                    // The empty state follows itemList, whether the response was null, failed or
                    // succeeded.
                    if (itemList != null && itemList.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }


                }

                @Override
                public void onError(@Nullable String error) {
                    // Marking data as fetched stops the change listener from retrying; currentPage
                    // and isLastPage are left unchanged, so a later scroll asks for the same page
                    // again.
                    isDataFetched = true;
                    isLoading = false;
                    helper.ignoreMessage("Error_note_list", error + "");

                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.isRemoving) {
                        adapter.removeLastItem();
                    }

                    if (itemList != null && itemList.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Clearing isLoading lets a later scroll try again once the network is back.
            isLoading = false;
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            // The empty layout replaces the list only when nothing is shown for the first page;
            // items already listed stay visible offline.
            if (page == 0 && (itemList == null || itemList.size() == 0)) {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Replaces the shown agendas with a copy of the given list while keeping the same itemList
     * object that the adapter and status map hold.
     */
    public void setAgendaList(List<Agenda> list) {
        // The copy is taken first because the argument may be itemList itself, which clearing
        // would otherwise empty.
        List copiedList = new ArrayList<>();
        copiedList.addAll(list);
        if (list != null) {
            itemList.clear();
        } else {
            itemList = new ArrayList<>();
        }
        itemList.addAll(copiedList);
        // With no adapter yet, the list changes silently and shows once the change listener
        // creates one.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (itemList != null && itemList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Sets up in order: arguments, views, scroll and refresh listeners, status mapping, Realm and
     * this tab's change listener, and last queryAgendas, which attaches that listener.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_speakers, container, false);
        context = getContext();
        activity = getActivity();

        // Arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        requestType = getArguments().getString("request_type", "-1");
        statusAgendaMap = (HashMap<String, List<Agenda>>) getArguments().getSerializable("mapStatusList");

        initViews(view);
        helper.setStatusBarColor(com.torritra.helper.Utility.STATUS_BAR_COLOR);

        //on scroll listener for recyclerview
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on scroll state changes only and compares the layout's item count with the
                // last visible position; e.g. 10 items with the last visible at position 9 give 10
                // <= 10, which requests currentPage.
                itemCount = layoutManager.getItemCount();

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Near the end of the list, the loading flag is set and the next page is
                // requested.
                if (!isLastPage && !isLoading && (itemCount <= (lastVisibleItem + visibleThreshold))) {
                    isLoading = true;
                    fetchSessions(currentPage, apiStatus);
                }

            }
        });


        //pull to referesh listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets paging and drops the adapter so that the next Realm
                // firing builds a new one; the toast only says whether a sync will happen.
                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                isLastPage = false;
                isFirstLoad = true;
                adapter = null;

                apiClient.cancel();
                // The toast is placed in the first child of the activity's content view.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                } else {
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
                queryAgendas(true);
            }
        });

        // Maps the tab to statusKey for the status map and to apiStatus for the server, where
        // CONFIRMED is sent as ACCEPTED.
        if (requestType.equalsIgnoreCase("CONFIRMED")) {
            statusKey="CONFIRMED";
            apiStatus = "ACCEPTED";
        } else
            if (requestType.equalsIgnoreCase("PENDING")) {
            statusKey="PENDING";
            apiStatus = "PENDING";
        } else
            if (requestType.equalsIgnoreCase("REJECTED")) {
            statusKey="REJECTED";
            apiStatus = "REJECTED";
        }

        // Each view creation opens its own Realm reference, which onDestroyView closes; any
        // transaction left open on this thread's instance is discarded.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        // Only the listener for this tab is built, so the other two listener fields stay null.
        if (requestType.equalsIgnoreCase("CONFIRMED")) {
            confirmedChangeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    // While the async results are not loaded, the progress bar shows unless the
                    // swipe indicator already does; once loaded, the results are copied into
                    // itemList and the adapter is created on first use or told to redraw.
                    if (confirmedAgendas != null && confirmedAgendas.isLoaded() && confirmedAgendas.isValid()) {
                        itemList.clear();
                        itemList.addAll(confirmedAgendas);
                        if (adapter == null) {
                            adapter = new MySessionListAdapter(activity, context, "agenda", itemList, itemRemovedListener, statusKey, confirmedAgendas, pendingAgendas, rejectedAgendas);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);
                    } else if(!swipeRefreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    // Until a fetch has been answered, and while online, each firing requests
                    // currentPage; afterwards, or offline, a firing only stops the loading
                    // indicators and shows the internet message if the first page has nothing to
                    // list.
                    if (!isDataFetched && ConnectivityHelper.isNetworkAvailable(context)) {
                        fetchSessions(currentPage, apiStatus);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (adapter != null && adapter.isRemoving) {
                            adapter.removeLastItem();
                        }
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            emptyImage.setImageResource(R.drawable.internet);
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                }
            };
        } else
            if (requestType.equalsIgnoreCase("PENDING")) {
            // Same flow as the CONFIRMED listener, over the PENDING results.
            pendingChangeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    if (pendingAgendas != null && pendingAgendas.isLoaded() && pendingAgendas.isValid()) {
                        itemList.clear();
                        itemList.addAll(pendingAgendas);
                        if (adapter == null) {
                            adapter = new MySessionListAdapter(activity, context, "agenda", itemList, itemRemovedListener, statusKey, confirmedAgendas, pendingAgendas, rejectedAgendas);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);
                    }
                    else if(!swipeRefreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    if (!isDataFetched && ConnectivityHelper.isNetworkAvailable(context)) {
                        fetchSessions(currentPage, apiStatus);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (adapter != null && adapter.isRemoving) {
                            adapter.removeLastItem();
                        }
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
        }
        else if (requestType.equalsIgnoreCase("REJECTED")) {
            // Same flow as the CONFIRMED listener, over the REJECTED results.
            rejectedChangeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    if (rejectedAgendas != null && rejectedAgendas.isLoaded() && rejectedAgendas.isValid()) {
                        itemList.clear();
                        itemList.addAll(rejectedAgendas);
                        if (adapter == null) {
                            adapter = new MySessionListAdapter(activity, context, "agenda", itemList, itemRemovedListener, statusKey, confirmedAgendas, pendingAgendas, rejectedAgendas);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);
                    }
                    else if(!swipeRefreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    if (!isDataFetched && ConnectivityHelper.isNetworkAvailable(context)) {
                        fetchSessions(currentPage, apiStatus);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (adapter != null && adapter.isRemoving) {
                            adapter.removeLastItem();
                        }
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            emptyImage.setImageResource(R.drawable.internet);
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                }
            };
        }
        // Runs after the listener exists, because it attaches this tab's listener to the new query
        // and triggers the first fetch through it.
        queryAgendas(true);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches this tab's listener while paused so that Realm changes do not redraw the list;
        // returns early if the query never started.
        if (realm != null && !realm.isClosed()) {
            if (requestType.equalsIgnoreCase("CONFIRMED")) {
                if (confirmedAgendas == null) {return;}
                confirmedAgendas.removeAllChangeListeners();
            } else
                if (requestType.equalsIgnoreCase("PENDING")) {
                if (pendingAgendas == null) {return;}
                pendingAgendas.removeAllChangeListeners();
            } else
                if (requestType.equalsIgnoreCase("REJECTED")) {
                if (rejectedAgendas == null) {return;}
                rejectedAgendas.removeAllChangeListeners();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A first answer without agendas leaves the listener detached, so only a tab that lists
        // agendas gets it back.
        if (realm != null && !realm.isClosed() && !itemList.isEmpty()) {
            if (requestType.equalsIgnoreCase("CONFIRMED")) {
                if (confirmedAgendas != null && confirmedChangeListener != null) {
                    confirmedAgendas.addChangeListener(confirmedChangeListener);
                }
            } else if (requestType.equalsIgnoreCase("PENDING")) {
                if (pendingAgendas != null && pendingChangeListener != null) {
                    pendingAgendas.addChangeListener(pendingChangeListener);
                }
            } else if (requestType.equalsIgnoreCase("REJECTED")) {
                if (rejectedAgendas != null && rejectedChangeListener != null) {
                    rejectedAgendas.addChangeListener(rejectedChangeListener);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened in onCreateView; results tied to it are no longer valid
        // afterwards, which is why the network callback checks isClosed before writing.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
