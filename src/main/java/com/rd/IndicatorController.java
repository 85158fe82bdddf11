/*
 * Connects a ValueController to an AnimationManager. The manager is built over the value
 * controller's indicator data and registers this object as its update listener. Each animation
 * value it reports goes to the value controller, and then the optional listener is asked to
 * redraw.
 */
package com.rd;

import androidx.annotation.Nullable;

import com.rd.animation.AnimationManager;
import com.rd.animation.controller.AnimationController;
import com.rd.animation.value.IndicatorValue;
import com.rd.controller.ValueController;
import com.rd.draw.data.IndicatorData;

public class IndicatorController implements AnimationController.AnimationUpdateListener {

    /**
     * Null is allowed; updates are then still stored, but no redraw is requested.
     */
    @Nullable
    private IndicatorListener listener;
    private ValueController valueController;

    private AnimationManager animationManager;

    /**
     * Tells the owner that the indicator data changed and should be redrawn.
     */
    interface IndicatorListener {
        void notifyChanged();
    }

    IndicatorController(@Nullable IndicatorListener listener) {
        this.listener = listener;
        // Must be created before the AnimationManager, which is built from this controller's
        // indicator data.
        valueController = new ValueController();
        animationManager = new AnimationManager(valueController.getIndicatorData(), this);
    }

    @Override
    public void onValueUpdated(@Nullable IndicatorValue value) {
        // The value, which may be null, is handed to the value controller before the listener is
        // notified.
        valueController.updateValue(value);
        if (listener != null) {
            listener.notifyChanged();
        }
    }

    public AnimationManager getAnimationManager() {
        return animationManager;
    }

    public ValueController getValueController() {
        return valueController;
    }

    /**
     * Read from the value controller on each call rather than cached here.
     */
    public IndicatorData getIndicatorData() {
        return valueController.getIndicatorData();
    }
}
