/*
 * A TextView whose scrollTo does nothing; since View.scrollBy also works through scrollTo, both
 * leave the scroll offset where it is.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoScrollTextView extends TextView {

    public NoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Scrolling is ignored so the text stays in place
    @Override
    public void scrollTo(int x, int y) {
        return;
    }
}
