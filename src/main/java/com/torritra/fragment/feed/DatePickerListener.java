/*
 * Opens a full-screen dialog with a transparent background, built from dialog_date_picker, when
 * the view is clicked. It stores the dialog's OK button, Cancel button and DatePicker in fields of
 * the fragment. DatePickerOkListener later reads the picked start date from fragment.datePicker.
 * Cancel only dismisses, so no fragment value or flag changes.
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

class DatePickerListener implements View.OnClickListener {

    final PollFeedFragment fragment;
    final Button button;

    DatePickerListener(PollFeedFragment fragment, Button button){
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        // The time picker listeners write the same confirmButton and cancelButton fields of the
        // fragment. These fields therefore always hold the views of whichever dialog was opened
        // last.
        fragment.confirmButton = dialog.findViewById(R.id.btnOk);
        fragment.cancelButton = dialog.findViewById(R.id.btnCancel);
        fragment.datePicker = dialog.findViewById(R.id.datePicker);

        // A minimum one second before generalHelper.now() blocks earlier days while keeping today
        // pickable.
        fragment.datePicker.setMinDate(fragment.generalHelper.now()-1000L);

        // Color.parseColor throws IllegalArgumentException if the stored theme colour is not a
        // colour string it understands, such as "#RRGGBB".
        fragment.confirmButton.setTextColor(Color.parseColor(fragment.generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        fragment.cancelButton.setTextColor(Color.parseColor(fragment.generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));

        // Passing this gives the OK handler the fragment and the button whose enabled state it
        // recomputes.
        fragment.confirmButton.setOnClickListener(new DatePickerOkListener(this, dialog));

        fragment.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
