/*
 * Confirms the start date by reading day, month and year from the activity's shared datePicker. It
 * writes them as day/month/year to startDateView and closeDateText and sets isStartValid. Once the
 * start time is also confirmed, it sets isImmediate too, then recomputes the button state and
 * closes the dialog.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class StartDateOkListener implements View.OnClickListener {
    final Dialog dialog;
    final StartDateClickListener listener;

    StartDateOkListener(StartDateClickListener startDateClickListener, Dialog dialog) {
        this.listener = startDateClickListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // getMonth is zero-based, and adding 1, formatting with "00" and parsing back leave a
        // plain number. Month index 2 yields 3, so the text shows "3", not "03".
        int parseInt = Integer.parseInt(new DecimalFormat("00").format((long) (this.listener.activity.datePicker.getMonth() + 1)));
        this.listener.activity.startDateView.setText("" + this.listener.activity.datePicker.getDayOfMonth() + "/" + parseInt + "/" + this.listener.activity.datePicker.getYear());
        this.listener.activity.closeDateText = "" + this.listener.activity.datePicker.getDayOfMonth() + "/" + parseInt + "/" + this.listener.activity.datePicker.getYear();
        this.listener.activity.isStartValid = true;
        // StartTimeOkListener sets isCloseValid, so isImmediate turns true only after both the
        // start date and the start time are confirmed, in either order.
        if (this.listener.activity.isCloseValid) {
            this.listener.activity.isImmediate = true;
        }
        if (this.listener.activity.hasText && this.listener.activity.pollOptions.size() >= 2 && this.listener.activity.isStartValid && this.listener.activity.isCloseValid && this.listener.activity.isImmediate && this.listener.activity.isCloseDateValid && this.listener.activity.isCloseTimeValid) {
            this.listener.button.setEnabled(true);
            this.listener.button.setTextColor(this.listener.activity.getResources().getColor(R.color.white));
        } else {
            this.listener.button.setEnabled(false);
            this.listener.button.setTextColor(this.listener.activity.getResources().getColor(R.color.white_translucent));
        }
        // Dismissed after the fields and the button state are updated.
        this.dialog.dismiss();
    }
}
