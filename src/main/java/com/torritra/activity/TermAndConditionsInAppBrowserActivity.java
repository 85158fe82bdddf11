/*
 * Shows a page or document from a link passed in the launch extras inside a WebView, with
 * swipe-to-refresh and an empty-state panel for load errors and lost connectivity. onCreate reads
 * the title and link, then initViews themes the window and toolbar, prepares the WebView, derives
 * the file extension from the link and performs the first load. The refresh listener repeats the
 * load. The stored event id selects between two setups. setupWebView keeps navigation inside the
 * WebView and reports missing connectivity, while setupWebViewFallback hands followed links to
 * other apps. In the first setup, document links are rewritten to go through an online viewer
 * before loading.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

public class TermAndConditionsInAppBrowserActivity extends AppCompatActivity {

    /**
     * Both are filled from the extras. link is also rewritten in place when a document goes
     * through the viewer, so every later load uses the rewritten value.
     */
    private String title = "", link = "";
    private Toolbar toolbar;
    private TextView toolbarTitle, emptyText;
    private WebView webView;
    private LoadingDialog progressDialog;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private SwipeRefreshLayout swipeRefresh;
    private GeneralHelper generalHelper;

    /**
     * Holds the text from the last dot of the link's file name, dot included, or "" when the name
     * has no dot. It is set once in initViews and reused by every refresh.
     */
    private String fileExtension = "";
    /**
     * Prefix put in front of a document link. The original link is appended directly after it.
     */
    private String viewerUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    private Activity activity;
    private Context context;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before the activity uses it. onResume
        // applies the saved language again.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.trems_conditions_policy_activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each value is read only when its key is present. A missing key leaves the field as
            // "".
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("link") != null) {
                link = bundle.getString("link", "");
            }
        }

        // initViews must run before the listener is attached, because it assigns swipeRefresh and
        // the views the listener uses.
        initViews();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh compares the stored event id with its own value here to choose the
                // setup. The startsWith check keeps the viewer prefix from being added twice: a
                // link "x/a.pdf" becomes prefix + "x/a.pdf" once and stays that way on later
                // refreshes.
                if (generalHelper.getStringPref(Utility.EVENT_ID).equals("1401")) {
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setJavaScriptEnabled(true);

                    setupWebView();

                    // Uses a hardware layer from KitKat on and a software layer from Honeycomb up
                    // to before KitKat. Older versions keep the default layer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    // Documents are opened through the embedded online viewer
                    if((fileExtension.equals(".pdf") || fileExtension.equals(".docx") || fileExtension.equals(".doc")|| fileExtension.equals(".pptx") || fileExtension.equals(".ppt")) && !link.startsWith(viewerUrl)){
                        link = viewerUrl+link;
                    }

                } else {
                    setupWebViewFallback();
                }

                // Both branches end by loading link, whether or not the chosen setup found a
                // network.
                webView.loadUrl(link);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    public void initViews() {

        swipeRefresh = findViewById(R.id.swipeRefreshPolicy);

        toolbar = findViewById(R.id.toolbar_about);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // title is already set here, because onCreate reads the extras before calling initViews.
        toolbarTitle.setText(title);

        progressDialog = new LoadingDialog(this, false);

        // Same status bar handling as the other themed screens: draw under the bar, then from API
        // 21 give it a solid theme color.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // The refresh spinner and toolbar take the theme color. Like the status bar, this needs a
        // THEME_COLOR value that Color.parseColor accepts.
        swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        // The toolbar's back arrow only finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        webView = findViewById(R.id.webView);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyImage = findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.no_custom_weblink);

        // History, form data and cache are cleared and caching is turned off, so each load fetches
        // the page again rather than reusing stored copies.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient());


        // Example: a file name "terms.v2.pdf" gives ".pdf", while "terms" gives "" and no viewer
        // routing. The comparisons below are case-sensitive, so ".PDF" is not routed.
        String fileName = GeneralHelper.getFileNameFromUrl(link);
        if (fileName.contains(".")) {
            fileExtension = fileName.substring(fileName.lastIndexOf("."));
        }

        // On the first load, only this event id uses setupWebView and the viewer. Every other id
        // uses the fallback setup.
        if (generalHelper.getStringPref(Utility.EVENT_ID).equals("1102")) {
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);

            setupWebView();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // Documents are opened through the embedded online viewer
            if(fileExtension.equals(".pdf") || fileExtension.equals(".docx") || fileExtension.equals(".doc")|| fileExtension.equals(".pptx") || fileExtension.equals(".ppt")){
                swipeRefresh.setEnabled(false);
                link = viewerUrl+link;
            }

        } else {
            setupWebViewFallback();
        }

        webView.loadUrl(link);
    }
    /**
     * Checks connectivity, then either installs a client that drives the loading dialog, refresh
     * spinner and empty panel, or shows the internet error at once. The caller loads the URL
     * afterwards, so the client has to be set here first.
     */
    private void setupWebView() {
        emptyText.setText("");
        if (ConnectivityHelper.isNetworkAvailable(activity)) {
            emptyImage.setImageResource(R.drawable.no_custom_weblink);
            noResultLayout.setVisibility(View.GONE);
            // The dialog shown here is dismissed by onPageFinished or onReceivedError below.
            progressDialog.show();

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    try {
                        progressDialog.dismiss();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    swipeRefresh.setRefreshing(false);
                    // Makes the WebView visible again if it had been set to GONE.
                    if (webView.getVisibility() == View.GONE) {
                        webView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error){
                    super.onReceivedError(view, request, error);
                    swipeRefresh.setRefreshing(false);
                    emptyText.setText("");
                    emptyImage.setImageResource(R.drawable.no_custom_weblink);
                    noResultLayout.setVisibility(View.VISIBLE);
                    try{
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // From Lollipop on, the clicked URL is loaded into this same view, so
                    // navigation stays inside the activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.loadUrl(request.getUrl().toString());
                    }
                    return false;
                }
            });
        } else {
            // Offline branch: any open dialog is dismissed, then the empty panel shows the
            // internet error text and image.
            try{
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            emptyText.setText(getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the same connectivity check, but its client sends followed links to external apps. When
     * offline, it only hides the empty panel and shows no message.
     */
    private void setupWebViewFallback() {
        emptyText.setText("");
        if (ConnectivityHelper.isNetworkAvailable(getApplicationContext())) {
            progressDialog.show();

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        progressDialog.dismiss();
                    }
                    catch (Exception e) {
                        System.out.println("Exception = " + e.getMessage());
                    }

                    // Only the dialog and spinner are cleared here. Unlike setupWebView, the
                    // WebView's visibility is not touched.
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    swipeRefresh.setRefreshing(false);
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        System.out.println("Exception = " + e.getMessage());
                    }
                    emptyText.setText("");
                    emptyImage.setImageResource(R.drawable.no_custom_weblink);
                    noResultLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A null or empty URL returns false, leaving it to the WebView. Any other URL
                    // is sent in an ACTION_VIEW intent and true stops the in-view load. If no app
                    // can open it, the exception is printed and the current page stays.
                    if (url == null || url.equalsIgnoreCase("")) {
                        return false;
                    } else {
                        try {
                            view.getContext().startActivity(new Intent(
                                    Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            System.out.println("Exception = " + e.getMessage());
                        }
                        return true;
                    }
                }
            });
        } else {
            // Offline: the dialog is dismissed if it is showing, and the empty panel stays hidden.
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    System.out.println("Exception = " + e.getMessage());
                }
            }
            noResultLayout.setVisibility(View.GONE);
        }
    }
}
