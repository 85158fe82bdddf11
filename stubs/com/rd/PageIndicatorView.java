// Stand-in for PageIndicatorView's view (com.rd.PageIndicatorView): a row of dots that follows a
// ViewPager, drawn through the app's IndicatorController.
package com.rd;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.draw.data.IndicatorData;

/**
 * A row of dots, one per page, with the selected one highlighted. setSelected(int) moves the
 * highlight with a short colour fade (through IndicatorController); setSelection(int) moves it at
 * once. It follows a ViewPager given by setViewPager, or named in the layout with the
 * piv_viewPager attribute (an attr the app's resources declare); piv_selectedColor and
 * piv_unselectedColor set the colours in the same way.
 */
public class PageIndicatorView extends View implements IndicatorController.IndicatorListener, ViewPager.OnPageChangeListener {

    private final IndicatorController controller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final float radius;
    private final float spacing;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0x33FFFFFF;
    private int viewPagerId = View.NO_ID;
    private ViewPager viewPager;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        controller = new IndicatorController(this);
        float density = getResources().getDisplayMetrics().density;
        // Radius and spacing are fixed at 6dp and 8dp here; the library also reads them from
        // piv_radius and piv_padding and lets setRadius and setPadding change them.
        radius = 6 * density;
        spacing = 8 * density;
        if (attrs != null) {
            viewPagerId = readAttr(context, attrs, "piv_viewPager", true, View.NO_ID);
            selectedColor = readAttr(context, attrs, "piv_selectedColor", false, selectedColor);
            unselectedColor = readAttr(context, attrs, "piv_unselectedColor", false, unselectedColor);
        }
    }

    private static int readAttr(Context context, AttributeSet attrs, String name, boolean isId, int fallback) {
        int attrId = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrId == 0) {
            return fallback;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
        try {
            return isId ? a.getResourceId(0, fallback) : a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    private IndicatorData data() {
        return controller.getIndicatorData();
    }

    public int getCount() {
        return data().getCount();
    }

    public void setCount(int count) {
        IndicatorData data = data();
        if (count < 0 || count == data.getCount()) {
            return;
        }
        data.setCount(count);
        if (data.getSelectedPosition() >= count) {
            setSelection(Math.max(0, count - 1));
        }
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return data().getSelectedPosition();
    }

    /** Highlights the dot at position at once. */
    public void setSelection(int position) {
        IndicatorData data = data();
        position = clamp(position);
        controller.getAnimationManager().end();
        data.setLastSelectedPosition(position);
        data.setSelectedPosition(position);
        invalidate();
    }

    /** Moves the highlight to the dot at position with a short fade. */
    public void setSelected(int position) {
        IndicatorData data = data();
        position = clamp(position);
        controller.getAnimationManager().end();
        data.setLastSelectedPosition(data.getSelectedPosition());
        data.setSelectedPosition(position);
        // Only a colour fade here; the library picks among several animation types, such as scale,
        // worm and slide, through piv_animationType.
        controller.getAnimationManager().basic();
        invalidate();
    }

    private int clamp(int position) {
        int count = data().getCount();
        return Math.max(0, count > 0 ? Math.min(position, count - 1) : position);
    }

    public void setViewPager(@Nullable ViewPager pager) {
        releaseViewPager();
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null) {
                setCount(adapter.getCount());
            }
            setSelection(pager.getCurrentItem());
        }
    }

    public void releaseViewPager() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null && viewPagerId != View.NO_ID) {
            View root = getRootView();
            ViewParent parent = getParent();
            View found = parent instanceof View ? ((View) parent).findViewById(viewPagerId) : null;
            if (found == null && root != null) {
                found = root.findViewById(viewPagerId);
            }
            if (found instanceof ViewPager) {
                setViewPager((ViewPager) found);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        controller.getAnimationManager().end();
        super.onDetachedFromWindow();
    }

    @Override
    public void notifyChanged() {
        invalidate();
    }

    /**
     * Empty in this stub; with piv_interactiveAnimation the library moves the highlight along with
     * the swipe offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager != null && viewPager.getAdapter() != null) {
            setCount(viewPager.getAdapter().getCount());
        }
        setSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = data().getCount();
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        IndicatorData data = data();
        int count = data.getCount();
        if (count <= 0) {
            return;
        }
        float rowWidth = count * 2 * radius + (count - 1) * spacing;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float startX = getPaddingLeft() + (innerWidth - rowWidth) / 2 + radius;
        float cy = getPaddingTop() + innerHeight / 2f;
        float fraction = data.getFraction();
        for (int i = 0; i < count; i++) {
            int color = unselectedColor;
            if (i == data.getSelectedPosition()) {
                color = (Integer) argb.evaluate(fraction, unselectedColor, selectedColor);
            } else if (i == data.getLastSelectedPosition()) {
                color = (Integer) argb.evaluate(fraction, selectedColor, unselectedColor);
            }
            paint.setColor(color);
            canvas.drawCircle(startX + i * (2 * radius + spacing), cy, radius, paint);
        }
    }
}
