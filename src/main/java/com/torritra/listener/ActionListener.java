/*
 * A single parameterless callback that tells the implementer to hide its progress indicator.
 */
package com.torritra.listener;

/**
 * Implemented by the favourites screen: its sections are bound, so the progress bar goes.
 */
public interface ActionListener {
    void hideProgress();
}
