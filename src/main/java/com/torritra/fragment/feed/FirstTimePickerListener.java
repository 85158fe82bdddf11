/*
 * Opens a full-screen dialog with a transparent background, built from dialog_time_picker, when
 * the view is clicked. It stores the dialog's OK button, Cancel button and TimePicker in fields of
 * the fragment. OK is handled by FirstTimePickerOkListener, which records the end time. Cancel
 * only dismisses and changes nothing.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;

class FirstTimePickerListener implements View.OnClickListener {

    final PollFeedFragment fragment;
    final Button button;

    FirstTimePickerListener(PollFeedFragment fragment, Button button){
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {

        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_picker);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        fragment.confirmButton = dialog.findViewById(R.id.btnOk);
        fragment.cancelButton = dialog.findViewById(R.id.btnCancel);
        // SecondTimePickerListener writes this same fragment field. The OK handler reads
        // fragment.timePicker at click time, so it sees the picker of the most recently opened
        // dialog.
        fragment.timePicker = dialog.findViewById(R.id.timePicker);

        // Color.parseColor throws IllegalArgumentException if the stored theme colour string
        // cannot be parsed.
        fragment.confirmButton.setTextColor(Color.parseColor(fragment.generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        fragment.cancelButton.setTextColor(Color.parseColor(fragment.generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));

        // Passing this lets the OK handler reach the fragment and the button to re-enable.
        fragment.confirmButton.setOnClickListener(new FirstTimePickerOkListener(this, dialog));

        fragment.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
}
