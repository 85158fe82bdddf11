/*
 * Runs a one-time-code screen: the user types four digits on an on-screen keypad, or types a whole
 * code into a text field, and the code is sent to one of three login or reset requests. onCreate
 * reads the intent extras (email, cameFrom, message, phone code), styles the window and then calls
 * setupViews. setupViews binds the views, starts a 30-second resend countdown and shows the layout
 * that fits cameFrom and the stored custom-code preferences. onClick writes keypad digits into the
 * focused box, and each box's TextWatcher then moves focus to the next one. The Done branch builds
 * the code and starts OtpLoginApi, EmailOtpLoginApi or OtpRequest, and the matching listener field
 * opens the next screen on status "200". The fields cameFrom, email, otp and backspacePressed are
 * shared by the click handler, the watchers and these callbacks.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.api.EmailOtpLoginApi;
import com.torritra.api.EventApiManager;
import com.torritra.api.OtpLoginApi;
import com.torritra.api.OtpRequest;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.models.statecall.StateCallResponse;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

import static com.torritra.helper.Utility.ACCESS_TOKEN;
import static com.torritra.helper.Utility.API_KEY;
import static com.torritra.helper.Utility.APP_VERSION;
import static com.torritra.helper.Utility.BUTTON_COLOR;
import static com.torritra.helper.Utility.CUSTOM_OTP_METHOD;
import static com.torritra.helper.Utility.CUSTOM_OTP_TYPE;
import static com.torritra.helper.Utility.DESIGNATION;
import static com.torritra.helper.Utility.DEVICE_IP;
import static com.torritra.helper.Utility.DEVICE_NAME;
import static com.torritra.helper.Utility.DEVICE_TOKEN;
import static com.torritra.helper.Utility.DEVICE_TYPE;
import static com.torritra.helper.Utility.EMAIL;
import static com.torritra.helper.Utility.ENABLE_CUSTOM_OTP_SETTING;
import static com.torritra.helper.Utility.EVENT_BANNER_URL;
import static com.torritra.helper.Utility.EVENT_ID;
import static com.torritra.helper.Utility.FIRST_NAME;
import static com.torritra.helper.Utility.FONT_ARIAL;
import static com.torritra.helper.Utility.FONT_REGULAR;
import static com.torritra.helper.Utility.IS_CHAT_CONFIGURED;
import static com.torritra.helper.Utility.IS_ENABLE_OTP;
import static com.torritra.helper.Utility.LAST_NAME;
import static com.torritra.helper.Utility.LATITUDE;
import static com.torritra.helper.Utility.LONGITUDE;
import static com.torritra.helper.Utility.MOBILE;
import static com.torritra.helper.Utility.MOBILELOGO;
import static com.torritra.helper.Utility.MOBILE_BANNER;
import static com.torritra.helper.Utility.ORANIZER_ID;
import static com.torritra.helper.Utility.SKIP_USER_ONBOARDING;
import static com.torritra.helper.Utility.WELCOME_ONBOARDING;

/**
 * Serves as the click listener for every tappable view registered in setupViews, so onClick alone
 * decides what each tap does, by view id.
 */
public class OTPActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Regular font loaded in setupViews and applied to the digit keys, the four code boxes, the
     * Done button and the prompt texts.
     */
    private Typeface typeface;
    /**
     * The four single-digit boxes are filled only through the keypad, because setupViews turns off
     * the system keyboard for them; each box's watcher moves focus as its text changes.
     */
    private EditText otpField1;
    private EditText otpField2;
    private EditText otpField3;
    private EditText otpField4;
    /**
     * Field for a whole code or password, used when the login flow is set to "predefined"; its
     * text is sent unchanged to OtpLoginApi.
     */
    private EditText passwordField;
    /**
     * Both resend labels show the same countdown; the resend branch of onClick acts only while one
     * of them reads the resend_otp string, which happens only after a countdown finishes.
     */
    private TextView resendText, cancelText, resendText2;
    private TextView enterEmailText, incorrectEmailText;
    /**
     * Ten digit keys whose labels come from the helper's localized number formatter, plus the Done
     * button that submits the code.
     */
    private Button digitButton0, digitButton1, digitButton2, digitButton3, digitButton4, digitButton5, digitButton6, digitButton7, digitButton8,
            digitButton9, doneButton;
    private ImageView deleteButton, backButton, eventLogo, viewPasswordButton;
    /**
     * Root of the screen: its focusability changes with the layout mode, and its global layout
     * listener watches for the soft keyboard.
     */
    private RelativeLayout otpScreen;
    /**
     * Starts at 1, so the first tap on the eye icon turns the masked field into plain text and the
     * next tap masks it again.
     */
    private int passwordState = 1; //Set active view of password as Default that is 1 and 0 will in text format
    /**
     * Socket shared through the application object; only loginListener connects or disconnects it.
     */
    private Socket chatSocket;
    /**
     * Set to true by the delete key just before a box is cleared, so the box's watcher treats the
     * clear as a backspace; the watchers of boxes 2 to 4 reset it to false, and box 1's watcher
     * leaves it unchanged.
     */
    private boolean backspacePressed = false;
    /**
     * email comes from the "emailId" extra and goes to every request; cameFrom starts as "" so
     * comparisons still work when the extra is absent; otp holds the last assembled code, which
     * otpResponseListener passes on; message is shown once by setupViews and then cleared.
     */
    private String email, cameFrom = "", otp, message = "";
    /**
     * Assigned only in onCreate, and only on API 16 or higher; setupViews and the keyboard
     * listener use it to set soft-input mode and status bar color.
     */
    private Window window;
    /**
     * emailLayout holds the whole-code entry and otpBoxLayout the four boxes; the two are shown
     * one at a time. mainLayout and the two top layouts are restyled when the keyboard opens or
     * closes.
     */
    private LinearLayout emailLayout, otpBoxLayout, mainLayout, torritraLayout, backButtonLayout;
    /**
     * Table shown together with the four boxes and hidden in the predefined-code layout.
     */
    private TableLayout passwordBoxTable;
    private TextInputLayout passwordInputLayout;
    /**
     * Two underline views for the password field; the focus listener shows one, hides the other
     * and animates the one that is shown.
     */
    private View passwordInactiveView, passwordActiveView;
    /**
     * Phone prefix from the "phone_code" extra; it is added to a login resend request only when
     * the stored code method is "phone".
     */
    private String phoneCode;
    /**
     * Registered on the socket's "connect" event by loginListener; once connected, it sends a
     * "community" event whose payload is built from stored preferences.
     */
    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Something with socket connected Chat Application");
            JSONObject jsonObject = new JSONObject();
            // If any put throws, the trace is printed and the object is still sent with the keys
            // added before the failure.
            try {
                jsonObject.put("event_id", helper.getStringPref(EVENT_ID));
                jsonObject.put("organiser_id", helper.getStringPref(ORANIZER_ID));
                jsonObject.put("api_key", helper.getStringPref(API_KEY));
                jsonObject.put("access_token", helper.getStringPref(ACCESS_TOKEN));
                jsonObject.put("device_token", helper.getStringPref(DEVICE_TOKEN));
                jsonObject.put("device_type", DEVICE_TYPE);
                jsonObject.put("device_name ", helper.getStringPref(DEVICE_NAME));
                jsonObject.put("app_version ", helper.getStringPref(APP_VERSION));
                jsonObject.put("ip", helper.getStringPref(DEVICE_IP));
                jsonObject.put("lat", helper.getStringPref(LATITUDE));
                jsonObject.put("lng", helper.getStringPref(LONGITUDE));
                // The timestamp from the helper is sent as a string, not a number.
                jsonObject.put("current_time_stamp ", String.valueOf(helper.now()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit yolo chat app");
            // Sent from the socket library's callback thread, right after the connection is up.
            chatSocket.emit("community", jsonObject);
        }
    };
    /**
     * Builds the same payload as connectListener, but sends it as a "disconnect_user" event.
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("event_id", helper.getStringPref(EVENT_ID));
                jsonObject.put("organiser_id", helper.getStringPref(ORANIZER_ID));
                jsonObject.put("api_key", helper.getStringPref(API_KEY));
                jsonObject.put("access_token", helper.getStringPref(ACCESS_TOKEN));
                jsonObject.put("device_token", helper.getStringPref(DEVICE_TOKEN));
                jsonObject.put("device_type", DEVICE_TYPE);
                jsonObject.put("device_name ", helper.getStringPref(DEVICE_NAME));
                jsonObject.put("app_version ", helper.getStringPref(APP_VERSION));
                jsonObject.put("ip", helper.getStringPref(DEVICE_IP));
                jsonObject.put("lat", helper.getStringPref(LATITUDE));
                jsonObject.put("lng", helper.getStringPref(LONGITUDE));
                jsonObject.put("current_time_stamp ", String.valueOf(helper.now()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit");
            chatSocket.emit("disconnect_user", jsonObject);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };
    /**
     * Created first thing in onCreate; every listener, setupViews and onClick read preferences and
     * show toasts through it, so it must exist before setupViews runs.
     */
    private GeneralHelper helper;
    /**
     * Callback for OtpRequest on the reset-password path (any cameFrom other than "login"). On
     * status "200" it clears the boxes and opens ConfirmPassword with the email, the flag
     * "resetPassword" and the code just checked. Any other status does nothing here.
     */
    private OtpRequest.OtpResultListener otpResponseListener = new OtpRequest.OtpResultListener() {
        @Override
        public void onResult(String status, String message) {
            if (status.equalsIgnoreCase("200")) {
                // Each cleared box fires its watcher, which shrinks the box back to the empty dot
                // style and may move focus.
                otpField1.setText("");
                otpField2.setText("");
                otpField3.setText("");
                otpField4.setText("");
                // The otp field still holds the code assembled by the Done branch that started
                // this request, so ConfirmPassword receives the same four digits.
                Intent confirmpassIntent = new Intent(OTPActivity.this, ConfirmPassword.class);
                confirmpassIntent.putExtra("emailId", email);
                confirmpassIntent.putExtra("camefrom", "resetPassword");
                confirmpassIntent.putExtra("otp", otp);
                OTPActivity.this.startActivity(confirmpassIntent);
            }
        }
    };
    /**
     * Callback for OtpLoginApi, used for login with a predefined or automated custom code. On
     * status "200" it applies the language, loads community settings, clears the task with
     * finishAffinity and then opens either the main screen or onboarding.
     */
    private OtpLoginApi.OtpLoginCallback loginListener = new OtpLoginApi.OtpLoginCallback() {
        @Override
        public void onResult(String status, String message) {
            System.out.println("Something with otp login status - " + status);
            if (status.equalsIgnoreCase("200")) {
                helper.changeLanguage(OTPActivity.this);
                helper.fetchCommunityFunctionality(OTPActivity.this);

                // finishAffinity finishes this activity and the ones below it in the task, so the
                // screen started next becomes the only one and Back does not return to login.
                finishAffinity();

                // Onboarding opens only when WELCOME_ONBOARDING is "1" and SKIP_USER_ONBOARDING is
                // not "YES". For example, "1" with "NO" goes to onboarding, "1" with "YES" goes to
                // the main screen, and "0" with anything goes to the main screen.
                if (!(helper.getStringPref(WELCOME_ONBOARDING).equalsIgnoreCase("1") && !helper.getStringPref(SKIP_USER_ONBOARDING).equalsIgnoreCase("YES"))) {
                    // A connected socket is dropped first, so the connect below opens a new
                    // connection whose connect listener sends the community payload built from the
                    // current stored preferences.
                    if (chatSocket.connected()) {
                        chatSocket.on("disconnect", disconnectListener);
                        chatSocket.off("disconnect", disconnectListener);
                        chatSocket.disconnect();
                    }
                    // The socket is connected only when chat is configured in the preferences;
                    // otherwise the app moves on without a chat connection.
                    if (helper.getBooleanPref(IS_CHAT_CONFIGURED)) {
                        chatSocket.on("connect", connectListener);
                        chatSocket.connect();
                    }
                    // Toasts in this class are anchored to the first child of the content view;
                    // here it shows the server's success message.
                    ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(parentViewGroup, message);
                    Intent mainActivityWithSidePanelIntent = new Intent(OTPActivity.this, MainActivityWithSidePanel.class);
                    OTPActivity.this.startActivity(mainActivityWithSidePanelIntent);
                } else {
                    // The onboarding extras are read from stored preferences; the name is first
                    // and last name joined by one space, for example "Ann" and "Lee" become "Ann
                    // Lee".
                    String name = helper.getStringPref(FIRST_NAME);
                    String lastName = helper.getStringPref(LAST_NAME);
                    Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                    intent.putExtra("cameFrom", "OTPActivity");
                    intent.putExtra("designation", helper.getStringPref(DESIGNATION));
                    intent.putExtra("name", name + " " + lastName);
                    intent.putExtra("profileImg", helper.getStringPref(MOBILE_BANNER));
                    intent.putExtra("targetId", helper.getStringPref(MOBILE));
                    startActivity(intent);
                }

            }
        }
    };

    /**
     * Callback for EmailOtpLoginApi, used for login when the custom code setting is off. On status
     * "200" it loads community settings, passes the login response to SetPasswordActivity and
     * finishes only this activity.
     */
    private EmailOtpLoginApi.EmailOtpLoginCallback otpLoginListener = new EmailOtpLoginApi.EmailOtpLoginCallback() {
        @Override
        public void onResult(String status, String message, LoginAndSignupResponse response) {
            System.out.println("Something with otp login status - " + status);
            if (status.equalsIgnoreCase("200")) {
                helper.fetchCommunityFunctionality(OTPActivity.this);
                Intent confirmpassIntent = new Intent(OTPActivity.this, SetPasswordActivity.class);
                confirmpassIntent.putExtra("camefrom", "otpactivity");
                confirmpassIntent.putExtra("emailId", email);
                // The response object is put into the intent as an extra, so
                // LoginAndSignupResponse must be Serializable or Parcelable for this call to
                // compile and work.
                confirmpassIntent.putExtra("otpLoginResponse", response);
                OTPActivity.this.startActivity(confirmpassIntent);
                OTPActivity.this.finish();
            }
        }
    };

    /**
     * Converts density-independent pixels to pixels, rounding to the nearest pixel by adding 0.5
     * before truncating. For example, 15 dp at density 2.625 gives 39.375, plus 0.5 is 39.875,
     * which becomes 39; at density 3.0 it gives 45.5, which becomes 45.
     */
    private int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * Binds and styles every view, starts the first resend countdown, registers listeners and
     * picks the layout. It reads helper, window, cameFrom, email and message, so onCreate sets all
     * of them before calling it.
     */
    private void setupViews() {
        new EventApiManager(getApplicationContext());
        typeface = helper.loadFont(FONT_REGULAR);
        helper.loadFont(FONT_ARIAL);

        otpScreen = findViewById(R.id.relativeOTPScreen);
        backButton = findViewById(R.id.ivBackButton);
        deleteButton = findViewById(R.id.ivDeleteButton);

        doneButton = findViewById(R.id.btnDone);
        passwordInputLayout = findViewById(R.id.input_layout_password);
        // Color.parseColor throws IllegalArgumentException if the stored BUTTON_COLOR is not a
        // color string it accepts, such as "#RRGGBB"; the same preference is parsed again further
        // down.
        doneButton.setBackgroundColor(Color.parseColor(helper.getStringPref(BUTTON_COLOR)));
        doneButton.setTypeface(typeface);

        enterEmailText = findViewById(R.id.tvEnterEmail);
        cancelText = findViewById(R.id.tvCancel);
        incorrectEmailText = findViewById(R.id.tvIncorrectEmail);
        viewPasswordButton = findViewById(R.id.ivViewPassword);
        passwordInactiveView = findViewById(R.id.passwordInactive);
        passwordActiveView = findViewById(R.id.passwordActive);

        if (helper.getStringPref(ENABLE_CUSTOM_OTP_SETTING).equalsIgnoreCase("YES") &&
                !helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("predefined")) {
            helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("automate");
        }

        // Sets the default Done label; the login branches further down set the same text again.
        doneButton.setText(getResources().getString(R.string.login));

        // The incorrect-email link is hidden for the account-deactivation and login flows. In the
        // other flows it is shown, and tapping it finishes the screen so the user can go back and
        // correct the email.
        if ((cameFrom.equals("deactivate_account")) || (cameFrom.equals("login"))) {
            incorrectEmailText.setVisibility(View.GONE);
            if (resendText != null) {
                resendText.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else {
            incorrectEmailText.setVisibility(View.VISIBLE);
        }

        // Shows the "msgToDisplay" extra once as a toast, then clears it so a later call would not
        // repeat it.
        if (message != null && !message.equals("")) {
            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(parentViewGroup, message);
            message = "";
        }

        digitButton0 = findViewById(R.id.tv0);
        digitButton1 = findViewById(R.id.tv1);
        digitButton2 = findViewById(R.id.tv2);
        digitButton3 = findViewById(R.id.tv3);
        digitButton4 = findViewById(R.id.tv4);
        digitButton5 = findViewById(R.id.tv5);
        digitButton6 = findViewById(R.id.tv6);
        digitButton7 = findViewById(R.id.tv7);
        digitButton8 = findViewById(R.id.tv8);
        digitButton9 = findViewById(R.id.tv9);

        // The keys show locale-specific numerals, and those same strings are what the keys write
        // into the boxes. The Done branch converts them back with formatNumberWithoutGrouping
        // before sending.
        digitButton0.setText(helper.formatIntegerLocalized("0"));
        digitButton1.setText(helper.formatIntegerLocalized("1"));
        digitButton2.setText(helper.formatIntegerLocalized("2"));
        digitButton3.setText(helper.formatIntegerLocalized("3"));
        digitButton4.setText(helper.formatIntegerLocalized("4"));
        digitButton5.setText(helper.formatIntegerLocalized("5"));
        digitButton6.setText(helper.formatIntegerLocalized("6"));
        digitButton7.setText(helper.formatIntegerLocalized("7"));
        digitButton8.setText(helper.formatIntegerLocalized("8"));
        digitButton9.setText(helper.formatIntegerLocalized("9"));

        resendText = findViewById(R.id.tvResend);
        resendText2 = findViewById(R.id.tvResend2);

        // Thirty-second countdown that ticks every second. For example, 29000 ms left prints "29"
        // and 5000 ms prints "05", because the DecimalFormat "00" pads to two digits, giving a
        // label like "Resend in: 00:05". While it ticks, both labels are not clickable; onFinish
        // restores the resend_otp text, which the resend branch of onClick checks for.
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                resendText.setText(getResources().getString(R.string.resend_in) + ": 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                resendText2.setText(getResources().getString(R.string.resend_in) + ": 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                resendText.setClickable(false);
                resendText2.setClickable(false);
            }

            public void onFinish() {
                resendText.setText(getResources().getString(R.string.resend_otp));
                resendText2.setText(getResources().getString(R.string.resend_otp));
                resendText.setClickable(true);
                resendText2.setClickable(true);
            }
        }.start();

        emailLayout = findViewById(R.id.linearEmail);
        mainLayout = findViewById(R.id.linearMain);
        torritraLayout = findViewById(R.id.linear_Torritra);
        backButtonLayout = findViewById(R.id.linearBackButton);
        otpBoxLayout = findViewById(R.id.linearOTPBox);
        passwordField = findViewById(R.id.etPassword);
        passwordBoxTable = findViewById(R.id.tablePasswordBox);
        eventLogo = findViewById(R.id.ivEventLogo);

        // The theme color from BUTTON_COLOR is applied to the password underline, hint text,
        // floating hint and cursor.
        passwordActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(BUTTON_COLOR)));
        passwordField.setHintTextColor(Color.parseColor(helper.getStringPref(BUTTON_COLOR)));
        helper.setHintColor(Color.parseColor(helper.getStringPref(BUTTON_COLOR)), passwordInputLayout);
        helper.setCursorColor(passwordField, Color.parseColor(helper.getStringPref(BUTTON_COLOR)));
        // Logo URL is the base banner URL, then the organizer id, then "/300/", then the stored
        // logo name; for example, organizer "12" and logo "a.png" give base + "12/300/a.png".
        // Glide ties the load to this activity's lifecycle.
        String bannerApiUrl = EVENT_BANNER_URL + helper.getStringPref(ORANIZER_ID) + "/300/" + helper.getStringPref(MOBILELOGO);
        Glide.with(OTPActivity.this).load(bannerApiUrl).into(eventLogo);

        doneButton.setBackgroundColor(Color.parseColor(helper.getStringPref(BUTTON_COLOR)));
        enterEmailText.setTypeface(typeface);
        incorrectEmailText.setTypeface(typeface);
        cancelText.setTypeface(typeface);

        digitButton0.setTypeface(typeface);
        digitButton1.setTypeface(typeface);
        digitButton2.setTypeface(typeface);
        digitButton3.setTypeface(typeface);
        digitButton4.setTypeface(typeface);
        digitButton5.setTypeface(typeface);
        digitButton6.setTypeface(typeface);
        digitButton7.setTypeface(typeface);
        digitButton8.setTypeface(typeface);
        digitButton9.setTypeface(typeface);

        otpField1 = findViewById(R.id.etotp1);
        otpField2 = findViewById(R.id.etotp2);
        otpField3 = findViewById(R.id.etotp3);
        otpField4 = findViewById(R.id.etotp4);
        // Digit keys write only into a box that has focus, so box 1 is focused here on API 26 and
        // above to give the first key press a target.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            otpField1.requestFocus();
        }
        otpField1.setTypeface(typeface);
        otpField2.setTypeface(typeface);
        otpField3.setTypeface(typeface);
        otpField4.setTypeface(typeface);

        incorrectEmailText.setOnClickListener(this);
        resendText.setOnClickListener(this);
        resendText2.setOnClickListener(this);
        digitButton0.setOnClickListener(this);
        digitButton1.setOnClickListener(this);
        digitButton2.setOnClickListener(this);
        digitButton3.setOnClickListener(this);
        digitButton4.setOnClickListener(this);
        digitButton5.setOnClickListener(this);
        digitButton6.setOnClickListener(this);
        digitButton7.setOnClickListener(this);
        digitButton8.setOnClickListener(this);
        digitButton9.setOnClickListener(this);
        otpBoxLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        incorrectEmailText.setOnClickListener(this);
        viewPasswordButton.setOnClickListener(this);

        // One scale animation is loaded once and reused each time the password field gains or
        // loses focus.
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_text);

        // On focus the colored active underline replaces the inactive one; on blur they swap back.
        // In both cases the view that becomes visible is animated.
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordInactiveView.setVisibility(View.GONE);
                    passwordActiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.startAnimation(animation);
                } else {
                    passwordInactiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.setVisibility(View.GONE);
                    passwordInactiveView.startAnimation(animation);
                }
            }
        });

        // With codes enabled, the cancel label reads "use password", and tapping it finishes the
        // screen. If the "isLogin" extra is "true", the label reads "cancel" instead, and the
        // tvCancel branch of onClick does nothing because it compares the text with use_password.
        if (helper.getStringPref(IS_ENABLE_OTP).equalsIgnoreCase("true")) {
            cancelText.setText(getResources().getString(R.string.use_password));
            if (getIntent().getStringExtra("isLogin") != null &&
                    getIntent().getStringExtra("isLogin").equalsIgnoreCase("true")) {
                cancelText.setText(getResources().getString(R.string.cancel));
            }
        }

        // Stops the system keyboard from opening when a box gains focus, so digits enter only
        // through the on-screen keypad.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            otpField1.setShowSoftInputOnFocus(false);
            otpField2.setShowSoftInputOnFocus(false);
            otpField3.setShowSoftInputOnFocus(false);
            otpField4.setShowSoftInputOnFocus(false);
        }
        // For the "other" or "others" code method, the sent-to prompt is hidden and the field hint
        // reads "password"; for every other method, the prompt stays and the hint reads "otp". The
        // second resend label is hidden here in both cases, and the predefined login layout below
        // may show it again.
        if (helper.getStringPref(CUSTOM_OTP_METHOD).equalsIgnoreCase("other") ||
                helper.getStringPref(CUSTOM_OTP_METHOD).equalsIgnoreCase("others")) {
            enterEmailText.setVisibility(View.GONE);
            resendText2.setVisibility(View.GONE);
            passwordInputLayout.setHint(getResources().getString(R.string.password));
        } else {
            enterEmailText.setVisibility(View.VISIBLE);
            resendText2.setVisibility(View.GONE);
            passwordInputLayout.setHint(getResources().getString(R.string.otp));
        }


        String text = getResources().getString(R.string.please_enter_the_one_time_password_sent_to) + " <b>" + email + "</b>";
        enterEmailText.setText(Html.fromHtml(text));


        // Box 1 watcher. When the box is emptied it becomes a 15 dp dot using the otp drawable;
        // when it gets a digit it grows to wrap its content with 10 dp side margins and passes
        // focus to box 2. Keypad presses set the text and this watcher moves focus on, and that
        // pair drives the typing order.
        otpField1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty()) {
                    // Stuff to do when Editetext is empty
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The empty style is applied only on API 16 and above, because
                        // View.setBackground needs that level; below it an emptied box keeps its
                        // filled look.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(OTPActivity.this, 15), dpToPx(OTPActivity.this, 15));
                        params.setMargins(dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 12), dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 13));
                        otpField1.setLayoutParams(params);
                        otpField1.setBackground(getResources().getDrawable(R.drawable.otp));
                        // After a delete, focus returns to box 1; this watcher does not reset
                        // backspacePressed.
                        if (backspacePressed) {
                            otpField1.requestFocus();
                        }
                    }
                } else {

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(dpToPx(OTPActivity.this, 10), 0, dpToPx(OTPActivity.this, 10), 0);
                    otpField1.setLayoutParams(params);
                    otpField1.setBackgroundColor(getResources().getColor(R.color.background));
                    otpField2.requestFocus();
                }
            }
        });

        // Box 2 watcher: when filled it passes focus to box 3; when emptied it returns to the dot
        // style and decides where focus goes.
        otpField2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty()) {
                    // Stuff to do when Editetext is empty
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(OTPActivity.this, 15), dpToPx(OTPActivity.this, 15));
                        params.setMargins(dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 12), dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 13));
                        otpField2.setLayoutParams(params);
                        otpField2.setBackground(getResources().getDrawable(R.drawable.otp));
                        // When a delete emptied this box: if all four boxes are empty, focus goes
                        // to box 1; otherwise it stays on box 2, and the flag is reset. When the
                        // box was emptied without the delete key, focus steps back to box 1.
                        if (backspacePressed) {
                            if (otpField2.getText().toString().isEmpty() &&
                                    otpField3.getText().toString().isEmpty() &&
                                    otpField4.getText().toString().isEmpty() &&
                                    otpField1.getText().toString().isEmpty()) {
                                otpField1.requestFocus();
                            } else {
                                otpField2.requestFocus();
                            }
                            backspacePressed = false;
                        } else {
                            otpField1.requestFocus();
                        }
                    }
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The params object is the one now attached to the view, so the margins set on
                    // the next line still apply to it when the view is laid out.
                    otpField2.setLayoutParams(params);
                    params.setMargins(dpToPx(OTPActivity.this, 10), 0, dpToPx(OTPActivity.this, 10), 0);
                    otpField2.setBackgroundColor(getResources().getColor(R.color.background));
                    otpField3.requestFocus();
                }
            }
        });

        // Box 3 watcher: when filled it passes focus to box 4; when emptied after a delete, focus
        // goes to box 1 if boxes 2 to 4 are all empty and stays on box 3 otherwise; when emptied
        // without a delete, focus steps back to box 2.
        otpField3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty()) {
                    // Stuff to do when Editetext is empty
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(OTPActivity.this, 15), dpToPx(OTPActivity.this, 15));
                        params.setMargins(dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 12), dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 13));
                        otpField3.setLayoutParams(params);
                        otpField3.setBackground(getResources().getDrawable(R.drawable.otp));
                        if (backspacePressed) {
                            if (otpField2.getText().toString().isEmpty() &&
                                    otpField3.getText().toString().isEmpty() &&
                                    otpField4.getText().toString().isEmpty()) {
                                otpField1.requestFocus();
                            } else {
                                otpField3.requestFocus();
                            }
                            backspacePressed = false;
                        } else {
                            otpField2.requestFocus();
                        }
                    }
                } else {

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    otpField3.setLayoutParams(params);
                    params.setMargins(dpToPx(OTPActivity.this, 10), 0, dpToPx(OTPActivity.this, 10), 0);
                    otpField3.setBackgroundColor(getResources().getColor(R.color.background));
                    otpField4.requestFocus();
                }
            }
        });

        // Box 4 watcher: when emptied after a delete, focus goes to box 1 if boxes 2 to 4 are all
        // empty and stays on box 4 otherwise; when emptied without a delete, focus steps back to
        // box 3.
        otpField4.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty()) {
                    // Stuff to do when Editetext is empty
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(OTPActivity.this, 15), dpToPx(OTPActivity.this, 15));
                        params.setMargins(dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 12), dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 13));
                        otpField4.setLayoutParams(params);
                        otpField4.setBackground(getResources().getDrawable(R.drawable.otp));
                        if (backspacePressed) {
                            if (otpField4.getText().toString().isEmpty() &&
                                    otpField3.getText().toString().isEmpty() &&
                                    otpField2.getText().toString().isEmpty()) {
                                otpField1.requestFocus();
                            } else {
                                otpField4.requestFocus();
                            }
                            backspacePressed = false;
                        } else {
                            otpField3.requestFocus();
                        }
                    }
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(dpToPx(OTPActivity.this, 10), 0, dpToPx(OTPActivity.this, 10), 0);
                    otpField4.setLayoutParams(params);
                    otpField4.setBackgroundColor(getResources().getColor(R.color.background));
                    // Focus stays on box 4 once it is filled, so any further key press replaces
                    // the last digit instead of adding a fifth one.
                    otpField4.requestFocus();
                }
            }
        });

        // Login with the "predefined" type shows the single code field, hides the boxes, table and
        // countdown label, and shows the second resend label unless the method is "other" or
        // "others". Login with any other type shows the boxes, table and countdown and keeps the
        // system keyboard hidden. Flows other than login only hide the second resend label and the
        // keyboard.
        if (cameFrom.equalsIgnoreCase("login")) {
            if (helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("predefined")) {
                emailLayout.setVisibility(View.VISIBLE);
                if (helper.getStringPref(CUSTOM_OTP_METHOD).equalsIgnoreCase("other") ||
                        helper.getStringPref(CUSTOM_OTP_METHOD).equalsIgnoreCase("others")) {
                    resendText2.setVisibility(View.GONE);
                    enterEmailText.setVisibility(View.GONE);
                } else {
                    resendText2.setVisibility(View.VISIBLE);
                }
                incorrectEmailText.setVisibility(View.GONE);
                otpBoxLayout.setVisibility(View.GONE);
                resendText.setVisibility(View.GONE);
                resendText.setGravity(Gravity.CENTER_HORIZONTAL);
                passwordBoxTable.setVisibility(View.GONE);
                doneButton.setText(getResources().getString(R.string.login));
                otpScreen.setFocusableInTouchMode(true);
            } else {
                emailLayout.setVisibility(View.GONE);
                resendText2.setVisibility(View.GONE);
                doneButton.setText(getResources().getString(R.string.login));
                incorrectEmailText.setVisibility(View.GONE);
                otpBoxLayout.setVisibility(View.VISIBLE);
                resendText.setVisibility(View.VISIBLE);
                resendText.setGravity(Gravity.CENTER_HORIZONTAL);
                passwordBoxTable.setVisibility(View.VISIBLE);
                otpScreen.setFocusableInTouchMode(false);
                // Keeps the system keyboard hidden when the screen opens, because the on-screen
                // keypad is the only way to type into the boxes.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        } else {
            enterEmailText.setVisibility(View.VISIBLE);
            resendText2.setVisibility(View.GONE);
            otpScreen.setFocusableInTouchMode(false);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }


        final View activityRootView = otpScreen;
        // Runs on every layout pass, but only does anything in the predefined login layout, where
        // the system keyboard is used. It estimates the keyboard height as the root view height
        // minus the bottom of the visible frame.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (cameFrom.equalsIgnoreCase("login") &&
                        helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("predefined")) {
                    Rect r = new Rect();
                    otpScreen.getWindowVisibleDisplayFrame(r);

                    int screenHeight = otpScreen.getRootView().getHeight();

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - r.bottom;

                    // More than 15% of the screen counts as an open keyboard. For example, with a
                    // 2000 px root, a bottom of 1200 gives 800 > 300, so the layout is treated as
                    // open: flat background, top layouts hidden, transparent status bar. A bottom
                    // of 1900 gives 100, so the layout is treated as closed: semicircle
                    // background, top layouts shown, white status bar.
                    if (keypadHeight > screenHeight * 0.15) {
                        // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard is opened
                        mainLayout.setBackgroundColor(getResources().getColor(R.color.background));
                        torritraLayout.setVisibility(View.GONE);
                        backButtonLayout.setVisibility(View.GONE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mainLayout.setBackground(getResources().getDrawable(R.drawable.semicircle_otp));
                        }
                        torritraLayout.setVisibility(View.VISIBLE);
                        backButtonLayout.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            window.setStatusBarColor(android.graphics.Color.WHITE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Wraps the base context with the saved language before the activity resolves any resources,
     * so the strings and digits on this screen follow the user's chosen locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleHelper.applySavedLanguage(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Handles every tap by view id: back and incorrect-email close the screen; the keypad, delete,
     * Done, cancel, resend and eye icon each have their own branch below.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackButton:
            case R.id.tvIncorrect:
            case R.id.tvIncorrectEmail:
                finish();
                break;
            // Delete sets the backspace flag before clearing, so the watcher treats the clear as a
            // backspace. Focus on box 1 or 2 clears box 1; focus on box 3 clears box 2; focus on
            // an empty box 4 clears box 3; focus on a filled box 4 clears box 4.
            case R.id.ivDeleteButton:
                backspacePressed = true;
                // Trace for "1234" with focus on box 4: the first delete clears box 4 and focus
                // stays there; the second clears box 3 and box 3 takes focus; the third clears box
                // 2 and box 2 takes focus; the fourth clears box 1 and box 1 takes focus.
                if (otpField1.isFocused() || otpField2.isFocused()) {
                    otpField1.setText("");
                } else if (otpField3.isFocused()) {
                    otpField2.setText("");
                } else if (otpField4.getText().toString().isEmpty() && otpField4.isFocused()) {
                    otpField3.setText("");
                } else if (otpField4.isFocused()) {
                    otpField4.setText("");
                }
                break;
            // Each digit key writes its localized digit into the first focused box, checking boxes
            // 1 to 4 in order, and replaces any digit already there. If no box has focus, the tap
            // is ignored.
            case R.id.tv0:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("0"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("0"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("0"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("0"));
                } else {
                    return;
                }
                break;
            case R.id.tv1:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("1"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("1"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("1"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("1"));
                } else {
                    return;
                }
                break;
            case R.id.tv2:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("2"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("2"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("2"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("2"));
                } else {
                    return;
                }
                break;
            case R.id.tv3:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("3"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("3"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("3"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("3"));
                } else {
                    return;
                }
                break;
            case R.id.tv4:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("4"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("4"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("4"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("4"));
                } else {
                    return;
                }
                break;
            case R.id.tv5:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("5"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("5"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("5"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("5"));
                } else {
                    return;
                }
                break;
            case R.id.tv6:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("6"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("6"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("6"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("6"));
                } else {
                    return;
                }
                break;
            case R.id.tv7:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("7"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("7"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("7"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("7"));
                } else {
                    return;
                }
                break;
            case R.id.tv8:
                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("8"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("8"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("8"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("8"));
                } else {
                    return;
                }
                break;
            case R.id.tv9:

                if (otpField1.isFocused()) {
                    otpField1.setText(helper.formatIntegerLocalized("9"));
                } else if (otpField2.isFocused()) {
                    otpField2.setText(helper.formatIntegerLocalized("9"));
                } else if (otpField3.isFocused()) {
                    otpField3.setText(helper.formatIntegerLocalized("9"));
                } else if (otpField4.isFocused()) {
                    otpField4.setText(helper.formatIntegerLocalized("9"));
                } else {
                    return;
                }
                break;

            // Done chooses between three requests. For login with the custom setting "yes": the
            // "predefined" type sends the code field through OtpLoginApi, and the "automate" type
            // sends the four digits through the same API. For login with the setting off, the
            // digits go through EmailOtpLoginApi. Any other flow sends them through OtpRequest.
            // For login with the setting "yes" and any other type, nothing is sent.
            case R.id.btnDone:

                if (cameFrom.equalsIgnoreCase("login")) {
                    if (helper.getStringPref(ENABLE_CUSTOM_OTP_SETTING).equalsIgnoreCase("yes")) {
                        if (helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("predefined")) {
                            // An empty code field shows a toast and sends nothing; the text is not
                            // trimmed, so a field holding only spaces is sent as it is.
                            if (passwordField.getText().toString().equalsIgnoreCase("")) {
                                ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(parentViewGroup, getResources().getString(R.string.custom_otp_blank_msg2));
                            } else {
                                new OtpLoginApi(OTPActivity.this, OTPActivity.this,
                                        email, passwordField.getText().toString(), loginListener);
                            }
                        } else if (helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("automate")) {
                            // Every box is trimmed and converted back to plain digits; if any box
                            // comes out empty, a toast is shown and nothing is sent.
                            if (helper.formatNumberWithoutGrouping(otpField1.getText().toString().trim()).equalsIgnoreCase("") ||
                                    helper.formatNumberWithoutGrouping(otpField2.getText().toString().trim()).equalsIgnoreCase("") ||
                                    helper.formatNumberWithoutGrouping(otpField3.getText().toString().trim()).equalsIgnoreCase("") ||
                                    helper.formatNumberWithoutGrouping(otpField4.getText().toString().trim()).equalsIgnoreCase("")) {
                                ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(parentViewGroup, getResources().getString(R.string.otp_blank_msg));
                            } else {
                                // The four boxes are joined in order, so "1", "2", "3", "4" become
                                // "1234". The result is also kept in the otp field for the
                                // listeners.
                                otp = helper.formatNumberWithoutGrouping(otpField1.getText().toString().trim()) +
                                        helper.formatNumberWithoutGrouping(otpField2.getText().toString().trim()) +
                                        helper.formatNumberWithoutGrouping(otpField3.getText().toString().trim()) +
                                        helper.formatNumberWithoutGrouping(otpField4.getText().toString().trim());
                                new OtpLoginApi(OTPActivity.this, OTPActivity.this, email, otp, loginListener);
                            }
                        }
                    } else {
                        if (helper.formatNumberWithoutGrouping(otpField1.getText().toString().trim()).equalsIgnoreCase("") ||
                                helper.formatNumberWithoutGrouping(otpField2.getText().toString().trim()).equalsIgnoreCase("") ||
                                helper.formatNumberWithoutGrouping(otpField3.getText().toString().trim()).equalsIgnoreCase("") ||
                                helper.formatNumberWithoutGrouping(otpField4.getText().toString().trim()).equalsIgnoreCase("")) {
                            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(parentViewGroup, getResources().getString(R.string.otp_blank_msg));
                        } else {
                            otp = helper.formatNumberWithoutGrouping(otpField1.getText().toString().trim()) +
                                    helper.formatNumberWithoutGrouping(otpField2.getText().toString().trim()) +
                                    helper.formatNumberWithoutGrouping(otpField3.getText().toString().trim()) +
                                    helper.formatNumberWithoutGrouping(otpField4.getText().toString().trim());
                            // The login response from this request reaches otpLoginListener, which
                            // hands it on to SetPasswordActivity.
                            new EmailOtpLoginApi(OTPActivity.this, OTPActivity.this, email, otp, otpLoginListener);
                        }
                    }
                } else {

                    if (helper.formatNumberWithoutGrouping(otpField1.getText().toString().trim()).equalsIgnoreCase("") ||
                            helper.formatNumberWithoutGrouping(otpField2.getText().toString().trim()).equalsIgnoreCase("") ||
                            helper.formatNumberWithoutGrouping(otpField3.getText().toString().trim()).equalsIgnoreCase("") ||
                            helper.formatNumberWithoutGrouping(otpField4.getText().toString().trim()).equalsIgnoreCase("")) {
                        ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(parentViewGroup, getResources().getString(R.string.otp_blank_msg1));
                    } else {
                        // Only this reset-password path checks connectivity before sending; when
                        // the device is offline it shows the no-internet message instead.
                        if (ConnectivityHelper.isConnected(this)) {
                            otp = helper.formatNumberWithoutGrouping(otpField1.getText().toString().trim()) +
                                    helper.formatNumberWithoutGrouping(otpField2.getText().toString().trim()) +
                                    helper.formatNumberWithoutGrouping(otpField3.getText().toString().trim()) +
                                    helper.formatNumberWithoutGrouping(otpField4.getText().toString().trim());
                            // Sends the code with the type "EMAIL" and an empty middle argument;
                            // the result arrives through otpResponseListener.
                            new OtpRequest(OTPActivity.this, OTPActivity.this,
                                    otpResponseListener, "EMAIL", otp, "", email);
                        } else {
                            ConnectivityHelper.showNoInternet(this);
                        }
                    }
                }
                break;
            // Finishes the screen only while the label reads "use password"; when it reads
            // "cancel", tapping it does nothing.
            case R.id.tvCancel:
                if (cancelText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.use_password))) {
                    finish();
                }
                break;
            case R.id.tvResend:
            case R.id.tvResend2:
                // Acts only after the countdown has ended and one label reads resend_otp; during
                // the countdown the labels are also not clickable.
                if (resendText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.resend_otp)) ||
                        resendText2.getText().toString().equalsIgnoreCase(getResources().getString(R.string.resend_otp))) {
                    // Login resend: with the custom setting "YES" and a type of predefined or
                    // automate, the email goes as otp_id with is_otp_login "YES" to checkOtpId;
                    // otherwise it goes as email to checkEmailForLogin. The method and type from
                    // preferences are sent in both cases.
                    if (cameFrom.equalsIgnoreCase("login")) {
                        BodyParameterClass bpc = new BodyParameterClass(helper);
                        if (helper.getStringPref(ENABLE_CUSTOM_OTP_SETTING).equalsIgnoreCase("YES") &&
                                (helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("predefined") ||
                                        helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("automate"))) {
                            bpc.otp_id = email;
                            bpc.is_otp_login = "YES";
                        } else {
                            bpc.email = email;
                        }
                        bpc.otp_id_type = helper.getStringPref(CUSTOM_OTP_METHOD);
                        bpc.otp_type = helper.getStringPref(CUSTOM_OTP_TYPE);

                        if (helper.getStringPref(CUSTOM_OTP_METHOD).equalsIgnoreCase("phone")) {
                            bpc.phone_code = phoneCode;
                        }
                        Call<LoginAndSignupResponse> call = null;
                        ApiService apiService = ApiClient.getClient().create(ApiService.class);
                        if (helper.getStringPref(ENABLE_CUSTOM_OTP_SETTING).equalsIgnoreCase("YES") &&
                                (helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("predefined") ||
                                        helper.getStringPref(CUSTOM_OTP_TYPE).equalsIgnoreCase("automate"))) {
                            call = apiService.checkOtpId(bpc);
                        } else {
                            call = apiService.checkEmailForLogin(bpc);
                        }
                        // On status "200" a new 30-second countdown starts and the server message
                        // is shown; other statuses go to the helper's error handler. A null body
                        // or a network failure is only logged, so the labels keep their resend
                        // text and the user can tap again.
                        call.enqueue(new Callback<LoginAndSignupResponse>() {
                            @Override
                            public void onResponse(Call<LoginAndSignupResponse> call,
                                          Response<LoginAndSignupResponse> response) {
                                if (response != null && response.body() != null) {
                                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                                        new CountDownTimer(30000, 1000) {
                                            public void onTick(long millisUntilFinished) {
                                                resendText.setText(getResources().getString(R.string.resend_in) + ": 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                                                resendText2.setText(getResources().getString(R.string.resend_in) + ": 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                                                resendText.setClickable(false);
                                                resendText2.setClickable(false);
                                            }

                                            public void onFinish() {
                                                resendText.setText(getResources().getString(R.string.resend_otp));
                                                resendText2.setText(getResources().getString(R.string.resend_otp));
                                                resendText.setClickable(true);
                                                resendText2.setClickable(true);
                                            }
                                        }.start();
                                        ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(parentViewGroup, response.body().getMessage());
                                    } else {
                                        helper.handleErrorResponse(OTPActivity.this, OTPActivity.this, response.body().getStatus(), response.body().getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<LoginAndSignupResponse> call, Throwable t) {
                                System.out.println("Something with otp request error - " + t.getMessage());
                            }
                        });
                    } else {
                        // Resend outside login goes to the forgot-password endpoint, with
                        // is_otp_login set to the raw custom setting preference.
                        BodyParameterClass bpc = new BodyParameterClass(helper);
                        bpc.email = email;
                        bpc.otp_id_type = helper.getStringPref(CUSTOM_OTP_METHOD);
                        bpc.otp_type = helper.getStringPref(CUSTOM_OTP_TYPE);
                        bpc.is_otp_login = helper.getStringPref(ENABLE_CUSTOM_OTP_SETTING);

                        Call<ForgotPwdResponse> call = ApiClient.getClient().create(ApiService.class).forgotPassword(bpc);
                        call.enqueue(new Callback<ForgotPwdResponse>() {
                            @Override
                            public void onResponse(Call<ForgotPwdResponse> call, Response<ForgotPwdResponse> response) {
                                if (response != null && response.body() != null) {
                                    // Null fields become empty strings before they are handed to
                                    // the update dialog; the dialog is called for every response
                                    // that has a body, whatever its status.
                                    String flag = response.body().getFlag() != null ? "" + response.body().getFlag() : "";
                                    String popup_title = response.body().getTitle() != null ? "" + response.body().getTitle() : "";
                                    String popup_body = response.body().getMessage() != null ? "" + response.body().getMessage() : "";
                                    String popup_url = response.body().getLink() != null ? "" + response.body().getLink() : "";
                                    String button_title = response.body().getButtonTitle() != null ? "" + response.body().getButtonTitle() : "";

                                    helper.showAppUpdateDialog(OTPActivity.this, flag, popup_url, popup_title, popup_body, button_title);

                                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                                        // Same countdown as in setupViews; a successful resend
                                        // starts a new timer, while any earlier timer has already
                                        // finished, because the resend branch runs only once the
                                        // label reads resend_otp.
                                        new CountDownTimer(30000, 1000) {
                                            public void onTick(long millisUntilFinished) {
                                                resendText.setText(getResources().getString(R.string.resend_in) + ": 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                                                resendText2.setText(getResources().getString(R.string.resend_in) + ": 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                                                resendText.setClickable(false);
                                                resendText2.setClickable(false);
                                            }

                                            public void onFinish() {
                                                resendText.setText(getResources().getString(R.string.resend_otp));
                                                resendText2.setText(getResources().getString(R.string.resend_otp));
                                                resendText.setClickable(true);
                                                resendText2.setClickable(true);
                                            }
                                        }.start();
                                        ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(parentViewGroup, response.body().getMessage());
                                    } else {
                                        helper.handleErrorResponse(OTPActivity.this, OTPActivity.this, response.body().getStatus(), response.body().getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ForgotPwdResponse> call, Throwable t) {
                                System.out.println("Something with forgot pwd otp error -- " + t.getMessage());
                            }
                        });
                    }
                }
                break;

            // Flips the field between plain and masked text and swaps the eye icon to match. The
            // cursor is moved back to the end because changing the input type can reset the
            // selection.
            case R.id.ivViewPassword:
                //Condition to get password in text or view hint format
                if (passwordState == 1) {
                    //Show password as plain text when state is Default
                    passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
                    //Set password state to 0 when User click on view password button
                    passwordState = 0;
                    viewPasswordButton.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    passwordField.setSelection(passwordField.getText().length());
                } else {
                    //Obscured password and set it's state as Default for current session
                    passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordState = 1;
                    passwordField.setSelection(passwordField.getText().length());
                    viewPasswordButton.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Setup runs in a fixed order: helper and locale, then the layout, then the shared socket and
     * window styling, then the extras. setupViews runs last because it reads all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(OTPActivity.this, this);
        setContentView(R.layout.activity_otp);
        chatSocket = ((ChatApplication) getApplication()).getSocket();
        // Lets the layout draw behind the status bar. On Lollipop and above the status bar is made
        // opaque white, and on Marshmallow and above LIGHT_STATUS_BAR switches its icons to dark
        // so they stay visible on white.
        if (Build.VERSION.SDK_INT >= 16) {
            window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // clear FLAG_TRANSLUCENT_STATUS flag:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // finally change the color
                window.setStatusBarColor(android.graphics.Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(android.graphics.Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }

        // Each extra is read only if its key is present; a missing key leaves its default:
        // cameFrom and message stay "", and email and phoneCode stay null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("emailId")) {
                email = getIntent().getExtras().getString("emailId");
            }
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }
            if (getIntent().getExtras().containsKey("msgToDisplay")) {
                message = getIntent().getExtras().getString("msgToDisplay");
            }
            if (getIntent().getExtras().containsKey("phone_code")) {
                phoneCode = getIntent().getExtras().getString("phone_code");
            }
        }


        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("stateCallModel")) {
                StateCallResponse response = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
            }
        }
        setupViews();
    }

    /**
     * Applies the saved language again each time the screen returns to the foreground, in addition
     * to the wrapping done in attachBaseContext.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }
}
