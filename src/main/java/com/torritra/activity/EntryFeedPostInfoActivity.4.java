package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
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
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a single contest feed post, loaded by id. It shows one card for photo, video, poll,
 * intro or link posts.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    /**
     * A static field, shared by every instance of this screen. A listener assigned here lives as
     * long as the class.
     */
    public static FeedActionListener3 eventListener;
    private RadioGroup pollRadioGroup;
    private ImageView emptyImage;
    private TextView emptyText;
    private LinearLayout checkBoxLayout;
    private LinearLayout emptyStateLayout;
    private ImageView mainImage;
    private ImageView playButton;
    private RequestOptions glideOptions;
    private TextView votesText;
    private TextView rankText;
    private ImageView videoThumbnail;
    private TextView pollQuestion;
    private WebView videoWebView;
    private Button interestedButton;
    private ImageView intentIcon;
    private TextView captionIntroText;
    private TextView intentText;
    private ProgressBar videoProgress;
    private Activity activity;
    private Context context;
    private boolean feedNotFound;
    private ProgressBar progressBar;
    private ImageView linkImage;
    private EventApiManager apiService;
    private TextView linkTitleText;
    private TwoLevelCircularProgressBar circularProgressBar;
    private GeneralHelper generalHelper;
    private TextView descriptionText;
    private TwoLevelCircularProgressBar photoProgress;
    private TextView linkUrlText;
    private TwoLevelCircularProgressBar linkImageProgress;
    private TextView captionMoreButton;
    private TextView expandTextIntro;
    private View contentView;
    private LinearLayout photoCardLayout;
    private LinearLayout videoLayout;
    private TextView postByText;
    private LinearLayout introLayout;
    private LinearLayout linkCardLayout;
    private LinearLayout pollCardLayout;
    private LoadingDialog loadingDialog;
    private TextView nameText;
    private TextView organizationText;
    private TextView timeText;
    private TextView captionText;
    private TextView commentCountText;
    private TextView likeCountText;
    private TextView likedByText;
    private ImageView heartIcon;
    private Feed feed;
    /**
     * True when the poll counts as closed. It is passed on to the poll option renderers.
     */
    boolean busy = false;
    private String name = "";
    private String caption = "";
    private String feedType = "";
    private String imageUrl = "";
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * -1 until a position is assigned; passed on to the poll option renderers.
     */
    private int feedPosition = -1;
    /**
     * Holds "YES" or "NO", never any other value.
     */
    private String isLiked = "NO";
    private String videoUrl = "";
    private String linkTitle;
    private String linkUrl;
    private String description;
    private String introSummary;
    /**
     * Holds "YES" or "NO" once a post has loaded.
     */
    private String isPinned;
    private String cameFromScreen;
    private String pollStatus;

    /**
     * Loads a post by id and fills the screen for its type. Offline, it shows the internet error
     * instead of calling the server.
     */
    public void loadFeedById(String feedId) {
        // Cleared first so the offline message from an earlier attempt does not stay under the
        // not-found state.
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(activity)) {
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedId;
            // Sends whatever feedType holds at call time. The response handler replaces it with
            // the loaded feed's type.
            bodyParameterClass.feedType = feedType;
            emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
            emptyStateLayout.setVisibility(View.GONE);

            // Every path inside updates views, so the callback must be delivered on the UI thread.
            apiService.refetchMainResponse(activity, "contest_feed_by_id", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse body) {

                    if (body != null) {
                        // A missing status is handled the same as a non-200 status: every card is
                        // hidden and the not-found state is shown. The error handler runs only
                        // when a status exists, so it never receives the text "null".
                        if (body.getStatus() == null || body.getStatus() != 200) {
                            postByText.setText(getResources().getString(R.string.post_not_found));
                            feedNotFound = true;
                            // Rebuilds the options menu now that feedNotFound has changed.
                            invalidateOptionsMenu();
                            emptyStateLayout.setVisibility(View.VISIBLE);

                            photoCardLayout.setVisibility(View.GONE);
                            videoLayout.setVisibility(View.GONE);
                            introLayout.setVisibility(View.GONE);
                            linkCardLayout.setVisibility(View.GONE);
                            pollCardLayout.setVisibility(View.GONE);
                            captionText.setVisibility(View.GONE);
                            if (body.getStatus() != null)
                                generalHelper.handleErrorStatus(activity, context, body.getStatus() + "", body.getMessage() + "");
                            return;
                        }

                        if (body.getData() != null) {
                            // Only a non-empty role is saved, so an empty role in the response
                            // never clears the stored one.
                            if (body.getData().getUserRole() != null && !body.getData().getUserRole().equalsIgnoreCase("")) {
                                generalHelper.savePreference(Utility.USER_ROLE, body.getData().getUserRole());
                            }
                            if (body.getData().getFeed() != null) {
                                feed = body.getData().getFeed();
                                // Overwrite feedType before anything else reads it. The POLLS
                                // check further down tests this field, and the next request sends
                                // it as its feed type.
                                feedType = feed.getFeedType();
                                setFeedData(feed);
                                invalidateOptionsMenu();

                                if (feed.getUserId() != null) {
                                    if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                                        name = feed.getUserId().getFirstName();
                                    if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                                        name = name + " " + feed.getUserId().getLastName();
                                }

                                // Formatted even when name is empty.
                                postByText.setText(getResources().getString(R.string.post_by_msg, name));
                                if (!name.isEmpty())
                                    nameText.setText(Html.fromHtml(name));
                                else
                                    nameText.setText("");

                                if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {
                                    captionText.setVisibility(View.VISIBLE);
                                    List<String> urlList = generalHelper.extractUrls(feed.getInfo().replace("\n", "<br>"));
                                    GeneralHelper.linkifyUrls(feed.getInfo().replace("\n", "<br>"), urlList);
                                    // The caption shows the trimmed info run through formatHtml.
                                    captionText.setText(GeneralHelper.formatHtml(feed.getInfo().trim()));
                                    // Needed for link spans in the caption to react to taps.
                                    captionText.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {
                                    captionText.setText("");
                                    captionText.setVisibility(View.GONE);
                                }

                                // Pinned accepts "1" or "YES" in any case and is normalised to
                                // "YES" or "NO". Null or anything else becomes "NO".
                                if (feed.getIsPinned() != null && (feed.getIsPinned().equalsIgnoreCase("1") || feed.getIsPinned().equalsIgnoreCase("YES")))
                                    isPinned = "YES";
                                else
                                    isPinned = "NO";

                                if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                                    // The count must be a numeric string, or Integer.valueOf
                                    // throws. Counts below 10 get a leading zero: "7" shows "07"
                                    // and "12" shows "12". A missing count shows "0", not "00".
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

                                // Color.parseColor throws IllegalArgumentException, so the stored
                                // theme color must be a parseable color string.
                                if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                    isLiked = "YES";
                                    heartIcon.setImageResource(R.drawable.heart_red);
                                    heartIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(Utility.THEME_COLOR)));
                                } else {
                                    isLiked = "NO";
                                    heartIcon.setImageResource(R.drawable.heart_grey);
                                    heartIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                }
                                // getFeedType() must be non-null here. Each branch sets all five
                                // cards, so exactly one type's card is visible. PHOTO and SELFIE
                                // share the photo card.
                                if (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE")) {
                                    photoCardLayout.setVisibility(View.VISIBLE);
                                    videoLayout.setVisibility(View.GONE);
                                    introLayout.setVisibility(View.GONE);
                                    linkCardLayout.setVisibility(View.GONE);
                                    pollCardLayout.setVisibility(View.GONE);
                                    captionText.setVisibility(View.VISIBLE);

                                    if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                        timeText.setVisibility(View.VISIBLE);
                                        // The local creation time must be a numeric string, or
                                        // Long.valueOf throws NumberFormatException.
                                        timeText.setText(generalHelper.getTimeAgo(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                    }

                                    // imageWidth and imageHeight are fields. A missing or empty
                                    // width or height keeps the value from an earlier load, which
                                    // is 0 at first. Values must be numeric strings, or
                                    // Integer.valueOf throws NumberFormatException.
                                    if (feed != null && feed.getImage() != null) {
                                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                        if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                            imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                        if (imageWidth != 0) {
                                            int height = imageHeight;
                                        }

                                        mainImage.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                        if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                                            // Built as base + "contest/" + event id + "/" + file.
                                            // Event 42 with file a.jpg gives base +
                                            // "contest/42/a.jpg".
                                            imageUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getPreference(Utility.EVENT_ID) + "/" + feed.getImage().getOrignal();

                                            GlideImageLoader glideImageLoader = new GlideImageLoader(mainImage, photoProgress);
                                            glideImageLoader.loadImage(imageUrl, glideOptions, activity, context);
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
                                        timeText.setText(generalHelper.getTimeAgo(context, Long.valueOf(feed.getLocalCreatedAt())));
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

                                    videoThumbnail.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);
                                    videoWebView.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                    if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {
                                        GlideImageLoader glideImageLoader;
                                        if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                            // Native thumbnails live under the event's
                                            // "/videos/thumb/" path. Other subtypes use the image
                                            // URL exactly as the server sent it.
                                            imageUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getPreference(Utility.EVENT_ID) + "/videos/thumb/" + feed.getImageUrl();

                                            // The return values are not kept. The no_video
                                            // placeholder and error image take effect only because
                                            // RequestOptions applies them to the same glideOptions
                                            // instance. That shared instance also carries them
                                            // into later loads that reuse it.
                                            glideOptions.placeholder(R.drawable.no_video);
                                            glideOptions.error(R.drawable.no_video);
                                            glideImageLoader = new GlideImageLoader(videoThumbnail, circularProgressBar);
                                        } else {
                                            imageUrl = feed.getImageUrl();

                                            glideOptions.placeholder(R.drawable.no_video);
                                            glideOptions.error(R.drawable.no_video);
                                            glideImageLoader = new GlideImageLoader(videoThumbnail, circularProgressBar);
                                        }

                                        glideImageLoader.loadImage(imageUrl, glideOptions, activity, context);
                                    }

                                    // A final copy for the click listener. It keeps the feed as it
                                    // was when the listener was set, even if a later load replaces
                                    // the feed field.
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
                                                        // This local videoUrl shadows the field. The next
                                                        // line stores the same address in the field, and the
                                                        // intent sends the local copy.
                                                        String videoUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getPreference(Utility.EVENT_ID) + "/videos/" + videoFeed.getVideo();
                                                        EntryFeedPostInfoActivity.this.videoUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getPreference(Utility.EVENT_ID) + "/videos/" + videoFeed.getVideo();

                                                        Intent fullScreen = new Intent(context, FullScreenVideoPlay.class);
                                                        fullScreen.putExtra("videoUrl", videoUrl);
                                                        fullScreen.putExtra("camefrom", "native");
                                                        // NEW_TASK lets startActivity work from a Context
                                                        // that may not be an Activity.
                                                        fullScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        context.startActivity(fullScreen);
                                                    }
                                                } else if (videoFeed.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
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
                                        List<String> urlList = generalHelper.extractUrls(feed.getPollQuestion().replace("\n", "<br>"));
                                        GeneralHelper.linkifyUrls(feed.getPollQuestion().replace("\n", "<br>"), urlList);
                                        pollQuestion.setText(GeneralHelper.formatHtml(feed.getPollQuestion().trim()));

                                    } else
                                        pollQuestion.setVisibility(View.GONE);

                                    // Sums the hits of options that are non-null and have
                                    // non-empty hits. Hits "3", "" and "5" total 8. Non-numeric
                                    // hits throw NumberFormatException.
                                    int totalHits = 0;
                                    if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                        for (int i = 0; i < feed.getOption().size(); i++) {
                                            if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty())
                                                totalHits = totalHits + Integer.valueOf(feed.getOption().get(i).getHits());
                                        }
                                    }

                                    // Defaults to the lowercased closed string when the poll has
                                    // no end time. The end time must be a numeric string of
                                    // milliseconds.
                                    pollStatus = getResources().getString(R.string.closed).toLowerCase();
                                    if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
                                        pollStatus = generalHelper.getPollRemainingTime(EntryFeedPostInfoActivity.this, Long.valueOf(feed.getPollEndMilli()));
                                    } else {
                                        pollStatus = getResources().getString(R.string.closed).toLowerCase();
                                    }

                                    // "1 vote . <status>" uses the singular. Every other total,
                                    // including 0, uses the plural.
                                    votesText.setText(totalHits + " " + ((totalHits == 1) ? getResources().getString(R.string.vote) : getResources().getString(R.string.votes)) + " . " + pollStatus);

                                    // busy comes from comparing text. A poll counts as closed only
                                    // when pollStatus equals the lowercased closed string, either
                                    // the default above or whatever getPollRemainingTime returns.
                                    if (pollStatus.equalsIgnoreCase(getResources().getString(R.string.closed).toLowerCase())) {
                                        busy = true;
                                    } else {
                                        busy = false;
                                    }

                                    // This reads the feedType field, not feed.getFeedType(). It
                                    // only matches this branch because the field was overwritten
                                    // from the same feed before setFeedData. A poll type of RADIO
                                    // uses the radio group. Any other value, or none, falls back
                                    // to the checkbox layout.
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
                                        // The cast requires the button's background to be a
                                        // GradientDrawable; any other type throws
                                        // ClassCastException.
                                        GradientDrawable gradientDrawable = (GradientDrawable) interestedButton.getBackground();
                                        gradientDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                                        interestedButton.setText(getResources().getString(R.string.interested));

                                    } else {
                                        GradientDrawable gradientDrawable = (GradientDrawable) interestedButton.getBackground();
                                        gradientDrawable.setColor(Color.parseColor(generalHelper.getPreference(Utility.THEME_COLOR)));

                                        interestedButton.setText(getResources().getString(R.string.i_m_interested));
                                    }

                                    intentIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(Utility.THEME_COLOR)));

                                    // Intro types other than LOOK or OFFER leave the intent text
                                    // and icon unchanged.
                                    if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("LOOK")) {
                                        intentText.setText(getResources().getString(R.string.looking_for));
                                        intentIcon.setImageResource(R.drawable.looking_for_icon);
                                    } else if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("OFFER")) {
                                        intentText.setText(getResources().getString(R.string.offering));
                                        intentIcon.setImageResource(R.drawable.offering_icon);
                                    }

                                    if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                        timeText.setVisibility(View.VISIBLE);
                                        timeText.setText(generalHelper.getTimeAgo(context, Long.valueOf(feed.getLocalCreatedAt())));
                                    } else {
                                        timeText.setVisibility(View.GONE);
                                    }

                                    boolean isCurrentUser = false;

                                    // Ids are compared case-insensitively with the stored user id.
                                    // The author does not see the interested button but does see
                                    // who is interested.
                                    if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(generalHelper.getPreference(Utility.USER_ID))) {
                                        interestedButton.setVisibility(View.GONE);
                                        isCurrentUser = true;
                                    } else {
                                        interestedButton.setVisibility(View.VISIBLE);
                                        isCurrentUser = false;
                                    }

                                    // The liker summary appears only to the post's author, and
                                    // only when at least one liker exists.
                                    if (isCurrentUser && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                                        likedByText.setVisibility(View.VISIBLE);

                                        // Shared across iterations: a liker without a first name keeps the previous text
                                        String likerName = "";
                                        // More than two likers: the first two names, then " and N
                                        // other(s)", then the verb. Five likers A to E give "A, B
                                        // and 3 others are interested". Three give "A, B and 1
                                        // other is interested".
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
                                                    // Only the first name gets the trailing ", ". The
                                                    // second name runs straight into the " and " added
                                                    // below.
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

                                            // Opens the list of people interested in this post. It
                                            // passes the feedId argument this load was called
                                            // with.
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
                                            // One or two likers: "A is interested" or "A and B are
                                            // interested". The second loop reads every entry
                                            // without a null check, so each liker entry must be
                                            // non-null here.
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

                                            // Singular for one liker, plural for two.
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
                                    if (feed.getTitle() != null && !feed.getTitle().isEmpty()) {
                                        linkTitle = feed.getTitle() + "";
                                        linkTitleText.setText(Html.fromHtml(feed.getTitle()));
                                        linkTitleText.setVisibility(View.VISIBLE);
                                    } else {
                                        linkTitle = "";
                                        linkTitleText.setText("");
                                        linkTitleText.setVisibility(View.GONE);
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

                                    // The link card gets a fresh RequestOptions, so placeholders
                                    // set by the video branch do not apply here. The new instance
                                    // stays in the field for later loads.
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

                                    // The link image shows only when the post has an image URL.
                                    if (feed.getImageUrl() == null || feed.getImageUrl().isEmpty()) {
                                        linkImage.setVisibility(View.GONE);
                                    } else {
                                        linkImage.setVisibility(View.VISIBLE);
                                        GlideImageLoader glideImageLoader = new GlideImageLoader(linkImage, linkImageProgress);
                                        String url = feed.getImageUrl();
                                        glideImageLoader.loadImage(url, glideOptions, activity, context);
                                    }
                                }
                            }
                        }
                        // Posted so it runs after layout. Before layout getLineCount() returns 0
                        // and the toggle would always hide. Past 5 lines the caption starts
                        // expanded, so the button reads "less". This also runs when the response
                        // had no data, because it sits outside that check.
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
                    feedNotFound = true;
                    invalidateOptionsMenu();
                    postByText.setText(getResources().getString(R.string.post_not_found));
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }
            });

        } else {
            // Offline: show the internet error in the empty state and as a snackbar. The snackbar
            // is anchored on the first child of the content root, which must be a ViewGroup.
            invalidateOptionsMenu();
            emptyText.setText(getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            postByText.setText("");
            emptyStateLayout.setVisibility(View.VISIBLE);
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            generalHelper.showSnackbar((ViewGroup) viewGroup.getChildAt(0), getResources().getString(R.string.internet_err));
        }
    }


}
