package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.adapter.ContestCommentAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.EventFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.FeedActionListener4;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Shows a single feed post in detail together with its comments, and lets the user
 * like, pin or share the post.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    private ImageView heartIcon;
    private TextView likedByText, commentCountText, nameText, timeText, postByText, organizationText, captionMoreButton;
    /**
     * likeCount and commentCount hold the last count this screen wrote, as plain digit strings,
     * and start at "0".
     */
    private String likeCount = "0", commentCount = "0", cameFromScreen, linkText, videoUrl = "", userId;
    private CircularImageView profileImage;
    private Feed feed;
    private GeneralHelper generalHelper;
    private Context context;
    private EventApiManager apiService;
    private Activity activity;
    private ImageView thumbnailImage, playButton;
    private LoadingDialog commonHelper;
    private RadioGroup pollRadioGroup;
    private ProgressBar progressBar;
    private View contentView;
    private ContestCommentAdapter commentAdapter;
    private String sourceTag, feedType = "", isPinned;
    private RequestOptions glideOptions;
    private List<Comment> commentList;
    public static FeedActionListener3 eventListener;
    private FrameLayout frameLayout;
    private String linkUrl;
    /**
     * This is -1 until a list position is given, and it is passed unchanged to every feed listener
     * this screen notifies.
     */
    private int feedPosition = -1;
    boolean isUpdated = false;

    /**
     * This method is used to provide like/dislike functionality to a feed post. This method calls
     * an api in which a post's id has to be mentioned in the request body and it's state, it tells the
     * currentState of whether the post is liked or disliked. Service will accordingly like or dislike
     * the post respectively.
     *
     * @param contentType           - "heart" if the stored like count is to be updated, "interest" for the interest button.
     * @param feedId                - It's the post's id that is being like/ disliked.
     * @param isLike                - It tells us to like or dislike a post.
     * @param tvLikeCount           - It updates the like count.
     */
    public void likeFeed(String contentType, Button button, TextView tvLikeCount, String feedId, String isLike){
        // Without a network connection nothing is sent and nothing changes on screen.
        if(NetworkUtils.isNetworkAvailable(context)){
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.isLike = isLike;

            apiService.refetchMainResponse(activity,"like_contest_feed", bodyParameterClass,new ApiCallback(){

                /**
                 * @param object Object parameter having the api response.
                 *               This method does processing on the response and changes the state of the
                 *               post's like count and it's visual depiction on the occurrence of successful response.
                 */
                @Override
                public void onSuccess(MainResponse object) {
                    if(object != null){
                        if(object.getStatus() == 200){
                            String count = "0";
                            if(isLike.equals("YES")){
                                if(tvLikeCount.getText().toString().trim().equals("")){
                                    // An empty label is shown as "00" on like, and count then
                                    // stays "0" for the steps below.
                                    tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized("00"));
                                }else {
                                    if (!tvLikeCount.getText().toString().trim().contains("-")) {
                                        String value;
                                        // The stored likeCount is used only while the label still
                                        // shows exactly its formatted value. Otherwise the feed's
                                        // own like count is tried, and if neither matches, the
                                        // increment starts from "0".
                                        if(!likeCount.isEmpty() && tvLikeCount.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized("" + likeCount))){
                                            value = likeCount;
                                        }else if(feed != null && feed.getLikes() != null && !feed.getLikes().isEmpty() && tvLikeCount.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(feed.getLikes()))) {
                                            value = feed.getLikes();
                                        }else {
                                            value = "0";
                                        }
                                        // Results below ten get a leading zero: value "4" becomes
                                        // "05", while "9" becomes "10" with no padding.
                                        if (String.valueOf(Integer.parseInt(value.trim()) + 1).length() == 1) {
                                            // Append with "0("COUNT")" to display count as 00,01,02.....
                                            count = "0" + (Integer.parseInt(value.trim()) + 1);
                                        } else {
                                            count = String.valueOf(Integer.parseInt(value.trim()) + 1);
                                        }
                                        tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized(count));
                                    }
                                }
                            }else {
                                // On unlike, a label of "" or "0" is shown as "00".
                                if(tvLikeCount.getText().toString().trim().equals("") || tvLikeCount.getText().toString().trim().equals("0")){
                                    tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized("00"));
                                }else {
                                    // Labels containing a minus sign are left as they are, for
                                    // like and unlike alike.
                                    if (!tvLikeCount.getText().toString().trim().contains("-")) {
                                        if(!likeCount.isEmpty() && tvLikeCount.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized("" + likeCount))) {
                                            count = likeCount;
                                        }else if(feed != null && feed.getLikes() != null && !feed.getLikes().isEmpty() && tvLikeCount.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(feed.getLikes()))) {
                                            count = feed.getLikes();
                                        }else {
                                            count = "0";
                                        }
                                        // Unlike mirrors the like path: count "5" becomes "04" and
                                        // "12" becomes "11". The label is left unchanged when its
                                        // own number would drop below zero.
                                        if (String.valueOf(Integer.parseInt(count.trim()) - 1).length() == 1) {
                                            // check that the shown count does not go below zero
                                            if (Integer.parseInt(tvLikeCount.getText().toString().trim()) - 1 >= 0) {
                                                count = "0" + (Integer.parseInt(count.trim()) - 1);
                                                tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized(count));
                                            }
                                        } else if (Integer.parseInt(tvLikeCount.getText().toString().trim()) - 1 >= 0) { // check that the shown count does not go below zero
                                            count = String.valueOf(Integer.parseInt(count.trim()) - 1);
                                            tvLikeCount.setText(generalHelper.formatTwoDigitNumberLocalized(count));
                                        }
                                    }
                                }
                            }

                            String syncText;
                            if (isLike.equals("YES")) {
                                syncText = "like_add";
                            } else {
                                syncText = "like_remove";
                            }
                            // Only the heart control keeps likeCount and the feed in step. The
                            // value stored on the feed is reparsed as an int, so "05" is saved as
                            // "5".
                            if(contentType.equals("heart")) {
                                int likeCountValue = Integer.parseInt(count);
                                likeCount = count;
                                feed.setLikes("" + likeCountValue);
                            }

                            // After every successful like or unlike, the contest feed screen is
                            // told with "like_add" or "like_remove", whichever control was used.
                            if (ContestFeedPostActivity.feedActionListener != null) {
                                ContestFeedPostActivity.feedActionListener.onItemUpdated(feedPosition, "", syncText, feed);
                            }
                        }else{
                            generalHelper.handleErrorResponse(activity, context, object.getStatus() + "", object.getMessage() + "");
                        }
                    }
                }

                /**
                 * @param error String parameter having the api error response.
                 */
                @Override
                public void onError(String error) {
                    // The request failed, so the control is put back to the look it had before the
                    // tap. A failed like shows the unliked state and a failed unlike shows the
                    // liked one.
                    if(contentType.equals("interest")){
                        if(bodyParameterClass.isLike.equals("YES")){
                            ((GradientDrawable)button.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
                            button.setText(getResources().getString(R.string.i_m_interested));
                        }else{
                            ((GradientDrawable)button.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                            button.setText(getResources().getString(R.string.interested));
                        }
                    }else{
                        if(bodyParameterClass.isLike.equals("YES")){
                            heartIcon.setImageResource(R.drawable.heart_grey);
                            heartIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        }else {
                            heartIcon.setImageResource(R.drawable.heart_red);
                            heartIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColorKey)));
                        }
                    }
                }
            });
        }
    }

    /**
     * This method is used to pin or unpin any feed post by calling the specific api.
     *
     * @param postId    - It's the post's id which needs to be pinned/ unpinned.
     * @param isPinned  - The post's current pin state; the opposite state is requested.
     */
    public void togglePin(String postId, String isPinned){
        if(NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
            parameterClass.feedId = postId;
            parameterClass.feedType = feedType;
            // The requested state is the opposite of the current one. "1" and "YES" (in any case)
            // become "NO", and every other value, including "NO", "0" and empty, becomes "YES".
            if(!isPinned.equalsIgnoreCase("1")){
                if(isPinned.equalsIgnoreCase("YES")){
                    isPinned = "NO";
                }else{
                    isPinned = "YES";
                }
            }else{
                isPinned = "NO";
            }
            parameterClass.isPinned = isPinned;

            apiService.refetchMainResponse(activity,"pin_post", parameterClass,new ApiCallback(){

                /**
                 * @param object Object parameter having the api response.
                 *               On a successful response this method shows the server's message,
                 *               tells the originating feed list about the new pin state and closes the screen.
                 */
                @Override
                public void onSuccess(MainResponse object) {
                    if(object != null){
                        if(object.getStatus() != null){
                            if(object.getStatus() == 200){
                                if(object.getMessage() != null && !object.getMessage().equals("")){
                                    ViewGroup viewGroup = (ViewGroup) (activity.findViewById(android.R.id.content));
                                    ViewGroup snackView = (ViewGroup) viewGroup.getChildAt(0);
                                    generalHelper.showToast(null, object.getMessage().trim());
                                }
                                // The field changes only after the server accepts the request. The
                                // parameter was flipped locally above and is not confirmed before
                                // this point.
                                EntryFeedPostInfoActivity.this.isPinned = parameterClass.isPinned;

                                // The list to refresh is chosen by the screen that opened this
                                // one, compared without case. An unmatched source refreshes no
                                // list, and the screen still closes.
                                if (cameFromScreen.equalsIgnoreCase("POLLS")) {
                                    if (PollFeedFragment.feedPageListener != null) {
                                        PollFeedFragment.feedPageListener.onItemUpdated(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("LINKS")) {
                                    if (EventFeedFragment.syncListener != null) {
                                        EventFeedFragment.syncListener.onItemUpdated(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("DISCUSSION")) {
                                    if (DiscussionFeedFragment.discussionListener != null) {
                                        DiscussionFeedFragment.discussionListener.onItemUpdated(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("PHOTO")) {
                                    if (PhotoFeedFragment.feedUploadListener != null) {
                                        PhotoFeedFragment.feedUploadListener.onItemUpdated(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("VIDEO")) {
                                    if (VideoFeedFragment.feedUpdateListener != null) {
                                        VideoFeedFragment.feedUpdateListener.onItemUpdated(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("SELFIE")) {
                                    if (SelfieFeedFragment.uploadListener != null) {
                                        SelfieFeedFragment.uploadListener.onItemUpdated(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("INTRO")) {
                                    if (IntroFeedFragment.loadListener != null) {
                                        IntroFeedFragment.loadListener.onItemUpdated(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if (cameFromScreen.equalsIgnoreCase("AllFeed")) {
                                    if (AllFeedFragment.feedListListener != null) {
                                        AllFeedFragment.feedListListener.onItemUpdated(feedPosition, parameterClass.isPinned, "updatePosition", null);
                                    }
                                }
                                // The screen closes on every successful pin change, so the new pin
                                // state is only seen in the feed list.
                                finish();
                            }else{
                                generalHelper.handleErrorResponse(activity,context,object.getStatus()+"",object.getMessage()+"");
                            }
                        }
                    }
                }

                /**
                 * @param error String parameter having the api error response.
                 */
                @Override
                public void onError(String error) {
                    ViewGroup viewGroup = (ViewGroup) (activity.findViewById(android.R.id.content));
                    ViewGroup snackView = (ViewGroup) viewGroup.getChildAt(0);
                    generalHelper.showToast(snackView, getResources().getString(R.string.something_went_wrong_plz_try_again));
                }
            });
        } else {
            // Without a network connection the pin request is not sent and the offline message is
            // shown.
            ViewGroup viewGroup = (ViewGroup) (activity.findViewById(android.R.id.content));
            ViewGroup snackView = (ViewGroup) viewGroup.getChildAt(0);
            generalHelper.showToast(snackView, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * This method is used to bind the author's name, organisation, picture and post time on the feed view.
     * Method checks if the user has added a valid profile picture or not, in case a profile picture is
     * not available, a letter avatar is shown.
     *
     * @param feed  - This parameter is rendered to get the author's profile picture and name information.
     */
    public void bindUserInfo(Feed feed){
        if (feed != null && feed.getUserId() != null){
            String authorName = "";
            // userId is only overwritten when the author has a non-empty id, so an earlier value
            // survives an author without one.
            if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals(""))
                userId = feed.getUserId().getId();
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                authorName = authorName + feed.getUserId().getFirstName();

            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                authorName = authorName + " " + feed.getUserId().getLastName();

            if (!authorName.isEmpty()) {
                nameText.setVisibility(View.VISIBLE);
                // Names go through Html.fromHtml, so markup and entities in them are interpreted
                // rather than shown as typed.
                nameText.setText(Html.fromHtml(authorName));
            }
            else {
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
            String profileImageURL = "";
            RequestBuilder<Bitmap> requestBuilder;
            if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {
                // The letter avatar uses the first character of the name, upper-cased, only when
                // it is a letter. Otherwise the generic avatar is requested.
                if(!authorName.equals("") && GeneralHelper.isAlphabet(authorName.charAt(0) + "")) {
                    profileImageURL = GeneralHelper.getLetterAvatarUrl(ApiClient.baseImageUrl, (authorName.charAt(0) + "").toUpperCase(), true);
                } else {
                    profileImageURL = GeneralHelper.getLetterAvatarUrl(ApiClient.baseImageUrl,"", false);
                }
                // When a real picture exists, the letter avatar is loaded as the Glide thumbnail
                // and shows until the full picture arrives.
                requestBuilder = Glide.with(context)
                        .asBitmap()
                        .load(ApiClient.baseImageUrl+"profile/thumb/"+ feed.getUserId().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(profileImageURL));
            } else {
                if(!authorName.equals("") && GeneralHelper.isAlphabet(authorName.charAt(0) + "")) {
                    profileImageURL = GeneralHelper.getLetterAvatarUrl(ApiClient.baseImageUrl, (authorName.charAt(0) + "").toUpperCase(), true);
                } else {
                    profileImageURL = GeneralHelper.getLetterAvatarUrl(ApiClient.baseImageUrl,"", false);
                }
                requestBuilder = Glide.with(context)
                        .asBitmap()
                        .load(profileImageURL);
            }
            requestBuilder.into(profileImage);

            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                timeText.setVisibility(View.VISIBLE);
                // localCreatedAt must hold a whole number; any other text makes Long.valueOf throw
                // NumberFormatException.
                long timeStamp = Long.valueOf(feed.getLocalCreatedAt());
                String timeSpan = generalHelper.getRelativeTimeSpan(context, timeStamp);
                timeText.setText(timeSpan);
            } else {
                timeText.setVisibility(View.GONE);
            }

            // The click handler needs an effectively final copy because authorName is reassigned
            // above.
            String name = authorName;
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        Intent intent = new Intent(EntryFeedPostInfoActivity.this.context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "AllEventFeedAdapter");
                        intent.putExtra("name", name);
                        intent.putExtra("organisation", feed.getUserId().getOrganisationName() + "");
                        intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/orignal/" + feed.getUserId().getProfilePictures().getOrignal());
                        intent.putExtra("targetId", feed.getUserId().getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        EntryFeedPostInfoActivity.this.context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Shares the post's link as plain text through the system share chooser.
     */
    public void shareFeed() {
        // Nothing is shared when videoUrl is empty; the chooser opens only for a non-empty link.
        if (!videoUrl.equalsIgnoreCase("")) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, videoUrl);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share");
            startActivity(shareIntent);
        }
    }

    /**
     * @param count number to be formatted
     * @return the count as text, capped at "999+"
     */
    public String formatCount(int count) {
        String value="";
        // Counts above 999 show as "999+". Counts from 100 to 999 keep all their digits, so 250
        // gives "250", and counts below 100 give plain digits, so 7 gives "7".
        if (count > 999) {
            value = "999+";
        } else if (count < 100) {
            value = new DecimalFormat("0").format(count) + "";
        } else {
            value = new DecimalFormat("00").format(count) + "";
        }
        return value;
    }

    /**
     * @param pos feed list item's position type int
     * @param feedType - additional value sent with the event, type String
     * @param controllerType - variable holding the event occurred on a feed, type String
     * @param feedInfo - holds the information of the feed on which an event has occurred, type Feed
     */
    @Override
    public void onItemUpdated(int pos, String feedType, String controllerType, Feed feedInfo) {
        // Only comment deletions are handled here; any other event type is ignored.
        if(controllerType.equalsIgnoreCase("comment_delete")) {
            // pos must lie inside commentList, since both get and remove use it as an index.
            if(commentList.get(pos) != null) {
                commentList.remove(pos);
                if (commentAdapter != null)
                    commentAdapter.notifyDataSetChanged();

                String value = "0";
                // The count source follows the same rule as likes: the stored value if the label
                // still shows it, then the feed's count, then "0". The result is not zero-padded
                // before formatting, so "5" becomes "4".
                if(!commentCount.isEmpty() && commentCountText.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(""+commentCount))){
                    value = commentCount;
                }else if(feed != null && feed.getCommentCount() != null && !feed.getCommentCount().isEmpty() && commentCountText.getText().toString().equals(generalHelper.formatTwoDigitNumberLocalized(feed.getCommentCount()))) {
                    value = feed.getCommentCount();
                }
                commentCount = String.valueOf(Integer.parseInt(value.trim()) - 1);
                commentCountText.setText(generalHelper.formatTwoDigitNumberLocalized(commentCount));

                // The contest feed screen is told of the deletion, with the feed at feedPosition.
                if (ContestFeedPostActivity.feedActionListener != null) {
                    ContestFeedPostActivity.feedActionListener.onItemUpdated(feedPosition, "", "comment_delete", feed);
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language is applied before the base context is attached, so every resource
        // this screen loads resolves in that language.
        Context contextinfo = LocaleHelper.applySavedLanguage(newBase);
        super.attachBaseContext(contextinfo);
    }
}
