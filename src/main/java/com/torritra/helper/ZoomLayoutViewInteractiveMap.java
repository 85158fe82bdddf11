/*
 * Adds no behaviour of its own: the three constructors only pass their arguments to
 * ZoomLayoutView's matching constructors, so zooming, dragging, the double-tap reset and
 * tap-as-click all come from the parent.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable frame of the interactive map (its layers are its first child); taps reach the
 * map fragment's click listener.
 */
public class ZoomLayoutViewInteractiveMap extends ZoomLayoutView {

    public ZoomLayoutViewInteractiveMap(Context context) {
        super(context);
    }

    public ZoomLayoutViewInteractiveMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomLayoutViewInteractiveMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
