package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.torritra.adapter.FeedViewHolder;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.FeedTabsFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.EventFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.listener.FeedActionListener3;
import com.torritra.listener.FeedActionListener4;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.Utility;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import java.util.List;

/**
 * Detail screen for one feed post. A like result is pushed back to the open feed lists through
 * their static listeners.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private View rootView;
    private Feed feed;
    private LoadingDialog sessionHelper;
    private EventApiManager apiService;
    boolean isLoading = false;
    private String feedType = "";
    private String imageSubType = "";
    /**
     * Raw, unformatted like count from the last heart toggle. The displayed text is compared
     * against its formatted form to recover the number.
     */
    private String commentCount2 = "0";

    private LinearLayout optionsLayout;
    private ImageView shareIcon;
    private ImageView likeIcon;

    private TextView titleText;
    private TextView timeText;
    private TextView captionText;
    private TextView commentCountText;

    private TextView imageCountText;
    private ViewPager imagePager;
    private ScrollingPagerIndicator pagerIndicator;
    private ProgressBar loadingBar;
    private ProgressBar progressBar;
    private int imageHeight = 0;
    /**
     * Stays -1 until a position is assigned. It is passed as-is to every feed listener.
     */
    private int feedPosition = -1;
    public static FeedActionListener3 activeEventListener;
    private TextView headerTitle;


    public void setupImageSlider(List<String> imageList) {
        // The counter starts on the first image, shown as "1/N".
        imageCountText.setText("1/" + feed.getImageList().size());
        FeedViewHolder adapter = new FeedViewHolder(activity, context, captionText.getText().toString(), feed.getImageList());

        imagePager.setAdapter(adapter);
        pagerIndicator.attachToPager(imagePager);
        // At most five dots are drawn, however many images there are.
        pagerIndicator.setVisibleDotCount(5);
        pagerIndicator.setDotColor(Color.parseColor("#D8D8D8"));
        // The theme color pref must hold a string Color.parseColor accepts, or this call throws.
        pagerIndicator.setSelectedDotColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are 0-based and shown 1-based. Position 2 of 5 images reads
                // "3/5".
                imageCountText.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    public void loadWebContent(WebView webView, String videoUrl) {
        String youtubeEmbedHtml = helper.buildVideoHtml(videoUrl, "90");
        WebPageClient webPageClient = new WebPageClient(loadingBar, webView);
        loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(webPageClient);
        // setMediaPlaybackRequiresUserGesture exists only from API 17, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new VideoChromeClient(this));
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The embedded player HTML needs JavaScript to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The HTML is loaded under a youtube.com base URL, so the embed runs with that origin
        // rather than a blank one.
        webView.loadDataWithBaseURL("https://youtube.com/", youtubeEmbedHtml, "text/html", "utf-8", null);
    }

    public void toggleLike(String type, TextView interestStatus, TextView commentCount, String feedId, String isLiked) {
        // With no connection the method returns without a request and without touching the UI.
        if (!ConnectivityHelper.isConnected(context)) return;

        BodyParameterClass requestBody = new BodyParameterClass(helper);
        requestBody.feedId = feedId;
        requestBody.isLike = isLiked;

        apiService.refetchMainResponse(activity, "like_feed", requestBody, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                if (response == null) return;

                // Counts and listeners change only on status 200. Any other status goes to the
                // shared error handler.
                if (response.getStatus() == 200) {
                    String likeCount = "0";

                    // isLiked is the requested state. Anything but "YES" is an unlike and
                    // decrements the count.
                    if (!isLiked.equals("YES")) {
                        if (!commentCount.getText().toString().trim().equals("")
                                && !commentCount.getText().toString().trim().equals("0")) {
                            // Text containing "-" is left alone, and likeCount stays "0".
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
                                // Results are zero-padded to two digits. 10 becomes "09" and 5
                                // becomes "04". From 0 the result -1 is two characters long and
                                // fails the >= 0 check, so the text stays unchanged.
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
                            // An empty or zero count is reset to the padded "00".
                            commentCount.setText(helper.formatTwoDigitNumberLocalized("00"));
                        }
                    } else {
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
                            // The increment is padded the same way. 3 becomes "04" and 9 becomes
                            // "10".
                            if (String.valueOf(Integer.parseInt(currentCount.trim()) + 1).length() == 1) {
                                likeCount = "0" + String.valueOf((Integer.parseInt(currentCount.trim()) + 1));
                            } else {
                                likeCount = String.valueOf((Integer.parseInt(currentCount.trim()) + 1));
                            }
                            commentCount.setText(helper.formatTwoDigitNumberLocalized(likeCount));
                        }
                    }

                    // The UI action sent to the lists follows the requested state, not the server
                    // reply.
                    String uiAction = isLiked.equals("YES") ? "like_add" : "like_remove";
                    // Only the heart type caches the new count. The cache keeps the padding
                    // ("04"), while the feed stores the parsed value ("4").
                    if (type.equals("heart")) {
                        int count = Integer.parseInt(likeCount);

                        commentCount2 = likeCount;
                        feed.setLikes(count + "");
                    }

                    // Notify the feed list that matches this post's type, then the shared ones
                    if (feedType.equalsIgnoreCase("PHOTO") && PhotoFeedFragment.feedUploadListener != null) {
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
                    if (feedType.equalsIgnoreCase("LINKS") && EventFeedFragment.syncListener != null) {
                        EventFeedFragment.syncListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (feedType.equalsIgnoreCase("DISCUSSION") && DiscussionFeedFragment.feedListener != null) {
                        DiscussionFeedFragment.feedListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (feedType.equalsIgnoreCase("SELFIE") && SelfieFeedFragment.uploadListener != null) {
                        SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }
                    if (AllFeedFragment.feedListListener != null) {
                        AllFeedFragment.feedListListener.onFeedAction(feedPosition, "", uiAction, feed);
                    }

                    if (FeedTabsFragment.customFeeds != null && FeedTabsFragment.customFeeds.size() > 0) {
                        for (int i = 0; i < FeedTabsFragment.customFeeds.size(); i++) {
                            if (FeedTabsFragment.customFeeds.get(i).uploadListener != null) {
                                FeedTabsFragment.customFeeds.get(i).uploadListener.onFeedAction(feedPosition, "", uiAction, feed);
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

            @Override
            public void onError(String error) {
                // On failure the control is set opposite to the requested state. A failed like
                // shows the grey heart, and a failed unlike shows the theme-tinted red heart. The
                // count text is not changed here.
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

}
