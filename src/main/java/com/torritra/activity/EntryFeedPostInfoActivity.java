package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.adapter.ContestCommentAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.g.FeedActionListener3;
import com.torritra.g.FeedActionListener4;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Shows one contest entry post with its comments, and lets the user comment, vote in polls and
 * report the post.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {

    public static FeedActionListener4 postInfoListener;
    public static FeedActionListener3 feedActionListener;
    private RadioGroup pollRadioGroup;
    private ImageView pollImage;
    private ImageView pollResultImage;
    private TextView pollQuestionText;
    private LinearLayout pollLayout;
    private LinearLayout pollOptionsLayout;
    private ImageView mainImage;
    private LinearLayout pollResultLayout;
    private ImageView likeIcon;
    private LinearLayout photoCardLayout;
    private RequestOptions glideOptions;
    private LinearLayout linkCardLayout;
    private LinearLayout videoCardLayout;
    private LinearLayout pollCardLayout;
    private TextView linkTitleText;
    private TextView linkUrlText;
    private ImageView linkImage;
    private TextView linkDescriptionText;
    private OkHttpClient okHttpClient;
    private WebView videoWebView;
    private Button voteButton;
    private ImageView playButton;
    private ColorStateList radioColorStates;
    private RelativeLayout videoLayout;
    private TextView titleText;
    private WrapContentLinearLayoutManager layoutManager;
    private TextView summaryText;
    private ProgressBar videoProgress;
    private Activity activity;
    private GradientDrawable accentElement;
    private Context context;
    private ArrayList<LikedBy> likedBy;
    private boolean feedNotFound;
    private ProgressBar progressBar1;
    private ImageView heartIcon;
    private EventApiManager apiService;
    private TextView likedByText;
    private TwoLevelCircularProgressBar photoProgress;
    private GeneralHelper generalHelper;
    private TextView rankText;
    private TwoLevelCircularProgressBar linkImageProgress;
    private Typeface typeface;
    private TextView captionIntroText;
    private TwoLevelCircularProgressBar circularProgressBar;
    private int accentColor;
    private TextView captionMoreButton;
    private View winnerBar;
    private RecyclerView commentList;
    private TextView introText;
    private View dividerView;
    private ContestCommentAdapter commentAdapter;
    private LinearLayout introLayout;
    private FrameLayout frameLayout;
    private Toolbar toolbar;
    private LinearLayout bottomLayout;
    private TextView toolbarTitle;
    private LinearLayout videoPlayLayout;
    private LinearLayout descCommentLayout;
    private NestedScrollView scrollView;
    private LinearLayout commentLayout;
    private EditText commentEditText;
    private LinearLayout postCommentLayout;
    private Button actionButton;
    private LoadingDialog commonHelper;
    private CircularImageView profileImage;
    private TextView nameText;
    private TextView organizationText;
    private TextView timeText;
    private TextView captionText;
    private TextView commentCountText;
    private TextView likeCountText;
    private TextView votesText;
    private ImageView shareIcon;
    private Feed feed;
    boolean busy = false;
    private String linkUrl = "";
    private String name = "";
    private String profileImageUrl = "";
    private String initialsImageUrl = "";
    private String organization = "";
    private String postTime = "";
    private String caption = "";
    /**
     * The comment and like counts are kept as strings but must stay parseable as ints.
     */
    private String commentCount = "0";
    private String likeCount = "0";
    private String imageUrl = "";
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * The default of -1 is passed on to the list listener when no position was set.
     */
    private int feedPosition = -1;
    private String isLiked = "NO";
    private String postedBy = "";
    private String sourceTag = "";
    private String description = "";
    private String feedKey = "";
    private String videoUrlRaw = "";
    private String videoUrl = "";
    private String feedType = "";
    private String feedId = "";
    private String introType = "";
    private String introSummary = "";
    private String isPinned = "";
    private String cameFromScreen = "";
    private String userId = "";
    private List<Comment> comments = new ArrayList<>();
    private boolean isLoadingMore = false;
    private boolean isLastPage = false;
    /**
     * The zero-based index of the last page requested, advanced after each page that is not the
     * last.
     */
    private int commentOffset = 0;
    private String endMilli = "";
    private String contestId = "";
    private String authorName = "";
    private String postStatus = "";
    private int attendeeCanComment = 1;
    private String cameFromScreenText = "";
    private int pollPosition = 0;

    // Submits a poll vote synchronously and returns the raw response body
    private String votePoll(String pollType, String feedId, String optionId) {

        // The call blocks the calling thread, so it cannot run on the main thread. An empty string
        // is returned on any failure, so callers cannot tell failure from an empty body.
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
                // execute() waits for the full response on this thread.
                Response response = okHttpClient.newCall(request).execute();
                jsonData = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return jsonData;
        }
        // Handle any exceptions
        catch (Exception e) {
            // Any exception while building the form or request also yields an empty string.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * currentPage is sent as the page to fetch. New comments are appended to the shared comments
     * list.
     */
    private void loadComments(String currentPage) {

        // Check internet connectivity
        if (ConnectivityHelper.isNetworkAvailable(context)) {

            // Form body parameter
            BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.feedId = feedId;
            bodyParameters.contestId = contestId;
            bodyParameters.current_page = currentPage;

            // When the device is offline no request is made and the progress bar is not shown.
            progressBar1.setVisibility(View.VISIBLE);
            // API call for the comment page
            apiService.refetchMainResponse(activity, "paginate_contest_feed_comment", bodyParameters, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {

                    progressBar1.setVisibility(View.GONE);

                    // The loader row is removed on success and on error, so it never stays under
                    // the list.
                    if (commentAdapter != null && commentAdapter.loaderVisible)
                        commentAdapter.removeLoader();

                    if (mainResponse != null) {

                        if (mainResponse.getStatus() == 200) {

                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();

                                if (data != null) {

                                    // The role is stored only when it is non-empty, so an empty
                                    // value never overwrites a saved role.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase(""))
                                        generalHelper.saveEncryptedPref(Utility.USER_ROLE, data.getUserRole());

                                    if (data.getComments() != null && data.getComments().size() > 0) {

                                        comments.addAll(data.getComments());

                                        if (commentAdapter == null) {
                                            commentAdapter = new ContestCommentAdapter(activity, context, comments, "ENTRY_CONTEST", postStatus, authorName);
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            // This only notifies the adapter; the new rows are
                                            // already in the comments list it shares.
                                            commentAdapter.notifyItemRangeInserted(commentAdapter.getItemCount() - 1, comments.size());
                                        }

                                        // The loading flag is cleared only when the page returned
                                        // comments. An empty page leaves it set.
                                        isLoadingMore = false;
                                    }

                                    // Pagination
                                    if (Integer.parseInt(currentPage) == 0)
                                        pollPosition = 0;

                                    // If the response has no total, the previous total is kept and
                                    // decides the last-page check.
                                    if (data.getTotalPages() != null)
                                        pollPosition = data.getTotalPages();

                                    // pollPosition holds the total page count here and
                                    // commentOffset is the zero-based page index. With 3 pages,
                                    // the offset goes 0 to 1 to 2, and when it reaches 2 (total
                                    // minus one) isLastPage is set instead. A total of 0 marks the
                                    // last page at once.
                                    if (pollPosition == 0 || pollPosition - 1 == commentOffset)
                                        isLastPage = true;
                                    else
                                        commentOffset++;

                                }
                            }

                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    progressBar1.setVisibility(View.GONE);
                    if (commentAdapter != null && commentAdapter.loaderVisible)
                        commentAdapter.removeLoader();
                }
            });
        }
    }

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

                        // The action button is re-enabled for any non-null response, whatever the
                        // status. A null response leaves it as it was.
                        actionButton.setClickable(true);
                        actionButton.setEnabled(true);

                        if (mainResponse.getStatus() == 200) {
                            Comment commentItem = new Comment();
                            commentItem.setComment(comment);
                            commentItem.setFeedId(feedId);
                            commentItem.setLocalCreatedAt(String.valueOf(generalHelper.now()));
                            // On status 200 the response data is expected to be non-null, because
                            // its slot id becomes the comment id.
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

                            // The new comment goes to index 0 so the newest appears first. This
                            // must match notifyItemInserted(0) below.
                            comments.add(0, commentItem);

                            // The count to increment is the text already on screen. The local
                            // commentCount is used when the displayed text matches its formatted
                            // value. Otherwise the feed's count is used when that matches, and
                            // otherwise "0". For example, a screen showing the formatted "4" with
                            // commentCount "4" becomes "5". If neither value matches the display,
                            // the result is "1". The chosen string must parse as an int after
                            // trimming.
                            String updatedCount = String.valueOf(Integer.parseInt(((!commentCount.isEmpty() && commentCountText.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized("" + commentCount)) ? commentCount : feed != null && feed.getCommentCount() != null && !feed.getCommentCount().isEmpty() && commentCountText.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(feed.getCommentCount())) ? feed.getCommentCount() : "0")).trim()) + 1);

                            commentCount = updatedCount;
                            commentCountText.setText(generalHelper.formatTwoDigitNumberLocalized(updatedCount));

                            // The feed list screen is told through its static listener, using
                            // feedPosition. That is -1 when no position was set.
                            FeedActionListener3 listener = ContestFeedPostActivity.feedActionListener;
                            if (listener != null)
                                listener.onItemUpdated(feedPosition, "", "comment_add", EntryFeedPostInfoActivity.this.feed);

                            // Notify adapter to insert it at the top
                            if (commentAdapter != null) {
                                commentAdapter.notifyItemInserted(0);
                            } else {
                                // The adapter is created lazily when the first comment arrives on
                                // an empty list.
                                commentAdapter = new ContestCommentAdapter(activity, context, comments, "ENTRY_CONTEST", postStatus, authorName);
                                commentList.setAdapter(commentAdapter);
                            }

                            // The input is cleared only after a successful post, so on failure the
                            // typed text stays for another try.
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
     * The reminder layout is reused for reporting. Its minute-named radio buttons are relabelled
     * as report reasons, and the fourth option is hidden.
     */
    private void showReportDialog() {
        final Dialog dialog = new Dialog(EntryFeedPostInfoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
        // -1 is MATCH_PARENT, so the dialog fills the window and its background is made
        // transparent.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle);
        Button btnOkay = dialog.findViewById(R.id.btnOkay);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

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

        CompoundButtonCompat.setButtonTintList(radio5Min, radioColorStates);
        CompoundButtonCompat.setButtonTintList(radio10Min, radioColorStates);
        CompoundButtonCompat.setButtonTintList(radio15Min, radioColorStates);
        CompoundButtonCompat.setButtonTintList(radioNone, radioColorStates);

        tvAlertTitle.setTypeface(typeface);
        btnOkay.setTypeface(typeface);
        btnCancel.setTypeface(typeface);

        // The saved theme color must be a valid color string, or parseColor throws before the
        // dialog is usable.
        btnOkay.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        btnCancel.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOkay.setOnClickListener(v -> {

            // The reasons map to codes: inappropriate is INA, irrelevant is IR, spam is SPAM. If
            // nothing is checked, the dialog closes without a report.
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
                        // Every non-null response, including status 200, is passed to
                        // handleErrorResponse with its status and message.
                        generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                    }
                }

                // Network errors give the user no feedback.
                @Override
                public void onError(String errorMessage) {

                }
            });
        }
    }
}
