/*
 * Runs when the take-note item is chosen in an agenda row's popup menu. All state comes through
 * the menu listener: its position selects the agenda, and its adapter supplies the context,
 * activity, helper and agendas list. The outcome depends on two checks in order, connectivity
 * first and then the stored login flag. Only an online, logged-in user with an agenda that has an
 * id reaches the note dialog.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;

/**
 * Handles the take-note entry: it dismisses the menu first, then requires a network connection and
 * a login before adding a note.
 */
class AgendaAdapter3TakeNoteClickListener implements View.OnClickListener {
    /**
     * Source of the row position and of the adapter whose context, activity, helper and agendas
     * are read on each click.
     */
    final AgendaAdapter3MenuClickListener menuListener;
    final PopupWindow popupWindow;

    AgendaAdapter3TakeNoteClickListener(AgendaAdapter3MenuClickListener agendaMenuClickListener, PopupWindow popupWindow) {
        this.menuListener = agendaMenuClickListener;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before any check, so the popup also closes on the offline and logged-out
        // paths.
        this.popupWindow.dismiss();
        if (NetworkUtils.isNetworkAvailable(this.menuListener.adapter.context)) {
            if (!this.menuListener.adapter.helper.getBooleanPref(Utility.KEY_IS_LOGGED_IN)) {
                Intent intent = new Intent(this.menuListener.adapter.context, LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the start comes from an adapter context
                // that may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                this.menuListener.adapter.context.startActivity(intent);
            } else if (this.menuListener.adapter.agendas.get(this.menuListener.position).getId() != null && !this.menuListener.adapter.agendas.get(this.menuListener.position).getId().equalsIgnoreCase("")) {
                BodyParameterClass bodyParams = new BodyParameterClass(this.menuListener.adapter.helper);
                // The id is already known to be non-null and non-empty. An agenda without an id
                // falls through both branches and nothing further happens.
                bodyParams.noted_id = "" + this.menuListener.adapter.agendas.get(this.menuListener.position).getId();
                bodyParams.note_type = "AGENDA";
                // The note is tied to the agenda id and the type "AGENDA", and the dialog gets the
                // row position and an empty final string.
                this.menuListener.adapter.helper.showTakeANoteDialog(this.menuListener.adapter.activity, this.menuListener.adapter.context.getApplicationContext(), bodyParams, this.menuListener.position, "");
            }
        } else {
            // The snackbar is anchored to the first child of the content view.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.menuListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            // Offline taps only show the internet error text; nothing is sent.
            this.menuListener.adapter.helper.showToast(viewGroup, this.menuListener.adapter.context.getResources().getString(R.string.internet_err));
        }
    }
}
