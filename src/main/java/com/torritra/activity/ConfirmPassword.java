/*
 * A screen where the user types a new password twice and submits it together with a one-time code
 * received through the intent. onCreate sets up an edge-to-edge window and loads typefaces. It
 * then reads the emailId, otp and camefrom extras, and initViews binds, themes and wires every
 * view. Pressing reset runs validateInputs, and only if that passes does it build an OtpRequest
 * whose reply goes to otpCallback. The cameFrom value chosen at start decides where a successful
 * reply navigates, and whether leaving through back asks for confirmation first.
 */
package com.torritra.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.api.OtpRequest;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.StateCallResponse;

/**
 * One onClick handles the reset button, the back arrow and the eye icon, dispatching on view id;
 * the TextWatcher role is registered on both password fields.
 */
public class ConfirmPassword extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    private RelativeLayout rootLayout;
    private LinearLayout backButtonLayout;
    private LinearLayout backgroundLayout;
    private LinearLayout torritraLayout;
    private TextView resetPasswordText;
    private TextView infoText;
    private TextView termsText;
    private TextInputLayout newPasswordLayout;
    private TextInputLayout confirmPasswordLayout;
    private EditText newPassword;
    private EditText confirmPasswordField;
    private ImageView backButton;
    private ImageView viewPasswordIcon;
    private Button resetButton;
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    private Window window;
    /**
     * A value of 1 means the confirm field masks its text and 0 means it shows it; onClick flips
     * it and swaps the eye icon to match.
     */
    private int passwordVisibilityState = 1;
    private GeneralHelper generalHelper;
    /**
     * The empty defaults stay when an extra is absent. A cameFrom equal to resetPassword, ignoring
     * case, selects the alternative path in otpCallback, onBackPressed and the back arrow.
     */
    private String cameFrom = "";
    private String emailId = "";
    private String otp = "";

    private ImageView logo;
    //Active View

    private View newPasswordActiveView;
    private View newPasswordInactiveView;
    private View confirmPasswordActiveView;
    private View confirmPasswordInactiveView;

    /**
     * Only a response code of "200" does anything; any other code leaves the user on this screen
     * with no feedback from this listener.
     */
    private OtpRequest.OtpResultListener otpCallback = new OtpRequest.OtpResultListener() {
        @Override
        public void onResult(String responseCode, String responseData) {
            if(responseCode.equalsIgnoreCase("200")) {
                // Outside the resetPassword flow, login opens and finishAffinity clears this
                // task's activities. Inside it, the task is cleared and the side-panel main screen
                // opens instead.
                if (!cameFrom.equalsIgnoreCase("resetPassword")) {
                    Intent intent = new Intent(ConfirmPassword.this, LoginActivity.class);
                    startActivity(intent);
                    finishAffinity();

                } else {
                    finishAffinity();
                    Intent intent = new Intent(ConfirmPassword.this, MainActivityWithSidePanel.class);
                    startActivity(intent);
                }
            }
        }
    };


    /**
     * Must run after setContentView and after onCreate has set generalHelper and both typefaces,
     * since every view below is themed through them.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.relativeConfirmScreen);
        backButtonLayout = findViewById(R.id.linearBackButton);
        backgroundLayout = findViewById(R.id.linearBackground);
        torritraLayout = findViewById(R.id.linearTorritra);
        resetPasswordText = findViewById(R.id.tvResetPassword);
        infoText = findViewById(R.id.tvInfo);
        termsText = findViewById(R.id.tvTerms);
        newPasswordLayout = findViewById(R.id.input_layout_new_password);
        confirmPasswordLayout = findViewById(R.id.input_layout_confirm_password);
        logo = findViewById(R.id.ivLogo);


        // Builds the logo URL from two stored preferences, for example a folder "abc" and a file
        // "logo.png" give the base URL followed by "abc/300/logo.png".
        String logoUrl = Utility.LOGO_BASE_URL + generalHelper.getStringPref(Utility.LOGO_FOLDER)+ "/300/" + generalHelper.getStringPref(Utility.LOGO_FILE);

        Glide.with(this).load(logoUrl).into(logo);

        newPassword = findViewById(R.id.etNewPassword);
        confirmPasswordField = findViewById(R.id.etConfirmPassword);
        backButton = findViewById(R.id.ivBackButton);
        viewPasswordIcon = findViewById(R.id.ivViewPassword);
        resetButton = findViewById(R.id.btnReset);

        // THEME_COLOR must hold a string Color.parseColor accepts, such as "#1E88E5"; it is parsed
        // again at each use below.
        resetButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));


        //Active view
        newPasswordActiveView = findViewById(R.id.viewnewPasswordActive);
        newPasswordInactiveView = findViewById(R.id.viewnewPasswordInActive);
        confirmPasswordActiveView = findViewById(R.id.viewConfirmPasswordActive);
        confirmPasswordInactiveView = findViewById(R.id.viewConfirmPasswordInActive);
        // Only the active underlines take the theme colour, so focus changes visibly swap a themed
        // line for the inactive one.
        newPasswordActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        confirmPasswordActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(newPassword, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(confirmPasswordField, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), newPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), confirmPasswordLayout);

        // A single animation instance is shared by both focus listeners and replayed on whichever
        // underline becomes visible.
        final Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        // Gaining focus hides the inactive underline and animates in the active one; losing focus
        // does the reverse.
        newPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    newPasswordInactiveView.setVisibility(View.GONE);
                    newPasswordActiveView.setVisibility(View.VISIBLE);
                    newPasswordActiveView.startAnimation(scaleAnimation);
                }else{
                    newPasswordInactiveView.setVisibility(View.VISIBLE);
                    newPasswordActiveView.setVisibility(View.GONE);
                    newPasswordInactiveView.startAnimation(scaleAnimation);
                }
            }
        });

        confirmPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    confirmPasswordInactiveView.setVisibility(View.GONE);
                    confirmPasswordActiveView.setVisibility(View.VISIBLE);
                    confirmPasswordActiveView.startAnimation(scaleAnimation);
                }else{
                    confirmPasswordInactiveView.setVisibility(View.VISIBLE);
                    confirmPasswordActiveView.setVisibility(View.GONE);
                    confirmPasswordInactiveView.startAnimation(scaleAnimation);
                }
            }
        });

        //Set The Typeface
        resetPasswordText.setTypeface(boldTypeface);
        infoText.setTypeface(regularTypeface);
        termsText.setTypeface(regularTypeface);
        newPasswordLayout.setTypeface(regularTypeface);
        confirmPasswordLayout.setTypeface(regularTypeface);
        newPassword.setTypeface(regularTypeface);
        confirmPasswordField.setTypeface(regularTypeface);
        // Both fields report typing to this activity's TextWatcher methods.
        newPassword.addTextChangedListener(this);
        confirmPasswordField.addTextChangedListener(this);
        resetButton.setTypeface(boldTypeface);
        resetButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        viewPasswordIcon.setOnClickListener(this);
        newPassword.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        confirmPasswordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), newPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), confirmPasswordLayout);

        //Keyboard Listener
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight, keypadHeight;
                screenHeight = rootLayout.getRootView().getHeight();
                // The keyboard height is taken as the gap between the root view's height and the
                // bottom of the visible frame.
                keypadHeight = screenHeight - r.bottom;

                // For example, with screenHeight 2000 and r.bottom 1200 the gap is 800, above 300,
                // so the keyboard counts as open. With r.bottom 1950 the gap is 50, so it counts
                // as closed.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    infoText.setVisibility(View.GONE);
                    termsText.setVisibility(View.GONE);
                    torritraLayout.setVisibility(View.GONE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // window is assigned in onCreate on Jelly Bean and above, so behind this
                        // Lollipop check it is already set.
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }

                } else {
                    // keyboard is closed
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    infoText.setVisibility(View.VISIBLE);
                    termsText.setVisibility(View.VISIBLE);
                    torritraLayout.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.WHITE);
                    }
                }
            }
        });
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. Emptiness and
     * matching use trimmed text and matching compares letter case exactly, while the strength check sees
     * the untrimmed new password.
     */
    private boolean validateInputs() {
        // The first child of the content frame is passed to showToast with each message.
        ViewGroup rootView = (ViewGroup) ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
        // Both-empty and only-new-empty show the same message. The strength check on the new
        // password runs before the confirm field is even checked for emptiness.
        if (newPassword.getText().toString().trim().equalsIgnoreCase("") && confirmPasswordField.getText().toString().trim().equalsIgnoreCase("")) {
            generalHelper.showToast(rootView,getResources().getString(R.string.confirm_pwd));
            return false;

        } else if(newPassword.getText().toString().trim().equalsIgnoreCase("")) {
            generalHelper.showToast(rootView,getResources().getString(R.string.confirm_pwd));
            return false;

        }else if (!generalHelper.isValid(newPassword.getText().toString())) {
            generalHelper.showToast(rootView,getResources().getString(R.string.pass_strength_msg));
            return false;
        }else if (confirmPasswordField.getText().toString().trim().equalsIgnoreCase("")) {
            generalHelper.showToast(rootView,getResources().getString(R.string.confirm_pwd2));
            return false;

        }else if (!newPassword.getText().toString().trim().equals(confirmPasswordField.getText().toString().trim())) {
            generalHelper.showToast(rootView,getResources().getString(R.string.confirm_pwd3));
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before any resources are resolved for
        // this activity.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Left empty, so typing in either field triggers no action beyond the default text handling.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        // Outside the resetPassword flow the dialog cannot be dismissed by tapping outside it.
        // Discard opens login and finishes this screen, while cancel only closes the dialog.
        if (!cameFrom.equalsIgnoreCase("resetPassword")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.discard_changes));
            builder.setMessage(getResources().getString(R.string.password_not_reset_msg))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.discard), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            Intent intent = new Intent(ConfirmPassword.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel_cap), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();

                        }
                    });
            final AlertDialog alert = builder.create();
            // The dialog's buttons exist only after show(), so their colouring has to follow it.
            alert.show();
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReset:
                if (validateInputs()) {
                    // Sends the fixed "OTP" tag, the code from the intent, the trimmed new
                    // password and the email. The reply is delivered to otpCallback and no
                    // reference to the request is kept here.
                    new OtpRequest(this, this, otpCallback, "OTP", otp,newPassword.getText().toString().trim(), emailId);
                }
                break;
            case R.id.ivViewPassword:
                // Only the confirm field toggles between visible and masked text; the new-password
                // field keeps its input type.
                if (passwordVisibilityState == 1) {
                    confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordVisibilityState = 0;
                    viewPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    // Changing the input type can move the caret, so it is put back at the end of
                    // the text.
                    confirmPasswordField.setSelection(confirmPasswordField.getText().length());
                } else {
                    confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisibilityState = 1;
                    confirmPasswordField.setSelection(confirmPasswordField.getText().length());
                    viewPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));

                }
                break;

            // Mirrors onBackPressed but with its own message and literal button labels rather than
            // string resources.
            case R.id.ivBackButton:
                if (!cameFrom.equalsIgnoreCase("resetPassword")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.discard_changes));
                    builder.setMessage(getResources().getString(R.string.cancel_pass_chng_msg))
                            .setCancelable(false)
                            .setPositiveButton("Discard", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    Intent intent = new Intent(ConfirmPassword.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();

                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any locale it sets is in place when the layout
        // inflates.
        new GeneralHelper(this).setAppLocale(this,this);
        setContentView(R.layout.activity_confirm_password);
        // On Marshmallow and above the status bar ends up white with dark icons. On Lollipop it
        // stays transparent, and below Jelly Bean window is left null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }


        // Created after the window setup but before initViews, which reads every preference
        // through it.
        generalHelper = new GeneralHelper(getApplicationContext());
        regularTypeface = generalHelper.loadFont(Utility.REGULAR_FONT);
        boldTypeface = generalHelper.loadFont(Utility.BOLD_FONT);

        // Each extra is copied only when its key is present; a present key with a null value would
        // leave the field null.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("emailId")) {
                    emailId = getIntent().getExtras().getString("emailId");
                }
                if (getIntent().getExtras().containsKey("otp")) {
                    otp = getIntent().getExtras().getString("otp");
                }
                if (getIntent().getExtras().containsKey("camefrom")) {
                    cameFrom = getIntent().getExtras().getString("camefrom");
                }
            }
        }

        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("stateCallModel")) {
                    StateCallResponse model = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
                }
            }
        }

        initViews();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }
}
