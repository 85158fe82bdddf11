/*
 * Handles the server's reply to an add_note request made by AddNoteClickListener, reaching that
 * dialog's views and request parameters through the stored listener. On any success it first hides
 * the loading views. With status 200 it either reports a new personal note to
 * NotesFragment.noteAddListener or reports an edited note to each static screen listener that is
 * currently set. If the message is also non-empty it shows it, makes the button clickable and
 * closes the dialog. Other statuses go to handleErrorResponse, and a null reply or a network error
 * only restores the button.
 */
package com.torritra.helper;

import android.view.View;
import android.view.ViewGroup;

import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.api.ApiCallback;
import com.torritra.fragment.AttendeeListFragment;
import com.torritra.fragment.NotesFragment;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.reponsemodels.MainResponse;

class AddNoteResponseCallback implements ApiCallback {
    final AddNoteClickListener clickListener;

    AddNoteResponseCallback(AddNoteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(MainResponse mResponse) {
        // Hiding the loading views first clears them on every path below, including a null reply.
        clickListener.loadingLayout.setVisibility(View.GONE);
        clickListener.progressBar.setVisibility(View.GONE);
        if (mResponse != null) {
            if (mResponse.getStatus() == 200) {
                if (mResponse.getData() != null) {

                    mResponse.getData().getSlotid();
                    // A note counts as newly created when its type is PERSONAL and it has no
                    // existing id, i.e. noted_id is empty.
                    if (clickListener.params.note_type.equalsIgnoreCase("PERSONAL") && clickListener.params.noted_id.equalsIgnoreCase("")) {
                        if (NotesFragment.noteAddListener != null) {
                            // The creation time from the reply serves as the new note's id; a null
                            // or empty value becomes "".
                            String noteId = (mResponse.getData().getLocalCreatedAt() != null && !mResponse.getData().getLocalCreatedAt().isEmpty()) ?
                                    mResponse.getData().getLocalCreatedAt() : "";
                            // The new note is only reported when the reply carries a slot id.
                            if (mResponse.getData().getSlotid() != null) {
                                NotesFragment.noteAddListener.onNoteAdded(noteId, mResponse.getData().getSlotid(), clickListener.params.note_type, clickListener.params.note);
                            }

                        }
                    }
                }

                // Showing the message, updating screens, restoring the button and closing the
                // dialog all happen only when the reply has a non-empty message.
                if (mResponse.getMessage() != null && !mResponse.getMessage().isEmpty()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) clickListener.activity.findViewById(android.R.id.content)).getChildAt(0);
                    clickListener.helper.showToast(viewGroup, mResponse.getMessage());
                    // This is the exact opposite of the new-note test above, so it covers every
                    // edit: e.g. type "SESSION" passes, "PERSONAL" with noted_id "12" passes,
                    // "PERSONAL" with noted_id "" does not.
                    if (!clickListener.params.note_type.equalsIgnoreCase("PERSONAL") ||
                            (clickListener.params.note_type.equalsIgnoreCase("PERSONAL") && !clickListener.params.noted_id.equalsIgnoreCase(""))) {

                        if (NotesFragment.noteChangeListener != null) {
                            // The notes screen gets noted_id for types other than ATTENDEE, and
                            // the attendee target when the type is ATTENDEE or empty.
                            if (clickListener.params.note_type != null && !clickListener.params.note_type.equalsIgnoreCase("") &&
                                    !clickListener.params.note_type.equalsIgnoreCase("ATTENDEE")) {
                                NotesFragment.noteChangeListener.onNoteUpdated(clickListener.position, clickListener.params.noted_id, clickListener.params.note_type, clickListener.params.note);
                            } else {
                                NotesFragment.noteChangeListener.onNoteUpdated(clickListener.position, clickListener.params.target, clickListener.params.note_type, clickListener.params.note);
                            }
                        }

                        // Attendee screens are always told the target, not noted_id.
                        if (AttendeeProfileActivity.activeInstance != null) {
                            AttendeeProfileActivity.activeInstance.onNoteUpdated(clickListener.position, clickListener.params.target, clickListener.params.note_type, clickListener.params.note);
                        }

                        if (AttendeeListFragment.screenListener != null) {
                            AttendeeListFragment.screenListener.onNoteUpdated(clickListener.position, clickListener.params.target, clickListener.params.note_type, clickListener.params.note);
                        }

                        // Schedule screens are told noted_id.
                        if (ScheduleInfoActivity.agendaUpdateListener != null) {
                            ScheduleInfoActivity.agendaUpdateListener.onNoteUpdated(clickListener.position, clickListener.params.noted_id, clickListener.params.note_type, clickListener.params.note);
                        }

                        if (ScheduleDataFragment.changeListener != null) {
                            ScheduleDataFragment.changeListener.onNoteUpdated(clickListener.position, clickListener.params.noted_id, clickListener.params.note_type, clickListener.params.note);
                        }

                    }
                    clickListener.submitButton.setClickable(true);
                    clickListener.dialog.dismiss();
                }
            } else {
                clickListener.submitButton.setClickable(true);
                // The "" + prefix turns the int status and the message into strings, so a null
                // message arrives as "null".
                clickListener.helper.handleErrorResponse(clickListener.activity, clickListener.context, "" + mResponse.getStatus(), "" + mResponse.getMessage());
            }
        } else {
            // A null reply gives no message; only the button is restored.
            clickListener.submitButton.setClickable(true);
        }
    }

    @Override
    public void onError(String error_message) {
        clickListener.loadingLayout.setVisibility(View.GONE);
        clickListener.progressBar.setVisibility(View.GONE);
        // The dialog stays open on a network error so the user can retry.
        clickListener.submitButton.setClickable(true);
    }
}
