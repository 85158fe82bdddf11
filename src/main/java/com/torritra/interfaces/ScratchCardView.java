/*
 * Three callbacks cover the save lifecycle: it started, it failed, or it succeeded with a win flag
 * and a message.
 */
package com.torritra.interfaces;

/**
 * Implemented by the scratch card list: the state of saving a scratched card.
 */
public interface ScratchCardView {
    void onScratchCardSaving();

    void onScratchCardSaveFailed();

    void onScratchCardSaved(boolean winner, String message);
}
