/*
 * A single callback that pairs a section type key with its new count.
 */
package com.torritra.listener;

/**
 * Implemented by the reception screen: the number of items of a section changed.
 */
public interface CountListener {
    void onCountChanged(String type, int count);
}
