/*
 * Opens a confirmation dialog when a chat row's delete label is tapped, for the comment, holder
 * and position captured when that row was bound. The confirm button gets a ConfirmDeleteListener,
 * which reads this object's fields back to send the request. The cancel button only dismisses the
 * dialog.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.PaginatedList;

class DeleteClickListener implements View.OnClickListener {
    final LiveChatAdapter adapter;
    final LiveChatAdapter.CommentViewHolder holder;
    final PaginatedList comment;
    final int position;

    DeleteClickListener(LiveChatAdapter adapter, LiveChatAdapter.CommentViewHolder holder, PaginatedList comment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String deleteTxt = holder.deleteText.getText().toString();
        // The dialog opens only when the label's current text equals the delete string, ignoring
        // case; with any other text the tap does nothing.
        if (deleteTxt.equalsIgnoreCase(adapter.activity.getResources().getString(R.string.delete))) {
            final Dialog dialog = new Dialog(adapter.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_delete_post);
            // The window is stretched to the screen size and its background made transparent, so
            // only the inflated layout's own drawing is visible.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
            TextView tvAlertInfo = (TextView) dialog.findViewById(R.id.tvAlertInfo);
            tvAlertInfo.setText(adapter.activity.getResources().getString(R.string.delete_chat_alert_msg));
            Button btnCancelDelete = (Button) dialog.findViewById(R.id.btnCancelDelete);
            Button btnDeletePost = (Button) dialog.findViewById(R.id.btnDeletePost);
            // Both buttons take the stored theme color; Color.parseColor throws if that preference
            // is not a valid color string.
            btnDeletePost.setTextColor(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR)));
            btnCancelDelete.setTextColor(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR)));

            btnDeletePost.setOnClickListener(new ConfirmDeleteListener(this, dialog));

            btnCancelDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
}
