/*
 * Shows one video full screen, chosen by two intent extras: "camefrom" picks the route and
 * "videoUrl" gives the content. For "youtube", playYoutubeVideo loads a generated HTML page that
 * embeds the YouTube iframe player into the WebView. For "native", playNativeVideo streams the URL
 * through the VideoView with a MediaController. Each route hides the other view, and the progress
 * bar is hidden only once the page finishes loading or the video reports a size. The close button
 * stops native playback and finishes the activity, and onDestroy destroys the WebView.
 */
package com.torritra.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;

public class MediaPlayerActivity extends AppCompatActivity {

    private WebView webView;
    private VideoView videoView;
    private ImageView closeButton;
    private ProgressBar progressBar;

    /**
     * Both default to empty so the equalsIgnoreCase checks in onCreate never run on null when
     * extras are missing; an empty or unknown source matches neither route and starts no playback.
     */
    private String source = "";
    private String videoUrl = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before any resources are resolved through
        // it.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Playback starts in two places: once when the player is prepared, and again when the player
     * first reports a video size. The controller is anchored to the VideoView and drives it, so
     * its seek and pause act on the same view.
     */
    public void playNativeVideo(String videoUrl) {
        MediaController mediaController = new MediaController(this);
        System.out.print("Video_url = " + videoUrl);
        Uri uri = Uri.parse(videoUrl);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.requestFocus();

        // Hides the WebView so only the native surface is visible on this route.
        webView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();

                System.out.println("Something came here 1");

                // The size listener can only be attached here because the MediaPlayer is handed
                // over in onPrepared; the progress bar stays visible until a size is reported.
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        System.out.println("Something came here 2");
                        // Scales to fill the view and crops the overflow instead of letterboxing.
                        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                        progressBar.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        mp.start();
                    }
                });
            }
        });
    }

    public void playYoutubeVideo(String videoUrl) {

        String youtubeVideoUrl = "https://www.youtube.com/embed/"+ videoUrl;
        System.out.println("Something in videoURL -- " + youtubeVideoUrl);

        // Embedded iframe player that starts playback once the YouTube API reports it ready
        String yt_html = "<html><head>"
                + "<meta name=viewport content='width=device-width, initial-scale=1.0,"
                + "text/html,"
                + "charset=utf-8"
                + "' >" + "</head>"
                + "<body style='margin:0px;padding:0px;'>"
                + "<script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>"
                + "<script type='text/javascript'>"
                + "function onYouTubeIframeAPIReady(){"
                + "ytplayer=new YT.Player("
                + "'" + "playerId" + "',"
                + "{"
                + "events:{onReady:onPlayerReady}"
                + "})"
                + "}"
                + "function onPlayerReady(a){"
                + "a.target.playVideo();"
                + "}"
                + "</script>"
                + "<iframe style=background-color:black;"
                + " id='playerId'"
                + " type='text/html'"
                + " width='" + "100%" + "'"
                + " height='" + "100%" + "'"
                + " src='" + youtubeVideoUrl
                + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1'"
                + " frameborder='0' allowfullscreen>"
                + "</body></html>";

        // The client hides the progress bar and shows the WebView when the HTML finishes loading;
        // the empty third argument is not stored by the constructor.
        WebViewClient webViewClient = new PageLoadWebViewClient(progressBar, webView, "");
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.setWebViewClient(webViewClient);

        // Lets the onReady handler start playback without a tap; this setting exists only from API
        // 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Supplies the video poster and restores the window when the WebView leaves its
        // full-screen custom view.
        webView.setWebChromeClient(new FullscreenChromeClient());
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Hardware layer on KitKat and later, software layer on older releases.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }

        videoView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // Required because playback is started by the page's scripts through the iframe API.
        webView.getSettings().setJavaScriptEnabled(true);

        // With a null base URL the page has no origin of its own, and the scripts and iframe load
        // from their absolute https addresses.
        webView.loadDataWithBaseURL(null, yt_html, "text/html", "utf-8", null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the inflated layout picks up localized
        // strings.
        new GeneralHelper(MediaPlayerActivity.this).setAppLocale(MediaPlayerActivity.this, MediaPlayerActivity.this);

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.dialog_feed_video);
        webView = (WebView) findViewById(R.id.feedVideoWebView);
        closeButton = (ImageView) findViewById(R.id.imgClose);
        videoView = (VideoView) findViewById(R.id.videoView);
        progressBar = (ProgressBar) findViewById(R.id.image_progress);

        // A missing extra keeps the empty default; getString with a default also covers a key
        // holding a non-string value.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {

            if(bundle.get("camefrom") != null) {
                source = bundle.getString("camefrom", "");
            }

            if(bundle.get("videoUrl") != null) {
                videoUrl = bundle.getString("videoUrl", "");
            }
        }

        // The match ignores case, so "YouTube" or "NATIVE" select the same routes as the lowercase
        // values.
        if(source.equalsIgnoreCase("youtube")) {

            playYoutubeVideo(videoUrl);
        } else if(source.equalsIgnoreCase("native")) {

            playNativeVideo(videoUrl);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only native playback is stopped here; the web player ends when onDestroy
                // destroys the WebView.
                if(videoView != null && videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate assigned the view.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Holds its own references to the progress bar and WebView passed in, so it updates whichever
     * views it was built with.
     */
    class PageLoadWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        PageLoadWebViewClient(ProgressBar progressBar, WebView webView, String url) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to the default behaviour for navigations inside the WebView.
            return super.shouldOverrideUrlLoading(view,url);
        }
    }

    /**
     * Keeps the full-screen custom view, the saved window state and the WebView callback, and
     * clears them again in onHideCustomView.
     */
    public class FullscreenChromeClient extends WebChromeClient {

        private View customView;
        private int originalOrientation;
        private int originalSystemUiVisibility;

        private WebChromeClient.CustomViewCallback customViewCallback;
        @Override
        public Bitmap getDefaultVideoPoster() {
            // Decodes an app drawable through the application context; the WebView shows it as the
            // poster before a video frame is available.
            return BitmapFactory.decodeResource(
                    getApplicationContext().getResources(),
                    R.drawable.defaultvideo
            );
        }

        @Override
        public void onHideCustomView() {
            // Without a shown custom view the fields hold no saved window state or callback, so
            // there is nothing to restore.
            if (customView == null) {
                return;
            }

            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            // Cleared before the callbacks run, so any re-entrant hide call returns at the guard
            // above.
            customView = null;

            // Restores the system UI flags and orientation in effect before full screen, then
            // tells the WebView that the custom view is gone.
            getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress updates are passed to the default implementation only.
            super.onProgressChanged(view, newProgress);
        }
    }
}
