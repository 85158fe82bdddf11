/*
 * participants is the com.torritra.reponsemodels.List type, not java.util.List. The blocked status
 * and read count arrive as strings.
 */
package com.torritra.listener;

/**
 * Implemented by the chat list: one chat changed (new message, blocked, read count).
 */
public interface ChatUpdateListener {
    void updateChatList(String eventName, int position, String chatId, com.torritra.reponsemodels.List participants, String blockedStatus, String readCount);
}
