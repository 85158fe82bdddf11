/*
 * A two-method callback; implementers must supply both, since neither has a default body.
 */
package com.torritra.interfaces;

/**
 * The two buttons of a confirm dialog (GeneralHelper.showConfirmDialog): positive and negative.
 */
public interface DialogActionListener {
    void onPositiveClick();

    void onNegativeClick();
}
