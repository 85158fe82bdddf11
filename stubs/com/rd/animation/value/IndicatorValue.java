// Stand-in for PageIndicatorView's animation value (com.rd.animation.value.IndicatorValue; the
// library is not served): how far the change of selected dot has gone, from 0 to 1.
package com.rd.animation.value;

public class IndicatorValue {
    private final float fraction;

    public IndicatorValue(float fraction) {
        this.fraction = fraction;
    }

    public float getFraction() {
        return fraction;
    }
}
