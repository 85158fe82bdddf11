/*
 * Runs the confirmed deletion through the adapter's deleteComment with "delete_comment", passing
 * the row position read at click time, then closes the dialog.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.view.View;

class DeleteCommentConfirmListener implements View.OnClickListener {
    final DeleteCommentClickListener clickListener;
    final Dialog dialog;

    DeleteCommentConfirmListener(DeleteCommentClickListener deleteCommentClickListener, Dialog dialog) {
        clickListener = deleteCommentClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.clickListener.adapter.deleteComment(
                this.clickListener.comment.getFeedId(),
                this.clickListener.comment.getId(),
                this.clickListener.holder.getAdapterPosition(), "delete_comment");
        dialog.dismiss();
    }
}
