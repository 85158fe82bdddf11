/*
 * A RelativeLayout that keeps the last system window insets it received and hands them to its
 * children on every measure. From API 20 each child that isn't gone gets them through
 * dispatchApplyWindowInsets; below that, they go back through the framework's fitSystemWindows as
 * a copy. Both entry points report the insets as used, and a new layout is requested only when the
 * insets differ from the stored ones.
 */
package com.torritra.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.core.util.ObjectsCompat;

class WindowInsetsRelativeLayout extends RelativeLayout {
    // Holds a Rect below API 20 and a WindowInsets from API 20 on
    private Object lastInsets;

    public WindowInsetsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsetsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * After the first call the same Rect is reused and overwritten, and returning true reports the
     * insets as handled.
     */
    protected boolean fitSystemWindows(Rect insets) {
        if (!ObjectsCompat.equals(this.lastInsets, insets)) {
            Object previous;
            if ((previous = this.lastInsets) == null) {
                this.lastInsets = new Rect(insets);
            } else {
                ((Rect)previous).set(insets);
            }

            this.requestLayout();
        }

        return true;
    }

    @TargetApi(20)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (!ObjectsCompat.equals(this.lastInsets, insets)) {
            this.lastInsets = insets;
            this.requestLayout();
        }

        // The consumed copy is returned so the parent passes these insets no further.
        return insets.consumeSystemWindowInsets();
    }

    /**
     * Lint's DrawAllocation warning is suppressed because the path below API 20 allocates a Rect
     * in onMeasure.
     */
    @SuppressLint({"DrawAllocation"})
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Object current;
        if ((current = this.lastInsets) != null) {
            if (Build.VERSION.SDK_INT >= 20) {
                WindowInsets windowInsets = (WindowInsets)current;
                int childCount = this.getChildCount();

                for(int i = 0; i < childCount; ++i) {
                    View child;
                    // Children that are gone get no insets.
                    if ((child = this.getChildAt(i)).getVisibility() != View.GONE) {
                        child.dispatchApplyWindowInsets(windowInsets);
                    }
                }
            } else {
                super.fitSystemWindows(new Rect((Rect)this.lastInsets));
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
