/*
 * A single callback that hands over one Feed to add to the list.
 */
package com.torritra.listeners;

import com.torritra.reponsemodels.Feed;

/**
 * Implemented by the category feed list: an uploaded post is added.
 */
public interface FeedActionCallback {
    void onFeedAdded(Feed feed);
}
