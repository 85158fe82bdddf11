/*
 * Settings screen. onCreate applies the saved locale and theme colours, reads the "camefrom" extra
 * and loads the first cached StateCallResponse from Realm to decide whether the language and
 * privacy rows appear. It then wires each row either to open another activity or to swap between
 * the main settings panel and the notification panel. The toolbar arrow and back button share the
 * panel rule: they close the notification panel first, unless the screen was opened with
 * "NotificationSettings", in which case they leave at once. Logout, started from its row or from
 * onDeleteDataRequested with "YES", clears the device token and calls the "logout_user" API. On
 * status 200 it cancels notifications, wipes stored user data, disconnects the shared socket and
 * restarts at LoginActivity.
 */
package com.torritra.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.FacebookSdk;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.listener.ConfirmDialogListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity implements ConfirmDialogListener {
    /**
     * Public static handle typed as ConfirmDialogListener. It is set to each new instance in
     * onCreate and is not cleared anywhere in this class.
     */
    public static ConfirmDialogListener settingsInstance;
    private RecyclerView settingsList;
    private GeneralHelper helper;
    private String themeColor;
    private String statusBarColor;
    private Typeface typeface;
    private Toolbar toolbar;
    private CustomGridLayoutManager layoutManager;
    /**
     * Empty unless the "camefrom" extra is present. The value "NotificationSettings", in any
     * letter case, opens the notification panel directly and makes back and the toolbar arrow
     * leave the screen.
     */
    private String cameFrom = "";
    private TextView toolbarTitle;
    private LinearLayout settingsMainLayout;
    private LinearLayout deactivateAccountLayout;
    private LinearLayout resetPasswordLayout;
    private LinearLayout notificationLayout;
    private LinearLayout notificationMainLayout;
    private LinearLayout pushNotificationLayout;
    private LinearLayout emailNotificationLayout;
    private LinearLayout smsNotificationLayout;
    private LinearLayout logoutLayout;
    private LinearLayout languageLayout;
    private View viewLanguage;
    private View viewResetPassword;
    private TextView pushNotificationText;
    private TextView smsNotificationText;
    private TextView emailNotificationText;
    private TextView logoutText;
    private TextView privacyText;
    private LinearLayout privacyLayout;
    private View viewPrivacyPolicy;
    private EventApiManager apiClient;
    /**
     * True only when the cached event lists more than one language. It decides whether the
     * language row and its divider are shown.
     */
    private boolean hasMultipleLanguages = false;
    /**
     * Stays null when logout starts while the activity is finishing, which is why both API
     * callbacks check it before dismissing.
     */
    private LoadingDialog progressDialog = null;
    /**
     * Taken from ChatApplication, so it is the app-wide socket, not one owned by this screen.
     */
    private Socket socketClient;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Builds a payload from stored prefs: event, organiser, API key, access token, device details,
     * IP, location and the current time. It emits that payload as "disconnect_user". It only runs
     * while it is registered for the socket's "disconnect" event.
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = new JSONObject();
            // If any put throws, the exception is printed and the partly filled object is still
            // emitted below.
            try {
                jsonObject.put("event_id", helper.getStringPref(Utility.EVENT_ID));
                jsonObject.put("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
                jsonObject.put("api_key", helper.getStringPref(Utility.API_KEY));
                jsonObject.put("access_token", helper.getStringPref(Utility.ACCESS_TOKEN));
                jsonObject.put("device_token", helper.getStringPref(Utility.DEVICE_TOKEN));
                jsonObject.put("device_type", Utility.DEVICE_TYPE);
                jsonObject.put("device_name ", helper.getStringPref(Utility.DEVICE_NAME));
                jsonObject.put("app_version ", helper.getStringPref(Utility.APP_VERSION));
                jsonObject.put("ip", helper.getStringPref(Utility.IP_ADDRESS));
                jsonObject.put("lat", helper.getStringPref(Utility.LATITUDE));
                jsonObject.put("lng", helper.getStringPref(Utility.LONGITUDE));
                jsonObject.put("current_time_stamp ", String.valueOf(helper.now()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("Something with socket emit -- disconnect_user");
            socketClient.emit("disconnect_user", jsonObject);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(SettingsActivity.this);
        // Applied before setContentView so the inflated layout and the strings read next use the
        // chosen locale.
        helper.setAppLocale(this, SettingsActivity.this);
        setContentView(R.layout.activity_settings);
        apiClient = EventApiManager.getInstance(this);
        // Both prefs are later passed to Color.parseColor, which throws for text it cannot parse.
        // They must hold a colour string such as "#RRGGBB".
        themeColor = helper.getStringPref(Utility.THEME_COLOR);
        statusBarColor = helper.getStringPref(Utility.STATUS_BAR_COLOR);
        typeface = helper.loadFont(Utility.APP_FONT);
        settingsInstance = this;
        socketClient = ((ChatApplication) getApplication()).getSocket();

        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            View decorView = window.getDecorView();
            int uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The status bar uses the separate STATUS_BAR_COLOR pref, while the toolbar below
                // uses THEME_COLOR.
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                View decor = window.getDecorView();
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decor.setSystemUiVisibility(flags);
            }
        }

        // bundle.get is checked before getString so that cameFrom keeps its empty default when the
        // extra is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom");
            }
        }

        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);


        toolbarTitle.setText(getResources().getString(R.string.settings));
        toolbarTitle.setTypeface(typeface);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        // The back arrow is tinted white with SRC_IN, so only its colour changes and its shape is
        // kept.
        Drawable arrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(arrow);

        // Same panel rule as onBackPressed. It also adds the slide_close exit animation whenever
        // the screen is closed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("NotificationSettings")) {
                    finish();
                    overridePendingTransition(0, R.anim.slide_close);
                } else {
                    if (notificationMainLayout.getVisibility() == View.VISIBLE) {
                        notificationMainLayout.setVisibility(View.GONE);
                        settingsMainLayout.setVisibility(View.VISIBLE);
                        toolbarTitle.setText(getResources().getString(R.string.settings));
                    } else {
                        finish();
                        overridePendingTransition(0, R.anim.slide_close);
                    }
                }
            }
        });


        settingsList = findViewById(R.id.rvSettings);
        layoutManager = new CustomGridLayoutManager(SettingsActivity.this, 1);
        settingsList.setLayoutManager(layoutManager);
        notificationMainLayout = findViewById(R.id.linNotificationMain);
        settingsMainLayout = findViewById(R.id.linSettingsMain);
        deactivateAccountLayout = findViewById(R.id.linDeactivateAccount);
        resetPasswordLayout = findViewById(R.id.linResetPassword);
        notificationLayout = findViewById(R.id.linNotification);
        languageLayout = findViewById(R.id.linLanguage);
        viewLanguage = findViewById(R.id.viewLanguage);
        pushNotificationLayout = findViewById(R.id.linPushNotification);

        logoutLayout = findViewById(R.id.linLogout);
        smsNotificationText = findViewById(R.id.tvSmsNotification);
        pushNotificationText = findViewById(R.id.tvPushNotification);
        smsNotificationLayout = findViewById(R.id.linSmsNotification);
        emailNotificationLayout = findViewById(R.id.linEmailNotification);
        emailNotificationText = findViewById(R.id.tvEmailNotification);
        logoutText = findViewById(R.id.tvLogout);
        privacyLayout = findViewById(R.id.linPrivacy);
        privacyText = findViewById(R.id.tvPrivacy);
        viewResetPassword = findViewById(R.id.viewResetPassword);
        viewPrivacyPolicy = findViewById(R.id.viewPrivacyPolicy);

        // copyFromRealm returns a detached copy, so the object can be read without depending on
        // the live Realm results.
        Realm realm1 = Realm.getDefaultInstance();
        StateCallResponse storedResponse = realm1.where(StateCallResponse.class).findFirst();
        StateCallResponse stateCallResponse = null;
        if (storedResponse != null) {
            stateCallResponse = realm1.copyFromRealm(storedResponse);
        }

        // A missing cached response is replaced by an empty instance, so the GDPR block below can
        // call getData without a null check on the response itself. For example, two event
        // languages show the language row; one language or a null list hides it.
        if (stateCallResponse == null) {
            hasMultipleLanguages = false;
            stateCallResponse = new StateCallResponse();
        } else if (stateCallResponse.getData() != null && stateCallResponse.getData().getEventLanguage() != null) {
            if (stateCallResponse.getData().getEventLanguage().size() > 1) {
                hasMultipleLanguages = true;
            } else {
                hasMultipleLanguages = false;
            }
        } else {
            hasMultipleLanguages = false;
        }

        if (hasMultipleLanguages) {
            languageLayout.setVisibility(View.VISIBLE);
            viewLanguage.setVisibility(View.VISIBLE);
        } else {
            languageLayout.setVisibility(View.GONE);
            viewLanguage.setVisibility(View.GONE);
        }


        // The privacy entry stays hidden only when every GDPR option is set to "0"
        boolean showGdpr = false;
        // Privacy is shown only when the GDPR_ENABLED pref is "1", cached GDPR data exists, and at
        // least one of the six flags is not "0". For example, all six "0" hides the row,
        // isShowLegal "1" shows it, and any null flag also shows it because the all-"0" test then
        // fails.
        if (helper.getStringPref(Utility.GDPR_ENABLED).equals("1")) {
            if (stateCallResponse.getData() != null && stateCallResponse.getData().getGdpr() != null) {
                Gdpr gdpr = stateCallResponse.getData().getGdpr();
                if (gdpr != null) {
                    if (gdpr.getIs_opt_out_attendee() != null && gdpr.getIs_opt_out_attendee().equalsIgnoreCase("0") &&
                        gdpr.getIsOptOutChat() != null && gdpr.getIsOptOutChat().equalsIgnoreCase("0") &&
                        gdpr.getIsOptOutMeeting() != null && gdpr.getIsOptOutMeeting().equalsIgnoreCase("0") &&
                        gdpr.getIsShowLegal() != null && gdpr.getIsShowLegal().equalsIgnoreCase("0") &&
                        gdpr.getIsAttendeeCanRequestDeleteData() != null && gdpr.getIsAttendeeCanRequestDeleteData().equalsIgnoreCase("0") &&
                        gdpr.getIsShowContactInfo() != null && gdpr.getIsShowContactInfo().equalsIgnoreCase("0")) {
                        showGdpr = false;
                    } else {
                        showGdpr = true;
                    }
                }
            }
        }

        if (showGdpr) {
            privacyLayout.setVisibility(View.VISIBLE);
            viewPrivacyPolicy.setVisibility(View.VISIBLE);
        } else {
            privacyLayout.setVisibility(View.GONE);
            viewPrivacyPolicy.setVisibility(View.GONE);
        }

        settingsMainLayout.setVisibility(View.VISIBLE);
        // The device token is cleared on a background thread that is not awaited, so logoutUser
        // may start before the pref is written.
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        helper.saveEncryptedPref(Utility.DEVICE_TOKEN, "");
                    }
                }).start();
                FirebaseInstanceId.getInstance().getInstanceId();
                logoutUser();
            }
        });

        deactivateAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DeactivateAccountActivity.class);
                startActivity(intent);
            }
        });

        resetPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                startActivity(intent);
            }
        });

        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationMainLayout.setVisibility(View.VISIBLE);
                settingsMainLayout.setVisibility(View.GONE);
                toolbarTitle.setText(getResources().getString(R.string.notifications));
            }
        });

        // FLAG_ACTIVITY_NEW_TASK is set on this intent, and "from" is passed as "Settings".
        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChooseLanguageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "Settings");
                startActivity(intent);
            }
        });


        // The push, SMS and email rows all open PushNotificationsActivity. They differ only in the
        // "cameFrom" extra: "pushnotification", "smsnotification" or "emailnotification".
        pushNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PushNotificationsActivity.class);
                intent.putExtra("cameFrom", "pushnotification");
                startActivity(intent);
            }
        });

        smsNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PushNotificationsActivity.class);
                intent.putExtra("cameFrom", "smsnotification");
                startActivity(intent);
            }
        });

        emailNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PushNotificationsActivity.class);
                intent.putExtra("cameFrom", "emailnotification");
                startActivity(intent);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PrivacyAcivity.class);
                startActivity(intent);
            }
        });

        // Only the stored value "NO", in any letter case, shows reset password, deactivate account
        // and the reset divider. Any other value hides all three.
        if (helper.getStringPref(Utility.IS_SOCIAL_LOGIN).equalsIgnoreCase("NO")) {
            resetPasswordLayout.setVisibility(View.VISIBLE);
            deactivateAccountLayout.setVisibility(View.VISIBLE);
            viewResetPassword.setVisibility(View.VISIBLE);
        } else {
            deactivateAccountLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.GONE);
            viewResetPassword.setVisibility(View.GONE);
        }

        // performClick runs the notification row's listener, so the screen opens already on the
        // notification panel with the notifications title.
        if (cameFrom.equalsIgnoreCase("NotificationSettings")) {
            notificationLayout.performClick();
        }

        // Called after the views are bound, because the method reads the three notification
        // TextViews.
        tintCompoundDrawables();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the saved language when returning, for example from ChooseLanguageActivity.
        // The up arrow is rebuilt and tinted white again on every resume.
        LocaleHelper.applySavedLanguage(this);
        Drawable arrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(arrow);
    }

    @Override
    public void onBackPressed() {
        // Opened with "NotificationSettings", back leaves at once. Otherwise an open notification
        // panel is closed first and a second back press leaves.
        if (cameFrom.equalsIgnoreCase("NotificationSettings")) {
            super.onBackPressed();
        } else {
            if (notificationMainLayout.getVisibility() == View.VISIBLE) {
                notificationMainLayout.setVisibility(View.GONE);
                settingsMainLayout.setVisibility(View.VISIBLE);
                toolbarTitle.setText(getResources().getString(R.string.settings));
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * getCompoundDrawables returns four slots (left, top, right, bottom) for each view. The loop
     * walks all three arrays by the first one's length and skips empty slots. Each drawable found
     * is tinted with the theme colour.
     */
    public void tintCompoundDrawables() {
        Drawable[] pushdrawable = pushNotificationText.getCompoundDrawables();
        Drawable[] smsdrawable = smsNotificationText.getCompoundDrawables();
        Drawable[] emaildrawable = emailNotificationText.getCompoundDrawables();

        for (int i = 0; i < pushdrawable.length; i++) {
            if (pushdrawable[i] != null) {
                pushdrawable[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }

            if (smsdrawable[i] != null) {
                smsdrawable[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }

            if (emaildrawable[i] != null) {
                emaildrawable[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Offline, only an internet error toast is shown and no request is made. Online, a
     * non-cancelable loading dialog is shown unless the activity is finishing, and "logout_user"
     * is sent with the standard body parameters.
     */
    private void logoutUser() {
        if (ConnectivityHelper.isConnected(SettingsActivity.this)) {
            if (!isFinishing()) {
                progressDialog = new LoadingDialog(this, false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            apiClient.refetchMainResponse(this, "logout_user", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    // Only status 200 clears the session. Any other status just shows the server's
                    // message, and the user stays logged in.
                    if (response.getStatus() == 200) {
                        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                            findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());

                        LoginActivity.revokeFacebookPermissions(getApplicationContext());

                        // clearUserData ends with finishAffinity and starts LoginActivity, so the
                        // socket and dialog steps after it run while the activity is already
                        // finishing.
                        clearUserData();
                        socketClient.on("disconnect", disconnectListener);
                        socketClient.off("disconnect", disconnectListener);
                        // Disconnects the app-wide socket from ChatApplication, not a socket
                        // private to this screen.
                        socketClient.disconnect();

                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                            findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());
                    }
                    // Wrapped in try/catch because dismissing a dialog whose window is already
                    // gone, as after finishAffinity, can throw.
                    try {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String errorMessage) {
                    // On an API error, only the dialog is dismissed; no message is shown and no
                    // data is cleared.
                    try {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Resets every stored profile field to "" or "false" and marks onboarding as not done. It also
     * clears three stored id lists and the access token, so the next start sees a logged-out user.
     */
    private void clearUserData() {
        helper.clearOfflineModels();
        helper.saveEncryptedPref(Utility.USER_FIRST_NAME, "");
        helper.saveEncryptedPref(Utility.USER_LAST_NAME, "");
        helper.saveEncryptedPref(Utility.USER_EMAIL, "");
        helper.saveEncryptedPref(Utility.USER_PROFILE_PICTURE, "");
        helper.saveEncryptedPref(Utility.IS_PROFILE_COMPLETE, "false");
        helper.saveEncryptedPref(Utility.USER_DESIGNATION, "");
        helper.saveEncryptedPref(Utility.IS_PROFILE_VERIFIED, "false");
        helper.saveEncryptedPref(Utility.IS_LOGGED_IN, "false");
        helper.saveEncryptedPref(Utility.USER_ORGANISATION, "");
        helper.saveEncryptedPref(Utility.USER_PHONE, "");
        helper.saveEncryptedPref(Utility.USER_COUNTRY_CODE, "");
        helper.saveEncryptedPref(Utility.USER_ABOUT, "");
        helper.saveEncryptedPref(Utility.USER_WEBSITE, "");
        helper.saveEncryptedPref(Utility.USER_FACEBOOK_LINK, "");
        helper.saveEncryptedPref(Utility.USER_TWITTER_LINK, "");
        helper.saveEncryptedPref(Utility.USER_LINKEDIN_LINK, "");

        helper.saveEncryptedPref(Utility.USER_INSTAGRAM_LINK, "");
        helper.saveEncryptedPref(Utility.USER_ID, "");
        helper.saveEncryptedPref(Utility.USER_CITY, "");
        helper.saveEncryptedPref(Utility.USER_STATE, "");
        helper.saveEncryptedPref(Utility.USER_COUNTRY, "");
        helper.saveEncryptedPref(Utility.USER_GENDER, "");
        helper.saveEncryptedPref(Utility.USER_INTERESTS, "");
        helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
        helper.saveEncryptedPref(Utility.USER_QR_CODE, "");
        helper.saveBoolean(Utility.IS_ONBOARDING_DONE, false);
        helper.saveEncryptedPref("offering_ids", "");
        helper.saveEncryptedPref("looking_for_ids", "");
        helper.saveEncryptedPref("industry_editprofile_ids", "");
        helper.saveEncryptedPref(Utility.USER_SKILLS, "");
        // Initializes the Facebook SDK before its current access token is read below.
        FacebookSdk.sdkInitialize(getApplicationContext());

        if (AccessToken.getCurrentAccessToken() != null) {
            if (ConnectivityHelper.isConnected(getApplicationContext())) {
                try {
                    // Deletes the granted permissions asynchronously. LoginManager.logOut runs
                    // only when the request completes, which can be after this activity has
                    // finished. Only exceptions thrown while building or sending the request are
                    // caught here.
                    new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                        new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse graphResponse) {
                            LoginManager.getInstance().logOut();
                            Log.e("LoginSocial", "Logout from facebook !");
                        }
                    }).executeAsync();
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
        }
        // Closes this activity and those below it with the same affinity in the task, then opens
        // the login screen.
        finishAffinity();
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }


    @Override
    public void onDeleteDataRequested(String string) {
        if (string.equalsIgnoreCase("YES")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    helper.saveEncryptedPref(Utility.DEVICE_TOKEN, "");
                }
            }).start();
            FirebaseInstanceId.getInstance().getInstanceId();
            logoutUser();
        }
    }
}
