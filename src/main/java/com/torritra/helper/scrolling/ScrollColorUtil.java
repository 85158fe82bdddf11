/*
 * Holds one static helper that replaces only the alpha channel of a packed ARGB colour.
 */
package com.torritra.helper.scrolling;

import android.graphics.Color;

/**
 * Colour helpers for toolbars that fade in while a page scrolls.
 */
public class ScrollColorUtil {

    /** baseColor with its alpha replaced by alpha (0 = transparent, 1 = opaque). */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // The value is truncated and clamped: alpha 0.5 gives 127, 1.2 gives 255, and -0.1 gives
        // 0.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return Color.argb(a, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }
}
