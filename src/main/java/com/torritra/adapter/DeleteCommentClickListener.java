/*
 * Handles a tap on a comment's delete/report link and chooses the action from the link's current
 * text. If it reads the localized delete string, a full-screen confirmation dialog opens whose
 * delete button uses DeleteCommentConfirmListener; any other text opens the adapter's report
 * dialog for this comment. The adapter, holder and comment fields are what the confirm listener
 * reads later.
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

class DeleteCommentClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    final CommentListAdapter.CommentViewHolder holder;
    final Comment comment;

    DeleteCommentClickListener(CommentListAdapter commentListAdapter,
                               CommentListAdapter.CommentViewHolder commentViewHolder,
                               Comment comment) {
        adapter = commentListAdapter;
        holder = commentViewHolder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The label that bindComment writes acts as the switch: the delete string for the user's
        // own comments and the report string for others, compared here without regard to case.
        if (holder.deleteText.getText().toString().equalsIgnoreCase(adapter.activity.getResources().getString(R.string.delete))) {
            final Dialog dialog = new Dialog(adapter.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_delete_post);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();

            TextView textView_title = (TextView) dialog.findViewById(R.id.tvAlertTitle);
            TextView alert_info = (TextView) dialog.findViewById(R.id.tvAlertInfo);
            alert_info.setText(adapter.activity.getResources().getString(R.string.delete_comment_alert_msg));

            Button cancel = (Button) dialog.findViewById(R.id.btnCancelDelete);
            Button delete = (Button) dialog.findViewById(R.id.btnDeletePost);
            // The theme colour comes from preferences; if the stored string is not a valid colour,
            // Color.parseColor throws.
            delete.setTextColor(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR)));
            cancel.setTextColor(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR)));

            delete.setOnClickListener(new DeleteCommentConfirmListener(this, dialog));

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            // Any other text, such as the report label, opens the dialog for choosing a report
            // reason, passing the comment and feed ids.
            adapter.showReportDialog(comment.getId(), comment.getFeedId());
        }
    }
}
