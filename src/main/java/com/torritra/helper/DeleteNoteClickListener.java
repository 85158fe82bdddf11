/*
 * Handles the delete control of a note dialog by opening a confirmation alert. The fields are kept
 * so DeleteNoteConfirmListener and DeleteNoteResponseCallback can reach the note dialog's input,
 * request parameters, loading views and API manager once the user confirms. Each tap builds a new
 * alert from alert_delete_post, fills its title, message and delete label with note-specific
 * strings and colours both buttons with the theme colour stored in preferences. Cancel only closes
 * the alert; delete hands off to the confirm listener, and the outer note dialog stays open until
 * the server answers.
 */
package com.torritra.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.models.BodyParameterClass;

class DeleteNoteClickListener implements View.OnClickListener {
    final GeneralHelper owner;
    final Activity activity;
    final GeneralHelper helper;
    final EditText textInput;
    final BodyParameterClass params;
    final Context context;
    final RelativeLayout loadingLayout;
    final ProgressBar progressBar;
    final EventApiManager apiManager;
    /**
     * Index of the note in the calling list, passed on to every screen listener after a delete.
     */
    final int position;
    /**
     * The outer note dialog; DeleteNoteResponseCallback closes it after a successful delete, not
     * this class.
     */
    final Dialog dialog;

    DeleteNoteClickListener(GeneralHelper owner, Activity activity, GeneralHelper helper, EditText textInput, BodyParameterClass params,
                            Context context, RelativeLayout loadingLayout, ProgressBar progressBar, EventApiManager apiManager,
                            int position, Dialog dialog) {
        this.owner = owner;
        this.activity = activity;
        this.helper = helper;
        this.textInput = textInput;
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
        // A new alert is built on every tap, so nothing carries over from a previous confirmation.
        Dialog deletePostDialog = new Dialog(activity);
        deletePostDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deletePostDialog.setContentView(R.layout.alert_delete_post);
        // The window fills the screen with a transparent background, so only the layout's own
        // content is drawn over the dimmed activity.
        deletePostDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        deletePostDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deletePostDialog.show();

        TextView tvAlertTitle = deletePostDialog.findViewById(R.id.tvAlertTitle);
        TextView tvAlertInfo = deletePostDialog.findViewById(R.id.tvAlertInfo);
        Button btnCancel = deletePostDialog.findViewById(R.id.btnCancelDelete);

        Button btnDeletePost = deletePostDialog.findViewById(R.id.btnDeletePost);
        // Color.parseColor throws IllegalArgumentException unless the stored preference is a
        // colour string it accepts, such as "#1E88E5".
        btnDeletePost.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColor)));
        btnCancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColor)));
        tvAlertTitle.setText(activity.getResources().getString(R.string.delete_note_alert_title));
        tvAlertInfo.setText(activity.getResources().getString(R.string.delete_note_alert_msg));
        btnDeletePost.setText(activity.getResources().getString(R.string.delete));
        // The confirm listener gets this object for the shared state and the alert so it can close
        // it.
        btnDeletePost.setOnClickListener(new DeleteNoteConfirmListener(this, deletePostDialog));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling closes only the alert; the note dialog and its text are untouched.
                deletePostDialog.dismiss();
            }
        });

    }
}
