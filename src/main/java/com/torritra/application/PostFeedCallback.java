/*
 * Handles the server reply to publishing a contest feed post, and brings the row, the Feed model,
 * AnalyticsHelper and two static busy flags in line with it. A non-200 reply marks the row failed
 * and shows the server message, as a logout dialog for status 401 and as a toast otherwise. A 200
 * reply whose is_moderated is not "YES" marks the post done, copies the returned fields onto the
 * Feed, removes the pending upload and deletes the local media file. After 700 ms,
 * AdapterRefreshRunnable refreshes the adapter. A 200 reply moderated as "YES" marks the row
 * cancelled and drops the Feed from the adapter list, while a null reply changes nothing.
 */
package com.torritra.application;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.torritra.adapter.ContestFeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.AnalyticsHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.UserId;

import java.io.File;
import java.lang.ref.WeakReference;

class PostFeedCallback implements ApiCallback {
    final ChatApplication application;
    final ContestFeedAdapter.FeedViewHolder holder;
    final Activity activity;
    final Feed feed;
    final ContestFeedAdapter adapter;
    final int position;
    final AnalyticsHelper analyticsHelper;
    final String uploadId;
    final String contestId;
    /**
     * This is the local media file, deleted only after a successful, unmoderated post.
     */
    final String filePath;
    final Context context;

    PostFeedCallback(ChatApplication chatApplication, ContestFeedAdapter.FeedViewHolder feedViewHolder, Activity activity, Feed feed, ContestFeedAdapter contestFeedAdapter, int position, AnalyticsHelper analyticsHelper, String uploadId, String contestId, String filePath, Context context) {
        this.application = chatApplication;
        this.holder = feedViewHolder;
        this.activity = activity;
        this.feed = feed;
        this.adapter = contestFeedAdapter;
        this.position = position;
        this.analyticsHelper = analyticsHelper;
        this.uploadId = uploadId;
        this.contestId = contestId;
        this.filePath = filePath;
        this.context = context;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {
        // A null reply falls through every branch and leaves the row, the Feed and the flags as
        // they were.
        if (mainResponse != null) {
            // In the failure branch, a missing status is treated the same as a non-200 one.
            if (mainResponse.getStatus() == null || mainResponse.getStatus().intValue() != 200) {
                this.holder.uploadProgressBar.setVisibility(View.GONE);
                this.holder.retryLayout.setVisibility(View.VISIBLE);
                this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
                this.holder.doneImage.setVisibility(View.GONE);
                // For video, this branch clears Utility.isUploadBusy but sets
                // EventApiManager.isBusy, whereas ChatUploadCallback's failure path sets both to
                // true.
                if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                    Utility.isUploadBusy = false;
                    EventApiManager.isBusy = true;
                }
                // The failure status is keyed by the shared application.bodyParams.feedType, not
                // by this Feed's own type, which the success branch uses.
                this.analyticsHelper.updateStatus(this.uploadId, this.contestId, this.application.bodyParams.feedType, "Failed");
                this.feed.setUploading(Boolean.valueOf(true));
                this.feed.setUploadStatus("Failed");
                // A message is shown only when both status and message are present. For example,
                // status 403 with message "x" gives a toast, while status 401 opens the logout
                // dialog and returns without a toast.
                if (mainResponse.getStatus() != null) {
                    String status = "" + mainResponse.getStatus();
                    if (mainResponse.getMessage() != null) {
                        String message = "" + mainResponse.getMessage();
                        // The status is compared as text, so 400 and every code except 401 end in
                        // the toast below.
                        if (!status.equalsIgnoreCase("400")) {
                            if (status.equalsIgnoreCase("401")) {
                                this.application.generalHelper.showUpdateLogoutDialog(this.context, "", "logout", R.drawable.logout_icon, this.activity.getResources().getString(R.string.logout_title), message, this.context.getResources().getString(R.string.login), false);
                                return;
                            }
                        }
                        this.application.generalHelper.showToast(null, message);
                    }
                }
            } else if (mainResponse.getIs_moderated() == null || !mainResponse.getIs_moderated().equals("YES")) {
                this.holder.uploadProgressBar.setVisibility(View.GONE);
                this.holder.retryLayout.setVisibility(View.GONE);
                this.holder.doneImage.setVisibility(View.VISIBLE);
                this.holder.statusText.setText(this.activity.getResources().getString(R.string.posted_successfully));
                if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                    Utility.isUploadBusy = false;
                    EventApiManager.isBusy = false;
                }
                // Analytics is updated before the reply's data is copied, so the status uses the
                // Feed's feed type as it was before any returned feedType is applied.
                this.analyticsHelper.updatePostingState(this.uploadId, this.contestId, Boolean.valueOf(false));
                this.analyticsHelper.updateStatus("" + this.uploadId, this.contestId, this.feed.getFeedType(), "Posted");
                // Each field is copied only when the reply carries it, so absent fields keep the
                // Feed's local values.
                if (mainResponse.getData() != null) {
                    Data data = mainResponse.getData();
                    if (data.getImage() != null) {
                        this.feed.setImage(data.getImage());
                    }
                    if (data.getSlotid() != null) {
                        this.feed.setId(data.getSlotid());
                    }
                    if (data.getFeedType() != null) {
                        this.feed.setFeedType(data.getFeedType());
                    }
                    if (data.getUserId() != null) {
                        this.feed.setUser_id(data.getUserId());
                    }
                    if (data.getVideoSubType() != null) {
                        this.feed.setVideoSubType(data.getVideoSubType());
                    }
                    if (data.getVideo() != null) {
                        this.feed.setVideo(data.getVideo());
                    }
                    if (data.getImageUrl() != null) {
                        this.feed.setImageUrl(data.getImageUrl());
                    }
                    // The author on the Feed is rebuilt from the current user's stored
                    // preferences, with only userId taken from the Feed as just updated.
                    UserId userId = new UserId();
                    userId.setFirstName(this.application.generalHelper.getStringPref(Utility.USER_FIRST_NAME));
                    userId.setLastName(this.application.generalHelper.getStringPref(Utility.USER_LAST_NAME));
                    userId.setId(this.application.generalHelper.getStringPref(Utility.USER_ID));
                    userId.setUserId(this.feed.getUser_id());
                    ProfilePictures profilePictures = new ProfilePictures();
                    profilePictures.setOrignal(this.application.generalHelper.getStringPref(Utility.PROFILE_ORIGINAL_PIC));
                    profilePictures.setThumb(this.application.generalHelper.getStringPref(Utility.PROFILE_THUMB_PIC));
                    userId.setProfilePictures(profilePictures);
                    userId.setOrganisationName(this.application.generalHelper.getStringPref(Utility.USER_ORGANISATION));
                    this.feed.setUserId(userId);
                    if (data.getInfo() != null) {
                        this.feed.setInfo(data.getInfo());
                    }
                    if (data.getLocalCreatedAt() != null) {
                        this.feed.setLocalCreatedAt(data.getLocalCreatedAt());
                    }
                    // count starts as "0" and is the default for both counters. For example,
                    // comments "5" with likes null give commentCount "5" and likes "0", while
                    // likes "3" give likes "3".
                    String count = "0";
                    if (data.getCommentCount() != null) {
                        this.feed.setCommentCount(data.getCommentCount());
                    } else {
                        this.feed.setCommentCount(count);
                    }
                    Feed feed = this.feed;
                    if (data.getLikes() != null) {
                        count = data.getLikes();
                    }
                    feed.setLikes(count);
                    if (data.getFeedType() != null) {
                        this.feed.setFeedType(data.getFeedType());
                    }
                }
                // Removal from the pending uploads is keyed by application.bodyParams.feedType
                // with the "Posted" status, after the Feed was updated above.
                this.analyticsHelper.removeUploadForContest(this.uploadId, this.contestId, this.application.bodyParams.feedType, "Posted");
                this.feed.setUploadStatus("Posted");
                this.feed.setUploading(Boolean.valueOf(false));
                File file = new File(this.filePath);
                if (file.exists()) {
                    Log.e("Deleted file path", " filePath+.." + this.filePath);
                    file.delete();
                }
                // The no-argument Handler binds to the calling thread's Looper, so this path must
                // run on a thread that has one. The 700 ms delay lets the done state show before
                // the adapter refresh and the flag reset.
                new Handler().postDelayed(new AdapterRefreshRunnable(this, mainResponse), 700);
            } else {
                this.holder.uploadProgressBar.setVisibility(View.GONE);
                this.holder.retryLayout.setVisibility(View.GONE);
                this.holder.doneImage.setVisibility(View.GONE);
                this.holder.statusText.setText(this.activity.getResources().getString(R.string.cancelled));
                this.feed.setUploading(Boolean.valueOf(false));
                // Removal is guarded against a null list and an out-of-range position; for
                // example, a list of size 3 with position 3 skips the removal.
                if (!(this.adapter.feeds == null || this.adapter.feeds.size() <= this.position)) {
                    this.adapter.feeds.remove(this.position);
                }
                // getStatus() is non-null here because this branch is reached only with status
                // 200.
                this.adapter.showUploadResult(this.position, mainResponse.getStatus().toString(), mainResponse.getMessage());
                // Moderated posts are still recorded as "Posted" and removed from the pending
                // uploads. Both busy flags are cleared at once rather than after a delay.
                this.analyticsHelper.updatePostingState(this.uploadId, this.contestId, Boolean.valueOf(false));
                this.analyticsHelper.updateStatus("" + this.uploadId, this.contestId, this.feed.getFeedType(), "Posted");
                this.analyticsHelper.removeUploadForContest(this.uploadId, this.contestId, this.application.bodyParams.feedType, "Posted");
                EventApiManager.isBusy = false;
                Utility.isUploadBusy = false;
            }
        }
    }

    /**
     * This is the deferred adapter refresh posted from the success branch; it also resets both
     * busy flags.
     */
    public static class AdapterRefreshRunnable implements Runnable {

        /**
         * The weak reference means the queued runnable does not by itself keep the callback, and
         * with it the activity and view holder, reachable during the delay.
         */
        private WeakReference<PostFeedCallback> mWeakReference;
        /**
         * The reply is held strongly, and only replies with status 200 are passed in, so
         * getStatus() in run() is non-null.
         */
        private MainResponse mainResponse;

        public AdapterRefreshRunnable(PostFeedCallback mParentObj, MainResponse mainResponse) {
            mWeakReference = new WeakReference<>(mParentObj);
            this.mainResponse = mainResponse;
        }

        @Override
        public void run() {
            // The adapter is refreshed only if the callback is still reachable; the flags are
            // cleared either way.
            PostFeedCallback parent = mWeakReference.get();
            if (parent != null) {
                parent.adapter.notifyDataSetChanged();
                // The refresh uses parent.position, the row index captured when the callback was
                // built.
                parent.adapter.showUploadResult(parent.position, mainResponse.getStatus().toString(), mainResponse.getMessage());
            }
            EventApiManager.isBusy = false;
            Utility.isUploadBusy = false;

        }
    }

    @Override
    public void onError(String str) {
        // On a transport failure the row shows retry and the Feed is marked failed. For video only
        // EventApiManager.isBusy is set, and Utility.isUploadBusy keeps its value.
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.VISIBLE);
        this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
        this.holder.doneImage.setVisibility(View.GONE);
        if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            EventApiManager.isBusy = true;
        }
        this.feed.setUploading(Boolean.valueOf(true));
        this.feed.setUploadStatus("Failed");
        // Only the status is recorded here; the posting state in AnalyticsHelper is left as it is.
        this.analyticsHelper.updateStatus("" + this.uploadId, this.contestId, this.application.bodyParams.feedType, "Failed");
    }
}
