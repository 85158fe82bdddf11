/*
 * Opens the platform date picker when the view is clicked. The picker has no title, starts on
 * today and does not allow earlier days. The chosen date goes to a DateSetListener, which reaches
 * the fragment and button through this object's fields.
 */
package com.torritra.fragment.feed;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.torritra.bdaito.R;

import java.util.Calendar;

class DatePickerDialogListener implements View.OnClickListener {

    /**
     * Read by DateSetListener when a date is set, so the callback can update the fragment's
     * end-date fields and this button.
     */
    final PollFeedFragment fragment;
    final Button button;

    DatePickerDialogListener(PollFeedFragment fragment, Button button){
        this.fragment = fragment;
        this.button = button;
    }

    //Opens date picker dialog to select the set date
    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), R.style.date_picker, new DateSetListener(this), year, month, day);

        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The minimum is one second before now, so earlier days are blocked while today stays
        // selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);

        datePickerDialog.setTitle(" ");


        Calendar instnaceofCalander = Calendar.getInstance();
        // Moves the picker to the current day, read again from a fresh Calendar; Calendar.DATE is
        // the same field as DAY_OF_MONTH.
        datePickerDialog.updateDate(instnaceofCalander.get(Calendar.YEAR), instnaceofCalander.get(Calendar.MONTH), instnaceofCalander.get(Calendar.DATE));


        datePickerDialog.show();


    }
}
