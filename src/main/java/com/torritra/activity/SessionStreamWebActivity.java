/*
 * Plays a video in a NewCustomWebLinkFragment. onCreate reads the title, video type, link and link
 * type from the intent, marks the welcome video as seen for the current event when it was started
 * for that, themes the toolbar and commits the fragment with the URL built by playerUrl. playerUrl
 * turns a YouTube or Youku id, or a Vimeo page link, into an embed address. onBackPressed works
 * through the fragment's chrome client and web view, so a full-screen player and the page history
 * are unwound before the screen closes.
 */
package com.torritra.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.bdaito.R;
import com.torritra.fragment.NewCustomWebLinkFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

/**
 * Plays a session stream, a video of a list or the welcome video in a web player. The callers
 * pass the video type and, for YouTube and Youku, the video id (Vimeo and others: the link).
 */
public class SessionStreamWebActivity extends AppCompatActivity {

    /**
     * Held for onBackPressed, which reads the fragment's chromeClient and webView fields.
     */
    private NewCustomWebLinkFragment webLinkFragment;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralHelper helper = new GeneralHelper(getApplicationContext());
        setContentView(R.layout.activity_web);

        String title = "", videoType = "", link = "";
        // Link type 7, the URL itself, is used when the intent has no extras or no typeOfWebLink.
        int typeOfWebLink = 7;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title", "");
            videoType = extras.getString("videoType", "");
            link = extras.getString("link", "");
            typeOfWebLink = extras.getInt("typeOfWebLink", 7);
        }
        // The welcome video plays once per event: MainActivityWithSidePanel.showWelcomeVideo checks this flag.
        if (extras != null && "welcome_video".equals(extras.getString("cameFrom"))) {
            // The key ends in the event id, so each event keeps its own flag; for event 42 the key
            // is the WELCOME_VIDEO_SHOWN prefix followed by 42.
            helper.saveBoolean(Utility.WELCOME_VIDEO_SHOWN + helper.getStringPref(Utility.EVENT_ID), true);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_about);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.webView).setVisibility(View.GONE);

        // The fragment receives the built player URL, not the raw link; an empty or blank link
        // gives an empty URL.
        webLinkFragment = NewCustomWebLinkFragment.newInstance(title, typeOfWebLink, playerUrl(videoType, link), "SessionStreamWebActivity", "");
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, webLinkFragment).commit();
    }

    /** The embeddable player page for the video; a link of another kind is opened as it is. */
    static String playerUrl(String videoType, String link) {
        // A null or blank link returns an empty string before videoType is looked at.
        if (link == null || link.trim().isEmpty()) {
            return "";
        }
        // Trimming first keeps pasted spaces out of the embed URL and out of the Vimeo id.
        link = link.trim();
        if (videoType.equalsIgnoreCase("Youtube")) {
            // Here the link is used as a bare video id, and autoplay=1 starts playback without a
            // tap.
            return "https://www.youtube.com/embed/" + link + "?autoplay=1";
        } else if (videoType.equalsIgnoreCase("Youku")) {
            return "https://player.youku.com/embed/" + link;
        } else if (videoType.equalsIgnoreCase("vimeo") && !link.contains("player.vimeo.com")) {
            // Trailing slashes are stripped so that the last segment is the id: a link ending in
            // "/12345/" becomes one ending in "/12345" and gives the player path with id 12345.
            String id = link.replaceAll("/+$", "");
            return "https://player.vimeo.com/video/" + id.substring(id.lastIndexOf('/') + 1);
        }
        // Other video types, and links already on player.vimeo.com, pass through unchanged.
        return link;
    }

    @Override
    public void onBackPressed() {
        // A full-screen video closes first, then the page history, then the screen.
        if (webLinkFragment != null && webLinkFragment.chromeClient != null && webLinkFragment.chromeClient.isCustomViewShowing()) {
            // Back is consumed here, so the screen stays open after the player leaves full screen.
            webLinkFragment.chromeClient.hideCustomView();
        } else if (webLinkFragment != null && webLinkFragment.webView != null && webLinkFragment.webView.canGoBack()) {
            webLinkFragment.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
