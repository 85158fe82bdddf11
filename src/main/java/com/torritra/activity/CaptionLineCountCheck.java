/*
 * Posted to the caption view so it runs after layout, when the line count is known: a caption over
 * five lines gets a visible "less" toggle, any shorter one hides it.
 */
package com.torritra.activity;

import android.view.View;

class CaptionLineCountCheck implements Runnable {
    final FeedResponseCallback callback;

    CaptionLineCountCheck(FeedResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.owner.captionText.getLineCount() > 5) {
            callback.owner.expandText.setText("less");
            callback.owner.expandText.setVisibility(View.VISIBLE);
        } else {
            callback.owner.expandText.setVisibility(View.GONE);
        }
    }
}
