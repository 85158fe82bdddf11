/*
 * A single callback that signals the meeting's end with one boolean named enabled.
 */
package com.torritra.listeners;

/**
 * Implemented by the video call screen: the meeting ended.
 */
public interface AgoraCallController {
    void onMeetingEnded(boolean enabled);
}
