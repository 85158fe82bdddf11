/*
 * Lists contests by hosting ContestFragment under a toolbar coloured from the THEME_COLOR
 * preference. onCreate applies the saved locale, tints the status bar and reads the title extra.
 * It then builds the fragment only for a logged-in user, or starts login otherwise, and commits it
 * into the container with that title.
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

import com.torritra.bdaito.R;
import com.torritra.fragment.ContestFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

public class ContestListActivity extends AppCompatActivity {

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private Toolbar toolbar;

    /**
     * Stays null when the user is not logged in, which skips the fragment transaction.
     */
    private Fragment fragment = null;

    /**
     * The title extra is both passed to the fragment and shown in the action bar; it stays empty
     * when the extra is absent.
     */
    private String title = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Needs helper to be set, and must run before onCreate sets the action bar title.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        helper.setAppLocale(this,this);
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
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("camefrom") != null) {
                bundle.getString("camefrom", "");
            }
        }

        setupToolbar();

        if ((helper.getBooleanPref(Utility.IS_LOGGED_IN))) {
            // Passes the title, this activity's name as caller and the fixed values 21 and -1.
            fragment = ContestFragment.newInstance(title, "ContestListActivity", 21, -1);
        } else {
            // Login is started without finishing this activity, leaving it behind with an empty
            // container.
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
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
        // Reapplies the saved language each time the screen returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }
}
