package com.torritra.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.fragment.ScheduleListFragment2;
import com.torritra.listeners.AgendaEventListener;
import com.torritra.listeners.AgendaSortListener;
import com.torritra.listeners.AgendaReminderListener;
import com.torritra.listeners.AgendaUpdateListener;
import com.torritra.listeners.BookmarkListener;
import com.torritra.listeners.DialogActionListener;
import com.torritra.listeners.FeedActionListener3;
import com.torritra.listeners.SocketEventListener2;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;

import io.realm.Realm;
import io.realm.RealmQuery;
import java.util.List;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * A class containing all major function on a single session
 * <p>
 * This extends AppCompact Activity, and has the following implemented - {@link View.OnClickListener},
 * {@link BookmarkListener}, {@link FeedActionListener3}, {@link SocketEventListener2},
 * {@link AgendaUpdateListener}, {@link AgendaSortListener}, {@link InMeetingServiceListener},
 * {@link AgendaReminderListener}
 * <p>
 * Some of the instance members are -
 * 1. {@link Agenda} {agenda} - instance of Agenda table containing all session related details Agenda data
 * 2. {@link StateCallApi} {apiRequester} - To make State call
 * 3. {@link GeneralHelper} {generalHelper} - Helper class containing some general-purpose functions.
 * 4. {@link Realm} {realm} - Instance of Realm DB
 */
public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener,
        BookmarkListener, FeedActionListener3, SocketEventListener2, AgendaUpdateListener,
        AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {

    /**
     * This request code is matched in onRequestPermissionsResult to continue the calendar sync.
     */
    private static final int RC_PERM_WRITE_CALENDAR = 123;
    private GeneralHelper generalHelper;
    private EventApiManager agendaApi;
    private String eventName = "", sessionTitle = "";
    private String agendaKey, agendaId = "", agendaId2 = "";
    private String duration, sessionId = "";
    private Agenda agenda;
    private LinearLayout contentLayout;
    private String locationId = "";
    private int position;
    private String authToken = "";
    private StateCallApi apiRequester;
    private Realm realm;
    private TextView likeCountText;
    private ImageView bookmarkIcon, likeIcon;
    private boolean hasComments = false, hasPolls = false;
    private boolean dataLoaded = false;
    private boolean isLive = false;
    private Button actionButton, joinButton2;
    private ZoomSDK zoomSdk;
    private TextView hostText;
    private Toolbar toolbar;
    private String eventId = "";
    private BodyParameterClass bodyParameter;
    private ColorStateList checkBoxTintList;
    private AgendaEventListener agendaAdapter;
    private AnalyticsDbHelper linkHelper;
    private String timezone;
    private String timeZone = "";
    public static AgendaUpdateListener agendaUpdateListener;
    public static FeedActionListener3 feedActionListener;
    private SpeakerListAdapter2 speakerAdapter;
    public static SocketEventListener2 speakerListener;
    public static AgendaReminderListener reminderListener;
    public static AgendaSortListener commentListener;
    public static BookmarkListener favouriteChangeListener;


    @Override
    public void onClick(View v) {    //get the view's id and make decision accordingly
        Intent intent;

        switch (v.getId()) {
            case R.id.ivToolbarStar: //bookmark on agenda
                if (NetworkUtils.isOnline(this)) {
                    if (!generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the
                        // application context rather than an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                    } else {
                        toggleBookmark(agendaId);
                    }
                } else {
                    // The offline message is anchored to the first child of the content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                            .findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.ivToolbarBell://on setting reminder on agenda
                if (NetworkUtils.isOnline(this)) {
                    if (!generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                    } else {
                        // duration falls back to "" when agenda or its duration is null. The
                        // reminder dialog only opens for a non-empty agendaId.
                        duration = agenda != null && agenda.getDuration() != null ? agenda.getDuration() : "";
                        if (agendaId != null && !agendaId.equalsIgnoreCase("")) {
                            showReminderDialog(this, duration, position, agendaId);
                        }
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                            .findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.ivToolbarTakeNote: //on taking session notes
                if (NetworkUtils.isOnline(getApplicationContext())) {


                    if (!generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                    } else {
                        if (agendaId != null && !agendaId.equalsIgnoreCase("")) {
                            // Notes are keyed by agendaId with note_type "AGENDA".
                            BodyParameterClass bodyParamter = new BodyParameterClass(generalHelper);
                            bodyParamter.noted_id = "" + agendaId;
                            bodyParamter.note_type = "AGENDA";
                            generalHelper.showTakeANoteDialog(this, getApplicationContext(), bodyParamter, -1, "");
                        }
                    }

                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                            .findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.tvLocation: //to redirect user to interactive map/location used in the agenda detail
                if (NetworkUtils.isOnline(getApplicationContext())) {
                    // Nothing opens without a location id.
                    if (locationId != null && !locationId.equalsIgnoreCase("")) {
                        intent = new Intent(this, InteractiveMapActivity.class);
                        intent.putExtra("map_location_id", locationId);
                        intent.putExtra("cameFrom", "schedule_location");
                        intent.putExtra("title", getResources().getString(R.string.interactive_map));
                        startActivity(intent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                            .findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.tvAttachment: //to display the attachments in the given session detail
                try {
                    String sessionIdText = "";
                    if (agenda != null && agenda.getId() != null) {
                        sessionIdText += agenda.getId();
                    }
                    // sessionTitle is used as the attachment URL, and nothing happens when it is
                    // empty.
                    if (sessionTitle != null && !sessionTitle.equalsIgnoreCase("")) {
                        // The download is recorded at most once per session id, and only when
                        // online; the check result is kept in isLive. The link still opens
                        // offline, and any failure, such as no app for the URL, is caught and
                        // logged.
                        isLive = linkHelper.hasViewedAnalytics("SCHEDULE", "" + sessionIdText, "PDFDOWNLOAD");
                        if (!isLive) {
                            if (NetworkUtils.isOnline(getApplicationContext())) {
                                generalHelper.trackViewDownload(this, getApplicationContext(),
                                        "SCHEDULE", "" + sessionIdText, "PDFDOWNLOAD", GeneralHelper.getFileNameFromUrl(sessionTitle));

                            }
                        }
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(sessionTitle));
                        startActivity(browserIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvLikeScheduleCount:
                if (NetworkUtils.isOnline(getApplicationContext())) {
                    // The like list opens only for a positive count and an agenda with a non-empty
                    // _id.
                    if (likeCountText.getTag() != null && Integer.parseInt(likeCountText.getTag().toString()) > 0) {
                        if (agenda != null && agenda.get_id() != null && !agenda.get_id().isEmpty()) {
                            intent = new Intent(ScheduleInfoActivity.this, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", agenda.get_id());
                            startActivity(intent);
                        }
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                            .findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.ivLikeSchedule://On liking a session
                if (NetworkUtils.isOnline(this)) {
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        String status = "", likeCountVar;
                        if (agenda != null && agenda.get_id() != null && !agenda.get_id().isEmpty()) {
                            // The icon is made unclickable before the optimistic update so a
                            // second tap cannot apply the change twice.
                            likeIcon.setClickable(false);
                            // The tag holds the raw count as a string and the text holds the
                            // localized form, so the tag must parse as an int. For example, tag
                            // "5" with isLiked "YES" shows 4 and sends "NO"; otherwise it shows 6
                            // and sends "YES".
                            int count = Integer.parseInt(likeCountText.getTag().toString());
                            if (agenda.getIsLiked() != null && agenda.getIsLiked().equalsIgnoreCase("YES")) {
                                status = "NO";
                                count = count - 1;
                                likeCountVar = String.valueOf(count);
                                likeCountText.setText(generalHelper.formatIntegerLocalized(String.valueOf(count)));
                                likeCountText.setTag(likeCountVar);
                                likeIcon.setImageResource(R.drawable.heart_grey);
                                likeIcon.setColorFilter(getResources().getColor(R.color.white));
                            } else {
                                status = "YES";
                                likeCountVar = String.valueOf(count + 1);
                                likeCountText.setText(generalHelper.formatIntegerLocalized(String.valueOf(count + 1)));
                                likeCountText.setTag(likeCountVar);
                                likeIcon.setImageResource(R.drawable.heart_red);
                                likeIcon.setColorFilter(getResources().getColor(R.color.white));
                            }
                            toggleLike(likeIcon, agenda.get_id(), status, agenda, null, String.valueOf(likeCountVar));
                        }

                    } else {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                            .findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this,this);
        setContentView(R.layout.activity_schedule_info);
        apiRequester = StateCallApi.getInstance(getApplicationContext());
        agendaApi = EventApiManager.getInstance(getApplicationContext());
        bodyParameter = new BodyParameterClass(generalHelper);
        agendaKey = generalHelper.getStringPref(Utility.THEME_COLOR);
        linkHelper = AnalyticsDbHelper.getInstance(getApplicationContext());
        AgendaActionListener scheduleListListener = ScheduleListFragment2.agendaActionListener;
        agendaAdapter = ScheduleDataFragment.agendaEventListener;
        // These static references point at this instance. Each onCreate overwrites them, and
        // onDestroy clears only favouriteChangeListener.
        commentListener = this;
        agendaUpdateListener = this;
        favouriteChangeListener = this;
        feedActionListener = this;
        speakerListener = this;
        reminderListener = this;


        zoomSdk = ZoomSDK.getInstance();
        ZoomSDKInitParams initParams = new ZoomSDKInitParams();
        initParams.appKey = Utility.zoomAppKey();
        initParams.appSecret = Utility.zoomAppKeySecret();
        initParams.domain = Utility.zoomWebDomain();
        ZoomSDKInitializeListener zoomSDKInitializeListener = new ZoomSDKInitializeListener() {
            @Override
            public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {

            }

            @Override
            public void onZoomAuthIdentityExpired() {

            }
        };
        // The init result callbacks are empty, so a failed initialization is not reported here.
        zoomSdk.initialize(ScheduleInfoActivity.this, zoomSDKInitializeListener, initParams);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
                // and FLAG_TRANSLUCENT_STATUS cleared. The layout flags let content draw beneath
                // the status bar.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Color.parseColor throws IllegalArgumentException unless the THEME_COLOR pref
                // holds a valid color string such as "#RRGGBB". The same pref also tints the
                // checked checkbox state below.
                window.setStatusBarColor(Color.parseColor(agendaKey));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("agendaData")) {
                agenda = getIntent().getExtras().getParcelable("agendaData");
            }
            // These extras land in fields whose names differ from the keys: "cameFrom" goes to
            // authToken, "status" to sessionId and "type" to eventName. Each is reset to "" when
            // its key is absent, so the equalsIgnoreCase checks below do not hit null from a
            // missing key.
            if (getIntent().getExtras().containsKey("cameFrom")) {
                authToken = getIntent().getExtras().getString("cameFrom");
            } else {
                authToken = "";
            }
            if (getIntent().getExtras().containsKey("status")) {
                sessionId = getIntent().getExtras().getString("status");
            } else {
                sessionId = "";
            }
            if (getIntent().getExtras().containsKey("type")) {
                eventName = getIntent().getExtras().getString("type");
            } else {
                eventName = "";
            }
            // "id" is read after "agendaId", so when both are present "id" wins for agendaId2 and
            // eventId. "agenda_id_small" further down then overrides eventId alone. For example,
            // agendaId=A, id=B and agenda_id_small=C give agendaId2=B and eventId=C.
            if (getIntent().getExtras().containsKey("agendaId")) {
                agendaId2 = getIntent().getExtras().getString("agendaId");
                eventId = agendaId2;

            }
            if (getIntent().getExtras().containsKey("id")) {
                agendaId2 = getIntent().getExtras().getString("id");
                eventId = agendaId2;
            }
            // When the extra is missing, hasPolls defaults to true. When it is present but not a
            // boolean, getBoolean falls back to false.
            if (getIntent().getExtras().containsKey("show_toolbar_icon")) {
                hasPolls = getIntent().getExtras().getBoolean("show_toolbar_icon", false);
            } else {
                hasPolls = true;
            }
            if (getIntent().getExtras().containsKey("position")) {
                position = getIntent().getExtras().getInt("position");
            }
            if (getIntent().getExtras().containsKey("agenda_id")) {
                agendaId = getIntent().getExtras().getString("agenda_id");
            }
            if (getIntent().getExtras().containsKey("agenda_id_small")) {
                eventId = getIntent().getExtras().getString("agenda_id_small");
            }
            if (getIntent().getExtras().containsKey("timeZoneToSendInInfoScreen")) {
                timeZone = getIntent().getExtras().getString("timeZoneToSendInInfoScreen");
            } else {
                timeZone = "";
            }
        }

        // A transaction left open on this thread's Realm is cancelled first, because
        // beginTransaction throws if one is already running.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        RealmQuery<Agenda> agendaQuery;
        Agenda tempAgenda=null;

        // eventId takes priority: the lookup is by "id" when eventId is set, otherwise by "_id"
        // with agendaId. Both lookups are scoped to the stored event and organiser ids. With
        // neither id set, or with no match, agenda keeps the parcelable from the "agendaData"
        // extra, or stays null.
        if (!eventId.isEmpty()) {

            agendaQuery = realm.where(Agenda.class);
            agendaQuery.equalTo("id", eventId);
            agendaQuery.equalTo("eventId", generalHelper.getStringPref(Utility.EVENT_ID));
            agendaQuery.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
            tempAgenda = agendaQuery.findFirst();

        } else if (!agendaId.isEmpty()) {
            agendaQuery = realm.where(Agenda.class);
            agendaQuery.equalTo("_id", agendaId);
            agendaQuery.equalTo("eventId", generalHelper.getStringPref(Utility.EVENT_ID));
            agendaQuery.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
            tempAgenda = agendaQuery.findFirst();
        }

        // copyFromRealm detaches the row, so agenda stays usable after the commit and can be
        // edited without a write transaction.
        if (tempAgenda != null) {
            agenda = realm.copyFromRealm(tempAgenda);
        }

        realm.commitTransaction();

        loadSpeakerList();
        // Each state set pairs with the color at the same index: unchecked gets fixed grey and
        // checked gets the theme color.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };
        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))
        };
        checkBoxTintList = new ColorStateList(states, colors);


        initViews();

        if (agenda != null && agenda.get_id() != null) {


            //Checking for analytics data for Sessions
            if (NetworkUtils.isOnline(getApplicationContext())) {
                // The VIEW event is recorded once per session id, and only while online.
                isLive = linkHelper.hasViewedAnalytics("SCHEDULE", "" + agenda.getId(), "VIEW");
                if (!isLive) {
                    generalHelper.trackViewDownload(ScheduleInfoActivity.this, getApplicationContext(),
                            "SCHEDULE", "" + agenda.getId(), "VIEW", "");
                }
            }


        }
        populateAgendaDetails();
        // For the four listed sources, or when the "type" extra is "7", the session is always
        // loaded by id. Otherwise it is loaded only when a local agenda with an id exists and the
        // source is NoteListFragmentAdapter, FavouritesAdapter or scheduleList.
        String agendaIdVar = "";
        //For some sources the session is fetched again from the API,
        //otherwise the already loaded data is shown
        if (!authToken.equalsIgnoreCase("NotificationScreenPush") && !authToken.equalsIgnoreCase("MySessionListAdapter")
                && !authToken.equalsIgnoreCase("InteractiveMapLocationAdatepterInner") && !authToken.equalsIgnoreCase("LiveSession")
                && !eventName.equalsIgnoreCase("7")) {
            // Any other case shows the data already in hand and returns early, so loadAgenda is
            // skipped. dataLoaded is set before populateAgendaDetails runs a second time so that
            // call sees it.
            if (agenda == null || agenda.getId() == null || agenda.getId().equalsIgnoreCase("")
                    || authToken == null || (!authToken.equalsIgnoreCase("NoteListFragmentAdapter")
                    && !authToken.equalsIgnoreCase("InteractiveMapLocationAdatepterInner")
                    && !authToken.equalsIgnoreCase("FavouritesAdapter") && !authToken.equalsIgnoreCase("scheduleList"))) {
                dataLoaded = true;
                populateAgendaDetails();
                return;
            } else {
                dataLoaded = false;
                agendaIdVar = agenda.getId();
            }
        } else {
            // The map-location source loads by eventId, which prefers "agenda_id_small" over "id"
            // and "agendaId". Every other source loads by agendaId2.
            dataLoaded = false;

            if (authToken.equalsIgnoreCase("InteractiveMapLocationAdatepterInner")) {
                agendaIdVar = eventId;
            } else {
                agendaIdVar = agendaId2;
            }
        }

        loadAgenda(agendaIdVar);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        favouriteChangeListener = null;
    }

    @Override
    public void onMeetingFail(int i, int i1) {

    }

    @Override
    public void onMeetingLeaveComplete(long l) {
        System.out.println("Something with onMeetingLeaveComplete - " + l);
    }

    @Override
    public void onMeetingUserJoin(List<Long> list) {

    }

    @Override
    public void onMeetingUserLeave(List<Long> list) {
        System.out.println("Something with onMeetingUserLeave - " + list);
    }

    @Override
    public void onMeetingUserUpdated(long l) {

    }

    @Override
    public void onMeetingHostChanged(long l) {

    }

    @Override
    public void onMeetingCoHostChanged(long l) {

    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    @Override
    public void onMeetingActiveVideo(long l) {

    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int i) {

    }

    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int i) {

    }

    @Override
    public void onUserAudioTypeChanged(long l) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {

    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long l, boolean b) {

    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError mobileRTCMicrophoneError) {

    }

    @Override
    public void onUserNetworkQualityChanged(long l) {

    }

    @Override
    public void onHostAskUnMute(long l) {

    }

    @Override
    public void onHostAskStartVideo(long l) {

    }

    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {

    }

    @Override
    public void onSpotlightVideoChanged(boolean b) {

    }

    @Override
    public void onUserVideoStatusChanged(long l) {

    }

    @Override
    public void onUserAudioStatusChanged(long l) {

    }

    @Override
    public void onSilentModeChanged(boolean b) {

    }

    @Override
    public void onWebinarNeedRegister() {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {
        // The webinar registration name is "FIRST LAST", built from stored prefs, and is sent with
        // the stored email.
        inMeetingEventHandler.setRegisterWebinarInfo(generalHelper.getStringPref(Utility.FIRST_NAME) + " " + generalHelper.getStringPref(Utility.LAST_NAME)
                , generalHelper.getStringPref(Utility.EMAIL), false);
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        ChatApplication app = (ChatApplication) getApplication();

        f.b.b.e_2 mSocket = app.getSocket();

        // The socket calls run only for logged-in users. The application's disconnect and connect
        // handlers are registered before the final call.
        if (!mSocket.B()) {
            System.out.println("Came here to connect socket - ");
            if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                mSocket.f("disconnect", app.socketDisconnectListener);
                mSocket.f("connect", app.socketConnectListener);
                mSocket.A();
            }
        }
        // The saved language is reapplied on every resume, so a language picked on another screen
        // shows when returning here.
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only authToken and agendaId2 are updated, with "" for missing keys. The screen is not
        // reloaded, and getIntent() still returns the original intent because setIntent is not
        // called.
        if (intent != null) {
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("cameFrom")) {
                    authToken = intent.getExtras().getString("cameFrom");
                } else {
                    authToken = "";
                }

                if (intent.getExtras().containsKey("agendaId")) {
                    agendaId2 = intent.getExtras().getString("agendaId");
                } else {
                    agendaId2 = "";
                }
            }
        }
        System.out.println("This is on new intent - " + authToken + "  " + agendaId2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_PERM_WRITE_CALENDAR:
                // An empty grantResults means the request was interrupted and is treated as a
                // denial. A denial offers a shortcut to this app's settings page.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    syncAgendaToCalendar(agenda, timezone, duration);
                } else {
                    GeneralHelper generalHelper = new GeneralHelper(this);
                    generalHelper.showConfirmDialog(this, this, getResources().getString(R.string.permission),
                            getResources().getString(R.string.calendar_permission_msg),
                            getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel),
                            new DialogActionListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(),
                                            null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

                break;
        }
    }

    public interface AgendaActionListener {
        void onAgendaAction(String id, Agenda agenda, String commentText, int status);
    }

    /** Counts down until the session starts and updates the action button. */
    private class SessionCountdownTimer extends CountDownTimer {

        SessionCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // The button is also refreshed when the countdown ends.
            updateActionButton();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            System.out.println("Timer time out = " + generalHelper.getStartsInText(ScheduleInfoActivity.this, millisUntilFinished));
            if (agenda != null && agenda.getStartTimeMilli() != null) {
                // The real clock is checked against the start time on every tick, so the button
                // switches as soon as the session starts even if the timer span was longer.
                // getStartTimeMilli must hold a numeric string.
                if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                    System.out.println("Timer time in = " + generalHelper.getStartsInText(ScheduleInfoActivity.this, millisUntilFinished));
                    joinButton2.setText(generalHelper.getStartsInText(ScheduleInfoActivity.this, millisUntilFinished));
                    disableActionButton();
                } else {
                    System.out.println("Timer time in = " + "finish");
                    updateActionButton();
                }
            }
        }
    }
}
