/*
 * Shows a social-media feed inside a WebView by building an HTML snippet for the source passed as
 * the "camefrom" argument. onCreateView inflates the layout, binds the views through initViews and
 * reads the argument. For "Twitter" or "Facebook" it fills htmlContent and then calls the matching
 * load method, which reads that field and loads it against that site's base URL. Both load methods
 * attach a WebViewClient whose callbacks share the pageLoaded and redirected flags, so the
 * progress bar stays up until the last page of a redirect chain finishes.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.ConnectivityHelper;

public class SocialWallFragment2 extends Fragment {
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private View rootView;
    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private String sourceName = "", htmlContent = "";
    /**
     * pageLoaded starts true and redirected false. onPageStarted and shouldOverrideUrlLoading
     * clear pageLoaded, and onPageFinished sets it again only when no redirect is pending.
     */
    boolean pageLoaded = true, redirected = false;

    /**
     * Stores the source under the "camefrom" key that onCreateView reads. Values other than
     * "Twitter" or "Facebook" load nothing.
     */
    public static SocialWallFragment2 newInstance(String came_from) {
        SocialWallFragment2 fragment = new SocialWallFragment2();
        Bundle args = new Bundle();
        args.putString("camefrom", came_from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks the views up on rootView, not on the passed view, so rootView must be assigned first,
     * as onCreateView does. helper must also exist, and its stored theme colour must be a string
     * that Color.parseColor accepts.
     */
    public void initViews(View view) {
        webView = rootView.findViewById(R.id.wvSocialWall);
        progressBar = rootView.findViewById(R.id.progressBar);
        emptyImage = rootView.findViewById(R.id.imgEmpty);
        emptyText = rootView.findViewById(R.id.txtEmpty);
        noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
    }


    /**
     * Loads htmlContent with a Facebook base URL so the embedded iframe resolves against that
     * origin. Wide viewport and overview mode fit the page to the screen, and zoom is off.
     * loadDataWithBaseURL runs before the connectivity check, so it is called whether or not the
     * device is online.
     */
    public void loadFacebookPage() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.loadDataWithBaseURL("https://www.facebook.com", htmlContent, "text/html", "UTF-8", null);

        if (ConnectivityHelper.isConnected(getActivity())) {
            // Flag trace: page A starts, so pageLoaded becomes false. A link to B arrives before A
            // finishes, so redirected becomes true. When A finishes, redirected is still set, so
            // pageLoaded stays false, the spinner stays and redirected is cleared. When B
            // finishes, pageLoaded becomes true and the spinner is hidden.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!redirected)
                        pageLoaded = true;

                    if (pageLoaded && !redirected) {
                        if (progressBar.getVisibility() == View.VISIBLE)
                            progressBar.setVisibility(View.GONE);
                    } else {
                        redirected = false;
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    pageLoaded = false;
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link is loaded in this same WebView, and returning true stops any
                    // other handling. A navigation that starts before the current page has
                    // finished is counted as a redirect.
                    if (!pageLoaded)
                        redirected = true;

                    pageLoaded = false;
                    view.loadUrl(url);
                    return true;
                }
            });
        } else {
            // Offline, only the WebView is hidden; the no-result layout is left as it is.
            webView.setVisibility(View.GONE);
        }


    }


    /**
     * Same loading as loadFacebookPage with a Twitter base URL, but without the viewport and zoom
     * settings. It also switches between the WebView and the no-result layout depending on
     * connectivity.
     */
    public void loadTwitterPage() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadDataWithBaseURL("https://twitter.com", htmlContent, "text/html", "UTF-8", null);

        // Cleared up front so an earlier internet error text is not left showing when the device
        // is online.
        emptyText.setText("");

        if (ConnectivityHelper.isConnected(getActivity())) {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);

            // Same flag logic as the client in loadFacebookPage.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!redirected)
                        pageLoaded = true;

                    if (pageLoaded && !redirected) {
                        if (progressBar.getVisibility() == View.VISIBLE)
                            progressBar.setVisibility(View.GONE);
                    } else {
                        redirected = false;
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    pageLoaded = false;
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!pageLoaded)
                        redirected = true;

                    pageLoaded = false;
                    view.loadUrl(url);
                    return true;
                }
            });
        } else {
            // Offline, the no-result layout shows the internet image and error text in place of
            // the WebView and the spinner.
            emptyImage.setImageResource(R.drawable.internet);
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_wall_webview, container, false);

        context = getContext();
        activity = getActivity();
        helper = new GeneralHelper(context);

        initViews(rootView);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.get("camefrom") != null) {
                sourceName = bundle.getString("camefrom", "");
            }
        }

        if (sourceName.equals("Twitter")) {
            // The widget anchor points at the stored Twitter URL, and its label is the text after
            // ".com/" in that URL: a URL ending in ".com/name" shows "Tweets by name". The stored
            // value must contain ".com/" for index [1] to exist.
            htmlContent = "<a class=\"twitter-timeline\" href=" + helper.getStringPref(Utility.TWITTER_URL) + "?ref_src=twsrc%5Etfw\">Tweets by " + (helper.getStringPref(Utility.TWITTER_URL).split(".com/")[1]) + "</a> <script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
            loadTwitterPage();
        } else if (sourceName.equals("Facebook")) {
            // The iframe is sized to the full display in pixels, read from the activity's default
            // display. The same width and height are also passed in the plugin query string.
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels, width = dm.widthPixels;
            htmlContent = "<iframe src=\"https://www.facebook.com/plugins/page.php?href=https%3A%2F%2Fwww.facebook.com%2Ffacebook&tabs=timeline&width=" + width + "&height=" + height + "&small_header=false&adapt_container_width=true&hide_cover=false&show_facepile=true&appId\" width=" + width + " height=" + height + " style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\" allow=\"encrypted-media\"></iframe>";

            loadFacebookPage();
        } else if (sourceName.equals("Instagram")) {

        }

        return rootView;
    }
}
