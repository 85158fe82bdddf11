/*
 * Drives the event reception screen, a fragment that shows the event's cached details (banners,
 * dates, countdown, address, about page) and then fills live and featured sessions, exhibitors,
 * speakers, sponsors, the leaderboard and meetings from two network calls. onCreateView loads the
 * theme color and fonts and calls bindViews. bindViews styles the views and, for a logged-in user,
 * shows a blocking loading dialog and starts loadHomeCommunity and loadEventFeatured. onCreateView
 * then reads the first cached StateCallResponse from Realm and hands a detached copy to
 * bindEventInfo. Each load sets its own done flag, and whichever finishes second dismisses the
 * dialog. Fetched lists are stored in Realm and kept in fields so that the like and bookmark
 * callbacks can update rows in place.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.AgendaAdapter2;
import com.torritra.adapter.BannerAdapter;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.adapter.SponsorByAdapter;
import com.torritra.adapter.VideoListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.listener.AgendaReminderListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.listener.CountListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollColorUtil;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.helper.scrolling.callbacks.ScrollCallbacks;
import com.torritra.kotlin.activity.NotificationMainActivity;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Bottom;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.EventBanner;
import com.torritra.models.statecall.SideMenu;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.MeetingList;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;
import com.torritra.models.statecall.offline.Sponsor;
import com.torritra.models.statecall.offline.WelcomeVideo;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * The overridden methods below supply the scroll, count, like and bookmark callbacks that these
 * four interfaces declare. State lives in fields shared by the two load callbacks, the setup
 * methods and the timers, so most methods assume onCreateView and bindViews have already run and
 * set helper, context, activity and the view fields.
 */
public class EventReceptionFragment extends Fragment implements ScrollCallbacks, CountListener, AgendaReminderListener, BookmarkListener {

    /**
     * Public static handles that onCreateView points at this fragment and onDestroyView sets back
     * to null, so holders must expect null once the view is gone. Note the declared types:
     * meetingHeightListener is a BookmarkListener and bookmarkListener is an
     * AgendaReminderListener.
     */
    public static BookmarkListener meetingHeightListener;
    public static AgendaReminderListener bookmarkListener;
    private CircularImageView attendee1Image, attendee2Image, attendee3Image;
    private TextView attendee1ScoreText, attendee2ScoreText, attendee3ScoreText, currentRankText, currentNameText, currentScoreText, attendee1NameText, attendee2NameText, attendee3NameText, attendee3PositionText, attendee2PositionText, attendee1PositionText, attendee1DesignationText, attendee2DesignationText, attendee3DesignationText;
    private RelativeLayout currentProfileCard, attendee1Card, attendee2Card, attendee3Card;
    private LinearLayout attendee1Layout, attendee2Layout, attendee3Layout;
    /**
     * Captured once in onCreateView and used by the callbacks, click listeners and timer task,
     * which may run after the fragment is detached.
     */
    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private EventApiManager apiManager;
    private Toolbar toolbar, createPostToolbar;
    private ObservableScrollView scrollView;
    /**
     * Pixel height of the 230sdp header, set in bindViews. onScrollChanged divides the scroll
     * offset by it to get the toolbar fade ratio, so it must be set before the first scroll event.
     */
    private int headerHeight;
    private ImageView navigationIcon, networkingImage, crownIcon;
    /**
     * Both come from the arguments bundle and default to empty strings. A cameFrom of
     * "MainActivityWithSidePanel" makes the navigation icon toggle the drawer instead of going
     * back.
     */
    private String title = "", cameFrom = "";
    private TextView toolbarTitle, infoNameText, infoDateText, infoAddressText, infoDirectionText, counterDaysHead, counterHoursHead, counterMinHead, counterSecHead, counterDays, counterHours, counterMin, counterSec;
    private ImageView placeholderImage, addressIcon, dateIcon, directionIcon;
    private ViewPager bannerPager;
    private ScrollingPagerIndicator bannerIndicator;
    private LinearLayout loungeLayout, infoLayout, infoDataLayout, directionLayout, addressLayout, aboutLayout, bannerIndicatorLayout, featuredSpeakerLayout, welcomeVideoLayout, liveSessionLayout, featuredSessionLayout, leaderBoardLayout, featuredExhibitorLayout, featuredSponsorLayout, meetingLayout;
    /**
     * Fragment-owned copies that setupExhibitors, setupSponsors and setupSpeakers refill with
     * clear and addAll. The adapters are bound to these same list objects, so onBookmarkUpdated
     * can change an entry and notify its index without rebuilding the adapter.
     */
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private TextView sponsorLabel, liveSessionLabel, featuredSessionLabel, sessionLabel, featuredExhibitorLabel, viewAllExhibitorsText, exhibitorLabel, featuredSponsorLabel, viewAllSponsorsText, viewAllSessionsText, featuredSpeakerLabel, viewAllSpeakersText, speakerLabel, viewAllMeetingsText, meetingLabel, leaderBoardLabel, networkingHeading, liveLabel;
    private TableRow timeCounterRow;
    /**
     * Banner list that bindEventInfo replaces. The timer task reads it on the UI thread to decide
     * how far the auto-advance can go.
     */
    private List<EventBanner> banners = new ArrayList<>();
    /**
     * Page index shared by the swipe listener in setupBanners and the auto-advance task, so a
     * manual swipe moves the next automatic step to follow the page the user chose.
     */
    private int bannerPosition = 0;
    private ViewPager meetingPager;
    private RecyclerView exhibitorList, sponsorList, liveSessionList, featuredSessionList, speakerList, welcomeVideoList;
    private WebView aboutWebView;
    private ProgressBar progressBar;
    private TabLayout meetingTabs;
    private Button networkingButton;
    private Typeface headingTypeface, bodyTypeface;
    /**
     * Holds the same Agenda objects that the live session adapter shows, because addAll copies
     * references. onLikeUpdated changes them here and then notifies the adapter at the matching
     * index.
     */
    private List<Agenda> liveAgendas = new ArrayList<>();
    private AgendaAdapter2 sessionAdapter;
    /**
     * Featured counterpart of liveAgendas, refilled by setupFeaturedSessions and searched by
     * onLikeUpdated.
     */
    private List<Agenda> featuredAgendas = new ArrayList<>();
    /**
     * Completion flags for the two loads. Each load sets its own flag on success, on error and
     * when offline, and the loading dialog is dismissed only when both are true.
     */
    private boolean homeCommunityLoaded = false, eventFeaturedLoaded = false;
    /**
     * Default Realm opened in onCreateView and used for every write in this fragment. The setup
     * and bookmark methods reopen it when it is null before writing.
     */
    private Realm realm;
    /**
     * Event coordinates from the cached event settings. The directions click opens navigation only
     * when both are non-null.
     */
    private Double latitude, longitude;
    private MeetingPagerAdapter meetingAdapter;
    /**
     * Scratch reference reused for each speaker link written in loadEventFeatured. It holds either
     * a managed row that was found or a new unmanaged object, depending on the branch taken.
     */
    private SpeakerAgendaModel speakerAgendaModel;
    /**
     * Set to this fragment in setupMeetings and passed to each meeting tab, then cleared in
     * onDestroyView.
     */
    private CountListener likeUpdateListener;
    /**
     * Non-cancelable progress dialog created in bindViews. It stays up until both load flags are
     * set, or until it is dismissed at once for a user who is not logged in.
     */
    private LoadingDialog loadingDialog;
    /**
     * Theme color parsed once in onCreateView. The toolbar background fades toward it as the page
     * scrolls.
     */
    private int accentColor;
    private Window window;
    /**
     * Banner timer and its task, created by startBannerTimer. The Timer is cancelled and nulled in
     * onDestroyView, which stops the auto-advance.
     */
    private Timer bannerTimer;
    private BannerTimerTask bannerTask;
    /**
     * Countdown to the event start. bindEventInfo cancels any earlier one before creating a new
     * one, and onDestroyView cancels it so its ticks stop writing to views that are gone.
     */
    private EventCountdownTimer eventCountdownTimer;
    /**
     * Public no-argument constructor, which Android needs to recreate the fragment. Arguments
     * travel through newInstance and the bundle instead.
     */
    public EventReceptionFragment() {

    }

    /**
     * Fetches "event_featured" and fills the live sessions, featured sessions, exhibitors,
     * speakers and sponsors. eventFeaturedLoaded is set on success, on error and when offline, so
     * the dialog cannot be left waiting on this call.
     */
    private void loadEventFeatured() {
        // When offline, no request is made. The flag is set right away in the else branch so that
        // the dialog can still close once the other load is done.
        if (ConnectivityHelper.isConnected(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // The "event_featured" name selects the request. The callbacks below fill the featured
            // sections and share the completion logic with loadHomeCommunity.
            apiManager.refetchMainResponse(activity, "event_featured", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // Set before any checks so that a response with a status other than 200 or
                    // with no data still counts as finished for the dialog check at the end.
                    eventFeaturedLoaded = true;
                    // Only an integer status of 200 with non-null data updates the sections. Any
                    // other response leaves them as they are and only advances the dialog logic.
                    if (mainResponse != null && mainResponse.getStatus() == 200) {
                        if (mainResponse.getData() != null) {

                            // Realm refuses to begin a transaction while one is already open on
                            // the thread, so any leftover transaction is cancelled first. The same
                            // guard precedes each beginTransaction in this fragment.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            // Deletes every cached Agenda for the stored event and organiser
                            // before the fresh lists are written, so sessions removed on the
                            // server do not stay in the local store. The delete commits on its own
                            // and stays even if a later write fails.
                            RealmQuery<Agenda> query = realm.where(Agenda.class);
                            query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                            query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                            query.findAll().deleteAllFromRealm();
                            realm.commitTransaction();

                            // When the live agenda list is null, the live section is hidden and
                            // nothing from it is stored.
                            if (mainResponse.getData().getLiveAgenda() != null && mainResponse.getData().getLiveAgenda() != null) {

                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }

                                realm.beginTransaction();
                                // copyToRealmOrUpdate inserts each agenda or overwrites the row
                                // with the same primary key. The response list itself stays
                                // unmanaged and is passed on to setupLiveSessions below.
                                realm.copyToRealmOrUpdate(mainResponse.getData().getLiveAgenda());
                                realm.commitTransaction();

                                // Agenda Speaker ID saving for local
                                for (int i = 0; i < mainResponse.getData().getLiveAgenda().size(); i++) {
                                    if (mainResponse.getData().getLiveAgenda().get(i) != null && mainResponse.getData().getLiveAgenda().get(i).getSpeakers() != null) {
                                        for (int j = 0; j < mainResponse.getData().getLiveAgenda().get(i).getSpeakers().size(); j++) {
                                            if (mainResponse.getData().getLiveAgenda().get(i).getSpeakers().get(j) != null
                                                    && mainResponse.getData().getLiveAgenda().get(i).get_id() != null &&
                                                    mainResponse.getData().getLiveAgenda().get(i).getSpeakers().get(j).getAssign_id() != null) {


                                                // The key is the agenda _id with the assign_id
                                                // appended directly, without a separator. For
                                                // example, _id "a1" and assign_id "23" give "a123".
                                                String speakerIdCommaSeperated = mainResponse.getData().getLiveAgenda().get(i).get_id() + mainResponse.getData().getLiveAgenda().get(i).getSpeakers().get(j).getAssign_id();

                                                // The lookup is also limited to the stored event and
                                                // organiser ids, so the same key under another event
                                                // is treated as a new row.
                                                RealmQuery<SpeakerAgendaModel> query1 = realm.where(SpeakerAgendaModel.class);
                                                query1.equalTo("agenda_speaker_id", speakerIdCommaSeperated);
                                                query1.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                                                query1.equalTo("organizer_id", helper.getStringPref(Utility.ORGANISER_ID));

                                                speakerAgendaModel = query1.findFirst();

                                                System.out.println("Something with speakerIdCommaSeperated -- " + speakerIdCommaSeperated);

                                                // An existing row is a managed Realm object, and
                                                // Realm allows its setters only inside a
                                                // transaction, so the transaction is opened before
                                                // the fields are updated. agenda_id comes from
                                                // getId(), while the key above uses get_id().
                                                if (speakerAgendaModel != null && speakerAgendaModel.isValid()) {
                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                    speakerAgendaModel.setEvent_id(helper.getStringPref(Utility.EVENT_ID));
                                                    speakerAgendaModel.setOrganizer_id(helper.getStringPref(Utility.ORGANISER_ID));
                                                    speakerAgendaModel.setAgenda_id(mainResponse.getData().getLiveAgenda().get(i).getId());
                                                    speakerAgendaModel.setSpeaker_assign_id(mainResponse.getData().getLiveAgenda().get(i).getSpeakers().get(j).getAssign_id());
                                                } else {

                                                    // A new row starts as an unmanaged object whose
                                                    // fields can be set freely. The transaction opens
                                                    // only for the copy into Realm below.
                                                    speakerAgendaModel = new SpeakerAgendaModel();
                                                    speakerAgendaModel.setAgenda_speaker_id(speakerIdCommaSeperated);
                                                    speakerAgendaModel.setEvent_id(helper.getStringPref(Utility.EVENT_ID));
                                                    speakerAgendaModel.setOrganizer_id(helper.getStringPref(Utility.ORGANISER_ID));
                                                    speakerAgendaModel.setAgenda_id(mainResponse.getData().getLiveAgenda().get(i).getId());
                                                    speakerAgendaModel.setSpeaker_assign_id(mainResponse.getData().getLiveAgenda().get(i).getSpeakers().get(j).getAssign_id());

                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                }
                                                // Both branches leave a transaction open here, so
                                                // this one upsert and commit closes whichever was
                                                // started. For an existing row the upsert writes
                                                // back the values just set.
                                                realm.copyToRealmOrUpdate(speakerAgendaModel);
                                                realm.commitTransaction();

                                            }
                                        }
                                    }
                                }

                                // The section receives the response list, not the Realm copies, so
                                // later like updates change plain objects.
                                setupLiveSessions(mainResponse.getData().getLiveAgenda());
                            } else {
                                liveSessionLayout.setVisibility(View.GONE);
                            }

                            // Featured sessions go through the same upsert and speaker-link loop
                            // as live sessions. The earlier delete has already cleared this
                            // event's old agendas, so both lists are written fresh.
                            if (mainResponse.getData().getFeaturedSessions() != null) {

                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(mainResponse.getData().getFeaturedSessions());
                                realm.commitTransaction();

                                // Agenda Speaker ID saving for local
                                for (int i = 0; i < mainResponse.getData().getFeaturedSessions().size(); i++) {
                                    if (mainResponse.getData().getFeaturedSessions().get(i) != null && mainResponse.getData().getFeaturedSessions().get(i).getSpeakers() != null) {
                                        for (int j = 0; j < mainResponse.getData().getFeaturedSessions().get(i).getSpeakers().size(); j++) {
                                            if (mainResponse.getData().getFeaturedSessions().get(i).getSpeakers().get(j) != null
                                                    && mainResponse.getData().getFeaturedSessions().get(i).get_id() != null &&
                                                    mainResponse.getData().getFeaturedSessions().get(i).getSpeakers().get(j).getAssign_id() != null) {


                                                // Same key rule as above: agenda _id followed
                                                // directly by assign_id.
                                                String speakerIdCommaSeperated = mainResponse.getData().getFeaturedSessions().get(i).get_id() + mainResponse.getData().getFeaturedSessions().get(i).getSpeakers().get(j).getAssign_id();

                                                RealmQuery<SpeakerAgendaModel> query1 = realm.where(SpeakerAgendaModel.class);
                                                query1.equalTo("agenda_speaker_id", speakerIdCommaSeperated);
                                                query1.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                                                query1.equalTo("organizer_id", helper.getStringPref(Utility.ORGANISER_ID));

                                                speakerAgendaModel = query1.findFirst();

                                                System.out.println("Something with speakerIdCommaSeperated -- " + speakerIdCommaSeperated);

                                                // Managed row found: its setters run inside the
                                                // transaction just opened, as in the live loop.
                                                if (speakerAgendaModel != null && speakerAgendaModel.isValid()) {
                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                    speakerAgendaModel.setEvent_id(helper.getStringPref(Utility.EVENT_ID));
                                                    speakerAgendaModel.setOrganizer_id(helper.getStringPref(Utility.ORGANISER_ID));
                                                    speakerAgendaModel.setAgenda_id(mainResponse.getData().getFeaturedSessions().get(i).getId());
                                                    speakerAgendaModel.setSpeaker_assign_id(mainResponse.getData().getFeaturedSessions().get(i).getSpeakers().get(j).getAssign_id());
                                                } else {

                                                    speakerAgendaModel = new SpeakerAgendaModel();
                                                    speakerAgendaModel.setAgenda_speaker_id(speakerIdCommaSeperated);
                                                    speakerAgendaModel.setEvent_id(helper.getStringPref(Utility.EVENT_ID));
                                                    speakerAgendaModel.setOrganizer_id(helper.getStringPref(Utility.ORGANISER_ID));
                                                    speakerAgendaModel.setAgenda_id(mainResponse.getData().getFeaturedSessions().get(i).getId());
                                                    speakerAgendaModel.setSpeaker_assign_id(mainResponse.getData().getFeaturedSessions().get(i).getSpeakers().get(j).getAssign_id());

                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                }
                                                realm.copyToRealmOrUpdate(speakerAgendaModel);
                                                realm.commitTransaction();

                                            }
                                        }
                                    }
                                }

                                // A null featured list hides the section in the else branch,
                                // without calling setupFeaturedSessions.
                                setupFeaturedSessions(mainResponse.getData().getFeaturedSessions());
                            } else {
                                featuredSessionLayout.setVisibility(View.GONE);
                            }

                            // Exhibitors, speakers and sponsors are not written to Realm here.
                            // Each setup method writes its own list when that list is non-empty.
                            if (mainResponse.getData().getFeaturedExhibitors() != null) {
                                System.out.println("Something with event featured getFeaturedExhibitors size -- " + mainResponse.getData().getFeaturedExhibitors().size());
                                setupExhibitors(mainResponse.getData().getFeaturedExhibitors());
                            } else {
                                featuredExhibitorLayout.setVisibility(View.GONE);
                            }

                            if (mainResponse.getData().getFeaturedSpeakers() != null) {
                                System.out.println("Something with event featured getFeaturedSpeakers size -- " + mainResponse.getData().getFeaturedSpeakers().size());
                                setupSpeakers(mainResponse.getData().getFeaturedSpeakers());
                            } else {
                                featuredSpeakerLayout.setVisibility(View.GONE);
                            }

                            if (mainResponse.getData().getFeaturedSponsors() != null) {
                                System.out.println("Something with event featured getFeaturedSponsors size -- " + mainResponse.getData().getFeaturedSponsors().size());
                                setupSponsors(mainResponse.getData().getFeaturedSponsors());
                            } else {
                                featuredSponsorLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Dismissal happens only when the other load has also finished. Because each
                    // path sets its own flag before this check, the dialog closes no matter which
                    // call returns first.
                    if (homeCommunityLoaded && eventFeaturedLoaded) {
                        // Any exception from dismiss is printed and ignored, so a dialog that can
                        // no longer be dismissed does not stop the callback.
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String err) {
                    // An error counts as finished too, so a failed featured call cannot hold the
                    // dialog open. The sections keep whatever they showed before.
                    eventFeaturedLoaded = true;
                    if (homeCommunityLoaded) {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // Offline: marked finished without a request, and the dialog closes now only if the
            // community load is already done.
            eventFeaturedLoaded = true;
            if (homeCommunityLoaded) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches "home_community_data" with upcoming meetings and more than meetings alone. It drives
     * the lounge section, the leaderboard, the current user's rank and score, and the meeting
     * pager. homeCommunityLoaded mirrors eventFeaturedLoaded for dialog dismissal.
     */
    private void loadHomeCommunity() {
        // Offline, the else branch marks this load finished at once, like the featured load does.
        if (ConnectivityHelper.isConnected(context)) {

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.meetingType = "UPCOMING";
            bodyParameterClass.isOnlyMeeting = "NO";
            apiManager.refetchMainResponse(activity, "home_community_data", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {

                    // Set first, so that a null body, a status other than 200 or missing data
                    // still counts as finished for the dialog check below.
                    homeCommunityLoaded = true;

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {

                                if (mainResponse.getData().getLoungeSettings() != null) {
                                    // Each lounge flag counts as on only for a non-null value
                                    // equal to "YES", ignoring case. A null or any other text
                                    // counts as off.
                                    boolean networkingEnabled = mainResponse.getData().getLoungeSettings().getIsAttendeeLoungeOn() != null && mainResponse.getData().getLoungeSettings().getIsAttendeeLoungeOn().equalsIgnoreCase("YES");
                                    boolean exhibitionEnabled = mainResponse.getData().getLoungeSettings().getIsExhibitorLoungeOn() != null && mainResponse.getData().getLoungeSettings().getIsExhibitorLoungeOn().equalsIgnoreCase("YES");
                                    boolean sponsorEnabled = mainResponse.getData().getLoungeSettings().getIsSponsorLoungeOn() != null && mainResponse.getData().getLoungeSettings().getIsSponsorLoungeOn().equalsIgnoreCase("YES");

                                    if (networkingEnabled) {
                                        // Even with networking on, the lounge shows only when a
                                        // menu entry exists for app widget id 28. An empty name
                                        // from findWidgetName hides the lounge.
                                        String networkingName = findWidgetName(-1, 28, true);
                                        if (networkingName != null && !networkingName.isEmpty()) {
                                            loungeLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            loungeLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        loungeLayout.setVisibility(View.GONE);
                                    }
                                }


                                // setupLeaderBoard reads entries 0, 1 and 2 directly, so fewer
                                // than three entries hide the leaderboard instead of calling it.
                                // Three or more entries still also need a menu name for app widget
                                // id 15.
                                if (mainResponse.getData().getLeaderBoard() != null && mainResponse.getData().getLeaderBoard().size() >= 3) {
                                    System.out.println("Something with home community leaderboard size -- " + mainResponse.getData().getLeaderBoard().size());
                                    String leaderBoardName = findWidgetName(-1, 15, true);
                                    if (leaderBoardName != null && !leaderBoardName.isEmpty()) {
                                        leaderBoardLayout.setVisibility(View.VISIBLE);
                                        setupLeaderBoard(mainResponse.getData().getLeaderBoard());
                                    } else {
                                        leaderBoardLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    leaderBoardLayout.setVisibility(View.GONE);
                                }

                                if (mainResponse.getData().getCurrentUserRank() != null && !mainResponse.getData().getCurrentUserRank().isEmpty()) {
                                    // The rank goes through the helper's localized two-digit
                                    // formatting.
                                    currentRankText.setText(helper.formatTwoDigitNumberLocalized(mainResponse.getData().getCurrentUserRank()));
                                } else {
                                    // A missing or empty rank or score shows a plain "0", not the
                                    // localized two-digit form used for real values.
                                    currentRankText.setText("0");
                                }

                                if (mainResponse.getData().getCurrentUserScore() != null && !mainResponse.getData().getCurrentUserScore().isEmpty()) {
                                    currentScoreText.setText(helper.formatTwoDigitNumberLocalized(mainResponse.getData().getCurrentUserScore()));
                                } else {
                                    currentScoreText.setText("0");
                                }

                                // The meeting setup uses getChildFragmentManager and resources,
                                // which need the fragment to be attached. A response that arrives
                                // after detach skips it. A null meetings list is logged as size 0.
                                if (getActivity() != null && isAdded()) {
                                    System.out.println("Something with home community meeting size -- " + (mainResponse.getData().getUserMeetings() != null ? mainResponse.getData().getUserMeetings().size() : 0));
                                    setupMeetings(mainResponse.getData().getUserMeetings());
                                }

                            }
                        }
                    }
                    // Same shared dismissal rule as the featured load: the dialog closes only
                    // after both flags are set.
                    if (homeCommunityLoaded && eventFeaturedLoaded) {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String err) {
                    System.out.println("Exception err = " + err);
                    // An error marks the community load finished, so the dialog can close once the
                    // featured load is done. The meeting pager is not built in this case.
                    homeCommunityLoaded = true;
                    if (eventFeaturedLoaded) {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // Offline: no request. The meeting pager and leaderboard keep their state from
            // inflation.
            homeCommunityLoaded = true;
            if (eventFeaturedLoaded) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Factory that puts the title, cameFrom and two section ids into the arguments bundle. Android
     * restores the bundle when it recreates the fragment, and constructor parameters would not
     * survive that.
     */
    public static EventReceptionFragment newInstance(String title, String cameFrom, int section_type_id, int sectionId) {
        Log.e("call_from","Fragment_created");
        EventReceptionFragment rf = new EventReceptionFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("cameFrom", cameFrom);
        bundle.putInt("section_type_id", section_type_id);
        bundle.putInt("section_id", sectionId);

        rf.setArguments(bundle);
        return rf;
    }

    @Override
    public void onDestroyView() {
        // Views are torn down after super returns. Timers and static handles are released here, so
        // nothing keeps writing to or pointing at this view hierarchy.
        super.onDestroyView();

        // Cancelling stops further onTick calls, so the counter views are not written after the
        // view is destroyed.
        if (eventCountdownTimer != null) {
            eventCountdownTimer.cancel();
            eventCountdownTimer = null;
        }
        // Cancelling the Timer discards the scheduled banner task, so no more page changes are
        // posted to the UI thread.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }

        // These references are cleared with the view, and the static ones no longer keep this
        // fragment reachable.
        likeUpdateListener = null;
        speakerList = null;
        bookmarkListener = null;
        meetingHeightListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // system attaches the returned view.
        View rootView = layoutInflater.inflate(R.layout.event_reception_layout, viewGroup, false);

        context = getContext();
        activity = getActivity();
        // The static handles point at this fragment for as long as its view exists. onDestroyView
        // sets them back to null.
        bookmarkListener = this;
        meetingHeightListener = this;

        Bundle bundle = getArguments();

        // The title and cameFrom default to empty strings when the arguments omit them, so later
        // equalsIgnoreCase calls on cameFrom do not meet null.
        if (bundle != null) {
            title = bundle.getString("title", "");
            cameFrom = bundle.getString("cameFrom", "");
            bundle.getInt("section_type_id", -1);
            bundle.getInt("section_id", -1);
        }

        // The field Realm that the load callbacks and setup methods write through.
        realm = Realm.getDefaultInstance();


        helper = new GeneralHelper(context);
        // The THEME_COLOR preference must hold text that Color.parseColor accepts. Anything else
        // throws IllegalArgumentException here, and again in bindViews, which parses it many
        // times.
        accentColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        window = activity.getWindow();

        helper.loadFont(Utility.FONT_BASE);
        // The typefaces must be loaded before bindViews, which applies them to the counter labels.
        headingTypeface = helper.loadFont(Utility.HEADING_FONT);
        bodyTypeface = helper.loadFont(Utility.BODY_FONT);

        // bindViews also shows the loading dialog and starts both loads, so the network requests
        // begin before the cached state call is bound below.
        bindViews(rootView);

        // Provisional title. bindEventInfo may set the toolbar title again from the cached event
        // settings.
        toolbarTitle.setText(title);

        // for status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // This local Realm shadows the field. The read runs inside a transaction, which is
        // committed when a state call row is found and cancelled otherwise.
        Realm realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.beginTransaction();

        StateCallResponse stateCall = realm.where(StateCallResponse.class).findFirst();

        if (stateCall != null && stateCall.isValid()) {
            // copyFromRealm gives a detached copy, which stays readable after realm.close below.
            // bindEventInfo works only on this copy.
            StateCallResponse stateCall2 = realm.copyFromRealm(stateCall);

            if (stateCall2 != null) {
                bindEventInfo(stateCall2);
            }

            realm.commitTransaction();
        } else {
            realm.cancelTransaction();
        }
        realm.close();

        // The networking button opens the section for app widget id 28, the same id that decides
        // the lounge's visibility in loadHomeCommunity.
        networkingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSection(28);

            }
        });

        return rootView;
    }

    /**
     * Shows the welcome video list when the stored WELCOME_VIDEO_JSON parses to a non-empty list
     * whose first entry has isHomeScreen equal to 1. The adapter receives the whole parsed list,
     * not only that first entry. When the JSON is present but the check fails, visibility is left
     * as it was; only blank or missing JSON hides the section.
     */
    public void loadWelcomeVideo() {

        if (helper.getStringPref(Utility.WELCOME_VIDEO_JSON) != null && !helper.getStringPref(Utility.WELCOME_VIDEO_JSON).trim().isEmpty()) {

            List<WelcomeVideo> welcomeVideos = helper.parseWelcomeVideos(helper.getStringPref(Utility.WELCOME_VIDEO_JSON));

            if (welcomeVideos != null && welcomeVideos.size() > 0 && welcomeVideos.get(0) != null) {

                WelcomeVideo welcomeVideo = welcomeVideos.get(0);

                if (welcomeVideo != null && welcomeVideo.getIsHomeScreen() == 1) {
                    welcomeVideoLayout.setVisibility(View.VISIBLE);
                    // The adapter gets the activity, context and cameFrom with no listener and two
                    // empty strings; only the parsed list changes between calls.
                    VideoListAdapter videoListAdapter = new VideoListAdapter(activity, context, null, welcomeVideos, cameFrom, "", "");
                    welcomeVideoList.setAdapter(videoListAdapter);
                }
            }
        } else {
            welcomeVideoLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the two meeting tabs, upcoming and pending, from the community response. Only the
     * upcoming tab gets userMeetings; pending starts empty. It uses getChildFragmentManager and
     * resources, so it must run only while the fragment is attached, as its caller checks. Later
     * height changes come from onCountChanged and the page listener in bindViews.
     */
    private void setupMeetings(List<MeetingList> userMeetings) {

        // Section visibility follows whether a menu entry exists for default section id 17. The
        // pager and tabs are still built when the section is hidden.
        String meetingNotificationName = findWidgetName(17, -1, false);

        if (meetingNotificationName != null && !meetingNotificationName.isEmpty()) {
            meetingLayout.setVisibility(View.VISIBLE);
        } else {
            meetingLayout.setVisibility(View.GONE);
        }

        // Tab fragments are children of this fragment, so they are managed with it and survive
        // only as long as it does.
        meetingAdapter = new MeetingPagerAdapter(getChildFragmentManager());

        List<String> titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.upcoming));
        titles.add(context.getResources().getString(R.string.pending));

        List<String> types = new ArrayList<>();
        types.add("upcoming");
        types.add("pending");

        // Number of card slots to size for: a null list gives 2, an empty list also gives 2,
        // otherwise the meeting count.
        int maxCount = 2;

        if (userMeetings != null) {
            maxCount = userMeetings.size();
        }

        if (maxCount == 0) {
            maxCount = 2;
        }

        // pager height: one card per meeting plus 8dp spacing around each card
        int minHeight = helper.dpToPx2(context, 150);

        int blankSpace = (int) getResources().getDimension(R.dimen._8dp) * (maxCount + 1);

        // Worked example with 3 meetings, where 150dp is 300 px and the 8dp dimension is 16 px:
        // 300 × 3 + 16 × 4 = 964 px.
        int height = (minHeight * maxCount) + blankSpace;

        meetingPager.getLayoutParams().height = height;

        // Each tab is given this fragment as its CountListener, so count reports from the tabs
        // come back to onCountChanged.
        likeUpdateListener = this;

        for (int i = 0; i < titles.size(); i++) {

            TimelineFragment storyMainFragment = new TimelineFragment().newInstance(types.get(i));
            storyMainFragment.setCountListener(likeUpdateListener);
            // only the upcoming tab gets the meetings loaded here
            if (types.get(i).equals("upcoming")) {
                // The pending tab gets a new empty list instead of null.
                storyMainFragment.setData(types.get(i), userMeetings);
            } else {
                storyMainFragment.setData(types.get(i), new ArrayList<>());
            }
            // Fragments and titles are added in matching order, so tab index 0 is upcoming and
            // index 1 is pending, which onCountChanged relies on.
            meetingAdapter.addFragment(storyMainFragment, titles.get(i));
        }

        if (meetingPager != null) {
            // setupWithViewPager takes the tab labels from getPageTitle. An offscreen limit of 2
            // keeps both tabs alive while the other one is shown.
            meetingPager.setAdapter(meetingAdapter);
            meetingTabs.setupWithViewPager(meetingPager);
            meetingPager.setOffscreenPageLimit(2);
        }

        // "View all" opens the notification screen with type "26" and the section name found
        // above. The listener captures that name, which may be empty.
        viewAllMeetingsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, NotificationMainActivity.class);
                intent.putExtra("camefrom", "NotificationMessage");
                intent.putExtra("type", "26");
                intent.putExtra("title", meetingNotificationName);
                startActivity(intent);

            }
        });

    }

    /**
     * Tints each non-null compound drawable (start, top, end, bottom) with SRC_IN, so the icon
     * takes the given color while keeping its shape. Null slots are skipped.
     */
    private void tintCompoundDrawables(TextView textView, int color) {

        Drawable[] drawables = textView.getCompoundDrawables();

        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawables[i].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Sets up the directions click and renders the event description in the WebView. Blank text
     * hides the about block and loads the welcome video at once. Rendered text loads the video
     * from onPageFinished instead, so the video section appears after the page has loaded.
     */
    private void setupAboutDescription(String description) {

        // direction click listener
        directionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates must be present. A tap with either one missing does nothing.
                if (latitude != null && longitude != null) {
                    helper.openSocialLink(activity, "map_navigate", "", latitude, longitude);
                }
            }
        });

        if (description != null && !description.trim().isEmpty()) {
            WebSettings settings = aboutWebView.getSettings();
            // Clearing the cache and history before loading means the back history starts empty
            // for this page.
            aboutWebView.clearCache(true);
            aboutWebView.clearHistory();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                aboutWebView.setNestedScrollingEnabled(false);
            }

            settings.setAllowFileAccess(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            // The second call replaces the first, so the plugin state that stays in effect is
            // ON_DEMAND.
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The default font size comes from the 14sp dimension converted to a pixel count, so
            // it grows with screen density.
            settings.setDefaultFontSize((int) context.getResources().getDimension(R.dimen._14sp));
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            // Overview mode together with a wide viewport fits the page to the WebView's width.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);

            aboutWebView.setWebViewClient(new DescriptionWebViewClient());

            // Returning true consumes long presses, so no text selection or context menu appears.
            // Haptic feedback is also turned off below.
            aboutWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            aboutWebView.setLongClickable(false);
            aboutWebView.setHapticFeedbackEnabled(false);

            // Text direction follows the is_right_to_left boolean resource and is written into the
            // body's dir attribute.
            String direction = activity.getResources().getBoolean(R.bool.is_right_to_left) ? "rtl" : "ltr";

            // Wraps the description in a page with a device-width viewport and a style sheet that
            // forces one color, font, size and weight on body, span, table cells, div, list items
            // and headings with !important, so styling sent by the server cannot change the look.
            // Each '#' is written as %23 because loadData takes URL-encoded text, where a raw '#'
            // would start a fragment and cut off the rest.
            description = "<html><head><meta name=\"viewport\" content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' ><style type=\"text/css\">body{color: rgba(0,0,0,0.54) !important;background-color: %23fff !important; font-size:14px !important; font-family:Roboto, Regular !important; font-style:normal !important; font-weight: normal !important;} span{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}tr td{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} div{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} ul li{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} ol li a{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} up{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important;  font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h1{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h2{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h3{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h4{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h5{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h6{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}</style></head><body dir=\"" + direction + "\">" + description.replaceAll("#", "%23") + "</body></html>";

            // Loaded as UTF-8 HTML. The replacement is applied to the whole wrapped page.
            aboutWebView.loadData(description.replaceAll("#", "%23"), "text/html", "utf-8");

        } else {
            aboutLayout.setVisibility(View.GONE);
            loadWelcomeVideo();
        }
    }


    /**
     * Sends link taps from the about page out of the WebView. Mail links become a share intent and
     * web links open in an external viewer; anything else loads inside the view. When a page
     * finishes loading, the view scrolls to the top and loads the welcome video.
     */
    private class DescriptionWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String link) {

            if (link != null) {
                if (link.startsWith("mailto:")) {

                    // MailTo splits the link into recipient, subject, cc and body, which are
                    // copied into a plain-text ACTION_SEND intent.
                    MailTo mailTo = MailTo.parse(link);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                    i.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                    i.putExtra(Intent.EXTRA_CC, mailTo.getCc());
                    i.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                    context.startActivity(i);
                    // The view is reloaded after sending the intent, and returning true stops the
                    // WebView from trying to open the mailto link itself.
                    view.reload();
                    return true;

                } else if (link.startsWith("http://") || link.startsWith("https://")) {
                    // Only http and https links go to an ACTION_VIEW intent. Returning true keeps
                    // them out of the embedded page.
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    return true;
                } else {
                    // Any other scheme, and a null link, returns false, so the WebView handles it.
                    return false;
                }
            } else {
                return false;
            }
        }


        @Override
        public void onPageFinished(WebView view, String url) {

            // Resets the scroll position to the top after the page has loaded, then shows the
            // welcome video, which sits below the about text.
            view.scrollTo(0, 0);
            loadWelcomeVideo();

        }
    }


    /**
     * Resizes the meeting pager when a tab reports its item count, but only when the report comes
     * from the visible tab: page 0 with "upcoming" or page 1 with "pending". A report from a
     * hidden tab is ignored, so it cannot resize the visible one.
     */
    @Override
    public void onCountChanged(String type, int maxCount) {

        if ((meetingPager.getCurrentItem() == 0 && type.equalsIgnoreCase("upcoming"))
                || (meetingPager.getCurrentItem() == 1 && type.equalsIgnoreCase("pending"))) {
            // A count of 0 is sized as two cards, the same rule setupMeetings uses, so an empty
            // tab still keeps room for its empty state.
            if (maxCount == 0) {
                maxCount = 2;
            }

            int minHeight = helper.dpToPx2(context, 150);

            int blankSpace = (int) getResources().getDimension(R.dimen._8dp) * (maxCount + 1);

            // Worked example with one meeting, where 150dp is 300 px and the 8dp dimension is 16
            // px: 300 × 1 + 16 × 2 = 332 px. requestLayout then applies the new height.
            int height = (minHeight * maxCount) + blankSpace;
            meetingPager.getLayoutParams().height = height;
            meetingPager.requestLayout();
        }
    }


    /**
     * Copies a favorite change into the featured speaker, exhibitor or sponsor row with the given
     * id. userType picks the list and must be SPEAKER, EXHIBITOR or SPONSER, compared ignoring
     * case; any other value does nothing. Only the first matching row changes, and then its
     * adapter position is notified.
     */
    @Override
    public void onBookmarkUpdated(String userType, String screenToUpdate, int position, String id, String isFav) {
        helper.ignoreMessage("bookmark_update", "User type = " + userType + " screen to update = " + screenToUpdate + " Position = " + position + " id = " + id + " sta = " + isFav);

        if (userType.equalsIgnoreCase("SPEAKER")) {
            if (speakers != null && speakers.size() > 0) {
                for (int i = 0; i < speakers.size(); i++) {
                    // Speaker ids are compared as integers, so id must be numeric text; otherwise
                    // parseInt throws NumberFormatException. Exhibitor and sponsor ids below are
                    // compared as trimmed strings instead.
                    if (speakers.get(i) != null && speakers.get(i).getId() != null && speakers.get(i).getId().intValue() == Integer.parseInt(id.trim())) {

                        // Reopens the default Realm if the field is null, so this callback can
                        // write even after the field was never set.
                        if (realm == null) {
                            realm = Realm.getDefaultInstance();
                        }

                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }

                        realm.beginTransaction();
                        RealmQuery<Speaker> query = realm.where(Speaker.class);
                        query.equalTo("id", speakers.get(i).getId());
                        // The Realm row only decides whether the update happens. setIsFav is
                        // applied to the list entry, which is the object the adapter shows, inside
                        // the transaction opened above.
                        Speaker speaker = query.findFirst();

                        if (speaker != null && speakers.get(i).isValid()) {
                            speakers.get(i).setIsFav(isFav);
                        }

                        realm.commitTransaction();

                        // Only the changed row is redrawn. break stops after the first match, so
                        // duplicate ids further down stay unchanged.
                        if (speakerList.getAdapter() != null) {
                            speakerList.getAdapter().notifyItemChanged(i);
                        }
                        break;

                    }
                }
            }
        } else if (userType.equalsIgnoreCase("EXHIBITOR")) {
            if (exhibitors != null && exhibitors.size() > 0) {
                for (int i = 0; i < exhibitors.size(); i++) {
                    // Exhibitor ids are compared as trimmed strings, so "12" matches " 12 " but
                    // not "012".
                    if (exhibitors.get(i) != null && exhibitors.get(i).getId() != null && exhibitors.get(i).getId().toString().trim().equals(id.trim())) {

                        if (realm == null) {
                            realm = Realm.getDefaultInstance();
                        }

                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }

                        realm.beginTransaction();
                        RealmQuery<Exhibitor> query = realm.where(Exhibitor.class);
                        query.equalTo("id", exhibitors.get(i).getId());
                        Exhibitor exhibitor = query.findFirst();

                        // As for speakers, the queried Realm row is only a check; the list entry
                        // receives the new favorite state.
                        if (exhibitor != null && exhibitors.get(i).isValid()) {
                            exhibitors.get(i).setIsFav(isFav);
                        }

                        realm.commitTransaction();

                        if (exhibitorList.getAdapter() != null) {
                            exhibitorList.getAdapter().notifyItemChanged(i);
                        }
                        // Stops at the first matching exhibitor.
                        break;

                    }
                }
            }
        } else if (userType.equalsIgnoreCase("SPONSER")) {
            if (sponsors != null && sponsors.size() > 0) {
                for (int i = 0; i < sponsors.size(); i++) {
                    // Sponsor ids are compared as trimmed strings, the same way as exhibitors.
                    if (sponsors.get(i) != null && sponsors.get(i).getId() != null && sponsors.get(i).getId().toString().trim().equals(id.trim())) {

                        if (realm == null) {
                            realm = Realm.getDefaultInstance();
                        }

                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }

                        realm.beginTransaction();
                        RealmQuery<Sponsor> query = realm.where(Sponsor.class);
                        query.equalTo("id", sponsors.get(i).getId());
                        Sponsor sponsor = query.findFirst();

                        // The favorite state is written to the list entry shown by the sponsor
                        // adapter, within the open transaction.
                        if (sponsor != null && sponsors.get(i).isValid()) {
                            sponsors.get(i).setIsFav(isFav);
                        }

                        realm.commitTransaction();

                        if (sponsorList.getAdapter() != null) {
                            sponsorList.getAdapter().notifyItemChanged(i);
                        }
                        break;

                    }
                }
            }
        }

    }

    /**
     * Applies a like change to every live and featured session whose _id equals agendaId. It does
     * not stop at the first match, so a session listed in both sections updates in both. Types
     * other than "like" are ignored, and any exception, including one from a null type, is printed
     * and swallowed.
     */
    @Override
    public void onLikeUpdated(String type, String agendaId, String isLiked, String likeCount) {
        try {
            if (type.equalsIgnoreCase("like")) {
                // refresh the like state of the matching live and featured sessions
                if (liveAgendas != null && liveAgendas.size() > 0) {
                    for (int i = 0; i < liveAgendas.size(); i++) {
                        if (agendaId != null && liveAgendas.get(i) != null && liveAgendas.get(i).get_id() != null && liveAgendas.get(i).get_id().equals(agendaId)) {
                            // The like state and count are stored as given, with no parsing, so
                            // the count shows exactly as received.
                            liveAgendas.get(i).setIsLiked(isLiked);
                            liveAgendas.get(i).setLikeCount(likeCount);
                            if (liveSessionList != null && liveSessionList.getAdapter() != null) {
                                liveSessionList.getAdapter().notifyItemChanged(i);
                            }
                        }
                    }
                }

                if (featuredAgendas != null && featuredAgendas.size() > 0) {
                    for (int i = 0; i < featuredAgendas.size(); i++) {
                        // Same update for featured sessions, notifying the featured list's adapter
                        // at each matching index.
                        if (agendaId != null && featuredAgendas.get(i) != null && featuredAgendas.get(i).get_id() != null && featuredAgendas.get(i).get_id().equals(agendaId)) {
                            featuredAgendas.get(i).setIsLiked(isLiked);
                            featuredAgendas.get(i).setLikeCount(likeCount);
                            if (featuredSessionList != null && featuredSessionList.getAdapter() != null) {
                                featuredSessionList.getAdapter().notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the info card, toolbar title, dates, countdown, address, directions, about text and
     * banners from a detached StateCallResponse. The status is compared as the string "200". Any
     * other status, or null data, leaves every view as inflated. The banners are handled even when
     * the event settings are missing.
     */
    public void bindEventInfo(StateCallResponse stateCallResponse) {
        if (stateCallResponse != null && stateCallResponse.getStatus().equalsIgnoreCase("200")) {
            if (stateCallResponse.getData() != null) {

                Data data = stateCallResponse.getData();
                String title;

                // Without event settings, the info, about, direction and address blocks are all
                // hidden in the else branch below.
                if (data.getEventSetting() != null) {
                    infoLayout.setVisibility(View.VISIBLE);


                    if (data.getEventSetting() != null && data.getEventSetting().getName() != null) {
                        infoNameText.setVisibility(View.VISIBLE);
                        infoNameText.setText(Html.fromHtml(data.getEventSetting().getName().trim()));
                        // When an event name exists, the toolbar still shows the fragment's own
                        // title. "Reception" is used only when the name is missing and no title
                        // was passed in.
                        title = this.title;
                    } else {
                        infoNameText.setText("");
                        infoNameText.setVisibility(View.GONE);
                        if (this.title != null && !this.title.isEmpty()) {
                            title = this.title;
                        } else {
                            title = "Reception";
                        }
                    }
                    toolbarTitle.setText(title);

                    // An absent timezone name becomes an empty string, which is passed to both
                    // date formatting and timezone conversion.
                    String timeZoneString = "";

                    if (data.getEventSetting().getTimezoneName() != null) {
                        timeZoneString = data.getEventSetting().getTimezoneName();
                    }

                    String startText = "";
                    String endText = "";

                    if (data.getEventSetting().getStartTimeMilli() != null && !data.getEventSetting().getStartTimeMilli().isEmpty()) {
                        // The formatted date is later split on '-' and parts 0, 1 and 2 are read
                        // as day, month and year, so the helper's output must contain at least
                        // three dash-separated parts.
                        startText = helper.formatDateDashMonth(data.getEventSetting().getStartTimeMilli(), timeZoneString);
                    }

                    if (data.getEventSetting().getEndTimeMilli() != null && !data.getEventSetting().getEndTimeMilli().isEmpty()) {
                        endText = helper.formatDateDashMonth(data.getEventSetting().getEndTimeMilli(), timeZoneString);
                    }

                    // Parts the two dates share are written once. Same day gives "day month,
                    // year". Same month gives "startDay - endDay month, year". Same year gives
                    // "startDay startMonth - endDay endMonth, year". Otherwise both full dates are
                    // joined by " - ".
                    if (!startText.isEmpty() && !endText.isEmpty()) {
                        // comparing both

                        String startArray[] = startText.split("-");
                        String endArray[] = endText.split("-");
                        // The comparison runs from year down to day and ignores case, so months
                        // that differ only in case count as the same.
                        if (startArray[2].equalsIgnoreCase(endArray[2])) {
                            // same year
                            if (startArray[1].equalsIgnoreCase(endArray[1])) {
                                // same month
                                if (startArray[0].equalsIgnoreCase(endArray[0])) {
                                    // same day
                                    infoDateText.setText(endArray[0] + " " + endArray[1] + ", " + endArray[2]);
                                } else {
                                    // different day
                                    infoDateText.setText(startArray[0] + " - " + endArray[0] + " " + endArray[1] + ", " + endArray[2]);
                                }
                            } else {
                                // different month
                                infoDateText.setText(startArray[0] + " " + startArray[1] + " - " + endArray[0] + " " + endArray[1] + ", " + endArray[2]);
                            }
                        } else {
                            // different year
                            infoDateText.setText(startArray[0] + " " + startArray[1] + ", " + startArray[2] + " - " + endArray[0] + " " + endArray[1] + ", " + endArray[2]);
                        }
                    } else if (!startText.isEmpty()) {
                        // With only one date available, it is shown alone in the "day month, year"
                        // form.
                        String startArray[] = startText.split("-");
                        infoDateText.setText(startArray[0] + " " + startArray[1] + ", " + startArray[2]);
                    } else if (!endText.isEmpty()) {
                        String endArray[] = endText.split("-");
                        infoDateText.setText(endArray[0] + " " + endArray[1] + ", " + endArray[2]);
                    } else {
                        // Hides the date row when neither date is available, but the
                        // SHOW_INFO_DATA check just below sets this layout's visibility again
                        // either way.
                        infoDataLayout.setVisibility(View.GONE);
                    }

                    // This preference has the last word on the info data row: "YES" shows it and
                    // anything else hides it, replacing whatever the date branch set.
                    if (helper.getStringPref(Utility.SHOW_INFO_DATA).equalsIgnoreCase("YES")) {
                        infoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        infoDataLayout.setVisibility(View.GONE);
                    }

                    // The countdown needs CALENDAR_ENABLED set to "YES" and a start time. The
                    // start must be numeric text, since parseLong throws on anything else.
                    if (helper.getStringPref(Utility.CALENDAR_ENABLED).equalsIgnoreCase("YES") && data.getEventSetting().getStartTimeMilli() != null && !data.getEventSetting().getStartTimeMilli().isEmpty()) {

                        long milli = Long.parseLong(data.getEventSetting().getStartTimeMilli());
                        long currentMilli = System.currentTimeMillis();
                        System.out.println("Calendar millis local timezone = " + currentMilli);

                        // Both instants go through the same convertTimeZone call, so the
                        // comparison and the remaining time are measured on one basis.
                        milli = helper.convertTimeZone(milli, timeZoneString);
                        currentMilli = helper.convertTimeZone(currentMilli, timeZoneString);
                        System.out.println("Calendar millis according to timezone = " + currentMilli);

                        if (currentMilli < milli) {
                            // The countdown ticks once per second until the event starts and is
                            // shown only while the start is still in the future. A new timer is
                            // created on each bind, and the earlier one is cancelled first.
                            if (eventCountdownTimer != null) {
                                eventCountdownTimer.cancel();
                            }
                            // Ticks every 1000 ms for the remaining milliseconds. The previous
                            // timer was cancelled just above, so only one countdown updates the
                            // views.
                            eventCountdownTimer = new EventCountdownTimer(milli - currentMilli, 1000);
                            eventCountdownTimer.start();
                            timeCounterRow.setVisibility(View.VISIBLE);
                        } else {
                            timeCounterRow.setVisibility(View.GONE);
                        }
                    } else {
                        timeCounterRow.setVisibility(View.GONE);
                    }

                    // A missing address hides both the address row and the directions row.
                    if (data.getEventSetting().getAddress() != null && !data.getEventSetting().getAddress().isEmpty()) {
                        infoAddressText.setText(Html.fromHtml(data.getEventSetting().getAddress().trim()));
                        addressLayout.setVisibility(View.VISIBLE);
                    } else {
                        addressLayout.setVisibility(View.GONE);
                        directionLayout.setVisibility(View.GONE);
                    }

                    // This runs after the address check, so stored coordinates bring the
                    // directions row back even when the address is missing. It also saves the
                    // coordinates for the directions click.
                    if (data.getEventSetting().getLat() != null && data.getEventSetting().getLng() != null) {
                        latitude = data.getEventSetting().getLat();
                        longitude = data.getEventSetting().getLng();
                        directionLayout.setVisibility(View.VISIBLE);
                    } else {
                        directionLayout.setVisibility(View.GONE);
                    }

                    if (data.getEventSetting().getDescription() != null && !data.getEventSetting().getDescription().isEmpty()) {
                        aboutLayout.setVisibility(View.VISIBLE);
                        // setupAboutDescription also loads the welcome video, either at once or
                        // after the page finishes.
                        setupAboutDescription(data.getEventSetting().getDescription());
                    } else {
                        aboutLayout.setVisibility(View.GONE);
                    }

                } else {
                    infoLayout.setVisibility(View.GONE);
                    aboutLayout.setVisibility(View.GONE);
                    directionLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.GONE);
                }

                if (data.getEventBanner() != null && data.getEventBanner().size() > 0) {
                    placeholderImage.setVisibility(View.GONE);
                    bannerPager.setVisibility(View.VISIBLE);
                    bannerIndicatorLayout.setVisibility(View.VISIBLE);
                    // Stored in the field so the banner timer works from the same list the pager
                    // shows.
                    banners = data.getEventBanner();
                    setupBanners(data.getEventBanner());
                } else {
                    placeholderImage.setVisibility(View.VISIBLE);
                    bannerPager.setVisibility(View.GONE);
                    bannerIndicatorLayout.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Binds the banner pager and its dot indicator, then starts the six-second auto-advance. The
     * indicator row shows only with more than one banner, which overrides the VISIBLE that
     * bindEventInfo set.
     */
    private void setupBanners(List<EventBanner> banners) {

        BannerAdapter bannerAdapter = new BannerAdapter(context, banners);
        bannerPager.setAdapter(bannerAdapter);

        bannerIndicator.attachToPager(bannerPager);
        int color = Color.parseColor("#D8D8D8");
        // Unselected dots use a fixed light gray, and the selected dot uses the white color
        // resource.
        bannerIndicator.setDotColor(color);
        bannerIndicator.setSelectedDotColor(context.getResources().getColor(R.color.white));
        if (banners.size() > 1) {
            bannerIndicatorLayout.setVisibility(View.VISIBLE);
        } else {
            bannerIndicatorLayout.setVisibility(View.GONE);
        }

        // Starts a new Timer with a period of 6 × 1000 = 6000 ms, and the first run is immediate.
        startBannerTimer(6);

        // to set position
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                bannerPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * CountDownTimer that writes the days, hours, minutes and seconds left into the four counter
     * heading views on each tick, then hides the counter row and clears the texts when time runs
     * out.
     */
    private class EventCountdownTimer extends CountDownTimer {

        EventCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // The row is made visible on every tick, so it comes back even if something hid it
            // after start.
            timeCounterRow.setVisibility(View.VISIBLE);

            String daysFull = "" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished);

            // More than three digits means 1000 days or more. That case shows the localized "999"
            // followed by "+".
            if (daysFull.length() > 3) {
                // more than three digits of days are shown as 999+
                daysFull = helper.formatTwoDigitNumberLocalized("999");
                daysFull = daysFull + "+";
            } else {
                daysFull = helper.formatTwoDigitNumberLocalized("" + daysFull);
            }

            counterDaysHead.setText(daysFull);

            // Each unit is its own total minus the part already counted in the next larger unit.
            // For 90,061,000 ms: 1 day; 25 h − 24 = 1 h; 1501 min − 1500 = 1 min; 90,061 s −
            // 90,060 = 1 s.
            String hours = String.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)));
            hours = helper.formatTwoDigitNumberLocalized(hours);

            counterHoursHead.setText(hours);

            String mins = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
            mins = helper.formatTwoDigitNumberLocalized(mins);

            counterMinHead.setText(mins);

            String secs = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            // Each part goes through the helper's two-digit localized formatting before it is
            // shown.
            secs = helper.formatTwoDigitNumberLocalized(secs);

            counterSecHead.setText(secs);
        }

        @Override
        public void onFinish() {
            // At zero the counter row is hidden and all four heading texts are cleared, so no
            // stale numbers remain if the row is shown again.
            timeCounterRow.setVisibility(View.GONE);

            counterDaysHead.setText("");
            counterHoursHead.setText("");
            counterMinHead.setText("");
            counterSecHead.setText("");

        }
    }

    /**
     * Finds a menu entry's display name in the first cached StateCallResponse. It checks the
     * bottom navigation first and then the side menu, and returns the first name whose app widget
     * id (isWidgetId true) or default section id (false) equals the given number. It returns an
     * empty string when nothing matches, nothing is cached, or the status is not "200". The setup
     * methods treat an empty name as meaning the section is hidden.
     */
    public String findWidgetName(int defaultSectionId, int appWidgetId, boolean isWidgetId) {

        // either the default section id or the app widget id is matched, depending on isWidgetId

        String name = "";

        // Works on its own default Realm instance and a detached copy, independent of the field
        // realm.
        Realm realm = Realm.getDefaultInstance();

        StateCallResponse stateCall = realm.where(StateCallResponse.class).findFirst();

        if (stateCall != null && stateCall.isValid()) {

            StateCallResponse stateCallResponse2 = realm.copyFromRealm(stateCall);

            if (stateCallResponse2 != null && stateCallResponse2.getStatus().equalsIgnoreCase("200")) {
                if (stateCallResponse2.getData() != null) {

                    Data data = stateCallResponse2.getData();

                    // check bottom navigation
                    if (data.getBottom() != null && data.getBottom().size() > 0) {
                        List<Bottom> bottomNavigations = data.getBottom();
                        for (Bottom bottomNav : bottomNavigations) {

                            if (isWidgetId) {
                                // that is if app widget id coming

                                if (bottomNav.getAppWidgetId() != null && !bottomNav.getAppWidgetId().isEmpty()) {
                                    // Ids are stored as text and converted with parseInt. Empty or
                                    // null ids are skipped, but a non-numeric id throws
                                    // NumberFormatException.
                                    if (Integer.parseInt(bottomNav.getAppWidgetId()) == appWidgetId) {
                                        return bottomNav.getName();
                                    }
                                }

                            } else {

                                if (bottomNav.getAppDefaultSectionId() != null && !bottomNav.getAppDefaultSectionId().isEmpty()) {
                                    // The default section id path works the same way, on a
                                    // different field of the same entries.
                                    if (Integer.parseInt(bottomNav.getAppDefaultSectionId()) == defaultSectionId) {
                                        return bottomNav.getName();
                                    }
                                }

                            }

                        }
                    }

                    // check in side menu
                    if (data.getSideMenu() != null && data.getSideMenu().size() > 0) {
                        List<SideMenu> sideMenus = data.getSideMenu();
                        for (SideMenu sideNav : sideMenus) {

                            if (isWidgetId) {

                                // that is if app widget id coming

                                if (sideNav.getAppWidgetId() != null && !sideNav.getAppWidgetId().isEmpty()) {
                                    // Side menu entries are checked only after no bottom entry
                                    // matched, so a bottom entry wins when both share an id.
                                    if (Integer.parseInt(sideNav.getAppWidgetId()) == appWidgetId) {
                                        return sideNav.getName();
                                    }
                                }

                            } else {

                                if (sideNav.getAppDefaultSectionId() != null && !sideNav.getAppDefaultSectionId().isEmpty()) {
                                    if (Integer.parseInt(sideNav.getAppDefaultSectionId()) == defaultSectionId) {
                                        return sideNav.getName();
                                    }
                                }
                            }

                        }
                    }
                }
            }


        }

        // Reached only when no entry matched, and returns the empty string declared above.
        return name;
    }


    /**
     * Finds and styles the views, wires the navigation, scroll and meeting pager listeners, then
     * shows the loading dialog and, for a logged-in user, starts both loads. It relies on helper,
     * context, activity, accentColor and the typefaces, so it must run after onCreateView has set
     * them.
     */
    public void bindViews(View rootView) {
        // Shared API manager instance used by both loads.
        apiManager = EventApiManager.getInstance(context);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        createPostToolbar = (Toolbar) rootView.findViewById(R.id.toolbar_create_post);
        toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
        aboutLayout = (LinearLayout) rootView.findViewById(R.id.linAbout);
        infoLayout = (LinearLayout) rootView.findViewById(R.id.linInfo);
        infoDataLayout = rootView.findViewById(R.id.linInfoData);
        directionLayout = rootView.findViewById(R.id.linInfoDirection);
        addressLayout = rootView.findViewById(R.id.linInfoAddress);
        infoNameText = rootView.findViewById(R.id.tvInfoName);
        infoDateText = rootView.findViewById(R.id.tvInfoDate);
        infoAddressText = rootView.findViewById(R.id.tvInfoAddress);
        infoDirectionText = rootView.findViewById(R.id.tvInfoDirection);
        addressIcon = rootView.findViewById(R.id.imgInfoAddress);
        dateIcon = rootView.findViewById(R.id.imgInfoDate);
        directionIcon = rootView.findViewById(R.id.imgInfoDirection);
        timeCounterRow = rootView.findViewById(R.id.tableTimeCounter);
        counterDaysHead = rootView.findViewById(R.id.tvCounterDaysHead);
        counterHoursHead = rootView.findViewById(R.id.tvCounterHoursHead);
        counterMinHead = rootView.findViewById(R.id.tvCounterMinHead);
        counterSecHead = rootView.findViewById(R.id.tvCounterSecHeads);
        counterDays = rootView.findViewById(R.id.tvCounterDays);
        counterMin = rootView.findViewById(R.id.tvCounterMin);
        counterHours = rootView.findViewById(R.id.tvCounterHours);
        counterSec = rootView.findViewById(R.id.tvCounterSec);
        // Counter labels use the body font and the counter numbers use the heading font.
        counterDays.setTypeface(bodyTypeface);
        counterDaysHead.setTypeface(headingTypeface);
        counterMin.setTypeface(bodyTypeface);
        counterMinHead.setTypeface(headingTypeface);
        counterHours.setTypeface(bodyTypeface);
        counterHoursHead.setTypeface(headingTypeface);
        counterSec.setTypeface(bodyTypeface);
        counterSecHead.setTypeface(headingTypeface);
        // Theme color tinting. Each call parses the THEME_COLOR preference again, so a value that
        // cannot be parsed fails at the first of them.
        infoDirectionText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        addressIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        dateIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        directionIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        aboutWebView = (WebView) rootView.findViewById(R.id.webviewInfoAboutDescription);
        navigationIcon = (ImageView) rootView.findViewById(R.id.ivToolBarNavigation);
        bannerIndicator = rootView.findViewById(R.id.indicator);
        bannerIndicatorLayout = rootView.findViewById(R.id.linIndicator);
        bannerPager = rootView.findViewById(R.id.viewPagerInfo);
        placeholderImage = rootView.findViewById(R.id.placeholderImg);
        liveSessionLayout = rootView.findViewById(R.id.linLiveSession);
        featuredSessionLayout = rootView.findViewById(R.id.linFeaturedSession);
        liveLabel = rootView.findViewById(R.id.txtLive);
        liveSessionLabel = rootView.findViewById(R.id.txtLiveSession);
        liveSessionList = rootView.findViewById(R.id.recyclerViewLiveSession);
        featuredSessionList = rootView.findViewById(R.id.recyclerViewFeaturedSession);
        featuredSessionLabel = rootView.findViewById(R.id.txtFeaturedSession);
        sessionLabel = rootView.findViewById(R.id.txtSession);
        viewAllSessionsText = rootView.findViewById(R.id.txtViewAllSession);
        leaderBoardLayout = rootView.findViewById(R.id.linLeaderBoard);
        leaderBoardLabel = rootView.findViewById(R.id.txtLeaderBoard);
        currentProfileCard = rootView.findViewById(R.id.relCurrentProfile);
        currentRankText = rootView.findViewById(R.id.txtCurrentAttendeePosition);
        currentNameText = rootView.findViewById(R.id.txtCurrentAttendeeName);
        currentScoreText = rootView.findViewById(R.id.txtCurrentAttendeeActivityScore);
        attendee1Layout = rootView.findViewById(R.id.linAttendee1);
        attendee2Layout = rootView.findViewById(R.id.linAttendee2);
        attendee3Layout = rootView.findViewById(R.id.linAttendee3);

        attendee1PositionText = rootView.findViewById(R.id.txtAttendeePosition1);
        attendee2PositionText = rootView.findViewById(R.id.txtAttendeePosition2);
        attendee3PositionText = rootView.findViewById(R.id.txtAttendeePosition3);
        attendee1ScoreText = rootView.findViewById(R.id.txtActivityScore1);
        attendee2ScoreText = rootView.findViewById(R.id.txtActivityScore2);
        attendee3ScoreText = rootView.findViewById(R.id.txtActivityScore3);
        attendee1NameText = rootView.findViewById(R.id.txtAttendeeName1);
        attendee2NameText = rootView.findViewById(R.id.txtAttendeeName2);
        attendee3NameText = rootView.findViewById(R.id.txtAttendeeName3);
        attendee1DesignationText = rootView.findViewById(R.id.txtDesignation1);
        attendee2DesignationText = rootView.findViewById(R.id.txtDesignation2);
        attendee3DesignationText = rootView.findViewById(R.id.txtDesignation3);
        attendee1Card = rootView.findViewById(R.id.relProfile1);
        attendee2Card = rootView.findViewById(R.id.relProfile2);
        attendee3Card = rootView.findViewById(R.id.relProfile3);
        attendee1Image = rootView.findViewById(R.id.imgProfile1);
        attendee2Image = rootView.findViewById(R.id.imgProfile2);
        attendee3Image = rootView.findViewById(R.id.imgProfile3);
        crownIcon = rootView.findViewById(R.id.imgCrown);

        // Shows zeros until loadHomeCommunity supplies a rank and score.
        currentScoreText.setText("0");
        currentRankText.setText("0");

        // the current user is shown as "you"; the full name is kept in the tag
        if (helper.getStringPref(Utility.FIRST_NAME) != null && helper.getStringPref(Utility.LAST_NAME) != null) {
            // The name prefs are joined with a space and trimmed for the tag. When either pref is
            // null, the tag holds the localized "you" text instead. The tag, not the shown text,
            // is passed as the name when the current user's card is tapped.
            String name = helper.getStringPref(Utility.FIRST_NAME) + " " + helper.getStringPref(Utility.LAST_NAME);
            currentNameText.setText(getResources().getString(R.string.you));
            currentNameText.setTag(name.trim());

        } else {
            currentNameText.setText(context.getResources().getString(R.string.you));
            currentNameText.setTag(context.getResources().getString(R.string.you));
        }


        loungeLayout = rootView.findViewById(R.id.linLounge);
        welcomeVideoLayout = rootView.findViewById(R.id.linWelComeVideo);
        networkingHeading = rootView.findViewById(R.id.txtNetworkingLoungeHeading);
        networkingImage = rootView.findViewById(R.id.imgNetworking);
        networkingButton = rootView.findViewById(R.id.btnTakeMeToNetworking);
        featuredExhibitorLayout = rootView.findViewById(R.id.linFeaturedExhibitor);
        exhibitorList = rootView.findViewById(R.id.recyclerViewFeaturedExhibitor);
        featuredExhibitorLabel = rootView.findViewById(R.id.txtFeaturedExhibitor);
        viewAllExhibitorsText = rootView.findViewById(R.id.txtViewAllExhibitor);
        exhibitorLabel = rootView.findViewById(R.id.txtExhibitor);
        featuredSponsorLayout = rootView.findViewById(R.id.linFeaturedSponsor);
        sponsorList = rootView.findViewById(R.id.recyclerViewFeaturedSponsor);
        featuredSponsorLabel = rootView.findViewById(R.id.txtFeaturedSponsor);
        viewAllSponsorsText = rootView.findViewById(R.id.txtViewAllSponsor);
        sponsorLabel = rootView.findViewById(R.id.txtSponsor);
        featuredSpeakerLayout = rootView.findViewById(R.id.linFeaturedSpeaker);
        speakerList = rootView.findViewById(R.id.recyclerViewFeaturedSpeaker);
        featuredSpeakerLabel = rootView.findViewById(R.id.txtFeaturedSpeaker);
        viewAllSpeakersText = rootView.findViewById(R.id.txtViewAllSpeaker);
        speakerLabel = rootView.findViewById(R.id.txtSpeaker);
        welcomeVideoList = rootView.findViewById(R.id.recyclerViewWelcomeVideo);
        meetingLayout = rootView.findViewById(R.id.linMeeting);
        viewAllMeetingsText = rootView.findViewById(R.id.txtViewAllMeeting);
        meetingLabel = rootView.findViewById(R.id.txtMeeting);
        meetingPager = rootView.findViewById(R.id.viewPagerMeeting);
        meetingTabs = rootView.findViewById(R.id.meetingsTab);

        // Tab text is light when unselected and in the theme color when selected, with an
        // indicator in the theme color.
        meetingTabs.setBackgroundColor(activity.getResources().getColor(R.color.white));
        meetingTabs.setTabTextColors(activity.getResources().getColor(R.color.event_feed_textLight), Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        meetingTabs.setSelectedTabIndicatorColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));


        // These backgrounds must be LayerDrawables containing a GradientDrawable layer with id
        // topColor. A layout change to another drawable type makes these casts throw
        // ClassCastException.
        GradientDrawable shape1 = (GradientDrawable) ((LayerDrawable) attendee1PositionText.getBackground()).findDrawableByLayerId(R.id.topColor);
        shape1.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        GradientDrawable shape2 = (GradientDrawable) ((LayerDrawable) attendee2PositionText.getBackground()).findDrawableByLayerId(R.id.topColor);
        shape2.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        GradientDrawable shape3 = (GradientDrawable) ((LayerDrawable) attendee3PositionText.getBackground()).findDrawableByLayerId(R.id.topColor);
        shape3.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        // The current rank badge and the three attendee cards get a white top layer, while the
        // position badges above use the theme color.
        GradientDrawable shape4 = (GradientDrawable) ((LayerDrawable) currentRankText.getBackground()).findDrawableByLayerId(R.id.topColor);
        shape4.setColor(activity.getResources().getColor(R.color.white));

        GradientDrawable shape5 = (GradientDrawable) ((LayerDrawable) attendee1Card.getBackground()).findDrawableByLayerId(R.id.topColor);
        shape5.setColor(activity.getResources().getColor(R.color.white));

        GradientDrawable shape6 = (GradientDrawable) ((LayerDrawable) attendee2Card.getBackground()).findDrawableByLayerId(R.id.topColor);
        shape6.setColor(activity.getResources().getColor(R.color.white));

        GradientDrawable shape7 = (GradientDrawable) ((LayerDrawable) attendee3Card.getBackground()).findDrawableByLayerId(R.id.topColor);
        shape7.setColor(activity.getResources().getColor(R.color.white));




        // The current profile card and the three score badges are filled with a color that
        // formatThemeColor derives from the theme color and "10"; these backgrounds must be plain
        // GradientDrawables.
        GradientDrawable currentPostBackground = (GradientDrawable) currentProfileCard.getBackground();
        String colorCodeCurrent = helper.formatThemeColor("10", helper.getStringPref(Utility.THEME_COLOR));
        currentPostBackground.setColor(Color.parseColor(colorCodeCurrent));


        GradientDrawable attendeeBackground1 = (GradientDrawable) attendee1ScoreText.getBackground();
        String colorCodeAttendee1 = helper.formatThemeColor("10", helper.getStringPref(Utility.THEME_COLOR));
        attendeeBackground1.setColor(Color.parseColor(colorCodeAttendee1));


        GradientDrawable attendeeBackground2 = (GradientDrawable) attendee2ScoreText.getBackground();
        String colorCodeAttendee2 = helper.formatThemeColor("10", helper.getStringPref(Utility.THEME_COLOR));
        attendeeBackground2.setColor(Color.parseColor(colorCodeAttendee2));


        GradientDrawable attendeeBackground3 = (GradientDrawable) attendee3ScoreText.getBackground();
        String colorCodeAttendee3 = helper.formatThemeColor("10", helper.getStringPref(Utility.THEME_COLOR));
        attendeeBackground3.setColor(Color.parseColor(colorCodeAttendee3));




        currentRankText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        currentNameText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        currentScoreText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        attendee1ScoreText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        attendee2ScoreText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        attendee3ScoreText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        crownIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        viewAllSessionsText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        viewAllExhibitorsText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        viewAllSponsorsText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        viewAllSpeakersText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        viewAllMeetingsText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        // The "view all" icons and the live label's icon take the theme color through
        // tintCompoundDrawables.
        tintCompoundDrawables(viewAllSessionsText, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tintCompoundDrawables(viewAllExhibitorsText, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tintCompoundDrawables(viewAllSponsorsText, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tintCompoundDrawables(viewAllSpeakersText, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tintCompoundDrawables(viewAllMeetingsText, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tintCompoundDrawables(liveLabel, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        networkingHeading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        networkingImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        // Section labels, the networking button and, below, the navigation icon all need
        // GradientDrawable backgrounds, since each is cast and filled with the theme color.
        GradientDrawable shape8 = (GradientDrawable) featuredSessionLabel.getBackground();
        shape8.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        GradientDrawable shape9 = (GradientDrawable) liveLabel.getBackground();
        shape9.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        GradientDrawable shape10 = (GradientDrawable) featuredExhibitorLabel.getBackground();
        shape10.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        GradientDrawable shape11 = (GradientDrawable) featuredSponsorLabel.getBackground();
        shape11.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        GradientDrawable shape12 = (GradientDrawable) featuredSpeakerLabel.getBackground();
        shape12.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        GradientDrawable shape13 = (GradientDrawable) networkingButton.getBackground();
        shape13.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));


        placeholderImage.setImageResource(R.drawable.placeholder_event_info_banner);
        // The banner indicator shows at most five dots, however many banners there are.
        bannerIndicator.setVisibleDotCount(5);
        // The header height sets how far the page must scroll before the toolbar is fully opaque.
        headerHeight = context.getResources().getDimensionPixelSize(R.dimen._230sdp);
        ((AppCompatActivity) activity).getSupportActionBar().hide();

        // Outside the side panel host, the navigation icon becomes a back arrow, matching the back
        // action in its click listener.
        if (!cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            navigationIcon.setImageResource(R.drawable.ic_arrow_back);
        }

        // The toolbar starts fully transparent with the title hidden, and onScrollChanged fades
        // both in as the page scrolls.
        toolbar.setBackgroundColor(ScrollColorUtil.getColorWithAlpha(0, accentColor));
        toolbarTitle.setAlpha(0);

        GradientDrawable shape = (GradientDrawable) navigationIcon.getBackground();
        shape.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        scrollView = (ObservableScrollView) rootView.findViewById(R.id.scrollView);
        // This fragment receives the scroll callbacks that drive the toolbar fade.
        scrollView.setScrollViewCallbacks(this);


        progressBar = rootView.findViewById(R.id.progressBar);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        navigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In the side panel host, the icon toggles the drawer: the right drawer for
                // right-to-left locales and the left drawer otherwise. Below API 17 the tap does
                // nothing in this host.
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            {

                                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                                } else {
                                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                                }
                            }
                        } else {
                            {

                                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                                } else {
                                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                                }
                            }
                        }
                    }

                } else {
                    // Any other host handles the tap as a back press.
                    activity.onBackPressed();
                }
            }
        });

        meetingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i - position
            }

            // Every page switch resets the pager to a two-card height (150dp × 2 plus three 8dp
            // gaps), then passes the selected TimelineFragment's own category back to it through
            // setCategory. A later onCountChanged from that tab can size the pager again.
            @Override
            public void onPageSelected(int position) {
                if (meetingPager != null) {

                    int minHeight = helper.dpToPx2(context, 150);
                    int blankSpace = (int) getResources().getDimension(R.dimen._8dp) * 3;
                    int height = (minHeight * 2) + blankSpace;
                    meetingPager.getLayoutParams().height = height;
                    meetingPager.requestLayout();


                    // Guards the index against the adapter's size, because the adapter only exists
                    // after setupMeetings has run.
                    if (meetingAdapter != null && meetingAdapter.getCount() > position && meetingAdapter.getFragmentAt(position) != null) {

                        if (meetingAdapter.getFragmentAt(position) != null && meetingAdapter.getFragmentAt(position) != null) {
                            String tag = meetingAdapter.getFragmentAt(position).category;
                            meetingAdapter.getFragmentAt(position).setCategory(tag);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.drawable.placeholder_event_info_banner);
        requestOptions = requestOptions.error(R.drawable.placeholder_event_info_banner);

        // Glide loads the placeholder drawable into the banner placeholder, with the same drawable
        // as placeholder and error image.
        Glide.with(context).load(R.drawable.placeholder_event_info_banner).apply(requestOptions).into(placeholderImage);

        // The dialog cannot be cancelled by the user. It closes only through the load flags or the
        // branch below for users who are not logged in.
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A user who is not logged in gets no network loads, so the dialog is dismissed at once
        // and only the cached state call fills the screen.
        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            loadHomeCommunity();
            loadEventFeatured();
        } else {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fades the toolbar background from transparent to the accent color over the header height.
     * The title stays hidden until the ratio reaches 0.5 and then uses ratio + 0.20 as its alpha.
     * With a 600 px header, scrollY 200 gives a ratio of 0.33 and a hidden title, while scrollY
     * 300 gives 0.5 and an alpha of 0.7.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

        // The ratio is capped at 1, so scrolling past the header keeps the toolbar fully opaque.
        float ratio = Math.min(1, (float) scrollY / headerHeight);
        toolbar.setBackgroundColor(ScrollColorUtil.getColorWithAlpha(ratio, accentColor));

        if ((ratio / 2) < 0.25) {
            toolbarTitle.setAlpha(0);
        } else {
            toolbarTitle.setAlpha((float) (ratio + 0.20));
        }

    }

    /**
     * Required by ScrollCallbacks. This screen does nothing on a down touch event.
     */
    @Override
    public void onDownMotionEvent() {

    }

    /**
     * Required by ScrollCallbacks. The end of a touch needs no handling here.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Opens the screen for app widget id 28, 29 or 30, sending link type "47", "48" or "49"
     * respectively. Any other id sends an empty type. The title comes from findWidgetName for the
     * same widget id. A user who is not logged in goes to the login screen instead.
     */
    public void openSection(int sectionId) {

        String sectionLinkId = "";

        if (sectionId == 28) {
            sectionLinkId = "47";
        } else if (sectionId == 29) {
            sectionLinkId = "48";
        } else if (sectionId == 30) {
            sectionLinkId = "49";
        }

        String name = findWidgetName(-1, sectionId, true);

        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            Intent intent = new Intent(context, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "" + sectionLinkId);
            intent.putExtra("title", name);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            // This starts from the plain context rather than the fragment, so the NEW_TASK flag is
            // set on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("camefrom", "HeaderTabSingleFragment");
            context.startActivity(intent);
        }

    }

    /**
     * Schedules a new BannerTimerTask on a new java.util.Timer thread, first run immediately and
     * then every seconds × 1000 ms. With fixed-rate scheduling, the next run is timed from the
     * first run's scheduled start, not from when the last one ended.
     */
    public void startBannerTimer(int seconds) {
        bannerTimer = new Timer();
        bannerTask = new BannerTimerTask();
        bannerTimer.scheduleAtFixedRate(bannerTask, 0, seconds * 1000);

    }

    /**
     * Runs on the Timer's background thread and hands each page step to the UI thread, because
     * ViewPager may only be changed there. The shared position goes up by one and wraps to 0 once
     * bannerPosition + 1 is greater than the banner count.
     */
    class BannerTimerTask extends TimerTask {

        @Override
        public void run() {

            // Any exception from posting the step, for example when activity is null, is
            // swallowed, so the timer keeps running.
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (banners != null && banners.size() > 0) {
                            if (bannerPosition + 1 > banners.size()) {
                                bannerPosition = 0;
                            } else {
                                bannerPosition = bannerPosition + 1;
                            }

                            if (bannerPager != null) {
                                bannerPager.setCurrentItem(bannerPosition);
                            }
                        }
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Copies the featured exhibitors into the fragment's list, writes them to Realm, and shows the
     * section when the list is non-empty and default section 7 has a menu name. A non-empty list
     * is written to Realm even when the section stays hidden. The argument must not be null,
     * because addAll throws on null.
     */
    public void setupExhibitors(List<Exhibitor> exhibitors) {

        this.exhibitors.clear();
        this.exhibitors.addAll(exhibitors);

        String exhibitorTitle = findWidgetName(7, -1, false);

        if (this.exhibitors != null && this.exhibitors.size() > 0) {
            if (realm == null) {
                realm = Realm.getDefaultInstance();
            }

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            realm.beginTransaction();
            // Inserts each exhibitor or updates the row with the same primary key. The fragment's
            // list stays unmanaged.
            realm.copyToRealmOrUpdate(this.exhibitors);
            realm.commitTransaction();
        }

        if (this.exhibitors != null && this.exhibitors.size() > 0 && exhibitorTitle != null && !exhibitorTitle.isEmpty()) {
            // The label is singular for exactly one exhibitor and plural otherwise.
            if (this.exhibitors.size() == 1) {
                exhibitorLabel.setText(activity.getResources().getString(R.string.exhibitor));
            } else {
                exhibitorLabel.setText(activity.getResources().getString(R.string.exhibitors));
            }

            featuredExhibitorLayout.setVisibility(View.VISIBLE);
            // The adapter receives the fragment's own list, which onBookmarkUpdated later changes
            // in place.
            SponsorByAdapter sponsorByAdapter = new SponsorByAdapter(activity, context, "EventReceptionFragment", this.exhibitors, null, 0);

            if (exhibitorList != null) {
                exhibitorList.setAdapter(sponsorByAdapter);
            }

            viewAllExhibitorsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, NotificationMainActivity.class);
                    intent.putExtra("camefrom", "NotificationMessage");
                    // "View all" opens the notification screen with type "20" and the section name
                    // found above.
                    intent.putExtra("type", "20");
                    intent.putExtra("title", exhibitorTitle);
                    startActivity(intent);

                }
            });
        } else {
            featuredExhibitorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows featured sessions when the list is non-empty and default section 4 has a menu name.
     * Otherwise it hides the section and returns before any adapter or Zoom setup happens.
     */
    public void setupFeaturedSessions(List<Agenda> agendas) {

        String featuredSessionTitle = findWidgetName(4, -1, false);

        // featuredAgendas is refilled from the argument, so it holds the same Agenda objects the
        // adapter will show.
        if (featuredAgendas != null) {
            featuredAgendas.clear();
        } else {
            featuredAgendas = new ArrayList<>();
        }

        if (agendas != null && agendas.size() > 0 && featuredSessionTitle != null && !featuredSessionTitle.isEmpty()) {
            featuredAgendas.addAll(agendas);
        } else {
            featuredSessionLayout.setVisibility(View.GONE);
            return;
        }

        if (this.featuredAgendas.size() == 1) {
            sessionLabel.setText(activity.getResources().getString(R.string.session_));
        } else {
            sessionLabel.setText(activity.getResources().getString(R.string.sessions_));
        }

        // agenda timeline
        featuredSessionLayout.setVisibility(View.VISIBLE);

        // Initializes ZoomSDK with the key, secret and domain from Utility each time this section
        // is set up. The SDK instance is handed to the adapter, and the listener only prints the
        // two init result codes.
        ZoomSDK zoomSdkInstance = ZoomSDK.getInstance();

        ZoomSDKInitParams sdkInitParams = new ZoomSDKInitParams();

        sdkInitParams.appKey = Utility.zoomAppKey();
        sdkInitParams.appSecret = Utility.zoomAppKeySecret();
        sdkInitParams.domain = Utility.zoomWebDomain();

        ZoomSDKInitializeListener initializeListener = new ZoomSDKInitializeListener() {
            @Override
            public void onZoomSDKInitializeResult(int i, int i1) {
                System.out.println("Something with zoom i - " + i);
                System.out.println("Something with zoom i1 - " + i1);
            }

            @Override
            public void onZoomAuthIdentityExpired() {
            }
        };

        zoomSdkInstance.initialize(context, initializeListener, sdkInitParams);

        // The adapter receives the argument list, not featuredAgendas. Both lists hold the same
        // objects, so onLikeUpdated's changes still appear in the adapter. sessionAdapter is also
        // set by setupLiveSessions and keeps whichever adapter was made last.
        sessionAdapter = new AgendaAdapter2(activity, "EventReceptionFragment", null, context, agendas, "FeaturedSession", "", zoomSdkInstance);

        if (featuredSessionList != null) {
            featuredSessionList.setAdapter(sessionAdapter);
        }

        viewAllSessionsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, NotificationMainActivity.class);
                intent.putExtra("camefrom", "NotificationMessage");
                // "View all" opens type "17" titled with the section 4 name.
                intent.putExtra("type", "17");
                intent.putExtra("title", featuredSessionTitle);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the top three leaderboard cards and wires their taps and the current user's card tap.
     * It needs at least three entries, which loadHomeCommunity checks, because entries 0 to 2 are
     * read directly. An entry that is null or has no user is skipped, and its card keeps its
     * previous content.
     */
    public void setupLeaderBoard(List<Attendee> leaderBoard) {

        // These holders are declared outside the loop and carry over between iterations. Each case
        // resets the name, designation and image URLs, while the organisation is written only in
        // case 0 when it is non-empty.
        String attendeeName = "";
        String attendeeDesignation = "";
        String attendeeOrganisationName = "";
        String profileImage = "";
        String profileImageThumb = "";
        String profileImageOriginal = "";

        for (int i = 0; i < 3; i++) {

            if (leaderBoard.get(i) != null && leaderBoard.get(i).getUser() != null) {
                switch (i) {

                    case 0:

                        // The shown name is the trimmed first and last name, or whichever of the
                        // two exists. With neither, the name view is hidden and attendeeName
                        // becomes empty.
                        if (leaderBoard.get(i).getUser().getFirstName() != null && leaderBoard.get(i).getUser().getLastName() != null) {
                            attendee1NameText.setVisibility(View.VISIBLE);
                            attendee1NameText.setText(leaderBoard.get(i).getUser().getFirstName().trim() + " " + leaderBoard.get(i).getUser().getLastName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getFirstName().trim() + " " + leaderBoard.get(i).getUser().getLastName().trim();

                        } else if (leaderBoard.get(i).getUser().getFirstName() != null) {
                            attendee1NameText.setVisibility(View.VISIBLE);
                            attendee1NameText.setText(leaderBoard.get(i).getUser().getFirstName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getFirstName().trim();

                        } else if (leaderBoard.get(i).getUser().getLastName() != null) {
                            attendee1NameText.setVisibility(View.VISIBLE);
                            attendee1NameText.setText(leaderBoard.get(i).getUser().getLastName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getLastName().trim();
                        } else {
                            attendee1NameText.setVisibility(View.GONE);
                            attendee1NameText.setText("");
                            attendeeName = "";
                        }

                        if (leaderBoard.get(i).getActivity_level() != null && !leaderBoard.get(i).getActivity_level().equalsIgnoreCase("")) {

                            // A non-empty activity level goes through formatDecimal. A missing one
                            // shows a localized zero.
                            attendee1ScoreText.setText(helper.formatDecimal(leaderBoard.get(i).getActivity_level()));
                        } else {
                            attendee1ScoreText.setText(helper.formatTwoDigitNumberLocalized("0"));
                        }

                        // Card positions are fixed: the first card always shows rank 01, whatever
                        // the entry contains.
                        attendee1PositionText.setText(helper.formatTwoDigitNumberLocalized("01"));

                        if (leaderBoard.get(i).getUser().getDesignation() != null && !leaderBoard.get(i).getUser().getDesignation().equalsIgnoreCase("")) {
                            attendee1DesignationText.setVisibility(View.VISIBLE);
                            attendee1DesignationText.setText(leaderBoard.get(i).getUser().getDesignation().trim());
                            attendeeDesignation = leaderBoard.get(i).getUser().getDesignation().trim();
                        } else {
                            attendee1DesignationText.setVisibility(View.GONE);
                            attendeeDesignation = "";
                        }

                        if (leaderBoard.get(i).getUser().getOrganisationName() != null && !leaderBoard.get(i).getUser().getOrganisationName().equalsIgnoreCase("")) {

                            attendeeOrganisationName = leaderBoard.get(i).getUser().getOrganisationName().trim();
                        }

                        // The fallback image URL uses the uppercased first character of the name
                        // when that character is a letter, and a generic image otherwise, both
                        // built by buildProfileImageUrl.
                        if (!attendeeName.equals("") && GeneralHelper.containsLetters("" + attendeeName.charAt(0))) {
                            profileImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + attendeeName.charAt(0)).toUpperCase(), true);
                        } else {
                            profileImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        // A non-empty thumb file name becomes baseImageUrl + "profile/thumb/" +
                        // name. For thumb "a.jpg" that is baseImageUrl followed by
                        // "profile/thumb/a.jpg".
                        if (leaderBoard.get(i).getUser() != null && leaderBoard.get(i).getUser().getProfilePictures() != null && leaderBoard.get(i).getUser().getProfilePictures().getThumb() != null && !leaderBoard.get(i).getUser().getProfilePictures().getThumb().equals("")) {
                            profileImageThumb = ApiClient.baseImageUrl + "profile/thumb/" + leaderBoard.get(i).getUser().getProfilePictures().getThumb();
                        } else {
                            profileImageThumb = "";
                        }


                        // The original picture URL uses the "profile/" path and is passed on only
                        // to the profile screen, not loaded here.
                        if (leaderBoard.get(i).getUser() != null && leaderBoard.get(i).getUser().getProfilePictures() != null && leaderBoard.get(i).getUser().getProfilePictures().getOrignal() != null && !leaderBoard.get(i).getUser().getProfilePictures().getOrignal().equals("")) {
                            profileImageOriginal = ApiClient.baseImageUrl + "profile/" + leaderBoard.get(i).getUser().getProfilePictures().getOrignal();
                        } else {
                            profileImageOriginal = "";
                        }


                        // With a thumb, the thumb is the main Glide request and the generated
                        // image loads as its thumbnail, shown until the thumb arrives. Without a
                        // thumb, the generated image is used for both requests.
                        if (!profileImage.isEmpty()) {
                            if (profileImageThumb.isEmpty()) {
                                if (activity != null) {
                                    Glide.with(activity).asBitmap().load(profileImage).thumbnail(Glide.with(activity).asBitmap().load(profileImage)).into(attendee1Image);
                                }
                            } else {
                                if (activity != null) {
                                    Glide.with(activity).asBitmap().load(profileImageThumb).thumbnail(Glide.with(activity).asBitmap().load(profileImage)).into(attendee1Image);
                                }
                            }

                            attendee1Image.setVisibility(View.VISIBLE);

                        } else {

                            // This branch runs only when the generated URL is empty. The image is
                            // then hidden but keeps its space, unless a thumb exists.
                            if (profileImageThumb.isEmpty()) {
                                if (profileImage.isEmpty()) {
                                    attendee1Image.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                attendee1Image.setVisibility(View.VISIBLE);

                                if (activity != null) {
                                    Glide.with(activity).asBitmap().load(profileImageThumb).into(attendee1Image);

                                }

                            }

                        }

                        // Hardware layer rendering for the circular image view.
                        attendee1Image.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                        // Effectively final copies of the loop's changing values, so the click
                        // listener keeps the values of this entry rather than later ones.
                        final String userId = leaderBoard.get(i).getUserId();
                        final Attendee attendeeApiMainResponse = leaderBoard.get(i);
                        final String finalAttendeeName = attendeeName;
                        final String finalAttendeeDesignation = attendeeDesignation;
                        final String finalAttendeeOrganisationName = attendeeOrganisationName;

                        final String finalProfileImageOriginal = profileImageOriginal;


                        attendee1Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);

                                // A tap opens the profile only for a non-empty user id. The score
                                // is read from the view at tap time, so it matches what is shown.
                                if (userId != null && !userId.equalsIgnoreCase("")) {

                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                    intent.putExtra("cameFrom", "attendeeList");
                                    intent.putExtra("name", finalAttendeeName);
                                    intent.putExtra("designation", finalAttendeeDesignation);
                                    intent.putExtra("organisation", finalAttendeeOrganisationName);
                                    intent.putExtra("profileImg", finalProfileImageOriginal);
                                    intent.putExtra("targetId", userId);
                                    intent.putExtra("attendee", attendeeApiMainResponse);
                                    intent.putExtra("activity_score", "" + attendee1ScoreText.getText().toString().trim());
                                    context.startActivity(intent);
                                }
                            }
                        });

                        break;

                    // Second card: same name, score, designation and image rules as the first,
                    // with fixed position 02. An empty organisation is passed on tap.
                    case 1:
                        if (leaderBoard.get(i).getUser().getFirstName() != null && leaderBoard.get(i).getUser().getLastName() != null) {
                            attendee2NameText.setVisibility(View.VISIBLE);
                            attendee2NameText.setText(leaderBoard.get(i).getUser().getFirstName().trim() + " " + leaderBoard.get(i).getUser().getLastName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getFirstName().trim() + " " + leaderBoard.get(i).getUser().getLastName().trim();

                        } else if (leaderBoard.get(i).getUser().getFirstName() != null) {
                            attendee2NameText.setVisibility(View.VISIBLE);
                            attendee2NameText.setText(leaderBoard.get(i).getUser().getFirstName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getFirstName().trim();

                        } else if (leaderBoard.get(i).getUser().getLastName() != null) {
                            attendee2NameText.setVisibility(View.VISIBLE);
                            attendee2NameText.setText(leaderBoard.get(i).getUser().getLastName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getLastName().trim();
                        } else {
                            attendee2NameText.setVisibility(View.GONE);
                            attendee2NameText.setText("");
                            attendeeName = "";
                        }


                        if (leaderBoard.get(i).getActivity_level() != null && !leaderBoard.get(i).getActivity_level().equalsIgnoreCase("")) {

                            attendee2ScoreText.setText(helper.formatDecimal(leaderBoard.get(i).getActivity_level()));
                        } else {
                            attendee2ScoreText.setText(helper.formatTwoDigitNumberLocalized("0"));
                        }

                        // Fixed position label for the second card.
                        attendee2PositionText.setText(helper.formatTwoDigitNumberLocalized("02"));

                        if (leaderBoard.get(i).getUser().getDesignation() != null && !leaderBoard.get(i).getUser().getDesignation().equalsIgnoreCase("")) {
                            attendee2DesignationText.setVisibility(View.VISIBLE);
                            attendee2DesignationText.setText(leaderBoard.get(i).getUser().getDesignation().trim());
                            attendeeDesignation = leaderBoard.get(i).getUser().getDesignation().trim();
                        } else {
                            attendee2DesignationText.setVisibility(View.GONE);
                            attendeeDesignation = "";
                        }

                        if (!attendeeName.equals("") && GeneralHelper.containsLetters("" + attendeeName.charAt(0))) {
                            profileImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + attendeeName.charAt(0)).toUpperCase(), true);
                        } else {
                            profileImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        if (leaderBoard.get(i).getUser() != null && leaderBoard.get(i).getUser().getProfilePictures() != null && leaderBoard.get(i).getUser().getProfilePictures().getThumb() != null && !leaderBoard.get(i).getUser().getProfilePictures().getThumb().equals("")) {
                            profileImageThumb = ApiClient.baseImageUrl + "profile/thumb/" + leaderBoard.get(i).getUser().getProfilePictures().getThumb();
                        } else {
                            profileImageThumb = "";
                        }

                        if (leaderBoard.get(i).getUser() != null && leaderBoard.get(i).getUser().getProfilePictures() != null && leaderBoard.get(i).getUser().getProfilePictures().getOrignal() != null && !leaderBoard.get(i).getUser().getProfilePictures().getOrignal().equals("")) {
                            profileImageOriginal = ApiClient.baseImageUrl + "profile/" + leaderBoard.get(i).getUser().getProfilePictures().getOrignal();
                        } else {
                            profileImageOriginal = "";
                        }


                        if (!profileImage.isEmpty()) {
                            if (profileImageThumb.isEmpty()) {
                                if (activity != null) {
                                    Glide.with(activity).asBitmap().load(profileImage).thumbnail(Glide.with(activity).asBitmap().load(profileImage)).into(attendee2Image);
                                }
                            } else {
                                if (activity != null) {
                                    Glide.with(activity).asBitmap().load(profileImageThumb).thumbnail(Glide.with(activity).asBitmap().load(profileImage)).into(attendee2Image);
                                }
                            }
                            attendee2Image.setVisibility(View.VISIBLE);

                        } else {

                            if (profileImageThumb.isEmpty()) {
                                if (profileImage.isEmpty()) {
                                    attendee2Image.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                attendee2Image.setVisibility(View.VISIBLE);

                                if (activity != null) {
                                    Glide.with(activity).asBitmap().load(profileImageThumb).into(attendee2Image);

                                }

                            }

                        }

                        attendee2Image.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                        final String userId2 = leaderBoard.get(i).getUserId();
                        final Attendee attendeeApiMainResponse1 = leaderBoard.get(i);
                        final String finalAttendeeName1 = attendeeName;
                        final String finalAttendeeDesignation1 = attendeeDesignation;
                        final String finalProfileImageOriginal1 = profileImageOriginal;


                        attendee2Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);

                                // Opens the profile only when this entry has a non-empty user id.
                                if (userId2 != null && !userId2.equalsIgnoreCase("")) {

                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                    intent.putExtra("cameFrom", "attendeeList");
                                    intent.putExtra("name", finalAttendeeName1);
                                    intent.putExtra("designation", finalAttendeeDesignation1);
                                    intent.putExtra("organisation", "");
                                    intent.putExtra("profileImg", finalProfileImageOriginal1);
                                    intent.putExtra("targetId", userId2);
                                    intent.putExtra("attendee", attendeeApiMainResponse1);
                                    intent.putExtra("activity_score", "" + attendee2ScoreText.getText().toString().trim());
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;

                    // Third card: same rules with fixed position 03. Its first Glide call runs
                    // without the activity null check used elsewhere.
                    case 2:
                        if (leaderBoard.get(i).getUser().getFirstName() != null && leaderBoard.get(i).getUser().getLastName() != null) {
                            attendee3NameText.setVisibility(View.VISIBLE);
                            attendee3NameText.setText(leaderBoard.get(i).getUser().getFirstName().trim() + " " + leaderBoard.get(i).getUser().getLastName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getFirstName().trim() + " " + leaderBoard.get(i).getUser().getLastName().trim();

                        } else if (leaderBoard.get(i).getUser().getFirstName() != null) {
                            attendee3NameText.setVisibility(View.VISIBLE);
                            attendee3NameText.setText(leaderBoard.get(i).getUser().getFirstName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getFirstName().trim();

                        } else if (leaderBoard.get(i).getUser().getLastName() != null) {
                            attendee3NameText.setVisibility(View.VISIBLE);
                            attendee3NameText.setText(leaderBoard.get(i).getUser().getLastName().trim());
                            attendeeName = leaderBoard.get(i).getUser().getLastName().trim();
                        } else {
                            attendee3NameText.setVisibility(View.GONE);
                            attendee3NameText.setText("");
                            attendeeName = "";
                        }


                        if (leaderBoard.get(i).getActivity_level() != null && !leaderBoard.get(i).getActivity_level().equalsIgnoreCase("")) {

                            attendee3ScoreText.setText(helper.formatDecimal(leaderBoard.get(i).getActivity_level()));
                        } else {
                            attendee3ScoreText.setText(helper.formatTwoDigitNumberLocalized("0"));
                        }

                        // Fixed position label for the third card.
                        attendee3PositionText.setText(helper.formatTwoDigitNumberLocalized("03"));

                        if (leaderBoard.get(i).getUser().getDesignation() != null && !leaderBoard.get(i).getUser().getDesignation().equalsIgnoreCase("")) {
                            attendee3DesignationText.setVisibility(View.VISIBLE);
                            attendee3DesignationText.setText(leaderBoard.get(i).getUser().getDesignation().trim());
                            attendeeDesignation = leaderBoard.get(i).getUser().getDesignation().trim();
                        } else {
                            attendee3DesignationText.setVisibility(View.GONE);
                            attendeeDesignation = "";
                        }

                        if (!attendeeName.equals("") && GeneralHelper.containsLetters("" + attendeeName.charAt(0))) {
                            profileImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + attendeeName.charAt(0)).toUpperCase(), true);
                        } else {
                            profileImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }


                        if (leaderBoard.get(i).getUser() != null && leaderBoard.get(i).getUser().getProfilePictures() != null && leaderBoard.get(i).getUser().getProfilePictures().getThumb() != null && !leaderBoard.get(i).getUser().getProfilePictures().getThumb().equals("")) {
                            profileImageThumb = ApiClient.baseImageUrl + "profile/thumb/" + leaderBoard.get(i).getUser().getProfilePictures().getThumb();
                        } else {
                            profileImageThumb = "";
                        }

                        if (leaderBoard.get(i).getUser() != null && leaderBoard.get(i).getUser().getProfilePictures() != null && leaderBoard.get(i).getUser().getProfilePictures().getOrignal() != null && !leaderBoard.get(i).getUser().getProfilePictures().getOrignal().equals("")) {
                            profileImageOriginal = ApiClient.baseImageUrl + "profile/" + leaderBoard.get(i).getUser().getProfilePictures().getOrignal();
                        } else {
                            profileImageOriginal = "";
                        }

                        if (!profileImage.isEmpty()) {
                            if (profileImageThumb.isEmpty()) {
                                Glide.with(activity).asBitmap().load(profileImage).thumbnail(Glide.with(activity).asBitmap().load(profileImage)).into(attendee3Image);
                            } else {
                                if (activity != null) {
                                    Glide.with(activity).asBitmap().load(profileImageThumb).thumbnail(Glide.with(activity).asBitmap().load(profileImage)).into(attendee3Image);
                                }
                            }
                            attendee3Image.setVisibility(View.VISIBLE);

                        } else {

                            if (profileImageThumb.isEmpty()) {
                                if (profileImage.isEmpty()) {
                                    attendee3Image.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                attendee3Image.setVisibility(View.VISIBLE);

                                if (activity != null) {
                                    Glide.with(activity).asBitmap().load(profileImageThumb).into(attendee3Image);

                                }

                            }

                        }

                        attendee3Image.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                        final String userId3 = leaderBoard.get(i).getUserId();
                        final Attendee attendeeApiMainResponse2 = leaderBoard.get(i);
                        final String finalAttendeeName2 = attendeeName;
                        final String finalAttendeeDesignation2 = attendeeDesignation;
                        final String finalProfileImageOriginal2 = profileImageOriginal;


                        attendee3Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);

                                // Opens the third attendee's profile for a non-empty user id,
                                // passing an empty organisation as the second card does.
                                if (userId3 != null && !userId3.equalsIgnoreCase("")) {

                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                    intent.putExtra("cameFrom", "attendeeList");
                                    intent.putExtra("name", finalAttendeeName2);
                                    intent.putExtra("designation", finalAttendeeDesignation2);
                                    intent.putExtra("organisation", "");
                                    intent.putExtra("profileImg", finalProfileImageOriginal2);
                                    intent.putExtra("targetId", userId3);
                                    intent.putExtra("attendee", attendeeApiMainResponse2);
                                    intent.putExtra("activity_score", "" + attendee3ScoreText.getText().toString().trim());
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;
                }
            }
        }

        // Shown even if some of the three entries were skipped.
        leaderBoardLayout.setVisibility(View.VISIBLE);

        // The current user's card opens the profile only when a network connection exists and a
        // non-empty USER_ID is stored. Offline, a toast is shown in the first child of the
        // activity's content view. The name comes from the tag set in bindViews.
        currentProfileCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                helper.hideKeyboard(activity);

                if (ConnectivityHelper.isConnected(context)) {

                    if (helper.getStringPref(Utility.USER_ID) != null && !helper.getStringPref(Utility.USER_ID).equalsIgnoreCase("")) {

                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "LeaderBoardActivity");
                        intent.putExtra("name", currentNameText.getTag().toString());
                        intent.putExtra("designation", helper.getStringPref(Utility.DESIGNATION));
                        intent.putExtra("organisation", helper.getStringPref(Utility.ORGANISATION));
                        intent.putExtra("targetId", helper.getStringPref(Utility.USER_ID));
                        intent.putExtra("activity_score", currentScoreText.getText().toString());
                        context.startActivity(intent);

                    }


                } else {

                    ViewGroup error = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(error, getResources().getString(R.string.internet_err));

                }

            }
        });

    }


    /**
     * Holds the meeting tab fragments and their titles in two parallel lists filled by
     * addFragment, so index i in one list matches index i in the other.
     */
    class MeetingPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MeetingPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible tab reaches RESUMED; the other tab stops at
            // STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void addFragment(Fragment fragment, String title) {

            fragments.add(fragment);
            titles.add(title);

        }

        /**
         * The cast assumes every added fragment is a TimelineFragment, which setupMeetings
         * guarantees.
         */
        public TimelineFragment getFragmentAt(int position) {
            return (TimelineFragment) fragments.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE tells the pager to recreate every page on
            // notifyDataSetChanged instead of reusing the old ones.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Shows live sessions when the list is non-empty and default section 4 has a menu name, the
     * same id featured sessions use. Otherwise it hides the section and returns. It initializes
     * ZoomSDK the same way as featured sessions and binds the adapter, but sets no "view all"
     * action.
     */
    public void setupLiveSessions(List<Agenda> agendas) {

        String liveSessionTitle = findWidgetName(4, -1, false);

        // Refilled from the argument, so liveAgendas shares its objects with the adapter below for
        // onLikeUpdated.
        if (liveAgendas != null) {
            liveAgendas.clear();
        } else {
            liveAgendas = new ArrayList<>();
        }

        if (agendas != null && agendas.size() > 0 && liveSessionTitle != null && !liveSessionTitle.isEmpty()) {
            liveAgendas.addAll(agendas);
        } else {
            liveSessionLayout.setVisibility(View.GONE);

            return;
        }

        if (liveAgendas.size() == 1) {
            liveSessionLabel.setText(activity.getResources().getString(R.string.session_));
        } else {
            liveSessionLabel.setText(activity.getResources().getString(R.string.sessions_));
        }

        // agenda timeline
        liveSessionLayout.setVisibility(View.VISIBLE);

        ZoomSDK zoomSdkInstance = ZoomSDK.getInstance();

        ZoomSDKInitParams sdkInitParams = new ZoomSDKInitParams();

        sdkInitParams.appKey = Utility.zoomAppKey();
        sdkInitParams.appSecret = Utility.zoomAppKeySecret();
        sdkInitParams.domain = Utility.zoomWebDomain();

        ZoomSDKInitializeListener initializeListener = new ZoomSDKInitializeListener() {
            @Override
            public void onZoomSDKInitializeResult(int i, int i1) {
                System.out.println("Something with zoom i - " + i);
                System.out.println("Something with zoom i1 - " + i1);
            }

            @Override
            public void onZoomAuthIdentityExpired() {
            }
        };

        // Initializes ZoomSDK again with the same Utility parameters. The init result is only
        // printed.
        zoomSdkInstance.initialize(context, initializeListener, sdkInitParams);

        // This replaces sessionAdapter with the live adapter, whatever setupFeaturedSessions
        // stored before.
        sessionAdapter = new AgendaAdapter2(activity, "EventReceptionFragment", null, context, agendas, "LiveSession", "", zoomSdkInstance);

        if (liveSessionList != null) {
            liveSessionList.setAdapter(sessionAdapter);
        }

    }

    /**
     * Copies the featured speakers, writes them to Realm, and shows the section when the list is
     * non-empty and default section 5 has a menu name. The argument must not be null, because
     * addAll throws on null. The adapter shares the fragment's list with onBookmarkUpdated.
     */
    public void setupSpeakers(List<Speaker> speakers1) {

        this.speakers.clear();
        this.speakers.addAll(speakers1);

        String speakerTitle = findWidgetName(5, -1, false);

        if (this.speakers != null && this.speakers.size() > 0) {
            if (realm == null) {
                realm = Realm.getDefaultInstance();
            }

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            realm.beginTransaction();
            // Inserts or updates each speaker by primary key. The fragment's list stays unmanaged.
            realm.copyToRealmOrUpdate(this.speakers);
            realm.commitTransaction();
        }

        if (this.speakers != null && this.speakers.size() > 0 && speakerTitle != null && !speakerTitle.isEmpty()) {

            // The label is singular for exactly one speaker and plural otherwise.
            if (this.speakers.size() == 1) {
                speakerLabel.setText(activity.getResources().getString(R.string.speaker));
            } else {
                speakerLabel.setText(activity.getResources().getString(R.string.speakers));
            }

            featuredSpeakerLayout.setVisibility(View.VISIBLE);

            SpeakerListAdapter2 speakerAdapter = new SpeakerListAdapter2(activity, "EventReceptionFragment", this.speakers, "");

            if (speakerList != null) {
                speakerList.setAdapter(speakerAdapter);
            }

            viewAllSpeakersText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NotificationMainActivity.class);
                    intent.putExtra("camefrom", "NotificationMessage");
                    // "View all" opens type "18" titled with the section 5 name.
                    intent.putExtra("type", "18");
                    intent.putExtra("title", speakerTitle);
                    startActivity(intent);

                }
            });
        } else {
            featuredSpeakerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the featured sponsors, writes them to Realm, and shows the section when the list is
     * non-empty and default section 9 has a menu name. The argument must not be null, because
     * addAll throws on null.
     */
    public void setupSponsors(List<Sponsor> sponsors1) {

        this.sponsors.clear();
        this.sponsors.addAll(sponsors1);

        String sponsorTitle = findWidgetName(9, -1, false);

        if (this.sponsors != null && this.sponsors.size() > 0) {
            if (realm == null) {
                realm = Realm.getDefaultInstance();
            }

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            realm.beginTransaction();
            // Inserts or updates each sponsor by primary key. The fragment's list stays unmanaged
            // and is what the adapter shows.
            realm.copyToRealmOrUpdate(this.sponsors);
            realm.commitTransaction();
        }

        if (this.sponsors != null && this.sponsors.size() > 0 && sponsorTitle != null && !sponsorTitle.isEmpty()) {
            if (this.sponsors.size() == 1) {
                sponsorLabel.setText(activity.getResources().getString(R.string.sponsor));
            } else {
                sponsorLabel.setText(activity.getResources().getString(R.string.sponsors));
            }

            featuredSponsorLayout.setVisibility(View.VISIBLE);
            // The same adapter class as exhibitors, with the sponsor list in the other slot and
            // null for exhibitors.
            SponsorByAdapter sponsorByAdapter = new SponsorByAdapter(activity, context, "EventReceptionFragment", null, this.sponsors, 0);

            if (sponsorList != null) {
                sponsorList.setAdapter(sponsorByAdapter);
            }

            viewAllSponsorsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NotificationMainActivity.class);
                    intent.putExtra("camefrom", "NotificationMessage");
                    // "View all" opens type "22" titled with the section 9 name.
                    intent.putExtra("type", "22");
                    intent.putExtra("title", sponsorTitle);
                    startActivity(intent);

                }
            });
        } else {
            featuredSponsorLayout.setVisibility(View.GONE);
        }
    }
}
