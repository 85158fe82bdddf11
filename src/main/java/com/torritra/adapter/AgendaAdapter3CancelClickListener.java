/*
 * Handles a tap on a row's cancel-style button. With a network and a logged-in user, it opens a
 * yes/no confirmation dialog whose yes answer is handled by AgendaAdapter3CancelConfirmCallback.
 * Without login it opens the login screen, and offline it shows a toast.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;

/**
 * Click handler for the disabled/cancel button: after connectivity and login checks it asks the
 * user to confirm cancelling the registration.
 */
class AgendaAdapter3CancelClickListener implements View.OnClickListener {

    final AgendaAdapter3 adapter;
    /**
     * Row state captured at bind time and read again by the confirm callback when the user
     * answers.
     */
    final AgendaAdapter3.AgendaViewHolder viewHolder;
    final Agenda agenda;

    AgendaAdapter3CancelClickListener(AgendaAdapter3 agendaAdapter, AgendaAdapter3.AgendaViewHolder holder, Agenda agenda) {
        this.adapter = agendaAdapter;
        this.viewHolder = holder;
        this.agenda = agenda;
    }

    @Override
    public void onClick(View v) {
        if (ConnectivityHelper.isNetworkAvailable(adapter.context)) {
            // Login is read from the IS_LOGIN preference, the same key the register button checks.
            if (adapter.helper.getBooleanPref(Utility.IS_LOGIN)) {
                // The dialog appears only while the tag is "ClickableButCancel", which is the tag
                // set once a registration is pending.
                if (viewHolder.registerDisableButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
                    // The title, the message and both button labels come from the activity's
                    // string resources.
                    adapter.helper.showConfirmDialog(adapter.activity, adapter.context, adapter.activity.getResources().getString(R.string.session_cancel_title), adapter.activity.getResources().getString(R.string.session_cancel_message), adapter.activity.getResources().getString(R.string.yes), adapter.activity.getResources().getString(R.string.no), new AgendaAdapter3CancelConfirmCallback(this));
                }
            } else {
                // A user who is not logged in is sent to login instead of the dialog.
                Intent intent = new Intent(adapter.context, LoginActivity.class);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                // The login screen is started from the activity itself, so no new-task flag is
                // set.
                adapter.activity.startActivity(intent);
            }
        } else {
            // Uses the same root-view lookup as the register path, so it needs a child in the
            // content frame.
            ViewGroup rootView = (ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(rootView, adapter.context.getResources().getString(R.string.internet_err));
        }
    }


}
