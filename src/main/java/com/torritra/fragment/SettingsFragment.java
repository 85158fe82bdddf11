/*
 * Builds the settings screen shown inside the side-panel activity and handles the user's logout
 * from it. onCreateView inflates the layout, themes the toolbar and status bar with the stored
 * theme color, shows or hides rows from cached Realm state and stored preferences, and wires each
 * row to an activity or to logout. The logout row, and a "YES" answer delivered through the static
 * instance, run the same path: blank the device token, call the logout_user API, and on status 200
 * clear notifications, preferences, the Facebook session and the shared socket, then return to
 * login. The context, activity, helper, views and socket fields are all set in onCreateView, so
 * every other method relies on it having run first.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.activity.ChooseLanguageActivity;
import com.torritra.activity.DeactivateAccountActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.PrivacyAcivity;
import com.torritra.activity.PushNotificationsActivity;
import com.torritra.activity.ResetPasswordActivity;
import com.torritra.activity.SettingsActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.listener.ConfirmDialogListener;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import io.realm.Realm;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConfirmDialogListener so a confirm dialog shown elsewhere can reach this fragment
 * through the static instance field and call onDeleteDataRequested.
 */
public class SettingsFragment extends Fragment implements ConfirmDialogListener {

    private View rootView;
    private Activity activity;
    private Context context;
    private RecyclerView recyclerView;
    private CustomGridLayoutManager layoutManager;
    private Typeface typeface;
    private GeneralHelper helper;
    private TextView toolbarTitle;
    private Toolbar toolbar;
    private TextView smsNotificationText, pushNotificationText, emailNotificationText, logoutText;
    private LinearLayout deactivateAccountLayout, logoutLayout, notificationLayout, resetPasswordLayout, settingsMainLayout,
            notificationMainLayout, pushNotificationLayout, smsNotificationLayout, emailNotificationLayout, privacyLayout;
    /**
     * Color string read from preferences in onCreateView and passed to Color.parseColor for the
     * toolbar and tinting, so it must be a format parseColor accepts or those calls throw
     * IllegalArgumentException.
     */
    private String themeColor;
    private View viewLanguage, viewPrivacyPolicy, viewResetPassword;
    private LinearLayout languageLayout;
    /**
     * True only when the cached state call lists more than one event language; it decides whether
     * the language row is visible.
     */
    private boolean hasMultipleLanguages = false;
    private EventApiManager apiClient;

    /**
     * Static and assigned in onCreateView, so it always points at the fragment whose view was
     * created most recently.
     */
    public static ConfirmDialogListener instance;


    /**
     * Clears the local session after the server has accepted the logout: drops offline models,
     * blanks each profile and token preference, resets the login and verification flags, revokes
     * Facebook permissions when a token exists, then clears the task and opens LoginActivity.
     */
    private void logout() {

        helper.clearOfflineModels();
        helper.saveEncryptedPref(Utility.KEY_FIRST_NAME, "");
        helper.saveEncryptedPref(Utility.KEY_LAST_NAME, "");
        helper.saveEncryptedPref(Utility.KEY_EMAIL, "");
        helper.saveEncryptedPref(Utility.KEY_PROFILE_IMAGE, "");
        // Flags are stored as the text "false" through the encrypted string store, so readers of
        // these keys compare strings, not booleans.
        helper.saveEncryptedPref(Utility.KEY_IS_LOGGED_IN, "false");
        helper.saveEncryptedPref(Utility.KEY_DESIGNATION, "");
        helper.saveEncryptedPref(Utility.KEY_IS_VERIFIED, "false");
        helper.saveEncryptedPref(Utility.KEY_IS_PROFILE_COMPLETE, "false");
        helper.saveEncryptedPref(Utility.KEY_ORGANISATION, "");
        helper.saveEncryptedPref(Utility.KEY_PHONE, "");
        helper.saveEncryptedPref(Utility.KEY_COUNTRY, "");
        helper.saveEncryptedPref(Utility.KEY_CITY, "");
        helper.saveEncryptedPref(Utility.KEY_ABOUT, "");
        helper.saveEncryptedPref(Utility.KEY_WEBSITE, "");
        helper.saveEncryptedPref(Utility.KEY_FACEBOOK_URL, "");
        helper.saveEncryptedPref(Utility.KEY_LINKEDIN_URL, "");
        helper.saveEncryptedPref(Utility.KEY_TWITTER_URL, "");
        helper.saveEncryptedPref(Utility.KEY_USER_ID, "");
        helper.saveEncryptedPref(Utility.KEY_INSTAGRAM_URL, "");
        helper.saveEncryptedPref(Utility.KEY_INDUSTRY, "");
        helper.saveEncryptedPref(Utility.KEY_INTERESTS, "");
        helper.saveEncryptedPref(Utility.KEY_GENDER, "");
        helper.saveEncryptedPref(Utility.KEY_USER_TYPE, "");
        helper.saveEncryptedPref(Utility.KEY_ACCESS_TOKEN, "");
        helper.saveEncryptedPref(Utility.KEY_REFRESH_TOKEN, "");
        // First-launch state is kept as a plain boolean through saveBoolean, unlike the encrypted
        // string values around it.
        helper.saveBoolean(Utility.KEY_IS_FIRST_LAUNCH, false);
        // These three keys are literal strings rather than Utility constants, so they must match
        // exactly the keys used when the values were written.
        helper.saveEncryptedPref("offering_ids", "");
        helper.saveEncryptedPref("looking_for_ids", "");
        helper.saveEncryptedPref("industry_editprofile_ids", "");
        helper.saveEncryptedPref(Utility.KEY_SELECTED_TAGS, "");

        // The SDK is initialized before getCurrentAccessToken is read, so the cached Facebook
        // token is available to the check below.
        FacebookSdk.sdkInitialize(context);
        // Skips the Graph request when there is no Facebook session or the fragment is no longer
        // attached.
        if (AccessToken.getCurrentAccessToken() != null && isAdded()) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                try {
                    // A DELETE on /me/permissions/ removes the app's granted permissions for the
                    // user; the callback then clears the local Facebook login with
                    // LoginManager.logOut whatever the response holds.
                    GraphRequest logOutRequest = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse graphResponse) {
                            LoginManager.getInstance().logOut();
                            Log.e("LoginSocial", "Logout from facebook !");
                        }
                    });
                    // Sent asynchronously, so the method goes on to finish the activities without
                    // waiting and the callback may run after they are gone.
                    logOutRequest.executeAsync();

                } catch (Exception e) {
                    // Any failure while building or sending the request is only printed; the local
                    // logout below still completes.
                    e.printStackTrace();
                }

            }
        }
        // finishAffinity closes this activity and the ones beneath it in the task, so Back cannot
        // return to signed-in screens, and only then is LoginActivity started.
        activity.finishAffinity();
        startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Performs server-side logout. Offline it shows the internet error and changes nothing; online
     * it shows a blocking loading dialog and posts logout_user with body parameters built from the
     * helper's stored values.
     */
    private void logoutUser() {


        if (NetworkUtils.isNetworkAvailable(context)) {


            // The dialog cannot be cancelled, so the user cannot act on the screen while the
            // request is pending.
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            BodyParameterClass bpc = new BodyParameterClass(helper);
            apiClient.refetchMainResponse(activity, "logout_user", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    // Only status 200 tears down the session; any other status, for example 401,
                    // leaves the user signed in and shows the server's message.
                    if (response.getStatus() == 200) {
                        // cancelAll removes every notification this app has posted, so none remain
                        // on screen after the account is signed out.
                        NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }

                        // The toast is anchored to the first child of the activity's content view,
                        // the same lookup used by the failure and offline branches.
                        final ViewGroup transitionsContainer = (ViewGroup) activity.findViewById(android.R.id.content);
                        ViewGroup rootViewTile = (ViewGroup) transitionsContainer.getChildAt(0);
                        helper.showToast(rootViewTile, response.getMessage());
                        // Facebook permissions are revoked here through LoginActivity, and
                        // logout() below sends its own Graph revoke request as well.
                        LoginActivity.revokeFacebookPermissions(context);
                        // logout() blanks the stored access token and user id, so anything read
                        // from preferences after this line sees empty values.
                        logout();
                        socket.on("disconnect", disconnectListener);
                        socket.off("disconnect", disconnectListener);
                        // The socket belongs to ChatApplication, so disconnecting closes the
                        // app-wide connection, not one owned by this fragment.
                        socket.disconnect();
                    } else {
                        final ViewGroup transitionsContainer = (ViewGroup) activity.findViewById(android.R.id.content);
                        ViewGroup rootViewTile = (ViewGroup) transitionsContainer.getChildAt(0);
                        helper.showToast(rootViewTile, response.getMessage());
                    }
                    // The dialog is dismissed after either branch; the isShowing check prevents
                    // dismissing a dialog that is already closed.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // On a transport error only the dialog closes; no message is shown and the
                    // user stays signed in.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            // No request is made without a network; only the internet error string is shown.
            final ViewGroup transitionsContainer = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup rootViewTile = (ViewGroup) transitionsContainer.getChildAt(0);
            helper.showToast(rootViewTile, context.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Packs the title, section type id and section id into the fragment arguments. onCreateView
     * reads getArguments() without a null check, so fragments must be created through this
     * factory.
     */
    public static SettingsFragment newInstance(String title, int sectionTypeId, int sectionId) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called by the confirm dialog; only "YES", in any letter case, starts logout, and every other
     * action does nothing. A null action would throw on equalsIgnoreCase.
     */
    @Override
    public void onDeleteDataRequested(String action) {
        if (action.equalsIgnoreCase("YES")) {
            // The device token is blanked on a separate thread that is not awaited, running
            // alongside the logout request started below.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    helper.saveEncryptedPref(Utility.KEY_DEVICE_TOKEN, "");
                }
            }).start();
            FirebaseInstanceId.getInstance().getInstanceId();
            logoutUser();
        }
    }

    /**
     * The application-wide socket taken from ChatApplication in onCreateView; it is null until
     * that method runs.
     */
    private Socket socket;

    /**
     * getCompoundDrawables returns four slots (left, top, right, bottom) for each text view, so
     * the push array's length of 4 indexes all three arrays. Each non-null slot is tinted with the
     * theme color in SRC_IN mode, which keeps the icon's shape and replaces its color. Needs the
     * text views bound and themeColor set.
     */
    public void tintDrawables() {
        Drawable[] drawablesPush = pushNotificationText.getCompoundDrawables();
        Drawable[] drawablesSms = smsNotificationText.getCompoundDrawables();
        Drawable[] drawablesEmail = emailNotificationText.getCompoundDrawables();


        for (int j = 0; j < drawablesPush.length; j++) {
            if (drawablesPush[j] != null) {
                drawablesPush[j].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
            if (drawablesSms[j] != null) {
                drawablesSms[j].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
            if (drawablesEmail[j] != null) {
                drawablesEmail[j].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.activity_settings, container, false);
        context = getContext();
        activity = getActivity();
        instance = this;
        apiClient = EventApiManager.getInstance(context);
        helper = new GeneralHelper(context);
        themeColor = helper.getStringPref(Utility.KEY_THEME_COLOR);
        helper.getStringPref(Utility.KEY_TEXT_COLOR);
        typeface = helper.loadFont(Utility.FONT_NAME);
        // The title and section values are read with "" and -1 as defaults, but the results are
        // not stored.
        Bundle bundle = getArguments();
        bundle.getString("title", "");
        bundle.getInt("section_type_id", -1);
        bundle.getInt("section_id", -1);
        // Casts the application to ChatApplication to obtain the shared socket used by logout and
        // disconnectListener.
        socket = ((ChatApplication) activity.getApplication()).getSocket();
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_filter);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(context.getResources().getString(R.string.action_settings));
        toolbarTitle.setTypeface(typeface);
        // The activity's action bar is hidden and replaced by this fragment's toolbar. The casts
        // require the host to be MainActivityWithSidePanel, or they throw ClassCastException.
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        ((MainActivityWithSidePanel)activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel)activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel)activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))));
        ((MainActivityWithSidePanel)activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivityWithSidePanel)activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((MainActivityWithSidePanel)activity).getSupportActionBar().setTitle(context.getResources().getString(R.string.settings));
        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        // On API 21 and above, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added and the translucent flag
        // cleared so setStatusBarColor takes effect. The layout flags let content extend beneath
        // the status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The hamburger toggles the drawer on the side that matches the locale's layout direction:
        // right for right-to-left locales such as Arabic, left otherwise. Below API 17 a tap does
        // nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {

                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                        } else {
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                        }
                    } else {

                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                        } else {
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });
        // The list gets a one-column grid layout manager here; no adapter is set in this method.
        recyclerView = rootView.findViewById(R.id.rvSettings);
        layoutManager = new CustomGridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);

        notificationMainLayout = rootView.findViewById(R.id.linNotificationMain);
        settingsMainLayout = rootView.findViewById(R.id.linSettingsMain);
        deactivateAccountLayout = rootView.findViewById(R.id.linDeactivateAccount);
        resetPasswordLayout = rootView.findViewById(R.id.linResetPassword);
        notificationLayout = rootView.findViewById(R.id.linNotification);
        languageLayout = rootView.findViewById(R.id.linLanguage);
        viewLanguage = rootView.findViewById(R.id.viewLanguage);
        pushNotificationLayout = rootView.findViewById(R.id.linPushNotification);
        logoutLayout = rootView.findViewById(R.id.linLogout);
        smsNotificationText = rootView.findViewById(R.id.tvSmsNotification);
        pushNotificationText = rootView.findViewById(R.id.tvPushNotification);
        smsNotificationLayout = rootView.findViewById(R.id.linSmsNotification);
        emailNotificationLayout = rootView.findViewById(R.id.linEmailNotification);
        emailNotificationText = rootView.findViewById(R.id.tvEmailNotification);
        logoutText = rootView.findViewById(R.id.tvLogout);
        privacyLayout = rootView.findViewById(R.id.linPrivacy);

        viewResetPassword = rootView.findViewById(R.id.viewResetPassword);
        viewPrivacyPolicy = rootView.findViewById(R.id.viewPrivacyPolicy);

        // Reads the first cached StateCallResponse and copies it out with copyFromRealm, so the
        // checks below work on a detached plain object, not a live Realm record.
        Realm realm = Realm.getDefaultInstance();
        StateCallResponse stateCallResponse = null;
        stateCallResponse = realm.where(StateCallResponse.class).findFirst();
        if (stateCallResponse != null) {
            stateCallResponse = realm.copyFromRealm(stateCallResponse);
        }
        // With no cached response, an empty one is substituted so the GDPR block can call
        // getData() without first null-checking the response itself.
        if (stateCallResponse == null) {
            stateCallResponse = new StateCallResponse();
            hasMultipleLanguages = false;
        } else {
            if (stateCallResponse.getData() != null) {
                // Example: two event languages show the language row; one language, an empty list
                // or null hides it.
                if (stateCallResponse.getData().getEventLanguage() != null && stateCallResponse.getData().getEventLanguage().size() > 1) {
                    hasMultipleLanguages = true;
                } else {
                    hasMultipleLanguages = false;
                }
            } else {
                hasMultipleLanguages = false;
            }
        }

        // The privacy row and its divider appear only when the GDPR preference is "1" and the
        // cached data holds a Gdpr object meeting the condition below; every other path hides
        // both.
        if (helper.getStringPref(Utility.KEY_GDPR_ENABLED).equals("1")) {
            if (stateCallResponse.getData() != null) {
                if (stateCallResponse.getData().getGdpr() != null) {
                    Gdpr gdprObject = stateCallResponse.getData().getGdpr();
                    if (gdprObject != null) {
                        // Privacy stays hidden only when every GDPR option is set to "0"
                        if ((gdprObject.getIs_opt_out_attendee() == null || !gdprObject.getIs_opt_out_attendee().equalsIgnoreCase("0")) ||
                                (gdprObject.getIsOptOutChat() == null || !gdprObject.getIsOptOutChat().equalsIgnoreCase("0")) ||
                                (gdprObject.getIsOptOutMeeting() == null || !gdprObject.getIsOptOutMeeting().equalsIgnoreCase("0")) ||
                                (gdprObject.getIsShowLegal() == null || !gdprObject.getIsShowLegal().equalsIgnoreCase("0")) ||
                                (gdprObject.getIsAttendeeCanRequestDeleteData() == null || !gdprObject.getIsAttendeeCanRequestDeleteData().equalsIgnoreCase("0")) ||
                                (gdprObject.getIsShowContactInfo() == null || !gdprObject.getIsShowContactInfo().equalsIgnoreCase("0"))

                        ) {
                            // Example: five options are "0" and getIsShowLegal() returns null.
                            // Null counts as not "0", so the row and divider become visible.
                            privacyLayout.setVisibility(View.VISIBLE);
                            viewPrivacyPolicy.setVisibility(View.VISIBLE);
                        } else {
                            privacyLayout.setVisibility(View.GONE);
                            viewPrivacyPolicy.setVisibility(View.GONE);
                        }

                    } else {
                        privacyLayout.setVisibility(View.GONE);
                        viewPrivacyPolicy.setVisibility(View.GONE);
                    }

                } else {
                    privacyLayout.setVisibility(View.GONE);
                    viewPrivacyPolicy.setVisibility(View.GONE);
                }
            } else {
                privacyLayout.setVisibility(View.GONE);
                viewPrivacyPolicy.setVisibility(View.GONE);
            }


        } else {
            privacyLayout.setVisibility(View.GONE);
            viewPrivacyPolicy.setVisibility(View.GONE);
        }


        if (hasMultipleLanguages) {
            languageLayout.setVisibility(View.VISIBLE);
            viewLanguage.setVisibility(View.VISIBLE);
        } else {
            languageLayout.setVisibility(View.GONE);
            viewLanguage.setVisibility(View.GONE);
        }
        // The main settings container is made visible only after the privacy and language rows
        // have been decided.
        settingsMainLayout.setVisibility(View.VISIBLE);

        // Runs the same steps as a "YES" in onDeleteDataRequested: blank the device token off the
        // main thread, then start server logout.
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        helper.saveEncryptedPref(Utility.KEY_DEVICE_TOKEN, "");
                    }
                }).start();
                FirebaseInstanceId.getInstance().getInstanceId();
                logoutUser();
            }
        });

        // Opens the deactivate-account screen; this row is shown only for non-social logins, as
        // set further below.
        deactivateAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeactivateAccountActivity.class);
                startActivity(intent);
            }
        });

        resetPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ResetPasswordActivity.class);
                startActivity(intent);
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChooseLanguageActivity.class);
                // The language and notification-settings screens are started with
                // FLAG_ACTIVITY_NEW_TASK, unlike the other rows.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "Settings");
                startActivity(intent);
            }
        });

        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This extra key is "camefrom", cased differently from the "cameFrom" used by the
                // push, SMS and email rows, so each receiving activity reads its own spelling.
                Intent intent = new Intent(context, SettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "NotificationSettings");
                startActivity(intent);
            }
        });

        pushNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Push, SMS and email rows all open PushNotificationsActivity and differ only in
                // the cameFrom value: "pushnotification", "smsnotification" or
                // "emailnotification".
                Intent intent = new Intent(context, PushNotificationsActivity.class);
                intent.putExtra("cameFrom", "pushnotification");
                startActivity(intent);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrivacyAcivity.class);
                startActivity(intent);
            }
        });

        smsNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PushNotificationsActivity.class);
                intent.putExtra("cameFrom", "smsnotification");
                startActivity(intent);
            }
        });

        emailNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PushNotificationsActivity.class);
                intent.putExtra("cameFrom", "emailnotification");
                startActivity(intent);
            }
        });

        // Password reset, account deactivation and the reset divider are shown only when the
        // social-login preference equals "NO", ignoring case; any other value, such as "YES",
        // hides all three.
        if (helper.getStringPref(Utility.KEY_IS_SOCIAL_LOGIN).equalsIgnoreCase("NO")) {
            resetPasswordLayout.setVisibility(View.VISIBLE);
            deactivateAccountLayout.setVisibility(View.VISIBLE);
            viewResetPassword.setVisibility(View.VISIBLE);
        } else {
            deactivateAccountLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.GONE);
            viewResetPassword.setVisibility(View.GONE);
        }

        // Tinting runs last because it needs the three notification text views found above.
        tintDrawables();
        return rootView;
    }

    /**
     * Builds a payload from stored event, organiser, API key, token, device and location
     * preferences and emits disconnect_user on the shared socket. A JSONException is only printed,
     * and the partly filled object is still emitted.
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));
                jsonObject.put("organiser_id", helper.getStringPref(Utility.KEY_ORGANISER_ID));
                jsonObject.put("api_key", helper.getStringPref(Utility.KEY_API_KEY));
                // Values are read when the listener fires, so after logout() has run the access
                // token sent here is the blank string it stored.
                jsonObject.put("access_token", helper.getStringPref(Utility.KEY_ACCESS_TOKEN));
                jsonObject.put("device_token", helper.getStringPref(Utility.KEY_DEVICE_TOKEN));
                jsonObject.put("device_type", Utility.DEVICE_TYPE);
                jsonObject.put("device_name ", helper.getStringPref(Utility.KEY_DEVICE_NAME));
                jsonObject.put("app_version ", helper.getStringPref(Utility.KEY_APP_VERSION));
                jsonObject.put("ip", helper.getStringPref(Utility.KEY_IP));
                jsonObject.put("lat", helper.getStringPref(Utility.KEY_LAT));
                jsonObject.put("lng", helper.getStringPref(Utility.KEY_LNG));
                // The timestamp from helper.now() is sent as a string rather than a number.
                jsonObject.put("current_time_stamp ", String.valueOf(helper.now()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit login -- disconnect_user");
            socket.emit("disconnect_user", jsonObject);
        }
    };
}
