/*
 * Receives the day chosen in the platform date dialog opened by DatePickerDialogClickListener and
 * writes it as the close date on the shared FeedAdapter. It then recomputes whether the form
 * button may be enabled.
 */
package com.torritra.adapter;

import android.app.DatePickerDialog;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerDialogClickListener clickListener;

    DatePickerDateSetListener(DatePickerDialogClickListener datePickerDialogClickListener) {
        this.clickListener = datePickerDialogClickListener;
    }

    /**
     * The parameters are year, zero-based month and day of month, in the order OnDateSetListener
     * defines.
     */
    public void onDateSet(android.widget.DatePicker datePicker, int i, int i1, int i2) {
        // The month is shifted to one-based and padded back by hand below: a zero-based 2 becomes
        // 3, formats as "03", parses to 3, and the first branch writes day/03/year.
        int currentMonth = Integer.parseInt(new DecimalFormat("00").format(i1 + 1));
        if (currentMonth < 10) {
            this.clickListener.adapter.tvCloseDate.setText(i2 + "/0" + currentMonth + "/" + i);
            this.clickListener.adapter.closeDateText = i2 + "/0" + currentMonth + "/" + i;
        } else {
            this.clickListener.adapter.tvCloseDate.setText(i2 + "/" + currentMonth + "/" + i);
            this.clickListener.adapter.closeDateText = i2 + "/" + currentMonth + "/" + i;
        }
        this.clickListener.adapter.closeDateSet = true;
        boolean completeFlag = false;

        // the button is enabled only once every field has been filled in
        if (this.clickListener.adapter.questionEntered && this.clickListener.adapter.option1Entered && this.clickListener.adapter.option2Entered && this.clickListener.adapter.startDateSet && this.clickListener.adapter.startTimeSet && this.clickListener.adapter.startDateTimeSet && this.clickListener.adapter.closeDateSet && this.clickListener.adapter.closeTimeSet) {
            completeFlag = true;
        }
        if (completeFlag) {
            this.clickListener.button.setEnabled(true);
            this.clickListener.button.setTextColor(this.clickListener.adapter.context.getResources().getColor(R.color.white));
            return;
        }
        // Any missing flag leaves the button disabled with translucent text.
        this.clickListener.button.setEnabled(false);
        this.clickListener.button.setTextColor(this.clickListener.adapter.context.getResources().getColor(R.color.white_translucent));
    }

}
