/*
 * Runs a confirmed admin deletion by calling the adapter's deleteComment with
 * "admin_comment_delete", then closes the dialog.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.view.View;

class AdminDeleteConfirmListener implements View.OnClickListener {
    final AdminDeleteClickListener clickListener;
    final Dialog dialog;

    AdminDeleteConfirmListener(AdminDeleteClickListener adminDeleteClickListener, Dialog dialog) {
        clickListener = adminDeleteClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The row position is read at click time; RecyclerView gives NO_POSITION (-1) once the row
        // is gone.
        this.clickListener.adapter.deleteComment(
                this.clickListener.comment.getFeedId(),
                this.clickListener.comment.getId(),
                this.clickListener.holder.getAdapterPosition(),
                "admin_comment_delete");
        dialog.dismiss();
    }
}
