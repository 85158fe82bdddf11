/*
 * A single callback that passes the received venue id as a string.
 */
package com.torritra.listeners;

/**
 * Implemented by the meetings screen: the venue map of a meeting was received.
 */
public interface MeetingCallback {
    void onVenueMapReceived(String venueId);
}
