/*
 * Binds meeting rows for a RecyclerView and carries out the actions tapped on them: accept, reject
 * with a note, reschedule, join a video call, open a chat or open a profile. The tab string given
 * at construction picks the row kind in getItemViewType. "upcoming" and "pending" get reception
 * cards; other tabs get timeline cards, with a loader as the last row while pendingNewRow is set.
 * onBindViewHolder fills each kind from the shared meetings list. Accept and reject both end in
 * updateMeetingStatus, which posts to the server and then either opens the accept-options dialog
 * or writes the new status into the row inside a Realm transaction and rebinds it. State shared
 * across rows includes the person fields that the timeline accept button fills and
 * updateMeetingStatus snapshots, and the helper and typefaces that each MeetingViewHolder
 * constructor assigns on the adapter.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SelectAttendeeGenericActivity;
import com.torritra.activity.SetMeetingActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.TimelineFragment;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.MeetingList;
import com.torritra.reponsemodels.MainResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.jitsi.meet.sdk.JitsiMeet;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;

/**
 * Keeps the list reference passed in by the caller and changes it in place. addNewMeetingRow and
 * removeNewMeetingRow add and drop its last entry, and updateMeetingStatus writes statuses into
 * its entries, so the caller sees the same changes.
 */
public class MeetingAdapter extends RecyclerView.Adapter<MeetingAdapter.MeetingViewHolder> {

    /**
     * When true, getItemViewType reports the last position as the loader row (type 2) in tabs
     * other than "upcoming" and "pending". addNewMeetingRow sets it while appending a placeholder
     * entry, and removeNewMeetingRow clears it. Being public, it can also be set directly; the
     * real last meeting is then drawn as a loader.
     */
    public boolean pendingNewRow = false;
    /**
     * Read only for "requests" rows whose status text is PENDING, where true hides the
     * accept/reject row. The setter does not notify, so the change shows only on rows bound
     * afterwards.
     */
    private boolean hideRequestRows = false;
    private Context context;
    private Activity activity;
    /**
     * Stored as given, not copied, and indexed by adapter position everywhere. In the "upcoming"
     * and "pending" tabs getItemCount may report fewer rows than it holds.
     */
    private List<MeetingList> meetings;
    /**
     * Compared case-insensitively against "timeline", "requests", "sent_meetings", "upcoming" and
     * "pending". It decides the row type, the row count, which RealmResults lose their listeners
     * after an accept, and which views a row shows. A null value makes the first equalsIgnoreCase
     * call throw.
     */
    private String meetingTab;
    /**
     * Default Realm instance opened in the constructor. updateMeetingStatus uses it for the write
     * transaction that changes a row's status.
     */
    private io.realm.Realm realm;
    /**
     * Used only in updateMeetingStatus, where the one matching meetingTab has all its change
     * listeners removed after a 200 response. Any of them may be null, which is checked before
     * use.
     */
    private io.realm.RealmResults<MeetingList> timelineResults, requestResults, sentResults;
    /**
     * Not set by the constructor. Each MeetingViewHolder constructor replaces it, and the two
     * typefaces, with a new GeneralHelper for the row's context, so it is null until the first
     * holder is created.
     */
    private GeneralHelper helper;
    private Typeface primaryTypeface, secondaryTypeface;
    /**
     * These fields are overwritten on every bind of a type 0 row, and the accept button of a type 0
     * row sets them from its own row before sending. updateMeetingStatus copies them when the
     * request starts and passes the copies to showAcceptOptionsDialog after an accept response.
     */
    private String fullName, firstName, lastName, designation, organisationName, profileImageUrl,
            profileImageOriginal, targetId;
    /**
     * Obtained through getInstance with the constructor's context. updateMeetingStatus sends the
     * accept_meeting request through it.
     */
    private EventApiManager apiRequester;
    /**
     * Receives requestCalendarEvent for a row the server accepted without asking for auto room
     * allocation.
     */
    private TimelineFragment meetingsFragment;


    /**
     * Both activity and context are kept because the code draws on each. The activity serves
     * resources, content-view lookups and most screen launches; context serves inflation of the
     * loader, Glide, network checks and some intents.
     */
    public MeetingAdapter(Activity activity, Context context, List<MeetingList> meetings,
                          String meetingTab, TimelineFragment meetingsFragment,
                          io.realm.RealmResults<MeetingList> timelineResults, io.realm.RealmResults<MeetingList> requestResults,
                          io.realm.RealmResults<MeetingList> sentResults) {
        this.context = context;
        this.activity = activity;
        this.meetings = meetings;
        this.meetingTab = meetingTab;
        this.meetingsFragment = meetingsFragment;
        this.timelineResults = timelineResults;
        this.requestResults = requestResults;
        this.sentResults = sentResults;
        this.apiRequester = EventApiManager.getInstance(context);
        realm = io.realm.Realm.getDefaultInstance();
    }


    /**
     * Sends the accept or reject choice for one meeting and applies the result. status is "YES"
     * for accept and "NO" for reject, reason carries the rejection note, and position is the row
     * to update. acceptAnyway "YES" adds the accept_anyway flag, which the accept-options dialog
     * uses to retry. The row changes locally only on a 200 response, and only when the server does
     * not report auto room allocation YES. In that case the choice goes to showAcceptOptionsDialog
     * instead.
     */
    private void updateMeetingStatus(String meetingId, final String status, String reason, final int position, String acceptAnyway) {
        // When offline, no request is made and the network error text is shown with showToast,
        // anchored on the first child of the activity's content view.
        if (NetworkUtils.isNetworkAvailable(context)) {
            LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            // BodyParameterClass is built from helper, which a MeetingViewHolder constructor must
            // already have set. Every caller here is a click on a bound row or its dialog, so a
            // holder exists by then.
            BodyParameterClass body = new BodyParameterClass(helper);
            body.meetingId = meetingId;
            body.status = status;
            body.reason = reason;
            // Only a case-insensitive "YES" sets the flag. Any other value, such as the "NO" sent
            // by the row buttons, leaves accept_anyway as BodyParameterClass gives it.
            // acceptAnyway must not be null.
            if (acceptAnyway.equalsIgnoreCase("YES")) {
                body.accept_anyway = "YES";
            }

            // Copies the shared person fields into locals now because the response arrives later.
            // Another row's bind or accept tap may overwrite the fields in between, and the dialog
            // should show the person captured when the request started.
            final String fullName = this.fullName, firstName = this.firstName, lastName = this.lastName,
                    designation = this.designation, organisationName = this.organisationName, profileImageUrl = this.profileImageUrl,
                    profileImageOriginal = this.profileImageOriginal, targetId = this.targetId;
            // The loading dialog is not cancelable, so the user cannot act on another row until
            // one of the callbacks dismisses it.
            apiRequester.refetchMainResponse(activity, "accept_meeting", body, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    // Dismissed first so the loading dialog is gone before any result dialog
                    // appears. The isShowing check and the try keep an exception from dismissing
                    // from stopping the rest of the callback.
                    try {
                        System.out.println("Something with meeting accept response - " + response);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null response skips all handling, and only the closing dismiss runs.
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            // Even on success, the status and message go through
                            // handleErrorResponse, the same call the non-200 branch uses, so the
                            // server message is passed on alike in both cases.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            // Removes the listeners on the current tab's RealmResults before the
                            // local write below, so that write runs with none of them attached.
                            // They are not re-added here. A tab other than these three removes
                            // nothing.
                            if (meetingTab.equalsIgnoreCase("timeline")) {
                                if (timelineResults != null) timelineResults.removeAllChangeListeners();
                            } else if (meetingTab.equalsIgnoreCase("requests")) {
                                if (requestResults != null) requestResults.removeAllChangeListeners();
                            } else if (meetingTab.equalsIgnoreCase("sent_meetings")) {
                                if (sentResults != null) sentResults.removeAllChangeListeners();
                            }
                            // When data is present, the auto room allocation flag chooses between
                            // the dialog and the local write. When data is absent, the local write
                            // in the outer else branch runs directly.
                            if (response.getData() != null) {
                                // With auto room allocation YES, no local status change is made
                                // and the user chooses in the dialog instead. Over-booking YES
                                // gives the dialog with an accept-anyway button. Anything else,
                                // null included, gives the variant whose second button only
                                // cancels.
                                if (response.getData().getAutoRoomAllocation() != null &&
                                        response.getData().getAutoRoomAllocation().equalsIgnoreCase("YES")) {
                                    if (response.getData().getAllowOverBooking() != null &&
                                            response.getData().getAllowOverBooking().equalsIgnoreCase("YES")) {
                                        // The person fields passed here were copied when the
                                        // request started, from the row whose accept was tapped.
                                        showAcceptOptionsDialog("YES", fullName, firstName, lastName, designation, organisationName,
                                                profileImageUrl, profileImageOriginal, targetId, meetingId,
                                                status, reason, position, meetingId);
                                    } else {
                                        showAcceptOptionsDialog("NO", fullName, firstName, lastName, designation, organisationName,
                                                profileImageUrl, profileImageOriginal, targetId, meetingId,
                                                status, reason, position, meetingId);
                                    }
                                } else if (meetings.size() > position) {
                                    // The list may have changed size during the request, so the
                                    // range check guards the get calls. Any write transaction
                                    // still open on this Realm is discarded first, because Realm
                                    // throws when a transaction is begun while one is already
                                    // open.
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    // The setters below change Realm objects, which Realm allows
                                    // only inside a write transaction.
                                    realm.beginTransaction();
                                    // Example: with position 2, status "NO" and reason "busy",
                                    // entry 2 becomes DECLINED with reason "busy". Status "YES"
                                    // gives APPROVED and keeps any existing reason.
                                    if (status.equalsIgnoreCase("YES")) {
                                        meetings.get(position).setMeetingStatus("APPROVED");
                                    } else {
                                        meetings.get(position).setMeetingStatus("DECLINED");
                                        meetings.get(position).setReasonForCancelation(reason);
                                    }
                                    // The calendar event is requested while the transaction is
                                    // still open, with the entry already marked APPROVED.
                                    if (status.equalsIgnoreCase("YES")) {
                                        meetingsFragment.requestCalendarEvent(meetings.get(position));
                                    }
                                    // After the commit, the notify call rebinds the row, so its
                                    // status text, colors and requests-tab buttons follow the new
                                    // status.
                                    realm.commitTransaction();
                                    // The list may have shrunk while the request was in flight.
                                    // The branch is skipped when position is out of range, so the
                                    // get() calls above and the notify call run only within range.
                                    if (meetings.size()>position){
                                        notifyItemChanged(position);
                                    }
                                }
                            } else if (meetings.size() > position) {
                                // Same local write as the branch above, taken when the 200
                                // response carries no data.
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                if (status.equalsIgnoreCase("YES")) {
                                    meetings.get(position).setMeetingStatus("APPROVED");
                                } else {
                                    meetings.get(position).setMeetingStatus("DECLINED");
                                    meetings.get(position).setReasonForCancelation(reason);
                                }
                                if (status.equalsIgnoreCase("YES")) {
                                    meetingsFragment.requestCalendarEvent(meetings.get(position));
                                }
                                realm.commitTransaction();
                                if (meetings.size()>position){
                                    notifyItemChanged(position);
                                }
                            }
                        } else {
                            // Any non-200 status leaves the row and the Realm unchanged, and only
                            // the status and message are passed on.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }

                    // A second dismiss covers paths where the first try ended before dismissing.
                    // The isShowing check makes a repeat call harmless.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On a transport error only the loading dialog is closed. The row and the Realm
                // stay as they were, and no message is shown.
                @Override
                public void onError(String error) {
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // The toast is anchored on the first child of the activity's content frame, so that
            // frame must have at least one child.
            ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
            helper.showToast(vgp, context.getResources().getString(R.string.internet_err));
        }

    }

    /**
     * Opens a video call whose room name is the meeting id, so every join tap for the same meeting
     * id opens the same room on the same server.
     */
    private void launchJitsiMeet(String meetingId) {
        try {
            URL serverURL;
            try {
                serverURL = new URL("https://meet.jit.si");
            } catch (MalformedURLException e) {
                e.printStackTrace();
                throw new RuntimeException("Invalid server URL!");
            }
            // Default options hold the server URL and turn the welcome page off. They are set
            // process-wide through JitsiMeet before the per-call options are built.
            JitsiMeetConferenceOptions defaultOptions
                    = new JitsiMeetConferenceOptions.Builder()
                    .setServerURL(serverURL)
                    .setWelcomePageEnabled(false)
                    .build();
            JitsiMeet.setDefaultConferenceOptions(defaultOptions);

            // The display name is the stored first name and last name joined by a space.
            JitsiMeetUserInfo userInfo = new JitsiMeetUserInfo();
            userInfo.setDisplayName(helper.getStringPref(Utility.FIRST_NAME) + " " + helper.getStringPref(Utility.LAST_NAME));
            // In the per-call options, the room is the meeting id and the subject is fixed. The
            // feature flags turn off invite, live streaming, meeting passwords, picture-in-picture
            // and recording, and keep the watermarks shown.
            JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                    .setRoom(meetingId)
                    .setUserInfo(userInfo)
                    .setSubject("Meeting")
                    .setFeatureFlag("DEFAULT_REMOTE_DISPLAY_NAME", "User")
                    .setFeatureFlag("PROVIDER_NAME","EventApp")
                    .setFeatureFlag("filmStripOnly", false)
                    .setFeatureFlag("SHOW_JITSI_WATERMARK", true)
                    .setFeatureFlag("SHOW_WATERMARK_FOR_GUESTS", true)
                    .setFeatureFlag("VIDEO_QUALITY_LABEL_DISABLED", true)
                    .setFeatureFlag("MOBILE_APP_PROMO", true)
                    .setFeatureFlag("invite.enabled", false)
                    .setFeatureFlag("live-streaming.enabled", false)
                    .setFeatureFlag("meeting-password.enabled", false)
                    .setFeatureFlag("pip.enabled", false)
                    .setFeatureFlag("recording.enabled", false)
                    .build();
            // The launch and every step before it sit in one try. Any exception is caught with no
            // message, so a join tap that fails leaves the user on the current screen.
            JitsiMeetActivity.launch(activity, options);
        } catch (Exception e){

        }
    }

    /**
     * Shows the confirm dialog offered when the server reports auto room allocation. TYPE "YES"
     * (over-booking allowed) makes onNegativeClick retry updateMeetingStatus with accept_anyway.
     * Any other TYPE makes it do nothing. onPositiveClick opens the reschedule screen with the
     * captured person and meeting. meetingId and meeting_id receive the same value from
     * updateMeetingStatus.
     */
    private void showAcceptOptionsDialog(String TYPE, final String fullName, final String firstName, final String lastName,
                                         final String designation, final String organisationName, final String profileImageUrl,
                                         final String profileImageOriginal, final String targetId, final String meetingId, final String status,
                                         final String reason, final int position, final String meeting_id) {
        String reschedule = "", cancel = "", title = "", message = "";
        // The title, message and second label differ by TYPE: the second button reads as accept
        // for "YES" and as cancel otherwise. The reschedule label is the same in both.
        if (TYPE.equalsIgnoreCase("YES")) {
            title = activity.getResources().getString(R.string.meeting_accept_allow_comp_title);
            message = activity.getResources().getString(R.string.meeting_accept_allow_comp_message);
            reschedule = activity.getResources().getString(R.string.meeting_reschedule);
            cancel = activity.getResources().getString(R.string.meeting_accept);
        } else {
            title = activity.getResources().getString(R.string.meeting_accept_not_allow_comp_title);
            message = activity.getResources().getString(R.string.meeting_accept_not_allow_comp_message);
            reschedule = activity.getResources().getString(R.string.meeting_reschedule);
            cancel = activity.getResources().getString(R.string.meeting_cancel);
        }

        // The labels are passed as reschedule and then cancel, and the listener's two methods
        // handle the two choices.
        helper.showConfirmDialog(activity, context, title, message, reschedule, cancel, new DialogActionListener() {
            @Override
            public void onPositiveClick() {
                // RESCHEDULE
                // Go to set meeting page
                Intent toSetMeeting = new Intent(context, SetMeetingActivity.class);
                // These extras tell SetMeetingActivity that it is rescheduling, and give it the
                // person, the meeting, the row position and the tab. The image extras are the
                // thumb path and an original value that the accept button sets to "".
                toSetMeeting.putExtra("cameFrom", "setMeeting");
                toSetMeeting.putExtra("reschedule", "YES");
                toSetMeeting.putExtra("name", fullName);
                toSetMeeting.putExtra("firstname", firstName);
                toSetMeeting.putExtra("lastname", lastName);
                toSetMeeting.putExtra("designation", designation);
                toSetMeeting.putExtra("organisation", organisationName);
                toSetMeeting.putExtra("profileImg", profileImageUrl);
                toSetMeeting.putExtra("profileImgOriginal", profileImageOriginal);
                toSetMeeting.putExtra("targetId", targetId);
                toSetMeeting.putExtra("meeting_id", meeting_id);
                toSetMeeting.putExtra("position", position);
                toSetMeeting.putExtra("meetingTab", meetingTab);
                context.startActivity(toSetMeeting);
            }

            @Override
            public void onNegativeClick() {
                // Accept anyway when overbooking is allowed
                if (TYPE.equalsIgnoreCase("YES")) {
                    // reason is trimmed, so it must be non-null; from the accept button it is "".
                    // If the retried response again reports auto room allocation, this dialog
                    // opens again.
                    updateMeetingStatus(meetingId, status, reason.trim(), position, "YES");
                }
            }
        });
    }

    /**
     * Shows a full-screen note editor for a rejection. Saving sends status "NO" with the trimmed
     * note, which may be empty, through updateMeetingStatus and closes the editor. Closing with
     * the X sends nothing.
     */
    private void showRejectNoteDialog(String meetingId, int position) {
        Typeface ptsfRegular = helper.loadFont(Utility.FONT_REGULAR);

        // The app theme without an action bar gives a full-screen dialog rather than a small
        // floating one.
        final Dialog d = new Dialog(activity, R.style.AppTheme_NoActionBar);

        // no title will appear (this hides the dialog Title)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.activity_take_a_note);

        // Disable blur behind the dialog
        Window window = d.getWindow();
        // Centers the window and clears the blur-behind flag from whatever the theme set.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // Set after the attributes so the window fills the screen in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // d.getWindow() and window are the same Window, and each call replaces the soft input
        // mode. The adjust-resize mode is therefore the one in force when the dialog shows.
        d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE);
        GeneralHelper.applyStatusBarColor(context, d.getWindow(), true, R.color.transparent);

        Toolbar tbToolbar = d.findViewById(R.id.toolbar);
        // THEME_COLOR must be a string Color.parseColor accepts, such as "#RRGGBB". Otherwise it
        // throws, and nothing in this method catches it.
        tbToolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        ImageView ivClose = d.findViewById(R.id.ivClose);
        final TextView tvClear = d.findViewById(R.id.tvClear);
        RelativeLayout relativeLayout = d.findViewById(R.id.linear_take_a_note);
        // The clear action and the progress overlay of the shared note layout are hidden, leaving
        // only the note field and the reject button.
        tvClear.setVisibility(View.GONE);
        RelativeLayout relProgress = d.findViewById(R.id.relProgress);
        relProgress.setVisibility(View.GONE);

        final RelativeLayout relNoteMain = (RelativeLayout) d.findViewById(R.id.relnoteMain);
        final EditText edtTakeANote = d.findViewById(R.id.edtTakeANote);
        final Button btnSave = d.findViewById(R.id.btnSave);
        TextView title = tbToolbar.findViewById(R.id.toolbar_title);
        title.setText(context.getResources().getString(R.string.meeting_confirm_rejection));

        btnSave.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        // Horizontal padding is 16dp on large screens and 8dp otherwise, converted to pixels by
        // dpToPx2.
        if (GeneralHelper.isLargeScreen(context)) {
            relativeLayout.setPadding(helper.dpToPx2(context, 16), 0, helper.dpToPx2(context, 16), 0);
        } else {
            relativeLayout.setPadding(helper.dpToPx2(context, 8), 0, helper.dpToPx2(context, 8), 0);
        }


        edtTakeANote.setTypeface(ptsfRegular);
        edtTakeANote.clearFocus();
        edtTakeANote.setHint(context.getResources().getString(R.string.meeting_rejection_placeholder));

        helper.setCursorColor(edtTakeANote, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        btnSave.setText(context.getResources().getString(R.string.meeting_reject));

        // Add text watcher to edittext to check whether text is present or not, THEN clear button should work
        edtTakeANote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // tvClear is enabled and white while the note holds any text, and disabled and grey
            // when it is empty, even though it stays hidden in this dialog.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    tvClear.setEnabled(true);
                    tvClear.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tvClear.setEnabled(false);
                    tvClear.setTextColor(Color.parseColor("#e3e3e3"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Focus is cleared before the text is read. The status request starts before this dialog
        // is dismissed, and its own loading dialog runs independently of this one.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTakeANote.clearFocus();
                // The note is trimmed before sending; an empty note still sends a rejection with
                // an empty reason.
                updateMeetingStatus(meetingId, "NO", edtTakeANote.getText().toString().trim(), position, "NO");

                // The isShowing check avoids dismissing a dialog that is already closed.
                if (d.isShowing()) {
                    d.dismiss();
                }
            }
        });

        // Closes without any request, so the meeting keeps its current status.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        AnimationUtils.loadAnimation(context, R.anim.scale_text);

        edtTakeANote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        d.show();
    }

    /**
     * Appends an empty placeholder entry and sets pendingNewRow, so in timeline-type tabs the new
     * last row binds as a loader. removeNewMeetingRow undoes both but drops whatever entry is
     * last, so the two calls need to be paired.
     */
    public void addNewMeetingRow() {
        pendingNewRow = true;
        meetings.add(new MeetingList());
        // The inserted index is the new last index: with 4 entries before, the placeholder lands
        // at index 4 and the size becomes 5.
        notifyItemInserted(meetings.size() - 1);
    }

    public void setHideRequestRows(boolean flag){
        hideRequestRows = flag;
    }


    /**
     * Fills a row by its view type: 0 is the timeline meeting card, 1 the reception card for
     * "upcoming" and "pending", and 2 the loader. Both meeting kinds work out the other person
     * from requester and target, format the start time in the stored time zone, load the profile
     * image and attach click handlers. Handlers that need the row's position read it at tap time.
     * Any exception is caught at the end, leaving the row partly filled.
     */
    @Override
    public void onBindViewHolder(MeetingViewHolder holder, int position) {
        System.out.println("reception cam from1");
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // SELECTED_TIMEZONE feeds both formatDate and formatTimeInZone below.
                    String timeZone = helper.getStringPref(Utility.SELECTED_TIMEZONE);
                    System.out.println("Something with selected timezone for meeting - " + timeZone);
                    // A null entry skips all binding, so the recycled holder keeps its previous
                    // text and listeners.
                    if (meetings.get(position) != null) {
                        MeetingList m = meetings.get(position);
                        // Starting the values empty makes missing details print as nothing, not
                        // "null", in the concatenations below.
                        String userId = "", firstName = "", lastName = "", designation = "", organisation = "", profileImgThumb = "",
                                profileImgOriginal = "";
                        // The counterpart is the requester unless the requester is the stored
                        // user; then it is the target. With no requester, it is the target.
                        // Example: the stored user invited someone, so requestedBy matches USER_ID
                        // and the target's details are shown. If the target is also the stored
                        // user, every value stays empty.
                        if (m.getRequestedBy() != null) {
                            if (!m.getRequestedBy().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                if (m.getRequestedBy().getId() != null) {
                                    userId = m.getRequestedBy().getId();
                                }
                                // A last name is taken only together with a first name; a last
                                // name alone is dropped. Example: first name "Ana" with a null
                                // last name gives the name "Ana ".
                                if (m.getRequestedBy().getFirstName() != null && m.getRequestedBy().getLastName() != null) {
                                    firstName = m.getRequestedBy().getFirstName();
                                    lastName = m.getRequestedBy().getLastName();
                                } else if (m.getRequestedBy().getFirstName() != null) {
                                    firstName = m.getRequestedBy().getFirstName();
                                }

                                if (m.getRequestedBy().getDesignation() != null) {
                                    designation = m.getRequestedBy().getDesignation();
                                }

                                if (m.getRequestedBy().getOrganisationName() != null) {
                                    organisation = m.getRequestedBy().getOrganisationName();
                                }

                                // Thumb and original names are read separately, and only the thumb
                                // goes into profileImgPath below.
                                if (m.getRequestedBy().getProfilePictures() != null) {
                                    if (m.getRequestedBy().getProfilePictures().getThumb() != null) {
                                        profileImgThumb = m.getRequestedBy().getProfilePictures().getThumb();
                                    }
                                    if (m.getRequestedBy().getProfilePictures().getOrignal() != null) {
                                        profileImgOriginal = m.getRequestedBy().getProfilePictures().getOrignal();
                                    }
                                }
                            } else {
                                // The target must exist and differ from the stored user; otherwise
                                // the row shows no person.
                                if (m.getTarget() != null && !m.getTarget().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {

                                    if (m.getTarget().getId() != null) {
                                        userId = m.getTarget().getId();
                                    }
                                    if (m.getTarget().getFirstName() != null && m.getTarget().getLastName() != null) {
                                        firstName = m.getTarget().getFirstName();
                                        lastName = m.getTarget().getLastName();
                                    } else if (m.getTarget().getFirstName() != null) {
                                        firstName = m.getTarget().getFirstName();
                                    }

                                    if (m.getTarget().getDesignation() != null) {
                                        designation = m.getTarget().getDesignation();
                                    }

                                    if (m.getTarget().getOrganisationName() != null) {
                                        organisation = m.getTarget().getOrganisationName();
                                    }

                                    if (m.getTarget().getProfilePictures() != null) {
                                        if (m.getTarget().getProfilePictures().getThumb() != null) {
                                            profileImgThumb = m.getTarget().getProfilePictures().getThumb();
                                        }
                                        if (m.getTarget().getProfilePictures().getOrignal() != null) {
                                            profileImgOriginal = m.getTarget().getProfilePictures().getOrignal();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without a requester, the same target rule applies.
                            if (m.getTarget() != null && !m.getTarget().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                if (m.getTarget().getId() != null) {
                                    userId = m.getTarget().getId();
                                }
                                if (m.getTarget().getFirstName() != null && m.getTarget().getLastName() != null) {
                                    firstName = m.getTarget().getFirstName();
                                    lastName = m.getTarget().getLastName();
                                } else if (m.getTarget().getFirstName() != null) {
                                    firstName = m.getTarget().getFirstName();
                                }

                                if (m.getTarget().getDesignation() != null) {
                                    designation = m.getTarget().getDesignation();
                                }

                                if (m.getTarget().getOrganisationName() != null) {
                                    organisation = m.getTarget().getOrganisationName();
                                }

                                if (m.getTarget().getProfilePictures() != null) {
                                    if (m.getTarget().getProfilePictures().getThumb() != null) {
                                        profileImgThumb = m.getTarget().getProfilePictures().getThumb();
                                    }
                                    if (m.getTarget().getProfilePictures().getOrignal() != null) {
                                        profileImgOriginal = m.getTarget().getProfilePictures().getOrignal();
                                    }
                                }
                            }
                        }

                        // With no names the text is a single space, which trims to empty for the
                        // initials check below.
                        holder.nameText.setText(firstName + " " + lastName);
                        String name = holder.nameText.getText().toString();
                        // Example: "Manager" and "Finance" give "Manager at Finance", and
                        // "Manager" alone gives "Manager".
                        if (!designation.equalsIgnoreCase("") && !organisation.equalsIgnoreCase("")) {
                            holder.designationText.setText(designation + " at " + organisation);
                        } else {
                            holder.designationText.setText(designation + organisation);
                        }

                        // The initials image uses the first character of the trimmed name,
                        // upper-cased, when containsLetters accepts it; for example, "ana lee"
                        // gives "A". Otherwise buildProfileImageUrl gets an empty letter and
                        // false.
                        String initialsImageUrl;
                        if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                            //image url when user name is available(show abbreviated name)
                            String firstLetter = ("" + name.trim().charAt(0)).toUpperCase();

                            initialsImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, firstLetter, true);

                        } else {
                            initialsImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }
                        // The path is always the base image URL, then "profile/thumb/", then the
                        // thumb name. With no thumb it ends at "profile/thumb/".
                        String profileImgPath = ApiClient.baseImageUrl + "profile/thumb/" + profileImgThumb;
                        // With an initials URL, the photo loads with the initials image as Glide's
                        // thumbnail request, so the initials can show while the thumb loads.
                        if (!initialsImageUrl.isEmpty()) {
                            holder.profilePhoto.setVisibility(View.VISIBLE);
                            if (!profileImgPath.isEmpty()){
                                // load the thumb with the initials image as thumbnail
                                Glide.with(context)
                                        .load(profileImgPath)
                                        .thumbnail(Glide.with(context).load(initialsImageUrl))
                                        .into(holder.profilePhoto);
                            } else {
                                // initials image only
                                Glide.with(context)
                                        .load(initialsImageUrl)
                                        .thumbnail(Glide.with(context).load(initialsImageUrl))
                                        .into(holder.profilePhoto);
                            }

                        } else {
                            if (!profileImgPath.isEmpty()){
                                holder.profilePhoto.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(profileImgPath)
                                        .into(holder.profilePhoto);
                            } else {
                                if (initialsImageUrl.isEmpty()){
                                    holder.profilePhoto.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        // LinkMovementMethod makes link spans in the message clickable. It is set
                        // on every bind, before the text.
                        holder.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                        // A null message hides the view and clears its text, so a recycled holder
                        // does not keep an earlier message.
                        if (m.getMessage() != null) {
                            holder.messageText.setVisibility(View.VISIBLE);
                            holder.messageText.setText(m.getMessage().trim());
                        } else {
                            holder.messageText.setVisibility(View.GONE);
                            holder.messageText.setText("");
                        }

                        // APPROVED gives dark text, theme-colored dates and the confirmed status
                        // color. DECLINED or RESCHEDULED gives light text and the rejected color.
                        // Any other status, such as PENDING, gives dark text with a dark status.
                        if (m.getMeetingStatus() != null) {
                            holder.statusText.setText(m.getMeetingStatus());
                            holder.sentStatusText.setText(m.getMeetingStatus());
                            if (m.getMeetingStatus().equalsIgnoreCase("APPROVED")) {
                                holder.nameText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                                holder.messageText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                                holder.dateText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.requestDateText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.statusText.setTextColor(activity.getResources().getColor(R.color.confirmed));
                                holder.sentStatusText.setTextColor(activity.getResources().getColor(R.color.confirmed));
                            } else if (!m.getMeetingStatus().equalsIgnoreCase("DECLINED")
                                    && !m.getMeetingStatus().equalsIgnoreCase("RESCHEDULED")) {
                                holder.nameText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                                holder.messageText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                                holder.dateText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.requestDateText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.statusText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                                holder.sentStatusText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            } else {
                                holder.nameText.setTextColor(activity.getResources().getColor(R.color.textLight));
                                holder.messageText.setTextColor(activity.getResources().getColor(R.color.textLight));
                                holder.dateText.setTextColor(activity.getResources().getColor(R.color.textLight));
                                holder.requestDateText.setTextColor(activity.getResources().getColor(R.color.textLight));
                                holder.statusText.setTextColor(activity.getResources().getColor(R.color.rejected));
                                holder.sentStatusText.setTextColor(activity.getResources().getColor(R.color.rejected));
                            }
                        } else {
                            holder.statusText.setText("");
                            holder.sentStatusText.setText("");
                        }

                        // The formatted date and time are each trimmed and upper-cased, then
                        // joined with ", " in both date views. A missing start time clears both.
                        if (m.getMeetingStartTimeMilli() != null && !m.getMeetingStartTimeMilli().isEmpty()) {
                            String startDate = helper.formatDate(m.getMeetingStartTimeMilli(), timeZone);
                            String startTime = helper.formatTimeInZone(m.getMeetingStartTimeMilli(), timeZone);
                            holder.dateText.setText(startDate.trim().toUpperCase() + ", " + startTime.trim().toUpperCase());
                            holder.requestDateText.setText(startDate.trim().toUpperCase() + ", " + startTime.trim().toUpperCase());
                        } else {
                            holder.dateText.setText("");
                            holder.requestDateText.setText("");
                        }

                        // The venue line and its divider appear only for a non-empty venue name,
                        // prefixed with the "at" string.
                        if (m.getVenue() != null) {
                            if (m.getVenue().getName() != null && !m.getVenue().getName().equalsIgnoreCase("")) {
                                holder.venueText.setText(context.getResources().getString(R.string.at) + " " + m.getVenue().getName());
                                holder.venueDivider.setVisibility(View.VISIBLE);
                            } else {
                                holder.venueDivider.setVisibility(View.GONE);
                                holder.venueText.setText("");
                            }
                        } else {
                            holder.venueDivider.setVisibility(View.GONE);
                            holder.venueText.setText("");
                        }

                        // The decline reason is set before the tab branches because those branches
                        // read it back to decide whether the reason block shows.
                        holder.declineReasonText.setMovementMethod(LinkMovementMethod.getInstance());
                        if (m.getReasonForCancelation() != null) {
                            holder.declineReasonText.setText(m.getReasonForCancelation());
                        } else {
                            holder.declineReasonText.setText("");
                        }

                        // One LayoutParams object gets tab-specific margins in the branches below
                        // and is applied to the container at the end.
                        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                TableRow.LayoutParams.WRAP_CONTENT);
                        // In the timeline tab, the dotted timeline rows and the join button show,
                        // and the request buttons and decline block are hidden. Margins are 16,
                        // 16, 4 and 19dp for left, top, right and bottom.
                        if (meetingTab.equalsIgnoreCase("timeline")) {
                            holder.firstDotRow.setVisibility(View.VISIBLE);
                            holder.dateStatusRow.setVisibility(View.GONE);
                            holder.sentStatusText.setVisibility(View.GONE);
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.requestsRow.setVisibility(View.GONE);
                            holder.joinButton.setVisibility(View.VISIBLE);
                            holder.divider.setVisibility(View.VISIBLE);
                            // Only the first row gets 16dp top padding on its head. Other rows
                            // reset it to 0 because holders are recycled.
                            if (position == 0) {
                                holder.headLayout.setPadding(0, helper.dpToPx2(context, 16), 0, 0);
                            } else {
                                holder.headLayout.setPadding(0, 0, 0, 0);
                            }
                            // The bottom dot row, whose click opens attendee selection for a new
                            // meeting, stays visible only on the last row. The first call is
                            // overridden by the check that follows.
                            holder.bottomDotRow.setVisibility(View.VISIBLE);
                            // bottom dot only on the last row
                            if (position == meetings.size() - 1) {
                                holder.bottomDotRow.setVisibility(View.VISIBLE);
                            } else {
                                holder.bottomDotRow.setVisibility(View.GONE);
                            }
                            holder.declineDivider.setVisibility(View.GONE);
                            holder.declineReasonText.setVisibility(View.GONE);
                            holder.declineReasonHeadText.setVisibility(View.GONE);
                            params.setMargins(helper.dpToPx2(context, 16), helper.dpToPx2(context, 16),
                                    helper.dpToPx2(context, 4), helper.dpToPx2(context, 19));
                        } else if (meetingTab.equalsIgnoreCase("requests")) {
                            // The requests tab branches on the status text set earlier in this
                            // bind, so that text must be set before this point. Moving the status
                            // block below would make these checks read a recycled row's status.
                            holder.firstDotRow.setVisibility(View.GONE);
                            holder.dateStatusRow.setVisibility(View.VISIBLE);
                            holder.statusText.setVisibility(View.GONE);
                            holder.joinButton.setVisibility(View.GONE);
                            // PENDING rows show the accept/reject row unless hideRequestRows is
                            // set, and hide the status text and the decline block.
                            if (holder.sentStatusText.getText().toString().equalsIgnoreCase("PENDING")) {
                                if (hideRequestRows) {
                                    holder.requestsRow.setVisibility(View.GONE);
                                } else {
                                    holder.requestsRow.setVisibility(View.VISIBLE);
                                }
                                holder.sentStatusText.setVisibility(View.GONE);
                                holder.declineDivider.setVisibility(View.GONE);
                                holder.declineReasonText.setVisibility(View.GONE);
                                holder.declineReasonHeadText.setVisibility(View.GONE);
                            } else if (!holder.sentStatusText.getText().toString().equalsIgnoreCase("DECLINED")) {
                                // A status other than PENDING or DECLINED, for example APPROVED,
                                // shows the status text with no buttons.
                                holder.requestsRow.setVisibility(View.GONE);
                                holder.joinButton.setVisibility(View.GONE);
                                holder.sentStatusText.setVisibility(View.VISIBLE);
                                holder.declineDivider.setVisibility(View.GONE);
                                holder.declineReasonText.setVisibility(View.GONE);
                                holder.declineReasonHeadText.setVisibility(View.GONE);
                            } else {
                                holder.requestsRow.setVisibility(View.GONE);
                                holder.joinButton.setVisibility(View.GONE);
                                holder.sentStatusText.setVisibility(View.VISIBLE);
                                // DECLINED rows show the reason block only when the trimmed reason
                                // is non-empty.
                                if (!holder.declineReasonText.getText().toString().trim().equalsIgnoreCase("")) {
                                    holder.declineDivider.setVisibility(View.VISIBLE);
                                    holder.declineReasonText.setVisibility(View.VISIBLE);
                                    holder.declineReasonHeadText.setVisibility(View.VISIBLE);
                                } else {
                                    holder.declineDivider.setVisibility(View.GONE);
                                    holder.declineReasonText.setVisibility(View.GONE);
                                    holder.declineReasonHeadText.setVisibility(View.GONE);
                                }
                            }
                            holder.divider.setVisibility(View.GONE);
                            holder.bottomDotRow.setVisibility(View.GONE);
                            holder.headLayout.setPadding(0, 0, 0, 0);
                            params.setMargins(helper.dpToPx2(context, 4), helper.dpToPx2(context, 16),
                                    helper.dpToPx2(context, 4), helper.dpToPx2(context, 0));
                        } else {
                            // Any other tab, such as "sent_meetings", always shows the status text
                            // and never the request buttons. The reason block shows when the
                            // reason text is non-empty without trimming, so a reason of only
                            // spaces still shows it here.
                            holder.firstDotRow.setVisibility(View.GONE);
                            holder.dateStatusRow.setVisibility(View.VISIBLE);
                            holder.sentStatusText.setVisibility(View.VISIBLE);
                            holder.statusText.setVisibility(View.GONE);
                            holder.requestsRow.setVisibility(View.GONE);
                            holder.joinButton.setVisibility(View.GONE);
                            holder.divider.setVisibility(View.GONE);
                            if (!holder.declineReasonText.getText().toString().equalsIgnoreCase("")) {
                                holder.declineDivider.setVisibility(View.VISIBLE);
                                holder.declineReasonText.setVisibility(View.VISIBLE);
                                holder.declineReasonHeadText.setVisibility(View.VISIBLE);
                            } else {
                                holder.declineDivider.setVisibility(View.GONE);
                                holder.declineReasonText.setVisibility(View.GONE);
                                holder.declineReasonHeadText.setVisibility(View.GONE);
                            }
                            holder.bottomDotRow.setVisibility(View.GONE);
                            holder.headLayout.setPadding(0, 0, 0, 0);
                            params.setMargins(helper.dpToPx2(context, 4), helper.dpToPx2(context, 16),
                                    helper.dpToPx2(context, 4), helper.dpToPx2(context, 0));
                        }
                        // Applying the params replaces any earlier params on the container, so
                        // margins do not build up across binds.
                        holder.containerLayout.setLayoutParams(params);
                        // These final copies are for the accept lambda, which stores them into the
                        // shared person fields when tapped.
                        final String rowName = name, rowFirstName = firstName, rowLastName = lastName,
                                rowDesignation = designation, rowOrganisation = organisation, rowProfileImgPath = profileImgPath, rowUserId = userId;

                        // Meeting Attendees accept DeaL
                        holder.acceptButton.setOnClickListener(v -> {
                            // The row's person is written into the shared fields just before the
                            // request, so updateMeetingStatus snapshots this row rather than the
                            // last one bound.
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                this.fullName = rowName;
                                this.firstName = rowFirstName;
                                this.lastName = rowLastName;
                                this.designation = rowDesignation;
                                this.organisationName = rowOrganisation;
                                this.profileImageUrl = rowProfileImgPath;
                                this.profileImageOriginal = "";
                                this.targetId = rowUserId;
                                // getAdapterPosition is read at tap time, so the id and position
                                // match the row's current place even after earlier insertions or
                                // removals.
                                updateMeetingStatus(meetings.get(holder.getAdapterPosition()).get_id(), "YES", "", holder.getAdapterPosition(), "NO");
                            } else {
                                ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
                                ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
                                helper.showToast(vgp, context.getResources().getString(R.string.internet_err));
                            }
                        });

                        // Meeting Attendees Reject Deal
                        holder.rejectButton.setOnClickListener(v -> {
                            // Reject only opens the note dialog; the request is sent from the
                            // dialog's save button.
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                // The meeting id and the row position are both read when the
                                // button is clicked.
                                showRejectNoteDialog(meetings.get(holder.getAdapterPosition()).get_id(), holder.getAdapterPosition());
                            } else {
                                ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
                                ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
                                helper.showToast(vgp, context.getResources().getString(R.string.internet_err));
                            }
                        });

                        // Join uses the meeting captured at bind time, and a null id does nothing.
                        // Analytics is recorded before the call screen opens.
                        holder.joinButton.setOnClickListener(v -> {
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                if (m.get_id() != null) {
                                    helper.trackMeetingAnalytics(activity, m.get_id(), null);
                                    launchJitsiMeet(m.get_id());
                                }
                            } else {
                                ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
                                ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
                                helper.showToast(vgp, context.getResources().getString(R.string.internet_err));
                            }
                        });

                        // remembered for the accept-options dialog
                        this.designation = designation;
                        this.organisationName = organisation;
                        this.firstName = firstName;
                        this.lastName = lastName;
                        this.profileImageUrl = profileImgPath;
                        this.profileImageOriginal = "";
                        this.targetId = userId;
                        this.fullName = name;

                        // These final copies are for the profile listener; the position extra is
                        // read at tap time instead.
                        final String finalName = name;
                        final String finalDesignation = designation;
                        final String finalOrganisation = organisation;
                        final String finalProfileImgPath = profileImgPath;
                        final String finalUserId = userId;
                        // TO ATTENDEE PROFILE PAGE TOO
                        holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The profile screen gets cameFrom "chatScreen" and the
                                // counterpart's name, designation, organisation, thumb path and
                                // id.
                                Intent intentToAttendeeProfile = new Intent(activity, AttendeeProfileActivity.class);
                                intentToAttendeeProfile.putExtra("cameFrom", "chatScreen");
                                intentToAttendeeProfile.putExtra("name", finalName);
                                intentToAttendeeProfile.putExtra("designation", finalDesignation);
                                intentToAttendeeProfile.putExtra("organisation", finalOrganisation);
                                intentToAttendeeProfile.putExtra("profileImg", finalProfileImgPath);
                                intentToAttendeeProfile.putExtra("targetId", finalUserId);
                                intentToAttendeeProfile.putExtra("position", holder.getAdapterPosition());
                                activity.startActivity(intentToAttendeeProfile);
                            }
                        });

                        // Start a new meeting from the bottom row
                        holder.bottomDotRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens attendee selection with cameFrom "meeting". When offline,
                                // it shows the network error instead.
                                if (NetworkUtils.isNetworkAvailable(activity)) {
                                    Intent intent = new Intent(activity, SelectAttendeeGenericActivity.class);
                                    intent.putExtra("cameFrom", "meeting");
                                    activity.startActivity(intent);
                                } else {
                                    ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
                                    ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
                                    helper.showToast(vgp, context.getResources().getString(R.string.internet_err));
                                }
                            }
                        });
                    }
                    break;

                // Reception card: the tab picks which parts of the card show before the person
                // details are filled in.
                case 1:
                    System.out.println("reception cam from");
                    String timeZone1 = helper.getStringPref(Utility.SELECTED_TIMEZONE);
                    System.out.println("Something with selected timezone for meeting - " + timeZone1);
                    if (meetingTab.equalsIgnoreCase("pending")) {
                        // In the pending tab, APPROVED shows the status in the confirmed color
                        // with the join button, and hides the left layout.
                        if (meetings.get(position) != null && meetings.get(position).getMeetingStatus() != null &&
                                meetings.get(position).getMeetingStatus().equalsIgnoreCase("APPROVED")) {
                            holder.pendingLayout.setVisibility(View.VISIBLE);
                            holder.joinButton.setVisibility(View.VISIBLE);
                            holder.leftLayout.setVisibility(View.GONE);
                            holder.rightLayout.setVisibility(View.VISIBLE);
                            holder.upcomingButtonsLayout.setVisibility(View.GONE);
                            holder.sentStatusText.setVisibility(View.VISIBLE);
                            holder.sentStatusText.setText(meetings.get(position).getMeetingStatus());
                            holder.sentStatusText.setTextColor(activity.getResources().getColor(R.color.confirmed));
                        } else if (meetings.get(position) != null && meetings.get(position).getMeetingStatus() != null &&
                                (meetings.get(position).getMeetingStatus().equalsIgnoreCase("DECLINED") ||
                                        meetings.get(position).getMeetingStatus().equalsIgnoreCase("RESCHEDULED"))) {
                            // DECLINED or RESCHEDULED uses the same layout as approved but in the
                            // rejected color, and the join button still shows.
                            holder.pendingLayout.setVisibility(View.VISIBLE);
                            holder.joinButton.setVisibility(View.VISIBLE);
                            holder.leftLayout.setVisibility(View.GONE);
                            holder.rightLayout.setVisibility(View.VISIBLE);
                            holder.upcomingButtonsLayout.setVisibility(View.GONE);
                            holder.sentStatusText.setVisibility(View.VISIBLE);
                            holder.sentStatusText.setText(meetings.get(position).getMeetingStatus());
                            holder.sentStatusText.setTextColor(activity.getResources().getColor(R.color.rejected));
                        } else {
                            // Any other status shows no status text and no join button. The left
                            // layout is hidden when the stored user made the request and shown
                            // otherwise.
                            holder.sentStatusText.setVisibility(View.GONE);
                            holder.rightLayout.setVisibility(View.VISIBLE);
                            holder.pendingLayout.setVisibility(View.VISIBLE);
                            holder.joinButton.setVisibility(View.GONE);
                            holder.upcomingButtonsLayout.setVisibility(View.GONE);
                            holder.sentStatusText.setText("");
                            holder.sentStatusText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            // The requester's id must be non-null here, since equalsIgnoreCase is
                            // called on it. A null id throws, and the catch at the end stops the
                            // bind.
                            if (meetings.get(position) != null && meetings.get(position).getRequestedBy() != null &&
                                    meetings.get(position).getRequestedBy().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                holder.leftLayout.setVisibility(View.GONE);
                            } else {
                                holder.leftLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    } else if (meetingTab.equalsIgnoreCase("upcoming")) {
                        // In the upcoming tab, the join button always shows, and the status text
                        // and left layout never do.
                        holder.sentStatusText.setVisibility(View.GONE);
                        holder.pendingLayout.setVisibility(View.VISIBLE);
                        holder.joinButton.setVisibility(View.VISIBLE);
                        holder.leftLayout.setVisibility(View.GONE);
                        holder.rightLayout.setVisibility(View.VISIBLE);
                        holder.upcomingButtonsLayout.setVisibility(View.GONE);
                        holder.sentStatusText.setText("");
                        holder.sentStatusText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                    } else {
                        // Any other tab hides every part of the card; only the person details and
                        // the date are filled in below.
                        holder.sentStatusText.setVisibility(View.GONE);
                        holder.joinButton.setVisibility(View.GONE);
                        holder.pendingLayout.setVisibility(View.GONE);
                        holder.leftLayout.setVisibility(View.GONE);
                        holder.rightLayout.setVisibility(View.GONE);
                        holder.upcomingButtonsLayout.setVisibility(View.GONE);
                        holder.sentStatusText.setText("");
                        holder.sentStatusText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                    }

                    if (meetings.get(position) != null) {
                        MeetingList m = meetings.get(position);
                        String userId = "", firstName = "", lastName = "", designation = "", organisation = "", profileImgThumb = "",
                                profileImgOriginal = "";
                        // The counterpart rule mirrors the timeline card's order. If the stored
                        // user is the requester, the target is shown. Any other requester is shown
                        // directly, and with no requester the target is shown.
                        if (m.getRequestedBy() != null) {
                            if (m.getRequestedBy().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                if (m.getTarget() != null && !m.getTarget().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                    if (m.getTarget().getId() != null) {
                                        userId = m.getTarget().getId();
                                    }
                                    if (m.getTarget().getFirstName() != null && m.getTarget().getLastName() != null) {
                                        firstName = m.getTarget().getFirstName();
                                        lastName = m.getTarget().getLastName();
                                    } else if (m.getTarget().getFirstName() != null) {
                                        firstName = m.getTarget().getFirstName();
                                    }

                                    if (m.getTarget().getDesignation() != null) {
                                        designation = m.getTarget().getDesignation();
                                    }

                                    if (m.getTarget().getOrganisationName() != null) {
                                        organisation = m.getTarget().getOrganisationName();
                                    }

                                    if (m.getTarget().getProfilePictures() != null) {
                                        if (m.getTarget().getProfilePictures().getThumb() != null) {
                                            profileImgThumb = m.getTarget().getProfilePictures().getThumb();
                                        }
                                        if (m.getTarget().getProfilePictures().getOrignal() != null) {
                                            profileImgOriginal = m.getTarget().getProfilePictures().getOrignal();
                                        }
                                    }
                                }
                            } else {
                                if (m.getRequestedBy().getId() != null) {
                                    userId = m.getRequestedBy().getId();
                                }
                                if (m.getRequestedBy().getFirstName() != null && m.getRequestedBy().getLastName() != null) {
                                    firstName = m.getRequestedBy().getFirstName();
                                    lastName = m.getRequestedBy().getLastName();
                                } else if (m.getRequestedBy().getFirstName() != null) {
                                    firstName = m.getRequestedBy().getFirstName();
                                }

                                if (m.getRequestedBy().getDesignation() != null) {
                                    designation = m.getRequestedBy().getDesignation();
                                }

                                if (m.getRequestedBy().getOrganisationName() != null) {
                                    organisation = m.getRequestedBy().getOrganisationName();
                                }

                                if (m.getRequestedBy().getProfilePictures() != null) {
                                    if (m.getRequestedBy().getProfilePictures().getThumb() != null) {
                                        profileImgThumb = m.getRequestedBy().getProfilePictures().getThumb();
                                    }
                                    if (m.getRequestedBy().getProfilePictures().getOrignal() != null) {
                                        profileImgOriginal = m.getRequestedBy().getProfilePictures().getOrignal();
                                    }
                                }
                            }
                        } else {
                            if (m.getTarget() != null && !m.getTarget().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                if (m.getTarget().getId() != null) {
                                    userId = m.getTarget().getId();
                                }
                                if (m.getTarget().getFirstName() != null && m.getTarget().getLastName() != null) {
                                    firstName = m.getTarget().getFirstName();
                                    lastName = m.getTarget().getLastName();
                                } else if (m.getTarget().getFirstName() != null) {
                                    firstName = m.getTarget().getFirstName();
                                }

                                if (m.getTarget().getDesignation() != null) {
                                    designation = m.getTarget().getDesignation();
                                }

                                if (m.getTarget().getOrganisationName() != null) {
                                    organisation = m.getTarget().getOrganisationName();
                                }

                                if (m.getTarget().getProfilePictures() != null) {
                                    if (m.getTarget().getProfilePictures().getThumb() != null) {
                                        profileImgThumb = m.getTarget().getProfilePictures().getThumb();
                                    }
                                    if (m.getTarget().getProfilePictures().getOrignal() != null) {
                                        profileImgOriginal = m.getTarget().getProfilePictures().getOrignal();
                                    }
                                }
                            }
                        }

                        // Name, designation and image follow the same steps as the timeline card.
                        holder.nameText.setText(firstName + " " + lastName);
                        String name = holder.nameText.getText().toString();
                        if (!designation.equalsIgnoreCase("") && !organisation.equalsIgnoreCase("")) {
                            holder.designationText.setText(designation + " at " + organisation);
                        } else {
                            holder.designationText.setText(designation + organisation);
                        }

                        String initialsImageUrl;
                        if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                            //image url when user name is available(show abbreviated name)
                            String firstLetter = ("" + name.trim().charAt(0)).toUpperCase();

                            initialsImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, firstLetter, true);

                        } else {
                            initialsImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        String profileImgPath = ApiClient.baseImageUrl + "profile/thumb/" + profileImgThumb;
                        if (!initialsImageUrl.isEmpty()) {
                            holder.profilePhoto.setVisibility(View.VISIBLE);
                            if (!profileImgPath.isEmpty()){
                                // load the thumb with the initials image as thumbnail
                                Glide.with(context)
                                        .load(profileImgPath)
                                        .thumbnail(Glide.with(context).load(initialsImageUrl))
                                        .into(holder.profilePhoto);
                            } else {
                                // initials image only
                                Glide.with(context)
                                        .load(initialsImageUrl)
                                        .thumbnail(Glide.with(context).load(initialsImageUrl))
                                        .into(holder.profilePhoto);
                            }

                        } else {
                            if (!profileImgPath.isEmpty()){
                                holder.profilePhoto.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(profileImgPath)
                                        .into(holder.profilePhoto);
                            } else {
                                if (initialsImageUrl.isEmpty()){
                                    holder.profilePhoto.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        // Only the request date view exists in this layout, and it always uses the
                        // theme color.
                        holder.requestDateText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        if (m.getMeetingStartTimeMilli() != null && !m.getMeetingStartTimeMilli().isEmpty()) {
                            String startDate = helper.formatDate(m.getMeetingStartTimeMilli(), timeZone1);
                            String startTime = helper.formatTimeInZone(m.getMeetingStartTimeMilli(), timeZone1);
                            holder.requestDateText.setText(startDate.trim().toUpperCase() + ", " + startTime.trim().toUpperCase());
                        } else {
                            holder.requestDateText.setText("");
                        }

                        // Reception Meeting Attendees accept DeaL
                        holder.acceptButton.setOnClickListener(v -> {
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                // Unlike the timeline accept, this does not set the shared person
                                // fields. A dialog opened from this response receives whatever
                                // those fields last held.
                                updateMeetingStatus(meetings.get(holder.getAdapterPosition()).get_id(), "YES", "", holder.getAdapterPosition(), "NO");
                            } else {
                                ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
                                ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
                                helper.showToast(vgp, context.getResources().getString(R.string.internet_err));
                            }
                        });

                        // Meeting Attendees Reject Deal
                        holder.rejectButton.setOnClickListener(v -> {
                            // Reject only opens the note dialog, using the position read at tap
                            // time.
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                showRejectNoteDialog(meetings.get(holder.getAdapterPosition()).get_id(), holder.getAdapterPosition());
                            } else {
                                ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
                                ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
                                helper.showToast(vgp, context.getResources().getString(R.string.internet_err));
                            }
                        });

                        holder.joinButton.setOnClickListener(v -> {
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                if (m.get_id() != null) {
                                    helper.trackMeetingAnalytics(activity, m.get_id(), null);
                                    launchJitsiMeet(m.get_id());
                                }
                            } else {
                                ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
                                ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
                                helper.showToast(vgp, context.getResources().getString(R.string.internet_err));
                            }
                        });

                        // These final copies are for the chat listener. openChat receives the
                        // original name and then the thumb name, as its profileImageOriginal and
                        // profileImageUrl.
                        final String finalUserId = userId;
                        final String finalFirstName = firstName;
                        final String finalLastName = lastName;
                        final String finalDesignation = designation;
                        final String finalOrganisation = organisation;
                        final String finalProfileImgOriginal = profileImgOriginal;
                        final String finalProfileImgThumb = profileImgThumb;
                        holder.chatButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The position passed to openChat is read at tap time.
                                openChat(finalUserId, finalFirstName, finalLastName, finalDesignation, finalOrganisation, finalProfileImgOriginal, finalProfileImgThumb, holder.getAdapterPosition());
                            }
                        });

                        holder.secondChatButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The second chat button repeats the first one's click, so both
                                // open the same chat.
                                holder.chatButton.performClick();
                            }
                        });

                        // TO ATTENDEE PROFILE PAGE TOO
                        final String finalName = name;
                        final String finalProfileImgPath = profileImgPath;
                        holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentToAttendeeProfile = new Intent(activity, AttendeeProfileActivity.class);
                                intentToAttendeeProfile.putExtra("cameFrom", "chatScreen");
                                intentToAttendeeProfile.putExtra("name", finalName);
                                intentToAttendeeProfile.putExtra("designation", finalDesignation);
                                intentToAttendeeProfile.putExtra("organisation", finalOrganisation);
                                intentToAttendeeProfile.putExtra("profileImg", finalProfileImgPath);
                                intentToAttendeeProfile.putExtra("targetId", finalUserId);
                                intentToAttendeeProfile.putExtra("position", holder.getAdapterPosition());
                                activity.startActivity(intentToAttendeeProfile);
                            }
                        });
                    }
                    break;
                // Loader row: the progress bar is shown and its indeterminate drawable is tinted
                // with the theme color.
                case 2:
                    holder.loadingBar.setVisibility(View.VISIBLE);
                    holder.loadingBar.getIndeterminateDrawable()
                            .setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            // Any exception in a bind, such as an unparsable theme color or a null id, ends here
            // with only a console line. The row keeps whatever was set before it.
            System.out.println("Something with exception -- " + e.getMessage());
        }
    }

    /**
     * Types 0 and 1 inflate their row layouts with no parent, while the loader inflates against
     * the parent without attaching. Any other type returns null.
     */
    @Override
    public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeetingViewHolder viewHolder = null;

        switch (viewType) {
            case 0: //timeline
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // With a null parent, the layout_ attributes on the row's root are not turned into
                // layout params.
                View v = inflater.inflate(R.layout.layout_meeting_timeline_single_row, null);
                viewHolder = new MeetingViewHolder(v, 0);
                break;
            case 1: //reception
                LayoutInflater inflater1 = LayoutInflater.from(parent.getContext());
                View v1 = inflater1.inflate(R.layout.reception_meeting_layout, null);
                viewHolder = new MeetingViewHolder(v1, 1);
                break;
            case 2: //loader
                View row = LayoutInflater.from(context).
                        inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new MeetingViewHolder(row, 2);
                break;
        }
        return viewHolder;
    }

    /**
     * Opens the chat screen for one person when online and logged in. When logged out it goes to
     * the login screen, and when offline it shows the network error. The name is built from
     * trimmed parts, so " Ana " and "Lee" give "Ana Lee". Either part alone is used if the other
     * is null, and both null give "".
     */
    public void openChat(String userId, String firstName, String lastName, String designation, String organisationName, String profileImageOriginal, String profileImageUrl, int position) {
        String name;
        if (firstName != null && lastName != null) {
            name = firstName.trim() + " " + lastName.trim();
        } else if (firstName != null) {
            name = firstName.trim();
        } else if (lastName != null) {
            name = lastName.trim();
        } else {
            name = "";
        }
        if (NetworkUtils.isNetworkAvailable(context)){
            if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                // Open chat window
                Intent intent = new Intent(context, SingleUserChatActivity.class);
                intent.putExtra("cameFrom", "startChatList");
                intent.putExtra("name", name);
                intent.putExtra("designation", designation);
                intent.putExtra("organisation", organisationName);
                intent.putExtra("targetId", userId);
                intent.putExtra("position", position);
                intent.putExtra("firstname", firstName);
                intent.putExtra("profileImg", profileImageUrl);
                intent.putExtra("profileImgOriginal", profileImageOriginal);
                intent.putExtra("lastname", lastName);
                context.startActivity(intent);
            } else {
                // Not logged in: go to login screen
                Intent toUnchecked = new Intent(context, LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the login screen start even when context is not an
                // activity.
                toUnchecked.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toUnchecked.putExtra("camefrom", "HeaderTabSingleFragment");
                context.startActivity(toUnchecked);
            }
        } else {
            ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup vgp = (ViewGroup) vg.getChildAt(0);
            helper.showToast(vgp, activity.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Clears pendingNewRow and drops the last entry if it is non-null. Example: with 6 entries,
     * index 5 is removed, the size becomes 5, and notifyItemRemoved(5) names the index the entry
     * had. An empty list makes the get call throw.
     */
    public void removeNewMeetingRow() {
        pendingNewRow = false;
        if (meetings.get(meetings.size() - 1) != null) {
            meetings.remove(meetings.size() - 1);
            notifyItemRemoved(meetings.size());
        }
    }

    /**
     * The "upcoming" and "pending" tabs show at most three rows: 5 meetings give 3, and 2 give 2.
     * Other tabs count every entry, including a loader placeholder.
     */
    @Override
    public int getItemCount() {
        if ((meetingTab.equalsIgnoreCase("upcoming") || meetingTab.equalsIgnoreCase("pending")) && meetings.size() > 3) {
            return 3;
        }
        return meetings.size();
    }

    /**
     * "upcoming" and "pending" always get reception cards, whatever pendingNewRow holds. In other
     * tabs, only the last position becomes the loader while pendingNewRow is true, and every other
     * position is a timeline card.
     */
    @Override
    public int getItemViewType(int position) {
        System.out.println("reception cam from2 "+meetingTab);
        if (meetingTab.equalsIgnoreCase("upcoming") || meetingTab.equalsIgnoreCase("pending")) {
            return 1;
        } else {
            if (position == meetings.size() - 1 && pendingNewRow) {
                return 2; //loader row
            } else {
                return 0;
            }
        }
    }

    /**
     * Looks up the views of one of three layouts, chosen by the type from onCreateViewHolder.
     * Fields absent from that layout stay null, and onBindViewHolder uses only the fields that
     * match the row's type.
     */
    public class MeetingViewHolder extends RecyclerView.ViewHolder {

        private TextView dateText, statusText, sentStatusText, venueText, nameText, designationText,
                messageText, newMeetingText, requestDateText, declineReasonText, declineReasonHeadText;
        private ImageView firstDot, lastDot;
        private CircularImageView profilePhoto;
        private TableRow firstDotRow, bottomDotRow, requestsRow, dateStatusRow;
        private LinearLayout headLayout, containerLayout;
        private View divider, declineDivider, venueDivider;
        private Button acceptButton, rejectButton, joinButton, chatButton, secondChatButton;
        private LinearLayout upcomingButtonsLayout, rightLayout;
        private RelativeLayout pendingLayout;
        private LinearLayout leftLayout;
        private ProgressBar loadingBar;

        /**
         * Besides finding views, it assigns the adapter's shared helper and both typefaces, so
         * every new holder replaces them. Theme colors are applied once here rather than on each
         * bind.
         */
        public MeetingViewHolder(View v, int type) {
            super(v);
            helper = new GeneralHelper(v.getContext());
            primaryTypeface = helper.loadFont(Utility.FONT_REGULAR);
            secondaryTypeface = helper.loadFont(Utility.FONT_SECONDARY);

            if (type == 0) {
                dateText = (TextView) v.findViewById(R.id.tvDate);
                statusText = (TextView) v.findViewById(R.id.tvStatus);
                sentStatusText = (TextView) v.findViewById(R.id.tvStatusSent);
                venueText = (TextView) v.findViewById(R.id.tvMeetingVenue);
                nameText = (TextView) v.findViewById(R.id.tvName);
                designationText = (TextView) v.findViewById(R.id.tvDesignation);
                messageText = (TextView) v.findViewById(R.id.tvDescription);
                newMeetingText = (TextView) v.findViewById(R.id.tvNewMeeting);
                firstDot = (ImageView) v.findViewById(R.id.ivCircleDot);
                lastDot = (ImageView) v.findViewById(R.id.ivCircleDotLast);
                profilePhoto = (CircularImageView) v.findViewById(R.id.ivProfilePhoto);
                firstDotRow = (TableRow) v.findViewById(R.id.tableDotFirst);
                bottomDotRow = (TableRow) v.findViewById(R.id.tableBottomDot);
                headLayout = (LinearLayout) v.findViewById(R.id.linearMeetingHead);
                containerLayout = (LinearLayout) v.findViewById(R.id.linearContainer);
                requestsRow = (TableRow) v.findViewById(R.id.tablerowRequests);
                requestDateText = (TextView) v.findViewById(R.id.tvDateRequest);
                dateStatusRow = (TableRow) v.findViewById(R.id.tableDateStatus);
                declineReasonText = (TextView) v.findViewById(R.id.tvDeclineReason);
                declineReasonHeadText = (TextView) v.findViewById(R.id.tvDeclineReasonHead);
                divider = v.findViewById(R.id.viewDivider);
                declineDivider = v.findViewById(R.id.viewDecline);
                venueDivider = v.findViewById(R.id.viewVenueDivide);
                rejectButton = (Button) v.findViewById(R.id.btnReject);
                acceptButton = (Button) v.findViewById(R.id.btnAccept);
                joinButton = (Button) v.findViewById(R.id.btnJoinMeeting);

                if (nameText != null) nameText.setTypeface(primaryTypeface);
                if (designationText != null) designationText.setTypeface(primaryTypeface);
                if (statusText != null) statusText.setTypeface(primaryTypeface);
                if (messageText != null) messageText.setTypeface(primaryTypeface);

                if (acceptButton != null)
                    acceptButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                if (joinButton != null)
                    joinButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                if (rejectButton != null)
                    rejectButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                // The dot backgrounds must be GradientDrawables for the casts. Each is filled with
                // the theme color and given a 5dp stroke in the color getThemeOpacityColor
                // returns.
                if (firstDot != null) {
                    GradientDrawable drawable = (GradientDrawable) firstDot.getBackground();
                    drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    // Converts 5dp to pixels using the display density, and the cast truncates:
                    // density 2.0 gives 10, and density 1.5 gives 7.
                    int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
                    drawable.setStroke(strokeWidth, Color.parseColor(helper.getThemeOpacityColor("33")));
                }

                if (lastDot != null) {
                    GradientDrawable drawable1 = (GradientDrawable) lastDot.getBackground();
                    drawable1.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    int strokeWidth1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
                    drawable1.setStroke(strokeWidth1, Color.parseColor(helper.getThemeOpacityColor("33")));
                }

                // The new-meeting label and each of its compound drawables are tinted with the
                // theme color. getCompoundDrawables returns left, top, right and bottom slots, and
                // the null ones are skipped.
                if (newMeetingText != null) {
                    newMeetingText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    Drawable[] drawableArray = newMeetingText.getCompoundDrawables();
                    for (Drawable drawable : drawableArray) {
                        if (drawable != null) {
                            drawable.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                        }
                    }
                }
            } else if (type == 1) {
                // In the reception layout, accept, join and both chat buttons must have
                // GradientDrawable backgrounds, which are recolored to the theme color. Reject
                // changes only its text color.
                requestDateText = (TextView) v.findViewById(R.id.tvDateRequest);
                nameText = (TextView) v.findViewById(R.id.tvName);
                designationText = (TextView) v.findViewById(R.id.tvDesignation);
                profilePhoto = (CircularImageView) v.findViewById(R.id.ivProfilePhoto);
                upcomingButtonsLayout = (LinearLayout) v.findViewById(R.id.upcommingMeetingsBtn);
                pendingLayout = (RelativeLayout) v.findViewById(R.id.relPending);
                rightLayout = (LinearLayout) v.findViewById(R.id.linRight);
                leftLayout = (LinearLayout) v.findViewById(R.id.linLeft);
                sentStatusText = (TextView) v.findViewById(R.id.tvStatusSent);
                rejectButton = (Button) v.findViewById(R.id.btnReject);
                acceptButton = (Button) v.findViewById(R.id.btnAccept);
                joinButton = (Button) v.findViewById(R.id.btnJoinMeeting);
                chatButton = (Button) v.findViewById(R.id.btnChatMeeting);
                secondChatButton = (Button) v.findViewById(R.id.btnChatMeeting1);


                if (nameText != null) nameText.setTypeface(primaryTypeface);
                if (designationText != null) designationText.setTypeface(primaryTypeface);

                if (acceptButton != null) {
                    GradientDrawable drawable = (GradientDrawable) acceptButton.getBackground();
                    drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                }
                if (joinButton != null) {
                    GradientDrawable drawable = (GradientDrawable) joinButton.getBackground();
                    drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                }
                if (rejectButton != null) {
                    rejectButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                } if (chatButton != null) {
                    GradientDrawable drawable = (GradientDrawable) chatButton.getBackground();
                    drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                }
                if (secondChatButton != null) {
                    GradientDrawable drawable = (GradientDrawable) secondChatButton.getBackground();
                    drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                }

            } else if (type == 2) {
                // Loader layout: only the progress bar is looked up.
                loadingBar = (ProgressBar) v.findViewById(R.id.progressBar);
            }

        }
    }
}
