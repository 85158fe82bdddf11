/*
 * Halves both fling velocities before RecyclerView handles them. Everything else, including the
 * three constructors, is plain RecyclerView.
 */
package com.torritra.helper.image_gallery_recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal image gallery: a RecyclerView whose flings are slowed down so that the snap
 * helper settles one card at a time.
 */
public class BannerRecyclerView extends RecyclerView {
    private static final float FLING_FACTOR = 0.5f;

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The cast truncates toward zero, so a fling of 3001 pixels per second becomes 1500. A
        // fling that falls below the minimum velocity after halving does not start.
        return super.fling((int) (velocityX * FLING_FACTOR), (int) (velocityY * FLING_FACTOR));
    }
}
