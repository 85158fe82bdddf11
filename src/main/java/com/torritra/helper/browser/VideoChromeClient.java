/*
 * Shows a web page's full-screen video by laying the supplied view over the activity's whole
 * window, then restores the window when the page ends it. onShowCustomView saves the current
 * system UI flags and the page's callback, adds the view to the decor view and switches to
 * immersive full screen. onHideCustomView removes the view, restores the saved flags and tells the
 * page through the stored callback. Show and hide must alternate, because the hide path uses the
 * callback and view stored by the show path.
 */
package com.torritra.helper.browser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.torritra.bdaito.R;

public class VideoChromeClient extends WebChromeClient {

    /**
     * Set while a video is shown full screen and cleared on hide; whether it is null picks the
     * branch taken in onShowCustomView.
     */
    private View customView;
    private CustomViewCallback customViewCallback;
    /**
     * System UI flags in effect before full screen, put back by onHideCustomView.
     */
    private int savedSystemUiVisibility;
    private Activity activity;

    public VideoChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Poster image drawn in place of a video before it plays, decoded from an app drawable on
        // each call.
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.defaultvideo);
    }

    @Override
    public void onHideCustomView() {
        // The decor view is cast to FrameLayout so the video view can be added and removed as a
        // direct child.
        FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();
        frameLayout.removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        // Requires a prior onShowCustomView, which stored this callback; the page learns here that
        // full screen has ended.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show request while a view is already up only tears down the current one; the
        // newly offered view is not displayed.
        if(customView != null) {
            onHideCustomView();
        } else {
            customView = view;
            savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            activity.getRequestedOrientation();
            customViewCallback = callback;
            FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();
            // The video covers the whole window.
            frameLayout.addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            customView.setBackgroundColor(Color.BLACK);
            // Hides the status and navigation bars and lays the content out behind them, with
            // layout kept stable as the bars come and go.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }
}
