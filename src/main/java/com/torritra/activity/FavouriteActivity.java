/*
 * Shows the signed-in user's bookmarks by placing a FavouritesFragment into the container_body
 * layout, or opens LoginActivity when the user is not signed in. The saved language is applied in
 * attachBaseContext and again on resume. The stored theme colour is applied to the status bar and
 * the toolbar. The helper must exist before setupToolbar runs, because the toolbar colour is read
 * through it.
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
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

/**
 * @desc It is the book mark details Activity
 */

public class FavouriteActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private Fragment fragment = null;
    private GeneralHelper helper;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language before any view is inflated, so that string
        // and layout resources resolve in that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Needs setContentView to have run, so the toolbar can be found, and needs helper to be set.
     * Color.parseColor throws IllegalArgumentException if the stored theme value is not a colour
     * string it can parse.
     */
    public void setupToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the locale, status bar and toolbar steps below all read
        // preferences through it.
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(FavouriteActivity.this,this);
        setContentView(R.layout.activity_notelist);
        // Lets the window draw its own system bar background. On Lollipop and later, the
        // translucent status flag is cleared so that the theme colour set here is what shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

        }
        setupToolbar();
        // When the user is not logged in, fragment stays null and LoginActivity is launched on
        // top. No fragment is attached and no title is set in that case.
        if(helper.getBooleanPref(Utility.KEY_IS_LOGGED_IN)) {
            fragment = FavouritesFragment.newInstance(getResources().getString(R.string.bookmarks_), "FavouriteActivity", 19,-1);
        } else{
            Intent intent = new Intent(FavouriteActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        if (fragment != null) {
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replaces whatever is already in container_body. The bookmarks title is set only
                // after the commit succeeds.
                fragmentTransaction.replace(R.id.container_body, fragment, "Fragment Opened");
                fragmentTransaction.commit();
                getSupportActionBar().setTitle(getResources().getString(R.string.bookmarks_));
            } catch (Exception ex) {

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the saved language each time the screen returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }
}
