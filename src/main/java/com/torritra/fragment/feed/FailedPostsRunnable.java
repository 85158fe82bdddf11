/*
 * Run 500 ms after a successful load; for page 0 only, it has the fragment re-insert stored
 * pending posts.
 */
package com.torritra.fragment.feed;

class FailedPostsRunnable implements Runnable {
    final FeedLoadCallback callback;

    FailedPostsRunnable(FeedLoadCallback feedLoadCallback) {
        this.callback = feedLoadCallback;
    }

    @Override
    public void run() {
        if (this.callback.page == 0) {
            this.callback.fragment.showFailedPosts();
        }
    }
}
