package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.feed.FeedFragment;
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
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import java.util.List;
import java.util.Locale;

/**
 * Detail screen for one feed post. It pins or unpins the post, shares its text and deletes
 * comments. Changes are pushed back to the feed list fragments through their static listeners.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {

    private Context context;
    private View rootView;
    private GeneralHelper helper;
    private Activity activity;
    private LoadingDialog sessionHelper;
    private EventApiManager apiService;

    private LinearLayout optionsLayout;

    private CircularImageView profileImage;
    private TextView organizationText, titleText, nameText;
    private ImageView badgeIcon;

    private TextView timeText;
    private ImageView timeIcon;

    private TextView commentCountText;

    private String cameFromScreen;

    private String userId;

    private String commentCount = "0";

    private String isPinned;
    private String linkUrlValue;
    private String shareText = "";

    private CommentListAdapter commentAdapter;

    private ProgressBar progressBar;
    private ProgressBar secondaryProgressBar;

    /**
     * Stays -1 unless set, and listeners then receive -1 as the position.
     */
    private int feedPosition = -1;

    private List<Comment> comments;

    private Feed feed;

    /**
     * Sends a "pin_post" request with the flipped pin state. On success it tells the originating
     * list to update its position, then closes.
     */
    public void togglePin(String feedId, String pinnedStatus){
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.feedType = feedType;
            // "1" or "YES" means the post is pinned now, so it gets unpinned
            if (!pinnedStatus.equalsIgnoreCase("1")) {
                // Any value other than "1" or "YES", including "NO", "0" or empty, requests "YES".
                // pinnedStatus must not be null.
                if (pinnedStatus.equalsIgnoreCase("YES")) {
                    bodyParameterClass.isPinned = "NO";
                } else {
                    bodyParameterClass.isPinned = "YES";
                }
            } else {
                bodyParameterClass.isPinned = "NO";
            }


            apiService.refetchMainResponse(activity, "pin_post", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse item) {
                    // A null response or null status does nothing. There is no toast, no listener
                    // call, and the screen stays open.
                    if (item != null) {
                        if (item.getStatus() != null) {
                            if (item.getStatus() == 200) {
                                if (item.getMessage() != null && !item.getMessage().equals("")) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(null, item.getMessage().trim());
                                }
                                // isPinned is updated before the listeners run and before
                                // finish().
                                isPinned = bodyParameterClass.isPinned;

                                // Routing here uses cameFromScreen, which must not be null. An
                                // unmatched value notifies no list, but the screen still finishes.
                                if(cameFromScreen.equalsIgnoreCase("POLLS")) {
                                    if (PollFeedFragment.feedPageListener != null) {
                                        PollFeedFragment.feedPageListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("LINKS")) {
                                    if (EventFeedFragment.syncListener != null) {
                                        EventFeedFragment.syncListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("DISCUSSION")) {
                                    if (DiscussionFeedFragment.feedActionListener != null) {
                                        DiscussionFeedFragment.feedActionListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("PHOTO")) {
                                    if (PhotoFeedFragment.feedUploadListener != null) {
                                        PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("VIDEO")) {
                                    if (VideoFeedFragment.feedUpdateListener != null) {
                                        VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("SELFIE")) {
                                    if (SelfieFeedFragment.uploadListener != null) {
                                        SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("INTRO")) {
                                    if (IntroFeedFragment.loadListener != null) {
                                        IntroFeedFragment.loadListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                } else if(cameFromScreen.equalsIgnoreCase("AllFeed")) {
                                    if (AllFeedFragment.feedListListener != null) {
                                        AllFeedFragment.feedListListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                    }
                                }  else if(cameFromScreen.equalsIgnoreCase("NewMemberHashTag")) {
                                    // "NewMemberHashTag" notifies every custom feed that has a
                                    // listener, all with the same feedPosition.
                                    if(FeedFragment.customFeeds != null && FeedFragment.customFeeds.size() > 0){
                                        for(int i = 0; i < FeedFragment.customFeeds.size(); i++) {
                                            if(FeedFragment.customFeeds.get(i).uploadListener != null) {
                                                FeedFragment.customFeeds.get(i).uploadListener.onFeedAction(feedPosition, bodyParameterClass.isPinned, "updatePosition", null);
                                            }
                                        }
                                    }
                                }

                                // The screen closes only on status 200. Non-200 responses stay on
                                // screen through handleErrorResponse.
                                finish();
                            } else {
                                helper.handleErrorResponse(activity, context, "" + item.getStatus(), "" + item.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.something_went_wrong_plz_try_again));
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Fills the author header: name, title line, organisation, avatar and relative time. The whole
     * header is left untouched when the feed or its user is null.
     */
    public void bindUserHeader(Feed feed){
        if (feed != null && feed.getUserId() != null) {
            if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                userId = feed.getUserId().getId();
            }

            String Name;
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                Name = feed.getUserId().getFirstName();

                titleText.setVisibility(View.VISIBLE);
                titleText.setText(Html.fromHtml(Name) + " " + "is");

            } else {
                titleText.setVisibility(View.INVISIBLE);
                Name = "";
            }

            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                Name += " " + feed.getUserId().getLastName();
            }


            // If only a last name is present, Name is " Last" with a leading space. nameText is
            // then shown, titleText stays INVISIBLE, and the placeholder falls back to the generic
            // image because charAt(0) is a space.
            if (!Name.isEmpty()) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(Html.fromHtml(Name));
                // This overwrites the first-name-only title set at 189. With first "Ana" and last
                // "Li", the title becomes "Ana Li is" and the placeholder letter is "A".
                titleText.setText(Html.fromHtml(Name) + " " + "is");
            } else {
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

            if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {
                String defaultImageUrl;

                // The letter placeholder is used only when the name starts with a letter.
                // Otherwise the generic image is used.
                if (!Name.equals("") && GeneralHelper.isAlphabetic("" + Name.charAt(0))) {
                    defaultImageUrl = GeneralHelper.getPlaceholderImageUrl(ApiClient.baseUrl, ("" + Name.charAt(0)).toUpperCase(), true);
                } else {
                    defaultImageUrl = GeneralHelper.getPlaceholderImageUrl(ApiClient.baseUrl,  "", false);
                }


                // The letter placeholder is loaded as the thumbnail request, so it shows until the
                // real thumb arrives.
                Glide.with(context).asBitmap()
                        .load(ApiClient.baseUrl + "profile/thumb/" + feed.getUserId().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context)
                                .asBitmap()
                                .load(defaultImageUrl))
                        .into(profileImage);
            } else {

                String defaultImageUrl;

                if (!Name.equals("") && GeneralHelper.isAlphabetic("" + Name.charAt(0))) {
                    defaultImageUrl = GeneralHelper.getPlaceholderImageUrl(ApiClient.baseUrl, ("" + Name.charAt(0)).toUpperCase(), true);
                } else {
                    defaultImageUrl = GeneralHelper.getPlaceholderImageUrl(ApiClient.baseUrl,  "", false);
                }

                Glide.with(context).asBitmap().load(defaultImageUrl)
                        .into(profileImage);
            }

            // With "ja" selected, the default locale is switched to English only while the
            // relative time is formatted. It is restored to "ja" at 263, so the order of these
            // three blocks must stay as it is.
            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale.setDefault(new Locale("en"));
            }

            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                timeText.setVisibility(View.VISIBLE);
                timeIcon.setVisibility(View.VISIBLE);
                // getLocalCreatedAt must hold a number that Long.valueOf accepts. Any other text
                // throws NumberFormatException here.
                timeText.setText(helper.getRelativeTime(context, Long.valueOf(feed.getLocalCreatedAt()).longValue()));
            } else {
                timeText.setVisibility(View.GONE);
                timeIcon.setVisibility(View.GONE);
            }

            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale.setDefault(new Locale(helper.getStringPref("selected_language_code")));
            }

            // The anonymous click listener needs an effectively final copy of Name.
            String finalName = Name;
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile opens only when the user id is non-empty.
                    if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "AllEventFeedAdapter");
                        intent.putExtra("name", finalName);
                        intent.putExtra("organisation", "" + feed.getUserId().getOrganisationName());
                        intent.putExtra("profileImg", ApiClient.baseUrl + "profile/orignal/" + feed.getUserId().getProfilePictures().getOrignal());
                        intent.putExtra("targetId", feed.getUserId().getId());
                        // NEW_TASK is set because the start goes through the stored context, not
                        // through this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    boolean isLoading = false;

    private String feedType = "";
    private String imageSubType = "";

    private int imageHeight = 0;

    /**
     * Does nothing while shareText is empty, which is its initial value.
     */
    public void shareFeed() {
        if (!shareText.equalsIgnoreCase("")) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        }
    }


    @Override
    public void onFeedAction(int position, String type, String action, Feed feed) {
        // Only "comment_delete" is handled. Other actions are ignored.
        if (action.equalsIgnoreCase("comment_delete")) {
            if (comments.get(position) != null) {
                comments.remove(position);
                if (commentAdapter != null) {
                    commentAdapter.notifyDataSetChanged();
                }

                String commentNo = "0";


                // The base count comes from commentCount only while the label still shows its
                // formatted value. Otherwise the feed's own count is used, but only if the label
                // shows that count. If neither matches, the base stays "0". Example: commentCount
                // "5" with the label showing formatCount("5") gives "4" after the delete.
                if (commentCount.isEmpty() || !commentCountText.getText().toString().equals(helper.formatCount("" + commentCount))) {
                    if (this.feed != null && this.feed.getCommentCount() != null && !this.feed.getCommentCount().isEmpty() && commentCountText.getText().toString().equals(helper.formatCount(this.feed.getCommentCount()))) {
                        commentNo = this.feed.getCommentCount();
                    }
                } else {
                    commentNo = commentCount;
                }


                // The base count must parse as an int after trimming, or this throws
                // NumberFormatException.
                commentCount = String.valueOf(Integer.parseInt(commentNo.trim()) - 1);


                commentCountText.setText(helper.formatCount(commentCount));

                // Comment deletes are routed by feedType, not by cameFromScreen. The all-feed list
                // and every custom feed are notified whatever the type.
                if (feedType.equalsIgnoreCase("PHOTO")) {
                    if (PhotoFeedFragment.feedUploadListener != null) {
                        // The field this.feed is passed on, not the feed parameter of this
                        // callback.
                        PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("VIDEO")) {
                    if (VideoFeedFragment.feedUpdateListener != null) {
                        VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }

                if (feedType.equalsIgnoreCase("POLLS")) {
                    if (PollFeedFragment.feedPageListener != null) {
                        PollFeedFragment.feedPageListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }

                if (feedType.equalsIgnoreCase("INTRO")) {
                    if (IntroFeedFragment.loadListener != null) {
                        IntroFeedFragment.loadListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }

                if (feedType.equalsIgnoreCase("LINKS")) {
                    if (EventFeedFragment.syncListener != null) {
                        EventFeedFragment.syncListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("DISCUSSION")) {
                    if (DiscussionFeedFragment.feedActionListener != null) {
                        DiscussionFeedFragment.feedActionListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("SELFIE")) {
                    if (SelfieFeedFragment.uploadListener != null) {
                        SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                    }
                }
                if (AllFeedFragment.feedListListener != null) {
                    AllFeedFragment.feedListListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                }
                if(FeedFragment.customFeeds != null && FeedFragment.customFeeds.size() > 0){
                    for(int i = 0; i < FeedFragment.customFeeds.size(); i++) {
                        if(FeedFragment.customFeeds.get(i).uploadListener != null) {
                            FeedFragment.customFeeds.get(i).uploadListener.onFeedAction(feedPosition, "", "comment_delete", this.feed);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        // When ChatApplication reports this class as the top activity, the whole task is cleared
        // and the main screen is started. In that case back opens the main screen instead of
        // leaving the app.
        if (((ChatApplication) activity.getApplication()).getTopActivityClassName(FeedPostInfoActivity.class.getName()).equalsIgnoreCase(FeedPostInfoActivity.class.getName())) {
            finishAffinity();
            Intent intent = new Intent(FeedPostInfoActivity.this, MainActivityWithSidePanel.class);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }
}
