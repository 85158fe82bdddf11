/*
 * Shows a themed screen where the user types an email address to request a one-time code, with the
 * theme color, logo location and login restriction read through the helper's stored preferences.
 * onCreate styles the status bar, reads the caller's extras, binds and styles the views, and
 * registers this activity as click and text listener. It then adds a layout listener that hides
 * the informational views while the soft keyboard takes up the screen. Typing toggles the request
 * button, and onClick validates the address, returns to LoginActivity, or just finishes, depending
 * on the view tapped and the camefrom extra.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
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
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.LocaleHelper;
import com.torritra.models.statecall.StateCallResponse;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnFocusChangeListener, TextWatcher {

    private GeneralHelper generalHelper;
    private Typeface regularTypeface, buttonTypeface;
    private EditText emailEditText;
    private TextInputLayout emailInputLayout;
    private Button requestOtpButton;
    private TextView infoText, termsText, enterEmailText, cancelText;
    private LinearLayout backgroundLayout, backButtonLayout, torritraLayout, emailLayout;
    private RelativeLayout forgotScreenLayout;
    private ImageView backButtonImage, eventLogoImage;
    /**
     * Stays null unless the caller put a stateCallModel extra; the cancel link forwards it
     * unchanged to LoginActivity.
     */
    private StateCallResponse stateCallModel;
    /**
     * Caller tag from the camefrom extra; stays empty when the extra is absent, and the back image
     * compares it to decide whether to reopen LoginActivity.
     */
    private String camefrom = "";
    /**
     * Assigned only on API 16 and above; the layout listener touches it only under an API 21
     * check, which implies it was assigned.
     */
    private Window window;
    /**
     * Underline pair for the email field: the focus listener keeps exactly one of the two visible.
     */
    private View emailInactiveView,emailActiveView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language so resources load in that locale from the
        // start.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onBackPressed() {
        // Leaves without opening LoginActivity, unlike the back image in onClick.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Context context = ForgotPasswordActivity.this;
        generalHelper = new GeneralHelper(context);
        // Uses the activity context so the locale is applied to this activity before the layout is
        // inflated.
        generalHelper.setAppLocale(this, context);

        setContentView(R.layout.activity_forgot_password);

        // Each nested block lays content under the status bar and paints the bar white; on API 23
        // and above the light-status-bar flag also switches the bar icons dark so they stay
        // readable on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = getWindow();

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);

                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);

                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("camefrom") != null) {
                // getString falls back to "" if the value is not a String, so camefrom is never
                // null.
                camefrom = extras.getString("camefrom", "");
            }
        }

        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("stateCallModel")) {
            stateCallModel = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
        }

        // Replaces the helper with one bound to the application context; every later helper call
        // in this class uses this instance.
        generalHelper = new GeneralHelper(getApplicationContext());
        regularTypeface = generalHelper.loadFont(Utility.FONT_REGULAR);
        buttonTypeface = generalHelper.loadFont(Utility.FONT_BUTTON);

        forgotScreenLayout = findViewById(R.id.relativeForgotScreen);
        infoText = findViewById(R.id.tvInfo);
        termsText = findViewById(R.id.tvTerms);
        enterEmailText = findViewById(R.id.tvEnterEmail);
        cancelText = findViewById(R.id.tvCancel);
        backgroundLayout = findViewById(R.id.linearBackground);
        backButtonLayout = findViewById(R.id.linearBackButton);
        torritraLayout = findViewById(R.id.linearTorritra);
        emailLayout = findViewById(R.id.linearEmail);
        emailInactiveView = findViewById(R.id.emailInactive);
        emailActiveView = findViewById(R.id.emailActive);
        // Color.parseColor throws IllegalArgumentException unless the stored theme color is a
        // format it accepts, such as #RRGGBB; the same holds for every theme color parse below.
        emailActiveView.setBackgroundColor(
                Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        emailInputLayout = findViewById(R.id.input_layout_email);
        emailEditText = findViewById(R.id.etEmail);
        requestOtpButton = findViewById(R.id.btnRequestOTP);
        backButtonImage = findViewById(R.id.ivBackButton);
        eventLogoImage = findViewById(R.id.ivEventLogo);

        // Example: folder "abc" and name "logo.png" give LOGO_BASE_URL followed by
        // "abc/300/logo.png".
        String imageUrl = Utility.LOGO_BASE_URL + generalHelper.getStringPref(Utility.KEY_LOGO_FOLDER) +
                "/300/" + generalHelper.getStringPref(Utility.KEY_LOGO_NAME);
        Glide.with(this).load(imageUrl).into(eventLogoImage);

        requestOtpButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        requestOtpButton.setOnClickListener(this);
        backButtonImage.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        emailEditText.setOnFocusChangeListener(this);
        emailEditText.addTextChangedListener(this);

        infoText.setTypeface(regularTypeface);
        termsText.setTypeface(regularTypeface);
        enterEmailText.setTypeface(regularTypeface);
        cancelText.setTypeface(regularTypeface);
        emailInputLayout.setTypeface(regularTypeface);
        emailEditText.setTypeface(regularTypeface);
        emailEditText.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(emailEditText,
                Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)),
                emailInputLayout);

        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        // A view holds a single focus listener, so this one replaces the registration made a few
        // lines above.
        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view,boolean b) {
                if(b){
                    emailInactiveView.setVisibility(View.GONE);
                    emailActiveView.setVisibility(View.VISIBLE);
                    emailActiveView.startAnimation(scaleAnimation);
                }else {
                    emailInactiveView.setVisibility(View.VISIBLE);
                    emailActiveView.setVisibility(View.GONE);
                    emailInactiveView.startAnimation(scaleAnimation);
                }
            }
        });

        requestOtpButton.setTypeface(buttonTypeface);

        // In restricted-login mode the prompt and cancel link are hidden unless the caller passed
        // isLogin "yes" (any case).
        if (generalHelper.getStringPref(Utility.KEY_LOGIN_RESTRICTED).equalsIgnoreCase("true")) {
            enterEmailText.setVisibility(View.INVISIBLE);
            cancelText.setVisibility(View.INVISIBLE);
            if (getIntent().getStringExtra("isLogin") != null && getIntent().getStringExtra("isLogin").equalsIgnoreCase("yes")) {
                enterEmailText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.VISIBLE);
            }
        }

        forgotScreenLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                // Runs on every layout pass, so the keyboard state is re-derived each time rather
                // than tracked.
                Rect r = new Rect();
                forgotScreenLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = forgotScreenLayout.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;


                // The keyboard counts as open when it covers more than 15% of the root height; for
                // example a 2000 px root with r.bottom at 1200 gives 800 > 300, so it is open,
                // while r.bottom at 1900 gives 100 and counts as closed.
                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    infoText.setVisibility(View.GONE);
                    termsText.setVisibility(View.GONE);
                    torritraLayout.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                } else {
                    // keyboard is closed
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                    }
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language to the activity itself; the returned context is not used
        // here.
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    public void onClick(View v) {
        // Compares view ids, so only the three views registered in onCreate reach these cases.
        switch (v.getId()) {
            case R.id.ivBackButton:
                // Callers tagged reset_password or deactivate_account are simply returned to; any
                // other caller, including an empty tag, gets a fresh LoginActivity first.
                if(!camefrom.equalsIgnoreCase("reset_password") && !camefrom.equalsIgnoreCase("deactivate_account")) {
                    Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.tvCancel:
                Intent intent2 = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                intent2.putExtra("stateCallModel", stateCallModel);
                startActivity(intent2);
                finish();
                break;
            case R.id.btnRequestOTP:
                // The address is trimmed before both checks, so input of only spaces counts as
                // blank and shows the blank message.
                if(!emailEditText.getText().toString().trim().equalsIgnoreCase("")){
                    if(!generalHelper.isValidEmail(emailEditText.getText().toString().trim())) {
                        // The first child of android.R.id.content is the root of this activity's
                        // inflated layout, which the helper's toast is anchored to.
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                                .findViewById(android.R.id.content)).getChildAt(0);
                        generalHelper.showToast(viewGroup,
                                getResources().getString(R.string.email_invalid_format_forgot_pass_msg));
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                            .findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup,
                            getResources().getString(R.string.email_forgot_pass_blank_msg));
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Swaps the email row's outline between its active and inactive drawables according to
        // whether the view passed in gained focus.
        switch (view.getId()) {
            case R.id.etEmail:
                if(b) {
                    if (Build.VERSION.SDK_INT >= 16)
                        emailLayout.setBackground(getResources().getDrawable(R.drawable.edittext_outline_active));
                } else {
                    if (Build.VERSION.SDK_INT >= 16)
                        emailLayout.setBackground(getResources().getDrawable(R.drawable.edittext_outline_inactive));
                }
                break;
            default:
                // do nothing
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Checks the untrimmed text, so whitespace alone enables the button; onClick then trims it
        // and reports it as blank.
        if (!(emailEditText.getText().toString().isEmpty())) {
            requestOtpButton.setEnabled(true);
        } else {
            requestOtpButton.setEnabled(false);
        }
    }
}
