package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.listener.FeedActionListener3;
import com.torritra.listener.FeedActionListener4;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.reponsemodels.Feed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one feed post with its comment list, and reacts to poll updates for that post through
 * onServerResponse.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    private RecyclerView commentList;
    private EditText commentEditText;
    private Button actionButton;
    private CircularImageView profileImage;
    private TextView organizationText;
    private TextView nameText;
    private TextView captionText, timeText;
    private TextView likeCountText, likedByText, commentCountText;
    private ImageView mainImage, heartIcon, playButton, videoImage;
    private GeneralHelper generalHelper;
    private LoadingDialog loadingDialog;
    private Activity activity;
    private Context context;
    private TwoLevelCircularProgressBar circularProgressBar, photoProgress, linkImageProgress;
    private String defaultText = "";
    private String extraText = "";
    private String storedText;
    private NestedScrollView scrollView;
    private ProgressBar progressBar;
    private WrapContentLinearLayoutManager layoutManager;
    private boolean isLoadingMore;
    private boolean isLastPage;
    private Toolbar toolbar;
    private TextView postByText;
    private FrameLayout frameLayout;
    private View winnerBar;
    private View contentView;
    private ImageView accentIcon;
    private LinearLayout defaultContainer;
    private ColorStateList radioColorStates;
    private TextView rankText;
    private int accentColor;
    private String linkUrl;
    private int attendeeCanComment;
    private TextView captionMoreButton;
    private TextView expandTextIntro;
    private int commentOffset;
    private LinearLayout emptyStateLayout;
    private TextView emptyText;
    private ImageView emptyImage;
    private ProgressBar videoProgress;
    private ImageView linkImage;
    private TextView linkTitle;
    private TextView descriptionText;
    private TextView linkUrlText;
    private RadioGroup pollRadioGroup;
    private LinearLayout checkBoxLayout, topRowLayout, bottomRowLayout;
    private LinearLayout postCommentLayout, commentLayout;
    private TextView votesText, pollQuestion;
    private String feedId;
    public static FeedActionListener3 eventListener;
    private RequestOptions glideOptions;
    private Button interestedButton;
    private ImageView intentIcon;
    private RelativeLayout offeringLayout;
    private TextView captionIntroText;
    private TextView intentText;
    private LinearLayout likeBar;
    private Feed feed;
    private WebView videoWebView;
    private LinearLayout videoLayout;
    private LinearLayout linkCardLayout;
    private LinearLayout pollCardLayout;
    private LinearLayout photoCardLayout;
    private LinearLayout introLayout;
    boolean busy = false;
    /**
     * Starts at -1 and is passed unchanged to the feed listeners when a poll updates.
     */
    private int feedPosition = -1;

    /**
     * Needs context, generalHelper, accentColor and attendeeCanComment set before it runs. The
     * PRIMARY_COLOR preference is parsed again and again here, so it must hold a valid color
     * string or Color.parseColor throws.
     */
    public void setupViews() {
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);

        // Each RequestOptions call returns the options to use, so the result is reassigned every
        // time.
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
        postByText = findViewById(R.id.toolbar_title);
        postByText.setText("");
        commentList = findViewById(R.id.commentList);
        commentEditText = findViewById(R.id.etComment);
        generalHelper.setCursorColor(commentEditText, Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)));
        actionButton = findViewById(R.id.btnPost);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        scrollView = findViewById(R.id.nested_scroll_view);

        // Toolbar
        toolbar.setBackgroundColor(accentColor);
        actionButton.setTextColor(accentColor);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar() returns it
        // here.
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
        videoWebView = findViewById(R.id.wvVideo);
        circularProgressBar = findViewById(R.id.circularProgressBarVideo);
        photoProgress = findViewById(R.id.circularProgressBarPhoto);
        linkImageProgress = findViewById(R.id.circularProgressBarLink);
        // Each loading ring starts at 0 for the first level and 100 for the second.
        linkImageProgress.setProgressValue(0);
        linkImageProgress.setProgressValue2(100);
        linkImageProgress.setProgressColor(Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)));

        photoProgress.setProgressValue(0);
        photoProgress.setProgressValue2(100);
        photoProgress.setProgressColor(Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)));
        linkImageProgress.setProgressValue(0);
        linkImageProgress.setProgressValue2(100);
        linkImageProgress.setProgressColor(Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)));

        interestedButton = findViewById(R.id.btnOfferingLookingFor);
        intentIcon = findViewById(R.id.ivOfferingLookingFor);
        offeringLayout = findViewById(R.id.relOfferingLookingFor);
        captionIntroText = findViewById(R.id.txtCaptionIntro);
        intentText = findViewById(R.id.txtOfferingLookingFor);

        likeBar = findViewById(R.id.linearLike);

        captionText.setMovementMethod(LinkMovementMethod.getInstance());
        captionIntroText.setMovementMethod(LinkMovementMethod.getInstance());

        // The layout's background must be a GradientDrawable, or this cast throws
        // ClassCastException. The stroke is tinted with the accent color.
        GradientDrawable drawable = (GradientDrawable) offeringLayout.getBackground();
        drawable.setStroke((int) generalHelper.convertDimension(context, context.getResources().getDimension(R.dimen._1dp)), accentColor); // set stroke width and stroke color

        intentText.setTextColor(Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)));
        intentIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)));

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
        layoutManager = new WrapContentLinearLayoutManager(context);
        commentList.setLayoutManager(layoutManager);
        commentList.setNestedScrollingEnabled(false);
        // Only the value 1 shows the comment list. Any other value, including 0, hides it.
        if (attendeeCanComment == 1) {
            commentList.setVisibility(View.VISIBLE);
        } else {
            commentList.setVisibility(View.GONE);
        }

        // A ColorStateList uses the first state set that matches. So "not checked" (the negative
        // attribute) pairs with grey and "checked" pairs with the primary color, in the same order
        // as the colors array.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)),
        };

        radioColorStates = new ColorStateList(states, colors);

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A comment that is only whitespace after cleaning keeps the post button disabled,
                // so blank comments cannot be sent.
                if (generalHelper.cleanText(s.toString()).trim().isEmpty()) {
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
                // Scrolls to the bottom so the input stays in view when the keyboard opens.
                scrollView.fullScroll(View.FOCUS_DOWN);
                commentEditText.requestFocus();
            }
        });


        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!generalHelper.cleanText(commentEditText.getText().toString()).trim().equalsIgnoreCase("")) {
                    // Disables the button before posting so a second tap cannot send the same
                    // comment twice.
                    actionButton.setClickable(false);
                    actionButton.setEnabled(false);
                    generalHelper.hideKeyboard(activity);
                    postComment(feedId, generalHelper.cleanText(commentEditText.getText().toString()).trim());
                }

            }
        });

        likeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "00" is the zero-likes label, so the like list does not open when nothing has
                // been liked. The list also needs a loaded feed with an id.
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
                    // NEW_TASK lets the browser start as its own task.
                    launchBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // When no app can handle the URL, the tap does nothing, so startActivity never
                    // throws ActivityNotFoundException. Any other error is logged and the tap is
                    // ignored.
                    if (launchBrowser.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(launchBrowser);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    generalHelper.logMessage("Error_loading_url", e.getMessage() + " ");
                }
            }
        });
        // Endless scrolling for comments: the next page is fetched when the user scrolls down to
        // the end of the content.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The bottom is reached once scrollY is at least the child's height minus the
                    // viewport height. For example, a child 2000 tall in a viewport 800 tall
                    // triggers at scrollY >= 1200. The "scrollY > oldScrollY" check ignores upward
                    // scrolls.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        if (!isLastPage) {
                            if (!isLoadingMore) {
                                // Set before the delayed load, so further scroll events cannot
                                // queue duplicate requests while this flag is true.
                                isLoadingMore = true;
                                progressBar.setVisibility(View.VISIBLE);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // commentOffset is sent as a string and marks where the
                                        // next page starts.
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
     * Plays the video in the given WebView from HTML built around videoId, with the progress bar
     * tinted in the primary color.
     */
    public void loadVideo(WebView wv, String videoId) {
        String html = generalHelper.getVideoHtml(videoId, "90");
        VideoChromeClient videoChromeClient;
        WebPageClient webPageClient = new WebPageClient(videoProgress, wv);
        videoProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getPreference(Utility.PRIMARY_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        wv.setWebViewClient(webPageClient);
        // setMediaPlaybackRequiresUserGesture exists only from API 17. The version check keeps
        // older devices from calling a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wv.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        wv.setBackgroundColor(getResources().getColor(R.color.black));
        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        videoChromeClient = new VideoChromeClient(this);
        wv.setWebChromeClient(videoChromeClient);
        //enable JavaScript for YouTube videos
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wv.getSettings().setJavaScriptEnabled(true);
        // No cache, so the player page is always fetched fresh.
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setSupportZoom(false);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);

        // The youtube.com base URL makes the embedded player resolve relative URLs and its origin
        // against that host instead of a blank origin.
        wv.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null);

    }

    /**
     * Handles the poll events for this screen. An event whose id does not match the shown feed, or
     * that arrives with no feed loaded, is ignored.
     */
    @Override
    public void onServerResponse(String keyword, JSONObject responseData) {
        if (keyword.equalsIgnoreCase(Utility.POLL_RESULT)) {
            if (responseData != null && responseData.has("_id")) {
                try {
                    String feedId = responseData.getString("_id");
                    // Ids are compared without regard to case.
                    if (feed != null && feed.getId()!= null && feed.getId().equalsIgnoreCase(feedId)) {

                        if (responseData.has("result")) {
                            JSONObject resultJsonObject = responseData.getJSONObject("result");
                            // Only options whose id appears in "result" get a new value. The
                            // others keep their previous value.
                            for (int x = 0; x < feed.getPollResult().size(); x++) {
                                if (resultJsonObject.has(feed.getPollResult().get(x).getId())) {
                                    feed.getPollResult().get(x).setValue(resultJsonObject.getString(feed.getPollResult().get(x).getId()));
                                }
                            }
                        }
                        // The view update is posted to the UI thread so the caller's thread never
                        // touches views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // poll
                                String pollType = feed.getPollType();

                                // Only "RADIO" uses the radio group. Any other type, and a null
                                // type, falls through to the checkbox layout.
                                if (pollType != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                    checkBoxLayout.setVisibility(View.GONE);
                                    pollRadioGroup.setVisibility(View.VISIBLE);
                                    populatePollOptions(feed, pollRadioGroup, busy, feedPosition);
                                } else {
                                    checkBoxLayout.setVisibility(View.VISIBLE);
                                    pollRadioGroup.setVisibility(View.GONE);
                                    renderPollOptions(feed, checkBoxLayout, busy, feedPosition);
                                }

                                // The same updated feed object is pushed to every feed list that
                                // has a listener set, so those lists show the new results at
                                // feedPosition.
                                if (PollFeedFragment.jsonResponseListener != null) {
                                    PollFeedFragment.jsonResponseListener.onFeedChanged(feedPosition, feed);
                                }

                                if (AllFeedFragment.socketListener != null) {
                                    AllFeedFragment.socketListener.onFeedChanged(feedPosition, feed);
                                }

                                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                                    for (int f = 0; f < EventFeedFragment.customFeeds.size(); f++) {
                                        if (EventFeedFragment.customFeeds.get(f).socketEventListener != null) {
                                            EventFeedFragment.customFeeds.get(f).socketEventListener.onFeedChanged(feedPosition, feed);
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
            // The payload for a removed poll is nested under "response", unlike POLL_RESULT, which
            // carries "_id" at the top level.
            if (responseData != null && responseData.has("response")) {
                try {
                    JSONObject jsonObject = responseData.getJSONObject("response");
                    if (jsonObject.has("poll_id")) {
                        String feedId = jsonObject.getString("poll_id");
                        if (feed != null && feed.getId()!= null && feed.getId().equalsIgnoreCase(feedId)) {
                            // The post shown here no longer exists, so the screen closes.
                            finish();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

}
