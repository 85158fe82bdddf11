/*
 * Hosts a poll feed for one agenda session. onCreate reads the title and agenda id from intent
 * extras, themes the status bar and toolbar, then places a PollFeedFragment into container_body
 * for a logged-in user. After a successful commit the action bar shows the session_polls string in
 * place of the extra's title, while the fragment still receives that title. A Realm instance
 * opened in setupToolbar is closed in onDestroy. When ChatApplication reports this class as the
 * top activity, back navigation ends the task's activities and opens MainActivityWithSidePanel.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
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
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.StateCallResponse;

import io.realm.Realm;

/**
 * Shows a PollFeedFragment for one agenda session when the boolean preference under Utility.IS_LOGGED_IN is
 * true; otherwise it starts LoginActivity.
 */
public class ScheduleLivePollActivity extends AppCompatActivity {
    private Toolbar toolbar;

    /**
     * Stays null when the user is not logged in, which skips the fragment transaction.
     */
    private Fragment fragment = null;

    private GeneralHelper generalHelper;

    /**
     * Opened in setupToolbar and closed in onDestroy, which first checks for null and for an
     * already closed instance.
     */
    private Realm realm;

    /**
     * Both default to empty strings, so the fragment receives "" when the extras are missing.
     */
    private String title = "", agendaId = "";


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Must run after setContentView and after title is read from the extras, since it looks up the
     * toolbar and sets that title on it.
     */
    public void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        toolbar.setTitle(title);

        realm = Realm.getDefaultInstance();
        StateCallResponse response = realm.where(StateCallResponse.class).findFirst();
    }

    @Override
    public void onBackPressed() {
        ChatApplication applicationUtils = (ChatApplication) getApplication();
        // getName() returns the fully qualified name, e.g.
        // "com.torritra.activity.ScheduleLivePollActivity", and that form is what gets compared.
        String simpleName = ScheduleLivePollActivity.class.getName();

        // finishAffinity closes this activity and those below it with the same affinity, then
        // MainActivityWithSidePanel is started, so back never returns to them.
        if (applicationUtils.getTopActivityClassName(simpleName).equalsIgnoreCase(simpleName)) {
            finishAffinity();
            Intent intent = new Intent(ScheduleLivePollActivity.this, MainActivityWithSidePanel.class);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        generalHelper = new GeneralHelper(getApplicationContext());

        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_notelist);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Later keys win: "title_to_display" overrides "title", and "id" overrides
            // "agenda_id". With title "A" and title_to_display "B", the title becomes "B". Empty
            // values never overwrite an earlier one.
            if (bundle.get("title") != null && !bundle.get("title").equals("")) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("title_to_display") != null && !bundle.get("title_to_display").equals("")) {
                title = bundle.getString("title_to_display", "");
            }

            if (bundle.get("agenda_id") != null && !bundle.getString("agenda_id", "").isEmpty()) {
                agendaId = bundle.getString("agenda_id", "");
            }
            if (bundle.get("id") != null && !bundle.getString("id", "").isEmpty()) {
                agendaId = bundle.getString("id", "");
            }
        }

        setupToolbar();
        // When the user is not logged in, LoginActivity is started but this activity stays open
        // with an empty container.
        if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            fragment = PollFeedFragment.newInstanceWithAgenda(title, "ScheduleLivePoll", -1, -1, agendaId);
        } else {
            startActivity(new Intent(ScheduleLivePollActivity.this, LoginActivity.class));
        }

        if (fragment != null) {
            // Any exception from the transaction is swallowed. The setTitle call is then skipped,
            // so the toolbar keeps the title from setupToolbar.
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                fragTransaction.replace(R.id.container_body, fragment, "Fragment Opened");
                fragTransaction.commit();
                getSupportActionBar().setTitle(getResources().getString(R.string.session_polls));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears the menu before the default handling, so this screen shows no options items.
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    protected void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
