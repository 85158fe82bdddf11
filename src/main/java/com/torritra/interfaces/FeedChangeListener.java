/*
 * A single callback that hands over one complete Feed object to insert.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.Feed;

/**
 * Implemented by the intro feed list: an uploaded post is added.
 */
public interface FeedChangeListener {
    void onFeedAdded(Feed feed);
}
