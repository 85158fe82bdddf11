package com.torritra.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.torritra.bdaito.R;

import java.util.Calendar;

/**
 * Shows the platform DatePickerDialog for the close date, limited to today or later.
 */
class CloseDateClickListener implements View.OnClickListener {
    final CreateFeedPostActivity activity;
    final Button button;

    CloseDateClickListener(CreateFeedPostActivity createFeedPostActivity, Button button) {
        this.activity = createFeedPostActivity;
        this.button = button;
    }

    public void onClick(View view) {
        this.activity.generalHelper.setAppLocale(this.activity.activity, this.activity.activity);
        // This dialog is set up but never shown; the DatePickerDialog below is what the user sees.
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is zero-based, as
        // DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), R.style.date_picker, new CloseDateSetListener(this), instance.get(1), instance.get(2), instance.get(5));
        datePickerDialog.requestWindowFeature(1);
        // Subtracting one second keeps the current moment selectable despite the time that passes
        // before the dialog opens.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // A single space is used as the title rather than an empty one.
        datePickerDialog.setTitle(" ");
        Calendar instance2 = Calendar.getInstance();
        // This resets the picker to the current date, read again just before the dialog is shown.
        datePickerDialog.updateDate(instance2.get(1), instance2.get(2), instance2.get(5));
        datePickerDialog.show();
    }
}
