// Stand-in for PageIndicatorView's com.rd.animation.AnimationManager: starts and ends the
// selection-change animation for the indicator data it was built with.
package com.rd.animation;

import com.rd.animation.controller.AnimationController;
import com.rd.draw.data.IndicatorData;

public class AnimationManager {
    private final IndicatorData indicatorData;
    private final AnimationController controller;

    public AnimationManager(IndicatorData indicatorData, AnimationController.AnimationUpdateListener listener) {
        this.indicatorData = indicatorData;
        this.controller = new AnimationController(listener);
    }

    /** Animates from the last selected dot to the selected one (nothing to do if they are the same). */
    public void basic() {
        // The library chooses worm, slide or colour animations by type. Every change here runs one
        // fraction.
        if (indicatorData.getLastSelectedPosition() == indicatorData.getSelectedPosition()) {
            end();
            return;
        }
        controller.start();
    }

    public void end() {
        controller.end();
    }
}
