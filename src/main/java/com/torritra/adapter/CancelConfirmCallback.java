/*
 * Connects the cancel dialog back to the adapter: a "yes" answer cancels the registration for the
 * stored row and agenda, and a "no" answer does nothing.
 */
package com.torritra.adapter;

import com.torritra.interfaces.DialogActionListener;

class CancelConfirmCallback implements DialogActionListener {
    final CancelClickListener listener;

    CancelConfirmCallback(CancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void onPositiveClick() {
        // The adapter position is read when the user confirms, not when the listener was built, so
        // it matches the row's current place in the list.
        listener.adapter.cancelRegistration(listener.viewHolder.disabledRegisterButton, listener.agenda, listener.viewHolder.seatsText, listener.viewHolder.registerLayout, listener.viewHolder.registerBorder, listener.viewHolder.getAdapterPosition(), listener.viewHolder.registerButton);

    }
}
