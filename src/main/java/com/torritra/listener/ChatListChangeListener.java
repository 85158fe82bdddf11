/*
 * A single callback that forwards a socket event name and its unparsed org.json body.
 */
package com.torritra.listener;

import org.json.JSONObject;

/**
 * A chat socket event (name and JSON body) for the chat list or an open chat.
 */
public interface ChatListChangeListener {
    void onSocketEvent(String event, JSONObject data);
}
