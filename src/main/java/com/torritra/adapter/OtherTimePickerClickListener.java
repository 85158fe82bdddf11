/*
 * Opens a full-screen, untitled time dialog for the start time, tints its buttons with the accent
 * color and hands the OK press to OtherTimePickerOkListener. The picker and buttons are stored on
 * FeedAdapter. TimePickerClickListener uses the same adapter timePicker field, so whichever dialog
 * opened last owns it.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;

class OtherTimePickerClickListener implements View.OnClickListener {
    final FeedAdapter adapter;
    final Button button;

    OtherTimePickerClickListener(FeedAdapter adapter, Button button) {
        this.adapter = adapter;
        this.button = button;
    }

    public void onClick(View v) {
        final Dialog dialog = new Dialog(v.getContext());
        // Requested before setContentView, as Dialog requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_picker);
        // The transparent background lets the layout define the dialog's look.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        this.adapter.submitButton = (Button) dialog.findViewById(R.id.btnOk);
        this.adapter.cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        this.adapter.timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);
        // The accent color comes from a stored preference string parsed by Color.parseColor, which
        // throws IllegalArgumentException if it is not a valid color string.
        this.adapter.submitButton.setTextColor(Color.parseColor(this.adapter.helper.getStringPref(Utility.ACCENT_COLOR)));
        this.adapter.cancelButton.setTextColor(Color.parseColor(this.adapter.helper.getStringPref(Utility.ACCENT_COLOR)));
        this.adapter.submitButton.setOnClickListener(new OtherTimePickerOkListener(this, dialog));
        this.adapter.cancelButton.setOnClickListener(new View.OnClickListener() {
            // Cancel only closes the dialog; the start time text and flags stay as they were.
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
