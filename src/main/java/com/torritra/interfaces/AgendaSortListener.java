/*
 * A single callback that passes the changed Comment with its list position and its type and source
 * strings.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.Comment;

/**
 * Implemented by the session screen: a comment of its Q&A/comment list changed.
 */
public interface AgendaSortListener {
    void onCommentUpdated(String type, String source, int position, Comment comment);
}
