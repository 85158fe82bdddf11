package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.FeedHomeFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.EventFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.listener.FeedActionListener3;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONObject;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder> implements View.OnFocusChangeListener {

    RelativeLayout headerLayout;
    RelativeLayout contentLayout;
    RelativeLayout footerLayout;
    View commentsClickView;
    View bottomDivider;
    View topDivider;
    View overlayView;
    View separatorView;
    AppCompatCheckBox selectedCheckBox;
    AppCompatCheckBox optionCheckBox;
    EditText commentInput2;
    RelativeLayout actionLayout;
    RelativeLayout menuLayout;
    public boolean expanded=false;
    public JSONObject feedJson;
    private boolean hidePostButton;
    public List<Feed> feeds;
    private Activity activity;
    Context context;
    public GeneralHelper helper;
    private EventApiManager apiClient;

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 2.625 gives 26.25 + 0.5, which is
     * truncated to 26.
     */
    private int dpToPx(Context c, float dp) {
        float density = c.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    public Feed getFeed(int index){
        return feeds.get(index);
    }


    /**
     * Expects date "dd/MM/yyyy" and time "HH:mm", read in the time zone stored in preferences. For
     * example "05/03/2021" and "14:30" give that wall-clock time in the stored zone. Unparseable
     * input returns 0, so callers cannot tell it apart from the epoch.
     */
    public long parseDateMillis(String date, String time) {
        String dateString = date + " " + time;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        // TimeZone.getTimeZone falls back to GMT for an unrecognised ID, so a bad preference value
        // silently shifts every result.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(Utility.TIMEZONE)));

        long timeInMiliSec = 0;
        try {
            Date dateD = simpleDateFormat.parse(dateString);
            System.out.println(dateD);
            timeInMiliSec = dateD.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeInMiliSec;
    }


    /**
     * Builds the player HTML from the video string and loads it into the given WebView, showing pd
     * until the page client finishes.
     */
    public void loadVideoContent(WebView wv, String videos, ProgressBar pd) {
        String data = helper.buildVideoHtml(videos,"90");

        WebPageClient webPageClient = new WebPageClient(pd, wv);

        // Tints the spinner with the theme colour; Color.parseColor throws if the stored
        // preference is not a valid colour string.
        pd.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        wv.setWebViewClient(webPageClient);
        // Lets embedded video start without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            wv.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        wv.setBackgroundColor(context.getResources().getColor(R.color.black));

        // JavaScript is enabled and caching is turned off, so the embedded player script runs and
        // is fetched fresh on every load.
        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv.setWebChromeClient(new VideoChromeClient(activity));
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setSupportZoom(false);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);

        // The HTML is loaded with a youtube.com base URL, so relative URLs and the page origin
        // resolve against that host rather than a data: origin.
        wv.loadDataWithBaseURL("https://youtube.com/", data, "text/html", "utf-8", null);
    }


    /**
     * Sends a like or unlike for feedId and, on success, tells the other open feed lists so they
     * can mirror the change. On failure it reverts the local state and views for the item at
     * position.
     */
    public void likeFeed(String feedtype, String action, TextView interestedTextView, ImageView imageView, TextView likeCountV2, final int position, String feedId, String isLike){

        // Without a connection no request is sent, and only a toast is shown on the first child of
        // the activity's content view.
        if (NetworkUtils.isNetworkAvailable(context)) {



            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

            bodyParameterClass.feedId = feedId;
            bodyParameterClass.isLike = isLike;

            apiClient.refetchMainResponse(activity, "like_feed", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {
                    if (result != null) {
                        if (result.getStatus() == 200) {


                            // The action sent to the listeners follows the requested state:
                            // "like_add" when isLike is "YES", otherwise "like_remove".
                            String likeaction = "";

                           likeaction = "like_remove";
                          // The position captured at call time is used to read the item; if the
                          // list changed during the request this can point at a different item or
                          // go out of range.
                          String feed_type=  feeds.get(position).getFeedType();

                            if (isLike.equals("YES")){
                                likeaction = "like_add";
                            }

                            // Propagate the like change to the other feed lists
                            if(feed_type.equalsIgnoreCase("PHOTO")
                                    && !feedtype.equals("PHOTO")){
                                FeedActionListener3 updateListener = PhotoFeedFragment.feedUploadListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("VIDEO")
                                    && !feedtype.equals("VIDEO")){
                                FeedActionListener3 updateListener = VideoFeedFragment.feedUpdateListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("POLLS")
                                    && !feedtype.equals("POLLS")){
                                FeedActionListener3 pollListener = PollFeedFragment.feedPageListener;
                                if(pollListener != null){
                                    pollListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("INTRO")
                                    && !feedtype.equals("INTRO")){
                                FeedActionListener3 updateListener = IntroFeedFragment.loadListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("LINKS")
                                    && !feedtype.equals("LINKS")){
                                FeedActionListener3 updateListener = EventFeedFragment.syncListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("DISCUSSION")
                                    && !feedtype.equals("DISCUSSION")){
                                FeedActionListener3 updateListener = DiscussionFeedFragment.discussionFeedListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("SELFIE")
                                    && !feedtype.equals("SELFIE")){
                                FeedActionListener3 updateListener = SelfieFeedFragment.uploadListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            // Unlike the typed lists, the all-feed listener is chosen by its own
                            // null check and not by the item type, so every like reaches it unless
                            // this adapter is itself the "AllFeed" list.
                            if(AllFeedFragment.feedListListener != null  && !feedtype.equals("AllFeed") ){

                                FeedActionListener3 updateListener = AllFeedFragment.feedListListener;

                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));


                            }

                            // Every custom feed with a listener gets the update, whatever the item
                            // type.
                            if(FeedHomeFragment.customFeeds != null  && FeedHomeFragment.customFeeds.size()>0 ){
                                for (int i = 0; i < FeedHomeFragment.customFeeds.size(); i++) {
                                    if (FeedHomeFragment.customFeeds.get(i).uploadListener != null) {
                                        FeedActionListener3 updateListener =  FeedHomeFragment.customFeeds.get(i).uploadListener;
                                        updateListener.onFeedAction(position, "", likeaction,  feeds.get(position));
                                    }
                                }


                            }


                            if (result.getMessage() != null && !result.getMessage().isEmpty()) {

                                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);

                                ViewGroup viewNew = (ViewGroup) viewGroup.getChildAt(0);
                            }
                        } else {
                            // Any status other than 200 is passed to the shared error handler.
                            // Status and message are turned into strings, so a null message
                            // arrives as "null".
                            helper.handleErrorResponse(activity, context, result.getStatus() + "", result.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {

                    // Revert the local like state after a failed request
                    if (feeds.size() > position) {
                        // For the "interest" action only the liked flag and the button label are
                        // reverted; the like count is left unchanged.
                        if (action.equals("interest")) {

                            if (bodyParameterClass.isLike.equals("YES")) {
                                feeds.get(position).setIsLiked("NO");

                                interestedTextView.setText(context.getResources().getString(R.string.i_m_interested));
                            } else {
                                feeds.get(position).setIsLiked("YES");

                                interestedTextView.setText(context.getResources().getString(R.string.interested));
                            }
                        } else {

                            if (bodyParameterClass.isLike.equals("YES")) {
                                feeds.get(position).setIsLiked("NO");

                                // The count is never taken below zero: with likes "0" the
                                // decrement is skipped, while "3" becomes "2". A non-numeric likes
                                // string throws NumberFormatException here.
                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0)
                                    feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));

                                imageView.setImageResource(R.drawable.heart_grey);
                                imageView.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                            } else {
                                feeds.get(position).setIsLiked("YES");

                                feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));

                                imageView.setImageResource(R.drawable.heart_red);
                                imageView.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            }
                        }
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup view = (ViewGroup) viewGroup.getChildAt(0);
            helper.showToast(view, context.getResources().getString(R.string.internet_err));
        }
    }

}
