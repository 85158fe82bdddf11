/*
 * A single callback that forwards an event name and its unparsed org.json body.
 */
package com.torritra.listeners;

import org.json.JSONObject;

/**
 * Implemented by the chat screen: a new-message socket event (name and JSON body).
 */
public interface MessageEventListener {
    void onMessageEvent(String event, JSONObject data);
}
