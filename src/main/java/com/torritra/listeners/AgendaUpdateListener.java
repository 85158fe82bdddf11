/*
 * Has the same signature as interfaces.AgendaActionListener.onNoteUpdated, so one method can
 * implement both.
 */
package com.torritra.listeners;

/**
 * Implemented by the session screen: a note on the session was added, changed or deleted.
 */
public interface AgendaUpdateListener {
    void onNoteUpdated(int position, String targetId, String noteType, String note);
}
