package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.listener.FeedActionListener;
import com.torritra.listener.FeedPostListener;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;

/**
 * Serves as both its own FeedPostListener and FeedActionListener.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements FeedPostListener, FeedActionListener {
    /**
     * Static, so one value is shared by every instance of this screen; whichever instance assigns
     * it last is the one all readers see.
     */
    public static FeedPostListener activeActionCallback;
    public static FeedActionListener activeEventListener;
    private TextView descriptionText;
    private RelativeLayout detailLayout;
    private ImageView likeIcon;
    private ImageView commentIcon;
    private Feed feed;
    private RadioGroup pollRadioGroup;
    private ImageView badgeImage;
    private TextView pollStatusText;
    private LinearLayout pollLayout;
    private LinearLayout resultsLayout;
    private LinearLayout optionsLayout;
    private TextView errorText;
    private TextView emptyText;
    private ImageView moreOptionsImage;
    private OkHttpClient httpClient;
    private ImageView postImage;
    private RequestOptions requestOptions;
    private ColorStateList colorStateList;
    private WrapContentLinearLayoutManager layoutManager;
    private ProgressBar loadingBar;
    private ImageView videoIcon;
    private TwoLevelCircularProgressBar imageLoadingIndicator;
    private TwoLevelCircularProgressBar linkLoader;
    private TwoLevelCircularProgressBar videoLoader;
    private Activity activity;
    private WebView videoWebView;
    private View rootView;
    private Context context;
    private TextView commentText;
    private ImageView photoCardImage;
    private ProgressBar progressBar;
    private ImageView thumbnailImage;
    private ViewPager imagePager;
    private EventApiManager apiService;
    private TextView linkTitleText;
    private ScrollingPagerIndicator pagerIndicator;
    private GeneralHelper helper;
    private TextView linkDescriptionText;
    private TextView imageCountText;
    private Typeface typeface;
    private ArrayList<LikedBy> likedByList;
    private int primaryColor;
    private ImageView linkImage;
    private RecyclerView commentList;
    private TextView introLabel;
    private CommentListAdapter commentAdapter;
    private TextView captionIntroText;
    private Toolbar toolbar;
    private TextView pollQuestionText;
    private TextView headerTitle;
    private TextView voteCountText;
    private TextView interestCountText;
    private NestedScrollView scrollView;
    private LinearLayout likeContainer;
    private EditText commentInput;
    private LinearLayout commentContainer;
    private Button postButton;
    private LinearLayout actionsContainer;
    private LoadingDialog loadingDialog;
    private LinearLayout introLayout;
    private CircularImageView profileImage;
    private LinearLayout headerContainer;
    private TextView nameText;
    private LinearLayout footerContainer;
    private TextView organizationText;
    private TextView timeText;
    private TextView captionText;
    private TextView likeCountText;
    private TextView commentCountText;
    private TextView shareCountText;
    private TextView captionToggleText;
    /**
     * Package-private, unlike the other fields, so other classes in this package can read it.
     */
    boolean commentsLoaded = false;
    private String feedId = "";
    private String avatarUrl = "";
    private String fullName = "";
    private String organization = "";
    private String postText = "";
    private String caption = "";
    private String feedType = "";
    private String imageSubType = "";
    private String createdAt = "";
    /**
     * Counts are held as text starting at "0", so any arithmetic on them has to parse the string
     * first.
     */
    private String likeCount = "0";
    private String commentCount = "0";
    private String imageUrl = "";
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Starts at -1 so it cannot match any real position of 0 or above until one is assigned.
     */
    private int feedPosition = -1;
    /**
     * Liked state is text, not a boolean, so checks must compare against the same spelling as this
     * "NO" default.
     */
    private String isLiked = "NO";
    private String localTime = "";
    private String mediaType = "";
    private String shareText = "";
    private String isPinned;
    private String cameFromScreen;
    private String userId;
    private String pollEndText;
    private String linkUrl;
    private String linkTitle;
    private String linkDescription;
    private String userWallId;
    private String status;
    private String extraText;
    private List<Comment> comments;
    private boolean isLoading;
    private boolean hasMore;
    private int commentIndex;
    private String jsonResponse;
    private String selectedOptionId;
    private boolean isDeleted;
    private int retryCount;

    /**
     * Android creates activities through a public no-argument constructor, so this signature has
     * to stay. The assignments below run after the declaration initializers and before any other
     * method of the instance runs, so these fields are never null at first use.
     */
    public FeedPostInfoActivity() {
        new ArrayList<>();
        isPinned = "";
        cameFromScreen = "";
        userId = "";
        pollEndText = "";
        linkUrl = "";
        linkTitle = "";
        linkDescription = "";
        userWallId = "";
        status = "";
        extraText = "";
        // Starts empty rather than null, so the list can be appended to or iterated without a null
        // check.
        comments = new ArrayList<>();
        isLoading = false;
        hasMore = false;
        // Loading state and paging position start cleared: not loading, no further pages known,
        // index 0.
        commentIndex = 0;
        jsonResponse = "";
        selectedOptionId = "";
        isDeleted = false;
        retryCount = 0;
    }
}
