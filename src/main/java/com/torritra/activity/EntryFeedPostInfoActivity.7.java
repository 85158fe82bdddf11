package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.listener.FeedActionListener3;
import com.torritra.listener.FeedActionListener4;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.LoadingDialog;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * Detail screen for a single contest entry post. It builds its state from intent extras, and the
 * serialized "feedData" Feed supplies the rank, winner flag, poll options and liked-by list.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {

    private ImageView mainImage, playButton, videoThumb, linkImage, heartIcon, intentIcon;
    private ImageView accentIcon;
    private Toolbar toolbar;

    private LinearLayout postCommentLayout, commentLayout;
    private TextView captionText, pollQuestion, expandTextIntro, rankText;
    private RequestOptions glideOptions;
    private Activity activity;
    private CircularImageView profileImage;
    private TextView nameText, organizationText, timeText, likeCountText, commentCountText, likedByText;
    private View winnerBar;
    private TextView postByText;
    private Typeface typeface;
    boolean busy = false;
    private LoadingDialog commonHelper;
    private String name = "", profileImageUrl = "", initialsImageUrl = "", organization = "", postTime = "",
            caption = "", feedType = "", commentCount = "0", likeCount = "0", imageUrl = "", feedKey = "";
    private String cameFromScreen, postedBy;
    private String videoUrlRaw = "";
    private int attendeeCanComment, imageWidth = 0, imageHeight = 0, feedPosition = -1, commentOffset;
    private String isLiked = "NO";
    private String authorName, feedId, sourceTag, userId;
    private Button actionButton, interestedButton;
    private String postStatus, endMilli;
    private String isPinned, linkUrl;
    private FrameLayout frameLayout;
    private LinearLayout defaultContainer;
    private View contentView;
    private String videoUrl = "";
    private ProgressBar videoProgress, progressBar;
    private String introType, description, linkTitle2, introSummary;
    private TextView intentText, linkTitle, linkUrlText;
    private TextView descriptionText;
    private TextView votesText;
    private TextView captionMoreButton;
    private TextView captionIntroText;
    private LinearLayout videoLayout, introLayout;
    private LinearLayout likeBar;
    private LinearLayout linkCardLayout;
    private LinearLayout pollCardLayout;
    private LinearLayout checkBoxLayout;
    private RadioGroup pollRadioGroup;
    private GradientDrawable interestedBackground;
    private LinearLayout photoCardLayout;
    private TwoLevelCircularProgressBar linkImageProgress;
    private TwoLevelCircularProgressBar photoProgress;
    private ArrayList<LikedBy> likedByList;
    private String pollStatus;
    private Feed feed;
    private int accentColor;
    private WebView videoWebView;
    private GeneralHelper generalHelper;
    private EventApiManager apiService;
    private OkHttpClient okHttpClient;
    public static FeedActionListener4 postInfoListener;
    public static FeedActionListener3 eventListener;
    private RecyclerView commentList;
    private TwoLevelCircularProgressBar circularProgressBar;
    private Context context;

    /**
     * The order matters: setAppLocale runs before setContentView, so the layout and every
     * getString below are resolved after the locale call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(this);
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_contestpost_detail);
        // pollStatus is compared later against this same lowercased "closed" string, so both sides
        // must be lowercased the same way.
        pollStatus = getResources().getString(R.string.closed).toLowerCase();

        // These static fields point at the newest instance, so other screens call back into
        // whichever detail screen was created last.
        eventListener = this;
        postInfoListener = this;

        activity = this;

        // Activities are started through the application context below, which is why those intents
        // carry FLAG_ACTIVITY_NEW_TASK. A non-activity context cannot start an activity without
        // it.
        context = getApplicationContext();

        okHttpClient = new OkHttpClient();

        okHttpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS);

        apiService = EventApiManager.getInstance(this);
        // Color.parseColor throws IllegalArgumentException unless the stored preference is a
        // colour string such as "#FF5722". The same preference is parsed again several times
        // below.
        accentColor = Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR));

        typeface = generalHelper.loadFont(Utility.FONT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the status bar. On
        // Lollipop and later, the translucent flag is cleared because setStatusBarColor only takes
        // effect on a non-translucent bar that has FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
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
        // Each extra is read only when its key is present, so missing keys leave the field
        // defaults in place. Later keys win over earlier ones: "id" replaces "feedId", "posttype"
        // replaces "feedType", and "type" replaces "screen_from" in introSummary.
        if (bundle != null) {
            if (bundle.get("postedby") != null) {
                postedBy = bundle.getString("postedby", "");
            }
            if (bundle.get("target_id") != null) {
                sourceTag = bundle.getString("target_id", "");
            }
            if (bundle.get("isWinner") != null) {
                bundle.getInt("isWinner", 0);
            }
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
                authorName = bundle.getString("contestId", "");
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
                // The native video path is baseImageUrl + "contest/" + event id + "/videos/" +
                // file. For example, event 42 and "clip.mp4" give base +
                // "contest/42/videos/clip.mp4".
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
            // The liked-by list is read from the intent itself rather than the bundle, and the
            // cast to ArrayList<LikedBy> is unchecked.
            if (getIntent().getSerializableExtra("likedby") != null) {
                likedByList = (ArrayList<LikedBy>) getIntent().getSerializableExtra("likedby");
            }
            // When the Feed carries non-empty image dimensions, they replace the "width"/"height"
            // extras. Integer.valueOf throws NumberFormatException on a non-numeric string.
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
        // setupViews must run before any view field below is touched.
        setupViews();

        boolean isWinner = false;
        // A shortlist position that is null, "", "0" or "999999" means the entry has no rank. Any
        // other value must parse as an int, and "3" is shown as "#" followed by formatCount(3).
        if (feed.getShortlistPosition() != null && !feed.getShortlistPosition().equalsIgnoreCase("") && !feed.getShortlistPosition().equalsIgnoreCase("0") && !feed.getShortlistPosition().equalsIgnoreCase("999999")) {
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
        // The winner layout needs both the server winner flag equal to 1 and a real rank from the
        // check above. Either one alone falls back to the default container.
        if (feed.getIsWinner() != null && feed.getIsWinner() == 1 && isWinner) {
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

        // When commenting is allowed, the comment list is always shown, but the input box appears
        // only while the status is "ONGOING". Here postStatus must be non-null, so the "status"
        // extra is required whenever "isAttendeeCanComment" is 1.
        if (attendeeCanComment == 1) {
            if (postStatus.equalsIgnoreCase("ONGOING")) {
                postCommentLayout.setVisibility(View.VISIBLE);
            }
            commentLayout.setVisibility(View.VISIBLE);
        } else {
            postCommentLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
        }

        // For polls, the question replaces the caption before the caption rendering further down
        // reads it.
        if (feedType.equals("POLLS")) {
            if (feed != null && feed.getPollQuestion() != null) {
                caption = feed.getPollQuestion();
            }
        }

        // Opening from the notification list, from "1" or from "EntryContest" reloads the post by
        // id. introSummary has no default, so either "screen_from" or "type" must be passed.
        if (introSummary.equalsIgnoreCase("notification_list") || introSummary.equalsIgnoreCase("1") || introSummary.equalsIgnoreCase("EntryContest")) {
            loadFeedById(feedId);
        }

        if (feed != null) {
            // This needs feed.getUserId() to be non-null whenever feedData is present.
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

        // Intro intent is normalised to upper case "OFFER" or "LOOK". Any other value leaves the
        // intent text and icon as they were inflated.
        if (introType != null && introType.equalsIgnoreCase("OFFER")) {
            introType = "OFFER";
            intentText.setText(getResources().getString(R.string.offering));
            intentIcon.setImageResource(R.drawable.offering_icon);
        } else if (introType != null && introType.equalsIgnoreCase("LOOK")) {
            introType = "LOOK";
            intentText.setText(getResources().getString(R.string.looking_for));
            intentIcon.setImageResource(R.drawable.looking_for_icon);
        }

        // Intro posts render their caption in captionIntroText and all other types use
        // captionText, so only one of the two is ever visible here.
        if (feedType.equals("INTRO")) {
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.VISIBLE);
        } else {
            captionText.setVisibility(View.VISIBLE);
            captionIntroText.setVisibility(View.GONE);
        }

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

        // For polls, this overrides the caption visibility set just above: the question is shown
        // in pollQuestion and captionText stays hidden.
        if (feedType.equals("POLLS")) {
            List<String> hashtags = generalHelper.extractHashtags(caption.replace("\n", "<br>"));
            GeneralHelper.highlightKeywords(caption.replace("\n", "<br>"), hashtags);
            pollQuestion.setText(GeneralHelper.highlightHashtags(caption.trim()));
            captionText.setVisibility(View.GONE);
            pollQuestion.setVisibility(View.VISIBLE);
        }

        // An empty count is shown as "00" rather than left blank.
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

        // description, linkTitle2 and linkUrl have no default value, so the "desc", "title" and
        // "url" extras must be passed for every post type that reaches these checks.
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
            // The image view's height is computed from the stored height and width before loading,
            // so the card keeps the media's aspect ratio while it is still loading.
            if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
                mainImage.getLayoutParams().height = generalHelper.getDialogWidth(activity, imageHeight, imageWidth);
                GlideImageLoader mainImageImageLoader = new GlideImageLoader(mainImage, photoProgress);
                mainImageImageLoader.load2(imageUrl, glideOptions, activity, context);
            } else if (feedType.equals("VIDEO")) {
                // These calls change the shared glideOptions, so no_video becomes the placeholder
                // and error image for any later load that uses the same options.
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
                // Authors cannot mark their own post as interesting, so their button is hidden.
                // Only the author gets the liked-by summary below.
                if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID))) {
                    isVisiable = true;
                    interestedButton.setVisibility(View.GONE);
                } else {
                    interestedButton.setVisibility(View.VISIBLE);
                }

                if (isVisiable && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                    likedByText.setVisibility(View.VISIBLE);
                    // With more than two likers, the first two names are listed, followed by the
                    // remainder count. For example, five likers give "Ann Lee, Bo Kim and 3 others
                    // are interested", and three give "... and 1 other is interested".
                    if (feed.getLikedBy().size() > 2) {
                        likeList.addAll(feed.getLikedBy());
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        for (int i = 0; i < 2; i++) {
                            String name = "";
                            if (feed.getLikedBy().get(i) != null) {

                                // Each display name is the first name plus the last name. When the
                                // first name is empty for the first entry, the last name is used
                                // alone. Names use textPrimaryDark and the connecting words use
                                // textPrimary.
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
                                // Only the first of the two listed names is followed by ", ". The
                                // second runs straight into " and ".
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

                        // Tapping the summary opens the full interest list for this feed id.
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
                        // With one or two likers, every name is listed: "Ann is interested" or
                        // "Ann and Bo are interested". The singular verb is used only for a single
                        // liker.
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
            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                heartIcon.setImageResource(R.drawable.heart_red);
                heartIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.ACCENT_COLOR)));
            } else {
                heartIcon.setImageResource(R.drawable.heart_grey);
                heartIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
            }
        }

        // Liking is possible only while the entry is "ONGOING". A disabled heart receives no
        // clicks.
        if (postStatus.equalsIgnoreCase("ONGOING")) {
            heartIcon.setEnabled(true);
        } else {
            heartIcon.setEnabled(false);
        }

        /*actions of various components of views based on triggers*/
        heartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is applied to the Feed and the icon before the request, so the screen
                // reflects the new state at once. A null like state counts as "NO". likeFeed
                // receives the new value, not the old one.
                if (feed != null) {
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
                    likeFeed("heart", null, likeCountText, feedId, isLiked);
                }
            }
        });

        interestedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed != null) {
                    // Unlike the heart handler, this one needs feed.getIsLiked() to be non-null.
                    // It flips the same like state, shown as button colour and label.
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
                if (!imageUrl.isEmpty()) {
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("caption", captionText.getText().toString());
                    // NEW_TASK is required because the start goes through the application context.
                    // CLEAR_TOP removes any copy of the target already above it in the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);

                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is chosen by the "videotype" extra. NATIVE plays the server file full
                // screen, YOUTUBE plays inline in the WebView, and FACEBOOK, VIMEO and any other
                // value open the raw URL externally.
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
                            // Inline playback hides the thumbnail, image and play button and shows
                            // the WebView with its progress bar until loadVideo finishes.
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
                                // Same handling as the FACEBOOK/VIMEO branch: add a scheme if
                                // missing, then hand the URL to any app that can view it.
                                if (!url.startsWith("http://") && !url.startsWith("https://"))
                                    url = "http://" + url;
                                try {
                                    Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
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

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster's profile. The "target_id" extra is what identifies the
                // attendee there.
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

        // Total votes is the sum of every option's hits, and null or empty hits are skipped. For
        // example, "3", "" and "5" give 8, shown as "8 votes". Integer.valueOf throws on a
        // non-numeric value.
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

        // With a poll end time, the status text comes from formatVoteRemaining; without one, the
        // poll is shown as closed.
        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
            pollStatus = generalHelper.formatVoteRemaining(this, Long.valueOf(feed.getPollEndMilli()));
        } else {
            pollStatus = getResources().getString(R.string.closed).toLowerCase();
        }

        totalVotesText = totalVotes == 1 ? totalVotes + " " + getResources().getString(R.string.vote) : totalVotes + " " + getResources().getString(R.string.votes);
        votesText.setText(totalVotesText + " . " + pollStatus);

        // busy is true only when the status text equals the lowercased "closed" string. An ended
        // poll counts as closed only if formatVoteRemaining returns exactly that text.
        if (pollStatus.equalsIgnoreCase(getResources().getString(R.string.closed).toLowerCase())) {
            busy = true;
        } else {
            busy = false;
        }

        /*rendering Polls options according to polls types(checkbox, radio button )*/
        if (feedType.equalsIgnoreCase("POLLS")) {
            // Only a "RADIO" poll type uses the radio group. A missing or any other type falls
            // back to the checkbox layout.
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

        // Line count is known only after layout, so the check is posted to run after the view has
        // been measured. The caption starts unlimited, so the button initially offers "less".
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

        // The button label carries the state: "less" means the caption is expanded and a tap
        // collapses it to five lines, and "more" means the reverse.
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

        // The first comment page starts at commentOffset, which is 0 unless it has been assigned
        // before this point.
        loadCommentsPage(String.valueOf(commentOffset));
    }
}
