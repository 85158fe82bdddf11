/*
 * The adapter calls onCreateItem to set a new card's width from the parent's current width, and
 * onBindItem to set its side margins from its position. Widths and margins both use the same dp
 * constants, converted with the item's display density.
 */
package com.torritra.helper.image_gallery_recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of the horizontal gallery: each card is the gallery's width less a peek margin
 * on both sides, so the neighbours show; the first and last cards get the extra margin that lets
 * them be centred.
 */
public class GalleryItemStyler {
    private static final int PEEK_DP = 24;
    private static final int GAP_DP = 6;
    private int parentWidth;

    public void onCreateItem(ViewGroup parent, View item) {
        parentWidth = parent.getWidth();
        ViewGroup.LayoutParams params = item.getLayoutParams();
        // If the parent has not been laid out yet, its width is 0 and the card keeps its existing
        // layout width.
        if (parentWidth > 0 && params != null) {
            // At density 2, a 1080-pixel gallery gets cards 1080 - 2*60 = 960 pixels wide, leaving
            // 60 pixels on each side of a centred card.
            params.width = parentWidth - 2 * px(item, PEEK_DP + GAP_DP);
            item.setLayoutParams(params);
        }
    }

    public void onBindItem(View item, int position, int count) {
        if (!(item.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
        int gap = px(item, GAP_DP);
        int edge = px(item, PEEK_DP + GAP_DP);
        // A list of one card gets the edge margin on both sides.
        params.leftMargin = position == 0 ? edge : gap;
        params.rightMargin = position == count - 1 ? edge : gap;
        item.setLayoutParams(params);
    }

    private static int px(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density);
    }
}
