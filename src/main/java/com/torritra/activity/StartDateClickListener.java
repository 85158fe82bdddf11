/*
 * Shows a non-cancelable, full-screen date picker for the start date, limited to dates from about
 * now onward. Its OK button goes to StartDateOkListener and its Cancel button to a plain dismiss.
 * The picker and both buttons are stored in the activity's shared datePicker, btnAction and
 * btnSecondAction fields, which StartDateOkListener reads when OK is pressed.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import com.torritra.bdaito.R;

class StartDateClickListener implements View.OnClickListener {
    final CreateFeedPostActivity activity;
    final Button button;

    StartDateClickListener(CreateFeedPostActivity createFeedPostActivity, Button button) {
        this.activity = createFeedPostActivity;
        this.button = button;
    }

    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        // Back cannot dismiss it, so the dialog closes only through its OK or Cancel button.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The views looked up below come from dialog_date_picker, the content set on this dialog.
        dialog.show();
        this.activity.btnAction = (Button) dialog.findViewById(R.id.btnOk);
        this.activity.btnSecondAction = (Button) dialog.findViewById(R.id.btnCancel);
        this.activity.datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        // The earliest selectable moment is one second before generalHelper.now().
        this.activity.datePicker.setMinDate(this.activity.generalHelper.now() - 1000L);
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string
        // such as "#RRGGBB".
        this.activity.btnAction.setTextColor(Color.parseColor(this.activity.themeColor));
        this.activity.btnSecondAction.setTextColor(Color.parseColor(this.activity.themeColor));
        this.activity.btnAction.setOnClickListener(new StartDateOkListener(this, dialog));
        this.activity.btnSecondAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cancel leaves every start-date field and flag unchanged.
                dialog.dismiss();
            }
        });
    }
}
