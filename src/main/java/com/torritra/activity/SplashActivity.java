/*
 * Routes each launch. onCreate marks the app as multi-event and, when no event is selected, hands
 * over to PreviewAppActivity; otherwise loadState checks the network and starts a
 * StateCallManager, whose listener receives the result. On status 200 the listener settles the
 * language, nextScreen picks the next activity from stored preferences, and the splash finishes. A
 * failure leaves its message on screen, and a tap on the message calls loadState again.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torritra.api.StateCallManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.EventLanguage;
import com.torritra.models.statecall.StateCallResponse;

import java.util.List;

/**
 * The launcher. Without a chosen event it opens the event preview (event id and code). Otherwise
 * it loads the event's state (statecall) and goes on to the language choice, the intro, the terms,
 * the login, the onboarding or the main screen, as the event and the user's progress require.
 */
public class SplashActivity extends AppCompatActivity {

    private GeneralHelper helper;
    private ProgressBar progressBar;
    private TextView messageView;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(this);
        setContentView(R.layout.activity_splash_screen);
        progressBar = findViewById(R.id.progressSplash);
        messageView = findViewById(R.id.tvSplashMessage);
        // A tap on the error message tries again.
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadState();
            }
        });

        // This build opens any event by id and code, so the drawer offers to switch events.
        helper.saveEncryptedPref(Utility.IS_MULTI_EVENT, "YES");
        // The flag is written on every launch before the event check, so it is set on the preview
        // route as well.
        if (!helper.getBooleanPref(Utility.IS_EVENT_SELECTED)) {
            startActivity(new Intent(this, PreviewAppActivity.class));
            // finish removes the splash, so Back from the preview does not return to it.
            finish();
            return;
        }
        loadState();
    }

    private void loadState() {
        // When offline no request is made; the message shows the network error and waits for a
        // tap.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.GONE);
            messageView.setText(getResources().getString(R.string.internet_err));
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Clears any earlier error text while the new call runs.
        messageView.setText("");
        // The caller name "SplashActivity" keeps the optional update dialog from showing here.
        new StateCallManager(this, "SplashActivity", false, stateCallListener);
    }

    /**
     * Any status other than "200" shows the manager's message and stays on the splash; "200" goes
     * on to routing.
     */
    private final StateCallManager.StateCallListener stateCallListener = new StateCallManager.StateCallListener() {
        @Override
        public void onResult(String status, String message, StateCallResponse response) {
            progressBar.setVisibility(View.GONE);
            if (!"200".equalsIgnoreCase(status)) {
                messageView.setText(message);
                return;
            }
            List<EventLanguage> languages = response != null && response.getData() != null ? response.getData().getEventLanguage() : null;
            String selected = helper.getStringPref("selected_language");
            // A stored language that is null, empty or "0" counts as not chosen.
            boolean languageChosen = selected != null && !selected.isEmpty() && !selected.equals("0");
            // With two or more event languages and none chosen, the user must pick one before
            // going further.
            if (!languageChosen && languages != null && languages.size() > 1) {
                startActivity(new Intent(SplashActivity.this, ChooseLanguageActivity.class));
                finish();
                return;
            }
            // With exactly one language it is saved without asking; with none listed, or with a
            // language already chosen, routing goes on unchanged.
            if (!languageChosen && languages != null && languages.size() == 1 && languages.get(0).getShort_code() != null) {
                // The event's one language is both the base and the selected language.
                helper.saveEncryptedPref("base_language_code", languages.get(0).getShort_code());
                helper.saveEncryptedPref("base_language", "" + languages.get(0).getId());
                helper.saveEncryptedPref("selected_language_code", languages.get(0).getShort_code());
                helper.saveEncryptedPref("selected_language", "" + languages.get(0).getId());
            }
            // The language preferences are written before this point, so the next screen sees
            // them.
            startActivity(nextScreen());
            finish();
        }
    };

    /** Where a launch goes once the event is loaded, as IntroductionActivity and the terms route. */
    private Intent nextScreen() {
        // The intro runs until it was passed once (or the terms after it were accepted).
        if (!helper.getBooleanPref(Utility.INTRO_SHOWN) && !helper.getBooleanPref(Utility.TERMS_ACCEPTED)) {
            return new Intent(this, IntroductionActivity.class);
        }
        // The terms are shown only when the event sets SHOW_TERMS to "1" and they have not been
        // accepted yet.
        if (helper.getStringPref(Utility.SHOW_TERMS).equals("1") && !helper.getBooleanPref(Utility.TERMS_ACCEPTED)) {
            return new Intent(this, TermsAndConditionsActivity.class);
        }
        // A logged-in user goes to onboarding if the event enables it and it is not yet marked
        // YES, and otherwise to the main screen.
        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            if (helper.getStringPref(Utility.ONBOARDING_ENABLED).equalsIgnoreCase("1") && !helper.getStringPref(Utility.ONBOARDING_COMPLETED).equalsIgnoreCase("YES")) {
                Intent onboardingIntent = new Intent(this, OnBoardingActivity.class);
                // Onboarding is told it came from LoginActivity and receives the user's stored
                // designation, full name, image and id.
                onboardingIntent.putExtra("cameFrom", "LoginActivity");
                onboardingIntent.putExtra("designation", helper.getStringPref(Utility.DESIGNATION));
                onboardingIntent.putExtra("name", helper.getStringPref(Utility.FIRST_NAME) + " " + helper.getStringPref(Utility.LAST_NAME));
                onboardingIntent.putExtra("profileImg", helper.getStringPref(Utility.PROFILE_IMAGE));
                onboardingIntent.putExtra("targetId", helper.getStringPref(Utility.USER_ID));
                return onboardingIntent;
            }
            return new Intent(this, MainActivityWithSidePanel.class);
        }
        // A user who is not logged in must log in only when LOGIN_MANDATORY is YES; otherwise they
        // go straight to the main screen.
        if (helper.getStringPref(Utility.LOGIN_MANDATORY).equalsIgnoreCase("YES")) {
            return new Intent(this, LoginActivity.class);
        }
        return new Intent(this, MainActivityWithSidePanel.class);
    }
}
