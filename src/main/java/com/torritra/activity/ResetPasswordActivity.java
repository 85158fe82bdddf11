/*
 * Lets a signed-in user change their password. The save button checks three password fields in
 * order, and once all pass, resetPassword sends them through EventApiManager under the
 * "reset_password" key and closes the screen after a success message. A clickable phrase at the
 * end of the info text instead requests a forgot-password code for the email stored in
 * preferences, and opens OTPActivity when the server answers with status "200". The theme color
 * preference is read once in onCreate and reused by the window, the spans, the toolbar and the
 * field decorations, so it must be loaded before initViews runs. Focus changes on the three fields
 * swap a pair of underline views for each field.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

import androidx.annotation.NonNull;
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

/**
 * Registers itself in initViews as the focus listener of all three password fields, so
 * onFocusChange receives focus events from each of them.
 */
public class ResetPasswordActivity extends AppCompatActivity implements View.OnFocusChangeListener {
    private Activity activity;
    /**
     * Holds the application context, not the activity. It is used for connectivity checks and some
     * string lookups, while view lookups and API calls go through activity.
     */
    private Context context;
    private Toolbar toolbar;
    private GeneralHelper generalHelper;

    private TextView toolbarTitle;
    private TextView infoText;

    private Button saveButton;

    /**
     * A single non-cancelable loader shared by resetPassword. sendForgotPasswordOtp builds its own
     * separate dialog instead of using this one.
     */
    private LoadingDialog loaderDialog;

    private EditText currentPasswordField, newPasswordField, confirmPasswordField;

    private TextInputLayout currentPasswordLayout, newPasswordLayout, confirmPasswordLayout;

    /**
     * Each field has an inactive and an active underline view. onFocusChange shows one view of
     * each pair and hides the other.
     */
    private View currentPasswordInactive, currentPasswordActive;

    private View newPasswordInactive, newPasswordActive;

    private View confirmPasswordInactive, confirmPasswordActive;

    private Typeface titleTypeface;
    private Typeface buttonTypeface;

    /**
     * The theme color string from preferences. It is parsed with Color.parseColor in several
     * places, so it must be in a form that method accepts, such as "#RRGGBB".
     */
    private String primaryColor;

    /**
     * A singleton obtained in initViews; resetPassword depends on it already being set.
     */
    private EventApiManager apiManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before any resources are resolved, so
        // strings load in that language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = ResetPasswordActivity.this;
        context = getApplicationContext();

        generalHelper = new GeneralHelper(this);

        // The locale is applied before setContentView so that the inflated layout picks up
        // localized strings.
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_reset_password);

        // These three values must be read before initViews, which applies the color and the
        // typefaces to the toolbar, the button and the fields.
        primaryColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        titleTypeface = generalHelper.loadFont(Utility.FONT_REGULAR);
        buttonTypeface = generalHelper.loadFont(Utility.FONT_BOLD);

        // Lets the layout extend under the status bar. On Lollipop and later the translucent flag
        // is also cleared and the status bar is tinted with the theme color; setStatusBarColor
        // exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(primaryColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        initViews();

        // The info text is a plain lead sentence with a trailing space, followed by a themed
        // clickable phrase. Only the second part responds to taps.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString leadText = new SpannableString(getResources().getString(R.string.social_media_change_pass_msg) + " ");
        leadText.setSpan(new ForegroundColorSpan(Color.parseColor("#A2000000")), 0, leadText.length(), 0);
        builder.append(leadText);

        SpannableString linkText = new SpannableString(getResources().getString(R.string.create_acc_change_pass_msg));
        linkText.setSpan(new ForegroundColorSpan(Color.parseColor(primaryColor)), 0, linkText.length(), 0);
        // Tapping the phrase requests a forgot-password code for the email saved under
        // Utility.EMAIL, not for anything typed on this screen.
        linkText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String email = generalHelper.getStringPref(Utility.EMAIL);
                sendForgotPasswordOtp(email);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor(primaryColor));
            }
        }, 0, linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(linkText);

        infoText.setText(builder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the phrase would not
        // react to taps. The transparent highlight color hides the tap highlight.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        infoText.setHighlightColor(Color.TRANSPARENT);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first child of the content frame is the root of activity_reset_password, and
                // it serves as the anchor for showToast.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                // The checks run in this order and stop at the first failure, showing one toast:
                // blank current, blank new, new failing isValid, blank confirm, then a mismatch.
                // For example, if isValid accepts new "Abc123!", a confirm of "abc123!" still
                // stops at the mismatch, because String.equals is case-sensitive.
                if (currentPasswordField.getText().toString().equals("")) {

                    generalHelper.showToast(viewGroup, getResources().getString(R.string.password_blank_reset_pass_msg));

                } else if (newPasswordField.getText().toString().equals("")) {

                    generalHelper.showToast(viewGroup, getResources().getString(R.string.new_pass_blank_reset_pass_msg));

                } else if (!generalHelper.isValid(newPasswordField.getText().toString())) {
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.pass_strength_msg));
                } else if (confirmPasswordField.getText().toString().equals("")) {

                    generalHelper.showToast(viewGroup, getResources().getString(R.string.confirm_pass_blank_reset_pass_msg));

                } else if (!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {

                    generalHelper.showToast(viewGroup, getResources().getString(R.string.password_confirm_pass_not_match_reset_pass_msg));

                } else {
                    // Reached only when every check above passes.
                    resetPassword();
                }

            }
        });
    }

    private void sendForgotPasswordOtp(String email) {
        if (ConnectivityHelper.isConnected(context)) {
            // A new loader is created for each call and captured by the callback, so both the
            // response path and the failure path can dismiss it.
            LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);

            bodyParameterClass.email = email;

            // Calls ApiService.forgotPassword directly through ApiClient rather than through the
            // EventApiManager that resetPassword uses.
            ApiService apiService = ApiClient.getClient().create(ApiService.class);

            Call<ForgotPwdResponse> call = apiService.forgotPassword(bodyParameterClass);
            call.enqueue(new Callback<ForgotPwdResponse>() {
                @Override
                public void onResponse(Call<ForgotPwdResponse> call, Response<ForgotPwdResponse> response) {

                    // With a null response or null body() value, no dialog and no navigation happen;
                    // the loader is still dismissed below.
                    if (response != null && response.body() != null) {
                        // Each optional field falls back to "" when null, so showAppUpdateDialog
                        // always receives non-null strings.
                        String updateFlag = response.body().getFlag() != null ? "" + response.body().getFlag() : "";
                        String updateTitle = response.body().getTitle() != null ? "" + response.body().getTitle() : "";
                        String updateMessage = response.body().getMessage() != null ? "" + response.body().getMessage() : "";
                        String updateLink = response.body().getLink() != null ? "" + response.body().getLink() : "";
                        String updateButton = response.body().getButtonTitle() != null ? "" + response.body().getButtonTitle() : "";
                        generalHelper.showAppUpdateDialog(ResetPasswordActivity.this, updateFlag, updateLink, updateTitle, updateMessage, updateButton);
                        // Here the status is a string, compared case-insensitively against "200".
                        // On a match, OTPActivity opens with the email and the "forgotPwd" origin
                        // tag.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            Intent intent = new Intent(ResetPasswordActivity.this, OTPActivity.class);
                            intent.putExtra("emailId", email);
                            intent.putExtra("cameFrom", "forgotPwd");
                            startActivity(intent);
                        }
                        // Called for every non-null body with its status and message, whether or
                        // not OTPActivity was started.
                        generalHelper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                    }
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }


                @Override
                public void onFailure(Call<ForgotPwdResponse> call, Throwable t) {
                    // A network failure only closes the loader and prints to standard output; the
                    // user sees no message.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    System.out.println("Something with forgot pwd otp error -- " + t.getMessage());
                }
            });

        } else {
            // When offline, no request is sent and an internet error toast is shown instead.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // The animation is loaded on every focus change and played on whichever view of the pair
        // becomes visible.
        Animation scale_text = AnimationUtils.loadAnimation(ResetPasswordActivity.this, R.anim.scale_text);

        // Views with any other id are ignored; only the three password fields register this
        // listener.
        switch (view.getId()) {
            case R.id.etCurrentPassword:
                if (b) {
                    currentPasswordInactive.setVisibility(View.GONE);
                    currentPasswordActive.setVisibility(View.VISIBLE);
                    currentPasswordActive.startAnimation(scale_text);
                } else {
                    currentPasswordInactive.setVisibility(View.VISIBLE);
                    currentPasswordActive.setVisibility(View.GONE);
                    currentPasswordInactive.startAnimation(scale_text);
                }
                break;
            case R.id.etNewPassword:
                if (b) {
                    newPasswordInactive.setVisibility(View.GONE);
                    newPasswordActive.setVisibility(View.VISIBLE);
                    newPasswordActive.startAnimation(scale_text);
                } else {
                    newPasswordInactive.setVisibility(View.VISIBLE);
                    newPasswordActive.setVisibility(View.GONE);
                    newPasswordInactive.startAnimation(scale_text);
                }
                break;
            case R.id.etConfirmPassword:
                if (b) {
                    confirmPasswordInactive.setVisibility(View.GONE);
                    confirmPasswordActive.setVisibility(View.VISIBLE);
                    confirmPasswordActive.startAnimation(scale_text);
                } else {
                    confirmPasswordInactive.setVisibility(View.VISIBLE);
                    confirmPasswordActive.setVisibility(View.GONE);
                    confirmPasswordInactive.startAnimation(scale_text);
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language again on resume; the returned context is not used here.
        LocaleHelper.applySavedLanguage(this);
    }

    public void initViews() {

        // Created once and reused for every reset attempt. setCancelable(false) stops the user
        // from dismissing it while a request is pending.
        loaderDialog = new LoadingDialog(this, false);
        loaderDialog.setCancelable(false);

        apiManager = EventApiManager.getInstance(getApplicationContext());

        toolbar = findViewById(R.id.toolbar_create_post);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.reset_password));

        toolbarTitle.setTypeface(titleTypeface);

        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's up arrow behaves exactly like the system back action.
                onBackPressed();
            }
        });

        infoText = findViewById(R.id.tvInfo);
        saveButton = findViewById(R.id.btnSave);
        currentPasswordField = findViewById(R.id.etCurrentPassword);
        newPasswordField = findViewById(R.id.etNewPassword);
        confirmPasswordField = findViewById(R.id.etConfirmPassword);

        saveButton.setBackgroundColor(Color.parseColor(primaryColor));

        saveButton.setTypeface(buttonTypeface);

        currentPasswordLayout = findViewById(R.id.inputCurrentPassword);
        newPasswordLayout = findViewById(R.id.inputNewPassword);
        confirmPasswordLayout = findViewById(R.id.inputConfirmPassword);

        currentPasswordInactive = findViewById(R.id.currentPasswordInactive);
        currentPasswordActive = findViewById(R.id.currentPasswordActive);

        newPasswordInactive = findViewById(R.id.newPasswordInactive);
        newPasswordActive = findViewById(R.id.newPasswordActive);

        confirmPasswordInactive = findViewById(R.id.confirmPasswordInactive);
        confirmPasswordActive = findViewById(R.id.confirmPasswordActive);

        currentPasswordActive.setBackgroundColor(Color.parseColor(primaryColor));
        newPasswordActive.setBackgroundColor(Color.parseColor(primaryColor));
        confirmPasswordActive.setBackgroundColor(Color.parseColor(primaryColor));

        // The hint color is read from preferences again on each call rather than taken from
        // primaryColor, but both come from the same key.
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),currentPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),newPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),confirmPasswordLayout);

        currentPasswordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        newPasswordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        confirmPasswordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // Without these registrations onFocusChange would never run, and the underline pairs would
        // keep their inflated visibility.
        confirmPasswordField.setOnFocusChangeListener(this);
        newPasswordField.setOnFocusChangeListener(this);
        currentPasswordField.setOnFocusChangeListener(this);
    }

    public void resetPassword() {
        if (ConnectivityHelper.isConnected(context)) {
            // Any exception from showing the loader is printed and ignored, so the request is
            // still sent.
            try {
                loaderDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // The values are sent exactly as typed, and confirmPassword is sent alongside
            // newPassword even though equality was already checked.
            bodyParameterClass.current = currentPasswordField.getText().toString();
            bodyParameterClass.newPassword = newPasswordField.getText().toString();
            bodyParameterClass.confirmPassword = confirmPasswordField.getText().toString();

            // The "reset_password" key selects the request inside EventApiManager, and the
            // callback receives a parsed MainResponse.
            apiManager.refetchMainResponse(activity, "reset_password", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    try {
                        loaderDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response != null) {
                        // Here the status is an int, unlike the string status of the
                        // forgot-password reply.
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());

                                if (response.getMessage() != null && !response.getMessage().isEmpty()) {

                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(viewGroup, response.getMessage());
                                }
                            }
                            // The activity finishes only when a status-200 reply carries a
                            // non-empty message; a 200 with an empty or null message leaves the
                            // screen open. finish runs 1800 ms after the toast is requested, so
                            // the screen stays up while the toast shows.
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {

                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, response.getMessage());

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1800);

                            }
                        } else {
                            // String concatenation turns a null message into the text "null"
                            // before it reaches handleErrorResponse.
                            generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        loaderDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

}
