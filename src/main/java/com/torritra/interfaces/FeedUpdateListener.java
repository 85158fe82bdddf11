/*
 * A single callback that passes the position and status of the change, together with the whole
 * updated Feed list.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.Feed;
import java.util.List;

/**
 * Implemented by the feed lists: the adapter reports the list after it changed (a post
 * pinned, added or removed).
 */
public interface FeedUpdateListener {
    void onFeedsUpdated(int position, String status, List<Feed> feeds);
}
