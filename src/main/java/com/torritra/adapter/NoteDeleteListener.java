/*
 * Handles the Delete item of a note's popup menu. It keeps what the delete flow needs: the
 * adapter, the popup, the note type, the target id, the note id and the list position. It hands
 * itself to DeleteConfirmListener, whose response callback later reads these fields. On click it
 * closes the popup and builds the request body. With a network it asks for confirmation; offline
 * it shows an error toast instead.
 */
package com.torritra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torritra.bdaito.R;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;

class NoteDeleteListener implements View.OnClickListener {
    final NoteListAdapter adapter;
    final PopupWindow popupWindow;
    final String noteType;
    final String targetId;
    final String noteId;
    final int position;

    NoteDeleteListener(NoteListAdapter adapter, PopupWindow popupWindow, String noteType, String targetId, String noteId, int position) {
        this.adapter = adapter;
        this.popupWindow = popupWindow;
        this.noteType = noteType;
        this.targetId = targetId;
        this.noteId = noteId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        BodyParameterClass bodyParam = new BodyParameterClass(adapter.helper);
        bodyParam.note_type = noteType;
        // Attendee notes send the id as target and every other type sends it as noted_id. The
        // comparison ignores case, and noteType must be non-null.
        if (noteType.equalsIgnoreCase("ATTENDEE")) {
            bodyParam.target = targetId;
        } else {
            bodyParam.noted_id = targetId;
        }
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {

            // The dialog's positive button triggers the request, so nothing is sent until the user
            // confirms.
            adapter.helper.showConfirmDialog(
                    adapter.activity,
                    adapter.context,
                    adapter.context.getResources().getString(R.string.delete_note_title),
                    adapter.context.getResources().getString(R.string.delete_note_msg),
                    adapter.context.getResources().getString(R.string.delete),
                    adapter.context.getResources().getString(R.string.cancel),
                    new DeleteConfirmListener(this, bodyParam));

        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(viewGroup, adapter.context.getResources().getString(R.string.internet_err));
        }
    }
}
