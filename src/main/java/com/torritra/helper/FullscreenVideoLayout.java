/*
 * Wraps a VideoView that fills the frame, with a MediaController attached. Playback starts as soon
 * as the player reports prepared. setFullscreen records the state and toggles FLAG_FULLSCREEN on
 * the window, but only if setActivity was called first. release stops playback.
 */
package com.torritra.helper;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.IOException;

/**
 * A video player filling its frame: a VideoView with the system media controls. It starts playing
 * once the stream is prepared. In fullscreen the activity's window hides the status bar.
 */
public class FullscreenVideoLayout extends FrameLayout {
    private final VideoView videoView;
    /**
     * Stays null until setActivity is called; while it is null, setFullscreen changes only the
     * flag.
     */
    private Activity activity;
    private boolean fullscreen;

    public FullscreenVideoLayout(Context context) {
        this(context, null);
    }

    public FullscreenVideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaController controller = new MediaController(context);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // Every source that gets prepared starts on its own, with no separate start call.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });
    }

    /** The activity whose window is switched in and out of fullscreen. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setVideoURI(Uri uri) throws IOException {
        // A null or empty address throws before the view is touched, so the video that was already
        // set stays loaded.
        if (uri == null || uri.toString().isEmpty()) {
            throw new IOException("No video address");
        }
        videoView.setVideoURI(uri);
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (activity != null) {
            if (fullscreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        // This only asks the parents to lay out again; nothing in this class changes the view's
        // size.
        requestLayout();
    }

    /** Stops playback and frees the player. */
    public void release() {
        // The activity and the fullscreen flag are left as they are.
        videoView.stopPlayback();
    }
}
