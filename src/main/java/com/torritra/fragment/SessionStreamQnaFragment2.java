/*
 * Fetches the "agenda_live_nearby" data for one agenda and time zone, stores it in Realm and lists
 * it in a RecyclerView through an AgendaAdapter. newInstance packs the arguments, onCreateView
 * reads agendaId and timeZone back and opens the Realm, and initViews binds the views before
 * starting the first load. loadAgendas sends the request, and its callbacks replace the event's
 * stored agendas, upsert one speaker-agenda link per speaker, fill the shared agendas list and
 * switch between the list and the empty-state layouts. The Zoom SDK is initialized only when the
 * adapter is first built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.adapter.AgendaAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

public class SessionStreamQnaFragment2 extends Fragment {
    private Activity activity;
    private Context context;

    private LinearLayout emptyStateLayout, secondEmptyStateLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private ProgressBar progressBar;

    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private AgendaAdapter adapter;
    /**
     * Cleared and refilled in place, and handed to the AgendaAdapter when the adapter is first
     * built; later loads only call notifyDataSetChanged on that adapter.
     */
    private List<Agenda> agendas = new ArrayList<>();
    private GeneralHelper generalHelper;
    private Realm realm;
    private SpeakerAgendaModel speakerAgendaModel;
    /**
     * Both default to empty strings and are overwritten only when the matching argument exists;
     * both go out with every request.
     */
    private String agendaId = "", timeZone = "";
    /**
     * currentPage starts at 0 and is the page initViews loads first; onSuccess moves it and
     * totalPages forward.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    private boolean isLastPage, isLoading;
    private EventApiManager apiClient;

    public SessionStreamQnaFragment2() {
    }

    public static SessionStreamQnaFragment2 newInstance(String cameFrom, String agenda_id, String feed_id, String timeZoneToSendInInfoScreen) {
        SessionStreamQnaFragment2 fragment = new SessionStreamQnaFragment2();

        Bundle bundle = new Bundle();
        // All four values go into the argument Bundle, so they are restored if the system
        // re-creates the fragment through the empty constructor.
        bundle.putString("agenda_id", agenda_id);
        bundle.putString("feed_id", feed_id);
        bundle.putString("cameFrom", cameFrom);
        bundle.putString("timeZoneToSendInInfoScreen", timeZoneToSendInInfoScreen);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.session_stream_qna_layout, container, false);

        activity = getActivity();
        context = getContext();
        // A Realm instance is confined to the thread that opened it, so the Realm writes in the
        // API callback depend on that callback running on this same thread.
        realm = Realm.getDefaultInstance();
        generalHelper = new GeneralHelper(context);
        apiClient = EventApiManager.getInstance(context);

        // Arguments are null when the fragment was built with the bare constructor; in that case
        // agendaId and timeZone keep their empty defaults.
        Bundle args = getArguments();
        if (args != null) {
            if (args.get("cameFrom") != null) {
                args.getString("cameFrom", "");
            }
            if (args.get("agenda_id") != null) {
                agendaId = args.getString("agenda_id", "");
            }
            if (args.get("feed_id") != null) {
                args.getString("feed_id", "");
            }
            if (args.get("timeZoneToSendInInfoScreen") != null) {
                timeZone = args.getString("timeZoneToSendInInfoScreen", "");
            }
        }

        initViews(view);

        return view;
    }

    /**
     * Must run before loadAgendas, which touches the progress bar, empty-state views and
     * RecyclerView bound here.
     */
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.rvSessionStreamQnA);
        layoutManager = new WrapContentLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        emptyStateLayout = view.findViewById(R.id.lin_no_search_result_found);
        secondEmptyStateLayout = view.findViewById(R.id.lin_no_search_result_found1);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        progressBar = view.findViewById(R.id.progressBar);
        // The theme colour preference must be a string Color.parseColor accepts, such as
        // "#FF5722"; a malformed value makes it throw IllegalArgumentException.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        // With the adapter set to null and the list empty, the first successful load builds a
        // fresh adapter and runs the Zoom initialization.
        adapter = null;
        agendas.clear();
        loadAgendas(currentPage);
    }

    private void loadAgendas(final int page) {
        // Empty states and their text are hidden before every request, so a message from an
        // earlier attempt does not stay on screen.
        emptyStateLayout.setVisibility(View.GONE);
        secondEmptyStateLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (NetworkUtils.isConnected(context)) {
            // Only the first page shows the spinner and resets the empty icon; later pages load
            // without a visible indicator.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.session_empty_icon);
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass parameter = new BodyParameterClass(generalHelper);
            parameter.agenda_id = agendaId;
            parameter.time_zone = timeZone;

            apiClient.refetchMainResponse(activity, "agenda_live_nearby", parameter, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        // A first-page response replaces the list, and later pages append to it.
                        if (page == 0 && agendas != null) {
                            agendas.clear();
                        }

                        // Any status other than 200 skips every Realm and list update and goes
                        // straight to the visibility logic with the current list.
                        if (mainResponse.getStatus() != null && mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                if (mainResponse.getData().getTotalPages() != null && mainResponse.getData().getTotalPages() != null) {
                                    totalPages = mainResponse.getData().getTotalPages();
                                }

                                if (mainResponse.getData().getAgenda() != null) {
                                    // Replace the stored agendas of this event with the fresh ones
                                    if (realm.isInTransaction()) {
                                        // An already open transaction is cancelled first because
                                        // beginTransaction throws if this thread already holds
                                        // one.
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();
                                    RealmQuery<Agenda> query = realm.where(Agenda.class);
                                    query.equalTo("eventId", generalHelper.getStringPref(Utility.EVENT_ID));
                                    query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
                                    // Deletion is scoped to the event and organiser stored in
                                    // preferences, so agendas saved for other events are kept.
                                    query.findAll().deleteAllFromRealm();
                                    realm.commitTransaction();

                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();
                                    // insertOrUpdate matches rows by primary key, so running it
                                    // again with the same agendas overwrites them instead of
                                    // duplicating them.
                                    realm.insertOrUpdate(mainResponse.getData().getAgenda());
                                    realm.commitTransaction();

                                    agendas.addAll(mainResponse.getData().getAgenda());

                                    // The loop walks the whole list, including agendas kept from
                                    // earlier pages, so their speaker links are rewritten on every
                                    // load.
                                    for (int i = 0; i < agendas.size(); i++) {
                                        if (agendas.get(i) != null) {
                                            if (agendas.get(i).getSpeakers() != null) {
                                                for (int j = 0; j < agendas.get(i).getSpeakers().size(); j++) {
                                                    if (agendas.get(i).getSpeakers().get(j) != null && agendas.get(i).get_id() != null && agendas.get(i).getSpeakers().get(j).getAssign_id() != null) {
                                                        // The link key is the agenda _id followed directly
                                                        // by the speaker assign id, for example "a1" and
                                                        // "s9" give "a1s9".
                                                        String SpeakerIdCommaSeperated = agendas.get(i).get_id() + agendas.get(i).getSpeakers().get(j).getAssign_id();

                                                        RealmQuery<SpeakerAgendaModel> mQuery = realm.where(SpeakerAgendaModel.class);
                                                        mQuery.equalTo("agenda_speaker_id", SpeakerIdCommaSeperated);
                                                        mQuery.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
                                                        mQuery.equalTo("organizer_id", generalHelper.getStringPref(Utility.ORGANISER_ID));
                                                        // A link counts as existing only when its key, event
                                                        // and organiser all match.
                                                        speakerAgendaModel = mQuery.findFirst();
                                                        System.out.println("Something with speakerIdCommaSeperated -- " + SpeakerIdCommaSeperated);
                                                        if (speakerAgendaModel != null && speakerAgendaModel.isValid()) {
                                                            if (realm.isInTransaction()) {
                                                                realm.cancelTransaction();
                                                            }
                                                            // Managed Realm objects can only be changed inside a
                                                            // write transaction, so this branch opens one before
                                                            // the setters run; the key already matched, so it is
                                                            // not set again.
                                                            realm.beginTransaction();
                                                            speakerAgendaModel.setEvent_id(generalHelper.getStringPref(Utility.EVENT_ID));
                                                            speakerAgendaModel.setOrganizer_id(generalHelper.getStringPref(Utility.ORGANISER_ID));
                                                            speakerAgendaModel.setAgenda_id(agendas.get(i).getId());
                                                            speakerAgendaModel.setSpeaker_assign_id(agendas.get(i).getSpeakers().get(j).getAssign_id());
                                                        } else {
                                                            // A new link is built as a plain object, so its
                                                            // setters need no transaction; one is opened only
                                                            // for the insert below.
                                                            speakerAgendaModel = new SpeakerAgendaModel();
                                                            speakerAgendaModel.setAgenda_speaker_id(SpeakerIdCommaSeperated);
                                                            speakerAgendaModel.setEvent_id(generalHelper.getStringPref(Utility.EVENT_ID));
                                                            speakerAgendaModel.setOrganizer_id(generalHelper.getStringPref(Utility.ORGANISER_ID));
                                                            speakerAgendaModel.setAgenda_id(agendas.get(i).getId());
                                                            speakerAgendaModel.setSpeaker_assign_id(agendas.get(i).getSpeakers().get(j).getAssign_id());
                                                            if (realm.isInTransaction()) {
                                                                realm.cancelTransaction();
                                                            }
                                                            realm.beginTransaction();
                                                        }
                                                        // Both branches end with a transaction open, and
                                                        // this upsert plus commit closes it, giving one
                                                        // transaction per speaker.
                                                        realm.insertOrUpdate(speakerAgendaModel);
                                                        realm.commitTransaction();
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // The adapter is null only on the first successful load that
                                    // carries an agenda list, so the SDK initialization and
                                    // adapter creation happen once per fresh start.
                                    if (adapter == null) {
                                        ZoomSDK zoomSDK = ZoomSDK.getInstance();
                                        ZoomSDKInitParams initParams = new ZoomSDKInitParams();
                                        initParams.appKey = Utility.zoomAppKey();
                                        initParams.appSecret = Utility.zoomAppKeySecret();
                                        initParams.domain = Utility.zoomWebDomain();

                                        zoomSDK.initialize(context, new ZoomSDKInitializeListener() {
                                            @Override
                                            public void onZoomSDKInitializeResult(int i, int i1) {
                                                // The two result codes are only printed, and the
                                                // adapter below is built right after initialize
                                                // returns, without waiting for this callback.
                                                System.out.println("Something with zoom i - " + i);
                                                System.out.println("Something with zoom i1 - " + i1);
                                            }

                                            @Override
                                            public void onZoomAuthIdentityExpired() {
                                            }
                                        }, initParams);

                                        // The adapter gets the shared list, the SDK instance and
                                        // the time zone used for the request.
                                        adapter = new AgendaAdapter(context, activity, agendas, zoomSDK, timeZone);
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        isLoading = false;
                                    }
                                }
                            }

                            // A first-page response resets totalPages to zero, so the check below
                            // marks it as the last page and leaves currentPage unchanged.
                            if (page == 0) {
                                totalPages = 0;
                            }

                            // On later pages, with totalPages 3 and currentPage 1, 3 - 1 is not 1,
                            // so currentPage moves to 2; at currentPage 2 the check holds and
                            // isLastPage becomes true.
                            if (totalPages == 0 || totalPages - 1 == currentPage) {
                                isLastPage = true;
                            } else {
                                currentPage += 1;
                                isLastPage = false;
                            }
                        }
                    }
                    // Loading ends here whatever the status or data, so a failed or empty response
                    // does not leave the flag set.
                    isLoading = false;

                    progressBar.setVisibility(View.GONE);
                    // The empty layouts show when no adapter exists or it holds no items; for
                    // example, a first-page response with status 500 never builds an adapter.
                    if (adapter == null || adapter.getItemCount() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyStateLayout.setVisibility(View.VISIBLE);
                        secondEmptyStateLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyStateLayout.setVisibility(View.GONE);
                        secondEmptyStateLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String error) {
                    // Paging counters are untouched on error, so a retry requests the same page
                    // again.
                    isLoading = false;

                    progressBar.setVisibility(View.GONE);
                    if (adapter == null || adapter.getItemCount() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyStateLayout.setVisibility(View.VISIBLE);
                        secondEmptyStateLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyStateLayout.setVisibility(View.GONE);
                        secondEmptyStateLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, a first-page load shows the internet message and icon in place of the list,
            // while a later page only clears the text and leaves the loaded list visible.
            progressBar.setVisibility(View.GONE);
            if (page == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));

                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                emptyStateLayout.setVisibility(View.VISIBLE);
                secondEmptyStateLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }
}
