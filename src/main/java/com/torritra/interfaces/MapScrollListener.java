/*
 * A single callback whose scroll-needed flag arrives as a String rather than a boolean.
 */
package com.torritra.interfaces;

/**
 * Implemented by the interactive map: whether the map list needs scrolling.
 */
public interface MapScrollListener {
    void onScrollPositionChanged(String isScrollNeeded);
}
