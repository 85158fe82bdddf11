/*
 * Animates a ProgressBar from one value to another: on each frame the interpolated time, running
 * from 0 to 1, picks a point on the straight line between the two values.
 */
package com.torritra.helper;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {
    private ProgressBar progressBar;
    private float startProgress, endProgress;

    public ProgressBarAnimation(ProgressBar progressBar, float startProgress, float endProgress) {
        this.progressBar = progressBar;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }


    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        // Example: start 20, end 80, time 0.5 gives 50; the int cast truncates fractions.
        float progress = startProgress + (endProgress - startProgress) * interpolatedTime;
        progressBar.setProgress((int) progress);
    }

}
