/*
 * First stage of the winner confetti, posted 500 ms after a first-page response: it streams
 * circles for two seconds from a strip just above the view, then schedules the centre burst 700 ms
 * later so the two overlap.
 */
package com.torritra.activity;

import android.graphics.Color;
import android.os.Handler;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

class KonfettiLeftBurst implements Runnable {
    final FeedResponseCallback callback;

    KonfettiLeftBurst(FeedResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // From left
        ParticleSystem leftEmitter = callback.owner.confettiView.build();
        leftEmitter.addColors(
                Color.parseColor("#ffc65b"),
                Color.parseColor("#7ac6a3"),
                Color.parseColor("#4cc1d8"),
                Color.parseColor("#93638c")
        );
        leftEmitter.setDirection(0.0, 359.0);
        leftEmitter.setSpeed(1f, 5f);
        leftEmitter.setFadeOutEnabled(true);
        leftEmitter.setTimeToLive(2000L);
        leftEmitter.addShapes(Shape.CIRCLE);
        leftEmitter.addSizes(new Size(12, 5f));

        // From left corner going horizontally
        leftEmitter.setPosition(
                -50f,
                callback.owner.confettiView.getWidth() + 50f,
                -50f,
                -50f
        );

        leftEmitter.streamFor(100, 2000L);
        new Handler().postDelayed(new KonfettiCenterBurst(this), 700);
    }
}
