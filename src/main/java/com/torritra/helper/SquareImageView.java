/*
 * An ImageView that measures itself as usual and then sets its height equal to its measured width,
 * ignoring the height it was offered.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent measure must run first, because getMeasuredWidth only holds a value after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height follows the measured width to keep the view square
        int measuredwidth = getMeasuredWidth();
        int width = measuredwidth;
        int height = measuredwidth;
        // E.g. a measured width of 320 px yields 320 by 320, whatever heightMeasureSpec allowed.
        setMeasuredDimension(width, height);
    }
}
