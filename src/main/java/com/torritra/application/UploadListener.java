/*
 * Tracks a background upload for a contest feed row through net.gotev upload-service callbacks. It
 * mirrors each event in the row's view holder, the Feed object and the upload records kept through
 * AnalyticsHelper. onProgress moves the bar, and onCancelled drops the row. onCompleted parses the
 * reply body into MainResponse: an unmoderated 200 copies server fields into the feed, deletes the
 * local file and schedules UploadFinishedRunnable, and a moderated 200 or any other status drops
 * the row. A null parse result, like onError, keeps the row marked Failed with retry shown.
 */
package com.torritra.application;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.torritra.adapter.ContestFeedAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.AnalyticsHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.UserId;

import java.io.File;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

class UploadListener implements UploadStatusDelegate {
    /**
     * Row views written by every callback.
     */
    final ContestFeedAdapter.FeedViewHolder viewHolder;
    final GeneralHelper helper;
    final Feed feed;
    /**
     * Serves as the store of pending contest uploads, keyed by screen name, content type and post
     * id; each outcome closes or updates that record.
     */
    final AnalyticsHelper analytics;
    final String screenName;
    final String contentType;
    final String postId;
    final Activity activity;
    final ContestFeedAdapter adapter;
    final int position;
    /**
     * Local media file, deleted only after a published reply.
     */
    final String filePath;

    /**
     * The chatApplication argument is accepted but never stored; position is captured once at
     * construction and is only passed on to the result reports. The row is removed from the list by
     * its feed object, since rows may have come or gone above it while the upload ran.
     */
    UploadListener(ChatApplication chatApplication, ContestFeedAdapter.FeedViewHolder feedViewHolder, GeneralHelper generalHelper, Feed newFeed, AnalyticsHelper analyticsHelper, String screenName, String contentType, String postId, Activity activity, ContestFeedAdapter adapter, int position, String filePath) {
        this.viewHolder = feedViewHolder;
        this.helper = generalHelper;
        this.feed = newFeed;
        this.analytics = analyticsHelper;
        this.screenName = screenName;
        this.contentType = contentType;
        this.postId = postId;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.filePath = filePath;
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        this.viewHolder.uploadProgressBar.setProgress(uploadInfo.getProgressPercent());
        this.helper.ignoreMessage("upload_onProgress--1", uploadInfo.getProgressPercent() + "  --");
        // At exactly 100 the feed is marked not uploading before the server's reply is known;
        // onCompleted or onError then set the final state.
        if (uploadInfo.getProgressPercent() == 100) {
            Feed uploadedFeed = this.feed;
            uploadedFeed.setUploading(Boolean.FALSE);

        }
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        this.viewHolder.uploadProgressBar.setVisibility(View.GONE);
        this.viewHolder.retryLayout.setVisibility(View.GONE);
        this.viewHolder.doneImage.setVisibility(View.GONE);
        this.viewHolder.statusText.setText(this.activity.getResources().getString(R.string.cancelled));
        // The row goes by its feed object: the captured position is stale once rows above it have
        // come or gone.
        if (this.adapter.feeds != null) {
            this.adapter.feeds.remove(this.feed);
        }
        // The record is closed as Cancelled, and the adapter gets empty status and message
        // strings, as it does for any result with no server detail.
        this.analytics.removeUploadForContest(this.screenName, this.contentType, this.postId, "Cancelled");
        this.adapter.showUploadResult(this.position, "", "");
        this.helper.ignoreMessage("upload_onCancel--1", uploadInfo.getUploadId());

    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        // The whole body is parsed with Gson; an empty body yields null and goes to the last
        // branch, while text that is not valid JSON makes fromJson throw, so no branch runs.
        MainResponse mainResponse = new GsonBuilder().create().fromJson(serverResponse.getBodyAsString(), MainResponse.class);

        if (mainResponse != null) {
            // A reply with no status field is not a success.
            if (mainResponse.getStatus() != null && mainResponse.getStatus().intValue() == 200) {
                // Exact, case-sensitive "YES" test; null or anything else means published.
                if (mainResponse.getIs_moderated() == null || !mainResponse.getIs_moderated().equals("YES")) {
                    this.viewHolder.uploadProgressBar.setVisibility(View.GONE);
                    this.viewHolder.retryLayout.setVisibility(View.GONE);
                    this.viewHolder.doneImage.setVisibility(View.VISIBLE);
                    this.viewHolder.statusText.setText(this.activity.getResources().getString(R.string.posted_successfully));
                    // Beyond the fields PostResponseHandler copies, this also takes intro type and
                    // the poll fields: options, selected options, start and end times, type and
                    // result; each overwrites only when present, and counts default to "0".
                    if (mainResponse.getData() != null) {
                        Data data = mainResponse.getData();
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

                        // Author block from stored preferences; its user id comes from the feed
                        // after the server value above, so it may be the server's.
                        UserId userId = new UserId();
                        userId.setFirstName(this.helper.getStringPref(Utility.KEY_FIRST_NAME));
                        userId.setLastName(this.helper.getStringPref(Utility.KEY_LAST_NAME));
                        userId.setId(this.helper.getStringPref(Utility.KEY_USER_ID));
                        userId.setUserId(this.feed.getUser_id());

                        ProfilePictures profilePictures = new ProfilePictures();
                        profilePictures.setOrignal(this.helper.getStringPref(Utility.KEY_PROFILE_ORIGINAL));
                        profilePictures.setThumb(this.helper.getStringPref(Utility.KEY_PROFILE_THUMB));
                        userId.setProfilePictures(profilePictures);
                        userId.setOrganisationName(this.helper.getStringPref(Utility.KEY_ORGANISATION_NAME));
                        this.feed.setUserId(userId);
                        if (data.getInfo() != null) {
                            this.feed.setInfo(data.getInfo());
                        }
                        if (data.getLocalCreatedAt() != null) {
                            this.feed.setLocalCreatedAt(data.getLocalCreatedAt());
                        }
                        if (data.getIntroType() != null) {
                            this.feed.setIntroType(data.getIntroType());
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
                        if (data.getOption() != null) {
                            this.feed.setOption(data.getOption());
                        }
                        if (data.getSelectedOptions() != null) {
                            this.feed.setSelectedOptions(data.getSelectedOptions());
                        }
                        if (data.getPollStartMilli() != null) {
                            this.feed.setPollStartMilli(data.getPollStartMilli());
                        }
                        if (data.getEnd_time_milli() != null) {
                            this.feed.setPollEndMilli(data.getEnd_time_milli());
                        }

                        if (data.getFeedType() != null) {
                            this.feed.setFeedType(data.getFeedType());
                        }

                        if (data.getPollType() != null) {
                            this.feed.setPollType(data.getPollType());
                        }
                        if (data.getLocalCreatedAt() != null) {
                            this.feed.setLocalCreatedAt(data.getLocalCreatedAt());
                        }
                        if (data.getPollResult() != null) {
                            this.feed.setPollResult(data.getPollResult());
                        }
                    }
                    // Record closed as Posted before the file is deleted and the finish runnable
                    // is queued.
                    this.analytics.removeUploadForContest(this.screenName, this.contentType, this.postId, "Posted");
                    this.feed.setUploadStatus("Posted");
                    this.feed.setUploading(Boolean.FALSE);
                    File uploadedFile = new File(this.filePath);
                    if (uploadedFile.exists()) {
                        uploadedFile.delete();

                    }
                    // new Handler() binds to the calling thread's looper; UploadFinishedRunnable
                    // receives this listener and the reply and runs 700 ms later.
                    new Handler().postDelayed(new UploadFinishedRunnable(this, mainResponse), 700);
                } else {
                    // Moderated reply: the row is removed and shown as pending, while the record
                    // is closed as Cancelled and the adapter gets the real status, e.g. "200", and
                    // the message.
                    this.viewHolder.uploadProgressBar.setVisibility(View.GONE);
                    this.viewHolder.retryLayout.setVisibility(View.GONE);
                    this.viewHolder.doneImage.setVisibility(View.GONE);
                    this.viewHolder.statusText.setText(this.activity.getResources().getString(R.string.pending));
                    this.feed.setUploading(Boolean.FALSE);
                    if (this.adapter.feeds != null) {
                        this.adapter.feeds.remove(this.feed);
                    }
                    this.analytics.removeUploadForContest(this.screenName, this.contentType, this.postId, "Cancelled");
                    this.adapter.showUploadResult(this.position, mainResponse.getStatus().toString(), mainResponse.getMessage());
                    this.adapter.refreshActivityState();
                }
            } else {
                // Non-200 or missing status: cancelAll clears every notification this app has
                // posted, then the row is dropped and closed as Cancelled, so no retry is offered.
                NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null) {
                    mNotifyMgr.cancelAll();
                }
                this.viewHolder.uploadProgressBar.setVisibility(View.GONE);
                this.viewHolder.retryLayout.setVisibility(View.GONE);
                this.viewHolder.doneImage.setVisibility(View.GONE);
                this.viewHolder.statusText.setText(this.activity.getResources().getString(R.string.cancelled));
                if (this.adapter.feeds != null) {
                    this.adapter.feeds.remove(this.feed);
                }
                this.analytics.removeUploadForContest(this.screenName, this.contentType, this.postId, "Cancelled");
                this.adapter.showUploadResult(this.position, "", "");
                // Status goes over as text, so a missing status arrives as "null" and 500 as
                // "500".
                this.helper.handleErrorResponse(this.activity, context, "" + mainResponse.getStatus(), mainResponse.getMessage());
                }
        } else {
            // Null parse result: unlike the branch above, the row stays with retry shown, and the
            // record is updated to Failed rather than closed.
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotifyMgr != null) {
                mNotifyMgr.cancelAll();
            }
            this.viewHolder.uploadProgressBar.setVisibility(View.GONE);
            this.viewHolder.retryLayout.setVisibility(View.VISIBLE);
            this.viewHolder.statusText.setText(this.activity.getResources().getString(R.string.failed));
            this.viewHolder.doneImage.setVisibility(View.GONE);
            this.analytics.updateStatus(this.screenName, this.contentType, this.postId, "Failed");
            // Uploading stays true alongside Failed, the same pair onError sets.
            this.feed.setUploading(Boolean.TRUE);
            this.feed.setUploadStatus("Failed");

            if (mainResponse != null && mainResponse.getStatus() != null) {
                String status = "" + mainResponse.getStatus();
                String message;
                if (mainResponse.getMessage() != null) {
                    message = "" + mainResponse.getMessage();

                    if (status.equalsIgnoreCase("401")) {
                        this.helper.showUpdateLogoutDialog(context, "", "logout", R.drawable.logout_icon,
                                this.activity.getResources().getString(R.string.logout_title), message, this.activity.getResources().getString(R.string.login), false);
                    } else {
                        this.helper.showToast(null, message);
                    }
                }

            }

        }
        // Runs after every branch above.
        this.helper.ignoreMessage("upload_onComplete--1", serverResponse.getBodyAsString());
    }

    /**
     * Failure reported by the upload service, possibly with no server reply; the record is set to
     * Failed first, and the row keeps its feed with retry shown.
     */
    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exc) {

        this.analytics.updateStatus(this.screenName, this.contentType, this.postId, "Failed");
        this.viewHolder.uploadProgressBar.setVisibility(View.GONE);
        this.viewHolder.retryLayout.setVisibility(View.VISIBLE);
        this.viewHolder.statusText.setText(this.activity.getResources().getString(R.string.failed));
        this.viewHolder.doneImage.setVisibility(View.GONE);
        this.feed.setUploadStatus("Failed");
        this.feed.setUploading(Boolean.TRUE);
        // serverResponse and its body may be null here, so they are read only when present.
        if (serverResponse != null && serverResponse.getBodyAsString() != null)
            this.helper.ignoreMessage("upload_onErr--1", serverResponse.getBodyAsString() + " ");
    }
}
