/*
 * Handles the submit tap of a note dialog: hides the keyboard, checks the typed text, stores it in
 * the shared request parameters and sends an "add_note" request whose reply goes to
 * AddNoteResponseCallback. That callback reads the widgets, parameters and position through this
 * listener's fields, so they must stay valid until the reply arrives. The submit button is made
 * unclickable while a request is pending and made clickable again by the callback, or right away
 * when no request is sent. Empty text or a missing network only shows a toast.
 */
package com.torritra.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.models.BodyParameterClass;

class AddNoteClickListener implements View.OnClickListener {
    final GeneralHelper owner;
    final Activity activity;
    final EditText textInput;
    final GeneralHelper helper;
    final Button submitButton;
    final BodyParameterClass params;
    final Context context;
    final RelativeLayout loadingLayout;
    final ProgressBar progressBar;
    final EventApiManager apiManager;
    final int position;
    final Dialog dialog;

    AddNoteClickListener(GeneralHelper owner, Activity activity, EditText textInput, GeneralHelper helper, Button submitButton,
                         BodyParameterClass params, Context context, RelativeLayout loadingLayout, ProgressBar progressBar,
                         EventApiManager apiManager, int position, Dialog dialog) {
        this.owner = owner;
        this.activity = activity;
        this.textInput = textInput;
        this.helper = helper;
        this.submitButton = submitButton;
        this.params = params;
        this.context = context;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.apiManager = apiManager;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.hideKeyboard(activity);
        // The text is trimmed before the check, so whitespace-only input such as "   " counts as
        // empty and nothing is sent.
        if (textInput.getText().toString().trim().equalsIgnoreCase("")) {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(null, activity.getResources().getString(R.string.empty_note));
        } else {
            // Blocking the button before sending keeps repeated taps from firing several requests
            // while one is pending.
            submitButton.setClickable(false);
            // The callback reads params.note later to tell other screens the new text, so it must
            // be set before the request starts.
            params.note = textInput.getText().toString().trim();
            if (NetworkUtils.isNetworkAvailable(context)) {
                // The overlay and spinner shown here are hidden by the callback on both success
                // and error.
                loadingLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);

                // Passing this lets the callback reach the dialog, button and parameters of this
                // particular tap.
                apiManager.refetchMainResponse(activity, "add_note", params, new AddNoteResponseCallback(this));

            } else {
                // No request will run on this branch, so the button must be made clickable again
                // here.
                submitButton.setClickable(true);
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(null, activity.getResources().getString(R.string.internet_err));
            }
        }
    }
}
