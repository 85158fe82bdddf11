package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.bdaito.R;
import com.torritra.listeners.FeedActionListener3;
import com.torritra.listeners.FeedActionListener4;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.reponsemodels.Feed;

public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    private TextView interestCountText;
    private RelativeLayout detailLayout;
    private ImageView likeIcon;
    private ImageView timeIcon;
    private Feed feed;
    private RadioGroup pollRadioGroup;
    private ImageView emptyIcon;
    private TextView emptyText;
    private LinearLayout pollLayout;
    private LinearLayout errorLayout;
    private LinearLayout actionsContainer;
    private TextView voteCountText;
    private TextView pollQuestionText;
    private ImageView photoCardImage;
    private ImageView playIcon;
    private RequestOptions requestOptions;
    private ColorStateList colorStateList;
    private WrapContentLinearLayoutManager layoutManager;
    private ProgressBar webViewProgressBar;
    private ImageView badgeImage;
    /*PROGRESS BAR TOTAL*/
    private TwoLevelCircularProgressBar firstProgress;
    private TwoLevelCircularProgressBar imageLoadingIndicator;
    private TwoLevelCircularProgressBar linkLoader;
    private Activity activity;
    private WebView videoWebView;
    private View viewCaptionBelow;
    private Context context;
    private TextView bodyText;
    private ImageView lastDotImage;
    private ProgressBar progressBar;
    private ImageView avatarImage;
    private ViewPager imagePager;
    private TextView captionIntroText;
    private ScrollingPagerIndicator pagerIndicator;
    private GeneralHelper helper;
    private TextView introLabel;
    private TextView imageCountText;
    private int primaryColor;
    private ImageView linkImage;
    private RecyclerView commentList;
    private TextView linkTitle;
    private TextView descText;
    /*TOOBAR COMPONENTS*/
    private Toolbar toolbar;
    private TextView linkUrlText;
    private TextView headerTitle;
    private TextView captionToggle;
    private TextView expandIntroText;
    private NestedScrollView scrollView;
    private LinearLayout headerContainer;
    private EditText commentInput;
    private LinearLayout footerContainer;
    private Button postButton;
    private LinearLayout introLayout;
    private LoadingDialog sessionHelper;
    private LinearLayout likeContainer;
    private CircularImageView profileImage;
    private LinearLayout optionsLayout;
    private TextView nameText;
    private LinearLayout resultsLayout;
    private TextView titleText;
    private TextView shareText2;
    private TextView organizationText;
    private TextView timeText;
    private TextView captionText;
    private TextView commentCountText;
    private TextView likeCountText;
    boolean isLoading = false;
    private String linkUrlValue;
    private String feedId2;
    /*THIS DEFINE TYPE OF API ARE CALLING OR NOT*/
    private boolean isApiCalling;
    private boolean commentsLoaded;
    //The index from which comments need to be loaded. This will be sent in the comment list api
    private int commentIndex;

    /**
     * Expects context, activity, helper and primaryColor to be set before this call, because they
     * are used directly here.
     */
    public void initViews() {

        // Non-cancelable, so the user cannot dismiss it while a request runs.
        sessionHelper = new LoadingDialog(context, false);
        sessionHelper.setCancelable(false);

        /*IMAGE REQUESTOPTIONS FOR GLIDE*/
        requestOptions = new RequestOptions();
        requestOptions.priority(Priority.HIGH);
        requestOptions.placeholder(R.drawable.default_bg_feed);
        requestOptions.error(R.drawable.section_image_placeholde_wide);
        requestOptions.priority(Priority.HIGH);

        toolbar = findViewById(R.id.toolbar);
        headerTitle = findViewById(R.id.toolbar_title);
        headerTitle.setText("");
        /*CENTER MAIN LAYOUT COMPONENTS*/
        commentList = findViewById(R.id.commentList);
        commentInput = findViewById(R.id.etComment);
        // Color.parseColor throws IllegalArgumentException if the stored theme colour is not a
        // valid colour string. Every theme-coloured view in this method depends on that
        // preference.
        helper.setCursorColor(commentInput, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        postButton = findViewById(R.id.btnPost);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), android.graphics.PorterDuff.Mode.SRC_IN);
        scrollView = findViewById(R.id.nested_scroll_view);

        lastDotImage = findViewById(R.id.ivCircleDotLast);

        // This view may be absent from the layout. When it is present, its background must be a
        // GradientDrawable or the cast fails.
        if (lastDotImage != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) lastDotImage.getBackground();
            gradientDrawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
            // The stroke width is 5 dp converted to pixels for the current density. For example,
            // at density 2.0 it is 10 px.
            gradientDrawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), Color.parseColor(helper.getThemeOpacityColor("33")));
        }

        toolbar.setBackgroundColor(primaryColor);
        postButton.setTextColor(primaryColor);
        Drawable icon = getResources().getDrawable(R.drawable.ic_arrow_back);
        // SRC_ATOP tints the back arrow white and keeps its shape.
        icon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(icon);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        captionToggle = findViewById(R.id.txtExpandText);
        expandIntroText = findViewById(R.id.txtExpandTextIntro);
        errorLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyIcon = findViewById(R.id.imgEmpty);
        webViewProgressBar = findViewById(R.id.webviewProgress);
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
        photoCardImage = findViewById(R.id.ivPhotoCard);
        likeIcon = findViewById(R.id.ivLike);
        playIcon = findViewById(R.id.ivPlay);
        titleText = findViewById(R.id.tvName);
        shareText2 = findViewById(R.id.txtViewAll);
        badgeImage = findViewById(R.id.ivVideoImage);
        videoWebView = findViewById(R.id.wvVideo);
        videoWebView.setBackgroundColor(getResources().getColor(R.color.black));
        firstProgress = findViewById(R.id.circularProgressBarVideo);
        imageLoadingIndicator = findViewById(R.id.circularProgressBarPhoto);
        linkLoader = findViewById(R.id.circularProgressBarLink);
        imagePager = findViewById(R.id.viewPagerPhoto);
        pagerIndicator = findViewById(R.id.indicator);
        imageCountText = findViewById(R.id.txtNumOfImage);

        linkLoader.setProgressValue(0);
        linkLoader.setProgressValue2(100);
        linkLoader.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

        imageLoadingIndicator.setProgressValue(0);
        imageLoadingIndicator.setProgressValue2(100);
        imageLoadingIndicator.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        linkLoader.setProgressValue(0);
        linkLoader.setProgressValue2(100);
        linkLoader.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

        bodyText = findViewById(R.id.btnOfferingLookingFor);
        avatarImage = findViewById(R.id.ivOfferingLookingFor);
        captionIntroText = findViewById(R.id.txtCaptionIntro);
        introLabel = findViewById(R.id.txtOfferingLookingFor);
        likeContainer = findViewById(R.id.linearLike);

        bodyText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        captionText.setMovementMethod(LinkMovementMethod.getInstance());
        captionIntroText.setMovementMethod(LinkMovementMethod.getInstance());
        shareText2.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        interestCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

        headerContainer = findViewById(R.id.linearPhotoCard);
        footerContainer = findViewById(R.id.linearVideoCard);
        optionsLayout = findViewById(R.id.linearLinkCard);
        resultsLayout = findViewById(R.id.linearPollCard);
        introLayout = findViewById(R.id.linearLookingForCard);
        viewCaptionBelow = findViewById(R.id.viewCaptionBelow);
        linkImage = findViewById(R.id.imgLink);
        linkTitle = findViewById(R.id.txtTitle);
        descText = findViewById(R.id.txtDesc);
        linkUrlText = findViewById(R.id.txtUrl);
        pollRadioGroup = findViewById(R.id.radioGroupPoll);
        pollLayout = findViewById(R.id.linearCheckBox);

        actionsContainer = findViewById(R.id.linearPostComment);
        voteCountText = findViewById(R.id.txtVoteCountWithTime);
        pollQuestionText = findViewById(R.id.tvPollQuestion);

        // Any value other than "NO" (case-insensitive) shows the comment bar.
        if (helper.getStringPref("comment_functionality").equalsIgnoreCase("NO")) {
            actionsContainer.setVisibility(View.GONE);
        } else {
            actionsContainer.setVisibility(View.VISIBLE);
        }
        layoutManager = new WrapContentLinearLayoutManager(context);
        commentList.setLayoutManager(layoutManager);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling, which lets
        // its scroll listener below drive comment paging.
        commentList.setNestedScrollingEnabled(false);
        //set Borderline and background color dynamic for radiobutton
        colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        }, new int[]{Color.parseColor("#BDBDBD"), Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY))});
        // The Post button's enabled state follows the comment text.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Post is enabled only when the text still has content after HTML tags are
                // stripped and whitespace is trimmed, so markup alone or blank input keeps it
                // disabled.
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

        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the bottom so the input stays visible above the keyboard area.
                scrollView.fullScroll(View.FOCUS_DOWN);
                commentInput.requestFocus();
            }
        });

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected(activity)) {
                    // Re-checked on click with the same strip-and-trim rule. The button is
                    // disabled before addComment so a second tap cannot post twice. The text
                    // watcher re-enables it on the next change to non-empty text.
                    if (!helper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        postButton.setClickable(false);
                        postButton.setEnabled(false);
                        addComment(feedId2, helper.stripHtmlTags(commentInput.getText().toString()).trim());
                    }
                } else {
                    // When offline, the toast is anchored to the first child of the activity's
                    // content view.
                    ViewGroup moveView1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(moveView1, "" + getResources().getString(R.string.internet_err));
                }
            }
        });

        likeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the like list only when a feed with an id has been loaded.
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
                    // NEW_TASK lets the start work even when context is not an Activity.
                    urlOpen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starting only when some app resolves the intent avoids
                    // ActivityNotFoundException when nothing handles the URI.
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
                // Page-load trigger. It fires only when the scroll reaches the bottom of the last
                // child (its measured height minus the viewport height), the user is scrolling
                // down, more comments remain, the device is online and no load is in flight. For
                // example, with content 3000 px tall and a 1200 px viewport, scrollY must reach
                // 1800.
                if (v.getChildAt(v.getChildCount() - 1) != null
                        && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()
                        && scrollY > oldScrollY && !commentsLoaded && NetworkUtils.isConnected(context)
                        && !isApiCalling) {
                    // Set before the delayed post so that further scroll events in the 500 ms
                    // window cannot queue a second load for the same index.
                    isApiCalling = true;
                    progressBar.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next page starts at commentIndex, which is sent as a string.
                            loadComments(String.valueOf(commentIndex));
                        }
                    }, 500L);
                }
            }
        });
    }
}
