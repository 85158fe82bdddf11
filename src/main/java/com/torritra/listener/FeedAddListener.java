/*
 * Combines post insertion with socket forwarding, so one implementer receives both new Feed
 * objects and raw event name and JSON pairs.
 */
package com.torritra.listener;

import com.torritra.reponsemodels.Feed;
import org.json.JSONObject;

/**
 * Implemented by the all-posts list: an uploaded post is added, and socket events for the list.
 */
public interface FeedAddListener {
    void onFeedAdded(Feed feed);

    void onSocketEvent(String event, JSONObject data);
}
