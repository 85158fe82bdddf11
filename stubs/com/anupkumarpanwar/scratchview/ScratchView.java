// Stand-in for ScratchView's com.anupkumarpanwar.scratchview.ScratchView (not served): a grey
// layer over what lies behind the view that the user scratches away with a finger. After each
// stroke it reports the share scratched off (0..1) to onRevealPercentChangedListener; once a
// third is gone it stops taking strokes and calls onRevealed (once). reveal() clears the whole
// layer (and calls onRevealed if that had not happened yet).
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final int GRID = 24;
    private static final float REVEAL_AT = 0.33f;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    private final boolean[] scratched = new boolean[GRID * GRID];
    private Bitmap layer;
    private Canvas layerCanvas;
    private float lastX;
    private float lastY;
    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of its own attributes from attrs and always covers the view in flat
     * grey (see onSizeChanged), whereas the library draws its overlay from its XML attributes,
     * such as an overlay image.
     */
    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(brushSize());
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    public boolean isRevealed() {
        return revealed;
    }

    /** Clears the whole layer and reports onRevealed, unless it was revealed already. */
    public void reveal() {
        if (layer != null) {
            layer.eraseColor(Color.TRANSPARENT);
        }
        java.util.Arrays.fill(scratched, true);
        invalidate();
        markRevealed();
    }

    private float brushSize() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        layer.eraseColor(revealed ? Color.TRANSPARENT : Color.rgb(0xC0, 0xC0, 0xC0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, bitmapPaint);
            if (!revealed) {
                canvas.drawPath(path, erasePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                scratch(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                scratchLine(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                scratchLine(lastX, lastY, x, y);
                if (layerCanvas != null) {
                    layerCanvas.drawPath(path, erasePaint);
                }
                path.reset();
                reportPercent();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void scratchLine(float x0, float y0, float x1, float y1) {
        float step = brushSize() / 4;
        float dist = (float) Math.hypot(x1 - x0, y1 - y0);
        int n = Math.max(1, (int) (dist / step));
        for (int i = 0; i <= n; i++) {
            scratch(x0 + (x1 - x0) * i / n, y0 + (y1 - y0) * i / n);
        }
    }

    /** Marks the grid cells under the brush at (x, y) as scratched. */
    private void scratch(float x, float y) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float r = brushSize() / 2;
        for (int gy = 0; gy < GRID; gy++) {
            for (int gx = 0; gx < GRID; gx++) {
                float cx = (gx + 0.5f) * w / GRID;
                float cy = (gy + 0.5f) * h / GRID;
                if ((cx - x) * (cx - x) + (cy - y) * (cy - y) <= r * r) {
                    scratched[gy * GRID + gx] = true;
                }
            }
        }
    }

    /**
     * This stub estimates the scratched share from how many of the 24 by 24 cell centres fell
     * under the brush, whereas the library measures the cleared pixels of its overlay bitmap.
     */
    private void reportPercent() {
        int count = 0;
        for (boolean s : scratched) {
            if (s) {
                count++;
            }
        }
        float percent = (float) count / scratched.length;
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
        }
        if (percent >= REVEAL_AT) {
            markRevealed();
        }
    }

    private void markRevealed() {
        if (revealed) {
            return;
        }
        revealed = true;
        if (revealListener != null) {
            revealListener.onRevealed(this);
        }
    }
}
