/*
 * Hosts BusinessCardListFragment in container_body for logged-in users, under a theme-colored
 * toolbar and status bar. onCreate reads an optional "tab" extra and sets up the toolbar. It then
 * either creates the fragment with that tab or opens LoginActivity and leaves the container empty.
 * setupToolbar opens a Realm instance that onDestroy closes, and back navigation goes to
 * MainActivityWithSidePanel when ChatApplication reports this activity as the top one.
 */
package com.torritra.activity;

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

import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.BusinessCardListFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.StateCallResponse;

import io.realm.Realm;

public class BusinessCardListActivity extends AppCompatActivity {

    private Fragment fragment = null;
    private Toolbar toolbar;
    private GeneralHelper generalHelper;
    private Realm realm;
    /**
     * Stays "" when no "tab" extra is passed; it is handed to the fragment as is.
     */
    private String tab = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Needs generalHelper and the inflated layout, so onCreate calls it only after both exist.
     */
    public void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // The Realm instance is kept in a field so onDestroy can close it. copyFromRealm turns the
        // first StateCallResponse into a detached object that stays readable after the instance
        // closes.
        realm = Realm.getDefaultInstance();
        StateCallResponse stateCallResponse = realm.where(StateCallResponse.class).findFirst();
        if (stateCallResponse != null) {
            stateCallResponse = realm.copyFromRealm(stateCallResponse);
        }
    }

    @Override
    public void onBackPressed() {
        ChatApplication applicationClass = (ChatApplication) getApplication();
        String CurrentActivity = BusinessCardListActivity.class.getName();
        String activityName = applicationClass.getTopActivityClassName(CurrentActivity);
        // When the tracked top activity is this class, finishAffinity clears this task's
        // activities and MainActivityWithSidePanel is started in their place. Any other answer
        // falls back to normal back handling.
        if (activityName.equalsIgnoreCase(BusinessCardListActivity.class.getName())) {
            finishAffinity();
            startActivity(new Intent(this, MainActivityWithSidePanel.class));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        // The locale is applied before setContentView, so the inflated layout uses it.
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_notelist);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            }
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("tab") != null) {
                tab = extras.getString("tab");
            }
        }

        setupToolbar();
        if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            // The caller's simple class name, the title "Business Cards", the tab, 23 and -1 are
            // passed to the fragment unchanged.
            fragment = BusinessCardListFragment.newInstance(BusinessCardListActivity.class.getSimpleName(), "Business Cards", tab, 23, -1);
        } else {
            // When logged out, fragment stays null, so nothing is committed and this activity
            // remains under LoginActivity with an empty body.
            startActivity(new Intent(BusinessCardListActivity.this, LoginActivity.class));
        }
        if (fragment != null) {
            // Exceptions from the transaction are ignored, and the title is set only if the commit
            // call returns normally.
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_body, fragment, "Fragment Opened");
                fragmentTransaction.commit();
                getSupportActionBar().setTitle(getResources().getString(R.string.business_card));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(BusinessCardListActivity.this);
    }

    @Override
    protected void onDestroy() {
        // realm is null if setupToolbar never ran; the isClosed check avoids closing the instance
        // twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
