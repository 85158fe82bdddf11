/*
 * Opens a date picker for the close date when the view is clicked, starting on the current date
 * and refusing earlier days. The chosen date goes to CloseDateSetListener, which is given this
 * listener so it can reach the activity and the button. The activity's locale is set before any
 * dialog is built.
 */
package com.torritra.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.torritra.bdaito.R;

import java.util.Calendar;

class CloseDateClickListener implements View.OnClickListener {
    final CreateFeedPostActivity activity;
    final Button button;

    CloseDateClickListener(CreateFeedPostActivity createFeedPostActivity, Button button) {
        this.activity = createFeedPostActivity;
        this.button = button;
    }

    public void onClick(View view) {
        // Runs first, before either dialog is created, and passes the activity's activity field as
        // both arguments.
        this.activity.generalHelper.setAppLocale(this.activity.activity, this.activity.activity);
        // This dialog is set up but never shown; the DatePickerDialog below is what the user sees.
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Calendar calendar = Calendar.getInstance();
        // The month is zero-based, as DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), R.style.date_picker, new CloseDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The earliest selectable moment is one second before the current time, so no earlier day
        // can be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.setTitle(" ");
        Calendar now = Calendar.getInstance();
        // Moves the picker to today's date again, read from a fresh Calendar. The values match
        // those given to the constructor unless midnight passes between the two reads.
        datePickerDialog.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
