/*
 * Handles OK on the end-time dialog. It formats the picker's hour and minute as two-digit "HH:mm"
 * text and writes it to closeTimeView and endTime. It then sets timeValid, recomputes whether the
 * button is enabled, and dismisses the dialog.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class FirstTimePickerOkListener implements View.OnClickListener {

    final FirstTimePickerListener firstTimePickerListener;
    final Dialog dialog;

    FirstTimePickerOkListener(FirstTimePickerListener firstTimePickerListener, Dialog dialog){
        this.firstTimePickerListener = firstTimePickerListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // TimePicker.getHour and getMinute exist only from API 23 (M). Older versions use
        // getCurrentHour and getCurrentMinute, and both branches build the same string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // DecimalFormat("00") pads each part to two digits, so hour 7 and minute 5 give
            // "07:05". The hour comes from getHour in the range 0 to 23.
            firstTimePickerListener.fragment.closeTimeView.setText(new DecimalFormat("00").format(firstTimePickerListener.fragment.timePicker.getHour()) + ":" +
                    new DecimalFormat("00").format(firstTimePickerListener.fragment.timePicker.getMinute()));
            firstTimePickerListener.fragment.endTime = new DecimalFormat("00").format(firstTimePickerListener.fragment.timePicker.getHour())+":"+
                    new DecimalFormat("00").format(firstTimePickerListener.fragment.timePicker.getMinute());
        }
        else{
            firstTimePickerListener.fragment.closeTimeView.setText(new DecimalFormat("00").format(firstTimePickerListener.fragment.timePicker.getCurrentHour()) + ":" +
                    new DecimalFormat("00").format(firstTimePickerListener.fragment.timePicker.getCurrentMinute()));
            firstTimePickerListener.fragment.endTime = new DecimalFormat("00").format(firstTimePickerListener.fragment.timePicker.getCurrentHour())+":"+
                    new DecimalFormat("00").format(firstTimePickerListener.fragment.timePicker.getCurrentMinute());
        }

        // Confirming an end time is what sets timeValid.
        firstTimePickerListener.fragment.timeValid = true;

        // The button is only enabled once every poll field has been filled in
        if (firstTimePickerListener.fragment.hasPollQuestion && firstTimePickerListener.fragment.pollOptionsMap.size() >= 2 && firstTimePickerListener.fragment.multipleValid && firstTimePickerListener.fragment.otherValid && firstTimePickerListener.fragment.immediateValid && firstTimePickerListener.fragment.optionsValid && firstTimePickerListener.fragment.timeValid) {
            // Every confirm listener repeats this same check on the fragment's shared flags, so
            // the button reflects all fields confirmed so far.
            firstTimePickerListener.button.setEnabled(true);
            firstTimePickerListener.button.setTextColor(firstTimePickerListener.fragment.context.getResources().getColor(R.color.white));
        } else {
            firstTimePickerListener.button.setEnabled(false);
            firstTimePickerListener.button.setTextColor(firstTimePickerListener.fragment.context.getResources().getColor(R.color.white_translucent));
        }

        // The dialog is dismissed after the values are stored; Cancel never reaches this handler.
        dialog.dismiss();
    }
}
