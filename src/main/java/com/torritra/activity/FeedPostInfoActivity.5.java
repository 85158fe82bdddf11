package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.interfaces.FeedActionListener;
import com.torritra.interfaces.SocketEventListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.User;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for one feed post. It shows comments and poll state, and pushes changes back to
 * the feed fragments through their static listeners.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements SocketEventListener, FeedActionListener {

    private EditText commentInput;
    private Button postButton;
    private RecyclerView commentList;
    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private EventApiManager apiService;
    private LoadingDialog sessionHelper;
    private ImageView imageView;
    private ProgressBar progressBar, loadingBar;
    private RequestOptions requestOptions;
    private Toolbar toolbar;
    private TextView headerTitle;
    private View rootView;

    boolean isLoading = false;
    private Feed feed;
    private String feedId = "";
    private String feedId2;
    private String firstNameCache = "";
    private String avatarUrl = "";
    private ColorStateList colorStateList;
    private Typeface typeface;
    private ArrayList<LikedBy> likedByList;
    private TextView captionIntroText, timeText, commentCountText, titleText;
    private String caption = "";
    private LinearLayout optionsLayout;
    private String feedType = "";
    private String imageSubType = "";
    private String commentCount = "0";
    private int imageHeight = 0;
    private int feedPosition = -1;
    private List<Comment> comments;
    private CommentListAdapter commentAdapter;
    private boolean commentsLoaded;
    private String localTime = "";
    private LinearLayout pollLayout;
    private RadioGroup pollRadioGroup;

    /**
     * opens dialog for reporting feed
     */
    private void showReportDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
        // The window fills the screen with a transparent background, so only the layout's own
        // background is drawn.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // initialize views with the layout
        final TextView tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle);
        final Button btnOkay = dialog.findViewById(R.id.btnOkay);
        final Button btnCancel = dialog.findViewById(R.id.btnCancel);
        tvAlertTitle.setText(getResources().getString(R.string.report_title));

        final RadioButton radio5Min = dialog.findViewById(R.id.radio5Min);
        final RadioButton radio10Min = dialog.findViewById(R.id.radio10Min);
        final RadioButton radio15Min = dialog.findViewById(R.id.radio15Min);
        final RadioButton radioNone = dialog.findViewById(R.id.radioNone);

        radio5Min.setTypeface(typeface);
        radio10Min.setTypeface(typeface);
        radio15Min.setTypeface(typeface);
        radioNone.setTypeface(typeface);
        // Only three report reasons are offered, so the fourth option is hidden. It still gets the
        // tint below.
        radioNone.setVisibility(View.GONE);

        radio5Min.setText(getResources().getString(R.string.inappropriate_post));
        radio10Min.setText(getResources().getString(R.string.irrelevant_post));
        radio15Min.setText(getResources().getString(R.string.spam_post));

        CompoundButtonCompat.setButtonTintList(radio5Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radio10Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radio15Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radioNone, colorStateList);

        // apply primary font and color
        tvAlertTitle.setTypeface(typeface);
        btnOkay.setTypeface(typeface);
        btnCancel.setTypeface(typeface);
        // The theme color pref must be a string that Color.parseColor accepts, such as "#RRGGBB".
        // Otherwise parseColor throws here.
        btnOkay.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        btnCancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                dialog.dismiss();

            }
        });

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Each of the three reused radio buttons maps to a report code. If none is
                // checked, the dialog just closes and no report is sent.
                if (radio5Min.isChecked()) {
                    // The report goes out under feedId2, not feedId.
                    reportFeed(feedId2, "INA");
                } else if (radio10Min.isChecked()) {
                    reportFeed(feedId2, "IR");
                } else if (radio15Min.isChecked()) {
                    reportFeed(feedId2, "SPAM");
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Sends a report for feed i with report type code rt. When offline, nothing is sent and
     * nothing is shown.
     */
    private void reportFeed(String i, String rt) {
        if (NetworkUtils.isConnected(activity)) {
            //initializing model
            BodyParameterClass body = new BodyParameterClass(helper);
            body.feedId = i;
            body.reportType = rt;
            apiService.refetchMainResponse(activity, "report_feed", body, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse model) {
                    // Any non-null response, success or not, is handed to handleErrorResponse with
                    // its status and message.
                    if (model != null) {
                        helper.handleErrorResponse(activity, context, model.getStatus() + "", model.getMessage() + "");
                    }
                }

                @Override
                public void onError(String errorMessage) {

                }
            });
        }
    }

    @Override
    public void onSocketEvent(String eventName, JSONObject argsJson) {
        try {
            if (eventName.equalsIgnoreCase(Utility.POLL_RESULT_EVENT)) {
                //Live poll results updated
                if (argsJson != null && argsJson.has("_id")) {
                    String pollId = argsJson.getString("_id");
                    // The id is matched case-insensitively. Events for any poll other than the one
                    // shown are ignored.
                    if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(pollId)) {
                        if (argsJson.has("result")) {
                            JSONObject result = argsJson.getJSONObject("result");
                            // Only poll options whose id appears as a key in "result" get a new
                            // value. All other options keep their previous value.
                            for (int i = 0; i < feed.getPollResult().size(); i++) {
                                if (result.has(feed.getPollResult().get(i).getId())) {
                                    feed.getPollResult().get(i).setValue(result.getString(feed.getPollResult().get(i).getId()));
                                }
                            }
                        }
                        // View changes are posted to the UI thread, because this socket callback
                        // is not assumed to run on it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A "RADIO" poll type shows the radio group and hides the layout.
                                // Any other type, including null, does the reverse, so only one of
                                // the two is ever visible.
                                if (feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                    pollLayout.setVisibility(View.GONE);
                                    pollRadioGroup.setVisibility(View.VISIBLE);
                                    populatePollRadioGroup(feed, pollRadioGroup, isLoading, feedPosition);
                                } else {
                                    pollLayout.setVisibility(View.VISIBLE);
                                    pollRadioGroup.setVisibility(View.GONE);
                                    populatePollLayout(feed, pollLayout, isLoading, feedPosition);
                                }
                                if (PollFeedFragment.jsonResponseListener != null) {
                                    PollFeedFragment.jsonResponseListener.onPollResultsUpdated(feedPosition, feed);
                                }
                                if (AllFeedFragment.socketListener != null) {
                                    AllFeedFragment.socketListener.onPollResultsUpdated(feedPosition, feed);
                                }
                                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                                    for (int j = 0; j < EventFeedFragment.customFeeds.size(); j++) {
                                        if (EventFeedFragment.customFeeds.get(j).socketEventListener != null) {
                                            EventFeedFragment.customFeeds.get(j).socketEventListener.onPollResultsUpdated(feedPosition, feed);
                                        }
                                    }
                                }
                            }
                        });
                    }

                }

            } else if (eventName.equalsIgnoreCase(Utility.POLL_DELETE_EVENT)) {
                // close the screen when the event names the shown poll
                if (argsJson != null && argsJson.has("response")) {

                    JSONObject response = argsJson.getJSONObject("response");
                    if (response.has("poll_id")) {

                        String pollId = response.getString("poll_id");
                        // The screen is closed only when the deleted poll is the one being shown.
                        if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(pollId)) {
                            finish();
                        }
                    }

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a comment and, on a 200 status, adds it locally, bumps the count and tells every open
     * feed list. When offline, nothing is sent.
     */
    private void addComment(final String feedId, final String comment) {
        if (NetworkUtils.isConnected(activity)) {
            //initializing model
            BodyParameterClass body = new BodyParameterClass(helper);
            body.feedId = feedId;
            body.comment = comment;
            apiService.refetchMainResponse(activity, "create_commnent", body, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse model) {
                    if (model != null) {
                        // The post button is turned back on for any non-null response, whether or
                        // not the comment was saved.
                        postButton.setClickable(true);
                        postButton.setEnabled(true);

                        if (model.getStatus() == 200) {

                            Comment comment1 = new Comment();
                            comment1.setComment(comment);
                            comment1.setFeedId(feedId);
                            comment1.setLocalCreatedAt(String.valueOf(helper.now()));
                            // The server-assigned id for the new comment is read from the
                            // response's slot id. The author fields below come from the stored
                            // user prefs, not from the server.
                            comment1.setId(model.getData().getSlotid());

                            User user = new User();
                            user.setId(helper.getStringPref(Utility.USER_ID));
                            user.setFirstName(helper.getStringPref(Utility.USER_FIRST_NAME));
                            user.setLastName(helper.getStringPref(Utility.USER_LAST_NAME));
                            user.setDesignation(helper.getStringPref(Utility.USER_DESIGNATION));
                            user.setOrganisationName(helper.getStringPref(Utility.USER_ORGANISATION));

                            ProfilePictures profilePictures = new ProfilePictures();
                            profilePictures.setThumb(helper.getStringPref(Utility.USER_PROFILE_THUMB));
                            profilePictures.setOrignal(helper.getStringPref(Utility.USER_PROFILE_ORIGINAL));
                            user.setProfilePictures(profilePictures);

                            comment1.setUser(user);

                            // The new comment goes in at index 0 so it shows first. This must stay
                            // in step with notifyItemInserted(0) below, or the adapter will point
                            // at the wrong row.
                            comments.add(0, comment1);

                            // The base count is chosen by checking which value the label currently
                            // shows: commentCount if the label matches its formatted form,
                            // otherwise the feed's own count if the label matches that, otherwise
                            // "0". This keeps the increment tied to what the user sees rather than
                            // to a stale field.
                            String commentCountLocal = !(commentCount.isEmpty()) && commentCountText.getText().toString().equals(helper.formatTwoDigitNumberLocalized("" + commentCount)) ? commentCount
                                    : (feed != null && feed.getCommentCount() != null && !feed.getCommentCount().isEmpty())
                                    && commentCountText.getText().toString().equals(helper.formatTwoDigitNumberLocalized(feed.getCommentCount())) ? feed.getCommentCount() : "0";
                            // Worked number: if commentCount is "4" and the label shows its
                            // formatted form, the new count is "5". If neither source matches the
                            // label, counting restarts from "0" and the result is "1".
                            commentCount = String.valueOf(Integer.parseInt(commentCountLocal.trim()) + 1);

                            commentCountText.setText(helper.formatTwoDigitNumberLocalized(commentCount));

                            // Only the tab listener whose type matches feedType is told about the
                            // new comment. The all-feeds listener and every custom feed listener
                            // below are told whatever the type, as long as they are set.
                            if (feedType.equalsIgnoreCase("PHOTO")) {
                                if (PhotoFeedFragment.feedUploadListener != null) {
                                    PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, "", "comment_add", feed);
                                }
                            }

                            if (feedType.equalsIgnoreCase("VIDEO")) {
                                if (VideoFeedFragment.feedUpdateListener != null) {
                                    VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, "", "comment_add", feed);
                                }
                            }

                            if (feedType.equalsIgnoreCase("POLLS")) {
                                if (PollFeedFragment.feedPageListener != null) {
                                    PollFeedFragment.feedPageListener.onFeedAction(feedPosition, "", "comment_add", feed);
                                }
                            }

                            if (feedType.equalsIgnoreCase("INTRO")) {
                                if (IntroFeedFragment.loadListener != null) {
                                    IntroFeedFragment.loadListener.onFeedAction(feedPosition, "", "comment_add", feed);
                                }
                            }

                            if (feedType.equalsIgnoreCase("LINKS")) {
                                if (LinkFeedFragment.syncListener != null) {
                                    LinkFeedFragment.syncListener.onFeedAction(feedPosition, "", "comment_add", feed);
                                }
                            }

                            if (feedType.equalsIgnoreCase("DISCUSSION")) {
                                if (DiscussionFeedFragment.feedActionListener != null) {
                                    DiscussionFeedFragment.feedActionListener.onFeedAction(feedPosition, "", "comment_add", feed);
                                }
                            }

                            if (feedType.equalsIgnoreCase("SELFIE")) {
                                if (SelfieFeedFragment.uploadListener != null) {
                                    SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, "", "comment_add", feed);
                                }
                            }

                            //update all feeds adapter
                            if (AllFeedFragment.feedListListener != null) {
                                AllFeedFragment.feedListListener.onFeedAction(feedPosition, "", "comment_add", feed);
                            }

                            //update custom feeds adapter
                            if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                                for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                                    if (EventFeedFragment.customFeeds.get(i).uploadListener != null) {
                                        EventFeedFragment.customFeeds.get(i).uploadListener.onFeedAction(feedPosition, "", "comment_add", feed);
                                    }
                                }
                            }

                            // When no adapter exists yet, one is built over the same list, which
                            // already holds the new comment, so no insert notice is needed on that
                            // path.
                            if (commentAdapter != null) {
                                commentAdapter.notifyItemInserted(0);
                            } else {
                                commentAdapter = new CommentListAdapter(activity, context, comments, "FEED_COMMENT");
                                commentList.setAdapter(commentAdapter);
                            }

                            // The input is cleared and keeps focus so the user can type the next
                            // comment straight away.
                            commentInput.setText("");
                            commentInput.requestFocus();

                        } else {
                            // A non-200 status leaves the list and the count untouched and passes
                            // status and message to the helper.
                            helper.handleErrorResponse(activity, context, model.getStatus() + "", model.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // On a failed request the button is turned back on. Nothing else is shown to
                    // the user.
                    postButton.setClickable(true);
                    postButton.setEnabled(true);
                }
            });
        }
    }

}
