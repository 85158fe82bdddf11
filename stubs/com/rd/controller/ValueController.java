// Stand-in for PageIndicatorView's value holder (com.rd.controller.ValueController): keeps the
// indicator data and stores each animation value into it.
package com.rd.controller;

import com.rd.animation.value.IndicatorValue;
import com.rd.draw.data.IndicatorData;

public class ValueController {
    private final IndicatorData indicatorData = new IndicatorData();

    public IndicatorData getIndicatorData() {
        return indicatorData;
    }

    /** A null value means no animation is running: the change is complete. */
    public void updateValue(IndicatorValue value) {
        indicatorData.setFraction(value == null ? 1f : value.getFraction());
    }
}
