/*
 * Receives the result of the media upload started by SignedUrlUploadCallback and chooses the next
 * request. A finished video upload calls ChatApplication.uploadFeedMedia with "VIDEOTHUMB", and a
 * finished non-video upload calls postFeed when the network is available. A failed upload, or a
 * missing network, marks the row and the Feed failed, sets the sync flags for video and records
 * "Failed" in PendingPostStore. Only the no-network case also shows a toast.
 */
package com.torritra.application;

import android.view.View;

import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.interfaces.VideoUploadCallback;
import com.torritra.helper.NetworkUtils;

class SignedUrlUploadFailureCallback implements VideoUploadCallback {
     /**
      * This is the source of the holder, feed, ids, store and adapter, and values are read through
      * it on each call.
      */
     final SignedUrlUploadCallback parent;
     /**
      * The server-assigned file name, handed to postFeed as its last argument.
      */
     final String fileName;

    SignedUrlUploadFailureCallback(SignedUrlUploadCallback signedUrlUploadCallback, String fileName) {
        this.parent = signedUrlUploadCallback;
        this.fileName = fileName;
    }

    @Override
    public void onUploadFailed() {
        System.out.println("Something with uploaded exception -- Cancelled123");
        parent.holder.uploadProgressBar.setVisibility(View.GONE);
        parent.holder.retryLayout.setVisibility(View.VISIBLE);
        parent.holder.statusText.setText(parent.activity.getResources().getString(R.string.failed));
        parent.holder.doneIcon.setVisibility(View.GONE);
        // Here the row and the Feed are updated before PendingPostStore, the reverse of the order
        // SignedUrlUploadCallback uses.
        parent.feed.setUploading(true);
        parent.feed.setUploadStatus("Failed");
        if (parent.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            EventApiManager.isSyncing = true;
            Utility.isSignedUrlBusy = true;
        }
        parent.pendingPostStore.updatePostingState(parent.uploadId, false);
        parent.pendingPostStore.updateStatus("" + parent.uploadId, parent.feedType, "Failed");
    }

    @Override
    public void onUploadComplete(boolean wasVideo) {
        // A finished video upload starts the thumbnail upload pass, and postFeed is not called
        // from this branch.
        if (wasVideo) {
            parent.application.uploadFeedMedia(parent.activity, parent.feedAdapter, parent.postContent, "VIDEOTHUMB", parent.holder, parent.feed, parent.position);
        } else if (NetworkUtils.isNetworkAvailable(parent.context)) {
             // The request receives both the original mediaFileName and the server fileName, with
             // uploadId turned into a string.
             parent.application.postFeed(parent.activity, parent.context, parent.postType, parent.postSubType, "" + parent.uploadId, parent.pendingPostStore, parent.feedAdapter, parent.postContent, parent.holder, parent.feed, parent.position, parent.mediaFileName, this.fileName);
        } else {
            System.out.println("Something with uploaded exception -- Cancelled123");
             parent.holder.uploadProgressBar.setVisibility(View.GONE);
             parent.holder.retryLayout.setVisibility(View.VISIBLE);
             parent.holder.statusText.setText(parent.activity.getResources().getString(R.string.failed));
             parent.holder.doneIcon.setVisibility(View.GONE);
             parent.feed.setUploading(true);
             parent.feed.setUploadStatus("Failed");
            if (parent.feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                EventApiManager.isSyncing = true;
                Utility.isSignedUrlBusy = true;
            }
             parent.pendingPostStore.updatePostingState(parent.uploadId, false);
             parent.pendingPostStore.updateStatus("" + parent.uploadId, parent.feedType, "Failed");
             // Only this path tells the user about the missing connection; onUploadFailed shows no
             // message.
             parent.application.generalHelper.showToast(null, "No internet connection");
        }
    }
}
