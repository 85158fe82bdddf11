/*
 * Keeps the page count and the selected page in fields, updated by attachToPager, by an adapter
 * data observer and by a page change listener. onMeasure and onDraw derive everything from those
 * two numbers. onMeasure sizes the view to the visible dots plus padding; onDraw centres the row
 * of dots and chooses which pages they stand for. Dots are 6 dp wide with 8 dp between them.
 */
package com.torritra.helper.indicator_instagram;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Page dots for a ViewPager. At most visibleDotCount dots are drawn; with more pages the window of
 * dots scrolls so the selected one stays in it, and the dots at the window's edges are drawn
 * smaller to show that more pages follow.
 */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private int dotColor = Color.LTGRAY;
    private int selectedDotColor = Color.DKGRAY;
    /**
     * Never below 1, because setVisibleDotCount clamps it.
     */
    private int visibleDotCount = 5;
    private int count;
    private int selected;
    private ViewPager pager;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        spacing = 8 * density;
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    public void setVisibleDotCount(int visibleDotCount) {
        // Changes the measured width as well as the drawing, so both a layout pass and a redraw
        // are requested.
        this.visibleDotCount = Math.max(1, visibleDotCount);
        requestLayout();
        invalidate();
    }

    public void attachToPager(ViewPager viewPager) {
        pager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter shows no dots and gets no data observer.
        count = adapter != null ? adapter.getCount() : 0;
        selected = viewPager.getCurrentItem();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    count = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
                    // Keeps selected in the new range: with 3 pages left and the pager on item 5,
                    // selected becomes 2. With no pages it becomes 0.
                    selected = Math.min(pager.getCurrentItem(), Math.max(0, count - 1));
                    requestLayout();
                    invalidate();
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page switch changes only the drawing, since the number of dots stays the same.
                selected = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = Math.min(count, visibleDotCount);
        // With 5 dots at density 2, the width is 5*12 + 4*16 = 124 pixels plus padding.
        int width = (int) (dots * dotSize + Math.max(0, dots - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int dots = Math.min(count, visibleDotCount);
        // With at most one page, nothing is drawn. A single visible dot is still drawn when there
        // are more pages.
        if (dots <= 1 && count <= 1) {
            return;
        }
        // First page of the visible window, keeping the selected page inside it.
        int first = Math.max(0, Math.min(selected - dots / 2, count - dots));
        float total = dots * dotSize + (dots - 1) * spacing;
        // Starting at half the spare width plus one dot radius puts the centre of the row at the
        // centre of the view.
        float x = (getWidth() - total) / 2 + dotSize / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < dots; i++) {
            // With 10 pages, 5 dots and page 7 selected, first is min(7-2, 10-5) = 5, so the dots
            // stand for pages 5 to 9. With page 1 selected, first is max(0, -1) = 0.
            int page = first + i;
            // An end dot is drawn at 60 percent size only when more pages lie beyond it: in the
            // 5-to-9 window the first dot is small, but the last, page 9, is full size.
            boolean edge = (i == 0 && first > 0) || (i == dots - 1 && page < count - 1);
            paint.setColor(page == selected ? selectedDotColor : dotColor);
            canvas.drawCircle(x, y, (edge ? dotSize * 0.6f : dotSize) / 2, paint);
            x += dotSize + spacing;
        }
    }
}
