/*
 * Fragment that shows one link in a WebView inside the activity_web layout. onCreateView reads the
 * arguments, sets up or hides the toolbar, and returns early with an empty state when the link is
 * blank or there is no network. Otherwise it configures the WebView, attaches a WebViewClient that
 * drives the progress bar and the error state and a FullscreenChromeClient that also drives the
 * progress bar, then loads the link according to its type. showEmpty is the one way to swap the
 * WebView for the placeholder, whether before loading or after a main-page failure.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.bdaito.R;
import com.torritra.fragment.feed.UserSpecificWebLinkFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;

/**
 * Shows one web link in a WebView: a menu web link (MainActivityWithSidePanel), a header-tab link
 * (WebActivity), a contest document (ContestDocumentActivity) or a stream (SessionStreamWebActivity).
 * Link types 1-3 are documents opened through the document viewer prefix, 4 and 5 pages zoomed to
 * fit, the others the page itself. Full-screen video from the page is shown by chromeClient.
 */
public class NewCustomWebLinkFragment extends Fragment {

    /**
     * Public so the hosting screen can reach the page and the full-screen state; both are created
     * in onCreateView.
     */
    public WebView webView;
    /**
     * Stays null when onCreateView returns early for a blank link or no network, since it is
     * created only after those checks.
     */
    public FullscreenChromeClient chromeClient;
    private String title = "", link = "", cameFrom = "";
    /**
     * -1 means no type was passed; it falls through to loading the link as a plain page.
     */
    private int typeOfWebLink = -1;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private GeneralHelper helper;

    public static NewCustomWebLinkFragment newInstance(String title, int typeOfWebLink, String link, String cameFrom, String appSettingId) {
        NewCustomWebLinkFragment fragment = new NewCustomWebLinkFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("typeOfWebLink", typeOfWebLink);
        args.putString("link", link);
        args.putString("cameFrom", cameFrom);
        // The app setting id is stored but never read by this fragment.
        args.putString("app_setting_id", appSettingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_web, container, false);
        final Activity activity = getActivity();
        helper = new GeneralHelper(activity);
        Bundle args = getArguments();
        // Without arguments the defaults stay: empty strings and type -1, which leads to the empty
        // state below.
        if (args != null) {
            title = args.getString("title", "");
            typeOfWebLink = args.getInt("typeOfWebLink", -1);
            link = args.getString("link", "");
            cameFrom = args.getString("cameFrom", "");
        }

        Toolbar toolbar = rootView.findViewById(R.id.toolbar_about);
        progressBar = rootView.findViewById(R.id.progressBar);
        noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        emptyImage = rootView.findViewById(R.id.imgEmpty);
        emptyText = rootView.findViewById(R.id.txtEmpty);
        webView = rootView.findViewById(R.id.webView);

        // Only the main screen leaves the toolbar to the page; other hosts show their own.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivityWithSidePanel.drawerLayout.openDrawer(GravityCompat.START);
                }
            });
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // A blank link shows the placeholder image with no message and never touches the WebView
        // settings.
        if (link == null || link.trim().isEmpty()) {
            showEmpty(R.drawable.no_custom_weblink, "");
            return rootView;
        }
        // Connectivity is checked once, before loading; a connection lost later shows up through
        // onReceivedError instead.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            showEmpty(R.drawable.internet, getResources().getString(R.string.internet_err));
            return rootView;
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page media start without a tap, as streams need.
        settings.setMediaPlaybackRequiresUserGesture(false);
        chromeClient = new FullscreenChromeClient(activity);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself shows the empty state, not one of its parts.
                if (request.isForMainFrame()) {
                    progressBar.setVisibility(View.GONE);
                    showEmpty(R.drawable.no_custom_weblink, "");
                }
            }
        });

        String url = link.trim();
        if (typeOfWebLink == 1 || typeOfWebLink == 2 || typeOfWebLink == 3) {
            // The link is appended unchanged to the prefix returned by googledrivelink, so the
            // document viewer gets the link as it was entered.
            webView.loadUrl(UserSpecificWebLinkFragment.googledrivelink() + url);
        } else {
            if (typeOfWebLink == 4 || typeOfWebLink == 5) {
                // These settings must be in place before loadUrl to affect the first layout: the
                // page is laid out at its own width, shown at the smallest scale so its whole
                // width fits, and can then be pinch-zoomed.
                webView.setInitialScale(1);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
            }
            webView.loadUrl(url);
        }
        return rootView;
    }

    /**
     * Hides the WebView and shows the placeholder with the given image and message; an empty
     * message leaves the text blank.
     */
    private void showEmpty(int imageId, String message) {
        webView.setVisibility(View.GONE);
        emptyImage.setImageResource(imageId);
        emptyText.setText(message);
        noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // Loading a blank page stops the old page's scripts and media once its view is gone.
            webView.loadUrl("about:blank");
        }
    }

    /**
     * Shows the page's full-screen view (a playing video) over the whole window.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        /**
         * customView is non-null exactly while a full-screen view is attached, and
         * customViewCallback is set at the same moments.
         */
        private final Activity activity;
        private View customView;
        private CustomViewCallback customViewCallback;

        FullscreenChromeClient(Activity activity) {
            this.activity = activity;
        }

        /**
         * Lets the host tell whether the page is in full screen, for example to leave it before
         * anything else.
         */
        public boolean isCustomViewShowing() {
            return customView != null;
        }

        public void hideCustomView() {
            onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Runs alongside the WebViewClient callbacks, so the bar hides once progress reaches
            // 100.
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one full-screen view at a time; a second request is refused at once by
            // reporting it as hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            ((FrameLayout) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onHideCustomView() {
            // Calling it with nothing shown does nothing, so hideCustomView can be called at any
            // time.
            if (customView == null) {
                return;
            }
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
            customView = null;
            // The view is removed and the field cleared before the WebView is told, so a nested
            // show request is not refused as a duplicate.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }
}
