/*
 * A single callback that pairs a field index with its newly chosen string value.
 */
package com.torritra.interfaces;

/**
 * The value of the field at {@code position} was picked in a selection screen.
 */
public interface AnswerChangeListener {
    void onFieldValueChanged(int position, String value);
}
