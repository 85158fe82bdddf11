/*
 * A single callback that forwards a socket event name, then its raw org.json body.
 */
package com.torritra.listeners;

import org.json.JSONObject;

/**
 * Implemented by the category feed list: a socket event (name and JSON body) for the list.
 */
public interface FeedVisibilityListener {
    void onSocketEvent(String event, JSONObject data);
}
