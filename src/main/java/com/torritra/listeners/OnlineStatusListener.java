/*
 * Uses the same argument order as MessageEventListener: the event name first, then the JSON body.
 */
package com.torritra.listeners;

import org.json.JSONObject;

/**
 * Implemented by the chat screen: an online-status socket event (name and JSON body).
 */
public interface OnlineStatusListener {
    void onOnlineEvent(String event, JSONObject data);
}
