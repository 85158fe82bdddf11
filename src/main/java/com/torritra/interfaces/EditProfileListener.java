/*
 * A single callback that takes a boolean and the current screen's name as a string.
 */
package com.torritra.interfaces;

/**
 * Implemented by the main screen: after an API call, reload the event configuration if needed.
 */
public interface EditProfileListener {
    void loadStateIfNeeded(boolean didLoad, String currentScreen);
}
