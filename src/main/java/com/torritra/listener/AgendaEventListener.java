/*
 * A single callback with seven arguments. The session is located by date header and position, the
 * change is described by status, message and type strings, and either Agenda may be null.
 */
package com.torritra.listener;

import com.torritra.models.statecall.offline.Agenda;

/**
 * Implemented by the schedule list: one session changed (registered, reminded, rated ...).
 * {@code oldData}/{@code newData} carry the session before/after where known.
 */
public interface AgendaEventListener {
    void updateAgenda(String dateHeader, int position, String status, String message, String type, Agenda oldData, Agenda newData);
}
