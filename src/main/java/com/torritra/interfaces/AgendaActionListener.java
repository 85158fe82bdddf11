/*
 * A single callback that reports a list position, target id, note type and note text together.
 */
package com.torritra.interfaces;

/**
 * A note was added, changed or deleted for a session or a person; the screen showing it updates.
 */
public interface AgendaActionListener {
    void onNoteUpdated(int position, String targetId, String noteType, String note);
}
