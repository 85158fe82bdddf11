/*
 * Has the same onFeedAdded signature as the other insertion callbacks in these packages.
 */
package com.torritra.listeners;

import com.torritra.reponsemodels.Feed;

/**
 * Implemented by the selfie feed list: an uploaded post is added.
 */
public interface FeedInsertListener {
    void onFeedAdded(Feed feed);
}
