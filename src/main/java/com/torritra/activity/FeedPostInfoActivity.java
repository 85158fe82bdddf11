/*
 * Shows one feed post with its comments and lets the user like, comment, vote, pin, report, share
 * or delete it. onCreate reads the intent extras and binds the card for the post type straight
 * from them. When the screen was opened from a notification, it also calls loadFeed, which fetches
 * the post by id and rebinds the same views from the server copy. Comment pages arrive through
 * loadComments, first from onCreate and then each time the outer scroll view reaches its bottom.
 * Each change goes to the server through EventApiManager, or for poll votes through a direct
 * OkHttp post on a background task, and is then applied to the shared feed object, the on-screen
 * counters and the list fragments' static listeners.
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
import android.graphics.drawable.Drawable;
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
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
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.adapter.FeedViewHolder;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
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
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.interfaces.FeedActionListener3;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both its own FeedActionListener4 and FeedActionListener3.
 * <p>
 * Detail screen for a single feed post and its paged comments. It can delete the post and tell
 * every open feed list to drop it.
 * <p>
 * Detail screen for one feed post. It shows comments and poll state, and pushes changes back to
 * the feed fragments through their static listeners.
 * <p>
 * Shows one feed post fetched by id and switches between the photo, video, poll, intro and link
 * layouts according to the feed type the server returns.
 * <p>
 * Detail screen for one feed post. A like result is pushed back to the open feed lists through
 * their static listeners.
 * <p>
 * Detail screen for one feed post. It pins or unpins the post, shares its text and deletes
 * comments. Changes are pushed back to the feed list fragments through their static listeners.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    private TextView descriptionText;
    /**
     * Row that summarises who showed interest in an intro post. onCreate and loadFeed show or hide
     * it, and its click listener opens FeedLikeListActivity for this post.
     */
    private RelativeLayout detailLayout;
    private ImageView commentIcon;
    /**
     * Same RadioGroup as radioGroup, since initViews binds both names to radioGroupPoll in one
     * statement. Polls whose type is RADIO are drawn into it; other poll types use pollLayout
     * instead.
     */
    private RadioGroup pollRadioGroup;
    private ImageView badgeImage;
    private TextView pollStatusText;
    private TextView errorText;
    /**
     * Message inside errorLayout. loadFeed clears it before each attempt and sets it to the
     * internet error text when the device is offline.
     */
    private TextView emptyText;
    private ImageView moreOptionsImage;
    /**
     * Used only by submitPollVote, which calls it synchronously from PollResultTask's background
     * thread.
     */
    private OkHttpClient httpClient;
    /**
     * Glide options shared by the image loads. The video paths change its placeholder and error
     * images in place, and loadFeed's LINKS branch replaces the object, so a later load inherits
     * whichever settings were applied last.
     */
    private RequestOptions requestOptions;
    /**
     * Tint with one colour for unchecked and one for checked buttons, built in initViews and
     * applied to the report dialog's radio buttons. Both poll builders declare a local variable
     * with this same name, which hides this field inside them.
     */
    private ColorStateList colorStateList;
    /**
     * Layout manager of the comment list. Nested scrolling on that list is turned off in
     * initViews, so the outer NestedScrollView does the scrolling and its listener can drive
     * comment paging.
     */
    private WrapContentLinearLayoutManager layoutManager;
    private ImageView videoIcon;
    /**
     * Same progress view as imageProgressIndicator (circularProgressBarPhoto). It is handed to
     * GlideImageLoader together with the single photo and hidden for multi-image posts.
     */
    private TwoLevelCircularProgressBar imageLoadingIndicator;
    /**
     * Same view as progressBarLink and linkUrlRoundProgress: the loader drawn over a link card's
     * image.
     */
    private TwoLevelCircularProgressBar linkLoader;
    private TwoLevelCircularProgressBar videoLoader;
    /**
     * The activity itself, kept so anonymous listeners and API callbacks can reach Activity
     * methods such as findViewById and pass an Activity to helpers.
     */
    private Activity activity;
    /**
     * Same WebView as webView. It stays hidden until a YouTube video is played inline, and then
     * loadWebContent fills it.
     */
    private WebView videoWebView;
    /**
     * Same view as viewCaptionBelow. In onCreate each type branch except DISCUSSION hides it, and
     * loadFeed hides it for each type it handles.
     */
    private View rootView;
    /**
     * Application context from getApplicationContext(), not the activity. Several intents started
     * through it set FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-activity
     * context requires.
     */
    private Context context;
    private TextView commentText;
    private ImageView thumbnailImage;
    /**
     * Same ViewPager as viewPager. setupImageSlider fills it with the images of a MULTIPLE photo
     * post.
     */
    private ViewPager imagePager;
    /**
     * Shared EventApiManager instance. refetchMainResponse is called on it with an action name
     * such as get_feed, like_feed, pin_post or paginate_comment, plus a BodyParameterClass body
     * and a callback.
     */
    private EventApiManager apiService;
    private TextView linkTitleText;
    private ScrollingPagerIndicator pagerIndicator;
    /**
     * Created first thing in onCreate. initViews and most methods read theme colours and user
     * preferences through it, so it has to exist before any of them run.
     */
    private GeneralHelper helper;
    private TextView linkDescriptionText;
    /**
     * App font loaded in onCreate from the APP_FONT setting and applied to the toolbar title and
     * to the report dialog's title, buttons and options.
     */
    private Typeface typeface;
    private ArrayList<LikedBy> likedByList;
    /**
     * Theme colour parsed once in onCreate from the THEME_COLOR preference. It colours the
     * toolbar, the status bar and the post button's text.
     */
    private int primaryColor;
    private RecyclerView commentList;
    /**
     * Created on the first comment page that has items, or by the first comment the user adds,
     * over the comments list. Later changes to that list are followed by notify calls on this
     * adapter.
     */
    private CommentListAdapter commentAdapter;
    /**
     * Outer scroll container. Its scroll listener, set in initViews, asks for the next comment
     * page when the bottom is reached.
     */
    private NestedScrollView scrollView;
    private LinearLayout likeContainer;
    /**
     * Comment text box. A TextWatcher enables postButton only while the text, after
     * helper.stripHtmlTags and trimming, is not empty.
     */
    private EditText commentInput;
    private LinearLayout commentContainer;
    /**
     * Sends a comment. The click handler disables it before the request, and addComment's
     * callbacks enable it again, so one comment request runs at a time.
     */
    private Button postButton;
    /**
     * Comment entry row. initViews hides it when the comment_functionality preference is NO.
     */
    private LinearLayout actionsContainer;
    private LoadingDialog loadingDialog;
    /**
     * Author avatar. onCreate and bindUserHeader both set a click listener on it, and the listener
     * set last is the one that runs.
     */
    private CircularImageView profileImage;
    /**
     * Same view as photoHeader (linearPhotoCard), the photo card shown for PHOTO and SELFIE posts.
     */
    private LinearLayout headerContainer;
    /**
     * Same view as videoLayout (linearVideoCard), the video card shown for VIDEO posts.
     */
    private LinearLayout footerContainer;
    private TextView shareCountText;
    private TextView captionToggleText;
    private String postText = "";
    private String createdAt = "";
    /**
     * Image width; together with imageHeight it is passed to helper.getDialogWidth to size the
     * photo and video views. Both values come from the width and height extras, from the feedData
     * extra or from the server feed, and stay 0 when none of these gives a size.
     */
    private int imageWidth = 0;
    /**
     * YES or NO, the like state that toggleLike sends. The heart and interest listeners flip it
     * before they call toggleLike, so at send time it holds the requested state, not the old one.
     */
    private String isLiked = "NO";
    private String localTime = "";
    private String mediaType = "";
    /**
     * Text for the share menu item. It is filled only when a NATIVE or YouTube video is started
     * from the play listener that loadFeed sets, and shareFeed does nothing while it is empty.
     */
    private String shareText = "";
    /**
     * Author id, filled by bindUserHeader from the feed's user. onCreateOptionsMenu compares it
     * with the KEY_USER_ID preference to decide which actions to offer.
     */
    private String userId;
    /**
     * Tail of the vote label: the remaining time from helper.formatVoteRemaining, or the lowercase
     * closed string when the poll has no end time. Poll code compares it with that same string to
     * decide whether voting is over.
     */
    private String pollEndText;
    /**
     * Link URL from the url extra, shown in linkUrlText by onCreate.
     */
    private String linkUrl;
    private String linkTitleValue;
    private String linkDescription;
    private String userWallId;
    private String status;
    private String extraText;
    private String jsonResponse;
    private String selectedOptionId;

    /**
     * Same TextView as imageCount. It shows the current page of a multi-image post as position
     * over total, such as 2/5.
     */
    private TextView imageCountText;
    /**
     * resultsLayout is the poll card and the same view as pollResultLayout. optionsLayout is the
     * link card and the same view as linkLayout, not a list of poll options; initViews gives it a
     * click listener that opens the link.
     */
    private LinearLayout resultsLayout, optionsLayout;
    /**
     * Closed-poll flag. loadFeed sets it to true when pollEndText equals the closed string, and
     * the socket handler and PollResultTask pass it as the poll-ended argument when they redraw
     * the options.
     */
    boolean isLoading = false;
    /**
     * lastDotImage may be missing from the layout. When it exists, initViews gives its background
     * the theme colour as fill and a stroke derived from the theme.
     */
    private ImageView postImage, lastDotImage;
    private LoadingDialog sessionHelper;

    private ImageView attachmentImage;

    /**
     * progressBar shows while a comment page is loading. loadingBar is the same view as
     * webViewProgressBar and shows while the inline video page loads.
     */
    private ProgressBar progressBar, loadingBar;
    /**
     * avatarImage is the same view as introTypeIcon, the looking-for or offering icon on intro
     * posts.
     */
    private ImageView avatarImage, coverImage;
    //paginate var
    private List<Comment> comments;
    /**
     * The comments list, created in the constructor, holds the shown comments with the newest
     * added one at index 0; loadComments clears it for page 0 and appends later pages.
     * commentsLoaded is true once the last page has arrived and then stops the scroll listener; a
     * page that brings comments resets it to false before the end check runs.
     */
    private boolean commentsLoaded, hasMore;
    /**
     * feedId and feedId2 are both set from the feedId or id extra. feedId is used for loading,
     * liking, pinning and the interest list; feedId2 is used for comments, delete and report.
     */
    private String feedId = "", feedId2, currentUserId;
    /**
     * commentIndex is the next comment page to request and is moved on by loadComments. retryCount
     * holds the total page count the server reports. feedPosition is the post's position in the
     * list that opened this screen (default -1) and is passed to each list listener.
     */
    private int imageHeight = 0, commentIndex, feedPosition = -1, retryCount;

    private ImageView imageView;
    private String firstNameCache = "";

    // fetched data
    private Feed feed;
    /**
     * Same RadioGroup as pollRadioGroup, bound to radioGroupPoll in initViews.
     */
    private RadioGroup radioGroup;
    private ImageView emptyIcon;
    /**
     * Error panel shown when the post cannot be loaded, is not found, or the device is offline.
     */
    private LinearLayout errorLayout;
    /**
     * Same ImageView as photoCardImage: the single photo of a photo post. onCreate's click
     * listener on it opens the image full screen.
     */
    private ImageView photoImage;
    /**
     * Same ImageView as playIcon. onCreate and loadFeed's VIDEO branch both set its click
     * listener, and the later call replaces the earlier one.
     */
    private ImageView playButton;
    /**
     * Same ImageView as badgeImage and videoThumbnail: the video thumbnail.
     */
    private ImageView videoImage;
    /**
     * Same view as firstProgress and videoProgressIndicator: the loader drawn over the video
     * thumbnail.
     */
    private TwoLevelCircularProgressBar videoLoadingIndicator;
    private TwoLevelCircularProgressBar progressBarLink;
    private TextView bodyText;
    /**
     * imageLink, titleTextLink, descTextLink and commentTextLink are the same views as linkImage,
     * linkTitle, descText and linkUrlText. onCreate fills them from the extras, and loadFeed's
     * LINKS branch fills them again from the server copy.
     */
    private ImageView imageLink;
    private TextView titleTextLink;
    private TextView descTextLink;
    private TextView commentTextLink;
    /**
     * Link title and URL kept by loadFeed's LINKS branch. linkUrlValue is the value the link
     * card's click listener checks for an http or https scheme.
     */
    private String shareTextTitle;
    private String linkUrlValue;
    private String desc;
    /**
     * When true, onCreateOptionsMenu returns false and no menu is shown. loadFeed sets it when
     * offline, when the post is not found and when the request fails.
     */
    private boolean isDeleted;

    /*PROGRESS BAR TOTAL*/
    private TwoLevelCircularProgressBar firstProgress;
    /**
     * Same view as rootView.
     */
    private View viewCaptionBelow;
    /*TOOBAR COMPONENTS*/
    private Toolbar toolbar;
    /**
     * View all label, tinted with the theme colour in initViews.
     */
    private TextView viewAllText;
    /*THIS DEFINE TYPE OF API ARE CALLING OR NOT*/
    private boolean isApiCalling;

    /**
     * Like count last set by a heart toggle, in toggleLike's padded form such as 05. toggleLike
     * uses it to recover the raw number behind the text on screen.
     */
    private String commentCount2 = "0";
    private ImageView shareIcon;

    private ImageView badgeIcon;
    private ProgressBar secondaryProgressBar;

    /**
     * onCreate points both static fields at the newest instance of this screen, so code that holds
     * only the class can deliver feed actions and socket events to it.
     */
    public static FeedActionListener4 activeActionCallback;
    public static FeedActionListener3 activeEventListener;
    /**
     * True when the poll had already closed at onCreate time. It is used only for the first
     * drawing of the poll options.
     */
    boolean isPollClosed = false;
    /**
     * Page asked for by onCreate's first loadComments call. Nothing in this screen assigns it, so
     * as an int field it stays 0 and that call asks for page 0.
     */
    private int commentPage;
    /**
     * String state from the intent extras. isPinned is YES, NO, 1 or empty; cameFromScreen picks
     * which list hears about a pin change; screenFrom, taken from screen_from or type, decides
     * whether onCreate calls loadFeed; commentCount and likeCount are the raw counts behind the
     * shown labels.
     */
    private String postUserId, isPinned, cameFromScreen, targetId, screenFrom = "", postedBy, fullName = "", firstName = "", profileImageName = "", avatarUrl = "", organization = "", postTime = "", caption = "", feedType = "", imageSubType = "", commentCount = "0", likeCount = "0", imageUrl = "", videoType = "", videoUrl = "", fullVideoUrl = "";
    /**
     * voteCountText is written as a number, the vote or votes word, a dot and pollEndText, such as
     * 3 votes . closed. The vote handlers read the number back by splitting the text on spaces, so
     * the number must stay first.
     */
    private TextView titleText, nameText, organizationText, timeText, captionText, descText, captionToggle, expandIntroText, introLabel, captionIntroText, commentCountText, likeCountText, pollQuestionText, voteCountText, linkTitle, linkUrlText, headerTitle, interestCountText, interestButton, imageCount;
    /**
     * pollLayout (linearCheckBox) holds the rows of a checkbox poll. likeLayout is the heart row,
     * which onCreate hides for intro posts.
     */
    private LinearLayout photoHeader, videoLayout, introLayout, likeLayout, pollLayout, linkLayout, pollResultLayout;
    private ImageView timeIcon, likeIcon, photoCardImage, playIcon, linkImage, videoThumbnail, introTypeIcon;
    private ProgressBar webViewProgressBar;
    private WebView webView;
    /**
     * Same views as imageLoadingIndicator, linkLoader and videoLoadingIndicator, in that order.
     */
    private TwoLevelCircularProgressBar imageProgressIndicator, linkUrlRoundProgress, videoProgressIndicator;
    /**
     * LOOK or OFFER once onCreate has normalised it; it chooses the intro card's label and icon.
     */
    private String introType;
    /**
     * Link title from the title extra. With description from the desc extra, onCreate shows it
     * through Html.fromHtml, or hides its view when it is empty.
     */
    private String title = "";
    private String description = "";
    private ScrollingPagerIndicator indicator;
    private ArrayList<LikedBy> likedBy;
    private ViewPager viewPager;

    /**
     * Starts the string fields as empty rather than null, so the equalsIgnoreCase and isEmpty
     * checks in onCreate, togglePin and onCreateOptionsMenu work before any extra or server value
     * arrives.
     */
    public FeedPostInfoActivity() {
        new ArrayList<>();
        isPinned = "";
        cameFromScreen = "";
        userId = "";
        pollEndText = "";
        linkUrl = "";
        linkTitleValue = "";
        linkDescription = "";
        userWallId = "";
        status = "";
        extraText = "";
        // The comment list exists from construction on, so loadComments and addComment can add to
        // it before any adapter is created.
        comments = new ArrayList<>();
        isLoading = false;
        hasMore = false;
        commentIndex = 0;
        jsonResponse = "";
        selectedOptionId = "";
        isDeleted = false;
        retryCount = 0;
    }

    /**
     * Draws a checkbox poll into optionsLayout. Each option becomes a vertical row holding a
     * CheckBox and, under it, a bar with a percentage label. Stored selections and results are
     * first copied into JSON objects keyed by option id, so each row can look up its own values. A
     * tap updates hit counts and the vote label, rebuilds the selection list, restyles the row and
     * sends the vote through PollResultTask. When the poll has ended or voting is switched off,
     * the boxes are disabled and show results only. getSelectedOptions() and getPollResult() must
     * be non-null, since their sizes are read.
     */
    private void populatePollOptions(Feed feed, LinearLayout optionsLayout, boolean isPollEnded, int position) {
        if (feed != null && feed.getOption() != null) {
            LinearLayout.LayoutParams innerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams checkBoxlayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            checkBoxlayoutParams.setMargins(0, helper.dpToPx2(context, 3), 0, helper.dpToPx2(context, 3));
            // The bar gets zero width with weight 1, so it fills whatever space the fixed-width
            // percentage label leaves in the row.
            LinearLayout.LayoutParams progressbarlayoutParams = new LinearLayout.LayoutParams(0,
                    helper.dpToPx2(context, 5), 1);
            progressbarlayoutParams.setMargins(0, 0, helper.dpToPx2(context, 8), 0);
            // Parallel arrays indexed by option position. Each checkbox's id is set to that
            // position, so the listener reaches its bar, its label and its row in the list through
            // v.getId().
            CheckBox checkBoxes[] = new CheckBox[feed.getOption().size()];
            TextView[] textViews = new TextView[feed.getOption().size()];
            ProgressBar progressBars[] = new ProgressBar[feed.getOption().size()];
            int i;
            ArrayList<LinearLayout> list = new ArrayList<>();
            // Option id to the stored YES or NO selection. JSONObject.put replaces an earlier
            // value, so for a duplicate id the later entry wins.
            JSONObject selectedObject = new JSONObject();
            for (i = 0; i < feed.getSelectedOptions().size(); i++) {
                try {
                    selectedObject.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Option id to the result value, a percentage string that each row later formats for
            // its label and rounds for its bar.
            JSONObject resultObject = new JSONObject();
            for (i = 0; i < feed.getPollResult().size(); i++) {
                try {
                    resultObject.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Clearing first lets this method run again after a vote or a socket update and redraw
            // the options instead of adding a second set under the first.
            optionsLayout.removeAllViews();
            for (i = 0; i < feed.getOption().size(); i++) {
                LinearLayout innerLayout = new LinearLayout(context);
                innerLayout.setOrientation(LinearLayout.VERTICAL);
                // An 11 dp indent on the start side: right padding when the default locale is
                // right-to-left, left padding otherwise and on releases before API 17, which lack
                // the layout-direction call.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        innerLayout.setPadding(0, 0, helper.dpToPx2(context, 11), 0);
                    } else {
                        innerLayout.setPadding(helper.dpToPx2(context, 11), 0, 0, 0);
                    }
                } else {
                    innerLayout.setPadding(helper.dpToPx2(context, 11), 0, 0, 0);
                }
                innerLayout.setLayoutParams(innerParams);
                LinearLayout mainLayout = new LinearLayout(context);
                mainLayout.setGravity(Gravity.CENTER);
                // mainParams is one object shared by every result row, so each pass writes the
                // same margins into it. The wider 15 dp margin sits at the end side for the
                // current text direction.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        mainParams.setMargins(helper.dpToPx2(context, 15), 0, helper.dpToPx2(context, 4), helper.dpToPx2(context, 8));
                    } else {
                        mainParams.setMargins(helper.dpToPx2(context, 4), 0, helper.dpToPx2(context, 15), helper.dpToPx2(context, 8));
                    }
                } else {
                    mainParams.setMargins(helper.dpToPx2(context, 4), 0, helper.dpToPx2(context, 15), helper.dpToPx2(context, 8));
                }
                mainLayout.setLayoutParams(mainParams);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);

                //Text View
                textViews[i] = new TextView(context);
                // Percentage label: 12 sp text, single-line and 35 dp wide. It starts at 0.00%
                // until the stored results further down are applied.
                textViews[i].setTextSize(12);
                textViews[i].setGravity(Gravity.CENTER);
                textViews[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                textViews[i].setSingleLine();
                textViews[i].setWidth(helper.dpToPx2(context, 35));
                textViews[i].setText(helper.formatDecimal("0.00") + "%");
                //Progress Bar
                progressBars[i] = new ProgressBar(context,
                        null,
                        android.R.attr.progressBarStyleHorizontal);
                // Horizontal bar with the default maximum of 100, which matches the rounded
                // percentages animated onto it below.
                progressBars[i].setLayoutParams(progressbarlayoutParams);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBars[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }
                // The tint and the label colour come from the theme colour preference. The label
                // colour set here replaces the colorPrimary set a few statements earlier.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ColorStateList defaultColor = ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    progressBars[i].setProgressTintList(defaultColor);
                }
                textViews[i].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                mainLayout.addView(progressBars[i]);
                mainLayout.addView(textViews[i]);

                //Checkbox
                checkBoxes[i] = new CheckBox(context);
                // Copies the listener can capture; finalI is this row's option position.
                final ProgressBar[] finalProgressBars1 = progressBars;
                int finalI = i;
                // Title choice. When the option has per-language titles and a language is
                // selected, the title for that language is used, or the others string if that
                // language has no title. Only options without per-language titles fall back to
                // their plain title. For example, titles that hold only en: Yes, with fr selected,
                // show the others string.
                if (feed.getOption().get(i).getTitleLang() != null && !feed.getOption().get(i).getTitleLang().isEmpty()
                        && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty()) {
                    String langCode = helper.getStringPref("selected_language");
                    if (feed.getOption().get(i).getTitleLang().get(langCode) != null &&
                            !feed.getOption().get(i).getTitleLang().get(langCode).isEmpty()) {
                        checkBoxes[i].setText(feed.getOption().get(i).getTitleLang().get(langCode));
                    } else {
                        checkBoxes[i].setText(getResources().getString(R.string.others));
                    }
                } else if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                    checkBoxes[i].setText(feed.getOption().get(i).getTitle());
                } else {
                    checkBoxes[i].setText(getResources().getString(R.string.others));
                }
                checkBoxes[i].setTextSize(16);
                checkBoxes[i].setLayoutParams(checkBoxlayoutParams);
                // A single enabled state mapped to the theme colour, so from API 21 the box tint
                // follows the theme.
                final int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled}
                };

                final int[] colors = new int[]{
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkBoxes[i].setButtonTintList(colorStateList);
                }
                checkBoxes[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // The id is the option position, used for the arrays and the row list. The tag is
                // the option id, which is what gets sent to the server.
                checkBoxes[i].setId(i);
                checkBoxes[i].setTag(feed.getOption().get(i).getId());

                checkBoxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                        // Acts only while the box is pressed, so the setChecked calls made further
                        // down while binding stored selections do not send votes.
                        if (v.isPressed()) {
                            // Online taps change the feed and send a vote. Offline taps are undone
                            // in the else branch, the row returns to white and a toast is shown,
                            // and the feed is left unchanged.
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                int j = 0;
                                SelectedOption selectedOption;
                                List<SelectedOption> updatedSelection = new ArrayList<>();
                                for (j = 0; j < feed.getSelectedOptions().size(); j++) {
                                    if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                        break;
                                    }
                                }
                                // Raises or lowers the tapped option's hits by one and rewrites
                                // the vote label with the total read back from its text. For
                                // example, 3 votes . closed becomes 4 votes . closed after a check
                                // and 2 votes . closed after an uncheck.
                                if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                    for (j = 0; j < feed.getOption().size(); j++) {
                                        if (feed != null && feed.getOption().get(j) != null && feed.getOption().get(j).getId().
                                                equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                            Option option = feed.getOption().get(j);
                                            if (isChecked) {
                                                option.setHits(Integer.valueOf(feed.getOption().get(j).getHits()) + 1 + "");
                                                String s = "" + (Integer.valueOf(voteCountText.getText().toString().split(" ")[0]) + 1);
                                                if (Integer.valueOf(feed.getOption().get(j).getHits()) + 1 == 1) {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
                                                } else {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
                                                }
                                            } else {
                                                option.setHits(Integer.valueOf(feed.getOption().get(j).getHits()) - 1 + "");
                                                String[] voteLabelParts = voteCountText.getText().toString().split(" ");
                                                String s = "" + (Integer.valueOf(voteLabelParts[0]) - 1);
                                                if (Integer.valueOf(voteLabelParts[0]) - 1 == 1) {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
                                                } else {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
                                                }
                                                if (Integer.valueOf(feed.getOption().get(j).getHits()) - 1 == 1) {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
                                                } else {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Rebuilds the whole selection list. The tapped option becomes YES
                                // or NO, and each other option keeps the value at the same index,
                                // so getSelectedOptions() must line up with getOption() by
                                // position and be at least as long.
                                for (j = 0; j < feed.getOption().size(); j++) {
                                    selectedOption = new SelectedOption();
                                    if (feed.getOption().get(j).getId().equalsIgnoreCase(v.getTag().toString())) {
                                        selectedOption.setId(feed.getOption().get(j).getId());
                                        if (isChecked) {
                                            selectedOption.setValue("YES");
                                        } else {
                                            selectedOption.setValue("NO");
                                        }
                                    } else {
                                        selectedOption.setId(feed.getOption().get(j).getId());
                                        selectedOption.setValue(feed.getSelectedOptions().get(j).getValue());
                                    }
                                    updatedSelection.add(selectedOption);
                                }
                                feed.setSelectedOptions(updatedSelection);
                                // Row tint and bar drawable follow the new check state. Unchecking
                                // restores the white row and the deselected bar.
                                j = v.getId();
                                if (isChecked) {
                                    checkBoxes[j].setChecked(true);
                                    list.get(v.getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                                    finalProgressBars1[v.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                                } else {
                                    checkBoxes[j].setChecked(false);
                                    finalProgressBars1[v.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                    list.get(v.getId()).setBackgroundColor(Color.WHITE);
                                }
                                // Sends the tapped option's id with poll type CHECKBOX on the
                                // thread-pool executor, so several votes can be in flight at once.
                                // PollResultTask redraws the options when each reply arrives.
                                String optionId = checkBoxes[v.getId()].getTag().toString();

                                if (feed != null && feed.getId() != null) {
                                    new PollResultTask("CHECKBOX", feed.getId(), optionId, feed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            } else {

                                checkBoxes[finalI].setChecked(false);
                                finalProgressBars1[v.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                list.get(v.getId()).setBackgroundColor(Color.WHITE);
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));

                            }
                        }
                    }
                });
                innerLayout.addView(checkBoxes[i]);
                innerLayout.addView(mainLayout);
                optionsLayout.addView(innerLayout);
                list.add(innerLayout);
                // Display-only mode: when the poll has ended or the vote_functionality preference
                // is NO, the box loses its button image, cannot be tapped, and the result bar is
                // shown.
                if (isPollEnded || helper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                    mainLayout.setVisibility(View.VISIBLE);
                    checkBoxes[i].setPadding(helper.dpToPx2(context, 8), helper.dpToPx2(context, 0), helper.dpToPx2(context, 0), helper.dpToPx2(context, 0));
                    checkBoxes[i].setButtonDrawable(android.R.color.transparent);
                    checkBoxes[i].setEnabled(false);
                    checkBoxes[i].setClickable(false);
                } else {
                    // Open poll: the box can be tapped, and the result bar stays hidden until the
                    // user has a YES selection, except for the poll's author, who sees the results
                    // from the start.
                    checkBoxes[i].setEnabled(true);
                    checkBoxes[i].setClickable(true);
                    checkBoxes[i].setPadding(helper.dpToPx2(context, 10), helper.dpToPx2(context, 10), helper.dpToPx2(context, 16), helper.dpToPx2(context, 9));
                    boolean isVoted = false;
                    for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                        if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                            isVoted = true;
                            break;
                        }
                    }
                    if (!isVoted) {
                        String userId = "";
                        if (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                            userId = feed.getUserId().getId();
                        }
                        if (!userId.equals(helper.getStringPref(Utility.USER_ID))) {
                            mainLayout.setVisibility(View.GONE);
                        } else {
                            mainLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mainLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Stored selections set each box's first check state and row tint. Options with no
                // entry, or an empty selection map, start unchecked on white.
                try {
                    if (selectedObject.length() != 0) {
                        if (selectedObject.has(feed.getOption().get(i).getId())) {
                            if (selectedObject.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                checkBoxes[i].setChecked(true);
                                list.get(checkBoxes[i].getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                            } else {
                                list.get(checkBoxes[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                checkBoxes[i].setChecked(false);
                            }
                        } else {
                            list.get(checkBoxes[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBoxes[i].setChecked(false);
                        }

                    } else {
                        list.get(checkBoxes[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBoxes[i].setChecked(false);
                    }

                    // Each bar animates over 1000 ms from 0 to the rounded result, so 66.67 shows
                    // as a label of that value and a bar at 67. Options without a result show
                    // 0.00% and an empty bar. Result values must parse as floats, because only
                    // JSONException is caught here.
                    final Animation progressAnimation;
                    if (resultObject.length() != 0) {
                        if (resultObject.has(feed.getOption().get(i).getId())) {
                            if (resultObject.getString(feed.getOption().get(i).getId()).length() > 4) {
                                textViews[i].setText(helper.formatDecimal(resultObject.getString(feed.getOption().get(i).getId())) + "%");

                                if (Math.round(Float.parseFloat(resultObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                    progressAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(resultObject.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    progressAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                    progressBars[i].startAnimation(progressAnimation);
                                }

                            } else {
                                textViews[i].setText(helper.formatDecimal(resultObject.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(resultObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                    progressAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(resultObject.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    progressAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                }
                            }
                        } else {
                            progressAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                            textViews[i].setText(helper.formatDecimal("0.00") + "%");
                        }
                    } else {
                        progressAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                        textViews[i].setText(helper.formatDecimal("0.00") + "%");
                    }
                    progressAnimation.setDuration(1000);
                    progressBars[i].startAnimation(progressAnimation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    //populate poll options
    private void populatePollOptions(final Feed feedResult, final RadioGroup radioGroup, final boolean isPollEnded, final int pos) {
        // Draws a single-choice poll into radioGroup and returns early when there is no feed or
        // option list. Each option row is a LinearLayout holding a RadioButton and a result bar.
        // The buttons are not direct children of the RadioGroup, so the group does not uncheck
        // them itself, and the listener clears each button before it checks the tapped one. A
        // first vote adds one to the tapped option's hits and to the vote label; a changed vote
        // leaves the counts alone. The vote is then sent as type RADIO.
        if (feedResult == null || feedResult.getOption() == null) {
            return;
        }
        // Rows in option order. The listener uses the button id, which is the option position, to
        // find the row to tint, and reaches each row's result bar through getChildAt(1).
        List<LinearLayout> mytag = new ArrayList<>();
        LinearLayout.LayoutParams lprams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lprams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        radioParams.setMargins(0, helper.dpToPx2(context, 3), 0, helper.dpToPx2(context, 3));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, helper.dpToPx2(context, 5), 1);
        params.setMargins(0, 0, helper.dpToPx2(context, 8), 0);
        // Parallel arrays indexed by option position, as in the checkbox version. Labels here are
        // formatted with formatDecimal2.
        RadioButton rdbtn[] = new RadioButton[feedResult.getOption().size()];
        TextView results[] = new TextView[feedResult.getOption().size()];
        ProgressBar progressBars[] = new ProgressBar[feedResult.getOption().size()];
        // Option id to the stored YES or NO, then option id to the result percentage, for the
        // lookups each row makes below.
        JSONObject selectedOptionObject = new JSONObject();
        for (int k = 0; k < feedResult.getSelectedOptions().size(); k++) {
            try {
                selectedOptionObject.put(feedResult.getSelectedOptions().get(k).getId(), feedResult.getSelectedOptions().get(k).getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject pollResultObject = new JSONObject();
        for (int k = 0; k < feedResult.getPollResult().size(); k++) {
            try {
                pollResultObject.put(feedResult.getPollResult().get(k).getId(), feedResult.getPollResult().get(k).getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Clears earlier rows so a redraw after a vote or a socket update replaces them.
        radioGroup.removeAllViews();
        for (int i = 0; i < feedResult.getOption().size(); i++) {
            final LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            //Check if ui is in right to left format or not
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    ll.setPadding(0, 0, helper.dpToPx2(context, 11), 0);
                } else {
                    ll.setPadding(helper.dpToPx2(context, 11), 0, 0, 0);
                }
            } else {
                ll.setPadding(helper.dpToPx2(context, 11), 0, 0, 0);
            }
            ll.setLayoutParams(lprams);
            final LinearLayout resultll = new LinearLayout(context);
            resultll.setGravity(Gravity.CENTER);
            //Check if ui is in right to left format or not
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    lprams2.setMargins(helper.dpToPx2(context, 15), 0, helper.dpToPx2(context, 4), helper.dpToPx2(context, 8));
                } else {
                    lprams2.setMargins(helper.dpToPx2(context, 4), 0, helper.dpToPx2(context, 14), helper.dpToPx2(context, 8));
                }
            } else {
                lprams2.setMargins(helper.dpToPx2(context, 4), 0, helper.dpToPx2(context, 15), helper.dpToPx2(context, 8));
            }
            resultll.setLayoutParams(lprams2);
            resultll.setOrientation(LinearLayout.HORIZONTAL);
            results[i] = new TextView(context);
            results[i].setTextSize(12);
            results[i].setGravity(Gravity.CENTER);
            results[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
            results[i].setSingleLine();
            results[i].setWidth(helper.dpToPx2(context, 35));
            results[i].setText(helper.formatDecimal2("0.00") + "%");
            progressBars[i] = new ProgressBar(
                    context,
                    null,
                    android.R.attr.progressBarStyleHorizontal);   //ProgressBar with default style
            progressBars[i].setLayoutParams(params);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                progressBars[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                progressBars[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
            }

            results[i].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

            resultll.addView(progressBars[i]);
            resultll.addView(results[i]);

            rdbtn[i] = new RadioButton(context);
            // Check if text is available in particular language

            if (feedResult.getOption().get(i).getTitleLang() != null
                    && !feedResult.getOption().get(i).getTitleLang().isEmpty()
                    && helper.getStringPref("selected_language") != null
                    && !helper.getStringPref("selected_language").isEmpty() ) {

                String selectedLanguage = helper.getStringPref("selected_language");

                // Same title rule as the checkbox version: a missing translation shows the others
                // string, not the plain title.
                if (feedResult.getOption().get(i).getTitleLang().get(selectedLanguage) != null &&
                        !feedResult.getOption().get(i).getTitleLang().get(selectedLanguage).isEmpty()) {

                    rdbtn[i].setText((feedResult.getOption().get(i).getTitleLang()).get(selectedLanguage));

                } else {

                    rdbtn[i].setText(getResources().getString(R.string.others));

                }

            } else {

                if (feedResult.getOption().get(i).getTitle() != null
                        && !feedResult.getOption().get(i).getTitle().isEmpty()) {

                    rdbtn[i].setText(feedResult.getOption().get(i).getTitle());

                } else {

                    rdbtn[i].setText(getResources().getString(R.string.others));

                }

            }

            rdbtn[i].setTextSize(16);
            rdbtn[i].setLayoutParams(radioParams);
            final ProgressBar finalProgressBars[] = progressBars;
            // Enabled-state tint in the theme colour, applied from API 21.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_enabled}
                    },
                    new int[]{
                            Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                    }
            );
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                rdbtn[i].setButtonTintList(colorStateList);
            }
            rdbtn[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
            // The id is the option position and the tag is the option id; the listener uses both.
            rdbtn[i].setId(i);
            rdbtn[i].setTag(feedResult.getOption().get(i).getId());
            final int finalI = i;
            final RadioButton[] finalRdbtn = rdbtn;
            rdbtn[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Reacts only to a touch, so setChecked calls made while binding do not send a
                    // vote.
                    if (compoundButton.isPressed()) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            List<SelectedOption> selectedOptionList = new ArrayList<>();
                            // A YES already in the stored selections means this tap changes an
                            // earlier vote, so the hit count and the vote label are raised only
                            // for a first vote. A first vote turns 4 votes . closed into 5 votes .
                            // closed, and 0 votes into 1 vote.
                            boolean isVotingDoneBefore = false;
                            for (int k = 0; k < feedResult.getSelectedOptions().size(); k++) {
                                if (feedResult.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                                    isVotingDoneBefore = true;
                                    break;
                                }
                            }
                            if (!isVotingDoneBefore) {
                                if (feedResult.getOption() != null && feedResult.getOption().size() > 0) {
                                    for (int k = 0; k < feedResult.getOption().size(); k++) {
                                        if (feedResult.getOption().get(k) != null && feedResult.getOption().get(k).getId().equalsIgnoreCase(feedResult.getOption().get(finalI).getId())) {
                                            feedResult.getOption().get(k).setHits((Integer.valueOf(feedResult.getOption().get(k).getHits()) + 1) + "");
                                            String voteCount = (Integer.valueOf(voteCountText.getText().toString().split(" ")[0]) + 1) + "";

                                            if (Integer.valueOf(voteCount) == 1) {
                                                voteCountText.setText(voteCount + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
                                            } else {
                                                voteCountText.setText(voteCount + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
                                            }
                                        }
                                    }
                                }
                            }

                            // Unchecks each button, reveals each row's result bar and resets each
                            // row to white, then records YES for the tapped option and NO for the
                            // others. After any tap the results are therefore visible.
                            for (int i = 0; i < feedResult.getOption().size(); i++) {
                                if (finalRdbtn[i] != null) {
                                    finalRdbtn[i].setChecked(false);
                                    mytag.get(i).getChildAt(1).setVisibility(View.VISIBLE);
                                    mytag.get(i).setBackgroundColor(Color.WHITE);
                                }
                                SelectedOption selectedOption = new SelectedOption();
                                if (feedResult.getOption().get(i).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                    selectedOption.setId(feedResult.getOption().get(i).getId());
                                    selectedOption.setValue("YES");
                                } else {
                                    selectedOption.setId(feedResult.getOption().get(i).getId());
                                    selectedOption.setValue("NO");
                                }
                                selectedOptionList.add(selectedOption);
                            }
                            feedResult.setSelectedOptions(selectedOptionList);
                            // Checks and tints the tapped row again and gives its bar the selected
                            // drawable. The unchecked branch only restores the deselected bar.
                            if (b) {
                                finalRdbtn[compoundButton.getId()].setChecked(true);
                                mytag.get(compoundButton.getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                                finalProgressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                finalRdbtn[compoundButton.getId()].setChecked(false);
                                finalProgressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            }
                            String selectedOptionId = finalRdbtn[compoundButton.getId()].getTag().toString();
                            // Sends the vote as type RADIO with the tapped option's id.
                            // PollResultTask redraws from the server's percentages when the reply
                            // comes.
                            if (feedResult != null && feedResult.getId() != null) {
                                PollResultTask vote = new PollResultTask("RADIO", feedResult.getId(), selectedOptionId, feedResult, pos);
                                vote.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        } else {
                            // Offline: the tapped button is unchecked again, its bar deselected,
                            // and the internet error is shown; the feed is not changed.
                            finalRdbtn[finalI].setChecked(false);
                            finalProgressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));
                        }
                    }
                }
            });
            ll.addView(rdbtn[i]);
            ll.addView(resultll);
            radioGroup.addView(ll);
            mytag.add(ll);

            // Open poll with voting enabled: the buttons can be tapped and the results stay hidden
            // until the user has voted, unless the current user is the poll's author.
            if (!isPollEnded && !helper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                rdbtn[i].setPadding(helper.dpToPx2(context, 10),
                        helper.dpToPx2(context, 10),
                        helper.dpToPx2(context, 16),
                        helper.dpToPx2(context, 9));
                rdbtn[i].setEnabled(true);
                rdbtn[i].setClickable(true);
                boolean isVotingDone = false;
                for (int k = 0; k < feedResult.getSelectedOptions().size(); k++) {
                    if (feedResult.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                        isVotingDone = true;
                        break;
                    }
                }
                if (!isVotingDone) {
                    //Checking whether the current post created by logged in user or not.
                    String userId = "";
                    if (feedResult != null && feedResult.getUserId() != null && feedResult.getUserId().getId() != null && !feedResult.getUserId().getId().equals("")) {
                        userId = feedResult.getUserId().getId();
                    }

                    if (!userId.equals(helper.getStringPref(Utility.USER_ID))) {
                        resultll.setVisibility(View.GONE);
                    } else {
                        resultll.setVisibility(View.VISIBLE);
                    }
                } else {
                    resultll.setVisibility(View.VISIBLE);
                }
            } else {
                // Ended poll or voting switched off: results show, and the buttons lose their
                // drawable and stop taking taps.
                resultll.setVisibility(View.VISIBLE);
                rdbtn[i].setPadding(helper.dpToPx2(context, 8),
                        helper.dpToPx2(context, 0),
                        helper.dpToPx2(context, 0),
                        helper.dpToPx2(context, 0));
                rdbtn[i].setButtonDrawable(android.R.color.transparent);
                rdbtn[i].setEnabled(false);
                rdbtn[i].setClickable(false);
            }

            // Restores the stored selection and row tint, then animates each bar from 0 to its
            // rounded percentage over 1000 ms. An option missing from the results shows 0.00%.
            try {
                if (selectedOptionObject.length() != 0) {
                    if (selectedOptionObject.has(feedResult.getOption().get(i).getId())) {
                        if (selectedOptionObject.getString(feedResult.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                            rdbtn[i].setChecked(true);
                            ll.setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                        } else {
                            ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                            rdbtn[i].setChecked(false);
                        }
                    } else {
                        ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                        rdbtn[i].setChecked(false);
                    }
                } else {
                    ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                    rdbtn[i].setChecked(false);
                }
                if (pollResultObject.length() != 0) {
                    Animation an;
                    if (pollResultObject.has(feedResult.getOption().get(i).getId())) {
                        if (pollResultObject.getString(feedResult.getOption().get(i).getId()).length() > 4) {
                            results[i].setText(helper.formatDecimal2(pollResultObject.getString(feedResult.getOption().get(i).getId())) + "%");
                            if (Math.round(Float.parseFloat(pollResultObject.getString(feedResult.getOption().get(i).getId()))) != 0) {
                                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(pollResultObject.getString(feedResult.getOption().get(i).getId()))));
                                an = progressBarAnimation;
                            } else {
                                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                an = progressBarAnimation;
                                progressBars[i].startAnimation(an);
                            }
                        } else {
                            results[i].setText(helper.formatDecimal2(pollResultObject.getString(feedResult.getOption().get(i).getId())) + "%");
                            if (Math.round(Float.parseFloat(pollResultObject.getString(feedResult.getOption().get(i).getId()))) != 0) {
                                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(pollResultObject.getString(feedResult.getOption().get(i).getId()))));
                                an = progressBarAnimation;
                            } else {
                                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                an = progressBarAnimation;
                            }
                        }
                    } else {
                        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                        an = progressBarAnimation;
                        results[i].setText(helper.formatDecimal2("0.00") + "%");
                    }
                    an.setDuration(1000);
                    progressBars[i].startAnimation(an);
                } else {
                    ProgressBarAnimation an = new ProgressBarAnimation(progressBars[i], 0, 0);
                    an.setDuration(1000);
                    results[i].setText(helper.formatDecimal2("0.00") + "%");
                    progressBars[i].startAnimation(an);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a full-screen confirmation dialog with a transparent window. Delete calls deleteFeed
     * with feedId2 and closes the dialog, and Cancel only closes it. Both buttons take their text
     * colour from the PREF_THEME_COLOR preference.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.alert_delete_post);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        TextView title = (TextView) dialog.findViewById(R.id.tvAlertTitle),
                info = (TextView) dialog.findViewById(R.id.tvAlertInfo);
        Button cancel = (Button) dialog.findViewById(R.id.btnCancelDelete),
                delete = (Button) dialog.findViewById(R.id.btnDeletePost);

        delete.setTextColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));
        cancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFeed(feedId2);
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks the server to deactivate the post (delete_feed with deactivate YES). On status 200 it
     * tells the list for the post's type, then the all-feeds list, each custom feed list and the
     * search list, to drop the post at feedPosition. It then closes this screen and, 500 ms later,
     * shows the server message through MainActivityWithSidePanel's toastHost. Other statuses go to
     * handleErrorResponse, a transport error shows nothing, and offline only a toast appears.
     */
    private void deleteFeed(String feedId) {
        if (NetworkUtils.isConnected(activity)) {
            final BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.feedId = feedId;
            bpc.deactivate = "YES";

            apiService.refetchMainResponse(activity, "delete_feed", bpc, new ApiCallback() {
                @Override
                public void onSuccess(final MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {

                            // One type-specific listener per post type. There is no POLLS case,
                            // and the all-feeds and search lists further down also skip POLLS
                            // posts.
                            if (feedType.equalsIgnoreCase("PHOTO")) {
                                if (PhotoFeedFragment.feedUploadListener != null) {
                                    PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("VIDEO")) {
                                if (VideoFeedFragment.feedUpdateListener != null) {
                                    VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("INTRO")) {
                                if (IntroFeedFragment.loadListener != null) {
                                    IntroFeedFragment.loadListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            // LINKS posts go to the syncListener of the EventFeedFragment in the
                            // feed package, a different class from the imported EventFeedFragment
                            // whose customFeeds list is used below.
                            if (feedType.equalsIgnoreCase("LINKS")) {
                                if (com.torritra.fragment.feed.EventFeedFragment.syncListener != null) {
                                    com.torritra.fragment.feed.EventFeedFragment.syncListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION")) {
                                if (DiscussionFeedFragment.discussionListener != null) {
                                    DiscussionFeedFragment.discussionListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("SELFIE")) {
                                if (SelfieFeedFragment.uploadListener != null) {
                                    SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }

                            if (AllFeedFragment.feedListListener != null && !feedType.equalsIgnoreCase("POLLS")) {
                                //all feed delete feed listener
                                AllFeedFragment.feedListListener.onFeedAction(feedPosition, "", "delete", feed);
                            }
                            // Each custom feed list that has a listener hears the delete, whatever
                            // the post type.
                            if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                                for (int f = 0; f < EventFeedFragment.customFeeds.size(); f++) {
                                    if (EventFeedFragment.customFeeds.get(f).uploadListener != null)
                                        EventFeedFragment.customFeeds.get(f).uploadListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (SearchFeedActivity.feedActionListener != null && !feedType.equalsIgnoreCase("POLLS")) {
                                //search activity feed listener
                                SearchFeedActivity.feedActionListener.onFeedAction(feedPosition, "", "delete", feed);
                            }
                            // finish() runs before the delayed message, so the message comes from
                            // MainActivityWithSidePanel's toastHost when it is set, not from this
                            // closing screen.
                            finish();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (MainActivityWithSidePanel.toastHost != null)
                                        MainActivityWithSidePanel.toastHost.showMessage("generalHelper", "" + response.getMessage());
                                }
                            }, 500);
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Posts a vote as a form to ApiClient.votePollUrl and returns the response body as text, or an
     * empty string when building or sending the request fails. It calls OkHttp's blocking
     * execute(), so it must run off the main thread; PollResultTask calls it from doInBackground.
     * The other form fields are the common request values BodyParameterClass carries.
     */
    private String submitPollVote(String pollType, String feedId, String selectedQuestionId) {
        String response = "";
        final BodyParameterClass bpc = new BodyParameterClass(helper);
        try {
            RequestBody requestBody = new FormBody.Builder()
                    .add("pollType", pollType)
                    .add("feedId", feedId)
                    .add("optionId", selectedQuestionId)
                    .add("event_id", bpc.event_id)
                    .add("organiser_id", bpc.organiser_id)
                    .add("api_key", bpc.api_key)
                    .add("access_token", bpc.access_token)
                    .add("device_token", bpc.device_token)
                    .add("device_type", bpc.device_type)
                    .add("device_name", bpc.device_name)
                    .add("app_version", bpc.app_version)
                    .add("ip", bpc.ip)
                    .add("lat", bpc.lat)
                    .add("lng", bpc.lng)
                    .add("current_time_stamp", bpc.current_time_stamp)
                    .build();

            Request request = new Request.Builder()
                    .url(ApiClient.votePollUrl)
                    .post(requestBody)
                    .build();

            try {
                // Blocking call. An IOException is logged and leaves the empty result.
                Response server_response = httpClient.newCall(request).execute();
                response = server_response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Requests one comment page (paginate_comment with feedId2 and the page number) and appends it
     * to comments. After a success it stores the server's page total in retryCount. When that
     * total is 0, or commentIndex already points at the last page, commentsLoaded becomes true and
     * scrolling stops asking; otherwise commentIndex moves on. With 3 pages, the replies for pages
     * 0 and 1 raise commentIndex to 1 and 2, and the reply for page 2 ends paging. Each path,
     * including offline and errors, clears isApiCalling and hides the loader.
     */
    private void loadComments(final String page) {
        if (NetworkUtils.isConnected(context)) {
            final BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.feedId = feedId2;
            bpc.current_page = page;

            progressBar.setVisibility(View.VISIBLE);

            apiService.refetchMainResponse(activity, "paginate_comment", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    isApiCalling = false;
                    // Clearing happens in the reply, not before the request, so the old comments
                    // stay on screen while page 0 loads.
                    if (page.equalsIgnoreCase("0")) {
                        if (comments != null) {
                            comments.clear();
                        }
                    }
                    // Removes the adapter's loader row before new items are added.
                    if (commentAdapter != null && commentAdapter.loaderShown) {
                        commentAdapter.removeLoader();
                    }
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {
                                    // A non-empty role from the reply is saved under
                                    // PREF_USER_ROLE.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase(""))
                                        helper.saveEncryptedPref(Utility.PREF_USER_ROLE, "" + data.getUserRole());
                                    //comment paginate here
                                    if (data.getComments() != null && data.getComments().size() > 0) {
                                        comments.addAll(data.getComments());
                                        // The first page with items creates the adapter. Later
                                        // pages announce only the new range, which starts at the
                                        // old size: with 10 shown and 10 received, the list grows
                                        // to 20 and items 10 to 19 are inserted.
                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentListAdapter(activity, context, comments, "FEED_COMMENT");
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            int itemCount = (comments.size() - data.getComments().size());
                                            commentAdapter.notifyItemRangeInserted(itemCount, (data.getComments().size()));
                                        }
                                        commentsLoaded = false;
                                    }
                                    // page must be a decimal integer string, since it is parsed
                                    // here. retryCount is reset to 0 on page 0 and then replaced
                                    // by the server's total when the reply has one.
                                    int currentPageNo = Integer.parseInt(page);
                                    if (currentPageNo == 0)
                                        retryCount = 0;

                                    if (data.getTotalPages() != null) {
                                        retryCount = data.getTotalPages();
                                    }

                                    if (retryCount == 0 || (retryCount - 1) == commentIndex) {
                                        hasMore = true;
                                        commentsLoaded = true;
                                    } else {
                                        commentIndex += 1;
                                    }
                                }
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    isApiCalling = false;
                    if (commentAdapter != null && commentAdapter.loaderShown) {
                        commentAdapter.removeLoader();
                    }
                }
            });
        } else {
            // Offline: no request is made, and the loader and the guard flag are reset so a later
            // scroll can try again.
            progressBar.setVisibility(View.GONE);
            isApiCalling = false;
            if (commentAdapter != null && commentAdapter.loaderShown) {
                commentAdapter.removeLoader();
            }
        }
    }

    /**
     * opens dialog for reporting feed
     */
    private void showReportDialog() {
        // Reuses the reminder dialog layout. The first three options are relabelled as
        // inappropriate, irrelevant and spam, the fourth is hidden, and OK sends the checked
        // reason as INA, IR or SPAM through reportFeed with feedId2. OK with nothing checked only
        // closes the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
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
        radioNone.setVisibility(View.GONE);

        radio5Min.setText(getResources().getString(R.string.inappropriate_post));
        radio10Min.setText(getResources().getString(R.string.irrelevant_post));
        radio15Min.setText(getResources().getString(R.string.spam_post));

        // The tint list from initViews colours unchecked and checked buttons differently.
        CompoundButtonCompat.setButtonTintList(radio5Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radio10Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radio15Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radioNone, colorStateList);

        // apply primary font and color
        tvAlertTitle.setTypeface(typeface);
        btnOkay.setTypeface(typeface);
        btnCancel.setTypeface(typeface);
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
                if (radio5Min.isChecked()) {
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
     * Sends a report for feedId with report type code reportType. When offline, nothing is sent and
     * nothing is shown.
     */
    private void reportFeed(String feedId, String reportType) {
        // Each non-null reply, success or not, is passed to handleErrorResponse with its status
        // and message, which is how the result reaches the user; a transport error shows nothing.
        if (NetworkUtils.isConnected(activity)) {
            //initializing model
            BodyParameterClass body = new BodyParameterClass(helper);
            body.feedId = feedId;
            body.reportType = reportType;
            apiService.refetchMainResponse(activity, "report_feed", body, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse model) {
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

    /**
     * Handles live poll events for the shown post. A result event whose _id matches the feed
     * copies the new values into the feed's existing poll result entries, ignoring ids that are
     * not already there. It then redraws the options on the UI thread and passes the feed to the
     * poll list, the all-feeds list and each custom feed list. A delete event whose
     * response.poll_id matches closes the screen. A JSONException from a malformed payload is
     * caught and logged.
     */
    @Override
    public void onSocketEvent(String eventName, JSONObject argsJson) {
        try {
            if (eventName.equalsIgnoreCase(Utility.POLL_RESULT_EVENT)) {
                //Live poll results updated
                if (argsJson != null && argsJson.has("_id")) {
                    String pollId = argsJson.getString("_id");
                    if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(pollId)) {
                        if (argsJson.has("result")) {
                            JSONObject result = argsJson.getJSONObject("result");
                            for (int i = 0; i < feed.getPollResult().size(); i++) {
                                if (result.has(feed.getPollResult().get(i).getId())) {
                                    feed.getPollResult().get(i).setValue(result.getString(feed.getPollResult().get(i).getId()));
                                }
                            }
                        }
                        // View work is posted with runOnUiThread so this handler can be called
                        // from a non-UI thread. isLoading supplies the poll-ended flag for the
                        // redraw.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                    pollLayout.setVisibility(View.GONE);
                                    pollRadioGroup.setVisibility(View.VISIBLE);
                                    populatePollOptions(feed, pollRadioGroup, isLoading, feedPosition);
                                } else {
                                    pollLayout.setVisibility(View.VISIBLE);
                                    pollRadioGroup.setVisibility(View.GONE);
                                    populatePollOptions(feed, pollLayout, isLoading, feedPosition);
                                }
                                if (PollFeedFragment.jsonResponseListener != null) {
                                    PollFeedFragment.jsonResponseListener.onFeedUpdated(feedPosition, feed);
                                }
                                if (AllFeedFragment.socketListener != null) {
                                    AllFeedFragment.socketListener.onFeedUpdated(feedPosition, feed);
                                }
                                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                                    for (int j = 0; j < EventFeedFragment.customFeeds.size(); j++) {
                                        if (EventFeedFragment.customFeeds.get(j).socketEventListener != null) {
                                            EventFeedFragment.customFeeds.get(j).socketEventListener.onFeedUpdated(feedPosition, feed);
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
     * Posts a comment (create_commnent) for the given post. On status 200 it builds a local
     * Comment with the returned slot id, the current time and the current user's name, role and
     * pictures from preferences, and puts it at the top of the list. It then raises the shown
     * count by one and tells the type-specific list, the all-feeds list and each custom feed list
     * (action comment_add). Any non-null reply or an error enables postButton again; offline,
     * nothing is sent.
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
                        postButton.setClickable(true);
                        postButton.setEnabled(true);

                        if (model.getStatus() == 200) {

                            Comment comment1 = new Comment();
                            comment1.setComment(comment);
                            comment1.setFeedId(feedId);
                            comment1.setLocalCreatedAt(String.valueOf(helper.now()));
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

                            comments.add(0, comment1);

                            // Recovers the number behind the shown count: commentCount if its
                            // formatted form is what is displayed, else the feed's count if that
                            // one matches, else 0. For example, a commentCount of 5 shown in its
                            // formatted form becomes 6 after the add.
                            String commentCountLocal = !(commentCount.isEmpty()) && commentCountText.getText().toString().equals(helper.formatTwoDigitNumberLocalized("" + commentCount)) ? commentCount
                                    : (feed != null && feed.getCommentCount() != null && !feed.getCommentCount().isEmpty())
                                    && commentCountText.getText().toString().equals(helper.formatTwoDigitNumberLocalized(feed.getCommentCount())) ? feed.getCommentCount() : "0";
                            commentCount = String.valueOf(Integer.parseInt(commentCountLocal.trim()) + 1);

                            commentCountText.setText(helper.formatTwoDigitNumberLocalized(commentCount));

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

                            // Unlike delete, polls get a comment_add notice here through
                            // PollFeedFragment.feedPageListener, and LINKS posts go to
                            // LinkFeedFragment.syncListener.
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

                            // The new comment sits at index 0, so one insertion at the top is
                            // announced; with no adapter yet, one is created over the list.
                            if (commentAdapter != null) {
                                commentAdapter.notifyItemInserted(0);
                            } else {
                                commentAdapter = new CommentListAdapter(activity, context, comments, "FEED_COMMENT");
                                commentList.setAdapter(commentAdapter);
                            }

                            // The box is cleared and keeps focus for the next comment.
                            commentInput.setText("");
                            commentInput.requestFocus();

                        } else {
                            helper.handleErrorResponse(activity, context, model.getStatus() + "", model.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    postButton.setClickable(true);
                    postButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Fetches the post by id (get_feed, sending the feedType known so far) and rebinds the screen
     * from the server copy: author header, caption with mentions and hashtags, pin state, counts,
     * like state and the card for the returned type. A missing post or a failed request shows the
     * not-found panel and hides the menu. Offline it shows the internet error without sending
     * anything.
     */
    public void loadFeed(String feedId) {
        emptyText.setText("");
        // Offline: marks the screen as deleted so invalidateOptionsMenu hides the menu, and shows
        // the internet error panel.
        if (!NetworkUtils.isConnected(activity)) {
            isDeleted = true;
            invalidateOptionsMenu();
            emptyText.setText(getResources().getString(R.string.internet_err));
            emptyIcon.setImageResource(R.drawable.internet);
            headerTitle.setText("");
            errorLayout.setVisibility(View.VISIBLE);
            ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            return;
        }

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        bodyParameterClass.feedId = feedId;
        bodyParameterClass.feedType = feedType;
        emptyIcon.setImageResource(R.drawable.event_feed_empty_icon);
        // An earlier error panel is hidden before the new request, and the empty-state icon is
        // reset.
        errorLayout.setVisibility(View.GONE);

        apiService.refetchMainResponse(activity, "get_feed", bodyParameterClass, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                if (response != null) {
                    if (response.getStatus() != null && response.getStatus() == 200) {

                        if (response.getData() != null) {

                            if (response.getData().getUserRole() != null && !response.getData().getUserRole().equalsIgnoreCase("")) {
                                // A non-empty role is saved under KEY_USER_ROLE, the key
                                // onCreateOptionsMenu reads.
                                helper.saveEncryptedPref(Utility.KEY_USER_ROLE, response.getData().getUserRole());
                            }

                            // The server copy replaces the feed field, which until now held the
                            // feedData extra or nothing. Every later like, vote and comment change
                            // is made on this object and passed to the list listeners.
                            feed = response.getData().getFeed();

                            if (feed != null) {
                                // From here the server's type drives everything, including the
                                // list notifications and the menu choices.
                                feedType = feed.getFeedType();

                                bindUserHeader(feed);
                                // Rebuilds the menu now that the author and the pin state come
                                // from the server.
                                invalidateOptionsMenu();

                                // fullName starts from the name extra and is replaced by the
                                // server's first name when one is present; the last name is then
                                // appended. A first name Ann and last name Lee give Ann Lee, and
                                // the title reads Ann is, with the concatenation turning the Html
                                // result into plain text.
                                if (feed.getUserId() != null) {
                                    if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                                        fullName = feed.getUserId().getFirstName();
                                        titleText.setVisibility(View.VISIBLE);
                                        titleText.setText(Html.fromHtml(feed.getUserId().getFirstName()) + " is");
                                    } else {
                                        titleText.setVisibility(View.INVISIBLE);
                                        titleText.setText("");
                                    }

                                    if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                                        fullName = fullName + " " + feed.getUserId().getLastName();
                                    }
                                } else {
                                    titleText.setVisibility(View.INVISIBLE);
                                    titleText.setText("");
                                }

                                headerTitle.setText(getResources().getString(R.string.post_by_msg, fullName));
                                if (!fullName.isEmpty()) {
                                    nameText.setText(Html.fromHtml(fullName));
                                } else {
                                    nameText.setText("");
                                }

                                if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {

                                    captionText.setVisibility(View.VISIBLE);
                                    captionText.setText(feed.getInfo().trim());
                                    ArrayList<String> mResultSet = helper.parseMentions(feed.getInfo().trim());
                                    // Replace "@{name:id:...}" mention tokens with the plain name
                                    for (int i = 0; i < mResultSet.size(); i++) {
                                        String name = mResultSet.get(i).split("~~~")[0];
                                        // Name and id are quoted into the regex, so any regex
                                        // characters in them match literally.
                                        // For example, the entry "Ann~~~42" matches
                                        // "@{Ann:id:42}".
                                        String pattern = "@\\{" + Pattern.quote(name) + ":id:" + Pattern.quote(mResultSet.get(i).split("~~~")[1]) + "\\}";
                                        captionText.setText(captionText.getText().toString().replaceAll(pattern, Matcher.quoteReplacement(name)));
                                    }
                                    mResultSet.addAll(helper.extractHashtags(feed.getInfo()));
                                    helper.setClickableTags(captionText.getText().toString(), mResultSet, captionText);
                                    captionText.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {

                                    captionText.setText("");
                                    captionText.setVisibility(View.GONE);
                                }

                                // Normalises the pin state so 1 and YES both become YES; anything
                                // else becomes NO.
                                if (feed.getIsPinned() != null && (feed.getIsPinned().equalsIgnoreCase("1") ||
                                        feed.getIsPinned().equalsIgnoreCase("YES"))) {
                                    isPinned = "YES";
                                } else {
                                    isPinned = "NO";
                                }

                                // Counts below 10 get a leading zero before localisation: 7
                                // becomes 07, while 12 stays 12. The count must be numeric, since
                                // it is parsed first.
                                if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                                    String count = Integer.valueOf(feed.getCommentCount()) < 10 ? "0" : "";
                                    count += feed.getCommentCount() + "";
                                    commentCountText.setText(helper.formatTwoDigitNumberLocalized(count));
                                } else {
                                    commentCountText.setText(helper.formatTwoDigitNumberLocalized("0"));
                                }

                                // Same padding for likes: 10 or more is left alone, anything
                                // smaller gets a 0 in front.
                                if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                                    String count = Integer.valueOf(feed.getLikes()) >= 10 ? "" : "0";
                                    count += feed.getLikes() + "";
                                    likeCountText.setText(helper.formatTwoDigitNumberLocalized(count));
                                } else {
                                    likeCountText.setText(helper.formatTwoDigitNumberLocalized("0"));
                                }

                                // A liked post shows the red heart tinted with
                                // APP_MAIN_COLOR_CODE_KEY; any other shows the grey heart.
                                if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                    isLiked = "YES";
                                    likeIcon.setImageResource(R.drawable.heart_red);
                                    likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.APP_MAIN_COLOR_CODE_KEY)));
                                } else {
                                    isLiked = "NO";
                                    likeIcon.setImageResource(R.drawable.heart_grey);
                                    likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                }

                                // Per-type layout. The container fields are shared views:
                                // headerContainer is the photo card, footerContainer the video
                                // card, optionsLayout the link card and resultsLayout the poll
                                // card. DISCUSSION posts have no branch here and keep the layout
                                // onCreate gave them.
                                if (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE")) {
                                    rootView.setVisibility(View.GONE);
                                    headerContainer.setVisibility(View.VISIBLE);
                                    footerContainer.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.GONE);
                                    optionsLayout.setVisibility(View.GONE);
                                    resultsLayout.setVisibility(View.GONE);
                                    captionText.setVisibility(View.VISIBLE);

                                    // Keeps the extra's image sub-type when the server sends none.
                                    if (feed.getImageSubType() != null && !feed.getImageSubType().isEmpty()) {
                                        imageSubType = feed.getImageSubType();
                                    }

                                    // MULTIPLE posts show the pager, the counter and the indicator
                                    // instead of the single photo and its loader.
                                    if (imageSubType.equalsIgnoreCase("MULTIPLE")) {
                                        photoImage.setVisibility(View.GONE);
                                        playButton.setVisibility(View.GONE);
                                        imagePager.setVisibility(View.VISIBLE);
                                        imageCountText.setVisibility(View.VISIBLE);
                                        pagerIndicator.setVisibility(View.VISIBLE);
                                        imageLoadingIndicator.setVisibility(View.GONE);
                                    } else {
                                        imageLoadingIndicator.setVisibility(View.VISIBLE);
                                        imagePager.setVisibility(View.GONE);
                                        imageCountText.setVisibility(View.GONE);
                                        pagerIndicator.setVisibility(View.GONE);
                                    }

                                    // The time text is formatted with an English locale while Japanese is selected
                                    if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                                        Locale myLocale = new Locale("en");
                                        Locale.setDefault(myLocale);
                                    }

                                    if (feed.getLocalCreatedAt() != null &&
                                            !feed.getLocalCreatedAt().isEmpty()) {
                                        timeText.setVisibility(View.VISIBLE);
                                        timeIcon.setVisibility(View.VISIBLE);
                                        timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                        timeIcon.setVisibility(View.GONE);
                                    }

                                    if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                                        Locale myLocale = new Locale(helper.getStringPref("selected_language_code"));
                                        Locale.setDefault(myLocale);
                                    }

                                    // Sizes are reset, so a post without size data gets 0 and 0.
                                    imageHeight = 0;
                                    imageWidth = 0;

                                    if (imageSubType.equalsIgnoreCase("MULTIPLE") &&
                                            feed != null &&
                                            feed.getImageList() != null &&
                                            feed.getImageList().size() > 0) {
                                        setupImageSlider(feed.getImageList());
                                    } else if (feed.getImage() != null) {
                                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                        }

                                        if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                                            imageHeight = Integer.valueOf(feed.getImage().getHeight());
                                        }

                                        if (imageWidth != 0) {
                                            int height = imageHeight;
                                        }

                                        // The photo's height comes from helper.getDialogWidth with
                                        // the stored height and width.
                                        photoImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);

                                        // The original image path is the image base URL, then
                                        // feed/, the project key preference, and the file name.
                                        if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                                            imageUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_PROJECT_KEY) + "/" + feed.getImage().getOrignal();
                                            GlideImageLoader glideImageLoader = new GlideImageLoader(photoImage, imageLoadingIndicator);
                                            glideImageLoader.load2(imageUrl, requestOptions, activity, context);
                                        }
                                    }

                                } else if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                                    rootView.setVisibility(View.GONE);
                                    headerContainer.setVisibility(View.GONE);
                                    footerContainer.setVisibility(View.VISIBLE);
                                    introLayout.setVisibility(View.GONE);
                                    optionsLayout.setVisibility(View.GONE);
                                    resultsLayout.setVisibility(View.GONE);
                                    captionText.setVisibility(View.VISIBLE);

                                    playButton.setVisibility(View.VISIBLE);
                                    if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                                        Locale myLocale = new Locale("en");
                                        Locale.setDefault(myLocale);
                                    }

                                    if (feed.getLocalCreatedAt() != null &&
                                            !feed.getLocalCreatedAt().isEmpty()) {
                                        timeText.setVisibility(View.VISIBLE);
                                        timeIcon.setVisibility(View.VISIBLE);
                                        timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                        timeIcon.setVisibility(View.GONE);
                                    }

                                    if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                                        Locale myLocale = new Locale(helper.getStringPref("selected_language_code"));
                                        Locale.setDefault(myLocale);
                                    }

                                    // The video card is sized here: the thumbnail and the WebView
                                    // get the same height from getDialogWidth.
                                    imageWidth = 0;
                                    imageHeight = 0;
                                    if (feed.getImage() != null) {
                                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                        }

                                        if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                                            imageHeight = Integer.valueOf(feed.getImage().getHeight());
                                        }

                                        if (imageWidth == 0) {
                                            int height = imageHeight;
                                        }
                                    }

                                    videoImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                                    videoWebView.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);

                                    // NATIVE videos keep their thumbnails under videos/thumb/ of
                                    // the project's feed path; other sub-types carry a complete
                                    // thumbnail URL. requestOptions is changed in place, so later
                                    // loads keep the video placeholder and error images.
                                    if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {
                                        GlideImageLoader glideImageLoader;
                                        if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                            imageUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_PROJECT_KEY) + "/videos/thumb/" + feed.getImageUrl();
                                            requestOptions.placeholder(R.drawable.default_bg_feed);
                                            requestOptions.error(R.drawable.no_video);
                                            glideImageLoader = new GlideImageLoader(videoImage, videoLoadingIndicator);
                                        } else {
                                            imageUrl = feed.getImageUrl();
                                            requestOptions.placeholder(R.drawable.default_bg_feed);
                                            requestOptions.error(R.drawable.no_video);
                                            glideImageLoader = new GlideImageLoader(videoImage, videoLoadingIndicator);
                                        }
                                        glideImageLoader.load2(imageUrl, requestOptions, activity, context);
                                    }

                                    final Feed clickedFeed = feed;
                                    playButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!NetworkUtils.isConnected(activity)) {
                                                ViewGroup contentRoot = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                helper.showToast(contentRoot, context.getResources().getString(R.string.internet_err));
                                                return;
                                            }

                                            if (clickedFeed.getVideoSubType() != null) {

                                                if (clickedFeed.getVideoSubType().equalsIgnoreCase("FACEBOOK")
                                                        || clickedFeed.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                                    String url = clickedFeed.getVideo();

                                                    if (url != null && !url.isEmpty()) {
                                                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                            url = "http://" + url;
                                                        try {

                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                            context.startActivity(intent);
                                                        } catch (Exception ex) {
                                                            ex.printStackTrace();
                                                        }
                                                    }
                                                } else if (clickedFeed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                    if (clickedFeed.getVideo() != null && !clickedFeed.getVideo().isEmpty()) {
                                                        String videoUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_PROJECT_KEY) + "/videos/" + clickedFeed.getVideo();
                                                        shareText = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_PROJECT_KEY) + "/videos/" + clickedFeed.getVideo();
                                                        Intent intent = new Intent(context, FullScreenVideoPlay.class);
                                                        intent.putExtra("videoUrl", videoUrl);
                                                        intent.putExtra("camefrom", "native");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        context.startActivity(intent);
                                                    }
                                                } else if (clickedFeed.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                    if (clickedFeed.getVideo() != null && !clickedFeed.getVideo().isEmpty()) {
                                                        shareText = clickedFeed.getVideo();
                                                        videoWebView.setVisibility(View.VISIBLE);
                                                        loadingBar.setVisibility(View.VISIBLE);
                                                        loadWebContent(videoWebView, clickedFeed.getVideo());
                                                    }
                                                }

                                            }
                                        }
                                    });

                                } else if (feed.getFeedType().equalsIgnoreCase("POLLS")) {

                                    // Poll card: the caption is hidden, and the question comes
                                    // from the selected language's entry when the map has that key
                                    // (the question view is hidden if that entry is empty),
                                    // otherwise from the plain question.
                                    rootView.setVisibility(View.GONE);
                                    headerContainer.setVisibility(View.GONE);
                                    footerContainer.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.GONE);
                                    optionsLayout.setVisibility(View.GONE);
                                    resultsLayout.setVisibility(View.VISIBLE);
                                    captionText.setVisibility(View.GONE);

                                    String lang = helper.getStringPref("selected_language");

                                    String que = null;

                                    if (feed.getPollQuestionLang() != null &&
                                            !feed.getPollQuestionLang().isEmpty() &&
                                            lang != null &&
                                            !lang.isEmpty() &&
                                            feed.getPollQuestionLang().containsKey(lang)) {
                                        if (feed.getPollQuestionLang().get(lang) != null &&
                                                !feed.getPollQuestionLang().get(lang).isEmpty()) {
                                            que = feed.getPollQuestionLang().get(lang);
                                        } else {
                                            pollQuestionText.setVisibility(View.GONE);
                                        }

                                    } else {
                                        if (feed.getPollQuestion() != null &&
                                                !feed.getPollQuestion().isEmpty()) {
                                            que = feed.getPollQuestion();
                                        } else {
                                            pollQuestionText.setVisibility(View.GONE);
                                        }
                                    }

                                    String question = "";
                                    if (que != null) {
                                        question = que.trim();
                                        pollQuestionText.setVisibility(View.VISIBLE);
                                        pollQuestionText.setText(question);
                                        pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
                                        captionText.setVisibility(View.GONE);
                                        pollQuestionText.setVisibility(View.VISIBLE);
                                    }
                                    // Mentions are shown as plain names. Hashtags are read from
                                    // the plain question even when a translated one is displayed.
                                    if (question != null && !question.isEmpty()) {
                                        ArrayList<String> mResultSet = helper.parseMentions(question.trim());
                                        for (int i = 0; i < mResultSet.size(); i++) {
                                            String name = mResultSet.get(i).split("~~~")[0];
                                            String pattern = "@\\{" + Pattern.quote(name) + ":id:" + Pattern.quote(mResultSet.get(i).split("~~~")[1]) + "\\}";
                                            pollQuestionText.setText(pollQuestionText.getText().toString().replaceAll(pattern, Matcher.quoteReplacement(name)));
                                        }
                                        mResultSet.addAll(helper.extractHashtags(feed.getPollQuestion()));
                                        helper.setClickableTags(pollQuestionText.getText().toString(), mResultSet, pollQuestionText);
                                    }
                                    // Total votes are the sum of the options' numeric hits;
                                    // options with missing hits add nothing. Hits of 2 and 1 give
                                    // 3 votes.
                                    int sum = 0;
                                    if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                        for (int i = 0; i < feed.getOption().size(); i++) {
                                            if (feed.getOption().get(i) != null &&
                                                    feed.getOption().get(i).getHits() != null &&
                                                    !feed.getOption().get(i).getHits().isEmpty()) {
                                                sum += Integer.valueOf(feed.getOption().get(i).getHits());
                                            }
                                        }
                                    }

                                    // Without an end time the tail is the lowercase closed string.
                                    // isLoading below becomes true exactly when the tail equals
                                    // that string, which also happens if formatVoteRemaining
                                    // returns that text.
                                    pollEndText = getResources().getString(R.string.closed).toLowerCase();
                                    if (feed != null &&
                                            feed.getPollEndMilli() != null &&
                                            !feed.getPollEndMilli().isEmpty()) {
                                        pollEndText = helper.formatVoteRemaining(FeedPostInfoActivity.this, Long.valueOf(feed.getPollEndMilli()));
                                    } else {
                                        pollEndText = getResources().getString(R.string.closed).toLowerCase();
                                    }

                                    // A total of 1 takes the singular vote word and any other
                                    // total the plural one, as in 1 vote . closed or 3 votes .
                                    // closed.
                                    voteCountText.setText(sum + " " + (sum == 1 ? getResources().getString(R.string.vote) : getResources().getString(R.string.votes)) + " . " + pollEndText);
                                    if (pollEndText.equalsIgnoreCase(getResources().getString(R.string.closed).toLowerCase())) {
                                        isLoading = true;
                                    } else {
                                        isLoading = false;
                                    }

                                    // RADIO polls use the radio group builder and other poll types
                                    // the checkbox builder; the container that is not used is
                                    // hidden.
                                    if (feedType.equalsIgnoreCase("POLLS")) {
                                        if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                            pollLayout.setVisibility(View.GONE);
                                            radioGroup.setVisibility(View.VISIBLE);
                                            populatePollOptions(feed, radioGroup, isLoading, feedPosition);
                                        } else {
                                            pollLayout.setVisibility(View.VISIBLE);
                                            radioGroup.setVisibility(View.GONE);
                                            populatePollOptions(feed, pollLayout, isLoading, feedPosition);
                                        }
                                    }

                                } else if (feed.getFeedType().equalsIgnoreCase("INTRO")) {
                                    rootView.setVisibility(View.GONE);
                                    headerContainer.setVisibility(View.GONE);
                                    footerContainer.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.VISIBLE);
                                    optionsLayout.setVisibility(View.GONE);
                                    resultsLayout.setVisibility(View.GONE);
                                    captionText.setVisibility(View.VISIBLE);

                                    List<LikedBy> lstLikedBy = new ArrayList<>();

                                    if (feed.getIsLiked() != null &&
                                            feed.getIsLiked().equalsIgnoreCase("YES")) {
                                        bodyText.setText(getResources().getString(R.string.interested));
                                    } else {
                                        bodyText.setText(getResources().getString(R.string.i_m_interested));
                                    }

                                    avatarImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.APP_MAIN_COLOR_CODE_KEY)));

                                    // LOOK and OFFER choose the label and icon; any other value
                                    // keeps whatever the layout or onCreate set.
                                    if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("LOOK")) {
                                        introLabel.setText(getResources().getString(R.string.looking_for));
                                        avatarImage.setImageResource(R.drawable.looking_for_icon);
                                    } else if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("OFFER")) {
                                        introLabel.setText(getResources().getString(R.string.offering));
                                        avatarImage.setImageResource(R.drawable.offering_icon);
                                    }

                                    if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                                        Locale myLocale = new Locale("en");
                                        Locale.setDefault(myLocale);
                                    }

                                    if (feed.getLocalCreatedAt() != null &&
                                            !feed.getLocalCreatedAt().isEmpty()) {
                                        timeText.setVisibility(View.VISIBLE);
                                        timeIcon.setVisibility(View.VISIBLE);
                                        timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                        timeIcon.setVisibility(View.GONE);
                                    }

                                    if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                                        Locale myLocale = new Locale(helper.getStringPref("selected_language_code"));
                                        Locale.setDefault(myLocale);
                                    }

                                    // Here the author check uses the PROJECT_USER_ID preference,
                                    // and the author does not get the interest button.
                                    boolean isSelfIntro = false;
                                    if (feed.getUserId() != null &&
                                            feed.getUserId().getId() != null &&
                                            feed.getUserId().getId().equalsIgnoreCase(helper.getStringPref(Utility.PROJECT_USER_ID))) {
                                        isSelfIntro = true;
                                        bodyText.setVisibility(View.GONE);
                                    } else {
                                        bodyText.setVisibility(View.VISIBLE);
                                    }

                                    // Only the author sees who is interested, and only when
                                    // someone is.
                                    if (isSelfIntro && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                                        detailLayout.setVisibility(View.VISIBLE);

                                        // More than two entries: the first two names joined by a
                                        // comma, then and, the number of remaining people with
                                        // other or others, and the matching verb. Four entries
                                        // named Ann Lee, Bo, Cy and Di read Ann Lee, Bo and 2
                                        // others are interested; with exactly one person left the
                                        // count word and verb are singular.
                                        if (feed.getLikedBy().size() > 2) {
                                            lstLikedBy.addAll(feed.getLikedBy());
                                            SpannableStringBuilder builder = new SpannableStringBuilder();
                                            String userName = "";
                                            for (int i = 0; i < 2; i++) {
                                                if (feed.getLikedBy().get(i) != null) {

                                                    if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty()) {
                                                        userName = feed.getLikedBy().get(i).getFirstName();
                                                    }

                                                    if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                        if (i == 0 && userName.isEmpty()) {
                                                            userName = feed.getLikedBy().get(i).getLastName();
                                                        } else {
                                                            userName = userName + " " + feed.getLikedBy().get(i).getLastName();
                                                        }
                                                    }

                                                    if (i == 0) {
                                                        userName = userName + ", ";
                                                    }

                                                    SpannableString spanStr = new SpannableString(userName);
                                                    spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, spanStr.length(), 0);
                                                    builder.append(spanStr);
                                                }
                                            }

                                            if (feed.getLikedBy().size() > 2) {
                                                String verb = " and ";
                                                SpannableString spanStr2 = new SpannableString(verb);
                                                spanStr2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spanStr2.length(), 0);
                                                builder.append(spanStr2);

                                                String extraLiked = (feed.getLikedBy().size() - 2) == 1 ? (feed.getLikedBy().size() - 2) + " " + getResources().getString(R.string.other) :
                                                        (feed.getLikedBy().size() - 2) + " " + getResources().getString(R.string.others);
                                                extraLiked = extraLiked + " ";

                                                SpannableString spanStr3 = new SpannableString(extraLiked);
                                                spanStr3.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, extraLiked.length(), 0);
                                                builder.append(spanStr3);

                                                verb = (feed.getLikedBy().size() - 2) == 1 ? getResources().getString(R.string.is_interested) : getResources().getString(R.string.are_interested);
                                                SpannableString spanStr4 = new SpannableString(verb);
                                                spanStr4.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spanStr4.length(), 0);
                                                builder.append(spanStr4);
                                            } else {
                                                String verb = " " + getResources().getString(R.string.are_interested);
                                                SpannableString spanStr5 = new SpannableString(verb);
                                                spanStr5.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spanStr5.length(), 0);
                                                builder.append(spanStr5);
                                            }

                                            interestCountText.setText(builder, TextView.BufferType.SPANNABLE);
                                            interestCountText.setMovementMethod(LinkMovementMethod.getInstance());

                                            // Opens the interest list for the loaded post's id
                                            // with the interests title.
                                            detailLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                                    intent.putExtra("cameFrom", "feedLikeList");
                                                    intent.putExtra("feedId", feedId);
                                                    intent.putExtra("title", getResources().getString(R.string.interests));
                                                    startActivity(intent);
                                                }
                                            });

                                        } else {
                                            // One or two entries: Ann is interested, or Ann and Bo
                                            // are interested. The singular verb is used only for a
                                            // single entry.
                                            SpannableStringBuilder builder = new SpannableStringBuilder();
                                            String userName = "";
                                            for (int i = 0; i < feed.getLikedBy().size(); i++) {

                                                if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty()) {
                                                    userName = feed.getLikedBy().get(i).getFirstName();
                                                }

                                                if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                    if (i == 0 && userName.isEmpty()) {
                                                        userName = feed.getLikedBy().get(i).getLastName();
                                                    } else {
                                                        userName = userName + " " + feed.getLikedBy().get(i).getLastName();
                                                    }
                                                }

                                                SpannableString spanStr = new SpannableString(userName);
                                                spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, spanStr.length(), 0);
                                                builder.append(spanStr);
                                                if (feed.getLikedBy().size() > 1 && i == 0) {
                                                    if (feed.getLikedBy().size() > 1) {
                                                        String verb = " and ";
                                                        SpannableString spanStr2 = new SpannableString(verb);
                                                        spanStr2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spanStr2.length(), 0);
                                                        builder.append(spanStr2);
                                                    }
                                                }
                                            }

                                            SpannableString spanStr8 = new SpannableString(" " + getResources().getString(R.string.is_interested));
                                            if (feed.getLikedBy().size() > 1) {
                                                spanStr8 = new SpannableString(" " + getResources().getString(R.string.are_interested));
                                            }

                                            spanStr8.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spanStr8.length(), 0);
                                            builder.append(spanStr8);

                                            interestCountText.setText(builder, TextView.BufferType.SPANNABLE);
                                            interestCountText.setMovementMethod(LinkMovementMethod.getInstance());

                                            detailLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                                    intent.putExtra("cameFrom", "feedLikeList");
                                                    intent.putExtra("feedId", feedId);
                                                    intent.putExtra("title", getResources().getString(R.string.interests));
                                                    startActivity(intent);
                                                }
                                            });

                                        }

                                    } else {
                                        detailLayout.setVisibility(View.GONE);
                                    }
                                } else if (feed.getFeedType().equalsIgnoreCase("LINKS")) {
                                    // Link card: only rootView's visibility changes here, so the
                                    // link card keeps the visibility onCreate set from the extras.
                                    rootView.setVisibility(View.GONE);

                                    // Html.fromHtml renders markup in the title, description and
                                    // URL; the raw values are kept for later use.
                                    if (feed.getTitle() != null &&
                                            !feed.getTitle().isEmpty()) {
                                        shareTextTitle = "" + feed.getTitle();
                                        titleTextLink.setText(Html.fromHtml(feed.getTitle()));
                                        titleTextLink.setVisibility(View.VISIBLE);
                                    } else {
                                        shareTextTitle = "";
                                        titleTextLink.setText("");
                                        titleTextLink.setVisibility(View.GONE);
                                    }

                                    if (feed.getDescription() != null &&
                                            !feed.getDescription().isEmpty()) {
                                        desc = "" + feed.getDescription();
                                        descTextLink.setText(Html.fromHtml(feed.getDescription()));
                                        descTextLink.setVisibility(View.VISIBLE);
                                    } else {
                                        desc = "";
                                        descTextLink.setText("");
                                        descTextLink.setVisibility(View.GONE);
                                    }

                                    if (feed.getUrl() != null &&
                                            !feed.getUrl().isEmpty()) {
                                        linkUrlValue = "" + feed.getUrl();
                                        commentTextLink.setText(Html.fromHtml(feed.getUrl()));
                                        commentTextLink.setVisibility(View.VISIBLE);
                                    } else {
                                        linkUrlValue = "";
                                        commentTextLink.setText("");
                                        commentTextLink.setVisibility(View.GONE);
                                    }

                                    // A fresh options object for the link image, replacing the
                                    // shared one for later loads too.
                                    requestOptions = new RequestOptions();
                                    requestOptions.placeholder(R.drawable.default_bg_feed);
                                    requestOptions.error(R.drawable.section_image_placeholde_wide);
                                    requestOptions.priority(Priority.HIGH);

                                    if (feed.getImage() != null) {
                                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                        }

                                        if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                                            imageHeight = Integer.valueOf(feed.getImage().getHeight());
                                        }

                                        if (imageWidth == 0) {
                                            int height = imageHeight;
                                        }
                                    }

                                    // The link image is hidden when there is no image URL,
                                    // otherwise loaded with its own loader.
                                    if (feed.getImageUrl() == null ||
                                            feed.getImageUrl().isEmpty()) {
                                        imageLink.setVisibility(View.GONE);
                                    } else {
                                        imageLink.setVisibility(View.VISIBLE);
                                        GlideImageLoader glideImageLoader = new GlideImageLoader(imageLink, progressBarLink);
                                        String linkImageUrl = feed.getImageUrl();
                                        glideImageLoader.load2(linkImageUrl, requestOptions, activity, context);
                                    }
                                }

                            }
                        }

                        // Line counts are read in a posted runnable, after layout, since a
                        // TextView has no lines before it is measured. More than five lines shows
                        // the caption toggle labelled less; the intro caption's toggle starts as
                        // read more.
                        captionText.post(new Runnable() {
                            @Override
                            public void run() {
                                if (captionText.getLineCount() > 5) {
                                    captionToggle.setText(getResources().getString(R.string.less));
                                    captionToggle.setVisibility(View.VISIBLE);
                                } else {
                                    captionToggle.setVisibility(View.GONE);
                                }
                            }
                        });

                        captionIntroText.post(new Runnable() {
                            @Override
                            public void run() {
                                if (captionIntroText.getLineCount() > 5) {
                                    expandIntroText.setText(getResources().getString(R.string.read_more));
                                    expandIntroText.setVisibility(View.VISIBLE);
                                } else {
                                    expandIntroText.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        // A non-200 status, or none at all, ends here: not-found title, menu
                        // hidden, each card hidden. handleErrorResponse runs only when a status is
                        // present.
                        headerTitle.setText(getResources().getString(R.string.post_not_found));
                        isDeleted = true;
                        invalidateOptionsMenu();
                        errorLayout.setVisibility(View.VISIBLE);
                        headerContainer.setVisibility(View.GONE);
                        footerContainer.setVisibility(View.GONE);
                        introLayout.setVisibility(View.GONE);
                        optionsLayout.setVisibility(View.GONE);
                        resultsLayout.setVisibility(View.GONE);
                        captionText.setVisibility(View.GONE);

                        if (response.getStatus() != null) {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

            }

            @Override
            public void onError(String error) {
                // Transport failure: the same not-found title and menu state, without hiding the
                // cards.
                isDeleted = true;
                invalidateOptionsMenu();
                headerTitle.setText(getResources().getString(R.string.post_not_found));
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Binds and themes the views and sets the comment, link and scroll listeners. It reads helper,
     * context and primaryColor, so onCreate calls it after setting those and before reading the
     * extras, which write into these views. Many fields are assigned the same view in one chained
     * statement, so each group of names refers to one widget.
     */
    public void initViews() {

        sessionHelper = new LoadingDialog(context, false);
        sessionHelper.setCancelable(false);

        /*IMAGE REQUESTOPTIONS FOR GLIDE*/
        requestOptions = new RequestOptions();
        requestOptions.priority(Priority.HIGH);
        requestOptions.placeholder(R.drawable.default_bg_feed);
        requestOptions.error(R.drawable.section_image_placeholde_wide);
        requestOptions.priority(Priority.HIGH);

        // The toolbar title starts empty; onCreate or loadFeed fills it with the author line.
        toolbar = findViewById(R.id.toolbar);
        headerTitle = findViewById(R.id.toolbar_title);
        headerTitle.setText("");
        /*CENTER MAIN LAYOUT COMPONENTS*/
        commentList = findViewById(R.id.commentList);
        commentInput = findViewById(R.id.etComment);
        helper.setCursorColor(commentInput, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        postButton = findViewById(R.id.btnPost);
        progressBar = findViewById(R.id.progressBar);
        // The comment loader is tinted with the theme colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), android.graphics.PorterDuff.Mode.SRC_IN);
        scrollView = findViewById(R.id.nested_scroll_view);

        lastDotImage = findViewById(R.id.ivCircleDotLast);

        // The dot may be missing from the layout, and when present its background must be a
        // GradientDrawable for the cast. Its stroke is 5 dp converted to pixels, so 15 px at a
        // density of 3.
        if (lastDotImage != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) lastDotImage.getBackground();
            gradientDrawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
            gradientDrawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), Color.parseColor(helper.getThemeOpacityColor("33")));
        }

        toolbar.setBackgroundColor(primaryColor);
        postButton.setTextColor(primaryColor);
        // The back arrow is drawn white; onResume applies the same tint again.
        Drawable icon = getResources().getDrawable(R.drawable.ic_arrow_back);
        icon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(icon);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        captionToggle = findViewById(R.id.txtExpandText);
        expandIntroText = findViewById(R.id.txtExpandTextIntro);
        errorLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyIcon = findViewById(R.id.imgEmpty);
        // Chained assignments: from here on both names hold the same view.
        webViewProgressBar = loadingBar = findViewById(R.id.webviewProgress);
        profileImage = findViewById(R.id.ivProfileImage);
        organizationText = findViewById(R.id.txtOrganization);
        nameText = findViewById(R.id.txtName);
        captionText = findViewById(R.id.txtCaption);
        timeText = findViewById(R.id.txtTime);
        timeIcon = findViewById(R.id.ivTimeClock);
        commentCountText = findViewById(R.id.txtCommentCounts);
        likeCountText = findViewById(R.id.txtLikeCounts);
        interestCountText = findViewById(R.id.txtPeopleLiked);
        detailLayout = findViewById(R.id.relPeopleLiked);
        photoCardImage = photoImage = findViewById(R.id.ivPhotoCard);
        likeIcon = findViewById(R.id.ivLike);
        playIcon = playButton = findViewById(R.id.ivPlay);
        titleText = findViewById(R.id.tvName);
        viewAllText = findViewById(R.id.txtViewAll);
        badgeImage = videoImage = videoThumbnail = findViewById(R.id.ivVideoImage);
        videoWebView = webView = findViewById(R.id.wvVideo);
        videoWebView.setBackgroundColor(getResources().getColor(R.color.black));
        firstProgress = videoLoadingIndicator = videoProgressIndicator = findViewById(R.id.circularProgressBarVideo);
        imageLoadingIndicator = imageProgressIndicator = findViewById(R.id.circularProgressBarPhoto);
        linkLoader = progressBarLink = linkUrlRoundProgress = findViewById(R.id.circularProgressBarLink);
        imagePager = viewPager = findViewById(R.id.viewPagerPhoto);
        pagerIndicator = indicator = findViewById(R.id.indicator);
        imageCountText = imageCount = findViewById(R.id.txtNumOfImage);

        // Loaders start at 0 with a second level at 100 and the theme colour.
        linkLoader.setProgressValue(0);
        linkLoader.setProgressValue2(100);
        linkLoader.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

        imageLoadingIndicator.setProgressValue(0);
        imageLoadingIndicator.setProgressValue2(100);
        imageLoadingIndicator.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        linkLoader.setProgressValue(0);
        linkLoader.setProgressValue2(100);
        linkLoader.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

        // The interest button and the intro icon are bound under both of their names.
        bodyText = interestButton = findViewById(R.id.btnOfferingLookingFor);
        avatarImage = introTypeIcon = findViewById(R.id.ivOfferingLookingFor);
        captionIntroText = findViewById(R.id.txtCaptionIntro);
        introLabel = findViewById(R.id.txtOfferingLookingFor);
        likeContainer = likeLayout = findViewById(R.id.linearLike);

        bodyText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        captionText.setMovementMethod(LinkMovementMethod.getInstance());
        captionIntroText.setMovementMethod(LinkMovementMethod.getInstance());
        viewAllText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        interestCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

        // Card containers, each bound under two names; see the field notes on which card each name
        // means.
        headerContainer = photoHeader = findViewById(R.id.linearPhotoCard);
        footerContainer = videoLayout = findViewById(R.id.linearVideoCard);
        optionsLayout = linkLayout = findViewById(R.id.linearLinkCard);
        resultsLayout = pollResultLayout = findViewById(R.id.linearPollCard);
        introLayout = findViewById(R.id.linearLookingForCard);
        viewCaptionBelow = rootView = findViewById(R.id.viewCaptionBelow);
        linkImage = imageLink = findViewById(R.id.imgLink);
        linkTitle = titleTextLink = findViewById(R.id.txtTitle);
        descText = descTextLink = findViewById(R.id.txtDesc);
        linkUrlText = commentTextLink = findViewById(R.id.txtUrl);
        pollRadioGroup = radioGroup = findViewById(R.id.radioGroupPoll);
        pollLayout = findViewById(R.id.linearCheckBox);

        actionsContainer = findViewById(R.id.linearPostComment);
        voteCountText = findViewById(R.id.txtVoteCountWithTime);
        pollQuestionText = findViewById(R.id.tvPollQuestion);

        // The comment entry row follows the comment_functionality preference.
        if (helper.getStringPref("comment_functionality").equalsIgnoreCase("NO")) {
            actionsContainer.setVisibility(View.GONE);
        } else {
            actionsContainer.setVisibility(View.VISIBLE);
        }
        layoutManager = new WrapContentLinearLayoutManager(context);
        commentList.setLayoutManager(layoutManager);
        commentList.setNestedScrollingEnabled(false);
        //set Borderline and background color dynamic for radiobutton
        colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        }, new int[]{Color.parseColor("#BDBDBD"), Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY))});
        // Runs on each edit: the post button is enabled only when the text, after
        // helper.stripHtmlTags and trimming, is not empty.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (helper.stripHtmlTags(s.toString()).trim().isEmpty()) {
                    postButton.setClickable(false);
                    postButton.setEnabled(false);
                } else {
                    postButton.setClickable(true);
                    postButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the box scrolls the outer view to its bottom and keeps focus on the box.
        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.fullScroll(View.FOCUS_DOWN);
                commentInput.requestFocus();
            }
        });

        // Sends the stripped, trimmed text for feedId2. The button is disabled first, so a second
        // tap cannot post the same text while the request runs. Offline it shows the internet
        // error.
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected(activity)) {
                    if (!helper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        postButton.setClickable(false);
                        postButton.setEnabled(false);
                        addComment(feedId2, helper.stripHtmlTags(commentInput.getText().toString()).trim());
                    }
                } else {
                    ViewGroup moveView1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(moveView1, "" + getResources().getString(R.string.internet_err));
                }
            }
        });

        // The like count opens the list of people who liked the post; nothing happens until a feed
        // with an id is present.
        likeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (feed != null && feed.getId() != null) {
                    Intent likeIntent = new Intent(activity, FeedLikeListActivity.class);
                    likeIntent.putExtra("cameFrom", "feedLikeList");
                    likeIntent.putExtra("feedId", feed.getId());
                    activity.startActivity(likeIntent);
                }
            }
        });
        optionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    Uri uri = Uri.parse(linkUrlText.getText().toString().trim());

                    if (!linkUrlValue.trim().startsWith("http://") && !linkUrlValue.trim().startsWith("https://")) {
                        uri = Uri.parse("http://" + linkUrlValue.trim());
                    }

                    Intent urlOpen = new Intent(Intent.ACTION_VIEW, uri);
                    urlOpen.setData(uri);
                    urlOpen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (urlOpen.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(urlOpen);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    helper.ignoreMessage("Error_loading_url", e.getMessage() + " ");
                }
            }
        });

        // loads the next page of comments once the list is scrolled to its bottom
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires when the last child's bottom is reached while scrolling down: with a child
                // 3000 px tall and a viewport of 1800 px, scrollY must be at least 1200. It also
                // needs pages left, a connection, and no request in flight. isApiCalling is set at
                // once, which blocks repeated triggers, and the page is requested 500 ms later.
                if (v.getChildAt(v.getChildCount() - 1) != null
                        && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()
                        && scrollY > oldScrollY && !commentsLoaded && NetworkUtils.isConnected(context)
                        && !isApiCalling) {
                    isApiCalling = true;
                    progressBar.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadComments(String.valueOf(commentIndex));
                        }
                    }, 500L);
                }
            }
        });
    }

    /**
     * Fills the pager with the feed's image list through FeedViewHolder and shows at most five
     * indicator dots. The counter reads position plus one over the count, so the third of four
     * images reads 3/4. The first counter text uses feed.getImageList() and later ones the
     * imageList argument; both call sites pass that same list.
     */
    public void setupImageSlider(List<String> imageList) {
        imageCountText.setText("1/" + feed.getImageList().size());
        FeedViewHolder adapter = new FeedViewHolder(activity, context, captionText.getText().toString(), feed.getImageList());

        imagePager.setAdapter(adapter);
        pagerIndicator.attachToPager(imagePager);
        pagerIndicator.setVisibleDotCount(5);
        pagerIndicator.setDotColor(Color.parseColor("#D8D8D8"));
        pagerIndicator.setSelectedDotColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                imageCountText.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Plays a video inline. helper.buildVideoHtml wraps the video value in an HTML page, which is
     * loaded with a YouTube base URL so the page's relative references and origin resolve against
     * that site. JavaScript is on, caching off and zoom off, the page fits the view width, and
     * from API 17 media may start without a user gesture. WebPageClient gets the loading bar and
     * the WebView, and VideoChromeClient gets this activity.
     */
    public void loadWebContent(WebView webView, String videoUrl) {
        String youtubeEmbedHtml = helper.buildVideoHtml(videoUrl, "90");
        WebPageClient webPageClient = new WebPageClient(loadingBar, webView);
        loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(webPageClient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new VideoChromeClient(this));
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadDataWithBaseURL("https://youtube.com/", youtubeEmbedHtml, "text/html", "utf-8", null);
    }

    /**
     * Sends a like or unlike (like_feed) and, on status 200, updates the shown count and the list
     * fragments. type is heart or interest; interestStatus is the interest button (null for
     * heart); the commentCount parameter is the TextView that holds the like count, likeCountText
     * at both call sites; isLiked is the requested state. Offline it returns without sending, and
     * the caller has already flipped the UI.
     */
    public void toggleLike(String type, TextView interestStatus, TextView commentCount, String feedId, String isLiked) {
        if (!ConnectivityHelper.isConnected(context)) return;

        BodyParameterClass requestBody = new BodyParameterClass(helper);
        requestBody.feedId = feedId;
        requestBody.isLike = isLiked;

        apiService.refetchMainResponse(activity, "like_feed", requestBody, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                if (response == null) return;

                if (response.getStatus() == 200) {
                    String likeCount = "0";

                    // Unlike: the raw count behind the shown text is recovered, lowered by one and
                    // padded with a 0 when it has one digit, so 5 gives 04 and 10 gives 09. Empty
                    // or 0 text becomes 00, text with a minus sign is left as is, and a result
                    // below 0 is not shown.
                    if (!isLiked.equals("YES")) {
                        if (!commentCount.getText().toString().trim().equals("")
                                && !commentCount.getText().toString().trim().equals("0")) {
                            if (!commentCount.getText().toString().trim().contains("-")) {
                                // Take the raw count whose formatted form is currently shown
                                if (!commentCount2.isEmpty() && commentCount.getText().toString()
                                        .equals(helper.formatTwoDigitNumberLocalized("" + commentCount2))) {
                                    likeCount = commentCount2;
                                } else if (feed != null && feed.getLikes() != null && !feed.getLikes().isEmpty()
                                        && commentCount.getText().toString()
                                        .equals(helper.formatTwoDigitNumberLocalized(feed.getLikes()))) {
                                    likeCount = feed.getLikes();
                                } else {
                                    likeCount = "0";
                                }
                                if (String.valueOf(Integer.parseInt(likeCount.trim()) - 1).length() == 1) {
                                    if (Integer.parseInt(likeCount.trim()) - 1 >= 0) {
                                        likeCount = "0" + String.valueOf(Integer.parseInt(likeCount.trim()) - 1);
                                        commentCount.setText(helper.formatTwoDigitNumberLocalized(likeCount));
                                    }
                                } else if (Integer.parseInt(likeCount.trim()) - 1 >= 0) {
                                    likeCount = String.valueOf(Integer.parseInt(likeCount.trim()) - 1);
                                    commentCount.setText(helper.formatTwoDigitNumberLocalized(likeCount));
                                }
                            }
                        } else {
                            commentCount.setText(helper.formatTwoDigitNumberLocalized("00"));
                        }
                    } else {
                        // Like: empty text becomes 00; otherwise the raw count plus one is padded
                        // the same way, so 9 gives 10 and 3 gives 04.
                        if (commentCount.getText().toString().trim().equals("")) {
                            commentCount.setText(helper.formatTwoDigitNumberLocalized("00"));
                        } else if (!commentCount.getText().toString().trim().contains("-")) {
                            // Take the raw count whose formatted form is currently shown
                            String currentCount;
                            if (!commentCount2.isEmpty() && commentCount.getText().toString()
                                    .equals(helper.formatTwoDigitNumberLocalized("" + commentCount2))) {
                                currentCount = commentCount2;
                            } else if (feed != null && feed.getLikes() != null && !feed.getLikes().isEmpty()
                                    && commentCount.getText().toString()
                                    .equals(helper.formatTwoDigitNumberLocalized(feed.getLikes()))) {
                                currentCount = feed.getLikes();
                            } else {
                                currentCount = "0";
                            }
                            if (String.valueOf(Integer.parseInt(currentCount.trim()) + 1).length() == 1) {
                                likeCount = "0" + String.valueOf((Integer.parseInt(currentCount.trim()) + 1));
                            } else {
                                likeCount = String.valueOf((Integer.parseInt(currentCount.trim()) + 1));
                            }
                            commentCount.setText(helper.formatTwoDigitNumberLocalized(likeCount));
                        }
                    }

                    // The list action is like_add for a like and like_remove for an unlike.
                    String uiAction = isLiked.equals("YES") ? "like_add" : "like_remove";
                    // Heart toggles store the padded count in commentCount2 and the plain number
                    // on the feed, so 04 is kept as 04 and as 4. Interest toggles leave the feed's
                    // like count alone.
                    if (type.equals("heart")) {
                        int count = Integer.parseInt(likeCount);

                        commentCount2 = likeCount;
                        feed.setLikes(count + "");
                    }

                    // Notify the feed list that matches this post's type, then the shared ones
                    if (feedType.equalsIgnoreCase("PHOTO") && PhotoFeedFragment.feedUploadListener != null) {
                        // The type-specific listeners are chosen by feedType, then the all-feeds
                        // list and each custom feed list get the same action.
                        PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (feedType.equalsIgnoreCase("VIDEO") && VideoFeedFragment.feedUpdateListener != null) {
                        VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (feedType.equalsIgnoreCase("POLLS") && PollFeedFragment.feedPageListener != null) {
                        PollFeedFragment.feedPageListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (feedType.equalsIgnoreCase("INTRO") && IntroFeedFragment.loadListener != null) {
                        IntroFeedFragment.loadListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (feedType.equalsIgnoreCase("LINKS") && com.torritra.fragment.feed.EventFeedFragment.syncListener != null) {
                        com.torritra.fragment.feed.EventFeedFragment.syncListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (feedType.equalsIgnoreCase("DISCUSSION") && DiscussionFeedFragment.discussionListener != null) {
                        DiscussionFeedFragment.discussionListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (feedType.equalsIgnoreCase("SELFIE") && SelfieFeedFragment.uploadListener != null) {
                        SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (AllFeedFragment.feedListListener != null) {
                        AllFeedFragment.feedListListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }

                    if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                        for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                            if (EventFeedFragment.customFeeds.get(i).uploadListener != null) {
                                EventFeedFragment.customFeeds.get(i).uploadListener.onFeedAction(feedPosition, "", uiAction, feed);
                            }
                        }
                    }

                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        ViewGroup rootView = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                    }

                } else {
                    helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                }
            }

            // Failure: the heart goes back to the state it had before the tap, and for interest
            // the button text is set from the value that was sent.
            @Override
            public void onError(String error) {
                if (type.equals("interest")) {
                    interestStatus.setText(requestBody.isLike.equals("YES") ? getResources().getString(R.string.interested) : getResources().getString(R.string.i_m_interested));
                } else {
                    if (requestBody.isLike.equals("YES")) {
                        likeIcon.setImageResource(R.drawable.heart_grey);
                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    } else {
                        likeIcon.setImageResource(R.drawable.heart_red);
                        likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    }
                }
            }
        });
    }

    /**
     * Flips the pin state on the server (pin_post). On status 200 it shows the server message,
     * stores the new state in isPinned, tells only the list named by cameFromScreen (action
     * updatePosition, with YES or NO and no feed) and closes the screen; NewMemberHashTag notifies
     * each custom feed list. Errors and offline show a toast.
     */
    public void togglePin(String feedId, String pinnedStatus){
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.feedType = feedType;
            // "1" or "YES" means the post is pinned now, so it gets unpinned
            if (!pinnedStatus.equalsIgnoreCase("1")) {
                // For example, isPinned NO or empty sends YES, and YES or 1 sends NO.
                if (pinnedStatus.equalsIgnoreCase("YES")) {
                    bodyParameterClass.isPinned = "NO";
                } else {
                    bodyParameterClass.isPinned = "YES";
                }
            } else {
                bodyParameterClass.isPinned = "NO";
            }


            apiService.refetchMainResponse(activity, "pin_post", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse item) {
                    if (item != null) {
                        if (item.getStatus() != null) {
                            if (item.getStatus() == 200) {
                                if (item.getMessage() != null && !item.getMessage().equals("")) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(null, item.getMessage().trim());
                                }
                                // isPinned takes the value just sent, so it reads YES or NO
                                // afterwards, never 1.
                                isPinned = bodyParameterClass.isPinned;

                                if(cameFromScreen.equalsIgnoreCase("POLLS")) {
                                    if (PollFeedFragment.feedPageListener != null) {
                                        PollFeedFragment.feedPageListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("LINKS")) {
                                    if (com.torritra.fragment.feed.EventFeedFragment.syncListener != null) {
                                        com.torritra.fragment.feed.EventFeedFragment.syncListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("DISCUSSION")) {
                                    if (DiscussionFeedFragment.feedActionListener != null) {
                                        DiscussionFeedFragment.feedActionListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("PHOTO")) {
                                    if (PhotoFeedFragment.feedUploadListener != null) {
                                        PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("VIDEO")) {
                                    if (VideoFeedFragment.feedUpdateListener != null) {
                                        VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("SELFIE")) {
                                    if (SelfieFeedFragment.uploadListener != null) {
                                        SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("INTRO")) {
                                    if (IntroFeedFragment.loadListener != null) {
                                        IntroFeedFragment.loadListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("AllFeed")) {
                                    if (AllFeedFragment.feedListListener != null) {
                                        AllFeedFragment.feedListListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                }  else if(cameFromScreen.equalsIgnoreCase("NewMemberHashTag")) {
                                    if(EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0){
                                        for(int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                                            if(EventFeedFragment.customFeeds.get(i).uploadListener != null) {
                                                EventFeedFragment.customFeeds.get(i).uploadListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                            }
                                        }
                                    }
                                }

                                // The screen closes after a successful pin change, whichever list
                                // was told.
                                finish();
                            } else {
                                helper.handleErrorResponse(activity, context, "" + item.getStatus(), "" + item.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.something_went_wrong_plz_try_again));
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Fills the author header from feed.getUserId(): stores the author id, shows the name, the
     * title line and the organisation, loads the avatar and the relative post time, and sets the
     * avatar click to open the author's profile. Does nothing when the feed or its user is null.
     */
    public void bindUserHeader(Feed feed){
        if (feed != null && feed.getUserId() != null) {
            if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                userId = feed.getUserId().getId();
            }

            // Name is the first name, a space and the last name. With no first name it starts with
            // the space, as in space then Lee, so its first character is not a letter and the
            // placeholder avatar below gets no letter.
            String Name;
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                Name = feed.getUserId().getFirstName();

                titleText.setVisibility(View.VISIBLE);
                titleText.setText(Html.fromHtml(Name) + " " + "is");

            } else {
                titleText.setVisibility(View.INVISIBLE);
                Name = "";
            }

            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                Name += " " + feed.getUserId().getLastName();
            }


            if (!Name.isEmpty()) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(Html.fromHtml(Name));
                titleText.setText(Html.fromHtml(Name) + " " + "is");
            } else {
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

            // With a thumbnail, Glide loads it from baseUrl plus profile/thumb/ and loads the
            // letter placeholder as a thumbnail request beside it; without one, only the
            // placeholder is loaded.
            if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {
                String defaultImageUrl;

                if (!Name.equals("") && GeneralHelper.containsLetters("" + Name.charAt(0))) {
                    defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseUrl, ("" + Name.charAt(0)).toUpperCase(), true);
                } else {
                    defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseUrl,  "", false);
                }


                Glide.with(context).asBitmap()
                        .load(ApiClient.baseUrl + "profile/thumb/" + feed.getUserId().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context)
                                .asBitmap()
                                .load(defaultImageUrl))
                        .into(profileImage);
            } else {

                String defaultImageUrl;

                if (!Name.equals("") && GeneralHelper.containsLetters("" + Name.charAt(0))) {
                    defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseUrl, ("" + Name.charAt(0)).toUpperCase(), true);
                } else {
                    defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseUrl,  "", false);
                }

                Glide.with(context).asBitmap().load(defaultImageUrl)
                        .into(profileImage);
            }

            // While Japanese is selected, the default locale is English only around the relative
            // time text and is then set back to the selected language code.
            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale.setDefault(new Locale("en"));
            }

            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                timeText.setVisibility(View.VISIBLE);
                timeIcon.setVisibility(View.VISIBLE);
                timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt()).longValue()));
            } else {
                timeText.setVisibility(View.GONE);
                timeIcon.setVisibility(View.GONE);
            }

            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale.setDefault(new Locale(helper.getStringPref("selected_language_code")));
            }

            String finalName = Name;
            // Replaces the listener onCreate set on the same avatar. It opens
            // AttendeeProfileActivity with the author's id, name, organisation and original image
            // URL, and does nothing when the author id is empty.
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "AllEventFeedAdapter");
                        intent.putExtra("name", finalName);
                        intent.putExtra("organisation", "" + feed.getUserId().getOrganisationName());
                        intent.putExtra("profileImg", feed.getUserId().getProfilePictures() != null ? ApiClient.baseUrl + "profile/orignal/" + feed.getUserId().getProfilePictures().getOrignal() : "");
                        intent.putExtra("targetId", feed.getUserId().getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Opens the system share chooser with shareText as plain text; nothing happens while shareText
     * is empty.
     */
    public void shareFeed() {
        if (!shareText.equalsIgnoreCase("")) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        }
    }

    /**
     * Receives actions on this screen's comments, and handles only comment_delete. position is the
     * comment's index in comments, and the feed argument is ignored in favour of this.feed. The
     * comment is removed, the count is recovered as in addComment and lowered by one, so 6 shown
     * becomes 5, and the type-specific list, the all-feeds list and each custom feed list get
     * comment_delete.
     */
    @Override
    public void onFeedAction(int position, String type, String action, Feed feed) {
        if (action.equalsIgnoreCase("comment_delete")) {
            // position must be within the list, since get throws for an index out of range.
            if (comments.get(position) != null) {
                comments.remove(position);
                if (commentAdapter != null) {
                    commentAdapter.notifyDataSetChanged();
                }

                String commentNo = "0";


                if (commentCount.isEmpty() || !commentCountText.getText().toString().equals(helper.formatTwoDigitNumberLocalized("" + commentCount))) {
                    if (this.feed != null && this.feed.getCommentCount() != null && !this.feed.getCommentCount().isEmpty() && commentCountText.getText().toString().equals(helper.formatTwoDigitNumberLocalized(this.feed.getCommentCount()))) {
                        commentNo = this.feed.getCommentCount();
                    }
                } else {
                    commentNo = commentCount;
                }


                commentCount = String.valueOf(Integer.parseInt(commentNo.trim()) - 1);


                commentCountText.setText(helper.formatTwoDigitNumberLocalized(commentCount));

                if (feedType.equalsIgnoreCase("PHOTO")) {
                    if (PhotoFeedFragment.feedUploadListener != null) {
                        PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("VIDEO")) {
                    if (VideoFeedFragment.feedUpdateListener != null) {
                        VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }

                if (feedType.equalsIgnoreCase("POLLS")) {
                    if (PollFeedFragment.feedPageListener != null) {
                        PollFeedFragment.feedPageListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }

                if (feedType.equalsIgnoreCase("INTRO")) {
                    if (IntroFeedFragment.loadListener != null) {
                        IntroFeedFragment.loadListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }

                if (feedType.equalsIgnoreCase("LINKS")) {
                    if (com.torritra.fragment.feed.EventFeedFragment.syncListener != null) {
                        com.torritra.fragment.feed.EventFeedFragment.syncListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("DISCUSSION")) {
                    if (DiscussionFeedFragment.feedActionListener != null) {
                        DiscussionFeedFragment.feedActionListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("SELFIE")) {
                    if (SelfieFeedFragment.uploadListener != null) {
                        SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }
                if (AllFeedFragment.feedListListener != null) {
                    AllFeedFragment.feedListListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                }
                if(EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0){
                    for(int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                        if(EventFeedFragment.customFeeds.get(i).uploadListener != null) {
                            EventFeedFragment.customFeeds.get(i).uploadListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the base context with LocaleHelper.setLocale, so resources resolve in the chosen
     * language from the start.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    /**
     * When ChatApplication, asked with this class's name, reports this class as the top activity,
     * the task's activities are finished and MainActivityWithSidePanel is started; otherwise back
     * behaves as normal.
     */
    @Override
    public void onBackPressed() {
        if (((ChatApplication) activity.getApplication()).getTopActivityClassName(FeedPostInfoActivity.class.getName()).equalsIgnoreCase(FeedPostInfoActivity.class.getName())) {
            finishAffinity();
            Intent intent = new Intent(FeedPostInfoActivity.this, MainActivityWithSidePanel.class);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Set-up order matters: helper and the locale come before setContentView; the static
     * registration, context, HTTP client and theme values before initViews; then the extras, the
     * per-type binding, and the first comment page.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // helper must exist before setContentView and initViews, which read its preferences.
        helper = new GeneralHelper(FeedPostInfoActivity.this);
        helper.setAppLocale(FeedPostInfoActivity.this, FeedPostInfoActivity.this);
        setContentView(R.layout.activity_feedpost_detail);
        pollEndText = getResources().getString(R.string.closed).toLowerCase();
        // Registers this instance in the static fields, where other code can reach it.
        FeedPostInfoActivity.activeEventListener = this;
        FeedPostInfoActivity.activeActionCallback = this;
        activity = this;
        context = getApplicationContext();
        httpClient = new OkHttpClient();
        httpClient.newBuilder().connectTimeout(30, TimeUnit.SECONDS);
        apiService = EventApiManager.getInstance(this);
        primaryColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        typeface = helper.loadFont(Utility.APP_FONT);
        // Lets the window draw the status bar background and, from API 21, sets it to the theme
        // colour while the layout extends under it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            Window window = FeedPostInfoActivity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(primaryColor);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        initViews();
        //getIntent
        if (getIntent().getExtras() != null) {
            // Extras are read in order, so a later key wins: type overrides screen_from, id
            // overrides feedId, and posttype overrides feedType. width, height and position must
            // be stored as ints, or getInt returns the defaults 0, 0 and -1.
            Bundle bundle = getIntent().getExtras();

            if (bundle.get("postedby") != null) {
                postedBy = bundle.getString("postedby", "");
                headerTitle.setText(getResources().getString(R.string.post_by_msg, postedBy));
            }
            if (bundle.get("target_id") != null) {
                targetId = bundle.getString("target_id", "");
            }
            if (bundle.get("screen_from") != null) {
                screenFrom = bundle.getString("screen_from", "");
            }
            if (bundle.get("type") != null) {
                screenFrom = bundle.getString("type", "");
            }
            if (bundle.get("feedId") != null) {
                feedId = feedId2 = bundle.getString("feedId", "");
            }
            if (bundle.get("cameFromScreen") != null) {
                cameFromScreen = bundle.getString("cameFromScreen", "");
            }
            if (bundle.get("isPinned") != null) {
                isPinned = bundle.getString("isPinned", "NO");
            }
            if (bundle.get("name") != null) {
                fullName = bundle.getString("name", "");
            }
            if (bundle.get("first_name") != null) {
                firstName = bundle.getString("first_name", "");
            }
            if (bundle.get("organization") != null) {
                organization = bundle.getString("organization", "");
            }
            if (bundle.get("posttime") != null) {
                postTime = bundle.getString("posttime", "");
            }
            if (bundle.get("profileimg") != null) {
                profileImageName = bundle.getString("profileimg", "");
            }
            if (bundle.get("feedType") != null) {
                feedType = bundle.getString("feedType", "");
            }
            if (bundle.get("id") != null) {
                feedId = feedId2 = bundle.getString("id", "");
            }
            if (bundle.get("posttype") != null) {
                feedType = bundle.getString("posttype", "");
            }
            if (bundle.get("image_sub_type") != null) {
                imageSubType = bundle.getString("image_sub_type", "");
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
                videoType = bundle.getString("videotype", "");
            }
            if (bundle.get("videourl") != null) {
                videoUrl = bundle.getString("videourl", "");
                // The NATIVE video URL from the extras is built on the EVENT_ID preference, while
                // loadFeed builds its URL on KEY_PROJECT_KEY.
                fullVideoUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoUrl;
            }
            if (bundle.get("introtype") != null) {
                this.introType = bundle.getString("introtype", "");
            }
            if (bundle.get("title") != null) {
                this.title = bundle.getString("title", "");
            }
            if (bundle.get("desc") != null) {
                description = bundle.getString("desc", "");
            }
            if (bundle.get("url") != null) {
                linkUrl = bundle.getString("url", "");
            }
            if (getIntent().getSerializableExtra("likedby") != null) {
                likedBy = (ArrayList<LikedBy>) getIntent().getSerializableExtra("likedby");
            }
            // A serialized feed supplies the image size when its width and height are present,
            // non-empty and not the text null.
            if (bundle.get("feedData") != null) {
                feed = (Feed) bundle.getSerializable("feedData");
                if (feed != null && feed.getImage() != null && feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty() && !feed.getImage().getWidth().equalsIgnoreCase("null")) {
                    imageWidth = Integer.valueOf(feed.getImage().getWidth());
                }
                if (feed != null && feed.getImage() != null && feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty() && !feed.getImage().getHeight().equalsIgnoreCase("null")) {
                    imageHeight = Integer.valueOf(feed.getImage().getHeight());
                }
            }

        }

        // For polls the caption becomes the translated question when the selected language has a
        // non-empty entry. When the map or the selected language is missing, the plain question is
        // used; a map without that language leaves the caption extra in place.
        if (feedType.equals("POLLS")) {
            if (feed != null && feed.getPollQuestionLang() != null && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty()) {
                String selectedLanguage = helper.getStringPref("selected_language");
                if (feed.getPollQuestionLang().containsKey(selectedLanguage) && feed.getPollQuestionLang().get(selectedLanguage) != null && !feed.getPollQuestionLang().get(selectedLanguage).isEmpty()) {
                    caption = feed.getPollQuestionLang().get(selectedLanguage);
                }
            } else if (feed != null && feed.getPollQuestion() != null) {
                caption = feed.getPollQuestion();
            }
        }

        // Only notification openings (notification_list or 1) fetch the post; other openings rely
        // on the extras and feedData.
        if (screenFrom.equalsIgnoreCase("notification_list") || screenFrom.equalsIgnoreCase("1")) {
            loadFeed(feedId);
        }


        if (feed != null) {
            postUserId = feed.getUserId().getId();
        }

        headerTitle.setTypeface(typeface);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // First card choice, from the extras' type; loadFeed may redo it later from the server's
        // type.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            rootView.setVisibility(View.GONE);
            photoHeader.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            pollResultLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);

            if (imageSubType.equalsIgnoreCase("MULTIPLE")) {
                photoCardImage.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                imageCount.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                imageProgressIndicator.setVisibility(View.GONE);
            } else {
                imageProgressIndicator.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                imageCount.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            }


        } else if (feedType.equals("DISCUSSION")) {
            photoHeader.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            pollResultLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        } else if (feedType.equals("VIDEO")) {
            photoHeader.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            introLayout.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            pollResultLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        } else if (feedType.equals("POLLS")) {
            photoHeader.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            pollResultLayout.setVisibility(View.VISIBLE);
            captionText.setVisibility(View.GONE);
        } else if (feedType.equals("INTRO")) {
            photoHeader.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            pollResultLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        } else if (feedType.equals("LINKS")) {
            photoHeader.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.VISIBLE);
            pollResultLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
        }
        // Header from the extras: first name plus is, the full name, the organisation with line
        // breaks turned into br tags for Html.fromHtml, and the post time.
        if (!firstName.trim().isEmpty()) {
            titleText.setText(Html.fromHtml(firstName) + " is");
        } else {
            titleText.setText("");
        }
        if (!fullName.isEmpty()) {
            nameText.setText(Html.fromHtml(fullName));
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
            timeIcon.setVisibility(View.VISIBLE);
        }

        // Placeholder avatar built from the first letter of the name
        if (!fullName.trim().equals("") && GeneralHelper.containsLetters("" + fullName.trim().charAt(0))) {
            String name = "" + fullName.trim().charAt(0);
            avatarUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, name.toUpperCase(), true);
        } else {
            avatarUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }


        // With a profile image name, its thumbnail on the image base URL loads with the letter
        // placeholder as a thumbnail request; otherwise the placeholder loads alone.
        if (!avatarUrl.isEmpty()) {
            RequestBuilder<Bitmap> avatarRequest;
            if (!profileImageName.isEmpty()) {
                avatarRequest = Glide
                        .with(context)
                        .asBitmap()
                        .load(ApiClient.baseImageUrl + "profile/thumb/" + profileImageName);
            } else {
                avatarRequest = Glide.with(context).asBitmap().load(avatarUrl);
            }
            avatarRequest.thumbnail(Glide.with(context).asBitmap().load(avatarUrl)).into(profileImage);
        } else if (!profileImageName.isEmpty()) {
            Glide.with(context).asBitmap().load(profileImageName).into(profileImage);
        }
        // Normalises the intro type to LOOK or OFFER and sets the matching label and icon.
        if (introType != null && introType.equalsIgnoreCase("LOOK")) {
            introType = "LOOK";
            introLabel.setText(getResources().getString(R.string.looking_for));
            introTypeIcon.setImageResource(R.drawable.looking_for_icon);
        } else if (introType != null && introType.equalsIgnoreCase("OFFER")) {
            introType = "OFFER";
            introLabel.setText(getResources().getString(R.string.offering));
            introTypeIcon.setImageResource(R.drawable.offering_icon);
        }
        // Intro posts show their caption in captionIntroText, other types in captionText.
        if (feedType.equals("INTRO")) {
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.VISIBLE);
        } else {
            captionText.setVisibility(View.VISIBLE);
            captionIntroText.setVisibility(View.GONE);
        }
        // Mention markup is replaced by the plain name and hashtags are collected, then
        // setClickableTags makes both tappable. For intro posts the interest row opens
        // FeedLikeListActivity with a fixed Interests title.
        if (!caption.isEmpty()) {
            if (feedType.equals("INTRO")) {
                captionIntroText.setVisibility(View.VISIBLE);
                captionIntroText.setText(caption);
                ArrayList<String> mentionList = helper.parseMentions(caption);
                // Replace @{name:id:...} mention markup with the plain name
                for (int i = 0; i < mentionList.size(); i++) {
                    String name = mentionList.get(i).split("~~~")[0];
                    String id = mentionList.get(i).split("~~~")[1];
                    String pattern = "@\\{" + Pattern.quote(name) + ":id:" + Pattern.quote(id) + "\\}";
                    captionIntroText.setText(captionIntroText.getText().toString().replaceAll(pattern, Matcher.quoteReplacement(name)));
                }
                List<String> hashTagList = helper.extractHashtags(caption.trim());
                mentionList.addAll(hashTagList);
                helper.setClickableTags(captionIntroText.getText().toString(), mentionList, captionIntroText);
                captionIntroText.setMovementMethod(LinkMovementMethod.getInstance());
                detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedId != null && !feedId.isEmpty()) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", feedId);
                            intent.putExtra("title",  "Interests");
                            startActivity(intent);
                        }
                    }
                });
            } else {
                captionText.setVisibility(View.VISIBLE);
                captionText.setText(caption);
                ArrayList<String> mentionList = helper.parseMentions(caption.trim());
                for (int i = 0; i < mentionList.size(); i++) {
                    String name = mentionList.get(i).split("~~~")[0];
                    String id = mentionList.get(i).split("~~~")[1];
                    String pattern = "@\\{" + Pattern.quote(name) + ":id:" + Pattern.quote(id) + "\\}";
                    captionText.setText(captionText.getText().toString().replaceAll(pattern, Matcher.quoteReplacement(name)));
                }
                List<String> hashTagList = helper.extractHashtags(caption.trim());
                mentionList.addAll(hashTagList);
                helper.setClickableTags(captionText.getText().toString(), mentionList, captionText);
                captionText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            captionText.setText("");
            pollQuestionText.setText("");
            captionIntroText.setText("");
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.GONE);
        }
        // Polls show the caption, which is the question chosen above, in pollQuestionText with the
        // same mention and hashtag handling.
        if (feedType.equals("POLLS")) {
            pollQuestionText.setText(caption.trim());
            ArrayList<String> mentionList = helper.parseMentions(caption.trim());
            for (int i = 0; i < mentionList.size(); i++) {
                String name = mentionList.get(i).split("~~~")[0];
                String id = mentionList.get(i).split("~~~")[1];
                String pattern = "@\\{" + Pattern.quote(name) + ":id:" + Pattern.quote(id) + "\\}";
                pollQuestionText.setText(pollQuestionText.getText().toString().replaceAll(pattern, Matcher.quoteReplacement(name)));
            }
            List<String> hashTagList = helper.extractHashtags(caption.trim());
            mentionList.addAll(hashTagList);
            helper.setClickableTags(pollQuestionText.getText().toString(), mentionList, pollQuestionText);
            pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
            captionText.setVisibility(View.GONE);
            pollQuestionText.setVisibility(View.VISIBLE);
        }
        // Counts come from the extras, or 00 when they are empty.
        commentCountText.setText(!commentCount.isEmpty() ? helper.formatTwoDigitNumberLocalized(commentCount) : helper.formatTwoDigitNumberLocalized("00"));
        likeCountText.setText(!likeCount.isEmpty() ? helper.formatTwoDigitNumberLocalized("" + likeCount) : helper.formatTwoDigitNumberLocalized("00"));

        if (feedType.equals("VIDEO")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }

        if (!description.isEmpty()) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(Html.fromHtml(description));
        } else {
            descText.setText("");
            descText.setVisibility(View.GONE);
        }
        if (!title.isEmpty()) {
            linkTitle.setVisibility(View.VISIBLE);
            linkTitle.setText(Html.fromHtml(title));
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

        // Images load only when an image URL came in the extras or the post is MULTIPLE. A
        // MULTIPLE photo with a feed image list uses the pager; other photos use the single photo
        // view sized by getDialogWidth.
        if (!imageUrl.isEmpty() || imageSubType.equalsIgnoreCase("MULTIPLE")) {
            if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
                if (imageSubType.equalsIgnoreCase("MULTIPLE") && feed != null && feed.getImageList() != null && feed.getImageList().size() > 0) {
                    setupImageSlider(feed.getImageList());
                } else {
                    photoCardImage.getLayoutParams().height = helper.getDialogWidth(activity,
                            imageHeight,
                            imageWidth);
                    GlideImageLoader glideImageLoader = new GlideImageLoader(photoCardImage, imageProgressIndicator);
                    glideImageLoader.load2(imageUrl, requestOptions, activity, context);
                }
            } else if (feedType.equals("VIDEO")) {
                // Video thumbnails use the video placeholder and error images, set on the shared
                // requestOptions.
                requestOptions.placeholder(R.drawable.default_bg_feed).error(R.drawable.no_video).priority(Priority.HIGH);
                videoThumbnail.getLayoutParams().height = helper.getDialogWidth(activity,
                        imageHeight,
                        imageWidth);
                webView.getLayoutParams().height = helper.getDialogWidth(activity,
                        imageHeight,
                        imageWidth);
                GlideImageLoader glideImageLoader = new GlideImageLoader(videoThumbnail, videoProgressIndicator);
                glideImageLoader.load2(imageUrl, requestOptions, activity, context);
            } else if (feedType.equals("LINKS")) {

                if (imageUrl != null && !imageUrl.isEmpty()) {
                    linkImage.setVisibility(View.VISIBLE);
                    GlideImageLoader glideImageLoader = new GlideImageLoader(linkImage, linkUrlRoundProgress);
                    glideImageLoader.load2(imageUrl, requestOptions, activity, context);
                } else {
                    linkImage.setVisibility(View.GONE);
                }
            }
        }
        // Intro posts replace the heart row with the interest button. The author, checked against
        // the USER_ID preference, gets no button and, when the like count is above 0, sees 1
        // person showed interest or N people showed interest.
        if (feedType.equals("INTRO")) {
            likeLayout.setVisibility(View.GONE);
            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                interestButton.setText(getResources().getString(R.string.interested));
            } else {
                interestButton.setText(getResources().getString(R.string.i_m_interested));
            }
            ArrayList<LikedBy> likedByList = new ArrayList<>();
            if (feed != null) {
                boolean isPostedByMe = false;
                if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                    interestButton.setVisibility(View.GONE);
                    isPostedByMe = true;
                } else {
                    interestButton.setVisibility(View.VISIBLE);
                }
                if (isPostedByMe && feed.getLikes() != null && !feed.getLikes().isEmpty() && !feed.getLikes().equalsIgnoreCase("0")) {
                    detailLayout.setVisibility(View.VISIBLE);
                    if (feed.getLikes().equalsIgnoreCase("1")) {
                        interestCountText.setText(feed.getLikes() + " " + getResources().getString(R.string.person_showed_interest));
                    } else {
                        interestCountText.setText(feed.getLikes() + " " + getResources().getString(R.string.people_showed_interest));
                    }
                } else {
                    detailLayout.setVisibility(View.GONE);
                }

            }
        } else {
            likeLayout.setVisibility(View.VISIBLE);
            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                likeIcon.setImageResource(R.drawable.heart_red);
                likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            } else {
                likeIcon.setImageResource(R.drawable.heart_grey);
                likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
            }
        }
        // The heart flips the like state at once, with a missing state counted as NO, and then
        // calls toggleLike, which restores the icon if the request fails. Offline it shows a toast
        // and changes nothing.
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkUtils.isConnected(context)) {
                    if (feed != null) {
                        if (feed.getIsLiked() == null) {
                            feed.setIsLiked("NO");
                        }
                        if (feed.getIsLiked().equals("YES")) {
                            isLiked = "NO";
                            feed.setIsLiked("NO");
                            likeIcon.setImageResource(R.drawable.heart_grey);
                            likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        } else {
                            isLiked = "YES";
                            feed.setIsLiked("YES");
                            likeIcon.setImageResource(R.drawable.heart_red);
                            likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        }
                        toggleLike("heart", null, likeCountText, feedId, isLiked);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));
                }
            }
        });
        // The interest button flips the same state and its text, then calls toggleLike. With no
        // feed it shows the internet error text.
        interestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed != null) {
                    if ("YES".equals(feed.getIsLiked())) {
                        isLiked = "NO";
                        feed.setIsLiked("NO");
                        interestButton.setText(getResources().getString(R.string.i_m_interested));
                    } else {
                        isLiked = "YES";
                        feed.setIsLiked("YES");
                        interestButton.setText(getResources().getString(R.string.interested));
                    }
                    toggleLike("interest", interestButton, likeCountText, feedId, isLiked);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));
                }
            }
        });
        // Opens the photo full screen with the caption's mentions as plain names. For MULTIPLE
        // posts it also passes each image URL and the pager's current page.
        photoCardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!imageUrl.isEmpty() || imageSubType.equalsIgnoreCase("MULTIPLE")) {
                    String caption = captionText.getText().toString();
                    ArrayList<String> mentionList = helper.parseMentions(caption);
                    for (int i = 0; i < mentionList.size(); i++) {
                        String name = mentionList.get(i).split("~~~")[0];
                        String id = mentionList.get(i).split("~~~")[1];
                        String pattern = "@\\{" + Pattern.quote(name) + ":id:" + Pattern.quote(id) + "\\}";
                        caption = caption.replaceAll(pattern, Matcher.quoteReplacement(name));
                    }
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("caption", caption);
                    if ((feedType.equals("PHOTO") || feedType.equals("SELFIE")) && imageSubType.equalsIgnoreCase("MULTIPLE")) {
                        if (feed != null && feed.getImageList() != null && feed.getImageList().size() > 0) {
                            intent.putExtra("image_type", "MULTIPLE");
                            intent.putExtra("position", viewPager.getCurrentItem());
                            intent.putExtra("image_urls", (ArrayList<String>) feed.getImageList());
                        }
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (videoType != null && !videoType.isEmpty()) {
                    if (videoType.equalsIgnoreCase("FACEBOOK") || videoType.equalsIgnoreCase("VIMEO")) {
                        if (videoUrl != null && !videoUrl.equals("")) {
                            String url = videoUrl;
                            if (url != null && !url.isEmpty()) {
                                if (!url.startsWith("http://") && !url.startsWith("https://"))
                                    url = "http://" + url;

                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    context.startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else if (videoType.equalsIgnoreCase("NATIVE")) {
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            String urls = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoUrl;
                            fullVideoUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.EVENT_ID) + "/videos/" + videoUrl;
                            Intent intent = new Intent(context, FullScreenVideoPlay.class);
                            intent.putExtra("videoUrl", urls);
                            intent.putExtra("camefrom", "native");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else if (videoType.equalsIgnoreCase("YOUTUBE")) {
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            fullVideoUrl = videoUrl;
                            playIcon.setVisibility(View.GONE);
                            photoCardImage.setVisibility(View.GONE);
                            videoThumbnail.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            webViewProgressBar.setVisibility(View.VISIBLE);
                            loadWebContent(webView, videoUrl);
                        }

                    } else {
                        if (videoUrl != null && !videoUrl.equals("")) {

                            String url = videoUrl;
                            if (url != null && !url.isEmpty()) {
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
                }

            }
        });
        // Opens the author's profile from the extras' name, organisation, image and target id;
        // bindUserHeader may later replace this listener.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", fullName);
                intent.putExtra("organisation", "" + organization);
                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/thumb/" + profileImageName);
                intent.putExtra("targetId", targetId);
                context.startActivity(intent);
            }
        });

        // Total votes from the options' hits, so hits of 2 and 1 give 3 votes. The label and the
        // closed check then work as in loadFeed, with the result stored in isPollClosed.
        int totalHits = 0;
        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
            for (int i = 0; i < feed.getOption().size(); i++) {
                if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty()) {
                    totalHits = totalHits + Integer.valueOf(feed.getOption().get(i).getHits());
                }
            }
        }
        pollEndText = getResources().getString(R.string.closed).toLowerCase();
        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
            pollEndText = helper.formatVoteRemaining(FeedPostInfoActivity.this, Long.valueOf(feed.getPollEndMilli()));
        } else {
            pollEndText = getResources().getString(R.string.closed).toLowerCase();
        }
        if (totalHits == 1) {
            voteCountText.setText(totalHits + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
        } else {
            voteCountText.setText(totalHits + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
        }
        isPollClosed = pollEndText.equalsIgnoreCase(getResources().getString(R.string.closed).toLowerCase());
        if (feedType.equalsIgnoreCase("POLLS")) {
            if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                pollLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                populatePollOptions(feed, pollRadioGroup, isPollClosed, feedPosition);
            } else {
                pollLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                populatePollOptions(feed, pollLayout, isPollClosed, feedPosition);
            }
        }

        // The same five-line checks as at the end of loadFeed, run after the first layout.
        captionText.post(new Runnable() {
            @Override
            public void run() {
                if (captionText.getLineCount() > 5) {
                    captionToggle.setText(getResources().getString(R.string.less));
                    captionToggle.setVisibility(View.VISIBLE);
                } else {
                    captionToggle.setVisibility(View.GONE);
                }
            }
        });
        captionIntroText.post(new Runnable() {
            @Override
            public void run() {
                if (captionIntroText.getLineCount() > 5) {
                    expandIntroText.setText(getResources().getString(R.string.read_more));
                    expandIntroText.setVisibility(View.VISIBLE);
                } else {
                    expandIntroText.setVisibility(View.GONE);
                }
            }
        });

        // Toggles between five lines and the full text. Tapping less collapses the caption to five
        // lines and shows more; tapping more expands it to every line and shows less.
        captionToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (captionToggle.getText().equals(getResources().getString(R.string.less))) {
                    captionText.setMaxLines(5);
                    captionText.setSelected(false);
                    captionToggle.setText(getResources().getString(R.string.more));
                } else {
                    captionText.setSelected(true);
                    captionText.setMaxLines(Integer.MAX_VALUE);
                    captionToggle.setText(getResources().getString(R.string.less));
                }
            }
        });

        // The same toggle for the intro caption. Its first label is read more, which is not less,
        // so the first tap expands.
        expandIntroText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandIntroText.getText().equals(getResources().getString(R.string.less))) {
                    captionIntroText.setMaxLines(5);
                    captionIntroText.setSelected(false);
                    expandIntroText.setText(getResources().getString(R.string.more));
                } else {
                    captionIntroText.setSelected(true);
                    captionIntroText.setMaxLines(Integer.MAX_VALUE);
                    expandIntroText.setText(getResources().getString(R.string.less));
                }
            }
        });

        // Loads the first comment page; scrolling loads the rest.
        loadComments(String.valueOf(commentPage));

    }

    /**
     * Builds the menu from the post and the user. Pin is titled unpin when isPinned is 1 or YES,
     * and share shows only for VIDEO. The author can delete, and can also pin if the role
     * preference is ADMIN. Anyone else can report, and an admin can also delete and pin. After a
     * failed or offline load it returns false, so no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_detail, menu);
        MenuItem menu_delete = menu.findItem(R.id.action_delete);
        MenuItem menu_report = menu.findItem(R.id.action_report);
        MenuItem menu_pin = menu.findItem(R.id.action_pin_post);
        MenuItem menu_share = menu.findItem(R.id.action_share);
        if (!isDeleted) {

            if (isPinned.equalsIgnoreCase("1") || isPinned.equalsIgnoreCase("YES")) {
                menu_pin.setTitle(getResources().getString(R.string.unpin_post));
            } else {
                menu_pin.setTitle(getResources().getString(R.string.pin_post));
            }

            if (feedType.equalsIgnoreCase("VIDEO")) {
                menu_share.setVisible(true);
            } else {
                menu_share.setVisible(false);
            }

            String role = helper.getStringPref(Utility.KEY_USER_ROLE);
            boolean isUserPost = userId.equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID));
            boolean isAdmin = role.equalsIgnoreCase("ADMIN");

            //For Post, User can Delete and Report and ADMIN can Delete and Pin Post
            if (isUserPost) {
                // Author: delete always, pin only for admins, never report.
                if (isAdmin) {
                    menu_pin.setVisible(true);
                } else {
                    menu_pin.setVisible(false);
                }
                menu_delete.setVisible(true);
                menu_report.setVisible(false);
            } else {
                if (isAdmin) {
                    menu_delete.setVisible(true);
                    menu_pin.setVisible(true);
                } else {
                    menu_pin.setVisible(false);
                    menu_delete.setVisible(false);
                }
                menu_report.setVisible(true);
            }
            return super.onCreateOptionsMenu(menu);
        } else {
            return false;
        }
    }

    /**
     * Each menu action first checks for a network and otherwise shows the internet error. Pin uses
     * feedId and isPinned, delete and report open their dialogs, and share opens the chooser.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                if (ConnectivityHelper.isNetworkAvailable(activity)) {
                    showDeleteDialog();
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.action_report:
                if (ConnectivityHelper.isNetworkAvailable(activity)) {
                    showReportDialog();
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.action_pin_post:
                if (ConnectivityHelper.isNetworkAvailable(activity)) {
                    togglePin(feedId, isPinned);
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.action_share:
                if (ConnectivityHelper.isNetworkAvailable(activity)) {
                    shareFeed();
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, getResources().getString(R.string.internet_err));
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the saved language again and sets the white back arrow each time the screen comes
     * back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);

        if (toolbar != null) {
            Drawable backIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
            backIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(backIcon);
        }
    }

    // Loads the poll results of a feed, shows them and passes the updated feed on to the feed lists.
    class PollResultTask extends AsyncTask<String, String, String> {
        /**
         * Plain poll question, matched against custom feed values in onPostExecute.
         */
        private String pollQuestion = "";
        /**
         * The constructor arguments go straight to submitPollVote, so postId holds the poll type
         * (CHECKBOX or RADIO), pollId the feed id and authToken the option id.
         */
        private String postId;
        private String pollId;
        private String authToken;
        private Feed feed;
        private int position;

        /**
         * Keeps the feed and its list position, and copies the plain poll question, which stays
         * empty when there is none.
         */
        public PollResultTask(String postId, String pollId, String authToken, Feed feed, int position) {
            this.postId = postId;
            this.pollId = pollId;
            this.authToken = authToken;
            this.feed = feed;
            this.position = position;
            if (feed != null && feed.getPollQuestion() != null) {
                pollQuestion = feed.getPollQuestion();
            }
        }

        /**
         * Runs on a background thread. It posts the vote, and when the reply has status 200 and
         * data, it replaces the feed's poll results with one entry for each option whose id
         * appears in data. Data of a: 60 and b: 40 gives results a at 60 and b at 40. An empty or
         * unparsable reply leaves the results unchanged, and the raw reply is returned.
         */
        @Override
        protected String doInBackground(String... params) {
            String response = FeedPostInfoActivity.this.submitPollVote(postId, pollId, authToken);
            if (!response.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("status")) {
                        object.getString("status");
                        if (object.getString("status").equalsIgnoreCase("200") && object.has("data")) {
                            JSONObject data = object.getJSONObject("data");
                            List<PollResult> results = new ArrayList<>();
                            for (int i = 0; i < feed.getOption().size(); i++) {
                                String optionId = feed.getOption().get(i).getId();
                                if (data.has(optionId)) {
                                    PollResult result = new PollResult();
                                    result.setId(optionId);
                                    result.setValue(data.getString(optionId));
                                    results.add(result);
                                }
                            }
                            feed.setPollResult(results);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        /**
         * Runs on the UI thread whatever the reply. It redraws the options with the current
         * results, using isLoading as the poll-ended flag, then notifies the poll list, the
         * all-feeds list and matching custom feed lists.
         */
        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // feed must be non-null here; its poll type picks the builder.
            boolean isRadio = feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO");
            int i = 0;
            if (isRadio) {
                pollLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                populatePollOptions(feed, pollRadioGroup, isLoading, position);
            } else {
                pollLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                populatePollOptions(feed, pollLayout, isLoading, position);
            }
            SocketEventListener pollListener = PollFeedFragment.jsonResponseListener;
            if (pollListener != null) {
                pollListener.onFeedUpdated(position, feed);
            }
            SocketEventListener allListener = AllFeedFragment.socketListener;
            if (allListener != null) {
                allListener.onFeedUpdated(position, feed);
            }
            String currentFeedType;
            if (feed != null && feed.getFeedType() != null) {
                currentFeedType = feed.getFeedType();
            } else {
                currentFeedType = "";
            }
            // A custom list hears the update when it has a socket listener and either its feedType
            // is ADMIN, its feedType equals this feed's type, or its feedValue occurs in the poll
            // question. For example, a feedValue of #expo matches the question Visit #expo.
            ArrayList<FeedFragment> fragments = EventFeedFragment.customFeeds;
            if (fragments != null && fragments.size() > 0) {
                for (; i < EventFeedFragment.customFeeds.size(); i++) {
                    FeedFragment fragment = EventFeedFragment.customFeeds.get(i);
                    if (fragment.socketEventListener != null && pollQuestion != null && (fragment.feedType != null && (fragment.feedType
                            .equalsIgnoreCase("ADMIN")
                            || !fragment.feedType.isEmpty() && !currentFeedType.isEmpty() && fragment.feedType.equals(currentFeedType))
                            || fragment.feedValue != null && !pollQuestion.isEmpty() && pollQuestion.contains(fragment.feedValue))) {
                        fragment.socketEventListener.onFeedUpdated(position, feed);
                    }
                }
            }
        }
    }
}
