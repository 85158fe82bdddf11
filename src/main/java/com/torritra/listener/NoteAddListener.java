/*
 * A single callback that passes the new note's local creation time, id, type and text.
 */
package com.torritra.listener;

/**
 * Implemented by the notes list: a note was added.
 */
public interface NoteAddListener {
    void onNoteAdded(String localCreatedTime, String id, String noteType, String note);
}
