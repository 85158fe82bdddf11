/*
 * Extends ScrollView to pass every scroll offset to one listener and to follow the touch gesture
 * around it. onInterceptTouchEvent marks a gesture's start on ACTION_DOWN. onScrollChanged reports
 * each offset and records its direction. onTouchEvent, on ACTION_UP or ACTION_CANCEL, reports that
 * direction and resets it. While no callbacks object is set, nothing is tracked or reported.
 */
package com.torritra.helper.scrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.torritra.helper.scrolling.callbacks.ScrollCallbacks;

/**
 * A ScrollView that reports its scroll position and touches to a ScrollCallbacks (screens fade
 * their toolbar with it).
 */
public class ObservableScrollView extends ScrollView {
    private ScrollCallbacks callbacks;
    /**
     * Holds the offset from the previous onScrollChanged. It starts at 0, so a first scroll to 40
     * counts as UP.
     */
    private int prevScrollY;
    /**
     * Set on ACTION_DOWN and cleared after the next reported offset, so only the first report
     * after a down carries true.
     */
    private boolean firstScroll;
    private boolean dragging;
    /**
     * Reset to STOP after each release, so a release with no movement in between reports STOP.
     */
    private ScrollState scrollState = ScrollState.STOP;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ScrollCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public int getCurrentScrollY() {
        return getScrollY();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            // The callback sees the flags as they were before firstScroll is cleared.
            callbacks.onScrollChanged(t, firstScroll, dragging);
            firstScroll = false;
            // A growing scrollY gives UP: going from 100 to 140 is UP, back to 90 is DOWN, and an
            // equal value keeps the last state.
            if (t > prevScrollY) {
                scrollState = ScrollState.UP;
            } else if (t < prevScrollY) {
                scrollState = ScrollState.DOWN;
            }
            prevScrollY = t;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is caught here because a ViewGroup always calls onInterceptTouchEvent on a
        // down, even when a child then takes the touch.
        if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = true;
            dragging = true;
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (callbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The direction goes to all three callbacks first, and only then is it reset
                    // to STOP.
                    dragging = false;
                    callbacks.onUpOrCancelMotionEvent(scrollState);
                    callbacks.onScrollStateChanged(scrollState);
                    callbacks.onTouchReleased();
                    scrollState = ScrollState.STOP;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
