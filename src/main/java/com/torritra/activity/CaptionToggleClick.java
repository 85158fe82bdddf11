/*
 * Flips the caption between collapsed and expanded, using the toggle's own label as the state:
 * "less" means expanded, so a click caps the caption at five lines and shows "...more", while any
 * other label lifts the line limit and shows "less".
 */
package com.torritra.activity;

import android.view.View;

class CaptionToggleClick implements View.OnClickListener {
    final FeedResponseCallback callback;

    CaptionToggleClick(FeedResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback.owner.expandText.getText().equals("less")) {
            callback.owner.captionText.setMaxLines(5);
            callback.owner.captionText.setSelected(false);
            callback.owner.expandText.setText("...more");
        } else {
            callback.owner.captionText.setSelected(true);
            callback.owner.captionText.setMaxLines(Integer.MAX_VALUE);
            callback.owner.expandText.setText("less");
        }
    }
}
