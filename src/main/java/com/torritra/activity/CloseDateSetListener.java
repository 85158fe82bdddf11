/*
 * Receives the date picked in the close-date dialog and writes it as day/month/year to the
 * activity's close-date view and to startDateText. It then marks the close date as chosen and
 * works out again whether the activity's button may be enabled. It reaches the activity and the
 * button through the CloseDateClickListener that created it.
 */
package com.torritra.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class CloseDateSetListener implements DatePickerDialog.OnDateSetListener {
    final CloseDateClickListener listener;

    CloseDateSetListener(CloseDateClickListener closeDateClickListener) {
        this.listener = closeDateClickListener;
    }

    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month arrives zero-based, so adding 1 gives 1 to 12. Formatting with "00" and
        // parsing back gives the same number: index 2 becomes "03" and then 3.
        int monthNumber = Integer.parseInt(new DecimalFormat("00").format((long) (month + 1)));
        // Months below 10 get their leading zero added by hand, so day 5 with month index 2 is
        // written "5/03/" followed by the year. The day is never padded.
        if (monthNumber < 10) {
            this.listener.activity.closeDateView.setText("" + dayOfMonth + "/0" + monthNumber + "/" + year);
            this.listener.activity.startDateText = "" + dayOfMonth + "/0" + monthNumber + "/" + year;
        } else {
            this.listener.activity.closeDateView.setText("" + dayOfMonth + "/" + monthNumber + "/" + year);
            this.listener.activity.startDateText = "" + dayOfMonth + "/" + monthNumber + "/" + year;
        }
        // Choosing a close date sets isCloseDateValid, one of the seven conditions for enabling the
        // button.
        this.listener.activity.isCloseDateValid = true;
        // The button is enabled only with text, at least two poll options and all five date and
        // time flags true. Otherwise it is disabled and drawn in translucent white.
        if (this.listener.activity.hasText && this.listener.activity.pollOptions.size() >= 2 && this.listener.activity.isStartValid && this.listener.activity.isCloseValid && this.listener.activity.isImmediate && this.listener.activity.isCloseDateValid && this.listener.activity.isCloseTimeValid) {
            this.listener.button.setEnabled(true);
            this.listener.button.setTextColor(this.listener.activity.getResources().getColor(R.color.white));
            return;
        }
        this.listener.button.setEnabled(false);
        this.listener.button.setTextColor(this.listener.activity.getResources().getColor(R.color.white_translucent));
    }
}
