/*
 * Builds a 56 dp menu button in code and adds it after the inflated children, so it is last in the
 * vertical column and sits at the bottom. A single expanded flag drives the rest: setCollapsed
 * sets it, shows or hides every other child, and turns the button's plus sign. A tap on the button
 * flips the flag through setCollapsed and then reports the new state to the listener.
 */
package com.torritra.helper.floating_button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A column of FloatingActionButtons (its children from the layout) above a round menu button.
 * Tapping the menu button expands or collapses the column and tells the listener; setCollapsed
 * changes the state without telling it.
 */
public class FloatingActionMenu extends LinearLayout {

    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private final FloatingActionButton menuButton;
    private boolean expanded;
    private OnFloatingActionsMenuUpdateListener listener;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.END);
        menuButton = new FloatingActionButton(context);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setColorFilter(Color.WHITE);
        // 56 dp in pixels: at density 2, the button is 112 pixels square.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.END;
        menuButton.setLayoutParams(params);
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the current expanded value as "collapsed" toggles the menu: an open menu
                // collapses and a closed one expands.
                setCollapsed(expanded);
                if (listener != null) {
                    // expanded already holds the new state here, so the listener is told the
                    // outcome of the tap.
                    if (expanded) {
                        listener.onMenuExpanded();
                    } else {
                        listener.onMenuCollapsed();
                    }
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the children from the layout have been added, so the menu
        // button becomes the last child.
        addView(menuButton);
        // Starts collapsed with the action buttons hidden, and the listener is not called.
        setCollapsed(true);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setCollapsed(boolean collapsed) {
        expanded = !collapsed;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child except the menu button is shown or hidden, whatever its type.
            if (child != menuButton) {
                child.setVisibility(expanded ? VISIBLE : GONE);
            }
        }
        // Turning the plus icon 45 degrees makes it look like a cross while the menu is open.
        menuButton.setRotation(expanded ? 45 : 0);
    }

    public void setMenuButtonColorNormal(int color) {
        menuButton.setColorNormal(color);
    }

    public void setMenuButtonColorPressed(int color) {
        menuButton.setColorPressed(color);
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }
}
