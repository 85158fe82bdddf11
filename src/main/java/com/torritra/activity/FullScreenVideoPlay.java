/*
 * Plays one video, whose address comes from the videoUrl extra, in an immersive full-screen
 * window. onCreate drops the title bar and hides the system bars, then hands the parsed address to
 * the custom video layout. Rotating to landscape switches that layout into its full-screen mode,
 * and the close image releases the player before finishing.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torritra.bdaito.R;
import com.torritra.helper.FullscreenVideoLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;

import java.io.IOException;

public class FullScreenVideoPlay extends AppCompatActivity {
    private FullscreenVideoLayout videoView;
    private String videoUrl = "";
    private ImageView closeImage;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape turns full-screen mode on; portrait and any other orientation value turn
        // it off.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoView.setFullscreen(true);
        } else {
            videoView.setFullscreen(false);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = FullScreenVideoPlay.this;
        GeneralHelper generalHelper = new GeneralHelper(context);
        generalHelper.setAppLocale(this, context);
        // Must precede setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.fullscreen_video_view);
        // The immersive flag keeps both bars hidden until the user swipes from a screen edge.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("videoUrl") != null) {
                videoUrl = extras.getString("videoUrl", "");
            }
        }

        closeImage = findViewById(R.id.imgClose);
        videoView = findViewById(R.id.videoview);
        videoView.setActivity(this);
        Uri videoUri = Uri.parse(videoUrl);
        try {
            videoView.setVideoURI(videoUri);
        } catch (IOException e) {
            // A failed load is only logged, so the activity stays open with nothing playing.
            e.printStackTrace();
        }
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the player before finishing so playback stops when the screen closes.
                videoView.release();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }
}
