/*
 * Handles the reply to an upload-slot request for a contest post, then starts the media upload. On
 * a 200 reply that carries both an upload URL and a file name, it renames the local media file to
 * the name the server gave. It then passes the URL, the new path and the content type to
 * ChatApplication.checkVideoStatus, along with a ChatUploadFailureCallback that carries the chain
 * on. Every other outcome, onError included, runs the same failure steps. AnalyticsHelper records
 * the upload as not posting and "Failed", the row shows its retry layout, the Feed is marked
 * "Failed", and for video feeds two static busy flags are set to true.
 */
package com.torritra.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.torritra.adapter.ContestFeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.AnalyticsHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;

import java.io.File;

/**
 * One instance serves one upload, and it holds everything the later steps need so that
 * ChatUploadFailureCallback can read it back through its parent reference.
 */
class ChatUploadCallback implements ApiCallback {
     /**
      * The fields are package-private and final because ChatUploadFailureCallback reads them
      * directly instead of receiving copies.
      */
     final ChatApplication application;
     final String mediaType;
     final String mediaPath;
     final String mediaFileName;
     final Feed feed;
     final AnalyticsHelper analyticsHelper;
     final String uploadId;
     final String contestId;
     final File imageFile;
     final String imageFileName;
     final BodyParameterClass bodyParams;
     final Activity activity;
     final ContestFeedAdapter adapter;
     final String postContent;
     final ContestFeedAdapter.FeedViewHolder holder;
     final int position;
     final Context context;
     final int postType;
     final int postSubType;
     final String feedType;

    /**
     * The constructor only stores references and validates nothing, so a null holder, feed or
     * helper shows up later, at its first use in a callback.
     */
    ChatUploadCallback(ChatApplication chatApplication, String mediaType, String mediaPath, String mediaFileName, Feed feed, AnalyticsHelper analyticsHelper, String uploadId, String contestId, File imageFile, String imageFileName, BodyParameterClass bodyParameterClass, Activity activity, ContestFeedAdapter contestFeedAdapter, String postContent, ContestFeedAdapter.FeedViewHolder feedViewHolder, int position, Context context, int postType, int postSubType, String feedType) {
        this.application = chatApplication;
        this.mediaType = mediaType;
        this.mediaPath = mediaPath;
        this.mediaFileName = mediaFileName;
        this.feed = feed;
        this.analyticsHelper = analyticsHelper;
        this.uploadId = uploadId;
        this.contestId = contestId;
        this.imageFile = imageFile;
        this.imageFileName = imageFileName;
        this.bodyParams = bodyParameterClass;
        this.activity = activity;
        this.adapter = contestFeedAdapter;
        this.postContent = postContent;
        this.holder = feedViewHolder;
        this.position = position;
        this.context = context;
        this.postType = postType;
        this.postSubType = postSubType;
        this.feedType = feedType;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {
        // A null response, a missing or non-200 status or missing data all fail.
        if (mainResponse != null && mainResponse.getStatus() != null && mainResponse.getStatus().intValue() == 200 && mainResponse.getData() != null) {
            // A null or whitespace-only URL leaves uploadURL empty, and the check below treats
            // that as a failure; the file name is handled the same way.
            String uploadURL = "";
            if (mainResponse.getData().getUploadURL() != null && !mainResponse.getData().getUploadURL().trim().isEmpty()) {
                uploadURL = mainResponse.getData().getUploadURL();
            }
            String fileName = "";
            if (mainResponse.getData().getFileName() != null && !mainResponse.getData().getFileName().trim().isEmpty()) {
                fileName = mainResponse.getData().getFileName();
            }
            // Either value missing stops the chain before any rename, so the local media keeps its
            // original name.
            if (fileName.isEmpty() || uploadURL.isEmpty()) {
                this.analyticsHelper.updatePostingState(this.uploadId, this.contestId, false);
                this.analyticsHelper.updateStatus("" + this.uploadId, this.contestId, this.feedType, "Failed");
                this.holder.uploadProgressBar.setVisibility(View.GONE);
                this.holder.retryLayout.setVisibility(View.VISIBLE);
                this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
                this.holder.doneImage.setVisibility(View.GONE);
                this.feed.setUploadStatus("Failed");
                // A failed upload keeps setUploading(true) alongside the "Failed" status; the
                // success branch of PostFeedCallback is where it becomes false.
                this.feed.setUploading(true);
                // For video, EventApiManager.isBusy and Utility.isUploadBusy are both set to true;
                // they are cleared in PostFeedCallback's success paths.
                if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                    EventApiManager.isBusy = true;
                    Utility.isUploadBusy = true;
                    return;
                }
                return;
            }
            File file;
            // The mediaType "VIDEO" (matched case-sensitively) picks the file at mediaPath; any
            // other type renames imageFile instead.
            if (this.mediaType.equals("VIDEO")) {
                // The directory is mediaPath with every occurrence of mediaFileName deleted. For
                // example, mediaPath "/m/clip.mp4", mediaFileName "clip.mp4" and server name
                // "k9.mp4" give localFile /m/clip.mp4 and file /m/k9.mp4.
                File localFile = new File(this.mediaPath.replace(this.mediaFileName, ""), this.mediaFileName);
                file = new File(this.mediaPath.replace(this.mediaFileName, ""), fileName);
                localFile.renameTo(file);
                // Only the video branch stores the new path, on the Feed and in AnalyticsHelper;
                // the image branch leaves stored paths as they were.
                this.feed.setMediaPath(file.getPath());
                this.analyticsHelper.updateMediaPath(this.uploadId, this.contestId, file.getPath());
            } else {
                File localFile = new File(this.imageFile.getPath().replace(this.imageFileName, ""), this.imageFileName);
                file = new File(this.imageFile.getPath().replace(this.imageFileName, ""), fileName);
                localFile.renameTo(file);
            }
            // Control continues asynchronously in ChatUploadFailureCallback, which also carries
            // the server file name for the final post request.
            this.application.checkVideoStatus(uploadURL, this.mediaType, file.getPath(), this.bodyParams.contentType, new ChatUploadFailureCallback(this, fileName));
            return;
        }
        // This point is reached for a null reply, a missing or non-200 status, or missing data,
        // and it runs the same steps as the blank-URL case above.
        this.analyticsHelper.updatePostingState(this.uploadId, this.contestId, false);
        this.analyticsHelper.updateStatus("" + this.uploadId, this.contestId, this.feedType, "Failed");
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.VISIBLE);
        this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
        this.holder.doneImage.setVisibility(View.GONE);
        this.feed.setUploadStatus("Failed");
        this.feed.setUploading(true);
        if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            EventApiManager.isBusy = true;
            Utility.isUploadBusy = true;
        }
    }

    @Override
    public void onError(String str) {
        // A transport failure runs the same failure steps as a rejected reply.
        this.analyticsHelper.updatePostingState(this.uploadId, this.contestId, false);
        this.analyticsHelper.updateStatus("" + this.uploadId, this.contestId, this.feedType, "Failed");
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.VISIBLE);
        this.holder.statusText.setText(this.activity.getResources().getString(R.string.failed));
        this.holder.doneImage.setVisibility(View.GONE);
        this.feed.setUploadStatus("Failed");
        this.feed.setUploading(true);
        if (this.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            EventApiManager.isBusy = true;
            Utility.isUploadBusy = true;
        }
    }
}
