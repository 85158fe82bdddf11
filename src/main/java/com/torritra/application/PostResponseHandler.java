/*
 * Handles the server reply to a post upload started from a feed row, updating the row's holder,
 * the Feed object, the pending-post store and global sync flags. On an unmoderated 200 it marks
 * the row posted, copies server fields into the feed, removes the pending entry and deletes the
 * local file. It then hands itself to FeedUpdateRunnable 700 ms later, which reads its fields to
 * refresh the lists. A moderated 200 drops the row; any other status, or onError, shows retry and
 * records the post as Failed.
 */
package com.torritra.application;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.UserId;

import java.io.File;

class PostResponseHandler implements ApiCallback {
    final ChatApplication chatApplication;
    /**
     * Row views written by both callbacks, which dereference it without a check, so it must be
     * non-null.
     */
    final FeedAdapter.PollOptionHolder holder;
    final Activity activity;
    final Feed feed;
    final FeedAdapter feedAdapter;
    /**
     * Row index captured when the upload began; used to drop the row on a moderated reply and as
     * the fallback index in FeedUpdateRunnable.
     */
    final int position;
    final PendingPostStore pendingPostStore;
    final String postId;
    /**
     * Local copy of the uploaded media, deleted after a published reply; new File throws on null,
     * so it must be set on that path.
     */
    final String filePath;
    /**
     * Feed type of the list that started the upload; the app-wide
     * chatApplication.bodyParams.feedType is read separately at reply time.
     */
    final String feedType;
    final Context context;

    PostResponseHandler(ChatApplication chatApplication, FeedAdapter.PollOptionHolder holder, Activity activity, Feed feed, FeedAdapter feedAdapter, int position, PendingPostStore pendingPostStore, String postId, String filePath, String feedType, Context context) {
        this.chatApplication = chatApplication;
        this.holder = holder;
        this.activity = activity;
        this.feed = feed;
        this.feedAdapter = feedAdapter;
        this.position = position;
        this.pendingPostStore = pendingPostStore;
        this.postId = postId;
        this.filePath = filePath;
        this.feedType = feedType;
        this.context = context;
    }


    @Override
    public void onSuccess(MainResponse response) {
        // A null reply changes nothing and leaves the row in its uploading state.
        if (response != null) {

            // A missing status counts as failure, as does any code other than 200.
            if (response.getStatus() != null && response.getStatus().intValue() == 200) {

                // Moderation is an exact, case-sensitive match on "YES"; null or any other value
                // means published at once.
                if (response.getIs_moderated() == null || !response.getIs_moderated().equals("YES")) {

                    this.holder.uploadProgressBar.setVisibility(View.GONE);
                    this.holder.retryLayout.setVisibility(View.GONE);
                    this.holder.doneIcon.setVisibility(View.VISIBLE);
                    this.holder.statusText.setText(this.activity.getResources().getString(R.string.posted_successfully));
                    // Only video posts clear the global video-upload and sync flags here; the feed
                    // type must be non-null.
                    if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                        Utility.videoUploadInProgress = false;
                        EventApiManager.isSyncing = false;
                    }
                    this.pendingPostStore.updatePostingState(this.postId, Boolean.FALSE);
                    // Recorded under the feed type as it stood before the server data below may
                    // replace it.
                    this.pendingPostStore.updateStatus("" + this.postId, this.feed.getFeedType(), "Posted");

                    // Server fields overwrite the local feed only when present; comment and like
                    // counts default to "0" when the reply omits them.
                    if (response.getData() != null) {
                        Data data = response.getData();
                        if (data.getImage() != null) {
                            this.feed.setImage(data.getImage());
                        }
                        if (data.getSlotid() != null) {
                            this.feed.setId(data.getSlotid());
                        }
                        if (data.getFeedType() != null)
                            this.feed.setFeedType(data.getFeedType());
                        if (data.getUserId() != null) {
                            this.feed.setUser_id(data.getUserId());
                        }
                        if (data.getVideoSubType() != null) {
                            this.feed.setVideoSubType(data.getVideoSubType());
                        }

                        if (data.getVideo() != null){
                            this.feed.setVideo(data.getVideo());
                        }
                        if (data.getImageUrl() != null){
                            this.feed.setImageUrl(data.getImageUrl());
                        }

                        // Author block rebuilt from stored preferences, with the user id taken
                        // from the feed after the server value above.
                        UserId userId = new UserId();
                        userId.setFirstName(this.chatApplication.generalHelper.getStringPref(Utility.KEY_FIRST_NAME));
                        userId.setLastName(this.chatApplication.generalHelper.getStringPref(Utility.KEY_LAST_NAME));
                        userId.setId(this.chatApplication.generalHelper.getStringPref(Utility.KEY_USER_ID));
                        userId.setUserId(this.feed.getUser_id());
                        ProfilePictures profilePictures = new ProfilePictures();
                        profilePictures.setOrignal(this.chatApplication.generalHelper.getStringPref(Utility.KEY_PROFILE_ORIGINAL));
                        profilePictures.setThumb(this.chatApplication.generalHelper.getStringPref(Utility.KEY_PROFILE_THUMB));
                        userId.setProfilePictures(profilePictures);
                        userId.setOrganisationName(this.chatApplication.generalHelper.getStringPref(Utility.KEY_ORGANISATION_NAME));
                        this.feed.setUserId(userId);
                        if (data.getInfo() != null) {
                            this.feed.setInfo(data.getInfo());
                        }
                        if (data.getLocalCreatedAt() != null) {
                            this.feed.setLocalCreatedAt(data.getLocalCreatedAt());
                        }
                        if (data.getCommentCount() != null) {
                            this.feed.setCommentCount(data.getCommentCount());
                        } else {
                            this.feed.setCommentCount("0");
                        }
                        if (data.getLikes() != null) {
                            this.feed.setLikes(data.getLikes());
                        } else {
                            this.feed.setLikes("0");
                        }
                        if (data.getFeedType() != null) {
                            this.feed.setFeedType(data.getFeedType());
                        }
                    }
                    // The pending entry is removed under the app-wide body feed type, not the
                    // feed's own type used for updateStatus above.
                    this.pendingPostStore.removeUpload(this.postId, this.chatApplication.bodyParams.feedType, "Posted");
                    this.feed.setUploadStatus("Posted");
                    this.feed.setUploading(Boolean.FALSE);
                    // The delete result is ignored, and a missing file is skipped.
                    File uploadedFile = new File(this.filePath);
                    if (uploadedFile.exists()) {
                        Log.e("Deleted file path", " filePath+.." + this.filePath);
                        uploadedFile.delete();
                        
                    }
                    // new Handler() binds to the calling thread's looper, so this callback must
                    // run on a thread that has one; the runnable reads this handler's fields 700
                    // ms later.
                    new Handler().postDelayed(new FeedUpdateRunnable(this, response), 700);
                } else {
                    // Moderated reply: the row leaves the list and is shown as cancelled, while
                    // the store is closed out the same way as a published post.
                    this.holder.uploadProgressBar.setVisibility(View.GONE);
                    this.holder.retryLayout.setVisibility(View.GONE);
                    this.holder.doneIcon.setVisibility(View.GONE);
                    this.holder.statusText.setText(this.activity.getResources().getString(R.string.cancelled));
                    this.feed.setUploading(Boolean.FALSE);
                    // Removal is by captured index and only when in range; e.g. position 5 with
                    // three feeds removes nothing, yet the adapter is still notified with 5.
                    if (this.feedAdapter.feeds != null && this.feedAdapter.feeds.size() > this.position) {
                        this.feedAdapter.feeds.remove(this.position);
                    }

                    this.feedAdapter.notifyFeedUpdated(this.position, response.getStatus().toString(), response.getMessage());
                    this.pendingPostStore.updatePostingState(this.postId, Boolean.FALSE);
                    this.pendingPostStore.updateStatus("" + this.postId, this.feed.getFeedType(), "Posted");
                    this.pendingPostStore.removeUpload(this.postId, this.chatApplication.bodyParams.feedType, "Posted");
                    if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                        Utility.videoUploadInProgress = false;
                    }
                    // Unlike the published path, the sync flag is cleared here for every feed
                    // type.
                    EventApiManager.isSyncing = false;
                }

            } else {
                // Non-200 reply: retry is shown and the feed stays marked uploading with status
                // Failed, the same state onError sets.
                this.holder.uploadProgressBar.setVisibility(View.GONE);
                this.holder.retryLayout.setVisibility(View.VISIBLE);
                this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
                this.holder.doneIcon.setVisibility(View.GONE);
                if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                    // A failed video sets the global sync flag to true rather than clearing it.
                    EventApiManager.isSyncing = true;
                }
                this.pendingPostStore.updateStatus(this.postId, this.chatApplication.bodyParams.feedType, "Failed");
                this.feed.setUploading(Boolean.TRUE);
                this.feed.setUploadStatus("Failed");
                if (response.getStatus() != null) {
                    String status = "" + response.getStatus();
                    if (response.getMessage() != null) {
                        String message = "" + response.getMessage();

                        // Status is compared as text, e.g. 401 becomes "401"; a 401 with a message
                        // opens the logout dialog and returns before the toast, and a 401 without
                        // a message shows nothing.
                        if (status.equalsIgnoreCase("401")) {
                            this.chatApplication.generalHelper.showUpdateLogoutDialog(this.context, "", "logout", R.drawable.logout_icon, this.activity.getResources().getString(R.string.logout_title), message, this.context.getResources().getString(R.string.login), false);
                            return;
                        }
                        this.chatApplication.generalHelper.showToast(null, message);
                    }
                }
            }
        }

    }

    /**
     * Same view, feed and store changes as the non-200 branch of onSuccess, but no toast or dialog
     * is shown.
     */
    @Override
    public void onError(String errorMessage) {
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.VISIBLE);
        this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
        this.holder.doneIcon.setVisibility(View.GONE);
        if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            EventApiManager.isSyncing = true;
        }
        this.feed.setUploading(Boolean.TRUE);
        this.feed.setUploadStatus("Failed");
        this.pendingPostStore.updateStatus("" + this.postId, this.chatApplication.bodyParams.feedType, "Failed");

    }
}
