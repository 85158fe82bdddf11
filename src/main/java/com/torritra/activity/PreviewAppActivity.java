/*
 * Lets a user open an event by typing its id and code, after first clearing any saved session,
 * language choice and device token. onCreate resets that state, builds the views and attaches
 * listeners. A submit click checks both fields and calls callPreviewApi; a 200 reply with data
 * stores the event id, API key and organiser id, then openSplashScreen starts a state call.
 * stateCallListener then opens ChooseLanguageActivity or IntroductionActivity. The progress bar is
 * shown on submit and hidden on most outcomes, and submitButton is disabled while the preview
 * request runs.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import java.util.Locale;

public class PreviewAppActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    /**
     * Holds this activity for view lookups, toasts and API calls, while context holds the
     * application context used for the helper, font, animations and connectivity checks.
     */
    private Activity activity;
    private GeneralHelper helper;
    private Context context;
    private RelativeLayout previewLayout, semiCircleLayout, torritraLayout;
    private LinearLayout backgroundLayout;
    private EditText eventIdField, eventCodeField;
    private TextInputLayout eventIdInputLayout, eventCodeInputLayout;
    private Button submitButton;
    private Typeface typeface;
    private EventApiManager apiClient;
    private ScrollView scrollView;

    /**
     * Applied in initViews through Color.parseColor, which throws IllegalArgumentException for a
     * string it cannot parse, so any new value must be a valid colour string.
     */
    public static String themeColor = "#717fb6";
    private ProgressBar progressBar;

    private View eventCodeInactiveView, eventCodeActiveView, eventIdActiveView, eventIdInactiveView;

    /**
     * Assigned only on API 16 and up, and read only in API 21+ branches, so it is never null where
     * it is used.
     */
    private Window window;
    private View closeView;

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before any resources load, so the saved language also applies to
        // the inflated layout.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = PreviewAppActivity.this;


        context = getApplicationContext();
        helper = new GeneralHelper(context);
        helper.setAppLocale(PreviewAppActivity.this, PreviewAppActivity.this);
        setContentView(R.layout.activity_preview_app);

        // Must run before initViews, which applies this typeface to both input fields.
        typeface = helper.loadFont(Utility.FONT_REGULAR);

        // The nested checks build the status bar setup by API level; the M branch repeats the
        // Lollipop steps and adds LIGHT_STATUS_BAR so dark icons stay visible on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        }

        // Forces English and resets the four language prefs to "0" and "", so the language is
        // decided again by the state call after a new event is chosen.
        Locale myLocale = new Locale("en");
        Locale.setDefault(myLocale);
        Configuration configuration = new Configuration();
        configuration.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        helper.saveEncryptedPref("base_language", "0");
        helper.saveEncryptedPref("base_language_code", "");
        helper.saveEncryptedPref("selected_language", "0");
        helper.saveEncryptedPref("selected_language_code", "");

        // Same write as saveFirstTimeIntroFlag; commit writes synchronously, so the flag is stored
        // before the code below runs.
        SharedPreferences settings = getSharedPreferences("ShaPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("firstTimeIntroScreen", true);
        editor.commit();
        helper.saveBoolean(Utility.g0, false);
        helper.logout(context, "preview_activity");

        // The device token is cleared on a separate thread, so nothing here waits for that write.
        new Thread(new Runnable() {
            public void run() {

                helper.saveEncryptedPref(Utility.DEVICE_TOKEN, "");
            }
        }).start();

        FirebaseInstanceId.getInstance().getInstanceId();

        // Runs only when a logged-in flag is still stored, after the general logout call above.
        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {

            helper.logoutUser(context, null);

        }

        // Must run before the listeners below, because it assigns submitButton, previewLayout and
        // closeView; calling them first would throw a NullPointerException.
        initViews();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The id is checked before the code, so only one toast shows at a time; a field of
                // only spaces counts as empty after trim.
                if (eventIdField.getText().toString().trim().isEmpty()) {
                    // The toast is anchored on the first child of the content frame, the root of
                    // the inflated layout.
                    ViewGroup viewGroup = (ViewGroup)
                            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.please_enter_event_id));
                } else if (eventCodeField.getText().toString().trim().isEmpty()) {
                    ViewGroup viewGroup = (ViewGroup)
                            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.please_enter_event_code));
                } else {
                    // Shown here and hidden later by callPreviewApi or its callbacks, depending on
                    // the outcome.
                    progressBar.setVisibility(View.VISIBLE);
                    helper.hideKeyboard(activity);
                    callPreviewApi(eventIdField.getText().toString().trim(), eventCodeField.getText().toString().trim());
                }

            }
        });

        // Runs on every layout pass, not once, so the layout keeps switching as the keyboard opens
        // and closes.
        previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                previewLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = previewLayout.getRootView().getHeight();

                // Height hidden below the visible frame, for example a 2000 px root with r.bottom
                // at 1200 gives 800.
                int keypadHeight = screenHeight - r.bottom;

                // A hidden part of more than 15% of the screen is taken as the soft keyboard being open
                if (keypadHeight > screenHeight * 0.15) {
                    // Keyboard open: 800 > 300 (15% of 2000), so the semicircle gets weight 2, the
                    // branding row is hidden and the status bar turns transparent.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2);
                    semiCircleLayout.setLayoutParams(params);
                    scrollView.setBackgroundColor(getResources().getColor(R.color.background));
                    torritraLayout.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                } else {
                    // Keyboard closed: weight returns to 1.1, the branding row shows again and the
                    // bar turns white.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.1f);
                    semiCircleLayout.setLayoutParams(params);
                    scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                    torritraLayout.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.WHITE);
                    }
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.exit(0);
            }
        });

    }

    /**
     * Swaps each field's inactive underline for its active one on focus, and back on blur; views
     * with other ids are ignored.
     */
    @Override
    public void onFocusChange(View view, boolean focused) {
        // Loaded on each call, so every focus change gets a fresh animation instance.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_text);

        switch (view.getId()) {
            case R.id.etEventId:
                if (focused) {
                    eventIdInactiveView.setVisibility(View.GONE);
                    eventIdActiveView.setVisibility(View.VISIBLE);
                    // view is reassigned so the animation runs on the underline that has just
                    // become visible, not on the text field.
                    view = eventIdActiveView;
                } else {
                    eventIdInactiveView.setVisibility(View.VISIBLE);
                    eventIdActiveView.setVisibility(View.GONE);
                    view = eventIdInactiveView;
                }
                view.startAnimation(animation);
                break;
            case R.id.etEventCode:
                if (focused) {
                    eventCodeInactiveView.setVisibility(View.GONE);
                    eventCodeActiveView.setVisibility(View.VISIBLE);
                    view = eventCodeActiveView;
                } else {
                    eventCodeInactiveView.setVisibility(View.VISIBLE);
                    eventCodeActiveView.setVisibility(View.GONE);
                    view = eventCodeInactiveView;
                }
                view.startAnimation(animation);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language again each time the screen returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Second step after a successful preview call: with a network it hands off to
     * StateCallManager; offline it stops the spinner and shows an error.
     */
    public void openSplashScreen() {
        try{
            if (ConnectivityHelper.isNetworkAvailable(PreviewAppActivity.this)) {
                // The "SplashActivity" tag and stateCallListener are passed in, so the outcome is
                // handled in onResult below.
                new  StateCallManager(activity,
                        "SplashActivity",false, stateCallListener);
            } else {
                try{
                    progressBar.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Offline, the intro flag is stored and the user stays on this screen with the
                // entered values.
                saveFirstTimeIntroFlag();

                ViewGroup viewGroup = (ViewGroup)
                        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
            }
        }catch (Exception e){
            // Any exception is only printed here, and the progress bar keeps whatever state it
            // had.
            System.out.println("Something with splash screen exception -- "+e.getMessage());
        }
    }

    /**
     * Picks the next screen from the state call reply and applies that event's language before the
     * screen opens.
     */
    private StateCallManager.StateCallListener stateCallListener=new StateCallManager.StateCallListener() {
        @Override
        public void onResult(final String errorCode, String errorMsg, StateCallResponse response) {

            if(errorCode.equalsIgnoreCase("200")) {

                Intent intent;
                // More than one event language sends the user to ChooseLanguageActivity without
                // saving a language here.
                if (response != null && response.getData() != null &&
                        response.getData().getEventLanguage() != null &&
                        response.getData().getEventLanguage().size() > 1) {
                    intent = new Intent(activity, ChooseLanguageActivity.class);
                } else {
                    // Exactly one usable language, for example id 3 with code "fr", stores "3" as
                    // base and selected language and "fr" as both codes; anything less restores
                    // the defaults from onCreate.
                    if (response != null && response.getData() != null &&
                            response.getData().getEventLanguage() != null &&
                            response.getData().getEventLanguage().size() > 0 &&
                            response.getData().getEventLanguage().get(0) != null &&
                            response.getData().getEventLanguage().get(0).getId() != null &&
                            response.getData().getEventLanguage().get(0).getShort_code() != null &&
                            !response.getData().getEventLanguage().get(0).getShort_code().isEmpty()) {
                        helper.saveEncryptedPref("base_language_code", response.getData().getEventLanguage().get(0).getShort_code());
                        helper.saveEncryptedPref("base_language", "" + response.getData().getEventLanguage().get(0).getId());
                        helper.saveEncryptedPref("selected_language_code", response.getData().getEventLanguage().get(0).getShort_code());
                        helper.saveEncryptedPref("selected_language", "" + response.getData().getEventLanguage().get(0).getId());
                    } else {
                        helper.saveEncryptedPref("base_language", "0");
                        helper.saveEncryptedPref("selected_language", "0");
                        helper.saveEncryptedPref("base_language_code", "");
                        helper.saveEncryptedPref("selected_language_code", "");
                    }
                    // Reads back the code just saved, so an empty code gives English and "fr"
                    // gives a French locale.
                    String currentLanguage = helper.getStringPref("selected_language_code");
                    if (currentLanguage == null || currentLanguage.equals("")) {
                        Locale myLocale = new Locale("en");
                        Locale.setDefault(myLocale);
                        Configuration configuration = new Configuration();
                        configuration.locale = myLocale;
                        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
                    } else {
                        Locale myLocale = new Locale(currentLanguage);
                        Locale.setDefault(myLocale);
                        Configuration configuration = new Configuration();
                        configuration.locale = myLocale;
                        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
                    }
                    intent = new Intent(activity, IntroductionActivity.class);
                }
                startActivity(intent);
                try{
                    progressBar.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Finishing after startActivity removes this screen, so Back does not return to
                // the entry form.
                finish();
            }else{
                // On a non-200 code the user stays on the form; submitButton was already
                // re-enabled when the preview callback ended.
                saveFirstTimeIntroFlag();
                try{
                    progressBar.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Binds views and applies the typeface and themeColor; it needs typeface and helper set first.
     */
    public void initViews() {
        apiClient = EventApiManager.getInstance(context);
        scrollView = findViewById(R.id.scrollView);
        submitButton = findViewById(R.id.btnSubmit);
        eventIdField = findViewById(R.id.etEventId);
        eventCodeField = findViewById(R.id.etEventCode);
        previewLayout = findViewById(R.id.relativePreviewApp);
        backgroundLayout = findViewById(R.id.linearBackground);
        torritraLayout = findViewById(R.id.linearTorritra);
        semiCircleLayout = findViewById(R.id.relSemiCircle);
        closeView = findViewById(R.id.closeView);
        progressBar = findViewById(R.id.progressBar);

        eventCodeInactiveView = findViewById(R.id.eventCodeInactive);
        eventCodeActiveView = findViewById(R.id.eventCodeActive);
        eventIdActiveView = findViewById(R.id.eventIdActive);
        eventIdInactiveView = findViewById(R.id.eventIdInactive);


        eventIdInputLayout = findViewById(R.id.input_layout_event_id);
        eventCodeInputLayout = findViewById(R.id.input_layout_event_code);

        eventIdField.setTypeface(typeface);
        eventCodeField.setTypeface(typeface);

        // Both fields share this activity's onFocusChange, which tells them apart by view id.
        eventIdField.setOnFocusChangeListener(this);
        eventCodeField.setOnFocusChangeListener(this);

        eventCodeActiveView.setBackgroundColor(Color.parseColor(themeColor));
        eventIdActiveView.setBackgroundColor(Color.parseColor(themeColor));

        helper.setHintColor(Color.parseColor(themeColor), eventIdInputLayout);
        helper.setHintColor(Color.parseColor(themeColor), eventCodeInputLayout);

        submitButton.setBackgroundColor(Color.parseColor(themeColor));

        // SRC_IN tints the spinner's shape with themeColor and keeps its alpha.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(themeColor), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Sends the trimmed id and code as the "preview_app" request and stores the event keys from a
     * 200 reply.
     */
    public void callPreviewApi(final String event_id, String code) {
        if (ConnectivityHelper.isNetworkAvailable(context)) {
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.event_id = event_id;
            bpc.code = code;
            // Disabled to block repeat submits until a callback or the offline branch enables it
            // again.
            submitButton.setEnabled(false);
            apiClient.fetchMainResponse(activity, "preview_app", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        // A non-200 status stops the spinner and shows the server message only if
                        // one is present.
                        if (response.getStatus() != 200) {
                            try {
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (null != response.getMessage() && !response.getMessage().isEmpty()) {
                                ViewGroup viewGroup = (ViewGroup)
                                        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, response.getMessage());
                            }

                        } else {
                            // Each value is stored twice, under its PREVIEW_ key and its plain
                            // key; each is saved only when non-null, and the API key also only
                            // when non-empty.
                            if (response.getData() != null) {
                                if (response.getData().getEventId() != null) {
                                    helper.saveEncryptedPref(Utility.PREVIEW_EVENT_ID, "" + response.getData().getEventId());
                                    helper.saveEncryptedPref(Utility.EVENT_ID, "" + response.getData().getEventId());
                                }
                                if (response.getData().getApiKey() != null && !response.getData().getApiKey().isEmpty()) {
                                    helper.saveEncryptedPref(Utility.PREVIEW_API_KEY, "" + response.getData().getApiKey());
                                    helper.saveEncryptedPref(Utility.API_KEY, "" + response.getData().getApiKey());
                                }
                                if (response.getData().getOrganiserId() != null) {
                                    helper.saveEncryptedPref(Utility.PREVIEW_ORGANISER_ID, "" + response.getData().getOrganiserId());
                                    helper.saveEncryptedPref(Utility.ORGANISER_ID, "" + response.getData().getOrganiserId());
                                }
                                // Set once data is present, even if some of the fields above were
                                // null and not saved.
                                helper.saveBoolean(Utility.IS_EVENT_SELECTED, true);
                                // The spinner is left running here because the state call
                                // continues the flow.
                                openSplashScreen();
                            } else {
                                try {
                                    progressBar.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        try {
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs after every onSuccess branch, including right after openSplashScreen
                    // has started the state call.
                    submitButton.setEnabled(true);
                }

                @Override
                public void onError(String error) {
                    // A request failure shows no message; it only re-enables the button and hides
                    // the spinner.
                    submitButton.setEnabled(true);
                    try {
                        progressBar.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            // Offline, no request is sent; the spinner shown by the click handler is hidden and
            // the button re-enabled.
            progressBar.setVisibility(View.GONE);
            submitButton.setEnabled(true);
            ViewGroup viewGroup = (ViewGroup)
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }
    }
    /**
     * Stores firstTimeIntroScreen as true in ShaPreferences with a synchronous commit, as onCreate
     * also does.
     */
    public void saveFirstTimeIntroFlag(){
        SharedPreferences settings = getSharedPreferences("ShaPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("firstTimeIntroScreen", true);
        editor.commit();
    }

}
