/*
 * Confirms the start time by reading hour and minute from the activity's shared timePicker and
 * showing them as zero-padded HH:mm in startTimeView. It sets isCloseValid, and also isImmediate
 * if the start date was already confirmed. It then works out again whether the button may be
 * enabled and dismisses the dialog.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class StartTimeOkListener implements View.OnClickListener {
    final Dialog dialog;
    final StartTimeClickListener listener;

    StartTimeOkListener(StartTimeClickListener startTimeClickListener, Dialog dialog) {
        this.listener = startTimeClickListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // API 23 and later use getHour and getMinute. Earlier releases use the getCurrentHour and
        // getCurrentMinute forms, which give the same values.
        if (Build.VERSION.SDK_INT >= 23) {
            // Padding makes hour 14 and minute 0 read "14:00", and hour 9 and minute 30 read
            // "09:30".
            this.listener.activity.startTimeView.setText("" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getHour()) + ":" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getMinute()));
            // The result is shown in startTimeView but stored in closeTimeText, not a start-time
            // field.
            this.listener.activity.closeTimeText = "" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getHour()) + ":" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getMinute());
        } else {
            this.listener.activity.startTimeView.setText("" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getCurrentMinute()));
            this.listener.activity.closeTimeText = "" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getCurrentMinute());
        }
        // StartDateOkListener tests this flag before setting isImmediate, so here it records that
        // the start time has been confirmed.
        this.listener.activity.isCloseValid = true;
        if (this.listener.activity.isStartValid) {
            this.listener.activity.isImmediate = true;
        }
        // All seven parts must hold to enable the button: text, at least two poll options and the
        // five flags. Otherwise the button is disabled and drawn translucent.
        if (this.listener.activity.hasText && this.listener.activity.pollOptions.size() >= 2 && this.listener.activity.isStartValid && this.listener.activity.isCloseValid && this.listener.activity.isImmediate && this.listener.activity.isCloseDateValid && this.listener.activity.isCloseTimeValid) {
            this.listener.button.setEnabled(true);
            this.listener.button.setTextColor(this.listener.activity.getResources().getColor(R.color.white));
        } else {
            this.listener.button.setEnabled(false);
            this.listener.button.setTextColor(this.listener.activity.getResources().getColor(R.color.white_translucent));
        }
        // Closed last, after the text, the flags and the button are all updated.
        this.dialog.dismiss();
    }
}
