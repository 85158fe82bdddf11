/*
 * Two callbacks: one sets the posted flag, and the other sends comment text.
 */
package com.torritra.listener;

/**
 * Implemented by the contest response screen: a comment was posted / is to be sent.
 */
public interface CommentActionListener {
    void setCommentPosted(boolean posted);

    void sendResponse(String comment);
}
