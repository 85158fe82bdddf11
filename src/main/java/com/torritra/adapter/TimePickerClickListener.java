/*
 * Opens a full-screen time dialog for the close time and wires its buttons: OK goes to
 * TimePickerOkListener, and cancel just dismisses. It reuses the layout and adapter fields of the
 * start-time dialog in OtherTimePickerClickListener. Which time gets written therefore depends
 * only on which listener opened the dialog.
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

class TimePickerClickListener implements View.OnClickListener {
    final FeedAdapter adapter;
    final Button button;

    TimePickerClickListener(FeedAdapter adapter, Button button) {
        this.adapter = adapter;
        this.button = button;
    }

    public void onClick(View v) {
        final Dialog dialog = new Dialog(v.getContext());
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_picker);
        // Full size on both axes, with a transparent background so the layout draws its own frame.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The stored timePicker is what TimePickerOkListener reads, so it must be set before OK
        // can be pressed; show() comes first and the lookups follow in the same call.
        this.adapter.submitButton = (Button) dialog.findViewById(R.id.btnOk);
        this.adapter.cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        this.adapter.timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);
        this.adapter.submitButton.setTextColor(Color.parseColor(this.adapter.helper.getStringPref(Utility.ACCENT_COLOR)));
        this.adapter.cancelButton.setTextColor(Color.parseColor(this.adapter.helper.getStringPref(Utility.ACCENT_COLOR)));
        this.adapter.submitButton.setOnClickListener(new TimePickerOkListener(this, dialog));
        this.adapter.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancelling leaves the close time text and closeTimeSet untouched.
                dialog.dismiss();
            }
        });
    }
}
