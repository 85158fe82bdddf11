/*
 * Handles OK on the start-time dialog. It formats the picker's hour and minute as two-digit
 * "HH:mm" text and writes it to startTimeView and startTime. It then sets otherValid and, when the
 * start date is already confirmed, immediateValid too. Finally it recomputes whether the button is
 * enabled and dismisses the dialog.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class SecondTimePickerOkListener implements View.OnClickListener {

    final SecondTimePickerListener secondTimePickerListener;
    final Dialog dialog;

    SecondTimePickerOkListener(SecondTimePickerListener secondTimePickerListener, Dialog dialog){
        this.secondTimePickerListener = secondTimePickerListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // getHour and getMinute need API 23 (M). Older versions use getCurrentHour and
        // getCurrentMinute, and both branches produce the same text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // DecimalFormat("00") pads each part to two digits, so hour 14 and minute 3 give
            // "14:03".
            secondTimePickerListener.fragment.startTimeView.setText(new DecimalFormat("00").format(secondTimePickerListener.fragment.timePicker.getHour()) + ":" +
                    new DecimalFormat("00").format(secondTimePickerListener.fragment.timePicker.getMinute()));
            secondTimePickerListener.fragment.startTime = new DecimalFormat("00").format(secondTimePickerListener.fragment.timePicker.getHour()) + ":" +
                    new DecimalFormat("00").format(secondTimePickerListener.fragment.timePicker.getMinute());
        }
        else{
            secondTimePickerListener.fragment.startTimeView.setText(new DecimalFormat("00").format(secondTimePickerListener.fragment.timePicker.getCurrentHour()) + ":" +
                    new DecimalFormat("00").format(secondTimePickerListener.fragment.timePicker.getCurrentMinute()));
            secondTimePickerListener.fragment.startTime = new DecimalFormat("00").format(secondTimePickerListener.fragment.timePicker.getCurrentHour()) + ":" +
                    new DecimalFormat("00").format(secondTimePickerListener.fragment.timePicker.getCurrentMinute());
        }

        // otherValid marks the start time as confirmed.
        secondTimePickerListener.fragment.otherValid = true;

        // This mirrors DatePickerOkListener. Suppose the time is confirmed first: otherValid
        // becomes true but immediateValid stays false. When the date is confirmed later, that
        // listener sees otherValid and sets immediateValid. Either order therefore ends with
        // immediateValid true.
        if(secondTimePickerListener.fragment.multipleValid){
            secondTimePickerListener.fragment.immediateValid = true;
        }

        // The button is only enabled once every poll field has been filled in
        if (secondTimePickerListener.fragment.hasPollQuestion && secondTimePickerListener.fragment.pollOptionsMap.size() >= 2 && secondTimePickerListener.fragment.multipleValid && secondTimePickerListener.fragment.otherValid && secondTimePickerListener.fragment.immediateValid && secondTimePickerListener.fragment.optionsValid && secondTimePickerListener.fragment.timeValid) {
            secondTimePickerListener.button.setEnabled(true);
            secondTimePickerListener.button.setTextColor(secondTimePickerListener.fragment.context.getResources().getColor(R.color.white));
        } else {
            secondTimePickerListener.button.setEnabled(false);
            secondTimePickerListener.button.setTextColor(secondTimePickerListener.fragment.context.getResources().getColor(R.color.white_translucent));
        }

        // The dialog is dismissed only after the start time and flags are stored.
        dialog.dismiss();
    }
}
