/*
 * Shows one contest, its author header and its paged list of responses, and lets the user like the
 * contest, post a response, re-sort responses and open the contest's document. onCreate derives an
 * initial status and toolbar subtitle from intent extras and calls initViews to bind views and
 * listeners. It then requests page 0 through loadContest. The contest_by_id success handler
 * rebuilds the header and the post-bar state from the server data, appends each page of comments
 * to the shared comments list and may play a confetti animation. Bottom-of-scroll,
 * swipe-to-refresh and the sort sheet all drive paging through the shared currentPage, totalPages,
 * loadingMore and lastPageReached fields.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.adapter.ContestCommentAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.listener.CommentActionListener;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.ContestInfo;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import okhttp3.OkHttpClient;

public class ContestResponseActivity extends AppCompatActivity implements FeedActionListener3, CommentActionListener {

    /**
     * Static handles that publish the current instance, assigned in onCreate, so code holding them
     * can call setCommentPosted, sendResponse and onFeedAction on this screen without a direct
     * reference.
     */
    public static FeedActionListener3 postBarListener;
    public static CommentActionListener commentActionListener;
    private KonfettiView konfettiView;
    /**
     * Post header fields rendered by onCreate; the text ones start empty and the two counts start
     * at "0", and the empty checks later in onCreate decide which views are shown or hidden.
     */
    private String userName = "", profileImageUrl = "", avatarUrl = "", organisation = "", time = "", caption = "", feedType = "", commentCount = "0", likeCount = "0", imageUrl = "", videoSubType = "", video = "";
    /**
     * Pixel dimensions parsed from the contest image metadata; they keep their previous value,
     * initially 0, when the server omits width or height.
     */
    private int imageWidth = 0, imageHeight = 0;
    private NestedScrollView scrollView;
    private Context context;
    private Typeface typeface;
    private Activity activity;
    private int themeColor;
    private Toolbar toolbar;
    private TextView toolbarTitle, toolbarSubTitle;
    private SwipeRefreshLayout swipeRefresh;
    private WrapContentLinearLayoutManager layoutManager;
    private RecyclerView commentList;
    private EditText commentInput;
    private Button postButton;
    private View spaceView;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    private TextView emptyText;
    private RelativeLayout mainLayout;
    private ImageView emptyImage;
    private LinearLayout postCommentLayout;
    private ContestCommentAdapter commentAdapter;
    private EventApiManager apiManager;
    private GeneralHelper helper;
    private OkHttpClient httpClient;
    private boolean hasDocument;
    /**
     * Set true by every successful create_contest_feed_comment response, whether or not the
     * comment was held for moderation.
     */
    private boolean commentPosted;
    /**
     * Marks that the winner confetti was triggered by the show_winner_animation extra, so that run
     * is not recorded in the analytics store as a first viewing.
     */
    private boolean winnerAnimationShown;
    private MenuItem filterMenuItem;
    private MenuItem documentMenuItem;
    /**
     * Contest state shared across the lifecycle: contestStatus takes "UPCOMING", "ONGOING" or
     * "ENDED" once derived, and startMilli/endMilli hold epoch milliseconds as decimal strings
     * that are parsed with Long.parseLong wherever status is recomputed.
     */
    private String contestTitle = "", subTitle = "", contestStatus = "", contestId = "", endMilli = "",urlText = "", descriptionText = "", feedId = "", targetId = "", startMilli = "", showWinnerAnimation = "", minChars = "", maxChars = "";
    private ImageView likeIcon, linkImage, lookingForIcon;
    private TwoLevelCircularProgressBar photoProgress, videoProgress, linkProgress;
    private ImageView photoCard, playButton, videoImage;
    private TextView pollQuestion;
    private TextView nameText, organisationText, captionView, timeView, commentCountView, likeCountView, peopleLikedView, titleView, descriptionView, urlView, lookingForText;
    private CircularImageView profileImage;
    private LinearLayout likeLayout;
    private LinearLayout photoCardLayout, videoCardLayout, lookingForCardLayout, linkCardLayout, bottomRow, topRow;
    private TextView expandText, introExpandText, introCaption;
    private ProgressBar webViewProgress;
    private String videoUrl;
    /**
     * Set true when a contest_by_id call fails or returns a non-200 status; each such path also
     * invalidates the options menu.
     */
    private boolean loadFailed;
    private WebView videoWebView;
    /**
     * Backing list shared with ContestCommentAdapter; the adapter is notified of inserts or
     * removals instead of being given a new list, so this instance must stay the one passed to the
     * adapter.
     */
    private List<Comment> comments = new ArrayList<>();
    private Animation slideUpAnimation, slideDownAnimation;
    /**
     * loadingMore blocks the scroll listener from queuing a second page request while one is
     * pending; lastPageReached stops paging once the server's last page has arrived.
     */
    private boolean loadingMore = false, lastPageReached = false;
    /**
     * currentPage is the index of the next page to request, starting at 0; totalPages comes from
     * the server on each successful response.
     */
    private int currentPage = 0, totalPages = 0;
    private LinearLayout responseLayout, bottomLoader;
    private ProgressBar footerProgress;
    private ContestInfo contestInfo;
    /**
     * barHidden tracks whether the respond bar (responseLayout) is hidden; multipleEntries records
     * whether the contest accepts more than one response per user, and both steer setCommentPosted
     * and the post-success handler.
     */
    private boolean barHidden = true, multipleEntries = false;
    private RelativeLayout lookingForLayout;
    /**
     * Document kind parsed from the server's custom web link value and passed to
     * ContestDocumentActivity; -1 means no document.
     */
    private int documentType = -1;
    private String documentUrl = "";
    private LoadingDialog loadingDialog;
    /**
     * Mirrors the like state as "YES" or "NO" and is sent to like_feed as the requested new state.
     */
    private String isLiked = "NO";
    private RequestOptions glideOptions;
    /**
     * Sort key sent with contest_by_id: "1" for recent first, "2" for most liked, empty for the
     * server default, in which case no sort parameter is set.
     */
    private String sortOrder = "";

    /**
     * Turns the video reference into an embed page through helper.buildVideoHtml and shows it in
     * the given WebView, with WebPageClient driving webViewProgress and VideoChromeClient handling
     * chrome callbacks.
     */
    public void loadYoutubeVideo(WebView wv, String videoUrl) {
        // The second argument is passed to the helper's HTML builder as given; only the helper
        // decides how it is used.
        String frameVideo = helper.buildVideoHtml(videoUrl, "90");
        WebPageClient webViewClient = new WebPageClient(webViewProgress, wv);
        webViewProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        wv.setWebViewClient(webViewClient);
        // setMediaPlaybackRequiresUserGesture is called only on API 17 and above; turning it off
        // lets the embedded player start media without a separate tap inside the page.
        if (Build.VERSION.SDK_INT >= 17) {
            wv.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        wv.setBackgroundColor(getResources().getColor(R.color.black));
        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv.setWebChromeClient(new VideoChromeClient(this));
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setSupportZoom(false);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        // Loading inline HTML with a youtube.com base URL gives the page that origin instead of a
        // blank one, so the embed behaves as if served from the site; caching is off, so each load
        // fetches fresh content.
        wv.loadDataWithBaseURL("https://youtube.com/", frameVideo, "text/html", "utf-8", null);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before the activity is built, so
        // resources resolved by this activity use that locale from the start.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onBackPressed() {
        ChatApplication application = ((ChatApplication) getApplication());
        // When the application reports this class as its top activity name, finishAffinity closes
        // this task's activities that share the affinity and the side-panel main screen is started
        // in their place; otherwise normal back handling runs.
        if (application.getTopActivityClassName(ContestResponseActivity.class.getName()).equalsIgnoreCase(ContestResponseActivity.class.getName())) {
            finishAffinity();
            startActivity(new Intent(ContestResponseActivity.this, MainActivityWithSidePanel.class));
        } else
            super.onBackPressed();
    }

    /**
     * Order matters here: extras are read before initViews because initViews copies contestTitle
     * and subTitle into the toolbar, and initViews must run before loadContest, since loadContest
     * and its callbacks use the views and glideOptions it creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activity = this;
        // The application context outlives this activity and is used for most startActivity calls,
        // which is why those intents set FLAG_ACTIVITY_NEW_TASK.
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        helper.setAppLocale(activity, this);
        setContentView(R.layout.activity_contest_response);

        // Both static handles point at this instance from creation; onDestroy clears
        // commentActionListener.
        postBarListener = this;
        commentActionListener = this;

        httpClient = new OkHttpClient();
        httpClient.newBuilder().connectTimeout(30, TimeUnit.SECONDS);
        apiManager = EventApiManager.getInstance(this);


        // The theme colour preference must be a colour string that Color.parseColor accepts,
        // otherwise it throws IllegalArgumentException; the same preference is parsed again in
        // many places below.
        themeColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        typeface = helper.loadFont(Utility.APP_FONT);

        // Lays content out behind the status bar; on Lollipop and later the translucent flag is
        // cleared and the status bar is painted in the theme colour, while the negative top margin
        // set after initViews keeps the layout aligned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // lollipop
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(themeColor);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        // Extras are applied in sequence, so later keys override earlier ones: "id" replaces
        // "contestId", "contest_name" replaces the title, and the status found from
        // start_milli/end_milli replaces "status".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("sub_title") != null)
                subTitle = bundle.getString("sub_title", "");

            if (bundle.get("status") != null)
                contestStatus = bundle.getString("status", "");

            // Both "contestId" and the later "id" extra feed the same field; if both are present
            // the "id" value wins.
            if (bundle.get("contestId") != null)
                contestId = bundle.getString("contestId", "");

            if (bundle.get("endMilli") != null)
                endMilli = bundle.getString("endMilli", "");

            if (bundle.get("screen_from") != null) {
                String contestType = bundle.getString("screen_from", "");
            }

            if (bundle.get("cameFromScreen") != null) {
                String cameFromScreen = bundle.getString("cameFromScreen", "");
            }

            // "title_to_display" is preferred when it is non-empty; otherwise "title" is used,
            // even if it is empty.
            if (bundle.get("title_to_display") != null && !bundle.getString("title_to_display", "").isEmpty())
                contestTitle = bundle.getString("title_to_display", "");
            else if (bundle.get("title") != null)
                contestTitle = bundle.getString("title", "");

            if (bundle.get("id") != null)
                contestId = bundle.getString("id", "");

            if (bundle.get("contest_name") != null)
                contestTitle = bundle.getString("contest_name", "");

            // start_milli must be a decimal millisecond string or parseLong throws; a future start
            // marks the contest UPCOMING with a "starts at" subtitle in the stored timezone.
            if (bundle.get("start_milli") != null) {
                startMilli = bundle.getString("start_milli", "");
                if (helper.isInFuture(Long.parseLong(startMilli))) {
                    contestStatus = "UPCOMING";
                    subTitle = getResources().getString(R.string.starts_at) + " " + helper.formatDateTime(startMilli, helper.getStringPref(Utility.TIMEZONE));
                }
            }

            // end_milli overrides any earlier endMilli extra; the checks below run in order, so an
            // expired contest ends as ENDED even if an earlier branch set ONGOING.
            if (bundle.get("end_milli") != null) {
                endMilli = bundle.getString("end_milli", "");

                // ONGOING needs both bounds. For example start 1000, end 2000 and a current time
                // of 1500 give ONGOING with a remaining-time subtitle, provided isCurrentlyBetween
                // treats 1500 as inside the range.
                if (!startMilli.isEmpty() && !endMilli.isEmpty())
                    if (helper.isCurrentlyBetween(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                        contestStatus = "ONGOING";
                        subTitle = helper.formatRemainingTime(this, Long.valueOf(endMilli.trim()), true);
                    }


                // An elapsed end time marks the contest ENDED with an "ended on" subtitle
                // formatted in the stored timezone.
                if (!endMilli.isEmpty() && helper.isExpired(Long.parseLong(endMilli))) {
                    contestStatus = "ENDED";
                    subTitle = getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(endMilli, helper.getStringPref(Utility.TIMEZONE));
                }


            }

            // "YES" forces the winner animation after the first page loads, whatever the analytics
            // store records; loadContest resets it to "NO" once used.
            if (bundle.get("show_winner_animation") != null)
                showWinnerAnimation = bundle.getString("show_winner_animation", "");


        }
        initViews();

        // Pulls the main layout up by the status bar height so its top lines up with the
        // fullscreen system UI flags set above.
        FrameLayout.LayoutParams relativeLayout = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        relativeLayout.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);

        // Opens the response composer with the contest's end time and character limits; minChars
        // and maxChars are empty until the first contest_by_id success fills them, with "0" when
        // the server sends none.
        responseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateResponseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("endMilli", endMilli);
                intent.putExtra("minChar", minChars);
                intent.putExtra("maxChar", maxChars);
                startActivity(intent);
            }
        });
        // Requests page 0 with the current sort; the response handler repopulates the header, the
        // post bar and the comment list.
        loadContest(String.valueOf(currentPage), sortOrder);


        if (contestInfo != null) {
            contestInfo.getUserId().getId();
        }


        // The header rendering below uses the post fields as they stand when onCreate reaches this
        // point; the contest_by_id success handler sets the same views again from server data.
        toolbarTitle.setTypeface(typeface);
        toolbarSubTitle.setTypeface(typeface);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Picks which media card is visible from feedType; POLLS also hides the caption, and a
        // value that matches no branch leaves every card at its layout default.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {

            photoCardLayout.setVisibility(View.VISIBLE);
            videoCardLayout.setVisibility(View.GONE);
            lookingForCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            captionView.setVisibility(View.VISIBLE);

        } else if (feedType.equals("DISCUSSION")) {

            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.GONE);
            lookingForCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            captionView.setVisibility(View.VISIBLE);
        } else if (feedType.equals("VIDEO")) {

            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.VISIBLE);
            lookingForCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            captionView.setVisibility(View.VISIBLE);
        } else if (feedType.equals("INTRO")) {

            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.GONE);
            lookingForCardLayout.setVisibility(View.VISIBLE);
            linkCardLayout.setVisibility(View.GONE);
            captionView.setVisibility(View.VISIBLE);
        } else if (feedType.equals("LINKS")) {

            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.GONE);
            lookingForCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.VISIBLE);
            captionView.setVisibility(View.VISIBLE);
        } else if (feedType.equals("POLLS")) {

            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.GONE);
            lookingForCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            captionView.setVisibility(View.GONE);
        }

        // Names and organisation are passed through Html.fromHtml, so markup in them is rendered
        // rather than shown literally; for the organisation, newlines become <br> first so line
        // breaks survive.
        if (!userName.isEmpty())
            nameText.setText(Html.fromHtml(userName));
        else
            nameText.setText("");

        if (!organisation.isEmpty())
            organisationText.setText(Html.fromHtml(organisation.replace("\n", "<br>")));
        else
            organisationText.setVisibility(View.GONE);

        if (!time.isEmpty()) {
            timeView.setText(Html.fromHtml(time));
        }

        // The fallback avatar uses the first character of the trimmed name when it is a letter,
        // upper-cased, and a generic image otherwise.
        if (!userName.trim().equals("") && GeneralHelper.containsLetters(userName.trim().charAt(0) + "")) {
            avatarUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (userName.trim().charAt(0) + "").toUpperCase(), true);
        } else {
            avatarUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        // With an avatar URL, the real profile thumbnail loads with the avatar as its Glide
        // thumbnail, so the letter avatar shows until the photo arrives; without a profile image
        // the avatar is loaded for both.
        if (!avatarUrl.isEmpty()) {
            if (!profileImageUrl.isEmpty()) {
                Glide.with(activity).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + profileImageUrl).thumbnail(Glide.with(activity).asBitmap().load(avatarUrl)).into(profileImage);
            } else {
                Glide.with(activity).asBitmap().load(avatarUrl).thumbnail(Glide.with(activity).asBitmap().load(avatarUrl)).into(profileImage);
            }

        } else if (!profileImageUrl.isEmpty()) {
            Glide.with(activity).asBitmap().load(profileImageUrl).into(profileImage);
        }

        // INTRO posts show the caption in introCaption instead of captionView.
        if (feedType.equals("INTRO")) {
            captionView.setVisibility(View.GONE);
            introCaption.setVisibility(View.VISIBLE);
        } else {
            captionView.setVisibility(View.VISIBLE);
            introCaption.setVisibility(View.GONE);
        }

        // Both branches set the visible text through highlightHashtags on the trimmed caption; the
        // extracted hashtag list is passed to highlightKeywords only in the INTRO branch.
        if (!caption.isEmpty()) {
            if (feedType.equals("INTRO")) {
                List<String> hashTags = helper.extractHashtags(caption.replace("\n", "<br>"));
                GeneralHelper.highlightKeywords(caption.replace("\n", "<br>"), hashTags);
                introCaption.setText(GeneralHelper.highlightHashtags(caption.trim()));
            } else {
                helper.extractHashtags(caption.replace("\n", "<br>"));
                captionView.setText(GeneralHelper.highlightHashtags(caption.trim()));
            }
        } else {
            captionView.setText("");
            pollQuestion.setText("");
            introCaption.setText("");
            captionView.setVisibility(View.GONE);
            introCaption.setVisibility(View.GONE);
        }

        // Empty counts fall back to "0" for comments and "00" for likes.
        if (!commentCount.isEmpty()) {
            commentCountView.setText(commentCount);
        } else {
            commentCountView.setText("0");
        }

        if (!likeCount.isEmpty()) {
            likeCountView.setText(likeCount);
        } else {
            likeCountView.setText("00");
        }

        if (feedType.equals("VIDEO")) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }

        // Description, title and URL are each rendered through Html.fromHtml and hidden when
        // empty.
        if (!descriptionText.isEmpty()) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(Html.fromHtml(descriptionText));
        } else {
            descriptionView.setText("");
            descriptionView.setVisibility(View.GONE);
        }

        if (!contestTitle.isEmpty()) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(contestTitle));
        } else {
            titleView.setText("");
            titleView.setVisibility(View.GONE);
        }

        if (!urlText.isEmpty()) {
            urlView.setVisibility(View.VISIBLE);
            urlView.setText(Html.fromHtml(urlText));
        } else {
            urlView.setText("");
            urlView.setVisibility(View.GONE);
        }

        // Each media type loads into its own image and progress view through GlideImageLoader;
        // VIDEO first sets the no_video drawable as the error image on the shared glideOptions.
        if (!imageUrl.isEmpty()) {
            if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
                new GlideImageLoader(photoCard, photoProgress).load2(
                        imageUrl,
                        glideOptions,
                        activity,
                        context
                );
            } else if (feedType.equals("VIDEO")) {
                glideOptions.error(R.drawable.no_video);
                new GlideImageLoader(videoImage, videoProgress).load2(
                        imageUrl,
                        glideOptions,
                        activity,
                        context
                );
            } else if (feedType.equals("LINKS")) {
                new GlideImageLoader(linkImage, linkProgress).load2(
                        imageUrl,
                        glideOptions,
                        activity,
                        context
                );
            }
        } else {
            // Without an image the like row is shown and the heart reflects contestInfo, red
            // tinted in the theme colour when liked and grey otherwise.
            likeLayout.setVisibility(View.VISIBLE);
            if (contestInfo != null && contestInfo.getIsLiked() != null && contestInfo.getIsLiked().equalsIgnoreCase("YES")) {
                likeIcon.setImageResource(R.drawable.heart_red);
                likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            } else {
                likeIcon.setImageResource(R.drawable.heart_grey);
                likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_textPrimaryDark1));
            }
        }

        // Toggles the like optimistically: the model, isLiked and the icon flip before the request
        // is sent. The request goes only when contestInfo is loaded, and a missing isLiked is
        // treated as "NO".
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contestInfo != null) {
                    if (contestInfo.getIsLiked() == null)
                        contestInfo.setIsLiked("NO");
                    if (contestInfo.getIsLiked().equals("YES")) {
                        isLiked = "NO";
                        contestInfo.setIsLiked("NO");
                        likeIcon.setImageResource(R.drawable.heart_grey);
                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_textPrimaryDark1));
                    } else {
                        isLiked = "YES";
                        contestInfo.setIsLiked("YES");
                        likeIcon.setImageResource(R.drawable.heart_red);
                        likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }

                    // Passes null for the button because the "heart" type never touches it;
                    // likeFeed updates likeCountView from the response and restores the icon on
                    // error.
                    likeFeed("heart", null, likeCountView, feedId, isLiked);
                }

            }
        });

        // Opens the full-screen viewer with the image URL and the caption as currently displayed;
        // nothing happens while imageUrl is empty.
        photoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!imageUrl.isEmpty()) {
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("caption", captionView.getText().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });

        // Dispatches on the video subtype: Facebook, Vimeo and unknown subtypes open in an
        // external viewer, NATIVE plays in FullScreenVideoPlay, and YOUTUBE plays inline. A null
        // or empty subtype does nothing.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url;
                if (videoSubType == null || videoSubType.isEmpty())
                    return;
                if (videoSubType.equalsIgnoreCase("FACEBOOK") || videoSubType.equalsIgnoreCase("VIMEO")) {

                    if (video == null || video.equals(""))
                        return;

                    url = video;
                    if (url == null || url.isEmpty())
                        return;
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (videoSubType.equalsIgnoreCase("NATIVE")) {
                    // Native videos are addressed under the feed videos path for the stored event
                    // id, and the same URL is kept in videoUrl.
                    if (video != null && !video.isEmpty()) {
                        url = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.EVENT_ID) + "/videos/" + video;
                        videoUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.EVENT_ID) + "/videos/" + video;

                        Intent intent = new Intent(context, FullScreenVideoPlay.class);
                        intent.putExtra("videoUrl", url);
                        intent.putExtra("camefrom", "native");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if (videoSubType.equalsIgnoreCase("YOUTUBE")) {
                    // Inline playback hides the play button and the still images and shows the
                    // WebView with its progress bar before loading the embed.
                    if (video != null && !video.isEmpty()) {
                        videoUrl = video;
                        playButton.setVisibility(View.GONE);
                        photoCard.setVisibility(View.GONE);
                        videoImage.setVisibility(View.GONE);

                        videoWebView.setVisibility(View.VISIBLE);
                        webViewProgress.setVisibility(View.VISIBLE);
                        loadYoutubeVideo(videoWebView, video);

                    }
                } else {
                    // Any other subtype is treated as an external link, with the same scheme
                    // defaulting as the Facebook/Vimeo branch.
                    if (video != null && !video.equals("")) {
                        url = video;
                        if (url == null || url.isEmpty())
                            return;
                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                            url = "http://" + url;

                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Opens the author's profile with the thumbnail URL built from profileImageUrl and the
        // author's targetId.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", userName);
                intent.putExtra("organisation", "" + organisation);
                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/thumb/" + profileImageUrl);
                intent.putExtra("targetId", targetId);
                context.startActivity(intent);
            }
        });


        if (contestInfo != null && contestInfo.getOption() != null && contestInfo.getOption().size() > 0) {
            for (int i = 0; i < contestInfo.getOption().size(); i++) {
                if (contestInfo.getOption().get(i) != null && contestInfo.getOption().get(i).getHits() != null && !contestInfo.getOption().get(i).getHits().isEmpty()) {
                    Integer.valueOf(contestInfo.getOption().get(i).getHits());
                }
            }
        }
        // Line counts are only known after layout, so these checks are posted to run once the
        // views have measured their text; more than 5 lines reveals the toggle, initially labelled
        // "less" while the caption is fully expanded.
        captionView.post(new Runnable() {
            @Override
            public void run() {


                if (captionView.getLineCount() > 5) {
                    expandText.setText(getResources().getString(R.string.less));
                    expandText.setVisibility(View.VISIBLE);
                } else {
                    expandText.setVisibility(View.GONE);
                }
            }
        });

        introCaption.post(new Runnable() {
            @Override
            public void run() {


                if (introCaption.getLineCount() > 5) {
                    introExpandText.setText(getResources().getString(R.string.less));
                    introExpandText.setVisibility(View.VISIBLE);
                } else {
                    introExpandText.setVisibility(View.GONE);
                }
            }
        });

        // The toggle's current label decides the action: "less" collapses to 5 lines and relabels
        // "more", and any other label expands to unlimited lines and relabels "less".
        expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandText.getText().equals(getResources().getString(R.string.less))) {
                    captionView.setMaxLines(5);
                    captionView.setSelected(false);
                    expandText.setText(getResources().getString(R.string.more));
                } else {
                    captionView.setSelected(true);
                    captionView.setMaxLines(Integer.MAX_VALUE);
                    expandText.setText(getResources().getString(R.string.less));
                }
            }
        });

        introExpandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (introExpandText.getText().equals(getResources().getString(R.string.less))) {
                    introCaption.setMaxLines(5);
                    introCaption.setSelected(false);
                    introExpandText.setText(getResources().getString(R.string.more));
                } else {
                    introCaption.setSelected(true);
                    introCaption.setMaxLines(Integer.MAX_VALUE);
                    introExpandText.setText(getResources().getString(R.string.less));
                }
            }
        });


        // Resets paging to page 0 and drops the adapter so the next success builds a fresh one
        // over the cleared list.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                lastPageReached = false;
                // loadingMore is set true so the scroll listener cannot queue another page while
                // the refresh is in flight.
                loadingMore = true;
                if (comments != null) comments.clear();
                // Pending API calls are cancelled first so a response from an older page cannot
                // append into the list that was just cleared.
                apiManager.cancelPendingCalls();
                commentAdapter = null;

                ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup parentViewGroup = (ViewGroup) contentFrameLayout.getChildAt(0);
                helper.showToast(parentViewGroup, "" + getResources().getString(R.string.syncing));
                loadContest(String.valueOf(currentPage), sortOrder);


            }
        });
    }

    /**
     * Posts a response through create_contest_feed_comment when a network is available; without
     * one nothing is sent and the post button stays as the caller left it.
     */
    private void sendComment(String feedId, String comment) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.comment = comment;


            apiManager.refetchMainResponse(activity, "create_contest_feed_comment", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {

                    commentPosted = true;
                    if (result != null) {
                        if (result.getStatus() == 200) {
                            // Moderated responses are not added locally; only a non-empty server
                            // message is shown.
                            if (result.getIs_moderated() != null && result.getIs_moderated().equals("YES")) {
                                if (result.getMessage() != null && !result.getMessage().trim().isEmpty()) {

                                    ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
                                    ViewGroup parentViewGroup = (ViewGroup) contentFrameLayout.getChildAt(0);
                                    helper.showToast(parentViewGroup, result.getMessage().trim());

                                }

                            } else {
                                // Builds the new comment locally from the stored user preferences
                                // and the server's slot id, then shows it immediately without
                                // reloading the list.
                                Comment postedComment = new Comment();
                                postedComment.setComment(comment);
                                postedComment.setFeedId(feedId);
                                postedComment.setLocalCreatedAt("" + helper.now());
                                postedComment.setId(result.getData().getSlotid());
                                User u = new User();
                                u.setId(helper.getStringPref(Utility.USER_ID));
                                u.setFirstName(helper.getStringPref(Utility.FIRST_NAME));
                                u.setLastName(helper.getStringPref(Utility.LAST_NAME));
                                u.setDesignation(helper.getStringPref(Utility.DESIGNATION));
                                u.setOrganisationName(helper.getStringPref(Utility.ORGANISATION_NAME));
                                ProfilePictures profilePictures = new ProfilePictures();
                                profilePictures.setThumb(helper.getStringPref(Utility.PROFILE_THUMB));
                                profilePictures.setOrignal(helper.getStringPref(Utility.PROFILE_ORIGINAL));
                                u.setProfilePictures(profilePictures);
                                postedComment.setUser(u);
                                // Inserted at index 0 so the newest response appears first.
                                comments.add(0, postedComment);
                                // Parses the displayed count and adds one; for example a display
                                // of "05" becomes "6". The text must be a plain integer or
                                // parseInt throws.
                                commentCountView.setText(String.valueOf(Integer.parseInt(commentCountView.getText().toString().trim()) + 1));
                                // If no adapter exists yet, for example when the list was empty,
                                // one is created over the same comments list.
                                if (commentAdapter != null) {
                                    commentAdapter.notifyItemInserted(0);
                                } else {
                                    commentAdapter = new ContestCommentAdapter(activity, context, comments, "FEED_COMMENT", contestStatus, endMilli);
                                    commentList.setAdapter(commentAdapter);
                                }
                            }

                            // For single-entry contests the respond bar is hidden once a response
                            // succeeds and its 250 px bottom spacer is removed.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (!barHidden && !multipleEntries) {
                                        if (responseLayout.getVisibility() == View.VISIBLE) {
                                            responseLayout.setVisibility(View.GONE);
                                            spaceView.getLayoutParams().height = 0;
                                        }
                                        barHidden = true;
                                    }
                                }
                            });

                        } else {
                            // Non-200 statuses go to the shared error handler with the status and
                            // message.
                            helper.handleErrorResponse(activity, context, "" + result.getStatus(), "" + result.getMessage());
                        }
                    }
                }

                // Re-enables the post button that the click handler disabled, and shows the error
                // text when there is any.
                @Override
                public void onError(String errorMessage) {
                    postButton.setClickable(true);
                    postButton.setEnabled(true);
                    if (errorMessage != null && !errorMessage.trim().isEmpty()) {
                        ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
                        ViewGroup parentViewGroup = (ViewGroup) contentFrameLayout.getChildAt(0);
                        helper.showToast(parentViewGroup, errorMessage.trim());
                    }
                }
            });

        }
    }

    /**
     * Requests one page of the contest and its responses. pageNo "0" rebuilds the header and
     * clears the list, while later pages append. filterBy is the sort key and is sent only when
     * non-empty.
     */
    public void loadContest(String pageNo, String filterBy) {

        // Clears any earlier "no internet" text so the empty state starts blank for this attempt.
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(activity)) {

            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));

            // The centre spinner is shown only for a first page that was not started by
            // pull-to-refresh, since the refresh layout shows its own indicator.
            if (pageNo.equalsIgnoreCase("0") && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.contestId = contestId;
            bodyParameterClass.status = contestStatus;
            bodyParameterClass.current_page = pageNo;

            if (!filterBy.isEmpty()) {
                bodyParameterClass.sort = filterBy;
            }

            noResultLayout.setVisibility(View.GONE);


            // The callback runs on the thread the API manager uses for it and touches views
            // directly.
            apiManager.refetchMainResponse(activity, "contest_by_id", bodyParameterClass, new com.torritra.api.ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {

                    if (result != null) {
                        if (result.getStatus() != null && result.getStatus() == 200) {

                            if (result.getData() != null) {

                                // A non-empty role from the server is stored encrypted for use
                                // elsewhere.
                                if (result.getData().getUserRole() != null && !result.getData().getUserRole().equalsIgnoreCase("")) {
                                    helper.saveEncryptedPref(Utility.USER_ROLE, result.getData().getUserRole());
                                }

                                contestInfo = result.getData().getContestInfo();
                                if (contestInfo != null) {

                                    // Header data is applied only for page 0; later pages just
                                    // append comments.
                                    if (pageNo.equalsIgnoreCase("0")) {

                                        if (contestInfo.getContestName() != null && !contestInfo.getContestName().trim().isEmpty())
                                            toolbarTitle.setText(contestInfo.getContestName());

                                        // The server's start and end times replace the values from
                                        // the intent and recompute the status in the same order as
                                        // onCreate, so ENDED wins over ONGOING and both win over
                                        // UPCOMING.
                                        if (contestInfo.getStartMili() != null && !contestInfo.getStartMili().isEmpty()) {
                                            startMilli = contestInfo.getStartMili();
                                            if (helper.isInFuture(Long.parseLong(startMilli))) {
                                                contestStatus = "UPCOMING";
                                                subTitle = getResources().getString(R.string.starts_at) + " " + helper.formatDateTime(startMilli, helper.getStringPref(Utility.TIMEZONE));
                                                toolbarSubTitle.setText(subTitle);
                                            }
                                        }
                                        if (contestInfo.getEndMili() != null && !contestInfo.getEndMili().isEmpty()) {
                                            endMilli = contestInfo.getEndMili();
                                            if (!startMilli.isEmpty() && !endMilli.isEmpty())
                                                if (helper.isCurrentlyBetween(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                                                    contestStatus = "ONGOING";
                                                    subTitle = helper.formatRemainingTime(ContestResponseActivity.this, Long.valueOf(endMilli.trim()), true);
                                                    toolbarSubTitle.setText(subTitle);
                                                }


                                            if (!endMilli.isEmpty() && helper.isExpired(Long.parseLong(endMilli))) {
                                                contestStatus = "ENDED";
                                                subTitle = getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(endMilli, helper.getStringPref(Utility.TIMEZONE));
                                                toolbarSubTitle.setText(subTitle);
                                            }
                                        }

                                        // A document makes the document menu item visible;
                                        // invalidateOptionsMenu re-runs onCreateOptionsMenu, which
                                        // reads hasDocument, because documentMenuItem is null if
                                        // the menu has not been created yet.
                                        if (contestInfo.getDocumentationFile() != null && !contestInfo.getDocumentationFile().isEmpty()) {
                                            documentUrl = contestInfo.getDocumentationFile();
                                            if (documentMenuItem != null) {
                                                documentMenuItem.setVisible(true);
                                            }
                                            hasDocument = true;
                                            invalidateOptionsMenu();

                                            // The custom web link value must be an integer string
                                            // or parseInt throws; it becomes the document type
                                            // passed to the document screen.
                                            if (contestInfo.getCustom_web_link() != null && !contestInfo.getCustom_web_link().isEmpty()) {
                                                documentType = Integer.parseInt(contestInfo.getCustom_web_link());
                                            }

                                        } else {
                                            documentType = -1;
                                            documentUrl = "";
                                            if (documentMenuItem != null) {
                                                documentMenuItem.setVisible(false);
                                            }
                                            hasDocument = false;
                                            invalidateOptionsMenu();
                                        }
                                        // Missing limits default to "0" and are passed on to the
                                        // composer as strings.
                                        if (contestInfo.getMaxChar() != null && !contestInfo.getMaxChar().isEmpty()) {
                                            maxChars = contestInfo.getMaxChar();

                                        } else {
                                            maxChars = "0";
                                        }
                                        if (contestInfo.getMinChar() != null && !contestInfo.getMinChar().isEmpty()) {
                                            minChars = contestInfo.getMinChar();

                                        } else {
                                            minChars = "0";
                                        }
                                        // Respond bar rules: a single-entry contest already
                                        // answered hides it; an unanswered single-entry contest
                                        // shows it only while ONGOING; any other combination,
                                        // including a null isCommented, counts as multiple entries
                                        // and also shows it only while ONGOING.
                                        if (contestInfo.getIsMultipleEntries() != null) {// post bar shown based on multiple entries and status
                                            if (contestInfo.getIsMultipleEntries() == 0 && contestInfo.getIsCommented() != null && contestInfo.getIsCommented().equalsIgnoreCase("YES")) {
                                                barHidden = true;
                                                multipleEntries = false;// single entry already given, post bar hidden
                                            } else if (contestInfo.getIsMultipleEntries() == 0 && contestInfo.getIsCommented() != null && contestInfo.getIsCommented().equalsIgnoreCase("NO")) {
                                                multipleEntries = false;
                                                if (contestStatus.equalsIgnoreCase("ONGOING")) {
                                                    barHidden = false;
                                                    responseLayout.setVisibility(View.VISIBLE);
                                                    spaceView.getLayoutParams().height = 250;
                                                } else
                                                    barHidden = true;

                                            } else {
                                                multipleEntries = true;
                                                if (contestStatus.equalsIgnoreCase("ONGOING")) {
                                                    barHidden = false;
                                                    responseLayout.setVisibility(View.VISIBLE);
                                                    spaceView.getLayoutParams().height = 250;
                                                } else
                                                    barHidden = true;
                                            }
                                        } else {
                                            barHidden = true;
                                        }
                                        // Every hidden case ends here, so the bar and its spacer
                                        // are cleared in one place.
                                        if (barHidden) {
                                            responseLayout.setVisibility(View.GONE);
                                            spaceView.getLayoutParams().height = 0;
                                        }
                                        // feedType is refreshed from the server, and the menu is
                                        // rebuilt so the filter item reflects the current status
                                        // and adapter.
                                        feedType = contestInfo.getFeedType();
                                        invalidateOptionsMenu();
                                        // The author name is the first name, plus " " and the last
                                        // name when present; if the first name is missing, the
                                        // name from an earlier value is kept.
                                        if (contestInfo.getUserId() != null) {
                                            if (contestInfo.getUserId().getFirstName() != null && !contestInfo.getUserId().getFirstName().isEmpty())
                                                userName = contestInfo.getUserId().getFirstName();
                                            if (contestInfo.getUserId().getLastName() != null && !contestInfo.getUserId().getLastName().isEmpty())
                                                userName = userName + " " + contestInfo.getUserId().getLastName();
                                        }

                                        if (!userName.isEmpty())
                                            nameText.setText(Html.fromHtml(userName));
                                        else
                                            nameText.setText("");

                                        // The contest info text is shown in captionView with
                                        // hashtag highlighting and clickable links.
                                        if (contestInfo.getInfo() != null && !contestInfo.getInfo().isEmpty()) {
                                            captionView.setVisibility(View.VISIBLE);
                                            List<String> hashTags = helper.extractHashtags(contestInfo.getInfo().replace("\n", "<br>"));
                                            GeneralHelper.highlightKeywords(contestInfo.getInfo().replace("\n", "<br>"), hashTags);
                                            captionView.setText(GeneralHelper.highlightHashtags(contestInfo.getInfo().trim()));
                                            captionView.setMovementMethod(LinkMovementMethod.getInstance());
                                        } else {
                                            captionView.setText("");
                                            captionView.setVisibility(View.GONE);
                                        }

                                        // Counts under 10 get a leading zero, so "7" shows as "07"
                                        // and "12" as "12"; the server value must parse as an
                                        // integer or Integer.valueOf throws.
                                        if (contestInfo.getCommentCount() != null && !contestInfo.getCommentCount().isEmpty()) {
                                            String val = "";
                                            if (Integer.valueOf(contestInfo.getCommentCount()) < 10) {
                                                val = "0";
                                            }
                                            commentCountView.setText(val + contestInfo.getCommentCount() + "");
                                        } else {
                                            commentCountView.setText("0");
                                        }

                                        if (contestInfo.getLikes() != null && !contestInfo.getLikes().isEmpty()) {
                                            String val = "";
                                            if (Integer.valueOf(contestInfo.getLikes()) < 10) {
                                                val = "0";
                                            }
                                            likeCountView.setText(val + contestInfo.getLikes() + "");
                                        } else {
                                            likeCountView.setText("0");
                                        }

                                        // isLiked and the heart icon are synced to the server's
                                        // like state, so the next tap sends the opposite value.
                                        if (contestInfo.getIsLiked() != null && contestInfo.getIsLiked().equalsIgnoreCase("YES")) {
                                            isLiked = "YES";
                                            likeIcon.setImageResource(R.drawable.heart_red);
                                            likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                                        } else {
                                            isLiked = "NO";
                                            likeIcon.setImageResource(R.drawable.heart_grey);
                                            likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_textPrimaryDark1));
                                        }

                                        // getFeedType is dereferenced here, so a contest without a
                                        // feed type throws at this line.
                                        if (contestInfo.getFeedType().equalsIgnoreCase("PHOTO") || contestInfo.getFeedType().equalsIgnoreCase("SELFIE")) {

                                            photoCardLayout.setVisibility(View.VISIBLE);
                                            videoCardLayout.setVisibility(View.GONE);
                                            lookingForCardLayout.setVisibility(View.GONE);
                                            linkCardLayout.setVisibility(View.GONE);
                                            captionView.setVisibility(View.VISIBLE);

                                            if (contestInfo.getLocalCreatedAt() != null && !contestInfo.getLocalCreatedAt().isEmpty()) {
                                                timeView.setVisibility(View.VISIBLE);
                                                timeView.setText(helper.getRelativeTimeString(context, Long.valueOf(contestInfo.getLocalCreatedAt())));

                                            } else
                                                timeView.setVisibility(View.GONE);

                                            // Image dimensions are applied only when the image
                                            // object exists; missing width or height keeps the
                                            // previous field values.
                                            if (contestInfo.getImage() != null) {
                                                if (contestInfo.getImage().getWidth() != null && !contestInfo.getImage().getWidth().isEmpty()) {
                                                    imageWidth = Integer.valueOf(contestInfo.getImage().getWidth());
                                                }
                                                if (contestInfo.getImage().getHeight() != null && !contestInfo.getImage().getHeight().isEmpty()) {
                                                    imageHeight = Integer.valueOf(contestInfo.getImage().getHeight());
                                                }

                                                // The card height comes from helper.getDialogWidth
                                                // given the image's height and width, computed
                                                // before the image loads so the card holds its
                                                // space.
                                                photoCard.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);

                                                if (contestInfo.getImage().getOrignal() != null && !contestInfo.getImage().getOrignal().isEmpty()) {

                                                    // The full image URL combines the image base URL,
                                                    // "contest/", the stored event id and the original
                                                    // file name; onCreate's photo click listener opens
                                                    // this value.
                                                    imageUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.EVENT_ID) + "/" + contestInfo.getImage().getOrignal();

                                                    new GlideImageLoader(photoCard, photoProgress).load2(
                                                            imageUrl,
                                                            glideOptions,
                                                            activity,
                                                            context
                                                    );

                                                }

                                            }

                                        }
                                        else if (contestInfo.getFeedType().equalsIgnoreCase("VIDEO")) {

                                            photoCardLayout.setVisibility(View.GONE);
                                            videoCardLayout.setVisibility(View.VISIBLE);
                                            lookingForCardLayout.setVisibility(View.GONE);
                                            linkCardLayout.setVisibility(View.GONE);
                                            captionView.setVisibility(View.VISIBLE);
                                            playButton.setVisibility(View.VISIBLE);

                                            if (contestInfo.getLocalCreatedAt() != null && !contestInfo.getLocalCreatedAt().isEmpty()) {
                                                timeView.setVisibility(View.VISIBLE);
                                                timeView.setText(helper.getRelativeTimeString(context, Long.valueOf(contestInfo.getLocalCreatedAt())));

                                            } else
                                                timeView.setVisibility(View.GONE);

                                            if (contestInfo.getImage() != null) {
                                                if (contestInfo.getImage().getWidth() != null && !contestInfo.getImage().getWidth().isEmpty()) {
                                                    imageWidth = Integer.valueOf(contestInfo.getImage().getWidth());
                                                }
                                                if (contestInfo.getImage().getHeight() != null && !contestInfo.getImage().getHeight().isEmpty()) {
                                                    imageHeight = Integer.valueOf(contestInfo.getImage().getHeight());
                                                }
                                            }

                                            // The thumbnail and the inline player get the same
                                            // height, so swapping one for the other keeps the
                                            // layout steady.
                                            videoImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                                            videoWebView.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);

                                            if (contestInfo.getImageUrl() != null && !contestInfo.getImageUrl().isEmpty()) {

                                                // NATIVE thumbnails live under the contest videos
                                                // thumb path, while other subtypes give a full
                                                // thumbnail URL that is loaded as is.
                                                if (contestInfo.getVideoSubType() != null && contestInfo.getVideoSubType().equalsIgnoreCase("NATIVE")) {

                                                    imageUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.EVENT_ID) + "/" + "videos/" + "thumb/" + contestInfo.getImageUrl();
                                                    glideOptions.placeholder(R.drawable.no_video);
                                                    glideOptions.error(R.drawable.no_video);

                                                    new GlideImageLoader(videoImage, videoProgress).load2(
                                                            imageUrl,
                                                            glideOptions,
                                                            activity,
                                                            context
                                                    );

                                                } else {
                                                    imageUrl = contestInfo.getImageUrl();
                                                    glideOptions.placeholder(R.drawable.no_video);
                                                    glideOptions.error(R.drawable.no_video);

                                                    new GlideImageLoader(videoImage, videoProgress).load2(
                                                            imageUrl,
                                                            glideOptions,
                                                            activity,
                                                            context
                                                    );
                                                }
                                            }
                                            // Replaces the play listener set in onCreate with one
                                            // that reads the loaded contest, captured in a final
                                            // local so the listener keeps this response's data.
                                            final ContestInfo videoInfo = contestInfo;
                                            playButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (videoInfo.getVideoSubType() == null)
                                                        return;
                                                    if (videoInfo.getVideoSubType().equalsIgnoreCase("FACEBOOK") || videoInfo.getVideoSubType().equalsIgnoreCase("VIMEO")) {

                                                        String url = videoInfo.getVideo();
                                                        if (url == null || url.isEmpty())
                                                            return;
                                                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                            url = "http://" + url;

                                                        try {
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                            context.startActivity(intent);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else if (videoInfo.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                        if (videoInfo.getVideo() != null && !videoInfo.getVideo().isEmpty()) {
                                                            // NATIVE playback uses the feed videos path for the
                                                            // stored event id and opens the full-screen player.
                                                            String url = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoInfo.getVideo();
                                                            videoUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoInfo.getVideo();

                                                            Intent intent = new Intent(context, FullScreenVideoPlay.class);
                                                            intent.putExtra("videoUrl", url);
                                                            intent.putExtra("camefrom", "native");
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            context.startActivity(intent);
                                                        }
                                                    } else if (videoInfo.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                        if (videoInfo.getVideo() != null && !videoInfo.getVideo().isEmpty()) {
                                                            videoUrl = videoInfo.getVideo();

                                                            videoWebView.setVisibility(View.VISIBLE);
                                                            webViewProgress.setVisibility(View.VISIBLE);
                                                            loadYoutubeVideo(videoWebView, videoInfo.getVideo());

                                                        }
                                                    }
                                                }
                                            });
                                        }
                                        else if (contestInfo.getFeedType().equalsIgnoreCase("LINKS")) {

                                            // LINKS copies title, description and URL into both
                                            // the fields and the views; the fields are read again
                                            // by other handlers, such as the link card click.
                                            if (contestInfo.getTitle() != null && !contestInfo.getTitle().isEmpty()) {
                                                contestTitle = "" + contestInfo.getTitle();
                                                titleView.setText(Html.fromHtml(contestInfo.getTitle()));
                                                titleView.setVisibility(View.VISIBLE);
                                            } else {
                                                contestTitle = "";
                                                titleView.setText("");
                                                titleView.setVisibility(View.GONE);
                                            }

                                            if (contestInfo.getDescription() != null && !contestInfo.getDescription().isEmpty()) {
                                                descriptionText = "" + contestInfo.getDescription();
                                                descriptionView.setText(Html.fromHtml(contestInfo.getDescription()));
                                                descriptionView.setVisibility(View.VISIBLE);
                                            } else {
                                                descriptionText = "";
                                                descriptionView.setText("");
                                                descriptionView.setVisibility(View.GONE);
                                            }

                                            if (contestInfo.getUrl() != null && !contestInfo.getUrl().isEmpty()) {
                                                urlText = "" + contestInfo.getUrl();
                                                urlView.setText(Html.fromHtml(contestInfo.getUrl()));
                                                urlView.setVisibility(View.VISIBLE);
                                            } else {
                                                urlText = "";
                                                urlView.setText("");
                                                urlView.setVisibility(View.GONE);
                                            }

                                            // Replaces the shared glideOptions with fresh options,
                                            // so this and later loads use the feed placeholder,
                                            // the wide error image and high priority.
                                            glideOptions = new RequestOptions();
                                            glideOptions.placeholder(R.drawable.default_bg_feed);
                                            glideOptions.error(R.drawable.section_image_placeholde_wide);
                                            glideOptions.priority(Priority.HIGH);

                                            if (contestInfo.getImage() != null) {
                                                if (contestInfo.getImage().getWidth() != null && !contestInfo.getImage().getWidth().isEmpty()) {
                                                    imageWidth = Integer.valueOf(contestInfo.getImage().getWidth());
                                                }
                                                if (contestInfo.getImage().getHeight() != null && !contestInfo.getImage().getHeight().isEmpty()) {
                                                    imageHeight = Integer.valueOf(contestInfo.getImage().getHeight());
                                                }

                                            }

                                            // With no link image URL the image view is hidden
                                            // instead of showing a placeholder.
                                            if (contestInfo.getImageUrl() != null && !contestInfo.getImageUrl().isEmpty()) {

                                                linkImage.setVisibility(View.VISIBLE);
                                                new GlideImageLoader(linkImage, linkProgress).load2(
                                                        contestInfo.getImageUrl(),
                                                        glideOptions,
                                                        activity,
                                                        context
                                                );

                                            }
                                            else {
                                                linkImage.setVisibility(View.GONE);
                                            }

                                        }

                                    }

                                }
                                // Page 0 drops the old comments before appending, which keeps
                                // refresh and re-sort from duplicating entries.
                                if (pageNo.equalsIgnoreCase("0")) {
                                    if (comments != null) {
                                        comments.clear();
                                    }
                                }
                                // comments of this page
                                if (result.getData().getComments() != null && result.getData().getComments().size() > 0) {

                                    comments.addAll(result.getData().getComments());

                                    // The first page with comments creates the adapter over the
                                    // shared list; later pages only notify. For example, 10
                                    // existing plus 10 new gives a size of 20 and an insert range
                                    // starting at 10.
                                    if (commentAdapter == null) {
                                        commentAdapter = new ContestCommentAdapter(activity, context, comments, "FEED_COMMENT", contestStatus, endMilli);
                                        commentList.setAdapter(commentAdapter);
                                    } else {
                                        // The range starts where this page's comments begin in
                                        // the list and covers only this page's additions.
                                        commentAdapter.notifyItemRangeInserted(comments.size() - result.getData().getComments().size(), result.getData().getComments().size());
                                    }
                                    loadingMore = false;
                                }
                                // totalPages is reset on page 0, and the footer loader is hidden
                                // on later pages before the server's page count is applied.
                                if (Integer.parseInt(pageNo) == 0) {
                                    totalPages = 0;
                                } else {
                                    bottomLoader.setVisibility(View.GONE);
                                }
                                if (result.getData().getTotalPages() != null) {
                                    totalPages = result.getData().getTotalPages();
                                }
                                // The adapter's last item is refreshed with fixed values (1, 0)
                                // when the respond bar is hidden, and with the page just loaded
                                // and the page total otherwise.
                                if (commentAdapter != null) {
                                    if (responseLayout.getVisibility() == View.GONE) {
                                        commentAdapter.refreshLastItem(1, 0);
                                    } else
                                        commentAdapter.refreshLastItem(Integer.parseInt(pageNo), totalPages);
                                }
                                // no more pages to load
                                if (totalPages == 0 || totalPages - 1 == currentPage) {
                                    // Paging stops when the server reports no pages or the index
                                    // just used is the last one. For example, with 3 pages, pages
                                    // 0 and 1 advance currentPage to 1 and 2, and page 2 sets
                                    // lastPageReached.
                                    lastPageReached = true;
                                } else {
                                    currentPage++;
                                }
                            }

                            // Re-measures both captions after the new text has been laid out,
                            // using the same 5-line rule as onCreate.
                            captionView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (captionView.getLineCount() > 5) {
                                        expandText.setText(getResources().getString(R.string.less));
                                        expandText.setVisibility(View.VISIBLE);
                                    } else {
                                        expandText.setVisibility(View.GONE);
                                    }
                                }
                            });

                            introCaption.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (introCaption.getLineCount() > 5) {
                                        introExpandText.setText(getResources().getString(R.string.less));
                                        introExpandText.setVisibility(View.VISIBLE);
                                    } else {
                                        introExpandText.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // winner animation
                            AnalyticsDbHelper analyticsDbHelper = AnalyticsDbHelper.getInstance(context);
                            // Looks up whether this contest's winner animation was already
                            // recorded as seen for this screen.
                            boolean animationSeen = analyticsDbHelper.hasViewedContest("WINNER_ANIMATION", contestId, "CONTEST_RESPOND");

                            // A winner counts as declared only when the server sends "1".
                            boolean isWinnerDeclared = false;
                            if (result.getData().getContestInfo() != null && result.getData().getContestInfo().getIsWinnerDeclared() != null && result.getData().getContestInfo().getIsWinnerDeclared().equalsIgnoreCase("1"))
                                isWinnerDeclared = true;


                            // Plays on page 0 when the caller asked for it, or the first time an
                            // ENDED contest with a declared winner is shown and the store has no
                            // record of it.
                            if (pageNo.equalsIgnoreCase("0") && (showWinnerAnimation.equalsIgnoreCase("YES") || (!winnerAnimationShown && !animationSeen && contestStatus.equalsIgnoreCase("ENDED") && isWinnerDeclared))) {
                                // shown once per contest, or whenever the caller asks for it
                                if (showWinnerAnimation.equalsIgnoreCase("YES")) {
                                    // A forced run sets winnerAnimationShown, so the store write
                                    // below is skipped and a later natural first viewing can still
                                    // be recorded.
                                    winnerAnimationShown = true;
                                    showWinnerAnimation = "NO";
                                }
                                // Records the natural first viewing so later visits do not replay
                                // it.
                                if (!winnerAnimationShown)
                                    analyticsDbHelper.saveContestView("WINNER_ANIMATION", contestId, "CONTEST_RESPOND");
                                showWinnerAnimation = "NO";
                                // Waits 500 ms so the view has a measured width before the
                                // particles are positioned.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // confetti streaming from above the top edge
                                        ParticleSystem particleSystem = konfettiView.build();
                                        // Four fixed colours, emitted in every direction at speeds
                                        // of 1 to 5 and faded out over a 2000 ms lifetime.
                                        particleSystem.addColors(Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c"));
                                        particleSystem.setDirection(0d, 359d);
                                        particleSystem.setSpeed(1f, 5f);
                                        particleSystem.setFadeOutEnabled(true);
                                        particleSystem.setTimeToLive(2000L);
                                        particleSystem.addShapes(Shape.CIRCLE);
                                        particleSystem.addSizes(new Size(12, 5f));
                                        // Emitters span from 50 px left of the view to 50 px past
                                        // its right edge, all 50 px above the top, so particles
                                        // enter from above.
                                        particleSystem.setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f);
                                        // Streams 100 particles per second for 2000 ms.
                                        particleSystem.streamFor(100, 2000L);

                                        // 700 ms after the stream starts, a single burst of 100
                                        // particles is emitted from the centre of the view.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // confetti burst from the centre of the view
                                                ParticleSystem particleSystem = konfettiView.build();
                                                particleSystem.addColors(Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c"));
                                                particleSystem.setDirection(0d, 359d);
                                                particleSystem.setSpeed(1f, 5f);
                                                particleSystem.setFadeOutEnabled(true);
                                                particleSystem.setTimeToLive(2000L);
                                                particleSystem.addShapes(Shape.CIRCLE);
                                                particleSystem.addSizes(new Size(12, 5f));
                                                particleSystem.setPosition((konfettiView.getX() + konfettiView.getWidth() / 2), konfettiView.getY() + konfettiView.getHeight() / 2);
                                                particleSystem.burst(100);

                                            }
                                        }, 700);
                                    }
                                }, 500);
                            }

                        } else {
                            // A non-200 response marks the load failed, shows the empty layout and
                            // hides every media card and the caption.
                            loadFailed = true;
                            invalidateOptionsMenu();
                            noResultLayout.setVisibility(View.VISIBLE);

                            photoCardLayout.setVisibility(View.GONE);
                            videoCardLayout.setVisibility(View.GONE);
                            lookingForCardLayout.setVisibility(View.GONE);
                            linkCardLayout.setVisibility(View.GONE);
                            captionView.setVisibility(View.GONE);

                            // The error handler is called only when the response carries a status.
                            if (result.getStatus() != null) {
                                helper.handleErrorResponse(activity, context, "" + result.getStatus(), "" + result.getMessage());
                            }
                        }
                    }
                    // These run for every onSuccess call, including a null result, so the spinners
                    // never stay on.
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(String message) {

                    // On a failed request, loading flags and spinners are reset so the user can
                    // retry by scrolling or refreshing, and the empty layout is shown.
                    loadFailed = true;
                    loadingMore = false;
                    swipeRefresh.setRefreshing(false);
                    invalidateOptionsMenu();
                    progressBar.setVisibility(View.GONE);
                    bottomLoader.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            });

        } else {
            // Offline: shows the no-internet empty state and message and stops every loading
            // indicator without sending a request.
            emptyText.setText(getResources().getString(R.string.internet_err));
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.internet));
            loadingMore = false;
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            bottomLoader.setVisibility(View.GONE);
            invalidateOptionsMenu();
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);

            ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup parentViewGroup = (ViewGroup) contentFrameLayout.getChildAt(0);
            helper.showToast(parentViewGroup, "" + getResources().getString(R.string.internet_err));
        }

    }

    /**
     * Binds the views and installs the listeners that do not depend on server data; it reads
     * contestTitle and subTitle, so the extras must be parsed before it runs.
     */
    public void initViews() {

        // A non-cancelable loading dialog is created here.
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);
        // The shared glideOptions starts with high priority and the wide placeholder as its error
        // image; later branches may change or replace it.
        glideOptions = new RequestOptions();
        glideOptions.priority(Priority.HIGH);
        glideOptions.error(R.drawable.section_image_placeholde_wide);
        toolbar = findViewById(R.id.toolbar);
        spaceView = findViewById(R.id.spaceView);


        konfettiView = findViewById(R.id.viewKonfetti);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarSubTitle = findViewById(R.id.toolbar_sub_title);
        swipeRefresh = findViewById(R.id.swipeToRefresh);
        mainLayout = findViewById(R.id.relMain);

        // The refresh spinner uses the theme colour, like the toolbar and post button below.
        int refreshColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(refreshColor);

        // The initial toolbar text comes from the extras; page 0 of contest_by_id may replace it
        // with the server's contest name and a recomputed subtitle.
        toolbarTitle.setText(contestTitle);
        toolbarSubTitle.setText(subTitle);

        commentList = findViewById(R.id.commentList);
        commentInput = findViewById(R.id.etComment);
        helper.setCursorColor(commentInput, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        postButton = findViewById(R.id.btnPost);

        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        scrollView = findViewById(R.id.nested_scroll_view);

        toolbar.setBackgroundColor(themeColor);
        postButton.setTextColor(themeColor);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // setSupportActionBar must come before getSupportActionBar, which returns null without it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        expandText = findViewById(R.id.txtExpandText);
        introExpandText = findViewById(R.id.txtExpandTextIntro);

        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyImage = findViewById(R.id.imgEmpty);

        webViewProgress = findViewById(R.id.webviewProgress);

        profileImage = findViewById(R.id.ivProfileImage);
        organisationText = findViewById(R.id.txtOrganization);
        nameText = findViewById(R.id.txtName);
        captionView = findViewById(R.id.txtCaption);
        timeView = findViewById(R.id.txtTime);
        commentCountView = findViewById(R.id.txtCommentCounts);
        likeCountView = findViewById(R.id.txtLikeCounts);
        peopleLikedView = findViewById(R.id.txtPeopleLiked);
        photoCard = findViewById(R.id.ivPhotoCard);
        likeIcon = findViewById(R.id.ivLike);

        playButton = findViewById(R.id.ivPlay);
        videoImage = findViewById(R.id.ivVideoImage);
        videoWebView = findViewById(R.id.wvVideo);
        videoProgress = findViewById(R.id.circularProgressBarVideo);

        photoProgress = findViewById(R.id.circularProgressBarPhoto);
        linkProgress = findViewById(R.id.circularProgressBarLink);
        // Progress views start at 0 with a secondary value of 100 and the theme colour.
        linkProgress.setProgressValue(0);
        linkProgress.setProgressValue2(100);
        linkProgress.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));


        photoProgress.setProgressValue(0);
        photoProgress.setProgressValue2(100);
        photoProgress.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        linkProgress.setProgressValue(0);
        linkProgress.setProgressValue2(100);
        linkProgress.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        lookingForIcon = findViewById(R.id.ivOfferingLookingFor);
        lookingForLayout = findViewById(R.id.relOfferingLookingFor);
        introCaption = findViewById(R.id.txtCaptionIntro);
        lookingForText = findViewById(R.id.txtOfferingLookingFor);
        likeLayout = findViewById(R.id.linearLike);

        // LinkMovementMethod makes the link spans produced by the hashtag highlighting clickable.
        captionView.setMovementMethod(LinkMovementMethod.getInstance());
        introCaption.setMovementMethod(LinkMovementMethod.getInstance());

        // The box's background must be a GradientDrawable or the cast throws; its 1 dp stroke is
        // recoloured to the theme colour.
        GradientDrawable gradientDrawable = (GradientDrawable) lookingForLayout.getBackground();
        gradientDrawable.setStroke((int) helper.dpToPx(context, context.getResources().getDimension(R.dimen._1dp)), themeColor);

        lookingForText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        lookingForIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        topRow = findViewById(R.id.linearTopRow);
        bottomRow = findViewById(R.id.linearBottomRow);
        photoCardLayout = findViewById(R.id.linearPhotoCard);
        videoCardLayout = findViewById(R.id.linearVideoCard);
        linkCardLayout = findViewById(R.id.linearLinkCard);
        lookingForCardLayout = findViewById(R.id.linearLookingForCard);

        footerProgress = findViewById(R.id.progressBarFooter);
        bottomLoader = findViewById(R.id.linBottomLoader);
        footerProgress.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        topRow.setVisibility(View.GONE);
        bottomRow.setVisibility(View.GONE);

        linkImage = findViewById(R.id.imgLink);
        titleView = findViewById(R.id.txtTitle);
        descriptionView = findViewById(R.id.txtDesc);
        urlView = findViewById(R.id.txtUrl);
        postCommentLayout = findViewById(R.id.linearPostComment);
        responseLayout = findViewById(R.id.linResponse);
        pollQuestion = findViewById(R.id.tvPollQuestion);

        // The inline comment composer stays hidden; responses are written in
        // CreateResponseActivity or sent with this layout's post button.
        postCommentLayout.setVisibility(View.GONE);
        layoutManager = new WrapContentLinearLayoutManager(context);
        commentList.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView, whose
        // scroll listener drives paging.
        commentList.setNestedScrollingEnabled(false);

        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);


        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);

        // Enables the post button only when the text, with HTML tags stripped and trimmed, is
        // non-empty; for example "<b> </b>" keeps it disabled.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (helper.stripHtmlTags(charSequence.toString()).trim().isEmpty()) {
                    postButton.setClickable(false);
                    postButton.setEnabled(false);
                } else {
                    postButton.setClickable(true);
                    postButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Disables the button before sending so repeated taps cannot submit twice; sendComment's
        // onError re-enables it.
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!helper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase("")) {
                    postButton.setClickable(false);
                    postButton.setEnabled(false);
                    sendComment(feedId, helper.stripHtmlTags(commentInput.getText().toString()).trim());
                }
            }
        });

        // Opens the list of users who liked the contest, but only once contestInfo with an id has
        // loaded.
        likeCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (contestInfo != null && contestInfo.getId() != null) {

                    Intent intent = new Intent(activity, FeedLikeListActivity.class);
                    intent.putExtra("cameFrom", "feedLikeList");
                    intent.putExtra("feedId", contestInfo.getId());
                    activity.startActivity(intent);
                }
            }
        });

        linkCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse(urlView.getText().toString().trim());
                    if (!urlText.trim().startsWith("http://") && !urlText.trim().startsWith("https://")) {
                        uri = Uri.parse("http://" + urlText.trim());
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.ignoreMessage("Error_loading_url", e.getMessage() + " ");
                }
            }
        });

        // Infinite scroll: detects when the outer scroll view reaches the bottom while moving down
        // and requests the next page.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Bottom means the scroll offset reaches the child height minus the viewport
                    // height; for example a 3000 px child in a 1000 px view triggers at scrollY ≥
                    // 2000.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {
                        // loadingMore is set before the delayed request so further scroll events
                        // in the 500 ms window do not queue duplicates.
                        if (!lastPageReached && !loadingMore) {
                            loadingMore = true;
                            bottomLoader.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadContest(String.valueOf(currentPage), sortOrder);
                                }
                            }, 500);
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflated again after each invalidateOptionsMenu; the document item is shown from hasDocument
     * because loadContest may have run before the menu existed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_contest, menu);
        MenuItem leaderboardMenuItem = menu.findItem(R.id.leaderboard);
        documentMenuItem = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);

        // The leaderboard item from the shared menu resource is never shown here.
        leaderboardMenuItem.setVisible(false);


        // Sorting is offered only when responses are loaded and the contest has not ended.
        if (commentAdapter != null && commentAdapter.getItemCount() > 0 && !contestStatus.equalsIgnoreCase("ENDED")) {
            filterMenuItem.setVisible(true);
        } else {
            filterMenuItem.setVisible(false);
        }

        if (hasDocument) {
            documentMenuItem.setVisible(true);
        } else {
            documentMenuItem.setVisible(false);
        }
        return true;
    }

    /**
     * Only commentActionListener is cleared here; postBarListener keeps its value.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        commentActionListener = null;
    }

    /**
     * Handles the document and sort items, then defers to the superclass for the rest, including
     * the home button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.document:

                Intent intent = new Intent(context, ContestDocumentActivity.class);
                intent.putExtra("title", getResources().getString(R.string.respond_document));
                intent.putExtra("camefrom", "quiz");
                intent.putExtra("contestId", contestId);
                // documentType is -1 when the server sent no document type.
                intent.putExtra("typeOfDoc", documentType);
                intent.putExtra("url", documentUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.filter:

                showSortSheet();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a like or unlike for feedId and, on success, adjusts likeCountView by one while
     * keeping two-digit padding. interestedButton is used only when type is "interest".
     */
    public void likeFeed(final String type, Button interestedButton, final TextView likeCountView, String feedId, final String isLike) {

        // Without a network nothing is sent and the optimistic icon change from the caller stays
        // in place.
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.isLike = isLike;

            apiManager.refetchMainResponse(activity, "like_feed", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {
                    if (result != null) {
                        if (result.getStatus() == 200) {

                            // A like adds one and pads to two digits: "05" becomes "06" and "09"
                            // becomes "10". Empty text becomes "00", and text with "-" is left
                            // unchanged.
                            if (isLike.equals("YES")) {

                                if (likeCountView.getText().toString().trim().equals("")) {
                                    likeCountView.setText("00");
                                } else if (!likeCountView.getText().toString().trim().contains("-")) {

                                    if (String.valueOf(Integer.parseInt(likeCountView.getText().toString().trim()) + 1).length() != 1) {
                                        likeCountView.setText(String.valueOf(Integer.parseInt(likeCountView.getText().toString().trim()) + 1));
                                    } else {
                                        likeCountView.setText("0" + String.valueOf(Integer.parseInt(likeCountView.getText().toString().trim()) + 1));
                                    }
                                }
                            } else {

                                // An unlike subtracts one and pads: "10" becomes "09" and "01"
                                // becomes "00". Empty or "0" text becomes "0", and a result below
                                // zero leaves the text unchanged, so "00" stays "00".
                                if (likeCountView.getText().toString().trim().equals("") || likeCountView.getText().toString().trim().equals("0")) {

                                    likeCountView.setText("0");
                                } else if (!likeCountView.getText().toString().trim().contains("-")) {

                                    if (String.valueOf(Integer.parseInt(likeCountView.getText().toString().trim()) - 1).length() != 1) {
                                        if (Integer.parseInt(likeCountView.getText().toString().trim()) - 1 >= 0) {
                                            likeCountView.setText(String.valueOf(Integer.parseInt(likeCountView.getText().toString().trim()) - 1));
                                        }
                                    } else {
                                        if (Integer.parseInt(likeCountView.getText().toString().trim()) - 1 >= 0) {
                                            likeCountView.setText("0" + String.valueOf(Integer.parseInt(likeCountView.getText().toString().trim()) - 1));
                                        }
                                    }
                                }

                            }
                            if (isLike.equals("YES")) {
                            } else {
                            }

                            // For the heart type the displayed count is stored back on the model
                            // without padding, so "06" is saved as "6".
                            if (type.equals("heart")) {
                                int count = Integer.parseInt(likeCountView.getText().toString());
                                contestInfo.setLikes("" + count);
                            }

                            if (result.getMessage() != null) {

                                if (!result.getMessage().isEmpty()) {
                                    ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
                                    ViewGroup parentViewGroup = (ViewGroup) contentFrameLayout.getChildAt(0);
                                }
                            }

                        } else {
                            helper.handleErrorResponse(activity, context, "" + result.getStatus(), "" + result.getMessage());
                        }


                    }
                }

                // On failure the UI is restored to its state before the request: the interest
                // button's colour and label, or the heart icon.
                @Override
                public void onError(String errorMessage) {
                    // For "interest" the caller must pass a button with a GradientDrawable
                    // background, or the cast throws.
                    if (type.equals("interest")) {

                        if (bodyParameterClass.isLike.equals("YES")) {
                            GradientDrawable gradientDrawable = (GradientDrawable) interestedButton.getBackground();
                            gradientDrawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            interestedButton.setText(getResources().getString(R.string.i_m_interested));
                        } else {
                            GradientDrawable gradientDrawable = (GradientDrawable) interestedButton.getBackground();
                            gradientDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                            interestedButton.setText(getResources().getString(R.string.interested));

                        }
                    } else {

                        // A failed like restores the grey heart and a failed unlike restores the
                        // red one.
                        if (bodyParameterClass.isLike.equals("YES")) {
                            likeIcon.setImageResource(R.drawable.heart_grey);
                            likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_textPrimaryDark1));
                        } else {
                            likeIcon.setImageResource(R.drawable.heart_red);
                            likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                        }
                    }
                }
            });

        }
    }

    /**
     * Shows a bottom sheet with "recent" and "most liked" checkboxes that act as an optional
     * single choice; a change reloads page 0 with the new sort.
     */
    public void showSortSheet() {
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(ContestResponseActivity.this);
        dialog.setContentView(view);
        TextView textView = view.findViewById(R.id.tvHeader);
        final CheckBox mostLikedCheckBox = view.findViewById(R.id.rdMostLiked);
        final CheckBox recentFirstCheckBox = view.findViewById(R.id.rdRecentFirst);

        textView.setText(getResources().getString(R.string.sort_responses_by));
        recentFirstCheckBox.setText(getResources().getString(R.string.recent));

        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };

        int[] colors = new int[]{
                Color.parseColor("#C8C8C8"),
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))

        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        textView.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        CompoundButtonCompat.setButtonTintList(mostLikedCheckBox, colorStateList);
        CompoundButtonCompat.setButtonTintList(recentFirstCheckBox, colorStateList);

        // Pre-checks the box that matches sortOrder, leaving both unchecked when it is empty.
        if (sortOrder.equalsIgnoreCase("1")) {
            recentFirstCheckBox.setChecked(true);
            mostLikedCheckBox.setChecked(false);
        } else {
            recentFirstCheckBox.setChecked(false);
        }
        if (sortOrder.equalsIgnoreCase("2")) {
            mostLikedCheckBox.setChecked(true);
            recentFirstCheckBox.setChecked(false);
        } else {
            mostLikedCheckBox.setChecked(false);
        }

        // isPressed filters out the setChecked calls above and inside the other box's listener, so
        // only a user tap reloads.
        recentFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Resets paging and drops the adapter; the page 0 success clears comments and
                    // builds a new adapter for the new order.
                    currentPage = 0;
                    loadingMore = false;
                    lastPageReached = false;
                    totalPages = 0;
                    commentAdapter = null;
                    // Checking "recent" sets "1" and clears the other box; unchecking it returns
                    // to the server default.
                    if (b) {
                        sortOrder = "1";
                        mostLikedCheckBox.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadContest(String.valueOf(currentPage), sortOrder);
                }
            }
        });

        // Same as the recent box, with "2" for most liked.
        mostLikedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    currentPage = 0;
                    loadingMore = false;
                    lastPageReached = false;
                    totalPages = 0;
                    commentAdapter = null;
                    if (b) {
                        sortOrder = "2";
                        recentFirstCheckBox.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadContest(String.valueOf(currentPage), sortOrder);
                }
            }
        });
        dialog.show();
    }

    /**
     * Toggles the respond bar: it is shown when currently hidden or when the contest allows
     * multiple entries, and hidden otherwise, with the 250 px spacer following it.
     */
    @Override
    public void setCommentPosted(boolean visible) {
        if (barHidden || multipleEntries) {
            if (responseLayout.getVisibility() == View.GONE) {
                responseLayout.setVisibility(View.VISIBLE);
                spaceView.getLayoutParams().height = 250;
            }
            barHidden = false;
        } else {
            if (responseLayout.getVisibility() == View.VISIBLE) {
                responseLayout.setVisibility(View.GONE);
                spaceView.getLayoutParams().height = 0;
            }
            barHidden = true;
        }

    }

    /**
     * Needs contestInfo from a successful contest_by_id load; it posts under the contest's id
     * rather than the feedId field.
     */
    @Override
    public void sendResponse(String comment) {
        sendComment(contestInfo.getId(), comment);
    }

    /**
     * Handles only "comment_delete"; position must be a valid index into comments or get throws,
     * and the whole list is rebound after removal.
     */
    @Override
    public void onFeedAction(int position, String commentId, String actionType, Feed feed) {
        if (actionType.equalsIgnoreCase("comment_delete")) {
            if (comments.get(position) != null) {
                comments.remove(position);
                if (commentAdapter != null)
                    commentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Re-applies the saved language each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);

    }

}
