/*
 * Applies the option chosen in the reminder dialog. It maps the checked radio button to a duration
 * and, for a logged-in user who is online and has a non-empty agenda id, updates the icon. It then
 * writes the duration and reminder flag into the adapter's agenda inside a Realm transaction and
 * sends the request with a ReminderCallback. The dialog is closed in every case, with no message
 * when login, network or id are missing.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;

import io.realm.Realm;

class ReminderOptionClickListener implements View.OnClickListener {
    final AgendaAdapter adapter;
    final RadioButton fiveMinRadio;
    final RadioButton tenMinRadio;
    final RadioButton fifteenMinRadio;
    final Context context;
    /**
     * agendaId is what is sent to the server; position indexes adapter.agendas here and in
     * ReminderCallback, and both must refer to the same agenda.
     */
    final String agendaId;
    final ImageView reminderIcon;
    final int position;
    final Dialog dialog;

    ReminderOptionClickListener(AgendaAdapter adapter,
                                RadioButton fiveMinRadio,
                                RadioButton tenMinRadio,
                                RadioButton fifteenMinRadio,
                                Context context,
                                String agendaId,
                                ImageView reminderIcon,
                                int position,
                                Dialog dialog) {
        this.adapter = adapter;
        this.fiveMinRadio = fiveMinRadio;
        this.tenMinRadio = tenMinRadio;
        this.fifteenMinRadio = fifteenMinRadio;
        this.context = context;
        this.agendaId = agendaId;
        this.reminderIcon = reminderIcon;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String duration;
        // The first checked button wins, in 5, 10, 15 order; with none checked the duration is
        // "NO", which turns the reminder off. For example, 10 checked gives "10" and sets the
        // reminder to "YES".
        if (fiveMinRadio.isChecked()) {
            duration = "5";
        } else if (tenMinRadio.isChecked()) {
            duration = "10";
        } else if (fifteenMinRadio.isChecked()) {
            duration = "15";
        } else {
            duration = "NO";
        }
        boolean connection;
        // Logged-out or offline taps only fall through to the dismiss below, with no login screen
        // or toast.
        if (adapter.helper.getBooleanPref(Utility.KEY_IS_LOGIN)) {
            connection = NetworkUtils.isNetworkAvailable(context);
            if (connection) {

                if (agendaId != null && !agendaId.equals("")) {
                    adapter.bodyParams.agenda_id = agendaId;
                    // These fields go on the adapter's shared bodyParams, which ReminderCallback
                    // later reads user_type and bookmark from.
                    adapter.bodyParams.duration = duration;
                    adapter.bodyParams.user_type = "AGENDA";

                    // The icon is updated before the request, so it shows the chosen state at
                    // once; ReminderCallback.onError redraws it from the agenda if the request
                    // fails.
                    if (duration.equalsIgnoreCase("NO")) {
                        reminderIcon.setColorFilter(null);
                        reminderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bell_icon));
                        reminderIcon.setSelected(false);
                    } else {
                        reminderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bell_active));
                        reminderIcon.setColorFilter(Color.parseColor(adapter.helper.getStringPref(Utility.KEY_THEME_COLOR)));
                        reminderIcon.setSelected(true);
                    }
                    // The agenda writes run inside a transaction on the default Realm, and that
                    // same instance is handed to ReminderCallback for its own transaction.
                    Realm realm = Realm.getDefaultInstance();
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.beginTransaction();
                    adapter.agendas.get(position).setDuration(duration);
                    // Any real duration sets the reminder to "YES"; only "NO" clears it.
                    if (duration.equalsIgnoreCase("NO")) {
                        adapter.agendas.get(position).setReminder("NO");
                    } else {
                        adapter.agendas.get(position).setReminder("YES");
                    }
                    realm.commitTransaction();
                    adapter.apiService.setReminder(adapter.activity, adapter.bodyParams, new ReminderCallback(this, realm, duration));

                }
            }
        }
        // The dialog closes whether or not a request was sent.
        dialog.dismiss();
    }
}
