package com.torritra.adapter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;

/**
 * Adapter for the feed list; each row's layout and looked-up views depend on an integer view type
 * (0 to 5 and 7 are handled by the holder).
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> implements View.OnFocusChangeListener {
    View currentView;

    // View holder for the feed items: looks up and keeps references to the views
    // of each feed item layout, chosen by view type.
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private CardView createPostCard, cardLink;
        private CircularImageView createPostProfileImage, profileImage;
        private ImageView createPollIcon, introduceIcon, videoUploadIcon, imageUploadIcon, likeIcon, playIcon, lastCircleDotIcon, linkIcon, offeringLookingForIcon, photoCardImage;
        public ImageView cancelIcon, doneIcon;
        private TextView tellUsText, nameText, interestNameText, viewAllText, expandTextView, organizationText, timeText, pollStatusText, pollQuestionText, voteCountText, likeCountText, commentCountText, captionText;
        public TextView statusText, retryText;
        private TextView linkDescText, linkTitleText, linkUrlText, offeringLookingForText, offeringLookingForButton, peopleLikedText, imageCountText;
        private LinearLayout imageBackgroundLayout, likeLayout, commentLayout, checkBoxLayout, linkLayout, introLayout, createPostLayout, profileInfoLayout;
        private LinearLayout topRowLayout, bottomRowLayout, interestOfferingLayout, bottomLoaderLayout, photoCardLayout;
        private RelativeLayout pollLayout, pollMainLayout, videoLayout, textImageLayout, peopleLikedLayout;
        private LinearLayout topRowContainer;
        public RelativeLayout uploadProgressLayout, retryLayout;
        public ProgressBar uploadProgressBar;
        private ViewPager photoViewPager;
        private ProgressBar webviewProgressBar, loaderProgressBar;
        private WebView videoWebView;
        private RadioGroup pollRadioGroup;
        private View divider;
        private ScrollingPagerIndicator pagerIndicator;
        private TwoLevelCircularProgressBar circularProgressBar;

        /**
         * Only the fields for the given view type are looked up; every other field stays null, so
         * code binding a row must touch only the views of that row's type. An unknown view type,
         * such as 6, leaves all fields null.
         */
        public FeedViewHolder(View view, int viewType) {
            super(view);

            // getting create post card view
            if (viewType == 0) {
                // The create post row has no profile info, like, comment or upload progress views,
                // so those fields are null for view type 0.
                createPostCard = view.findViewById(R.id.cardCreatePost);
                createPostProfileImage = view.findViewById(R.id.profileImage);
                createPollIcon = view.findViewById(R.id.ivCreatePoll);
                introduceIcon = view.findViewById(R.id.ivIntroduce);
                videoUploadIcon = view.findViewById(R.id.ivVideoUpload);
                imageUploadIcon = view.findViewById(R.id.ivImageUpload);
                tellUsText = view.findViewById(R.id.txtTellUs);
                imageBackgroundLayout = view.findViewById(R.id.linearImageBG);
                createPostLayout = view.findViewById(R.id.linearCreatePost);
            }

            // getting poll card view
            else if (viewType == 1) {
                divider = view.findViewById(R.id.divider);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                pollStatusText = view.findViewById(R.id.tvPollStatus);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                topRowLayout = view.findViewById(R.id.linearTopRow);
                // Both fields refer to the same view, looked up by one id; changing the layout
                // through either one changes the other.
                topRowContainer = view.findViewById(R.id.linearTopRow);
                pollLayout = view.findViewById(R.id.layoutPoll);
                pollMainLayout = view.findViewById(R.id.relPollMain);
                pollQuestionText = view.findViewById(R.id.tvPollQuestion);
                voteCountText = view.findViewById(R.id.txtVoteCountWithTime);
                pollRadioGroup = view.findViewById(R.id.radioGroupPoll);
                checkBoxLayout = view.findViewById(R.id.linearCheckBox);
                likeIcon = view.findViewById(R.id.ivLike);
                likeLayout = view.findViewById(R.id.linearLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                // The upload progress, retry, status, cancel and done views are public, unlike
                // most fields, so code outside the holder can update upload state; they are set
                // for view types 1, 2, 3, 4 and 7.
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
                commentLayout = view.findViewById(R.id.linComment);
            }

            // getting photo card view
            else if (viewType == 2) {
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                photoCardLayout = view.findViewById(R.id.linearPhotoCard);
                // The profile, like and comment views use the same ids across the poll, photo,
                // link, interest offering and video layouts, so one shared field serves each of
                // those view types.
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                captionText = view.findViewById(R.id.txtCaption);
                photoCardImage = view.findViewById(R.id.ivPhotoCard);
                playIcon = view.findViewById(R.id.ivPlay);
                textImageLayout = view.findViewById(R.id.relTextImageMain);
                expandTextView = view.findViewById(R.id.txtExpandText);
                // The id progressBar is looked up with a different type per view type: as a
                // TwoLevelCircularProgressBar for types 2, 4 and 7, and as a ProgressBar for type
                // 5. The layout for each type must declare the matching class under that id, or
                // the assignment fails with a ClassCastException.
                circularProgressBar = view.findViewById(R.id.progressBar);
                likeIcon = view.findViewById(R.id.ivLike);
                likeLayout = view.findViewById(R.id.linearLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                commentLayout = view.findViewById(R.id.linComment);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
                // Only the photo card gets the pager, the indicator and the image count text; for
                // other view types these fields stay null.
                photoViewPager = view.findViewById(R.id.viewPagerPhoto);
                pagerIndicator = view.findViewById(R.id.indicator);
                imageCountText = view.findViewById(R.id.txtNumOfImage);
            }

            // getting link card view
            else if (viewType == 4) {
                // View type 4 is tested before view type 3; the checks are exclusive, so their
                // order does not change which branch runs.
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                expandTextView = view.findViewById(R.id.txtExpandText);
                captionText = view.findViewById(R.id.txtCaption);
                cardLink = view.findViewById(R.id.cardLink);
                linkIcon = view.findViewById(R.id.ivLink);
                linkDescText = view.findViewById(R.id.txtDesc);
                linkTitleText = view.findViewById(R.id.txtTitle);
                linkUrlText = view.findViewById(R.id.txtUrl);
                circularProgressBar = view.findViewById(R.id.progressBar);
                likeIcon = view.findViewById(R.id.ivLike);
                likeLayout = view.findViewById(R.id.linearLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                commentLayout = view.findViewById(R.id.linComment);
                linkLayout = view.findViewById(R.id.linLinkMain);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
            }

            // getting interest offering card view
            else if (viewType == 3) {
                // The interest offering row does not look up likeLayout, so likeLayout stays null
                // for view type 3 even though likeIcon and likeCountText are set.
                lastCircleDotIcon = view.findViewById(R.id.ivCircleDotLast);
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                interestNameText = view.findViewById(R.id.tvName);
                viewAllText = view.findViewById(R.id.txtViewAll);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                introLayout = view.findViewById(R.id.linIntro);
                expandTextView = view.findViewById(R.id.txtExpandText);
                captionText = view.findViewById(R.id.txtCaption);
                offeringLookingForText = view.findViewById(R.id.txtOfferingLookingFor);
                offeringLookingForIcon = view.findViewById(R.id.ivOfferingLookingFor);
                offeringLookingForButton = view.findViewById(R.id.btnOfferingLookingFor);
                peopleLikedText = view.findViewById(R.id.txtPeopleLiked);
                peopleLikedLayout = view.findViewById(R.id.relPeopleLiked);
                interestOfferingLayout = view.findViewById(R.id.linInterestOfferingMain);
                likeIcon = view.findViewById(R.id.ivLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                commentLayout = view.findViewById(R.id.linComment);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
            }

            // getting share video view
            else if (viewType == 7) {
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                // The video row keeps both a WebView with its own progress bar and a
                // photoCardImage with a play icon; both are looked up, so the layout must contain
                // all of them.
                webviewProgressBar = view.findViewById(R.id.webviewProgress);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                expandTextView = view.findViewById(R.id.txtExpandText);
                captionText = view.findViewById(R.id.txtCaption);
                photoCardImage = view.findViewById(R.id.ivPhotoCard);
                playIcon = view.findViewById(R.id.ivPlay);
                videoWebView = view.findViewById(R.id.wvVideo);
                videoLayout = view.findViewById(R.id.relVideoMain);
                circularProgressBar = view.findViewById(R.id.progressBar);
                likeIcon = view.findViewById(R.id.ivLike);
                likeLayout = view.findViewById(R.id.linearLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                commentLayout = view.findViewById(R.id.linComment);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
            }

            // getting bottom loader view
            else if (viewType == 5) {
                // The bottom loader row has only the loader views, so every other field is null
                // for view type 5.
                loaderProgressBar = view.findViewById(R.id.progressBar);
                bottomLoaderLayout = view.findViewById(R.id.linBottomLoader);
            }
        }

    }
}
