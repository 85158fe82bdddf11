// Stand-in for PageIndicatorView's com.rd.animation.controller.AnimationController: runs the
// animation of a selection change and hands each value to its listener.
package com.rd.animation.controller;

import android.animation.ValueAnimator;

import androidx.annotation.Nullable;

import com.rd.animation.value.IndicatorValue;

public class AnimationController {
    /**
     * Fixed in this stub; the library takes the duration from the indicator's animation-duration
     * setting.
     */
    private static final long DURATION_MS = 350;

    public interface AnimationUpdateListener {
        void onValueUpdated(@Nullable IndicatorValue value);
    }

    private final AnimationUpdateListener listener;
    private ValueAnimator animator;

    public AnimationController(AnimationUpdateListener listener) {
        this.listener = listener;
    }

    public void start() {
        end();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> listener.onValueUpdated(new IndicatorValue((Float) a.getAnimatedValue())));
        listener.onValueUpdated(new IndicatorValue(0f));
        animator.start();
    }

    public void end() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            listener.onValueUpdated(null);
        }
    }
}
