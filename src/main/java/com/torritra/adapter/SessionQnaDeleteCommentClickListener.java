/*
 * Runs when deletion is confirmed in the dialog. It passes the comment's feed id and comment id,
 * the holder's position and the action "delete_comment" to the adapter's deleteComment, then
 * dismisses the dialog.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.view.View;

import com.torritra.reponsemodels.Comment;

/**
 * Deletes one comment from the confirmation dialog, then closes that dialog.
 */
class SessionQnaDeleteCommentClickListener implements View.OnClickListener {
  final SessionQnaAdapter owner;
  final Comment comment;
  final SessionQnaAdapter.QnaViewHolder holder;
  /**
   * Closed only after deleteComment returns.
   */
  final Dialog popup;

  SessionQnaDeleteCommentClickListener(SessionQnaAdapter owner, Comment comment, SessionQnaAdapter.QnaViewHolder holder, Dialog dialog) {
    this.owner = owner;
    this.comment = comment;
    this.holder = holder;
    this.popup = dialog;
  }

  @Override
  public void onClick(View v) {
    // The position is read at click time, so it reflects any moves since bind; it can be
    // NO_POSITION if the row has gone.
    owner.deleteComment(this.comment.getFeedId(), this.comment.getId(), this.holder.getAdapterPosition(), "delete_comment");
    this.popup.dismiss();
  }
}
