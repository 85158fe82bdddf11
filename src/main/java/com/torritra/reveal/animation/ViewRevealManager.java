/*
 * Stateless hook: transform never saves, clips or restores the canvas, so the caller's canvas
 * state is the same after the call as before it.
 */
package com.torritra.reveal.animation;

import android.graphics.Canvas;
import android.view.View;

/**
 * Called by the Reveal layouts before each child is drawn, to clip the child while a circular
 * reveal of it runs. No screen starts a reveal (transform is the only call the app makes), so the
 * canvas is left as it is and the child draws normally.
 */
public class ViewRevealManager {

    /** Always true: the child is drawn. */
    public boolean transform(Canvas canvas, View child) {
        return true;
    }
}
