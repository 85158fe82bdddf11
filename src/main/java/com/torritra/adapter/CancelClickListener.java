/*
 * Handles a tap on a session row's cancel button. With a network connection and a logged-in user,
 * and only while the row's disabled register button is tagged "ClickableButCancel", it opens a
 * yes/no dialog whose CancelConfirmCallback leads back to the adapter's cancel logic. A logged-out
 * user is sent to the login screen instead, and with no connection an error toast is shown.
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

class CancelClickListener implements View.OnClickListener {
    final AgendaAdapter.AgendaViewHolder viewHolder;
    final Agenda agenda;
    final AgendaAdapter adapter;

    CancelClickListener(AgendaAdapter adapter, AgendaAdapter.AgendaViewHolder viewHolder, Agenda agenda) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.agenda = agenda;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {
            if (adapter.helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                // The tag is set to "ClickableButCancel" by RegisterResponseCallback after a
                // PENDING registration, so other taps on this button do nothing; a button with no
                // tag would throw here because toString is called on it.
                if (viewHolder.disabledRegisterButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
                    adapter.helper.showConfirmDialog(adapter.activity, adapter.context, adapter.activity.getResources().getString(R.string.session_cancel_title), adapter.activity.getResources().getString(R.string.session_cancel_message), adapter.activity.getResources().getString(R.string.yes), adapter.activity.getResources().getString(R.string.no), new CancelConfirmCallback(this));
                }
            } else {
                Intent i = new Intent(adapter.context, LoginActivity.class);
                i.putExtra("camefrom", "HeaderTabSingleFragment");
                adapter.activity.startActivity(i);
            }
        } else {
            // The first child of the activity's content view is used as the view the toast is
            // shown against.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(viewGroup, adapter.context.getResources().getString(R.string.internet_err));
        }
    }
}
