/*
 * Shows a web link by hosting `NewCustomWebLinkFragment` in `container_body`. onCreate reads
 * `title`, `app_setting_id`, `typeOfWebLink` and `link` from the intent extras, then `setupViews`
 * builds the toolbar and the fragment from them, hiding the activity's own WebView. Back presses
 * go first to the fragment's full-screen custom view, then to its WebView history, and only then
 * to the default handling. Activity results are forwarded to the fragment, and the saved language
 * is applied in `attachBaseContext`, `onCreate` and `onResume`.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.NewCustomWebLinkFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

public class WebActivity extends AppCompatActivity {

    private String link = "";
    /**
     * Stays -1 when the `typeOfWebLink` extra is absent.
     */
    private int typeOfLink = -1;
    private String title = "";
    private String appSettingId = "";
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView saveImageView;
    private Toolbar toolbar;
    private WebView webView;
    /**
     * Kept so back and result handling can reach the fragment; `onBackPressed` casts it to
     * `NewCustomWebLinkFragment` without a type check.
     */
    private Fragment webLinkFragment = null;
    private LoadingDialog loadingDialog;

    private Activity activity;
    private Context context;

    private GeneralHelper helper;

    /**
     * Must run after the extras are read, since the title and fragment arguments come from them.
     */
    private void setupViews() {
        toolbar = findViewById(R.id.toolbar_about);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        progressBar = findViewById(R.id.progressBar);
        saveImageView = toolbar.findViewById(R.id.ivSaveImageOffline);

        titleView.setText(title);


        loadingDialog = new LoadingDialog(this, false);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        webView = findViewById(R.id.webView);
        // The activity's own WebView is hidden; pages are shown by the fragment instead.
        webView.setVisibility(View.GONE);


        // Builds the fragment from the extras read in onCreate, plus the literal "WebActivity".
        webLinkFragment = NewCustomWebLinkFragment.newInstance(title, typeOfLink, link, "WebActivity", appSettingId);
        if (webLinkFragment != null) {
            try {

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replace removes any fragment already in `container_body` before adding this one,
                // under the tag "Fragment Opened".
                fragmentTransaction.replace(R.id.container_body, webLinkFragment, "Fragment Opened");


                // The commit is carried out later on the main thread. Any exception from the
                // transaction or the title call is caught and dropped, which leaves the container
                // empty.
                fragmentTransaction.commit();
                getSupportActionBar().setTitle(title);
            } catch (Exception e) {
            }
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language, so resources resolve in it from the
        // start.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The instanceof test also rejects null, so the null check before it is only a shortcut.
        if(webLinkFragment!=null && webLinkFragment instanceof NewCustomWebLinkFragment){
            webLinkFragment.onActivityResult(requestCode,resultCode,data);
        }

        System.out.println("Something with web activity requestCode -- "+requestCode+"  resultCode  --- --- "+resultCode+"  data  --- --- "+data);
    }

    @Override
    public void onBackPressed() {
        // First priority: if the fragment's chrome client is showing a full-screen custom view,
        // back only closes that view.
        if(webLinkFragment!=null && ((NewCustomWebLinkFragment) webLinkFragment).chromeClient!=null && ((NewCustomWebLinkFragment) webLinkFragment).chromeClient.isCustomViewShowing()){
            ((NewCustomWebLinkFragment) webLinkFragment).chromeClient.hideCustomView();
            return;
        }

        // Next, back steps through the fragment WebView's history before leaving.
        if(webLinkFragment!=null && ((NewCustomWebLinkFragment) webLinkFragment).webView!=null && ((NewCustomWebLinkFragment) webLinkFragment).webView.canGoBack()){
            ((NewCustomWebLinkFragment) webLinkFragment).webView.goBack();
            return;
        }
        // With no custom view and no history left, the default handling closes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = this;
        helper = new GeneralHelper(getApplicationContext());

        helper.setAppLocale(WebActivity.this,WebActivity.this);
        setContentView(R.layout.activity_web);

        if (Build.VERSION.SDK_INT >= 16)
        {
            // Translucent status bar
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if( Build.VERSION.SDK_INT>=21){

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Colours the status bar with the theme preference; `parseColor` throws if the
                    // stored value is not a valid colour.
                    window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                }
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Called only for its effect of creating or fetching the manager; the returned instance is
        // not used.
        EventApiManager.getInstance(WebActivity.this);

        // Each extra is optional and read on its own; a missing key keeps its default.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("title")) {
                title = getIntent().getExtras().getString("title");
            }
            if (getIntent().getExtras().containsKey("app_setting_id")) {
                appSettingId = getIntent().getExtras().getString("app_setting_id");
            }

            if(getIntent().getExtras().containsKey("typeOfWebLink")){
                typeOfLink = getIntent().getExtras().getInt("typeOfWebLink");
            }


            if (getIntent().getExtras().containsKey("link")) {
                link = getIntent().getExtras().getString("link");
            }
        }

        System.out.println("Something with webactivity - "+title+" app_setting_id - "+appSettingId+" type of weblink "+typeOfLink+" link - "+link);

        // Runs after the manual status bar setup above, so any colour it sets comes last.
        GeneralHelper.applyStatusBarColor(getApplicationContext(),getWindow(),true , R.color.transparent);

        setupViews();



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing avoids a leaked-window error when the activity
        // is destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplies the saved language each time the activity returns to the front; the returned
        // context is not used.
        LocaleHelper.applySavedLanguage(WebActivity.this);
    }
}
