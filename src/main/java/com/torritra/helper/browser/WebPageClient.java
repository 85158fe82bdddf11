/*
 * Ties a loading spinner to a web view and filters navigation: the spinner is hidden and the web
 * view shown when a page finishes, and each navigation request is inspected before the WebView
 * acts on it.
 */
package com.torritra.helper.browser;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WebPageClient extends WebViewClient {
    WebView webView;
    ProgressBar progressBar;

    public WebPageClient(ProgressBar progressBar, WebView webView) {
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs for every finished page, not only the first, so the spinner is hidden and the web
        // view shown again after each load.
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
        System.out.println("Something with webview URL - " + urlNewString);

        // The spinner is hidden as soon as navigation is requested, before the new page has
        // loaded.
        progressBar.setVisibility(View.GONE);
        if (urlNewString != null && !urlNewString.isEmpty()) {
            Uri link = Uri.parse(urlNewString);
            String scheme = link.getScheme();

            // Links with the embed scheme, in any letter case, are swallowed: returning true tells
            // the WebView not to load them. Every other link falls through to the default
            // handling.
            if (scheme.equalsIgnoreCase("embed")) {
                return true;
            }
        }

        return super.shouldOverrideUrlLoading(view, urlNewString);
    }
}
