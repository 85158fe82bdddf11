/*
 * Has the same signature as FeedActionListener3.onFeedAction, so one class can implement both with
 * a single method body.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.Feed;

/**
 * Implemented by the intro feed list. A feed list is told that one of its posts changed: {@code action} says what happened
 * (like, pin, comment added or deleted, delete, poll vote ...).
 */
public interface FeedLoadListener {
    void onFeedAction(int position, String isPinned, String action, Feed feed);
}
