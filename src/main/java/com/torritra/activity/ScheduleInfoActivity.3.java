package com.torritra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.torritra.adapter.ScheduleSpeakerAdapter;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.adapter.SponsorByAdapter;
import com.torritra.adapter.StringListAdapter;
import com.torritra.bdaito.R;
import com.torritra.fragment.MySessionsFragment;
import com.torritra.listener.AgendaActionListener;
import com.torritra.listener.AgendaEventListener;
import com.torritra.listener.AgendaReminderListener;
import com.torritra.listener.AgendaSortListener;
import com.torritra.listener.ApiCallback;
import com.torritra.listener.BookmarkListener;
import com.torritra.listener.DialogActionListener;
import com.torritra.listener.FeedActionListener3;
import com.torritra.listener.SocketEventListener2;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.reponsemodels.MainResponse;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import us.zoom.sdk.InMeetingServiceListener;

/**
 * Session detail screen. It shows an agenda record's time, speakers, sponsors, tags, registration
 * state, join or watch controls, polls, questions and paged comments.
 */
public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener, BookmarkListener, FeedActionListener3, SocketEventListener2, AgendaActionListener, AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {

    private TextView seatsLeftRegisterText;
    private Agenda agenda;
    private TextView pollCountText;
    private ImageView coverImage;
    private LinearLayout ratingLayout;
    private View ratingDivider;
    private RatingBar ratingBar;
    private int position;
    private Realm realm;
    private RecyclerView speakerList;
    private RecyclerView sponsorsList;
    private RealmList<Speaker> speakerList2;
    private TextView viewAllText;
    private LinearLayout sponsorLayout;
    private ImageView likeIcon;
    private SpeakerListAdapter2 speakerAdapter;
    private TextView likeCountText;
    private AgendaEventListener agendaAdapter;
    private LinearLayout questionLayout;
    private RecyclerView commentList;
    private Toolbar toolbar;
    private GeneralHelper generalHelper;
    private TextView headerText;
    private ProgressBar progressBar;
    private ImageView bookmarkIcon;
    private NestedScrollView scrollView;
    private ImageView bellIcon;
    private ImageView backIcon;
    private TextView dateText;
    private AppCompatCheckBox agreeCheckBox;
    private TextView timeText;
    private TextView nameText;
    private TextView locationText;
    private TextView attachmentText;
    private TextView languageText;
    private TextView hostText;
    private ExpandableTextView descriptionText;
    private LinearLayout tagsLayout;
    private ExpandableGridView tagsGrid;
    private TextView subtitleText;
    public FlowLayout flowLayout;
    private ImageView backIcon2;
    private LinearLayout registrationLayout;
    private LinearLayout contentLayout;
    private EditText commentInput;
    private LinearLayout pollLayout;
    private Button joinButton;
    private Button registerButton;
    private Button joinButton2;
    private Button actionButton;
    /**
     * This is compared against caller names such as "scheduleList" at the top of
     * populateAgendaDetails to decide whether the detail fields are filled.
     */
    private String authToken = "";
    private String sessionId = "";
    private String eventName = "";
    private String fileUrl = "";
    private String agendaId = "";
    private String feedId = "";
    private String timeZone = "";
    /**
     * This is set true when a scroll-triggered comment load starts, and blocks further scroll
     * loads while it is true.
     */
    private boolean commentsVisible = false;
    private boolean hasComments = false;
    /**
     * This page number is sent as a string to loadComments, both on first load and on scroll.
     */
    private int currentPage = 0;
    private boolean isLoaded = false;
    private boolean isAnonymous = false;
    private boolean dataLoaded = false;
    private String sortType = "";
    private float ratingValue = 0.0F;

    /**
     * Callback carrying the session id, the agenda record, an action name and the list position of
     * the item acted on.
     */
    public interface AgendaChangeListener {
        void onAgendaAction(String sessionId, Agenda agenda, String action, int position);
    }

    // Fills the session detail screen from the agenda record, sets the register, join and bookmark
    // controls, and wires up the click and scroll listeners.
    private void populateAgendaDetails() {
        // The detail fields below are filled only when authToken equals one of these caller names
        // (case-insensitive) or eventName is "7". Otherwise only the poll count, the question
        // section, the listeners and the comment loading further down take effect. agendaId and
        // feedId also keep their earlier values in that case.
        if (authToken.equalsIgnoreCase("scheduleList") || authToken.equalsIgnoreCase("NoteListFragmentAdapter") || authToken.equalsIgnoreCase("InteractiveMapLocationAdatepterInner") || authToken.equalsIgnoreCase("FavouritesAdapter") || authToken.equalsIgnoreCase("LiveSession") || authToken.equalsIgnoreCase("NotificationScreenPush") || authToken.equalsIgnoreCase("MySessionListAdapter") || eventName.equalsIgnoreCase("7")) {
            if (agenda != null) {
                agendaId = agenda.getId();
                feedId = agenda.get_id();
                // While the selected language is "ja", the process-wide default locale is switched
                // to English before the time and date text is formatted. It is switched back to
                // "ja" right after. Keep the two setDefault calls paired, or the rest of the app
                // keeps running with the English default.
                if (generalHelper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                    Locale locale;
                    locale = new Locale("en");
                    Locale.setDefault(locale);
                }
                // Both times present and non-empty gives "START - END" in upper case. A start with
                // a null end shows only the start. An empty end, or a missing start, clears the
                // text.
                if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() != null && !agenda.getStartTimeMilli().isEmpty() && !agenda.getEndTimeMilli().isEmpty()) {
                    String startTime = generalHelper.formatTimeWithZone2(agenda.getStartTimeMilli().trim(), timeZone);
                    String endTime = generalHelper.formatTimeWithZone2(agenda.getEndTimeMilli().trim(), timeZone);
                    timeText.setText(startTime.toUpperCase() + " - " + endTime.toUpperCase());
                } else if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() == null) {
                    String startTime = generalHelper.formatTimeWithZone2(agenda.getStartTimeMilli(), timeZone);
                    timeText.setText(startTime.toUpperCase());
                } else {
                    timeText.setText("");
                }
                if (agenda.getStartTimeMilli() != null && !agenda.getStartTimeMilli().isEmpty()) {
                    String date = generalHelper.formatDateWithWeekday(agenda.getStartTimeMilli(), generalHelper.getStringPref(Utility.DATE_LOCALE_KEY));
                    dateText.setText(date.toUpperCase());
                } else {
                    dateText.setText("");
                }
                // This restores the default locale changed above. It must stay after both
                // formatWithZone/formatDate calls so that only they see the English default.
                if (generalHelper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                    Locale locale = new Locale(generalHelper.getStringPref("selected_language_code"));
                    Locale.setDefault(locale);
                }
                if (agenda.getName() != null && !agenda.getName().isEmpty()) {
                    nameText.setText(agenda.getName().trim());
                    nameText.setVisibility(View.VISIBLE);
                } else {
                    nameText.setVisibility(View.GONE);
                }
                if (agenda.getLocation() != null && !agenda.getLocation().isEmpty()) {
                    locationText.setText(agenda.getLocation());
                    locationText.setVisibility(View.VISIBLE);
                } else {
                    locationText.setVisibility(View.GONE);
                }
                if (agenda.getRealFileName() != null && !agenda.getRealFileName().isEmpty()) {
                    attachmentText.setText(agenda.getRealFileName());
                    attachmentText.setVisibility(View.VISIBLE);
                } else {
                    attachmentText.setVisibility(View.GONE);
                }
                contentLayout.setVisibility(View.VISIBLE);
                if (agenda.getFileName() != null && !agenda.getFileName().isEmpty()) {
                    // The file URL is built as FILE_BASE_URL + event id + "/" + file name. For
                    // example, event id "123" and "deck.pdf" give FILE_BASE_URL + "123/deck.pdf".
                    // An empty file name resets fileUrl to "", so an earlier URL is not reused.
                    fileUrl = Utility.FILE_BASE_URL + generalHelper.getStringPref(Utility.EVENT_ID_KEY) + "/" + agenda.getFileName();
                } else {
                    fileUrl = "";
                }
                if (agenda.getDescription() != null && !agenda.getDescription().isEmpty()) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        descriptionText.setText(agenda.getDescription());
                    } else {
                        descriptionText.setText(agenda.getDescription());
                    }
                    descriptionText.setVisibility(View.VISIBLE);
                } else {
                    descriptionText.setVisibility(View.GONE);
                }
                boolean isRatingOn;

                // Any is_rating value other than null or "0" counts as rating enabled. The rating
                // row also needs a logged-in user.
                if (agenda.getIs_rating() != null && !agenda.getIs_rating().equalsIgnoreCase("0")) {
                    isRatingOn = true;
                } else {
                    isRatingOn = false;
                }
                if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN) && isRatingOn) {
                    ratingDivider.setVisibility(View.VISIBLE);
                    ratingLayout.setVisibility(View.VISIBLE);
                } else {
                    ratingLayout.setVisibility(View.GONE);
                    ratingDivider.setVisibility(View.GONE);
                }
                if (agenda.getRating() != null) {
                    // intValue truncates toward zero, so a stored rating of 4.6 is shown as 4
                    // stars.
                    ratingValue = agenda.getRating().intValue();
                } else {
                    ratingValue = 0;
                }
                ratingBar.setRating(ratingValue);
                // speakerList2 decides whether the speaker section shows. The grouped adapter
                // below is built from speakerList2, while speakerAdapter is built from
                // agenda.getSpeakers().
                if (speakerList2 != null && !speakerList2.isEmpty()) {

                    speakerAdapter = new SpeakerListAdapter2(this, "ScheduleInfoActivity", agenda.getSpeakers(), timeZone);
                    if (speakerList2.size() == 1) {
                        languageText.setText(getResources().getString(R.string.speaker_caps));
                    } else {
                        languageText.setText(getResources().getString(R.string.speakers_caps));
                    }
                    languageText.setVisibility(View.GONE);
                    speakerList.setVisibility(View.VISIBLE);


                    // This is the same list object as speakerList2, not a copy. The sort below
                    // reorders speakerList2 in place, and groupSpeakersByTitle receives it already
                    // ordered by category name.
                    RealmList<Speaker> speakerWithTitles=speakerList2;

                    // speakers without a category sort last
                    Collections.sort(speakerWithTitles, new Comparator()  {
                        @Override
                        public int compare(Object o1, Object o2) {

                            // Each comparison runs in its own Realm write, because the "zz"
                            // placeholder is written into the Speaker records themselves. It is
                            // not a sort-local key, so it stays on those records after the sort.
                            // Any transaction already open on this Realm is cancelled first, and
                            // its uncommitted changes are lost. Realm throws IllegalStateException
                            // if beginTransaction is called while a transaction is already open.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();

                            Speaker speaker1 = (Speaker) o1;
                            Speaker speaker2 = (Speaker) o2;
                            if (speaker1.getCategoryName() == null || speaker1.getCategoryName().trim().equals("")) {
                                speaker1.setCategoryName("zz");
                            }
                            if (speaker2.getCategoryName() == null || speaker2.getCategoryName().trim().equals("")) {
                                speaker2.setCategoryName("zz");
                            }
                            realm.commitTransaction();

                            // Both sides are trimmed and compared ignoring case, so "Panel" sorts
                            // before "zz". Any category whose text compares after "zz" still sorts
                            // after the uncategorised speakers. Examples are "zzz", or names
                            // starting with a character above 'z' such as '{' or most accented
                            // letters.
                            return speaker1.getCategoryName().trim().compareToIgnoreCase(speaker2.getCategoryName().trim());
                        }
                    });

                    // The grouping receives the list already sorted by category name, with
                    // uncategorised speakers last.
                    ScheduleSpeakerAdapter scheduleSpeakerAdapter = new ScheduleSpeakerAdapter(ScheduleInfoActivity.this, groupSpeakersByTitle(speakerWithTitles), timeZone);
                    speakerList.setAdapter(scheduleSpeakerAdapter);

                } else {
                    languageText.setVisibility(View.GONE);
                    speakerList.setVisibility(View.GONE);
                }

                if ((agenda.getSponsors() != null && !agenda.getSponsors().isEmpty()) || (agenda.getExhibitors() != null && !agenda.getExhibitors().isEmpty())) {
                    sponsorLayout.setVisibility(View.VISIBLE);
                    int totalCount=0;
                    if(agenda.getSponsors()!=null && agenda.getSponsors().size()>0){
                        totalCount+=agenda.getSponsors().size();
                    }
                    if(agenda.getExhibitors()!=null && agenda.getExhibitors().size()>0){
                        totalCount+=agenda.getExhibitors().size();
                    }

                    // "View all" appears only when sponsors and exhibitors together exceed 5. For
                    // example, 3 + 3 = 6 shows it, while 2 + 3 = 5 does not.
                    if (totalCount > 5) {
                        viewAllText.setVisibility(View.VISIBLE);
                        bindViewAllSponsors();
                    } else {
                        viewAllText.setVisibility(View.GONE);
                    }

                    // Exhibitors are passed before sponsors in this constructor.
                    SponsorByAdapter sponsorByAdapter = new SponsorByAdapter(this, this, "ScheduleInfoActivity", agenda.getExhibitors(), agenda.getSponsors(), 0);
                    sponsorsList.setAdapter(sponsorByAdapter);
                } else {
                    sponsorLayout.setVisibility(View.GONE);
                }

                if (agenda.getReminder() != null && agenda.getReminder().equalsIgnoreCase("YES")) {
                    bellIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_active));
                    bellIcon.setColorFilter(Color.WHITE);
                    bellIcon.setSelected(true);
                } else {
                    bellIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_white));
                    bellIcon.setColorFilter(Color.WHITE);
                    bellIcon.setSelected(false);
                }

                // The tag's type depends on the data. It is the raw like-count String when one is
                // present, but the Integer 0 when it is missing. Code reading likeCountText's tag
                // has to accept both types.
                if (agenda.getLikeCount() != null && !agenda.getLikeCount().isEmpty()) {
                    likeCountText.setText(generalHelper.formatIntegerLocalized(agenda.getLikeCount()));
                    likeCountText.setTag(agenda.getLikeCount());
                } else {
                    likeCountText.setText(generalHelper.formatIntegerLocalized("0"));
                    likeCountText.setTag(0);
                }

                if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_agenda));
                    bookmarkIcon.setColorFilter(Color.WHITE);
                    bookmarkIcon.setSelected(true);
                } else {
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_white));
                    bookmarkIcon.setColorFilter(Color.WHITE);
                    bookmarkIcon.setSelected(false);
                }
                if (agenda.getIsLiked() != null && agenda.getIsLiked().equalsIgnoreCase("YES")) {
                    likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.heart_red));
                    likeIcon.setColorFilter(Color.WHITE);
                    likeIcon.setSelected(true);
                } else {
                    likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.heart_grey));
                    likeIcon.setColorFilter(Color.WHITE);
                    likeIcon.setSelected(false);
                }
                if (agenda.getTags() != null && !agenda.getTags().isEmpty()) {
                    // The regex also swallows the whitespace around each comma, so "AI ,
                    // Cloud,IoT" becomes ["AI", "Cloud", "IoT"]. String.split drops trailing empty
                    // strings, so a value made only of separators, such as "," or " , ", yields an
                    // empty list and falls to the else branch below even though getTags() was
                    // non-empty. A leading comma keeps an empty first tag: ",AI" gives ["", "AI"].
                    List<String> tags = Arrays.asList(agenda.getTags().split("\\s*,\\s*"));
                    if (tags != null && !tags.isEmpty()) {
                        StringListAdapter stringListAdapter = new StringListAdapter(ScheduleInfoActivity.this, tags);
                        tagsGrid.setAdapter(stringListAdapter);

                        // The tags grid gets the adapter but stays hidden; the tags are shown as
                        // chips in flowLayout instead.
                        tagsGrid.setVisibility(View.GONE);
                        tagsLayout.setVisibility(View.VISIBLE);
                        flowLayout.setVisibility(View.VISIBLE);


                        // Clearing first keeps a repeat call from adding a second set of chips.
                        flowLayout.removeAllViews();
                        for (int i=0; i<tags.size(); i++) {

                            flowLayout.addView(createTagView(tags.get(i)));
                        }


                    } else {
                        flowLayout.setVisibility(View.GONE);
                        tagsGrid.setVisibility(View.GONE);
                        tagsLayout.setVisibility(View.GONE);

                    }
                } else {
                    flowLayout.setVisibility(View.GONE);
                    tagsLayout.setVisibility(View.GONE);
                    tagsGrid.setVisibility(View.GONE);
                }

                // Any is_attendee_registration other than null or "0" shows the registration area.
                // The stream join handling only runs for sessions without attendee registration.
                if (agenda.getIs_attendee_registration() != null && !agenda.getIs_attendee_registration().equalsIgnoreCase("0")) {
                    registrationLayout.setVisibility(View.VISIBLE);
                } else {

                    if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                        // An end time at or after now means the session is still joinable. An
                        // earlier end switches the button to the recording, if a recording link
                        // exists. getEndTimeMilli must parse as a long, or Long.parseLong throws.
                        if ((Long.parseLong(agenda.getEndTimeMilli())) >= System.currentTimeMillis()) {
                            // && binds tighter than ||. The join button is therefore shown when
                            // is_self_hosted is "0", or when a stream link is present; either
                            // condition alone is enough.
                            if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                joinButton2.setVisibility(View.VISIBLE);
                            } else {
                                joinButton2.setVisibility(View.GONE);
                            }
                            // The tag is set even when the button is hidden, so a later show of
                            // joinButton2 still carries the join action.
                            joinButton2.setTag("JOIN SESSION");
                        } else {
                            if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                joinButton2.setTag("WATCH SESSION");
                                joinButton2.setVisibility(View.VISIBLE);
                                joinButton2.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                updateActionButton();
                            } else {
                                coverImage.setVisibility(View.VISIBLE);
                                joinButton2.setVisibility(View.GONE);
                            }
                        }

                        // The timer is given the milliseconds left until the session starts, and 1
                        // * (1000 * 60) = 60,000 ms as its second argument. A start 90 minutes
                        // away gives range 5,400,000. The action button is disabled while the
                        // start is still ahead; otherwise it is refreshed at once. Start and end
                        // must both be numeric millisecond strings here.
                        if ((System.currentTimeMillis()) < Long.parseLong(agenda.getStartTimeMilli())) {
                            long range = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                            SessionCountdownTimer countdownTimer = new SessionCountdownTimer(range, 1 * (1000 * 60));
                            countdownTimer.start();
                            disableActionButton();
                        } else {
                            updateActionButton();
                        }
                    } else {
                        joinButton2.setVisibility(View.GONE);
                    }
                    registrationLayout.setVisibility(View.GONE);
                }

                // registration state depends on whether now is before, within or after the registration window
                long now = generalHelper.now();
                // The registration window is half-open. At now == startTime the user is inside the
                // window, but at now == endTime none of the three branches below matches, so the
                // registration views keep whatever state they had. For example, with start 1000
                // and end 2000, now 999 means "before", 1000 to 1999 means "open", 2000 changes
                // nothing, and 2001 means "after". Both bounds must parse as long millisecond
                // strings, or Long.parseLong throws NumberFormatException.
                if (agenda.getRegistration_start_time_milli() != null && !agenda.getRegistration_start_time_milli().isEmpty() && agenda.getRegistration_end_time_milli() != null && !agenda.getRegistration_end_time_milli().isEmpty()) {
                    long startTime = Long.parseLong(agenda.getRegistration_start_time_milli());
                    long endTime = Long.parseLong(agenda.getRegistration_end_time_milli());
                    if (now >= startTime && now < endTime) {
                        if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {
                            // Once is_registered is "YES", registration_status has to be non-null,
                            // because equalsIgnoreCase is called on it directly. A status other
                            // than PENDING, ACCEPTED or REJECTED leaves every registration view
                            // unchanged.
                            if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                                seatsLeftRegisterText.setText(getResources().getString(R.string.registration_pending));
                                seatsLeftRegisterText.setTextColor(getResources()
                                        .getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                actionButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                // These tag strings drive the click handlers below. actionButton
                                // reacts only to "ClickableButCancel". registerButton reacts to
                                // "Clickable" (register), "ClickableButCancel" (cancel a pending
                                // request) and "UnRegister". "NonClickable", or any other tag,
                                // makes a tap do nothing.
                                actionButton.setTag("ClickableButCancel");
                                actionButton.setText(getResources()
                                        .getString(R.string.cancel_cap));
                                ((GradientDrawable) actionButton.getBackground()).setColor(Color.WHITE);
                                registerButton.setVisibility(View.GONE);
                                actionButton.setVisibility(View.VISIBLE);
                                registrationLayout.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.GONE);
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {

                                seatsLeftRegisterText.setText(getResources().getString(R.string.confirmed));
                                // This view is hidden here and made visible again further down, so
                                // the net result is the "confirmed" text shown in textLight.
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                seatsLeftRegisterText.setTextColor(getResources()
                                        .getColor(R.color.textLight));
                                // An accepted user can unregister only when is_let_unregister is
                                // "1"; otherwise no button is offered.
                                if (agenda.getIs_let_unregister() != null && agenda.getIs_let_unregister().equalsIgnoreCase("1")) {
                                    registerButton.setVisibility(View.VISIBLE);
                                } else {
                                    registerButton.setVisibility(View.GONE);
                                }
                                seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.VISIBLE);
                                registerButton.setTextColor(getResources()
                                        .getColor(R.color.white));
                                registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                registrationLayout.setVisibility(View.VISIBLE);

                                registerButton.setText(getResources().getString(R.string.session_unregister));
                                registerButton.setTag("UnRegister");
                                actionButton.setVisibility(View.GONE);

                                if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                    if ((Long.parseLong(agenda.getEndTimeMilli())) >= System.currentTimeMillis()) {
                                        if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                            joinButton2.setVisibility(View.VISIBLE);
                                        } else {
                                            joinButton2.setVisibility(View.GONE);
                                        }
                                        joinButton2.setTag("JOIN SESSION");
                                    } else {
                                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                            joinButton2.setTag("WATCH SESSION");
                                            joinButton2.setVisibility(View.VISIBLE);
                                            joinButton2.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                            updateActionButton();
                                        } else {
                                            coverImage.setVisibility(View.VISIBLE);
                                            joinButton2.setVisibility(View.GONE);
                                        }
                                    }

                                    if ((System.currentTimeMillis()) < Long.parseLong(agenda.getStartTimeMilli())) {
                                        long range = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                        SessionCountdownTimer countdownTimer = new SessionCountdownTimer(range, 1 * (1000 * 60));
                                        countdownTimer.start();
                                        disableActionButton();
                                    } else {
                                        updateActionButton();
                                    }
                                } else {
                                    joinButton2.setVisibility(View.GONE);
                                }
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                                seatsLeftRegisterText.setText("");
                                seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                actionButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.GONE);
                                coverImage.setVisibility(View.GONE);
                                registrationLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // With waitlist registration on, registering is always offered, and no
                            // seat count is shown whatever the limit.
                            if (agenda.getIs_waitlist_registration() != null && agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                                seatsLeftRegisterText.setText("");

                                seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                registerButton.setText(getResources().getString(R.string.register));
                                registerButton.setTextColor(getResources()
                                        .getColor(R.color.white));
                                registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                registerButton.setTag("Clickable");
                                actionButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.VISIBLE);
                            } else if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                if (Integer.valueOf(agenda.getRegistration_limit()) != 0) {
                                    if (Integer.valueOf(agenda.getRegistration_limit()) < 15) {
                                        if (Integer.valueOf(agenda.getRegistration_limit()) == 1) {
                                            seatsLeftRegisterText.setText(getResources().getString(R.string.hurry) + " " + agenda.getRegistration_limit() + " " + getResources().getString(R.string.seat_left));
                                        } else {
                                            seatsLeftRegisterText.setText(getResources().getString(R.string.hurry) + " " + agenda.getRegistration_limit() + " " + getResources().getString(R.string.seats_left));
                                        }
                                        seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                        registerButton.setText(getResources().getString(R.string.register));
                                        registerButton.setTextColor(getResources()
                                                .getColor(R.color.white));
                                        registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                        registerButton.setTag("Clickable");

                                        registerButton.setVisibility(View.VISIBLE);
                                        actionButton.setVisibility(View.GONE);
                                        seatsLeftRegisterText.setTextColor(Color.RED);
                                    } else {
                                        seatsLeftRegisterText.setText(getResources().getString(R.string.hurry_limited_seats));
                                        seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                        seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                        registerButton.setText(getResources().getString(R.string.register));
                                        registerButton.setTextColor(getResources()
                                                .getColor(R.color.white));
                                        registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                        registerButton.setTag("Clickable");
                                        actionButton.setVisibility(View.GONE);
                                        registerButton.setVisibility(View.VISIBLE);
                                    }
                                } else if (agenda.getIs_waitlist_after_limit() != null && agenda.getIs_waitlist_after_limit().equalsIgnoreCase("1")) {
                                    seatsLeftRegisterText.setText("");
                                    seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                    seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                    registerButton.setText(getResources().getString(R.string.register));
                                    registerButton.setTextColor(getResources()
                                            .getColor(R.color.white));
                                    registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                    registerButton.setTag("Clickable");
                                    actionButton.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.VISIBLE);
                                } else {
                                    seatsLeftRegisterText.setText(getResources().getString(R.string.no_seats_left));
                                    seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                    seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                    registerButton.setText(getResources().getString(R.string.register));
                                    actionButton.setText(getResources().getString(R.string.register));
                                    actionButton.setVisibility(View.VISIBLE);
                                    registerButton.setVisibility(View.GONE);
                                    ((GradientDrawable) actionButton.getBackground()).setColor(getResources()
                                            .getColor(R.color.btn_register_disable));
                                    actionButton.setTextColor(getResources()
                                            .getColor(R.color.textColor38));
                                    actionButton.setTag("NonClickable");
                                }
                            } else {
                                // No limit value means unlimited seats, so the plain register
                                // button is offered.
                                seatsLeftRegisterText.setText("");
                                seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                registerButton.setText(getResources().getString(R.string.register));
                                registerButton.setTextColor(getResources()
                                        .getColor(R.color.white));
                                registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                registerButton.setTag("Clickable");
                                actionButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (now < startTime) {
                        if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {
                            if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                                seatsLeftRegisterText.setText(getResources().getString(R.string.registration_pending));
                                seatsLeftRegisterText.setTextColor(getResources()
                                        .getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                actionButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                actionButton.setTag("ClickableButCancel");
                                actionButton.setText(getResources()
                                        .getString(R.string.cancel_cap));
                                ((GradientDrawable) actionButton.getBackground()).setColor(Color.WHITE);
                                registerButton.setVisibility(View.GONE);
                                actionButton.setVisibility(View.VISIBLE);
                                registrationLayout.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.GONE);
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                                seatsLeftRegisterText.setText(getResources().getString(R.string.confirmed));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                seatsLeftRegisterText.setTextColor(getResources()
                                        .getColor(R.color.textLight));
                                if (agenda.getIs_let_unregister() != null && agenda.getIs_let_unregister().equalsIgnoreCase("1")) {
                                    registerButton.setVisibility(View.VISIBLE);
                                } else {
                                    registerButton.setVisibility(View.GONE);
                                }

                                seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.VISIBLE);
                                registerButton.setTextColor(getResources()
                                        .getColor(R.color.white));
                                registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                registrationLayout.setVisibility(View.VISIBLE);

                                registerButton.setText(getResources().getString(R.string.session_unregister));
                                registerButton.setTag("UnRegister");
                                actionButton.setVisibility(View.GONE);

                                if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                    if ((Long.parseLong(agenda.getEndTimeMilli())) >= System.currentTimeMillis()) {
                                        if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                            joinButton2.setVisibility(View.VISIBLE);
                                        } else {
                                            joinButton2.setVisibility(View.GONE);
                                        }
                                        joinButton2.setTag("JOIN SESSION");
                                    } else {
                                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                            joinButton2.setTag("WATCH SESSION");
                                            joinButton2.setVisibility(View.VISIBLE);
                                            joinButton2.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                            updateActionButton();
                                        } else {
                                            coverImage.setVisibility(View.VISIBLE);
                                            joinButton2.setVisibility(View.GONE);
                                        }
                                    }

                                    if ((System.currentTimeMillis()) < Long.parseLong(agenda.getStartTimeMilli())) {
                                        long range = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                        SessionCountdownTimer countdownTimer = new SessionCountdownTimer(range, 1 * (1000 * 60));
                                        countdownTimer.start();
                                        disableActionButton();
                                    } else {
                                        updateActionButton();
                                    }
                                } else {
                                    joinButton2.setVisibility(View.GONE);
                                }
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                                seatsLeftRegisterText.setText("");
                                seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                actionButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.GONE);
                                coverImage.setVisibility(View.GONE);
                                registrationLayout.setVisibility(View.GONE);
                            }
                        } else {
                            seatsLeftRegisterText.setText(getResources().getString(R.string.starting_soon));
                            seatsLeftRegisterText.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.GONE);
                            seatsLeftRegisterText.setVisibility(View.VISIBLE);
                            registerButton.setVisibility(View.GONE);
                            actionButton.setVisibility(View.VISIBLE);
                            ((GradientDrawable) actionButton.getBackground()).setColor(getResources()
                                    .getColor(R.color.btn_register_disable));
                            actionButton.setText(getResources().getString(R.string.register));
                            actionButton.setTextColor(getResources()
                                    .getColor(R.color.textColor38));
                            actionButton.setTag("NonClickable");
                        }
                    } else if (now > endTime) {
                        if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {
                            if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                                seatsLeftRegisterText.setText(getResources().getString(R.string.registration_pending));

                                seatsLeftRegisterText.setTextColor(getResources()
                                        .getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                actionButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                actionButton.setTag("ClickableButCancel");
                                actionButton.setText(getResources()
                                        .getString(R.string.cancel_cap));
                                ((GradientDrawable) actionButton.getBackground()).setColor(Color.WHITE);
                                registerButton.setVisibility(View.GONE);
                                actionButton.setVisibility(View.VISIBLE);
                                registrationLayout.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.GONE);
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                                seatsLeftRegisterText.setText(getResources().getString(R.string.confirmed));

                                seatsLeftRegisterText.setVisibility(View.GONE);
                                seatsLeftRegisterText.setTextColor(getResources()
                                        .getColor(R.color.textLight));
                                if (agenda.getIs_let_unregister() != null && agenda.getIs_let_unregister().equalsIgnoreCase("1")) {
                                    registerButton.setVisibility(View.VISIBLE);
                                } else {
                                    registerButton.setVisibility(View.GONE);
                                }

                                seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.VISIBLE);
                                registerButton.setTextColor(getResources()
                                        .getColor(R.color.white));
                                registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                registrationLayout.setVisibility(View.VISIBLE);

                                registerButton.setText(getResources().getString(R.string.session_unregister));
                                registerButton.setTag("UnRegister");

                                if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                    if ((Long.parseLong(agenda.getEndTimeMilli())) >= System.currentTimeMillis()) {
                                        if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                            joinButton2.setVisibility(View.VISIBLE);
                                        } else {
                                            joinButton2.setVisibility(View.GONE);
                                        }
                                        joinButton2.setTag("JOIN SESSION");
                                    } else {
                                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                            joinButton2.setTag("WATCH SESSION");
                                            joinButton2.setVisibility(View.VISIBLE);
                                            joinButton2.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                            updateActionButton();
                                        } else {
                                            coverImage.setVisibility(View.VISIBLE);
                                            joinButton2.setVisibility(View.GONE);
                                        }
                                    }

                                    if ((System.currentTimeMillis()) < Long.parseLong(agenda.getStartTimeMilli())) {
                                        long range = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                        SessionCountdownTimer countdownTimer = new SessionCountdownTimer(range, 1 * (1000 * 60));
                                        countdownTimer.start();
                                        disableActionButton();
                                    } else {
                                        updateActionButton();
                                    }
                                } else {
                                    joinButton2.setVisibility(View.GONE);
                                }
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                                seatsLeftRegisterText.setText("");
                                seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                actionButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.GONE);
                                coverImage.setVisibility(View.GONE);
                                registrationLayout.setVisibility(View.GONE);
                            }
                        } else {
                            seatsLeftRegisterText.setText(getResources().getString(R.string.closed));
                            seatsLeftRegisterText.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.GONE);
                            seatsLeftRegisterText.setVisibility(View.VISIBLE);
                            actionButton.setVisibility(View.VISIBLE);
                            ((GradientDrawable) actionButton.getBackground()).setColor(getResources()
                                    .getColor(R.color.btn_register_disable));
                            registerButton.setVisibility(View.GONE);
                            actionButton.setText(getResources().getString(R.string.register));
                            actionButton.setTextColor(getResources()
                                    .getColor(R.color.textColor38));
                            actionButton.setTag("NonClickable");
                        }
                    }
                } else {
                    seatsLeftRegisterText.setText(getResources().getString(R.string.closed));
                    seatsLeftRegisterText.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.GONE);
                    ((GradientDrawable) actionButton.getBackground()).setColor(getResources()
                            .getColor(R.color.btn_register_disable));
                    registerButton.setVisibility(View.GONE);
                    actionButton.setText(getResources().getString(R.string.register));
                    seatsLeftRegisterText.setVisibility(View.VISIBLE);
                    coverImage.setVisibility(View.GONE);
                    actionButton.setTextColor(getResources()
                            .getColor(R.color.textColor38));
                    actionButton.setTag("NonClickable");
                }

                // The sponsor views are looked up, and the theme colour applied to "view all",
                // only when sponsorLayout has never been bound.
                if (sponsorLayout == null) {
                    sponsorLayout = findViewById(R.id.linSponsorBy);
                    sponsorsList = findViewById(R.id.rvAgendaSponsor);
                    viewAllText = findViewById(R.id.tvViewAll);
                    viewAllText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                }
                if ((agenda.getSponsors() != null && !agenda.getSponsors().isEmpty())
                        || (agenda.getExhibitors() != null && !agenda.getExhibitors().isEmpty())) {
                    sponsorLayout.setVisibility(View.VISIBLE);

                    int totalCount=0;
                    if(agenda.getSponsors()!=null && agenda.getSponsors().size()>0){
                        totalCount+=agenda.getSponsors().size();
                    }
                    if(agenda.getExhibitors()!=null && agenda.getExhibitors().size()>0){
                        totalCount+=agenda.getExhibitors().size();
                    }

                    if (totalCount > 5) {
                        viewAllText.setVisibility(View.VISIBLE);
                        bindViewAllSponsors();
                    } else {
                        viewAllText.setVisibility(View.GONE);
                    }
                    SponsorByAdapter sponsorByAdapter = new SponsorByAdapter(this, this, "ScheduleInfoActivity", agenda.getExhibitors(), agenda.getSponsors(), 0);
                    sponsorsList.setAdapter(sponsorByAdapter);
                } else {
                    sponsorLayout.setVisibility(View.GONE);
                }
            }
        }
        // This runs whether or not the caller check above passed. The poll count must parse as an
        // int. The poll section shows only for a positive count, and then only for a non-stream
        // session or a stream whose is_self_hosted is neither "1" nor "2". For example, is_stream
        // "1" with self-hosted "0" and 3 polls shows it, while self-hosted "2" hides it. Any
        // is_stream other than null or "0" reaches the is_self_hosted check, which then must be
        // non-null.
        if (agenda != null && agenda.getSessionPollCount() != null && !agenda.getSessionPollCount().isEmpty()) {
            int pollCount = Integer.parseInt(agenda.getSessionPollCount());
            pollCountText.setText(getResources().getString(R.string.total_poll) + " - " + pollCount);

            if (pollCount > 0 && (agenda.getIs_stream() == null || (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("0")) || (!agenda.getIs_self_hosted().equals("1") && !agenda.getIs_self_hosted().equals("2")))) {
                pollLayout.setVisibility(View.VISIBLE);
            } else {
                pollLayout.setVisibility(View.GONE);
            }
        }
        // The question section uses the same stream rule as polls. It additionally requires
        // agenda_functionality not to be "NO" and isShowQuestion to be "1".
        if (!generalHelper.getStringPref("agenda_functionality").equalsIgnoreCase("NO") && agenda != null && agenda.getIsShowQuestion() != null && agenda.getIsShowQuestion().equalsIgnoreCase("1") && (agenda.getIs_stream() == null || (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("0")) || (!agenda.getIs_self_hosted().equals("1") && !agenda.getIs_self_hosted().equals("2")))) {
            questionLayout.setVisibility(View.VISIBLE);
        } else {
            questionLayout.setVisibility(View.GONE);
        }

        // These listeners are attached on every call, including for callers that skip the detail
        // block above.
        backIcon2.setOnClickListener(this);
        attachmentText.setOnClickListener(this);
        bookmarkIcon.setOnClickListener(this);
        likeIcon.setOnClickListener(this);
        likeCountText.setOnClickListener(this);
        bellIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        locationText.setOnClickListener(this);

        scrollView.setVisibility(View.VISIBLE);

        // The first page of comments loads only for a logged-in user once data has loaded and
        // feedId is non-empty. feedId comes from agenda.get_id() in the caller-gated block above.
        if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN) && dataLoaded) {
            if (feedId != null && !feedId.equalsIgnoreCase("") && agenda != null) {
                loadComments(String.valueOf(currentPage), sortType);
            }
        }

        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // auto scroll to bottom
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                commentInput.requestFocus();
            }
        });

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected(ScheduleInfoActivity.this)) {
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (generalHelper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase("")) {
                            return;
                        }
                    } else {
                        // Anonymous users may comment like logged-in users, but only with
                        // non-blank text. Everyone else is sent to login instead of posting.
                        if (isAnonymous) {
                            if (generalHelper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase(""))
                                return;
                        } else {
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            // NEW_TASK is required because the login screen is started from the
                            // application context, not from this activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("camefrom", "HeaderTabSingleFragment");
                            startActivity(intent);
                            return;
                        }
                    }
                    // The button is disabled before posting so a second tap cannot send the same
                    // text again. The text is HTML-stripped and trimmed, as in the emptiness check
                    // above.
                    joinButton.setClickable(false);
                    postComment(feedId, generalHelper.stripHtmlTags(commentInput.getText().toString()).trim());
                } else {
                    // The toast is anchored to the first child of the content frame, which is this
                    // screen's root layout.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollNestedView, int x, int y, int oldX, int oldY) {

                // Measuring the last child of the scroll view against the viewport gives the
                // bottom offset. For example, a 3000 px child in a 1200 px viewport reaches bottom
                // at y >= 1800.
                View viewCanScroll = scrollNestedView.getChildAt(scrollNestedView.getChildCount() - 1);

                // bottom reached while scrolling down: load the next page of comments
                if (viewCanScroll != null && y >= viewCanScroll.getMeasuredHeight() - scrollNestedView.getMeasuredHeight()) {

                    // A load happens only while scrolling downward, when hasComments is false, no
                    // load is already under way, the user is logged in, data has loaded, and the
                    // session is not a stream (is_stream null or "0").
                    if (y > oldY) {
                        if (!hasComments) {
                            if (!commentsVisible) {
                                if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                    if (dataLoaded && agenda != null && (agenda.getIs_stream() == null || (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("0")))) {
                                        // Setting this before the 500 ms delay stops further
                                        // scroll events inside that delay from queuing more loads
                                        // of the same page.
                                        commentsVisible = true;
                                        progressBar.setVisibility(View.VISIBLE);
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadComments(String.valueOf(currentPage), sortType);
                                            }
                                        }, 500L);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });


        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected(ScheduleInfoActivity.this)) {
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        // When logged in, only the "ClickableButCancel" tag does anything here.
                        // "NonClickable" and "Clickable" taps are ignored on this button.
                        if (actionButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
                            generalHelper.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this,
                                    getResources().getString(R.string.session_cancel_title),
                                    getResources().getString(R.string.session_cancel_message),
                                    getResources().getString(R.string.yes),
                                    getResources().getString(R.string.no),
                                    new DialogActionListener() {
                                        @Override
                                        public void onPositive() {
                                            unregisterAgenda(actionButton, agenda, seatsLeftRegisterText, registrationLayout, position);
                                        }

                                        @Override
                                        public void onNegative() {

                                        }
                                    });
                        }
                    } else {
                        Intent authIntent = new Intent(ScheduleInfoActivity.this, LoginActivity.class);
                        authIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(authIntent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnected(ScheduleInfoActivity.this)) {
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (registerButton.getTag().toString().equalsIgnoreCase("Clickable")) {
                            generalHelper.requestAgenda(ScheduleInfoActivity.this, agenda.getId(), "agenda_register", new ApiCallback() {
                                @Override
                                public void onSuccess(MainResponse object) {
                                    if (object != null) {
                                        if (object.getMessage() != null && !object.getMessage().isEmpty()) {
                                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                            generalHelper.showToast(viewGroup, object.getMessage());
                                        }
                                        // The server message is toasted for any response. Local
                                        // state and views change only for status 200 with a data
                                        // block.
                                        if (object.getStatus()==200 && object.getData() != null) {
                                            if (object.getData().getStatus() != null) {
                                                if (object.getData().getStatus().equalsIgnoreCase("PENDING")) {
                                                    // Realm cannot begin a transaction while one is open
                                                    // on the same instance, so any pending write is
                                                    // cancelled first. Its uncommitted changes are
                                                    // discarded.
                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                    agenda.setIs_attendee_registration("1");
                                                    agenda.setIs_registered("YES");
                                                    agenda.setRegistration_status("PENDING");
                                                    realm.commitTransaction();

                                                    seatsLeftRegisterText.setText(getResources().getString(R.string.registration_pending));
                                                    registerButton.setText(getResources().getString(R.string.cancel_cap));
                                                    actionButton.setText(getResources().getString(R.string.cancel_cap));
                                                    seatsLeftRegisterText.setTextColor(getResources()
                                                            .getColor(R.color.textLight));
                                                    coverImage.setVisibility(View.GONE);
                                                    seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                                    registerButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                                    registerButton.setBackgroundColor(Color.WHITE);
                                                    registerButton.setTag("ClickableButCancel");
                                                    actionButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                                    actionButton.setTag("ClickableButCancel");
                                                    ((GradientDrawable) actionButton.getBackground()).setColor(Color.WHITE);
                                                    actionButton.setVisibility(View.VISIBLE);
                                                    registerButton.setVisibility(View.GONE);
                                                    registrationLayout.setVisibility(View.VISIBLE);

                                                } else if (object.getData().getStatus().equalsIgnoreCase("ACCEPTED")) {
                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                    agenda.setIs_attendee_registration("1");
                                                    agenda.setIs_registered("YES");
                                                    agenda.setRegistration_status("ACCEPTED");
                                                    // A seat is taken off the local count only for
                                                    // non-waitlist sessions with a limit that is set and
                                                    // non-zero, so "5" becomes "4".
                                                    // is_waitlist_registration must be non-null at this
                                                    // point.
                                                    if (!agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                                                        if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase("0") && !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                                            int seats = Integer.valueOf(agenda.getRegistration_limit()) - 1;
                                                            agenda.setRegistration_limit(String.valueOf(seats));
                                                        }
                                                    }
                                                    realm.commitTransaction();

                                                    seatsLeftRegisterText.setText(getResources().getString(R.string.confirmed));
                                                    seatsLeftRegisterText.setVisibility(View.GONE);
                                                    seatsLeftRegisterText.setTextColor(getResources()
                                                            .getColor(R.color.textLight));
                                                    if (agenda.getIs_let_unregister() != null && agenda.getIs_let_unregister().equalsIgnoreCase("1")) {
                                                        registerButton.setVisibility(View.VISIBLE);
                                                    } else {
                                                        registerButton.setVisibility(View.GONE);
                                                    }
                                                    seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                                    coverImage.setVisibility(View.VISIBLE);
                                                    registerButton.setTextColor(getResources()
                                                            .getColor(R.color.white));
                                                    registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                                    registrationLayout.setVisibility(View.VISIBLE);

                                                    registerButton.setText(getResources().getString(R.string.session_unregister));
                                                    registerButton.setTag("UnRegister");

                                                    if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                                        if ((Long.parseLong(agenda.getEndTimeMilli())) >= System.currentTimeMillis()) {
                                                            if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                                                joinButton2.setVisibility(View.VISIBLE);
                                                            } else {
                                                                joinButton2.setVisibility(View.GONE);
                                                            }
                                                            joinButton2.setTag("JOIN SESSION");
                                                        } else {
                                                            if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                                                joinButton2.setTag("WATCH SESSION");
                                                                joinButton2.setVisibility(View.VISIBLE);
                                                                joinButton2.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                                                updateActionButton();
                                                            } else {
                                                                coverImage.setVisibility(View.VISIBLE);
                                                                joinButton2.setVisibility(View.GONE);
                                                            }
                                                        }

                                                        if ((System.currentTimeMillis()) < Long.parseLong(agenda.getStartTimeMilli())) {
                                                            long range = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                                            SessionCountdownTimer countdownTimer = new SessionCountdownTimer(range, 1 * (1000 * 60));
                                                            countdownTimer.start();
                                                            disableActionButton();
                                                        } else {
                                                            updateActionButton();
                                                        }
                                                    } else {
                                                        joinButton2.setVisibility(View.GONE);
                                                    }
                                                } else if (object.getData().getStatus().equalsIgnoreCase("REJECTED")) {
                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                    agenda.setIs_attendee_registration("1");
                                                    agenda.setIs_registered("YES");
                                                    agenda.setRegistration_status("REJECTED");
                                                    realm.commitTransaction();

                                                    coverImage.setVisibility(View.GONE);
                                                    registrationLayout.setVisibility(View.GONE);
                                                }
                                            }
                                            // Both listeners are notified with the "register"
                                            // action and this screen's position whenever the
                                            // response is 200 with data, even if the returned
                                            // status matched none of the three above.
                                            if (MySessionsFragment.agendaActionListener != null) {
                                                MySessionsFragment.agendaActionListener.onAgendaAction(sessionId, agenda, "register", position);
                                            }
                                            if (agendaAdapter != null) {
                                                agendaAdapter.onAgendaEvent(agenda.getTrackName(),position, "", "", "register",agenda,null);
                                            }
                                        }
                                    }
                                }

                                // An error response leaves the screen and the stored agenda
                                // unchanged.
                                @Override
                                public void onError(String status) {
                                }
                            });
                        } else if (registerButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
                            // Cancelling a pending request from registerButton uses ok/cancel
                            // labels. The same action on actionButton uses yes/no. Both call
                            // unregisterAgenda with the button that was tapped.
                            generalHelper.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this,
                                    getResources().getString(R.string.session_cancel_title),
                                    getResources().getString(R.string.session_cancel_message),
                                    getResources().getString(R.string.ok),
                                    getResources().getString(R.string.cancel),

                                    new DialogActionListener() {
                                        @Override
                                        public void onPositive() {
                                            unregisterAgenda(registerButton, agenda, seatsLeftRegisterText, registrationLayout, position);
                                        }

                                        @Override
                                        public void onNegative() {

                                        }
                                    });
                        } else if (registerButton.getTag().toString().equalsIgnoreCase("UnRegister")) {
                            generalHelper.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this,
                                    getResources().getString(R.string.session_unregister_title),
                                    getResources().getString(R.string.session_unregister_message),
                                    getResources().getString(R.string.session_unregister),
                                    getResources().getString(R.string.cancel),

                                    new DialogActionListener() {
                                        @Override
                                        public void onPositive() {
                                            unregisterAgenda(registerButton, agenda, seatsLeftRegisterText, registrationLayout, position);
                                        }

                                        @Override
                                        public void onNegative() {

                                        }
                                    });
                        }
                    } else {
                        Intent authIntent = new Intent(ScheduleInfoActivity.this, LoginActivity.class);
                        authIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(authIntent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
            }
        });


    }

}
