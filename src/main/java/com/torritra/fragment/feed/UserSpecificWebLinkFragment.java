/*
 * Shows a per-user web link inside a WebView. On creation it asks the API ("get_user_docs") for
 * the link tied to an app setting id, then either loads that link or shows an empty or offline
 * panel. onCreateView reads the arguments that newInstance stored, then calls setupToolbar, which
 * binds the toolbar, the empty-state views and the field loading dialog. It then calls
 * loadWebLink, whose success callback fills url and weblinkType, installs a page client through
 * setupWebView and picks how to load the link from the type. The cameFrom argument decides whether
 * the toolbar button toggles the host's side drawer or goes back, and onDetach blanks the WebView.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.util.Locale;

public class UserSpecificWebLinkFragment extends Fragment {
    private Activity activity;
    private GeneralHelper helper;
    private EventApiManager apiClient;
    private View rootView;
    private WebView webView;
    private RelativeLayout webViewLayout;
    /**
     * title, appSettingId and cameFrom default to "" so the equalsIgnoreCase checks and the
     * request body still work when no arguments were supplied.
     */
    private String title = "";
    private String appSettingId = "";
    private String cameFrom = "";
    /**
     * Written only by the API callbacks: "" means there is nothing to load and the empty panel is
     * shown.
     */
    private String url = "";
    /**
     * Parsed from the response's custom weblink type id; -1 marks a missing id or a failed
     * request.
     */
    private int weblinkType = -1;
    private ProgressBar progressBar;
    private Toolbar toolbar;
    private TextView toolbarTitle, emptyText;
    private ImageView sideBarIcon, emptyImage;
    private LinearLayout noResultLayout;
    /**
     * Created in setupToolbar and shown by setupWebView while a page loads; it is dismissed in
     * onPageFinished, onReceivedError or the unknown-type branch of onSuccess.
     */
    private LoadingDialog loadingDialog;

    /**
     * Implemented in the native library loaded below; its result is prepended to url for some
     * weblink types.
     */
    public static native String googledrivelink();

    static {
        // Runs once, when the class is initialised, so the native method is bound before any
        // instance can call it.
        System.loadLibrary("native-lib");
    }

    /**
     * The three values go into the fragment's argument Bundle under the keys "title",
     * "app_setting_id" and "cameFrom", which onCreateView reads back with "" as the default.
     */
    public static UserSpecificWebLinkFragment newInstance(String title, String cameFrom, String app_setting_id) {
        UserSpecificWebLinkFragment fragment = new UserSpecificWebLinkFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("app_setting_id", app_setting_id);
        args.putString("cameFrom", cameFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        rootView = inflater.inflate(R.layout.activity_web, container, false);
        helper = new GeneralHelper(activity);
        ((AppCompatActivity) activity).getSupportActionBar().hide();


        Bundle bundle = getArguments();
        // Without arguments the fields keep their "" defaults, so the request is sent with an
        // empty app_setting_id.
        if (null != bundle) {
            title = bundle.getString("title", "");
            appSettingId = bundle.getString("app_setting_id", "");
            cameFrom = bundle.getString("cameFrom", "");
        }

        apiClient = EventApiManager.getInstance(activity);

        // This local dialog is separate from the loadingDialog field that setupToolbar creates; it
        // covers only the API request and is passed into loadWebLink, which dismisses it.
        LoadingDialog loadingDialog = new LoadingDialog(activity, false);
        loadingDialog.show();

        // setupToolbar must run before loadWebLink, because loadWebLink and its callbacks use
        // noResultLayout, emptyImage, emptyText, sideBarIcon and the field dialog, all assigned
        // there.
        setupToolbar(rootView);
        loadWebLink(rootView,loadingDialog);



        return rootView;
    }

    private void loadWebLink(View rootView,LoadingDialog loadingDialog) {

        // When offline no request is made; only the internet error image and text are shown.
        if (ConnectivityHelper.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.app_setting_id = appSettingId;

            // The request posts the app setting id under the "get_user_docs" action. The callbacks
            // write url and weblinkType and then read them back in the same call.
            apiClient.refetchMainResponse(activity, "get_user_docs", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {

                        // A null result leaves the screen as it is, with no empty panel or WebView
                        // setup.
                        if (result != null) {
                            if (result.getStatus() == 200) {
                                if (result.getData().getUrl()!=null) {
                                    url = result.getData().getUrl();
                                }else{
                                    url = "";
                                }
                                // A non-null, non-empty id string is turned into an int; for
                                // example "4" becomes 4, which later selects the zoomable loading
                                // branch.
                                if (result.getData().getCustom_weblink_type_id()!=null && !result.getData().getCustom_weblink_type_id().equals("")) {
                                    weblinkType = Integer.parseInt(result.getData().getCustom_weblink_type_id());
                                }else{
                                    weblinkType = -1;
                                }

                            } else {
                                // On any non-200 status the link is cleared, so the empty-url path
                                // below also runs after the message is shown.
                                url = "";
                                weblinkType = -1;
                                noResultLayout.setVisibility(View.VISIBLE);
                                try {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (result.getMessage()!=null && !result.getMessage().equals("")) {
                                    // The toast is attached to the first child of the activity's
                                    // content frame. The message is trimmed and shown only if it
                                    // is non-empty.
                                    ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(container,result.getMessage().trim());
                                }
                            }


                            webViewLayout = rootView.findViewById(R.id.relWebView);
                            webView = webViewLayout.findViewById(R.id.webView);

                            // An empty url skips setupWebView, so the field dialog is never shown
                            // for this case and no page client is installed.
                            if (url.isEmpty()) {
                                try {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                emptyImage.setImageResource(R.drawable.no_custom_weblink);
                                noResultLayout.setVisibility(View.VISIBLE);

                            } else {
                                // setupWebView installs the WebViewClient before any loadUrl call
                                // below, so onPageFinished can dismiss the field dialog that it
                                // shows.
                                setupWebView();
                                noResultLayout.setVisibility(View.GONE);
                            }

                            // Same behaviour as the toolbar navigation listener in setupToolbar.
                            // The cast needs the host to be a MainActivityWithSidePanel whenever
                            // cameFrom names it.
                            sideBarIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                                        // In side-panel mode on API levels below 17 a click does
                                        // nothing.
                                        if (Build.VERSION.SDK_INT >= 17) {
                                            // The drawer edge follows the locale's layout
                                            // direction: the right edge for RTL locales and the
                                            // left edge otherwise.
                                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                                                } else {
                                                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                                                }
                                            } else {
                                                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                                                } else {
                                                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                                                }
                                            }
                                        }
                                    } else {
                                        activity.onBackPressed();
                                    }
                                }
                            });
                            // JavaScript is on, and the cache and history are cleared before each
                            // load. With LOAD_NO_CACHE every visit fetches the page again instead
                            // of reusing stored content.
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.clearCache(true);
                            webView.clearHistory();
                            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            if (!url.isEmpty()) {
                                // Types 1, 2 and 3 get the native prefix prepended to url. Types
                                // 4, 5, 6 and 7 load url as is. Any other value, including -1,
                                // loads nothing and shows the empty state.
                                String googledrivelink = googledrivelink();
                                if (weblinkType == 1) {
                                    webView.loadUrl(googledrivelink + url);
                                } else if (weblinkType == 7) {
                                    webView.loadUrl(url);
                                } else if (weblinkType == 3) {
                                    webView.loadUrl(googledrivelink + url);
                                } else if (weblinkType == 2) {
                                    webView.loadUrl(googledrivelink + url);
                                } else if (weblinkType == 4 || weblinkType == 5) {
                                    webView.loadUrl(url);
                                    // Scale 1 together with the wide viewport and overview mode
                                    // fits the whole page to the view width, and the zoom settings
                                    // then let the user pinch in.
                                    webView.setInitialScale(1);
                                    webView.getSettings().setUseWideViewPort(true);
                                    webView.getSettings().setLoadWithOverviewMode(true);
                                    webView.getSettings().setBuiltInZoomControls(true);
                                    webView.getSettings().setSupportZoom(true);
                                } else if (weblinkType == 6) {
                                    webView.loadUrl(url);
                                } else {
                                    try {
                                        // The field dialog is dismissed here because setupWebView
                                        // showed it, but no page will load to trigger
                                        // onPageFinished.
                                        if (UserSpecificWebLinkFragment.this.loadingDialog.isShowing()) {
                                            UserSpecificWebLinkFragment.this.loadingDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    emptyImage.setImageResource(R.drawable.no_custom_weblink);
                                    noResultLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Reached when the response gave no url; the empty panel is shown
                                // without any load.
                                emptyImage.setImageResource(R.drawable.no_custom_weblink);
                                noResultLayout.setVisibility(View.VISIBLE);
                            }
                        }
                }

                @Override
                public void onError(String message) {
                    // Clears the link state the same way as a non-200 status and shows the empty
                    // panel. The empty text keeps whatever it already held.
                    url = "";
                    weblinkType = -1;

                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    emptyImage.setImageResource(R.drawable.no_custom_weblink);
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Offline on entry: the internet image and the internet_err string replace the
            // empty-link visuals.
            emptyImage.setImageResource(R.drawable.internet);
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            noResultLayout.setVisibility(View.VISIBLE);
        }


        // Dismisses the request dialog from onCreateView once the request call returns or the
        // offline panel is set.
        try {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the toolbar and the empty-state views and creates the field loading dialog. It tints
     * the toolbar and spinner with the theme color, then makes the toolbar the activity's action
     * bar.
     */
    private void setupToolbar(View v)
    {
        toolbar = v.findViewById(R.id.toolbar_about);
        noResultLayout = v.findViewById(R.id.lin_no_search_result_found);
        emptyImage = v.findViewById(R.id.imgEmpty);
        emptyText = v.findViewById(R.id.txtEmpty);
        // The THEME_COLOR preference must hold a string Color.parseColor accepts, such as
        // "#RRGGBB", or parseColor throws IllegalArgumentException.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        loadingDialog = new LoadingDialog(activity, false);

        progressBar = v.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        sideBarIcon = toolbar.findViewById(R.id.ivSideBar);
        // The side-bar image is hidden; the toolbar's navigation icon, set to the same drawable
        // below, is the visible control.
        sideBarIcon.setVisibility(View.GONE);
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            sideBarIcon.setImageResource(R.drawable.ic_hamburger);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        } else {
            sideBarIcon.setImageResource(R.drawable.ic_arrow_back);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }



        toolbarTitle.setText(title);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);

        // The hamburger icon (cameFrom equal to "MainActivityWithSidePanel", any case) toggles the
        // host drawer on the side given by the locale direction. Any other cameFrom calls
        // onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                } else {
                    activity.onBackPressed();
                }
            }
        });

    }

    /**
     * Installs a WebViewClient and shows the field dialog when the device is online and the
     * activity is not finishing, then returns. Otherwise it dismisses the dialog and shows the
     * internet error panel. It only prepares the view; the caller loads the url afterwards.
     */
    private void setupWebView() {
        // The empty text is cleared first, so an error page shows only the image unless the
        // offline path below sets the text again.
        emptyText.setText("");
        if (ConnectivityHelper.isNetworkAvailable(activity)) {
            if (!activity.isFinishing()) {
                emptyImage.setImageResource(R.drawable.no_custom_weblink);
                noResultLayout.setVisibility(View.GONE);

                // Activity.isDestroyed exists only from API 17, so older devices check only
                // isFinishing before showing the dialog.
                if (Build.VERSION.SDK_INT >= 17) {
                    if (loadingDialog != null && activity != null && !activity.isFinishing() && !activity.isDestroyed())
                        loadingDialog.show();
                } else {
                    if (loadingDialog != null && activity != null && !activity.isFinishing())
                        loadingDialog.show();
                }

                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                        super.onReceivedError(view, req, rerr);
                        // Only a failure of the main page shows the empty panel; errors for
                        // sub-resources such as images only dismiss the dialog.
                        if (req.isForMainFrame()) {
                            emptyImage.setImageResource(R.drawable.no_custom_weblink);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return;

            }else{
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }else{

                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        // Shown when offline or when the activity is finishing
        emptyText.setText(activity.getResources().getString(R.string.internet_err));
        // Shown together with the internet image, replacing any empty-link image set earlier.
        emptyText.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.drawable.internet);
        noResultLayout.setVisibility(View.VISIBLE);



    }



    @Override
    public void onDetach() {
        super.onDetach();

        // webView stays null if no successful response ever reached the lookup in onSuccess.
        if (webView != null) {
            // On API 18 and later the view is blanked by loading about:blank; older levels use
            // clearView for the same purpose.
            if (Build.VERSION.SDK_INT < 18) {

                webView.clearView();
            } else {

                webView.loadUrl("about:blank");
            }
        }

    }
}
