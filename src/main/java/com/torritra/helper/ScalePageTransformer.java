/*
 * Shrinks and slides each ViewPager page by its horizontal distance from the pager's scroll
 * position, so the centred page is the largest. The offset is worked out from layout coordinates,
 * not from the position argument.
 */
package com.torritra.helper;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private ViewPager pager;
    private int pageOffset;

    public ScalePageTransformer(Context context) {
        pageOffset = dpToPx(context, 180);
    }

    @Override
    public void transformPage(View page, float position) {
        if (pager == null) {
            pager = (ViewPager) page.getParent();
        }

        // The half widths cancel, so center equals the pager's scrollX.
        int center = pager.getScrollX() + (pager.getMeasuredWidth() / 2) - (pager.getMeasuredWidth() / 2);
        int offset = page.getLeft() - center + (page.getMeasuredWidth() / 2) - (pager.getMeasuredWidth() / 2);

        float waitingNumber = 0.38f;
        // Example: a page as wide as the pager, one full width to the right, gives offset = width,
        // rate 0.38 and scale 0.62.
        float offsetRate = offset * waitingNumber / pager.getMeasuredWidth();
        float scale = 1 - Math.abs(offsetRate);

        if (scale > 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-pageOffset * offsetRate);

        }

        // Elevation follows scale, so pages nearer the centre draw on top.
        ViewCompat.setElevation(page, scale);
    }

    private int dpToPx(Context context, float dps) {
        return (int) (dps * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
