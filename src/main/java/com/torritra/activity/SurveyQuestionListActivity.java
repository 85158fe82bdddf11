/*
 * Hosts one survey-answering fragment inside a themed full-screen window. onCreate reads the
 * survey identity and display values from the launch extras. It tints the status bar and toolbar
 * from the stored theme color, then builds a SurveyQuestionFragment from those values and places
 * it in the container. The fragment reference is kept in a field so that onBackPressed can send
 * back presses to the fragment's exitSurvey instead of the default back behavior.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.SurveyQuestionFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

public class SurveyQuestionListActivity extends AppCompatActivity {

    /**
     * onCreate fills these from the extras. Each stays "" when its key is absent or empty, and all
     * are passed unchanged to the fragment factory.
     */
    private String surveyName = "", surveyId = "", cameFrom = "", status = "", responseId = "";
    /**
     * Stays -1 when no "position" extra is supplied. Bundle.getInt also yields -1 when that extra
     * exists but is not an int.
     */
    private int position = -1;
    /**
     * Set once in onCreate and read by onBackPressed to decide whether the fragment handles the
     * back press.
     */
    private Fragment fragment = null;

    private Activity activity;
    private Context context;
    private RelativeLayout notificationLayout;
    private GeneralHelper generalHelper;

    @Override
    public void onBackPressed() {
        // Applies when the application's getTopActivityClassName, given this class name, returns
        // that same name (compared ignoring case). The whole task is then cleared with
        // finishAffinity and the side-panel main screen is started in its place.
        if (((ChatApplication) getApplication()).getTopActivityClassName(SurveyQuestionListActivity.class.getName()).equalsIgnoreCase(SurveyQuestionListActivity.class.getName())) {
            finishAffinity();
            startActivity(new Intent(SurveyQuestionListActivity.this, MainActivityWithSidePanel.class));
        } else {
            // Otherwise a survey fragment receives exitSurvey(true) and decides how to leave. The
            // default back behavior runs only when no such fragment is held.
            if (fragment != null && fragment instanceof SurveyQuestionFragment) {
                SurveyQuestionFragment surveyQuestionFragment = (SurveyQuestionFragment) fragment;
                surveyQuestionFragment.exitSurvey(true);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The locale is applied before super.onCreate so that resources resolved from here on,
        // including the layout inflated below, use it.
        new GeneralHelper(this).setAppLocale(this, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_main);

        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("survey_name") != null && !bundle.getString("survey_name", "").isEmpty()) {
                surveyName = bundle.getString("survey_name", "");
            }
            // "title" is read after "survey_name", so when both are present and non-empty the
            // title wins. In the same way "id" below overrides "survey_id".
            if (bundle.get("title") != null && !bundle.getString("title", "").isEmpty()) {
                surveyName = bundle.getString("title", "");
            }
            // This default origin label is used only when extras exist. With no extras at all,
            // cameFrom stays "".
            if (bundle.get("camefrom") != null && !bundle.getString("camefrom", "").isEmpty()) {
                cameFrom = bundle.getString("camefrom", "");
            } else {
                cameFrom = "SurveyQuestionListActivity";
            }
            if (bundle.get("survey_id") != null && !bundle.getString("survey_id", "").isEmpty()) {
                surveyId = bundle.getString("survey_id", "");
            }
            if (bundle.get("id") != null && !bundle.getString("id", "").isEmpty()) {
                surveyId = bundle.getString("id", "");
            }
            if (bundle.get("responseIdAnswered") != null && !bundle.getString("responseIdAnswered", "").isEmpty()) {
                responseId = bundle.getString("responseIdAnswered", "");
            }
            if (bundle.get("status") != null && !bundle.getString("status", "").isEmpty()) {
                status = bundle.getString("status", "");
            }
            if (bundle.get("position") != null) {
                position = bundle.getInt("position", -1);
            }
        }

        // Lets the window draw under the status bar. From API 21 the translucent flag is cleared
        // so that the bar can take a solid theme color.
        if (Build.VERSION.SDK_INT >= 16) {
            //status bar
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // THEME_COLOR must hold a string Color.parseColor accepts, such as "#3F51B5". Any
                // other value throws and stops onCreate before the fragment is added.
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        final Toolbar toolbar = findViewById(R.id.toolbar);
        notificationLayout = findViewById(R.id.relMainNotification);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        // The cast assumes the notification layout's parent is a FrameLayout. The negative top
        // margin lifts the layout by the status bar height, so a 24 px bar gives a -24 px margin.
        FrameLayout.LayoutParams relativeLayoutParams = (FrameLayout.LayoutParams) notificationLayout.getLayoutParams();
        relativeLayoutParams.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);

        fragment = SurveyQuestionFragment.newAnsweredInstance(surveyName, cameFrom, 24, surveyId, position, status, responseId);

        if (fragment != null) {
            // The title is set only after the commit call returns. If beginning or committing the
            // transaction throws, the exception is dropped and the action bar keeps its default
            // title.
            try {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container_body, fragment, "Fragment Opened");
                fragmentTransaction.commit();

                getSupportActionBar().setTitle("Survey");
            } catch (Exception e) {

            }
        }
    }
}
