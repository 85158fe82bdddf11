/*
 * Shows a non-cancelable, full-screen time picker for the start time. The picker and its two
 * buttons are stored in the activity's shared timePicker, btnAction and btnSecondAction fields. OK
 * is handled by StartTimeOkListener, which reads that timePicker, and Cancel only dismisses the
 * dialog.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;

import com.torritra.bdaito.R;

class StartTimeClickListener implements View.OnClickListener {
    final CreateFeedPostActivity activity;
    final Button button;

    StartTimeClickListener(CreateFeedPostActivity createFeedPostActivity, Button button) {
        this.activity = createFeedPostActivity;
        this.button = button;
    }

    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_picker);
        // Back cannot close it, so only OK or Cancel ends the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        this.activity.btnAction = (Button) dialog.findViewById(R.id.btnOk);
        this.activity.btnSecondAction = (Button) dialog.findViewById(R.id.btnCancel);
        this.activity.timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);
        // The text colour is parsed from themeColor after the dialog is showing, so a value
        // Color.parseColor rejects throws with the dialog already open.
        this.activity.btnAction.setTextColor(Color.parseColor(this.activity.themeColor));
        this.activity.btnSecondAction.setTextColor(Color.parseColor(this.activity.themeColor));
        this.activity.btnAction.setOnClickListener(new StartTimeOkListener(this, dialog));
        this.activity.btnSecondAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cancel changes no start-time text or flag.
                dialog.dismiss();
            }
        });
    }
}
