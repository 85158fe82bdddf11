/*
 * Handles the server's reply to the empty-text add_note request sent by DeleteNoteConfirmListener,
 * reaching the note dialog's views and parameters through confirmListener.clickListener. Loading
 * views are hidden first on both success and error. With status 200 and a non-empty message it
 * shows the message, tells each screen listener that is currently set that the note now has empty
 * text and closes the note dialog. Other statuses go to handleErrorResponse, and a null reply
 * changes nothing else.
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

class DeleteNoteResponseCallback implements ApiCallback {
    final DeleteNoteConfirmListener confirmListener;

    DeleteNoteResponseCallback(DeleteNoteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
    @Override
    public void onSuccess(MainResponse mResponse) {
        confirmListener.clickListener.loadingLayout.setVisibility(View.GONE);
        confirmListener.clickListener.progressBar.setVisibility(View.GONE);
        if (mResponse != null) {
            if (mResponse.getStatus() == 200) {

                if (mResponse.getMessage() != null && !mResponse.getMessage().isEmpty()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) confirmListener.clickListener.activity.findViewById(android.R.id.content)).getChildAt(0);
                    confirmListener.clickListener.helper.showToast(viewGroup, mResponse.getMessage());
                    // The notes screen gets the attendee target for ATTENDEE notes and noted_id
                    // for every other type.
                    if (NotesFragment.noteChangeListener != null) {
                        if (confirmListener.clickListener.params.note_type.equalsIgnoreCase("ATTENDEE")) {
                            NotesFragment.noteChangeListener.onNoteUpdated(confirmListener.clickListener.position, confirmListener.clickListener.params.target, confirmListener.clickListener.params.note_type, confirmListener.clickListener.params.note);
                        } else {
                            NotesFragment.noteChangeListener.onNoteUpdated(confirmListener.clickListener.position, confirmListener.clickListener.params.noted_id, confirmListener.clickListener.params.note_type, confirmListener.clickListener.params.note);
                        }
                    }

                    // The remaining screens, the schedule ones included, are all given
                    // params.target as the id.
                    if (AttendeeProfileActivity.activeInstance != null) {
                        AttendeeProfileActivity.activeInstance.onNoteUpdated(confirmListener.clickListener.position, confirmListener.clickListener.params.target, confirmListener.clickListener.params.note_type, confirmListener.clickListener.params.note);
                    }

                    if (AttendeeListFragment.screenListener != null) {
                        AttendeeListFragment.screenListener.onNoteUpdated(confirmListener.clickListener.position, confirmListener.clickListener.params.target, confirmListener.clickListener.params.note_type, confirmListener.clickListener.params.note);
                    }

                    if (ScheduleInfoActivity.agendaUpdateListener != null) {
                        ScheduleInfoActivity.agendaUpdateListener.onNoteUpdated(confirmListener.clickListener.position, confirmListener.clickListener.params.target, confirmListener.clickListener.params.note_type, confirmListener.clickListener.params.note);
                    }

                    if (ScheduleDataFragment.changeListener != null) {
                        ScheduleDataFragment.changeListener.onNoteUpdated(confirmListener.clickListener.position, confirmListener.clickListener.params.target, confirmListener.clickListener.params.note_type, confirmListener.clickListener.params.note);
                    }

                    // The note dialog is closed only here; with status 200 but an empty message it
                    // stays open.
                    confirmListener.clickListener.dialog.dismiss();
                }
            } else {
                // Status and message are turned into strings, so a null message arrives as "null".
                confirmListener.clickListener.helper.handleErrorResponse(confirmListener.clickListener.activity, confirmListener.clickListener.context,
                        "" + mResponse.getStatus(), "" + mResponse.getMessage());
            }
        }
    }

    /**
     * Only the loading views are hidden; the note dialog stays open and its text stays cleared.
     */
    @Override
    public void onError(String error_message) {
        confirmListener.clickListener.loadingLayout.setVisibility(View.GONE);
        confirmListener.clickListener.progressBar.setVisibility(View.GONE);

    }

}
