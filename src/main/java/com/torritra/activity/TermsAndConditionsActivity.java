/*
 * Shows the terms and user consent screen. onCreate gives the window a white status bar, loads the
 * organiser logo and requests consent data through StateCallManager while a loading dialog is
 * shown. The callback either fills the consent list and its adapter, or, when the response carries
 * no consent list, records acceptance and moves on at once. The agree button checks that same list
 * for compulsory unchecked consents before recording acceptance. It then opens the login screen or
 * the main screen, depending on the login-required setting.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.adapter.UserConsentAdapter;
import com.torritra.api.StateCallManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.UserConsent;

import java.util.ArrayList;
import java.util.List;

public class TermsAndConditionsActivity extends AppCompatActivity implements View.OnClickListener {

    private GeneralHelper generalHelper;
    private Button agreeButton;
    private ImageView logo;
    private LoadingDialog progressDialog;
    private TextView termsText, termsHead;
    private RecyclerView termsList;
    /**
     * Filled by consentCallback and handed to the adapter. onClick validates this same list
     * instance, so it sees whatever state the adapter leaves in its items.
     */
    private List<UserConsent> userConsents = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAgree:
                System.out.println("Latest user consent data - " + userConsents);
                boolean isReadyToSubmit = true;
                for (int i = 0; i < userConsents.size(); i++) {
                    // A consent blocks submission only when its checkbox is available ("YES"), its
                    // single type id is not "1", it is compulsory ("1") and it is unselected
                    // ("NO"), all compared ignoring case. So YES/"2"/"1"/"NO" blocks, while the
                    // same item with type id "1" does not. An empty list passes.
                    if (userConsents.get(i).getIs_checkbox_available().equalsIgnoreCase("YES") && !userConsents.get(i).getUserConsentSingleTypeId().equalsIgnoreCase("1") &&
                            userConsents.get(i).getIs_compulsory().equalsIgnoreCase("1") && userConsents.get(i).getIs_user_consent_selected().equalsIgnoreCase("NO")) {
                        isReadyToSubmit = false;
                        break;
                    }
                }

                if (isReadyToSubmit) {
                    // Acceptance is saved before navigating. The login screen is chosen when
                    // LOGIN_REQUIRED is "YES" in any case, otherwise the main screen. finish
                    // removes this screen from the back stack.
                    generalHelper.saveBoolean(Utility.TERMS_ACCEPTED, true);

                    Intent intent = new Intent(TermsAndConditionsActivity.this, MainActivityWithSidePanel.class);

                    if (generalHelper.getStringPref(Utility.LOGIN_REQUIRED).equalsIgnoreCase("YES")) {
                        intent = new Intent(TermsAndConditionsActivity.this, LoginActivity.class);
                    }

                    startActivity(intent);
                    finish();
                } else {
                    // The toast is anchored to the first child of the content view, which is the
                    // root of the inflated layout.
                    ViewGroup view = findViewById(android.R.id.content);
                    ViewGroup rootView = (ViewGroup) view.getChildAt(0);
                    generalHelper.showToast(rootView, getResources().getString(R.string.user_consent_checkbox_error));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        generalHelper = new GeneralHelper(this);
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_terms_and_conditions);

        //Set tag to empty
        generalHelper.saveEncryptedPref(Utility.CURRENT_TAG, "");

        if (android.os.Build.VERSION.SDK_INT >= 16) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                // From Marshmallow on, the light status bar flag gives dark icons so they stay
                // visible on the white bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        termsText = findViewById(R.id.termsAndPolicy);
        termsHead = findViewById(R.id.tvTermsHead);
        agreeButton = findViewById(R.id.btnAgree);
        logo = findViewById(R.id.ivLogo);
        termsList = findViewById(R.id.rvTermsAndCondition);
        termsList.setLayoutManager(new LinearLayoutManager(TermsAndConditionsActivity.this));

        progressDialog = new LoadingDialog(this, false);
        // The dialog stays up until consentCallback runs, whatever status it receives.
        progressDialog.show();

        // consentCallback is a field initializer, so it is already assigned when onCreate runs.
        new StateCallManager(this, "MainActivityWithSidePanel", false, consentCallback);

        // For example, organiser id "12" and logo "logo.png" give IMAGE_BASE_URL +
        // "12/300/logo.png".
        String logoUrl = Utility.IMAGE_BASE_URL + generalHelper.getStringPref(Utility.ORGANISER_ID) + "/" + "300" + "/" + generalHelper.getStringPref(Utility.LOGO_IMAGE);

        Glide.with(this).load(logoUrl).into(logo);

        // If THEME_COLOR fails to parse, the error is swallowed and the button keeps its default
        // background. The click listener is attached first, so the button still works.
        agreeButton.setOnClickListener(this);
        try {
            agreeButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        } catch (Exception e) {

        }
    }

    private StateCallManager.StateCallListener consentCallback = new StateCallManager.StateCallListener() {
        @Override
        public void onResult(String status, String message, StateCallResponse response) {
            // Only status "200" changes the screen. Any other status just dismisses the dialog and
            // leaves the views as the layout set them.
            if (status.equalsIgnoreCase("200")) {
                if (response.getData() != null && response.getData().getGdpr() != null && response.getData().getGdpr().getUserConsent() != null) {
                    // Items are appended to the shared list rather than replacing it. The terms
                    // heading and text are hidden once the list is shown.
                    userConsents.addAll(response.getData().getGdpr().getUserConsent());
                    UserConsentAdapter adapter = new UserConsentAdapter(TermsAndConditionsActivity.this, userConsents, response.getData().getGdpr());
                    termsList.setAdapter(adapter);
                    termsList.setVisibility(View.VISIBLE);
                    termsHead.setVisibility(View.GONE);
                    termsText.setVisibility(View.GONE);
                } else {
                    // A "200" response without a consent list counts as accepted and runs the same
                    // save and navigation as the agree button.
                    generalHelper.saveBoolean(Utility.TERMS_ACCEPTED, true);

                    Intent intent = new Intent(TermsAndConditionsActivity.this, MainActivityWithSidePanel.class);

                    if (generalHelper.getStringPref(Utility.LOGIN_REQUIRED).equalsIgnoreCase("YES")) {
                        intent = new Intent(TermsAndConditionsActivity.this, LoginActivity.class);
                    }

                    startActivity(intent);
                    finish();
                }
            }

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }
}
