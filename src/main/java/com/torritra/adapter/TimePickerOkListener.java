/*
 * Handles the OK button of the close time dialog. It reads hour and minute from the adapter's
 * timePicker, writes HH:mm text to the close time view and field, and sets closeTimeSet. It then
 * enables the form button only if all eight completion flags on FeedAdapter are true, and closes
 * the dialog.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

class TimePickerOkListener implements View.OnClickListener {
    final TimePickerClickListener clickListener;
    final Dialog dialog;

    TimePickerOkListener(TimePickerClickListener timePickerClickListener, Dialog dialog) {
        this.clickListener = timePickerClickListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        boolean completeFlag = false;

        // getHour and getMinute need API 23; the else branch uses the older getCurrentHour and
        // getCurrentMinute. Both format each part with "00", so 7 and 30 become "07:30".
        if (Build.VERSION.SDK_INT >= 23) {
            // Each value is read and formatted twice, once for the view and once for
            // closeTimeText; both hold the same string.
            this.clickListener.adapter.tvCloseTime.setText(new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getHour()) + ":" + new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getMinute()));
            this.clickListener.adapter.closeTimeText = new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getHour()) + ":" + new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getMinute());
        } else {
            this.clickListener.adapter.tvCloseTime.setText(new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getCurrentMinute()));
            this.clickListener.adapter.closeTimeText = new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getCurrentMinute());
        }
        // closeTimeSet is the flag this picker contributes to the completeness check.
        this.clickListener.adapter.closeTimeSet = true;
        // the button is enabled only once every field has been filled in
        if (this.clickListener.adapter.questionEntered && this.clickListener.adapter.option1Entered && this.clickListener.adapter.option2Entered && this.clickListener.adapter.startDateSet && this.clickListener.adapter.startTimeSet && this.clickListener.adapter.startDateTimeSet && this.clickListener.adapter.closeDateSet && this.clickListener.adapter.closeTimeSet) {
            completeFlag = true;
        }
        // Close date and close time are checked as two separate flags; no combined close flag is
        // set here.
        if (completeFlag) {
            this.clickListener.button.setEnabled(true);
            this.clickListener.button.setTextColor(this.clickListener.adapter.context.getResources().getColor(R.color.white));
        } else {
            this.clickListener.button.setEnabled(false);
            this.clickListener.button.setTextColor(this.clickListener.adapter.context.getResources().getColor(R.color.white_translucent));
        }
        // The dialog closes on every OK press, complete form or not.
        this.dialog.dismiss();
    }
}
