/*
 * Carries the yes or no from the cancel dialog back to the adapter, using the row state held by
 * the cancel click listener.
 */
package com.torritra.adapter;

import com.torritra.interfaces.DialogActionListener;

/**
 * Receives the answer from the cancel confirmation dialog; only a yes answer acts.
 */
class AgendaAdapter3CancelConfirmCallback implements DialogActionListener {
    /**
     * Source of the adapter, view holder and agenda passed to unregisterAgenda.
     */
    final AgendaAdapter3CancelClickListener listener;

    AgendaAdapter3CancelConfirmCallback(AgendaAdapter3CancelClickListener cancelClickListener) {
        this.listener = cancelClickListener;
    }

    @Override
    public void onPositiveClick() {
        // The adapter position is read when the user confirms, not when the dialog opened, so it
        // reflects any later list changes.
        listener.adapter.unregisterAgenda(listener.viewHolder.registerDisableButton, listener.agenda, listener.viewHolder.seatsLeftText, listener.viewHolder.registerLayout, listener.viewHolder.borderView, listener.viewHolder.getAdapterPosition(), listener.viewHolder.registerButton);
    }

    /**
     * A no answer does nothing, so the registration and the row stay as they were.
     */
    @Override
    public void onNegativeClick() {

    }
}
