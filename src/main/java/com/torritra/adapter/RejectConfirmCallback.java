/*
 * Dialog callback for the reject confirmation: the positive button starts the REJECTED update for
 * the listener's captured row, and the negative button does nothing.
 */
package com.torritra.adapter;

import com.torritra.interfaces.DialogActionListener;

class RejectConfirmCallback implements DialogActionListener {
    final RejectClickListener rejectClickListener;

    RejectConfirmCallback(RejectClickListener rejectClickListener) {
        this.rejectClickListener = rejectClickListener;
    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void onPositiveClick() {
        // The card id is read from businessCards when the button is pressed, so a replaced entry
        // supplies its current id.
        this.rejectClickListener.adapter.updateBusinessCardStatus(this.rejectClickListener.adapter.activity,
                this.rejectClickListener.adapter.businessCards.get(this.rejectClickListener.position).getId(), this.rejectClickListener.target,
                "REJECTED", this.rejectClickListener.holder, this.rejectClickListener.position);
    }
}
