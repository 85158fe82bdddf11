/*
 * A single callback that takes a message type string and the message text.
 */
package com.torritra.interfaces;

/**
 * Implemented by the main screen: show a message.
 */
public interface LogHandler {
    void showMessage(String type, String message);
}
