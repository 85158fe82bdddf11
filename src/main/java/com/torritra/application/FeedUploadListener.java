/*
 * Receives upload-service callbacks for one pending feed post and mirrors each outcome in three
 * places: the row's views in the holder, the Feed object, and the pending-post store entry keyed
 * by uploadKey and feedType. Errors and non-401 rejections keep the entry as "Failed" and show the
 * retry layout. Cancellation, moderation and a 401 reply take the feed out of the adapter's list
 * and remove the store entry. A 200 reply copies server fields into the feed, marks it "Posted",
 * deletes the local file and schedules PostUploadRunnable 700 ms later to finish the row and push
 * the feed to other tabs.
 */
package com.torritra.application;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.torritra.adapter.FeedAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.UserId;

import java.io.File;
import java.util.List;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

class FeedUploadListener implements UploadStatusDelegate {
    /**
     * Row whose progress bar, retry layout, done icon and status text every callback writes to
     * directly.
     */
    final FeedAdapter.PollOptionHolder holder;
    final GeneralHelper helper;
    /**
     * Together with feedType, identifies this post's record in pendingPostStore.
     */
    final String uploadKey;
    final Feed feed;
    final PendingPostStore pendingPostStore;
    final String feedType;
    /**
     * Tab the post was created from; PostUploadRunnable does not re-add the feed to this tab.
     */
    final String sourceFeedType;
    /**
     * Local media file, deleted only after a successful, unmoderated post.
     */
    final String filePath;
    final Activity activity;
    final FeedAdapter feedAdapter;
    final int position;

    /**
     * The chatApplication argument is accepted but not stored; position is the row index when the
     * upload started and can go stale as the list changes, so the row is removed by its feed object.
     */
    FeedUploadListener(ChatApplication chatApplication, FeedAdapter.PollOptionHolder holder, GeneralHelper helper, Feed feed, PendingPostStore pendingPostStore, String uploadKey, String feedType, Activity activity, FeedAdapter feedAdapter, int position, String filePath, String sourceFeedType) {
        this.holder = holder;
        this.helper = helper;
        this.feed = feed;
        this.pendingPostStore = pendingPostStore;
        this.uploadKey = uploadKey;
        this.feedType = feedType;
        this.activity = activity;
        this.feedAdapter = feedAdapter;
        this.position = position;
        this.filePath = filePath;
        this.sourceFeedType = sourceFeedType;
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exc) {

        // The record is updated rather than removed, which matches the retry layout shown below.
        pendingPostStore.updateStatus(uploadKey, feedType, "Failed");

        holder.uploadProgressBar.setVisibility(View.GONE);
        holder.retryLayout.setVisibility(View.VISIBLE);
        holder.statusText.setText(activity.getResources().getString(R.string.failed));
        holder.doneIcon.setVisibility(View.GONE);
        feed.setUploadStatus("Failed");
        // The uploading flag is set to true here, as in both failure branches of onCompleted.
        feed.setUploading(true);

        // serverResponse can be null when no reply was received, so the body is logged only when
        // present.
        if (serverResponse != null && serverResponse.getBodyAsString() != null) {
            helper.ignoreMessage("upload_onErr--1", serverResponse.getBodyAsString()+" ");
        }
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        // Percent runs 0 to 100; at exactly 100 the uploading flag clears before onCompleted
        // delivers the server's verdict.
        holder.uploadProgressBar.setProgress(uploadInfo.getProgressPercent());
        helper.ignoreMessage("upload_onProgress--1", uploadInfo.getProgressPercent() + "  --");
        if (uploadInfo.getProgressPercent() == 100) {
            feed.setUploading(false);
        }
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        holder.uploadProgressBar.setVisibility(View.GONE);
        holder.retryLayout.setVisibility(View.GONE);
        holder.doneIcon.setVisibility(View.GONE);
        holder.statusText.setText(activity.getResources().getString(R.string.cancelled));

        // The row goes by its feed object, because position was captured earlier and rows above it
        // may have come or gone since.
        if (feedAdapter.feeds != null) {
            feedAdapter.feeds.remove(feed);
        }

        // Unlike onError, the store entry is removed, so nothing is left to retry.
        pendingPostStore.removeUpload(uploadKey, feedType, "Cancelled");

        // The stored start position is passed with empty status and message.
        feedAdapter.notifyFeedUpdated(position, "", "");
        helper.ignoreMessage("upload_onCancel--1", uploadInfo.getUploadId());
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        // Gson returns null for a null or empty body, which leads to the outer else branch;
        // malformed JSON throws JsonSyntaxException, which this method does not catch.
        MainResponse mMainResponse = new GsonBuilder().create().fromJson(serverResponse.getBodyAsString(), MainResponse.class);
        if (mMainResponse != null) {
            // Only status 200 counts as accepted; a missing status goes to the rejection branch
            // below.
            if (mMainResponse.getStatus() != null && mMainResponse.getStatus() == 200) {

                // The comparison is case-sensitive, so only "YES" marks a post as held for
                // moderation. Such a post leaves the list and the store like a cancel, but the
                // adapter still receives status 200 and the server message.
                if (mMainResponse.getIs_moderated() != null && mMainResponse.getIs_moderated().equals("YES")) {
                    holder.uploadProgressBar.setVisibility(View.GONE);
                    holder.retryLayout.setVisibility(View.GONE);
                    holder.doneIcon.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getResources().getString(R.string.pending));
                    feed.setUploading(false);
                    if (feedAdapter.feeds != null) {
                        feedAdapter.feeds.remove(feed);
                    }

                    // The entry is recorded as "Cancelled" even though the server accepted the
                    // post.
                    pendingPostStore.removeUpload(uploadKey, feedType, "Cancelled");
                    feedAdapter.notifyFeedUpdated(position, mMainResponse.getStatus().toString(), mMainResponse.getMessage());

                } else {
                    holder.uploadProgressBar.setVisibility(View.GONE);
                    holder.retryLayout.setVisibility(View.GONE);
                    holder.doneIcon.setVisibility(View.VISIBLE);
                    holder.statusText.setText(activity.getResources().getString(R.string.posted_successfully));

                    // Each server field overwrites the local value only when present, so omitted
                    // fields keep what the device sent; comment count and likes instead fall back
                    // to "0".
                    if (mMainResponse.getData() != null) {
                        Data data = mMainResponse.getData();
                        if (data.getImage() != null) {
                            feed.setImage(data.getImage());
                        }
                        if (data.getImageSubType() != null) {
                            feed.setImageSubType(data.getImageSubType());
                        }
                        if (data.getImageList() != null) {
                            feed.setImageList(data.getImageList());
                        }
                        if (data.getSlotid() != null) {
                            feed.setId(data.getSlotid());
                        }
                        if (data.getFeedType() != null) {
                            feed.setFeedType(data.getFeedType());
                        }
                        if (data.getUserId() != null) {
                            feed.setUser_id(data.getUserId());
                        }
                        if (data.getVideoSubType() != null) {
                            feed.setVideoSubType(data.getVideoSubType());
                        }
                        // The author object is rebuilt from saved preferences for the signed-in
                        // user; its userId takes the feed's user id, which the server value above
                        // may just have replaced.
                        UserId userId = new UserId();
                        userId.setFirstName(helper.getStringPref(Utility.KEY_FIRST_NAME));
                        userId.setLastName(helper.getStringPref(Utility.KEY_LAST_NAME));
                        userId.setId(helper.getStringPref(Utility.KEY_USER_ID));
                        userId.setUserId(feed.getUser_id());
                        ProfilePictures profilePictures = new ProfilePictures();
                        profilePictures.setOrignal(helper.getStringPref(Utility.KEY_PROFILE_PICTURE));
                        profilePictures.setThumb(helper.getStringPref(Utility.KEY_PROFILE_THUMB));
                        userId.setProfilePictures(profilePictures);
                        userId.setOrganisationName(helper.getStringPref(Utility.KEY_ORGANISATION_NAME));
                        feed.setUserId(userId);

                        if (data.getInfo() != null) {
                            feed.setInfo(data.getInfo());
                        }
                        if (data.getLocalCreatedAt() != null) {
                            feed.setLocalCreatedAt(data.getLocalCreatedAt());
                        }
                        if (data.getIntroType() != null) {
                            feed.setIntroType(data.getIntroType());
                        }
                        // For example, a reply without commentCount leaves the feed showing "0"
                        // comments rather than a stale or null count.
                        if (data.getCommentCount() != null) {
                            feed.setCommentCount(data.getCommentCount());
                        } else {
                            feed.setCommentCount("0");
                        }

                        feed.setLikes(data.getLikes() != null ? data.getLikes() : "0");
                        if (data.getOption() != null) {
                            feed.setOption(data.getOption());
                        }
                        if (data.getSelectedOptions() != null) {
                            feed.setSelectedOptions(data.getSelectedOptions());
                        }
                        if (data.getPollStartMilli() != null) {
                            feed.setPollStartMilli(data.getPollStartMilli());
                        }
                        if (data.getEnd_time_milli() != null) {
                            feed.setPollEndMilli(data.getEnd_time_milli());
                        }
                        if (data.getFeedType() != null) {
                            feed.setFeedType(data.getFeedType());
                        }
                        if (data.getPollType() != null) {
                            feed.setPollType(data.getPollType());
                        }
                        if (data.getLocalCreatedAt() != null) {
                            feed.setLocalCreatedAt(data.getLocalCreatedAt());
                        }
                        if (data.getPollResult() != null) {
                            feed.setPollResult(data.getPollResult());
                        }
                    }

                    // The entry is removed with status "Posted", so the post no longer counts as
                    // pending.
                    pendingPostStore.removeUpload(uploadKey, feedType, "Posted");

                    feed.setUploadStatus("Posted");
                    feed.setUploading(false);

                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }

                    // Handler() binds to the looper of the thread running onCompleted, and the
                    // done icon and success text stay visible for 700 ms before PostUploadRunnable
                    // refreshes the row.
                    new Handler().postDelayed(new PostUploadRunnable(FeedUploadListener.this, mMainResponse), 700);
                }

            } else {

                // Any status other than 200 clears all of this app's notifications before the row
                // is updated.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }

                // A 401 reply is handled like a cancel, then the status text "401" and the message
                // go to handleErrorResponse.
                if (mMainResponse.getStatus() != null && mMainResponse.getStatus() == 401) {
                    holder.uploadProgressBar.setVisibility(View.GONE);
                    holder.retryLayout.setVisibility(View.GONE);
                    holder.doneIcon.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getResources().getString(R.string.cancelled));

                    if (feedAdapter.feeds != null) {
                        feedAdapter.feeds.remove(feed);
                    }

                    pendingPostStore.removeUpload(uploadKey, feedType, "Cancelled");

                    feedAdapter.notifyFeedUpdated(position, "", "");
                    helper.handleErrorResponse(activity, context, mMainResponse.getStatus() + "", mMainResponse.getMessage());

                } else {
                    // Other codes, for example 500, keep the post listed as "Failed" with retry
                    // available, the same as onError.
                    holder.uploadProgressBar.setVisibility(View.GONE);
                    holder.retryLayout.setVisibility(View.VISIBLE);
                    holder.statusText.setText(activity.getResources().getString(R.string.failed));
                    holder.doneIcon.setVisibility(View.GONE);

                    pendingPostStore.updateStatus(uploadKey, feedType, "Failed");

                    feed.setUploadStatus("Failed");
                    feed.setUploading(true);
                }
            }
        } else {
            // Reached when the body parsed to null; the row and store are set to "Failed" as in
            // onError.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }

            holder.uploadProgressBar.setVisibility(View.GONE);
            holder.retryLayout.setVisibility(View.VISIBLE);
            holder.statusText.setText(activity.getResources().getString(R.string.failed));
            holder.doneIcon.setVisibility(View.GONE);

            pendingPostStore.updateStatus(uploadKey, feedType, "Failed");

            feed.setUploading(true);
            feed.setUploadStatus("Failed");


            if (mMainResponse != null && mMainResponse.getStatus() != null) {
                String status = mMainResponse.getStatus() + "";
                if (mMainResponse.getMessage() != null) {
                    String msg = mMainResponse.getMessage() + "";
                    if (status.equalsIgnoreCase("400")) {

                        helper.showToast(null, msg);

                    } else if (status.equalsIgnoreCase("401")) {
                        helper.showUpdateLogoutDialog(context, "", "logout", R.drawable.logout_icon, activity.getResources().getString(R.string.logout_title), msg, context.getResources().getString(R.string.login), false);
                    } else if (status.equalsIgnoreCase("410")) {
                        helper.showToast(null, msg);
                    } else {
                        helper.showToast(null, msg);
                    }
                }
            }
        }
        // Runs after every branch and logs the raw body.
        helper.ignoreMessage("upload_onComplete--1", serverResponse.getBodyAsString());
    }
}
