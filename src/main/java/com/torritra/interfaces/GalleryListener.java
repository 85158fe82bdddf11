/*
 * Takes no arguments, so the implementer has to read the current selection itself.
 */
package com.torritra.interfaces;

/**
 * Implemented by the image picker: the selection changed.
 */
public interface GalleryListener {
    void onSelectionChanged();
}
