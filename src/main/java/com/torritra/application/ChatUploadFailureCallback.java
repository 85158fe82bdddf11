/*
 * Receives the outcome of the media upload started by ChatUploadCallback and chooses the next
 * request. A finished video upload goes back to ChatApplication.uploadContestMedia with
 * "VIDEOTHUMB" as the media type. A finished non-video upload posts the contest feed when the
 * network is available. A failed upload, or a finished non-video upload with no network, runs the
 * same failure steps as ChatUploadCallback, reading every value through the parent reference.
 */
package com.torritra.application;

import android.view.View;

import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.VideoUploadCallback;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;

class ChatUploadFailureCallback implements VideoUploadCallback {
     /**
      * This is the callback that started the upload; its fields supply the holder, feed, ids and
      * helpers used here, read fresh on each call.
      */
     final ChatUploadCallback parent;
     /**
      * The server-assigned file name from the upload-slot reply, passed on as the last argument of
      * postContestFeed.
      */
     final String fileName;

    ChatUploadFailureCallback(ChatUploadCallback chatUploadCallback, String fileName) {
        this.parent = chatUploadCallback;
        this.fileName = fileName;
    }

    @Override
    public void onUploadFailed() {
        System.out.println("Something with uploaded exception -- Cancelled123");
        parent.analyticsHelper.updatePostingState(parent.uploadId, parent.contestId, false);
        parent.analyticsHelper.updateStatus("" + parent.uploadId, parent.contestId, parent.feedType, "Failed");
        parent.holder.uploadProgressBar.setVisibility(View.GONE);
        parent.holder.retryLayout.setVisibility(View.VISIBLE);
        parent.holder.statusText.setText(parent.activity.getResources().getString(R.string.failed));
        parent.holder.doneImage.setVisibility(View.GONE);
        parent.feed.setUploadStatus("Failed");
        parent.feed.setUploading(true);
        if (parent.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            EventApiManager.isBusy = true;
            Utility.isUploadBusy = true;
        }
    }

    @Override
    public void onUploadComplete(boolean wasVideo) {
        // A finished video upload starts a second upload pass with "VIDEOTHUMB", and
        // postContestFeed is not called from this branch.
        if (wasVideo) {
            parent.application.uploadContestMedia(parent.activity, parent.adapter, parent.postContent, "VIDEOTHUMB", parent.holder, parent.feed, parent.position);
        } else if (NetworkUtils.isNetworkAvailable(parent.context)) {
           // The request receives both the original mediaFileName and the server fileName, with
           // the uploadId turned into a string.
           parent.application.postContestFeed(parent.activity, parent.context, parent.postType, parent.postSubType, "" + parent.uploadId, parent.analyticsHelper, parent.adapter, parent.postContent, parent.holder, parent.feed, parent.position, parent.contestId, parent.mediaFileName, this.fileName);
        } else {
            // With no network, the same failure steps as onUploadFailed run, and no message is
            // shown to the user.
            System.out.println("Something with uploaded exception -- Cancelled123");
            parent.analyticsHelper.updatePostingState(parent.uploadId, parent.contestId, false);
            parent.analyticsHelper.updateStatus("" + parent.uploadId, parent.contestId, parent.feedType, "Failed");
            parent.holder.uploadProgressBar.setVisibility(View.GONE);
            parent.holder.retryLayout.setVisibility(View.VISIBLE);
            parent.holder.statusText.setText(parent.activity.getResources().getString(R.string.failed));
            parent.holder.doneImage.setVisibility(View.GONE);
            parent.feed.setUploadStatus("Failed");
            parent.feed.setUploading(true);
            if (parent.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                EventApiManager.isBusy = true;
                Utility.isUploadBusy = true;
            }
        }
    }
}
