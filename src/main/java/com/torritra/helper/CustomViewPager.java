/*
 * A ViewPager that answers false when the standard touch interception throws
 * IllegalArgumentException. The pager then leaves that event to its children.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The custom-section pager. A touch whose pointer index the framework cannot resolve ("pointerIndex
 * out of range", seen with multi-touch on pagers) is dropped instead of crashing.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false means the pager does not take over this gesture. Paging goes on with the next
            // event it can handle.
            return false;
        }
    }
}
