/*
 * Adds a full-screen toggle button to the standard video MediaController. When the controller is
 * anchored, the host activity's "fullScreenInd" intent extra sets the button's icon and action.
 * "y" means the activity is already the full-screen player, so the button finishes it. Any other
 * value makes the button open SessionStreamVideoFullScreenActivity with the same video URL and the
 * extra set to "y". The controller's context must be an Activity, because it is cast to one.
 */
package com.torritra.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;

import com.torritra.activity.SessionStreamVideoFullScreenActivity;
import com.torritra.bdaito.R;

public class FullScreenMediaController extends MediaController {

    private ImageView fullScreenButton;
    /**
     * Read from the host intent in setAnchorView, so it stays null until the controller is
     * anchored.
     */
    private String fullScreenInd;
    private String videoUrl;

    public FullScreenMediaController(Context context, String videoUrl) {
        super(context);
        this.videoUrl = videoUrl;
    }

    @Override
    public void setAnchorView(View view) {

        super.setAnchorView(view);

        fullScreenButton = new ImageView(super.getContext());

        // The button is 15sdp square, placed 15sdp from the right edge and 37sdp from the bottom
        // of the controller frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getContext().getResources().getDimension(R.dimen._15sdp), (int) getContext().getResources().getDimension(R.dimen._15sdp));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.rightMargin = (int) getContext().getResources().getDimension(R.dimen._15sdp);
        layoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._37sdp);

        addView(fullScreenButton, layoutParams);

        fullScreenInd = ((Activity) getContext()).getIntent().getStringExtra("fullScreenInd");
        if ("y".equals(fullScreenInd)){
            fullScreenButton.setImageResource(R.drawable.video_remove_full_screen);
        }else{
            fullScreenButton.setImageResource(R.drawable.video_full_screen);
        }
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("y".equals(fullScreenInd)) {
                    ((Activity)getContext()).finish();
                } else {
                    // Opens the full-screen player and passes on the URL given to the constructor.
                    Intent intent = new Intent(getContext(), SessionStreamVideoFullScreenActivity.class);
                    if("y".equals(fullScreenInd)){
                        intent.putExtra("fullScreenInd","");
                        intent.putExtra("videoUrl",videoUrl);
                    }
                    else{
                        intent.putExtra("videoUrl",videoUrl);
                        intent.putExtra("fullScreenInd","y");
                    }
                    ((Activity) getContext()).startActivity(intent);
                }
            }
        });
    }
}
