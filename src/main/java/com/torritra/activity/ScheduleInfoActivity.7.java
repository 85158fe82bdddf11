package com.torritra.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.api.EventApiManager;
import com.torritra.api.ApiCallback;
import com.torritra.application.ChatApplication;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.bdaito.R;
import com.torritra.listeners.AgendaEventListener;
import com.torritra.listeners.AgendaActionListener;
import com.torritra.listeners.AgendaSortListener;
import com.torritra.listeners.AgendaReminderListener;
import com.torritra.listeners.FeedActionListener3;
import com.torritra.listeners.SocketEventListener2;
import com.torritra.listeners.BookmarkListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.MainResponse;
import io.realm.Realm;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingServiceListener;

/**
 * Session detail screen. It handles the reminder dialog, the comment sort sheet and back
 * navigation, and is registered as a listener for several agenda, feed, socket and meeting
 * callbacks.
 */
public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener, BookmarkListener, FeedActionListener3, SocketEventListener2, AgendaActionListener, AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {

    private BodyParameterClass bodyParameter;
    private EventApiManager agendaApi;
    private Realm realm;
    private String sessionTitle = "";
    /**
     * Realm object for the shown session. Writes to it happen only inside a Realm transaction, as
     * in the reminder callback.
     */
    private Agenda agenda;
    private Toolbar toolbar;
    private Typeface boldTypeface, primaryTypeface;
    private TextView headerText;
    private Button registerButton, actionButton;
    private CommentListAdapter commentAdapter;
    private SpeakerListAdapter2 speakerAdapter;
    private ImageView bellIcon;
    private AgendaEventListener agendaAdapter;
    private ColorStateList checkBoxTintList;
    private GeneralHelper generalHelper;

    private ImageView iconView;
    private LinearLayout contentLayout;
    private TextView hostText;
    private Button joinButton, joinButton2;
    private boolean commentsVisible = false;
    private NestedScrollView scrollView;
    private boolean hasComments = false;
    /**
     * Page index sent to loadComments as a string. A sort change resets it to 0.
     */
    private int currentPage = 0;
    private int commentCount = 0;
    private boolean hasPolls = false;
    /**
     * "" means default order, "1" recent first and "2" most liked. Any other value leaves both
     * sort boxes unchecked.
     */
    private String sortOrder = "";

    /**
     * A reminder can only be set for a session that has not started. The start time must be a
     * numeric millisecond string, or parseLong throws.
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

            // Only "5", "10" and "15" (case-insensitive) preselect a radio. Any other value,
            // including "NO", leaves all three unchecked.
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
            // The None radio always starts unchecked, whatever was saved.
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
                    // If none of 5, 10 or 15 is checked (None or nothing), the duration is sent as
                    // "NO".
                    String durationString;
                    if (radio5Min.isChecked())
                        durationString = "5";
                    else if (radio10Min.isChecked())
                        durationString = "10";
                    else if (radio15Min.isChecked())
                        durationString = "15";
                    else
                        durationString = "NO";
                    // With no login, no network or an empty agendaId, nothing is sent and the
                    // dialog just closes.
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (agendaId != null && !agendaId.equals("")) {
                                // bodyParameter is a shared field, so these three values overwrite
                                // whatever the last request left there.
                                bodyParameter.agenda_id = agendaId;
                                bodyParameter.duration = durationString;
                                bodyParameter.user_type = "AGENDA_REMINDER";
                                // The bell is updated before the server answers. onError puts it
                                // back from the agenda's stored reminder state.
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
                                        // A null response is ignored silently. Non-200 statuses go
                                        // to the shared error handler below.
                                        if (mainResponse != null) {
                                            if (mainResponse.getStatus() == 200) {
                                                if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                                    ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) ScheduleInfoActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                                                    generalHelper.showToast(viewGroup1, mainResponse.getMessage());
                                                }
                                                if (mainResponse.getData() != null && mainResponse.getData().getReminder() != null) {
                                                    // Realm refuses a nested beginTransaction on the
                                                    // same thread. Any open transaction is discarded
                                                    // first so this write can start.
                                                    if (realm.isInTransaction()) realm.cancelTransaction();
                                                    realm.beginTransaction();
                                                    agenda.setReminder(mainResponse.getData().getReminder());
                                                    agenda.setDuration(durationString);
                                                    realm.commitTransaction();

                                                    // Lets the agenda list update its row without
                                                    // reloading.
                                                    if (agendaAdapter != null)
                                                        agendaAdapter.onAgendaItemChanged(agenda.getTrackName(), trackId, mainResponse.getData().getReminder(), durationString, "reminder", agenda, null);
                                                }

                                                // The calendar sync runs on every 200, even when the
                                                // response carries no reminder. Any duration other
                                                // than "NO" means "YES".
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
                                        // Only a stored value of "YES" counts as an active
                                        // reminder. Null or anything else shows the inactive bell.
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
                    // This runs right after the request is queued, so the dialog closes before the
                    // callback arrives.
                    alertDialog1.dismiss();
                }
            });
        } else {
            ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) ScheduleInfoActivity.this.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup1, getResources().getString(R.string.session_reminder_error_msg));
        }
    }

    public void showSortDialog() {
        View view2 = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view2);

        TextView tvHeader = view2.findViewById(R.id.tvHeader);
        final CheckBox rdMostLiked = view2.findViewById(R.id.rdMostLiked);
        final CheckBox rdRecentFirst = view2.findViewById(R.id.rdRecentFirst);

        // This local tint list hides the field of the same name: grey when unchecked, theme colour
        // when checked. The theme colour pref must be a colour string Color.parseColor accepts, or
        // it throws.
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

        // The two boxes act as an optional single choice. At most one is checked, and both stay
        // clear for the default order.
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
                // isPressed filters out programmatic changes, so the setChecked(false) on the
                // other box does not trigger a second reload.
                if (compoundButton.isPressed()) {
                    try{
                        bottomSheetDialog.dismiss();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // Paging and comment state are reset and the adapter is dropped, so the list
                    // is rebuilt from page 0 in the new order.
                    currentPage = 0;
                    commentsVisible = false;
                    hasComments = false;
                    commentCount = 0;
                    commentAdapter = null;
                    if (b) {
                        sortOrder = "1";
                        rdMostLiked.setChecked(false);
                    } else {
                        // Unchecking the active option goes back to the default order instead of
                        // keeping the old one.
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
     * Empty bodies satisfy InMeetingServiceListener. This screen has nothing to do for these
     * meeting events.
     */
    @Override
    public void onActiveSpeakerVideoUserChanged(long l) {

    }

    @Override
    public void onActiveVideoUserChanged(long l) {

    }

    @Override
    public void onBackPressed() {
        // When the application reports this class as its top activity, back would leave the app.
        // The task is cleared and the main screen opened instead.
        ChatApplication application = (ChatApplication) getApplication();
        boolean isActivityFound = application.getTopActivityClassName(ScheduleInfoActivity.class.getName()).equalsIgnoreCase(ScheduleInfoActivity.class.getName());
        if (isActivityFound) {
            // finishAffinity finishes this activity and those below it in the task that share its
            // affinity, so the main screen starts as the only one.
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
}
