/*
 * Hosts the interactive map screen. It applies the saved language, tints the toolbar and status
 * bar from the stored theme color, and reads the title, origin and map location id from the
 * launching intent. For a logged-in user it then places an InteractiveMapFragment built from those
 * values into the container. A logged-out user is sent to LoginActivity instead, and no fragment
 * is added here.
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
import com.torritra.fragment.InteractiveMapFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

public class InteractiveMapActivity extends AppCompatActivity {

    private GeneralHelper helper;
    private Toolbar toolbar;
    private Fragment fragment = null;
    /**
     * These are the defaults used when the intent carries no value for a key; mapLocationId stays
     * empty unless the caller supplies map_location_id.
     */
    private String title = "Interactive Map",cameFrom = "InteractiveMapActivity",mapLocationId ="";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before the activity resolves any
        // resources, so strings and layouts load in that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    public void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // The THEME_COLOR preference must hold a string that Color.parseColor accepts, such as
        // "#1E88E5"; anything else throws and stops onCreate.
        toolbar .setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helper=new GeneralHelper(getApplicationContext());
        helper.setAppLocale(this, (InteractiveMapActivity.this));
        setContentView(R.layout.activity_notelist);

        // On API 16 and up the layout is drawn behind the status bar. On Lollipop and later the
        // translucent flag is also cleared, so the status bar can be painted with the theme color.
        if (Build.VERSION.SDK_INT >= 16) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The null check keeps the default when a key is absent; a value that is present but
            // not a string yields the empty string from getString.
            if (bundle.get("title") != null){
                title = bundle.getString("title", "");
            }
            if (bundle.get("cameFrom") != null){
                cameFrom = bundle.getString("cameFrom", "");
            }
            if (bundle.get("map_location_id") != null){
                mapLocationId = bundle.getString("map_location_id", "");
            }
        }
        initToolbar();
        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            // The arguments 28 and -1 are passed to the fragment as they stand, together with the
            // three values read from the intent.
            fragment = InteractiveMapFragment.newInstance(title,cameFrom, 28, -1, mapLocationId);
        } else {
            Intent loginIntent = new Intent(InteractiveMapActivity.this, LoginActivity.class);
            startActivity(loginIntent);
        }
        // The fragment stays null for a logged-out user, so the transaction is skipped and the
        // container is left empty behind LoginActivity.
        if (fragment != null) {
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_body, fragment,"Fragment Opened");
                transaction.commit();
                getSupportActionBar().setTitle(getResources().getString(R.string.edit_profile));
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns to the foreground, on top of
        // the wrapping done in attachBaseContext.
        LocaleHelper.applySavedLanguage(this);
    }
}
