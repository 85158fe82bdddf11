/*
 * Handles the reply to an upload-slot request for a post shown through FeedAdapter, tracked in
 * PendingPostStore by uploadId alone, then starts the media upload. On a 200 reply with both an
 * upload URL and a file name, it renames the local media file to the server-given name. It then
 * calls ChatApplication.checkVideoStatus with a SignedUrlUploadFailureCallback that continues the
 * chain. Any other outcome, onError included, marks the upload failed in PendingPostStore, shows
 * the retry layout on the row and sets the Feed to "Failed". For video feeds it also sets
 * EventApiManager.isSyncing and Utility.isSignedUrlBusy to true.
 */
package com.torritra.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.helper.PendingPostStore;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;

import java.io.File;

/**
 * One instance holds one upload's context, and its fields are package-private so
 * SignedUrlUploadFailureCallback can read them through its parent reference.
 */
class SignedUrlUploadCallback implements ApiCallback {
     final ChatApplication application;
     final String mediaType;
     final String mediaPath;
     final String mediaFileName;
     final Feed feed;
     /**
      * The pending-post store is keyed by uploadId alone; no contest id is passed anywhere in this
      * flow.
      */
     final PendingPostStore pendingPostStore;
     final String uploadId;
     final File imageFile;
     final String imageFileName;
     final BodyParameterClass bodyParams;
     final Activity activity;
     final FeedAdapter feedAdapter;
     final String postContent;
     final FeedAdapter.PollOptionHolder holder;
     final int position;
     final Context context;
     final int postType;
     final int postSubType;
     final String feedType;

    /**
     * The constructor only stores references and validates nothing, so a null holder, feed or
     * store shows up at its first use in a callback.
     */
    SignedUrlUploadCallback(ChatApplication chatApplication, String mediaType, String mediaPath, String mediaFileName, Feed feed, PendingPostStore pendingPostStore, String uploadId, File imageFile, String imageFileName, BodyParameterClass bodyParameterClass, Activity activity, FeedAdapter feedAdapter, String postContent, FeedAdapter.PollOptionHolder pollOptionHolder, int position, Context context, int postType, int postSubType, String feedType) {
        this.application = chatApplication;
        this.mediaType = mediaType;
        this.mediaPath = mediaPath;
        this.mediaFileName = mediaFileName;
        this.feed = feed;
        this.pendingPostStore = pendingPostStore;
        this.uploadId = uploadId;
        this.imageFile = imageFile;
        this.imageFileName = imageFileName;
        this.bodyParams = bodyParameterClass;
        this.activity = activity;
        this.feedAdapter = feedAdapter;
        this.postContent = postContent;
        this.holder = pollOptionHolder;
        this.position = position;
        this.context = context;
        this.postType = postType;
        this.postSubType = postSubType;
        this.feedType = feedType;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {
        // A null response, a missing or non-200 status or missing data all go to the failure
        // block at the end.
        if (mainResponse != null && mainResponse.getStatus() != null && mainResponse.getStatus().intValue() == 200 && mainResponse.getData() != null) {

            // A null or whitespace-only URL leaves uploadURL empty, which the check below treats
            // as failure; the file name works the same way.
            String uploadURL = "";
            if (mainResponse.getData().getUploadURL() != null && !mainResponse.getData().getUploadURL().trim().isEmpty()) {
                uploadURL = mainResponse.getData().getUploadURL();
            }
            String fileName = "";
            if (mainResponse.getData().getFileName() != null && !mainResponse.getData().getFileName().trim().isEmpty()) {
                fileName = mainResponse.getData().getFileName();
            }
            // This check fails before any rename, so the local file keeps its original name.
            if (fileName.isEmpty() || uploadURL.isEmpty()) {
                this.pendingPostStore.updatePostingState(this.uploadId, false);
                this.pendingPostStore.updateStatus("" + this.uploadId, this.feedType, "Failed");
                this.holder.uploadProgressBar.setVisibility(View.GONE);
                this.holder.retryLayout.setVisibility(View.VISIBLE);
                this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
                this.holder.doneIcon.setVisibility(View.GONE);
                this.feed.setUploadStatus("Failed");
                this.feed.setUploading(true);
                // For video, this path sets isSyncing and isSignedUrlBusy, not the isBusy and
                // isUploadBusy pair that ChatUploadCallback uses.
                if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                    EventApiManager.isSyncing = true;
                    Utility.isSignedUrlBusy = true;
                    return;
                }
                return;
            }
            File file;
            // The mediaType "VIDEO" (matched case-sensitively) picks mediaPath; any other value
            // renames imageFile.
            if (this.mediaType.equals("VIDEO")) {
                // The directory is mediaPath with every occurrence of mediaFileName deleted. For
                // example, "/m/a.mp4" with name "a.mp4" and server name "s1.mp4" renames /m/a.mp4
                // to /m/s1.mp4.
                File localFile = new File(this.mediaPath.replace(this.mediaFileName, ""), this.mediaFileName);
                file = new File(this.mediaPath.replace(this.mediaFileName, ""), fileName);
                localFile.renameTo(file);
                // Only the video branch stores the new path, on the Feed and in PendingPostStore.
                this.feed.setMediaPath(file.getPath());
                this.pendingPostStore.updateMediaPath(this.uploadId, file.getPath());
            } else {
                File localFile = new File(this.imageFile.getPath().replace(this.imageFileName, ""), this.imageFileName);
                file = new File(this.imageFile.getPath().replace(this.imageFileName, ""), fileName);
                localFile.renameTo(file);
            }
            // The chain continues in SignedUrlUploadFailureCallback, which keeps the server name
            // for postFeed.
            this.application.checkVideoStatus(uploadURL, this.mediaType, file.getPath(), this.bodyParams.contentType, new SignedUrlUploadFailureCallback(this, fileName));
            return;
        }
        // This point is reached for a null reply, a missing or non-200 status, or missing data,
        // and it runs the same steps as the blank-URL case.
        this.pendingPostStore.updatePostingState(this.uploadId, false);
        this.pendingPostStore.updateStatus("" + this.uploadId, this.feedType, "Failed");
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.VISIBLE);
        this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
        this.holder.doneIcon.setVisibility(View.GONE);
        this.feed.setUploadStatus("Failed");
        this.feed.setUploading(true);
        if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            EventApiManager.isSyncing = true;
            Utility.isSignedUrlBusy = true;
        }
    }

    @Override
    public void onError(String str) {
        // The error text is logged, and then the same failure steps as a rejected reply run.
        System.out.println("Failed in signed url = " + str);
        this.pendingPostStore.updatePostingState(this.uploadId, false);
        this.pendingPostStore.updateStatus("" + this.uploadId, this.feedType, "Failed");
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.VISIBLE);
        this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
        this.holder.doneIcon.setVisibility(View.GONE);
        this.feed.setUploadStatus("Failed");
        this.feed.setUploading(true);
        if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            EventApiManager.isSyncing = true;
            Utility.isSignedUrlBusy = true;
        }
    }
}
