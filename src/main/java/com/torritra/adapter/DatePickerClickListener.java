/*
 * Handles a click by building a full-screen, untitled dialog from the date picker layout and
 * wiring its OK and cancel buttons. The dialog's buttons and picker are stored on the shared
 * FeedAdapter, where DatePickerOkListener later reads the chosen day. The button passed in here is
 * the one that listener enables or disables.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;

/**
 * Opens the custom date picker dialog that fills the adapter's start date and sets startDateSet.
 */
class DatePickerClickListener implements View.OnClickListener {
    final FeedAdapter adapter;
    final Button button;

    DatePickerClickListener(FeedAdapter adapter, Button button) {
        this.adapter = adapter;
        this.button = button;
    }

    public void onClick(View v) {
        final Dialog dialog = new Dialog(v.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        // Full size, with a transparent window background.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The views are published on adapter fields, so each new dialog replaces the references
        // from the last one, and DatePickerOkListener reads whichever picker is current.
        this.adapter.submitButton = (Button) dialog.findViewById(R.id.btnOk);
        this.adapter.cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        this.adapter.datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        // Past days are blocked; the bound is the helper's now() minus 1000 ms.
        this.adapter.datePicker.setMinDate(this.adapter.helper.now() -1000);
        this.adapter.submitButton.setTextColor(Color.parseColor(this.adapter.helper.getStringPref(Utility.ACCENT_COLOR)));
        this.adapter.cancelButton.setTextColor(Color.parseColor(this.adapter.helper.getStringPref(Utility.ACCENT_COLOR)));
        this.adapter.submitButton.setOnClickListener(new DatePickerOkListener(this, dialog));
        this.adapter.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
