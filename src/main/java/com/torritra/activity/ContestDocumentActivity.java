/*
 * Shows a contest document in NewCustomWebLinkFragment under a toolbar coloured from the
 * THEME_COLOR preference. onCreate reads the title, url and typeOfDoc extras and turns the url
 * into a full address under the contest folder preference. It adds the fragment only for a
 * logged-in user and otherwise starts login. Back presses and activity results are routed into the
 * fragment's web view before the default handling.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.NewCustomWebLinkFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

public class ContestDocumentActivity extends AppCompatActivity {

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private Toolbar toolbar;
    /**
     * Stays null when the user is not logged in, which skips the fragment transaction and also
     * makes onBackPressed fall through to the default.
     */
    private Fragment fragment = null;

    private String title = "";
    private String url = "";
    /**
     * Stays -1 when typeOfDoc is absent, and is passed to the fragment as is.
     */
    private int docType = -1;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Needs helper to be set, and must run before the action bar title is set in onCreate.
     */
    public void setupToolbar() {
        // ToolBar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
         // Results are forwarded only when the hosted fragment is a NewCustomWebLinkFragment.
         if (fragment != null) {
             if ((fragment instanceof NewCustomWebLinkFragment)) {
                 fragment.onActivityResult(requestCode, resultCode, intent);
             }
         }

    }

    @Override
    public void onBackPressed() {
        // Back first closes a full-screen custom view, then steps back in web history, and only
        // then leaves the activity.
        if (fragment != null && ((NewCustomWebLinkFragment)fragment).chromeClient != null && ((NewCustomWebLinkFragment)fragment).chromeClient.isCustomViewShowing()) {
            ((NewCustomWebLinkFragment)fragment).chromeClient.hideCustomView();
        } else if (fragment != null && ((NewCustomWebLinkFragment)fragment).webView != null && ((NewCustomWebLinkFragment)fragment).webView.canGoBack()) {
            ((NewCustomWebLinkFragment)fragment).webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        helper.setAppLocale(this, this);
        setContentView(R.layout.activity_notelist);

        helper = new GeneralHelper(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The status bar takes the same theme colour as the toolbar.
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Each key is read only when present with a non-null value, so title and url keep
            // their empty defaults otherwise.
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("camefrom") != null) {
                bundle.getString("camefrom", "");
            }
            if (bundle.get("url") != null) {
                url = bundle.getString("url", "");
            }

            if (bundle.get("contestId") != null) {
                bundle.getString("contestId", "");
            }
            if (bundle.get("typeOfDoc") != null) {
                docType = bundle.getInt("typeOfDoc", -1);
            }
        }

        // For example, url "rules.pdf" with contest folder "c12" becomes the image base URL
        // followed by "contest/c12/rules.pdf". The prefix is added even when no url extra was
        // given.
        url = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.CONTEST_FOLDER) + "/" + url;

        setupToolbar();

        // When not logged in, login is started but this activity is not finished, so it stays
        // behind with an empty container.
        if ((helper.getBooleanPref(Utility.IS_LOGGED_IN))) {
            fragment = new NewCustomWebLinkFragment();
            // Passes the title, document type, full url, this activity's name as caller and an
            // empty final argument.
            fragment = NewCustomWebLinkFragment.newInstance(title, docType, url, "ContestDocumentActivity","");
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }

        if (fragment != null) {
            // Any exception during the transaction leaves the container empty and the toolbar
            // title unset.
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_body, fragment, "Fragment Opened");
                transaction.commit();
                getSupportActionBar().setTitle(title);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }
}
