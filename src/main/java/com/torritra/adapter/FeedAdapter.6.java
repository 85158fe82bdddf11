package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder>
        implements View.OnFocusChangeListener {

    Context context;
    public List<Feed> feeds = null;
    public GeneralHelper helper;
    public boolean expanded = false;
    EditText locationInput, commentInput2, commentEditText, optionFourInput,descriptionInput,hashtagInput;
    TimePicker timePicker;
    View commentsClickView, option2InactiveView;
    View option1InactiveView, option3InactiveView, option4InactiveView, likesClickView, footerView;
    AppCompatCheckBox allowVoteCheckBox, bookmarkCheckBox;
    private String feedType;
    private String filterText;
    private int unreadCount;
    RelativeLayout containerLayout;
    View headingView,feedDividerView;
    boolean isClosed;
    private Activity activity;
    private boolean hidePostButton;



    @NonNull
    @Override
    public PollOptionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PollOptionHolder viewHolder = null;
        View v;
        // The view type selects the layout. Types 5 (loader) and 6 (unknown) inflate with the
        // parent and attachToRoot false, so their layout params apply. The others inflate with no
        // parent, so root layout params are dropped. An unmatched type returns null.
        switch (i){
            case 0 :
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_heading, null);
                viewHolder = new PollOptionHolder(v, 0);
                break;

            case 1 :
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_poll, null);
                viewHolder = new PollOptionHolder(v, 1);
                break;

            case 2 :
                v =LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_even_feed_text_image_video, null);
                viewHolder =new PollOptionHolder(v,2);
                break;
            case 3 :
                v =LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_interest_lookingfor, null);
                viewHolder =new PollOptionHolder(v,3);
                break;
            case 4 :
                v =LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_link, null);
                viewHolder =new PollOptionHolder(v,4);
                break;
            case 5 :
                v =LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup,false);
                viewHolder =new PollOptionHolder(v,5);
                break;
            case 6 :
                v =LayoutInflater.from(context).inflate(R.layout.unknown_item, viewGroup,false);
                viewHolder =new PollOptionHolder(v,6);
                break;
            case 7 :
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_even_feed_text_video, null);
                viewHolder = new PollOptionHolder(v, 7);
        }
        return viewHolder;
    }

    public void openLikeList(Feed feed){
        // Does nothing unless both the feed and its id are present. Launching uses the activity,
        // while the title text comes from the context.
        if (feed!=null&&feed.getId()!=null){
            Intent intent = new Intent(activity, FeedLikeListActivity.class);
            intent.putExtra("cameFrom", "feedLikeList");
            intent.putExtra("feedId", feed.getId());
            intent.putExtra("title", context.getResources().getString(R.string.interests));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Collects author details from the feed with empty-string defaults and opens the post details
     * screen as a new task.
     */
    public void openPostInfo(Feed feed,int position, String postedby, String posttype, String caption,
                              String isLike, String commentCount, String profileimg, String image, int width,
                              int height, String videoType, String videoUrl, String introType, boolean isownpost, ArrayList<LikedBy> likes, String url, String title, String desc){
            // Nothing happens when the feed or its user is missing, so callers get no navigation
            // and no error.
            if (feed!=null&&feed.getUserId()!=null) {
                String firstName = "";
                String name = "";
                if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                    name = feed.getUserId().getFirstName();
                    firstName=feed.getUserId().getFirstName();
                }
                if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                    name += " " + feed.getUserId().getLastName();
                }
                String organisation;
                if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty()) {
                    organisation = feed.getUserId().getOrganisationName();
                }else{
                    organisation = "";
                }
                // The profileimg parameter is always overwritten here, so the value the caller
                // passes in is never used.
                if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {
                    profileimg = feed.getUserId().getProfilePictures().getThumb();
                } else {
                    profileimg = "";
                }
                // While the selected language is "ja", the default locale is switched to English
                // only around the time-ago call and restored afterwards. Both blocks share the
                // same test, so they must stay paired or the process-wide default locale stays
                // English.
                if (helper.getPreference("selected_language_code").equalsIgnoreCase("ja")) {
                    Locale locale = new Locale("en");
                    Locale.setDefault(locale);
                }
                String posttime;
                if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                    // Long.valueOf throws NumberFormatException if the local created-at value is
                    // not a plain integer string. An empty or null value falls through to the "1s"
                    // text.
                    posttime = helper.getTimeAgo(context, Long.valueOf(feed.getLocalCreatedAt()));
                } else {
                    posttime = "1s";
                }

                // Restores the default locale to the selected language code after the time-ago
                // text is built. This only undoes the switch made above, under the same condition.
                if (helper.getPreference("selected_language_code").equalsIgnoreCase("ja")) {
                    Locale locale = new Locale(helper.getPreference("selected_language_code"));
                    Locale.setDefault(locale);
                }

                String targetId;
                if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                    targetId = feed.getUserId().getId();
                } else {
                    targetId = "";
                }

                String postId;
                if (feed.getId() != null && !feed.getId().isEmpty()) {
                    postId = feed.getId();
                } else {
                    postId = "";
                }
                // The caption argument is replaced by the trimmed feed info whenever that info
                // exists. Otherwise the caller's caption is kept.
                if (feed.getInfo() != null) {
                    caption = feed.getInfo().trim();
                }
                String isPinned;
                // The server pin flag may be "1" or "YES", in any case. Both are normalised to
                // "YES", and anything else, including null, becomes "NO".
                if (feed.getIsPinned() != null && (feed.getIsPinned().equals("1") || feed.getIsPinned().equalsIgnoreCase("YES"))) {
                    isPinned = "YES";

                } else {
                    isPinned = "NO";
                }
                Intent intent = new Intent(context, FeedPostInfoActivity.class);
                intent.putExtra("postedby", postedby);
                intent.putExtra("feedId", postId);
                intent.putExtra("name", name);
                intent.putExtra("first_name", firstName);
                intent.putExtra("profileimg", profileimg);
                intent.putExtra("posttype", posttype);
                if (feed != null && feed.getImageSubType() != null && !feed.getImageSubType().isEmpty()) {
                    intent.putExtra("image_sub_type", feed.getImageSubType());
                }
                intent.putExtra("organization", organisation);
                intent.putExtra("posttime", posttime);
                intent.putExtra("image", image);
                intent.putExtra("caption", caption);
                intent.putExtra("is_like", isLike);
                // The feed's own comment count is preferred. The caller's commentCount is used
                // only when the feed has none or it is empty.
                if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                    intent.putExtra("comment_count", feed.getCommentCount());
                } else {
                    intent.putExtra("comment_count", commentCount);
                }

                if (feed.getLikes() != null) {
                    feed.getLikes().isEmpty();
                }
                intent.putExtra("like_count", feed.getLikes());
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("position", position);
                intent.putExtra("videotype", videoType);
                intent.putExtra("videourl", videoUrl);
                intent.putExtra("introtype", introType);
                intent.putExtra("isownpost", isownpost);


                intent.putExtra("url", url);
                intent.putExtra("desc", desc);
                intent.putExtra("title", title);
                intent.putExtra("feedData", feed);
                intent.putExtra("target_id", targetId);
                intent.putExtra("isPinned", isPinned);
                intent.putExtra("cameFromScreen", feedType);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Every extra is built either way, but the details screen opens only while the
                // post button is not hidden.
                if (!hidePostButton) {
                    context.startActivity(intent);
                }

            }

    }

    /**
     * Clears the expanded flag before the loader row is removed, even when nothing is removed.
     */
    public void removeLoader(){
        expanded=false;

        // Whenever the list has items, the last item is dropped, on the assumption that it is the
        // bottom loader row. A null last item is kept in place.
        if (feeds != null && feeds.size() > 0) {
            int position = feeds.size() - 1;
            Feed item = feeds.get(position);

            if (item != null) {
                feeds.remove(position);
                notifyItemRemoved(position);
            }
        }

    }

    /**
     * Shows the scroll message, schedules a row refresh, and notifies the listener for each tab
     * that holds this feed list.
     */
    public void notifyFeedUpdated(int feedPosition, String scrollUp, String scrollTop) {
        helper.showMessage(activity,context, scrollUp, scrollTop);
        Handler handler = new Handler();
        // The refresh is posted to the handler rather than run at once, so the listeners below see
        // unreadCount before this decrement. For example, a count of 3 is reported as 3 and then
        // becomes 2 when the post runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With more than one unread item, only the rows starting at index 1 are refreshed,
                // and the count drops by one on each call. Index 0 is left out of the refresh.
                // With one or zero unread items the count is reset and the whole list is redrawn.
                if (unreadCount > 1) {
                    notifyItemRangeChanged(1, unreadCount);
                    --unreadCount;
                } else {
                    unreadCount = 0;
                    notifyDataSetChanged();
                }
            }
        });


        // Every open feed tab is told about the update, not only this one. The all-feed listener
        // always gets it, and typed tabs get it only when feedType matches their tag. feedType
        // must be non-null, or the equals calls below throw.
        if (AllFeedFragment.feedUpdateListener!=null) {
            AllFeedFragment.feedUpdateListener.onFeedsUpdated(unreadCount, "YES", feeds);
        }

        // Custom tabs are matched by tab name against feedType. Any number of matching entries may
        // each be notified.
        if (com.torritra.fragment.EventFeedFragment.customFeeds != null && com.torritra.fragment.EventFeedFragment.customFeeds.size() > 0){
            for (int i = 0; i < com.torritra.fragment.EventFeedFragment.customFeeds.size(); i++) {
                if (com.torritra.fragment.EventFeedFragment.customFeeds.get(i).tabName!=null&&feedType.equals(com.torritra.fragment.EventFeedFragment.customFeeds.get(i).tabName)&&com.torritra.fragment.EventFeedFragment.customFeeds.get(i).feedUpdateListener!=null){
                    com.torritra.fragment.EventFeedFragment.customFeeds.get(i).feedUpdateListener.onFeedsUpdated(unreadCount, "YES", feeds);
                }
            }
        }

        if (feedType.equals("PHOTO")) {
            if (PhotoFeedFragment.feedInsertListener!=null){
                PhotoFeedFragment.feedInsertListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }


        if (feedType.equals("VIDEO")) {
            if (VideoFeedFragment.feedAddListener!=null){
                VideoFeedFragment.feedAddListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("POLLS")) {
            if (PollFeedFragment.feedListener!=null){
                PollFeedFragment.feedListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("INTRO")) {
            if (IntroFeedFragment.uploadListener!=null){
                IntroFeedFragment.uploadListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("LINKS")) {
            if (LinkFeedFragment.uploadListener!=null){
                LinkFeedFragment.uploadListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("DISCUSSION")) {
            if (DiscussionFeedFragment.feedUpdateListener!=null){
                DiscussionFeedFragment.feedUpdateListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("SELFIE")) {
            if (SelfieFeedFragment.loadedListener!=null){
                SelfieFeedFragment.loadedListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }


    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }


    /**
     * Fills the author name, organisation, avatar and relative time, and wires the avatar tap to
     * the profile screen. Nothing is bound when the feed or its user is null.
     */
    public void bindFeed(Feed feed,PollOptionHolder holder) {
        if (feed!=null&&feed.getUserId()!=null) {
            String firstName = "";
            if (feed.getUserId().getFirstName()!=null&&!feed.getUserId().getFirstName().isEmpty()) {
                firstName = feed.getUserId().getFirstName();
            }
            if (feed.getUserId().getLastName()!=null&&!feed.getUserId().getLastName().isEmpty()) {
                firstName+=" "+feed.getUserId().getLastName();
            }
            // The name shown is the first name plus " " and the last name, each only when it is
            // non-empty. With neither name, the text view turns INVISIBLE, which keeps its space,
            // unlike the organisation view below.
            if (!firstName.isEmpty()) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(Html.fromHtml(firstName));
            } else {

                holder.nameText.setVisibility(View.INVISIBLE);
            }
            String organisationName = "";
            if (feed.getUserId().getOrganisationName()!=null&&!feed.getUserId().getOrganisationName().isEmpty()) {
                organisationName = feed.getUserId().getOrganisationName();
                holder.organizationText.setText(Html.fromHtml(organisationName));
                holder.organizationText.setVisibility(View.VISIBLE);
            } else {
                holder.organizationText.setText("");
                holder.organizationText.setVisibility(View.GONE);
            }

            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int)context.getResources().getDimension(R.dimen._1dp));
            RequestBuilder<Bitmap> builder;
            if (feed.getUserId().getProfilePictures()!=null&&feed.getUserId().getProfilePictures().getThumb()!=null&&!feed.getUserId().getProfilePictures().getThumb().isEmpty()){
                String fallbackUrl;
                // The fallback avatar uses the uppercased first letter of the name, but only when
                // that letter passes containsLetters. Otherwise a generic image is used. For
                // example, "anna lee" gives "A".
                if (!firstName.trim().equals("")&&GeneralHelper.containsLetters(firstName.trim().charAt(0)+"")){
                    fallbackUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (firstName.trim().charAt(0) + "").toUpperCase(), true);
                }else {
                    fallbackUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                // The fallback avatar is loaded as a Glide thumbnail, so it shows while the full
                // thumbnail downloads.
                builder = Glide.with(context).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + feed.getUserId().getProfilePictures().getThumb()).thumbnail(Glide.with(context).asBitmap().load(fallbackUrl));
            }else {
                String fallbackUrl;
                if (!firstName.trim().equals("")&&GeneralHelper.containsLetters(firstName.trim().charAt(0)+"")){
                    fallbackUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (firstName.trim().charAt(0) + "").toUpperCase(), true);
                }else {
                    fallbackUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                // With no thumbnail at all, only the fallback avatar is loaded.
                builder = Glide.with(context).asBitmap().load(fallbackUrl);
            }
            builder.into(holder.profileImage);

            // The default locale is switched to English for the "ja" language only while the
            // relative time is formatted. It is restored just below under the same check, and
            // Locale.setDefault affects the whole process.
            if (helper.getPreference("selected_language_code").equalsIgnoreCase("ja")) {
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
            }
            if (feed.getLocalCreatedAt()!=null&&!feed.getLocalCreatedAt().isEmpty()) {
                holder.timeText.setVisibility(View.VISIBLE);
                // Long.valueOf throws here when the created-at value is not numeric. Only null and
                // empty values are caught by the check.
                holder.timeText.setText(helper.getTimeAgo(context,Long.valueOf(feed.getLocalCreatedAt())));
            }else {
                holder.timeText.setText("1s");
                holder.timeText.setVisibility(View.GONE);
            }
            // Restores the default locale after formatting the time. Keep this in step with the
            // switch above.
            if (helper.getPreference("selected_language_code").equalsIgnoreCase("ja")) {
                Locale locale = new Locale(helper.getPreference("selected_language_code"));
                Locale.setDefault(locale);
            }


            String imgUrl = "";
            // The full-size picture path goes to the profile screen, and it stays empty when no
            // original picture exists.
            if (feed.getUserId().getProfilePictures()!=null&&feed.getUserId().getProfilePictures().getOrignal()!=null&&!feed.getUserId().getProfilePictures().getOrignal().equalsIgnoreCase("")){
                imgUrl = ApiClient.baseImageUrl+"profile/orignal/"+feed.getUserId().getProfilePictures().getOrignal();
            }

            // Effectively final copies are made so the click listener can capture them.
            String finalName = firstName;
            String finalImgUrl = imgUrl;
            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("cameFrom", "AllEventFeedAdapter");
                    intent.putExtra("name", finalName);
                    // Concatenating with "" turns a null organisation name into the text "null".
                    intent.putExtra("organisation", "" + feed.getUserId().getOrganisationName());
                    intent.putExtra("profileImg", finalImgUrl);
                    intent.putExtra("targetId", feed.getUserId().getId());
                    context.startActivity(intent);
                }
            });
        }

    }


}
