/*
 * The argument order is data then event, the reverse of the other socket callbacks here.
 */
package com.torritra.interfaces;

import org.json.JSONObject;

/**
 * Implemented by the live-session screens (Q&A, polls, attendees): a socket event arrived
 * (JSON body and event name).
 */
public interface SocketEventListener2 {
    void onSocketEvent(JSONObject data, String event);
}
