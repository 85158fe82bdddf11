/*
 * A single callback that forwards a socket event name and its org.json body, left unparsed for the
 * implementer.
 */
package com.torritra.interfaces;

import org.json.JSONObject;

/**
 * Implemented by the post screens and the poll list: a socket event (name and JSON body)
 * for the post being shown.
 */
public interface FeedActionListener4 {
    void onSocketEvent(String event, JSONObject data);
}
