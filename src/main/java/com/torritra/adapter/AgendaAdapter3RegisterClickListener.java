/*
 * Handles a tap on a row's register button. It needs a network and a logged-in user, and only a
 * button tagged Clickable sends the registration. AgendaAdapter3RegisterResponseCallback applies
 * the reply to the row.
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
 * Click handler for a row's register button: checks connectivity and login, then sends the
 * register request.
 */
class AgendaAdapter3RegisterClickListener implements View.OnClickListener {

    final AgendaAdapter3 adapter;
    final AgendaAdapter3.AgendaViewHolder viewHolder;
    final Agenda agenda;

    AgendaAdapter3RegisterClickListener(AgendaAdapter3 agendaAdapter,AgendaAdapter3.AgendaViewHolder holder, Agenda agenda) {
        this.adapter = agendaAdapter;
        this.viewHolder = holder;
        this.agenda = agenda;
    }

    @Override
    public void onClick(View v) {
        // With no network a toast is shown and nothing is sent.
        if (ConnectivityHelper.isNetworkAvailable(adapter.context)) {
            if (adapter.helper.getBooleanPref(Utility.IS_LOGIN)) {
                // The request is sent only while the button carries the "Clickable" tag; any other
                // tag makes the tap do nothing.
                if (viewHolder.registerButton.getTag().toString().equalsIgnoreCase("Clickable")) {
                    // The request carries the agenda id and the action name agenda_register; the
                    // callback keeps this listener to reach the holder and the agenda.
                    adapter.helper.requestAgenda(adapter.activity, agenda.getId(), "agenda_register", new AgendaAdapter3RegisterResponseCallback(this));
                }
            } else {
                // A user who is not logged in is sent to the login screen instead of registering.
                Intent intent = new Intent(adapter.context, LoginActivity.class);
                // The login screen is started from the activity, so no new-task flag is set.
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                adapter.activity.startActivity(intent);
            }
        } else {
            // The toast anchor is the first child of the activity's content frame.
            ViewGroup rootView = (ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(rootView, adapter.context.getResources().getString(R.string.internet_err));
        }
    }


}
