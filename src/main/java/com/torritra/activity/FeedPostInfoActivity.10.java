package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.listeners.FeedActionListener3;
import com.torritra.listeners.FeedActionListener4;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {

    public static FeedActionListener4 activeActionCallback;
    public static FeedActionListener3 activeEventListener;
    boolean isPollClosed = false;
    private int commentPage;
    private String postUserId, isPinned, cameFromScreen, targetId, screenFrom, postedBy, fullName = "", firstName = "", profileImageName = "", avatarUrl = "", organization = "", postTime = "", caption = "", feedType = "", imageSubType = "", commentCount = "0", likeCount = "0", imageUrl = "", videoType = "", videoUrl = "", fullVideoUrl = "";
    private View rootView;
    private TextView titleText, nameText, organizationText, timeText, captionText, descText, captionToggle, expandIntroText, introLabel, captionIntroText, commentCountText, likeCountText, pollQuestionText, voteCountText, linkTitle, linkUrlText, headerTitle, interestCountText, interestButton, imageCount;
    private LinearLayout photoHeader, videoLayout, introLayout, likeLayout, pollLayout, linkLayout, pollResultLayout;
    private ImageView timeIcon, likeIcon, photoCardImage, playIcon, linkImage, videoThumbnail, introTypeIcon;
    private CircularImageView profileImage;
    private ProgressBar progressBar, webViewProgressBar;
    private RelativeLayout detailLayout;
    private WebView webView;
    private Context context;
    private Activity activity;
    private RecyclerView commentList;
    private String feedId;
    private GeneralHelper helper;
    private Toolbar toolbar;
    private Typeface typeface;
    private ColorStateList colorStateList;
    private RadioGroup pollRadioGroup;
    private int primaryColor;
    private OkHttpClient httpClient;
    private EventApiManager apiService;
    private RequestOptions requestOptions;
    private String isLiked = "NO";
    private TwoLevelCircularProgressBar imageProgressIndicator, linkUrlRoundProgress, videoProgressIndicator;
    private String introType;
    private String title;
    private String description;
    private String linkUrl;
    private ScrollingPagerIndicator indicator;
    private LoadingDialog loadingDialog;
    private ArrayList<LikedBy> likedBy;
    private ViewPager viewPager;
    private Feed feed;
    private Button postButton;
    private int imageWidth = 0;
    private int imageHeight = 0;
    private int feedPosition = -1;
    private String pollEndText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(FeedPostInfoActivity.this);
        // Runs before setContentView and every getString below, so whatever setAppLocale sets is
        // in place for them.
        helper.setAppLocale(FeedPostInfoActivity.this, FeedPostInfoActivity.this);
        setContentView(R.layout.activity_feedpost_detail);
        // This is a default; it is computed again from the poll end time further down.
        pollEndText = getResources().getString(R.string.closed).toLowerCase();
        // These static hooks let other screens call back into the instance that was created most
        // recently.
        FeedPostInfoActivity.activeEventListener = this;
        FeedPostInfoActivity.activeActionCallback = this;
        activity = this;
        context = getApplicationContext();
        httpClient = new OkHttpClient();
        httpClient.newBuilder().connectTimeout(30, TimeUnit.SECONDS);
        apiService = EventApiManager.getInstance(this);
        // Color.parseColor throws IllegalArgumentException if the stored theme value is not a
        // valid color string.
        primaryColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        typeface = helper.loadFont(Utility.APP_FONT);
        // Lays the content out under the status bar. On Lollipop and later, the status bar is also
        // tinted with the theme color.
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
        // The extras block below writes to headerTitle, so it runs after initViews.
        initViews();
        //getIntent
        if (getIntent().getExtras() != null) {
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
            // "type" is read after "screen_from" and writes the same field, so when both extras
            // are present "type" wins.
            if (bundle.get("type") != null) {
                screenFrom = bundle.getString("type", "");
            }
            if (bundle.get("feedId") != null) {
                feedId = bundle.getString("feedId", "");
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
            // "id" is read after "feedId" and overwrites it, so "id" wins when both are sent.
            if (bundle.get("id") != null) {
                feedId = bundle.getString("id", "");
            }
            // "posttype" overrides "feedType" the same way, because the later key wins.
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
                // The path follows the same pattern as the native playback path: baseImageUrl +
                // "feed/" + event id + "/videos/" + file name.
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
            // This is read from the intent directly, but it comes from the same extras as the
            // bundle.
            if (getIntent().getSerializableExtra("likedby") != null) {
                likedBy = (ArrayList<LikedBy>) getIntent().getSerializableExtra("likedby");
            }
            // The dimensions in feedData replace any "width"/"height" extras read above. A blank
            // value or the literal text "null" keeps the earlier value. Any other non-numeric text
            // makes Integer.valueOf throw NumberFormatException.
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

        if (feedType.equals("POLLS")) {
            // A localized question is used only when a language is selected and the map has a
            // non-empty entry for it. If a language is selected but has no entry, the caption from
            // the extras stays. getPollQuestion is the fallback only when there is no map or no
            // selected language.
            if (feed != null && feed.getPollQuestionLang() != null && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty()) {
                String selectedLanguage = helper.getStringPref("selected_language");
                if (feed.getPollQuestionLang().containsKey(selectedLanguage) && feed.getPollQuestionLang().get(selectedLanguage) != null && !feed.getPollQuestionLang().get(selectedLanguage).isEmpty()) {
                    caption = feed.getPollQuestionLang().get(selectedLanguage);
                }
            } else if (feed != null && feed.getPollQuestion() != null) {
                caption = feed.getPollQuestion();
            }
        }

        // The post is fetched again only when this screen was opened from the notification list or
        // with type "1".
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


        // Each known feed type shows exactly one content block. For an unrecognized type, the
        // layout's own visibility stays.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            rootView.setVisibility(View.GONE);
            photoHeader.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            pollResultLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);

            // Multi-image posts use the pager, count and indicator instead of the single image and
            // its progress ring.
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
        // This text is the first name followed by " is". An all-blank first name clears it.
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
            // Html.fromHtml collapses raw newlines, so they become <br> to keep the line breaks of
            // the organization.
            organizationText.setText(Html.fromHtml(organization.replace("\n", "<br>")));
        } else {
            organizationText.setVisibility(View.GONE);
        }
        // With no post time, the time text and icon keep their layout defaults.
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
            // When a profile image exists, the letter avatar is loaded as a Glide thumbnail. It
            // shows until the real photo arrives and stays if the photo never loads.
            avatarRequest.thumbnail(Glide.with(context).asBitmap().load(avatarUrl)).into(profileImage);
        } else if (!profileImageName.isEmpty()) {
            Glide.with(context).asBitmap().load(profileImageName).into(profileImage);
        }
        // Case-insensitive matches are rewritten to "LOOK" or "OFFER". Any other value leaves the
        // label and icon unchanged.
        if (introType != null && introType.equalsIgnoreCase("LOOK")) {
            introType = "LOOK";
            introLabel.setText(getResources().getString(R.string.looking_for));
            introTypeIcon.setImageResource(R.drawable.looking_for_icon);
        } else if (introType != null && introType.equalsIgnoreCase("OFFER")) {
            introType = "OFFER";
            introLabel.setText(getResources().getString(R.string.offering));
            introTypeIcon.setImageResource(R.drawable.offering_icon);
        }
        // This overrides the captionText visibility set in the feed-type block above. INTRO posts
        // show their text in captionIntroText instead.
        if (feedType.equals("INTRO")) {
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.VISIBLE);
        } else {
            captionText.setVisibility(View.VISIBLE);
            captionIntroText.setVisibility(View.GONE);
        }
        if (!caption.isEmpty()) {
            if (feedType.equals("INTRO")) {
                captionIntroText.setVisibility(View.VISIBLE);
                captionIntroText.setText(caption);
                ArrayList<String> mentionList = helper.parseMentions(caption);
                // Replace @{name:id:...} mention markup with the plain name
                for (int i = 0; i < mentionList.size(); i++) {
                    String name = mentionList.get(i).split("~~~")[0];
                    String id = mentionList.get(i).split("~~~")[1];
                    String pattern = "@\\{" + name + ":id:" + id + "\\}";
                    captionIntroText.setText(captionIntroText.getText().toString().replaceAll(pattern, name));
                }
                ArrayList<String> hashTagList = helper.extractHashtags(caption.trim());
                // Hashtags are appended to the same list, so setClickableTags makes mentions and
                // hashtags clickable in one pass over the already-cleaned text.
                mentionList.addAll(hashTagList);
                helper.setClickableTags(captionIntroText.getText().toString(), mentionList, captionIntroText);
                captionIntroText.setMovementMethod(LinkMovementMethod.getInstance());
                // Tapping the interest summary opens the like list titled "Interests", but only
                // when a feed id is known.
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
                // Mentions are parsed from the trimmed caption, but the replacement runs on the
                // untrimmed text already set on captionText.
                ArrayList<String> mentionList = helper.parseMentions(caption.trim());
                for (int i = 0; i < mentionList.size(); i++) {
                    String name = mentionList.get(i).split("~~~")[0];
                    String id = mentionList.get(i).split("~~~")[1];
                    String pattern = "@\\{" + name + ":id:" + id + "\\}";
                    captionText.setText(captionText.getText().toString().replaceAll(pattern, name));
                }
                ArrayList<String> hashTagList = helper.extractHashtags(caption.trim());
                mentionList.addAll(hashTagList);
                helper.setClickableTags(captionText.getText().toString(), mentionList, captionText);
                captionText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            // An empty caption clears and hides both caption views. The poll question is cleared
            // too, but POLLS sets it again below.
            captionText.setText("");
            pollQuestionText.setText("");
            captionIntroText.setText("");
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.GONE);
        }
        // Polls show the question in pollQuestionText, with the same mention cleanup as the
        // caption. This runs even when the caption is empty.
        if (feedType.equals("POLLS")) {
            pollQuestionText.setText(caption.trim());
            ArrayList<String> mentionList = helper.parseMentions(caption.trim());
            for (int i = 0; i < mentionList.size(); i++) {
                String name = mentionList.get(i).split("~~~")[0];
                String id = mentionList.get(i).split("~~~")[1];
                String pattern = "@\\{" + name + ":id:" + id + "\\}";
                pollQuestionText.setText(pollQuestionText.getText().toString().replaceAll(pattern, name));
            }
            ArrayList<String> hashTagList = helper.extractHashtags(caption.trim());
            mentionList.addAll(hashTagList);
            helper.setClickableTags(pollQuestionText.getText().toString(), mentionList, pollQuestionText);
            pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
            captionText.setVisibility(View.GONE);
            pollQuestionText.setVisibility(View.VISIBLE);
        }
        // An empty count is shown as "00".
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

        // MULTIPLE posts enter this block even with no single image URL, because their images come
        // from the feed's image list.
        if (!imageUrl.isEmpty() || imageSubType.equalsIgnoreCase("MULTIPLE")) {
            if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
                if (imageSubType.equalsIgnoreCase("MULTIPLE") && feed != null && feed.getImageList() != null && feed.getImageList().size() > 0) {
                    setupImageSlider(feed.getImageList());
                } else {
                    // The height is set from the original width and height before loading, so the
                    // view already has its size when the bitmap arrives.
                    photoCardImage.getLayoutParams().height = helper.getScaledImageHeight(activity,
                            imageHeight,
                            imageWidth);
                    GlideImageLoader glideImageLoader = new GlideImageLoader(photoCardImage, imageProgressIndicator);
                    glideImageLoader.loadImage(imageUrl, requestOptions, activity, context);
                }
            } else if (feedType.equals("VIDEO")) {
                // Glide RequestOptions methods change the shared requestOptions in place. The
                // video placeholder, error image and priority stay on it for later loads that use
                // the same object.
                requestOptions.placeholder(R.drawable.default_bg_feed).error(R.drawable.no_video).priority(Priority.HIGH);
                videoThumbnail.getLayoutParams().height = helper.getScaledImageHeight(activity,
                        imageHeight,
                        imageWidth);
                // The WebView gets the same scaled height as the thumbnail, so playing a YouTube
                // video in place keeps the card the same size.
                webView.getLayoutParams().height = helper.getScaledImageHeight(activity,
                        imageHeight,
                        imageWidth);
                GlideImageLoader glideImageLoader = new GlideImageLoader(videoThumbnail, videoProgressIndicator);
                glideImageLoader.loadImage(imageUrl, requestOptions, activity, context);
            } else if (feedType.equals("LINKS")) {

                // Link posts without an image hide the image view rather than showing a
                // placeholder.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    linkImage.setVisibility(View.VISIBLE);
                    GlideImageLoader glideImageLoader = new GlideImageLoader(linkImage, linkUrlRoundProgress);
                    glideImageLoader.loadImage(imageUrl, requestOptions, activity, context);
                } else {
                    linkImage.setVisibility(View.GONE);
                }
            }
        }
        // INTRO posts replace the like row with an interest button. The author never sees the
        // button, but sees how many people showed interest.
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
                    // A count of exactly "1" uses the singular text. Any other non-zero count uses
                    // the plural.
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
        // The icon and the feed state flip before the request is sent. A missing isLiked counts as
        // "NO", so the first tap likes the post. Nothing happens when feed is null.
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
                    // The message is anchored on the first child of the content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));
                }
            }
        });
        // Unlike the heart, this toggle does not check connectivity first. It flips the button
        // text at once and then sends the change as an "interest" action.
        interestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed != null) {
                    if (feed.getIsLiked().equals("YES")) {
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
        photoCardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same image condition as the loading block, so a tap on an empty card does
                // nothing.
                if (!imageUrl.isEmpty() || imageSubType.equalsIgnoreCase("MULTIPLE")) {
                    // The caption is taken from the view, which already has mentions replaced. The
                    // loop strips any markup that is left before handing it on.
                    String caption = captionText.getText().toString();
                    ArrayList<String> mentionList = helper.parseMentions(caption);
                    for (int i = 0; i < mentionList.size(); i++) {
                        String name = mentionList.get(i).split("~~~")[0];
                        String id = mentionList.get(i).split("~~~")[1];
                        String pattern = "@\\{" + name + ":id:" + id + "\\}";
                        caption = caption.replaceAll(pattern, name);
                    }
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("caption", caption);
                    if ((feedType.equals("PHOTO") || feedType.equals("SELFIE")) && imageSubType.equalsIgnoreCase("MULTIPLE")) {
                        if (feed != null && feed.getImageList() != null && feed.getImageList().size() > 0) {
                            intent.putExtra("image_type", "MULTIPLE");
                            // The current pager page is passed so the full-screen view opens on
                            // the same image of a multi-image post.
                            intent.putExtra("position", viewPager.getCurrentItem());
                            intent.putExtra("image_urls", (ArrayList<String>) feed.getImageList());
                        }
                    }
                    // context is the application context. Starting an activity from a non-activity
                    // context requires FLAG_ACTIVITY_NEW_TASK.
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

                                // startActivity throws when no installed app handles the URL. That
                                // exception is caught and only logged.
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
                            // The native video path is baseImageUrl + "feed/" + event id +
                            // "/videos/" + file. Event "42" and file "a.mp4" give baseImageUrl +
                            // "feed/42/videos/a.mp4".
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
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                // NEW_TASK is needed for the same reason as above: the start comes from the
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", fullName);
                intent.putExtra("organisation", "" + organization);
                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/thumb/" + profileImageName);
                intent.putExtra("targetId", targetId);
                context.startActivity(intent);
            }
        });

        // Sums the vote counts of all options and skips blank ones. Hits of "3", "" and "2" give
        // 5.
        int totalHits = 0;
        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
            for (int i = 0; i < feed.getOption().size(); i++) {
                if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty()) {
                    totalHits = totalHits + Integer.valueOf(feed.getOption().get(i).getHits());
                }
            }
        }
        // Polls with no end time are treated as closed.
        pollEndText = getResources().getString(R.string.closed).toLowerCase();
        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
            pollEndText = helper.formatVoteRemaining(FeedPostInfoActivity.this, Long.valueOf(feed.getPollEndMilli()));
        } else {
            pollEndText = getResources().getString(R.string.closed).toLowerCase();
        }
        // Exactly one vote uses the singular label. Zero and everything above one use the plural.
        if (totalHits == 1) {
            voteCountText.setText(totalHits + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
        } else {
            voteCountText.setText(totalHits + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
        }
        // The closed state is found by comparing the shown text with the lowercased localized
        // "closed" string. A poll only counts as closed when formatVoteRemaining returns exactly
        // that string, or when there is no end time.
        isPollClosed = pollEndText.equalsIgnoreCase(getResources().getString(R.string.closed).toLowerCase());
        if (feedType.equalsIgnoreCase("POLLS")) {
            // Only pollType "RADIO" gets the radio group. Any other type, or a missing one, falls
            // through to the checkbox layout.
            if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                pollLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                populatePollRadioOptions(feed, pollRadioGroup, isPollClosed, feedPosition);
            } else {
                pollLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                populatePollCheckOptions(feed, pollLayout, isPollClosed, feedPosition);
            }
        }

        // A line count exists only after layout, so the check is posted to run after the text is
        // measured.
        captionText.post(new Runnable() {
            @Override
            public void run() {
                if (captionText.getLineCount() > 5) {
                    // The toggle's own text holds the state: "less" means the caption is fully
                    // expanded. The click handler reads it back from there.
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
                    // The label starts as "read more". Any label other than "less" takes the
                    // expand branch, so the first tap expands.
                    expandIntroText.setText(getResources().getString(R.string.read_more));
                    expandIntroText.setVisibility(View.VISIBLE);
                } else {
                    expandIntroText.setVisibility(View.GONE);
                }
            }
        });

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

        // commentPage is never assigned in this method, so the first load asks for page 0.
        loadComments(String.valueOf(commentPage));

    }



}
