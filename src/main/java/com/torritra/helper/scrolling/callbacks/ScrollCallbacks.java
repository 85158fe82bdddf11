/*
 * Declares one required offset method and four hooks with empty bodies, so an implementer
 * overrides only the events it uses.
 */
package com.torritra.helper.scrolling.callbacks;

import com.torritra.helper.scrolling.ScrollState;

/**
 * Receives the scroll position of an ObservableScrollView and its touch events. When the finger
 * leaves the view it calls onUpOrCancelMotionEvent, onScrollStateChanged and onTouchReleased (the
 * screens implement this under those names); the touch methods have empty defaults.
 */
public interface ScrollCallbacks {
    /**
     * dragging is set on ACTION_DOWN and cleared when the view's onTouchEvent sees ACTION_UP or
     * ACTION_CANCEL.
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    default void onDownMotionEvent() {
    }

    default void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    default void onScrollStateChanged(ScrollState scrollState) {
    }

    default void onTouchReleased() {
    }
}
