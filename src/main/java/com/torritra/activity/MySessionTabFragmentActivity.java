/*
 * Hosts the sessions list fragment under a themed toolbar. onCreate applies the locale, inflates
 * the layout, colors the status bar from the stored theme color, and sets up the toolbar, which
 * also opens a Realm. A logged-in user gets MySessionsFragment in container_body; otherwise
 * LoginActivity is started and nothing is attached. No intent extras are read, and the Realm is
 * closed in onDestroy.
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

import com.torritra.bdaito.R;
import com.torritra.fragment.MySessionsFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.StateCallResponse;

import io.realm.Realm;

public class MySessionTabFragmentActivity extends AppCompatActivity {
    private Fragment fragment = null;
    private GeneralHelper helper;
    private Realm realm;
    private Toolbar toolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Must follow setContentView so the toolbar exists; Color.parseColor throws if the stored
     * theme color is not a valid color string. The opened Realm stays in the field for onDestroy.
     */
    public void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        realm =  Realm.getDefaultInstance();
        StateCallResponse stateCallResponse = realm.where(StateCallResponse.class).findFirst();
        if(stateCallResponse!=null) {
            stateCallResponse = realm.copyFromRealm(stateCallResponse);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(this,this);
        setContentView(R.layout.activity_notelist);

        // From API 16 the layout extends under the status bar with stable insets; from API 21
        // translucency is also cleared and the bar takes the theme color.
        if (Build.VERSION.SDK_INT >= 16) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= 21) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                w.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        setupToolbar();
        // When logged out, this activity is not finished, so it stays behind LoginActivity with an
        // empty container.
        if (helper.getBooleanPref (Utility.IS_LOGGED_IN)) {
            fragment = MySessionsFragment.newInstance("MySessionActivity", "My Sessions");
        } else {
            Intent loginIntent = new Intent(MySessionTabFragmentActivity.this, LoginActivity.class);
            startActivity(loginIntent);
        }
        if (fragment != null) {
            // Exceptions from the transaction or title update are swallowed, which can leave the
            // screen blank and untitled.
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_body, fragment, "Fragment Opened");
                fragmentTransaction.commit();

                // The title comes from the note_list string resource, the same one
                // NoteListActivity uses.
                String strTitle = getResources().getString(R.string.note_list);
                getSupportActionBar().setTitle(strTitle);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    protected void onDestroy() {
        // Guards against a Realm that was never opened because setupToolbar was not reached, and
        // against closing it twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
