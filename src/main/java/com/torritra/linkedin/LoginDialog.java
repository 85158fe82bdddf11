/*
 * Shows the LinkedIn login page in a web view inside a dialog and hands the OAuth verifier back
 * when the page redirects to the callback URL. onCreate inflates the layout and finds both
 * progress bars before setupWebView runs, because setupWebView and its chrome client use them.
 * LoginWebViewClient sees every navigation: a URL containing the callback address is parsed,
 * reported to the VerifierListener and closes the dialog, while any other URL is loaded in the
 * same web view. A VerifierListener must be set before the page redirects, since the client calls
 * it without a null check.
 */
package com.torritra.linkedin;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.code.linkedinapi.client.LinkedInApiClientFactory;
import com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceFactory;
import com.google.code.linkedinapi.client.oauth.LinkedInRequestToken;

import com.torritra.bdaito.R;

public class LoginDialog extends Dialog {
    private CancelListener cancelListener;
    private VerifierListener verifierListener;
    private ProgressBar pageProgress;
    private ProgressBar oauthProgress;
    private LinkedInRequestToken token;


    public LoginDialog(Context context) {
        super(context);

        // Referencing APIContants here runs its static setup, including loading the native
        // library, before the dialog is shown.
        LinkedInApiClientFactory.newInstance(APIContants.consumerKey, APIContants.consumerSecret);

        LinkedInOAuthServiceFactory.getInstance().createLinkedInOAuthService(APIContants.consumerKey, APIContants.consumerSecret);

    }



    private void setupWebView() {
        WebView webView = (WebView) findViewById(R.id.webkitWebView1);
        // The OAuth spinner is hidden as soon as the web view is set up; afterwards only
        // pageProgress tracks loading.
        oauthProgress.setVisibility(View.GONE);

        String loginPageUrl = APIContants.loginPageUrl;

        // Cache and history are cleared so each login starts from a fresh page load rather than a
        // stored one.
        webView.clearCache(true);
        webView.clearHistory();

        // Enable javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.loadUrl("about:blank");
        webView.loadUrl(loginPageUrl);
        webView.reload();

        webView.setWebViewClient(new LoginWebViewClient());

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Example: progress 40 with the bar hidden shows it and sets it to 40; progress
                // 100 sets 100 and then hides the bar again.
                if (progress < 100 && pageProgress.getVisibility() == ProgressBar.GONE) {
                    pageProgress.setVisibility(ProgressBar.VISIBLE);

                }

                pageProgress.setProgress(progress);

                if (progress == 100) {
                    pageProgress.setVisibility(ProgressBar.GONE);
                }
            }
        });

    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setVerifierListener(VerifierListener verifierListener) {
        this.verifierListener = verifierListener;
    }

    @Override
    public void onBackPressed() {
        // The default handling dismisses the dialog first; the cancel listener is told afterwards.
        super.onBackPressed();
        if (this.cancelListener != null) {
            this.cancelListener.onCancel();
        }
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Must come before super.onCreate and setContentView, because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ln_dialog);
        pageProgress = (ProgressBar) findViewById(R.id.progressPageLoading);
        oauthProgress = (ProgressBar) findViewById(R.id.progressloadingOauth);
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        setupWebView();

    }

    class LoginWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Uses contains rather than equals, so a callback URL carrying query parameters
                // such as oauth_verifier still matches.
                if (url != null && url.contains(APIContants.oauthCallbackUrl)) {


                    Uri urix = Uri.parse(url);
                    verifierListener.onRedirect(urix);
                    // Null when the redirect has no oauth_verifier parameter.
                    String verifier = urix.getQueryParameter("oauth_verifier");
                    verifierListener.onVerifier(verifier, token);
                    // Closes the dialog only after the listener has received the verifier.
                    LoginDialog.this.cancel();


                } else if (url != null) {
                    Log.i("LinkedinSample", "url: " + url);
                    // Every other link is loaded inside this web view, so the user never leaves
                    // the dialog.
                    view.loadUrl(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always true, so the WebView never loads a URL on its own; the branches above decide
            // each one.
            return true;
        }

    }

    /**
     * Receives the callback URI through onRedirect first, then the verifier and the dialog's
     * request token through onVerifier.
     */
    public interface VerifierListener {
        public void onVerifier(String verifier, LinkedInRequestToken liToken);

        public void onRedirect(Uri url);
    }

    public interface CancelListener {
        public void onCancel();
    }

}
