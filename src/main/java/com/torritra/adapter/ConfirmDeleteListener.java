/*
 * Handles the delete dialog's confirm button: it sends the delete request through the adapter for
 * the comment, ids and position held by its DeleteClickListener, then closes the dialog.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
    final DeleteClickListener clickListener;
    final Dialog dialog;

    ConfirmDeleteListener(DeleteClickListener deleteClickListener, Dialog dialog) {
        this.clickListener = deleteClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v1) {
        clickListener.adapter.performChatAction(clickListener.comment.getAgendaId(), clickListener.comment.getId(), clickListener.comment.getUserId(), clickListener.position, "agenda_live_chat_delete");
        dialog.dismiss();
    }
}
