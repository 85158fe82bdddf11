package com.torritra.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.adapter.ScheduleSpeakerAdapter;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.adapter.SponsorByAdapter;
import com.torritra.adapter.StringListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventReceptionFragment;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.fragment.MySessionsFragment;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.fragment.SessionListFragment;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.FileDownloadTask;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.ZoomMeetingJoiner;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.interfaces.AgendaSortListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.SocketEventListener2;
import com.torritra.listener.AgendaEventListener;
import com.torritra.listener.AgendaReminderListener;
import com.torritra.listeners.AgendaUpdateListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;
import com.torritra.models.statecall.offline.SpeakerWithTitle;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.User;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;
import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * Each static listener field holds a single shared reference per interface, so only one instance
 * of this screen can be reached through them at a time.
 * <p>
 * Session detail screen. It shows an agenda record's time, speakers, sponsors, tags, registration
 * state, join or watch controls, polls, questions and paged comments.
 * <p>
 * Session detail screen. It implements several listener interfaces so that adapters, the socket
 * layer and the Zoom in-meeting service can call back into it.
 * <p>
 * Shows the details of a single agenda session.
 * <p>
 * Session detail screen. It handles the reminder dialog, the comment sort sheet and back
 * navigation, and is registered as a listener for several agenda, feed, socket and meeting
 * callbacks.
 * <p>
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
        BookmarkListener, FeedActionListener3, SocketEventListener2, AgendaActionListener,
        AgendaUpdateListener, AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {
    public static AgendaActionListener agendaActionListener;
    public static AgendaSortListener agendaSortListener;
    /**
     * Set to this activity in onCreate. Socket code that calls through this field reaches
     * onSocketEvent below, which applies new-question and deleted-question events to the comment
     * list.
     */
    public static SocketEventListener2 speakerListener;
    /**
     * Set to this activity in onCreate and set back to null in onDestroy. A caller going through
     * it reaches onBookmarkUpdated, which changes the favourite flag of one speaker in
     * speakerList2 and refreshes the speaker adapter.
     */
    public static BookmarkListener favouriteChangeListener;
    /**
     * Set to this activity in onCreate, so feed callbacks such as onFeedAction reach this screen
     * and can show or hide the question list after another screen changes it.
     */
    public static FeedActionListener3 feedActionListener;
    /**
     * Set to this activity in onCreate. Calls through it reach onLikeUpdated, which redraws the
     * heart icon and like count when another screen likes or unlikes the session.
     */
    public static AgendaReminderListener reminderListener;
    private TextView agendaAttachment;
    private TextView deleteComment;
    private TextView dateText;
    private ImageView emptyView;
    private ImageView ratingRefresh;
    private String ratComment;
    private LinearLayout ratingll;
    private View ratingHr;
    private RatingBar ratingBar;
    private TextView ratingText;
    private int reqPosition;
    private RecyclerView speakerListView;
    private RealmResults<SpeakerAgendaModel> speakerAgendaModels;
    private RecyclerView commentListView;
    private RealmList<Speaker> speakers;
    private TextView descText;
    private ZoomSDK zoomSDK;
    private LinearLayout progressLayout;
    private ImageView linkIcon;
    private SpeakerListAdapter2 speakerListAdapter;
    private TextView linkText;
    private BodyParameterClass bodyParameterClass;
    private LinearLayout linkll;
    private EventApiManager eventApiManager;
    private StateCallApi stateCallApi;
    /**
     * Taken from ScheduleDataFragment.eventListener in onCreate. It may be null, and each use
     * checks it before calling updateAgenda so the schedule list can redraw the changed row with
     * the new bookmark, like, reminder or registration state.
     */
    private AgendaEventListener agendaAdapter;
    private ColorStateList usualColor;
    private LinearLayout commentsLayout;
    /**
     * Built lazily the first time a page of questions or a socket question arrives, and afterwards
     * only notified. showSortDialog sets it back to null, so the next load attaches a fresh
     * adapter to commentList for the new order.
     */
    private CommentListAdapter commentAdapter;
    private Toolbar toolbar;
    /**
     * Created first in onCreate from the application context. Most preference reads, toasts, date
     * formatting, analytics and shared dialogs in this class go through it, so it has to exist
     * before any other setup step runs.
     */
    private GeneralHelper generalHelper;
    private TextView title;
    private ImageView bookmarkBtn;
    private NestedScrollView scrollView;
    private ImageView bellBtn;
    private ImageView backArrow;
    private TextView agendaName;
    private String eventIdText;
    private TextView agendaTime;
    private AppCompatCheckBox checkBox;
    private TextView date;
    private TextView agendaLocation;
    private LinearLayout seatsFullLayout;
    private TextView agendaTrack;
    private TextView agendaType;
    private TextView likeCount;
    private TextView agendaHost;
    private TextView agendaLanguage;
    private FileDownloadTask customFileDownloadProgress;
    private TextView seatsLeft;
    private TextView pollsCount;
    private ExpandableTextView expandableTextView;
    private LinearLayout tagsll;
    private ExpandableGridView tagGridList;
    private TextView viewAll;
    public FlowLayout tagsFlow;
    private ImageView agendaImg;
    private LinearLayout noRegLayout;
    private ImageView livePoll;
    private LinearLayout pollListLayout;
    private EditText commentInput;
    private LinearLayout likeViewLayout;
    private Button registerBtn;
    private Button joinBtn;
    private Button joinBtn2;
    private Button actionBtn;
    private String clientTimezone = "";
    private String timezone = "";
    private String channelName = "";
    private String categoryName = "";
    private String isRegistered = "";
    private String speakerId = "";
    private String disclaimer = "";
    private String cTimezone = "";
    private String selectedReminder = "";
    private boolean isCommentsExpanded = false;
    private boolean isHandoutExists = false;
    private int hitCount = 0;
    private int sortBy = 0;
    private boolean stateCall = false;
    private boolean isCommentShow = false;
    private boolean isPollAdded = false;
    private String speakerName = "";
    private float ratingValue = 0.0f;

    private TextView seatsLeftRegisterText;
    private TextView pollCountText;
    private LinearLayout attendeeLayout;
    private RecyclerView speakerList;
    private RecyclerView commentList;
    private LinearLayout questionLayout;
    private TextView speakersLabel;
    private LinearLayout tagsLayout;
    private ExpandableGridView tagsGrid;
    private TextView tagHeaderText;
    private ExpandableTextView descriptionText;
    private TextView locationText;
    private TextView attachmentText;
    private TextView dayText;
    private ImageView bellIcon;
    private ImageView takeNoteIcon;
    private ImageView registrationConfirmedIcon;
    private ImageView livePollIcon;
    private LinearLayout ratingLayout;
    private View ratingDivider;
    private TextView ratingLabel;
    private TextView timeText;
    private TextView likeCountText;
    private TextView dateView;
    private LinearLayout likeLayout;
    private TextView headerText;
    private ImageView iconView;
    private TextView expandableText;
    private TextView deleteCommentText;
    private AppCompatCheckBox agreeCheckBox;
    private ImageView surveyIcon;
    public FlowLayout flowLayout;
    /**
     * Agenda "id" used to look the session up in Realm in onCreate. It is filled from the
     * "agendaId", "id" and "agenda_id_small" extras in that order, so the last key present wins.
     */
    private String eventId = "";
    /**
     * Only onBookmarkUpdated notifies this adapter. populateAgendaDetails builds it from
     * agenda.getSpeakers(), while the speaker RecyclerView itself receives a
     * ScheduleSpeakerAdapter built from the grouped copies.
     */
    private SpeakerListAdapter2 speakerAdapter;
    /**
     * List position from the "position" extra, 0 when the extra is missing. It is handed back to
     * agendaAdapter, MySessionsFragment and the streaming screen so the caller can find the row
     * that changed.
     */
    private int position;
    /**
     * Two-state tint (unchecked grey, checked theme colour) built in onCreate. initViews applies
     * it to the anonymous checkbox and showReminderDialog to its radio buttons.
     */
    private ColorStateList checkBoxTintList;
    /**
     * ZoomSDK singleton. onCreate starts its initialisation, and the join button starts it again
     * when isInitialized() still reports false at tap time.
     */
    private ZoomSDK zoomSdk;

    /// Realm database instance used to store session data
    private Realm realm;
    /**
     * Managed Speaker objects that loadSpeakerList finds through the agenda's SpeakerAgendaModel
     * link rows. Each call replaces the list with a new one; populateAgendaDetails and
     * onBookmarkUpdated read it.
     */
    private RealmList<Speaker> speakerList2;
    private TextView subtitleText;
    private LinearLayout registrationLayout;
    /**
     * Name of the calling screen from the "cameFrom" extra, "" when missing. onCreate and
     * populateAgendaDetails compare it case-insensitively to decide whether to refetch the session
     * and whether to fill the detail views.
     */
    private String cameFrom = "";
    /**
     * Attachment URL built in populateAgendaDetails from the file base URL, the event id and the
     * agenda's file name. It is "" when the agenda has no file, which makes the attachment click
     * do nothing.
     */
    private String fileUrl = "";
    private boolean isLoaded = false;
    /**
     * Passed as the sort to the first question load in populateAgendaDetails. No code in this
     * class assigns it, so it stays "", and loadComments leaves the sort field out of the request
     * for an empty value.
     */
    private String sortType = "";

    /**
     * EventApiManager singleton used for the question list, new questions, likes, ratings,
     * reminders and the Zoom join URL.
     */
    private EventApiManager agendaApi;
    /**
     * registerButton and actionButton carry the registration state both in their text and in a
     * string tag ("Clickable", "ClickableButCancel", "UnRegister", "NonClickable");
     * joinSessionButton carries "JOIN SESSION" or "WATCH SESSION". The click handlers branch on
     * these tags, so every place that changes a button's look also sets its tag.
     */
    private Button postButton, registerButton, joinSessionButton, actionButton;
    private TextView nameText, questionsLabel;
    private LinearLayout contentLayout, commentsContainer;
    /**
     * sessionId holds the "status" extra and is passed back unchanged to MySessionsFragment.
     * feedId is the agenda's _id and is the key for questions, likes and socket question events.
     */
    private String sessionId = "", sessionTitle = "", feedId = "";
    /**
     * Questions shown in commentList. Scrolled pages are appended at the end, socket questions are
     * inserted at index 0, and the list is cleared when page "0" is loaded again.
     */
    private List<Comment> comments = new ArrayList<>();
    /**
     * commentsVisible is set while a scroll-triggered page load is pending and cleared once a page
     * with comments arrives. hasComments becomes true when the last page has been loaded and then
     * stops further scroll loads.
     */
    private boolean commentsVisible = false, hasComments = false;
    /**
     * currentPage is the next page to request and advances after each loaded page that is not the
     * last. commentCount holds the total page count last reported by the server.
     */
    private int currentPage = 0, commentCount = 0;
    /**
     * hasPolls comes from the "show_toolbar_icon" extra and decides in initViews whether the bell,
     * note icon and like row show. isAnonymous mirrors the "ask anonymously" checkbox and is sent
     * with each question.
     */
    private boolean hasPolls = false, isAnonymous = false;

    /**
     * Local analytics store. onCreate and the attachment click ask it first and send a view or
     * download event only when it reports no earlier record for that session id.
     */
    private AnalyticsDbHelper analyticsDbHelper;
    /**
     * Set to this activity in onCreate, exposed as an AgendaSortListener.
     */
    public static AgendaSortListener commentListener;
    /**
     * SpeakerAgendaModel query result from the last loadSpeakerList call that had an agenda.
     * RealmResults are live, so it follows later changes to the link table on this thread.
     */
    private RealmResults<SpeakerAgendaModel> speakerAgendaResults;

    /// TextView that opens the full sponsor list
    private TextView viewAllText;
    /// TextView for the empty-state message
    private TextView emptyText;
    /// ImageView for the empty-state icon
    private ImageView emptyIcon;
    /// ProgressBar to show loading status while data is being fetched
    private ProgressBar progressBar;
    /// RecyclerView listing the sponsors and exhibitors of the session
    private RecyclerView sponsorsList;
    /// Instance of StateCallApi used to call the server
    private StateCallApi apiRequester;
    /// Layout containing the section for sponsors
    private LinearLayout sponsorLayout;
    /// Layout containing the poll section
    private LinearLayout pollLayout;
    /// Layout displayed when no data is available
    private LinearLayout emptyResultLayout;
    /// Time zone sent with the agenda request
    private String timeZone = "";
    /// ID of the interactive map location associated with the session
    private String locationId = "";
    /// Agenda displayed in this activity
    private Agenda agenda;
    /// Set once the agenda has been loaded from the server
    private boolean dataLoaded = false;

    /**
     * One request body shared by every reminder request from showReminderDialog. Its agenda_id,
     * duration and user_type are overwritten each time before it is sent.
     */
    private BodyParameterClass bodyParameter;
    /**
     * Fonts loaded in initViews. createTagView and showReminderDialog use them, so they are null
     * until initViews has run.
     */
    private Typeface boldTypeface, primaryTypeface;
    /**
     * Question sort chosen in showSortDialog: "1" for most recent, "2" for most liked, "" for the
     * server's default order. The scroll loader sends it with every further page.
     */
    private String sortOrder = "";

    /**
     * Request code matched in onRequestPermissionsResult for the calendar write permission.
     */
    private static final int RC_PERM_WRITE_CALENDAR = 123;
    /**
     * Holds the "type" extra. The value "7" makes onCreate always refetch the session and makes
     * populateAgendaDetails fill the detail views whatever cameFrom holds.
     */
    private String eventName = "";
    /**
     * themeColor is read from the THEME_COLOR preference in onCreate and must be a colour string
     * Color.parseColor accepts. agendaId starts as the "agenda_id" extra and is replaced by
     * agenda.getId() in populateAgendaDetails; agendaId2 holds the "agendaId" or "id" extra and is
     * the id refetched for notification-style callers.
     */
    private String themeColor, agendaId = "", agendaId2 = "";
    /**
     * Reminder minutes read from the agenda when the bell is tapped; showReminderDialog uses it to
     * preselect a radio button and the calendar sync after a permission grant uses it as the
     * minute count.
     */
    private String duration;
    private ImageView bookmarkIcon, likeIcon;
    /**
     * Result of the most recent analytics lookup, shared by the view tracking in onCreate and the
     * attachment click.
     */
    private boolean alreadyTracked = false;
    /**
     * Set to this activity in onCreate.
     */
    public static AgendaUpdateListener agendaUpdateListener;

    /**
     * With reminderFlag "YES" in any case, opens the calendar app's insert screen prefilled for
     * the session, with the start moved earlier by selectedReminderText minutes. Any other flag
     * deletes the calendar events whose title equals the trimmed session name, and only when
     * WRITE_CALENDAR is already granted. On the insert path the start, end and minutes strings
     * must all be whole numbers; showReminderDialog passes "YES" only together with "5", "10" or
     * "15".
     */
    private void syncAgendaToCalendar(Agenda agenda_a, String reminderFlag, String selectedReminderText) {

        // add to calendar
        if (reminderFlag.equalsIgnoreCase("YES")) {

            try {
                // Only ActivityNotFoundException is caught below, so a non-numeric start, end or
                // minute string throws NumberFormatException out of this method.
                long startTime = Long.parseLong((agenda_a.getStartTimeMilli()));
                long endTime = Long.parseLong((agenda_a.getEndTimeMilli()));
                long selectedMinutes = Long.parseLong(selectedReminderText);
                // Minutes become milliseconds here: "15" gives 15 × 60,000 = 900,000.
                long reminderStartTimemin = TimeUnit.MINUTES.toMillis(selectedMinutes);

                // Example: a start of 10,000,000 ms and a 15-minute reminder give 10,000,000 −
                // 900,000 = 9,100,000, so the calendar entry begins 15 minutes before the session
                // while its end stays at the session end.
                long removingMinFromStartTime = startTime - reminderStartTimemin;

                System.out.println("Something with reminderStartTimemin - " + reminderStartTimemin);
                System.out.println("Something with begin - " + startTime);
                System.out.println("Something with removingMinFromStartTime - " + removingMinFromStartTime);

                // The insert intent only prefills the calendar app's editor; nothing is saved
                // until the user confirms there. RRULE with COUNT=1 makes a single occurrence, and
                // Html.fromHtml plus string concatenation turns the HTML description into plain
                // text.
                Intent calendarIntent = new Intent(Intent.ACTION_INSERT)
                        .setType("vnd.android.cursor.item/event")
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, removingMinFromStartTime)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                        .putExtra(CalendarContract.Events.TITLE, agenda_a.getName().trim())
                        .putExtra(CalendarContract.Events.DESCRIPTION, Html.fromHtml(agenda_a.getDescription().trim()) + "")
                        .putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1")
                        .putExtra(CalendarContract.Events._ID, agenda_a.getId())
                        .putExtra(CalendarContract.Events.CALENDAR_ID, 1);
                startActivity(calendarIntent);

            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles the calendar insert intent.
                Toast.makeText(this, getResources().getString(R.string.error_while_adding_event), Toast.LENGTH_SHORT).show();
            }

        } else {
            // remove from calendar
            Uri eventsUri = CalendarContract.Events.CONTENT_URI;
            // The selection matches on the title alone, so every event visible to the calendar
            // provider with exactly this title is deleted.
            String whereConditionS = CalendarContract.Events.TITLE + " = ?";
            String[] arr = new String[]{agenda_a.getName().trim()};

            if (ContextCompat.checkSelfPermission(ScheduleInfoActivity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                // without calendar permission there is nothing to remove
                return;
            }
            // The provider delete runs at once, with no confirmation shown to the user.
            getContentResolver().delete(eventsUri, whereConditionS, arr);
        }
    }

    /**
     * Flips the bookmark icon at once from its selected state, then asks the server to set
     * AGENDA_FAV to "YES" or "NO". A 200 response with a message shows it and forwards the change
     * to FavouritesFragment and FavouriteListingActivity when they are active; a returned isFav is
     * written into the agenda and passed to the schedule list adapter. On a request error the icon
     * is redrawn from agenda.getIsFav(), which the optimistic flip left as it was. A null or empty
     * id does nothing.
     */
    private void toggleBookmark(String agenda_id) {
        if (agenda_id != null && !agenda_id.equals("")) {
            bodyParameterClass.agenda_id = agenda_id;
            bodyParameterClass.user_type = "AGENDA_FAV";
            // A selected icon means the session is bookmarked now, so the request asks for "NO"
            // and the icon switches to the outline drawable.
            if (bookmarkBtn.isSelected()) {
                bodyParameterClass.bookmark = "NO";
                bookmarkBtn.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_white));
                bookmarkBtn.setColorFilter(Color.WHITE);
                bookmarkBtn.setSelected(false);
            } else {
                bodyParameterClass.bookmark = "YES";
                bookmarkBtn.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_agenda));
                bookmarkBtn.setColorFilter(Color.WHITE);
                bookmarkBtn.setSelected(true);
            }
            eventApiManager.initBookmarkCalls();
            eventApiManager.toggleAgendaBookmark(this, bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {
                    if (result != null) {
                        if (result.getStatus() == 200) {
                            if (result.getMessage() != null && !result.getMessage().equals("")) {

                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, result.getMessage());

                                // The other screens are told only when the response carries a
                                // non-empty message; a 200 response without a message skips them.
                                if (FavouritesFragment.activeListener != null) {
                                    FavouritesFragment.activeListener.onBookmarkUpdated(bodyParameterClass.user_type, Utility.MODULE_AGENDA,
                                            reqPosition, agenda_id + "", bodyParameterClass.bookmark);
                                }

                                if (FavouriteListingActivity.activeInstance != null) {
                                    FavouriteListingActivity.activeInstance.onBookmarkUpdated(bodyParameterClass.user_type, Utility.MODULE_AGENDA,
                                            reqPosition, agenda_id + "", bodyParameterClass.bookmark);
                                }
                            }

                            if (result.getData() != null) {
                                // The isFav write and the list update happen only when
                                // agendaAdapter is set; without it the agenda keeps its previous
                                // flag while the icon shows the new state.
                                if (result.getData().getIsFav() != null &&
                                        agendaAdapter != null) {

                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }

                                    realm.beginTransaction();
                                    // The isFav write is placed between realm.beginTransaction() and realm.commitTransaction(),
                                    // after realm.cancelTransaction() has run whenever realm.isInTransaction() holds. Keep this
                                    // write inside that pair.
                                    agenda.setIsFav(result.getData().getIsFav());
                                    realm.commitTransaction();

                                    agendaAdapter.updateAgenda(agenda.getTrackName(), reqPosition,
                                            result.getData().getIsFav(), "", "bookmark", agenda, null);
                                }
                            }
                            generalHelper.ignoreMessage("Bookmark_response", result.getMessage());
                        } else {
                            // Any status other than 200 goes to the shared error handler, and the
                            // icon keeps its optimistic state.
                            generalHelper.handleErrorResponse(ScheduleInfoActivity.this,
                                    ScheduleInfoActivity.this, result.getStatus() + "", result.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    generalHelper.ignoreMessage("Bookmark_response_err", error + "");

                    if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
                        bookmarkBtn.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_agenda));
                        bookmarkBtn.setColorFilter(Color.WHITE);
                        bookmarkBtn.setSelected(true);
                    } else {
                        bookmarkBtn.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_white));
                        bookmarkBtn.setColorFilter(Color.WHITE);
                        bookmarkBtn.setSelected(false);
                    }
                }
            });
        }
    }

    /**
     * Greys out and disables the join button. It is used while a streamed session has not started
     * yet, with SessionCountdownTimer writing the remaining time into its text.
     */
    private void disableActionButton() {
        joinSessionButton.setBackgroundColor(getResources().getColor(R.color.disabled_button_color));
        joinSessionButton.setTextColor(Color.BLACK);
        joinSessionButton.setEnabled(false);
        joinSessionButton.setClickable(false);
    }

    /**
     * Re-enables the join button in the PRIMARY_COLOR preference colour and picks its label: "JOIN
     * NOW" while the session end is not yet past, otherwise "WATCH NOW" when a recording link
     * exists, and otherwise the current label stays. Example: end 5,000 ms with now 4,000 ms gives
     * JOIN NOW; end 3,000 ms with a recording link gives WATCH NOW. endTimeMilli must be numeric
     * or parseLong throws.
     */
    private void updateActionButton() {
        joinSessionButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));
        joinSessionButton.setTextColor(Color.WHITE);
        joinSessionButton.setEnabled(true);
        joinSessionButton.setClickable(true);

        if (agenda != null && agenda.getEndTimeMilli() != null && Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
            joinSessionButton.setText(getResources().getString(R.string.join_now).toUpperCase());
        } else if (agenda != null && agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
            joinSessionButton.setText(getResources().getString(R.string.watch_now).toUpperCase());
        }
    }

    /**
     * Builds one rounded chip TextView for a tag name in primaryTypeface, so it must be called
     * after initViews has loaded the fonts. populateAgendaDetails adds one chip per tag to
     * flowLayout.
     */
    private TextView createTagView(String tagName) {
        TextView itemTag = new TextView(this);
        itemTag.setTypeface(primaryTypeface);
        itemTag.setLayoutParams(new AbsListView.LayoutParams(GridView.LayoutParams.WRAP_CONTENT,
                GridView.LayoutParams.WRAP_CONTENT));
        itemTag.setBackground(getResources().getDrawable(R.drawable.attendee_profile_card));
        itemTag.setTextColor(getResources().getColor(R.color.event_feed_textPrimary));
        itemTag.setTextSize(12.0f);
        itemTag.setText(tagName);
        itemTag.setGravity(Gravity.CENTER);
        itemTag.setPadding((int) getResources().getDimension(R.dimen._12sdp),
                (int) getResources().getDimension(R.dimen._6sdp),
                (int) getResources().getDimension(R.dimen._10sdp),
                (int) getResources().getDimension(R.dimen._8sdp));
        return itemTag;
    }

    /*
     * Initialize the views, their colors, visibility and listeners.
     * Intialize the font types.
     * */
    private void initViews() {
        // Before this runs, themeColor, generalHelper, checkBoxTintList and hasPolls must already
        // be set. Color.parseColor throws IllegalArgumentException for a null or unparseable
        // string, and that applies to themeColor and to the stored theme colour used throughout.
        // The toolbar icon visibility is decided only once, here.
        toolbar = findViewById(R.id.toolbar);
        headerText = findViewById(R.id.toolbar_title);
        bookmarkIcon = findViewById(R.id.ivToolbarStar);
        bellIcon = findViewById(R.id.ivToolbarBell);
        takeNoteIcon = findViewById(R.id.ivToolbarTakeNote);
        takeNoteIcon.setColorFilter(getResources().getColor(R.color.white));

        headerText.setText(getResources().getString(R.string.details));
        // The theme colour kept in themeColor drives the toolbar, post and join buttons, date and
        // time text and icon tints. Polls, links, "view all", the progress bar and the stars read
        // the same colour straight from the preference.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        // setSupportActionBar must come before getSupportActionBar, which returns null until a
        // toolbar has been installed as the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The arrow goes through onBackPressed, so the toolbar arrow and the device back key share
        // the same top-of-stack check.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        scrollView = findViewById(R.id.nestedScrollSchedule);
        progressBar = findViewById(R.id.progressBar);
        // Only the spinning (indeterminate) drawable is tinted, with the theme colour read
        // straight from the preference.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)),
                PorterDuff.Mode.SRC_IN);

        questionLayout = findViewById(R.id.linearPostComment);
        emptyResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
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
        // The description text view should not react to taps itself while links inside it stay
        // clickable.
        expandableText.setClickable(false);
        expandableText.setLinksClickable(true);

        pollCountText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
        livePollIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
        expandableText.setLinkTextColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));

        // Setting any click listener makes a View clickable again, so after this line the text
        // view is clickable but its taps do nothing beyond the link handling.
        expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        registrationLayout = findViewById(R.id.linearRegisterButton);
        contentLayout = findViewById(R.id.linearDateContainer);
        pollLayout = findViewById(R.id.linLivePoll);
        seatsLeftRegisterText = findViewById(R.id.tvSeatLeftRegister);
        registrationConfirmedIcon = findViewById(R.id.ivRegistrationConfirmed);
        registerButton = findViewById(R.id.btnRegister);
        actionButton = findViewById(R.id.btnRegisterDisable);
        speakersLabel = findViewById(R.id.tvSpeakers);
        questionsLabel = findViewById(R.id.tvQuestions);
        commentsContainer = findViewById(R.id.linQuestions);
        deleteCommentText = findViewById(R.id.tvDeleteComment);
        surveyIcon = findViewById(R.id.ivSurvey);
        iconView = findViewById(R.id.ivScheduleInfo);
        commentInput = findViewById(R.id.etAskQue);
        agreeCheckBox = findViewById(R.id.askAnonymouslyChckBx);

        // setButtonTintList exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            agreeCheckBox.setButtonTintList(checkBoxTintList);
        }

        // Opens the poll screen for agendaId, which holds agenda.getId() once
        // populateAgendaDetails has filled the details and otherwise the "agenda_id" extra.
        pollLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pollIntent = new Intent(getApplicationContext(), ScheduleLivePollActivity.class);
                pollIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pollIntent.putExtra("camefrom", "ScheduleInfoActivity");
                pollIntent.putExtra("title", getResources().getString(R.string.session_polls));
                pollIntent.putExtra("agenda_id", agendaId);
                startActivity(pollIntent);
            }
        });

        // hasPolls drives only the toolbar icons and the like row here; the bookmark icon is
        // hidden in both branches.
        if (hasPolls) {
            bellIcon.setVisibility(View.VISIBLE);
            bookmarkIcon.setVisibility(View.GONE);
            likeLayout.setVisibility(View.VISIBLE);

            // The note icon shows only when the "attendee_is_note_list_show" preference equals
            // "1".
            if(generalHelper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                takeNoteIcon.setVisibility(View.VISIBLE);
            } else {
                takeNoteIcon.setVisibility(View.GONE);
            }

        } else {
            bellIcon.setVisibility(View.GONE);
            bookmarkIcon.setVisibility(View.GONE);
            likeLayout.setVisibility(View.GONE);
            takeNoteIcon.setVisibility(View.GONE);
        }

        postButton = findViewById(R.id.btnPost);
        joinSessionButton = findViewById(R.id.btnJoinSession);
        postButton.setTextColor(Color.parseColor(themeColor));
        joinSessionButton.setBackgroundColor(Color.parseColor(themeColor));

        // Needs network and a logged-in user. The tag picks the link: "JOIN SESSION" uses
        // stream_link, anything else the recording link; a link yields type "youtube" with the
        // extracted id, "vimeo" with the raw link when it contains that word, or "" with the raw
        // link. player_type_id then picks the screen: "2" the in-app streaming activity, "1"
        // depends on is_self_hosted, any other value a browser. The tag must already be set by
        // populateAgendaDetails, since getTag().equals throws on null.
        joinSessionButton.setOnClickListener(view -> {
            if (NetworkUtils.isConnected(ScheduleInfoActivity.this)) {
                if (generalHelper.getBooleanPref(Utility.loggedInKey)) {

                    String liveStreamId = "";
                    String videoId = "";
                    String sessionType = "";

                    if(joinSessionButton.getTag().equals("JOIN SESSION")) {

                        // extractYoutubeId runs again to fetch the value, so it has to return the
                        // same result for the same link each time.
                        if(agenda.getStream_link() != null && generalHelper.extractYoutubeId(agenda.getStream_link()) != null && !generalHelper.extractYoutubeId(agenda.getStream_link()).isEmpty()) {
                            videoId = generalHelper.extractYoutubeId(agenda.getStream_link());
                            liveStreamId = "youtube";
                        } else if(agenda.getStream_link() != null && agenda.getStream_link().contains("vimeo")) {
                            videoId = agenda.getStream_link();
                            liveStreamId = "vimeo";
                        }
                        else {
                            videoId = agenda.getStream_link();
                            liveStreamId = "";
                        }
                        sessionType = "JOIN";
                    } else {
                        // A recording tap without a recording link leaves sessionType, videoId and
                        // liveStreamId all "".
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


                    // Player type "2": a watch whose host was not recognised opens the raw link in
                    // a browser, other watches open LiveSessionStreamingActivity with their host
                    // type, and a live join always opens it with videoType "epitome".
                    if(agenda.getPlayer_type_id() != null && agenda.getPlayer_type_id().equalsIgnoreCase("2")) {
                        if(sessionType.equalsIgnoreCase("WATCH")) {
                            if (liveStreamId.isEmpty()) {
                                // open link in external browser
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                startActivity(browserIntent);
                            } else {
                                // These extras tell the streaming screen which session, feed and
                                // video to play, and the position and time zone it reports back
                                // with.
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
                        // Player type "1" with is_self_hosted "1" or "2": both values behave the
                        // same way, sending unrecognised hosts to a browser and recognised ones to
                        // the in-app streaming screen.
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
                            // Not self hosted: a recording opens in a browser or in
                            // SessionStreamWebActivity with typeOfWebLink 7, while a live join
                            // goes through the Zoom SDK.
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
                                // When the SDK is not ready, initialisation is started here with
                                // ZoomSdkInitListener; the join below runs only if isInitialized()
                                // reports true at the moment it is checked.
                                if (!zoomSdk.isInitialized()) {
                                    zoomSdk = ZoomSDK.getInstance();
                                    ZoomSDKInitParams initParams = new ZoomSDKInitParams();
                                    initParams.appKey = Utility.zoomAppKey();
                                    initParams.appSecret = Utility.zoomAppKeySecret();
                                    initParams.domain = Utility.zoomWebDomain();
                                    zoomSdk.initialize(ScheduleInfoActivity.this, new ZoomSdkInitListener(ScheduleInfoActivity.this), initParams);
                                }

                                if (zoomSdk.isInitialized()) {
                                    generalHelper.saveAgendaLiveAnalytics(ScheduleInfoActivity.this, agenda.getId(),null);

                                    // The webinar id is used as the meeting id for
                                    // joinZoomSession. Without one nothing is joined, although the
                                    // live view has already been recorded in analytics just above.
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
                        // For any other player_type_id, including null, the chosen link opens in a
                        // browser; when no link was chosen videoId is "".
                        startActivity(browserIntent);
                    }

                } else {
                    // Logged-out users go to LoginActivity with the same "HeaderTabSingleFragment"
                    // origin that every login prompt in this class uses.
                    Intent loginScreen = new Intent(ScheduleInfoActivity.this, LoginActivity.class);
                    loginScreen.putExtra("camefrom", "HeaderTabSingleFragment");
                    startActivity(loginScreen);
                }
            } else {
                // Toasts are anchored to the first child of the content view, the root inflated by
                // setContentView.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
            }
        });

        speakerList = findViewById(R.id.rvAgendaSpeaker);
        sponsorLayout = findViewById(R.id.linSponsorBy);
        viewAllText = findViewById(R.id.tvViewAll);
        viewAllText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
        sponsorsList = findViewById(R.id.rvAgendaSponsor);
        // WrapContentLinearLayoutManager lays out the speakers here and the questions below.
        speakerList.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext()));

        commentList = findViewById(R.id.rvAgendaQuestion);
        // Nested scrolling is off so the outer NestedScrollView does all scrolling; its scroll
        // listener in populateAgendaDetails is what loads further question pages.
        commentList.setNestedScrollingEnabled(false);
        commentList.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext()));

        tagsLayout = findViewById(R.id.linearTags);
        tagHeaderText = findViewById(R.id.tvTagHeader);
        tagsGrid = findViewById(R.id.gridTags);
        flowLayout = findViewById(R.id.flow);
        // The tag grid is set up here, but populateAgendaDetails hides it and shows the tags as
        // chips in flowLayout instead.
        tagsGrid.setExpanded(true);
        tagsGrid.setColumnWidth(GridView.AUTO_FIT);
        tagsGrid.setNumColumns(3);
        tagsGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        // Both typefaces come from GeneralHelper.loadFont and are applied below to the toolbar
        // title, date, time, name, location, attachment, labels, input and buttons.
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
        speakersLabel.setTypeface(primaryTypeface);
        questionsLabel.setTypeface(primaryTypeface);
        commentInput.setTypeface(primaryTypeface);
        tagHeaderText.setTypeface(primaryTypeface);
        postButton.setTypeface(boldTypeface);
        joinSessionButton.setTypeface(boldTypeface);

        progressBar.setVisibility(View.GONE);
        dayText.setTextColor(Color.parseColor(themeColor));
        dateText.setTextColor(Color.parseColor(themeColor));
        timeText.setTextColor(Color.parseColor(themeColor));

        iconView.setColorFilter(Color.parseColor(themeColor));

        // getCompoundDrawables returns four slots (left, top, right, bottom) with null for empty
        // ones, hence the null checks; each present drawable is tinted with the theme colour.
        for (Drawable drawable : dayText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
        }

        for (Drawable drawable : attachmentText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
        }

        for (Drawable drawable : locationText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
        }

        // The anonymous checkbox appears whenever the anonymousQuestionKey preference holds any
        // non-empty value.
        if(generalHelper.getStringPref(Utility.anonymousQuestionKey) != null && !generalHelper.getStringPref(Utility.anonymousQuestionKey).equalsIgnoreCase("")) {
            agreeCheckBox.setVisibility(View.VISIBLE);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }

        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isAnonymous is read when posting: a logged-out user may post only while it is
                // true, and postComment sends it as "YES" or "NO".
                isAnonymous = b;
            }
        });

        // A RatingBar's progress drawable is a LayerDrawable whose layer 0 is the background, 1
        // the secondary progress and 2 the progress, so filled stars take the theme colour and
        // empty stars the primary text colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);

        // Tapping the questions header opens the sort sheet.
        commentsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortDialog();
            }
        });

        // Online, every touch is consumed by returning true, so the bar's own drag handling never
        // runs and the rating is set only on ACTION_UP from the touch position. Offline, ACTION_UP
        // puts back the last known rating and shows the internet error, while other offline events
        // return false and reach the bar's default handling.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (NetworkUtils.isConnected(getApplicationContext())) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        float touchPositionX = event.getX();
                        // touch position as a fraction of the bar width, scaled to five stars
                        int n = (int) (touchPositionX / ratingBar.getWidth() * 5.0f) + 1;
                        // Example: on a 500 px wide bar, x = 230 gives 230 / 500 × 5 = 2.3,
                        // truncated to 2, plus 1 = 3 stars; x = 80 gives 0.8, truncated to 0, plus
                        // 1 = 1 star.
                        ratingBar.setRating(n);
                        System.out.print("rating clicked " + n);
                        if (agenda != null) {
                            String agendaId = agenda.getId() + "";
                            // The rounded bar value goes to submitRating with type "SCHEDULE";
                            // without an agenda the bar changes on screen but nothing is sent.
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

    /**
     * Callback shape carrying a session id, the agenda, an action name and a list position.
     */
    public interface AgendaChangeListener {
        void onAgendaAction(String sessionId, Agenda agenda, String action, int position);
    }

    // Fills the session detail screen from the agenda record, sets the register, join and bookmark
    // controls, and wires up the click and scroll listeners.
    private void populateAgendaDetails() {
        // The detail fields below are filled only when cameFrom equals one of these caller names
        // (case-insensitive) or eventName is "7". Otherwise only the poll count, the question
        // section, the listeners and the comment loading further down take effect. agendaId and
        // feedId also keep their earlier values in that case.
        if (cameFrom.equalsIgnoreCase("scheduleList") || cameFrom.equalsIgnoreCase("NoteListFragmentAdapter") || cameFrom.equalsIgnoreCase("InteractiveMapLocationAdatepterInner") || cameFrom.equalsIgnoreCase("FavouritesAdapter") || cameFrom.equalsIgnoreCase("LiveSession") || cameFrom.equalsIgnoreCase("NotificationScreenPush") || cameFrom.equalsIgnoreCase("MySessionListAdapter") || eventName.equalsIgnoreCase("7")) {
            // With no agenda none of the detail views below change.
            if (agenda != null) {
                agendaId = agenda.getId();
                feedId = agenda.get_id();
                // For Japanese the default locale is switched to English while the time and date
                // strings are formatted, then set back to the saved language code right after.
                if (generalHelper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                    Locale locale;
                    locale = new Locale("en");
                    Locale.setDefault(locale);
                }
                // Example: numeric start and end give "START - END", each formatted in timeZone
                // and upper-cased. A start with a null end gives the start alone; an empty end
                // string, a null start or an empty start leaves the time blank.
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
                    // Example: file name "agenda.pdf" with event id "42" gives FILE_BASE_URL +
                    // "42/agenda.pdf".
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

                // Any non-null is_rating other than "0" turns rating on; the section also needs
                // the IS_LOGGED_IN preference to be true.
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
                    // intValue drops the fraction, so a stored 3.7 shows as 3 stars and
                    // ratingValue becomes 3.
                    ratingValue = agenda.getRating().intValue();
                } else {
                    ratingValue = 0;
                }
                ratingBar.setRating(ratingValue);
                // The speaker section shows only when loadSpeakerList found at least one speaker.
                // The label gets a singular or plural text but is hidden either way.
                if (speakerList2 != null && !speakerList2.isEmpty()) {

                    speakerAdapter = new SpeakerListAdapter2(this, "ScheduleInfoActivity", agenda.getSpeakers(), timeZone);
                    if (speakerList2.size() == 1) {
                        speakersLabel.setText(getResources().getString(R.string.speaker_caps));
                    } else {
                        speakersLabel.setText(getResources().getString(R.string.speakers_caps));
                    }
                    speakersLabel.setVisibility(View.GONE);
                    speakerList.setVisibility(View.VISIBLE);


                    // This is a detached copy of speakerList2, so the sort below and
                    // groupSpeakersByTitle change only the copies, never the stored speakers.
                    // groupSpeakersByTitle receives it already ordered by category name.
                    List<Speaker> speakerWithTitles=realm.copyFromRealm(speakerList2);

                    // speakers without a category sort last
                    Collections.sort(speakerWithTitles, new Comparator()  {
                        @Override
                        public int compare(Object o1, Object o2) {

                            // Each comparison runs in its own Realm write. The "zz" placeholder
                            // is written into the detached copies only, so the stored Speaker
                            // records keep their empty category.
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

                            return speaker1.getCategoryName().trim().compareToIgnoreCase(speaker2.getCategoryName().trim());
                        }
                    });

                    // groupSpeakersByTitle turns the sorted copies into titled sections, which
                    // ScheduleSpeakerAdapter renders as headers with their speakers.
                    ScheduleSpeakerAdapter scheduleSpeakerAdapter = new ScheduleSpeakerAdapter(ScheduleInfoActivity.this, groupSpeakersByTitle(speakerWithTitles), timeZone);
                    speakerList.setAdapter(scheduleSpeakerAdapter);

                } else {
                    speakersLabel.setVisibility(View.GONE);
                    speakerList.setVisibility(View.GONE);
                }

                // Example: 3 sponsors and 4 exhibitors give 7 > 5, so "view all" shows and opens
                // AgendaSponsorByActivity; 2 and 3 give 5 and hide it. The inline list receives
                // both lists whatever the count.
                if ((agenda.getSponsors() != null && !agenda.getSponsors().isEmpty()) || (agenda.getExhibitors() != null && !agenda.getExhibitors().isEmpty())) {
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

                // The bell shows the active drawable and is selected only when the agenda's
                // reminder is "YES".
                if (agenda.getReminder() != null && agenda.getReminder().equalsIgnoreCase("YES")) {
                    bellIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_active));
                    bellIcon.setColorFilter(Color.WHITE);
                    bellIcon.setSelected(true);
                } else {
                    bellIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_white));
                    bellIcon.setColorFilter(Color.WHITE);
                    bellIcon.setSelected(false);
                }

                // The text shows the count formatted for the locale while the tag keeps the raw
                // value; the like handlers in onClick parse the tag, so it has to stay a plain
                // integer.
                if (agenda.getLikeCount() != null && !agenda.getLikeCount().isEmpty()) {
                    likeCountText.setText(generalHelper.formatIntegerLocalized(agenda.getLikeCount()));
                    likeCountText.setTag(agenda.getLikeCount());
                } else {
                    likeCountText.setText(generalHelper.formatIntegerLocalized("0"));
                    likeCountText.setTag(0);
                }

                // The bookmark icon is selected only when isFav is "YES"; toggleBookmark reads
                // that selected state to decide the next request.
                if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_agenda));
                    bookmarkIcon.setColorFilter(Color.WHITE);
                    bookmarkIcon.setSelected(true);
                } else {
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_white));
                    bookmarkIcon.setColorFilter(Color.WHITE);
                    bookmarkIcon.setSelected(false);
                }
                // The heart is selected only when isLiked is "YES"; toggleLike flips this selected
                // state.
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
                    // Splits on commas with any surrounding whitespace: "AI , Cloud,Data" gives
                    // ["AI", "Cloud", "Data"]. A string made only of commas gives an empty list,
                    // which takes the else branch and hides the tag section.
                    List<String> tags = Arrays.asList(agenda.getTags().split("\\s*,\\s*"));
                    if (tags != null && !tags.isEmpty()) {
                        StringListAdapter stringListAdapter = new StringListAdapter(ScheduleInfoActivity.this, tags);
                        tagsGrid.setAdapter(stringListAdapter);

                        tagsGrid.setVisibility(View.GONE);
                        tagsLayout.setVisibility(View.VISIBLE);
                        flowLayout.setVisibility(View.VISIBLE);


                        // populateAgendaDetails can run several times for one screen (from
                        // onCreate and again from loadAgenda), so the old chips are removed before
                        // the new ones are added.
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

                // Sessions that need attendee registration show the registration row; their join
                // button is set up only in the ACCEPTED branches further down.
                if (agenda.getIs_attendee_registration() != null && !agenda.getIs_attendee_registration().equalsIgnoreCase("0")) {
                    registrationLayout.setVisibility(View.VISIBLE);
                } else {

                    // Registration not needed: a session with is_stream "1" gets its join or watch
                    // button straight away, and any other is_stream value hides it.
                    if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                        if ((Long.parseLong(agenda.getEndTimeMilli())) >= System.currentTimeMillis()) {
                            // && binds tighter than ||, so this reads (is_self_hosted is "0") or
                            // (a stream link is present).
                            if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                joinSessionButton.setVisibility(View.VISIBLE);
                            } else {
                                joinSessionButton.setVisibility(View.GONE);
                            }
                            // The tag is set even when the button is hidden, so a later show of
                            // joinSessionButton still carries the join action.
                            joinSessionButton.setTag("JOIN SESSION");
                        } else {
                            if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                joinSessionButton.setTag("WATCH SESSION");
                                joinSessionButton.setVisibility(View.VISIBLE);
                                joinSessionButton.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                updateActionButton();
                            } else {
                                registrationConfirmedIcon.setVisibility(View.VISIBLE);
                                joinSessionButton.setVisibility(View.GONE);
                            }
                        }

                        // Example: start 10,000,000 ms and now 9,820,000 ms give a range of
                        // 180,000 ms, counted down in 60,000 ms ticks with the button disabled
                        // until the timer finishes and calls updateActionButton. A session already
                        // under way enables the button at once.
                        if ((System.currentTimeMillis()) < Long.parseLong(agenda.getStartTimeMilli())) {
                            long range = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                            SessionCountdownTimer countdownTimer = new SessionCountdownTimer(range, 1 * (1000 * 60));
                            countdownTimer.start();
                            disableActionButton();
                        } else {
                            updateActionButton();
                        }
                    } else {
                        joinSessionButton.setVisibility(View.GONE);
                    }
                    registrationLayout.setVisibility(View.GONE);
                }

                // registration state depends on whether now is before, within or after the registration window
                long now = generalHelper.now();
                // The registration state needs both window ends; if either is null or empty the
                // row shows "closed" from the final else branch.
                if (agenda.getRegistration_start_time_milli() != null && !agenda.getRegistration_start_time_milli().isEmpty() && agenda.getRegistration_end_time_milli() != null && !agenda.getRegistration_end_time_milli().isEmpty()) {
                    long startTime = Long.parseLong(agenda.getRegistration_start_time_milli());
                    long endTime = Long.parseLong(agenda.getRegistration_end_time_milli());
                    // Inside the window: PENDING offers a cancel button, ACCEPTED an unregister
                    // button plus the join controls, REJECTED hides the row, and users not
                    // registered get a register button whose wording depends on waitlist and
                    // seats.
                    if (now >= startTime && now < endTime) {
                        if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {
                            // PENDING: actionButton becomes a white CANCEL button tagged
                            // "ClickableButCancel", which its click handler turns into an
                            // unregister request after a confirmation.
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
                                registrationConfirmedIcon.setVisibility(View.GONE);
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {

                                seatsLeftRegisterText.setText(getResources().getString(R.string.confirmed));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                seatsLeftRegisterText.setTextColor(getResources()
                                        .getColor(R.color.textLight));
                                // The unregister button shows only when is_let_unregister is "1";
                                // the confirmed icon and text show either way.
                                if (agenda.getIs_let_unregister() != null && agenda.getIs_let_unregister().equalsIgnoreCase("1")) {
                                    registerButton.setVisibility(View.VISIBLE);
                                } else {
                                    registerButton.setVisibility(View.GONE);
                                }
                                seatsLeftRegisterText.setVisibility(View.VISIBLE);
                                registrationConfirmedIcon.setVisibility(View.VISIBLE);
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
                                            joinSessionButton.setVisibility(View.VISIBLE);
                                        } else {
                                            joinSessionButton.setVisibility(View.GONE);
                                        }
                                        joinSessionButton.setTag("JOIN SESSION");
                                    } else {
                                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                            joinSessionButton.setTag("WATCH SESSION");
                                            joinSessionButton.setVisibility(View.VISIBLE);
                                            joinSessionButton.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                            updateActionButton();
                                        } else {
                                            registrationConfirmedIcon.setVisibility(View.VISIBLE);
                                            joinSessionButton.setVisibility(View.GONE);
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
                                    joinSessionButton.setVisibility(View.GONE);
                                }
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                                seatsLeftRegisterText.setText("");
                                seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                actionButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.GONE);
                                registrationConfirmedIcon.setVisibility(View.GONE);
                                registrationLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Waitlist sessions always offer a plain clickable register button
                            // with no seat text.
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
                                // registration_limit is treated as seats left: register success
                                // lowers it and unregister raises it. Example: "1" shows the
                                // singular "seat left" text in red, "7" the plural text in red,
                                // "20" "hurry limited seats"; "0" offers register only when
                                // waitlisting after the limit is "1", otherwise a disabled "no
                                // seats left" button. A non-numeric value makes Integer.valueOf
                                // throw.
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
                                registrationConfirmedIcon.setVisibility(View.GONE);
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
                                registrationConfirmedIcon.setVisibility(View.VISIBLE);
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
                                            joinSessionButton.setVisibility(View.VISIBLE);
                                        } else {
                                            joinSessionButton.setVisibility(View.GONE);
                                        }
                                        joinSessionButton.setTag("JOIN SESSION");
                                    } else {
                                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                            joinSessionButton.setTag("WATCH SESSION");
                                            joinSessionButton.setVisibility(View.VISIBLE);
                                            joinSessionButton.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                            updateActionButton();
                                        } else {
                                            registrationConfirmedIcon.setVisibility(View.VISIBLE);
                                            joinSessionButton.setVisibility(View.GONE);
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
                                    joinSessionButton.setVisibility(View.GONE);
                                }
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                                seatsLeftRegisterText.setText("");
                                seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                actionButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.GONE);
                                registrationConfirmedIcon.setVisibility(View.GONE);
                                registrationLayout.setVisibility(View.GONE);
                            }
                        } else {
                            seatsLeftRegisterText.setText(getResources().getString(R.string.starting_soon));
                            seatsLeftRegisterText.setVisibility(View.VISIBLE);
                            registrationConfirmedIcon.setVisibility(View.GONE);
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
                                registrationConfirmedIcon.setVisibility(View.GONE);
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
                                registrationConfirmedIcon.setVisibility(View.VISIBLE);
                                registerButton.setTextColor(getResources()
                                        .getColor(R.color.white));
                                registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                registrationLayout.setVisibility(View.VISIBLE);

                                registerButton.setText(getResources().getString(R.string.session_unregister));
                                registerButton.setTag("UnRegister");

                                if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                    if ((Long.parseLong(agenda.getEndTimeMilli())) >= System.currentTimeMillis()) {
                                        if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                            joinSessionButton.setVisibility(View.VISIBLE);
                                        } else {
                                            joinSessionButton.setVisibility(View.GONE);
                                        }
                                        joinSessionButton.setTag("JOIN SESSION");
                                    } else {
                                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                            joinSessionButton.setTag("WATCH SESSION");
                                            joinSessionButton.setVisibility(View.VISIBLE);
                                            joinSessionButton.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                            updateActionButton();
                                        } else {
                                            registrationConfirmedIcon.setVisibility(View.VISIBLE);
                                            joinSessionButton.setVisibility(View.GONE);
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
                                    joinSessionButton.setVisibility(View.GONE);
                                }
                            } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                                seatsLeftRegisterText.setText("");
                                seatsLeftRegisterText.setTextColor(getResources().getColor(R.color.textLight));
                                seatsLeftRegisterText.setVisibility(View.GONE);
                                actionButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.GONE);
                                registrationConfirmedIcon.setVisibility(View.GONE);
                                registrationLayout.setVisibility(View.GONE);
                            }
                        } else {
                            seatsLeftRegisterText.setText(getResources().getString(R.string.closed));
                            seatsLeftRegisterText.setVisibility(View.VISIBLE);
                            registrationConfirmedIcon.setVisibility(View.GONE);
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
                    // Without a complete window the row says "closed", both buttons are hidden and
                    // actionButton is tagged "NonClickable".
                    seatsLeftRegisterText.setText(getResources().getString(R.string.closed));
                    seatsLeftRegisterText.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.GONE);
                    ((GradientDrawable) actionButton.getBackground()).setColor(getResources()
                            .getColor(R.color.btn_register_disable));
                    registerButton.setVisibility(View.GONE);
                    actionButton.setText(getResources().getString(R.string.register));
                    seatsLeftRegisterText.setVisibility(View.VISIBLE);
                    registrationConfirmedIcon.setVisibility(View.GONE);
                    actionButton.setTextColor(getResources()
                            .getColor(R.color.textColor38));
                    actionButton.setTag("NonClickable");
                }

                // sponsorLayout is null only when initViews has not run; the sponsor views are
                // looked up here in that case before the same sponsor block runs again.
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
        // Example: is_stream "1" with is_self_hosted "0" and 3 polls shows the poll row;
        // is_self_hosted "2" hides it; a count of "0" hides it. This runs for every caller, and a
        // non-numeric count makes parseInt throw.
        if (agenda != null && agenda.getSessionPollCount() != null && !agenda.getSessionPollCount().isEmpty()) {
            int pollCount = Integer.parseInt(agenda.getSessionPollCount());
            pollCountText.setText(getResources().getString(R.string.total_poll) + " - " + pollCount);

            if (pollCount > 0 && (agenda.getIs_stream() == null || (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("0")) || (!agenda.getIs_self_hosted().equals("1") && !agenda.getIs_self_hosted().equals("2")))) {
                pollLayout.setVisibility(View.VISIBLE);
            } else {
                pollLayout.setVisibility(View.GONE);
            }
        }
        // Questions show only when the "agenda_functionality" preference is not "NO", the session
        // has isShowQuestion "1", and it is not a stream self hosted as "1" or "2".
        if (!generalHelper.getStringPref("agenda_functionality").equalsIgnoreCase("NO") && agenda != null && agenda.getIsShowQuestion() != null && agenda.getIsShowQuestion().equalsIgnoreCase("1") && (agenda.getIs_stream() == null || (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("0")) || (!agenda.getIs_self_hosted().equals("1") && !agenda.getIs_self_hosted().equals("2")))) {
            questionLayout.setVisibility(View.VISIBLE);
        } else {
            questionLayout.setVisibility(View.GONE);
        }

        // All these views go to onClick(View) below, which switches on the view id.
        surveyIcon.setOnClickListener(this);
        attachmentText.setOnClickListener(this);
        bookmarkIcon.setOnClickListener(this);
        likeIcon.setOnClickListener(this);
        likeCountText.setOnClickListener(this);
        bellIcon.setOnClickListener(this);
        takeNoteIcon.setOnClickListener(this);
        locationText.setOnClickListener(this);

        scrollView.setVisibility(View.VISIBLE);

        // The first page of questions is requested only once dataLoaded is true, so the first call
        // from onCreate skips it and the second call, from onCreate or loadAgenda, makes it.
        if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN) && dataLoaded) {
            if (feedId != null && !feedId.equalsIgnoreCase("") && agenda != null) {
                loadComments(String.valueOf(currentPage), sortType);
            }
        }

        // Scrolling to the bottom first keeps the question input and post button in view when the
        // keyboard opens.
        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // auto scroll to bottom
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                commentInput.requestFocus();
            }
        });

        // A logged-in user needs text that is not empty after stripping HTML tags and trimming; a
        // logged-out user may post only anonymously and otherwise goes to login. The button stays
        // unclickable until postComment's callback re-enables it, which blocks double posting.
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected(ScheduleInfoActivity.this)) {
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (generalHelper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase("")) {
                            return;
                        }
                    } else {
                        if (isAnonymous) {
                            if (generalHelper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase(""))
                                return;
                        } else {
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("camefrom", "HeaderTabSingleFragment");
                            startActivity(intent);
                            return;
                        }
                    }
                    postButton.setClickable(false);
                    postComment(feedId, generalHelper.stripHtmlTags(commentInput.getText().toString()).trim());
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollNestedView, int x, int y, int oldX, int oldY) {

                View viewCanScroll = scrollNestedView.getChildAt(scrollNestedView.getChildCount() - 1);

                // bottom reached while scrolling down: load the next page of comments
                if (viewCanScroll != null && y >= viewCanScroll.getMeasuredHeight() - scrollNestedView.getMeasuredHeight()) {

                    // Example: content 3,000 px tall in a 1,200 px view reaches the bottom at y ≥
                    // 1,800. A page loads only on a downward scroll there, before the last page,
                    // with no load pending, for a logged-in user on a loaded session whose
                    // is_stream is null or "0".
                    if (y > oldY) {
                        if (!hasComments) {
                            if (!commentsVisible) {
                                if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                    if (dataLoaded && agenda != null && (agenda.getIs_stream() == null || (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("0")))) {
                                        // The flag is set before the delayed load so repeated
                                        // scroll events at the bottom do not queue more loads. A
                                        // page that returns no comments leaves it set, so
                                        // scrolling loads nothing more until the sort sheet resets
                                        // it.
                                        commentsVisible = true;
                                        progressBar.setVisibility(View.VISIBLE);
                                        // new Handler() binds to this thread's looper, the main
                                        // one for scroll callbacks, and waits 500 ms before
                                        // loading currentPage with sortOrder.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadComments(String.valueOf(currentPage), sortOrder);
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


        // Only the "ClickableButCancel" tag acts here, after a yes/no confirmation; with
        // "NonClickable" or any other tag a tap by a logged-in, online user does nothing.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected(ScheduleInfoActivity.this)) {
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (actionButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
                            generalHelper.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this,
                                    getResources().getString(R.string.session_cancel_title),
                                    getResources().getString(R.string.session_cancel_message),
                                    getResources().getString(R.string.yes),
                                    getResources().getString(R.string.no),
                                    new DialogActionListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            unregisterAgenda(actionButton, agenda, seatsLeftRegisterText, registrationLayout, position);
                                        }

                                        @Override
                                        public void onNegativeClick() {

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
                        // "Clickable" sends an agenda_register request; "ClickableButCancel" and
                        // "UnRegister" each ask for confirmation with their own texts and then
                        // call unregisterAgenda with this button.
                        if (registerButton.getTag().toString().equalsIgnoreCase("Clickable")) {
                            generalHelper.requestAgenda(ScheduleInfoActivity.this, agenda.getId(), "agenda_register", new ApiCallback() {
                                @Override
                                public void onSuccess(MainResponse object) {
                                    if (object != null) {
                                        if (object.getMessage() != null && !object.getMessage().isEmpty()) {
                                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                            generalHelper.showToast(viewGroup, object.getMessage());
                                        }
                                        // Only a 200 response with data changes anything; the
                                        // status inside the data decides which layout follows.
                                        if (object.getStatus()==200 && object.getData() != null) {
                                            if (object.getData().getStatus() != null) {
                                                // PENDING: the agenda is marked registered and
                                                // pending, and actionButton replaces registerButton
                                                // as a white CANCEL button tagged
                                                // "ClickableButCancel".
                                                if (object.getData().getStatus().equalsIgnoreCase("PENDING")) {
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
                                                    registrationConfirmedIcon.setVisibility(View.GONE);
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
                                                    // Accepted registrations on non-waitlist sessions
                                                    // take one seat: "12" becomes "11"; an empty limit
                                                    // or "0" is left alone.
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
                                                    registrationConfirmedIcon.setVisibility(View.VISIBLE);
                                                    registerButton.setTextColor(getResources()
                                                            .getColor(R.color.white));
                                                    registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                                    registrationLayout.setVisibility(View.VISIBLE);

                                                    registerButton.setText(getResources().getString(R.string.session_unregister));
                                                    registerButton.setTag("UnRegister");

                                                    // A streamed session gets the same join, watch and
                                                    // countdown setup as in populateAgendaDetails once
                                                    // the registration is accepted.
                                                    if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                                        if ((Long.parseLong(agenda.getEndTimeMilli())) >= System.currentTimeMillis()) {
                                                            if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                                                joinSessionButton.setVisibility(View.VISIBLE);
                                                            } else {
                                                                joinSessionButton.setVisibility(View.GONE);
                                                            }
                                                            joinSessionButton.setTag("JOIN SESSION");
                                                        } else {
                                                            if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                                                joinSessionButton.setTag("WATCH SESSION");
                                                                joinSessionButton.setVisibility(View.VISIBLE);
                                                                joinSessionButton.setText(getResources().getString(R.string.watch_now).toUpperCase());
                                                                updateActionButton();
                                                            } else {
                                                                registrationConfirmedIcon.setVisibility(View.VISIBLE);
                                                                joinSessionButton.setVisibility(View.GONE);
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
                                                        joinSessionButton.setVisibility(View.GONE);
                                                    }
                                                } else if (object.getData().getStatus().equalsIgnoreCase("REJECTED")) {
                                                    // REJECTED marks the agenda rejected and hides the
                                                    // registration row and confirmed icon.
                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                    agenda.setIs_attendee_registration("1");
                                                    agenda.setIs_registered("YES");
                                                    agenda.setRegistration_status("REJECTED");
                                                    realm.commitTransaction();

                                                    registrationConfirmedIcon.setVisibility(View.GONE);
                                                    registrationLayout.setVisibility(View.GONE);
                                                }
                                            }
                                            // Both listeners get action "register" for every 200
                                            // response that has data, whatever the status turned
                                            // out to be.
                                            if (MySessionsFragment.agendaActionListener != null) {
                                                MySessionsFragment.agendaActionListener.onAgendaAction(sessionId, agenda, "register", position);
                                            }
                                            if (agendaAdapter != null) {
                                                agendaAdapter.updateAgenda(agenda.getTrackName(),position, "", "", "register",agenda,null);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(String status) {
                                }
                            });
                        } else if (registerButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
                            generalHelper.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this,
                                    getResources().getString(R.string.session_cancel_title),
                                    getResources().getString(R.string.session_cancel_message),
                                    getResources().getString(R.string.ok),
                                    getResources().getString(R.string.cancel),

                                    new DialogActionListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            unregisterAgenda(registerButton, agenda, seatsLeftRegisterText, registrationLayout, position);
                                        }

                                        @Override
                                        public void onNegativeClick() {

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
                                        public void onPositiveClick() {
                                            unregisterAgenda(registerButton, agenda, seatsLeftRegisterText, registrationLayout, position);
                                        }

                                        @Override
                                        public void onNegativeClick() {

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

    /**
     * Going by what the code uses: a speakerPosition below 0 does nothing. Otherwise the first
     * speaker in speakerList2 whose id, as a string, equals getSpeaker ignoring case gets its
     * isFav set to the value of the speakerId parameter, inside a write transaction on the default
     * Realm. Example: an adapter with 4 items and position 3 gets notifyItemChanged(3); position 1
     * refreshes the whole list.
     */
    @Override
    public void onBookmarkUpdated(String stateGroupsSpeakers, String speakers, int speakerPosition, String getSpeaker, String speakerId) {
        if (speakerPosition > -1) {
            Realm realm2 = Realm.getDefaultInstance();
            if (realm2.isInTransaction()) {
                realm2.cancelTransaction();
            }
            realm2.beginTransaction();

            if (agenda != null) {
                if (speakerList2 != null) {
                    for (int i = 0; i < speakerList2.size(); i++) {
                        if (speakerList2.get(i) != null) {
                            if (speakerList2.get(i).getId() != null && speakerList2.get(i).getId().toString().equalsIgnoreCase(getSpeaker)) {
                                speakerList2.get(i).setIsFav(speakerId);
                                if (speakerAdapter != null && speakerAdapter.getItemCount() == speakerPosition + 1) {
                                    speakerAdapter.notifyItemChanged(speakerPosition);
                                } else {
                                    speakerAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }
                }
            }
            realm2.commitTransaction();
        }
    }

    /**
     * Used to tell the session list, through MySessionsFragment.agendaActionListener, that an agenda's
     * registration changed.
     */
    public interface AgendaActionListener {
        void onAgendaAction(String feedId, Agenda agenda, String action, int position);
    }

    /**
     * Offline it returns with no message. Otherwise it shows a non-cancellable loading dialog,
     * asks the server for the session's join URL by webinar id and starts the meeting with that
     * URL's "tk" query value; a URL whose query is "tk=abc" gives "abc". With no URL in the
     * response the join value stays "", with no "tk" parameter it is null, and a request error
     * joins with "".
     */
    private void joinZoomSession(String sessionId) {
        if (!ConnectivityHelper.isConnected(this)) {
            return;
        }

        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.webinar_id = sessionId;

        LoadingDialog dialog = new LoadingDialog(this, false);
        // show() is wrapped so a failure to show the dialog does not stop the request.
        try {
            dialog.show();
            dialog.setCancelable(false);
        } catch (Exception e) {
        }

        agendaApi.fetchMainResponse(this, "get_session_join_url", bodyParameterClass, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse mainResponse) {
                String joinId = "";
                if (mainResponse != null && mainResponse.getData() != null && mainResponse.getData().getJoin_url() != null) {
                    joinId = Uri.parse(mainResponse.getData().getJoin_url()).getQueryParameter("tk");
                }
                // The dialog is dismissed only after startZoomMeeting returns.
                startZoomMeeting(sessionId, joinId);
                dialog.dismiss();
            }

            @Override
            public void onError(String errorMessage) {
                dialog.dismiss();
                startZoomMeeting(sessionId, "");
            }
        });
    }

    /**
     * Requests one page of questions for feedId with "paginate_comment". Page "0" clears the list
     * first, returned comments are appended, and the total page count then decides whether
     * currentPage advances or hasComments marks the end. Example with 3 pages: page 0 gives 3 − 1
     * ≠ 0 so currentPage 1; page 1 gives currentPage 2; page 2 gives 3 − 1 == 2 so hasComments is
     * true. A total of 0 ends paging at once. The end check uses the currentPage field, not the
     * page argument.
     */
    private void loadComments(final String page, String sort) {
        // comments are not loaded for a live stream that is self hosted
        boolean isSelfHostedStream = agenda != null && agenda.getIs_stream() != null
                && !agenda.getIs_stream().equalsIgnoreCase("0")
                && (agenda.getIs_self_hosted().equals("1") || agenda.getIs_self_hosted().equals("2"));
        if (!isSelfHostedStream && ConnectivityHelper.isConnected(this)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.current_page = page;
            // An empty sort leaves the field out so the server uses its default order.
            if (!sort.isEmpty()) {
                bodyParameterClass.sort = sort;
            }
            progressBar.setVisibility(View.VISIBLE);
            agendaApi.fetchMainResponse(this, "paginate_comment", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);

                    // The loader row is removed before the list changes so the adapter positions
                    // match the comments.
                    if (commentAdapter != null && commentAdapter.loaderShown) {
                        commentAdapter.removeLoader();
                    }
                    // The clear runs before the status is checked, so a page-0 request that comes
                    // back with an error status also empties the list.
                    if (page.equalsIgnoreCase("0")) {
                        if (comments != null) {
                            comments.clear();
                        }
                    }
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();
                                if (data != null) {

                                    // A non-empty user role in the response is stored as an
                                    // encrypted preference.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        generalHelper.saveEncryptedPref(Utility.USER_ROLE, data.getUserRole());
                                    }

                                    if (data.getComments() != null && data.getComments().size() > 0) {
                                        comments.addAll(data.getComments());
                                        // The adapter is created on the first page that has
                                        // comments and is only notified afterwards.
                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments, "AGENDA_COMMENT");
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            commentAdapter.notifyDataSetChanged();
                                        }
                                        commentsVisible = false;

                                    }

                                    if (Integer.parseInt(page) == 0) {
                                        commentCount = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        commentCount = data.getTotalPages();
                                    }

                                    if (commentCount == 0 || commentCount - 1 == currentPage) {
                                        hasComments = true;
                                    } else {
                                        currentPage++;
                                    }
                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }

                    // The header and list are hidden whenever the list is empty after this
                    // response.
                    if (comments.isEmpty()) {
                        commentsContainer.setVisibility(View.GONE);
                        commentList.setVisibility(View.GONE);
                    } else {
                        commentList.setVisibility(View.VISIBLE);
                        commentsContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // On error currentPage is not advanced and commentsVisible stays as it was, so
                    // a scroll load that failed is not retried until the sort sheet resets paging.
                    progressBar.setVisibility(View.GONE);

                    generalHelper.ignoreMessage("Error comment list", errorMessage + " ");

                    if (comments.isEmpty()) {
                        commentsContainer.setVisibility(View.GONE);
                    } else {
                        commentsContainer.setVisibility(View.VISIBLE);
                    }
                    if (commentAdapter != null && commentAdapter.loaderShown) {
                        commentAdapter.removeLoader();
                    }
                }
            });
        }
    }

    /**
     * Sends the stripped question text for feedId, with the anonymous flag as "YES" or "NO",
     * through "create_commnent". On 200 the input is cleared and the server message shown; the
     * list itself is not changed here. A non-200 response also clears the input and goes to the
     * shared error handler. Offline only the internet error toast is shown.
     */
    private void postComment(final String feedId, final String comment) {
        if (ConnectivityHelper.isConnected(ScheduleInfoActivity.this)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.comment = comment;
            bodyParameterClass.is_anonymous = isAnonymous ? "YES" : "NO";

            agendaApi.fetchMainResponse(ScheduleInfoActivity.this, "create_commnent", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // postButton becomes clickable again whether the request succeeds or fails.
                    postButton.setClickable(true);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {


                            if (comments != null || comments.size() > 0) {
                                commentsContainer.setVisibility(View.VISIBLE);
                                commentList.setVisibility(View.VISIBLE);
                            }

                            commentInput.setText("");
                            commentInput.requestFocus();
                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().equalsIgnoreCase("")) {
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                generalHelper.showToast(viewGroup, mainResponse.getMessage().trim());
                            }
                        } else {
                            commentInput.setText("");
                            commentInput.requestFocus();
                            generalHelper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    postButton.setClickable(true);
                }
            });

        } else {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }
    }

    //zoom

    private void startZoomMeeting(String meetingId, String joinId) {
        // Registers this activity as the in-meeting listener, so the Zoom callbacks near the end
        // of this class receive events, turns on annotation with a blue pen, then joins with
        // meetingId, the join token and the user's first and last name as display name. The join
        // result code is only printed.
        ZoomSDK zSDK = ZoomSDK.getInstance();
        zSDK.getInMeetingService().addListener(this);
        InMeetingAnnotationController meetingAnnoController = zSDK.getInMeetingService().getInMeetingAnnotationController();
        meetingAnnoController.startAnnotation();
        meetingAnnoController.setToolType(InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN);
        meetingAnnoController.setToolColor(Color.BLUE);
        int ret = ZoomMeetingJoiner.getInstance().joinMeeting(this, meetingId, joinId, generalHelper.getStringPref(Utility.FIRST_NAME) + " " + generalHelper.getStringPref(Utility.LAST_NAME));
        System.out.println("Something with zoom join meeting - " + ret);
    }

    /**
     * Acts only when the tapped button jB is tagged "ClickableButCancel" or "UnRegister". After a
     * 200 response it gives the seat back on non-waitlist sessions with a non-empty limit ("11"
     * becomes "12") and hides the join button, marks the agenda unregistered with an empty status,
     * and rebuilds the registration row for where now falls in the registration window. Both
     * listeners are then told with action "register", the same action used for registering.
     */
    private void unregisterAgenda(Button jB, final Agenda agenda, final TextView availableText, final LinearLayout color, int agendaPosition) {
        if (jB.getTag().toString().equalsIgnoreCase("ClickableButCancel") || jB.getTag().toString().equalsIgnoreCase("UnRegister")) {
            generalHelper.requestAgenda(ScheduleInfoActivity.this, agenda.getId(), "agenda_unregister", new com.torritra.api.ApiCallback() {

                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup, mainResponse.getMessage());
                        }

                        if (mainResponse.getStatus() != null && mainResponse.getStatus() == 200) {

                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            if (!agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                                if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                    agenda.setRegistration_limit("" + (Integer.parseInt(agenda.getRegistration_limit()) + 1));
                                    joinSessionButton.setVisibility(View.GONE);
                                }
                            }

                            agenda.setIs_registered("NO");
                            agenda.setRegistration_status("");
                            realm.commitTransaction();


                            long now = generalHelper.now();
                            if (agenda.getRegistration_start_time_milli() != null && !agenda.getRegistration_start_time_milli().isEmpty() && agenda.getRegistration_end_time_milli() != null && !agenda.getRegistration_end_time_milli().isEmpty()) {
                                long st = Long.parseLong(agenda.getRegistration_start_time_milli());
                                long et = Long.parseLong(agenda.getRegistration_end_time_milli());

                                // Inside the window the register button comes back white on theme
                                // colour, tagged "Clickable", with the seat text.
                                if (now >= st && now < et) {
                                    jB.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.VISIBLE);

                                    registerButton.setText(getResources().getString(R.string.register));
                                    registerButton.setVisibility(View.VISIBLE);
                                    registerButton.setTextColor(getResources().getColor(R.color.white));
                                    registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                                    registerButton.setTag("Clickable");

                                    // Example: "20" shows "hurry limited seats", "1" the singular
                                    // seat text in red, "6" the plural seat text in red; an empty
                                    // limit hides the text.
                                    if (!agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                        if (Integer.valueOf(agenda.getRegistration_limit()) >= 15) {
                                            availableText.setText(getResources().getString(R.string.hurry_limited_seats));
                                            availableText.setTextColor(getResources().getColor(R.color.textLight));
                                        } else if (Integer.valueOf(agenda.getRegistration_limit()) == 1) {
                                            availableText.setText(getResources().getString(R.string.hurry) + " " + generalHelper.formatTwoDigitNumberLocalized("" + agenda.getRegistration_limit()) + " " + getResources().getString(R.string.seat_left));
                                            availableText.setTextColor(Color.RED);
                                        } else {
                                            availableText.setText(getResources().getString(R.string.hurry) + " " + generalHelper.formatTwoDigitNumberLocalized("" + agenda.getRegistration_limit()) + " " + getResources().getString(R.string.seats_left));
                                            availableText.setTextColor(Color.RED);
                                        }
                                    } else {
                                        availableText.setText("");
                                        availableText.setVisibility(View.GONE);
                                    }
                                    registrationConfirmedIcon.setVisibility(View.GONE);
                                } else if (now < st) {

                                    // Before the window opens, a disabled register button tagged
                                    // "NonClickable" with "starting soon".
                                    jB.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.GONE);
                                    registrationConfirmedIcon.setVisibility(View.GONE);
                                    availableText.setText(getResources().getString(R.string.starting_soon));
                                    availableText.setVisibility(View.VISIBLE);
                                    registrationConfirmedIcon.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.GONE);
                                    actionButton.setVisibility(View.VISIBLE);
                                    ((GradientDrawable) actionButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
                                    actionButton.setText(getResources().getString(R.string.register));
                                    actionButton.setTextColor(getResources().getColor(R.color.textColor38));
                                    actionButton.setTag("NonClickable");
                                } else if (now > et) {

                                    // After the window closes, a disabled register button tagged
                                    // "NonClickable" with "closed".
                                    jB.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.GONE);
                                    registrationConfirmedIcon.setVisibility(View.GONE);

                                    availableText.setText(getResources().getString(R.string.closed));
                                    availableText.setVisibility(View.VISIBLE);
                                    registrationConfirmedIcon.setVisibility(View.GONE);
                                    actionButton.setVisibility(View.VISIBLE);
                                    ((GradientDrawable) actionButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
                                    registerButton.setVisibility(View.GONE);
                                    actionButton.setText(getResources().getString(R.string.register));
                                    actionButton.setTextColor(getResources().getColor(R.color.textColor38));
                                    actionButton.setTag("NonClickable");
                                }
                            } else {
                                // Without a complete window, registerButton reappears with
                                // whatever text and tag it last had.
                                jB.setVisibility(View.GONE);
                                registerButton.setVisibility(View.VISIBLE);
                            }

                            // MySessionsFragment and the schedule list receive the updated agenda
                            // so their rows show the new registration state.
                            AgendaActionListener listener = MySessionsFragment.agendaActionListener;
                            if (listener != null) {
                                listener.onAgendaAction(sessionId, agenda, "register", agendaPosition);
                            }
                            if (agendaAdapter != null) {
                                agendaAdapter.updateAgenda(agenda.getTrackName(), agendaPosition, "", "", "register", agenda, null);
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * Handles two event names inside the payload's "response" object. "new_question" adds a
     * question built from the payload to the top of the list unless its feedId differs from this
     * session's or a question with the same id is already listed; "delete_agenda_comment" removes
     * the question with the given "commentId". Events are dropped when there is no agenda or the
     * session is a self-hosted stream.
     */
    @Override
    public void onSocketEvent(JSONObject eventData, String socketName) {

        // Events from other threads are re-posted to the main thread, so the comments list and
        // the views are changed there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onSocketEvent(eventData, socketName);
                }
            });
            return;
        }

        boolean isSubEvent;
        isSubEvent = agenda!=null && (agenda.getIs_stream()!=null && (agenda.getIs_stream()==null || !agenda.getIs_stream().equalsIgnoreCase("0"))
                && (agenda.getIs_self_hosted().equals("1") ||agenda.getIs_self_hosted().equals("2")));

        // Live comment events are only applied when the session is not a self-hosted stream
        if(agenda!=null && !isSubEvent){
            if (eventData != null && eventData.length() != 0) {
                if(eventData.has("response")){
                    try {
                        JSONObject response = eventData.getJSONObject("response");
                        String eventName = "";
                        if(response.has("event_name")){
                            eventName = response.getString("event_name");
                        }
                        if(eventName.equalsIgnoreCase("new_question")){

                            Comment comment = new Comment();
                            String commentString = "";
                            String feedId = "";
                            String commentId = "";
                            if(response.has("comment")){
                                commentString = response.getString("comment");
                            }
                            if(response.has("feedId")){
                                feedId = response.getString("feedId");
                            }
                            if(response.has("_id")){
                                commentId = response.getString("_id");
                            }
                            String isLikeVal = "NO";
                            if(response.has("isLiked")){
                                isLikeVal = response.getString("isLiked");
                            }
                            int likeVal = 0;
                            if(response.has("likes")){
                                likeVal = response.getInt("likes");
                            }
                            // Questions for other sessions, or arriving before feedId is known,
                            // are dropped.
                            if(feedId == null || feedId.isEmpty() || this.feedId.isEmpty() || !this.feedId.equals(feedId)) {
                                return;
                            }
                            comment.setFeedId(feedId);
                            comment.setComment(commentString);
                            // The created time is the local clock at receipt, not a server
                            // timestamp.
                            comment.setLocalCreatedAt(String.valueOf(generalHelper.now()));
                            comment.setId(commentId);
                            comment.setIsLiked(isLikeVal);
                            comment.setLikes(likeVal);
                            User user = new User();

                            String userId = "";
                            String firstName = "";
                            String lastName = "";
                            String desig = "";
                            String orgName = "";
                            String thumb = "";
                            String original = "";

                            // Missing user fields stay "", so the row still renders with blank
                            // name parts.
                            if(response.has("user")){
                                JSONObject userObj = response.getJSONObject("user");
                                if(userObj.has("_id")){
                                    userId = userObj.getString("_id") ;
                                }
                                if(userObj.has("firstName")){
                                    firstName = userObj.getString("firstName");
                                }
                                if(userObj.has("lastName")){
                                    lastName = userObj.getString("lastName");
                                }
                                if(userObj.has("designation")){
                                    desig = userObj.getString("designation");
                                }

                                if(userObj.has("organisation_name")){
                                    orgName = userObj.getString("organisation_name");
                                }
                                if(userObj.has("profilePictures")){
                                    JSONObject profile = userObj.getJSONObject("profilePictures");
                                    if(profile.has("thumb")){
                                        thumb = profile.getString("thumb");

                                    }
                                    // The key is read as "orignal", matching setOrignal on
                                    // ProfilePictures.
                                    if(profile.has("orignal")){
                                        original = profile.getString("orignal");

                                    }

                                }
                            }
                            user.setId(userId);
                            user.setFirstName(firstName);
                            user.setLastName(lastName);
                            user.setDesignation(desig);
                            user.setOrganisationName(orgName);
                            ProfilePictures profilePictures = new ProfilePictures();
                            profilePictures.setThumb(thumb);
                            profilePictures.setOrignal(original);
                            user.setProfilePictures(profilePictures);
                            comment.setUser(user);


                            // Ids compare ignoring case, and a question already in the list is not
                            // added again.
                            boolean isThere = false;
                            if (comments != null && comments.size() > 0) {
                                for (int i = 0; i < comments.size(); i++) {

                                    if(comments.get(i)!=null && comments.get(i).getId()!=null)
                                    if (commentId.equalsIgnoreCase(comments.get(i).getId())) {
                                        isThere = true;
                                        break;
                                    }
                                }
                                if (!isThere) {
                                    comments.add(0, comment);
                                }
                            } else {
                                comments.add(0, comment);
                            }

                            // This code already runs on the main thread, so runOnUiThread runs the
                            // block at once.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (commentAdapter != null) {
                                        commentAdapter.notifyDataSetChanged();
                                    } else {
                                        commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments,"AGENDA_COMMENT");
                                        commentList.setAdapter(commentAdapter);
                                    }

                                    commentsContainer.setVisibility(View.VISIBLE);
                                    commentList.setVisibility(View.VISIBLE);

                                }
                            });
                        }

                        else if(eventName.equalsIgnoreCase("delete_agenda_comment")){
                            String commentId = "";
                            if(response.has("commentId")){
                                commentId = response.getString("commentId");
                            }
                            boolean isThere = false;
                            int elem = -1;
                            // Removal needs a "commentId" key and a non-empty list; an id not in
                            // the list leaves it unchanged.
                            if(response.has("commentId") && !comments.isEmpty()) {
                                for (int i = 0; i < comments.size(); i++) {
                                    if(comments.get(i).getId().equalsIgnoreCase(commentId)){
                                        isThere = true;
                                        elem = i;
                                        break;
                                    }
                                }
                                if(isThere && elem>-1){
                                    comments.remove(elem);

                                    int finalElem = elem;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (commentAdapter != null) {
                                                // elem is the index the comment had before removal.
                                                // It still matches the adapter because events are
                                                // handled one at a time on the main thread.
                                                commentAdapter.notifyItemRemoved(finalElem);
                                            } else {
                                                commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments,"AGENDA_COMMENT");
                                                commentList.setAdapter(commentAdapter);
                                            }
                                            if(comments.isEmpty()){
                                                commentsContainer.setVisibility(View.GONE);
                                                commentList.setVisibility(View.GONE);
                                            }else{
                                                commentsContainer.setVisibility(View.VISIBLE);
                                                commentList.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Every payload read comes before the list is changed, so a malformed
                        // payload throws here with the list untouched and is only logged.
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Redraws the heart and count from another screen's like change; "YES" in any case means
     * liked. The agenda's count and flag and the schedule row change only when agendaAdapter is
     * set. The type and feedId arguments are not compared, so every call changes this session's
     * icon.
     */
    @Override
    public void onLikeUpdated(String type, String feedId, String isLiked, String likeCount) {

        if(isLiked.equalsIgnoreCase("YES")){
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.heart_red));
            likeIcon.setColorFilter(Color.WHITE);
            likeIcon.setSelected(true);
        }else{
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.heart_grey));
            likeIcon.setColorFilter(Color.WHITE);
            likeIcon.setSelected(false);
        }
        likeCountText.setText(generalHelper.formatIntegerLocalized(likeCount));
        likeCountText.setTag(likeCount);
        if(agendaAdapter!=null){

            agenda.setLikeCount(likeCount);
            agenda.setIsLiked(isLiked);
            agendaAdapter.updateAgenda(agenda.getTrackName(),position, "","","like",agenda,null);

        }
    }

    @Override
    public void onNoteUpdated(int adapterCode, String dayName, String eventType, String data) {
        if(eventType.equalsIgnoreCase("")){
        }else if(eventType.equalsIgnoreCase("AGENDA")){
        }
    }

    /**
     * Groups the sorted speakers into titled sections in input order. The first speaker of a
     * category opens a section with a new list kept in map, and later speakers with that category
     * are appended to the section whose title matches. Because the sort put "zz" last, the section
     * under the localized speakers title comes last. Example: categories Host, Panel, zz, zz give
     * Host (1), Panel (1), Speakers (2).
     */
    public  List<SpeakerWithTitle> groupSpeakersByTitle(List<Speaker> list) {
        Map<String, RealmList<Speaker>> map = new HashMap<>();
        List<SpeakerWithTitle> finalList = new RealmList<>();
        RealmList<Speaker> listSpeaker = new RealmList<>();
        for(int a=0;a< list.size();a++){
            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
            realm.beginTransaction();

            if(list.get(a).getCategoryName() == null || list.get(a).getCategoryName().isEmpty() ||

                    list.get(a).getCategoryName().equals("zz")){
                // Speakers with a null, empty or "zz" category are renamed to the localized
                // speakers title. The caller passes detached copies, so the stored speakers keep
                // their empty category.
                list.get(a).setCategoryName(getResources().getString(R.string.speakers));

            }
            if(map.containsKey(list.get(a).getCategoryName())){
                boolean isThere = false;
                for(int x=0;x<finalList.size();x++){
                    if(finalList.get(x).getTitle().equals(list.get(a).getCategoryName())){
                        finalList.get(x).getSpeakerList().add(list.get(a));
                        isThere = true;
                        break;
                    }
                }
                if(!isThere){
                    SpeakerWithTitle speakerWithTitle = new SpeakerWithTitle(list.get(a).getCategoryName(), listSpeaker);
                    finalList.add(speakerWithTitle);
                }
            }else{

                listSpeaker = new RealmList<>();
                listSpeaker.add(list.get(a));

                map.put(list.get(a).getCategoryName(),listSpeaker);
                SpeakerWithTitle speakerWithTitle = new SpeakerWithTitle(list.get(a).getCategoryName(), listSpeaker);
                finalList.add(speakerWithTitle);
            }
            realm.commitTransaction();
        }

        System.out.println("map = " + finalList.size());
        return finalList;
    }

    /**
     * Replaces the question at position with the edited one, only when cameFrom is
     * "AGENDA_COMMENT" and position is not -1; position must lie inside the list or remove throws.
     * Updates while cameFrom holds anything else are ignored.
     */
    @Override
    public void onCommentUpdated(String type, String source, int position, Comment comment) {

        if(cameFrom.equalsIgnoreCase("AGENDA_COMMENT") && position!=-1){
            if(comments!=null && comments.size()>0){
                comments.remove(position);
                comments.add(position,comment);
                commentAdapter.notifyDataSetChanged();

            }

        }
    }

    /**
     * Rebuilds speakerList2 from Realm: the link rows for this agenda id, event and organizer give
     * speaker assign ids, and each id is looked up as a Speaker in the same event and organiser.
     * Link rows with no agenda id or assign id are skipped, as are ids with no valid speaker.
     * Without an agenda the previous query result is reused. loadAgenda writes link rows before
     * calling this, so a refetch can add speakers the first call did not find.
     */
    public void loadSpeakerList(){

        if(realm.isInTransaction()){
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        if(agenda!=null && agenda.getId()!=null){
            RealmQuery<SpeakerAgendaModel> query3 = realm.where(SpeakerAgendaModel.class);


            // The link model spells its field "organizer_id" and Speaker spells it "organiserId";
            // each query must use its own model's spelling.
            query3.equalTo("agenda_id", agenda.getId());
            query3.equalTo("event_id",generalHelper.getStringPref(Utility.eventIdKey));
            query3.equalTo("organizer_id",generalHelper.getStringPref(Utility.organizerIdKey));


            speakerAgendaResults = query3.findAll();
        }

        realm.commitTransaction();

        // A new list is made each call, so adapters built from the previous list keep their old
        // data.
        speakerList2 = new RealmList<>();
        if(speakerAgendaResults!=null && speakerAgendaResults.size()>0){
            for(int i=0;i<speakerAgendaResults.size();i++){

                if(speakerAgendaResults.get(i)!=null && speakerAgendaResults.get(i).getAgenda_id()!=null && !speakerAgendaResults.get(i).getAgenda_id().isEmpty()  && speakerAgendaResults.get(i).getSpeaker_assign_id()!=null){
                    if(realm.isInTransaction()){
                        realm.cancelTransaction();
                    }
                    realm.beginTransaction();

                    System.out.println("Something with agendaID -- "+ speakerAgendaResults.get(i).getAgenda_id()+" speaker id -- "+ speakerAgendaResults.get(i).getSpeaker_assign_id());

                    RealmQuery<Speaker> query4 = realm.where(Speaker.class);
                    query4.equalTo("assign_id", speakerAgendaResults.get(i).getSpeaker_assign_id());
                    query4.equalTo("event_id",generalHelper.getStringPref(Utility.eventIdKey));
                    query4.equalTo("organiserId",generalHelper.getStringPref(Utility.organizerIdKey));

                    Speaker speaker = query4.findFirst();

                    if(speaker!=null && speaker.isValid()){
                        speakerList2.add(speaker);
                    }
                    realm.commitTransaction();
                }
            }
        }

    }

    /**
     * Only "comment_delete" matters: the header and list are shown or hidden from the list's
     * current size, and the list itself is not changed here.
     */
    @Override
    public void onFeedAction(int code, String dayName, String feedType, Feed feed) {

        if(feedType.equalsIgnoreCase("comment_delete")){

            if(comments.isEmpty()){
                commentsContainer.setVisibility(View.GONE);
                commentList.setVisibility(View.GONE);
            }else{
                commentsContainer.setVisibility(View.VISIBLE);
                commentList.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Called after onClick has already redrawn the heart and count. It flips likeButton's selected
     * state, then sends isLike for feedIdVal. On 200 with like data it informs
     * EventReceptionFragment's listener, stores the server's isLiked and the caller's count on
     * agendaVal and updates the schedule row. On error it reverses the change: a failed "YES" sets
     * "NO" and one less, a failed "NO" sets "YES" and one more. The button becomes clickable again
     * on every path, including an empty agendaId.
     */
    public void toggleLike(ImageView likeButton, String feedIdVal, String likeVal, Agenda agendaVal, TextView likeCountText, String likeCountNumber){

        if (agendaId != null && !agendaId.equals("")) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedIdVal;
            bodyParameterClass.isLike = likeVal;
            if (likeButton.isSelected()) {
                likeButton.setImageDrawable(getResources().getDrawable(R.drawable.heart_grey));
                likeButton.setColorFilter(Color.WHITE);
                likeButton.setSelected(false);

            } else {
                likeButton.setImageDrawable(getResources().getDrawable(R.drawable.heart_red));
                likeButton.setColorFilter(Color.WHITE);
                likeButton.setSelected(true);
            }
            agendaApi.initBookmarkCalls();
            agendaApi.toggleLike(ScheduleInfoActivity.this, bodyParameterClass, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {

                            if (response.getMessage() != null && !response.getMessage().equals("")) {

                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup,response.getMessage());

                            }

                            if (response.getData() != null && response.getData().getIsLike() != null && response.getData().getCount() != null) {

                                AgendaReminderListener bookmarkListener = EventReceptionFragment.bookmarkListener;
                                if (bookmarkListener != null) {
                                    bookmarkListener.onLikeUpdated("like", feedIdVal, likeVal, likeCountNumber);
                                }
                                if(realm.isInTransaction()){
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();

                                agendaVal.setIsLiked(response.getData().getIsLike());
                                agendaVal.setLikeCount(likeCountNumber);

                                realm.commitTransaction();
                                if (agendaAdapter != null) {
                                    agendaAdapter.updateAgenda(agendaVal.getTrackName(),position, response.getData().getIsLike(), "", "like", agendaVal, null);
                                }

                            }


                            generalHelper.ignoreMessage("Bookmark_response", response.getMessage());

                        } else {
                            generalHelper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }


                    likeButton.setClickable(true);


                }

                @Override
                public void onError(String errorMessage) {
                    generalHelper.ignoreMessage("Bookmark_response_err", "" + errorMessage);
                    if(bodyParameterClass.isLike.equals("YES")){
                        if(realm.isInTransaction()){
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        agendaVal.setIsLiked("NO");
                        realm.commitTransaction();

                        // Example: onClick sent "YES" with count "6"; on failure the count shown
                        // would be 5. onClick passes likeCountText as null, so the count already
                        // on screen is left as it is.
                        if (!likeCountNumber.isEmpty()) {
                            if (Integer.parseInt(likeCountNumber) != 0) {
                                int lik = Integer.parseInt(likeCountNumber);
                                int no = lik - 1;
                                if (likeCountText != null) {
                                    likeCountText.setText(String.valueOf(no));
                                }

                            }
                        }
                        likeButton.setImageResource(R.drawable.heart_grey);
                        likeButton.setColorFilter(getResources().getColor(R.color.event_feed_unlike_color));
                        likeButton.setSelected(false);
                    }else{
                        if(realm.isInTransaction()){
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        agendaVal.setIsLiked("YES");
                        realm.commitTransaction();

                        if (!likeCountNumber.isEmpty()) {
                            int  lik = Integer.parseInt(likeCountNumber);
                            int no = lik + 1;
                            String finalS = "";
                            if (no < 10) {
                                finalS = "0";
                            }
                            finalS += no + "";
                            if (likeCountText != null) {
                                likeCountText.setText(String.valueOf(no));
                            }

                        }
                        likeButton.setImageResource(R.drawable.heart_red);
                        likeButton.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.likeColorKey)));
                        likeButton.setSelected(true);

                    }


                    likeButton.setClickable(true);
                }
            });

        } else {
            likeButton.setClickable(true);
        }

    }

    /**
     * Sends the rating with user_type and id through "user_rating", after cancelPendingCalls on
     * the API manager. A 200 response with a rating sets the bar and ratingValue to the server
     * value without its fraction (3.6 becomes 3); any other response, a null one or an error puts
     * the bar back to ratingValue.
     */
    public void submitRating(String userType, String agendaIdVal, String ratingText) {
        agendaApi.cancelPendingCalls();
        BodyParameterClass bodyParam = null;
        bodyParam = new BodyParameterClass(generalHelper);

        bodyParam.user_type = userType;
        bodyParam.user_type_id = agendaIdVal.trim();
        bodyParam.rating = ratingText.trim();

        agendaApi.refetchMainResponse(this, "user_rating", bodyParam , new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                if (response != null) {
                    if (response.getStatus() == 200 && response.getData()!=null && response.getData().getRating()!=null){

                        ratingBar.setRating(response.getData().getRating().intValue());
                        ratingValue = response.getData().getRating().intValue();
                    }else{
                        ratingBar.setRating(ratingValue);
                    }
                    if(response.getMessage()!=null && !response.getMessage().equalsIgnoreCase("")){
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        generalHelper.showToast(viewGroup, response.getMessage());
                    }

                } else {
                    ratingBar.setRating(ratingValue);

                }

            }

            @Override
            public void onError(String errorMessage) {
                ratingBar.setRating(ratingValue);
            }
        });

    }

    /**
     * Binds a click listener to the "View All Sponsors" text view.
     * <p>
     * When the user clicks this view, it navigates to the `AgendaSponsorByActivity`
     * where all sponsors for the current agenda are displayed.
     */
    public void bindViewAllSponsors() {

        // Set a click listener on the viewAllText TextView
        viewAllText.setOnClickListener(new View.OnClickListener() {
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
        emptyText.setText("");

        // Check if the device has internet connectivity
        if (ConnectivityHelper.isNetworkAvailable(this)) {

            progressBar.setVisibility(View.VISIBLE);


            // Create request parameters for the API
            BodyParameterClass bodyParameter = new BodyParameterClass(generalHelper);
            bodyParameter.agenda_id = agenda_id;

            if (!timeZone.isEmpty()) {
                bodyParameter.time_zone = timeZone;
            }

            //Make api call
            apiRequester.fetchState("agenda_by_id", bodyParameter, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    progressBar.setVisibility(View.GONE);
                    if (response != null) {
                        String statusCode = response.getStatus();

                        // Status is a string in this response type and is compared with "200".
                        if (statusCode.equalsIgnoreCase("200")) {

                            if (response.getData() != null) {
                                if (response.getData().getAgenda() != null && response.getData().getAgenda().size() > 0 && response.getData().getAgenda().get(0) != null) {
                                    // Only the first agenda in the response is used.
                                    agenda = response.getData().getAgenda().get(0);

                                    //Store the loaded agenda locally ----------------------------
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();
                                    // insertOrUpdate copies the agenda into Realm and leaves the
                                    // object held in the agenda field unmanaged, so it can still
                                    // be read without a transaction.
                                    realm.insertOrUpdate(agenda);
                                    realm.commitTransaction();

                                    //Join meeting layout settings ----------------------
                                    if (agenda != null) {

                                        //If registration is required and the user is not registered and accepted -----------------------
                                        boolean needRegis = agenda.getIs_attendee_registration() != null && !agenda.getIs_attendee_registration().equalsIgnoreCase("0") && (!agenda.getIs_registered().equalsIgnoreCase("YES") || !agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED"));

                                        //If the user may join and the session is streamed ----------
                                        if (!needRegis && agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {

                                            //If the session has not ended yet --------------------------
                                            if (Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                                                // && binds tighter than ||, so this reads
                                                // (is_self_hosted is "0") or (a stream link is
                                                // present).
                                                if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0") || agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                                                    actionButton.setVisibility(View.VISIBLE);
                                                } else {
                                                    actionButton.setVisibility(View.GONE);
                                                }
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
                                                    registrationConfirmedIcon.setVisibility(View.VISIBLE);
                                                    actionButton.setVisibility(View.GONE);
                                                }
                                            }

                                            //If the session has not started yet --------------------------------------
                                            if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {

                                                long timeLeft = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                                // Ticks every 60,000 ms, the same one-minute
                                                // interval populateAgendaDetails uses.
                                                SessionCountdownTimer mCountDownTimer = new SessionCountdownTimer(timeLeft, 60000);
                                                mCountDownTimer.start();
                                                disableActionButton();
                                            } else {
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
                                        if (agenda.getIs_rating() != null && !agenda.getIs_rating().equalsIgnoreCase("0")) {
                                            isAgendaRated = true;
                                        }

                                        //Show the rating section when the rating setting is on and the session allows rating ----------------
                                        if (generalHelper.getBooleanPref(Utility.IS_RATING_ENABLED) && isAgendaRated) {
                                            ratingDivider.setVisibility(View.VISIBLE);
                                            ratingLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            ratingLayout.setVisibility(View.GONE);
                                            ratingDivider.setVisibility(View.GONE);
                                        }

                                        ratingValue =  agenda.getRating()!=null ? agenda.getRating():0;
                                        ratingBar.setRating(ratingValue);
                                    }


                                    //Insert data in speaker-agenda model -------------------------------
                                    if (agenda != null && agenda.getSpeakers() != null) {
                                        for (int i = 0; i < agenda.getSpeakers().size(); i++) {
                                            if (agenda.getSpeakers().get(i) != null && agenda.get_id() != null && agenda.getSpeakers().get(i).getAssign_id() != null) {
                                                // Example: _id "ab" and assign id "7" give the key
                                                // "ab7", so there is one link row per session and
                                                // speaker, created with that primary key when
                                                // missing and updated otherwise. loadSpeakerList
                                                // later finds these rows by the agenda's id, not by
                                                // this key.
                                                String agenda_speaker_id = agenda.get_id() + agenda.getSpeakers().get(i).getAssign_id();

                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();

                                                RealmQuery<SpeakerAgendaModel> query = realm.where(SpeakerAgendaModel.class).equalTo("agenda_speaker_id", agenda_speaker_id).equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID)).equalTo("organizer_id", generalHelper.getStringPref(Utility.ORGANIZER_ID));
                                                SpeakerAgendaModel speakerAgendaModel = query.findFirst();

                                                System.out.println("Something with speakerIdCommaSeperated -- " + agenda_speaker_id);

                                                if (speakerAgendaModel == null || !speakerAgendaModel.isValid()) {
                                                    speakerAgendaModel = realm.createObject(SpeakerAgendaModel.class, agenda_speaker_id);
                                                }

                                                speakerAgendaModel.setEvent_id(generalHelper.getStringPref(Utility.EVENT_ID));
                                                speakerAgendaModel.setOrganizer_id(generalHelper.getStringPref(Utility.ORGANIZER_ID));
                                                speakerAgendaModel.setAgenda_id(agenda.getId());
                                                speakerAgendaModel.setSpeaker_assign_id(agenda.getSpeakers().get(i).getAssign_id());


                                                realm.insertOrUpdate(speakerAgendaModel);
                                                realm.commitTransaction();
                                            }
                                        }
                                    }

                                    //Others settings
                                    feedId = agenda.get_id();
                                    if (agenda.getInteractive_map_location_id() != null) {
                                        locationId = agenda.getInteractive_map_location_id();
                                    }
                                    // dataLoaded is set before populateAgendaDetails so that call
                                    // requests the first page of questions.
                                    dataLoaded = true;


                                    loadSpeakerList();


                                    //If sponsors are available -----------------------------
                                    if ((agenda.getSponsors() != null && !agenda.getSponsors().isEmpty()) || (agenda.getExhibitors() != null && !agenda.getExhibitors().isEmpty())) {
                                        sponsorLayout.setVisibility(View.VISIBLE);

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
                                            bindViewAllSponsors();
                                        } else {
                                            viewAllText.setVisibility(View.GONE);
                                        }
                                        SponsorByAdapter sponsorByAdapter = new SponsorByAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "ScheduleInfoActivity", agenda.getExhibitors(), agenda.getSponsors(), 0);
                                        sponsorsList.setAdapter(sponsorByAdapter);
                                    } else {
                                        sponsorLayout.setVisibility(View.GONE);
                                    }
                                    populateAgendaDetails();

                                } else {
                                    // No agenda in the response: only the speaker list is rebuilt
                                    // and the screen keeps what it shows.
                                    loadSpeakerList();
                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this,"" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);

                    // A failed request only hides the progress bar; the screen keeps its local
                    // data.
                    generalHelper.ignoreMessage("Error comment list", error + " ");
                }
            });

        }
        //If no internet -----------------------------
        else {
            // Offline, the empty state shows only when there is no agenda to display; an unmanaged
            // agenda reports isValid() as true.
            if (agenda == null || !agenda.isValid()) {
                emptyIcon.setImageResource(R.drawable.internet);
                emptyText.setText(getResources().getString(R.string.internet_err));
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
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    /**
     * Works only for sessions that have not started; otherwise a toast explains why.
     * durationSelected "5", "10" or "15" preselects its radio; any other value leaves all
     * unchecked. OK maps the checked radio to "5", "10", "15" or "NO" and, when logged in, online
     * and agendaId is non-empty, sets the bell at once and sends an AGENDA_REMINDER request
     * through the shared bodyParameter. trackId is the list position reported to agendaAdapter. OK
     * always closes the dialog.
     */
    public void showReminderDialog(Context context, String durationSelected, int trackId, String agendaId) {
        if (Long.parseLong(agenda.getStartTimeMilli()) >= System.currentTimeMillis()) {
            Dialog alertDialog1 = new Dialog(context);
            alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog1.setContentView(R.layout.alert_set_reminder);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView tvTitle = alertDialog1.findViewById(R.id.tvAlertTitle);
            Button btnOkay = alertDialog1.findViewById(R.id.btnOkay);
            Button btnCancel = alertDialog1.findViewById(R.id.btnCancel);
            RadioButton radio5Min = alertDialog1.findViewById(R.id.radio5Min);
            RadioButton radio10Min = alertDialog1.findViewById(R.id.radio10Min);
            RadioButton radio15Min = alertDialog1.findViewById(R.id.radio15Min);
            RadioButton radioNone = alertDialog1.findViewById(R.id.radioNone);
            radio5Min.setTypeface(primaryTypeface);
            radio10Min.setTypeface(primaryTypeface);
            radio15Min.setTypeface(primaryTypeface);
            radioNone.setTypeface(primaryTypeface);
            registerButton.setTypeface(boldTypeface);
            actionButton.setTypeface(boldTypeface);

            CompoundButtonCompat.setButtonTintList(radio5Min, checkBoxTintList);
            CompoundButtonCompat.setButtonTintList(radio10Min, checkBoxTintList);
            CompoundButtonCompat.setButtonTintList(radio15Min, checkBoxTintList);
            CompoundButtonCompat.setButtonTintList(radioNone, checkBoxTintList);

            if (durationSelected.equalsIgnoreCase("5")) {
                radio5Min.setChecked(true);
                radio10Min.setChecked(false);
                radio15Min.setChecked(false);
            } else if (durationSelected.equalsIgnoreCase("10")) {
                radio5Min.setChecked(false);
                radio10Min.setChecked(true);
                radio15Min.setChecked(false);
            } else {
                radio5Min.setChecked(false);
                radio10Min.setChecked(false);
                if (durationSelected.equalsIgnoreCase("15")) {
                    radio15Min.setChecked(true);
                } else {
                    radio15Min.setChecked(false);
                }
            }
            radioNone.setChecked(false);
            tvTitle.setTypeface(boldTypeface);
            btnOkay.setTypeface(boldTypeface);
            btnCancel.setTypeface(boldTypeface);
            btnOkay.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            btnCancel.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

            alertDialog1.show();

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog1.dismiss();
                }
            });
            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String durationString;
                    if (radio5Min.isChecked())
                        durationString = "5";
                    else if (radio10Min.isChecked())
                        durationString = "10";
                    else if (radio15Min.isChecked())
                        durationString = "15";
                    else
                        durationString = "NO";
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (agendaId != null && !agendaId.equals("")) {
                                bodyParameter.agenda_id = agendaId;
                                bodyParameter.duration = durationString;
                                bodyParameter.user_type = "AGENDA_REMINDER";
                                if (durationString.equalsIgnoreCase("NO")) {
                                    bellIcon.setColorFilter(Color.WHITE);
                                    bellIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_white));
                                    bellIcon.setSelected(true);
                                } else {
                                    bellIcon.setSelected(true);
                                    bellIcon.setColorFilter(Color.WHITE);
                                    bellIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_active));
                                }
                                agendaApi.setReminder(ScheduleInfoActivity.this, bodyParameter, new ApiCallback() {
                                    @Override
                                    public void onSuccess(MainResponse mainResponse) {
                                        if (mainResponse != null) {
                                            if (mainResponse.getStatus() == 200) {
                                                if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                                    ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) ScheduleInfoActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                                                    generalHelper.showToast(viewGroup1, mainResponse.getMessage());
                                                }
                                                // A returned reminder value and the chosen duration
                                                // are stored on the agenda and passed to the
                                                // schedule list.
                                                if (mainResponse.getData() != null && mainResponse.getData().getReminder() != null) {
                                                    if (realm.isInTransaction()) realm.cancelTransaction();
                                                    realm.beginTransaction();
                                                    agenda.setReminder(mainResponse.getData().getReminder());
                                                    agenda.setDuration(durationString);
                                                    realm.commitTransaction();

                                                    if (agendaAdapter != null)
                                                        agendaAdapter.updateAgenda(agenda.getTrackName(), trackId, mainResponse.getData().getReminder(), durationString, "reminder", agenda, null);
                                                }

                                                // A chosen duration adds a calendar entry that many
                                                // minutes ahead of the start, for example "5" moves
                                                // it 300,000 ms earlier; "NO" deletes the matching
                                                // calendar events.
                                                syncAgendaToCalendar(agenda, (!durationString.equalsIgnoreCase("NO") ? "YES" : "NO"), durationString);
                                                generalHelper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
                                            } else {
                                                generalHelper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        generalHelper.ignoreMessage("Bookmark_response_err", "" + errorMessage);
                                        // On error the bell is redrawn from the agenda's stored
                                        // reminder, which the optimistic change did not touch.
                                        if (agenda.getReminder() != null && agenda.getReminder().equalsIgnoreCase("YES")) {
                                            bellIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_active));
                                            bellIcon.setColorFilter(Color.WHITE);
                                            bellIcon.setSelected(true);
                                        } else {
                                            bellIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_white));
                                            bellIcon.setColorFilter(null);
                                            bellIcon.setSelected(false);
                                        }
                                    }
                                });
                            }
                        }
                    }
                    alertDialog1.dismiss();
                }
            });
        } else {
            ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) ScheduleInfoActivity.this.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup1, getResources().getString(R.string.session_reminder_error_msg));
        }
    }

    /**
     * Bottom sheet with two checkboxes used as an either-or choice. A user tap dismisses the
     * sheet, resets paging (page 0, no pending load, not at the end, no adapter) and reloads
     * questions with sortOrder "1" for recent or "2" for most liked; unchecking the box that was
     * checked reloads with "" for the default order.
     */
    public void showSortDialog() {
        View view2 = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view2);

        TextView tvHeader = view2.findViewById(R.id.tvHeader);
        final CheckBox rdMostLiked = view2.findViewById(R.id.rdMostLiked);
        final CheckBox rdRecentFirst = view2.findViewById(R.id.rdRecentFirst);

        // This local tint list hides the field of the same name and uses a fixed grey for
        // unchecked and THEME_COLOR for checked.
        final ColorStateList checkBoxTintList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#C8C8C8"), //unchecked
                        Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)) //checked
                }
        );

        tvHeader.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        CompoundButtonCompat.setButtonTintList(rdMostLiked, checkBoxTintList);
        CompoundButtonCompat.setButtonTintList(rdRecentFirst, checkBoxTintList);

        // Example: sortOrder "2" checks only most liked, "1" only recent, and "" leaves both
        // unchecked.
        if (sortOrder.equalsIgnoreCase("1")) {
            rdRecentFirst.setChecked(true);
            rdMostLiked.setChecked(false);
        } else {
            rdRecentFirst.setChecked(false);
        }

        if (sortOrder.equalsIgnoreCase("2")) {
            rdMostLiked.setChecked(true);
            rdRecentFirst.setChecked(false);
        } else {
            rdMostLiked.setChecked(false);
        }

        rdRecentFirst.setText(getResources().getString(R.string.recent));
        rdRecentFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isPressed filters out changes made in code, such as setChecked(false) on the
                // other box below, so only the user's own tap triggers a reload.
                if (compoundButton.isPressed()) {
                    try{
                        bottomSheetDialog.dismiss();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    currentPage = 0;
                    commentsVisible = false;
                    hasComments = false;
                    commentCount = 0;
                    // Dropping the adapter makes loadComments attach a new one when the first page
                    // in the new order arrives.
                    commentAdapter = null;
                    if (b) {
                        sortOrder = "1";
                        rdMostLiked.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadComments(String.valueOf(currentPage), sortOrder);
                }
            }
        });

        rdMostLiked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()) {
                    try{
                        bottomSheetDialog.dismiss();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    currentPage = 0;
                    commentsVisible = false;
                    hasComments = false;
                    commentCount = 0;
                    commentAdapter = null;
                    if (b) {
                        sortOrder = "2";
                        rdRecentFirst.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadComments(String.valueOf(currentPage), sortOrder);
                }
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * The Zoom in-meeting callbacks with empty bodies ignore their events.
     */
    @Override
    public void onActiveSpeakerVideoUserChanged(long l) {

    }

    @Override
    public void onActiveVideoUserChanged(long l) {

    }

    /**
     * When ChatApplication reports this class as the top activity, every activity in the task
     * affinity is finished and MainActivityWithSidePanel is started, so back leads to the main
     * screen; otherwise the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        ChatApplication application = (ChatApplication) getApplication();
        boolean isActivityFound = application.getTopActivityClassName(ScheduleInfoActivity.class.getName()).equalsIgnoreCase(ScheduleInfoActivity.class.getName());
        if (isActivityFound) {
            finishAffinity();
            Intent schedule = new Intent(this, MainActivityWithSidePanel.class);
            startActivity(schedule);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {

    }

    @Override
    public void onClick(View v) {    //get the view's id and make decision accordingly
        Intent intent;

        switch (v.getId()) {
            // Bookmark: online and logged in runs toggleBookmark with agendaId; logged out goes to
            // login.
            case R.id.ivToolbarStar: //bookmark on agenda
                if (NetworkUtils.isOnline(this)) {
                    if (!generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                    } else {
                        toggleBookmark(agendaId);
                    }
                } else {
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
                        // The bell passes the agenda's stored duration and the list position to
                        // showReminderDialog; an empty agendaId does nothing.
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
                            // The note dialog gets the agenda id as noted_id with note_type
                            // "AGENDA" and position -1.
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
                    // locationId is set only by loadAgenda from the agenda's map location, so this
                    // link does nothing until a fetch has filled it.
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
                    // fileUrl is used as the attachment URL, and nothing happens when it is
                    // empty.
                    if (fileUrl != null && !fileUrl.equalsIgnoreCase("")) {
                        // The download is recorded at most once per session id, and only when
                        // online; the check result is kept in alreadyTracked. The link still opens
                        // offline, and any failure, such as no app for the URL, is caught and
                        // logged.
                        alreadyTracked = analyticsDbHelper.hasViewedAnalytics("SCHEDULE", "" + sessionIdText, "PDFDOWNLOAD");
                        if (!alreadyTracked) {
                            if (NetworkUtils.isOnline(getApplicationContext())) {
                                generalHelper.trackViewDownload(this, getApplicationContext(),
                                        "SCHEDULE", "" + sessionIdText, "PDFDOWNLOAD", GeneralHelper.getFileNameFromUrl(fileUrl));

                            }
                        }
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(fileUrl));
                        startActivity(browserIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvLikeScheduleCount:
                if (NetworkUtils.isOnline(getApplicationContext())) {
                    // The like list opens only when the tag holds a positive count and the agenda
                    // has a non-empty _id.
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
                            // Example: tag "5" on a liked session sends "NO" and shows 4; on an
                            // unliked one it sends "YES" and shows 6. The heart stays unclickable
                            // until toggleLike's callback runs, and the tag must parse as an int.
                            likeIcon.setClickable(false);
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
                            // likeCountText is passed as null, so toggleLike's error path leaves
                            // the count on screen alone.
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

    /**
     * Runs setup in a fixed order: GeneralHelper and the app locale before setContentView, the API
     * singletons, the shared reminder body, themeColor and the static listeners, then Zoom, window
     * colours, intent extras, the Realm lookup, speakers, the tint list and initViews. The details
     * are filled once from local data, after which the caller decides between a second local fill
     * and a fetch through loadAgenda.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this,this);
        setContentView(R.layout.activity_schedule_info);
        apiRequester = StateCallApi.getInstance(getApplicationContext());
        agendaApi = EventApiManager.getInstance(getApplicationContext());
        bodyParameter = new BodyParameterClass(generalHelper);
        themeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        analyticsDbHelper = AnalyticsDbHelper.getInstance(getApplicationContext());
        AgendaActionListener scheduleListListener = SessionListFragment.scheduleInfoCallback;
        // agendaAdapter may be null when ScheduleDataFragment has not set its listener; every
        // later use checks it.
        agendaAdapter = ScheduleDataFragment.eventListener;
        commentListener = this;
        agendaUpdateListener = this;
        favouriteChangeListener = this;
        feedActionListener = this;
        speakerListener = this;
        reminderListener = this;


        // The SDK is initialised with the keys and domain from Utility; this listener ignores the
        // result.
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
        zoomSdk.initialize(ScheduleInfoActivity.this, zoomSDKInitializeListener, initParams);

        // The layout draws behind the status bar, which gets the theme colour from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(themeColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("agendaData")) {
                // The parcelled agenda is only a starting point; the Realm lookup below replaces
                // it when a stored record matches.
                agenda = getIntent().getExtras().getParcelable("agendaData");
            }
            // Two of these extras land in fields whose names differ from the keys: "status" goes to
            // sessionId and "type" to eventName. Each of the three is reset to "" when its key is
            // absent, so the equalsIgnoreCase checks below do not hit null from a missing key.
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            } else {
                cameFrom = "";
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
            // Later keys overwrite earlier ones: with "agendaId" "12" and "agenda_id_small" "34",
            // eventId ends up "34" while agendaId2 stays "12".
            if (getIntent().getExtras().containsKey("agendaId")) {
                agendaId2 = getIntent().getExtras().getString("agendaId");
                eventId = agendaId2;

            }
            if (getIntent().getExtras().containsKey("id")) {
                agendaId2 = getIntent().getExtras().getString("id");
                eventId = agendaId2;
            }
            if (getIntent().getExtras().containsKey("show_toolbar_icon")) {
                // hasPolls defaults to true when the key is missing, but stays false when the
                // intent carries no extras at all.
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

        // The activity's Realm instance, used by every later read and write in this class.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        RealmQuery<Agenda> agendaQuery;
        Agenda tempAgenda=null;

        // Looks up by "id" when eventId is set and otherwise by "_id" with agendaId, both limited
        // to the current event and organiser.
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

        if (tempAgenda != null) {
            // copyFromRealm detaches the record so it can be read outside transactions; if nothing
            // matches, any parcelled agenda stays in place.
            agenda = realm.copyFromRealm(tempAgenda);
        }

        realm.commitTransaction();

        // loadSpeakerList reads agenda.getId(), so it has to run after the agenda has been
        // resolved.
        loadSpeakerList();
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

        // The session view is sent only online and only when the analytics store has no earlier
        // view record for this id.
        if (agenda != null && agenda.get_id() != null) {


            //Checking for analytics data for Sessions
            if (NetworkUtils.isOnline(getApplicationContext())) {
                alreadyTracked = analyticsDbHelper.hasViewedAnalytics("SCHEDULE", "" + agenda.getId(), "VIEW");
                if (!alreadyTracked) {
                    generalHelper.trackViewDownload(ScheduleInfoActivity.this, getApplicationContext(),
                            "SCHEDULE", "" + agenda.getId(), "VIEW", "");
                }
            }


        }
        // First fill from local data; dataLoaded is still false, so no questions load yet.
        populateAgendaDetails();
        String agendaIdVar = "";
        //For some sources the session is fetched again from the API,
        //otherwise the already loaded data is shown
        if (!cameFrom.equalsIgnoreCase("NotificationScreenPush") && !cameFrom.equalsIgnoreCase("MySessionListAdapter")
                && !cameFrom.equalsIgnoreCase("InteractiveMapLocationAdatepterInner") && !cameFrom.equalsIgnoreCase("LiveSession")
                && !eventName.equalsIgnoreCase("7")) {
            // Example: cameFrom "scheduleList" with agenda id "55" refetches "55"; cameFrom ""
            // fills the screen again locally, marks the data loaded and stops.
            if (agenda == null || agenda.getId() == null || agenda.getId().equalsIgnoreCase("")
                    || cameFrom == null || (!cameFrom.equalsIgnoreCase("NoteListFragmentAdapter")
                    && !cameFrom.equalsIgnoreCase("InteractiveMapLocationAdatepterInner")
                    && !cameFrom.equalsIgnoreCase("FavouritesAdapter") && !cameFrom.equalsIgnoreCase("scheduleList"))) {
                dataLoaded = true;
                populateAgendaDetails();
                return;
            } else {
                dataLoaded = false;
                agendaIdVar = agenda.getId();
            }
        } else {
            // Callers in this branch always refetch: map location callers by eventId, all others
            // by agendaId2.
            dataLoaded = false;

            if (cameFrom.equalsIgnoreCase("InteractiveMapLocationAdatepterInner")) {
                agendaIdVar = eventId;
            } else {
                agendaIdVar = agendaId2;
            }
        }

        // loadAgenda fills the screen again when its response arrives.
        loadAgenda(agendaIdVar);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static bookmark listener so later speaker bookmark changes no longer reach
        // this finished screen.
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
        // Supplies the user's name and email when a webinar asks for registration details before
        // joining.
        inMeetingEventHandler.setRegisterWebinarInfo(generalHelper.getStringPref(Utility.FIRST_NAME) + " " + generalHelper.getStringPref(Utility.LAST_NAME)
                , generalHelper.getStringPref(Utility.EMAIL), false);
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    /**
     * If the shared socket is not connected and the user is logged in, the application's connect
     * and disconnect listeners are removed and added again before connecting, so each is
     * registered once. The saved language is applied again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ChatApplication app = (ChatApplication) getApplication();

        io.socket.client.Socket mSocket = app.getSocket();

        if (!mSocket.connected()) {
            System.out.println("Came here to connect socket - ");
            if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                mSocket.off("disconnect", app.socketDisconnectListener);
                mSocket.off("connect", app.socketConnectListener);
                mSocket.on("disconnect", app.socketDisconnectListener);
                mSocket.on("connect", app.socketConnectListener);
                mSocket.connect();
            }
        }
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only cameFrom and agendaId2 are updated, with "" for missing keys. The screen is not
        // reloaded, and getIntent() still returns the original intent because setIntent is not
        // called.
        if (intent != null) {
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("cameFrom")) {
                    cameFrom = intent.getExtras().getString("cameFrom");
                } else {
                    cameFrom = "";
                }

                if (intent.getExtras().containsKey("agendaId")) {
                    agendaId2 = intent.getExtras().getString("agendaId");
                } else {
                    agendaId2 = "";
                }
            }
        }
        System.out.println("This is on new intent - " + cameFrom + "  " + agendaId2);
    }

    /**
     * A grant reruns syncAgendaToCalendar with the timezone field as the reminder flag and
     * duration as the minutes; the insert branch runs only for a "YES" flag and any other value
     * takes the delete branch. A denial shows a dialog whose positive button opens this app's
     * settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_PERM_WRITE_CALENDAR:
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
                                public void onPositiveClick() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(),
                                            null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                }

                break;
        }
    }

    /** Counts down until the session starts and updates the action button. */
    private class SessionCountdownTimer extends CountDownTimer {

        SessionCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Called when the countdown reaches the session start; enables the join button and sets
         * its label.
         */
        @Override
        public void onFinish() {

            updateActionButton();
        }

        /**
         * Runs about once a minute while waiting: shows GeneralHelper's "starts in" text for the
         * remaining time and keeps the button disabled, or, if the device clock is already past
         * the start, enables it instead. Example: with 180,000 ms left the label shows the
         * starts-in text for that remaining time.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            System.out.println("Timer time out = " + generalHelper.getStartsInText(ScheduleInfoActivity.this, millisUntilFinished));
            if (agenda != null && agenda.getStartTimeMilli() != null) {
                if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                    System.out.println("Timer time in = " + generalHelper.getStartsInText(ScheduleInfoActivity.this, millisUntilFinished));
                    joinSessionButton.setText(generalHelper.getStartsInText(ScheduleInfoActivity.this, millisUntilFinished));
                    disableActionButton();
                } else {
                    System.out.println("Timer time in = " + "finish");
                    updateActionButton();
                }
            }
        }
    }
}
