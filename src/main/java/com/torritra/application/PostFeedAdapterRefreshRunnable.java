/*
 * Runnable that passes an upload's server result to the adapter held by a PostFeedCallback, using
 * the position and feed that callback captured, and redraws short lists in full.
 */
package com.torritra.application;

import com.torritra.reponsemodels.MainResponse;

/**
 * Delayed refresh after upload that reports the final status to the adapter.
 */
class PostFeedAdapterRefreshRunnable implements Runnable {
    final PostFeedCallback postFeedCallback;
    final MainResponse response;

    PostFeedAdapterRefreshRunnable(PostFeedCallback postFeedCallback, MainResponse mainResponse) {
        this.postFeedCallback = postFeedCallback;
        this.response = mainResponse;
    }

    @Override
    public void run() {
        // The flag is always true here; the status is turned into text with toString and the
        // message is passed on unchanged.
        this.postFeedCallback.adapter.onFeedUploadFinished(true, this.postFeedCallback.position, this.postFeedCallback.feed, this.response.getStatus().toString(), this.response.getMessage());
        // With fewer than two items a partial refresh may leave the list stale, so the whole list
        // is redrawn.
        if (this.postFeedCallback.adapter.getItemCount() < 2) {
            this.postFeedCallback.adapter.notifyDataSetChanged();
        }
    }
}
