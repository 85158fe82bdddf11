/*
 * A single callback that passes the tab count plus button and status strings.
 */
package com.torritra.listeners;

/**
 * Implemented by the meetings screen: the count or state of a meetings tab changed.
 */
public interface MeetingListener {
    void onMeetingChanged(int tabCount, String button, String status);
}
