/*
 * Runnable that, when run, reports a published upload's server status and message to the
 * UploadListener's adapter, preferring the holder's live position over the one captured earlier.
 */
package com.torritra.application;

import com.torritra.reponsemodels.MainResponse;

/**
 * Delayed refresh after a contest entry upload is published: reports the final status to the
 * adapter at the holder's current position (the captured one when the holder is gone).
 */
class UploadFinishedRunnable implements Runnable {
    final UploadListener uploadListener;
    final MainResponse response;

    UploadFinishedRunnable(UploadListener uploadListener, MainResponse response) {
        this.uploadListener = uploadListener;
        this.response = response;
    }

    @Override
    public void run() {
        int position = uploadListener.position;
        if (uploadListener.viewHolder != null) {
            int adapterPosition = uploadListener.viewHolder.getAdapterPosition();
            // getAdapterPosition is negative (RecyclerView.NO_POSITION) when the holder is unbound
            // or its position is not yet known; the captured position is then kept. A holder moved
            // from 3 to 2 reports 2, while one whose position is unknown reports the captured 3.
            if (adapterPosition >= 0) {
                position = adapterPosition;
            }
        }
        uploadListener.adapter.onFeedUploadFinished(true, position, uploadListener.feed, response.getStatus().toString(), response.getMessage());
        // With fewer than two items, the whole list is redrawn as well.
        if (uploadListener.adapter.getItemCount() < 2) {
            uploadListener.adapter.notifyDataSetChanged();
        }
    }
}
