/*
 * Runs 500 ms after each feed load and re-adds locally stored entries as failed uploads, but only
 * for a first-page load while the contest has no end time or has not yet expired.
 */
package com.torritra.activity;

class PendingPostsRetry implements Runnable {
    final FeedResponseCallback callback;

    PendingPostsRetry(FeedResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.owner.endMilli == null || callback.owner.endMilli.equalsIgnoreCase("") || !callback.owner.generalHelper.isExpired(Long.valueOf(callback.owner.endMilli))) {
            if (callback.page == 0)
                callback.owner.retryFailedPosts();
        }
    }
}
