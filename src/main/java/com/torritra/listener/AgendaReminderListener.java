/*
 * A single callback; the liked state and the like count both arrive as strings.
 */
package com.torritra.listener;

/**
 * A like on a session was added or removed; the screen showing it updates the count.
 */
public interface AgendaReminderListener {
    void onLikeUpdated(String type, String id, String isLiked, String likeCount);
}
