package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.g.FeedActionListener3;
import com.torritra.g.FeedActionListener4;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import okhttp3.OkHttpClient;

/**
 * Shows one feed post fetched by id and switches between the photo, video, poll, intro and link
 * layouts according to the feed type the server returns.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    private TextView interestCountText;
    private RelativeLayout detailLayout;
    private ImageView likeIcon;
    private ImageView timeIcon;
    // fetched data
    private Feed feed;
    private RadioGroup radioGroup;
    private ImageView emptyIcon;
    private TextView emptyText;
    private LinearLayout pollLayout;
    private LinearLayout errorLayout;
    private TextView voteCountText;
    private TextView pollQuestionText;
    private ImageView photoImage;
    private OkHttpClient httpClient;
    private ImageView playButton;
    private RequestOptions requestOptions;
    ColorStateList colorStateList;
    private ProgressBar loadingBar;
    private ImageView videoImage;
    private TwoLevelCircularProgressBar videoLoadingIndicator;
    private TwoLevelCircularProgressBar imageLoadingIndicator;
    private TwoLevelCircularProgressBar progressBarLink;
    private Activity activity;
    private WebView videoWebView;
    private View rootView;
    private Context context;
    private TextView bodyText;
    private ProgressBar progressBar;
    private ImageView avatarImage;
    private ViewPager imagePager;
    private EventApiManager apiService;
    private TextView captionIntroText;
    private ScrollingPagerIndicator pagerIndicator;
    private GeneralHelper helper;
    private TextView introLabel;
    private TextView imageCountText;
    private ImageView imageLink;
    private TextView titleTextLink;
    private TextView descTextLink;
    private TextView commentTextLink;
    private TextView headerTitle;
    private TextView captionToggle;
    private TextView expandIntroText;
    private LinearLayout headerContainer;
    private LinearLayout footerContainer;
    private LinearLayout introLayout;
    private LoadingDialog sessionHelper;
    private LinearLayout optionsLayout;
    private TextView nameText;
    private LinearLayout resultsLayout;
    private TextView titleText;
    private TextView timeText;
    private TextView captionText;
    private TextView commentCountText;
    private TextView likeCountText;
    /**
     * Set to true when the poll text reads as closed, and passed as the closed flag to the poll
     * option builders.
     */
    boolean isLoading = false;
    // member variables
    private String fullName = "";
    private String feedId = "";
    private String feedType = "";
    private String imageSubType = "";
    private String imageUrl = "";
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Stays -1 on this screen and is handed unchanged to the poll option builders.
     */
    private int feedPosition = -1;
    /**
     * Holds "YES" or "NO" as text, not a boolean, following the server's like flag.
     */
    private String isLiked = "NO";
    private String shareText = "";
    private String shareTextTitle;
    private String linkUrlValue;
    private String desc;
    private String profileImage;
    /**
     * Normalised to "YES" or "NO" after each successful load.
     */
    private String isPinned;
    private List<Comment> comments;
    private String pollEndText;
    /**
     * Set on every failure path before invalidateOptionsMenu, so the rebuilt menu can react to a
     * post that could not be shown.
     */
    private boolean isDeleted;

    /**
     * Fetches the post with the "get_feed" call and fills the layout for its type. With no
     * connection it shows the offline error and makes no request. Failures and non-200 statuses
     * show the not-found state.
     */
    public void loadFeed(String feedId) {
        emptyText.setText("");
        if (!NetworkUtils.isConnected(activity)) {
            // Set before invalidateOptionsMenu so the menu that rebuilds afterwards already sees
            // the error state.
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
        // Sends the feedType field, not a parameter. After the first success this field holds the
        // server's type, so a reload sends the last fetched type.
        bodyParameterClass.feedType = feedType;
        // Puts back the normal empty icon and hides the error before the request, so a retry after
        // an offline error does not keep the internet icon on screen.
        emptyIcon.setImageResource(R.drawable.event_feed_empty_icon);
        errorLayout.setVisibility(View.GONE);

        apiService.refetchMainResponse(activity, "get_feed", bodyParameterClass, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                if (response != null) {
                    if (response.getStatus() != null && response.getStatus() == 200) {

                        if (response.getData() != null) {

                            // Saves the role only when it is present and non-empty, so an empty
                            // value never overwrites a role that was stored earlier.
                            if (response.getData().getUserRole() != null && !response.getData().getUserRole().equalsIgnoreCase("")) {
                                helper.saveEncryptedPref(Utility.KEY_USER_ROLE, response.getData().getUserRole());
                            }

                            feed = response.getData().getFeed();

                            if (feed != null) {
                                // Overwrites the field with the server's type. Later checks, such
                                // as the poll check further down, read this value.
                                feedType = feed.getFeedType();

                                bindUserHeader(feed);
                                // Rebuilds the menu now that feed is set, so menu items can depend
                                // on the loaded post.
                                invalidateOptionsMenu();

                                if (feed.getUserId() != null) {
                                    if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                                        // fullName is built from the first name plus an optional
                                        // last name. For example, "Ann" and "Lee" give "Ann Lee".
                                        fullName = feed.getUserId().getFirstName();
                                        titleText.setVisibility(View.VISIBLE);
                                        // Html.fromHtml turns the name into plain text before "
                                        // is" is appended. For example, "Ann" shows as "Ann is".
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

                                // Formatted even when fullName is empty, so the header then shows
                                // the message with a blank name.
                                headerTitle.setText(getResources().getString(R.string.post_by_msg, fullName));
                                if (!fullName.isEmpty()) {
                                    nameText.setText(Html.fromHtml(fullName));
                                } else {
                                    nameText.setText("");
                                }

                                if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {

                                    captionText.setVisibility(View.VISIBLE);
                                    captionText.setText(feed.getInfo().trim());
                                    // Each entry returned here is read as "name~~~id". Every entry
                                    // must contain "~~~", or the [1] index below throws.
                                    ArrayList<String> mResultSet = helper.parseMentions(feed.getInfo().trim());
                                    // Replace "@{name:id:...}" mention tokens with the plain name
                                    for (int i = 0; i < mResultSet.size(); i++) {
                                        String name = mResultSet.get(i).split("~~~")[0];
                                        // Name and id are placed into the regex as they are, so
                                        // any regex characters in them are read as pattern syntax.
                                        // For example, the entry "Ann~~~42" matches
                                        // "@{Ann:id:42}".
                                        String pattern = "@\\{" + name + ":id:" + mResultSet.get(i).split("~~~")[1] + "\\}";
                                        // Works on the text already shown, so each pass builds on
                                        // the replacements made before it.
                                        captionText.setText(captionText.getText().toString().replaceAll(pattern, name));
                                    }
                                    // Hashtags are taken from the untrimmed original text and
                                    // added after the mention replacement. The tag list then holds
                                    // both mention entries and hashtags.
                                    mResultSet.addAll(helper.extractHashtags(feed.getInfo()));
                                    // Uses the displayed text, in which mentions now read as plain
                                    // names, so the clickable spans are placed on those names.
                                    helper.setClickableTags(captionText.getText().toString(), mResultSet, captionText);
                                    // Without LinkMovementMethod the clickable spans would draw
                                    // but would not react to taps.
                                    captionText.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {

                                    captionText.setText("");
                                    captionText.setVisibility(View.GONE);
                                }

                                // The pin flag is accepted as "1" or "YES" in any case. A null or
                                // any other value counts as not pinned.
                                if (feed.getIsPinned() != null && (feed.getIsPinned().equalsIgnoreCase("1") ||
                                        feed.getIsPinned().equalsIgnoreCase("YES"))) {
                                    isPinned = "YES";
                                } else {
                                    isPinned = "NO";
                                }

                                if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                                    // Pads single digits with a zero: "7" becomes "07" and "12"
                                    // stays "12". A value that is not a number makes
                                    // Integer.valueOf throw.
                                    String count = Integer.valueOf(feed.getCommentCount()) < 10 ? "0" : "";
                                    count += feed.getCommentCount() + "";
                                    commentCountText.setText(helper.formatTwoDigitNumberLocalized(count));
                                } else {
                                    commentCountText.setText(helper.formatTwoDigitNumberLocalized("0"));
                                }

                                if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                                    // Same padding as the comment count, with the test written the
                                    // other way round. "3" becomes "03".
                                    String count = Integer.valueOf(feed.getLikes()) >= 10 ? "" : "0";
                                    count += feed.getLikes() + "";
                                    likeCountText.setText(helper.formatTwoDigitNumberLocalized(count));
                                } else {
                                    likeCountText.setText(helper.formatTwoDigitNumberLocalized("0"));
                                }

                                if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                    isLiked = "YES";
                                    likeIcon.setImageResource(R.drawable.heart_red);
                                    // Color.parseColor throws if the stored app colour is missing
                                    // or is not a valid colour string.
                                    likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.APP_MAIN_COLOR_CODE_KEY)));
                                } else {
                                    isLiked = "NO";
                                    likeIcon.setImageResource(R.drawable.heart_grey);
                                    likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                }

                                // getFeedType() is called with no null check, so the post must
                                // carry a type to get past this point.
                                if (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE")) {
                                    rootView.setVisibility(View.GONE);
                                    headerContainer.setVisibility(View.VISIBLE);
                                    footerContainer.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.GONE);
                                    optionsLayout.setVisibility(View.GONE);
                                    resultsLayout.setVisibility(View.GONE);
                                    captionText.setVisibility(View.VISIBLE);

                                    // Updated only when the server sends a value. Otherwise the
                                    // field keeps what it held before, which is "" on the first
                                    // load.
                                    if (feed.getImageSubType() != null && !feed.getImageSubType().isEmpty()) {
                                        imageSubType = feed.getImageSubType();
                                    }

                                    // "MULTIPLE" shows the pager with its count and indicator.
                                    // Anything else shows a single image with its own loading
                                    // indicator.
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
                                        // The creation time must be a numeric string, or
                                        // Long.valueOf throws.
                                        timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                        timeIcon.setVisibility(View.GONE);
                                    }

                                    // Sets the default back to the selected language code, not to
                                    // whatever default was in place before. This must stay paired
                                    // with the switch above. Locale.setDefault is process-wide, so
                                    // other formatting that runs meanwhile also sees English.
                                    if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                                        Locale myLocale = new Locale(helper.getStringPref("selected_language_code"));
                                        Locale.setDefault(myLocale);
                                    }

                                    // Reset so that a post without dimensions does not reuse the
                                    // previous post's size.
                                    imageHeight = 0;
                                    imageWidth = 0;

                                    if (imageSubType.equalsIgnoreCase("MULTIPLE") &&
                                            feed != null &&
                                            feed.getImageList() != null &&
                                            feed.getImageList().size() > 0) {
                                        // The pager is used only when there is at least one image.
                                        // A "MULTIPLE" post with an empty list falls through to
                                        // the single image.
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

                                        // When the server sends no dimensions, 0 is passed for
                                        // width or height.
                                        photoImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);

                                        if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                                            // Full image path is base URL + "feed/" + project key
                                            // + "/" + original file name. For example, key P1 and
                                            // "a.jpg" give "feed/P1/a.jpg" after the base.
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

                                    // Reset for the same reason as in the photo branch, so that
                                    // missing dimensions fall back to 0 and not to the last post's
                                    // size.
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

                                    // The thumbnail and the web view get the same height, so
                                    // replacing the thumbnail with the player keeps the layout
                                    // height.
                                    videoImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                                    videoWebView.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);

                                    if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {
                                        GlideImageLoader glideImageLoader;
                                        if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                            // Native video thumbnails are served from the
                                            // project's "videos/thumb/" path. For the other
                                            // subtypes imageUrl is already a full URL.
                                            imageUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_PROJECT_KEY) + "/videos/thumb/" + feed.getImageUrl();
                                            // Changes the shared requestOptions in place, so this
                                            // placeholder and error image stay on it for any later
                                            // load that reuses the same instance.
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

                                    // Captures this post for the listener, so a tap acts on the
                                    // post that was bound even if a later load replaces the feed
                                    // field.
                                    final Feed clickedFeed = feed;
                                    playButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Connectivity is checked again on each tap because
                                            // the post may have loaded while the device was
                                            // online.
                                            if (!NetworkUtils.isConnected(activity)) {
                                                ViewGroup contentRoot = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                helper.showToast(contentRoot, context.getResources().getString(R.string.internet_err));
                                                return;
                                            }

                                            // A null video subtype makes the tap do nothing.
                                            // Unknown subtypes are ignored as well.
                                            if (clickedFeed.getVideoSubType() != null) {

                                                if (clickedFeed.getVideoSubType().equalsIgnoreCase("FACEBOOK")
                                                        || clickedFeed.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                                    String url = clickedFeed.getVideo();

                                                    if (url != null && !url.isEmpty()) {
                                                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                            url = "http://" + url;
                                                        // startActivity throws when no app can open the URL.
                                                        // The exception is caught and logged, so the tap
                                                        // then has no visible effect.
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
                                                        // shareText holds the same URL that is handed to the
                                                        // player.
                                                        shareText = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_PROJECT_KEY) + "/videos/" + clickedFeed.getVideo();
                                                        Intent intent = new Intent(context, FullScreenVideoPlay.class);
                                                        intent.putExtra("videoUrl", videoUrl);
                                                        intent.putExtra("camefrom", "native");
                                                        // Starting an activity from a Context that is not an
                                                        // Activity requires FLAG_ACTIVITY_NEW_TASK.
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        context.startActivity(intent);
                                                    }
                                                } else if (clickedFeed.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                    if (clickedFeed.getVideo() != null && !clickedFeed.getVideo().isEmpty()) {
                                                        // YouTube videos play inline in the web view. The
                                                        // web view and the progress bar are made visible
                                                        // before loading starts.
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

                                    rootView.setVisibility(View.GONE);
                                    headerContainer.setVisibility(View.GONE);
                                    footerContainer.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.GONE);
                                    optionsLayout.setVisibility(View.GONE);
                                    resultsLayout.setVisibility(View.VISIBLE);
                                    captionText.setVisibility(View.GONE);

                                    // Reads "selected_language", a different preference from
                                    // "selected_language_code", which drives the locale switch.
                                    // The translation map must use the same keys.
                                    String lang = helper.getStringPref("selected_language");

                                    String que = null;

                                    // The translated question is used only when the map has the
                                    // current language. A translation that is present but empty
                                    // hides the question and does not fall back to the default
                                    // text.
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
                                        // Showing the question also hides the caption, so a poll
                                        // displays only its question text.
                                        pollQuestionText.setVisibility(View.VISIBLE);
                                        pollQuestionText.setText(question);
                                        pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
                                        captionText.setVisibility(View.GONE);
                                        pollQuestionText.setVisibility(View.VISIBLE);
                                    }
                                    if (question != null && !question.isEmpty()) {
                                        ArrayList<String> mResultSet = helper.parseMentions(question.trim());
                                        for (int i = 0; i < mResultSet.size(); i++) {
                                            String name = mResultSet.get(i).split("~~~")[0];
                                            String pattern = "@\\{" + name + ":id:" + mResultSet.get(i).split("~~~")[1] + "\\}";
                                            pollQuestionText.setText(pollQuestionText.getText().toString().replaceAll(pattern, name));
                                        }
                                        // Hashtags are read from the default question text even
                                        // when a translation is on screen.
                                        mResultSet.addAll(helper.extractHashtags(feed.getPollQuestion()));
                                        helper.setClickableTags(pollQuestionText.getText().toString(), mResultSet, pollQuestionText);
                                    }
                                    // Adds up the hits of all options and skips null or empty
                                    // ones. For example, "3", "" and "5" give 8. A value that is
                                    // not a number makes Integer.valueOf throw.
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

                                    // Starts as the lower-case "closed" text and is replaced by
                                    // the remaining-time text when an end time is present.
                                    pollEndText = getResources().getString(R.string.closed).toLowerCase();
                                    if (feed != null &&
                                            feed.getPollEndMilli() != null &&
                                            !feed.getPollEndMilli().isEmpty()) {
                                        pollEndText = helper.formatVoteRemaining(FeedPostInfoActivity.this, Long.valueOf(feed.getPollEndMilli()));
                                    } else {
                                        pollEndText = getResources().getString(R.string.closed).toLowerCase();
                                    }

                                    // Uses the singular label only for exactly one vote. For
                                    // example, "1 vote . closed" or "8 votes . " followed by the
                                    // remaining time.
                                    voteCountText.setText(sum + " " + (sum == 1 ? getResources().getString(R.string.vote) : getResources().getString(R.string.votes)) + " . " + pollEndText);
                                    // Closed state is found by comparing text with the lower-case
                                    // "closed" string, so it relies on the formatter returning
                                    // that exact text for ended polls.
                                    if (pollEndText.equalsIgnoreCase(getResources().getString(R.string.closed).toLowerCase())) {
                                        isLoading = true;
                                    } else {
                                        isLoading = false;
                                    }

                                    if (feedType.equalsIgnoreCase("POLLS")) {
                                        // Only a "RADIO" poll type uses the radio group. A null or
                                        // any other type builds the checkbox layout.
                                        if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                            pollLayout.setVisibility(View.GONE);
                                            radioGroup.setVisibility(View.VISIBLE);
                                            populatePollRadioOptions(feed, radioGroup, isLoading, feedPosition);
                                        } else {
                                            pollLayout.setVisibility(View.VISIBLE);
                                            radioGroup.setVisibility(View.GONE);
                                            populatePollCheckboxOptions(feed, pollLayout, isLoading, feedPosition);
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

                                    // Only "LOOK" and "OFFER" set the label and icon. Any other
                                    // intro type leaves them as they were.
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

                                    // Compares the author id with the stored user id, ignoring
                                    // case. On your own intro the "interested" button is hidden.
                                    boolean isSelfIntro = false;
                                    if (feed.getUserId() != null &&
                                            feed.getUserId().getId() != null &&
                                            feed.getUserId().getId().equalsIgnoreCase(helper.getStringPref(Utility.PROJECT_USER_ID))) {
                                        isSelfIntro = true;
                                        bodyText.setVisibility(View.GONE);
                                    } else {
                                        bodyText.setVisibility(View.VISIBLE);
                                    }

                                    // The list of interested people is shown only on your own
                                    // intro and only when at least one person has liked it.
                                    // Otherwise the detail row is hidden.
                                    if (isSelfIntro && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                                        detailLayout.setVisibility(View.VISIBLE);

                                        // With more than two likers, two names are shown and the
                                        // rest are counted. For example, five likers read as "A, B
                                        // and 3 others" followed by the plural verb.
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
                                                        // When the first liker has only a last name, that
                                                        // name is used with no leading space.
                                                        if (i == 0 && userName.isEmpty()) {
                                                            userName = feed.getLikedBy().get(i).getLastName();
                                                        } else {
                                                            userName = userName + " " + feed.getLikedBy().get(i).getLastName();
                                                        }
                                                    }

                                                    // Only the first name gets the ", " separator. The
                                                    // second name is followed by " and ".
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

                                                // Counts the likers past the first two. Three likers
                                                // give "1 other" and five give "3 others".
                                                String extraLiked = (feed.getLikedBy().size() - 2) == 1 ? (feed.getLikedBy().size() - 2) + " " + getResources().getString(R.string.other) :
                                                        (feed.getLikedBy().size() - 2) + " " + getResources().getString(R.string.others);
                                                extraLiked = extraLiked + " ";

                                                SpannableString spanStr3 = new SpannableString(extraLiked);
                                                spanStr3.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, extraLiked.length(), 0);
                                                builder.append(spanStr3);

                                                // The singular verb is used only when exactly one
                                                // extra person is counted.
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

                                            // Opens the full like list with the id this load was
                                            // requested with.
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
                                            // With one or two likers every name is listed. For
                                            // example, "A is interested" or "A and B are
                                            // interested".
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
                                                // " and " is added only after the first name, so
                                                // with two likers the text reads "A and B".
                                                if (feed.getLikedBy().size() > 1 && i == 0) {
                                                    if (feed.getLikedBy().size() > 1) {
                                                        String verb = " and ";
                                                        SpannableString spanStr2 = new SpannableString(verb);
                                                        spanStr2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spanStr2.length(), 0);
                                                        builder.append(spanStr2);
                                                    }
                                                }
                                            }

                                            // Singular for a single liker, plural otherwise.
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
                                    // Only rootView is hidden here. The other containers keep the
                                    // visibility they had before.
                                    rootView.setVisibility(View.GONE);

                                    if (feed.getTitle() != null &&
                                            !feed.getTitle().isEmpty()) {
                                        // Title, description and URL are stored for sharing. Each
                                        // is reset to "" when missing, so values from a previous
                                        // post do not carry over.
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

                                    // Replaces the shared options object. From here on, loads that
                                    // use requestOptions get the wide error image and high
                                    // priority.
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

                                    if (feed.getImageUrl() == null ||
                                            feed.getImageUrl().isEmpty()) {
                                        imageLink.setVisibility(View.GONE);
                                    } else {
                                        imageLink.setVisibility(View.VISIBLE);
                                        // The link preview image is shown only when the post has
                                        // an image URL. Otherwise the image view is hidden.
                                        GlideImageLoader glideImageLoader = new GlideImageLoader(imageLink, progressBarLink);
                                        String linkImageUrl = feed.getImageUrl();
                                        glideImageLoader.load2(linkImageUrl, requestOptions, activity, context);
                                    }
                                }

                            }
                        }

                        // Posted so it runs after layout. Before layout getLineCount returns 0,
                        // and the toggle would never appear. This also runs on a 200 response that
                        // carried no feed.
                        captionText.post(new Runnable() {
                            @Override
                            public void run() {
                                // The toggle appears only when the caption takes more than 5
                                // lines. It starts with the "less" text.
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
                                // The intro caption gets "read more" when it takes more than 5
                                // lines.
                                if (captionIntroText.getLineCount() > 5) {
                                    expandIntroText.setText(getResources().getString(R.string.read_more));
                                    expandIntroText.setVisibility(View.VISIBLE);
                                } else {
                                    expandIntroText.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        // Covers a missing status and any status other than 200. A null response
                        // reaches neither branch and leaves the screen unchanged.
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

                        // The shared error handler runs only when the server sent a status.
                        if (response.getStatus() != null) {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

            }

            @Override
            public void onError(String error) {
                // Any transport or parse error is shown as a post that was not found, and the menu
                // is rebuilt with the error state.
                isDeleted = true;
                invalidateOptionsMenu();
                headerTitle.setText(getResources().getString(R.string.post_not_found));
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
