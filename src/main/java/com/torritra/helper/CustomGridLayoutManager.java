/*
 * A grid layout manager whose layout pass catches IndexOutOfBoundsException from the standard
 * layout, prints it, and leaves the children as they are until the next pass.
 */
package com.torritra.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager that survives adapter changes made during a layout pass: the pass is dropped
 * instead of crashing (as GeneralHelper's WrapContentLinearLayoutManager does for lists).
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only this one exception type is caught; any other error still propagates to the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
