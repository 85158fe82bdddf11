package com.torritra.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.MySessionsFragment;
import com.torritra.listener.AgendaEventListener;
import com.torritra.listener.AgendaReminderListener;
import com.torritra.listener.AgendaSortListener;
import com.torritra.listener.BookmarkListener;
import com.torritra.listener.DownloadListener;
import com.torritra.listener.FeedActionListener;
import com.torritra.listener.SocketEventListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.ZoomMeetingJoiner;
import com.torritra.helper.LoadingDialog;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import io.realm.Realm;
import io.realm.j0;
import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.ZoomSDK;

/**
 * Session detail screen. It implements several listener interfaces so that adapters, the socket
 * layer and the Zoom in-meeting service can call back into it.
 */
public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener, BookmarkListener, DownloadListener, FeedActionListener, SocketEventListener, AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {

    private Realm realm;

    private Agenda agenda;
    private EventApiManager agendaApi;
    private GeneralHelper generalHelper;

    private Button joinButton, registerButton, joinButton2, actionButton;
    private ImageView coverImage;
    private TextView headerText;
    private TextView nameText, hostText;
    private ExpandableTextView descriptionText;
    private RecyclerView commentList;
    private EditText commentInput;
    private Toolbar toolbar;
    private LinearLayout contentLayout, commentsContainer;
    private ProgressBar progressBar;
    private AgendaEventListener agendaAdapter;
    private CommentListAdapter commentAdapter;
    private SpeakerListAdapter2 speakerAdapter;
    private j0<Speaker> speakerList2;

    private String sessionId = "", sessionTitle = "", feedId = "";

    private List<Comment> comments = new ArrayList<>();

    private boolean commentsVisible = false, hasComments = false;
    private int currentPage = 0, commentCount = 0;
    private boolean hasPolls = false, isAnonymous = false;

    @Override
    public void updateFavoriteStatus(String stateGroupsSpeakers, String speakers, int speakerPosition, String getSpeaker, String speakerId) {
        // A negative position means there is no row to update, so no transaction is opened.
        if (speakerPosition > -1) {
            Realm realm2 = Realm.getDefaultInstance();
            // Realm refuses to begin a write while one is already open on this instance. Any
            // pending transaction is cancelled first, and its uncommitted changes are dropped.
            if (realm2.isInTransaction()) {
                realm2.cancelTransaction();
            }
            realm2.beginTransaction();

            if (agenda != null) {
                if (speakerList2 != null) {
                    for (int i = 0; i < speakerList2.size(); i++) {
                        if (speakerList2.get(i) != null) {
                            // Ids are compared as strings, ignoring case.
                            if (speakerList2.get(i).getId() != null && speakerList2.get(i).getId().toString().equalsIgnoreCase(getSpeaker)) {
                                speakerList2.get(speakerPosition).setIsFav(speakerId);
                                // Only a change at the last adapter position is notified as a
                                // single item. Any other position refreshes the whole list.
                                if (speakerAdapter != null && speakerAdapter.getItemCount() == speakerPosition + 1) {
                                    speakerAdapter.notifyItemChanged(speakerPosition);
                                } else {
                                    speakerAdapter.notifyDataSetChanged();
                                }
                                // Only the first speaker whose id matches is handled.
                                break;
                            }
                        }
                    }
                }
            }
            // This commits even when nothing matched, so an empty write is possible.
            realm2.commitTransaction();
        }
    }

    /**
     * Used to tell the session list, through MySessionsFragment.currentFragment, that an agenda's
     * registration changed.
     */
    public interface AgendaActionListener {
        void onAgendaAction(String feedId, Agenda agenda, String action, int position);
    }

    private void joinZoomSession(String sessionId) {
        // When offline this returns with no message and no dialog.
        if (!ConnectivityHelper.isConnected(this)) {
            return;
        }

        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.webinar_id = sessionId;

        LoadingDialog dialog = new LoadingDialog(this, false);
        // show() can throw if the activity window is no longer valid. The failure is ignored and
        // the request is still sent.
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
                    // The join token is the "tk" query parameter of the join URL. It stays empty
                    // when the response has no URL, and getQueryParameter returns null when the
                    // URL has no "tk".
                    joinId = Uri.parse(mainResponse.getData().getJoin_url()).getQueryParameter("tk");
                }
                startZoomMeeting(sessionId, joinId);
                dialog.dismiss();
            }

            @Override
            public void onError(String errorMessage) {
                dialog.dismiss();
                // A failed request still tries to join, using an empty token.
                startZoomMeeting(sessionId, "");
            }
        });
    }

    /**
     * page is a numeric string, and "0" starts a fresh list. An empty sort leaves the sort field
     * unset.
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
            if (!sort.isEmpty()) {
                bodyParameterClass.sort = sort;
            }
            // The progress bar is hidden again in both callbacks.
            progressBar.setVisibility(View.VISIBLE);
            agendaApi.fetchMainResponse(this, "paginate_comment", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);

                    // The loader row is removed before new comments are added, so that positions
                    // match the comment list.
                    if (commentAdapter != null && commentAdapter.loaderShown) {
                        commentAdapter.removeLoader();
                    }
                    // A first-page load replaces the old comments instead of appending to them.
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

                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        generalHelper.saveEncryptedPref(Utility.USER_ROLE, data.getUserRole());
                                    }

                                    if (data.getComments() != null && data.getComments().size() > 0) {
                                        comments.addAll(data.getComments());
                                        // The adapter is created on the first non-empty page and
                                        // keeps the same comments list. Later pages only need a
                                        // notify call.
                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments, "AGENDA_COMMENT");
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            commentAdapter.notifyItemRangeInserted(commentAdapter.getItemCount() - 1, comments.size());
                                        }
                                        commentsVisible = false;

                                    }

                                    // Integer.parseInt throws if page is not numeric.
                                    if (Integer.parseInt(page) == 0) {
                                        commentCount = 0;
                                    }
                                    // Despite its name, commentCount holds the total page count.
                                    if (data.getTotalPages() != null) {
                                        commentCount = data.getTotalPages();
                                    }

                                    // With 3 pages, currentPage goes 0, then 1, then 2. At 2 (3 -
                                    // 1), hasComments is set and currentPage stops advancing. Zero
                                    // pages sets it immediately.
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

                    // Visibility follows the list after every response, including non-200
                    // statuses.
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
                    progressBar.setVisibility(View.GONE);

                    generalHelper.ignoreMessage("Error comment list", errorMessage + " ");

                    // On failure, comments already loaded stay visible.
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

    private void postComment(final String feedId, final String comment) {
        if (ConnectivityHelper.isConnected(ScheduleInfoActivity.this)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.comment = comment;
            // The anonymous flag is sent as "YES" or "NO".
            bodyParameterClass.is_anonymous = isAnonymous ? "YES" : "NO";

            agendaApi.fetchMainResponse(ScheduleInfoActivity.this, "create_commnent", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // joinButton becomes clickable again whether the request succeeds or fails.
                    joinButton.setClickable(true);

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
                            // Input is cleared on any server response. A network error leaves the
                            // typed text in place.
                            commentInput.setText("");
                            commentInput.requestFocus();
                            generalHelper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    joinButton.setClickable(true);
                }
            });

        } else {
            // When offline, nothing is sent and only a toast is shown.
            ViewGroup viewGroup = findViewById(android.R.id.content);
            generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }
    }

    //zoom

    private void startZoomMeeting(String meetingId, String joinId) {
        ZoomSDK zSDK = ZoomSDK.getInstance();
        // This activity is added as an in-meeting listener on every call. Annotation is started
        // with a blue pen before the join call.
        zSDK.getInMeetingService().addListener(this);
        InMeetingAnnotationController meetingAnnoController = zSDK.getInMeetingService().getInMeetingAnnotationController();
        meetingAnnoController.startAnnotation();
        meetingAnnoController.setToolType(InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN);
        meetingAnnoController.setToolColor(Color.BLUE);
        // The display name is the first and last name joined by a single space. The join result
        // code is only printed.
        int ret = ZoomMeetingJoiner.getInstance().joinMeeting(this, meetingId, joinId, generalHelper.getStringPref(Utility.FIRST_NAME) + " " + generalHelper.getStringPref(Utility.LAST_NAME));
        System.out.println("Something with zoom join meeting - " + ret);
    }

    private void unregisterAgenda(Button jB, final Agenda agenda, final TextView availableText, final LinearLayout color, int agendaPosition) {
        // Only buttons tagged "ClickableButCancel" or "UnRegister" (ignoring case) trigger the
        // request. With any other tag, nothing happens. getTag() must not be null.
        if (jB.getTag().toString().equalsIgnoreCase("ClickableButCancel") || jB.getTag().toString().equalsIgnoreCase("UnRegister")) {
            generalHelper.requestAgenda(ScheduleInfoActivity.this, agenda.getId(), "agenda_unregister", new com.torritra.listener.ApiCallback() {

                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                            // The message is shown for any status, on the first child of the
                            // content view.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup, mainResponse.getMessage());
                        }

                        // Local state changes only after a 200 status.
                        if (mainResponse.getStatus() != null && mainResponse.getStatus() == 200) {

                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            // For a non-waitlist session with a limit, one seat is given back, for
                            // example "14" becomes "15". Waitlist sessions keep their limit.
                            if (!agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                                if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                    agenda.setRegistration_limit("" + (Integer.parseInt(agenda.getRegistration_limit()) + 1));
                                    joinButton2.setVisibility(View.GONE);
                                }
                            }

                            agenda.setIs_registered("NO");
                            agenda.setRegistration_status("");
                            realm.commitTransaction();


                            // Registration window: the start is inclusive and the end exclusive.
                            // When now equals the end time exactly, none of the branches below
                            // runs and the buttons stay as they were.
                            long now = generalHelper.now();
                            if (agenda.getRegistration_start_time_milli() != null && !agenda.getRegistration_start_time_milli().isEmpty() && agenda.getRegistration_end_time_milli() != null && !agenda.getRegistration_end_time_milli().isEmpty()) {
                                // Long.parseLong throws if either stored time is not numeric.
                                long st = Long.parseLong(agenda.getRegistration_start_time_milli());
                                long et = Long.parseLong(agenda.getRegistration_end_time_milli());

                                // Inside the window, the themed register button is shown again and
                                // tagged "Clickable".
                                if (now >= st && now < et) {
                                    jB.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.VISIBLE);

                                    registerButton.setText(getResources().getString(R.string.register));
                                    registerButton.setVisibility(View.VISIBLE);
                                    registerButton.setTextColor(getResources().getColor(R.color.white));
                                    registerButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                                    registerButton.setTag("Clickable");

                                    if (!agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                        // Seat text: 15 or more shows the generic limited-seats
                                        // message, and exactly 1 uses the singular form. Every
                                        // other value, including 0 and negatives, shows the count
                                        // with the plural form.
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
                                    coverImage.setVisibility(View.GONE);
                                } else if (now < st) {

                                    jB.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.GONE);
                                    coverImage.setVisibility(View.GONE);
                                    availableText.setText(getResources().getString(R.string.starting_soon));
                                    availableText.setVisibility(View.VISIBLE);
                                    coverImage.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.GONE);
                                    actionButton.setVisibility(View.VISIBLE);
                                    ((GradientDrawable) actionButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
                                    actionButton.setText(getResources().getString(R.string.register));
                                    actionButton.setTextColor(getResources().getColor(R.color.textColor38));
                                    actionButton.setTag("NonClickable");
                                } else if (now > et) {

                                    jB.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.GONE);
                                    coverImage.setVisibility(View.GONE);

                                    availableText.setText(getResources().getString(R.string.closed));
                                    availableText.setVisibility(View.VISIBLE);
                                    coverImage.setVisibility(View.GONE);
                                    actionButton.setVisibility(View.VISIBLE);
                                    ((GradientDrawable) actionButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
                                    registerButton.setVisibility(View.GONE);
                                    actionButton.setText(getResources().getString(R.string.register));
                                    actionButton.setTextColor(getResources().getColor(R.color.textColor38));
                                    actionButton.setTag("NonClickable");
                                }
                            } else {
                                // Without both window times, the register button is shown with no
                                // further state.
                                jB.setVisibility(View.GONE);
                                registerButton.setVisibility(View.VISIBLE);
                            }

                            // Both the session list fragment and the agenda adapter receive the
                            // updated agenda with action "register" and its list position.
                            AgendaActionListener listener = MySessionsFragment.currentFragment;
                            if (listener != null) {
                                listener.onAgendaAction(sessionId, agenda, "register", agendaPosition);
                            }
                            if (agendaAdapter != null) {
                                agendaAdapter.onAgendaUpdated(agenda.getTrackName(), agendaPosition, "", "", "register", agenda, null);
                            }
                        }
                    }
                }

                // Failures leave the button and local data unchanged.
                @Override
                public void onError(String error) {
                }
            });
        }
    }
}
