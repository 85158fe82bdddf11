/*
 * Handles a tap on a comment's admin delete link by opening a full-screen confirmation dialog with
 * no title. The dialog's delete button gets an AdminDeleteConfirmListener, which later reads this
 * listener's adapter, comment and holder, so those fields are state the two classes share. Cancel
 * only dismisses the dialog.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Comment;

class AdminDeleteClickListener implements View.OnClickListener {
    /**
     * Package-visible so AdminDeleteConfirmListener can reach the adapter, comment and holder when
     * the user confirms.
     */
    final CommentListAdapter adapter;
    final Comment comment;
    final CommentListAdapter.CommentViewHolder holder;

    AdminDeleteClickListener(CommentListAdapter commentListAdapter, Comment comment, CommentListAdapter.CommentViewHolder commentViewHolder) {
        adapter = commentListAdapter;
        this.comment = comment;
        holder = commentViewHolder;

    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_post);
        // Matching the parent in both directions over a transparent background lets the dialog
        // layout draw its own card over the screen.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        TextView textView_title = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        TextView alert_info = (TextView) dialog.findViewById(R.id.tvAlertInfo);
        alert_info.setText(adapter.activity.getResources().getString(R.string.delete_comment_alert_msg));

        Button cancel = (Button) dialog.findViewById(R.id.btnCancelDelete);
        Button delete = (Button) dialog.findViewById(R.id.btnDeletePost);
        // Both buttons take the theme colour from preferences; Color.parseColor throws
        // IllegalArgumentException if the stored string is not a colour it accepts.
        delete.setTextColor(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR)));
        cancel.setTextColor(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR)));

        delete.setOnClickListener(new AdminDeleteConfirmListener(this, dialog));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
