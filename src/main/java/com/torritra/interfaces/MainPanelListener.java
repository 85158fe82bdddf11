/*
 * A single callback that passes two strings: the origin and its data.
 */
package com.torritra.interfaces;

/**
 * Implemented by the main screen: the profile was edited.
 */
public interface MainPanelListener {
    void onEditProfileEvent(String from, String data);
}
