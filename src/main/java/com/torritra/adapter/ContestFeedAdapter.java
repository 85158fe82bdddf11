/*
 * Drives a RecyclerView of contest entries: getItemViewType sorts each Feed into a
 * discussion/photo, poll, video, bottom-loader or fallback row, onCreateViewHolder inflates the
 * matching layout, FeedViewHolder looks up its views, and onBindViewHolder fills photo/discussion
 * and video rows and wires likes, detail navigation and media playback. A like tap updates the
 * shared feeds list and the row at once, then sendLikeRequest confirms it with the server and
 * rolls the change back on error. Entries being uploaded sit at the top of the list, tracked by
 * pinnedIndex, which addUploadingFeed raises and onFeedUploadFinished and showUploadResult lower;
 * ChatApplication does the upload work. The host activity is cast to ContestFeedPostActivity in
 * several places, so a different host would throw ClassCastException.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.EntryFeedPostInfoActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.FullScreenVideoPlay;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.AnalyticsHelper;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.listener.FeedActionListener;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.FeedUpdateListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.models.statecall.offline.LikedBy;
import com.torritra.reponsemodels.MainResponse;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Adapter for one contest's entry list; it also implements View.OnFocusChangeListener so that poll
 * option text fields can report focus changes to onFocusChange.
 */
public class ContestFeedAdapter extends RecyclerView.Adapter<ContestFeedAdapter.FeedViewHolder>implements View.OnFocusChangeListener {
    /**
     * Helper for preferences, number formatting, toasts, relative times and server error handling,
     * built from the constructor's context.
     */
    public GeneralHelper helper;
    /**
     * Shared EventApiManager instance from getInstance; sendLikeRequest is the only method that
     * sends requests through it.
     */
    private final EventApiManager feedRequestManager;

    /**
     * Animation that onFocusChange plays on whichever poll option hint or input view it has just
     * made visible.
     */
    Animation focusAnimation;
    /**
     * Scratch media size, reset to 0 at the start of every photo or video bind and filled from the
     * feed's image width and height; passed to openFeedDetail as width and height.
     */
    private int mediaHeight = 0;
    private int mediaWidth = 0;
    /**
     * Contest state string, compared case-insensitively against "ENDED" (row padding) and
     * "ONGOING" (whether likes are allowed).
     */
    private String contestStatus = "";

    /**
     * Pagination state from setPagination; onBindViewHolder reads it to choose the bottom padding
     * of the last row.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    /**
     * True while the trailing placeholder row from addLoadingItem is in the list; getItemViewType
     * checks it to show that row as the bottom loader.
     */
    public boolean isLoadingMore = false;

    /**
     * Tag of the calling screen, passed on to ChatApplication upload calls, like requests and the
     * detail screen.
     */
    private String cameFromScreen = "";
    private String contestId = "";
    private LinearLayoutManager layoutManager;
    /**
     * Contest end time held as a string; the like handlers parse it with Long.valueOf and pass it
     * to helper.isExpired, and openFeedDetail forwards it unchanged.
     */
    private String endMillis = "";
    /**
     * Theme accent color parsed once in the constructor and used to tint the flag, winner dividers
     * and upload progress ring.
     */
    private final int accentColor;
    /**
     * Index of the last entry pinned at the top while it uploads; -1 means none. addUploadingFeed
     * raises it before inserting, and the upload-finish paths lower it.
     */
    private int pinnedIndex = -1;
    /**
     * Comment permission flag; 1 shows the comment area on photo and video rows, any other value
     * hides it. It is also forwarded to the detail screen.
     */
    private final int attendeeCanComment;

    private final RecyclerView recyclerView;
    /**
     * Backing list of rows, public and shared by reference with FeedUpdateListener and
     * FeedActionListener3; it may end with an empty placeholder Feed while isLoadingMore is true.
     */
    public List<Feed> feeds;
    private final Activity activity;
    private final Context context;

    /**
     * Hint views for ten poll option fields; onFocusChange shows a hint when its field loses
     * focus.
     */
    View pollOption1Hint, pollOption2Hint, pollOption3Hint, pollOption4Hint, pollOption5Hint,
            pollOption6Hint, pollOption7Hint, pollOption8Hint, pollOption9Hint, pollOption10Hint;
    /**
     * Input views for the same ten poll option fields; onFocusChange shows an input when its field
     * gains focus.
     */
    View pollOption1Input, pollOption2Input, pollOption3Input, pollOption4Input, pollOption5Input,
            pollOption6Input, pollOption7Input, pollOption8Input, pollOption9Input, pollOption10Input;
    /**
     * Containers for poll options 2 to 9; onFocusChange makes one visible whenever its field's
     * focus changes.
     */
    RelativeLayout pollOption2Container, pollOption3Container, pollOption4Container, pollOption5Container,
            pollOption6Container, pollOption7Container, pollOption8Container, pollOption9Container;
    private OkHttpClient httpClient;
    /**
     * Glide request options, rebuilt on every photo or video bind so each row gets its own
     * placeholder and error images.
     */
    private RequestOptions glideOptions;

    /**
     * Takes the list and all contest context (status, end time, id, comment flag) up front; these
     * values do not change for the adapter's lifetime except through setPagination.
     */
    public ContestFeedAdapter(List<Feed> feeds, Activity fragmentActivity, Context context, int attendeeCanComment, RecyclerView recyclerView, LinearLayoutManager layoutManager, String cameFromScreen, String status, String endMillis, String contestId) {
        this.feeds = feeds;
        this.activity = fragmentActivity;
        this.context = context;
        this.cameFromScreen = cameFromScreen;
        this.contestId = contestId;
        this.endMillis = endMillis;
        this.layoutManager = layoutManager;
        this.attendeeCanComment = attendeeCanComment;
        this.recyclerView = recyclerView;
        contestStatus = status;
        // The helper must be built before accentColor, because the theme color is read from its
        // preferences.
        helper = new GeneralHelper(context);
        feedRequestManager = EventApiManager.getInstance(context);
        AnalyticsHelper analyticsHelper =  new AnalyticsHelper(context);
        httpClient = new OkHttpClient();
        httpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS);
        // Color.parseColor throws IllegalArgumentException if the stored theme value is not a
        // color string it understands.
        accentColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));

        String date = helper.getStringPref(Utility.FEED_SETTINGS);
        Gson gson = new Gson();
        FeedSettings obj = gson.fromJson(date, new TypeToken<FeedSettings>() {
        }.getType());

        File cache = context.getFilesDir();
    }

    /**
     * Maps each position to one of the layout codes 0 to 4 that onCreateViewHolder inflates, based
     * on the feed type string compared case-insensitively.
     */
    @Override
    public int getItemViewType(int position) {

        Feed feed = getItem(position);

        // Debug logging of every lookup; it runs on each bind as well, because onBindViewHolder
        // calls this method again.
        System.out.println("positions_feed = " + position + " - " + feed.getFeedType() + " ");
        helper.ignoreMessage("positions_feed", position + " - " + feed.getFeedType() + " ");

        int VIEW_TYPE = 1;

        // The loader check comes first, so the empty placeholder Feed added by addLoadingItem,
        // which has no feed type, is never examined for its type.
        if (position == feeds.size() - 1 && isLoadingMore) {
            VIEW_TYPE = 3;

        } else if (feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("DISCUSSION")) {
            // Discussion entries share layout 0 with photos; the bind code shows them without
            // media.
            VIEW_TYPE = 0;

        } else if (feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            VIEW_TYPE = 2;

        } else if ((feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("PHOTO")) || feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("SELFIE")) {
            // PHOTO and SELFIE both use layout 0, with the photo card shown.
            VIEW_TYPE = 0;

        } else if (feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("POLLS")) {
            VIEW_TYPE = 1;

        } else {
            // Any other or null feed type is given code 4 at first.
            VIEW_TYPE = 4;
        }
        // Code 0 is returned as is; all other codes go through the modulo below.
        if (VIEW_TYPE == 0){
                return VIEW_TYPE;
        }
        // The modulo leaves 1, 2 and 3 unchanged and turns 4 into 0, so an unknown type, or a null
        // one, is bound as a discussion row.
        return VIEW_TYPE%4;
    }

    /**
     * Counts every entry in feeds, including a trailing loader placeholder.
     */
    @Override
    public int getItemCount() {
        return feeds.size();
    }

    /**
     * Binds rows by the code from getItemViewType: case 0 handles photo, selfie and discussion
     * rows, case 2 handles video rows and case 3 the loader; rows of any other code are left as
     * inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull final FeedViewHolder holder, final int position) {
       System.out.println("Onbind-position = " + position);

        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0: {

                final Feed feed = getItem(position);
                // Stamps the contest id onto the Feed so the upload handling and the detail
                // screen, which both receive this object, can see which contest it belongs to.
                feed.setContestId(contestId);

                if (attendeeCanComment == 1) {
                    holder.commentLayout.setVisibility(View.VISIBLE);

                } else {
                    holder.commentLayout.setVisibility(View.GONE);
                }

                // Ended contests give the first row 16 of top padding. Otherwise only the last row
                // can get the large 250 bottom padding.
                if (contestStatus.equalsIgnoreCase("ENDED")) {
                    if (position == 0) {
                        holder.photoLayout.setPadding(0, 16, 0, 16);

                    } else {
                        holder.photoLayout.setPadding(0, 0, 0, 16);
                    }

                } else {
                    if (position == feeds.size() - 1) {
                        // Example: with totalPages 3 and currentPage 2, the last row gets 250 of
                        // bottom padding; with currentPage 1 it keeps the usual 16.
                        if (currentPage == (totalPages - 1)) {
                            holder.photoLayout.setPadding(0, 0, 0, 250);
                        } else {
                            holder.photoLayout.setPadding(0, 0, 0, 16);
                        }

                    } else {
                        holder.photoLayout.setPadding(0, 0, 0, 16);
                    }
                }

                // Tints the winner decorations with the accent color on every bind, because
                // recycled holders may come from any row.
                holder.flagImage.setColorFilter(accentColor);
                holder.winnerDividerTop.setBackgroundColor(accentColor);
                holder.winnerDividerBottom.setBackgroundColor(accentColor);

                boolean isShortlisted = false;

                // Empty, "0" and "999999" all count as not shortlisted; any other value is parsed
                // as an int, so a non-numeric string would throw NumberFormatException.
                if (feed.getShortlistPosition() != null && !feed.getShortlistPosition().equalsIgnoreCase("")
                        && !feed.getShortlistPosition().equalsIgnoreCase("0")
                        && !feed.getShortlistPosition().equalsIgnoreCase("999999")) {

                    isShortlisted = true;
                    holder.winnerRankText.setVisibility(View.VISIBLE);
                    // Example: shortlist position "7" shows "#7", and "1500" shows "#999+".
                    holder.winnerRankText.setText("#" + formatRank(Integer.parseInt(feed.getShortlistPosition())));

                } else {
                    holder.winnerRankText.setVisibility(View.GONE);
                }

                boolean isWinner = false;

                // The winner frame and dividers appear only for a winner that is also shortlisted;
                // in every other case the post time row shows instead.
                if (feed.getIsWinner() != null && feed.getIsWinner() == 1) {
                    isWinner = true;

                    if (isShortlisted) {
                        holder.winnerFrame.setVisibility(View.VISIBLE);
                        holder.timeLayout.setVisibility(View.GONE);
                        holder.winnerDividerTop.setVisibility(View.VISIBLE);
                        holder.winnerDividerBottom.setVisibility(View.VISIBLE);

                    } else {
                        holder.winnerFrame.setVisibility(View.GONE);
                        holder.timeLayout.setVisibility(View.VISIBLE);
                        holder.winnerDividerTop.setVisibility(View.GONE);
                        holder.winnerDividerBottom.setVisibility(View.GONE);
                    }

                } else {
                    holder.winnerFrame.setVisibility(View.GONE);
                    holder.timeLayout.setVisibility(View.VISIBLE);
                    holder.winnerDividerTop.setVisibility(View.GONE);
                    holder.winnerDividerBottom.setVisibility(View.GONE);
                }

                // While an entry is still uploading, its content is hidden and the progress area
                // shown; ChatApplication receives this holder and position so it can drive that
                // progress.
                if (feed.getUploading()) {

                    holder.textImageLayout.setVisibility(View.GONE);

                    ChatApplication chatApplication = ((ChatApplication) activity.getApplication());
                    chatApplication.handleContestFeedUpload(activity,this, cameFromScreen, holder, feed, position);

                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                    // Hides the activity's participate button while an entry is uploading.
                    refreshActivityState();

                } else {

                    holder.textImageLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                // Fills the name, organisation, avatar and time views and wires the avatar click.
                bindUserInfo(feed, holder);

                String imageUrl = "";
                // Resets the shared size fields so a row without image dimensions does not keep
                // the previous row's size.
                mediaWidth = 0;
                mediaHeight = 0;

                // Error image and high priority only; photo rows set no placeholder, unlike video
                // rows.
                glideOptions = new RequestOptions();
                glideOptions.error(R.drawable.section_image_placeholde_wide);
                glideOptions.priority(Priority.HIGH);
                String feedType = "";
                // Only PHOTO and SELFIE show the photo card; every other type in this case becomes
                // a text-only discussion row.
                if (feed.getFeedType() != null && (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE"))) {
                    feedType = feed.getFeedType();

                    holder.playImage.setVisibility(View.GONE);
                    holder.photoCardImage.setVisibility(View.VISIBLE);

                    if (feed.getImage() != null && feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {

                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                            // Integer.valueOf throws NumberFormatException if the width string is
                            // not numeric.
                            mediaWidth = Integer.valueOf(feed.getImage().getWidth());
                        }

                        // Height is read only when width is also present, so a height without a
                        // width leaves mediaHeight at 0.
                        if ((feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                && (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())) {
                            mediaHeight = Integer.valueOf(feed.getImage().getHeight());
                        }

                        // Sets the card height from the helper's calculation using the stored
                        // height and width; both are 0 when the feed gives no size.
                        holder.photoCardImage.getLayoutParams().height = helper.getDialogWidth(activity, mediaHeight, mediaWidth);

                        // Resets the two-level progress ring before the image load begins, since
                        // the holder may be recycled from a row that left it part way.
                        holder.uploadProgressRing.setProgressValue(0);
                        holder.uploadProgressRing.setProgressValue2(100);
                        holder.uploadProgressRing.setProgressColor(accentColor);

                        if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                            // Photo URL: ApiClient.baseImageUrl, then "contest/", the event id
                            // from preferences, "/" and the original file name.
                            imageUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.EVENT_ID) + "/" + feed.getImage().getOrignal();
                             // GlideImageLoader is given the image view and the progress ring, so
                             // the ring can reflect the load.
                             new GlideImageLoader(holder.photoCardImage, holder.uploadProgressRing).load2(imageUrl, glideOptions, activity, context);
                        }

                    }

                    // Captured as a final copy so the click listener sees this bind's URL; it
                    // stays empty when the feed has no original image.
                    final String clickedImageUrl = imageUrl;
                    holder.photoCardImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rows without an image URL do nothing on tap.
                            if (!clickedImageUrl.isEmpty()) {
                                String caption = "";

                                // The caption is looked up at click time through the holder's
                                // current adapter position, with newlines turned into <br> for the
                                // viewer.
                                if (feeds.get(holder.getAdapterPosition()).getInfo() != null) {
                                    caption = feeds.get(holder.getAdapterPosition()).getInfo().trim().replace("\n", "<br>");
                                }
                                //OPEN PHOTO VIEW ACTIVITY
                                Intent intent = new Intent(activity, FullScreenImageActivity.class);
                                intent.putExtra("image_url", clickedImageUrl);
                                intent.putExtra("caption", caption);
                                // NEW_TASK lets the start work from a non-Activity context;
                                // CLEAR_TOP takes an existing instance of the viewer off the back
                                // stack first.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        }
                    });

                } else {
                    // Discussion branch: both media views are hidden and the type sent to the
                    // detail screen is forced to "DISCUSSION".
                    holder.playImage.setVisibility(View.GONE);
                    holder.photoCardImage.setVisibility(View.GONE);
                    feedType = "DISCUSSION";
                }

                // The caption is shown only when info is non-empty; otherwise the view is cleared
                // and hidden so a recycled holder shows no old text.
                if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    // Hashtags are taken from the trimmed caption with newlines turned into <br>.
                    List<String> hashtags = helper.extractHashtags(feed.getInfo().trim().replace("\n", "<br>"));
                    GeneralHelper.highlightKeywords(feed.getInfo().trim().replace("\n", "<br>"), hashtags);
                    // The displayed text comes from highlightHashtags on the trimmed caption, not
                    // from the highlightKeywords call above.
                    holder.captionText.setText(GeneralHelper.highlightHashtags(feed.getInfo().trim()));
                    // LinkMovementMethod makes clickable spans in the caption answer taps.
                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }

                // The line count is known only after layout, so the check runs in a one-time
                // global layout callback.
                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so it runs only once per bind and
                        // rebinding a recycled holder does not pile up callbacks.
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener( this ) ;
                        try {
                            // More than five rendered lines shows the expand link; five or fewer
                            // hides it. Any exception here is only printed.
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandText.setVisibility(View.VISIBLE);

                            } else {
                                holder.expandText.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Records the liked state seen at bind time; the detail-opening listeners below
                // pass this value on.
                String isLike = "";

                if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeImage.setImageResource(R.drawable.heart_red);
                    isLike = "YES";
                    // Liked hearts take the theme color straight from preferences, while unliked
                    // hearts use a fixed color resource.
                    holder.likeImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                } else {
                    holder.likeImage.setImageResource(R.drawable.heart_grey);
                    holder.likeImage.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    isLike = "NO";
                }

                // Likes can be tapped only while the contest is ONGOING; the click handler checks
                // the end time again.
                if (contestStatus.equalsIgnoreCase("ONGOING")) {
                    holder.likeImage.setEnabled(true);

                } else {
                    holder.likeImage.setEnabled(false);
                }

                // Counts below 10 get a leading zero before localization. Example: "3" becomes
                // "03" and "12" stays "12". A non-numeric count would throw NumberFormatException.
                if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                    String textToSet = (Integer.valueOf(feed.getCommentCount()) < 10 ? "0" : "") + feed.getCommentCount() + "";
                    holder.commentCountText.setText(helper.formatTwoDigitNumberLocalized(textToSet));

                } else {
                    // A missing count shows as zero through the same localizing helper.
                    holder.commentCountText.setText(helper.formatTwoDigitNumberLocalized("0"));
                }

                if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                    String textToSet = (Integer.valueOf(feed.getLikes()) < 10 ? "0" : "") + feed.getLikes() + "";
                    holder.likeCountText.setText(helper.formatTwoDigitNumberLocalized(textToSet));

                } else {
                    holder.likeCountText.setText(helper.formatTwoDigitNumberLocalized("0"));
                }

                // Final copies of bind-time values, so the anonymous click listeners can capture
                // them.
                final String finalFeedType = feedType;
                final String finalIsLike = isLike;
                final String finalImageUrl = imageUrl;
                final boolean finalIsWinner = isWinner;
                // The expand link, caption, comment area, bottom row and profile block all open
                // the same detail screen with the same arguments.
                holder.expandText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guards the click against the row having moved past the end of the list
                        // since it was bound.
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedDetail(feed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), finalIsLike,
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalImageUrl, mediaWidth,
                                    mediaHeight, "", "", "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                holder.captionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedDetail(feed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), finalIsLike,
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalImageUrl, mediaWidth,
                                    mediaHeight, "", "", "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                // The like count can be tapped only when it does not read exactly "00", so a zero
                // count does not open an empty likers list.
                holder.likeCountText.setEnabled(!holder.likeCountText.getText().toString().trim().equals("00"));
                // Opens the list of users who liked this entry, identified by its feed id.
                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feed != null && feed.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "entryContestAdapter");
                            intent.putExtra("feedId", feed.getId());
                            activity.startActivity(intent);
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedDetail(feed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), finalIsLike,
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalImageUrl, mediaWidth,
                                    mediaHeight, "", "", "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedDetail(feed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), finalIsLike,
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalImageUrl, mediaWidth,
                                    mediaHeight, "", "", "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                holder.profileInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedDetail(feed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), finalIsLike,
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalImageUrl, mediaWidth,
                                    mediaHeight, "", "", "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                // Optimistic like toggle: the list entry, the icon and the count change at once,
                // then sendLikeRequest tells the server and rolls back on error.
                holder.likeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The holder's current position is used, not the bind-time one;
                        // NO_POSITION means the row is no longer bound to data, so the tap is
                        // ignored.
                        final int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }

                        // Likes need a feed id, an ONGOING status and an end time that
                        // helper.isExpired does not treat as passed; otherwise a time-ended
                        // message is shown.
                        if (feed != null && feed.getId() != null && contestStatus.equalsIgnoreCase("ONGOING") && !helper.isExpired(Long.valueOf(endMillis))) {

                            // A null liked state counts as "NO", so the first tap likes the entry.
                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String isLike = "";

                            // Unlike path; the state comparison here is an exact "YES" match.
                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }

                                // Both the captured Feed and the list entry at the current
                                // position are updated; they are the same object unless the list
                                // changed after the bind.
                                feed.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeImage.setImageResource(R.drawable.heart_grey);
                                isLike = "NO";

                                // The count never drops below zero. Example: "10" becomes "9" and
                                // shows as "09"; "0" stays "0".
                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                                }

                                String textToSet = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(helper.formatTwoDigitNumberLocalized(textToSet));

                                holder.likeImage.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }

                                feed.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeImage.setImageResource(R.drawable.heart_red);
                                isLike = "YES";

                                // Like path. Example: "9" becomes "10" and shows as "10".
                                feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                                String textToSet = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(helper.formatTwoDigitNumberLocalized(textToSet));

                                holder.likeImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            }

                            // isLike is the new state after the toggle, which the server request
                            // and the error rollback both depend on.
                            sendLikeRequest(cameFromScreen, "heart", null, holder.likeImage, holder.likeCountText, holder.getAdapterPosition(), feed.getId(), isLike);

                        } else {
                            // The toast is attached to the first child of the activity's content
                            // view.
                            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                            viewGroup = (ViewGroup) viewGroup.getChildAt(0);

                            helper.showToast(viewGroup, context.getResources().getString(R.string.failed_to_complete_action_question_time_ended_msg));
                        }
                    }
                });
                break;
            }

            // Video rows: the same layout, winner and like logic as case 0, plus upload dispatch
            // by video source and play handling.
            case 2: {

                Feed feed = getItem(position);
                // Stamps the contest id for the same reason as the photo branch.
                feed.setContestId(contestId);

                if (attendeeCanComment == 1) {
                    holder.commentLayout.setVisibility(View.VISIBLE);

                } else {
                    holder.commentLayout.setVisibility(View.GONE);
                }

                // Same padding rule as the photo branch, including the 250 bottom padding for the
                // last row when currentPage equals totalPages minus one.
                if (contestStatus.equalsIgnoreCase("ENDED")) {
                    if (position == 0) {
                        holder.photoLayout.setPadding(0, 16, 0, 16);

                    } else {
                        holder.photoLayout.setPadding(0, 0, 0, 16);
                    }
                } else {
                    if (position == feeds.size() - 1) {
                        if (currentPage == (totalPages - 1)) {
                            holder.photoLayout.setPadding(0, 0, 0, 250);
                        } else {
                            holder.photoLayout.setPadding(0, 0, 0, 16);
                        }
                    } else {
                        holder.photoLayout.setPadding(0, 0, 0, 16);
                    }
                }

                holder.flagImage.setColorFilter(accentColor);
                holder.winnerDividerTop.setBackgroundColor(accentColor);
                holder.winnerDividerBottom.setBackgroundColor(accentColor);

                boolean isShortlisted = false;

                // Same shortlist test as the photo branch: empty, "0" and "999999" are not ranks.
                if (feed.getShortlistPosition() != null && !feed.getShortlistPosition().equalsIgnoreCase("")
                        && !feed.getShortlistPosition().equalsIgnoreCase("0")
                        && !feed.getShortlistPosition().equalsIgnoreCase("999999")) {

                    isShortlisted = true;
                    holder.winnerRankText.setVisibility(View.VISIBLE);
                    holder.winnerRankText.setText("#" + formatRank(Integer.parseInt(feed.getShortlistPosition())));

                } else {
                    holder.winnerRankText.setVisibility(View.GONE);
                }

                boolean isWinner = false;

                // As in the photo branch, the winner frame needs both the winner flag and a
                // shortlist rank.
                if (feed.getIsWinner() != null && feed.getIsWinner() == 1) {
                    isWinner = true;

                    if (isShortlisted) {
                        holder.winnerFrame.setVisibility(View.VISIBLE);
                        holder.timeLayout.setVisibility(View.GONE);
                        holder.winnerDividerTop.setVisibility(View.VISIBLE);
                        holder.winnerDividerBottom.setVisibility(View.VISIBLE);

                    } else {
                        holder.winnerFrame.setVisibility(View.GONE);
                        holder.timeLayout.setVisibility(View.VISIBLE);
                        holder.winnerDividerTop.setVisibility(View.GONE);
                        holder.winnerDividerBottom.setVisibility(View.GONE);
                    }

                } else {
                    holder.winnerFrame.setVisibility(View.GONE);
                    holder.timeLayout.setVisibility(View.VISIBLE);
                    holder.winnerDividerTop.setVisibility(View.GONE);
                    holder.winnerDividerBottom.setVisibility(View.GONE);
                }

                // Uploading video rows hide the player area and show progress while
                // ChatApplication does the work.
                if (feed.getUploading()) {

                    holder.videoLayout.setVisibility(View.GONE);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);

                    ChatApplication chatApplication = ((ChatApplication) activity.getApplication());

                    // Native videos are uploaded as media by this adapter's call; other subtypes
                    // go through the general contest upload handling.
                    if (feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {

                        System.out.println("Is_ANY_VIDEO_UPLOADING = "+Utility.isAnyVideoUploading);

                        // A native upload starts only when no other video upload is in progress
                        // according to the shared Utility flag; otherwise the row just shows its
                        // progress area.
                        if (!Utility.isAnyVideoUploading){
                            chatApplication.uploadContestMedia(activity, this, cameFromScreen, "VIDEO", holder, feed, position);
                        }

                    } else {
                        chatApplication.handleContestFeedUpload(activity, this, cameFromScreen, holder, feed, position);
                    }

                    // Hides the participate button, as for photo uploads.
                    refreshActivityState();

                } else {

                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                // Fills the author row the same way as for photos.
                bindUserInfo(feed, holder);

                String videoType = "", videoUrl = "", thumbUrl = "";
                mediaWidth = 0;
                mediaHeight = 0;

                // Video thumbnails get a placeholder as well as their own error image.
                glideOptions = new RequestOptions();
                glideOptions.placeholder(R.drawable.default_bg_feed);
                glideOptions.error(R.drawable.no_video);
                glideOptions.priority(Priority.HIGH);
                String feedType = "";
                // Any row bound in this case is a VIDEO, since getItemViewType returns 2 only for
                // that type.
                if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                    feedType = feed.getFeedType();

                    holder.playImage.setVisibility(View.VISIBLE);
                    holder.photoCardImage.setVisibility(View.VISIBLE);

                    // Unlike photos, width and height are read separately here, so either can be
                    // set without the other.
                    if (feed.getImage() != null) {
                        if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                            mediaWidth = Integer.valueOf(feed.getImage().getWidth());
                        }
                        if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                            mediaHeight = Integer.valueOf(feed.getImage().getHeight());
                        }
                    }

                    // The thumbnail and the inline WebView get the same computed height, so
                    // switching to inline playback keeps the row size.
                    holder.photoCardImage.getLayoutParams().height = helper.getDialogWidth(activity, mediaHeight, mediaWidth);
                    holder.videoWebView.getLayoutParams().height = helper.getDialogWidth(activity, mediaHeight, mediaWidth);

                    holder.uploadProgressRing.setProgressValue(0);
                    holder.uploadProgressRing.setProgressValue2(100);
                    holder.uploadProgressRing.setProgressColor(accentColor);

                    // No thumbnail is loaded when the feed has no image URL.
                    if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {

                        if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                             // Native thumbnails are built from the base image URL, the contest
                             // path, the event id and "/videos/thumb/" plus the stored file name.
                             thumbUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.EVENT_ID) + "/videos/thumb/" + feed.getImageUrl();
                              new GlideImageLoader(holder.photoCardImage, holder.uploadProgressRing).load2(thumbUrl, glideOptions, activity, context);

                        } else {
                            // For other subtypes the stored image URL is used as it is.
                            thumbUrl = feed.getImageUrl();
                            new GlideImageLoader(holder.photoCardImage, holder.uploadProgressRing).load2(feed.getImageUrl(), glideOptions, activity, context);
                        }

                    }

                    holder.playImage.setVisibility(View.VISIBLE);
                    holder.photoCardImage.setVisibility(View.VISIBLE);

                    // The inline player starts hidden; only a YouTube play tap reveals it.
                    holder.webviewProgress.setVisibility(View.GONE);
                    holder.videoWebView.setVisibility(View.GONE);
                    // Final reference to the bound Feed for the play listener.
                    final Feed clickedFeed = feed;
                    holder.playImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Dispatches by video subtype: Facebook and Vimeo open externally,
                            // native files open the full-screen player, YouTube plays inline and
                            // anything else opens externally.
                            if (clickedFeed.getVideoSubType() != null) {
                                if (clickedFeed.getVideoSubType().equalsIgnoreCase("FACEBOOK") || clickedFeed.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                    String url = clickedFeed.getVideo();

                                    if (url != null && !url.isEmpty()) {
                                        if (!url.startsWith("http://") && !url.startsWith("https://") )
                                            url = "http://" + url;

                                        // Errors from starting the view intent, such as no app to
                                        // handle it, are caught and printed so the tap does
                                        // nothing.
                                        try {
                                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            context.startActivity(myIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                } else if (clickedFeed.getVideoSubType().equalsIgnoreCase("NATIVE")) {

                                    if (clickedFeed.getVideo() != null && !clickedFeed.getVideo().isEmpty()) {
                                        // Native video URL: the base image URL, then "contest/",
                                        // the event id, "/videos/" and the stored file name.
                                        String videoUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.EVENT_ID)  + "/videos/" + clickedFeed.getVideo();

                                        //OPEN VIDEO VIEW ACTIVITY
                                        Intent intent = new Intent(context, FullScreenVideoPlay.class);
                                        intent.putExtra("videoUrl", videoUrl);
                                        intent.putExtra("camefrom", "native");
                                        // NEW_TASK lets the player start from a non-Activity
                                        // context.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }

                                } else if (clickedFeed.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {

                                    if (clickedFeed.getVideo() != null && !clickedFeed.getVideo().isEmpty()) {
                                        // YouTube plays in the row: the thumbnail and play icon
                                        // are hidden and the WebView is shown with its progress
                                        // bar until the page loads.
                                        holder.playImage.setVisibility(View.GONE);
                                        holder.photoCardImage.setVisibility(View.GONE);
                                        holder.videoWebView.setVisibility(View.VISIBLE);
                                        holder.webviewProgress.setVisibility(View.VISIBLE);
                                        loadVideoInWebView(holder.videoWebView, clickedFeed.getVideo(), holder.webviewProgress);
                                    }

                                } else {

                                    // Fallback for other subtypes: the stored video link is opened
                                    // externally with the same scheme rule.
                                    String url = "";

                                    if (clickedFeed.getVideo() != null && !clickedFeed.getVideo().isEmpty()) {
                                        url = clickedFeed.getVideo();
                                    }

                                    if (url != null && !url.isEmpty()) {
                                        if (!url.startsWith("http://") && !url.startsWith("https://") )
                                            url = "http://" + url;

                                        try {
                                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            context.startActivity(myIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                        }
                    });

                } else {
                    // Safety branch for a non-VIDEO feed here: no media is shown and the type and
                    // thumbnail passed on are empty.
                    holder.playImage.setVisibility(View.GONE);
                    holder.photoCardImage.setVisibility(View.GONE);
                    feedType = "";
                    thumbUrl = "";
                }

                // Caption handling matches the photo branch; the display text again comes from
                // highlightHashtags.
                if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    List<String> hashtags = helper.extractHashtags(feed.getInfo().trim().replace("\n", "<br>"));
                    CharSequence d = GeneralHelper.highlightKeywords(feed.getInfo().trim().replace("\n", "<br>"), hashtags);
                    holder.captionText.setText(GeneralHelper.highlightHashtags(feed.getInfo().trim()));
                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }

                // One-time layout callback deciding whether to show the expand link, as in the
                // photo branch.
                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener( this ) ;
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandText.setVisibility(View.VISIBLE);

                            } else {
                                holder.expandText.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // No liked-state copy is kept here; the detail listeners below read the live value
                // from feeds when tapped.
                if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeImage.setImageResource(R.drawable.heart_red);
                    holder.likeImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                } else {

                    holder.likeImage.setImageResource(R.drawable.heart_grey);
                    holder.likeImage.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                // Same rule as photos: the heart can be tapped only while the contest is ONGOING.
                if (contestStatus.equalsIgnoreCase("ONGOING")) {
                    holder.likeImage.setEnabled(true);

                } else {
                    holder.likeImage.setEnabled(false);
                }

                // Same leading-zero count formatting as the photo branch.
                if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                    String textToSet = (Integer.valueOf(feed.getCommentCount()) < 10 ? "0" : "") + feed.getCommentCount() + "";
                    holder.commentCountText.setText(helper.formatTwoDigitNumberLocalized(textToSet));

                } else {
                    holder.commentCountText.setText(helper.formatTwoDigitNumberLocalized("0"));
                }

                if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                    String textToSet = (Integer.valueOf(feed.getLikes()) < 10 ? "0" : "") + feed.getLikes() + "";
                    holder.likeCountText.setText(helper.formatTwoDigitNumberLocalized(textToSet));

                } else {
                    holder.likeCountText.setText(helper.formatTwoDigitNumberLocalized("0"));
                }

                // Subtype and video link default to empty strings when absent, since they go to
                // the detail screen as extras.
                if (feed.getVideoSubType() != null) {
                    videoType = feed.getVideoSubType();
                }

                if (feed.getVideo() != null) {
                    videoUrl = feed.getVideo();
                }

                final String finalFeedType = feedType;
                final Feed finalFeed = feed;
                final String finalVideoType = videoType;
                final String finalVideoUrl = videoUrl;
                final String finalThumbUrl = thumbUrl;
                final boolean finalIsWinner = isWinner;
                // Same optimistic toggle as the photo branch, working on finalFeed and the list
                // entry at the holder's current position.
                holder.likeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // NO_POSITION means the row is not bound to data, so the tap is ignored.
                        final int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }

                        // Same gate as photos: feed id present, contest ONGOING and end time not
                        // passed.
                        if (finalFeed != null && finalFeed.getId() != null && contestStatus.equalsIgnoreCase("ONGOING") && !helper.isExpired(Long.valueOf(endMillis))) {

                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String isLike = "";

                            // Unlike path; the count floors at zero before it is reformatted.
                            if (feeds.get(position).getIsLiked().equals("YES")) {
                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }

                                finalFeed.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeImage.setImageResource(R.drawable.heart_grey);
                                isLike = "NO";

                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                                }

                                String textToSet = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(helper.formatTwoDigitNumberLocalized(textToSet));

                                holder.likeImage.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                            } else {

                                // Like path; a missing count starts from "0" before the increment.
                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }

                                finalFeed.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeImage.setImageResource(R.drawable.heart_red);
                                isLike = "YES";

                                feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                                String textToSet = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(helper.formatTwoDigitNumberLocalized(textToSet));

                                holder.likeImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            }

                            // Sends the new state to the server; the error callback reverts the
                            // list entry and the icon.
                            sendLikeRequest(cameFromScreen, "heart", null, holder.likeImage, holder.likeCountText, holder.getAdapterPosition(), finalFeed.getId(), isLike);

                        } else {
                            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                            viewGroup = (ViewGroup) viewGroup.getChildAt(0);

                            helper.showToast(viewGroup, context.getResources().getString(R.string.failed_to_complete_action_question_time_ended_msg));
                        }
                    }
                });

                holder.expandText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This guard compares against the position captured at bind time, while
                        // the call below uses the holder's current position.
                        if (getItemCount() > position) {
                            // The liked state sent on is read from feeds at click time, so it
                            // reflects any like taps made since the bind.
                            openFeedDetail(finalFeed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalThumbUrl, mediaWidth,
                                    mediaHeight, finalVideoType, finalVideoUrl, "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                holder.captionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedDetail(finalFeed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalThumbUrl, mediaWidth,
                                    mediaHeight, finalVideoType, finalVideoUrl, "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                // Disabled when the count shows "00", compared case-insensitively here.
                holder.likeCountText.setEnabled(!holder.likeCountText.getText().toString().equalsIgnoreCase("00"));
                // Opens the likers list for this video entry.
                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalFeed != null && finalFeed.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "entryContestAdapter");
                            intent.putExtra("feedId", finalFeed.getId());
                            activity.startActivity(intent);
                        }
                    }
                });

                // The comment area, bottom row and profile block open the detail screen with the
                // video fields filled in.
                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedDetail(finalFeed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalThumbUrl, mediaWidth,
                                    mediaHeight, finalVideoType, finalVideoUrl, "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedDetail(finalFeed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalThumbUrl, mediaWidth,
                                    mediaHeight, finalVideoType, finalVideoUrl, "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });

                holder.profileInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedDetail(finalFeed, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(),
                                    finalFeedType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountText.getText().toString(),
                                    holder.likeCountText.getText().toString(), finalThumbUrl, mediaWidth,
                                    mediaHeight, finalVideoType, finalVideoUrl, "",
                                    false, null, "",
                                    "", "", contestId,
                                    finalIsWinner ? 1 : 0);
                        }
                    }
                });
                break;
            }

            // Loader row: the spinner is shown and tinted with the theme color.
            case 3: {

                holder.bottomLoader.setVisibility(View.VISIBLE);
                holder.bottomLoader.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

                break;
            }
        }
    }

    /**
     * Inflates one layout per code from getItemViewType and builds a FeedViewHolder that looks up
     * only the views that layout has.
     */
    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedViewHolder holder = null;

        switch (viewType) {
            case 0: {
                // Content layouts are inflated with a null root, so the parent is not used to
                // resolve their root layout params.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_even_contest_text_image_video, null);
                holder = new ContestFeedAdapter.FeedViewHolder(itemView, 0);

                break;
            }

            case 1: {
                // Poll layout for code 1.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_event_feed_poll, null);
                holder = new ContestFeedAdapter.FeedViewHolder(itemView, 1);

                break;
            }

            case 2: {
                // Video layout for code 2.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_even_feed_text_video, null);
                holder = new ContestFeedAdapter.FeedViewHolder(itemView, 2);

                break;
            }

            case 3: {
                // Loader and fallback rows are inflated against the parent without attaching, so
                // their XML layout params apply.
                View itemView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new ContestFeedAdapter.FeedViewHolder(itemView, 3);

                break;
            }

            case 4: {
                // Fallback layout for code 4.
                View itemView = LayoutInflater.from(context).inflate(R.layout.unknown_item, parent, false);
                holder = new ContestFeedAdapter.FeedViewHolder(itemView, 4);
                break;
            }
        }
        return holder;
    }

    /**
     * Loads a video into the given WebView by wrapping it in HTML from helper.buildVideoHtml and
     * loading that page with a youtube.com base URL.
     */
    public void loadVideoInWebView(WebView webView, String videoUrl, ProgressBar webviewProgress) {

        final String getBaseUrl = "https://youtube.com/";
        String getStartTime = "90";

       // The HTML comes from the helper, given the video value and a fixed second argument.
       String data = helper.buildVideoHtml(videoUrl, getStartTime);

        // WebPageClient is given the progress bar and the WebView so page load events can control
        // the spinner.
        WebPageClient webClient = new WebPageClient(webviewProgress, webView);
        webviewProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(webClient);

        // Lets media start without a user gesture; the setting exists only from API 17.
        if (Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        webView.setBackgroundColor(context.getResources().getColor(R.color.black));
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // VideoChromeClient is built with the activity.
        webView.setWebChromeClient(new VideoChromeClient(activity));
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript is switched on for the embedded player page.
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch fresh content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        // Overview mode with a wide viewport scales the page to fit the WebView's width; zoom is
        // off.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // The base URL gives the inline HTML the youtube.com origin when it loads the embedded
        // player.
        webView.loadDataWithBaseURL(getBaseUrl, data, "text/html", "utf-8", null);
    }

    /**
     * Sets the flag before inserting, so getItemViewType reports the new last row as the loader
     * when the RecyclerView asks.
     */
    public void addLoadingItem() {
        isLoadingMore = true;
        // The placeholder is an empty Feed; getItemViewType never reads its type because the
        // loader check comes first.
        feeds.add(new Feed());
        notifyItemInserted(feeds.size() - 1);
    }

    /**
     * Clears the flag and drops the last entry, on the assumption that it is the placeholder added
     * by addLoadingItem.
     */
    public void removeLoadingItem() {
        isLoadingMore = false;
        if (feeds != null && feeds.size() > 0) {
            int position = feeds.size() - 1;
            Feed item = feeds.get(position);

            // The last entry is removed only when it is non-null; an empty or null list is left
            // alone.
            if (item != null) {
                feeds.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Called when an upload completes; moves the uploaded entry from its slot to the pinnedIndex
     * slot, or for polls skips it when already present near the top.
     */
    public void onFeedUploadFinished(boolean isOnline, final int position, Feed feed, String errorCode, String errorMsg) {

        helper.ignoreMessage("total_item_in_upload", "upload count" + pinnedIndex);
        System.out.println("total_item_in_upload count = " + pinnedIndex + " position to update = " + position);

        // Error handling runs first, whatever the outcome, with the given code and message.
        helper.handleErrorResponse(activity, context, errorCode, errorMsg);

        // Nothing moves when offline or when nothing is pinned (pinnedIndex below 0).
        if (isOnline && pinnedIndex >= 0) {
            // The entry is removed from its old slot first, so pinnedIndex counts positions in the
            // list without it.
            feeds.remove(position);
            notifyItemRemoved(position);

            // Polls are put back only if their id is not already among the first few entries,
            // which avoids showing them twice.
            if (feed.getFeedType().equalsIgnoreCase("POLLS")) {
                int loopsize;
                boolean alreadyExists = false;
                // At most four entries are checked. Example: size 7 checks indexes 0 to 3, and
                // size 3 checks 0 to 2.
                if (feeds.size() >= 5) {
                    loopsize = 4;
                } else {
                    loopsize = feeds.size();
                }
                System.out.println("Adapter feed size" + feeds.size() + " loopsize = " + loopsize);
                for (int i = 0; i < loopsize; i++) {
                    if (feeds.get(i).getId() != null && feed.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                        alreadyExists = true;
                        break;
                    }
                }
                if (!alreadyExists) {
                    feeds.add(pinnedIndex, feed);
                    notifyItemInserted(pinnedIndex);
                }
            } else {
                // Other types are always put back at the pinned slot.
                feeds.add(pinnedIndex, feed);
                // With a single entry a full refresh is used instead of an insert notice.
                if (feeds.size() == 1) {
                    notifyDataSetChanged();
                } else {
                    notifyItemInserted(pinnedIndex);
                }
                // Scrolls to the top only when the first visible row is already 0, so a user
                // scrolled further down is not moved.
                if ((layoutManager != null) && (layoutManager.findFirstVisibleItemPosition() == 0)) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }
            ((ContestFeedPostActivity) activity).hideParticipateButton();
            // Debug log of the old and new position.
            helper.ignoreMessage("positions_of_item", "Old position" + position + " new position = " + pinnedIndex);
            // One fewer pinned upload. Example: pinnedIndex 1, entry at 0 finishes: it is
            // reinserted at index 1 and pinnedIndex becomes 0.
            pinnedIndex = pinnedIndex - 1;
        }
    }

    /**
     * Pins a new uploading entry below any already pinned. Example: starting from -1, the first
     * call inserts at 0 and the second at 1.
     */
    public void addUploadingFeed(Feed feed) {
        if (feed != null) {
            pinnedIndex++;

            // A null list is replaced with a new one so the insert can proceed.
            if (feeds == null) {
                feeds = new ArrayList<>();
            }

            feeds.add(pinnedIndex, feed);

            // The activity's static listener is told the new pinned index and given the whole list
            // before the adapter is notified.
            FeedUpdateListener feedUpdateListener = ContestFeedPostActivity.contestPostListener;

            if (feedUpdateListener != null) {
                feedUpdateListener.onFeedsUpdated(pinnedIndex, "YES", feeds);
            }

            notifyItemInserted(pinnedIndex);
        }
    }

    /**
     * Stores the new page numbers and refreshes the last row, since only that row's padding
     * depends on them.
     */
    public void setPagination(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;

        if (feeds != null && feeds.size() > 0) {
            notifyItemChanged(feeds.size() - 1);
        }
    }

    /**
     * Switches each poll option field between hint and input on focus change, playing
     * focusAnimation on whichever view becomes visible.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            // Option 1 swaps hint and input only; no container change.
            case R.id.etPollOption1: {
                if (hasFocus) {
                    pollOption1Hint.setVisibility(View.GONE);
                    pollOption1Input.setVisibility(View.VISIBLE);
                    pollOption1Input.startAnimation(focusAnimation);

                } else {
                    pollOption1Hint.setVisibility(View.VISIBLE);
                    pollOption1Input.setVisibility(View.GONE);
                    pollOption1Hint.startAnimation(focusAnimation);
                }

                break;
            }

            case R.id.etPollOption2: {
                if (hasFocus) {
                    pollOption2Hint.setVisibility(View.GONE);
                    pollOption2Input.setVisibility(View.VISIBLE);
                    pollOption2Input.startAnimation(focusAnimation);

                } else {
                    pollOption2Hint.setVisibility(View.VISIBLE);
                    pollOption2Input.setVisibility(View.GONE);
                    pollOption2Hint.startAnimation(focusAnimation);
                }
                // Whatever the focus direction, option 2's container is made visible; options 3 to
                // 9 follow the same pattern.
                pollOption2Container.setVisibility(View.VISIBLE);

                break;
            }

            case R.id.etPollOption3: {
                if (hasFocus) {
                    pollOption3Hint.setVisibility(View.GONE);
                    pollOption3Input.setVisibility(View.VISIBLE);
                    pollOption3Input.startAnimation(focusAnimation);

                } else {
                    pollOption3Hint.setVisibility(View.VISIBLE);
                    pollOption3Input.setVisibility(View.GONE);
                    pollOption3Hint.startAnimation(focusAnimation);
                }
                pollOption3Container.setVisibility(View.VISIBLE);

                break;
            }

            case R.id.etPollOption4: {
                if (hasFocus) {
                    pollOption4Hint.setVisibility(View.GONE);
                    pollOption4Input.setVisibility(View.VISIBLE);
                    pollOption4Input.startAnimation(focusAnimation);
                } else {
                    pollOption4Hint.setVisibility(View.VISIBLE);
                    pollOption4Input.setVisibility(View.GONE);
                    pollOption4Hint.startAnimation(focusAnimation);
                }
                pollOption4Container.setVisibility(View.VISIBLE);
                break;
            }

            case R.id.etPollOption5: {
                if (hasFocus) {
                    pollOption5Hint.setVisibility(View.GONE);
                    pollOption5Input.setVisibility(View.VISIBLE);
                    pollOption5Input.startAnimation(focusAnimation);

                } else {
                    pollOption5Hint.setVisibility(View.VISIBLE);
                    pollOption5Input.setVisibility(View.GONE);
                    pollOption5Hint.startAnimation(focusAnimation);
                }

                pollOption5Container.setVisibility(View.VISIBLE);

                break;
            }

            case R.id.etPollOption6: {
                if (hasFocus) {
                    pollOption6Hint.setVisibility(View.GONE);
                    pollOption6Input.setVisibility(View.VISIBLE);
                    pollOption6Input.startAnimation(focusAnimation);

                } else {
                    pollOption6Hint.setVisibility(View.VISIBLE);
                    pollOption6Input.setVisibility(View.GONE);
                    pollOption6Hint.startAnimation(focusAnimation);
                }

                pollOption6Container.setVisibility(View.VISIBLE);

                break;
            }

            case R.id.etPollOption7: {
                if (hasFocus) {
                    pollOption7Hint.setVisibility(View.GONE);
                    pollOption7Input.setVisibility(View.VISIBLE);
                    pollOption7Input.startAnimation(focusAnimation);

                } else {
                    pollOption7Hint.setVisibility(View.VISIBLE);
                    pollOption7Input.setVisibility(View.GONE);
                    pollOption7Hint.startAnimation(focusAnimation);
                }

                pollOption7Container.setVisibility(View.VISIBLE);

                break;
            }

            case R.id.etPollOption8: {
                if (hasFocus) {
                    pollOption8Hint.setVisibility(View.GONE);
                    pollOption8Input.setVisibility(View.VISIBLE);
                    pollOption8Input.startAnimation(focusAnimation);

                } else {
                    pollOption8Hint.setVisibility(View.VISIBLE);
                    pollOption8Input.setVisibility(View.GONE);
                    pollOption8Hint.startAnimation(focusAnimation);
                }

                pollOption8Container.setVisibility(View.VISIBLE);

                break;
            }

            case R.id.etPollOption9: {
                if (hasFocus) {
                    pollOption9Hint.setVisibility(View.GONE);
                    pollOption9Input.setVisibility(View.VISIBLE);
                    pollOption9Input.startAnimation(focusAnimation);

                } else {
                    pollOption9Hint.setVisibility(View.VISIBLE);
                    pollOption9Input.setVisibility(View.GONE);
                    pollOption9Hint.startAnimation(focusAnimation);
                }

                pollOption9Container.setVisibility(View.VISIBLE);

                break;
            }

            // Option 10 swaps hint and input with no container change.
            case R.id.etPollOption10: {
                if (hasFocus) {
                    pollOption10Hint.setVisibility(View.GONE);
                    pollOption10Input.setVisibility(View.VISIBLE);
                    pollOption10Input.startAnimation(focusAnimation);

                } else {
                    pollOption10Hint.setVisibility(View.VISIBLE);
                    pollOption10Input.setVisibility(View.GONE);
                    pollOption10Hint.startAnimation(focusAnimation);
                }

                break;
            }
        }
    }

    /**
     * Holds view references for one row; which fields are set depends on the layout code given to
     * the constructor.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout commentLayout;
        private TextView winnerRankText;
        private TextView likeCountText;
        private LinearLayout likeLayout;
        private ImageView likeImage;
        private TextView commentCountText;
        private TwoLevelCircularProgressBar uploadProgressRing;
        private TextView expandText;
        private RelativeLayout textImageLayout;
        private LinearLayout profileInfoLayout;
        private ProgressBar webviewProgress;
        private ProgressBar bottomLoader;
        /**
         * Upload-related views are public, and the holder itself is handed to ChatApplication's
         * upload methods.
         */
        public ImageView cancelImage;
        public ImageView doneImage;
        private WebView videoWebView;
        private RelativeLayout videoLayout;
        public ProgressBar uploadProgressBar;
        private ImageView playImage;
        private ImageView photoCardImage;
        private View winnerDividerTop;
        private View winnerDividerBottom;
        private TextView captionText;
        private ImageView flagImage;
        private FrameLayout winnerFrame;
        public RelativeLayout photoLayout;
        private CircularImageView profileImage;
        private TextView nameText;
        private TextView organizationText;
        private TextView timeText;
        private LinearLayout timeLayout;
        private LinearLayout bottomRowLayout;
        public RelativeLayout uploadProgressLayout;
        public RelativeLayout retryLayout;
        public TextView statusText;
        public TextView retryText;

        /**
         * Looks up the views of the layout chosen by TYPE_VIEW; codes 0 and 2 then also get the
         * shared like, comment and upload views.
         */
        public FeedViewHolder(View view, int TYPE_VIEW) {
            super(view);

            // Photo/discussion layout: author row, winner decorations, caption, photo card and
            // text/image container.
            if (TYPE_VIEW == 0) {
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                timeLayout = view.findViewById(R.id.linTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                photoLayout = view.findViewById(R.id.layoutPhoto);
                winnerFrame = view.findViewById(R.id.frmWinner);
                flagImage = view.findViewById(R.id.imgFlag);
                winnerDividerTop = view.findViewById(R.id.winnerDividerTop);
                winnerDividerBottom = view.findViewById(R.id.winnerDividerBottom);
                captionText = view.findViewById(R.id.txtCaption);
                photoCardImage = view.findViewById(R.id.ivPhotoCard);
                playImage = view.findViewById(R.id.ivPlay);
                textImageLayout = view.findViewById(R.id.relTextImageMain);
                expandText = view.findViewById(R.id.txtExpandText);
                uploadProgressRing = view.findViewById(R.id.progressBar);

            } else if (TYPE_VIEW == 2) {
                // Video layout: the same author and winner views plus the WebView, its progress
                // bar and the video container.
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                webviewProgress = view.findViewById(R.id.webviewProgress);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeLayout = view.findViewById(R.id.linTime);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                photoLayout = view.findViewById(R.id.layoutPhoto);
                winnerFrame = view.findViewById(R.id.frmWinner);
                flagImage = view.findViewById(R.id.imgFlag);
                winnerDividerTop = view.findViewById(R.id.winnerDividerTop);
                winnerDividerBottom = view.findViewById(R.id.winnerDividerBottom);
                expandText = view.findViewById(R.id.txtExpandText);
                captionText = view.findViewById(R.id.txtCaption);
                photoCardImage = view.findViewById(R.id.ivPhotoCard);
                playImage = view.findViewById(R.id.ivPlay);
                videoWebView = view.findViewById(R.id.wvVideo);
                videoLayout = view.findViewById(R.id.relVideoMain);
                uploadProgressRing = view.findViewById(R.id.progressBar);

            } else {
                // The loader row only has its spinner; the poll and fallback layouts look up
                // nothing here.
                if (TYPE_VIEW == 3) {
                    bottomLoader = view.findViewById(R.id.progressBar);
                }
                // other view types bind nothing else
                return;
            }

            // Views shared by the photo and video layouts; loader and other rows return before
            // this and keep these fields null.
            likeImage = view.findViewById(R.id.ivLike);
            likeLayout = view.findViewById(R.id.linearLike);
            likeCountText = view.findViewById(R.id.txtLikeCounts);
            commentCountText = view.findViewById(R.id.txtCommentCounts);
            winnerRankText = view.findViewById(R.id.txtWinnerRank);
            commentLayout = view.findViewById(R.id.linComment);

            // Upload progress views, used by the ChatApplication upload code that receives this
            // holder.
            uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
            retryLayout = view.findViewById(R.id.relRetry);
            statusText = view.findViewById(R.id.txtStatus);
            retryText = view.findViewById(R.id.txtRetry);
            uploadProgressBar = view.findViewById(R.id.uploadProgress);
            cancelImage = view.findViewById(R.id.imgCancel);
            doneImage = view.findViewById(R.id.imgDone);
        }
    }

    /**
     * Sends a like change to the server and, on a transport error, reverts the local change made
     * by the click handler.
     */
    public void sendLikeRequest(String cameFromScreen, final String typeOfLike, final Button interest, final ImageView like, final TextView likeCount, final int position, String feedId, String isLike) {

        // Without a network connection nothing is sent and an internet error toast is shown; the
        // optimistic change already made stays.
        if (NetworkUtils.isNetworkAvailable(context)) {

            // Request body built from the helper, with the feed id and the new liked state.
            final BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.feedId = feedId;
            bodyParams.isLike = isLike;

            // Sent under the "like_contest_feed" key; the callback runs whatever the caller's
            // position has become.
            feedRequestManager.refetchMainResponse(activity,"like_contest_feed", bodyParams, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse mainResponse) {

                    if (mainResponse != null) {
                        // Only status 200 counts as success; other statuses go to the helper's
                        // error handling.
                        if (mainResponse.getStatus() == 200) {

                            final String postType = feeds.get(position).getFeedType();
                            String action = "";

                            // The new state "YES" maps to "like_add" and anything else to
                            // "like_remove".
                            if (isLike.equals("YES")) {
                                action = "like_add";
                            } else {
                                action = "like_remove";
                            }

                            // The activity's static FeedActionListener3 is notified with the
                            // position, action and updated entry when one is set.
                            final FeedActionListener3 feedActionListener = ContestFeedPostActivity.feedActionListener;
                            if (feedActionListener != null) {
                                if (feedActionListener != null) {
                                    feedActionListener.onFeedAction(position, "", action, feeds.get(position));
                                }
                            }

                        } else {
                            // Non-200 responses show the server status and message through the
                            // helper.
                            helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {

                    // Interest-button rollback recolors the button's GradientDrawable background
                    // and restores its label; both calls in this adapter pass "heart" and a null
                    // button, so they take the other branch.
                    if (typeOfLike.equals("interest")) {
                        if (bodyParams.isLike.equals("YES")) {
                            feeds.get(position).setIsLiked("NO");
                            ((GradientDrawable) interest.getBackground()).setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            interest.setText(context.getResources().getString(R.string.i_m_interested));
                        } else {
                            feeds.get(position).setIsLiked("YES");
                            ((GradientDrawable) interest.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                            interest.setText(context.getResources().getString(R.string.interested));
                        }
                    } else {
                        // Heart rollback. Example: a failed like that raised "9" to "10" sets it
                        // back to "9" and greys the icon; the count text on screen is not
                        // rewritten here.
                        if (bodyParams.isLike.equals("YES")) {
                            feeds.get(position).setIsLiked("NO");
                            if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                            }
                            like.setImageResource(R.drawable.heart_grey);
                            like.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        } else {
                            feeds.get(position).setIsLiked("YES");
                            feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                            like.setImageResource(R.drawable.heart_red);
                            like.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        }
                    }
                }
            });

        } else {
            // Offline toast, attached to the first child of the content view.
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            viewGroup = (ViewGroup) viewGroup.getChildAt(0);
            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }

    }

    /**
     * Reports an upload result through the helper, then lowers pinnedIndex and refreshes the list
     * on a later main-thread pass.
     */
    public void showUploadResult(int position, String code, String msg) {
        helper.handleErrorResponse(activity, context, code, msg);

        // The Handler is bound to the calling thread's looper, so the refresh runs after the
        // current call returns.
        Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                // Example: pinnedIndex 2 refreshes rows 0 and 1 and becomes 1; pinnedIndex 0
                // becomes -1 with a full refresh; -1 stays -1 with a full refresh.
                if (pinnedIndex > 0) {
                    notifyItemRangeChanged(0, pinnedIndex);
                    pinnedIndex = pinnedIndex - 1;
                } else{
                    if(pinnedIndex==0){
                        pinnedIndex = pinnedIndex - 1;
                    }
                    notifyDataSetChanged();
                }
            }
        });

        // This listener call runs before the posted Runnable, so it receives pinnedIndex before
        // the decrement.
        FeedUpdateListener feedUpdateListener = ContestFeedPostActivity.contestPostListener;

        if (feedUpdateListener != null) {
            feedUpdateListener.onFeedsUpdated(pinnedIndex, "YES", feeds);
        }
    }

    /**
     * Hides the participate button through the host ContestFeedPostActivity.
     */
    public void refreshActivityState() {
        ((ContestFeedPostActivity) activity).hideParticipateButton();
    }

    /**
     * Fills the author name, organisation, avatar and post time and wires the avatar tap; nothing
     * happens when the feed or its user is null.
     */
    public void bindUserInfo(Feed EventFeed, FeedViewHolder holder) {
        if (EventFeed != null) {

            if (EventFeed.getUserId() != null) {
                String name = "";

                // Name is the first name plus " " and the last name. Example: "Ana" and "Lee" give
                // "Ana Lee"; a missing first name gives " Lee".
                if (EventFeed.getUserId().getFirstName() != null && !EventFeed.getUserId().getFirstName().isEmpty()) {
                    name = EventFeed.getUserId().getFirstName();
                }

                if (EventFeed.getUserId().getLastName() != null && !EventFeed.getUserId().getLastName().isEmpty()) {
                    name = name + " " + EventFeed.getUserId().getLastName();
                }

                // An empty name is made INVISIBLE, not GONE, so the row keeps its layout space.
                if (!name.isEmpty()) {
                    holder.nameText.setVisibility(View.VISIBLE);
                    // Html.fromHtml renders any HTML markup or entities in the name.
                    holder.nameText.setText(Html.fromHtml(name));
                } else {
                    holder.nameText.setVisibility(View.INVISIBLE);
                }

                // The organisation line is cleared and removed when absent, so a recycled holder
                // shows no stale text.
                if (EventFeed.getUserId().getOrganisationName() != null && !EventFeed.getUserId().getOrganisationName().isEmpty()) {
                    holder.organizationText.setText(Html.fromHtml(EventFeed.getUserId().getOrganisationName()));
                    holder.organizationText.setVisibility(View.VISIBLE);
                } else {
                    holder.organizationText.setText("");
                    holder.organizationText.setVisibility(View.GONE);
                }

                // Avatar border color and 1dp width are reset on every bind.
                holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                String path;
                // A thumbnail file, when present, is loaded over an initial-letter image built
                // from the name.
                if (EventFeed.getUserId().getProfilePictures() != null && EventFeed.getUserId().getProfilePictures().getThumb() != null && !EventFeed.getUserId().getProfilePictures().getThumb().isEmpty()) {

                    // The initial is the first character of the trimmed name, uppercased, if it
                    // contains letters. Example: "ana lee" gives "A"; a name starting with a digit
                    // gets the generic image.
                    if (!name.trim().equals("") && GeneralHelper.containsLetters(name.trim().charAt(0) + "")) {
                        path = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (name.trim().charAt(0) + "").toUpperCase(), true);
                    } else {
                        path = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    // the initial-letter image is shown while the real thumbnail loads
                    RequestBuilder<Bitmap> thumbnailRequestSegmentation = Glide.with(context)
                            .asBitmap()
                            .load(path);

                    // Thumbnail URL: base image URL, "profile/thumb/" and the stored file name.
                    Glide.with(context)
                            .asBitmap()
                            .load(ApiClient.baseImageUrl + "profile/thumb/" + EventFeed.getUserId().getProfilePictures().getThumb())
                            .thumbnail(thumbnailRequestSegmentation)
                            .into(holder.profileImage);
                } else {

                    // Without a thumbnail, only the initial-letter or generic image is loaded.
                    if (!name.trim().equals("") && GeneralHelper.containsLetters(name.trim().charAt(0) + "")) {
                        path = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (name.trim().charAt(0) + "").toUpperCase(), true);
                    } else {
                        path = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    Glide.with(context)
                            .asBitmap()
                            .load(path)
                            .into(holder.profileImage);
                }

                // Creation time is parsed as a long and shown as a relative span from the helper.
                if (EventFeed.getLocalCreatedAt() != null && !EventFeed.getLocalCreatedAt().isEmpty()) {
                    holder.timeText.setVisibility(View.VISIBLE);
                    String time = helper.getRelativeTimeSpan(context, Long.valueOf(EventFeed.getLocalCreatedAt()));
                    holder.timeText.setText(time);

                } else {
                    // Without a creation time, a one-second text is set but the view is hidden.
                    holder.timeText.setText(helper.formatTwoDigitNumberLocalized("1") + activity.getResources().getString(R.string.s));
                    holder.timeText.setVisibility(View.GONE);
                }

                // Full-size picture URL for the profile screen; empty when the user has no
                // original picture.
                String profileImageSrc = "";
                if (EventFeed.getUserId().getProfilePictures() != null && EventFeed.getUserId().getProfilePictures().getOrignal() != null && !EventFeed.getUserId().getProfilePictures().getOrignal().equalsIgnoreCase("")) {
                    profileImageSrc = ApiClient.baseImageUrl + "profile/orignal/" + EventFeed.getUserId().getProfilePictures().getOrignal();
                }

                final String finalName = name;
                final String finalProfileImageSrc = profileImageSrc;
                // Tapping the avatar opens the author's profile; NEW_TASK lets the start work from
                // a non-Activity context.
                holder.profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("cameFrom", "AllEventFeedAdapter");
                        intent.putExtra("name", finalName);
                        intent.putExtra("organisation", "" + EventFeed.getUserId().getOrganisationName());
                        intent.putExtra("profileImg", finalProfileImageSrc);
                        intent.putExtra("targetId", EventFeed.getUserId().getId());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Marks an entry pinned and moves it to the slot just below the uploading entries, then
     * refreshes everything. Example: with pinnedIndex -1 the entry moves to index 0.
     */
    public void pinFeed(int position) {
        Feed feed = feeds.get(position);
        feed.setIsPinned("1");
        feeds.remove(position);
        feeds.add((pinnedIndex + 1), feed);
        notifyDataSetChanged();
    }

    /**
     * Builds and starts the entry detail screen; several passed values are replaced by fresher
     * ones taken from the Feed itself.
     */
    public void openFeedDetail(Feed feed, int position, String name, String type, String caption, String isLike,
                               String commentCount, String likeCount, String imageUrl, int width, int height,
                               String videoType, String videoUrl, String introType, boolean isOwnPost, ArrayList<LikedBy> likedByListItem, String linkUrl, String linkTitle, String linkDescription, String contestId, int isWinner) {

        String firstName = "", lastName = "", organizationName = "", profileImage = "";

        // Nothing is opened when the feed or its user is missing.
        if (feed != null && feed.getUserId() != null) {

            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                firstName = feed.getUserId().getFirstName();
            }

            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                lastName = feed.getUserId().getLastName();
            }

            if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty()) {
                organizationName = feed.getUserId().getOrganisationName();
            }

            if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null
                    && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {

                profileImage = feed.getUserId().getProfilePictures().getThumb();
            }

            // "1s" is the time shown when the feed has no creation time.
            String postTime = "1s";
            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                postTime = helper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt()));
            }

            String targetId = "";
            if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                targetId = feed.getUserId().getId();
            }

            String feedId = "";
            if (feed.getId() != null && !feed.getId().isEmpty()) {
                feedId = feed.getId();
            }

            // The feed's own trimmed info replaces the passed caption whenever it is non-null.
            if (feed.getInfo() != null) {
                caption = feed.getInfo().trim();
            }

            String isPinned = "";

            // "1" or "YES" (any case) count as pinned, and the screen is sent "YES" or "NO".
            if (feed.getIsPinned() != null && (feed.getIsPinned().equals("1") || feed.getIsPinned().equalsIgnoreCase("YES"))) {
                isPinned = "YES";
            } else {
                isPinned = "NO";
            }

            Intent intent = new Intent(context, EntryFeedPostInfoActivity.class);
            intent.putExtra("postedby", name);
            intent.putExtra("feedId", feedId);
            // The last name is added only when it is present. Example: "Ana" alone gives "Ana".
            intent.putExtra("name", lastName.isEmpty() ? firstName : firstName + " " + lastName);
            intent.putExtra("profileimg", profileImage);
            intent.putExtra("posttype", type);
            intent.putExtra("organization", organizationName);
            intent.putExtra("posttime", postTime);
            intent.putExtra("image", imageUrl);
            intent.putExtra("caption", caption);
            intent.putExtra("is_like", isLike);
            // Counts stored on the Feed win over the on-screen text, so the detail screen gets raw
            // numbers when available.
            intent.putExtra("comment_count", feed.getCommentCount() != null && !feed.getCommentCount().isEmpty() ? feed.getCommentCount() : commentCount);
            intent.putExtra("like_count", feed.getLikes() != null && !feed.getLikes().isEmpty() ? feed.getLikes() : likeCount);
            intent.putExtra("width", width);
            intent.putExtra("height", height);
            intent.putExtra("position", position);
            intent.putExtra("videotype", videoType);
            intent.putExtra("videourl", videoUrl);
            intent.putExtra("introtype", introType);
            intent.putExtra("isownpost", isOwnPost);
            intent.putExtra("url", linkUrl);
            intent.putExtra("desc", linkDescription);
            intent.putExtra("title", linkTitle);
            // The whole Feed goes along as an extra next to the individual fields.
            intent.putExtra("feedData", feed);
            intent.putExtra("target_id", targetId);
            intent.putExtra("isPinned", isPinned);
            intent.putExtra("cameFromScreen", cameFromScreen);
            intent.putExtra("contestId", contestId);
            intent.putExtra("status", contestStatus);
            intent.putExtra("endMilli", endMillis);
            intent.putExtra("isWinner", isWinner);
            intent.putExtra("isAttendeeCanComment", attendeeCanComment);
            // NEW_TASK is needed when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Formats a shortlist rank for display, capping large values.
     */
    public String formatRank(int rank) {
        String display = "";

        // Example: 1000 gives "999+", 42 gives "42" and 250 gives "250"; below 1000 the digits are
        // unchanged.
        if (rank > 999) {
            display = "999+";

        } else if (rank < 100) {
            display = new DecimalFormat("0").format(rank) + "";

        } else {
            display = new DecimalFormat("00").format(rank) + "";
        }

        return display;
    }

    /**
     * Returns the entry at the position; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public Feed getItem(int position) {
        return feeds.get(position);
    }
}
