package com.torritra.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.bdaito.R;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.interfaces.AgendaSortListener;
import com.torritra.interfaces.AgendaReminderListener;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.SocketEventListener2;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.statecall.offline.Agenda;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;

public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener, BookmarkListener, FeedActionListener3, SocketEventListener2, AgendaActionListener, AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {
    private TextView seatsLeftRegisterText;
    private TextView pollCountText;
    private TextView dateText;
    private LinearLayout attendeeLayout;
    private LinearLayout sponsorLayout;
    private RecyclerView speakerList;
    private RecyclerView sponsorsList;
    private RecyclerView commentList;
    private LinearLayout questionLayout;
    private LinearLayout pollLayout;
    private LinearLayout contentLayout;
    private Button registerButton;
    private Button joinButton2;
    private Button actionButton;
    private Button joinButton;
    private TextView viewAllText;
    private TextView hostText;
    private TextView languageText;
    private TextView categoryText;
    private LinearLayout tagsLayout;
    private ExpandableGridView tagsGrid;
    private TextView capacityText;
    private ExpandableTextView descriptionText;
    private TextView locationText;
    private TextView attachmentText;
    private TextView nameText;
    private TextView dayText;
    private ImageView bookmarkIcon;
    private ImageView bellIcon;
    private ImageView backIcon;
    private ImageView coverImage;
    private ImageView livePollIcon;
    private ImageView emptyIcon;
    private LinearLayout ratingLayout;
    private View ratingDivider;
    private RatingBar ratingBar;
    private TextView ratingLabel;
    private TextView timeText;
    private TextView likeCountText;
    private ImageView likeIcon;
    private TextView dateView;
    private LinearLayout likeLayout;
    private TextView headerText;
    private Toolbar toolbar;
    private NestedScrollView scrollView;
    private ImageView iconView;
    private ProgressBar progressBar;
    private LinearLayout emptyResultLayout;
    private TextView expandableText;
    private EditText commentInput;
    private TextView deleteCommentText;
    private LinearLayout commentsContainer;
    private AppCompatCheckBox agreeCheckBox;
    private ImageView backIcon2;
    public FlowLayout flowLayout;
    private GeneralHelper generalHelper;
    private Typeface primaryTypeface;
    private Typeface boldTypeface;
    private String agendaId = "";
    private String eventId = "";
    private String timeZone = "";

    private boolean hasComments = false;
    private boolean hasPolls = false;
    private boolean isAnonymous = false;
    private boolean dataLoaded = false;

    private SpeakerListAdapter2 speakerAdapter;

    private int position;
    private Agenda agenda;
    private String agendaKey;
    private ColorStateList checkBoxTintList;

    private ZoomSDK zoomSdk;
    private float ratingValue = 0.0f;

    /*
     * Initialize the views, their colors, visibility and listeners.
     * Intialize the font types.
     * */
    private void initViews() {
        // Before this runs, agendaKey, generalHelper, checkBoxTintList and hasPolls must already
        // be set. Color.parseColor throws IllegalArgumentException for a null or unparseable
        // string, and that applies to agendaKey and to the stored theme colour used throughout.
        // The toolbar icon visibility is decided only once, here.
        toolbar = findViewById(R.id.toolbar);
        headerText = findViewById(R.id.toolbar_title);
        bookmarkIcon = findViewById(R.id.ivToolbarStar);
        bellIcon = findViewById(R.id.ivToolbarBell);
        backIcon = findViewById(R.id.ivToolbarTakeNote);
        backIcon.setColorFilter(getResources().getColor(R.color.white));

        headerText.setText(getResources().getString(R.string.details));
        // The session's own colour (agendaKey) drives the toolbar, join buttons, date and time
        // text and icon tints. The app theme colour is used for polls, links, "view all", the
        // progress bar and the stars.
        toolbar.setBackgroundColor(Color.parseColor(agendaKey));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        scrollView = findViewById(R.id.nestedScrollSchedule);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)),
                PorterDuff.Mode.SRC_IN);

        attendeeLayout = findViewById(R.id.linearPostComment);
        emptyResultLayout = findViewById(R.id.lin_no_search_result_found);
        categoryText = findViewById(R.id.txtEmpty);
        emptyIcon = findViewById(R.id.imgEmpty);
        dayText = findViewById(R.id.tvSurvey);
        dateText = findViewById(R.id.tvScheduleDate);
        timeText = findViewById(R.id.tvScheduleTime);
        nameText = findViewById(R.id.tvScheduleName);
        locationText = findViewById(R.id.tvLocation);
        attachmentText = findViewById(R.id.tvAttachment);
        descriptionText = findViewById(R.id.tvDescription);
        pollCountText = findViewById(R.id.livePollTitle);
        dateView = findViewById(R.id.livePollCount);
        livePollIcon = findViewById(R.id.imgLivePollIcon);
        expandableText = findViewById(R.id.expandable_text);
        ratingLayout = findViewById(R.id.linRating);
        ratingDivider = findViewById(R.id.viewRating);
        ratingBar = findViewById(R.id.ratingBar1);
        ratingLabel = findViewById(R.id.txtRating);
        likeLayout = findViewById(R.id.linLikeSchedule);
        likeIcon = findViewById(R.id.ivLikeSchedule);
        likeCountText = findViewById(R.id.tvLikeScheduleCount);
        likeIcon.setColorFilter(getResources().getColor(R.color.white));
        expandableText.setClickable(false);
        expandableText.setLinksClickable(true);

        pollCountText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
        livePollIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
        expandableText.setLinkTextColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));

        expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        questionLayout = findViewById(R.id.linearRegisterButton);
        contentLayout = findViewById(R.id.linearDateContainer);
        pollLayout = findViewById(R.id.linLivePoll);
        seatsLeftRegisterText = findViewById(R.id.tvSeatLeftRegister);
        coverImage = findViewById(R.id.ivRegistrationConfirmed);
        registerButton = findViewById(R.id.btnRegister);
        actionButton = findViewById(R.id.btnRegisterDisable);
        languageText = findViewById(R.id.tvSpeakers);
        hostText = findViewById(R.id.tvQuestions);
        commentsContainer = findViewById(R.id.linQuestions);
        deleteCommentText = findViewById(R.id.tvDeleteComment);
        backIcon2 = findViewById(R.id.ivSurvey);
        iconView = findViewById(R.id.ivScheduleInfo);
        commentInput = findViewById(R.id.etAskQue);
        agreeCheckBox = findViewById(R.id.askAnonymouslyChckBx);

        // setButtonTintList only exists from Lollipop on. On older versions the checkbox keeps its
        // default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            agreeCheckBox.setButtonTintList(checkBoxTintList);
        }

        pollLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // agendaId is read when the row is tapped, not when the listener is created, so
                // the poll screen gets the current value.
                Intent pollIntent = new Intent(getApplicationContext(), ScheduleLivePollActivity.class);
                pollIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pollIntent.putExtra("camefrom", "ScheduleInfoActivity");
                pollIntent.putExtra("title", getResources().getString(R.string.session_polls));
                pollIntent.putExtra("agenda_id", agendaId);
                startActivity(pollIntent);
            }
        });

        // With hasPolls false, the bell, like row and notes icon are all hidden. The bookmark star
        // is hidden in both cases. The notes icon also needs the "attendee_is_note_list_show"
        // preference to equal "1" (case ignored).
        if (hasPolls) {
            bellIcon.setVisibility(View.VISIBLE);
            bookmarkIcon.setVisibility(View.GONE);
            likeLayout.setVisibility(View.VISIBLE);

            if(generalHelper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                backIcon.setVisibility(View.VISIBLE);
            } else {
                backIcon.setVisibility(View.GONE);
            }

        } else {
            bellIcon.setVisibility(View.GONE);
            bookmarkIcon.setVisibility(View.GONE);
            likeLayout.setVisibility(View.GONE);
            backIcon.setVisibility(View.GONE);
        }

        joinButton = findViewById(R.id.btnPost);
        joinButton2 = findViewById(R.id.btnJoinSession);
        joinButton.setTextColor(Color.parseColor(agendaKey));
        joinButton2.setBackgroundColor(Color.parseColor(agendaKey));

        joinButton2.setOnClickListener(view -> {
            if (NetworkUtils.isConnected(ScheduleInfoActivity.this)) {
                if (generalHelper.getBooleanPref(Utility.loggedInKey)) {

                    String liveStreamId = "";
                    String videoId = "";
                    String sessionType = "";

                    // The button's tag picks the source. "JOIN SESSION" uses the live stream link,
                    // and any other tag uses the recording link. If the recording link is null or
                    // empty, sessionType and videoId both stay "", so none of the WATCH branches
                    // below match.
                    if(joinButton2.getTag().equals("JOIN SESSION")) {

                        // A YouTube id is tried first, so a YouTube link that also contains
                        // "vimeo" is still treated as YouTube. An empty liveStreamId means the
                        // link is neither YouTube nor Vimeo, and the branches below send those
                        // links to an external browser.
                        if(generalHelper.extractYoutubeId(agenda.getStream_link()) != null && !generalHelper.extractYoutubeId(agenda.getStream_link()).isEmpty()) {
                            videoId = generalHelper.extractYoutubeId(agenda.getStream_link());
                            liveStreamId = "youtube";
                        } else if(agenda.getStream_link().contains("vimeo")) {
                            videoId = agenda.getStream_link();
                            liveStreamId = "vimeo";
                        }
                        else {
                            videoId = agenda.getStream_link();
                            liveStreamId = "";
                        }
                        sessionType = "JOIN";
                    } else {
                        if(agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {

                            if(generalHelper.extractYoutubeId(agenda.getStream_recording_link()) != null && !generalHelper.extractYoutubeId(agenda.getStream_recording_link()).isEmpty()) {
                                videoId = generalHelper.extractYoutubeId(agenda.getStream_recording_link());
                                liveStreamId = "youtube";
                            } else if(agenda.getStream_recording_link().contains("vimeo")) {
                                videoId = agenda.getStream_recording_link();
                                liveStreamId = "vimeo";
                            }
                            else {
                                videoId = agenda.getStream_recording_link();
                                liveStreamId = "";
                            }

                            sessionType = "WATCH";
                        }
                    }


                    // Player type "2" shows every live session in the in-app player with videoType
                    // "epitome", whatever the link is. Recordings only use the in-app player when
                    // they are YouTube or Vimeo.
                    if(agenda.getPlayer_type_id() != null && agenda.getPlayer_type_id().equalsIgnoreCase("2")) {
                        if(sessionType.equalsIgnoreCase("WATCH")) {
                            if (liveStreamId.isEmpty()) {
                                // open link in external browser
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                startActivity(browserIntent);
                            } else {
                                Intent kalturaIntent = new Intent(ScheduleInfoActivity.this, LiveSessionStreamingActivity.class);
                                kalturaIntent.putExtra("agenda_id", agenda.getId());
                                kalturaIntent.putExtra("feedId", agenda.get_id());
                                kalturaIntent.putExtra("videoType", liveStreamId);
                                kalturaIntent.putExtra("videoId", videoId);
                                kalturaIntent.putExtra("sessionType", sessionType);
                                kalturaIntent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                                kalturaIntent.putExtra("agendaTrack", agenda.getTrackName());
                                kalturaIntent.putExtra("position", position);
                                startActivity(kalturaIntent);
                            }
                        } else {
                            Intent kalturaIntent = new Intent(ScheduleInfoActivity.this, LiveSessionStreamingActivity.class);
                            kalturaIntent.putExtra("agenda_id", agenda.getId());
                            kalturaIntent.putExtra("feedId", agenda.get_id());
                            kalturaIntent.putExtra("videoType", "epitome");
                            kalturaIntent.putExtra("videoId", videoId);
                            kalturaIntent.putExtra("sessionType", sessionType);
                            kalturaIntent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                            kalturaIntent.putExtra("agendaTrack", agenda.getTrackName());
                            kalturaIntent.putExtra("position", position);
                            startActivity(kalturaIntent);
                        }
                    } else if(agenda.getPlayer_type_id() != null && agenda.getPlayer_type_id().equalsIgnoreCase("1")) {
                        if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("1")) {
                            if (liveStreamId.isEmpty()) {
                                // open link in external browser
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                startActivity(browserIntent);
                            } else {
                                Intent kalturaIntent = new Intent(ScheduleInfoActivity.this, LiveSessionStreamingActivity.class);
                                kalturaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                kalturaIntent.putExtra("agenda_id", agenda.getId());
                                kalturaIntent.putExtra("feedId", agenda.get_id());
                                kalturaIntent.putExtra("videoType", liveStreamId);
                                kalturaIntent.putExtra("videoId", videoId);
                                kalturaIntent.putExtra("sessionType", sessionType);
                                kalturaIntent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                                kalturaIntent.putExtra("agendaTrack", agenda.getTrackName());
                                kalturaIntent.putExtra("position", position);
                                startActivity(kalturaIntent);
                            }
                        } else if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("2")) {
                            if (liveStreamId.isEmpty()) {
                                // open link in external browser
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                startActivity(browserIntent);
                            } else {
                                Intent kalturaIntent = new Intent(ScheduleInfoActivity.this, LiveSessionStreamingActivity.class);
                                kalturaIntent.putExtra("agenda_id", agenda.getId());
                                kalturaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                kalturaIntent.putExtra("feedId", agenda.get_id());
                                kalturaIntent.putExtra("videoType", liveStreamId);
                                kalturaIntent.putExtra("videoId", videoId);
                                kalturaIntent.putExtra("sessionType", sessionType);
                                kalturaIntent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                                kalturaIntent.putExtra("agendaTrack", agenda.getTrackName());
                                kalturaIntent.putExtra("position", position);
                                startActivity(kalturaIntent);
                            }
                        } else {
                            if(sessionType.equalsIgnoreCase("WATCH")) {
                                if (liveStreamId.isEmpty()) {
                                    // open link in external browser
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                    startActivity(browserIntent);
                                } else {
                                    Intent browserIntent = new Intent(ScheduleInfoActivity.this, SessionStreamWebActivity.class);
                                    browserIntent.putExtra("title", "Streaming now");
                                    browserIntent.putExtra("videoType", liveStreamId);
                                    browserIntent.putExtra("typeOfWebLink", 7);
                                    browserIntent.putExtra("link", videoId);
                                    startActivity(browserIntent);
                                }
                            } else {
                                // If the SDK is not initialized yet, this only starts
                                // initialization. When it has not finished by the check below, the
                                // tap saves no analytics and joins nothing, and the user has to
                                // tap again.
                                if (!zoomSdk.isInitialized()) {
                                    zoomSdk = ZoomSDK.getInstance();
                                    ZoomSDKInitParams initParams = new ZoomSDKInitParams();
                                    initParams.appKey = Utility.zoomAppKey();
                                    initParams.appSecret = Utility.zoomAppKeySecret();
                                    initParams.domain = Utility.zoomWebDomain();
                                    zoomSdk.initialize(ScheduleInfoActivity.this, new ZoomSdkInitListener(ScheduleInfoActivity.this), initParams);
                                }

                                if (zoomSdk.isInitialized()) {
                                    // Analytics are saved as soon as the SDK is initialized, even
                                    // when there is no webinar id and nothing is joined.
                                    generalHelper.saveAgendaLiveAnalytics(ScheduleInfoActivity.this, agenda.getId(),null);

                                    if(agenda.getWebinar_id() != null && !agenda.getWebinar_id().isEmpty()) {
                                        // join zoom webinar here
                                        String response = agenda.getWebinar_id();
                                        joinZoomSession(response);
                                    }

                                }
                            }
                        }
                    } else {
                        // open external browser
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                        startActivity(browserIntent);
                    }

                } else {
                    // A user who is not logged in goes to the login screen with the same
                    // "camefrom" value the header tab screen uses, instead of joining.
                    Intent loginScreen = new Intent(ScheduleInfoActivity.this, LoginActivity.class);
                    loginScreen.putExtra("camefrom", "HeaderTabSingleFragment");
                    startActivity(loginScreen);
                }
            } else {
                // The toast is attached to the first child of the content view, which is the root
                // of this activity's layout.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
            }
        });

        speakerList = findViewById(R.id.rvAgendaSpeaker);
        sponsorLayout = findViewById(R.id.linSponsorBy);
        viewAllText = findViewById(R.id.tvViewAll);
        viewAllText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
        sponsorsList = findViewById(R.id.rvAgendaSponsor);
        speakerList.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext()));

        commentList = findViewById(R.id.rvAgendaQuestion);
        // Turning off nested scrolling makes the comments scroll with the outer NestedScrollView
        // instead of on their own.
        commentList.setNestedScrollingEnabled(false);
        commentList.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext()));

        tagsLayout = findViewById(R.id.linearTags);
        capacityText = findViewById(R.id.tvTagHeader);
        tagsGrid = findViewById(R.id.gridTags);
        flowLayout = findViewById(R.id.flow);
        tagsGrid.setExpanded(true);
        tagsGrid.setColumnWidth(GridView.AUTO_FIT);
        // With AUTO_FIT as the column width and a fixed count of three, the columns are stretched
        // to share the grid's width evenly.
        tagsGrid.setNumColumns(3);
        tagsGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        primaryTypeface = generalHelper.loadFont(Utility.primaryFont);
        boldTypeface = generalHelper.loadFont(Utility.boldFont);

        headerText.setTypeface(primaryTypeface);
        likeCountText.setTypeface(primaryTypeface);
        dayText.setTypeface(primaryTypeface);
        dateText.setTypeface(primaryTypeface);
        timeText.setTypeface(primaryTypeface);
        nameText.setTypeface(primaryTypeface);
        locationText.setTypeface(primaryTypeface);
        attachmentText.setTypeface(primaryTypeface);
        languageText.setTypeface(primaryTypeface);
        hostText.setTypeface(primaryTypeface);
        commentInput.setTypeface(primaryTypeface);
        capacityText.setTypeface(primaryTypeface);
        joinButton.setTypeface(boldTypeface);
        joinButton2.setTypeface(boldTypeface);

        progressBar.setVisibility(View.GONE);
        dayText.setTextColor(Color.parseColor(agendaKey));
        dateText.setTextColor(Color.parseColor(agendaKey));
        timeText.setTextColor(Color.parseColor(agendaKey));

        iconView.setColorFilter(Color.parseColor(agendaKey));

        // getCompoundDrawables returns four entries (left, top, right, bottom), with null wherever
        // no drawable is set, so each one is checked before tinting. The same applies to the two
        // loops below.
        for (Drawable drawable : dayText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(agendaKey), PorterDuff.Mode.SRC_IN);
            }
        }

        for (Drawable drawable : attachmentText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(agendaKey), PorterDuff.Mode.SRC_IN);
            }
        }

        for (Drawable drawable : locationText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(agendaKey), PorterDuff.Mode.SRC_IN);
            }
        }

        // The anonymous option is shown only when the anonymous-question preference holds a
        // non-empty value. A value of "0" still counts as set.
        if(generalHelper.getStringPref(Utility.anonymousQuestionKey) != null && !generalHelper.getStringPref(Utility.anonymousQuestionKey).equalsIgnoreCase("")) {
            agreeCheckBox.setVisibility(View.VISIBLE);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }

        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isAnonymous just mirrors the checkbox. It keeps its last value if the checkbox
                // is later hidden.
                isAnonymous = b;
            }
        });

        // For a standard RatingBar progress drawable, layer 0 is the background (empty stars),
        // layer 1 the secondary progress and layer 2 the filled progress. Filled and partial stars
        // take the theme colour and empty stars take textPrimary. The cast and the indexes assume
        // the bar's drawable keeps that three-layer shape.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);

        // Tapping the questions header opens the sort dialog instead of the question list.
        commentsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortDialog();
            }
        });

        // When online this listener returns true for every touch action, so the bar's own drag
        // handling never runs. Only ACTION_UP sets a rating, and it submits once per release. When
        // offline, non-UP events return false and the bar handles them itself, so the stars can
        // follow the finger until release.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (NetworkUtils.isConnected(getApplicationContext())) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        float touchPositionX = event.getX();
                        // touch position as a fraction of the bar width, scaled to five stars
                        int n = (int) (touchPositionX / ratingBar.getWidth() * 5.0f) + 1;
                        ratingBar.setRating(n);
                        System.out.print("rating clicked " + n);
                        if (agenda != null) {
                            String agendaId = agenda.getId() + "";
                            // The value sent is read back from the bar rather than taken from n,
                            // so it is whatever rating the bar accepted. Nothing is submitted
                            // while agenda is still null, but the stars stay moved.
                            submitRating("SCHEDULE", agendaId, Math.round(ratingBar.getRating()) + "");
                        }
                    }
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP && !NetworkUtils.isConnected(getApplicationContext())) {
                    ratingBar.setRating(ratingValue);
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                    return true;
                }

                return false;
            }
        });
    }
}
