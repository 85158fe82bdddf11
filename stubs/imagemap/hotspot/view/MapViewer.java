// Stand-in for the image-map library's imagemap.hotspot.view.MapViewer: watches taps on an
// ImageView, maps each tap through the view's image matrix into the image's own pixels, and calls
// the listener for the hotspot (the last one added, if they overlap) whose rectangle holds it.
// setInteractive(true) also lets a drag pan the image inside the view; the app keeps it off.
package imagemap.hotspot.view;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class MapViewer implements View.OnTouchListener {
    private final ImageView imageView;
    private final OnMapTapListener listener;
    private final List<MapHotspot> hotspots = new ArrayList<>();
    private final int touchSlop;
    private boolean interactive = true;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapViewer(ImageView imageView, OnMapTapListener listener) {
        this.imageView = imageView;
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(imageView.getContext()).getScaledTouchSlop();
        imageView.setOnTouchListener(this);
    }

    public void setHotspots(List<MapHotspot> hotspots) {
        this.hotspots.clear();
        if (hotspots != null) {
            this.hotspots.addAll(hotspots);
        }
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && interactive) {
                    Matrix m = new Matrix(imageView.getImageMatrix());
                    m.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    imageView.setImageMatrix(m);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(float viewX, float viewY) {
        float[] point = {viewX - imageView.getPaddingLeft(), viewY - imageView.getPaddingTop()};
        Matrix inverse = new Matrix();
        if (imageView.getImageMatrix().invert(inverse)) {
            inverse.mapPoints(point);
        }
        for (int i = hotspots.size() - 1; i >= 0; i--) {
            MapHotspot h = hotspots.get(i);
            if (h.contains(point[0], point[1])) {
                if (listener != null) {
                    listener.onTap(h.getTag(), point[0], point[1], point[0] - h.getX(), point[1] - h.getY());
                }
                return;
            }
        }
    }
}
