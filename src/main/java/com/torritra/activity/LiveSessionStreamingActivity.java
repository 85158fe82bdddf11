/*
 * Shows one live agenda session. The top of the screen holds a video player. YouTube runs in a
 * scripted WebView page. Vimeo runs as an embed iframe whose live status is polled. Any other URL
 * runs as a plain iframe. Below the player are the session header (title, time, rating, like
 * count, attached file) and a tabbed pager whose Q&A and live-chat tabs share one comment box.
 * onCreate reads intent extras into the session fields and calls initViews, which binds views,
 * wires listeners, picks a player from videoType and calls loadAgendaDetails. That call's response
 * fills the header and builds the tabs. The YouTube page reports back by navigating to "embed:"
 * URLs, which PlayerWebViewClient turns into onMessage, onCredentials and onStatusChanged calls on
 * playerCallback.
 */
package com.torritra.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.adapter.SessionStreamPagerAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventReceptionFragment;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.browser.AuthListener;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.listener.AgendaEventListener;
import com.torritra.listener.AgendaReminderListener;
import com.torritra.manager.RequestQueueHolder;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.AgendaInfo;
import com.torritra.models.statecall.offline.SessionStreamTab;
import com.torritra.reponsemodels.MainResponse;

import io.socket.client.Socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AuthListener itself so the player client can hand duration, position and state
 * reports to this activity through playerCallback. onCredentials moves the seek bar,
 * onStatusChanged swaps the play/pause icon and spinner, and onMessage records the total duration.
 */
public class LiveSessionStreamingActivity extends AppCompatActivity implements AuthListener {
    private Activity activity;
    private Typeface typeface;
    private GeneralHelper helper;
    /**
     * Session identifiers come from intent extras in onCreate or from setupSession. sessionType
     * defaults to "JOIN", and the comment box is only ever made visible when it equals "JOIN",
     * case-insensitively. agendaTrack is passed back to agendaUpdater after a like succeeds.
     */
    private String agendaId = "", feedId = "", videoType = "", videoId = "", timeZone = "", sessionType = "JOIN", agendaTrack = "";
    private AgendaEventListener agendaUpdater;
    private ProgressBar progressBar, vimeoProgressBar;
    private LinearLayout noResultLayout, videoViewLayout;
    private ImageView sideBarIcon, pipIcon, emptyImage, leaveSessionIcon;
    private TextView emptyText, streamTitle, streamDateTime, liveCountText, fileNameText, leaveSessionButton;
    private LinearLayout leaveSessionLayout;
    private RatingBar ratingBar;
    private ImageView likeIcon, takeNoteIcon;
    /**
     * Last rating known to be accepted. The rating bar snaps back to this value whenever a rating
     * request fails, returns no rating, or is attempted offline.
     */
    private int userRating = 0;
    /**
     * likedState holds the strings "YES" or "NO", not a boolean, because it is sent as is in the
     * like request. An empty fileUrl means the session has no downloadable file, and the file
     * label then ignores taps.
     */
    private String likedState = "NO", fileUrl = "";
    private LinearLayout postCommentLayout, vimeoNotStartedLayout;
    private EditText questionInput;
    private LinearLayout askAnonymouslyLayout;
    private AppCompatCheckBox anonymousCheckBox;
    private ColorStateList checkBoxTint;
    /**
     * Mirrors the anonymous checkbox. It lets a logged-out user still post a Q&A comment and is
     * sent as is_anonymous "YES"/"NO" with every comment.
     */
    public boolean anonymousPost = false;
    private Button postButton;
    private RelativeLayout youtubeContainer, loadingLayout, topLayout, backLayout, controlsLayout, vimeoContainer, pipLayout;
    private CoordinatorLayout coordinatorLayout;
    private WebView youtubeWebView, vimeoWebView;
    private ProgressBar youtubeLoadingBar, vimeoLoadingBar;
    private VideoView videoView;
    private FrameLayout videoFrame;
    private AppBarLayout appBarLayout;
    private ImageView playIcon, fullscreenIcon;
    private SeekBar seekBar;
    /**
     * controlsHandler runs hideControlsTask 3 seconds after the player controls are shown, unless
     * a newer toggle removes it first.
     */
    private Handler controlsHandler;
    private Runnable hideControlsTask;
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    /**
     * Created lazily on the first picture-in-picture entry on Android O or later, then reused.
     */
    private PictureInPictureParams.Builder pipParamsBuilder;
    private EventApiManager apiClient;
    private RequestQueueHolder requestManager;
    private AnalyticsDbHelper analyticsDbHelper;
    /**
     * Volley queue from the shared RequestQueueHolder. Vimeo status requests are tagged "head" on
     * it so a new poll can cancel an older one.
     */
    private RequestQueue requestQueue;
    /**
     * Transparent view stacked over the player WebViews. Taps land here rather than in the page
     * and toggle the custom controls once the player is ready.
     */
    private View webViewOverlay;
    // Tab layout code
    private TabLayout tabLayout;
    /**
     * Pager and adapter are only built once loadAgendaDetails finds at least one active tab; until
     * then tabsAdapter stays null, and the page and PiP handlers check for that.
     */
    private ViewPager viewPager;
    private SessionStreamPagerAdapter tabsAdapter;
    /**
     * Type of the tab currently shown, as reported by the adapter. The post button and comment-box
     * visibility branch on "QUESTION_AND_ANSWERS" and "LIVE_CHAT".
     */
    private String currentTabType = "";
    /**
     * Theme colour string read once in onCreate. It is fed to Color.parseColor for the post button
     * and tab colours, so an unparseable value throws IllegalArgumentException.
     */
    private String accentColor;
    /**
     * Boxed so it stays null when the intent carries no "position" extra. It is handed unchanged
     * to agendaUpdater.updateAgenda after a like.
     */
    private Integer position;

    /**
     * Switches the screen to another session without a new activity. It must run after onCreate,
     * because it calls stopVimeoPolling on vimeoPollHandler and loads blank pages into WebViews
     * that initViews bound.
     */
    public void setupSession(String agendaId, String feedId, String timeZone,
                             String videoType, String videoId) {
        this.agendaId = agendaId;
        this.feedId = feedId;
        this.timeZone = timeZone;
        this.videoType = videoType;
        this.videoId = videoId;
        // The loading overlay covers the old session's data until loadAgendaDetails succeeds for
        // the new ids and hides it after 250 ms.
        loadingLayout.setVisibility(View.VISIBLE);
        playerCallback = null;
        playerCallback = this;
        totalDuration = 0;
        currentPosition = 0f;
        // Resets every piece of player state so reports from the old video cannot leak into the
        // new one. For example, a stale seekSkipCount would swallow the first position reports.
        playerState = 0;
        fullscreenState = 0;
        timeText = "";
        playerReady = false;
        seekSkipCount = 0;
        // Set so the next Vimeo load builds the embed again instead of only hiding the spinner.
        vimeoLoadPending = true;
        sessionType = "JOIN";
        // Stopped before initViews, because initViews replaces vimeoPollHandler with a new
        // Handler. A task still queued on the old handler could no longer be removed.
        stopVimeoPolling();
        // Loading a blank page stops whatever the previous session's page was playing before the
        // player is chosen again.
        youtubeWebView.loadUrl("about:blank");
        vimeoWebView.loadUrl("about:blank");
        initViews();
    }


    /**
     * Seconds reported by the YouTube page through onMessage. It is the end point for the seek-bar
     * percentage and for the end-of-video check in handlePlaybackCommand.
     */
    private int totalDuration = 0;
    /**
     * Last position in seconds taken from a page report. It resets to 0 when an end-of-video stop
     * is detected.
     */
    private float currentPosition = 0;
    /**
     * Last value passed to onStatusChanged. The play button treats 1 as "currently playing" and
     * sends pause; any other value sends play.
     */
    private int playerState = 0;
    /**
     * 0 means the player has its normal 16:9 height and 1 means fullscreen. Back presses and
     * toggleFullscreen flip it.
     */
    private int fullscreenState = 0;
    private String timeText = "";
    /**
     * Becomes true only when the page reports failed=false or an onReady host. Until then, overlay
     * taps and the play button do nothing.
     */
    private boolean playerReady = false;
    /**
     * Number of upcoming position reports to ignore after the user drags the seek bar. This stops
     * the thumb jumping back to a position the player reported before it applied the seek.
     */
    private int seekSkipCount = 0;
    /**
     * True until a Vimeo embed has been loaded for the current session. Each poll checks it, so
     * the embed is loaded once and not reloaded every 10 seconds.
     */
    private boolean vimeoLoadPending = true;
    private int vimeoPollIntervalMs = 10000; // 10 seconds

    /**
     * Created in initViews. startVimeoPolling and stopVimeoPolling both use it, so neither may run
     * before initViews.
     */
    private Handler vimeoPollHandler;

    /**
     * Parses the text as a double and formats it with the "00" pattern in US digits: no fraction,
     * at least two digits, rounded with DecimalFormat's default half-even mode. For example "7"
     * gives "07", "125.6" gives "126" and "60.5" gives "60". Text that does not parse is returned
     * unchanged.
     */
    public String formatSeconds(String timeInSeconds) {
        try {
            // Format time
            DecimalFormat timeFormatter = (DecimalFormat)
                    NumberFormat.getNumberInstance(Locale.US);
            timeFormatter.applyPattern("00");
            System.out.println("Time error1 = " + timeFormatter.format(Double.parseDouble(timeInSeconds)));
            return timeFormatter.format(Double.parseDouble(timeInSeconds));

        } catch (Exception ex) {
            System.out.println("Time error1 = " + ex.getMessage());
            return timeInSeconds;
        }
    }

    /**
     * Same conversion as formatSeconds. It is used by updateTimeLabel to pad each hour, minute and
     * second field to two digits, for example "5" to "05".
     */
    public String formatSecondsAlt(String timeInSeconds) {
        try {
            // Format time
            DecimalFormat timeFormatter = (DecimalFormat)
                    NumberFormat.getNumberInstance(Locale.US);
            timeFormatter.applyPattern("00");
            System.out.println("Time error1 = " + timeFormatter.format(Double.parseDouble(timeInSeconds)));
            return timeFormatter.format(Double.parseDouble(timeInSeconds));

        } catch (Exception ex) {
            System.out.println("Time error2 = " + ex.getMessage());
            return timeInSeconds;
        }
    }

    /**
     * Receiver of all player events. onCreate and setupSession point it at this activity, and
     * PlayerWebViewClient and handlePlaybackCommand call through it.
     */
    private AuthListener playerCallback;
    // On Player State change
    public void handlePlaybackCommand(int statusCode) {

        if (statusCode == 0) {
            if (currentPosition > (totalDuration - 1)) {
                currentPosition = 0f;
                // Reports position "0.0" so onCredentials computes 0 percent and the seek bar
                // returns to the start.
                playerCallback.onCredentials(totalDuration + "", currentPosition + "");
                playerCallback.onStatusChanged(2);
            } else if (currentPosition != 0) {
                playerCallback.onStatusChanged(3);
            }
        } else if (statusCode == 1) {
            playerCallback.onStatusChanged(1);
        } else if (statusCode == 2) {
            playerCallback.onStatusChanged(2);
        } else if (statusCode == 3) {
            if (currentPosition != 0) {
                playerCallback.onStatusChanged(3);
            }
        } else {
            playerCallback.onStatusChanged(3);
        }
    }

    // Update time label
    public void updateTimeLabel(int time, TextView label) {
        // Splits whole seconds into fields. 3725 gives 1 h, 2 min, 5 s, and the branches below
        // build "01:02:05". 125 gives "02:05", 60 gives "01:00", 3600 gives "01:00:00", and 0
        // gives "00:00". The hours part is only added when non-zero.
        int hours = time / 3600;
        int minutes = (time % 3600) / 60;
        int seconds = time % 60;
        System.out.print(hours + ":" + minutes + ":" + seconds);

        // timeText is a field, not a local. It is rebuilt from empty on every call, and the label
        // receives whatever the field holds when the posted runnable runs.
        timeText = "";
        if (hours > 0) {
            timeText += formatSecondsAlt(Integer.toString(hours)) + ":";
            System.out.println("Hours = " + timeText);
        }

        if (minutes > 0) {
            if (seconds <= 0) {
                timeText += formatSecondsAlt(Integer.toString(minutes)) + ":00";
            } else {
                timeText += formatSecondsAlt(Integer.toString(minutes)) + ":" +
                        formatSecondsAlt(seconds + "");
            }
        } else {
            if (seconds <= 0) {
                timeText += "00:00";
            } else {
                timeText += "00:" + formatSecondsAlt(seconds + "");
            }
        }

        if (label != null) {
            // Callers include WebViewClient callbacks and the seek listener. runOnUiThread runs
            // the update at once when already on the UI thread and posts it otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    label.setText(timeText);
                }
            });
        }
        System.out.print("final time = " + timeText);
    }


    // Play video
    public void loadVideo(String url) {
        // Builds a playable Vimeo source from a Vimeo URL. Live-event URLs go through the status
        // endpoint, and any other URL has its last path segment used as the video id. Polling
        // calls this every 10 seconds.
        String path[] = url.split("/");
        int length = path.length;
        // String.split drops trailing empty strings, so a URL made only of slashes yields an empty
        // array. Returning here keeps path[length - 1] from throwing.
        if (path.length <= 0) {
            return;
        }
        // Matches URLs whose path after the Vimeo host is a word, a run of digits, then "embed" at
        // the end or before a slash. Group 3 is the digit run, taken as the live event id. A URL
        // ending in vimeo.com/event/12345/embed gives 12345.
        Matcher match = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)").matcher(url);
        String eventId = "";
        if (match.find()) {
            eventId = match.group(3);
        }
        if (eventId != null && eventId.isEmpty() == false) {
            // A live event needs its current clip looked up before a player URL can be built, so
            // the status endpoint for that event id is fetched instead of loading anything
            // directly.
            fetchVimeoStatus("https://vimeo.com/live_event/" + eventId + "/status", url);
        } else {
            // For a plain video URL, the last path segment becomes the player id. A URL ending in
            // /98765 loads the Vimeo player for video 98765.
            String newUrl = "https://player.vimeo.com/video/" + path[length - 1];
            // Only the first call after a reset loads the embed. Later poll calls just hide the
            // spinner so a playing video is not restarted.
            if (vimeoLoadPending) {
                vimeoLoadPending = false;
                loadVimeoEmbed(newUrl);
            } else {
                vimeoLoadingBar.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Fetches a Vimeo live-event status JSON. If it holds a "next_live_clip" object with an "id",
     * the player for that clip is loaded once. Otherwise the "not started" layout replaces the
     * WebView. The same parse runs in parseNetworkResponse on Volley's worker thread and again in
     * onResponse on the main thread. vimeoLoadPending is cleared by whichever runs first, so only
     * one embed load follows. View changes go through runOnUiThread because of the worker thread.
     */
    public void fetchVimeoStatus(String urlString, String urlForFallback) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, urlString, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                try {
                    JSONObject responseObj = new JSONObject(response);
                    System.out.println("Something with viemo response - " + response);
                    // A JSON null here still passes get(), because org.json returns
                    // JSONObject.NULL rather than Java null. getJSONObject then throws
                    // JSONException, so such a response ends in the catch branch and shows the
                    // "not started" layout.
                    if (responseObj.has("next_live_clip") && responseObj.get("next_live_clip") != null) {
                        if (responseObj.getJSONObject("next_live_clip") != null) {
                            JSONObject clipData = responseObj.getJSONObject("next_live_clip");
                            if (clipData.has("id")) {
                                String vimeoId = clipData.getString("id");
                                String newUrl = "https://player.vimeo.com/video/" + vimeoId;
                                if (vimeoLoadPending) {
                                    vimeoLoadPending = false;
                                    loadVimeoEmbed(newUrl);
                                }
                            }
                        } else {
                            runOnUiThread(() -> {
                                vimeoWebView.setVisibility(View.GONE);
                                vimeoProgressBar.setVisibility(View.GONE);
                                vimeoLoadingBar.setVisibility(View.GONE);
                                vimeoNotStartedLayout.setVisibility(View.VISIBLE);
                            });
                        }
                    } else {
                        runOnUiThread(() -> {
                            vimeoWebView.setVisibility(View.GONE);
                            vimeoProgressBar.setVisibility(View.GONE);
                            vimeoLoadingBar.setVisibility(View.GONE);
                            vimeoNotStartedLayout.setVisibility(View.VISIBLE);
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        vimeoWebView.setVisibility(View.GONE);
                        vimeoProgressBar.setVisibility(View.GONE);
                        vimeoLoadingBar.setVisibility(View.GONE);
                        vimeoNotStartedLayout.setVisibility(View.VISIBLE);
                    });
                }
            }
        }, error -> {
            // Network errors are only logged. The layout is left as it is, and the next 10-second
            // poll issues a fresh request.
            if (error != null) {
                System.out.println("Something with volley errror - " + error.getMessage());
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                super.parseNetworkResponse(response);
                System.out.println("Something with vimeo extract call -- ");
                String responseVal = "";
                try {
                    // The body is decoded as UTF-8 by hand because this override replaces Volley's
                    // own string parsing for the request.
                    responseVal = new String(response.data, "UTF-8");
                    try {
                        JSONObject responseObj = new JSONObject(responseVal);
                        System.out.println("Something with viemo response - " + response);
                        if (responseObj.has("next_live_clip") && responseObj.get("next_live_clip") != null) {
                            if (responseObj.getJSONObject("next_live_clip") != null) {
                                JSONObject clipData = responseObj.getJSONObject("next_live_clip");
                                if (clipData.has("id")) {
                                    String vimeoId = clipData.getString("id");
                                    String newUrl = "https://player.vimeo.com/video/" + vimeoId;
                                    if (vimeoLoadPending) {
                                        vimeoLoadPending = false;
                                        loadVimeoEmbed(newUrl);
                                    }
                                }
                            } else {
                                runOnUiThread(() -> {
                                    vimeoWebView.setVisibility(View.GONE);
                                    vimeoProgressBar.setVisibility(View.GONE);
                                    vimeoLoadingBar.setVisibility(View.GONE);
                                    vimeoNotStartedLayout.setVisibility(View.VISIBLE);
                                });
                            }
                        } else {
                            runOnUiThread(() -> {
                                vimeoWebView.setVisibility(View.GONE);
                                vimeoProgressBar.setVisibility(View.GONE);
                                vimeoLoadingBar.setVisibility(View.GONE);
                                vimeoNotStartedLayout.setVisibility(View.VISIBLE);
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            vimeoWebView.setVisibility(View.GONE);
                            vimeoProgressBar.setVisibility(View.GONE);
                            vimeoLoadingBar.setVisibility(View.GONE);
                            vimeoNotStartedLayout.setVisibility(View.VISIBLE);
                        });
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        vimeoWebView.setVisibility(View.GONE);
                        vimeoProgressBar.setVisibility(View.GONE);
                        vimeoLoadingBar.setVisibility(View.GONE);
                        vimeoNotStartedLayout.setVisibility(View.VISIBLE);
                    });
                }
                // Returns the raw body with cache headers from the response. That string is what
                // onResponse receives and parses again.
                return Response.success(responseVal, HttpHeaderParser.parseCacheHeaders(response));
            }
        };

        // Every status request carries the "head" tag, and all earlier "head" requests are
        // cancelled before this one is added. At most one status lookup is therefore outstanding,
        // and a slow reply from an earlier poll is dropped.
        stringRequest.setTag("head");
        requestQueue.cancelAll("head");
        requestQueue.add(stringRequest);
        requestQueue.start();
    }

    // Check if Picture In Picture is supported
    public boolean isPipSupported() {
        // Picture-in-picture needs API 24 or later and a device that declares the feature. The PiP
        // button is shown and used only when both hold.
        return Build.VERSION.SDK_INT >= 24 && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    @Override
    public void onCredentials(String videoDuration, String position) {
        float videoTime = Float.parseFloat(formatSeconds(position)) * 100 / Float.parseFloat(formatSeconds(videoDuration));
        seekBar.setProgress((int) videoTime);
    }

    @Override
    public void onStatusChanged(int state) {
        // State 1 shows the pause icon and hides the spinner, state 3 shows the pause icon with
        // the spinner, and every other value shows the play icon without the spinner. The stored
        // value later decides whether the play button sends pause or play.
        playerState = state;
        if (state == 1) {
            if (youtubeLoadingBar.getVisibility() == View.VISIBLE)
                youtubeLoadingBar.setVisibility(View.GONE);
            playIcon.setImageDrawable(getResources().getDrawable(android.R.drawable.ic_media_pause));
        } else if (state == 3) {
            if (youtubeLoadingBar.getVisibility() == View.GONE)
                youtubeLoadingBar.setVisibility(View.VISIBLE);
            playIcon.setImageDrawable(getResources().getDrawable(android.R.drawable.ic_media_pause));
        } else {
            if (youtubeLoadingBar.getVisibility() == View.VISIBLE)
                youtubeLoadingBar.setVisibility(View.GONE);
            playIcon.setImageDrawable(getResources().getDrawable(android.R.drawable.ic_media_play));
        }
    }

    @Override
    public void onMessage(String totalDuration) {
        // The duration must be a whole-number string, because Integer.parseInt throws
        // NumberFormatException on text like "212.5". The total-time label is redrawn each time a
        // report arrives, for example 240 becomes "04:00".
        this.totalDuration = Integer.parseInt(totalDuration);
        updateTimeLabel(Integer.parseInt(totalDuration), (TextView) findViewById(R.id.totalTime));
        System.out.println("Total video duration" + (Float.parseFloat(formatSeconds(totalDuration)) / 60));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper before the activity uses it, so resources
        // inflated later follow the app's chosen language instead of the device default.
        Context context = LocaleHelper.onAttach(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Binds views, themes them, wires every listener, starts the player chosen by videoType and
     * requests the session details. It runs from onCreate and again from setupSession, so it must
     * work on already-bound views. helper, accentColor, typeface and activity must be set before
     * it runs.
     */
    public void initViews() {
        // Cleared here as well so that a player chosen below loads its embed even when initViews
        // is re-run.
        vimeoLoadPending = true;
        apiClient = EventApiManager.getInstance(activity);
        analyticsDbHelper = AnalyticsDbHelper.getInstance(getApplicationContext());

        coordinatorLayout = findViewById(R.id.coordinator);
        loadingLayout = findViewById(R.id.relLoading);
        topLayout = findViewById(R.id.relTop);
        backLayout = findViewById(R.id.relBack);
        pipLayout = findViewById(R.id.relPIP);
        appBarLayout = findViewById(R.id.appBarLayout);
        progressBar = findViewById(R.id.progressBar);
        vimeoProgressBar = findViewById(R.id.progressBarVimeo);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        videoViewLayout = findViewById(R.id.linearVideView);
        sideBarIcon = findViewById(R.id.ivSideBar);
        pipIcon = findViewById(R.id.ivPIPMode);
        emptyImage = findViewById(R.id.imgEmpty);
        emptyText = findViewById(R.id.txtEmpty);
        leaveSessionButton = findViewById(R.id.btnLeaveSession);
        leaveSessionLayout = findViewById(R.id.linearLeaveSession);
        leaveSessionIcon = findViewById(R.id.ivLeaveSession);
        leaveSessionIcon.setColorFilter(Color.WHITE);

        // THEME_COLOR must be a colour string Color.parseColor accepts. The same preference tints
        // many views below, and an invalid value throws IllegalArgumentException.
        leaveSessionLayout.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        leaveSessionButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        leaveSessionButton.setTextColor(Color.WHITE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        // 0.5625 is 9/16, so the player area gets a 16:9 height from the screen width. A
        // 1080-pixel-wide display gives 607 pixels.
        topLayout.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.5625);

        streamTitle = findViewById(R.id.tvStreamTitle);
        streamDateTime = findViewById(R.id.tvStreamDateTime);
        liveCountText = findViewById(R.id.tvLiveCount);
        fileNameText = findViewById(R.id.tvFileName);
        ratingBar = findViewById(R.id.ratingBar);
        likeIcon = findViewById(R.id.ivLike);
        takeNoteIcon = findViewById(R.id.ivTakeNote);
        postCommentLayout = findViewById(R.id.linearPostComment);
        vimeoNotStartedLayout = findViewById(R.id.linVimeoVideoNotStated);
        questionInput = findViewById(R.id.etAskQue);
        postButton = findViewById(R.id.btnPost);

        postButton.setTextColor(Color.parseColor(accentColor));
        askAnonymouslyLayout = findViewById(R.id.linAskAnonymously);
        anonymousCheckBox = findViewById(R.id.askAnonymouslyChckBx);
        // The tint list needs API 21. Its first entry (not checked) paints the box grey, and its
        // second (checked) uses the theme colour. Android picks the first state set that matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxTint = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    },
                    new int[]{
                            Color.parseColor("#BDBDBD"),
                            Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)),
                    }
            );
            anonymousCheckBox.setButtonTintList(checkBoxTint);
        }

        //this when the Feed  post is Not Like
        likeIcon.setImageResource(R.drawable.heart_grey);
        likeIcon.setColorFilter(getResources().getColor(R.color.event_feed_unlike_color));

        youtubeContainer = findViewById(R.id.linearYoutubeView);
        videoView = findViewById(R.id.videoView);
        videoFrame = findViewById(R.id.frameVideoView);
        webViewOverlay = findViewById(R.id.overlayWebView);
        playIcon = findViewById(R.id.play);
        fullscreenIcon = findViewById(R.id.ivFullScreen);
        seekBar = findViewById(R.id.seekBar);
        controlsLayout = findViewById(R.id.relControls);
        vimeoContainer = findViewById(R.id.relVimeoWebvie);
        youtubeWebView = findViewById(R.id.wvVideo);
        vimeoWebView = findViewById(R.id.wvVideoVimeo);
        youtubeLoadingBar = findViewById(R.id.webviewProgress);
        vimeoLoadingBar = findViewById(R.id.webviewProgressVimeo);

        // Both WebViews and the overlay get the same 16:9 height as the top area, so the overlay
        // fully covers whichever player is visible and catches its taps.
        youtubeWebView.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.5625);
        vimeoWebView.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.5625);
        webViewOverlay.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.5625);

        // The note icon appears only when the stored flag is exactly "1", ignoring case. Any other
        // value, including empty, hides it.
        if (helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
            takeNoteIcon.setVisibility(View.VISIBLE);
        } else {
            takeNoteIcon.setVisibility(View.GONE);
        }

        // Without PiP support this branch does nothing, so the PiP button keeps whatever
        // visibility the layout gives it.
        if (isPipSupported()) {
            pipLayout.setVisibility(View.VISIBLE);
        }

        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up_fast);

        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down_fast);

        // Posted 3 seconds after the controls are shown. It hides them with the slide-down
        // animation only if they are still visible, so a manual hide in between makes it a no-op.
        controlsHandler = new Handler();
        hideControlsTask = new Runnable() {
            @Override
            public void run() {
                if (controlsLayout.getVisibility() == View.VISIBLE) {
                    controlsLayout.setVisibility(View.GONE);
                    controlsLayout.startAnimation(slideDownAnimation);
                }
            }
        };

        // Taps on the player reach this overlay instead of the page. They only toggle the custom
        // controls once the page has reported it is ready.
        webViewOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("Clicked");
                if (playerReady) {
                    toggleControls();
                }
            }
        });

        // Acts only after the player is ready. When playing (state 1) it calls the page's pause()
        // and keeps the controls shown with no auto-hide. Otherwise it calls play() and toggles
        // the controls. onReady and onPageFinished also trigger this through performClick to start
        // playback.
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerReady) {
                    if (playerState == 1) {
                        youtubeWebView.loadUrl("javascript:pause();");
                        if (controlsLayout.getVisibility() == View.GONE) {
                            controlsLayout.startAnimation(slideUpAnimation);
                            controlsLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        youtubeWebView.loadUrl("javascript:play();");
                        toggleControls();
                    }
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // isPressed is true only while the user is touching the bar. The setProgress calls
                // from onCredentials therefore do not come back here as seeks.
                if (seekBar.isPressed()) {
                    // The next two position reports are ignored, because the page may still send
                    // positions from before the seek and would snap the thumb back.
                    seekSkipCount = 2;
                    // Turns the percentage into seconds. A 240-second video at progress 25 gives
                    // 240 × 0.25 = 60, so the seek label shows "01:00" and the page is told to
                    // seek to 60.0.
                    float futureDuration = Float.parseFloat(formatSeconds(totalDuration + "")) *
                            (Float.parseFloat(formatSeconds(progress + "")) / 100);
                    updateTimeLabel((int) futureDuration, (TextView) findViewById(R.id.seekTime));
                    youtubeWebView.loadUrl("javascript:seek(" + futureDuration + ");");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        fullscreenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending auto-hide is removed first because toggleFullscreen schedules a
                // fresh one. Otherwise two hide tasks could run.
                controlsHandler.removeCallbacks(hideControlsTask);
                toggleFullscreen();
            }
        });

        // A RatingBar's progress drawable is a LayerDrawable whose layer 0 is the background,
        // layer 1 the secondary progress and layer 2 the progress. The indices below depend on
        // that order.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Filled stars
        stars.getDrawable(2).setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_ATOP);
        // Half filled or secondary progress stars
        stars.getDrawable(1).setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_ATOP);
        // Empty stars use the primary text colour so they stay visible next to the theme-coloured
        // filled ones.
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);

        // getCompoundDrawables returns four slots (left, top, right, bottom), and unused slots are
        // null. Only the icons present are tinted.
        Drawable[] drawables = fileNameText.getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawables[i].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
            }
        }

        questionInput.setTypeface(typeface);
        leaveSessionButton.setTypeface(typeface);
        Drawable backIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
        backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        youtubeLoadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        vimeoLoadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        // This spinner sits over the dark player area, so it is painted white rather than in the
        // theme colour.
        vimeoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        // Routed through onBackPressed so that leaving from fullscreen first restores the normal
        // layout instead of closing the screen.
        leaveSessionLayout.setOnClickListener(view -> {
            onBackPressed();
        });

        // The support check is repeated at click time, and enterPip then also checks the API level
        // and the user's PiP permission.
        pipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPipSupported()) {
                    enterPip();
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            float alpha = Math.abs((float) verticalOffset / (float) appBarLayout1.getTotalScrollRange());
            System.out.println("print alpha = " + alpha);
        });

        // The match ignores case. "youtube" and "vimeo" get their own players, and any other
        // value, including an empty one, is loaded as a generic iframe from videoId.
        if (videoType.equalsIgnoreCase("youtube")) {
            showYoutubePlayer();
        } else if (videoType.equalsIgnoreCase("vimeo")) {
            showVimeoPlayer();
        } else {
            showIframePlayer();
        }

        viewPager = findViewById(R.id.container);

        // Defining TabLayout instance
        tabLayout = findViewById(R.id.stream_tabs);
        tabLayout.setBackgroundColor(Color.WHITE);
        // Unselected tabs use the light text colour and the selected tab uses the theme accent,
        // which also colours the indicator.
        tabLayout.setTabTextColors(activity.getResources().getColor(R.color.textLight1),
                Color.parseColor(accentColor));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(accentColor));

        // Called after every view is bound, because its asynchronous callback writes into the
        // header views, the pager and the comment box.
        loadAgendaDetails();

        // Handling Rating
        ratingBar.setOnTouchListener((view, event) -> {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int newRating = (int) ((event.getX() / (float) ratingBar.getWidth()) * 5.0f) + 1;
                    ratingBar.setRating(newRating);
                    System.out.print("rating clicked " + newRating);
                    submitRating("SCHEDULE", "" + agendaId, "" + Math.round(ratingBar.getRating()));
                }
                return true;
            } else {
                // Offline, events return false so the bar handles them itself and may move. On
                // ACTION_UP the saved userRating is put back and the no-internet message is shown,
                // so nothing unsent stays on screen.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if (NetworkUtils.isNetworkAvailable(getApplicationContext()) == false) {
                        ratingBar.setRating(userRating);
                        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(container, getResources().getString(R.string.internet_err));
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

        // A note needs a connection, a logged-in user and a non-empty agenda id. A logged-out user
        // is sent to login instead. The dialog receives the agenda id with note type "AGENDA".
        takeNoteIcon.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    if (agendaId != null && !agendaId.equalsIgnoreCase("")) {
                        BodyParameterClass bodyParams = new BodyParameterClass(helper);
                        bodyParams.noted_id = "" + agendaId;
                        bodyParams.note_type = "AGENDA";

                        helper.showTakeANoteDialog(activity, getApplicationContext(), bodyParams, -1, "");
                    }
                } else {
                    // The login screen is started from the application context, which is why the
                    // new-task flag is set.
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                    startActivity(intent);
                }
            } else {
                ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(container, getResources().getString(R.string.internet_err));
            }
        });

        // Likes are applied to the screen before the server answers. The icon is made unclickable
        // until toggleLike's callback re-enables it, so repeated taps cannot send overlapping
        // requests.
        likeIcon.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    likeIcon.setClickable(false);
                    // The count is read from the tag, which holds the plain integer, rather than
                    // from the text, which is zero-padded and localized. The tag is set by
                    // loadAgendaDetails.
                    int likeCount = Integer.parseInt(liveCountText.getTag().toString());
                    if (likedState.equalsIgnoreCase("YES")) {
                        likedState = "NO";
                        // Counts under 10 gain a leading zero for display. Unliking at 10 shows
                        // "09", liking at 9 shows "10". The tag keeps the unpadded number for the
                        // next tap.
                        likeCount--;
                        String likeCountVal = Integer.valueOf(likeCount).toString();
                        likeCountVal = ((Integer.valueOf(likeCountVal) >= 10) ? "" : "0") + likeCountVal + "";
                        liveCountText.setText(helper.formatIntegerLocalized(likeCountVal));
                        liveCountText.setTag(Integer.valueOf(likeCount).toString());
                        likeIcon.setImageResource(R.drawable.heart_grey);
                        likeIcon.setColorFilter(getResources().getColor(R.color.event_feed_unlike_color));
                        toggleLike(likeIcon, feedId, likedState, liveCountText, Integer.valueOf(likeCount).toString());
                    } else {
                        likedState = "YES";
                        likeCount++;
                        String likeCountVal = Integer.valueOf(likeCount).toString();
                        likeCountVal = ((Integer.valueOf(likeCountVal) >= 10) ? "" : "0") + likeCountVal + "";
                        liveCountText.setText(helper.formatIntegerLocalized(likeCountVal));
                        liveCountText.setTag(Integer.valueOf(likeCount).toString());
                        likeIcon.setImageResource(R.drawable.heart_red);
                        likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        toggleLike(likeIcon, feedId, likedState, liveCountText, Integer.valueOf(likeCount).toString());
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                    startActivity(intent);
                }
            } else {
                ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(container, getResources().getString(R.string.internet_err));
            }

        });

        // The list of people who liked the session opens only when the stored count is above zero,
        // so an empty list is never shown.
        liveCountText.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                if (liveCountText.getTag() != null && Integer.parseInt(liveCountText.getTag().toString()) > 0) {
                    Intent intent = new Intent(activity, FeedLikeListActivity.class);
                    intent.putExtra("cameFrom", "feedLikeList");
                    intent.putExtra("feedId", feedId);
                    activity.startActivity(intent);
                }
            } else {
                ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(container, getResources().getString(R.string.internet_err));
            }
        });

        // Does nothing without a file URL. Otherwise it records one PDFDOWNLOAD view for this
        // agenda (only if the local analytics store has none yet and the device is online) and
        // then opens the file URL with ACTION_VIEW, whether or not a connection exists.
        fileNameText.setOnClickListener(v-> {
            if (fileUrl != null && !fileUrl.equalsIgnoreCase("")) {
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    if (analyticsDbHelper.hasViewedAnalytics("SCHEDULE", "" + agendaId, "PDFDOWNLOAD") == false) {

                        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            helper.trackViewDownload(activity, getApplicationContext(), "SCHEDULE", "" + agendaId, "PDFDOWNLOAD", GeneralHelper.getFileNameFromUrl(fileUrl));
                        }
                    }
                }

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(fileUrl));
                startActivity(i);
            }
        });

        // On every page change the comment box is set up for the new tab. Q&A gets the question
        // hint and, when anonymous Q&A is configured, the anonymous option. Live chat gets the
        // chat hint. Any other tab hides the box. The box is only shown for sessionType "JOIN".
        // For other session types on Q&A or chat tabs its visibility is left as it was.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (tabsAdapter != null) {
                    currentTabType = tabsAdapter.getTabType(position);
                    askAnonymouslyLayout.setVisibility(View.GONE);
                    if (currentTabType != null && currentTabType.equalsIgnoreCase("QUESTION_AND_ANSWERS")) {
                        questionInput.setHint(activity.getResources().getString(R.string.ask_a_question_hint));
                        if (sessionType.equalsIgnoreCase("JOIN")) {
                            postCommentLayout.setVisibility(View.VISIBLE);
                            if (helper.getStringPref(Utility.ANONYMOUS_QA) != null &&
                                    !helper.getStringPref(Utility.ANONYMOUS_QA).equalsIgnoreCase("")) {
                                askAnonymouslyLayout.setVisibility(View.VISIBLE);
                            } else {
                                askAnonymouslyLayout.setVisibility(View.GONE);
                            }
                        }
                    } else if (currentTabType != null && currentTabType.equalsIgnoreCase("LIVE_CHAT")) {
                        questionInput.setHint(activity.getResources().getString(R.string.type_something));
                        if (sessionType.equalsIgnoreCase("JOIN")) {
                            postCommentLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        postCommentLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The text is stripped of HTML tags and trimmed, and an empty result is ignored. The
        // button is disabled until the request's callback re-enables it. Q&A posts go through
        // postComment and are allowed for logged-in users or when posting anonymously. Chat
        // messages go through sendChatMessage and need login. Other tab types do nothing.
        postButton.setOnClickListener(view -> {

            if (NetworkUtils.isNetworkAvailable(activity)) {
                if (currentTabType != null && currentTabType.equalsIgnoreCase("QUESTION_AND_ANSWERS")) {
                    //This when user is logged In

                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (helper.stripHtmlTags(questionInput.getText().toString()).trim().equalsIgnoreCase("")) {
                            return;
                        }
                        postButton.setClickable(false);
                        postComment(feedId, helper.stripHtmlTags(questionInput.getText().toString()).trim());
                    } else {
                        if (anonymousPost) {
                            if (helper.stripHtmlTags(questionInput.getText().toString()).trim().equalsIgnoreCase("")) {
                                return;
                            }
                            postButton.setClickable(false);
                            postComment(feedId, helper.stripHtmlTags(questionInput.getText().toString()).trim());
                        } else {
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("camefrom", "HeaderTabSingleFragment");
                            startActivity(intent);
                        }
                    }
                } else if (currentTabType != null && currentTabType.equalsIgnoreCase("LIVE_CHAT")) {
                    //This when user is logged In

                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (!helper.stripHtmlTags(questionInput.getText().toString()).trim().equalsIgnoreCase("")) {
                            postButton.setClickable(false);
                            sendChatMessage(helper.stripHtmlTags(questionInput.getText().toString()).trim());
                        }
                    } else {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                    }
                }
            } else {
                ViewGroup container = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(container, getResources().getString(R.string.internet_err));
            }
        });

        // A new handler is made on every initViews run. setupSession stops polling on the old one
        // first so no task is left behind.
        vimeoPollHandler = new Handler();

        // Polling runs loadVideo again at once and then every 10 seconds. For a live event, each
        // run re-queries the status endpoint until a clip is found and loaded. For a plain video,
        // later runs only hide the spinner.
        if (videoType.equalsIgnoreCase("vimeo")) {
            startVimeoPolling();
        }
    }

    /**
     * Acts only on Android N or later and when not already in PiP. Without the user's PiP
     * permission it opens the system PiP settings page for this package instead. The app locale is
     * reapplied before switching, and the onPictureInPictureModeChanged handler then hides the
     * non-player views.
     */
    private void enterPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                !isInPictureInPictureMode()) {
            if (hasPipPermission()) {
                new GeneralHelper(this).setAppLocale(this, this);
                LocaleHelper.onAttach(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (pipParamsBuilder == null) {
                        pipParamsBuilder = new PictureInPictureParams.Builder();
                    }
                    Rational ratio = new Rational(topLayout.getWidth(), topLayout.getHeight());
                    enterPictureInPictureMode(pipParamsBuilder.build());
                } else enterPictureInPictureMode();
            } else {
                startActivity(new Intent(android.provider.Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS, Uri.parse("package:" + getPackageName())));
            }
        }
    }

    /**
     * Reads the picture-in-picture app-op for this app's uid and package. Only MODE_ALLOWED counts
     * as permission; ignored, errored or default modes all return false.
     */
    public boolean hasPipPermission() {
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        return (appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Controls hide 3 seconds after this call unless toggleControls or the fullscreen button
     * removes the task first.
     */
    private void scheduleHideControls() {
        controlsHandler.postDelayed(hideControlsTask, 3000);
    }

    /**
     * Any pending auto-hide is removed first, so a task scheduled by an earlier show cannot hide
     * freshly shown controls early. Visible controls slide down and hide. Gone controls slide up,
     * show, and get a new 3-second hide. INVISIBLE controls are left alone.
     */
    private void toggleControls() {
        controlsHandler.removeCallbacks(hideControlsTask);

        System.out.println("Click is here");
        if (controlsLayout.getVisibility() == View.VISIBLE) {
            controlsLayout.setVisibility(View.GONE);
            controlsLayout.startAnimation(slideDownAnimation);
        } else if (controlsLayout.getVisibility() == View.GONE) {
            controlsLayout.startAnimation(slideUpAnimation);
            controlsLayout.setVisibility(View.VISIBLE);
            scheduleHideControls();
        }
    }

    /**
     * Reuses the Vimeo container and WebView for any non-YouTube, non-Vimeo source and hides the
     * side-bar icon. videoId is taken as a full URL that becomes the iframe source.
     */
    private void showIframePlayer() {
        youtubeContainer.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        videoFrame.setVisibility(View.GONE);
        vimeoProgressBar.setVisibility(View.GONE);
        vimeoLoadingBar.setVisibility(View.VISIBLE);
        vimeoContainer.setVisibility(View.VISIBLE);
        sideBarIcon.setVisibility(View.GONE);
        loadIframeEmbed(videoId, vimeoWebView, vimeoLoadingBar);
    }

    /**
     * Shows the Vimeo container with its spinner. loadVideo then either loads the embed directly
     * or waits on the live-event status lookup.
     */
    private void showVimeoPlayer() {
        youtubeContainer.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        videoFrame.setVisibility(View.GONE);
        vimeoProgressBar.setVisibility(View.GONE);
        vimeoLoadingBar.setVisibility(View.VISIBLE);
        vimeoContainer.setVisibility(View.VISIBLE);
        loadVideo(videoId);
    }

    /**
     * Shows the YouTube WebView with its own spinner. The custom controls and overlay only work
     * with this player, because the other pages never send "embed:" reports.
     */
    private void showYoutubePlayer() {
        youtubeContainer.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        vimeoProgressBar.setVisibility(View.GONE);
        youtubeLoadingBar.setVisibility(View.VISIBLE);
        vimeoContainer.setVisibility(View.GONE);
        loadYoutubeEmbed(youtubeWebView, videoId, youtubeLoadingBar);
    }

    /**
     * WebView work is posted to the UI thread. Autoplay is allowed without a tap (API 17 and
     * later), JavaScript is on, caching and zoom are off, and the page fills the view width.
     */
    private void loadIframeEmbed(String videoId, WebView webView, ProgressBar progressBar) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebPageClient webPageClient = new WebPageClient(progressBar, webView);
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                webView.setWebViewClient(webPageClient);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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

                // The wrapper keeps the iframe at 16:9 using the padding-bottom 56.25% rule, which
                // equals 9/16 of the width. The source URL is HTML-escaped so quotes or angle
                // brackets in it cannot break out of the src attribute.
                String mainHtml =  "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/>" +
                        "<meta name=\"viewport\"" +
                        "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                        "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                        "html { width:100%%; height:100%%; background-color:#000; }" +
                        ".container iframe, .container object, .container embed { " +
                        "position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }" +
                        "</style></head><body><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}" +
                        ".embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}" +
                        "</style><div class='embed-container'><iframe height='100%' width='100%' src=\"" + TextUtils.htmlEncode(LiveSessionStreamingActivity.this.videoId) +
                        "\" frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" style='border:0'></iframe></div></body></html>";
                System.out.println("Something with epitome iframe - " + mainHtml);
                webView.loadDataWithBaseURL("", mainHtml, "text/html", "utf-8", null);
                // The spinner is hidden as soon as the HTML is handed to the WebView, not when the
                // page finishes loading.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads a Vimeo player URL inside a 16:9 wrapper page that also includes Vimeo's player
     * script. The pending flag is cleared again on the UI thread, and the "not started" layout is
     * hidden because a clip now exists.
     */
    private void loadVimeoEmbed(String videoId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vimeoLoadPending = false;
                vimeoNotStartedLayout.setVisibility(View.GONE);
                WebPageClient webPageClient = new WebPageClient(vimeoLoadingBar, vimeoWebView);
                vimeoLoadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                vimeoWebView.setWebViewClient(webPageClient);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    vimeoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                }
                vimeoWebView.setBackgroundColor(getResources().getColor(android.R.color.black));
                vimeoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                vimeoWebView.setWebChromeClient(new VideoChromeClient(LiveSessionStreamingActivity.this));
                vimeoWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                vimeoWebView.getSettings().setJavaScriptEnabled(true);
                vimeoWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                vimeoWebView.getSettings().setBuiltInZoomControls(false);
                vimeoWebView.getSettings().setSupportZoom(false);
                vimeoWebView.getSettings().setLoadWithOverviewMode(true);
                vimeoWebView.getSettings().setUseWideViewPort(true);

                String mainHtml =  "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/>" +
                        "<meta name=\"viewport\"" +
                        "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                        "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                        "html { width:100%%; height:100%%; background-color:#000; }" +
                        ".container iframe, .container object, .container embed { " +
                        "position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }" +
                        "</style></head><body><script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                        "<style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}" +
                        ".embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;" +
                        "width: 100%;height: 100%;}</style><div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" " +
                        "height=\"100%\" src=\"" + TextUtils.htmlEncode(videoId) + "\" frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" " +
                        "mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" " +
                        "webkitallowfullscreen=\"webkitallowfullscreen\"></iframe></iframe></div></body></html>";
                // The Vimeo base URL gives the generated page a Vimeo origin instead of an empty
                // one.
                vimeoWebView.loadDataWithBaseURL("https://www.vimeo.com", mainHtml, "text/html", "utf-8", null);
            }
        });
    }

    /**
     * Requests "live_agenda_by_id" for the current agenda and feed ids. A reply with status "200"
     * and data fills the header and builds the tabs, then hides the loading overlay after 250 ms.
     * Any other reply or an error leaves the overlay up with the no-result layout. Offline, the
     * same layouts show the internet image and message instead.
     */
    private void loadAgendaDetails() {
        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            emptyImage.setImageResource(R.drawable.no_search_result);
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.agenda_id = agendaId;
            bodyParams.feedId = feedId;
            StateCallApi.getInstance(getApplicationContext()).fetchState("live_agenda_by_id", bodyParams, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse responseBody) {
                    if (responseBody != null && responseBody.getStatus() != null &&
                            responseBody.getStatus().equalsIgnoreCase("200") &&
                            responseBody.getData() != null) {
                        if (responseBody.getData().getAgendaInfo() != null) {
                            AgendaInfo obj = responseBody.getData().getAgendaInfo();
                            if (obj != null) {
                                if (obj.getName() != null && !obj.getName().isEmpty()) {
                                    // The session name may contain HTML markup, so it is rendered
                                    // with Html.fromHtml rather than shown as raw tags.
                                    streamTitle.setText(Html.fromHtml(obj.getName()));
                                } else {
                                    streamTitle.setText("");
                                }
                                // The day part comes from the start time in the stored date
                                // format. When start and end are both non-empty, both times are
                                // formatted in the session's time zone and appended as "START -
                                // END" in upper case. When only a start exists and end is null,
                                // the start is formatted with an empty zone. An empty but non-null
                                // end matches neither branch, so only the day is shown.
                                String date = "";
                                if (obj.getStartTimeMilli() != null && !obj.getStartTimeMilli().isEmpty()) {
                                    date = helper.formatDateWithDay(obj.getStartTimeMilli(),
                                            helper.getStringPref(Utility.DATE_FORMAT));
                                }
                                String startTime = "";
                                if (obj.getStartTimeMilli() != null && obj.getEndTimeMilli() != null &&
                                        !obj.getStartTimeMilli().isEmpty() && !obj.getEndTimeMilli().isEmpty()) {
                                    startTime = helper.formatTimeWithZone2(obj.getStartTimeMilli().trim(), timeZone);
                                    String endTime = helper.formatTimeWithZone2(obj.getEndTimeMilli().trim(), timeZone);
                                    date = date + " " + startTime.toUpperCase() + " - " + endTime.toUpperCase();
                                } else if (obj.getStartTimeMilli() != null && obj.getEndTimeMilli() == null) {
                                    startTime = helper.formatTimeWithZone2(obj.getStartTimeMilli(), "");
                                    date = date + " " + startTime.toUpperCase();
                                }
                                streamDateTime.setText(date.trim());
                                // Rating is on for any non-null value other than "0", and the bar
                                // is only shown to logged-in users.
                                boolean isRating = (obj.getIsRating() != null && !obj.getIsRating().equalsIgnoreCase("0"));
                                if (helper.getBooleanPref(Utility.IS_LOGGED_IN) && isRating) {
                                    ratingBar.setVisibility(View.VISIBLE);
                                } else {
                                    ratingBar.setVisibility(View.GONE);
                                }
                                // The user's earlier rating, or 0 when absent, is kept as the
                                // value that failed or offline ratings snap back to.
                                if (obj.getUserRating() != null && !obj.getUserRating().isEmpty()) {
                                    userRating = Integer.valueOf(obj.getUserRating());
                                } else {
                                    userRating = 0;
                                }
                                ratingBar.setRating(Integer.valueOf(userRating));
                                if (responseBody.getData().getIsLiked() != null &&
                                        responseBody.getData().getIsLiked().equalsIgnoreCase("YES")) {
                                    likedState = "YES";
                                    likeIcon.setImageResource(R.drawable.heart_red);
                                    likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                } else {
                                    likedState = "NO";
                                    likeIcon.setImageResource(R.drawable.heart_grey);
                                    likeIcon.setColorFilter(getResources().getColor(R.color.event_feed_unlike_color));
                                }

                                // The display text is zero-padded and localized, while the tag
                                // keeps the server's raw number for the like and like-list
                                // handlers. A count of "7" shows as "07" with tag "7".
                                if (responseBody.getData().getLikeCount() != null &&
                                        !responseBody.getData().getLikeCount().isEmpty()) {
                                    String likeCount = ((Integer.valueOf(responseBody.getData().getLikeCount()) >= 10) ? "" : "0") +
                                            responseBody.getData().getLikeCount() + "";
                                    liveCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    liveCountText.setTag(responseBody.getData().getLikeCount());
                                } else {
                                    liveCountText.setText(helper.formatIntegerLocalized("0"));
                                    liveCountText.setTag("0");
                                }

                                if (obj.getRealFileName() != null && !obj.getRealFileName().isEmpty()) {
                                    fileNameText.setText(obj.getRealFileName());
                                    fileNameText.setVisibility(View.VISIBLE);
                                } else {
                                    fileNameText.setText("");
                                    fileNameText.setVisibility(View.GONE);
                                }

                                // The file URL is the base file URL, then the stored event id, a
                                // slash and the file name. The file label shows the separate
                                // human-readable name.
                                if (obj.getFileName() != null && !obj.getFileName().isEmpty()) {
                                    fileUrl = Utility.FILE_BASE_URL + helper.getStringPref(Utility.EVENT_ID) + "/" + obj.getFileName();
                                } else {
                                    fileUrl = "";
                                }
                            }
                        }

                        // Tabs come from the agenda's hosting properties. A "Details" tab is put
                        // first only if there is a description, speakers, sponsors or exhibitors.
                        // The pager is shown only when at least one tab has isActive "YES",
                        // ignoring case. Since the added Details tab is always active, details
                        // content alone is enough.
                        boolean isAnyTabActiveFound = false;
                        if (responseBody.getData() != null &&
                                responseBody.getData().getAgendaInfo() != null) {
                            if (responseBody.getData().getAgendaInfo().getHostingProperties() != null &&
                                    !responseBody.getData().getAgendaInfo().getHostingProperties().isEmpty()) {
                                List<SessionStreamTab> streamTabs = helper.parseSessionStreamTabs(responseBody.getData().getAgendaInfo().getHostingProperties());
                                SessionStreamTab detailsTab = new SessionStreamTab();
                                detailsTab.name = "Details";
                                detailsTab.type = "Details";
                                detailsTab.isActive = "YES";

                                if ((responseBody.getData().getAgendaInfo().getDescription() != null &&
                                        !responseBody.getData().getAgendaInfo().getDescription().isEmpty()) ||
                                        (responseBody.getData().getSpeakers() != null &&
                                                responseBody.getData().getSpeakers().size() > 0) ||
                                        (responseBody.getData().getSponsors() != null  &&
                                                responseBody.getData().getSponsors().size() > 0) ||
                                        (responseBody.getData().getExhibitors() != null &&
                                        responseBody.getData().getExhibitors().size() > 0)) {
                                    streamTabs.add(0, detailsTab);
                                }

                                if (streamTabs != null && streamTabs.size() > 0) {
                                    for (int i = 0; i < streamTabs.size(); i++) {
                                        if (streamTabs.get(i) != null && streamTabs.get(i).isActive != null &&
                                                streamTabs.get(i).isActive.equalsIgnoreCase("YES")) {
                                            isAnyTabActiveFound = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without agenda info there is nothing to build tabs from, so the
                            // pager and tab strip are hidden.
                            viewPager.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.GONE);
                        }
                        if(isAnyTabActiveFound == true) {
                            viewPager.setVisibility(View.VISIBLE);
                            tabLayout.setVisibility(View.VISIBLE);
                            // The adapter gets the whole response data and decides each tab's
                            // page. setupWithViewPager then builds one tab per adapter page.
                            tabsAdapter = new SessionStreamPagerAdapter(
                                    getSupportFragmentManager(),
                                    helper,
                                    agendaId,
                                    feedId,
                                    responseBody.getData(),
                                    timeZone);
                            viewPager.setAdapter(tabsAdapter);
                            tabLayout.setupWithViewPager(viewPager);
                            // Setting the adapter does not report page 0 through onPageSelected,
                            // so the comment box is set up here for the first tab with the same
                            // rules as the page listener.
                            currentTabType = tabsAdapter.getTabType(0);
                            askAnonymouslyLayout.setVisibility(View.GONE);
                            if (currentTabType != null && currentTabType.equalsIgnoreCase("QUESTION_AND_ANSWERS")) {
                                questionInput.setHint(activity.getResources().getString(R.string.ask_a_question_hint));
                                if (sessionType.equalsIgnoreCase("JOIN")) {
                                    postCommentLayout.setVisibility(View.VISIBLE);
                                    if (helper.getStringPref(Utility.ANONYMOUS_QA) != null &&
                                            !helper.getStringPref(Utility.ANONYMOUS_QA).equalsIgnoreCase("")) {
                                        askAnonymouslyLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        askAnonymouslyLayout.setVisibility(View.GONE);
                                    }
                                }
                            } else if (currentTabType != null && currentTabType.equalsIgnoreCase("LIVE_CHAT")) {
                                questionInput.setHint(activity.getResources().getString(R.string.type_something));
                                if (sessionType.equalsIgnoreCase("JOIN")) {
                                    postCommentLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                postCommentLayout.setVisibility(View.GONE);
                            }
                        } else {
                            viewPager.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.GONE);
                        }

                        // The overlay is removed 250 ms later rather than at once, giving the new
                        // content a moment to lay out before it shows.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        }, 250);
                    } else {
                        loadingLayout.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String error) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * WebViewClient used only for the YouTube page. It swaps in a bundled stylesheet for the
     * player, turns "embed:" navigations into player callbacks, and reveals the page once loading
     * ends.
     */
    public class PlayerWebViewClient extends WebViewClient {
        WebView webView;
        ProgressBar progressBar;
        public PlayerWebViewClient(ProgressBar progressBar, WebView webView) {
            this.webView = webView;
            this.progressBar = progressBar;
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // This runs off the UI thread for every resource. A .css request whose URL contains
            // "www-player" is answered from the bundled "youtubeplayer-mode.css" asset. If the
            // asset cannot be opened, the request falls through to normal loading.
            if (request.getUrl() != null) {
                String url = request.getUrl().toString();
                String path = url;
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(path);
                if (fileExtension.equals("css") && path.contains("www-player")) {
                    System.out.println("Intercepting");
                    String mimeType = getMimeType(path);
                    try {
                        InputStream fileInputStream = getAssets().open(
                                "youtubeplayer-mode.css");
                        return new WebResourceResponse(mimeType, "UTF-8",
                                fileInputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Gives fixed types for JavaScript, web-font and SVG extensions and asks MimeTypeMap for
         * anything else, so css resolves to text/css. It returns null when the extension is
         * unknown. getFileExtensionFromUrl gives an empty string, not null, when there is no
         * extension.
         */
        public String getMimeType(String url) {
            String type = null;
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            if (extension != null) {
                // set the mime type of css and js file
                if (extension.equals("js")) {
                    return "text/javascript";
                } else if (extension.equals("woff")) {
                    return "application/font-woff";
                } else if (extension.equals("woff2")) {
                    return "application/font-woff2";
                } else if (extension.equals("ttf")) {
                    return "application/x-font-ttf";
                } else if (extension.equals("eot")) {
                    return "application/vnd.ms-fontobject";
                } else if (extension.equals("svg")) {
                    return "image/svg+xml";
                }
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension
                        (extension);
            }
            return type;
        }

        /**
         * Navigations with the "embed" scheme are messages from the player page and are never
         * loaded (it returns true). Their query carries duration, position, playback, failed, and
         * an onReady host. For example, duration 240 with position 60.5 sets the total to 240, the
         * position to 60.5, the seek bar to 60 × 100 / 240 = 25 and the label to "01:00". Every
         * other URL gets the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && !url.isEmpty() &&
                    Uri.parse(url).getScheme().equalsIgnoreCase("embed")) {
                if (Uri.parse(url).getQueryParameter("duration") != null) {
                    // Set total duration of yt video
                    String duration = Uri.parse(url).getQueryParameter("duration");
                    // Every message with a duration re-sends it, so the total-time label tracks
                    // the player even if the first report is missed.
                    playerCallback.onMessage(duration);
                    if (Uri.parse(url).getQueryParameter("position") != null) {
                        // Each skipped report lowers the counter: 2 becomes 1, then 1 becomes 0.
                        // After a user seek, exactly two position reports are dropped before
                        // positions are applied again.
                        if (seekSkipCount > 0) {
                            seekSkipCount = seekSkipCount > 1 ? seekSkipCount - 1 : 0;
                        } else {
                            currentPosition = Float.parseFloat(Uri.parse(url)
                                    .getQueryParameter("position"));
                            playerCallback.onCredentials(duration,
                                    Uri.parse(url).getQueryParameter("position"));
                            updateTimeLabel((int) Float.parseFloat(formatSeconds(Uri.parse(url)
                                    .getQueryParameter("position"))), (TextView) findViewById(R.id.seekTime));
                        }
                    }
                }
                if (Uri.parse(url).getQueryParameter("playback") != null) {
                    handlePlaybackCommand(Integer.parseInt(Uri.parse(url)
                            .getQueryParameter("playback")));
                }
                // Only the literal "false" for failed marks the player ready. Any other value
                // leaves the ready flag unchanged.
                if (Uri.parse(url).getQueryParameter("failed") != null &&
                        Uri.parse(url).getQueryParameter("failed").equalsIgnoreCase("false")) {
                    playerReady = true;
                }
                if (Uri.parse(url).getHost() != null &&
                        Uri.parse(url).getHost().equalsIgnoreCase("onReady")) {
                    System.out.println("Something with came herer onready");
                    // An onReady message marks the player ready and clicks play, so the video
                    // starts without user input. The click is ignored unless playerReady is true.
                    playerReady = true;
                    playIcon.performClick();
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The page is revealed only when loading ends. The play click here does nothing unless
            // the page has already reported it is ready.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
            playIcon.performClick();
            super.onPageFinished(view, url);
        }
    }

    /**
     * Entering fullscreen stretches the top area and overlay to MATCH_PARENT and hides the PiP
     * button. Leaving restores the 16:9 height from the current screen width and shows the PiP
     * button again if supported. Either way the controls hide 3 seconds later.
     */
    public void toggleFullscreen() {
        if (fullscreenState == 0) {
            fullscreenState = 1;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
            topLayout.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
            webViewOverlay.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
            fullscreenIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen_exit_24));
            pipLayout.setVisibility(View.GONE);
        } else {
            fullscreenState = 0;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
            // The width is read again on exit so a rotation while in fullscreen still yields a
            // correct 16:9 height.
            topLayout.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.5625);
            webViewOverlay.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.5625);
            fullscreenIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen_24));
            if (isPipSupported()) {
                pipLayout.setVisibility(View.VISIBLE);
            }
        }
        scheduleHideControls();
    }

    /**
     * The player HTML comes from the helper for this video id. Settings match the other players,
     * plus the intercepting client. The YouTube base URL gives the page a YouTube origin.
     */
    public void loadYoutubeEmbed(WebView webView, String videoId, ProgressBar progressBar) {
        String videoHtml = helper.getYoutubePlayerHtml(this, videoId);
        PlayerWebViewClient playerWebViewClient = new PlayerWebViewClient(progressBar, webView);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(playerWebViewClient);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setBackgroundColor(getResources().getColor(R.color.black));
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new VideoChromeClient(this));
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadDataWithBaseURL("https://youtube.com/", videoHtml, "text/html", "utf-8", null);
    }

    /**
     * Runs the poll task at once on the calling thread. The task then reschedules itself every
     * vimeoPollIntervalMs (10 s) until stopVimeoPolling removes it.
     */
    void startVimeoPolling() {
        vimeoPollTask.run();
    }

    /**
     * The reschedule sits in finally, so an exception from loadVideo still queues the next poll
     * even though the exception itself propagates.
     */
    Runnable vimeoPollTask = new Runnable() {
        @Override
        public void run() {
            try {
                loadVideo(videoId);
            } finally {
                vimeoPollHandler.postDelayed(vimeoPollTask, vimeoPollIntervalMs);
            }
        }
    };

    /**
     * Removes only tasks queued on the current vimeoPollHandler. A task already running still
     * reschedules itself once it finishes.
     */
    void stopVimeoPolling() {
        vimeoPollHandler.removeCallbacks(vimeoPollTask);
    }

    /**
     * Sends "agenda_live_chat" with the agenda id and message text. Any reply or error re-enables
     * the post button. A 200 reply clears the input and shows the server message if it has one.
     * Other statuses also clear the input, hide the keyboard and pass the status and message to
     * the helper's error handler.
     */
    private void sendChatMessage(String message) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.agenda_id = agendaId;
            bodyParams.message = message;
            apiClient.refetchMainResponse(activity,
                    "agenda_live_chat", bodyParams, new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse responseBody) {
                            postButton.setClickable(true);
                            if (responseBody != null) {
                                if (responseBody.getStatus().intValue() == 200) {
                                    questionInput.setText("");
                                    questionInput.requestFocus();
                                    if (responseBody.getMessage() != null &&
                                            !responseBody.getMessage().equalsIgnoreCase("")) {
                                        ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
                                        helper.showToast(container, responseBody.getMessage().trim());
                                    }
                                } else {
                                    questionInput.setText("");
                                    questionInput.requestFocus();
                                    helper.hideKeyboard(activity);
                                    helper.handleErrorResponse(activity, activity, responseBody.getStatus() + "",
                                            responseBody.getMessage() + "");
                                }
                            }
                        }

                        @Override
                        public void onError(String errorString) {
                            postButton.setClickable(true);
                        }
                    });
        } else {
            ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
            helper.showToast(container, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Sends "create_commnent" for the feed with the text and is_anonymous set from the checkbox.
     * Any reply or error re-enables the post button. A 200 reply clears the input and shows a
     * non-empty server message. Other statuses clear the input, hide the keyboard and hand off to
     * the error handler.
     */
    private void postComment(String feedId, String messageText) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.feedId = feedId;
            bodyParams.comment = messageText;
            bodyParams.is_anonymous = anonymousPost ? "YES" : "NO";
            apiClient.refetchMainResponse(activity,
                    "create_commnent", bodyParams, new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse responseBody) {
                            postButton.setClickable(true);
                            if (responseBody != null) {
                                if (responseBody.getStatus().intValue() == 200) {
                                    questionInput.setText("");
                                    questionInput.requestFocus();
                                    if (responseBody.getMessage() != null &&
                                            !responseBody.getMessage().equalsIgnoreCase("")) {
                                        helper.handleErrorResponse(activity, activity, responseBody.getStatus() + "",
                                                responseBody.getMessage() + "");
                                        ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
                                        helper.showToast(container, responseBody.getMessage().trim());
                                    }
                                } else {
                                    questionInput.setText("");
                                    questionInput.requestFocus();
                                    helper.hideKeyboard(activity);
                                    helper.handleErrorResponse(activity, activity, responseBody.getStatus() + "",
                                            responseBody.getMessage() + "");
                                }
                            }
                        }

                        @Override
                        public void onError(String errorString) {
                            postButton.setClickable(true);
                        }
                    });
        } else {
            ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
            helper.showToast(container, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Sends "like_feed" for the feed with the new like state. countVal is the count after the
     * local toggle. On 200 the same state is pushed to the reception list, the schedule info
     * screen and agendaUpdater, where each is set, so other screens match. A non-200 reply only
     * shows the error and keeps the local change. A network error reverts it. The icon becomes
     * clickable again in every path.
     */
    public void toggleLike(ImageView likeIcon, String preId, String likedState, TextView likeCount, String countVal) {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.feedId = preId;
            bodyParams.isLike = likedState;
            apiClient.refetchMainResponse(activity, "like_feed", bodyParams, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse responseBody) {
                    if (responseBody != null) {
                        if (responseBody.getStatus().intValue() == 200) {
                            if (EventReceptionFragment.bookmarkListener != null) {
                                EventReceptionFragment.bookmarkListener.onLikeUpdated("like", preId, likedState, countVal);
                            }

                            AgendaReminderListener agendaInfoListener = ScheduleInfoActivity.reminderListener;
                            if (agendaInfoListener != null) {
                                agendaInfoListener.onLikeUpdated("like",
                                        preId, likedState, countVal);

                            }

                            if (agendaUpdater != null) {
                                Agenda agenda = new Agenda();
                                agenda.set_id(preId);
                                agenda.setIsLiked(likedState);
                                agenda.setLikeCount(countVal);
                                // The updater is given the track and list position from the intent
                                // extras, plus an Agenda object carrying only the id, like state
                                // and count.
                                agendaUpdater.updateAgenda(agendaTrack, position, likedState, "", "like", agenda, null);
                            }
                        } else {
                            helper.handleErrorResponse(activity, getApplicationContext(),
                                    responseBody.getStatus() + "", responseBody.getMessage() + "");
                        }
                    }
                    likeIcon.setClickable(true);
                }

                @Override
                public void onError(String errorString) {
                    // The state that was sent is reversed. A failed like becomes unliked with the
                    // count lowered by one, unless countVal is 0. A failed unlike becomes liked
                    // with the count raised by one. A failed like that had moved 4 to 5 shows "04"
                    // again.
                    if (bodyParams.isLike.equals("YES")) {
                        LiveSessionStreamingActivity.this.likedState = "NO";

                        if (Integer.parseInt(countVal) != 0) {
                            int temp = Integer.parseInt(countVal) - 1;
                            String likeCountVal = Integer.valueOf(temp).toString();
                            likeCountVal = ((Integer.valueOf(likeCountVal) >= 10) ? "" : "0") + likeCountVal + "";
                            likeCount.setText(likeCountVal);
                        }
                        likeIcon.setImageResource(R.drawable.heart_grey);
                        likeIcon.setColorFilter(getResources().getColor(R.color.event_feed_unlike_color));
                    } else {
                        LiveSessionStreamingActivity.this.likedState = "YES";
                        int temp = Integer.parseInt(countVal) + 1;
                        String likeCountVal = Integer.valueOf(temp).toString();
                        likeCountVal = ((Integer.valueOf(likeCountVal) >= 10) ? "" : "0") + likeCountVal + "";
                        likeCount.setText(likeCountVal);
                        likeIcon.setImageResource(R.drawable.heart_red);
                        likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }
                    likeIcon.setClickable(true);
                }
            });
        } else {
            ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(container, getResources().getString(R.string.internet_err));
            likeIcon.setClickable(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The locale is reapplied on every return to the screen, so a language change made
        // elsewhere shows up here.
        LocaleHelper.onAttach(this);
    }

    /**
     * Sends "user_rating" for the given module type and id. When a 200 reply carries a rating,
     * that value becomes the shown and saved userRating. Every other outcome puts the bar back to
     * the saved userRating. A non-empty server message is shown whatever the status.
     */
    public void submitRating(String userType, String moduleId, String ratingVal) {
        apiClient.cancelPendingCalls();

        BodyParameterClass bodyParams = new BodyParameterClass(helper);
        bodyParams.user_type = userType;
        bodyParams.user_type_id = moduleId.trim();
        bodyParams.rating = ratingVal.trim();

        apiClient.refetchMainResponse(activity, "user_rating", bodyParams, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse responseBody) {
                if (responseBody != null) {
                    if (responseBody.getStatus().intValue() == 200) {
                        if (responseBody.getData() != null &&
                                responseBody.getData().getRating() != null) {
                            ratingBar.setRating(responseBody.getData().getRating());
                            userRating = responseBody.getData().getRating();
                        } else {
                            ratingBar.setRating(userRating);
                        }
                    } else {
                        ratingBar.setRating(userRating);
                    }
                    if (responseBody.getMessage() != null &&
                            !responseBody.getMessage().equalsIgnoreCase("")) {
                        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(container, responseBody.getMessage());
                    }
                } else {
                    ratingBar.setRating(userRating);
                }
            }

            @Override
            public void onError(String errorString) {
                ratingBar.setRating(userRating);
            }
        });
    }

    /**
     * Tells the server the user left this agenda's live session. The result is ignored, and
     * nothing is sent when offline. onDestroy calls it.
     */
    public void notifyLeaveSession() {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.agenda_id = agendaId;
            apiClient.refetchMainResponse(activity,
                    "agenda_live_leave", bodyParams, new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse responseBody) {

                        }

                        @Override
                        public void onError(String errorString) {

                        }
                    });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * In PiP only the player stays visible; the coordinator, back bar, PiP button and comment box
     * are hidden. On return, the locale and the coordinator come back, the PiP button returns if
     * supported, and the comment box is set up again from the current tab using the same rules as
     * the page listener. backLayout stays hidden in both states.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (isInPictureInPictureMode) {
            // Hide views if the activity is now in PIP
            coordinatorLayout.setVisibility(View.GONE);
            backLayout.setVisibility(View.GONE);
            pipLayout.setVisibility(View.GONE);
            postCommentLayout.setVisibility(View.GONE);
        } else {
            new GeneralHelper(this).setAppLocale(this, this);
            LocaleHelper.onAttach(this);
            coordinatorLayout.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.GONE);
            if (isPipSupported()) {
                pipLayout.setVisibility(View.VISIBLE);
            }

            if (tabsAdapter != null) {
                int position = viewPager.getCurrentItem();
                currentTabType = tabsAdapter.getTabType(position);
                askAnonymouslyLayout.setVisibility(View.GONE);
                if (currentTabType != null && currentTabType.equalsIgnoreCase("QUESTION_AND_ANSWERS")) {
                    questionInput.setHint(activity.getResources().getString(R.string.ask_a_question_hint));
                    if (sessionType.equalsIgnoreCase("JOIN")) {
                        postCommentLayout.setVisibility(View.VISIBLE);
                        if (helper.getStringPref(Utility.ANONYMOUS_QA) != null &&
                                !helper.getStringPref(Utility.ANONYMOUS_QA).equalsIgnoreCase("")) {
                            askAnonymouslyLayout.setVisibility(View.VISIBLE);
                        } else {
                            askAnonymouslyLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (currentTabType != null && currentTabType.equalsIgnoreCase("LIVE_CHAT")) {
                    questionInput.setHint(activity.getResources().getString(R.string.type_something));
                    if (sessionType.equalsIgnoreCase("JOIN")) {
                        postCommentLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    postCommentLayout.setVisibility(View.GONE);
                }
            } else {
                postCommentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press while fullscreen only leaves fullscreen. A second press then closes the
        // screen.
        if (fullscreenState == 1) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order matters. The locale is applied before the layout is inflated, and helper,
     * typeface, accent colour, playerCallback and the request queue are set before initViews,
     * which uses them. Each extra is read only when present and non-empty. Time zone, session type
     * and track reset to "", "JOIN" and "" when missing, and position stays null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new GeneralHelper(this).setAppLocale(this, this);
        setContentView(R.layout.activity_live_session_streaming);
        activity = this;
        helper = new GeneralHelper(activity);
        typeface = helper.loadFont(Utility.FONT_NAME);
        accentColor = helper.getStringPref(Utility.THEME_COLOR);
        playerCallback = this;
        // Taken from a static field on the schedule list fragment. It may be null, in which case
        // like results are not pushed back to that list.
        agendaUpdater = ScheduleDataFragment.eventListener;
        requestManager = RequestQueueHolder.getInstance(this);
        requestQueue = requestManager.getRequestQueue();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("agenda_id") != null &&
                    !getIntent().getExtras().getString("agenda_id", "").isEmpty()) {
                agendaId = getIntent().getExtras().getString("agenda_id");
            }
            if (getIntent().getExtras().get("feedId") != null &&
                    !getIntent().getExtras().getString("feedId", "").isEmpty()) {
                feedId = getIntent().getExtras().getString("feedId");
            }
            if (getIntent().getExtras().get("timeZoneToSendInInfoScreen") != null &&
                    !getIntent().getExtras().getString("timeZoneToSendInInfoScreen", "").isEmpty()) {
                timeZone = getIntent().getExtras().getString("timeZoneToSendInInfoScreen");
            } else {
                timeZone = "";
            }
            if (getIntent().getExtras().get("videoType") != null &&
                    !getIntent().getExtras().getString("videoType", "").isEmpty()) {
                videoType = getIntent().getExtras().getString("videoType");
            }
            if (getIntent().getExtras().get("videoId") != null &&
                    !getIntent().getExtras().getString("videoId", "").isEmpty()) {
                videoId = getIntent().getExtras().getString("videoId");
            }
            if (getIntent().getExtras().get("sessionType") != null &&
                    !getIntent().getExtras().getString("sessionType", "").isEmpty()) {
                sessionType = getIntent().getExtras().getString("sessionType");
            } else {
                sessionType = "JOIN";
            }
            if (getIntent().getExtras().get("agendaTrack") != null &&
                    !getIntent().getExtras().getString("agendaTrack", "").isEmpty()) {
                agendaTrack = getIntent().getExtras().getString("agendaTrack");
            } else {
                agendaTrack = "";
            }
            if (getIntent().getExtras().containsKey("position")) {
                position = getIntent().getExtras().getInt("position");
            }
        }
        // This is for setting the color of status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The window draws the system bar background, and on API 21 and later the status bar
            // is painted black to sit above the dark player.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(android.R.color.black));
            }
        }

        // Connects the shared application socket only for logged-in users and only when not
        // already connected. The connect and disconnect listeners are removed before being added,
        // so repeated visits do not register them twice.
        ChatApplication applicationOwner = (ChatApplication) getApplication();
        Socket mSocket = applicationOwner.getSocket();
        if (!mSocket.connected()) {
            System.out.println("Came here to connect socket - ");
            if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                mSocket.off("disconnect", applicationOwner.socketDisconnectListener);
                mSocket.off("connect", applicationOwner.socketConnectListener);
                mSocket.on("disconnect",
                        applicationOwner.socketDisconnectListener);
                mSocket.on("connect",
                        applicationOwner.socketConnectListener);
                mSocket.connect();
            }
        }

        // The anonymous checkbox listener is set after initViews has bound the checkbox, and only
        // here, so setupSession's re-run of initViews does not add it again.
        initViews();

        // This code for check anonymous post for session Q&A...
        anonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                anonymousPost = isChecked;
            }
        });
    }

    /**
     * The YouTube WebView is destroyed to stop playback, the server is told the user left, and
     * polling is stopped so no further loadVideo runs on this closed activity. The helper then
     * brings the app back to the front.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (youtubeWebView != null) {
            youtubeWebView.destroy();
        }
        notifyLeaveSession();
        stopVimeoPolling();
        GeneralHelper.bringAppToFront(getApplicationContext());
    }
}
