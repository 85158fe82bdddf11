/*
 * Connects the delete confirmation dialog to the network call. A positive click sends the prepared
 * body to the "add_note" endpoint through the adapter's API service, and DeleteResponseCallback
 * handles the reply; cancel does nothing.
 */
package com.torritra.adapter;

import com.torritra.interfaces.DialogActionListener;
import com.torritra.models.BodyParameterClass;

class DeleteConfirmListener implements DialogActionListener {
    final NoteDeleteListener deleteListener;
    final BodyParameterClass bodyParams;

    DeleteConfirmListener(NoteDeleteListener deleteListener, BodyParameterClass bodyParams) {
        this.deleteListener = deleteListener;
        this.bodyParams = bodyParams;
    }

    @Override
    public void onPositiveClick() {
        deleteListener.adapter.apiService.refetchMainResponse(deleteListener.adapter.activity, "add_note", bodyParams, new DeleteResponseCallback(this));
    }

    @Override
    public void onNegativeClick() {
    }
}
