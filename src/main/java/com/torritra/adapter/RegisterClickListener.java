/*
 * Handles a tap on a session row's register button. With a network connection and a logged-in
 * user, and only while the button is tagged "Clickable", it sends an "agenda_register" request for
 * the agenda's id, and RegisterResponseCallback updates the row with the result. A logged-out user
 * is sent to the login screen, and with no connection an error toast is shown.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;

class RegisterClickListener implements View.OnClickListener {
    final AgendaAdapter.AgendaViewHolder viewHolder;
    final Agenda agenda;
    final AgendaAdapter adapter;

    RegisterClickListener(AgendaAdapter adapter, AgendaAdapter.AgendaViewHolder viewHolder, Agenda agenda) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.agenda = agenda;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {
            if (adapter.helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                // After a PENDING reply, RegisterResponseCallback changes this tag to
                // "ClickableButCancel", so further taps no longer send a request.
                if (viewHolder.registerButton.getTag().toString().equalsIgnoreCase("Clickable")) {
                    adapter.helper.requestAgenda(adapter.activity, agenda.getId(), "agenda_register", new RegisterResponseCallback(this));
                }

            } else {
                Intent i = new Intent(adapter.context, LoginActivity.class);
                i.putExtra("camefrom", "HeaderTabSingleFragment");
                adapter.activity.startActivity(i);
            }
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(viewGroup, adapter.context.getResources().getString(R.string.internet_err));
        }
    }
}
