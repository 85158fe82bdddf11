/*
 * Callback through which an image load reports whether it succeeded, together with the drawable.
 */
package com.torritra.callbacks;

import android.graphics.drawable.Drawable;

/**
 * The result of loading an image ({@code drawable} may be null).
 */
public interface ImageLoadCallback {
    void onImageLoaded(boolean success, Drawable drawable);
}
