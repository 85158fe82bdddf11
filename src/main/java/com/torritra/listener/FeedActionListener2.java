/*
 * A single callback that hands over one finished Feed to insert into the list.
 */
package com.torritra.listener;

import com.torritra.reponsemodels.Feed;

/**
 * Implemented by the feed lists: a post finished uploading elsewhere and is added to this list.
 */
public interface FeedActionListener2 {
    void onFeedAdded(Feed feed);
}
