/*
 * Installs its own click listener in the constructor and keeps it in place by overriding
 * setOnClickListener. Every tap first flips the shrink flag, then tells the state listener, then
 * runs any click listener the caller set. setShrink and its two aliases only change the flag and
 * reapply the line limit, and they never call either listener, so restoring state from a model
 * does not echo back.
 */
package com.torritra.helper.recycler_expandable_text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for list rows that shows a few lines when shrunk and the whole text when expanded;
 * a tap toggles it. The state lives in the row's model: the adapter restores it with setShrink
 * and is told of each toggle through the OnStateChangeListener.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int SHRUNK_LINES = 3;

    public interface OnStateChangeListener {
        void onStateChanged(boolean isShrink);
    }

    /**
     * Starts shrunk, so a new view shows at most three lines.
     */
    private boolean shrink = true;
    private OnStateChangeListener listener;
    private OnClickListener clickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal text view styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState();
        // super is used because this class's own setOnClickListener only stores the listener and
        // would not install the toggle.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setShrink(!shrink);
                if (listener != null) {
                    // The listener gets the state after the toggle: true means the text is now
                    // shrunk.
                    listener.onStateChanged(shrink);
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
    }

    /** A listener set here runs after the tap has toggled the text. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isShrink() {
        return shrink;
    }

    public void setShrink(boolean shrink) {
        this.shrink = shrink;
        applyState();
    }

    public void setShrinkState(boolean shrink) {
        setShrink(shrink);
    }

    /**
     * Same as setShrink: collapsed true means shrunk.
     */
    public void setCollapsed(boolean collapsed) {
        setShrink(collapsed);
    }

    private void applyState() {
        // Integer.MAX_VALUE removes the line limit, and the end ellipsis is set only while shrunk,
        // so expanded text is not cut off.
        setMaxLines(shrink ? SHRUNK_LINES : Integer.MAX_VALUE);
        setEllipsize(shrink ? TextUtils.TruncateAt.END : null);
    }
}
