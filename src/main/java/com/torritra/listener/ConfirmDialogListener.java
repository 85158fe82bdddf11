/*
 * A single callback; the confirmation arrives as a string rather than a boolean.
 */
package com.torritra.listener;

/**
 * Implemented by the settings screens: the user asked (in the privacy screen) to delete their data.
 */
public interface ConfirmDialogListener {
    void onDeleteDataRequested(String confirmed);
}
