/*
 * Hosts the profile-editing screen inside this activity. After applying the saved locale and
 * painting the status bar and toolbar with the theme colour, it builds an AttendeeProfileFragment
 * from saved preferences when the user is logged in and places it in container_body. Otherwise it
 * opens LoginActivity without finishing itself, so the container stays empty. onProfileLoaded
 * takes no action.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.torritra.fragment.AttendeeProfileFragment;
import com.torritra.interfaces.ProfileUpdateListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.LocaleHelper;
import com.torritra.reponsemodels.Data;

public class EditProfileActivityWithFragment extends AppCompatActivity implements ProfileUpdateListener {

    private Fragment fragment = null;
    private Toolbar toolbar;
    private GeneralHelper helper;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Reads the theme colour through helper, so it must run after onCreate has created helper. The
     * home and up icons are hidden, so the toolbar offers no back arrow.
     */
    public void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
    }

    @Override
    public void onProfileLoaded(Data data, Bitmap bitmap) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(this, EditProfileActivityWithFragment.this);
        setContentView(R.layout.activity_notelist);

        // Unlike a transparent status bar, this one is filled with the theme colour so it matches
        // the toolbar beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            // This makes sure that the container activity has the full background and not just the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        setupToolbar();

        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            String PROFILE_IMAGE = "";
            // The image URL is built only when a picture name is saved. For example, a saved
            // "a.jpg" gives baseImageUrl + "profile/a.jpg"; otherwise the URL is an empty string.
            if (!helper.getStringPref(Utility.PROFILE_PICTURE).equalsIgnoreCase(""))
                PROFILE_IMAGE = ApiClient.baseImageUrl + "profile/" + helper.getStringPref(Utility.PROFILE_PICTURE);

            // Passes the caller tag and title, two integers as given, then the saved user id,
            // first and last name joined by a space, designation, organisation and the image URL.
            fragment = AttendeeProfileFragment.newInstance("EditProfileActivityWithFragment", getResources().getString(R.string.edit_profile), 21, -1, helper.getStringPref(Utility.USER_ID), helper.getStringPref(Utility.FIRST_NAME) + " " + helper.getStringPref(Utility.LAST_NAME), helper.getStringPref(Utility.DESIGNATION), helper.getStringPref(Utility.ORGANISATION), PROFILE_IMAGE);


        } else {
            // This activity is left running under the login screen, and fragment stays null, so
            // nothing is committed below.
            Intent intent = new Intent(EditProfileActivityWithFragment.this, LoginActivity.class);
            startActivity(intent);
        }
        if (fragment != null) {
            // Any exception from the transaction is caught and ignored. In that case the title set
            // afterwards is skipped.
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();

                FragmentTransaction fragmentTransaction =
                        fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.container_body, fragment,
                        "Fragment Opened");
                fragmentTransaction.commit();

                getSupportActionBar().setTitle(getResources().getString(R.string.edit_profile));
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language whenever the screen resumes. The returned context is not
        // used.
        LocaleHelper.applySavedLanguage(this);
    }
}
