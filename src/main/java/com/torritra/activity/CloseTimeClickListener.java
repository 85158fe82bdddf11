/*
 * Shows a full-screen time picker dialog for the close time and wires its OK and Cancel buttons.
 * The dialog's two buttons and its picker are stored in the activity's shared btnAction,
 * btnSecondAction and timePicker fields. CloseTimeOkListener later reads them, so after each click
 * these fields hold the views of the latest dialog. OK is handled by CloseTimeOkListener, and
 * Cancel only dismisses.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TimePicker;

import com.torritra.bdaito.R;

class CloseTimeClickListener implements View.OnClickListener {
    final CreateFeedPostActivity activity;
    final Button button;

    CloseTimeClickListener(CreateFeedPostActivity createFeedPostActivity, Button button) {
        this.activity = createFeedPostActivity;
        this.button = button;
    }

    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_picker);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the start-date and start-time dialogs, this one is not made non-cancelable, so
        // Back can close it without changing any activity state.
        dialog.show();
        this.activity.btnAction = (Button) dialog.findViewById(R.id.btnOk);
        this.activity.btnSecondAction = (Button) dialog.findViewById(R.id.btnCancel);
        this.activity.timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);
        // Passes the am_pm string array to the helper together with the picker just looked up. The
        // start-time dialog makes no such call.
        this.activity.generalHelper.setPickerDisplayedValues(this.activity.timePicker, this.activity.getResources().getStringArray(R.array.am_pm));
        // Both buttons take their text colour from themeColor, so an unparsable value throws here
        // after the dialog is already showing.
        this.activity.btnAction.setTextColor(Color.parseColor(this.activity.themeColor));
        this.activity.btnSecondAction.setTextColor(Color.parseColor(this.activity.themeColor));
        this.activity.btnAction.setOnClickListener(new CloseTimeOkListener(this, dialog));
        this.activity.btnSecondAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cancel leaves closeTimeView, confirmedCloseTime and isCloseTimeValid as they
                // were.
                dialog.dismiss();
            }
        });
    }
}
