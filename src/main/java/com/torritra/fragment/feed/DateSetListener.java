/*
 * Receives the date chosen in the platform picker opened by DatePickerDialogListener. It stores
 * that date as the end date in closeDateView and endDate. It then sets optionsValid and recomputes
 * whether the button is enabled.
 */
package com.torritra.fragment.feed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Despite its name, this field holds the DatePickerDialogListener that created this callback,
     * and that listener supplies the fragment and the button.
     */
    final DatePickerDialogListener dateSetListener;

    DateSetListener(DatePickerDialogListener dateSetListener){
        this.dateSetListener = dateSetListener;
    }

    //Stores the chosen date as the end date
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month arrives zero-based; after adding one, formatting and parsing back, it is an
        // int from 1 to 12. Months below 10 get a "0" inserted by hand, but the day is not padded.
        // For example, month 0 with day 9 becomes "9/01/" followed by the year, and month 11
        // becomes "9/12/".
        month = Integer.parseInt(new DecimalFormat("00").format(month + 1));
        if (month < 10){
            dateSetListener.fragment.closeDateView.setText(day + "/0" + month + "/" + year);
            dateSetListener.fragment.endDate = day + "/0" + month + "/" + year;
        }
        else{
            dateSetListener.fragment.closeDateView.setText(day + "/" + month + "/" + year);
            dateSetListener.fragment.endDate = day + "/" + month + "/" + year;
        }

        // Confirming an end date is what sets optionsValid, one of the flags the button check
        // below requires.
        dateSetListener.fragment.optionsValid = true;
        // The button is only enabled once every poll field has been filled in
        if (dateSetListener.fragment.hasPollQuestion && dateSetListener.fragment.pollOptionsMap.size() >= 2 && dateSetListener.fragment.multipleValid && dateSetListener.fragment.otherValid && dateSetListener.fragment.immediateValid && dateSetListener.fragment.optionsValid && dateSetListener.fragment.timeValid) {
            dateSetListener.button.setEnabled(true);
            dateSetListener.button.setTextColor(dateSetListener.fragment.context.getResources().getColor(R.color.white));
        } else {
            dateSetListener.button.setEnabled(false);
            dateSetListener.button.setTextColor(dateSetListener.fragment.context.getResources().getColor(R.color.white_translucent));
        }
    }

}
