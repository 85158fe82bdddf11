package com.torritra.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the same spacing around items. The trailing edge is added only on the last item or column,
 * so inner gaps stay one spacing wide instead of two.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private int orientation;

    /**
     * Constructor.
     * @param spacing  The spacing to be applied to each item.
     * @param orientation  Recycler view orientation. Set -1 for auto detection,
     *                         0 for HORIZONTAL, 1 for VERTICAL and 2 for GRID.
     *                         Other values leave the offsets unchanged.
     */
    public GridSpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();

        applyOffsets(outRect, parent.getLayoutManager(), position, itemCount);
    }

    private void applyOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int position, int itemCount) {
        // Auto detection runs on the first call only; the resolved value replaces -1 and is then
        // reused for every later layout pass.
        if (orientation == -1) {
            orientation = resolveOrientation(layoutManager);
        }

        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                outRect.left = spacing;
                // Only the last item gets right spacing, because each item's left spacing already
                // separates it from the previous one.
                outRect.right = position == itemCount -1 ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;
            case RecyclerView.VERTICAL:
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                outRect.bottom = position == itemCount - 1 ? spacing : 0;
                break;
            case 2:
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int totalSpanCount = gridLayoutManager.getSpanCount();
                    // Position 7 with 3 spans gives column 1 and row 2. totalRows rounds up: 8
                    // items with 3 spans gives 3, so bottom spacing goes to row index 2.
                    int column = position % totalSpanCount;
                    int row = position / totalSpanCount;
                    int totalRows = (itemCount + totalSpanCount - 1) / totalSpanCount;

                    outRect.left = spacing;
                    outRect.right = column == totalSpanCount - 1 ? spacing : 0;
                    outRect.top = spacing;
                    outRect.bottom = row == totalRows - 1 ? spacing : 0;
                }
                break;
            default:
                // other values leave the offsets unchanged
                break;
        }
    }

    private int resolveOrientation(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return 2;
        }

        // Any non-grid manager that cannot scroll horizontally is treated as vertical.
        return layoutManager.canScrollHorizontally() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
    }
}
