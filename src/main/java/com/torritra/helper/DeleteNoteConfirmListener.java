/*
 * Runs when the user confirms a note deletion: it clears the note text, closes the confirmation
 * alert, hides the keyboard and, if a network is available, sends the same "add_note" request used
 * for saving, with DeleteNoteResponseCallback handling the reply. Without a network nothing is
 * sent and no message is shown.
 */
package com.torritra.helper;

import android.app.Dialog;
import android.view.View;

class DeleteNoteConfirmListener implements View.OnClickListener {
    final DeleteNoteClickListener clickListener;
    final Dialog dialog;

    DeleteNoteConfirmListener(DeleteNoteClickListener listener, Dialog dialog) {
        this.clickListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Deleting a note is done by saving it with empty text
        clickListener.textInput.setText("");
        dialog.dismiss();
        // Reading back the cleared input makes params.note "", which the response callback
        // forwards to the screens.
        clickListener.params.note = clickListener.textInput.getText().toString().trim();
        clickListener.owner.hideKeyboard(clickListener.activity);
        if (NetworkUtils.isNetworkAvailable(clickListener.context)) {
            clickListener.loadingLayout.setVisibility(View.VISIBLE);
            clickListener.progressBar.setVisibility(View.VISIBLE);

            // Passing this gives the response callback access to the original dialog's state
            // through clickListener.
            clickListener.apiManager.refetchMainResponse(clickListener.activity, "add_note", clickListener.params, new DeleteNoteResponseCallback(this));
        }
    }
}
