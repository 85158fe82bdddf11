/*
 * Opens a leaderboard screen. It reads the title, origin, contest id, contest type and
 * winner-animation flag from the intent, and derives the toolbar title from the contest type. For
 * a logged-in user it places a LeaderBoardFragment into the container, built with or without a
 * contest id. Back navigation asks the application for its top activity; when that is this screen,
 * the task is cleared and the main screen is started instead of simply popping.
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

import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.LeaderBoardFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

public class LeaderBoardActivity extends AppCompatActivity {
    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private Toolbar toolbar;
    private Fragment fragment = null;
    /**
     * Every extra defaults to an empty string, so a missing contest_type counts the same as "ALL"
     * in the checks below.
     */
    private String title = "", cameFrom = "", contestId = "", showWinnerAnimation = "", contestType = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    public void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
    }

    @Override
    public void onBackPressed() {
        // getTopActivityClassName is asked about this class. When it answers with this class's own
        // name, finishAffinity closes every activity in the task and MainActivityWithSidePanel is
        // started fresh; otherwise back behaves as usual.
        ChatApplication instance = (ChatApplication) getApplication();
        String myActivity;
        myActivity = LeaderBoardActivity.class.getName();
        if (instance.getTopActivityClassName(myActivity).equalsIgnoreCase(myActivity)) {
            finishAffinity();
            Intent sessionIntent = new Intent(LeaderBoardActivity.this, MainActivityWithSidePanel.class);
            startActivity(sessionIntent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = LeaderBoardActivity.this;
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        helper.setAppLocale(this, (LeaderBoardActivity.this));
        setContentView(R.layout.activity_notelist);

        helper = new GeneralHelper(getApplicationContext());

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
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            // The key here is all lower case, "camefrom", unlike the "cameFrom" key that
            // InteractiveMapActivity reads.
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "");
            }
            if (bundle.get("contestId") != null) {
                contestId = bundle.getString("contestId", "");
            }
            // Checked after contestId, so when both keys are present the value under id wins.
            if (bundle.get("id") != null) {
                contestId = bundle.getString("id", "");
            }
            if (bundle.get("contest_type") != null) {
                contestType = bundle.getString("contest_type", "");
                // A contest_type extra overrides any title from the intent. "" or "ALL" in any
                // case picks contest_leaderboard, and any other value, such as "QUIZ", picks
                // quiz_leaderboard.
                if (contestType.equalsIgnoreCase("") || contestType.equalsIgnoreCase("ALL")) {
                    title = getResources().getString(R.string.contest_leaderboard);
                } else {
                    title = getResources().getString(R.string.quiz_leaderboard);
                }
            }

            if (bundle.get("show_winner_animation") != null) {
                showWinnerAnimation = bundle.getString("show_winner_animation", "");
            }
        }
        initToolbar();

        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            // Only an origin of "contest" with an empty or ALL type gets the board without a
            // contest id. Every other combination, including an unset origin, passes contestId,
            // which may itself be empty.
            if (cameFrom.equalsIgnoreCase("contest") && (contestType.equalsIgnoreCase("") || contestType.equalsIgnoreCase("ALL"))) {
                // The values 15 and -1 are passed as they stand, followed by the animation flag
                // read from the intent.
                fragment = LeaderBoardFragment.newInstance(title, "LeaderBoardActivity", 15, -1, showWinnerAnimation);
            } else {
                fragment = LeaderBoardFragment.newInstanceWithContest(title, "LeaderBoardActivity", 15, -1, contestId, showWinnerAnimation);
            }

        } else {
            Intent loginIntent = new Intent(LeaderBoardActivity.this, LoginActivity.class);
            startActivity(loginIntent);
        }


        // The fragment is null when the user is not logged in, so no transaction is made and
        // LoginActivity appears above an empty container.
        if (fragment != null) {
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_body, fragment, "Fragment Opened");
                transaction.commit();
                // The toolbar shows the same title that was handed to the fragment.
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
