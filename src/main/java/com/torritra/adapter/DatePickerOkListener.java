/*
 * Handles the OK button of the custom date dialog. It reads the picker that
 * DatePickerClickListener stored on FeedAdapter, records it as the start date and updates the
 * combined start date-time flag. It then re-checks every form flag to enable or disable the
 * button, and closes the dialog.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class DatePickerOkListener implements View.OnClickListener {
    final DatePickerClickListener clickListener;
    final Dialog dialog;

    DatePickerOkListener(DatePickerClickListener datePickerClickListener, Dialog dialog) {
        this.clickListener = datePickerClickListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // getMonth() is zero-based, so one is added; the formatted and reparsed value is a plain
        // int, so month 3 is written as day/3/year with no leading zero.
        int month = Integer.parseInt(new DecimalFormat("00").format(this.clickListener.adapter.datePicker.getMonth() + 1));
        this.clickListener.adapter.tvStartDate.setText(this.clickListener.adapter.datePicker.getDayOfMonth() + "/" + month + "/" + this.clickListener.adapter.datePicker.getYear());
        this.clickListener.adapter.startDateText = this.clickListener.adapter.datePicker.getDayOfMonth() + "/" + month + "/" + this.clickListener.adapter.datePicker.getYear();
        // startDateSet is set even if a date was chosen before; a repeat OK simply overwrites the
        // text.
        this.clickListener.adapter.startDateSet = true;
        // startDateTimeSet needs both this date and the start time (startTimeSet); whichever is chosen
        // second sets it.
        if (this.clickListener.adapter.startTimeSet) {
            this.clickListener.adapter.startDateTimeSet = true;
        }
        boolean completeFlag = false;

        // the button is enabled only once every field has been filled in
        if (this.clickListener.adapter.questionEntered && this.clickListener.adapter.option1Entered && this.clickListener.adapter.option2Entered && this.clickListener.adapter.startDateSet && this.clickListener.adapter.startTimeSet && this.clickListener.adapter.startDateTimeSet && this.clickListener.adapter.closeDateSet && this.clickListener.adapter.closeTimeSet) {
            completeFlag = true;
        }
        if (completeFlag) {
            this.clickListener.button.setEnabled(true);
            this.clickListener.button.setTextColor(this.clickListener.adapter.context.getResources().getColor(R.color.white));
        } else {
            this.clickListener.button.setEnabled(false);
            this.clickListener.button.setTextColor(this.clickListener.adapter.context.getResources().getColor(R.color.white_translucent));
        }
        // The dialog closes on every OK press, whether or not the form is complete.
        this.dialog.dismiss();
    }
}
