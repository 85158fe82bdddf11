/*
 * A single callback that carries the row position and both sides' meeting status strings.
 */
package com.torritra.listener;

/**
 * Implemented by the meetings timeline: a meeting changed state.
 */
public interface BusySlotHelper {
    void onMeetingUpdate(int position, String adminMeetingStatus, String targetMeetingStatus);
}
