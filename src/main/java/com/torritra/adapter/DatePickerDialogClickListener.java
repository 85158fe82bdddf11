/*
 * Opens the platform DatePickerDialog, styled and preset to today. Its result goes to a
 * DatePickerDateSetListener, which holds this listener to reach the adapter and the button.
 */
package com.torritra.adapter;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.torritra.bdaito.R;

import java.util.Calendar;

class DatePickerDialogClickListener implements View.OnClickListener {
    final FeedAdapter adapter;
    final Button button;

    DatePickerDialogClickListener(FeedAdapter adapter, Button button) {
        this.adapter = adapter;
        this.button = button;
    }

    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(v.getContext(), R.style.date_picker,new DatePickerDateSetListener(this), year, month, day);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Days before now are blocked; the bound is one second earlier than the current time. The
        // dialog date is then set again from a fresh Calendar before showing.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() -1000);
        dialog.setTitle(" ");
        calendar = Calendar.getInstance();
        dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
