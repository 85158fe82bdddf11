/*
 * Holds one selection handle's bitmap, its pixel size and a mutable scale and x/y offset.
 * createHandles is the only way to build instances and always returns two of them: index 0 uses
 * the left-handle drawable and index 1 the right. The width and height are read from the bitmap
 * once, when it is set. The static helpers read the size of the first handle in a list.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.torritra.bdaito.R;

import java.util.List;
import java.util.Vector;

/**
 * Class that represents a selection handle. Handles are the small rectangles drawn
 * at the left and right edge of the current selection.
 */

public class SelectionHandle {

    /**
     * Both offsets start at zero until a caller positions the handle with the setters.
     */
    private float offsetX = 0F;
    private float offsetY = 0F;

    private Bitmap bitmap;
    private float scale;
    private int width;
    private int height;
    /**
     * 0 for the left handle, 1 for the right, as assigned by createHandles.
     */
    private int index;

    /**
     * Private so that every handle comes from createHandles and always has a bitmap and size.
     */
    private SelectionHandle() {
        super();
    }

    /**
     * Reads only element 0, so an empty list throws IndexOutOfBoundsException.
     */
    public static int getFirstHeight(@NonNull List<SelectionHandle> handles) {
        return handles.get(0).getHeight();
    }

    private int getHeight() {
        return height;
    }

    public static int getFirstWidth(@NonNull List<SelectionHandle> handles) {
        return handles.get(0).getWidth();
    }

    @NonNull
    public static List<SelectionHandle> createHandles(Resources resource) {
        final List<SelectionHandle> handles = new Vector<>();
        for (int i = 0; i < 2; ++i) {
            final SelectionHandle handle = new SelectionHandle();
            handle.setIndex(i);

            // The index decides the drawable: i == 0 gives the left image and i == 1 the right.
            handle.setBitmap(BitmapFactory.decodeResource(resource,
                    i == 0 ? R.drawable.apptheme_text_select_handle_left : R.drawable.apptheme_text_select_handle_right));
            handles.add(handle);
        }
        return handles;
    }

    private void setIndex(int index) {
        this.index = index;
    }

    /**
     * Caches the dimensions here, so the getters return the size of the bitmap as decoded,
     * independent of the scale field.
     */
    private void setBitmap(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getIndex() {
        return index;
    }

    public float getScale() {
        return scale;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public int getWidth() {
        return width;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }
}
