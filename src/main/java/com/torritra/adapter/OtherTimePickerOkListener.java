/*
 * Handles the OK button of the start time dialog. It reads the hour and minute from the picker
 * stored on FeedAdapter and writes them as zero-padded HH:mm text. It sets the start time flag,
 * and sets the combined start date-time flag when a date is already set. It then re-runs the
 * full-form check on the button before closing.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.bdaito.R;

import java.text.DecimalFormat;

/**
 * Stores the chosen time as startTimeText and marks the start time as set.
 */
class OtherTimePickerOkListener implements View.OnClickListener {
    final OtherTimePickerClickListener clickListener;
    final Dialog dialog;

    OtherTimePickerOkListener(OtherTimePickerClickListener otherTimePickerClickListener, Dialog dialog) {
        this.clickListener = otherTimePickerClickListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        boolean completeFlag = false;

        // API 23 added getHour and getMinute; older versions use getCurrentHour and
        // getCurrentMinute, which return Integer. Both paths build the same text, for example hour
        // 9 and minute 5 become "09:05".
        if (Build.VERSION.SDK_INT >= 23) {
            // The hour is the picker's 0 to 23 value, so 2 PM is written as 14 whatever the
            // picker's display mode.
            this.clickListener.adapter.tvStartTime.setText(new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getHour()) + ":" + new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getMinute()));
            this.clickListener.adapter.startTimeText = new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getHour()) + ":" + new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getMinute());
        } else {
            this.clickListener.adapter.tvStartTime.setText(new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getCurrentMinute()));
            this.clickListener.adapter.startTimeText = new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(this.clickListener.adapter.timePicker.getCurrentMinute());
        }
        this.clickListener.adapter.startTimeSet = true;
        // startDateTimeSet needs both this time and the date (startDateSet); whichever is chosen second
        // sets it.
        if (this.clickListener.adapter.startDateSet) {
            this.clickListener.adapter.startDateTimeSet = true;
        }
        // the button is enabled only once every field has been filled in
        if (this.clickListener.adapter.questionEntered && this.clickListener.adapter.option1Entered && this.clickListener.adapter.option2Entered && this.clickListener.adapter.startDateSet && this.clickListener.adapter.startTimeSet && this.clickListener.adapter.startDateTimeSet && this.clickListener.adapter.closeDateSet && this.clickListener.adapter.closeTimeSet) {
            completeFlag =true;
        }
        // An incomplete form keeps the button disabled with translucent text; a complete one gets
        // white text.
        if (completeFlag) {
            this.clickListener.button.setEnabled(true);
            this.clickListener.button.setTextColor(this.clickListener.adapter.context.getResources().getColor(R.color.white));
        } else {
            this.clickListener.button.setEnabled(false);
            this.clickListener.button.setTextColor(this.clickListener.adapter.context.getResources().getColor(R.color.white_translucent));
        }
        // The dialog closes after every OK.
        this.dialog.dismiss();
    }
}
