package com.torritra.activity;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.bdaito.R;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.CustomFileDownloadProgress;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.interfaces.AgendaEventListener;
import com.torritra.interfaces.AgendaReminderListener;
import com.torritra.interfaces.AgendaSortListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.SocketEventListener2;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.MainResponse;
import io.realm.j0;
import io.realm.q0;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.ZoomSDK;

/**
 * Each static listener field holds a single shared reference per interface, so only one instance
 * of this screen can be reached through them at a time.
 */
public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener,
        BookmarkListener, FeedActionListener3, SocketEventListener2, AgendaActionListener,
        AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {
    public static AgendaActionListener agendaActionListener;
    public static AgendaSortListener agendaSortListener;
    public static SocketEventListener2 speakerListener;
    public static BookmarkListener favouriteChangeListener;
    public static FeedActionListener3 feedActionListener;
    public static AgendaReminderListener reminderListener;
    private String agendaId;
    private TextView agendaAttachment;
    private Agenda agenda;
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
    private io.realm.e0 realm;
    private RecyclerView speakerListView;
    private q0<SpeakerAgendaModel> speakerAgendaModels;
    private RecyclerView commentListView;
    private j0<Speaker> speakers;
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
    private AgendaEventListener agendaAdapter;
    private ColorStateList usualColor;
    private LinearLayout commentsLayout;
    private RecyclerView sponsorsList;
    private CommentListAdapter commentAdapter;
    private Toolbar toolbar;
    private GeneralHelper generalHelper;
    private Typeface primaryTypeface;
    private Typeface boldTypeface;
    private TextView title;
    private ProgressBar progressBar;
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
    private ImageView likeIcon;
    private TextView agendaType;
    private TextView likeCount;
    private TextView agendaHost;
    private TextView agendaLanguage;
    private CustomFileDownloadProgress customFileDownloadProgress;
    private TextView seatsLeft;
    private TextView pollsCount;
    private ExpandableTextView expandableTextView;
    private LinearLayout sponsorLayout;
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
    private String ratingLabel = "";
    private String cTimezone = "";
    private String selectedReminder = "";
    private List<Comment> commentList = new ArrayList<>();
    private boolean isCommentsExpanded = false;
    private boolean isHandoutExists = false;
    private int hitCount = 0;
    private int sortBy = 0;
    private boolean isAnonymous = false;
    private boolean stateCall = false;
    private boolean isCommentShow = false;
    private boolean isPollAdded = false;
    private String speakerName = "";
    private float ratingValue = 0.0f;

    private void syncAgendaToCalendar(Agenda agenda_a, String reminderFlag, String selectedReminderText) {

        // add to calendar
        if (reminderFlag.equalsIgnoreCase("YES")) {

            // Only a missing calendar app is caught here. A null or non-numeric start, end or
            // reminder text makes Long.parseLong throw out of this method.
            try {
                long startTime = Long.parseLong((agenda_a.getStartTimeMilli()));
                long endTime = Long.parseLong((agenda_a.getEndTimeMilli()));
                long selectedMinutes = Long.parseLong(selectedReminderText);
                long reminderStartTimemin = TimeUnit.MINUTES.toMillis(selectedMinutes);

                // The reminder lead time is subtracted from the event begin time while the end
                // time stays as it is, so the calendar entry starts earlier and runs longer. For
                // example, a start of 1,000,000,000 ms with reminder text "15" gives 900,000 ms
                // and a begin of 999,100,000 ms.
                long removingMinFromStartTime = startTime - reminderStartTimemin;

                System.out.println("Something with reminderStartTimemin - " + reminderStartTimemin);
                System.out.println("Something with begin - " + startTime);
                System.out.println("Something with removingMinFromStartTime - " + removingMinFromStartTime);

                Intent calendarIntent = new Intent(Intent.ACTION_INSERT)
                        .setType("vnd.android.cursor.item/event")
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, removingMinFromStartTime)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                        .putExtra(CalendarContract.Events.TITLE, agenda_a.getName().trim())
                        .putExtra(CalendarContract.Events.DESCRIPTION, Html.fromHtml(agenda_a.getDescription().trim()) + "")
                        .putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY")
                        .putExtra(CalendarContract.Events._ID, agenda_a.getId())
                        .putExtra(CalendarContract.Events.CALENDAR_ID, 1);
                startActivity(calendarIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getResources().getString(R.string.error_while_adding_event), Toast.LENGTH_SHORT).show();
            }

        } else {
            // remove from calendar
            Uri eventsUri = CalendarContract.Events.CONTENT_URI;
            String whereConditionS = CalendarContract.Events.TITLE + " = ?";
            String[] arr = new String[]{agenda_a.getName().trim()};

            // Without WRITE_CALENDAR the delete would throw SecurityException, so the method
            // returns silently and leaves the calendar unchanged.
            if (ContextCompat.checkSelfPermission(ScheduleInfoActivity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                // without calendar permission there is nothing to remove
                return;
            }
            // Matching is on the trimmed agenda title alone, so every event with that exact title
            // is deleted, in any calendar this app can write to.
            getContentResolver().delete(eventsUri, whereConditionS, arr);
        }
    }

    private void toggleBookmark(String agenda_id) {
        // A null or empty id sends no request and leaves the icon untouched.
        if (agenda_id != null && !agenda_id.equals("")) {
            // bodyParameterClass is a shared field that the callbacks read again when the response
            // arrives. A second toggle before then changes the bookmark value they report.
            bodyParameterClass.agenda_id = agenda_id;
            bodyParameterClass.user_type = "AGENDA_FAV";
            // The icon and selected state flip before the request is sent. onError puts them back
            // from agenda.getIsFav(), which this method does not change before the response.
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
                    // A null result is dropped with no message. Any status other than 200 goes to
                    // handleErrorResponse and leaves the flipped icon as it is.
                    if (result != null) {
                        if (result.getStatus() == 200) {
                            // The toast and the favourite-list updates happen only when the server
                            // sends a non-empty message. A 200 with no message skips them.
                            if (result.getMessage() != null && !result.getMessage().equals("")) {

                                // The toast is anchored on the first child of the activity's
                                // content view.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, result.getMessage());

                                if (FavouritesFragment.activeListener != null) {
                                    FavouritesFragment.activeListener.updateFavoriteStatus(bodyParameterClass.user_type, Utility.MODULE_AGENDA,
                                            reqPosition, agenda_id + "", bodyParameterClass.bookmark);
                                }

                                if (FavouriteListingActivity.activeInstance != null) {
                                    FavouriteListingActivity.activeInstance.updateFavoriteStatus(bodyParameterClass.user_type, Utility.MODULE_AGENDA,
                                            reqPosition, agenda_id + "", bodyParameterClass.bookmark);
                                }
                            }

                            if (result.getData() != null) {
                                // The stored agenda and the list adapter are updated only when the
                                // response carries isFav and an adapter is attached. Otherwise
                                // only the icon reflects the change.
                                if (result.getData().getIsFav() != null &&
                                        agendaAdapter != null) {

                                    if (realm.F()) {
                                        realm.e();
                                    }

                                    realm.a();
                                    // The isFav write is placed between realm.a() and realm.m(),
                                    // after realm.e() has run whenever realm.F() holds. Keep this
                                    // write inside that pair.
                                    agenda.setIsFav(result.getData().getIsFav());
                                    realm.m();

                                    agendaAdapter.updateAgendaItem(agenda.getTrackName(), reqPosition,
                                            result.getData().getIsFav(), "", "bookmark", agenda, null);
                                }
                            }
                            generalHelper.ignoreMessage("Bookmark_response", result.getMessage());
                        } else {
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
     * The button is both disabled and made non-clickable. updateActionButton restores both flags,
     * so the two methods must stay symmetric.
     */
    private void disableActionButton() {
        joinBtn2.setBackgroundColor(getResources().getColor(R.color.disabled_button_color));
        joinBtn2.setTextColor(Color.BLACK);
        joinBtn2.setEnabled(false);
        joinBtn2.setClickable(false);
    }

    private void updateActionButton() {
        // The PRIMARY_COLOR preference must be a colour string Color.parseColor accepts, such as
        // "#RRGGBB". Anything else throws IllegalArgumentException.
        joinBtn2.setBackgroundColor(Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)));
        joinBtn2.setTextColor(Color.WHITE);
        joinBtn2.setEnabled(true);
        joinBtn2.setClickable(true);

        // An end time equal to or later than now shows "join". A past session shows "watch" only
        // if a recording link exists. Otherwise the text keeps its previous value while the button
        // stays enabled. A non-numeric end time throws here.
        if (agenda != null && agenda.getEndTimeMilli() != null && Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
            joinBtn2.setText(getResources().getString(R.string.join_now).toUpperCase());
        } else if (agenda != null && agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
            joinBtn2.setText(getResources().getString(R.string.watch_now).toUpperCase());
        }
    }

    private TextView createTagView(String tagName) {
        TextView itemTag = new TextView(this);
        itemTag.setTypeface(primaryTypeface);
        // AbsListView.LayoutParams lets the tag view sit inside a grid-backed list such as the
        // expandable tag grid.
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

}
