/*
 * A NestedScrollView that catches IllegalArgumentException in both of its focus entry points. A
 * child focus request that throws is printed and ignored. A descendant focus request that throws
 * reports that no view took focus.
 */
package com.torritra.helper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that survives the "parameter must be a descendant of this view" error the
 * framework throws when a focused child (for example an EditText in a recycled row) is no longer
 * in its tree while focus moves: that focus request is dropped instead of crashing.
 */
public class FixFocusErrorNestedScrollView extends NestedScrollView {

    public FixFocusErrorNestedScrollView(Context context) {
        super(context);
    }

    public FixFocusErrorNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixFocusErrorNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        try {
            super.requestChildFocus(child, focused);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        try {
            // direction and previouslyFocusedRect are passed through unchanged.
            return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
        } catch (IllegalArgumentException e) {
            // Returning false tells the caller that focus was not placed here, so it may try other
            // views.
            return false;
        }
    }
}
