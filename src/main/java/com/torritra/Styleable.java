/*
 * Re-exports the generated R.styleable.ExpandableTextView array as a constant of this package; the
 * private constructor keeps the holder from being instantiated.
 */
package com.torritra;

import com.torritra.bdaito.R;

/**
 * Attribute sets read with obtainStyledAttributes. ExpandableTextView reads index 0 (alpha start),
 * 1 (animation duration) and 4 (max collapsed lines) of its set, which res/values/attrs.xml declares.
 */
public final class Styleable {
    /**
     * Refers to the same array as R, so the attribute indexes given above follow the order of the
     * declare-styleable entries.
     */
    public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;

    private Styleable() {
    }
}
