/*
 * Plays a remote video full screen. onCreate lets the window draw under the status bar and display
 * cutout, reads the "videoUrl" extra, shows a white spinner and asks VideoStreamLoader to resolve
 * that URL. The success callback picks one stream URL and passes it to playVideo. playVideo
 * attaches a FullScreenMediaController and starts playback only once the player is prepared, which
 * is also when the spinner is hidden. On a load failure, or when no usable URL comes back, the
 * spinner is hidden and an error toast is shown instead.
 */
package com.torritra.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torritra.bdaito.R;
import com.torritra.helper.FullScreenMediaController;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.video.VideoStreamCallback;
import com.torritra.helper.video.VideoStreamLoader;
import com.torritra.helper.video.VideoStreamResult;

public class SessionStreamVideoFullScreenActivity extends AppCompatActivity {
    private VideoView videoView;
    private ProgressBar progressBar;
    /**
     * Stays empty unless the intent carries a "videoUrl" extra. The same value goes to the loader
     * and to the media controller.
     */
    private String videoUrl = "";
    private MediaController mediaController;

    /**
     * Runs its work through runOnUiThread because VideoView must be used on the UI thread. When
     * called from onSuccess, which already runs there, this only queues the work behind the
     * current message.
     */
    private void playVideo(String finalUrl) {
        runOnUiThread(() -> {
            Uri video = Uri.parse(finalUrl);
            videoView.setVideoURI(video);
            // The controller receives videoUrl, the value taken from the intent, while the
            // VideoView plays finalUrl, the resolved stream.
            mediaController = new FullScreenMediaController(SessionStreamVideoFullScreenActivity.this, videoUrl);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);

            // Playback is started here rather than right after setVideoURI, so start() runs only
            // once the stream is prepared. The spinner stays visible for the whole preparing time.
            videoView.setOnPreparedListener(mediaPlayer -> {
                videoView.requestFocus();
                progressBar.setVisibility(View.GONE);
                videoView.start();
            });
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Android calls this only for configuration changes the activity declares it handles itself.
     * In that case the activity is not recreated, so the black status bar colour is applied again
     * here, for example after a rotation.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(android.R.color.black));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout-stable plus layout-fullscreen lets content lay out behind the status bar without
        // jumping when bars show or hide. From API 21 the translucent-status flag is cleared so
        // that setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= 16) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            int uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            decorView.setSystemUiVisibility(uiOptions);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.black));

                View decor = window.getDecorView();
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decor.setSystemUiVisibility(flags);
            }
        }

        // Hides the status bar for this window, on top of the layout flags set above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // From API 28, SHORT_EDGES lets the window extend into a display cutout on the short
        // edges. It is set before setContentView so the first layout pass already uses it.
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.fullscreen_videoview);

        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.progressBarVimeo);
        // SRC_IN keeps the spinner's shape and replaces only its colour, making it white.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("videoUrl")) {
            videoUrl = getIntent().getStringExtra("videoUrl");
        }

        progressBar.setVisibility(View.VISIBLE);

        // On a load error the spinner is hidden and a message is shown.
        VideoStreamLoader.getInstance().loadVideo(videoUrl, null, new VideoStreamCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                // The loader callback may arrive off the UI thread, so hiding the spinner and
                // showing the toast are posted to it.
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    // The toast is anchored to the first child of the content frame, which is the
                    // root view inflated from fullscreen_videoview.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                        findViewById(android.R.id.content)).getChildAt(0);
                    new GeneralHelper(SessionStreamVideoFullScreenActivity.this).showToast(viewGroup,
                        getResources().getString(R.string.error_occured_while_playing_video));
                });
            }

            @Override
            public void onSuccess(VideoStreamResult videoModel) {
                runOnUiThread(() -> {
                    // Prefer the highest available quality, falling back to the plain stream URL
                    if (videoModel.getQualityUrls() != null && videoModel.getQualityUrls().size() > 0) {
                        // Checks the keys in a fixed order: 720p, 480p, 360p, 240p. For example, a
                        // map {"480p": a, "240p": b} skips 720p and plays a. A non-empty map that
                        // holds none of these four keys, such as only "1080p", ends in the error
                        // toast; getUrl is not tried then.
                        if (videoModel.getQualityUrls().get("720p") != null) {
                            playVideo(videoModel.getQualityUrls().get("720p"));
                        } else if (videoModel.getQualityUrls().get("480p") != null) {
                            playVideo(videoModel.getQualityUrls().get("480p"));
                        } else if (videoModel.getQualityUrls().get("360p") != null) {
                            playVideo(videoModel.getQualityUrls().get("360p"));
                        } else if (videoModel.getQualityUrls().get("240p") != null) {
                            playVideo(videoModel.getQualityUrls().get("240p"));
                        } else {
                            progressBar.setVisibility(View.GONE);
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                                findViewById(android.R.id.content)).getChildAt(0);
                            new GeneralHelper(SessionStreamVideoFullScreenActivity.this).showToast(viewGroup,
                                getResources().getString(R.string.error_occured_while_playing_video));
                        }
                    } else if (videoModel.getUrl() != null && !videoModel.getUrl().isEmpty()) {
                        // The plain URL is used only when the quality map is null or empty, and
                        // only if the URL is non-null and non-empty.
                        playVideo(videoModel.getUrl());
                    } else {
                        progressBar.setVisibility(View.GONE);
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                            findViewById(android.R.id.content)).getChildAt(0);
                        new GeneralHelper(SessionStreamVideoFullScreenActivity.this).showToast(viewGroup,
                            getResources().getString(R.string.error_occured_while_playing_video));
                    }
                });
            }
        });


    }
}
