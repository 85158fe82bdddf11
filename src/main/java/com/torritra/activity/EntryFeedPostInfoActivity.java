/*
 * Shows one contest entry post in detail, with its comment thread, likes or interest, poll voting
 * and a delete option for the author. onCreate fills the card from intent extras and an optional
 * serialized Feed, and may call loadFeedById, which redraws the same views from the server's copy.
 * Comment pages come from loadComments, driven by the scroll listener that setupViews installs;
 * new comments, likes, pins and deletions go out through EventApiManager callbacks. Poll rows are
 * built in code by populatePollOptions for single choice and renderPollOptions for multiple
 * choice, and every tap starts a PollResultTask. setupViews must run after setContentView and
 * before any method that touches a view.
 */
package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.adapter.ContestCommentAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.interfaces.FeedActionListener4;
import com.torritra.interfaces.SocketEventListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.LogHandler;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.models.statecall.offline.LikedBy;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;
import com.torritra.models.statecall.offline.PollResult;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.SelectedOption;
import com.torritra.models.statecall.offline.User;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one contest entry post with its comments, and lets the user comment, vote in polls and
 * report the post.
 * <p>
 * Detail screen for a single feed post, including its poll options and a delete confirmation. The
 * static eventListener lets other screens call back into the current instance.
 * <p>
 * Screen for a single contest feed post, loaded by id. It shows one card for photo, video, poll,
 * intro or link posts.
 * <p>
 * Shows one feed post with its comment list, and reacts to poll updates for that post through
 * onServerResponse.
 * <p>
 * Shows a single feed post in detail together with its comments, and lets the user
 * like, pin or share the post.
 * <p>
 * Detail screen for a single contest entry post. It builds its state from intent extras, and the
 * serialized "feedData" Feed supplies the rank, winner flag, poll options and liked-by list.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    /**
     * Set to the running instance in onCreate, so other screens holding this static reference call
     * back into whichever detail screen was created last.
     */
    public static FeedActionListener4 postInfoListener;
    public static FeedActionListener3 feedActionListener;
    private RadioGroup pollRadioGroup;
    private ImageView pollImage;
    private ImageView pollResultImage;
    private TextView pollQuestionText;
    private LinearLayout pollLayout;
    private LinearLayout pollOptionsLayout;
    private LinearLayout pollResultLayout;
    private ImageView likeIcon;
    private LinearLayout photoCardLayout;
    /**
     * Glide options shared by every media load on this screen. setupViews builds them with high
     * priority and a wide error image. The video branches later call placeholder and error on this
     * object without reassigning the result, and the LINKS branch of loadFeedById replaces it with
     * a fresh instance, so a load uses whatever state the options hold at that moment.
     */
    private RequestOptions glideOptions;
    private LinearLayout linkCardLayout;
    private LinearLayout videoCardLayout;
    private LinearLayout pollCardLayout;
    private TextView linkTitleText;
    private TextView linkDescriptionText;
    /**
     * Used only by votePoll, which runs on a PollResultTask worker thread, not on the main thread.
     */
    private OkHttpClient okHttpClient;
    private WebView videoWebView;
    private Button voteButton;
    private ColorStateList radioColorStates;
    private TextView titleText;
    private WrapContentLinearLayoutManager layoutManager;
    private TextView summaryText;
    /**
     * The activity itself, kept for API calls, inflating dialogs and launching screens that need
     * an Activity rather than the application context.
     */
    private Activity activity;
    private GradientDrawable accentElement;
    /**
     * The application context, set in onCreate. Android requires FLAG_ACTIVITY_NEW_TASK when an
     * activity is started from a non-Activity context like this one.
     */
    private Context context;
    private ArrayList<LikedBy> likedBy;
    private boolean feedNotFound;
    private EventApiManager apiService;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private TextView captionIntroText;
    /**
     * Parsed from the ACCENT_COLOR preference in onCreate before setupViews runs, because
     * setupViews paints the toolbar, the post button and the offering border with it.
     */
    private int accentColor;
    private View winnerBar;
    private RecyclerView commentList;
    private TextView introText;
    private View dividerView;
    /**
     * Created lazily, either when the first non-empty comment page arrives or when the first
     * comment is posted. It wraps the comments list itself, so every change to that list must be
     * followed by a notify call on this adapter.
     */
    private ContestCommentAdapter commentAdapter;
    private FrameLayout frameLayout;
    private Toolbar toolbar;
    private LinearLayout bottomLayout;
    private TextView toolbarTitle;
    private LinearLayout videoPlayLayout;
    private LinearLayout descCommentLayout;
    private NestedScrollView scrollView;
    private EditText commentEditText;
    private LoadingDialog commonHelper;
    private CircularImageView profileImage;
    private ImageView shareIcon;
    private Feed feed;
    private String linkUrl = "";
    private String postedBy = "";
    private String sourceTag = "";
    private String description = "";
    /**
     * The raw "videourl" extra. onCreate derives videoUrl from it, and the play button in onCreate
     * sends it to the native player, an external browser or the inline web view, depending on
     * feedKey.
     */
    private String videoUrlRaw = "";
    private String feedId = "";
    private String introType = "";
    private String introSummary = "";
    private String isPinned = "";
    /**
     * Tells togglePin which feed fragment's static listener gets the new pin state. The values it
     * checks for are "POLLS", "LINKS", "DISCUSSION", "PHOTO", "VIDEO", "SELFIE" and "AllFeed".
     */
    private String cameFromScreen = "";
    /**
     * Id of the post's author. onCreate and bindUserInfo set it, and onCreateOptionsMenu compares
     * it with the logged-in user to decide whether the delete item shows.
     */
    private String userId = "";
    /**
     * Backing list of the comment adapter. Pages from loadComments are appended at the end, and a
     * freshly posted comment is inserted at index 0, so the newest local comment appears at the
     * top.
     */
    private List<Comment> comments = new ArrayList<>();
    /**
     * Set by the scroll listener before a delayed page request, and cleared only when a page
     * returns at least one comment. While it is true, further scroll-to-bottom events request
     * nothing.
     */
    private boolean isLoadingMore = false;
    /**
     * Becomes true once loadComments has loaded the last page the server reports. After that the
     * scroll listener stops asking for pages.
     */
    private boolean isLastPage = false;
    private String endMilli = "";
    private String contestId = "";
    private String authorName = "";
    private String postStatus = "";
    /**
     * A value of 1 (the default) shows the comment list and comment section. Any other value from
     * the "isAttendeeCanComment" extra hides both.
     */
    private int attendeeCanComment = 1;
    private String cameFromScreenText = "";
    /**
     * Holds the total page count reported by the latest comment page, or 0 when the server sends
     * none. loadComments compares it with commentOffset to detect the last page.
     */
    private int pollPosition = 0;

    private View contentView;
    private ImageView imageView;

    private ImageView postImageView;
    private TwoLevelCircularProgressBar primaryCircularProgressBar;
    private TwoLevelCircularProgressBar secondaryCircularProgressBar;
    private TextView userNameText;
    private TextView postText;
    boolean isFeedUpdated = false;
    private String postType = "";
    private String mediaUrl = "";
    private String pollStatus;

    public static FeedActionListener3 eventListener;
    private ImageView emptyImage;
    private TextView emptyText;
    private LinearLayout emptyStateLayout;
    private ImageView videoThumbnail;
    private TextView descriptionText;
    private LinearLayout videoLayout;
    private LoadingDialog loadingDialog;
    /**
     * True when the poll status text equals the lowercased "closed" string. It is passed as the
     * read-only flag to both poll renderers, so a closed poll shows results without active inputs.
     */
    boolean busy = false;
    /**
     * Like state ("YES" or "NO") sent with the next likeFeed call. The heart and interested click
     * handlers flip it before calling likeFeed.
     */
    private String isLiked = "NO";

    private ImageView videoImage;
    private TwoLevelCircularProgressBar circularProgressBar, photoProgress, linkImageProgress;
    private String defaultText = "";
    private String extraText = "";
    private String storedText;
    private ImageView accentIcon;
    private LinearLayout defaultContainer;
    private TextView linkTitle;
    private LinearLayout checkBoxLayout, topRowLayout, bottomRowLayout;
    private LinearLayout postCommentLayout, commentLayout;
    private TextView votesText;
    private RelativeLayout offeringLayout;
    private LinearLayout likeBar;

    private TextView likedByText, commentCountText, nameText, timeText, postByText, organizationText, captionMoreButton;
    /**
     * The URL shareFeed sends. It is built from the "videourl" extra and overwritten when a native
     * or YouTube video is played, so nothing is shared until one of these has set it.
     */
    private String linkText, videoUrl = "";
    private ImageView thumbnailImage;
    boolean isUpdated = false;

    private ImageView mainImage, playButton, videoThumb, linkImage, heartIcon, intentIcon;
    private TextView captionText, pollQuestion, expandTextIntro, rankText;
    private TextView likeCountText;
    /**
     * commentCount and likeCount start at "0" and hold the last known numbers as strings. The
     * count updates in postComment, likeFeed and onFeedAction trust them only while the on-screen
     * text still equals their formatted form. feedKey holds the "videotype" extra, which decides
     * how the play button opens a video.
     */
    private String name = "", profileImageUrl = "", initialsImageUrl = "", organization = "", postTime = "",
            caption = "", feedType = "", commentCount = "0", likeCount = "0", imageUrl = "", feedKey = "";
    /**
     * feedPosition is the post's index in the list that opened this screen (-1 if not given),
     * passed back with every listener call. commentOffset is the next zero-based comment page to
     * request, and starts at 0.
     */
    private int imageWidth = 0, imageHeight = 0, feedPosition = -1, commentOffset;
    private Button actionButton, interestedButton;
    private ProgressBar videoProgress, progressBar;
    private String linkTitle2 = "";
    private TextView intentText, linkUrlText;
    private LinearLayout introLayout;
    private GradientDrawable interestedBackground;
    private ArrayList<LikedBy> likedByList;

    private TextView likeBtnTxt;
    private String eventId;

    // Submits a poll vote synchronously and returns the raw response body
    private String votePoll(String pollType, String feedId, String optionId) {

        // Blocks the calling thread until the server answers, so it must only run off the main
        // thread, as PollResultTask.doInBackground does. The arguments map in order to pollType,
        // feedId and optionId. An empty string comes back on any failure, which tells the task to
        // skip parsing.
        String jsonData = "";
        // Form parameters
        BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);

        try {
            // Create a request body
            RequestBody requestBody = new FormBody.Builder()
                    .add("pollType", pollType)
                    .add("feedId", feedId)
                    .add("optionId", optionId)
                    .add("event_id", bodyParameters.event_id)
                    .add("organiser_id", bodyParameters.organiser_id)
                    .add("api_key", bodyParameters.api_key)
                    .add("access_token", bodyParameters.access_token)
                    .add("device_token", bodyParameters.device_token)
                    .add("device_type", bodyParameters.device_type)
                    .add("device_name", bodyParameters.device_name)
                    .add("app_version", bodyParameters.app_version)
                    .add("ip", bodyParameters.ip)
                    .add("lat", bodyParameters.lat)
                    .add("lng", bodyParameters.lng)
                    .add("current_time_stamp", bodyParameters.current_time_stamp)
                    .build();

            // Build the request
            Request request = new Request.Builder()
                    .url(ApiClient.votePollUrl)
                    .post(requestBody)
                    .build();

            // Execute the request and handle the response
            try {
                // execute() is the synchronous OkHttp call. string() reads the whole body into
                // memory and closes it. On an IOException jsonData stays "", so the method still
                // returns normally.
                Response response = okHttpClient.newCall(request).execute();
                jsonData = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return jsonData;
        }
        // Handle any exceptions
        catch (Exception e) {
            // Any other exception while building the form or the request also ends in an empty
            // result instead of reaching the background task.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Requests one page of comments. currentPage is the zero-based page index, always taken from
     * commentOffset. With no network nothing is sent, so a spinner or isLoadingMore flag the
     * scroll listener has set stays as it is.
     */
    private void loadComments(String currentPage) {

        // Check internet connectivity
        if (ConnectivityHelper.isNetworkAvailable(context)) {

            // Form body parameter
            BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.feedId = feedId;
            bodyParameters.contestId = contestId;
            bodyParameters.current_page = currentPage;

            // The spinner is hidden again in both callbacks.
            progressBar.setVisibility(View.VISIBLE);
            // API call for the comment page
            apiService.refetchMainResponse(activity, "paginate_contest_feed_comment", bodyParameters, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {

                    progressBar.setVisibility(View.GONE);

                    // Removes the adapter's temporary loading row before new rows are inserted, so
                    // insertion positions refer only to real comments.
                    if (commentAdapter != null && commentAdapter.loaderVisible)
                        commentAdapter.removeLoader();

                    if (mainResponse != null) {

                        if (mainResponse.getStatus() == 200) {

                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();

                                if (data != null) {

                                    // Each page may carry the user's current role, and it is
                                    // stored encrypted for other screens to read.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase(""))
                                        generalHelper.saveEncryptedPref(Utility.USER_ROLE, data.getUserRole());

                                    // An empty or missing page adds nothing and leaves
                                    // isLoadingMore as it was. Only a page that brings comments
                                    // resets it.
                                    if (data.getComments() != null && data.getComments().size() > 0) {

                                        comments.addAll(data.getComments());

                                        // The first page that brings comments creates the adapter
                                        // over the shared list. Later pages only announce the
                                        // inserted range.
                                        if (commentAdapter == null) {
                                            commentAdapter = new ContestCommentAdapter(activity, context, comments, "ENTRY_CONTEST", postStatus, endMilli);
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            // The range starts where the new page begins. With 10
                                            // comments already shown and a page of 10, the list
                                            // grows to 20 and rows 10 to 19 are announced.
                                            commentAdapter.notifyItemRangeInserted(comments.size() - data.getComments().size(), data.getComments().size());
                                        }

                                        isLoadingMore = false;
                                    }

                                    // Pagination
                                    if (Integer.parseInt(currentPage) == 0)
                                        pollPosition = 0;

                                    if (data.getTotalPages() != null)
                                        pollPosition = data.getTotalPages();

                                    // With a total of 3 pages, page 0 moves commentOffset to 1 and
                                    // page 1 moves it to 2. When page 2 arrives, 3 − 1 equals 2,
                                    // so isLastPage is set and the offset stops. A total of 0 ends
                                    // paging at once.
                                    if (pollPosition == 0 || pollPosition - 1 == commentOffset)
                                        isLastPage = true;
                                    else
                                        commentOffset++;

                                }
                            }

                        } else {
                            // A non-200 status passes the status and message to the shared error
                            // handler, and the paging state is left unchanged.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // On a failed request only the spinner and loader row are cleared.
                    // isLoadingMore is not reset.
                    progressBar.setVisibility(View.GONE);
                    if (commentAdapter != null && commentAdapter.loaderVisible)
                        commentAdapter.removeLoader();
                }
            });
        }
    }

    /**
     * Sends a new comment. The post button's click handler disabled the button first, and both
     * callbacks enable it again. With no network nothing is sent, and the button stays disabled
     * until the TextWatcher re-enables it on the next text change.
     */
    private void postComment(String feedId, String comment) {

        // Validate internet connectivity
        if (ConnectivityHelper.isNetworkAvailable(activity)) {

            // Form body parameter
            BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.feedId = feedId;
            bodyParameters.comment = comment;

            // API call for creating the comment
            apiService.refetchMainResponse(activity, "create_contest_feed_comment", bodyParameters, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {

                        // The button is enabled again only when a response object arrives,
                        // whatever its status.
                        actionButton.setClickable(true);
                        actionButton.setEnabled(true);

                        if (mainResponse.getStatus() == 200) {
                            // Builds the comment locally from what was typed and from the user's
                            // stored profile preferences, so the list can show it without
                            // reloading. The server's slotid becomes its id.
                            Comment commentItem = new Comment();
                            commentItem.setComment(comment);
                            commentItem.setFeedId(feedId);
                            commentItem.setLocalCreatedAt(String.valueOf(generalHelper.now()));
                            commentItem.setId(mainResponse.getData().getSlotid());

                            User user = new User();
                            user.setId(generalHelper.getStringPref(Utility.USER_ID));
                            user.setFirstName(generalHelper.getStringPref(Utility.FIRST_NAME));
                            user.setLastName(generalHelper.getStringPref(Utility.LAST_NAME));
                            user.setDesignation(generalHelper.getStringPref(Utility.DESIGNATION));
                            user.setOrganisationName(generalHelper.getStringPref(Utility.ORGANISATION_NAME));

                            ProfilePictures pps = new ProfilePictures();
                            pps.setThumb(generalHelper.getStringPref(Utility.PROFILE_THUMB));
                            pps.setOrignal(generalHelper.getStringPref(Utility.PROFILE_ORIGINAL));

                            user.setProfilePictures(pps);

                            commentItem.setUser(user);

                            // Inserted at index 0, matching the notifyItemInserted(0) call below.
                            comments.add(0, commentItem);

                            // Chooses the base count, then adds one. The base is commentCount if
                            // the label still shows its formatted value, otherwise the feed's
                            // comment count if the label shows that, otherwise "0". Example:
                            // commentCount "5" with the label showing its formatted form gives 5 +
                            // 1 = "6".
                            String updatedCount = String.valueOf(Integer.parseInt(((!commentCount.isEmpty() && commentCountText.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized("" + commentCount)) ? commentCount : feed != null && feed.getCommentCount() != null && !feed.getCommentCount().isEmpty() && commentCountText.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(feed.getCommentCount())) ? feed.getCommentCount() : "0")).trim()) + 1);

                            commentCount = updatedCount;
                            commentCountText.setText(generalHelper.formatTwoDigitNumberLocalized(updatedCount));

                            // Tells the contest feed list which row gained a comment, using
                            // feedPosition from the intent extras.
                            FeedActionListener3 listener = ContestFeedPostActivity.feedActionListener;
                            if (listener != null)
                                listener.onFeedAction(feedPosition, "", "comment_add", EntryFeedPostInfoActivity.this.feed);

                            // Notify adapter to insert it at the top
                            if (commentAdapter != null) {
                                // When the adapter already exists, only the new top row is
                                // announced. Otherwise the first adapter is created over the list
                                // that now holds this comment.
                                commentAdapter.notifyItemInserted(0);
                            } else {
                                commentAdapter = new ContestCommentAdapter(activity, context, comments, "ENTRY_CONTEST", postStatus, endMilli);
                                commentList.setAdapter(commentAdapter);
                            }

                            // Clearing the field fires the TextWatcher with empty text, which
                            // disables the post button again until something new is typed.
                            commentEditText.setText("");
                            commentEditText.requestFocus();

                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    actionButton.setClickable(true);
                    actionButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Reuses the reminder dialog layout as a report form. Its three time-option radio buttons are
     * relabelled as report reasons and the fourth is hidden.
     */
    private void showReportDialog() {
        final Dialog dialog = new Dialog(EntryFeedPostInfoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
        // The dialog fills the window and its background is made transparent.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle);
        Button btnOkay = dialog.findViewById(R.id.btnOkay);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // Only the title is replaced. The layout's other texts stay as they are.
        tvAlertTitle.setText(getResources().getString(R.string.report_title));

        final RadioButton radio5Min = dialog.findViewById(R.id.radio5Min);
        final RadioButton radio10Min = dialog.findViewById(R.id.radio10Min);
        final RadioButton radio15Min = dialog.findViewById(R.id.radio15Min);
        final RadioButton radioNone = dialog.findViewById(R.id.radioNone);

        radio5Min.setTypeface(typeface);
        radio10Min.setTypeface(typeface);
        radio15Min.setTypeface(typeface);
        radioNone.setTypeface(typeface);

        radioNone.setVisibility(View.GONE);

        radio5Min.setText(getResources().getString(R.string.inappropriate_post));
        radio10Min.setText(getResources().getString(R.string.irrelevant_post));
        radio15Min.setText(getResources().getString(R.string.spam_post));

        // radioColorStates is built in setupViews, so this dialog can only open after setupViews
        // has run.
        CompoundButtonCompat.setButtonTintList(radio5Min, radioColorStates);
        CompoundButtonCompat.setButtonTintList(radio10Min, radioColorStates);
        CompoundButtonCompat.setButtonTintList(radio15Min, radioColorStates);
        CompoundButtonCompat.setButtonTintList(radioNone, radioColorStates);

        tvAlertTitle.setTypeface(typeface);
        btnOkay.setTypeface(typeface);
        btnCancel.setTypeface(typeface);

        // The THEME_COLOR preference must hold a colour string that Color.parseColor accepts; any
        // other value makes it throw IllegalArgumentException.
        btnOkay.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        btnCancel.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Each checked option maps to a reason code: "INA" for the first, "IR" for the second,
        // "SPAM" for the third. With nothing checked, OK only closes the dialog and sends no
        // report.
        btnOkay.setOnClickListener(v -> {

            if (radio5Min.isChecked()) {
                reportFeed(feedId, "INA");
            } else if (radio10Min.isChecked()) {
                reportFeed(feedId, "IR");
            } else if (radio15Min.isChecked()) {
                reportFeed(feedId, "SPAM");
            }
            dialog.dismiss();
        });
    }

    /**
     * Sends the chosen reason code for the given post id. Nothing is sent without a network.
     */
    private void reportFeed(String feedId, String reportType) {

        // Validate internet connectivity
        if (ConnectivityHelper.isNetworkAvailable(activity)) {

            // Form body parameter
            BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.feedId = feedId;
            bodyParameters.reportType = reportType;

            // API call for reporting the feed
            apiService.refetchMainResponse(activity, "report_feed", bodyParameters, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        // Every non-null response, success included, goes to handleErrorResponse
                        // with its status and message. Failures in onError are dropped without
                        // feedback.
                        generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                    }
                }

                @Override
                public void onError(String errorMessage) {

                }
            });
        }
    }

    /**
     * Builds the rows of a multiple-choice poll inside optionContainer. Each row holds a CheckBox
     * over a horizontal bar made of a ProgressBar and a percentage label. isReadOnly shows results
     * with inactive boxes. The listener also updates feedObj's hits, selections and the total
     * label on the spot, before the server has answered.
     */
    private void renderPollOptions(final Feed feedObj, LinearLayout optionContainer, boolean isReadOnly, final int position) {
        if (feedObj != null && feedObj.getOption() != null) {

            List<LinearLayout> linearLayoutList = new ArrayList<>();

            // One LayoutParams instance is shared by every row. The bar params below are shared
            // too, and their margins are set again on each pass with the same values.
            LinearLayout.LayoutParams linearLayoutChildParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams linearLayoutParamsNoWeight = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            radioParams.setMargins(0, generalHelper.dpToPx2(context, 3), 0, generalHelper.dpToPx2(context, 3));

            // Width 0 with weight 1 lets the 5dp-high bar take all the width left after the fixed
            // 35dp percentage label.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    0,
                    generalHelper.dpToPx2(context, 5), 1
            );
            linearLayoutParams.setMargins(0, 0, generalHelper.dpToPx2(context, 8), 0);

            // Entry x in each array belongs to option x. Each CheckBox also gets x as its view id,
            // so a listener can map the tapped box back to its bar, label and row.
            final CheckBox[] checkBoxes = new CheckBox[feedObj.getOption().size()];
            TextView[] votesAndPercentTxtArr = new TextView[feedObj.getOption().size()];
            ProgressBar[] progressBars = new ProgressBar[feedObj.getOption().size()];
            // Selections and results are copied into JSON objects keyed by option id for
            // constant-time lookup below. getSelectedOptions and getPollResult must be non-null
            // lists.
            final JSONObject selectedJsonObject = new JSONObject();
            for (int vix = 0; vix < feedObj.getSelectedOptions().size(); vix++) {
                try {
                    selectedJsonObject.put(feedObj.getSelectedOptions().get(vix).getId(), feedObj.getSelectedOptions().get(vix).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            final JSONObject pollResultObject = new JSONObject();
            for (int vix = 0; vix < feedObj.getPollResult().size(); vix++) {
                try {
                    pollResultObject.put(feedObj.getPollResult().get(vix).getId(), feedObj.getPollResult().get(vix).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Clears earlier rows so that a redraw after a vote or a socket update replaces the
            // options instead of appending a second set.
            optionContainer.removeAllViews();
            for (int x = 0; x < feedObj.getOption().size(); x++) {
                final int index = x;

                final LinearLayout linearLayoutChild = new LinearLayout(context);
                linearLayoutChild.setOrientation(LinearLayout.VERTICAL);
                linearLayoutChild.setPadding(generalHelper.dpToPx2(context, 11), 0, 0, 0);
                linearLayoutChild.setLayoutParams(linearLayoutChildParams);

                LinearLayout childBar = new LinearLayout(context);
                childBar.setGravity(Gravity.CENTER);
                linearLayoutParamsNoWeight.setMargins(generalHelper.dpToPx2(context, 5), 0, generalHelper.dpToPx2(context, 16), generalHelper.dpToPx2(context, 8));
                childBar.setLayoutParams(linearLayoutParamsNoWeight);
                childBar.setOrientation(LinearLayout.HORIZONTAL);

                votesAndPercentTxtArr[x] = new TextView(context);
                votesAndPercentTxtArr[x].setTextSize(12);
                votesAndPercentTxtArr[x].setGravity(Gravity.CENTER);
                votesAndPercentTxtArr[x].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                votesAndPercentTxtArr[x].setSingleLine();
                votesAndPercentTxtArr[x].setWidth(generalHelper.dpToPx2(context, 35));
                votesAndPercentTxtArr[x].setText("0.00%");

                progressBars[x] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBars[x].setLayoutParams(linearLayoutParams);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    progressBars[x].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressBars[x].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
                }
                votesAndPercentTxtArr[x].setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));


                childBar.addView(progressBars[x]);
                childBar.addView(votesAndPercentTxtArr[x]);

                checkBoxes[x] = new CheckBox(context);
                // An option with no title is shown as "Others".
                if (feedObj.getOption().get(x).getTitle()!=null && !feedObj.getOption().get(x).getTitle().isEmpty())
                    checkBoxes[x].setText(feedObj.getOption().get(x).getTitle());
                else
                    checkBoxes[x].setText("Others");
                checkBoxes[x].setTextSize(16);
                checkBoxes[x].setLayoutParams(radioParams);
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{
                        Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkBoxes[x].setButtonTintList(colorStateList);
                }
                checkBoxes[x].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // Option indexes 0..n-1 are reused as view ids, and the listener uses getId() as
                // an array and list index, not as a layout id.
                checkBoxes[x].setId(index);
                // The tag carries the server's option id, which is what gets sent as the vote.
                checkBoxes[x].setTag(feedObj.getOption().get(x).getId());

                final TextView[] finalVotePercentTextView = votesAndPercentTxtArr;
                final ProgressBar[] finalBarArray = progressBars;
                checkBoxes[x].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton checkBoxCompound, boolean isChecked) {

                        // isPressed() is true only for a user tap, so the programmatic setChecked
                        // calls below and during state restore never start a vote.
                        if (checkBoxCompound.isPressed()) {

                            List<SelectedOption> selectedOptionList = new ArrayList<>();
                            int sx;
                            for (sx = 0; sx < feedObj.getSelectedOptions().size(); sx++) {
                                if (!feedObj.getSelectedOptions().get(sx).getValue().equalsIgnoreCase("YES")) {
                                } else {
                                    break;
                                }
                            }
                            if (feedObj.getOption() != null && feedObj.getOption().size() > 0) {
                                for (int qx = 0; qx < feedObj.getOption().size(); qx++) {
                                    // Updates only the option whose id matches the tapped row. Its
                                    // hit count goes up or down by one, and the first word of
                                    // votesText is read as the running total and rewritten.
                                    // Example: "4 votes . …" becomes "5 votes . …" on check and "3
                                    // votes . …" on uncheck, with pollStatus appended.
                                    if (feedObj.getOption().get(qx) != null && feedObj.getOption().get(qx).getId().equalsIgnoreCase(feedObj.getOption().get(index).getId())) {
                                        Option optionToSet = feedObj.getOption().get(qx);
                                        if (isChecked) {
                                            optionToSet.setHits((Integer.valueOf(feedObj.getOption().get(qx).getHits()) + 1) + "");
                                            String count = (Integer.valueOf(votesText.getText().toString().split(" ")[0]) + 1) + "";

                                            if (Integer.valueOf(feedObj.getOption().get(qx).getHits()) + 1 == 1) {
                                                votesText.setText(count + " " + getResources().getString(R.string.vote) + " . " + pollStatus);
                                            } else {
                                                votesText.setText(count + " " + getResources().getString(R.string.votes) + " . " + pollStatus);
                                            }
                                        } else if (!isChecked) {
                                            optionToSet.setHits((Integer.valueOf(feedObj.getOption().get(qx).getHits()) - 1) + "");
                                            String[] voteText = votesText.getText().toString().split(" ");
                                            String count = (Integer.valueOf(voteText[0]) - 1) + "";
                                            if (Integer.valueOf(voteText[0]) - 1 == 1) {
                                                votesText.setText(count + " " + getResources().getString(R.string.vote) + " . " + pollStatus);
                                            } else {
                                                votesText.setText(count + " " + getResources().getString(R.string.votes) + " . " + pollStatus);
                                            }

                                            if (Integer.valueOf(feedObj.getOption().get(qx).getHits()) - 1 == 1) {
                                                votesText.setText(count + " " + getResources().getString(R.string.vote) + " . " + pollStatus);
                                            } else {
                                                votesText.setText(count + " " + getResources().getString(R.string.votes) + " . " + pollStatus);
                                            }

                                        }
                                    }
                                }
                            }

                            // Rebuilds the whole selection list. The tapped option gets YES or NO
                            // from the new checked state, and every other option copies the value
                            // at the same index, so getSelectedOptions must run parallel to
                            // getOption.
                            for (int tvx = 0; tvx < feedObj.getOption().size(); tvx++) {
                                SelectedOption selectedOption = new SelectedOption();
                                if (feedObj.getOption().get(tvx).getId().equalsIgnoreCase(checkBoxCompound.getTag().toString())) {
                                    selectedOption.setId(feedObj.getOption().get(tvx).getId());
                                    if (isChecked) {
                                        selectedOption.setValue("YES");
                                    } else {
                                        selectedOption.setValue("NO");
                                    }
                                } else {
                                    selectedOption.setId(feedObj.getOption().get(tvx).getId());
                                    selectedOption.setValue(feedObj.getSelectedOptions().get(tvx).getValue());
                                }
                                selectedOptionList.add(selectedOption);
                            }

                            feedObj.setSelectedOptions(selectedOptionList);

                            // Highlights or clears the tapped row and swaps its bar between the
                            // selected and deselected drawables.
                            if (isChecked) {
                                checkBoxes[checkBoxCompound.getId()].setChecked(true);
                                linearLayoutList.get(checkBoxCompound.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeOpacityColor("27")));
                                finalBarArray[checkBoxCompound.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                checkBoxes[checkBoxCompound.getId()].setChecked(false);
                                finalBarArray[checkBoxCompound.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                linearLayoutList.get(checkBoxCompound.getId()).setBackgroundColor(Color.WHITE);
                            }
                            // The same request goes out for a check and an uncheck: only the poll
                            // type, post id and option id are sent, not the new state.
                            String optionSelected = checkBoxes[checkBoxCompound.getId()].getTag().toString();
                            if (feedObj != null && feedObj.getId() != null) {
                                // The constructor's parameters are named pollId, userId and token,
                                // but they receive the poll type, the post id and the option id,
                                // in the order votePoll expects.
                                PollResultTask voteTask = new PollResultTask("CHECKBOX",
                                        feedObj.getId(),
                                        optionSelected,
                                        feedObj,
                                        position);
                                voteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }

                });

                linearLayoutChild.addView(checkBoxes[x]);
                linearLayoutChild.addView(childBar);
                optionContainer.addView(linearLayoutChild);
                linearLayoutList.add(linearLayoutChild);

                // A closed poll, or a "vote_functionality" preference of "NO", shows the results
                // with the checkbox graphic hidden and input disabled.
                if (isReadOnly || generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {

                    childBar.setVisibility(View.VISIBLE);
                    checkBoxes[x].setPadding(generalHelper.dpToPx2(context, 8), generalHelper.dpToPx2(context, 0),
                            generalHelper.dpToPx2(context, 0), generalHelper.dpToPx2(context, 0));
                    checkBoxes[x].setButtonDrawable(android.R.color.transparent);
                    checkBoxes[x].setEnabled(false);
                    checkBoxes[x].setClickable(false);
                } else {
                    checkBoxes[x].setEnabled(true);
                    checkBoxes[x].setClickable(true);
                    checkBoxes[x].setPadding(generalHelper.dpToPx2(context, 10), generalHelper.dpToPx2(context, 10),
                            generalHelper.dpToPx2(context, 16), generalHelper.dpToPx2(context, 9));

                    // The user counts as having answered when any stored selection says YES.
                    boolean isQuestionAnswered = false;
                    for (int sx = 0; sx < feedObj.getSelectedOptions().size(); sx++) {
                        if (feedObj.getSelectedOptions().get(sx).getValue().equalsIgnoreCase("YES")) {
                            isQuestionAnswered = true;
                            break;
                        }
                    }

                    // Results stay hidden until the user has voted, unless the user wrote the poll
                    if (!isQuestionAnswered) {
                        // Local copy of the poll author's id. It hides the field of the same name.
                        String userId = "";

                        if (feedObj != null && feedObj.getUserId() != null &&
                                feedObj.getUserId().getId() != null && !feedObj.getUserId().getId().equals(""))
                            userId = feedObj.getUserId().getId();
                        // Someone who has not voted sees no result bars, unless they wrote the
                        // poll.
                        if (!userId.equals(generalHelper.getStringPref(Utility.USER_ID))) {
                            childBar.setVisibility(View.GONE);

                        } else {
                            childBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        childBar.setVisibility(View.VISIBLE);
                    }
                }
                try {

                    // Restores saved selections. Because isPressed() is false here, the listener
                    // does not send a vote.
                    if (selectedJsonObject.length() != 0 && selectedJsonObject.has(feedObj.getOption().get(x).getId())) {
                        if (selectedJsonObject.getString(feedObj.getOption().get(x).getId()).equalsIgnoreCase("YES")) {
                            checkBoxes[x].setChecked(true);
                            linearLayoutList.get(checkBoxes[x].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeOpacityColor("27")));
                        } else {
                            linearLayoutList.get(checkBoxes[x].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBoxes[x].setChecked(false);
                        }
                    } else {
                        linearLayoutList.get(checkBoxes[x].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBoxes[x].setChecked(false);
                    }

                    ProgressBarAnimation anim;
                    // Result values longer than four characters are cut to their first four, so
                    // "33.3333" shows as "33.3%". The bar animates from 0 to the rounded value (33
                    // here), which a default ProgressBar reads against its maximum of 100.
                    if (pollResultObject.length() != 0 && pollResultObject.has(feedObj.getOption().get(x).getId())) {
                        if (pollResultObject.getString(feedObj.getOption().get(x).getId()).length() > 4) {
                            finalVotePercentTextView[x].setText(pollResultObject.getString(feedObj.getOption().get(x).getId()).substring(0, 4) + "%");
                            if (Math.round(Float.parseFloat(pollResultObject.getString(feedObj.getOption().get(x).getId()))) != 0) {
                                anim = new ProgressBarAnimation(finalBarArray[x], 0, Math.round(Float.parseFloat(pollResultObject.getString(feedObj.getOption().get(x).getId()))));
                            } else {
                                anim = new ProgressBarAnimation(finalBarArray[x], 0, 0);
                                finalBarArray[x].startAnimation(anim);
                            }
                        } else {
                            finalVotePercentTextView[x].setText(pollResultObject.getString(feedObj.getOption().get(x).getId()) + "%");
                            if (Math.round(Float.parseFloat(pollResultObject.getString(feedObj.getOption().get(x).getId()))) != 0) {
                                anim = new ProgressBarAnimation(finalBarArray[x], 0, Math.round(Float.parseFloat(pollResultObject.getString(feedObj.getOption().get(x).getId()))));
                            } else {
                                anim = new ProgressBarAnimation(finalBarArray[x], 0, 0);
                            }
                        }
                    } else {
                        // Options missing from the results show "0.00%" with an empty bar.
                        anim = new ProgressBarAnimation(finalBarArray[x], 0, 0);
                        finalVotePercentTextView[x].setText("0.00%");
                    }

                    // Every bar animates over one second from zero to its value.
                    anim.setDuration(1000);
                    finalBarArray[x].startAnimation(anim);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the rows of a single-choice poll. It mirrors renderPollOptions but takes its colours
     * from PRIMARY_COLOR. A tap counts towards the hits only when the user had no YES selection
     * before. haveLoggedInUserVoted is the read-only flag; callers pass busy, the closed-poll
     * state.
     */
    private void populatePollOptions(Feed postObject, RadioGroup radioGroup, boolean haveLoggedInUserVoted, int adapterPosition) {
        if (postObject != null && postObject.getOption() != null) {

            List<LinearLayout> pollViewLinearLayout = new ArrayList<>();//options linear layouts list

            LinearLayout.LayoutParams linearOptionLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams rprms =
                    new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            rprms.setMargins(0, generalHelper.dpToPx2(context, 3), 0, generalHelper.dpToPx2(context, 3));
            // Width 0 with weight 1 lets the bar fill the space left beside the 35dp percentage
            // label.
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(0,
                    generalHelper.dpToPx2(context, 5), 1.0f);//actual progress bar
            progressBarParams.setMargins(0, 0, generalHelper.dpToPx2(context, 8), 0);

            RadioButton[] rb = new RadioButton[postObject.getOption().size()];
            TextView[] textViews = new TextView[postObject.getOption().size()];
            ProgressBar[] progressBars = new ProgressBar[postObject.getOption().size()];
            JSONObject jsonObject1 = new JSONObject();//populate previously selected poll questions

            for (int i = 0; i < postObject.getSelectedOptions().size(); i++) {
                try {
                    jsonObject1.put(postObject.getSelectedOptions().get(i).getId(), postObject.getSelectedOptions().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            JSONObject jsonObject2 = new JSONObject();//populate the poll question percentages

            for (int i = 0; i < postObject.getPollResult().size(); i++) {
                try {
                    jsonObject2.put(postObject.getPollResult().get(i).getId(), postObject.getPollResult().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Removes earlier rows, so a redraw after a vote or socket event does not duplicate
            // options.
            radioGroup.removeAllViews();
            for (int i = 0; i < postObject.getOption().size(); i++) {
                LinearLayout pollViewLinearLayoutInner = new LinearLayout(context);
                pollViewLinearLayoutInner.setOrientation(LinearLayout.VERTICAL);
                pollViewLinearLayoutInner.setPadding(generalHelper.dpToPx2(context, 11), 0, 0, 0);
                pollViewLinearLayoutInner.setLayoutParams(linearOptionLayoutParams);


                final LinearLayout progressBarLinearLayout = new LinearLayout(context);//progress bar linear layout
                progressBarLinearLayout.setGravity(Gravity.CENTER);
                progressBarLayoutParams.setMargins(generalHelper.dpToPx2(context, 5), 0, generalHelper.dpToPx2(context, 16), generalHelper.dpToPx2(context, 8));
                progressBarLinearLayout.setLayoutParams(progressBarLayoutParams);
                progressBarLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

                textViews[i] = new TextView(context);
                textViews[i].setTextSize(12f);
                textViews[i].setGravity(Gravity.CENTER);//center
                textViews[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));

                textViews[i].setSingleLine();
                textViews[i].setWidth(generalHelper.dpToPx2(context, 35));

                textViews[i].setText("0.00%");

                progressBars[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

                progressBars[i].setLayoutParams(progressBarParams);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBars[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));

                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    progressBars[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR))));
                }
                textViews[i].setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));
                progressBarLinearLayout.addView(progressBars[i]);
                progressBarLinearLayout.addView(textViews[i]);



                // Each RadioButton sits inside its own LinearLayout, not directly in the
                // RadioGroup. RadioGroup only keeps its direct RadioButton children exclusive, so
                // the listener unchecks the others itself.
                rb[i] = new RadioButton(context);

                if (postObject.getOption().get(i).getTitle() != null && !postObject.getOption().get(i).getTitle().isEmpty()) {
                    rb[i].setText(postObject.getOption().get(i).getTitle());
                } else {
                    rb[i].setText("Others");
                }

                rb[i].setTextSize(16);
                rb[i].setLayoutParams(rprms);

                ColorStateList colorStateList =
                        new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}},
                                new int[]{Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR))});
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rb[i].setButtonTintList(colorStateList);
                }
                rb[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));

                // The option index doubles as the view id and is later used to index rb,
                // progressBars and pollViewLinearLayout.
                rb[i].setId(i);
                rb[i].setTag(postObject.getOption().get(i).getId());


                final int optionIndex = i;
                rb[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                        // Ignores checks made from code, such as the restore below and the
                        // setChecked calls in this listener. Only a user tap continues.
                        if (!compoundButton.isPressed()) {
                            return;

                        }
                        boolean hasYesValue = false;
                        List<SelectedOption> selectedOptionList = new ArrayList<>();
                        for (int k = 0; k < postObject.getSelectedOptions().size(); k++) {
                            if (postObject.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                                hasYesValue = true;
                                break;
                            }

                        }

                        // Hits and the total change only on a first vote. Example: with no prior
                        // YES, an option at "3" hits goes to "4" and "7 votes . …" becomes "8
                        // votes . …". Switching to another option later leaves both counts
                        // unchanged.
                        if(!hasYesValue){
                            if (postObject.getOption() != null && postObject.getOption().size() > 0) {
                                for (int j = 0; j < postObject.getOption().size(); j++) {
                                    if (postObject.getOption().get(j) != null && postObject.getOption().get(j).getId().equalsIgnoreCase(postObject.getOption().get(optionIndex).getId())) {
                                        postObject.getOption().get(j).setHits("" + (Integer.valueOf(postObject.getOption().get(j).getHits()) + 1));
                                        String newVotesCounter = "" + (Integer.valueOf(votesText.getText().toString().split(" ")[0])+1);
                                        if((Integer.valueOf(postObject.getOption().get(j).getHits())+1)==1){
                                            votesText.setText(newVotesCounter+" "+getResources().getString(R.string.vote)+" . "+pollStatus);
                                        }else{
                                            votesText.setText(newVotesCounter+" "+ getResources().getString(R.string.votes)+" . "+pollStatus);
                                        }

                                    }
                                }
                            }
                        }

                        // Resets every row. Child 1 of each row is its bar container, so after any
                        // tap the results of all options become visible.
                        for (int j = 0; j < postObject.getOption().size(); j++) {
                            if (rb[j] != null) {
                                rb[j].setChecked(false);
                                pollViewLinearLayout.get(j).getChildAt(1).setVisibility(View.VISIBLE);
                                pollViewLinearLayout.get(j).setBackgroundColor(Color.WHITE);
                            }

                            SelectedOption selectedOption = new SelectedOption();
                            // Exactly one option, the tapped one, is stored as YES. All others
                            // become NO.
                            if (postObject.getOption().get(j).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                selectedOption.setId(postObject.getOption().get(j).getId());
                                selectedOption.setValue("YES");
                            } else {
                                selectedOption.setId(postObject.getOption().get(j).getId());
                                selectedOption.setValue("NO");
                            }
                            selectedOptionList.add(selectedOption);
                        }
                        postObject.setSelectedOptions(selectedOptionList);

                        if (b) {

                            rb[compoundButton.getId()].setChecked(true);
                            pollViewLinearLayout.get(compoundButton.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeOpacityColor("27")));
                            progressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));

                        } else {
                            rb[compoundButton.getId()].setChecked(false);
                            progressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                        }


                        // The tag holds the chosen option's server id, which is sent with type
                        // "RADIO".
                        String selectedAnswer = rb[compoundButton.getId()].getTag().toString();

                        if (postObject != null && postObject.getId() != null) {
                            new PollResultTask("RADIO", postObject.getId(), selectedAnswer, postObject, adapterPosition).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }

                    }
                });



                pollViewLinearLayoutInner.addView(rb[i]);
                pollViewLinearLayoutInner.addView(progressBarLinearLayout);


                radioGroup.addView(pollViewLinearLayoutInner);//add radio buttons to radio group


                pollViewLinearLayout.add(pollViewLinearLayoutInner);

                //Check if the user has already voted
                if (haveLoggedInUserVoted || generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {

                    //disable it
                    progressBarLinearLayout.setVisibility(View.VISIBLE);
                    // Removing the padding and the button graphic turns each option into a plain
                    // label beside its result bar.
                    rb[i].setPadding(generalHelper.dpToPx2(context, 8), generalHelper.dpToPx2(context, 0), generalHelper.dpToPx2(context, 0), generalHelper.dpToPx2(context, 0));
                    rb[i].setButtonDrawable(android.R.color.transparent);
                    rb[i].setEnabled(false);
                    rb[i].setClickable(false);


                } else {
                    rb[i].setPadding(generalHelper.dpToPx2(context, 10), generalHelper.dpToPx2(context, 10), generalHelper.dpToPx2(context, 16), generalHelper.dpToPx2(context, 9));
                    rb[i].setEnabled(true);
                    rb[i].setClickable(true);


                    //check if the user voted in the previous session
                    boolean hasVoted = false;

                    for (int k = 0; k < postObject.getSelectedOptions().size(); k++) {
                        if (postObject.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                            hasVoted = true;
                            break;
                        }

                    }
                    if (!hasVoted) {

                        //hide the progress bar until the poll is voted
                        String userId = "";

                        // With no author id on the post, the comparison below runs against an
                        // empty id.
                        if (postObject == null || postObject.getUserId() == null || postObject.getUserId().getId() == null || postObject.getUserId().getId().equals("")) {

                            userId = "";


                        } else {
                            userId =postObject.getUserId().getId();

                        }


                        if (!userId.equals(generalHelper.getStringPref(Utility.USER_ID))) {

                            progressBarLinearLayout.setVisibility(View.GONE);

                        } else {
                            progressBarLinearLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        //show the progress bar
                        progressBarLinearLayout.setVisibility(View.VISIBLE);

                    }

                }

                //fill the data from previous selection
                try {

                    // Restores the user's earlier choice. isPressed() is false, so the listener
                    // sends no vote.
                    if (jsonObject1.length() != 0) {
                        if (jsonObject1.has(postObject.getOption().get(i).getId())) {
                            if (jsonObject1.getString(postObject.getOption().get(i).getId()).equalsIgnoreCase("YES")) {

                                rb[i].setChecked(true);


                                //change the background
                                pollViewLinearLayout.get(rb[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeOpacityColor("27")));


                            } else {

                                pollViewLinearLayout.get(rb[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                rb[i].setChecked(false);

                            }

                        } else {

                            pollViewLinearLayout.get(rb[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            rb[i].setChecked(false);

                        }


                    } else {


                        pollViewLinearLayout.get(rb[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        rb[i].setChecked(false);


                    }

                    //fill the progress from the previous selection

                    Animation progressBarAnimation = null;


                    if (jsonObject2.length() != 0) {

                        if (jsonObject2.has(postObject.getOption().get(i).getId())) {
                            // Same display rule as renderPollOptions: a value such as "66.6666"
                            // shows as "66.6%", and its bar goes to 67.
                            if (jsonObject2.getString(postObject.getOption().get(i).getId()).length() > 4) {
                                textViews[i].setText(jsonObject2.getString(postObject.getOption().get(i).getId()).substring(0, 4) + "%");

                                if (Math.round(Float.parseFloat(jsonObject2.getString(postObject.getOption().get(i).getId()))) != 0) {
                                    progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(jsonObject2.getString(postObject.getOption().get(i).getId()))));
                                } else {
                                    progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, (0));
                                    progressBars[i].startAnimation(progressBarAnimation);
                                }


                            } else {

                                textViews[i].setText(jsonObject2.getString(postObject.getOption().get(i).getId()) + "%");

                                if (Math.round(Float.parseFloat(jsonObject2.getString(postObject.getOption().get(i).getId()))) != 0) {
                                    progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(jsonObject2.getString(postObject.getOption().get(i).getId()))));
                                } else {
                                    progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, (0));
                                }

                            }
                        } else {
                            progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, (0));


                            textViews[i].setText("0.00%");

                        }
                    } else {
                        progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, (0));

                        textViews[i].setText("0.00%");

                    }

                    // Every branch above assigns an animation, so it is never null here.
                    progressBarAnimation.setDuration(1000);
                    progressBars[i].startAnimation(progressBarAnimation);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }

    }

    /**
     * Confirms deletion of this post. The layout fills the window over a transparent background.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_post);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Show the dialog
        dialog.show();

        // Get the components of the component
        TextView alertTitle = (TextView)dialog.findViewById(R.id.tvAlertTitle);
        TextView alertInfo = (TextView)dialog.findViewById(R.id.tvAlertInfo);
        // The variable names run opposite to the view ids: btnClose holds R.id.btnDeletePost and
        // runs deleteFeed, while btnDelete holds R.id.btnCancelDelete and only closes the dialog.
        Button btnDelete = (Button)dialog.findViewById(R.id.btnCancelDelete);
        Button btnClose = (Button)dialog.findViewById(R.id.btnDeletePost);

        btnClose.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));
        btnDelete.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));

        // Buttons click events
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFeed(feedId);
                dialog.dismiss();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Deactivates the post on the server. Nothing is sent without a network.
     */
    private void deleteFeed(String feedId) {
        if(ConnectivityHelper.isNetworkAvailable(activity)){
            BodyParameterClass bp=new BodyParameterClass(generalHelper);
            bp.feedId=feedId;
            bp.deactivate="YES";
            apiService.refetchMainResponse(activity,"delete_contest_feed",bp, new ApiCallback() {
                @Override
                public void onSuccess(final MainResponse response) {
                    if(response!=null){
                        if(response.getStatus()==200){
                            // The contest list is told to drop the row at feedPosition before this
                            // screen closes.
                            if(ContestFeedPostActivity.feedActionListener!=null){
                                ContestFeedPostActivity.feedActionListener.onFeedAction(feedPosition,"","delete",feed);
                            }

                            // The screen finishes first, and the server's message is shown half a
                            // second later on the main screen's toast host, since this screen is
                            // gone by then.
                            finish();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(MainActivityWithSidePanel.toastHost!=null){
                                        MainActivityWithSidePanel.toastHost.showMessage("generalHelper",response.getMessage()+"");
                                    }
                                }
                            },500);

                        }else{
                            // A non-200 status keeps the screen open and passes the status and
                            // message to the shared error handler.
                            generalHelper.handleErrorResponse(activity,context,response.getStatus()+"",response.getMessage()+"");
                        }
                    }
                }
                @Override
                public void onError(String errorMessage) {
                }
            });
        }
    }

    /**
     * Fetches the post by id and redraws the card from the server copy, replacing the feed field
     * and feedType. A null or non-200 status, or a failed call, switches to the not-found state.
     * Without a network it shows the offline empty state instead.
     */
    public void loadFeedById(String feedId) {
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(activity)) {
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.feedType = feedType;
            emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
            // The empty state stays hidden while the request is in flight.
            emptyStateLayout.setVisibility(View.GONE);

            apiService.refetchMainResponse(activity, "contest_feed_by_id", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse body) {

                    if (body != null) {
                        // A missing status counts as a failure just like an error status, and
                        // handleErrorResponse is called only when a status is present.
                        if (body.getStatus() == null || body.getStatus() != 200) {
                            postByText.setText(getResources().getString(R.string.post_not_found));
                            feedNotFound = true;
                            // Rebuilds the options menu so onCreateOptionsMenu runs again against
                            // the current state.
                            invalidateOptionsMenu();
                            emptyStateLayout.setVisibility(View.VISIBLE);

                            // Hides every post card so that only the not-found empty state
                            // remains.
                            photoCardLayout.setVisibility(View.GONE);
                            videoLayout.setVisibility(View.GONE);
                            introLayout.setVisibility(View.GONE);
                            linkCardLayout.setVisibility(View.GONE);
                            pollCardLayout.setVisibility(View.GONE);
                            captionText.setVisibility(View.GONE);
                            if (body.getStatus() != null)
                                generalHelper.handleErrorResponse(activity, context, body.getStatus() + "", body.getMessage() + "");
                            return;
                        }

                        if (body.getData() != null) {
                            if (body.getData().getUserRole() != null && !body.getData().getUserRole().equalsIgnoreCase("")) {
                                generalHelper.saveEncryptedPref(Utility.USER_ROLE, body.getData().getUserRole());
                            }
                            if (body.getData().getFeed() != null) {
                                // bindUserInfo sets userId before invalidateOptionsMenu runs, so
                                // the menu is rebuilt with the author's id from this response.
                                feed = body.getData().getFeed();
                                feedType = feed.getFeedType();
                                bindUserInfo(feed);
                                invalidateOptionsMenu();

                                if (feed.getUserId() != null) {
                                    // name keeps its earlier value, from the "name" extra, when
                                    // the server has no first name, and the last name is appended
                                    // to whatever it holds.
                                    if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                                        name = feed.getUserId().getFirstName();
                                    if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                                        name = name + " " + feed.getUserId().getLastName();
                                }

                                postByText.setText(getResources().getString(R.string.post_by_msg, name));
                                if (!name.isEmpty())
                                    nameText.setText(Html.fromHtml(name));
                                else
                                    nameText.setText("");

                                if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {
                                    captionText.setVisibility(View.VISIBLE);
                                    List<String> urlList = generalHelper.extractHashtags(feed.getInfo().replace("\n", "<br>"));
                                    GeneralHelper.highlightKeywords(feed.getInfo().replace("\n", "<br>"), urlList);
                                    // Newlines are not converted for the shown caption.
                                    // highlightHashtags styles the trimmed raw text, and
                                    // LinkMovementMethod makes its spans tappable.
                                    captionText.setText(GeneralHelper.highlightHashtags(feed.getInfo().trim()));
                                    captionText.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {
                                    captionText.setText("");
                                    captionText.setVisibility(View.GONE);
                                }

                                // The server may send "1" or "YES" for a pinned post, and both
                                // become "YES".
                                if (feed.getIsPinned() != null && (feed.getIsPinned().equalsIgnoreCase("1") || feed.getIsPinned().equalsIgnoreCase("YES")))
                                    isPinned = "YES";
                                else
                                    isPinned = "NO";

                                if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                                    // Counts below 10 get a leading zero: "7" shows as "07", while
                                    // "12" stays "12".
                                    int count = Integer.valueOf(feed.getCommentCount());
                                    String prefix = count < 10 ? "0" : "";
                                    commentCountText.setText(prefix + feed.getCommentCount() + "");
                                } else {
                                    commentCountText.setText("0");
                                }

                                if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                                    int count = Integer.valueOf(feed.getLikes());
                                    String prefix = count < 10 ? "0" : "";
                                    likeCountText.setText(prefix + feed.getLikes() + "");
                                } else {
                                    likeCountText.setText("0");
                                }

                                if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                    isLiked = "YES";
                                    heartIcon.setImageResource(R.drawable.heart_red);
                                    heartIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                                } else {
                                    isLiked = "NO";
                                    heartIcon.setImageResource(R.drawable.heart_grey);
                                    heartIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                }
                                // Shows the photo card for PHOTO and SELFIE posts.
                                if (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE")) {
                                    photoCardLayout.setVisibility(View.VISIBLE);
                                    videoLayout.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.GONE);
                                    linkCardLayout.setVisibility(View.GONE);
                                    pollCardLayout.setVisibility(View.GONE);
                                    captionText.setVisibility(View.VISIBLE);

                                    // The creation time is parsed as a long and turned into
                                    // relative text by getRelativeTimeSpan.
                                    if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                        timeText.setVisibility(View.VISIBLE);
                                        timeText.setText(generalHelper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                    }

                                    if (feed != null && feed.getImage() != null) {
                                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                        if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                            imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                        if (imageWidth != 0) {
                                            int height = imageHeight;
                                        }

                                        // The image height is computed from the stored dimensions.
                                        // Fields the server leaves out keep the values from the
                                        // intent extras.
                                        mainImage.getLayoutParams().height = generalHelper.getDialogWidth(activity, imageHeight, imageWidth);

                                        if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                                            // Full image URL: baseImageUrl + "contest/" + the
                                            // stored event id + "/" + the original file name.
                                            imageUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(Utility.EVENT_ID) + "/" + feed.getImage().getOrignal();

                                            GlideImageLoader glideImageLoader = new GlideImageLoader(mainImage, photoProgress);
                                            glideImageLoader.load2(imageUrl, glideOptions, activity, context);
                                        }
                                    }

                                } else if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                                    photoCardLayout.setVisibility(View.GONE);
                                    videoLayout.setVisibility(View.VISIBLE);
                                    introLayout.setVisibility(View.GONE);
                                    linkCardLayout.setVisibility(View.GONE);
                                    pollCardLayout.setVisibility(View.GONE);
                                    captionText.setVisibility(View.VISIBLE);
                                    playButton.setVisibility(View.VISIBLE);

                                    if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                        timeText.setVisibility(View.VISIBLE);
                                        timeText.setText(generalHelper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                    }

                                    if (feed != null && feed.getImage() != null) {
                                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                        if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                            imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                        if (imageWidth == 0) {
                                            int height = imageHeight;
                                        }
                                    }

                                    videoThumbnail.getLayoutParams().height = generalHelper.getDialogWidth(activity, imageHeight, imageWidth);
                                    videoWebView.getLayoutParams().height = generalHelper.getDialogWidth(activity, imageHeight, imageWidth);

                                    if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {
                                        GlideImageLoader glideImageLoader;
                                        // Native videos take their thumbnail from the contest's
                                        // videos/thumb/ path. Other kinds use the server's image
                                        // URL as it is. Both set the no_video placeholder on the
                                        // shared options.
                                        if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                            imageUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(Utility.EVENT_ID) + "/videos/thumb/" + feed.getImageUrl();

                                            glideOptions.placeholder(R.drawable.no_video);
                                            glideOptions.error(R.drawable.no_video);
                                            glideImageLoader = new GlideImageLoader(videoThumbnail, circularProgressBar);
                                        } else {
                                            imageUrl = feed.getImageUrl();

                                            glideOptions.placeholder(R.drawable.no_video);
                                            glideOptions.error(R.drawable.no_video);
                                            glideImageLoader = new GlideImageLoader(videoThumbnail, circularProgressBar);
                                        }

                                        glideImageLoader.load2(imageUrl, glideOptions, activity, context);
                                    }

                                    // Captures the feed as it is now. Setting this listener
                                    // replaces the one onCreate attaches to the same button, so
                                    // whichever assignment runs last decides the play action.
                                    final Feed videoFeed = feed;
                                    playButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (videoFeed.getVideoSubType() != null) {
                                                if (videoFeed.getVideoSubType().equalsIgnoreCase("FACEBOOK") || videoFeed.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                                    String url = videoFeed.getVideo();
                                                    if (url != null && !url.isEmpty()) {
                                                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                                            url = "http://" + url;
                                                        }
                                                        try {
                                                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                            context.startActivity(i);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } else if (videoFeed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                    if (videoFeed.getVideo() != null && !videoFeed.getVideo().isEmpty()) {
                                                        // Native videos play full screen from baseImageUrl +
                                                        // "contest/" + event id + "/videos/" + file name,
                                                        // and videoUrl is set to the same value so it can be
                                                        // shared.
                                                        String videoUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoFeed.getVideo();
                                                        EntryFeedPostInfoActivity.this.videoUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoFeed.getVideo();

                                                        Intent fullScreen = new Intent(context, FullScreenVideoPlay.class);
                                                        fullScreen.putExtra("videoUrl", videoUrl);
                                                        fullScreen.putExtra("camefrom", "native");
                                                        fullScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        context.startActivity(fullScreen);
                                                    }
                                                } else if (videoFeed.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                    // YouTube videos play inline in the web view. The
                                                    // stored video value doubles as the share URL.
                                                    if (videoFeed.getVideo() != null && !videoFeed.getVideo().isEmpty()) {
                                                        EntryFeedPostInfoActivity.this.videoUrl = videoFeed.getVideo();
                                                        videoWebView.setVisibility(View.VISIBLE);
                                                        videoProgress.setVisibility(View.VISIBLE);
                                                        loadVideo(videoWebView, videoFeed.getVideo());
                                                    }
                                                }
                                            }
                                        }
                                    });

                                } else if (feed.getFeedType().equalsIgnoreCase("POLLS")) {
                                    photoCardLayout.setVisibility(View.GONE);
                                    videoLayout.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.GONE);
                                    linkCardLayout.setVisibility(View.GONE);
                                    pollCardLayout.setVisibility(View.VISIBLE);
                                    captionText.setVisibility(View.GONE);

                                    if (feed.getPollQuestion() != null && !feed.getPollQuestion().isEmpty()) {
                                        pollQuestion.setVisibility(View.VISIBLE);
                                        List<String> urlList = generalHelper.extractHashtags(feed.getPollQuestion().replace("\n", "<br>"));
                                        GeneralHelper.highlightKeywords(feed.getPollQuestion().replace("\n", "<br>"), urlList);
                                        pollQuestion.setText(GeneralHelper.highlightHashtags(feed.getPollQuestion().trim()));

                                    } else
                                        pollQuestion.setVisibility(View.GONE);

                                    // Sums every option's hits and skips null or empty counts.
                                    // Hits of "2", "3" and "" give a total of 5.
                                    int totalHits = 0;
                                    if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                        for (int i = 0; i < feed.getOption().size(); i++) {
                                            if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty())
                                                totalHits = totalHits + Integer.valueOf(feed.getOption().get(i).getHits());
                                        }
                                    }

                                    // The status defaults to the lowercased "closed" text. With an
                                    // end time, formatVoteRemaining supplies the text instead.
                                    pollStatus = getResources().getString(R.string.closed).toLowerCase();
                                    if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
                                        pollStatus = generalHelper.formatVoteRemaining(EntryFeedPostInfoActivity.this, Long.valueOf(feed.getPollEndMilli()));
                                    } else {
                                        pollStatus = getResources().getString(R.string.closed).toLowerCase();
                                    }

                                    votesText.setText(totalHits + " " + ((totalHits == 1) ? getResources().getString(R.string.vote) : getResources().getString(R.string.votes)) + " . " + pollStatus);

                                    // The poll becomes read-only only when the status text equals
                                    // that lowercased "closed" string.
                                    if (pollStatus.equalsIgnoreCase(getResources().getString(R.string.closed).toLowerCase())) {
                                        busy = true;
                                    } else {
                                        busy = false;
                                    }

                                    if (feedType.equalsIgnoreCase("POLLS")) {
                                        if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                            checkBoxLayout.setVisibility(View.GONE);

                                            pollRadioGroup.setVisibility(View.VISIBLE);
                                            populatePollOptions(feed, pollRadioGroup, busy, feedPosition);
                                        } else {
                                            checkBoxLayout.setVisibility(View.VISIBLE);

                                            pollRadioGroup.setVisibility(View.GONE);
                                            renderPollOptions(feed, checkBoxLayout, busy, feedPosition);
                                        }
                                    }

                                } else if (feed.getFeedType().equalsIgnoreCase("INTRO")) {
                                    photoCardLayout.setVisibility(View.GONE);
                                    videoLayout.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.VISIBLE);
                                    linkCardLayout.setVisibility(View.GONE);
                                    pollCardLayout.setVisibility(View.GONE);
                                    captionText.setVisibility(View.VISIBLE);

                                    List<LikedBy> viewMore = new ArrayList<>();

                                    if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                        // The button's background must be a GradientDrawable,
                                        // since it is recoloured in place. A post already liked
                                        // gets the disabled colour and the "interested" label.
                                        GradientDrawable gradientDrawable = (GradientDrawable) interestedButton.getBackground();
                                        gradientDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                                        interestedButton.setText(getResources().getString(R.string.interested));

                                    } else {
                                        GradientDrawable gradientDrawable = (GradientDrawable) interestedButton.getBackground();
                                        gradientDrawable.setColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

                                        interestedButton.setText(getResources().getString(R.string.i_m_interested));
                                    }

                                    intentIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

                                    if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("LOOK")) {
                                        intentText.setText(getResources().getString(R.string.looking_for));
                                        intentIcon.setImageResource(R.drawable.looking_for_icon);
                                    } else if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("OFFER")) {
                                        intentText.setText(getResources().getString(R.string.offering));
                                        intentIcon.setImageResource(R.drawable.offering_icon);
                                    }

                                    if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                        timeText.setVisibility(View.VISIBLE);
                                        timeText.setText(generalHelper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                    }

                                    boolean isCurrentUser = false;

                                    // The author never sees the interest button. For everyone else
                                    // it stays visible.
                                    if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID))) {
                                        interestedButton.setVisibility(View.GONE);
                                        isCurrentUser = true;
                                    } else {
                                        interestedButton.setVisibility(View.VISIBLE);
                                        isCurrentUser = false;
                                    }

                                    if (isCurrentUser && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                                        likedByText.setVisibility(View.VISIBLE);

                                        // Shared across iterations: a liker without a first name keeps the previous text
                                        String likerName = "";
                                        // With more than two likers, the first two names are
                                        // listed and the rest are counted. Five likers read "A B,
                                        // C D and 3 others are interested". Three likers use the
                                        // singular: "… and 1 other is interested".
                                        if (feed.getLikedBy().size() > 2) {
                                            viewMore.addAll(feed.getLikedBy());
                                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                            for (int i = 0; i < 2; i++) {
                                                if (feed.getLikedBy().get(i) != null) {
                                                    if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty())
                                                        likerName = feed.getLikedBy().get(i).getFirstName();

                                                    if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                        if (i == 0 && likerName.isEmpty())
                                                            likerName = feed.getLikedBy().get(i).getLastName();
                                                        else
                                                            likerName = likerName + " " + feed.getLikedBy().get(i).getLastName();
                                                    }
                                                    // Only the first listed name gets ", " after it.
                                                    if (i == 0)
                                                        likerName = likerName + ", ";

                                                    SpannableString spannableString = new SpannableString(likerName);
                                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, spannableString.length(), 0);
                                                    spannableStringBuilder.append(spannableString);
                                                }
                                            }

                                            if (feed.getLikedBy().size() > 2) {
                                                String msgOthers = "";
                                                SpannableString spannableString1 = new SpannableString(" " + getResources().getString(R.string.and) + " ");
                                                spannableString1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString1.length(), 0);
                                                spannableStringBuilder.append(spannableString1);

                                                if ((feed.getLikedBy().size() - 2) == 1)
                                                    msgOthers = (feed.getLikedBy().size() - 2) + " " + getResources().getString(R.string.other) + " ";
                                                else
                                                    msgOthers = (feed.getLikedBy().size() - 2) + " " + getResources().getString(R.string.others) + " ";

                                                SpannableString spannableString2 = new SpannableString(msgOthers);
                                                spannableString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, msgOthers.length(), 0);
                                                spannableStringBuilder.append(spannableString2);

                                                String message = ((feed.getLikedBy().size() - 2) == 1) ? getResources().getString(R.string.is_interested) : getResources().getString(R.string.are_interested);

                                                SpannableString spannableString3 = new SpannableString(message);
                                                spannableString3.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString3.length(), 0);
                                                spannableStringBuilder.append(spannableString3);
                                            } else {
                                                SpannableString spannableString3 = new SpannableString(" " + getResources().getString(R.string.are_interested));
                                                spannableString3.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString3.length(), 0);
                                                spannableStringBuilder.append(spannableString3);
                                            }

                                            likedByText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                                            likedByText.setMovementMethod(LinkMovementMethod.getInstance());

                                            // Tapping the summary opens the full list of
                                            // interested users for this post id.
                                            likedByText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent i = new Intent(activity, FeedLikeListActivity.class);
                                                    i.putExtra("cameFrom", "feedLikeList");
                                                    i.putExtra("feedId", feedId);
                                                    i.putExtra("title", getResources().getString(R.string.interests));
                                                    startActivity(i);
                                                }
                                            });
                                        } else {
                                            // With one or two likers every name is shown: "A is
                                            // interested", or "A and B are interested".
                                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                            for (int i = 0; i < feed.getLikedBy().size(); i++) {
                                                if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty())
                                                    likerName = feed.getLikedBy().get(i).getFirstName();

                                                if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                    if (i == 0 && likerName.isEmpty())
                                                        likerName = feed.getLikedBy().get(i).getLastName();
                                                    else
                                                        likerName = likerName + " " + feed.getLikedBy().get(i).getLastName();
                                                }

                                                if (feed.getLikedBy().size() > 1 && i == 0) {
                                                    SpannableString spannableString = new SpannableString(likerName);
                                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, spannableString.length(), 0);
                                                    spannableStringBuilder.append(spannableString);

                                                    if (feed.getLikedBy().size() > 1) {
                                                        SpannableString spannableString1 = new SpannableString(" " + getResources().getString(R.string.and) + " ");
                                                        spannableString1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString1.length(), 0);
                                                        spannableStringBuilder.append(spannableString1);
                                                    }
                                                } else {
                                                    SpannableString spannableString = new SpannableString(likerName);
                                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, spannableString.length(), 0);
                                                    spannableStringBuilder.append(spannableString);
                                                }
                                            }

                                            SpannableString spannableString4 = new SpannableString(" " + getResources().getString(R.string.is_interested));
                                            if (feed.getLikedBy().size() > 1)
                                                spannableString4 = new SpannableString(" " + getResources().getString(R.string.are_interested));

                                            spannableString4.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString4.length(), 0);
                                            spannableStringBuilder.append(spannableString4);

                                            likedByText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                                            likedByText.setMovementMethod(LinkMovementMethod.getInstance());

                                            likedByText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent i = new Intent(activity, FeedLikeListActivity.class);
                                                    i.putExtra("cameFrom", "feedLikeList");
                                                    i.putExtra("feedId", feedId);
                                                    i.putExtra("title", getResources().getString(R.string.interests));
                                                    startActivity(i);
                                                }
                                            });
                                        }
                                    } else {
                                        likedByText.setVisibility(View.GONE);
                                    }

                                } else if (feed.getFeedType().equalsIgnoreCase("LINKS")) {
                                    // Link title, description and URL are also stored in fields.
                                    // The link card's click handler reads linkUrl from here.
                                    if (feed.getTitle() != null && !feed.getTitle().isEmpty()) {
                                        linkTitle2 = feed.getTitle() + "";
                                        linkTitle.setText(Html.fromHtml(feed.getTitle()));
                                        linkTitle.setVisibility(View.VISIBLE);
                                    } else {
                                        linkTitle2 = "";
                                        linkTitle.setText("");
                                        linkTitle.setVisibility(View.GONE);
                                    }

                                    if (feed.getDescription() != null && !feed.getDescription().isEmpty()) {
                                        description = feed.getDescription() + "";
                                        descriptionText.setText(Html.fromHtml(feed.getDescription()));
                                        descriptionText.setVisibility(View.VISIBLE);
                                    } else {
                                        description = "";
                                        descriptionText.setText("");
                                        descriptionText.setVisibility(View.GONE);
                                    }

                                    if (feed.getUrl() != null && !feed.getUrl().isEmpty()) {
                                        linkUrl = feed.getUrl() + "";
                                        linkUrlText.setText(Html.fromHtml(feed.getUrl()));
                                        linkUrlText.setVisibility(View.VISIBLE);
                                    } else {
                                        linkUrl = "";
                                        linkUrlText.setText("");
                                        linkUrlText.setVisibility(View.GONE);
                                    }

                                    // The LINKS branch replaces the shared options with a fresh
                                    // instance that has no placeholder before the link image
                                    // loads.
                                    glideOptions = new RequestOptions();
                                    glideOptions.error(R.drawable.section_image_placeholde_wide);
                                    glideOptions.priority(Priority.HIGH);

                                    if (feed != null && feed.getImage() != null) {
                                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                        if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                            imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                        if (imageWidth == 0) {
                                            int height = imageHeight;
                                        }
                                    }

                                    // With no image URL the link image is hidden entirely, and no
                                    // placeholder takes its place.
                                    if (feed.getImageUrl() == null || feed.getImageUrl().isEmpty()) {
                                        linkImage.setVisibility(View.GONE);
                                    } else {
                                        linkImage.setVisibility(View.VISIBLE);
                                        GlideImageLoader glideImageLoader = new GlideImageLoader(linkImage, linkImageProgress);
                                        String url = feed.getImageUrl();
                                        glideImageLoader.load2(url, glideOptions, activity, context);
                                    }
                                }
                            }
                        }
                        // Line counts exist only after layout, and getLineCount returns 0 before
                        // it, so the check is posted to run after the view is laid out. More than
                        // five lines shows the toggle reading "less", because the caption is not
                        // clamped yet.
                        captionText.post(new Runnable() {
                            @Override
                            public void run() {
                                if (captionText.getLineCount() > 5) {
                                    captionMoreButton.setText(getResources().getString(R.string.less));
                                    captionMoreButton.setVisibility(View.VISIBLE);
                                } else {
                                    captionMoreButton.setVisibility(View.GONE);
                                }
                            }
                        });

                        captionIntroText.post(new Runnable() {
                            @Override
                            public void run() {
                                if (captionIntroText.getLineCount() > 5) {
                                    expandTextIntro.setText(getResources().getString(R.string.less));
                                    expandTextIntro.setVisibility(View.VISIBLE);
                                } else {
                                    expandTextIntro.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(String err) {
                    // A failed call shows the same not-found state as an error status, but leaves
                    // the cards as they were.
                    feedNotFound = true;
                    invalidateOptionsMenu();
                    postByText.setText(getResources().getString(R.string.post_not_found));
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }
            });

        } else {
            // Offline: the empty state shows the internet error, and a toast is attached to the
            // first child of the content view.
            invalidateOptionsMenu();
            emptyText.setText(getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            postByText.setText("");
            emptyStateLayout.setVisibility(View.VISIBLE);
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            generalHelper.showToast((ViewGroup) viewGroup.getChildAt(0), getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Looks up and styles every view, then installs the comment-input, like-count, link-card and
     * paging listeners. It must run after setContentView and after onCreate has set generalHelper,
     * context and accentColor.
     */
    public void setupViews() {
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);

        glideOptions = new RequestOptions();
        glideOptions = glideOptions.priority(Priority.HIGH);
        glideOptions = glideOptions.error(R.drawable.section_image_placeholde_wide);

        toolbar = findViewById(R.id.toolbar);
        frameLayout = findViewById(R.id.frmWinner);
        accentIcon = findViewById(R.id.imgFlag);
        defaultContainer = findViewById(R.id.linTime);
        rankText = findViewById(R.id.txtWinnerRank);
        winnerBar = findViewById(R.id.winnerDividerTop);
        contentView = findViewById(R.id.winnerDividerBottom);
        // The toolbar title view is reused as the "posted by" line, and loadFeedById writes the
        // not-found text into it.
        postByText = findViewById(R.id.toolbar_title);
        postByText.setText("");
        commentList = findViewById(R.id.commentList);
        commentEditText = findViewById(R.id.etComment);
        generalHelper.setCursorColor(commentEditText, Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));
        actionButton = findViewById(R.id.btnPost);
        progressBar = findViewById(R.id.progressBar);
        // Tints the indeterminate comment-loading spinner with the primary colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        scrollView = findViewById(R.id.nested_scroll_view);

        // Toolbar
        toolbar.setBackgroundColor(accentColor);
        actionButton.setTextColor(accentColor);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        // Installs the toolbar as the action bar, so the menu from onCreateOptionsMenu appears in
        // it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        captionMoreButton = findViewById(R.id.txtExpandText);
        expandTextIntro = findViewById(R.id.txtExpandTextIntro);
        emptyStateLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyImage = findViewById(R.id.imgEmpty);

        videoProgress = findViewById(R.id.webviewProgress);
        profileImage = findViewById(R.id.ivProfileImage);
        organizationText = findViewById(R.id.txtOrganization);
        nameText = findViewById(R.id.txtName);
        captionText = findViewById(R.id.txtCaption);
        timeText = findViewById(R.id.txtTime);
        commentCountText = findViewById(R.id.txtCommentCounts);
        likeCountText = findViewById(R.id.txtLikeCounts);
        likedByText = findViewById(R.id.txtPeopleLiked);

        mainImage = findViewById(R.id.ivPhotoCard);
        heartIcon = findViewById(R.id.ivLike);
        playButton = findViewById(R.id.ivPlay);
        videoImage = findViewById(R.id.ivVideoImage);
        // videoThumbnail and videoThumb are two names for the same ImageView.
        videoThumbnail = videoImage;
        videoThumb = videoImage;
        videoWebView = findViewById(R.id.wvVideo);
        circularProgressBar = findViewById(R.id.circularProgressBarVideo);
        photoProgress = findViewById(R.id.circularProgressBarPhoto);
        linkImageProgress = findViewById(R.id.circularProgressBarLink);
        linkImageProgress.setProgressValue(0);
        linkImageProgress.setProgressValue2(100);
        linkImageProgress.setProgressColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));

        photoProgress.setProgressValue(0);
        photoProgress.setProgressValue2(100);
        photoProgress.setProgressColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));
        linkImageProgress.setProgressValue(0);
        linkImageProgress.setProgressValue2(100);
        linkImageProgress.setProgressColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));

        interestedButton = findViewById(R.id.btnOfferingLookingFor);
        intentIcon = findViewById(R.id.ivOfferingLookingFor);
        offeringLayout = findViewById(R.id.relOfferingLookingFor);
        captionIntroText = findViewById(R.id.txtCaptionIntro);
        intentText = findViewById(R.id.txtOfferingLookingFor);

        likeBar = findViewById(R.id.linearLike);

        captionText.setMovementMethod(LinkMovementMethod.getInstance());
        captionIntroText.setMovementMethod(LinkMovementMethod.getInstance());

        // The offering layout's background must be a GradientDrawable, since its stroke is
        // recoloured with the accent colour.
        GradientDrawable drawable = (GradientDrawable) offeringLayout.getBackground();
        drawable.setStroke((int) generalHelper.dpToPx(context, context.getResources().getDimension(R.dimen._1dp)), accentColor); // set stroke width and stroke color

        intentText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));
        intentIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));

        photoCardLayout = findViewById(R.id.linearPhotoCard);
        videoLayout = findViewById(R.id.linearVideoCard);
        linkCardLayout = findViewById(R.id.linearLinkCard);
        pollCardLayout = findViewById(R.id.linearPollCard);
        introLayout = findViewById(R.id.linearLookingForCard);

        linkImage = findViewById(R.id.imgLink);
        linkTitle = findViewById(R.id.txtTitle);
        descriptionText = findViewById(R.id.txtDesc);
        linkUrlText = findViewById(R.id.txtUrl);
        pollRadioGroup = findViewById(R.id.radioGroupPoll);
        checkBoxLayout = findViewById(R.id.linearCheckBox);
        topRowLayout = findViewById(R.id.linearTopRow);
        bottomRowLayout = findViewById(R.id.linearBottomRow);
        postCommentLayout = findViewById(R.id.linearPostComment);
        commentLayout = findViewById(R.id.linearComment);

        votesText = findViewById(R.id.txtVoteCountWithTime);
        pollQuestion = findViewById(R.id.tvPollQuestion);

        bottomRowLayout.setVisibility(View.VISIBLE);
        topRowLayout.setVisibility(View.VISIBLE);
        // Nested scrolling is turned off, so the NestedScrollView scrolls the whole page including
        // the comments. That is why paging listens to the scroll view instead of the RecyclerView.
        layoutManager = new WrapContentLinearLayoutManager(context);
        commentList.setLayoutManager(layoutManager);
        commentList.setNestedScrollingEnabled(false);
        // The comment list is hidden when attendees may not comment.
        if (attendeeCanComment == 1) {
            commentList.setVisibility(View.VISIBLE);
        } else {
            commentList.setVisibility(View.GONE);
        }

        // Grey when unchecked, primary colour when checked. Only the report dialog's radio buttons
        // use these states.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)),
        };

        radioColorStates = new ColorStateList(states, colors);

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The post button is usable only when the text still has content once HTML tags
                // and whitespace are removed. "<b></b>  " reduces to "" and keeps it disabled.
                if (generalHelper.stripHtmlTags(s.toString()).trim().isEmpty()) {
                    actionButton.setClickable(false);
                    actionButton.setEnabled(false);
                } else {
                    actionButton.setClickable(true);
                    actionButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        commentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field scrolls to the bottom so the input stays in view above the
                // keyboard.
                scrollView.fullScroll(View.FOCUS_DOWN);
                commentEditText.requestFocus();
            }
        });


        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabling the button first stops a second tap from posting twice before the
                // server replies. The text sent is the same tag-stripped, trimmed form the check
                // used.
                if (!generalHelper.stripHtmlTags(commentEditText.getText().toString()).trim().equalsIgnoreCase("")) {
                    actionButton.setClickable(false);
                    actionButton.setEnabled(false);
                    generalHelper.hideKeyboard(activity);
                    postComment(feedId, generalHelper.stripHtmlTags(commentEditText.getText().toString()).trim());
                }

            }
        });

        likeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like list opens unless the label reads exactly "00".
                if (!likeCountText.getText().toString().equalsIgnoreCase("00")) {
                    if (feed != null && feed.getId() != null) {
                        Intent intent = new Intent(activity, FeedLikeListActivity.class);
                        intent.putExtra("cameFrom", "entryContestAdapter");
                        intent.putExtra("feedId", feed.getId());
                        activity.startActivity(intent);
                    }
                }
            }
        });


        linkCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri webpage = Uri.parse(linkUrlText.getText().toString().trim());
                    if (!linkUrl.trim().startsWith("http://") && !linkUrl.trim().startsWith("https://")) {
                        webpage = Uri.parse("http://" + linkUrl.trim());
                    }

                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, webpage);
                    launchBrowser.setData(webpage);
                    launchBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The browser intent is started only when some app can handle it, so a device
                    // without a browser does nothing.
                    if (launchBrowser.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(launchBrowser);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    generalHelper.ignoreMessage("Error_loading_url", e.getMessage() + " ");
                }
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The last child of the scroll view is the page content. Its height minus the
                // viewport height is the deepest possible scrollY.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Fires only when moving downward at the bottom. With 3000px of content in a
                    // 1200px viewport, that means scrollY ≥ 1800 and larger than before.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        if (!isLastPage) {
                            if (!isLoadingMore) {
                                // The flag is set before the 500 ms delay, so repeated scroll
                                // events during the wait start no extra requests. The page
                                // requested is the current commentOffset.
                                isLoadingMore = true;
                                progressBar.setVisibility(View.VISIBLE);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadComments(String.valueOf(commentOffset));
                                    }
                                }, 500);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Plays a YouTube video inside the given WebView, using HTML from buildVideoHtml. The web view
     * client and the chrome client both receive videoProgress, so they can show and hide the
     * spinner.
     */
    public void loadVideo(WebView wv, String videoId) {
        String html = generalHelper.buildVideoHtml(videoId, "90");
        VideoChromeClient videoChromeClient;
        WebPageClient webPageClient = new WebPageClient(videoProgress, wv);
        videoProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        wv.setWebViewClient(webPageClient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Available from API 17, this lets the embedded player start without a second tap.
            wv.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        wv.setBackgroundColor(getResources().getColor(R.color.black));
        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        videoChromeClient = new VideoChromeClient(this);
        wv.setWebChromeClient(videoChromeClient);
        //enable JavaScript for YouTube videos
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The embedded player needs JavaScript. Caching is turned off, and zoom is disabled so the
        // player keeps a fixed scale.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setSupportZoom(false);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);

        wv.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null);

    }

    /**
     * Handles live socket pushes. POLL_RESULT refreshes this poll's percentages, redraws its
     * options and forwards the post to the feed lists. POLL_REMOVED for this post closes the
     * screen. Events for other posts are ignored.
     */
    @Override
    public void onSocketEvent(String keyword, JSONObject responseData) {
        if (keyword.equalsIgnoreCase(Utility.POLL_RESULT)) {
            if (responseData != null && responseData.has("_id")) {
                try {
                    String feedId = responseData.getString("_id");
                    if (feed != null && feed.getId()!= null && feed.getId().equalsIgnoreCase(feedId)) {

                        if (responseData.has("result")) {
                            JSONObject resultJsonObject = responseData.getJSONObject("result");
                            // Only result ids already in the feed's pollResult list are updated,
                            // and new ids are not added. A result of {"a":"40","b":"60"}
                            // overwrites entries a and b.
                            for (int x = 0; x < feed.getPollResult().size(); x++) {
                                if (resultJsonObject.has(feed.getPollResult().get(x).getId())) {
                                    feed.getPollResult().get(x).setValue(resultJsonObject.getString(feed.getPollResult().get(x).getId()));
                                }
                            }
                        }
                        // runOnUiThread runs the redraw directly when already on the main thread
                        // and queues it there otherwise, so views are touched only on the main
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // poll
                                String pollType = feed.getPollType();

                                if (pollType != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                    checkBoxLayout.setVisibility(View.GONE);
                                    pollRadioGroup.setVisibility(View.VISIBLE);
                                    populatePollOptions(feed, pollRadioGroup, busy, feedPosition);
                                } else {
                                    checkBoxLayout.setVisibility(View.VISIBLE);
                                    pollRadioGroup.setVisibility(View.GONE);
                                    renderPollOptions(feed, checkBoxLayout, busy, feedPosition);
                                }

                                // The poll list, the all-posts list and every custom feed tab get
                                // the updated post at feedPosition, so their rows match this
                                // screen.
                                if (PollFeedFragment.jsonResponseListener != null) {
                                    PollFeedFragment.jsonResponseListener.onFeedUpdated(feedPosition, feed);
                                }

                                if (AllFeedFragment.socketListener != null) {
                                    AllFeedFragment.socketListener.onFeedUpdated(feedPosition, feed);
                                }

                                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                                    for (int f = 0; f < EventFeedFragment.customFeeds.size(); f++) {
                                        if (EventFeedFragment.customFeeds.get(f).socketEventListener != null) {
                                            EventFeedFragment.customFeeds.get(f).socketEventListener.onFeedUpdated(feedPosition, feed);
                                        }
                                    }
                                }

                            }
                        });

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else if (keyword.equalsIgnoreCase(Utility.POLL_REMOVED)) {
            if (responseData != null && responseData.has("response")) {
                try {
                    JSONObject jsonObject = responseData.getJSONObject("response");
                    if (jsonObject.has("poll_id")) {
                        String feedId = jsonObject.getString("poll_id");
                        // A removed poll that matches this post closes the screen.
                        if (feed != null && feed.getId()!= null && feed.getId().equalsIgnoreCase(feedId)) {
                            finish();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * This method is used to provide like/dislike functionality to a feed post. This method calls
     * an api in which a post's id has to be mentioned in the request body and it's state, it tells the
     * currentState of whether the post is liked or disliked. Service will accordingly like or dislike
     * the post respectively.
     *
     * @param contentType           - "heart" if the stored like count is to be updated, "interest" for the interest button.
     * @param feedId                - It's the post's id that is being like/ disliked.
     * @param isLike                - It tells us to like or dislike a post.
     * @param tvLikeCount           - It updates the like count.
     */
    public void likeFeed(String contentType, Button button, TextView tvLikeCount, String feedId, String isLike){
        // Nothing is sent without a network. The click handlers change the icon before calling
        // here, so no network leaves the new look in place.
        if(NetworkUtils.isNetworkAvailable(context)){
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.isLike = isLike;

            apiService.refetchMainResponse(activity,"like_contest_feed", bodyParameterClass,new ApiCallback(){

                /**
                 * @param object Object parameter having the api response.
                 *               This method does processing on the response and changes the state of the
                 *               post's like count and it's visual depiction on the occurrence of successful response.
                 */
                @Override
                public void onSuccess(MainResponse object) {
                    if(object != null){
                        if(object.getStatus() == 200){
                            String count = "0";
                            // Liking: an empty label becomes "00" without counting. A label
                            // containing "-" is left alone. Otherwise the base is likeCount or the
                            // feed's likes, whichever the label still matches, else 0, and one is
                            // added with zero-padding. "4" becomes "05", and "9" becomes "10".
                            if(isLike.equals("YES")){
                                if(tvLikeCount.getText().toString().trim().equals("")){
                                    tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized("00"));
                                }else {
                                    if (!tvLikeCount.getText().toString().trim().contains("-")) {
                                        String value;
                                        if(!likeCount.isEmpty() && tvLikeCount.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized("" + likeCount))){
                                            value = likeCount;
                                        }else if(feed != null && feed.getLikes() != null && !feed.getLikes().isEmpty() && tvLikeCount.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(feed.getLikes()))) {
                                            value = feed.getLikes();
                                        }else {
                                            value = "0";
                                        }
                                        if (String.valueOf(Integer.parseInt(value.trim()) + 1).length() == 1) {
                                            // Append with "0("COUNT")" to display count as 00,01,02.....
                                            count = "0" + (Integer.parseInt(value.trim()) + 1);
                                        } else {
                                            count = String.valueOf(Integer.parseInt(value.trim()) + 1);
                                        }
                                        tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized(count));
                                    }
                                }
                            }else {
                                // Unliking: an empty or "0" label becomes "00". Otherwise the base
                                // comes from the same choice as for liking and is decreased by
                                // one, padded to two digits, but only while the displayed number
                                // minus one stays at zero or above. "05" becomes "04".
                                if(tvLikeCount.getText().toString().trim().equals("") || tvLikeCount.getText().toString().trim().equals("0")){
                                    tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized("00"));
                                }else {
                                    if (!tvLikeCount.getText().toString().trim().contains("-")) {
                                        if(!likeCount.isEmpty() && tvLikeCount.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized("" + likeCount))) {
                                            count = likeCount;
                                        }else if(feed != null && feed.getLikes() != null && !feed.getLikes().isEmpty() && tvLikeCount.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(feed.getLikes()))) {
                                            count = feed.getLikes();
                                        }else {
                                            count = "0";
                                        }
                                        if (String.valueOf(Integer.parseInt(count.trim()) - 1).length() == 1) {
                                            // check that the shown count does not go below zero
                                            if (Integer.parseInt(tvLikeCount.getText().toString().trim()) - 1 >= 0) {
                                                count = "0" + (Integer.parseInt(count.trim()) - 1);
                                                tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized(count));
                                            }
                                        } else if (Integer.parseInt(tvLikeCount.getText().toString().trim()) - 1 >= 0) { // check that the shown count does not go below zero
                                            count = String.valueOf(Integer.parseInt(count.trim()) - 1);
                                            tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized(count));
                                        }
                                    }
                                }
                            }

                            String syncText;
                            if (isLike.equals("YES")) {
                                syncText = "like_add";
                            } else {
                                syncText = "like_remove";
                            }
                            // Only heart likes update likeCount and the feed's likes. When no new
                            // count was computed above, count is still "0" and the stored likes
                            // become 0.
                            if(contentType.equals("heart")) {
                                int likeCountValue = Integer.parseInt(count);
                                likeCount = count;
                                feed.setLikes("" + likeCountValue);
                            }

                            // The contest list gets "like_add" or "like_remove" together with the
                            // updated feed.
                            if (ContestFeedPostActivity.feedActionListener != null) {
                                ContestFeedPostActivity.feedActionListener.onFeedAction(feedPosition, "", syncText, feed);
                            }
                        }else{
                            generalHelper.handleErrorResponse(activity, context, object.getStatus() + "", object.getMessage() + "");
                        }
                    }
                }

                /**
                 * @param error String parameter having the api error response.
                 */
                @Override
                public void onError(String error) {
                    // Reverts the look the click handler applied before the request: a failed like
                    // restores the unliked style, and a failed unlike restores the liked one.
                    if(contentType.equals("interest")){
                        if(bodyParameterClass.isLike.equals("YES")){
                            ((GradientDrawable)button.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
                            button.setText(getResources().getString(R.string.i_m_interested));
                        }else{
                            ((GradientDrawable)button.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                            button.setText(getResources().getString(R.string.interested));
                        }
                    }else{
                        if(bodyParameterClass.isLike.equals("YES")){
                            heartIcon.setImageResource(R.drawable.heart_grey);
                            heartIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        }else {
                            heartIcon.setImageResource(R.drawable.heart_red);
                            heartIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
                        }
                    }
                }
            });
        }
    }

    /**
     * This method is used to pin or unpin any feed post by calling the specific api.
     *
     * @param postId    - It's the post's id which needs to be pinned/ unpinned.
     * @param isPinned  - The post's current pin state; the opposite state is requested.
     */
    public void togglePin(String postId, String isPinned){
        // Flips the pin state passed in: "1" and "YES" become "NO", and any other value becomes
        // "YES". Only the local copy changes here. The field is updated after a successful
        // response.
        if(NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
            parameterClass.feedId = postId;
            parameterClass.feedType = feedType;
            if(!isPinned.equalsIgnoreCase("1")){
                if(isPinned.equalsIgnoreCase("YES")){
                    isPinned = "NO";
                }else{
                    isPinned = "YES";
                }
            }else{
                isPinned = "NO";
            }
            parameterClass.isPinned = isPinned;

            apiService.refetchMainResponse(activity,"pin_post", parameterClass,new ApiCallback(){

                /**
                 * @param object Object parameter having the api response.
                 *               On a successful response this method shows the server's message,
                 *               tells the originating feed list about the new pin state and closes the screen.
                 */
                @Override
                public void onSuccess(MainResponse object) {
                    if(object != null){
                        if(object.getStatus() != null){
                            if(object.getStatus() == 200){
                                if(object.getMessage() != null && !object.getMessage().equals("")){
                                    ViewGroup viewGroup = (ViewGroup) (activity.findViewById(android.R.id.content));
                                    ViewGroup snackView = (ViewGroup) viewGroup.getChildAt(0);
                                    // The server's message is shown with a null parent view.
                                    generalHelper.showToast(null, object.getMessage().trim());
                                }
                                // Only a successful response updates the field, so the screen's
                                // pin state follows the server.
                                EntryFeedPostInfoActivity.this.isPinned = parameterClass.isPinned;

                                if (cameFromScreen.equalsIgnoreCase("POLLS")) {
                                    if (PollFeedFragment.feedPageListener != null) {
                                        PollFeedFragment.feedPageListener.onFeedAction(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("LINKS")) {
                                    // The fully qualified name picks EventFeedFragment from the
                                    // feed package, not the one imported at the top.
                                    if (com.torritra.fragment.feed.EventFeedFragment.syncListener != null) {
                                        com.torritra.fragment.feed.EventFeedFragment.syncListener.onFeedAction(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("DISCUSSION")) {
                                    if (DiscussionFeedFragment.discussionListener != null) {
                                        DiscussionFeedFragment.discussionListener.onFeedAction(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("PHOTO")) {
                                    if (PhotoFeedFragment.feedUploadListener != null) {
                                        PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("VIDEO")) {
                                    if (VideoFeedFragment.feedUpdateListener != null) {
                                        VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("SELFIE")) {
                                    if (SelfieFeedFragment.uploadListener != null) {
                                        SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("INTRO")) {
                                    if (IntroFeedFragment.loadListener != null) {
                                        IntroFeedFragment.loadListener.onFeedAction(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("AllFeed")) {
                                    if (AllFeedFragment.feedListListener != null) {
                                        AllFeedFragment.feedListListener.onFeedAction(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                }
                                // Every successful pin closes the screen, whether or not a
                                // fragment listener was registered.
                                finish();
                            }else{
                                generalHelper.handleErrorResponse(activity,context,object.getStatus()+"",object.getMessage()+"");
                            }
                        }
                    }
                }

                /**
                 * @param error String parameter having the api error response.
                 */
                @Override
                public void onError(String error) {
                    ViewGroup viewGroup = (ViewGroup) (activity.findViewById(android.R.id.content));
                    ViewGroup snackView = (ViewGroup) viewGroup.getChildAt(0);
                    // A failed request shows a generic retry message, and the pin field keeps its
                    // old value.
                    generalHelper.showToast(snackView, getResources().getString(R.string.something_went_wrong_plz_try_again));
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) (activity.findViewById(android.R.id.content));
            ViewGroup snackView = (ViewGroup) viewGroup.getChildAt(0);
            generalHelper.showToast(snackView, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * This method is used to bind the author's name, organisation, picture and post time on the feed view.
     * Method checks if the user has added a valid profile picture or not, in case a profile picture is
     * not available, a letter avatar is shown.
     *
     * @param feed  - This parameter is rendered to get the author's profile picture and name information.
     */
    public void bindUserInfo(Feed feed){
        // Fills the header from the author data. It also sets the userId field, which the options
        // menu reads. A null feed or missing author leaves the header untouched.
        if (feed != null && feed.getUserId() != null){
            String authorName = "";
            if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals(""))
                userId = feed.getUserId().getId();
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                authorName = authorName + feed.getUserId().getFirstName();

            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                authorName = authorName + " " + feed.getUserId().getLastName();

            // Without any name the view becomes INVISIBLE, not GONE, so the header keeps its
            // layout space.
            if (!authorName.isEmpty()) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(Html.fromHtml(authorName));
            }
            else {
                nameText.setVisibility(View.INVISIBLE);
            }
            if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty()) {
                organizationText.setText(Html.fromHtml(feed.getUserId().getOrganisationName()));
                organizationText.setVisibility(View.VISIBLE);
            } else {
                organizationText.setText("");
                organizationText.setVisibility(View.GONE);
            }

            profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
            String profileImageURL = "";
            RequestBuilder<Bitmap> requestBuilder;
            // With a thumbnail on file, the real photo loads with a letter avatar as Glide's
            // thumbnail, which shows while the photo is loading. Without one, only the avatar
            // loads. An author whose name starts with a letter, such as "maria", gets an "M"
            // avatar. Any other name gets the generic one.
            if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {
                if(!authorName.equals("") && GeneralHelper.containsLetters(authorName.charAt(0) + "")) {
                    profileImageURL = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (authorName.charAt(0) + "").toUpperCase(), true);
                } else {
                    profileImageURL = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl,"", false);
                }
                requestBuilder = Glide.with(context)
                        .asBitmap()
                        .load(ApiClient.baseImageUrl+"profile/thumb/"+ feed.getUserId().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(profileImageURL));
            } else {
                if(!authorName.equals("") && GeneralHelper.containsLetters(authorName.charAt(0) + "")) {
                    profileImageURL = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (authorName.charAt(0) + "").toUpperCase(), true);
                } else {
                    profileImageURL = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl,"", false);
                }
                requestBuilder = Glide.with(context)
                        .asBitmap()
                        .load(profileImageURL);
            }
            requestBuilder.into(profileImage);

            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                timeText.setVisibility(View.VISIBLE);
                long timeStamp = Long.valueOf(feed.getLocalCreatedAt());
                String timeSpan = generalHelper.getRelativeTimeSpan(context, timeStamp);
                timeText.setText(timeSpan);
            } else {
                timeText.setVisibility(View.GONE);
            }

            // The final copy of the name can be captured by the click listener. This listener
            // replaces the one onCreate set on the same image.
            String name = authorName;
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        Intent intent = new Intent(EntryFeedPostInfoActivity.this.context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "AllEventFeedAdapter");
                        intent.putExtra("name", name);
                        intent.putExtra("organisation", feed.getUserId().getOrganisationName() + "");
                        intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/orignal/" + feed.getUserId().getProfilePictures().getOrignal());
                        intent.putExtra("targetId", feed.getUserId().getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        EntryFeedPostInfoActivity.this.context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Shares the post's link as plain text through the system share chooser.
     */
    public void shareFeed() {
        // Shares videoUrl as plain text through the system chooser. Nothing happens while it is
        // empty.
        if (!videoUrl.equalsIgnoreCase("")) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, videoUrl);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share");
            startActivity(shareIntent);
        }
    }

    /**
     * @param count number to be formatted
     * @return the count as text, capped at "999+"
     */
    public String formatCount(int count) {
        // Formats a rank for display. 5 gives "5", 250 gives "250", and 1500 gives "999+".
        // DecimalFormat("00") prints three-digit numbers unchanged.
        String value="";
        if (count > 999) {
            value = "999+";
        } else if (count < 100) {
            value = new DecimalFormat("0").format(count) + "";
        } else {
            value = new DecimalFormat("00").format(count) + "";
        }
        return value;
    }

    /**
     * @param pos feed list item's position type int
     * @param feedType - additional value sent with the event, type String
     * @param controllerType - variable holding the event occurred on a feed, type String
     * @param feedInfo - holds the information of the feed on which an event has occurred, type Feed
     */
    @Override
    public void onFeedAction(int pos, String feedType, String controllerType, Feed feedInfo) {
        // Only "comment_delete" is handled, and every other controller type does nothing.
        if(controllerType.equalsIgnoreCase("comment_delete")) {
            // pos must lie inside comments, since both get and remove use it as an index.
            if(comments.get(pos) != null) {
                comments.remove(pos);
                // A full refresh is used after the removal, not a targeted one.
                if (commentAdapter != null)
                    commentAdapter.notifyDataSetChanged();

                // Takes commentCount or the feed's count, whichever the label still shows, else 0,
                // and subtracts one. A base of "3" gives "2", which is written back to
                // commentCount.
                String value = "0";
                if(!commentCount.isEmpty() && commentCountText.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(""+commentCount))){
                    value = commentCount;
                }else if(feed != null && feed.getCommentCount() != null && !feed.getCommentCount().isEmpty() && commentCountText.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(feed.getCommentCount()))) {
                    value = feed.getCommentCount();
                }
                commentCount = String.valueOf(Integer.parseInt(value.trim()) - 1);
                commentCountText.setText(generalHelper.formatTwoDigitNumberLocalized(commentCount));

                // The contest list is told which row lost a comment.
                if (ContestFeedPostActivity.feedActionListener != null) {
                    ContestFeedPostActivity.feedActionListener.onFeedAction(feedPosition, "", "comment_delete", feed);
                }
            }
        }
    }

    /**
     * Wraps the base context in the saved language before the activity is attached, so its
     * resources load in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context contextinfo = LocaleHelper.applySavedLanguage(newBase);
        super.attachBaseContext(contextinfo);
    }

    /**
     * Order matters here. generalHelper must exist before any preference is read. setContentView
     * must come before setupViews. Extras must be read before setupViews and the binding that
     * follows. The first comment page is requested last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(this);
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_contestpost_detail);
        pollStatus = getResources().getString(R.string.closed).toLowerCase();

        // Publishes this instance through both static listeners, so other screens reach it while
        // it is alive.
        eventListener = this;
        postInfoListener = this;

        activity = this;

        // The application context stays valid across activity restarts.
        context = getApplicationContext();

        okHttpClient = new OkHttpClient();

        okHttpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS);

        apiService = EventApiManager.getInstance(this);
        accentColor = Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR));

        typeface = generalHelper.loadFont(Utility.FONT);
        // On API 16 and above the layout extends behind the system bars. On API 21 and above the
        // status bar is then coloured with the accent colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Do something for lollipop and above versions
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(accentColor);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        //setting up Contest post detail with the provided post data
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Every extra is read only when present, so a missing key keeps the field's default.
            if (bundle.get("postedby") != null) {
                postedBy = bundle.getString("postedby", "");
            }
            if (bundle.get("target_id") != null) {
                sourceTag = bundle.getString("target_id", "");
            }
            if (bundle.get("isWinner") != null) {
                bundle.getInt("isWinner", 0);
            }
            // "screen_from" and "type" both go into introSummary, and "type" wins when both are
            // given. The value decides below whether the post is fetched again.
            if (bundle.get("screen_from") != null) {
                introSummary = bundle.getString("screen_from", "");
            }
            if (bundle.get("type") != null) {
                introSummary = bundle.getString("type", "");
            }
            if (bundle.get("feedId") != null) {
                feedId = bundle.getString("feedId", "");
            }
            if (bundle.get("contestId") != null) {
                contestId = bundle.getString("contestId", "");
            }
            if (bundle.get("status") != null) {
                postStatus = bundle.getString("status", "");
            }
            if (bundle.get("endMilli") != null) {
                endMilli = bundle.getString("endMilli", "");
            }
            if (bundle.get("isAttendeeCanComment") != null) {
                attendeeCanComment = bundle.getInt("isAttendeeCanComment");
            }
            if (bundle.get("cameFromScreen") != null) {
                cameFromScreen = bundle.getString("cameFromScreen", "");
            }
            if (bundle.get("isPinned") != null) {
                isPinned = bundle.getString("isPinned", "NO");
            }
            if (bundle.get("name") != null) {
                name = bundle.getString("name", "");
            }
            if (bundle.get("organization") != null) {
                organization = bundle.getString("organization", "");
            }
            if (bundle.get("posttime") != null) {
                postTime = bundle.getString("posttime", "");
            }
            if (bundle.get("profileimg") != null) {
                profileImageUrl = bundle.getString("profileimg", "");
            }
            if (bundle.get("feedType") != null) {
                feedType = bundle.getString("feedType", "");
            }
            // An "id" extra overrides "feedId", and "posttype" later overrides "feedType".
            if (bundle.get("id") != null) {
                feedId = bundle.getString("id", "");
            }
            if (bundle.get("posttype") != null) {
                feedType = bundle.getString("posttype", "");
            }
            if (bundle.get("caption") != null) {
                caption = bundle.getString("caption", "");
            }
            if (bundle.get("comment_count") != null) {
                commentCount = bundle.getString("comment_count", "");
            }
            if (bundle.get("like_count") != null) {
                likeCount = bundle.getString("like_count", "");
            }
            // Bundle.getInt returns the default when a key holds another type, so width and height
            // must be sent as ints, or they read as 0.
            if (bundle.get("width") != null) {
                imageWidth = bundle.getInt("width", 0);
            }
            if (bundle.get("height") != null) {
                imageHeight = bundle.getInt("height", 0);
            }
            if (bundle.get("position") != null) {
                feedPosition = bundle.getInt("position", -1);
            }
            if (bundle.get("image") != null) {
                imageUrl = bundle.getString("image", "");
            }
            if (bundle.get("is_like") != null) {
                isLiked = bundle.getString("is_like", "");
            }
            if (bundle.get("videotype") != null) {
                feedKey = bundle.getString("videotype", "");
            }
            if (bundle.get("videourl") != null) {
                // The shareable video URL is baseImageUrl + "contest/" + stored event id +
                // "/videos/" + the raw value.
                videoUrlRaw = bundle.getString("videourl", "");
                videoUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoUrlRaw;
            }
            if (bundle.get("introtype") != null) {
                introType = bundle.getString("introtype", "");
            }
            if (bundle.get("title") != null) {
                linkTitle2 = bundle.getString("title", "");
            }
            if (bundle.get("desc") != null) {
                description = bundle.getString("desc", "");
            }
            if (bundle.get("url") != null) {
                linkUrl = bundle.getString("url", "");
            }
            if (getIntent().getSerializableExtra("likedby") != null) {
                likedByList = (ArrayList<LikedBy>) getIntent().getSerializableExtra("likedby");
            }
            // When a serialized Feed is present, its image dimensions override the width and
            // height extras.
            if (bundle.get("feedData") != null) {
                feed = (Feed) bundle.getSerializable("feedData");
                if (feed != null && feed.getImage() != null && feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                    imageWidth = Integer.valueOf(feed.getImage().getWidth());
                }
                if (feed != null && feed.getImage() != null && feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                    imageHeight = Integer.valueOf(feed.getImage().getHeight());
                }
            }
        }
        // Views exist only after this call, so every binding below depends on it.
        setupViews();

        boolean isWinner = false;
        // A shortlist position other than "", "0" or "999999" is shown as a rank. "3" becomes
        // "#3", and 1500 becomes "#999+".
        if (feed != null && feed.getShortlistPosition() != null && !feed.getShortlistPosition().equalsIgnoreCase("") && !feed.getShortlistPosition().equalsIgnoreCase("0") && !feed.getShortlistPosition().equalsIgnoreCase("999999")) {
            isWinner = true;
            rankText.setVisibility(View.VISIBLE);
            rankText.setText("#" + formatCount(Integer.parseInt(feed.getShortlistPosition())));
        } else {
            isWinner = false;
            rankText.setVisibility(View.GONE);
        }

        accentIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR)));
        winnerBar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR)));
        contentView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR)));
        // The winner frame appears only when the post is marked a winner and also has a valid
        // rank. Otherwise the time row shows instead.
        if (feed != null && feed.getIsWinner() != null && feed.getIsWinner() == 1 && isWinner) {
            frameLayout.setVisibility(View.VISIBLE);
            defaultContainer.setVisibility(View.GONE);
            winnerBar.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
            defaultContainer.setVisibility(View.VISIBLE);
            winnerBar.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
        }

        if (postedBy != null && !postedBy.equals("")) {
            postByText.setText(getResources().getString(R.string.post_by_msg, postedBy));
        }

        // The comment input appears only while the contest is ONGOING, but the comment section
        // shows whenever attendees may comment.
        if (attendeeCanComment == 1) {
            if (postStatus.equalsIgnoreCase("ONGOING")) {
                postCommentLayout.setVisibility(View.VISIBLE);
            }
            commentLayout.setVisibility(View.VISIBLE);
        } else {
            postCommentLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
        }

        // For polls the question replaces the caption, so the caption code below renders the
        // question.
        if (feedType.equals("POLLS")) {
            if (feed != null && feed.getPollQuestion() != null) {
                caption = feed.getPollQuestion();
            }
        }

        // Only these sources trigger a server refetch. Otherwise the screen relies on the extras
        // and the serialized Feed alone.
        if (introSummary.equalsIgnoreCase("notification_list") || introSummary.equalsIgnoreCase("1") || introSummary.equalsIgnoreCase("EntryContest")) {
            loadFeedById(feedId);
        }

        // The author id from the serialized post decides which menu items show.
        if (feed != null) {
            userId = feed.getUserId().getId();
        }

        postByText.setTypeface(typeface);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /* setting visiblity of various views according to feed types*/
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            photoCardLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        } else if (feedType.equals("DISCUSSION")) {
            photoCardLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        } else if (feedType.equals("VIDEO")) {
            photoCardLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            introLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        } else if (feedType.equals("INTRO")) {
            photoCardLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.VISIBLE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        } else if (feedType.equals("LINKS")) {
            photoCardLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.VISIBLE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        } else if (feedType.equals("POLLS")) {
            photoCardLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.VISIBLE);
            captionText.setVisibility(View.GONE);
        }

        if (!name.isEmpty()) {
            nameText.setText(Html.fromHtml(name));
        } else {
            nameText.setText("");
        }

        if (!organization.isEmpty()) {
            organizationText.setText(Html.fromHtml(organization.replace("\n", "<br>")));
        } else {
            organizationText.setVisibility(View.GONE);
        }

        if (!postTime.isEmpty()) {
            timeText.setText(Html.fromHtml(postTime));
        }

        //getting user initials image if profile image doesn't available
        if (!name.equals("") && GeneralHelper.containsLetters(name.charAt(0) + "")) {
            initialsImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (name.charAt(0) + "").toUpperCase(), true);
        } else {
            initialsImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        //for profile image
        if (!initialsImageUrl.isEmpty()) {
            if (!profileImageUrl.isEmpty()) {
                Glide.with(activity).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + profileImageUrl).thumbnail(Glide.with(activity).asBitmap().load(initialsImageUrl)).into(profileImage);
            } else {
                Glide.with(activity).asBitmap().load(initialsImageUrl).thumbnail(Glide.with(activity).asBitmap().load(initialsImageUrl)).into(profileImage);
            }
        } else {
            if (!profileImageUrl.isEmpty()) {
                Glide.with(activity).asBitmap().load(profileImageUrl).into(profileImage);
            }
        }

        // Normalises the intro type to upper case and picks the matching label and icon.
        if (introType != null && introType.equalsIgnoreCase("OFFER")) {
            introType = "OFFER";
            intentText.setText(getResources().getString(R.string.offering));
            intentIcon.setImageResource(R.drawable.offering_icon);
        } else if (introType != null && introType.equalsIgnoreCase("LOOK")) {
            introType = "LOOK";
            intentText.setText(getResources().getString(R.string.looking_for));
            intentIcon.setImageResource(R.drawable.looking_for_icon);
        }

        // Intro posts use their own caption view, and every other type uses the shared one.
        if (feedType.equals("INTRO")) {
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.VISIBLE);
        } else {
            captionText.setVisibility(View.VISIBLE);
            captionIntroText.setVisibility(View.GONE);
        }

        // An empty caption clears and hides both caption views and the poll question text.
        if (!caption.isEmpty()) {
            if (feedType.equals("INTRO")) {
                List<String> hashtags = generalHelper.extractHashtags(caption.replace("\n", "<br>"));
                GeneralHelper.highlightKeywords(caption.replace("\n", "<br>"), hashtags);
                captionIntroText.setText(GeneralHelper.highlightHashtags(caption.trim()));
            } else {
                generalHelper.extractHashtags(caption.replace("\n", "<br>"));
                captionText.setText(GeneralHelper.highlightHashtags(caption.trim()));
            }
        } else {
            captionText.setText("");
            pollQuestion.setText("");
            captionIntroText.setText("");
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.GONE);
        }

        // Poll posts show the caption, now holding the question, in the poll question view and
        // hide the plain caption.
        if (feedType.equals("POLLS")) {
            List<String> hashtags = generalHelper.extractHashtags(caption.replace("\n", "<br>"));
            GeneralHelper.highlightKeywords(caption.replace("\n", "<br>"), hashtags);
            pollQuestion.setText(GeneralHelper.highlightHashtags(caption.trim()));
            captionText.setVisibility(View.GONE);
            pollQuestion.setVisibility(View.VISIBLE);
        }

        // An empty count shows the formatted form of "00".
        if (!commentCount.isEmpty()) {
            commentCountText.setText(generalHelper.formatTwoDigitNumberLocalized(commentCount));
        } else {
            commentCountText.setText(generalHelper.formatTwoDigitNumberLocalized("00"));
        }

        if (!likeCount.isEmpty()) {
            likeCountText.setText(generalHelper.formatTwoDigitNumberLocalized(likeCount));
        } else {
            likeCountText.setText(generalHelper.formatTwoDigitNumberLocalized("00"));
        }

        if (feedType.equals("VIDEO")) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }

        // description, linkTitle2 and linkUrl default to empty, so a missing "desc", "title" or
        // "url" extra hides the matching view.
        if (!description.isEmpty()) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(Html.fromHtml(description));
        } else {
            descriptionText.setText("");
            descriptionText.setVisibility(View.GONE);
        }

        if (!linkTitle2.isEmpty()) {
            linkTitle.setVisibility(View.VISIBLE);
            linkTitle.setText(Html.fromHtml(linkTitle2));
        } else {
            linkTitle.setText("");
            linkTitle.setVisibility(View.GONE);
        }

        if (!linkUrl.isEmpty()) {
            linkUrlText.setVisibility(View.VISIBLE);
            linkUrlText.setText(Html.fromHtml(linkUrl));
        } else {
            linkUrlText.setText("");
            linkUrlText.setVisibility(View.GONE);
        }

        /* loading the media files of a feed*/
        if (!imageUrl.isEmpty()) {
            if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
                mainImage.getLayoutParams().height = generalHelper.getDialogWidth(activity, imageHeight, imageWidth);
                GlideImageLoader mainImageImageLoader = new GlideImageLoader(mainImage, photoProgress);
                mainImageImageLoader.load2(imageUrl, glideOptions, activity, context);
            } else if (feedType.equals("VIDEO")) {
                // Video loads set the no_video placeholder and error image on the shared options,
                // which later loads through the same object keep.
                glideOptions.placeholder(R.drawable.no_video);
                glideOptions.error(R.drawable.no_video);
                videoThumb.getLayoutParams().height = generalHelper.getDialogWidth(activity, imageHeight, imageWidth);
                videoWebView.getLayoutParams().height = generalHelper.getDialogWidth(activity, imageHeight, imageWidth);
                GlideImageLoader videoImageLoader = new GlideImageLoader(videoThumb, circularProgressBar);
                videoImageLoader.load2(imageUrl, glideOptions, activity, context);
            } else if (feedType.equals("LINKS")) {
                GlideImageLoader linkImageLoader = new GlideImageLoader(linkImage, linkImageProgress);
                linkImageLoader.load2(imageUrl, glideOptions, activity, context);
            }
        }

        /*depending upon feed and interaction provided by a user & updating UI accordingly*/
        if (feedType.equals("INTRO")) {
            likeBar.setVisibility(View.GONE);

            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                interestedBackground = (GradientDrawable) interestedButton.getBackground();
                interestedBackground.setColor(context.getResources().getColor(R.color.disabled_button_color));
                interestedButton.setText(getResources().getString(R.string.interested));
            } else {
                interestedBackground = (GradientDrawable) interestedButton.getBackground();
                interestedBackground.setColor(Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR)));
                interestedButton.setText(getResources().getString(R.string.i_m_interested));
            }

            List<LikedBy> likeList = new ArrayList<>();

            if (feed != null) {
                boolean isVisiable = false;
                if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID))) {
                    isVisiable = true;
                    interestedButton.setVisibility(View.GONE);
                } else {
                    interestedButton.setVisibility(View.VISIBLE);
                }

                // Builds the same interested-users summary as loadFeedById. Here every liker's
                // name starts from an empty string, so a missing first name never keeps the
                // previous person's name.
                if (isVisiable && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                    likedByText.setVisibility(View.VISIBLE);
                    if (feed.getLikedBy().size() > 2) {
                        likeList.addAll(feed.getLikedBy());
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        for (int i = 0; i < 2; i++) {
                            String name = "";
                            if (feed.getLikedBy().get(i) != null) {

                                if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty()) {
                                    name = feed.getLikedBy().get(i).getFirstName();
                                }
                                if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                    if (i == 0 && name.isEmpty()) {
                                        name = feed.getLikedBy().get(i).getLastName();
                                    } else {
                                        name += " " + feed.getLikedBy().get(i).getLastName();
                                    }
                                }
                                if (i == 0) {
                                    name += ", ";
                                }
                                SpannableString ss1 = new SpannableString(name);
                                ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                        0, ss1.length(), 0);
                                builder.append(ss1);
                            }
                        }

                        if (feed.getLikedBy().size() > 2) {
                            SpannableString ss1 = new SpannableString(" " + getResources().getString(R.string.and) + " ");
                            ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                    0, ss1.length(), 0);
                            builder.append(ss1);
                            String othersText = feed.getLikedBy().size() - 2 == 1 ? (feed.getLikedBy().size() - 2) + " " + getResources().getString(R.string.other) + " " : (feed.getLikedBy().size() - 2) + " " + getResources().getString(R.string.others) + " ";
                            ss1 = new SpannableString(othersText);
                            ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                    0, othersText.length(), 0);
                            builder.append(ss1);
                            String interestText = feed.getLikedBy().size() - 2 == 1 ? getResources().getString(R.string.is_interested) : getResources().getString(R.string.are_interested);
                            ss1 = new SpannableString(interestText);
                            ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                    0, ss1.length(), 0);
                            builder.append(ss1);
                        } else {
                            SpannableString ss1 = new SpannableString(" " + getResources().getString(R.string.are_interested));
                            ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                    0, ss1.length(), 0);
                            builder.append(ss1);
                        }
                        likedByText.setText(builder, TextView.BufferType.SPANNABLE);
                        likedByText.setMovementMethod(LinkMovementMethod.getInstance());

                        likedByText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                intent.putExtra("cameFrom", "feedLikeList");
                                intent.putExtra("feedId", feedId);
                                intent.putExtra("title", getResources().getString(R.string.interests));
                                startActivity(intent);
                            }
                        });

                    } else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        for (int i = 0; i < feed.getLikedBy().size(); i++) {
                            String name = "";
                            if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty()) {
                                name = feed.getLikedBy().get(i).getFirstName();
                            }
                            if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                if (i == 0 && name.isEmpty()) {
                                    name = feed.getLikedBy().get(i).getLastName();
                                } else {
                                    name += " " + feed.getLikedBy().get(i).getLastName();
                                }
                            }

                            if (feed.getLikedBy().size() > 1 && i == 0) {
                                SpannableString ss1 = new SpannableString(name);
                                ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                        0, ss1.length(), 0);
                                builder.append(ss1);
                                if (feed.getLikedBy().size() > 1) {
                                    ss1 = new SpannableString(" " + getResources().getString(R.string.and) + " ");
                                    ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                            0, ss1.length(), 0);
                                    builder.append(ss1);
                                }
                            } else {
                                SpannableString ss1 = new SpannableString(name);
                                ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                        0, ss1.length(), 0);
                                builder.append(ss1);
                            }
                        }

                        SpannableString ss1 = new SpannableString(" " + getResources().getString(R.string.is_interested));
                        if (feed.getLikedBy().size() > 1) {
                            ss1 = new SpannableString(" " + getResources().getString(R.string.are_interested));
                        }
                        ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                0, ss1.length(), 0);
                        builder.append(ss1);
                        likedByText.setText(builder, TextView.BufferType.SPANNABLE);
                        likedByText.setMovementMethod(LinkMovementMethod.getInstance());

                        likedByText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                intent.putExtra("cameFrom", "feedLikeList");
                                intent.putExtra("feedId", feedId);
                                intent.putExtra("title", getResources().getString(R.string.interests));
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    likedByText.setVisibility(View.GONE);
                }
            }

        } else {
            likeBar.setVisibility(View.VISIBLE);
            // Other post types show a filled, accent-tinted heart when liked and a grey one
            // otherwise.
            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                heartIcon.setImageResource(R.drawable.heart_red);
                heartIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR)));
            } else {
                heartIcon.setImageResource(R.drawable.heart_grey);
                heartIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
            }
        }

        // The heart responds only while the contest is ONGOING.
        if (postStatus.equalsIgnoreCase("ONGOING")) {
            heartIcon.setEnabled(true);
        } else {
            heartIcon.setEnabled(false);
        }

        /*actions of various components of views based on triggers*/
        heartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed != null) {
                    // A missing like state counts as "NO". The heart changes at once, before the
                    // request, and likeFeed reverts it if the call fails.
                    if (feed.getIsLiked() == null) {
                        feed.setIsLiked("NO");
                    }
                    if (feed.getIsLiked().equals("YES")) {
                        isLiked = "NO";
                        feed.setIsLiked("NO");
                        heartIcon.setImageResource(R.drawable.heart_grey);
                        heartIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    } else {
                        isLiked = "YES";
                        feed.setIsLiked("YES");
                        heartIcon.setImageResource(R.drawable.heart_red);
                        heartIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR)));
                    }
                    // The "heart" content type makes likeFeed store the new count in likeCount and
                    // in the feed.
                    likeFeed("heart", null, likeCountText, feedId, isLiked);
                }
            }
        });

        interestedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed != null) {
                    // Same immediate toggle as the heart. The "interest" type tells likeFeed not
                    // to store a like count.
                    if (feed.getIsLiked().equals("YES")) {
                        isLiked = "NO";
                        feed.setIsLiked("NO");
                        ((GradientDrawable) interestedButton.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR)));
                        interestedButton.setText(getResources().getString(R.string.i_m_interested));
                    } else {
                        isLiked = "YES";
                        feed.setIsLiked("YES");
                        ((GradientDrawable) interestedButton.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                        interestedButton.setText(getResources().getString(R.string.interested));
                    }
                    likeFeed("interest", null, likeCountText, feedId, isLiked);
                }
            }
        });

        mainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-screen viewer only when an image URL is known, passing the shown
                // caption along.
                if (!imageUrl.isEmpty()) {
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("caption", captionText.getText().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);

                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the player from the "videotype" extra. Facebook and Vimeo open
                // externally. NATIVE opens the full-screen player. YOUTUBE plays inline. Any other
                // non-empty type opens externally as well.
                if (feedKey != null && !feedKey.isEmpty()) {
                    if (feedKey.equalsIgnoreCase("FACEBOOK") || feedKey.equalsIgnoreCase("VIMEO")) {
                        if (videoUrlRaw == null || videoUrlRaw.equals("")) {

                        } else {
                            String url = videoUrlRaw;
                            if (url == null || url.isEmpty()) {

                            } else {
                                if (!url.startsWith("http://") && !url.startsWith("https://"))
                                    url = "http://" + url;
                                try {
                                    Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    openURL.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(openURL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (feedKey.equalsIgnoreCase("NATIVE")) {
                        if (videoUrlRaw != null && !videoUrlRaw.isEmpty()) {
                            String url = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoUrlRaw;
                            videoUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoUrlRaw;
                            Intent playVideo = new Intent(context, FullScreenVideoPlay.class);
                            playVideo.putExtra("videoUrl", url);
                            playVideo.putExtra("camefrom", "native");
                            playVideo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(playVideo);
                        }
                    } else if (feedKey.equalsIgnoreCase("YOUTUBE")) {
                        // show the video in the web view
                        if (videoUrlRaw != null && !videoUrlRaw.isEmpty()) {
                            // Inline playback hides the thumbnail and the play button, and shows
                            // the web view with its loading spinner.
                            videoUrl = videoUrlRaw;
                            playButton.setVisibility(View.GONE);
                            mainImage.setVisibility(View.GONE);
                            videoThumb.setVisibility(View.GONE);
                            videoWebView.setVisibility(View.VISIBLE);
                            videoProgress.setVisibility(View.VISIBLE);
                            loadVideo(videoWebView, videoUrlRaw);
                        }
                    } else {
                        if (videoUrlRaw == null || videoUrlRaw.equals("")) {

                        } else {
                            String url = videoUrlRaw;
                            if (url == null || url.isEmpty()) {

                            } else {
                                if (!url.startsWith("http://") && !url.startsWith("https://"))
                                    url = "http://" + url;
                                try {
                                    Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    openURL.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(openURL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });

        // Opens the author's profile from the extras. bindUserInfo replaces this listener when it
        // runs later.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", name);
                intent.putExtra("organisation", organization + "");
                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/thumb/" + profileImageUrl);
                intent.putExtra("targetId", sourceTag);
                context.startActivity(intent);
            }
        });

        // Same vote total and status text as loadFeedById, here built from the serialized Feed.
        int totalVotes = 0;
        String totalVotesText = "";

        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
            for (int i = 0; i < feed.getOption().size(); i++) {
                if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty()) {
                    totalVotes += Integer.valueOf(feed.getOption().get(i).getHits());
                }
            }
        }

        pollStatus = getResources().getString(R.string.closed).toLowerCase();

        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
            pollStatus = generalHelper.formatVoteRemaining(this, Long.valueOf(feed.getPollEndMilli()));
        } else {
            pollStatus = getResources().getString(R.string.closed).toLowerCase();
        }

        totalVotesText = totalVotes == 1 ? totalVotes + " " + getResources().getString(R.string.vote) : totalVotes + " " + getResources().getString(R.string.votes);
        votesText.setText(totalVotesText + " . " + pollStatus);

        if (pollStatus.equalsIgnoreCase(getResources().getString(R.string.closed).toLowerCase())) {
            busy = true;
        } else {
            busy = false;
        }

        /*rendering Polls options according to polls types(checkbox, radio button )*/
        if (feedType.equalsIgnoreCase("POLLS")) {
            if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                checkBoxLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                populatePollOptions(feed, pollRadioGroup, busy, feedPosition);
            } else {
                checkBoxLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                renderPollOptions(feed, checkBoxLayout, busy, feedPosition);
            }
        }

        // Posted so the line count is read after layout. More than five lines shows the toggle
        // reading "less".
        captionText.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = captionText.getLineCount();
                if (lineCount > 5) {
                    captionMoreButton.setText(getResources().getString(R.string.less));
                    captionMoreButton.setVisibility(View.VISIBLE);
                } else {
                    captionMoreButton.setVisibility(View.GONE);
                }
            }
        });

        captionIntroText.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = captionIntroText.getLineCount();
                if (lineCount > 5) {
                    expandTextIntro.setText(getResources().getString(R.string.less));
                    expandTextIntro.setVisibility(View.VISIBLE);
                } else {
                    expandTextIntro.setVisibility(View.GONE);
                }
            }
        });

        // "less" clamps the caption to five lines and switches the label to "more". Any other
        // label expands it fully and switches back to "less".
        captionMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (captionMoreButton.getText().equals(getResources().getString(R.string.less))) {
                    captionText.setMaxLines(5);
                    captionText.setSelected(false);
                    captionMoreButton.setText(getResources().getString(R.string.more));
                } else {
                    captionText.setSelected(true);
                    captionText.setMaxLines(Integer.MAX_VALUE);
                    captionMoreButton.setText(getResources().getString(R.string.less));
                }
            }
        });

        expandTextIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandTextIntro.getText().equals(getResources().getString(R.string.less))) {
                    captionIntroText.setMaxLines(5);
                    captionIntroText.setSelected(false);
                    expandTextIntro.setText(getResources().getString(R.string.more));
                } else {
                    captionIntroText.setSelected(true);
                    captionIntroText.setMaxLines(Integer.MAX_VALUE);
                    expandTextIntro.setText(getResources().getString(R.string.less));
                }
            }
        });

        // Loads the first comment page, since commentOffset is still 0 here.
        loadComments(String.valueOf(commentOffset));
    }

    /**
     * Report and pin are always hidden. Returning false tells Android not to show the menu, so a
     * non-author looking at a non-video post, or anyone once the contest has ENDED, gets no menu.
     * A non-author looking at a video post gets share only, and the author gets delete.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_detail, menu);
        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        MenuItem reportItem = menu.findItem(R.id.action_report);
        MenuItem pinItem = menu.findItem(R.id.action_pin_post);
        MenuItem shareItem = menu.findItem(R.id.action_share);

        reportItem.setVisible(false);
        pinItem.setVisible(false);

        // Only the post's owner gets the menu, except for videos which can always be shared
        if (userId.equalsIgnoreCase(generalHelper.getStringPref(Utility.KEY_USER_ID)) || feedType.equalsIgnoreCase("VIDEO"))
        {
            // Share is offered only for videos, while delete shows only to the post's owner.
            if (feedType.equalsIgnoreCase("VIDEO"))
            {
                shareItem.setVisible(true);
            }
            else
            {
                shareItem.setVisible(false);
            }
            if (postStatus.equalsIgnoreCase("ENDED"))
                return false;
            deleteItem.setVisible(userId.equalsIgnoreCase(generalHelper.getStringPref(Utility.KEY_USER_ID)));
        } else {
            return false;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatches to the matching action and then lets the superclass see the item as well.
        switch (item.getItemId()) {
            case R.id.action_share:
                shareFeed();
                break;
            case R.id.action_pin_post:
                togglePin(feedId, isPinned);
                break;
            case R.id.action_delete:
                showDeleteDialog();
                break;
            case R.id.action_report:
                showReportDialog();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reapplies the saved language each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    // Loads the poll results in the background, then redraws the options and notifies the feed lists
    class PollResultTask extends AsyncTask<String, String, String> {

        /**
         * The names do not match the contents: pollId holds the poll type ("RADIO" or "CHECKBOX"),
         * userId holds the post id, and token holds the option id.
         */
        private String pollId;
        private String userId;
        private String token;
        private Feed feed;
        private int position;

        /**
         * adapterPosition is the list row that the listeners below are told about.
         */
        public PollResultTask(String pollId, String userId, String token, Feed feed, int adapterPosition) {
            this.pollId = pollId;
            this.userId = userId;
            this.token = token;
            this.feed = feed;
            this.position = adapterPosition;
        }

        /**
         * Runs on the thread pool executor, so the blocking votePoll call stays off the main
         * thread.
         */
        @Override
        protected String doInBackground(String... strings) {

            String response = EntryFeedPostInfoActivity.this.votePoll(pollId, userId, token);
            if (!response.isEmpty()) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // A status of "200" with a data object replaces the feed's results with one
                    // entry per option id found in data. An empty or failed response leaves the
                    // old results. getString also returns a numeric status as text.
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                            if (jsonObject.has("data")) {
                                jsonObject = jsonObject.getJSONObject("data");

                                List<PollResult> pollResultList = new ArrayList<>();
                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (jsonObject.has(feed.getOption().get(i).getId())) {
                                        PollResult pollResult = new PollResult();
                                        pollResult.setId(feed.getOption().get(i).getId());
                                        pollResult.setValue(jsonObject.getString(feed.getOption().get(i).getId()));
                                        pollResultList.add(pollResult);
                                    }
                                }
                                feed.setPollResult(pollResultList);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        /**
         * Runs on the main thread and always redraws from the feed's current state, even after a
         * failed vote, using the activity's busy flag as the read-only switch.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                checkBoxLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                populatePollOptions(feed, pollRadioGroup, EntryFeedPostInfoActivity.this.busy, position);
            } else {
                checkBoxLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                renderPollOptions(feed, checkBoxLayout, EntryFeedPostInfoActivity.this.busy, position);
            }

            // The poll list, the all-posts list and every custom feed tab get the updated post at
            // its row position.
            SocketEventListener pollListener = PollFeedFragment.jsonResponseListener;
            if (pollListener != null)
                pollListener.onFeedUpdated(position, feed);
            SocketEventListener allFeedListener = AllFeedFragment.socketListener;
            if (allFeedListener != null)
                allFeedListener.onFeedUpdated(position, feed);

            ArrayList<FeedFragment> customFeeds = EventFeedFragment.customFeeds;
            if (customFeeds != null && customFeeds.size() > 0) {
                for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                    if (EventFeedFragment.customFeeds.get(i).socketEventListener != null) {
                        EventFeedFragment.customFeeds.get(i).socketEventListener.onFeedUpdated(position, feed);
                    }
                }
            }
        }
    }
}
