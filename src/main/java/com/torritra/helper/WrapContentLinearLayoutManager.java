/*
 * Runs LinearLayoutManager's child layout inside a catch, so an IndexOutOfBoundsException thrown
 * during a layout pass is logged and that pass ends early. Both constructors pass their arguments
 * straight to the parent.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that abandons a layout pass when the adapter changed under it, instead of
 * crashing. The same behaviour as GeneralHelper's inner class of this name, which outside code
 * cannot construct.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
        }
    }
}
