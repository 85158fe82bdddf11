/*
 * onFeedAction matches the signature in FeedActionListener3, FeedLoadListener and
 * FeedUploadListener, so one method body can satisfy all of them.
 */
package com.torritra.listener;

import com.torritra.reponsemodels.Feed;

/**
 * Implemented by feed lists. A feed list is told that one of its posts changed: {@code action} says what happened
 * (like, pin, comment added or deleted, delete, poll vote ...).
 * Also receives an uploaded post.
 */
public interface FeedListListener {
    void onFeedAction(int position, String isPinned, String action, Feed feed);

    void onFeedAdded(Feed feed);
}
