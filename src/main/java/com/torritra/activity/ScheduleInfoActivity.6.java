package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.adapter.SponsorByAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.listeners.AgendaActionListener;
import com.torritra.listeners.AgendaSortListener;
import com.torritra.listeners.AgendaReminderListener;
import com.torritra.listeners.FeedActionListener3;
import com.torritra.listeners.SocketEventListener2;
import com.torritra.listeners.BookmarkListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import us.zoom.sdk.InMeetingServiceListener;

/**
 * Shows the details of a single agenda session.
 */
public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener, BookmarkListener, FeedActionListener3, SocketEventListener2, AgendaActionListener, AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {

    private Toolbar toolbar;

    private TextView headerText;

    private ImageView backIcon2;

    private NestedScrollView scrollView;

    /// TextView that opens the full sponsor list
    private TextView viewAllText;

    /// Button to join or watch the session
    private Button actionButton,joinButton2;
    private TextView locationText;
    private TextView hostText;

    /// TextView for the empty-state message
    private TextView categoryText;
    private ExpandableTextView descriptionText;

    /// Realm database instance used to store session data
    private Realm realm;

    private ImageView coverImage;

    /// ImageView for the empty-state icon
    private ImageView emptyIcon;

    /// ProgressBar to show loading status while data is being fetched
    private ProgressBar progressBar;

    private GeneralHelper generalHelper;

    /// RecyclerView listing the sponsors and exhibitors of the session
    private RecyclerView sponsorsList;

    private SpeakerListAdapter2 speakerListAdapter;

    /// Instance of StateCallApi used to call the server
    private StateCallApi apiRequester;

    private LinearLayout attendeeLayout;

    /// Layout containing the section for sponsors
    private LinearLayout sponsorLayout;

    /// Layout containing the poll section
    private LinearLayout pollLayout;

    private RatingBar ratingBar;
    private LinearLayout ratingLayout;

    /// Layout displayed when no data is available
    private LinearLayout emptyResultLayout;

    private LinearLayout contentLayout;

    private boolean isAnonymous = false;

    /// Time zone sent with the agenda request
    private String timeZone = "";
    private boolean hasComments = false;
    private boolean hasPolls = false;
    /**
     * Set from the loaded agenda's _id and stays "" until an agenda loads.
     */
    private String feedId = "";
    /// ID of the interactive map location associated with the session
    private String locationId = "";
    private String sessionTitle = "";

    /// Agenda displayed in this activity
    private Agenda agenda;

    /// Set once the agenda has been loaded from the server
    private boolean dataLoaded = false;
    /**
     * Mirrors the loaded agenda's rating, or 0 when the agenda has none.
     */
    private float ratingValue = 0;
    private View ratingDivider;
    private TextView pollCountText;


    /**
     * Binds a click listener to the "View All Sponsors" text view.
     * <p>
     * When the user clicks this view, it navigates to the `AgendaSponsorByActivity`
     * where all sponsors for the current agenda are displayed.
     */
    public void bindViewAllSponsors() {

        // Set a click listener on the viewAllText TextView
        viewAllText.setOnClickListener(new View.OnClickListener() {
            // agenda is read when the click happens, so the latest loaded agenda's id is passed.
            @Override
            public void onClick(View v) {

                // Create an intent to open AgendaSponsorByActivity
                Intent intent = new Intent(getApplicationContext(), AgendaSponsorByActivity.class);

                // Add flags to start a new task
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Pass the origin of the current activity as an extra
                intent.putExtra("camefrom", "ScheduleInfoActivity");

                // Pass the current agenda's ID
                intent.putExtra("agenda_id", agenda.getId());

                // Pass the title for the next screen ("Sponsors")
                intent.putExtra("title", getResources().getString(R.string.sponsors));

                // Start the new activity
                startActivity(intent);
            }
        });
    }

    /**
     * Loads the details of a specific agenda item (session) by its ID.
     * <p>
     * If internet is available, it fetches the data from the server.
     * Otherwise, it shows the no-internet message when no valid agenda is loaded.
     *
     * @param agenda_id The unique ID of the agenda/session to load.
     */
    public void loadAgenda(String agenda_id) {
        // Clear the empty-state message
        categoryText.setText("");

        // Check if the device has internet connectivity
        if (ConnectivityHelper.isNetworkAvailable(this)) {

            progressBar.setVisibility(View.VISIBLE);


            // Create request parameters for the API
            BodyParameterClass bodyParameter = new BodyParameterClass(generalHelper);
            bodyParameter.agenda_id = agenda_id;

            // time_zone is sent only when a non-empty zone has been set, so an empty value is
            // never sent.
            if (!timeZone.isEmpty()) {
                bodyParameter.time_zone = timeZone;
            }

            //Make api call
            apiRequester.fetchState("agenda_by_id", bodyParameter, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    // The progress bar is hidden first so it goes away on every success outcome,
                    // including an empty or failed status.
                    progressBar.setVisibility(View.GONE);
                    if (response != null) {
                        String statusCode = response.getStatus();

                        // Only a "200" status, in any letter case, is processed. A null response,
                        // or null data inside a 200 response, changes nothing beyond hiding the
                        // progress bar.
                        if (statusCode.equalsIgnoreCase("200")) {

                            if (response.getData() != null) {
                                if (response.getData().getAgenda() != null && response.getData().getAgenda().size() > 0 && response.getData().getAgenda().get(0) != null) {
                                    // Only the first agenda in the response is used, and any
                                    // others are ignored.
                                    agenda = (Agenda) response.getData().getAgenda().get(0);

                                    //Store the loaded agenda locally ----------------------------
                                    if (realm.F()) {
                                        realm.e();
                                    }
                                    realm.a();
                                    realm.h0(agenda);
                                    realm.m();

                                    //Join meeting layout settings ----------------------
                                    if (agenda != null) {

                                        //If registration is required and the user is not registered and accepted -----------------------
                                        boolean needRegis = agenda.getIs_attendee_registration() != null && !agenda.getIs_attendee_registration().equalsIgnoreCase("0") && (!agenda.getIs_registered().equalsIgnoreCase("YES") || !agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED"));

                                        //If the user may join and the session is streamed ----------
                                        if (!needRegis && agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {

                                            //If the session has not ended yet --------------------------
                                            if (Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                                                // && binds tighter than ||, so the button shows when
                                                // self hosting is "0", or when a non-empty stream
                                                // link exists, whatever the self hosting value.
                                                if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                                                    actionButton.setVisibility(View.VISIBLE);
                                                } else {
                                                    actionButton.setVisibility(View.GONE);
                                                }
                                                // The tag is set even when the button was just
                                                // hidden, so the tag does not say whether the button
                                                // is visible.
                                                actionButton.setTag("JOIN SESSION");
                                            }

                                            //If the session has ended ----------------------
                                            else {
                                                //If the recording link has been set or not --------------------
                                                if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                                    actionButton.setTag("WATCH SESSION");
                                                    actionButton.setVisibility(View.VISIBLE);
                                                    actionButton.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                                    updateActionButton();
                                                }
                                                //If there is no recording link ------------------
                                                else {
                                                    coverImage.setVisibility(View.VISIBLE);
                                                    actionButton.setVisibility(View.GONE);
                                                }
                                            }

                                            //If the session has not started yet --------------------------------------
                                            if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {

                                                // Milliseconds until the start, in the same units as
                                                // the epoch values. For example, a start of
                                                // 1,000,000 with a current time of 940,000 gives
                                                // 60,000.
                                                long timeLeft = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                                SessionCountdownTimer mCountDownTimer = new SessionCountdownTimer(timeLeft, 60000);
                                                mCountDownTimer.start();
                                                disableActionButton();
                                            } else {
                                                // For an ended session with a recording,
                                                // updateActionButton runs here a second time.
                                                updateActionButton();
                                            }
                                        }

                                        //Otherwise hide the action button -----------------------
                                        else {
                                            actionButton.setVisibility(View.GONE);
                                        }

                                        //Poll layout settings -----------------------------------------
                                        if (agenda.getSessionPollCount() != null && !agenda.getSessionPollCount().isEmpty()) {
                                            int pollCount = Integer.parseInt(agenda.getSessionPollCount());
                                            pollCountText.setText(getResources().getString(R.string.total_poll) + " - " + pollCount);
                                            //Show the poll section when the session has polls and is not streamed with self hosting "1" or "2" --------
                                            if (pollCount > 0 && (agenda.getIs_stream() == null || (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("0")) || (!agenda.getIs_self_hosted().equals("1") && !agenda.getIs_self_hosted().equals("2")))) {
                                                pollLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                pollLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        //Rating layout settings --------------------------------------------------
                                        boolean isAgendaRated = false;
                                        // Any rating value other than "0", case-insensitively,
                                        // counts as rated.
                                        if (agenda.getIs_rating() != null && !agenda.getIs_rating().equalsIgnoreCase("0")) {
                                            isAgendaRated = true;
                                        }

                                        //Show the rating section when the rating setting is on and the session allows rating ----------------
                                        if (generalHelper.getPrefBoolean(Utility.IS_RATING_ENABLED) && isAgendaRated) {
                                            ratingDivider.setVisibility(View.VISIBLE);
                                            ratingLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            ratingLayout.setVisibility(View.GONE);
                                            ratingDivider.setVisibility(View.GONE);
                                        }

                                        // A session without a rating shows zero stars.
                                        ratingValue =  agenda.getRating()!=null ? agenda.getRating():0;
                                        ratingBar.setRating(ratingValue);
                                    }


                                    //Insert data in speaker-agenda model -------------------------------
                                    if (agenda != null && agenda.getSpeakers() != null) {
                                        for (int i = 0; i < agenda.getSpeakers().size(); i++) {
                                            if (agenda.getSpeakers().get(i) != null && agenda.get_id() != null && ((Speaker) agenda.getSpeakers().get(i)).getAssign_id() != null) {
                                                // The key joins the agenda _id and the speaker's
                                                // assign id with no separator. For example, "a1" and
                                                // "s9" give "a1s9".
                                                String agenda_speaker_id = agenda.get_id() + ((Speaker) agenda.getSpeakers().get(i)).getAssign_id();

                                                if (realm.F()) {
                                                    realm.e();
                                                }
                                                realm.a();

                                                // The lookup matches the joined key and also the
                                                // current event and organizer taken from
                                                // preferences.
                                                RealmQuery<SpeakerAgendaModel> query = realm.k0(SpeakerAgendaModel.class).n("agenda_speaker_id", agenda_speaker_id).n("event_id", generalHelper.getPrefString(Utility.EVENT_ID)).n("organizer_id", generalHelper.getPrefString(Utility.ORGANIZER_ID));
                                                SpeakerAgendaModel speakerAgendaModel = query.v();

                                                System.out.println("Something with speakerIdCommaSeperated -- " + agenda_speaker_id);

                                                // When no valid stored entry matches, a new entry is
                                                // created under the same joined key before its
                                                // fields are filled.
                                                if (speakerAgendaModel == null || !speakerAgendaModel.isValid()) {
                                                    speakerAgendaModel = realm.X(SpeakerAgendaModel.class, agenda_speaker_id);
                                                }

                                                speakerAgendaModel.setEvent_id(generalHelper.getPrefString(Utility.EVENT_ID));
                                                speakerAgendaModel.setOrganizer_id(generalHelper.getPrefString(Utility.ORGANIZER_ID));
                                                speakerAgendaModel.setAgenda_id(agenda.getId());
                                                speakerAgendaModel.setSpeaker_assign_id(((Speaker) agenda.getSpeakers().get(i)).getAssign_id());


                                                realm.h0(speakerAgendaModel);
                                                realm.m();
                                            }
                                        }
                                    }

                                    //Others settings
                                    feedId = agenda.get_id();
                                    if (agenda.getInteractive_map_location_id() != null) {
                                        // A missing map location leaves the previous locationId,
                                        // which starts as "".
                                        locationId = agenda.getInteractive_map_location_id();
                                    }
                                    // The flag is set before the speaker and sponsor sections are
                                    // filled, so it is already true if those steps fail.
                                    dataLoaded = true;


                                    loadSpeakerList();


                                    //If sponsors are available -----------------------------
                                    if ((agenda.getSponsors() != null && !agenda.getSponsors().isEmpty()) || (agenda.getExhibitors() != null && !agenda.getExhibitors().isEmpty())) {
                                        sponsorLayout.setVisibility(View.VISIBLE);

                                        // Sponsors and exhibitors are counted together. For
                                        // example, 3 sponsors and 3 exhibitors give 6, which is
                                        // above 5 and shows "View All".
                                        int totalSpeaker = 0;

                                        //count the total sponsors
                                        if (agenda.getSponsors() != null && agenda.getSponsors().size() > 0) {
                                            totalSpeaker = totalSpeaker + agenda.getSponsors().size();
                                        }

                                        if (agenda.getExhibitors() != null && agenda.getExhibitors().size() > 0) {
                                            totalSpeaker = totalSpeaker + agenda.getExhibitors().size();
                                        }


                                        //Set visibility of viewall option-------------------------------
                                        if (totalSpeaker > 5) {
                                            viewAllText.setVisibility(View.VISIBLE);
                                            // The listener is attached each time the agenda loads
                                            // with more than five sponsors and exhibitors; each
                                            // call replaces the previous listener.
                                            bindViewAllSponsors();
                                        } else {
                                            viewAllText.setVisibility(View.GONE);
                                        }
                                        // Either list may be null or empty here; the section shows
                                        // as long as at least one of them has entries.
                                        SponsorByAdapter sponsorByAdapter = new SponsorByAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "ScheduleInfoActivity", agenda.getExhibitors(), agenda.getSponsors(), 0);
                                        sponsorsList.setAdapter(sponsorByAdapter);
                                    } else {
                                        sponsorLayout.setVisibility(View.GONE);
                                    }
                                    // Runs only after agenda has been replaced with the loaded
                                    // one.
                                    populateAgendaDetails();

                                } else {
                                    // The speaker list is still loaded when the response holds no
                                    // usable agenda.
                                    loadSpeakerList();
                                }
                            }
                        } else {
                            // Prefixing with "" makes both values strings; a null status or
                            // message becomes the text "null".
                            generalHelper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this,"" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // On error only the progress bar changes; the screen keeps its current
                    // content.
                    progressBar.setVisibility(View.GONE);

                    generalHelper.ignoreMessage("Error comment list", error + " ");
                }
            });

        }
        //If no internet -----------------------------
        else {
            // Offline, the error is shown only when no valid agenda is held, so an already loaded
            // session stays on screen.
            if (agenda == null || !agenda.isValid()) {
                emptyIcon.setImageResource(R.drawable.internet);
                categoryText.setText(getResources().getString(R.string.internet_err));
                emptyResultLayout.setVisibility(View.VISIBLE);
                generalHelper.showToast(null, getResources().getString(R.string.internet_err));
            }
        }
    }

    /**
     * Attaches the base context to the activity, wrapped by {@link LocaleHelper}.
     *
     * @param newBase the original context provided by the system
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied before the context is attached, so this activity's resources
        // resolve in that locale.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

}
