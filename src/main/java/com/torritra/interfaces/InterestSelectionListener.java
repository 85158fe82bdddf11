/*
 * A single callback that passes the chosen phone code as a string.
 */
package com.torritra.interfaces;

/**
 * A phone country code was picked.
 */
public interface InterestSelectionListener {
    void onPhoneCodeSelected(String phoneCode);
}
