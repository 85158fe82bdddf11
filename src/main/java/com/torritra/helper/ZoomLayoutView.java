/*
 * Sends every touch on the frame to a scale detector and a gesture detector. These update the
 * shared scale and offset fields and then call apply, which copies them onto the first child's
 * scale and translation. The frame takes touches away from its children once a second finger is
 * down or while it is zoomed, so pinches and drags reach it instead of the child. apply clamps the
 * offset on every call, so the child can only slide within the part that its zoom pushes past the
 * frame.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose first child can be pinch-zoomed (1x to 4x) and dragged while zoomed; a double tap
 * resets it. A single tap is a click on this view.
 */
public class ZoomLayoutView extends FrameLayout {
    private static final float MAX_SCALE = 4f;
    /**
     * Current zoom factor, kept between 1 and MAX_SCALE; 1 means unzoomed.
     */
    private float scale = 1f;
    /**
     * Child translation in pixels. A double tap does not clear it directly, but once scale is 1,
     * apply's limits are zero and clamp it to 0.
     */
    private float dx;
    private float dy;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomLayoutView(Context context) {
        this(context, null);
    }

    public ZoomLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scale factors multiply across events: at scale 3, a factor of 1.5 gives 4.5,
                // which is clamped to 4. A shrinking factor never takes the scale below 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report scrolls and taps for
                // the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // distanceX is the old finger position minus the new one, so subtracting it
                    // moves the child along with the finger.
                    dx -= distanceX;
                    dy -= distanceY;
                    apply();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // With scale at 1, apply's limits become zero, which also resets the offset.
                scale = 1f;
                apply();
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the child a cancel, and the rest of the gesture comes to
        // onTouchEvent. When the frame is unzoomed and only one finger is down, children still get
        // their touches.
        return ev.getPointerCount() > 1 || scale > 1f || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and the result is always true, so the frame keeps
        // receiving the rest of the gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void apply() {
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // The child may not move further than the part that sticks out when scaled.
        float maxX = (child.getWidth() * (scale - 1)) / 2;
        float maxY = (child.getHeight() * (scale - 1)) / 2;
        // For a 200-pixel-wide child at scale 2, maxX is 100, so dx stays between -100 and 100.
        dx = Math.max(-maxX, Math.min(maxX, dx));
        dy = Math.max(-maxY, Math.min(maxY, dy));
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(dx);
        child.setTranslationY(dy);
    }
}
