/*
 * Plays one video in a WebView, chosen by the "videoType" extra: "youtube" or "vimeo", compared
 * ignoring case. onCreate reads the URL, title and type from the intent extras and themes the
 * toolbar and status bar from the saved colour preference. It then checks connectivity and either
 * starts a player or shows the offline empty state. A YouTube URL is reduced to an id by
 * extractYoutubeId and loaded as HTML built by the helper. A Vimeo URL is either resolved through
 * a live-event status request on the shared Volley queue or mapped straight to a player URL. Both
 * Vimeo paths end in loadVimeoPlayer, which wraps the URL in an iframe page.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.manager.RequestQueueHolder;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveStreamYoutubeVideoActiviy extends AppCompatActivity {

    private Activity activity;
    private Context context;
    private Toolbar toolbar;
    private GeneralHelper helper;
    private String videoUrl = "";
    private String title = "";
    private String videoType = "";
    private RequestQueue requestQueue;
    private RequestQueueHolder volleyManager;
    private int statusBarColor;
    private TextView emptyText;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private TextView titleView;
    private WebView youtubeWebView;
    private ProgressBar progressBar;

    /**
     * Wraps the base context in the saved language before any resource is resolved, so the layout
     * and strings inflated later use that locale.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    /**
     * Must run after setContentView, because it looks up views, and after the extras are read,
     * because it copies the title field into the toolbar. Color.parseColor throws
     * IllegalArgumentException if the stored theme colour is not a parseable colour string.
     */
    public void initViews() {
        helper.loadFont(Utility.FONT_PRIMARY);
        toolbar = findViewById(R.id.toolbar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        youtubeWebView = findViewById(R.id.youtubeWebView);
        emptyImage = findViewById(R.id.imgEmpty);
        progressBar = findViewById(R.id.progressBar);
        // SRC_IN keeps the spinner drawable's alpha shape and replaces its colour with the theme
        // colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(title);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public String extractYoutubeId(String url) {
        String vId = null;
        Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            vId = matcher.group();
        }

        return vId;
    }

    public void loadVimeoUrl(String videoUrl, WebView webView, ProgressBar progressBar) {

        Pattern eventPattern = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)");
        String eventId = "";
        String[] vimeoChunks = videoUrl.split("/");
        if (vimeoChunks.length == 0)
            return;
        Matcher m = eventPattern.matcher(videoUrl);
        if (m.find()) {
            eventId = m.group(3);
        }
        // Live event embeds are resolved through the event's status endpoint
        if (eventId != null && !eventId.isEmpty()) {
            String liveUrl = "https://vimeo.com/live_event/" + eventId + "/status";
            fetchVimeoLiveStatus(liveUrl, videoUrl, webView, progressBar);
        } else {
            String varimeoUrl = "https://player.vimeo.com/video/" + vimeoChunks[vimeoChunks.length - 1];
            loadVimeoPlayer(varimeoUrl, webView, progressBar);
        }
    }

    /**
     * One flag for the activity's lifetime, not for each URL. The first failed status request
     * clears it and retries once; every later failure in this instance only prints the error.
     */
    boolean retryPending = true;

    public void fetchVimeoLiveStatus(String url, String videoUrl, WebView webView, ProgressBar progressBar) {
        String finalUrl = url;
        // 0 is Volley's Request.Method.GET.
        int type = 0; // GET
        String requestTag = "head";

        Request<String> mStringRequest = new StringRequest(type, finalUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (!jsonObject.has("next_live_clip") || (jsonObject.has("next_live_clip") && jsonObject.get("next_live_clip") == null)) {
                                loadVimeoPlayer(videoUrl, webView, progressBar);
                            } else {
                                // org.json returns JSONObject.NULL, not Java null, for a JSON null
                                // value, so getJSONObject throws here. The catch below then plays
                                // the original URL.
                                if (jsonObject.getJSONObject("next_live_clip") != null) {
                                    JSONObject clipObject = jsonObject.getJSONObject("next_live_clip");
                                    if (clipObject.has("id")) {
                                        String clipId = clipObject.getString("id");
                                        String vimeoUrl = "https://player.vimeo.com/video/" + clipId;
                                        loadVimeoPlayer(vimeoUrl, webView, progressBar);
                                    }
                                } else {
                                    loadVimeoPlayer(videoUrl, webView, progressBar);
                                }
                            }
                        } catch (final JSONException e) {
                            // Malformed JSON, including the empty body delivered after a decoding
                            // failure, falls back to the original embed URL.
                            e.printStackTrace();
                            loadVimeoPlayer(videoUrl, webView, progressBar);
                        }
                    }
                },
                error -> {
                    if (error != null) {
                        if (retryPending) {
                            retryPending = false;
                            // The retry reuses the same arguments. If it also fails, the WebView
                            // stays empty.
                            fetchVimeoLiveStatus(url, videoUrl, webView, progressBar);
                        }
                        System.out.println("Something with volley errror - " + error.getMessage());
                    }
                }
        ) {
            // Volley runs this on a worker thread, so it only reads the body. The raw body is
            // returned as the success value, and onResponse loads the player from it on the UI
            // thread.
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {

                // The parent result is discarded; the body is decoded as UTF-8 whatever charset
                // the response headers declare.
                super.parseNetworkResponse(response);

                String jsonString = "";
                try {
                    jsonString = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Cancelling by the shared "head" tag before adding drops any earlier status lookup still
        // queued, so only the newest one reaches onResponse.
        mStringRequest.setTag(requestTag);
        requestQueue.cancelAll(requestTag);
        requestQueue.add(mStringRequest);
        requestQueue.start();
    }

    /**
     * Null URLs and URLs without an http or https scheme return silently without loading anything.
     * runOnUiThread runs the block at once when already on the main thread and posts it otherwise,
     * so any caller thread works.
     */
    private void loadVimeoPlayer(String url, WebView webView, ProgressBar progressBar) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebPageClient webPageClient = new WebPageClient(progressBar, webView);
                // White spinner, because the WebView background below is black.
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"), android.graphics.PorterDuff.Mode.SRC_IN);
                webView.setWebViewClient(webPageClient);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Lets the video start without a tap. The setting exists only from API 17,
                    // hence the version check.
                    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                }
                webView.setBackgroundColor(getResources().getColor(android.R.color.black));
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.setWebChromeClient(new VideoChromeClient(activity));
                webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setSupportZoom(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // The URL is HTML-escaped before going into the iframe src attribute, so quotes or
                // ampersands in it cannot end the attribute early. A padding-bottom of 56.25% is
                // 9/16 of the width, which gives the container a 16:9 box.
                String html = "<html>" +
                        "<head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/>" +
                        "<meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                        "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                        "html { width:100%%; height:100%%; background-color:#000; }" +
                        ".container iframe, .container object, .container embed { position: absolute;" +
                        "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }" +
                        "</style></head><body>" +
                        "<script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                        "<style>.embed-container {position: relative;padding-bottom: 56.25%;" +
                        "height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;" +
                        "top: 0;left: 0;width: 100%;height: 100%;}</style><div class=\"embed-container\">" +
                        "<iframe title=\"vimeo\" width=\"100%\" height=\"100%\" " +
                        "src=\"" + TextUtils.htmlEncode(url) + "\" frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" "
                        + "msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\">"
                        + "</iframe></iframe></div></body></html>";
                // The vimeo.com base URL gives the inline page that origin, rather than a data
                // origin, when it loads the player.
                webView.loadDataWithBaseURL("https://www.vimeo.com", html, "text/html", "utf-8", null);
            }
        });
    }

    /**
     * onCreate passes the full video URL as the second argument. Both views are made visible
     * before loading, so the spinner shows while the status request or page load runs.
     */
    private void showVimeoPlayer(WebView webView, String vimeoId, ProgressBar progressBar) {
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        loadVimeoUrl(vimeoId, webView, progressBar);
    }

    /**
     * The id, which may be null when extraction failed, and the fixed "90" go unchanged to the
     * helper, which builds the page HTML. The spinner uses the theme colour here, unlike the white
     * tint on the Vimeo path.
     */
    public void loadYoutubeVideo(WebView webView, String videoId, ProgressBar progressBar) {
        String fYoutubeUrl = helper.buildVideoHtml(videoId, "90");
        WebPageClient webPageClient = new WebPageClient(progressBar, webView);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(webPageClient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new VideoChromeClient(activity));
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Loaded with a youtube.com base URL, so the generated page runs with that origin.
        webView.loadDataWithBaseURL("https://youtube.com/", fYoutubeUrl, "text/html", "utf-8", null);
    }


    /**
     * The order matters. The helper must exist before the preferences and locale are read, the
     * queue before any Vimeo fetch, and the extras before initViews copies the title. If videoType
     * is missing it stays "", neither branch matches, and no video loads.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        helper.setAppLocale(this, activity);
        setContentView(R.layout.activity_live_stream_youtube);

        volleyManager = RequestQueueHolder.getInstance(activity);
        requestQueue = volleyManager.getRequestQueue();

        statusBarColor = Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));

        helper.loadFont(Utility.FONT_SECONDARY);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.get("videoUrl") != null) {
                videoUrl = bundle.getString("videoUrl", "");
            }
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("camefrom") != null) {
                bundle.getString("camefrom", "");
            }
            if (bundle.get("videoType") != null) {
                videoType = bundle.getString("videoType", "");
            }
        }

        // Layout-fullscreen plus stable lets content draw under the status bar. On API 21+,
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and the translucent flag cleared so
        // setStatusBarColor takes effect with the theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            w.getDecorView().setSystemUiVisibility(uiOptions);
            if (Build.VERSION.SDK_INT >= 21) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(statusBarColor);
                w.getDecorView().setSystemUiVisibility(uiOptions);
            }

        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int halfScreenHeight = displayMetrics.heightPixels / 2;

        initViews();

        String videoId = extractYoutubeId(videoUrl);
        // Connectivity is checked only once, at creation; nothing reloads if the network returns
        // later.
        if (ConnectivityHelper.isNetworkAvailable(context)) {

            emptyText.setText("");
            noResultLayout.setVisibility(View.GONE);
            if (videoType.equalsIgnoreCase("youtube")) {
                loadYoutubeVideo(youtubeWebView, videoId, progressBar);
            } else if (videoType.equalsIgnoreCase("vimeo")) {
                showVimeoPlayer(youtubeWebView, videoUrl, progressBar);
            }
        } else {
            // The offline state replaces the player area with the internet error text and image;
            // the WebView is left unloaded.
            emptyText.setText(getResources().getString(R.string.internet_err));
            noResultLayout.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.drawable.internet);
        }


    }

    /**
     * Reapplies the saved language each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

}
