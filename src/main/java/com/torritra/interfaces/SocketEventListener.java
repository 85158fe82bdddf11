/*
 * A single callback that passes a list position and the replacement Feed for that row.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.Feed;

/**
 * Implemented by the feed lists: one post was updated (a poll result or a post edited).
 */
public interface SocketEventListener {
    void onFeedUpdated(int position, Feed feed);
}
