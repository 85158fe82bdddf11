/*
 * Draws two arcs on one oval, both starting at the top and running clockwise. progress2 is drawn
 * first in a faint copy of the colour, then progress in the full colour on top. The setters clamp
 * values to 0 to 100 and redraw, and the oval is worked out again from the size and padding on
 * every draw.
 */
package com.torritra.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with two levels: a faint second level (e.g. 100 = the whole track) under the first level
 * in the progress colour. Values are percentages.
 */
public class TwoLevelCircularProgressBar extends View {
    private final Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int progress2;

    public TwoLevelCircularProgressBar(Context context) {
        this(context, null);
    }

    public TwoLevelCircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLevelCircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both paints get a 3 dp stroke with round caps.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{firstPaint, secondPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        setProgressColor(Color.GRAY);
    }

    public void setProgressColor(int color) {
        firstPaint.setColor(color);
        secondPaint.setColor(color);
        // The alpha is set after the colour because setColor also replaces the alpha.
        secondPaint.setAlpha(60);
        invalidate();
    }

    public void setProgressValue(int value) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public void setProgressValue2(int value) {
        progress2 = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting by half its width keeps the ring inside
        // the padded area.
        float inset = firstPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // A percentage becomes a sweep angle: 25 gives 90 degrees, from the top at -90 round to
        // the right.
        canvas.drawArc(oval, -90, 360f * progress2 / 100, false, secondPaint);
        canvas.drawArc(oval, -90, 360f * progress / 100, false, firstPaint);
    }
}
