/*
 * Runnable that reports a finished upload to the listener's adapter, passing the response's status
 * and message, and uses the row's live adapter position when a view holder is set, else the
 * position stored on the listener.
 */
package com.torritra.application;

import com.torritra.reponsemodels.MainResponse;

class AdapterRefreshRunnable implements Runnable {
    final UploadListener uploadListener;
    final MainResponse response;

    AdapterRefreshRunnable(UploadListener uploadListener, MainResponse response) {
        this.uploadListener = uploadListener;
        this.response = response;
    }

    @Override
    public void run() {
        int position = uploadListener.position;
        if (uploadListener.viewHolder != null) {
            position = uploadListener.viewHolder.getAdapterPosition();
        }

        uploadListener.adapter.onFeedUploadFinished(true, position, uploadListener.feed, response.getStatus().toString(), response.getMessage());

        // With fewer than two items the whole list is redrawn.
        if (uploadListener.adapter.getItemCount() < 2) {
            uploadListener.adapter.notifyDataSetChanged();
        }
    }
}
