/*
 * Confirms the close time picked in the dialog that CloseTimeClickListener opened. It reads hour
 * and minute from the activity's shared timePicker and writes them as HH:mm to closeTimeView and
 * confirmedCloseTime. It then recomputes whether the button may be enabled and closes the dialog.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

/**
 * OK handler for the close-time dialog; it stores the time and sets isCloseTimeValid, the last of
 * the button's seven conditions.
 */
class CloseTimeOkListener implements View.OnClickListener {
    final Dialog dialog;
    final CloseTimeClickListener listener;

    CloseTimeOkListener(CloseTimeClickListener closeTimeClickListener, Dialog dialog) {
        this.listener = closeTimeClickListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // getHour and getMinute exist from API 23 on. Older releases use getCurrentHour and
        // getCurrentMinute, which return the same values as Integer objects.
        if (Build.VERSION.SDK_INT >= 23) {
            // Both parts are padded to two digits, so hour 7 and minute 5 give "07:05". The hour
            // is on the 0 to 23 scale whatever the picker displays.
            this.listener.activity.closeTimeView.setText("" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getHour()) + ":" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getMinute()));
            // The close time is stored in confirmedCloseTime.
            this.listener.activity.confirmedCloseTime = "" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getHour()) + ":" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getMinute());
        } else {
            this.listener.activity.closeTimeView.setText("" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getCurrentMinute()));
            this.listener.activity.confirmedCloseTime = "" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format((long) this.listener.activity.timePicker.getCurrentMinute());
        }
        // This is the only place shown that sets isCloseTimeValid, so the button stays disabled
        // until a close time has been confirmed.
        this.listener.activity.isCloseTimeValid = true;
        // The same seven-part check as the other OK handlers: text, at least two poll options and
        // five true flags enable the button in white. Anything less disables it and makes it
        // translucent.
        if (this.listener.activity.hasText && this.listener.activity.pollOptions.size() >= 2 && this.listener.activity.isStartValid && this.listener.activity.isCloseValid && this.listener.activity.isImmediate && this.listener.activity.isCloseDateValid && this.listener.activity.isCloseTimeValid) {
            this.listener.button.setEnabled(true);
            this.listener.button.setTextColor(this.listener.activity.getResources().getColor(R.color.white));
        } else {
            this.listener.button.setEnabled(false);
            this.listener.button.setTextColor(this.listener.activity.getResources().getColor(R.color.white_translucent));
        }
        // Dismissed only after the activity fields and the button are updated.
        this.dialog.dismiss();
    }
}
