/*
 * Second stage of the winner confetti, run 700 ms after the left stream starts: a single burst of
 * 100 small circles from the middle of the confetti view, spreading in every direction and fading
 * out within two seconds.
 */
package com.torritra.activity;

import android.graphics.Color;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

class KonfettiCenterBurst implements Runnable {
    final KonfettiLeftBurst burst;

    KonfettiCenterBurst(KonfettiLeftBurst burst) {
        this.burst = burst;
    }

    @Override
    public void run() {
        // Center
        ParticleSystem centerEmitter = burst.callback.owner.confettiView.build();
        centerEmitter.addColors(
                Color.parseColor("#ffc65b"),
                Color.parseColor("#7ac6a3"),
                Color.parseColor("#4cc1d8"),
                Color.parseColor("#93638c")
        );
        centerEmitter.setDirection(0.0, 359.0);
        centerEmitter.setSpeed(1f, 5f);
        centerEmitter.setFadeOutEnabled(true);
        centerEmitter.setTimeToLive(2000L);
        centerEmitter.addShapes(Shape.CIRCLE);
        centerEmitter.addSizes(new Size(12, 5f));

        // The view's X/Y offset plus half its size gives its centre; integer division halves an
        // odd width downward, e.g. width 1081 gives 540.
        centerEmitter.setPosition(
                burst.callback.owner.confettiView.getX() + burst.callback.owner.confettiView.getWidth() / 2,
                burst.callback.owner.confettiView.getY() + burst.callback.owner.confettiView.getHeight() / 2
        );

        centerEmitter.burst(100);
    }
}
