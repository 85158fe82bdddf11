/*
 * Handles OK on the custom date dialog. It reads the day, month and year from fragment.datePicker
 * and writes them as the start date, both to startDateView and to startDate. It then sets the
 * validity flags and recomputes whether the button is enabled. Only after these steps does it
 * dismiss the dialog.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class DatePickerOkListener implements View.OnClickListener {

    final DatePickerListener datePickerListener;
    final Dialog dialog;

    DatePickerOkListener(DatePickerListener datePickerListener, Dialog dialog){
        this.datePickerListener = datePickerListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // getMonth() is zero-based, so one is added. Formatting with "00" and parsing back to an
        // int drops the leading zero again. For example, day 5 of March gives getMonth() 2, then
        // 3, then "03", then 3, and the text begins "5/3/".
        int month = Integer.parseInt(new DecimalFormat("00").format(datePickerListener.fragment.datePicker.getMonth() + 1));

        datePickerListener.fragment.startDateView.setText(datePickerListener.fragment.datePicker.getDayOfMonth() + "/" + month + "/" +
                datePickerListener.fragment.datePicker.getYear());

        datePickerListener.fragment.startDate = datePickerListener.fragment.datePicker.getDayOfMonth() + "/" + month + "/" +
                datePickerListener.fragment.datePicker.getYear();

        // multipleValid marks the start date as confirmed.
        datePickerListener.fragment.multipleValid = true;

        // immediateValid becomes true only when both the start date and the start time
        // (otherValid) are confirmed. SecondTimePickerOkListener applies the mirror check, so the
        // order in which the user confirms them does not matter.
        if(datePickerListener.fragment.otherValid) {
            datePickerListener.fragment.immediateValid = true;
        }

        // The button is only enabled once every poll field has been filled in
        if (datePickerListener.fragment.hasPollQuestion && datePickerListener.fragment.pollOptionsMap.size() >= 2 && datePickerListener.fragment.multipleValid && datePickerListener.fragment.otherValid && datePickerListener.fragment.immediateValid && datePickerListener.fragment.optionsValid && datePickerListener.fragment.timeValid) {
            datePickerListener.button.setEnabled(true);
            datePickerListener.button.setTextColor(datePickerListener.fragment.context.getResources().getColor(R.color.white));
        } else {
            // The button is disabled and dimmed whenever any condition is unmet, for example when
            // fewer than two poll options exist.
            datePickerListener.button.setEnabled(false);
            datePickerListener.button.setTextColor(datePickerListener.fragment.context.getResources().getColor(R.color.white_translucent));
        }

        // The dialog is dismissed only after the fragment fields are updated, and only on OK.
        dialog.dismiss();
    }
}
