/*
 * Applies the choice made in the reminder duration dialog. It maps the checked radio button to a
 * duration string. Only when the user is logged in, the network is available and the agenda id is
 * non-empty does it go further: it redraws the row's bell icon, writes the duration and reminder
 * flag into the adapter's agenda inside a Realm transaction, and sends the request that
 * ReminderResponseCallback answers. The dialog is dismissed in every case.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.torritra.bdaito.R;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;

import io.realm.Realm;

class ReminderDurationClickListener implements View.OnClickListener {
    final AgendaAdapter3 adapter;
    final String agendaId;
    final Context context;
    final RadioButton fifteenMinuteButton;
    final Dialog dialog;
    final RadioButton fiveMinuteButton;
    final int position;
    final ImageView reminderIcon;
    final RadioButton tenMinuteButton;

    ReminderDurationClickListener(AgendaAdapter3 agendaAdapter3, RadioButton fiveMinuteButton, RadioButton tenMinuteButton, RadioButton fifteenMinuteButton, Context context, String agendaId, ImageView imageView, int position, Dialog dialog) {
        this.adapter = agendaAdapter3;
        this.fiveMinuteButton = fiveMinuteButton;
        this.tenMinuteButton = tenMinuteButton;
        this.fifteenMinuteButton = fifteenMinuteButton;
        this.context = context;
        this.agendaId = agendaId;
        this.reminderIcon = imageView;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        boolean selected;
        // "NO" stands for no reminder and remains when no button is checked. The checks run five,
        // ten, fifteen, so the first checked button wins; for example, ten checked gives "10".
        String remindDuration = "NO";
        if (this.fiveMinuteButton.isChecked()) {
            remindDuration = "5";
        } else if (this.tenMinuteButton.isChecked()) {
            remindDuration = "10";
        } else if (this.fifteenMinuteButton.isChecked()) {
            remindDuration = "15";
        }
        if (this.adapter.helper.getBooleanPref(Utility.KEY_IS_LOGGED_IN) && NetworkUtils.isNetworkAvailable(this.context) && this.agendaId != null && !this.agendaId.equals("")) {
            // These fields are set on the adapter's shared bodyParams object. The callback later
            // reads user_type and bookmark back from this same object.
            this.adapter.bodyParams.agenda_id = this.agendaId;
            this.adapter.bodyParams.duration = remindDuration;
            this.adapter.bodyParams.user_type = "AGENDA";
            if (remindDuration.equalsIgnoreCase("NO")) {
                // Clearing the tint restores the plain bell. The active bell below is tinted with
                // the primary colour string kept in preferences.
                this.reminderIcon.setColorFilter((ColorFilter) null);
                this.reminderIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.bell_icon));
                selected = false;
            } else {
                this.reminderIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.bell_active));
                this.reminderIcon.setColorFilter(Color.parseColor(this.adapter.helper.getStringPref(Utility.KEY_PRIMARY_COLOR)));
                selected = true;
            }
            this.reminderIcon.setSelected(selected);
            Realm realm = Realm.getDefaultInstance();
            // Realm throws if beginTransaction is called while a transaction is already open on
            // this thread. Any open transaction is therefore cancelled first, and its uncommitted
            // changes are lost.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            // position is the index captured when the dialog was built, and the write goes to
            // whatever agenda sits at that index now.
            this.adapter.agendas.get(this.position).setDuration(remindDuration);
            if (remindDuration.equalsIgnoreCase("NO")) {
                this.adapter.agendas.get(this.position).setReminder("NO");
            } else {
                this.adapter.agendas.get(this.position).setReminder("YES");
            }
            realm.commitTransaction();
            // The same Realm instance is handed on, so the callback runs its own transaction on
            // it.
            this.adapter.api.setReminder(this.adapter.activity, this.adapter.bodyParams, new ReminderResponseCallback(this, realm, remindDuration));
        }
        this.dialog.dismiss();
    }
}
