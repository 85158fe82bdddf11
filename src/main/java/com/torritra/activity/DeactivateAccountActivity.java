/*
 * Lets a signed-in user deactivate their account after typing their password, then wipes the
 * locally stored session and returns to the login screen. onCreate applies the saved language and
 * theme colour, calls initViews to bind the views, builds a two-part info text and wires the save
 * button. The save button leads to deactivateAccount, which posts the password as
 * "deactivate_profile" and, on status 200, runs clearSessionAndLogout. The clickable half of the
 * info text leads to requestOtp, which asks the server to send a code to the stored email and
 * opens OTPActivity with that address. helper, themeColor and the views are shared fields set in
 * onCreate and initViews, so those two must run before any click handler.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiService;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;
import com.torritra.reponsemodels.MainResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeactivateAccountActivity extends AppCompatActivity {
    /**
     * Two contexts are kept: activity is used for findViewById, dialogs and API calls that need
     * the screen, while context is the application context used for connectivity checks, resources
     * and the shared loading dialog.
     */
    private Activity activity;
    private Context context;
    /**
     * Theme colour string read from preferences once in onCreate and passed to Color.parseColor in
     * several places, so it must be a colour string that method accepts or those calls throw
     * IllegalArgumentException.
     */
    private String themeColor;
    private GeneralHelper helper;
    /**
     * Two underline views under the password field; the focus listener in initViews shows exactly
     * one of them at a time.
     */
    private View passwordActive,passwordInactive;
    private Button saveButton;
    private EditText passwordField;
    private TextInputLayout passwordLayout;
    private TextView infoText;
    /**
     * Loading dialog used only by deactivateAccount; requestOtp creates its own local dialog
     * instead.
     */
    private LoadingDialog progressDialog;
    private EventApiManager accountApiManager;
    private Typeface buttonTypeface,titleTypeface;
    private Toolbar toolbar;
    private TextView toolbarTitle;

/* ===== clearSessionAndLogout(): clear saved session data and go to login =====*/
    private void clearSessionAndLogout() {
        // Offline models are cleared first, then every stored session value is overwritten with ""
        // or "false", so nothing from the old account remains for the login screen to read.
        helper.clearOfflineModels();
        helper.saveEncryptedPref(Utility.USER_ID, "");
        helper.saveEncryptedPref(Utility.G, "");
        helper.saveEncryptedPref(Utility.H, "");
        helper.saveEncryptedPref(Utility.USER_EMAIL, "");
        helper.saveEncryptedPref(Utility.J, "false");
        helper.saveEncryptedPref(Utility.K, "");
        helper.saveEncryptedPref(Utility.M, "false");
        helper.saveEncryptedPref(Utility.L, "false");
        helper.saveEncryptedPref(Utility.N, "");
        helper.saveEncryptedPref(Utility.O, "");
        helper.saveEncryptedPref(Utility.P, "");
        helper.saveEncryptedPref(Utility.Q, "");
        helper.saveEncryptedPref(Utility.R, "");
        helper.saveEncryptedPref(Utility.S, "");
        helper.saveEncryptedPref(Utility.T, "");
        helper.saveEncryptedPref(Utility.V, "");
        helper.saveEncryptedPref(Utility.U, "");
        helper.saveEncryptedPref(Utility.E, "");
        helper.saveEncryptedPref(Utility.W, "");
        helper.saveEncryptedPref(Utility.X, "");
        helper.saveEncryptedPref(Utility.Y, "");
        helper.saveEncryptedPref(Utility.Z, "");
        helper.saveEncryptedPref(Utility.a0, "");
        helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
        helper.saveEncryptedPref(Utility.c0, "");
        // The logged-in marker is stored through saveBoolean rather than as an encrypted string,
        // so it is reset with a boolean false.
        helper.saveBoolean(Utility.IS_LOGGED_IN, false);
        // These three keys are plain string literals rather than Utility constants but are blanked
        // the same way.
        helper.saveEncryptedPref("offering_ids", "");
        helper.saveEncryptedPref("looking_for_ids", "");
        helper.saveEncryptedPref("industry_editprofile_ids", "");

        helper.saveEncryptedPref(Utility.d0, "");

        // LoginActivity is started only after all values are written; finishAffinity then closes
        // this activity and the ones below it in the task, so Back cannot return into the
        // deactivated session.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before any resource is resolved, so the
        // layout and strings load in that language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // helper must exist before setContentView because the locale and every later preference
        // read go through it.
        helper = new GeneralHelper(this);
        helper.setAppLocale(this,this);

        setContentView(R.layout.activity_deactivate_account);
        activity = DeactivateAccountActivity.this;
        context = getApplicationContext();

        // Read before the window setup and initViews, both of which parse it.
        themeColor = helper.getStringPref(Utility.THEME_COLOR);

        /* Setting up font style */
        buttonTypeface = helper.loadFont(Utility.BUTTON_FONT);
        titleTypeface = helper.loadFont(Utility.TITLE_FONT);

        Window window;
        // Layout flags are applied from JELLY_BEAN up, but the status bar is coloured only from
        // LOLLIPOP, the level where Window.setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                window.setStatusBarColor(Color.parseColor(themeColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        // Must run before the span and click-listener code below, which dereference infoText,
        // saveButton and passwordField assigned there.
        initViews();

        // The message is built from two strings: the first, followed by a space, in a fixed
        // colour, and the second in the theme colour and clickable.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.social_media_change_pass_msg) + " ");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#A2000000")), 0, spannableString.length(), 0);
        spannableStringBuilder.append(spannableString);

        spannableString = new SpannableString(getResources().getString(R.string.create_acc_change_pass_msg));

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(themeColor)), 0, spannableString.length(), 0);
        // The email is read from preferences when the link is tapped, not when the span is built,
        // so it reflects the value stored at click time.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String email = helper.getStringPref(Utility.USER_EMAIL);
                requestOtp(email);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor(themeColor));
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(spannableString);

        infoText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; a
        // transparent highlight hides the press background on the link.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        infoText.setHighlightColor(Color.TRANSPARENT);

        /* ----- onClick method of save button ----- */
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected here; any other text, even " ", is sent to the
                // server for checking.
                if (!passwordField.getText().toString().isEmpty()) {
                    deactivateAccount();
                }
                else {
                    // The first child of the content frame serves as the anchor view for
                    // helper.showToast; the same lookup is repeated in the other toast paths.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup,
                            getResources().getString(R.string.password_confirm_pass_blank_reset_pass_msg));
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }

    /* ===== deactivateAccount(): api to deactivate user account =====*/
    public void deactivateAccount() {
        // Offline, no request is made and only the internet error toast is shown.
        if (ConnectivityHelper.isConnected(context)) {
            // The request body is built from helper and carries the typed password.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.password = passwordField.getText().toString();

            try {progressDialog.show();} catch (Exception e) {e.printStackTrace();}

            // The result comes back through ApiCallback: onSuccess with a parsed MainResponse or
            // onError with a message.
            accountApiManager.fetchMainResponse(activity, "deactivate_profile", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    try {
                        // The dialog is dismissed first on every success path, including a null
                        // response.
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null response ends here with no message shown.
                    if (mainResponse != null) {
                        // On 200 the optional server message is toasted, Facebook permissions are
                        // revoked, and the session is cleared, which also leaves this screen.
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, mainResponse.getMessage());
                            }
                            LoginActivity.revokeFacebookPermissions(getApplicationContext());
                            clearSessionAndLogout();
                        }
                        else {
                            // Status and message are turned into strings by appending "", so a
                            // null message reaches handleErrorResponse as the text "null".
                            helper.handleErrorResponse(activity, context, mainResponse.getStatus()+"", mainResponse.getMessage()+"");
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // Errors only close the dialog; the message string is not displayed.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

    /* ===== initViews(): initialize views =====*/
    public void initViews() {
        // Built with the application context and non-cancelable, so a tap outside or Back cannot
        // dismiss it while the request runs.
        progressDialog = new LoadingDialog(context,false);
        progressDialog.setCancelable(false);

        accountApiManager = EventApiManager.getInstance(context);
        toolbar = findViewById(R.id.toolbar_create_post);
        // The title TextView is looked up inside the toolbar, not the whole layout.
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.deactivate_account_msg));
        toolbarTitle.setTypeface(titleTypeface);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns the toolbar's action
        // bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow behaves exactly like the system Back button.
                onBackPressed();
            }
        });

        passwordField = findViewById(R.id.etPassword);
        passwordActive = findViewById(R.id.passwordActive);
        passwordInactive = findViewById(R.id.passwordInactive);
        passwordLayout = findViewById(R.id.inputPassword);
        
        infoText = findViewById(R.id.tvInfo);
        saveButton = findViewById(R.id.btnSave);
        saveButton.setTypeface(buttonTypeface);

        // Reads THEME_COLOR again from preferences instead of using themeColor; both come from the
        // same key.
        saveButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        passwordActive.setBackgroundColor(Color.parseColor(themeColor));

        /* Set hint color to input fields (dynamic) */
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), passwordLayout);
        passwordField.setHintTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        /* Animation to apply when an edit text got focus */
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_text);

        // change edit text views underline when it got focus
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus swaps the inactive underline for the themed active one; losing
                // focus swaps back, and each newly shown view plays the animation.
                if (hasFocus) {
                    passwordInactive.setVisibility(View.GONE);
                    passwordActive.setVisibility(View.VISIBLE);
                    //animating underline
                    passwordActive.startAnimation(animation);
                }
                else {
                    passwordInactive.setVisibility(View.VISIBLE);
                    passwordActive.setVisibility(View.GONE);
                    //animating underline
                    passwordInactive.startAnimation(animation);
                }
            }
        });

    }

    /* ===== requestOtp(): request an otp by email and open the otp screen =====*/
    private void requestOtp(final String email) {
        if (ConnectivityHelper.isConnected(context)) {
            // A local dialog that shadows the field, created with the activity so it can attach to
            // this window.
            final LoadingDialog progressDialog = new LoadingDialog(DeactivateAccountActivity.this,false);
            progressDialog.setCancelable(false);
            progressDialog.show();

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // Only the email is set on the body before it is sent to the forgot-password endpoint.
            bodyParameterClass.email = email;

            /* ----- make api call to send otp to mail -----*/
            ApiClient.getClient().create(ApiService.class)
                    .forgotPassword(bodyParameterClass)
                    .enqueue(new Callback<ForgotPwdResponse>() {
                        @Override
                        public void onResponse(Call<ForgotPwdResponse> call, Response<ForgotPwdResponse> response) {

                            // A missing response or body skips straight to closing the dialog.
                            if (response != null && response.body() != null) {

                                // Each optional field starts as "" and gets the server value
                                // appended only when it is non-null, so none of the values passed
                                // on below is null.
                                String flag = "";
                                if (response.body().getFlag() != null) flag += response.body().getFlag();

                                String title = "";
                                if (response.body().getTitle() != null) title += response.body().getTitle();

                                String message = "";
                                if (response.body().getMessage() != null) message += response.body().getMessage();

                                String redirectLink = "";
                                if (response.body().getLink() != null) redirectLink += response.body().getLink();

                                String buttonTitle = "";
                                if (response.body().getButtonTitle() != null) buttonTitle += response.body().getButtonTitle();

                                // showAppUpdateDialog is given the flag, link and texts for every
                                // body received, before the status is checked.
                                helper.showAppUpdateDialog(DeactivateAccountActivity.this, flag, redirectLink, title, message, buttonTitle);

                                // The status is a string here, compared to "200" ignoring case; on
                                // a match OTPActivity opens with the email, the origin tag
                                // "deactivate_account" and the server message.
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    Intent intent = new Intent(DeactivateAccountActivity.this, OTPActivity.class);
                                    intent.putExtra("emailId", email);
                                    intent.putExtra("cameFrom", "deactivate_account");
                                    intent.putExtra("msgToDisplay", message);
                                    startActivity(intent);
                                }

                                // handleErrorResponse then receives the raw status and message for
                                // every body, whatever the status.
                                helper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                            }
                            try {
                                // isShowing guards against dismissing a dialog that is already
                                // gone; the try block absorbs any exception from a window that no
                                // longer exists.
                                if (progressDialog.isShowing()) progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(Call<ForgotPwdResponse> call, Throwable t) {

                            try {
                                if (progressDialog.isShowing()) progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Network failures are written to standard output only; nothing is
                            // shown to the user.
                            System.out.println("Something with forgot pwd otp error -- " + t.getMessage());
                        }
                    });
        } else {
            // Offline, the request is skipped and the same internet error toast as in
            // deactivateAccount is shown.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

}
