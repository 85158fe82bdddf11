/*
 * Runs the login screen. A user can sign in with an e-mail and password, with a one-time code sent
 * to an e-mail, phone or other identifier, or with a Facebook, Google or LinkedIn account, and
 * stored preferences decide which mode and options appear. onCreate sets up the locale, status
 * bar, fonts and providers, then initViews binds the views, applies the theme color and wires the
 * click, focus and text listeners that feed onClick. Password login takes two steps,
 * checkEmailRegistration and then loginWithEmailPassword, while each social provider's callback
 * gathers profile fields and hands them to socialLogin. A successful login writes the returned
 * profile into encrypted preferences through GeneralHelper, restarts the shared socket so its
 * connect listener emits a fresh payload, and opens onboarding or the main screen.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.code.linkedinapi.client.oauth.LinkedInRequestToken;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.interfaces.InterestSelectionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.linkedin.LinkedInLoginHelper;
import com.torritra.linkedin.LoginDialog;
import com.torritra.linkedin.profile2.LinkedInProfile;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.models.socialLogin.SocialLoginResponse;
import com.torritra.models.statecall.StateCallResponse;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, focus and text listener for the form. It is also the
 * InterestSelectionListener through which a picked phone code reaches the phone code field. Each
 * server call made through ApiClient shows a LoadingDialog first and dismisses it in every branch
 * of its callback. isPasswordRequired, together with the password row's visibility, decides which
 * step the login button takes, and any edit to the e-mail resets both.
 */
public class LoginActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher, InterestSelectionListener {

    private RelativeLayout loginScreenLayout;
    private LinearLayout torritraLayout;
    private LinearLayout closeLoginLayout;
    private LinearLayout facebookLayout;
    private LinearLayout googleLayout;
    private LinearLayout linkedInLayout;
    private LinearLayout phoneLayout;
    private RelativeLayout passwordLayout;
    private RelativeLayout emailLayout;
    private LinearLayout backgroundLayout;
    private LinearLayout socialLayout;
    private LinearLayout signUpLayout;
    private LinearLayout termsLayout;
    /**
     * The dial-code row; tapping it, its text field or its input layout opens
     * PhoneCodeSelectionActivity.
     */
    private LinearLayout phoneCodeLayout;
    private ImageView logoImage;

    private TextInputLayout emailInputLayout;
    private TextInputLayout passwordInputLayout;
    private TextInputLayout phoneCodeInputLayout;
    private TextInputLayout phoneInputLayout;

    private ScrollView scrollView;
    private ImageView closeImage;
    private ImageView viewPasswordIcon;
    /**
     * Holds dial codes loaded from the bundled country_code.json asset, with a "Code" placeholder
     * inserted at position 0.
     */
    private Spinner countrySpinner;

    private EditText emailEdit;
    private EditText passwordEdit;
    private EditText phoneEdit;
    private EditText phoneCodeEdit;

    private Button loginButton;
    private TextView newUserText;
    private TextView signUpText;
    private TextView forgotPasswordText;
    private TextView infoText;
    private TextView termsText;
    private TextView loginViaOtpText;
    /**
     * The last profile delivered to linkedInCallback.
     */
    private LinkedInProfile linkedInProfile;
    /**
     * A shared progress dialog that loginWithEmailPassword, socialLogin, checkEmailRegistration
     * and requestPhoneOtp each reassign. Their callbacks dismiss whichever dialog the field holds
     * when they fire, so a second request started before the first returns takes the field over.
     * requestLoginOtp uses a local dialog instead.
     */
    private LoadingDialog loadingDialog;
    private Typeface regularFont;
    private Typeface boldFont;
    /**
     * Assigned in onCreate only on API 16 and above. The keyboard listener touches it only on API
     * 21 and above, so it is set whenever it is used.
     */
    private Window window;
    private Activity activity;

    /**
     * Underline pairs that onFocusChange swaps. The active line takes the theme color and shows
     * while its field has focus; the inactive line shows otherwise.
     */
    private View emailActiveLine;
    private View emailInactiveLine;
    private View passwordActiveLine;
    private View passwordInactiveLine;

    /**
     * Static, so it outlives a single instance; each initViews call rebuilds it, with
     * auto-management bound to the activity that built it.
     */
    public static GoogleApiClient googleApiClient;

    /**
     * Read permissions requested at Facebook login, filled in initViews with "email" and
     * "public_profile".
     */
    private ArrayList<String> facebookPermissions;

    // 1 while the password is masked, 0 while it is shown
    private int passwordVisibleState = 1;

    /**
     * Created together with the activity object, so it exists before initViews registers
     * facebookCallback on it. onActivityResult forwards every result that is not a Google code
     * here.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();


    /**
     * Set true only when checkEmailRegistration reports that the account has a password. The
     * e-mail watcher added in onCreate sets it back to false on any edit. When it is true and the
     * password row is visible, the login button takes the password step.
     */
    private boolean isPasswordRequired = false;

    private LinkedInLoginHelper linkedInManager;
    /**
     * Receives callbacks from LinkedIn's LoginDialog. Redirect URIs are handed to the helper, and
     * verifier reports are ignored.
     */
    LoginDialog.VerifierListener linkedInListener = new LoginDialog.VerifierListener() {
        @Override
        public void onRedirect(Uri uri) {
            // Field initializers run before onCreate assigns linkedInManager, so this check covers
            // a redirect that arrives while it is still null.
            if (linkedInManager != null)
                linkedInManager.handleRedirect(uri);
        }

        // Left empty, so an error reported here shows the user nothing.
        @Override
        public void onVerifier(String error, LinkedInRequestToken errorType) {

        }
    };


    /**
     * A static handle to the live screen as an InterestSelectionListener, set in onCreate and
     * cleared in onDestroy, so other code can reach onPhoneCodeSelected while this screen exists.
     */
    public static InterestSelectionListener instance = null;

    /**
     * The application-wide socket taken from ChatApplication. The login paths disconnect and
     * reconnect it so that the connect listener sends the current session's details.
     */
    private Socket socketManager;

    private GeneralHelper helper;

    /**
     * The last Facebook token. It is static because revokeFacebookPermissions is static and has no
     * instance fields to read; onSuccess sets it.
     */
    public static AccessToken accessToken;

    //Invoking Socket Connection
    public Emitter.Listener socketConnectListener = new Emitter.Listener() {
        // Builds a JSON payload from stored preferences (event, organiser, API key, access token,
        // device, app version, IP and location) plus the current time from helper.now(), then
        // emits it as "community". Every place that registers this listener first checks
        // IS_LOGGED_IN. Values are read when the event fires, so the access token sent is whatever
        // the most recent login saved.
        @Override
        public void call(Object... objects) {
            System.out.println("Something with socket connected Login");

            JSONObject jsonObject = new JSONObject();
            try {
                // org.json's put removes the key when the value is null instead of failing, so a
                // preference that comes back null is left out of the payload.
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

            System.out.println("Something with socket emit event connect");
            socketManager.emit("community", jsonObject);
        }
    };

    /**
     * Builds the same payload as the connect listener but emits it as "disconnect_user". The login
     * paths register it and remove it again just before disconnecting, so it is not attached when
     * those disconnects happen.
     */
    public Emitter.Listener socketDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            JSONObject jsonObject = new JSONObject();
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
            System.out.println("Something with socket emit login");
            socketManager.emit("disconnect_user", jsonObject);
        }
    };

    /**
     * The dial-code part of the chosen spinner entry; for example "+44" from "+44 United Kingdom",
     * or "Code" when the placeholder is chosen.
     */
    private String selectedDialCode = "";
    /**
     * -1 means no match. loadCountryCodes sets it on a name match and setupCountrySpinner on a
     * dial-code match, and the result becomes the spinner selection.
     */
    private int selectedCountryIndex = -1;

    /**
     * onCreate reads these right after removing the same keys and committing, so both hold null by
     * the time onClick passes them to showAuthDialogWithKeys.
     */
    private String linkedInToken = "";
    private String linkedInTokenSecret = "";
    /**
     * Filled from the Graph "me" response in facebookCallback. Email and id are reset when absent,
     * but the first, last and full name keep a value from an earlier attempt if the response omits
     * them.
     */
    private String facebookEmail = "";
    private String facebookId = "";
    private String facebookName = "";
    private String facebookFirstName = "";
    private String facebookLastName = "";
    private String facebookPictureUrl = "";
    private String facebookAccessToken = "";

    /**
     * Value of the "camefrom" extra. "HeaderTabSingleFragment" and "SimpleFinishLogin" change what
     * the close button does.
     */
    private String sourceScreen = "";
    /**
     * Value of the "emailId" extra; initViews puts it into the e-mail field.
     */
    private String prefilledEmail = "";

    /**
     * The spinner's backing list: "dialCode name" strings with the "Code" placeholder at index 0,
     * so index i in onItemSelected matches the adapter position.
     */
    private ArrayList<String> countryCodeList;

    /**
     * A detached copy of the first stored StateCallResponse, or an empty one when none is stored;
     * it is never null once onCreate has run.
     */
    private StateCallResponse stateCallResponse;

    /**
     * Receives the LinkedIn profile once the helper has loaded it and turns it into a social login
     * request.
     */
    private LinkedInLoginHelper.UserCallback linkedInCallback = new LinkedInLoginHelper.UserCallback() {
        @Override
        public void onProfileLoaded(LinkedInProfile linkedInProfile) {
            try {
                Log.d("TAG", "person = \n" + linkedInProfile);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "ERROR WHILE DISPLAYING DATA FROM LINKEDIN");
            }

            LoginActivity.this.linkedInProfile = linkedInProfile;

            // The token is read from the same preferences file that onCreate clears, and it is
            // passed to socialLogin as is, even when it is null.
            String linkedInAuthToken = getSharedPreferences("LIKEDIN_OAUTH", Activity.MODE_PRIVATE).getString("token", null);

            // Null profile fields become empty strings before they go into the request body.
            String firstName = linkedInProfile.getFirstName() != null ? linkedInProfile.getFirstName() : "";
            String lastName = linkedInProfile.getLastName() != null ? linkedInProfile.getLastName() : "";
            String email = linkedInProfile.getEmail() != null ? linkedInProfile.getEmail() : "";
            String pictureUrl = linkedInProfile.getProfileUrl() != null ? linkedInProfile.getProfileUrl() : "";
            String id = linkedInProfile.getId() != null ? linkedInProfile.getId() : "";

            // Without a network the user sees the no-internet message and no request is sent, but
            // the LinkedIn id below is stored all the same.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                socialLogin(firstName, lastName, email, pictureUrl,
                        "", "", "",
                        "LINKEDIN", linkedInAuthToken, id);
            } else
                NetworkUtils.showNoInternetMessage(LoginActivity.this);

            // Runs after the login request has been queued. commit writes synchronously on the
            // calling thread.
            getSharedPreferences("LIKEDIN_OAUTH", Activity.MODE_PRIVATE)
                    .edit()
                    .putString("pref_user_linked_in_id", linkedInProfile.getId()).commit();
        }

    };


    /**
     * Handles the outcome of LoginManager.logInWithReadPermissions. The result reaches this
     * callback through callbackManager, fed by onActivityResult.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            Log.e("LoginSocial", "Facebook Login successful");
            Log.e("LoginSocial", "AccessToken " + loginResult.getAccessToken());
            Log.e("LoginSocial", "Recently Denied Permission " + loginResult.getRecentlyDeniedPermissions());
            Log.e("LoginSocial", "Recently Granted Permission " + loginResult.getRecentlyGrantedPermissions());

            // Kept in the static field so that revokeFacebookPermissions, called from onCreate and
            // onResume, revokes this token.
            accessToken = loginResult.getAccessToken();

            // The Graph "me" call fetches the profile asynchronously. Its callback reads only the
            // fields that the bundle below requests.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject object, GraphResponse response) {
                    Log.e("LoginSocial", response.toString());
                    try {
                        // A missing email or id resets the field to empty, so a value from a
                        // previous attempt is not reused.
                        if (object.has("email"))
                            facebookEmail = object.getString("email");
                        else facebookEmail = "";

                        if (object.has("id"))
                            facebookId = object.getString("id");
                        else facebookId = "";

                        // The full name is stored in facebookName, but socialLogin receives the
                        // first and last names instead.
                        if (object.has("name"))
                            try {
                                facebookName = object.getString("name");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        // Unlike email and id, the first and last names are not reset when absent.
                        if (object.has("first_name"))
                            facebookFirstName = object.getString("first_name");

                        if (object.has("last_name"))
                            facebookLastName = object.getString("last_name");

                        // With picture.type(large) requested, the URL sits at picture.data.url. It
                        // resets to empty only when data is present without url; if picture or
                        // data is missing, the previous value stays.
                        if (object.has("picture")) {
                            JSONObject jsonObjectPicture = object.getJSONObject("picture");
                            if (jsonObjectPicture.has("data")) {
                                JSONObject jsonObjectData = jsonObjectPicture.getJSONObject("data");
                                if (jsonObjectData.has("url"))
                                    facebookPictureUrl = jsonObjectData.getString("url");
                                else facebookPictureUrl = "";
                            }
                        }

                        // accessToken was set in onSuccess just before this request, so this token
                        // is the one that fetched the profile.
                        facebookAccessToken = accessToken.getToken();

                        System.out.println("Name: " + facebookFirstName + "\n" +
                                " Last Name: " + facebookLastName + "\n" +
                                " Email ID : " + facebookEmail + "\n" +
                                " ID : " + facebookId + "\n" +
                                " PIC : " + facebookPictureUrl);

                        // Facebook can return no e-mail, for example when the user withholds that
                        // permission. In that case the flow stops here with a toast and no login
                        // request is sent.
                        if (facebookEmail == null || facebookEmail.equalsIgnoreCase("")) {
                            // The first child of the content frame is the layout root and serves
                            // as the anchor for helper.showToast; the same lookup recurs
                            // throughout this class.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.login_failed_email_required));
                        } else {
                            socialLogin(facebookFirstName, facebookLastName,
                                    facebookEmail, facebookPictureUrl,
                                    "", "", "", "FACEBOOK", facebookAccessToken, facebookId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Limits the Graph response to these fields; picture.type(large) asks for the larger
            // profile image.
            Bundle bundle = new Bundle();
            bundle.putString("fields", "id,name,email,picture.type(large),about,first_name,last_name");
            request.setParameters(bundle);
            request.executeAsync();
        }

        // A cancelled Facebook login leaves the screen unchanged and shows no message.
        @Override
        public void onCancel() {

        }

        // Errors are only printed; the user sees no message.
        @Override
        public void onError(FacebookException error) {
            System.out.println("Error");
            error.printStackTrace();
        }
    };

    /**
     * Chooses where the back key leads, based on the login preferences.
     */
    @Override
    public void onBackPressed() {
        // super runs first and already starts finishing this activity; the branches below decide
        // what else closes or opens.
        super.onBackPressed();

        // When login is required, back closes every activity in the task rather than reaching
        // screens behind the login.
        if (helper.getStringPref(Utility.LOGIN_REQUIRED).equalsIgnoreCase("YES")) {
            finishAffinity();
            return;
        }

        // finishAffinity exists only from API 16, so older devices open the main screen and finish
        // just this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Both halves need LOGIN_REQUIRED "NO" and LOGIN_EXIT_FLAG "1" and differ only in
            // LOGIN_EXIT_MODE being "0" or "1". For example, "NO", mode "1", flag "1" closes the
            // task; "NO", mode "1", flag "0" closes it and opens MainActivityWithSidePanel.
            if ((helper.getStringPref(Utility.LOGIN_REQUIRED).equalsIgnoreCase("NO") && helper.getStringPref(Utility.LOGIN_EXIT_MODE).equalsIgnoreCase("0") && helper.getStringPref(Utility.LOGIN_EXIT_FLAG).equalsIgnoreCase("1")) || (helper.getStringPref(Utility.LOGIN_REQUIRED).equalsIgnoreCase("NO") && helper.getStringPref(Utility.LOGIN_EXIT_MODE).equalsIgnoreCase("1") && helper.getStringPref(Utility.LOGIN_EXIT_FLAG).equalsIgnoreCase("1"))) {
                finishAffinity();
            } else {
                finishAffinity();
                Intent intent = new Intent(this, MainActivityWithSidePanel.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, MainActivityWithSidePanel.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Wraps the base context with the saved language before any resources load, so the strings and
     * layouts used from onCreate on follow it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // helper must exist before anything below, because the locale, preferences, fonts and
        // socket payloads all go through it.
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(LoginActivity.this, LoginActivity.this);
        setContentView(R.layout.activity_login);

        // Stored consent data is only logged here; loginWithEmailPassword and socialLogin parse
        // the same preference again when they build their requests.
        if (!helper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty()) {
            System.out.println("Consent Data to send -- " + new JsonParser().parse(helper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray());
        }

        // activity and instance are set before initViews and before any callback that uses them
        // can run.
        socketManager = ((ChatApplication) getApplication()).getSocket();
        instance = this;
        activity = this;

        // Initializes the Facebook SDK before initViews registers with LoginManager and before
        // revokeFacebookPermissions builds a GraphRequest.
        FacebookSdk.sdkInitialize(this);

        // Removes any stored LinkedIn tokens so LinkedIn sign-in starts without them. commit
        // applies the removal before the reads below.
        getSharedPreferences("LIKEDIN_OAUTH", Activity.MODE_PRIVATE)
                .edit()
                .remove("token")
                .remove("tokenSecret")
                .remove("requestTokenSecret")
                .commit();

        // The helper gets the redirect listener when it is built and the profile callback right
        // after, so both are in place before the LinkedIn button can be tapped.
        linkedInManager = new LinkedInLoginHelper(LoginActivity.this, linkedInListener);
        linkedInManager.setListener(linkedInCallback);

        // Because the keys were removed just above, both reads return the null default.
        SharedPreferences preferences = getSharedPreferences("LIKEDIN_OAUTH", Activity.MODE_PRIVATE);
        linkedInToken = preferences.getString("token", null);
        linkedInTokenSecret = preferences.getString("tokenSecret", null);

        // From API 16 the layout extends under the status bar. From 21 the bar is drawn white, and
        // from 23 the light-status-bar flag darkens its icons so they stay visible on white.
        if (Build.VERSION.SDK_INT >= 16) {
            window = getWindow();
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= 23) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        }

        // Both fonts are loaded before initViews, which applies them to every text view and input.
        regularFont = helper.loadFont(Utility.REGULAR_FONT);
        boldFont = helper.loadFont(Utility.BOLD_FONT);

        // Revokes any Facebook token left from before, so a new Facebook login on this screen
        // starts without a session.
        revokeFacebookPermissions(this);

        // The "" + prefix turns a null extra value into the text "null". "emailId" is read only
        // when its value is non-null, so that value never becomes "null".
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("tabPosition")) {
                String tabPosition = "" + getIntent().getExtras().getString("tabPosition");
            }
            if (getIntent().getExtras().containsKey("camefrom"))
                sourceScreen = "" + getIntent().getExtras().getString("camefrom");

            if (getIntent().getExtras().get("emailId") != null)
                prefilledEmail = "" + getIntent().getExtras().getString("emailId");
        }

        // findFirst returns a live managed object or null. copyFromRealm gives a detached copy
        // that stays usable after Realm changes.
        Realm realm = Realm.getDefaultInstance();
        StateCallResponse stateCallResponse_local = realm.where(StateCallResponse.class).findFirst();

        if (stateCallResponse_local != null) {
            stateCallResponse = realm.copyFromRealm(stateCallResponse_local);
        }

        if (stateCallResponse == null)
            stateCallResponse = new StateCallResponse();

        // Must run before the watcher below, which uses emailEdit, passwordLayout and
        // loginViaOtpText assigned inside it.
        initViews();

        // Any edit to the e-mail undoes the password step. The watcher hides the password row and
        // the OTP link, sets the keyboard action back to Done and clears isPasswordRequired, so
        // the next login press checks the new address with the server again.
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (passwordLayout.getVisibility() == View.VISIBLE) {
                    passwordLayout.setVisibility(View.GONE);
                    emailEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }

                if (loginViaOtpText.getVisibility() == View.VISIBLE) {
                    loginViaOtpText.setVisibility(View.GONE);
                }

                isPasswordRequired = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Trims the received code before showing it; requestPhoneOtp later removes any plus sign when
     * it sends the code.
     */
    @Override
    public void onPhoneCodeSelected(String phoneCode) {
        phoneCodeEdit.setText(phoneCode.trim());
    }

    /**
     * Binds every view, applies fonts and the THEME_COLOR preference, builds the dial-code
     * spinner, the keyboard watcher and the Facebook and Google clients, and then shapes the
     * screen for OTP or password mode. Color.parseColor throws IllegalArgumentException on text it
     * cannot parse, so THEME_COLOR must hold a color string such as "#3366CC" for this method to
     * finish.
     */
    private void initViews() {

        scrollView = (ScrollView) findViewById(R.id.scroll);
        loginScreenLayout = (RelativeLayout) findViewById(R.id.relativeLoginScreen);
        torritraLayout = (LinearLayout) findViewById(R.id.linearTorritra);
        termsLayout = (LinearLayout) findViewById(R.id.linTermsOfService);
        socialLayout = (LinearLayout) findViewById(R.id.linearSocial);
        backgroundLayout = (LinearLayout) findViewById(R.id.linearBackground);
        closeLoginLayout = (LinearLayout) findViewById(R.id.linearCloseLogin);
        facebookLayout = (LinearLayout) findViewById(R.id.linearFacebook);
        linkedInLayout = (LinearLayout) findViewById(R.id.linearLinkedIn);
        googleLayout = (LinearLayout) findViewById(R.id.linearGoogle);
        passwordLayout = (RelativeLayout) findViewById(R.id.linear_Password);
        emailLayout = (RelativeLayout) findViewById(R.id.linear_Email);
        signUpLayout = (LinearLayout) findViewById(R.id.linearSignUp);

        phoneLayout = (LinearLayout) findViewById(R.id.linear_Phone);
        phoneCodeLayout = (LinearLayout) findViewById(R.id.linear_PhoneCode);

        newUserText = (TextView) findViewById(R.id.tvNewUser);
        signUpText = (TextView) findViewById(R.id.tvSignUp);
        forgotPasswordText = (TextView) findViewById(R.id.tvForgotPassword);
        infoText = (TextView) findViewById(R.id.tvInfo);
        termsText = (TextView) findViewById(R.id.tvTerms);
        loginViaOtpText = (TextView) findViewById(R.id.tvLoginViaOtp);
        loginViaOtpText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        emailEdit = (EditText) findViewById(R.id.etEmailLogin);
        passwordEdit = (EditText) findViewById(R.id.etPasswordLogin);
        // Set before onCreate adds its e-mail watcher, so a prefilled address does not trigger the
        // reset that the watcher performs.
        emailEdit.setText(prefilledEmail);

        phoneEdit = (EditText) findViewById(R.id.etPhone);
        phoneCodeEdit = (EditText) findViewById(R.id.etPhoneCode);

        countrySpinner = (Spinner) findViewById(R.id.spinnerPhoneCode);

        // Passes the current code as "selectedPhoneCode". FLAG_ACTIVITY_NEW_TASK is needed because
        // the intent is started from the application context.
        phoneCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeEdit.getText().toString().trim());
                startActivity(intent);
            }
        });

        phoneCodeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeEdit.getText().toString().trim());
                startActivity(intent);
            }
        });

        // With an empty name, loadCountryCodes matches only entries whose name is empty, and the
        // dial-code loop matches only entries whose code is empty. If neither kind exists, nothing
        // matches and the "Code" placeholder stays selected.
        setupCountrySpinner("");

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Looked up across the whole activity rather than in the item view passed in.
                    // Any exception, such as a null view, is swallowed and leaves selectedDialCode
                    // at whatever it held when the exception was thrown.
                    TextView countryCodeText = (TextView) findViewById(R.id.tvCountryCodeItem);

                    String countryCode = countryCodeList.get(i);
                    // Keeps the text before the first space: "+44 United Kingdom" gives "+44", and
                    // the placeholder "Code" gives "Code".
                    String codeArray[] = countryCode.split(" ");
                    selectedDialCode = codeArray[0];

                    countryCodeText.setText(String.valueOf(selectedDialCode));

                } catch (Exception e) {

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        emailActiveLine = findViewById(R.id.emailActive);
        emailInactiveLine = findViewById(R.id.emailInactive);
        passwordActiveLine = findViewById(R.id.passwordActive);
        passwordInactiveLine = findViewById(R.id.passwordInactive);

        // The active underlines take the theme color; the inactive ones keep their layout color.
        emailActiveLine.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        passwordActiveLine.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        viewPasswordIcon = (ImageView) findViewById(R.id.ivViewPassword);
        logoImage = (ImageView) findViewById(R.id.ivEventLogo);
        closeImage = (ImageView) findViewById(R.id.ivCloseLogin);

        // Joins the image base, the organiser id, a "/300/" segment and the logo name. For
        // example, organiser "12" and logo "a.png" give base + "12/300/a.png".
        String tempUrl = Utility.IMAGE_BASE_URL + helper.getStringPref(Utility.ORGANISER_ID) + "/300/" + helper.getStringPref(Utility.EVENT_LOGO);

        Glide.with(LoginActivity.this)
                .load(tempUrl).into(logoImage);

        loginButton = (Button) findViewById(R.id.btnLogin);
        emailInputLayout = (TextInputLayout) findViewById(R.id.input_layout_email);
        passwordInputLayout = (TextInputLayout) findViewById(R.id.input_layout_password);
        phoneCodeInputLayout = (TextInputLayout) findViewById(R.id.input_layout_phone_code);
        phoneInputLayout = (TextInputLayout) findViewById(R.id.input_layout_phone);

        loginViaOtpText.setTypeface(regularFont);
        newUserText.setTypeface(regularFont);
        signUpText.setTypeface(boldFont);
        forgotPasswordText.setTypeface(regularFont);
        infoText.setTypeface(regularFont);
        termsText.setTypeface(regularFont);
        emailEdit.setTypeface(regularFont);
        passwordEdit.setTypeface(regularFont);
        phoneEdit.setTypeface(regularFont);
        phoneCodeEdit.setTypeface(regularFont);

        // The terms row is hidden when TERMS_ENABLED is empty or "0"; any other value leaves it as
        // the layout defines it.
        if (helper.getStringPref(Utility.TERMS_ENABLED).equals("") || helper.getStringPref(Utility.TERMS_ENABLED).equals("0")) {
            termsLayout.setVisibility(View.GONE);
        }

        phoneCodeInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeEdit.getText().toString().trim());
                startActivity(intent);
            }
        });

        loginButton.setTypeface(boldFont);
        emailInputLayout.setTypeface(regularFont);
        passwordInputLayout.setTypeface(regularFont);

        loginButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        signUpText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        termsText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        emailEdit.setHintTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        passwordEdit.setHintTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        phoneEdit.setHintTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        phoneCodeEdit.setHintTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        helper.setCursorColor(emailEdit, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(passwordEdit, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(phoneEdit, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(phoneCodeEdit, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), emailInputLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), passwordInputLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), phoneInputLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), phoneCodeInputLayout);

        // Runs on every layout pass. When the visible frame shrinks by more than 15% of the root
        // height, the keyboard is taken as open and the decorative parts are hidden to leave room
        // for the fields.
        loginScreenLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                loginScreenLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = loginScreenLayout.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // Example: a 2000 px root with r.bottom at 1200 gives 800, above the 300
                // threshold, so the keyboard counts as open. r.bottom at 1900 gives 100, below it,
                // so it counts as closed.
                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    closeLoginLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    infoText.setVisibility(View.GONE);
                    termsText.setVisibility(View.GONE);
                    torritraLayout.setVisibility(View.GONE);
                    socialLayout.setVisibility(View.GONE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The status bar goes transparent while the keyboard is up and back to
                        // white when it closes.
                        window.setStatusBarColor(0);
                    }
                } else {
                    // keyboard is closed
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        //noinspection deprecation
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                    }
                    closeLoginLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    infoText.setVisibility(View.VISIBLE);
                    termsText.setVisibility(View.VISIBLE);
                    torritraLayout.setVisibility(View.VISIBLE);
                    socialLayout.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.WHITE);
                    }
                }
            }
        });

        //Facebook
        facebookPermissions = new ArrayList<>();
        // Facebook shows these permissions on its login screen. "email" is what lets the Graph
        // response include the address that facebookCallback requires.
        facebookPermissions.add("email");
        facebookPermissions.add("public_profile");

        // Routes Facebook results to facebookCallback. This works only while onActivityResult
        // keeps passing non-Google request codes to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);

        //Google
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(Scopes.PLUS_LOGIN))
                .requestScopes(new Scope(Scopes.PLUS_ME))
                .requestId()
                .requestIdToken(ChatApplication.googleWebClientId)
                .requestEmail()
                .build();
        // The options ask for an ID token for ChatApplication.googleWebClientId, plus e-mail and
        // id; handleGoogleSignInResult later sends that ID token as the login token.
        // enableAutoManage ties the client's connection to this activity's lifecycle, and
        // startGoogleSignIn does nothing while the client is not connected.
        googleApiClient = new GoogleApiClient.Builder(LoginActivity.this)
                .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                    // A failed connection is only printed; startGoogleSignIn then finds the client
                    // not connected and ignores taps.
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        System.out.println("Failed");
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // In OTP mode the social buttons, sign-up row, forgot-password link and password row
        // become INVISIBLE, so they still take up space. The button text asks for a code instead
        // of a login.
        if (helper.getStringPref(Utility.IS_OTP_LOGIN).equalsIgnoreCase("YES")) {
            // The phone type swaps the e-mail row for the phone row; every other identifier type
            // reuses the e-mail field.
            if (helper.getStringPref(Utility.OTP_ID_TYPE).equalsIgnoreCase("phone")) {
                facebookLayout.setVisibility(View.INVISIBLE);
                googleLayout.setVisibility(View.INVISIBLE);
                linkedInLayout.setVisibility(View.INVISIBLE);
                signUpLayout.setVisibility(View.INVISIBLE);
                forgotPasswordText.setVisibility(View.INVISIBLE);
                passwordLayout.setVisibility(View.INVISIBLE);
                emailLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.VISIBLE);
            } else {
                facebookLayout.setVisibility(View.INVISIBLE);
                googleLayout.setVisibility(View.INVISIBLE);
                linkedInLayout.setVisibility(View.INVISIBLE);
                signUpLayout.setVisibility(View.INVISIBLE);
                forgotPasswordText.setVisibility(View.INVISIBLE);
                passwordLayout.setVisibility(View.INVISIBLE);
                emailLayout.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);

                // Only the "email" type gets the e-mail input type and label; any other identifier
                // shows OTP_ID_LABEL as its hint.
                if (helper.getStringPref(Utility.OTP_ID_TYPE).equalsIgnoreCase("email")) {
                    emailEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    emailInputLayout.setHint(getResources().getString(R.string.login_email).toUpperCase());
                } else {
                    emailInputLayout.setHint(helper.getStringPref(Utility.OTP_ID_LABEL));
                }
            }
            loginButton.setText(getResources().getString(R.string.login_request_otp));
        } else {
            // Password mode starts at the e-mail step. The password row stays hidden until
            // checkEmailRegistration reveals it, and each social button shows only when its
            // preference is "YES".
            emailInputLayout.setHint(getResources().getString(R.string.login_email).toUpperCase());
            loginButton.setText(getResources().getString(R.string.login_login).toUpperCase());
            emailEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            passwordLayout.setVisibility(View.GONE);
            forgotPasswordText.setVisibility(View.GONE);

            if (helper.getStringPref(Utility.FACEBOOK_LOGIN_ENABLED).equalsIgnoreCase("YES"))
                facebookLayout.setVisibility(View.VISIBLE);
            else facebookLayout.setVisibility(View.GONE);


            if (helper.getStringPref(Utility.LINKEDIN_LOGIN_ENABLED).equalsIgnoreCase("YES"))
                linkedInLayout.setVisibility(View.VISIBLE);
            else linkedInLayout.setVisibility(View.GONE);


            if (helper.getStringPref(Utility.GOOGLE_LOGIN_ENABLED).equalsIgnoreCase("YES"))
                googleLayout.setVisibility(View.VISIBLE);
            else googleLayout.setVisibility(View.GONE);

            helper.getStringPref(Utility.SIGNUP_ENABLED).equalsIgnoreCase("YES");
            signUpLayout.setVisibility(View.GONE);
        }

        //Click Listeners
        viewPasswordIcon.setOnClickListener(this);
        // Every view registered here routes to onClick, which switches on the view id.
        loginButton.setOnClickListener(this);
        signUpText.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        googleLayout.setOnClickListener(this);
        linkedInLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        termsText.setOnClickListener(this);
        loginViaOtpText.setOnClickListener(this);

        // With login required there is no close button, so back is the only way out, and
        // onBackPressed then closes the task.
        if (helper.getStringPref(Utility.LOGIN_REQUIRED).equalsIgnoreCase("YES")) {
            closeImage.setVisibility(View.INVISIBLE);
        } else closeImage.setVisibility(View.VISIBLE);

        // Focus changes drive the underline swap in onFocusChange.
        emailEdit.setOnFocusChangeListener(this);
        passwordEdit.setOnFocusChangeListener(this);

        emailEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);

        // Prefills the dial code from DEFAULT_PHONE_CODE when it is set, trimmed the same way as a
        // picked code.
        if (helper.getStringPref(Utility.DEFAULT_PHONE_CODE) != null && !helper.getStringPref(Utility.DEFAULT_PHONE_CODE).isEmpty()) {
            phoneCodeEdit.setText(helper.getStringPref(Utility.DEFAULT_PHONE_CODE).trim());
        }

    }

    /**
     * Rebuilds the spinner list from the asset and preselects an entry whose name or dial code
     * matches countryName, ignoring case. Example: "+44" matches an entry "+44 United Kingdom"
     * through its code part.
     */
    public void setupCountrySpinner(String countryName) {
        // Reset before loading, because loadCountryCodes may set it as a side effect.
        selectedCountryIndex = -1;
        ArrayList<String> countryCodes = loadCountryCodes(countryName);

        countryCodeList = new ArrayList<>();
        countryCodeList.addAll(countryCodes);

        // A dial-code match here overrides any name match from loadCountryCodes. Both indexes
        // count positions in the list before the placeholder is added.
        for (int i = 0; i < countryCodeList.size(); i++) {
            String countryCode = countryCodeList.get(i).split(" ")[0];
            if (countryCode.equalsIgnoreCase(countryName)) {
                selectedCountryIndex = i;
                break;
            }
        }

        // The placeholder is inserted at the front after matching, so every real entry moves up
        // one position in the adapter.
        countryCodeList.add(0, "Code");

        ArrayAdapter<String> countryCodeAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout, countryCodeList);

        countrySpinner.setAdapter(countryCodeAdapter);

        // getPosition finds the placeholder at 0 and selects it first; a match found above then
        // replaces that selection.
        int spinnerPos = countryCodeAdapter.getPosition("Code");
        countrySpinner.setSelection(spinnerPos);

        if (selectedCountryIndex > -1) {
            countrySpinner.setSelection(selectedCountryIndex);
        }
    }

    /**
     * Parses the asset as a JSON array of objects with optional "dial_code" and "name" fields and
     * returns one "dialCode name" string per object, in file order. A missing asset gives an empty
     * list; a malformed one keeps the entries parsed before the error.
     */
    public ArrayList<String> loadCountryCodes(String selectedCountry) {
        ArrayList<String> codes = new ArrayList<>();
        String jsonData = readCountryCodeAsset();

        if (jsonData != null) {
            try {
                JSONArray countryJson = new JSONArray(jsonData);
                for (int i = 0; i < countryJson.length(); i++) {
                    JSONObject object = countryJson.getJSONObject(i);

                    String dialCode = "";
                    if (object.has("dial_code")) dialCode = object.getString("dial_code");

                    String countryName = "";
                    if (object.has("name")) countryName = object.getString("name");

                    // A case-insensitive name match records the JSON index i in the shared field.
                    if (countryName.equalsIgnoreCase(selectedCountry.toLowerCase())) {
                        selectedCountryIndex = i;
                    }

                    String combinedData = dialCode + " " + countryName;

                    // The joined text always contains the separating space, so every object adds
                    // an entry, even " " when both fields are missing.
                    if (!combinedData.isEmpty()) codes.add(combinedData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Logs the entry count, which is 0 when the asset could not be read.
        Log.e("SignUpSocial", "Country Code Array size : " + codes.size());

        return codes;
    }

    /**
     * Reads country_code.json from the app assets into a buffer sized by available() and decodes
     * it as UTF-8. Returns null on IOException, which loadCountryCodes treats as no entries.
     */
    public String readCountryCodeAsset() {
        String json = null;

        try {
            InputStream inputStream = getAssets().open("country_code.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);
            inputStream.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return json;
    }

    /**
     * The single click handler for the buttons, links and icons registered in initViews, keyed on
     * view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivViewPassword:
                // setInputType moves the cursor, so the selection is set back to the end on each
                // toggle. While the text is shown the icon offers hiding it; while it is masked
                // the icon offers showing it.
                if (passwordVisibleState == 1) {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordVisibleState = 0;
                    viewPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisibleState = 1;
                    passwordEdit.setSelection(passwordEdit.getText().length());
                    viewPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                }
                break;
            // Replaces this screen with sign-up; finish keeps the login screen off the back stack.
            case R.id.tvSignUp:
                Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(intent);
                finish();
                break;
            // Order matters. "HeaderTabSingleFragment" only finishes. On API 16 and above the exit
            // preferences may close the task; below 16 the main screen opens. After that,
            // "SimpleFinishLogin" only finishes, and any other source clears the task and opens
            // the main screen.
            case R.id.ivCloseLogin:
                if (sourceScreen.equalsIgnoreCase("HeaderTabSingleFragment")) {
                    finish();
                    break;
                }

                // Example: source "" with LOGIN_REQUIRED "NO", mode "0" and flag "0" fails this
                // test, falls through to the source check and ends by clearing the task and
                // opening MainActivityWithSidePanel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if ((helper.getStringPref(Utility.LOGIN_REQUIRED).equalsIgnoreCase("NO") && helper.getStringPref(Utility.LOGIN_EXIT_MODE).equalsIgnoreCase("0") && helper.getStringPref(Utility.LOGIN_EXIT_FLAG).equalsIgnoreCase("1")) || (helper.getStringPref(Utility.LOGIN_REQUIRED).equalsIgnoreCase("NO") && helper.getStringPref(Utility.LOGIN_EXIT_MODE).equalsIgnoreCase("1") && helper.getStringPref(Utility.LOGIN_EXIT_FLAG).equalsIgnoreCase("1"))) {
                        finishAffinity();
                        break;
                    }
                } else {
                    Intent nextInrent = new Intent(LoginActivity.this, MainActivityWithSidePanel.class);
                    startActivity(nextInrent);
                    finish();
                    break;
                }

                if (sourceScreen.equalsIgnoreCase("SimpleFinishLogin")) {
                    finish();
                    break;
                } else {
                    finishAffinity();
                    Intent nextIntent = new Intent(LoginActivity.this, MainActivityWithSidePanel.class);
                    startActivity(nextIntent);
                    break;
                }
            // Starts the Facebook login. The result comes back through onActivityResult and
            // callbackManager to facebookCallback.
            case R.id.linearFacebook:
                LoginManager.getInstance().logInWithReadPermissions(this, facebookPermissions);

                break;

            // Google sign-in starts only if the client is already connected.
            case R.id.linearGoogle:
                startGoogleSignIn();

                break;

            case R.id.linearLinkedIn:
                if (NetworkUtils.isNetworkAvailable(this)) {

                    // The button is hidden while the auth dialog is requested and made visible
                    // again right after the call returns.
                    view.setVisibility(View.INVISIBLE);

                    // Closing the dialog does nothing further.
                    linkedInManager.showAuthDialogWithKeys(linkedInToken, linkedInTokenSecret, new LoginDialog.CancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                    linkedInLayout.setVisibility(View.VISIBLE);
                } else {
                    NetworkUtils.showNoInternetMessage(LoginActivity.this);
                }

                break;
            // In OTP mode the identifier goes straight to requestPhoneOtp once it passes the
            // checks. Password mode is two-step: checkEmailRegistration first, then
            // loginWithEmailPassword once the password row is showing.
            case R.id.btnLogin:

                if (helper.getStringPref(Utility.IS_OTP_LOGIN).equalsIgnoreCase("YES")) {
                    if (helper.getStringPref(Utility.OTP_ID_TYPE).equalsIgnoreCase("email")) {
                        // The e-mail is trimmed and must be non-blank and pass helper.isValidEmail
                        // before a code is requested.
                        if (emailEdit.getText().toString().trim().equalsIgnoreCase("")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.email_login_otp_blank_msg));
                        } else if (!helper.isValidEmail(emailEdit.getText().toString().trim())) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.email_invalid_format_login_otp_msg));
                        } else if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            requestPhoneOtp(emailEdit.getText().toString().trim());
                            break;
                        } else {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));

                        }
                    } else if (helper.getStringPref(Utility.OTP_ID_TYPE).equalsIgnoreCase("phone")) {
                        // The spinner placeholder text "Code" counts as no dial code.
                        if (phoneCodeEdit.getText().toString().trim().equals("") || phoneCodeEdit.getText().toString().trim().equalsIgnoreCase("Code")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.country_code_blank_signup_msg));
                        } else if (phoneEdit.getText().toString().trim().equalsIgnoreCase("")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.phone_login_otp_blank_msg));
                        } else if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            requestPhoneOtp(phoneEdit.getText().toString().trim());
                        } else {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                        }
                    } else {
                        // Any other identifier type only has to be non-blank, and its label fills
                        // in the prompt message.
                        if (emailEdit.getText().toString().trim().equalsIgnoreCase("")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.enter_registered_msg, "" + helper.getStringPref(Utility.OTP_ID_LABEL)));
                        } else if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            requestPhoneOtp(emailEdit.getText().toString().trim());
                        } else {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                        }
                    }
                } else {
                    // Second step: taken only after checkEmailRegistration has set
                    // isPasswordRequired and shown the row. The e-mail is sent trimmed and the
                    // password exactly as typed.
                    if (isPasswordRequired && passwordLayout.getVisibility() == View.VISIBLE) {
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            if (validateLoginInput(true)) {
                                loginWithEmailPassword(emailEdit.getText().toString().trim(), passwordEdit.getText().toString());
                            }
                            break;
                        } else {
                            NetworkUtils.showNoInternetMessage(this);
                        }
                    } else {
                        // First step: a valid e-mail goes to the server to find out whether it is
                        // registered and whether it has a password.
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            if (validateLoginInput(false))
                                checkEmailRegistration(emailEdit.getText().toString().trim());

                            break;
                        } else {
                            NetworkUtils.showNoInternetMessage(this);
                        }
                    }
                }
                break;
            // Opens the in-app browser only when TERMS_LINK is set; otherwise the tap does
            // nothing.
            case R.id.tvTerms:
                if (!helper.getStringPref(Utility.TERMS_LINK).isEmpty()) {
                    Intent inAppIntent = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                    inAppIntent.putExtra("title", getResources().getString(R.string.terms_of_service));
                    inAppIntent.putExtra("link", helper.getStringPref(Utility.TERMS_LINK));
                    startActivity(inAppIntent);
                }
                break;
            case R.id.etEmailLogin:
                emailEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case R.id.etPasswordLogin:
                passwordEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            // Shown together with the password row, this lets a password account sign in with a
            // code instead. Only the e-mail is checked again, not the password.
            case R.id.tvLoginViaOtp:
                if (validateLoginInput(false)) {
                    if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        requestLoginOtp();
                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                    }
                }
                break;
        }
    }

    private boolean validateLoginInput(boolean isPasswordRequired) {
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        if (isPasswordRequired) {
            if (emailEdit.getText().toString().trim().equalsIgnoreCase("") && passwordEdit.getText().toString().trim().equalsIgnoreCase("")) {
                helper.showToast(viewGroup, getResources().getString(R.string.email_password_login_blank_msg));
            } else if (!emailEdit.getText().toString().trim().equalsIgnoreCase("")) {
                // The password is checked untrimmed, so a password made only of spaces gets past
                // this blank check.
                if (passwordEdit.getText().toString().equalsIgnoreCase("")) {
                    helper.showToast(viewGroup, getResources().getString(R.string.password_blank_login_msg));
                } else if (!helper.isValidEmail(emailEdit.getText().toString().trim())) {
                    helper.showToast(viewGroup, getResources().getString(R.string.email_invalid_format_login_msg));
                } else {
                    return true;
                }
            } else {
                helper.showToast(viewGroup, getResources().getString(R.string.email_login_blank_msg));
            }

        } else {
            if (!emailEdit.getText().toString().trim().equalsIgnoreCase("")) {
                if (helper.isValidEmail(emailEdit.getText().toString().trim())) {
                    return true;
                } else {
                    helper.showToast(viewGroup, getResources().getString(R.string.email_invalid_format_login_msg));
                }
            } else {
                helper.showToast(viewGroup, getResources().getString(R.string.email_login_blank_msg));
            }
        }
        return false;
    }

    /**
     * Asks checkEmailForLogin to send a login code to the typed e-mail, taking OTP_ID_TYPE and
     * OTP_TYPE from preferences and forcing is_otp_login to "YES". On status "200" it shows any
     * message, then after 1500 ms dismisses the dialog and opens OTPActivity.
     */
    public void requestLoginOtp() {
        // A local dialog, so a request that reassigns the shared loadingDialog field cannot take
        // it over.
        LoadingDialog loadingDialog = new LoadingDialog(LoginActivity.this, false);
        loadingDialog.setCancelable(false);
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BodyParameterClass bpc = new BodyParameterClass(helper);
        bpc.email = emailEdit.getText().toString().trim();
        bpc.otp_id_type = helper.getStringPref(Utility.OTP_ID_TYPE);
        bpc.otp_type = helper.getStringPref(Utility.OTP_TYPE);
        bpc.is_otp_login = "YES";

        ApiClient.getClient()
                .create(ApiService.class)
                .checkEmailForLogin(bpc)
                .enqueue(new Callback<LoginAndSignupResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<LoginAndSignupResponse> call, Throwable t) {
                        System.out.println("Something with otp request error - " + t.getMessage());
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Every path dismisses the local dialog; on "200" that happens inside the
                    // delayed task.
                    @Override
                    public void onResponse(retrofit2.Call<LoginAndSignupResponse> call, retrofit2.Response<LoginAndSignupResponse> response) {
                        if (response != null) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    if (response.body().getMessage() != null && !response.body().getMessage().equalsIgnoreCase("")) {
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) LoginActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, response.body().getMessage());
                                    }

                                    // new Handler() binds to the current thread's looper. Retrofit
                                    // on Android delivers onResponse on the main thread, so the
                                    // delayed task runs there.
                                    Handler handler = new Handler();

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                loadingDialog.dismiss();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            Intent intent = new Intent(LoginActivity.this.activity, OTPActivity.class);
                                            // The e-mail is read again when the delayed task runs,
                                            // not when the response arrived.
                                            intent.putExtra("emailId", emailEdit.getText().toString().trim());
                                            intent.putExtra("cameFrom", "login");
                                            startActivity(intent);
                                        }
                                    }, 1500);
                                } else {
                                    try {
                                        loadingDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // A status other than "200" goes to helper.handleErrorResponse
                                    // together with the server's message.
                                    helper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                                }
                            } else {
                                try {
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * The three TextWatcher methods below are empty; the reset of the password step lives in the
     * anonymous watcher added in onCreate.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Swaps each field's underline: the themed active line shows on focus and the inactive line on
     * blur, and whichever becomes visible is animated. The animation is loaded again on every
     * focus change.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        Animation scaleTextAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_text);

        switch (view.getId()) {
            case R.id.etEmailLogin:
                if (b) {
                    emailInactiveLine.setVisibility(View.GONE);
                    emailActiveLine.setVisibility(View.VISIBLE);
                    emailActiveLine.startAnimation(scaleTextAnimation);
                } else {
                    emailInactiveLine.setVisibility(View.VISIBLE);
                    emailActiveLine.setVisibility(View.GONE);
                    emailInactiveLine.startAnimation(scaleTextAnimation);
                }
                break;

            case R.id.etPasswordLogin:
                if (b) {
                    passwordInactiveLine.setVisibility(View.GONE);
                    passwordActiveLine.setVisibility(View.VISIBLE);
                    passwordActiveLine.startAnimation(scaleTextAnimation);
                } else {
                    passwordInactiveLine.setVisibility(View.VISIBLE);
                    passwordActiveLine.setVisibility(View.GONE);
                    passwordInactiveLine.startAnimation(scaleTextAnimation);
                }
                break;
        }
    }

    /**
     * Starts Google sign-in only when the client is connected; otherwise the tap does nothing.
     * Clearing the default account first makes Google ask which account to use instead of reusing
     * the last one. The result returns to onActivityResult under request code 9001.
     */
    private void startGoogleSignIn() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.clearDefaultAccountAndReconnect();
                Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(intent, 9001);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("This is Request Code :- " + requestCode);
        System.out.println("This is Result Code :- " + resultCode);
        // Code 9001 carries the Google result. Code 1, unless cancelled, restarts Google sign-in
        // the same way startGoogleSignIn does. Any other code goes to Facebook's callbackManager,
        // and super is called last for every code.
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        } else if (requestCode == 1) {
            if (resultCode != RESULT_CANCELED) {
                if (googleApiClient != null) {
                    if (googleApiClient.isConnected()) {
                        googleApiClient.clearDefaultAccountAndReconnect();
                        Intent intentNew = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                        startActivityForResult(intentNew, 9001);
                    }
                }
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On success, null account fields become empty strings and the ID token becomes the login
     * token for socialLogin under "GOOGLE". On failure only the status message is printed.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        Log.e("LOGINSOCIAL", "googleSignInResult:" + result.isSuccess() + " Message " + result.getStatus().getStatusMessage());
        Log.e("LOGINSOCIAL 2", "googleSignInResult:" + result.getStatus());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            String name = acct.getDisplayName() != null ? acct.getDisplayName() : "";
            String firstName = acct.getGivenName() != null ? acct.getGivenName() : "";
            String lastName = acct.getFamilyName() != null ? acct.getFamilyName() : "";
            // The ID token is present because the sign-in options asked for it with the web client
            // id.
            String token = acct.getIdToken() != null ? acct.getIdToken() : "";
            String email = acct.getEmail() != null ? acct.getEmail() : "";
            String id = acct.getId() != null ? acct.getId() : "";
            String pictureUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";

            if (NetworkUtils.isNetworkAvailable(this)) {
                socialLogin(firstName, lastName, email, pictureUrl,
                        "", "", "",
                        "GOOGLE", token, id);
            } else
                NetworkUtils.showNoInternetMessage(this);

        } else {
            System.out.println("Something with google error - " + result.getStatus().getStatusMessage());
        }

    }

    /**
     * Sends a DELETE to /me/permissions/ with the static accessToken and logs out of Facebook when
     * the call completes, whatever its outcome. It runs only when a network is available. Any
     * exception while building or queuing the request is printed and dropped.
     */
    public static void revokeFacebookPermissions(Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            try {
                new GraphRequest(accessToken, "/me/permissions/",
                        null, HttpMethod.DELETE, new GraphRequest.Callback() {

                    @Override
                    public void onCompleted(GraphResponse response) {
                        LoginManager.getInstance().logOut();
                        Log.e("LoginSocial", "Logout from facebook !");
                    }

                }).executeAsync();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reapplies the saved language and revokes Facebook again each time the screen comes back to
     * the front, including after the Facebook or Google screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(LoginActivity.this);

        revokeFacebookPermissions(this);
    }

    /**
     * Posts the e-mail and password to loginWithPassword. On status "200" it saves the returned
     * profile, marks the session as a non-social login, restarts the socket and opens onboarding
     * or the main screen. Other statuses go to handleErrorResponse, and a network failure only
     * closes the dialog.
     */
    private void loginWithEmailPassword(String email, String password) {
        try {
            // Any exception while showing the dialog is ignored; the request is still sent.
            loadingDialog = new LoadingDialog(LoginActivity.this, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception ignored) {

        }

        BodyParameterClass bpc = new BodyParameterClass(helper);
        bpc.email = email;
        bpc.password = password;

        // Stored consent JSON, when present, is parsed into an array and sent with the login. It
        // is cleared as soon as any response body arrives, whatever the status.
        if (!helper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty())
            bpc.user_consent_data = new JsonParser().parse(helper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray();

        ApiClient.getClient().create(ApiService.class)
                .loginWithPassword(bpc)
                .enqueue(new Callback<LoginAndSignupResponse>() {
                    // A network failure only dismisses the dialog; no message is shown.
                    @Override
                    public void onFailure(retrofit2.Call<LoginAndSignupResponse> call, Throwable t) {
                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(retrofit2.Call<LoginAndSignupResponse> call, retrofit2.Response<LoginAndSignupResponse> response) {
                        if (response != null && response.body() != null) {
                            helper.saveEncryptedPref(Utility.USER_CONSENT_DATA, "");

                            String tempFlag = "";
                            String tempTitle = "";
                            String tempMessage = "";
                            String tempLink = "";
                            String tempButtonName = "";

                            // A null field leaves its "" default, so showAppUpdateDialog never
                            // receives null.
                            if (response.body().getFlag() != null)
                                tempFlag = tempFlag + response.body().getFlag();
                            if (response.body().getTitle() != null)
                                tempTitle = tempTitle + response.body().getTitle();
                            if (response.body().getMessage() != null)
                                tempMessage = tempMessage + response.body().getMessage();
                            if (response.body().getLink() != null)
                                tempLink = tempLink + response.body().getLink();
                            if (response.body().getButtonTitle() != null)
                                tempButtonName = tempButtonName + response.body().getButtonTitle();

                            // Called for every response body before the status is checked, so the
                            // update values are passed on even when the status is not "200".
                            helper.showAppUpdateDialog(LoginActivity.this, tempFlag, tempLink, tempTitle, tempMessage, tempButtonName);

                            if (response.body().getStatus() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    // Each profile value is saved, or "" when the server sent
                                    // null, so no field keeps a previous user's value.
                                    if (response.body().getData().getOnBoardingDone() != null)
                                        helper.saveEncryptedPref(Utility.ONBOARDING_DONE, response.body().getData().getOnBoardingDone());
                                    else helper.saveEncryptedPref(Utility.ONBOARDING_DONE, "");

                                    if (response.body().getData().getId() != null)
                                        helper.saveEncryptedPref(Utility.ID, response.body().getData().getId());
                                    else
                                        helper.saveEncryptedPref(Utility.ID, "");

                                    if (response.body().getData().getFirstName() != null)
                                        helper.saveEncryptedPref(Utility.FIRST_NAME, response.body().getData().getFirstName());
                                    else
                                        helper.saveEncryptedPref(Utility.FIRST_NAME, "");

                                    if (response.body().getData().getLastName() != null)
                                        helper.saveEncryptedPref(Utility.LAST_NAME, response.body().getData().getLastName());
                                    else
                                        helper.saveEncryptedPref(Utility.LAST_NAME, "");

                                    if (response.body().getData().getEmail() != null)
                                        helper.saveEncryptedPref(Utility.EMAIL, response.body().getData().getEmail());
                                    else
                                        helper.saveEncryptedPref(Utility.EMAIL, "");

                                    // Boolean flags are stored as the strings "true" and "false";
                                    // a null counts as "false".
                                    if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                        helper.saveEncryptedPref(Utility.IS_BLOCKED, "true");
                                    } else helper.saveEncryptedPref(Utility.IS_BLOCKED, "false");


                                    if (response.body().getData().getOrganisationName() != null)
                                        helper.saveEncryptedPref(Utility.ORGANISATION_NAME, response.body().getData().getOrganisationName());
                                    else
                                        helper.saveEncryptedPref(Utility.ORGANISATION_NAME, "");


                                    if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                        helper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "true");
                                    } else helper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "false");


                                    if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                        helper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "true");
                                    } else helper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "false");


                                    if (response.body().getData().getCountry() != null)
                                        helper.saveEncryptedPref(Utility.COUNTRY, response.body().getData().getCountry());
                                    else
                                        helper.saveEncryptedPref(Utility.COUNTRY, "");

                                    if (response.body().getData().getState() != null)
                                        helper.saveEncryptedPref(Utility.STATE, response.body().getData().getState());
                                    else
                                        helper.saveEncryptedPref(Utility.STATE, "");


                                    if (response.body().getData().getCity() != null)
                                        helper.saveEncryptedPref(Utility.CITY, response.body().getData().getCity());
                                    else
                                        helper.saveEncryptedPref(Utility.CITY, "");



                                    if (response.body().getData().getPhoneCode() != null)
                                        helper.saveEncryptedPref(Utility.PHONE_CODE, response.body().getData().getPhoneCode());
                                    else
                                        helper.saveEncryptedPref(Utility.PHONE_CODE, "");

                                    if (response.body().getData().getPhone() != null)
                                        helper.saveEncryptedPref(Utility.PHONE, response.body().getData().getPhone());
                                    else
                                        helper.saveEncryptedPref(Utility.PHONE, "");


                                    if (response.body().getData().getDesignation() != null)
                                        helper.saveEncryptedPref(Utility.DESIGNATION, response.body().getData().getDesignation());
                                    else
                                        helper.saveEncryptedPref(Utility.DESIGNATION, "");


                                    if (response.body().getData().getGender() != null)
                                        helper.saveEncryptedPref(Utility.GENDER, response.body().getData().getGender());
                                    else
                                        helper.saveEncryptedPref(Utility.GENDER, "");

                                    if (response.body().getData().getProfilePictures() != null) {
                                        if (response.body().getData().getProfilePictures().getThumb() != null)
                                            helper.saveEncryptedPref(Utility.PROFILE_THUMB, response.body().getData().getProfilePictures().getThumb());
                                        else
                                            helper.saveEncryptedPref(Utility.PROFILE_THUMB, "");

                                        if (response.body().getData().getProfilePictures().getOrignal() != null)
                                            helper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, response.body().getData().getProfilePictures().getOrignal());
                                        else
                                            helper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                    } else {
                                        helper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                        helper.saveEncryptedPref(Utility.PROFILE_THUMB, "");
                                    }

                                    if (response.body().getData().getUserId() != null)
                                        helper.saveEncryptedPref(Utility.USER_ID, response.body().getData().getUserId());
                                    else
                                        helper.saveEncryptedPref(Utility.USER_ID, "");

                                    if (response.body().getData().getAbout() != null)
                                        helper.saveEncryptedPref(Utility.ABOUT, response.body().getData().getAbout());
                                    else
                                        helper.saveEncryptedPref(Utility.ABOUT, "");

                                    if (response.body().getData().getLookingfor() != null)
                                        helper.saveEncryptedPref(Utility.LOOKING_FOR, response.body().getData().getLookingfor());
                                    else
                                        helper.saveEncryptedPref(Utility.LOOKING_FOR, "");

                                    if (response.body().getData().getOffering() != null)
                                        helper.saveEncryptedPref(Utility.OFFERING, response.body().getData().getOffering());
                                    else
                                        helper.saveEncryptedPref(Utility.OFFERING, "");

                                    if (response.body().getData().getIndustry() != null)
                                        helper.saveEncryptedPref(Utility.INDUSTRY, response.body().getData().getIndustry());
                                    else
                                        helper.saveEncryptedPref(Utility.INDUSTRY, "");

                                    if (response.body().getData().getActivityLevel() != null)
                                        helper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, response.body().getData().getActivityLevel());
                                    else
                                        helper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, "");

                                    // Settings offers password change and deactivation only after an e-mail login.
                                    helper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "NO");
                                    if (response.body().getData().getAccessToken() != null)
                                        helper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.body().getData().getAccessToken());
                                    else
                                        helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");

                                    // The role is cleared first, then set to the trimmed server
                                    // value when it is non-empty.
                                    helper.saveEncryptedPref(Utility.USER_ROLE, "");
                                    if (response.body().getData().getUserRole() != null && !response.body().getData().getUserRole().equalsIgnoreCase("")) {
                                        helper.saveEncryptedPref(Utility.USER_ROLE, response.body().getData().getUserRole().trim());
                                    } else {
                                        helper.saveEncryptedPref(Utility.USER_ROLE, "");
                                    }

                                    if (response.body().getData().getNext() != null) {
                                        helper.saveEncryptedPref(Utility.NEXT, response.body().getData().getNext());
                                    } else {
                                        helper.saveEncryptedPref(Utility.NEXT, "");
                                    }

                                    // Marks the session as logged in; the socket reconnect below
                                    // depends on this flag.
                                    helper.saveBoolean(Utility.IS_LOGGED_IN, true);

                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, response.body().getMessage());

                                    // Calling on and then off with the same listener leaves it
                                    // detached, so this disconnect does not emit
                                    // "disconnect_user".
                                    if (socketManager.connected()) {
                                        socketManager.on("disconnect", socketDisconnectListener);
                                        socketManager.off("disconnect", socketDisconnectListener);
                                        socketManager.disconnect();
                                    }

                                    // The flag was set true just above, so this branch always runs
                                    // here and the connect listener emits "community" with the
                                    // newly saved access token.
                                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                        socketManager.on("connect", socketConnectListener);
                                        socketManager.connect();
                                    }

                                    // Applies the language for the new session before the next
                                    // screen starts.
                                    helper.changeLanguage(LoginActivity.this.activity);
                                    System.out.println("is_listner_conneccted " + socketManager.hasListeners("isOnline") + " ");

                                    // Onboarding runs when ONBOARDING_ENABLED is "1" and the saved
                                    // onboarding flag is not "YES". The name extra joins the first
                                    // and last names with a space, so "Ana" and "" give "Ana ".
                                    if (helper.getStringPref(Utility.ONBOARDING_ENABLED).equalsIgnoreCase("1") && !helper.getStringPref(Utility.ONBOARDING_DONE).equalsIgnoreCase("YES")) {

                                        String name = helper.getStringPref(Utility.FIRST_NAME);
                                        String lastName = helper.getStringPref(Utility.LAST_NAME);

                                        Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                        intent.putExtra("cameFrom", "LoginActivity");
                                        intent.putExtra("designation", helper.getStringPref(Utility.DESIGNATION));
                                        intent.putExtra("name", name + " " + lastName);
                                        intent.putExtra("profileImg", helper.getStringPref(Utility.PROFILE_ORIGINAL));
                                        intent.putExtra("targetId", helper.getStringPref(Utility.ID));
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(LoginActivity.this, MainActivityWithSidePanel.class);
                                        startActivity(intent);
                                    }
                                    // finish drops the login screen; the dialog is dismissed
                                    // afterwards, at the end of the callback.
                                    finish();
                                } else {
                                    // Shows the server's error handling for any status other than
                                    // "200".
                                    helper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                                }
                                System.out.println("Something with sign in status - " + response.body().getStatus());
                            }

                            // Runs for every response body, whatever the status.
                            helper.fetchCommunityFunctionality(activity);
                        }

                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends a provider profile to socialLoginV2. socialMode names the provider ("FACEBOOK",
     * "GOOGLE" or "LINKEDIN"), and token and id come from that provider. On "200" it saves the
     * returned profile much as the password login does, marks the session as social, clears the
     * task and opens onboarding or the main screen.
     */
    private void socialLogin(String firstName, String lastName, String email, String
            imageUrl, String about, String designation, String organisationName, String socialMode, String token, String id) {

        // runOnUiThread runs the block at once when called on the UI thread and posts it
        // otherwise, so the dialog is always built on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadingDialog = new LoadingDialog(LoginActivity.this, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                } catch (Exception ignored) {
                }
            }
        });


        BodyParameterClass bpc = new BodyParameterClass(helper);
        bpc.firstName = firstName;
        bpc.lastName = lastName;
        bpc.email = email;
        bpc.imageUrl = imageUrl;
        bpc.about = about;
        bpc.designation = designation;
        bpc.organisation_name = organisationName;
        // The provider name tells the server which kind of token and id it is receiving.
        bpc.socialMode = socialMode;
        bpc.token = token;
        bpc.id = id;

        if (!helper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty())
            bpc.user_consent_data = new JsonParser().parse(helper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray();

        ApiClient.getClient().create(ApiService.class)
                .socialLoginV2(bpc)
                .enqueue(new Callback<SocialLoginResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<SocialLoginResponse> call, Throwable t) {
                        System.out.println("Something with " + t.getMessage());
                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(retrofit2.Call<SocialLoginResponse> call, retrofit2.Response<SocialLoginResponse> response) {
                        if (response != null && response.body() != null) {
                            helper.saveEncryptedPref(Utility.USER_CONSENT_DATA, "");

                            String tempFlag = "";
                            String tempTitle = "";
                            String tempMessage = "";
                            String tempLink = "";
                            String tempButtonName = "";

                            if (response.body().getFlag() != null)
                                tempFlag = tempFlag + response.body().getFlag();
                            if (response.body().getTitle() != null)
                                tempTitle = tempTitle + response.body().getTitle();
                            if (response.body().getMessage() != null)
                                tempMessage = tempMessage + response.body().getMessage();
                            if (response.body().getLink() != null)
                                tempLink = tempLink + response.body().getLink();
                            if (response.body().getButtonTitle() != null)
                                tempButtonName = tempButtonName + response.body().getButtonTitle();

                            helper.showAppUpdateDialog(LoginActivity.this, tempFlag, tempLink, tempTitle, tempMessage, tempButtonName);

                            if (response.body().getStatus() != null) {
                                System.out.println("Something with status  - " + response.body().getStatus());
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    // Profile values are saved only when data is present. Without
                                    // data, IS_LOGGED_IN keeps whatever it held before, and that
                                    // value decides the socket reconnect below.
                                    if (response.body().getData() != null) {
                                        if (response.body().getData().getOnBoardingDone() != null)
                                            helper.saveEncryptedPref(Utility.ONBOARDING_DONE, response.body().getData().getOnBoardingDone());
                                        else
                                            helper.saveEncryptedPref(Utility.ONBOARDING_DONE, "");

                                        if (response.body().getData().getId() != null)
                                            helper.saveEncryptedPref(Utility.ID, response.body().getData().getId());
                                        else
                                            helper.saveEncryptedPref(Utility.ID, "");

                                        if (response.body().getData().getFirstName() != null)
                                            helper.saveEncryptedPref(Utility.FIRST_NAME, response.body().getData().getFirstName());
                                        else
                                            helper.saveEncryptedPref(Utility.FIRST_NAME, "");

                                        if (response.body().getData().getLastName() != null)
                                            helper.saveEncryptedPref(Utility.LAST_NAME, response.body().getData().getLastName());
                                        else
                                            helper.saveEncryptedPref(Utility.LAST_NAME, "");

                                        // An empty or missing e-mail from the server falls back to
                                        // the address the provider supplied.
                                        if (response.body().getData().getEmail() != null && !response.body().getData().getEmail().isEmpty())
                                            helper.saveEncryptedPref(Utility.EMAIL, response.body().getData().getEmail());
                                        else
                                            helper.saveEncryptedPref(Utility.EMAIL, email);

                                        if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                            helper.saveEncryptedPref(Utility.IS_BLOCKED, "true");
                                        } else helper.saveEncryptedPref(Utility.IS_BLOCKED, "false");


                                        if (response.body().getData().getOrganisationName() != null)
                                            helper.saveEncryptedPref(Utility.ORGANISATION_NAME, response.body().getData().getOrganisationName());
                                        else
                                            helper.saveEncryptedPref(Utility.ORGANISATION_NAME, "");


                                        if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                            helper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "true");
                                        } else helper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "false");


                                        if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                            helper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "true");
                                        } else helper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "false");


                                        if (response.body().getData().getCountry() != null)
                                            helper.saveEncryptedPref(Utility.COUNTRY, response.body().getData().getCountry());
                                        else
                                            helper.saveEncryptedPref(Utility.COUNTRY, "");

                                        if (response.body().getData().getState() != null)
                                            helper.saveEncryptedPref(Utility.STATE, response.body().getData().getState());
                                        else
                                            helper.saveEncryptedPref(Utility.STATE, "");


                                        if (response.body().getData().getCity() != null)
                                            helper.saveEncryptedPref(Utility.CITY, response.body().getData().getCity());
                                        else
                                            helper.saveEncryptedPref(Utility.CITY, "");



                                        if (response.body().getData().getPhoneCode() != null)
                                            helper.saveEncryptedPref(Utility.PHONE_CODE, response.body().getData().getPhoneCode());
                                        else
                                            helper.saveEncryptedPref(Utility.PHONE_CODE, "");

                                        if (response.body().getData().getPhone() != null)
                                            helper.saveEncryptedPref(Utility.PHONE, response.body().getData().getPhone());
                                        else
                                            helper.saveEncryptedPref(Utility.PHONE, "");


                                        if (response.body().getData().getDesignation() != null)
                                            helper.saveEncryptedPref(Utility.DESIGNATION, response.body().getData().getDesignation());
                                        else
                                            helper.saveEncryptedPref(Utility.DESIGNATION, "");


                                        if (response.body().getData().getGender() != null)
                                            helper.saveEncryptedPref(Utility.GENDER, response.body().getData().getGender());
                                        else
                                            helper.saveEncryptedPref(Utility.GENDER, "");

                                        if (response.body().getData().getProfilePictures() != null) {
                                            if (response.body().getData().getProfilePictures().getThumb() != null)
                                                helper.saveEncryptedPref(Utility.PROFILE_THUMB, response.body().getData().getProfilePictures().getThumb());
                                            else
                                                helper.saveEncryptedPref(Utility.PROFILE_THUMB, "");

                                            if (response.body().getData().getProfilePictures().getOrignal() != null)
                                                helper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, response.body().getData().getProfilePictures().getOrignal());
                                            else
                                                helper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                        } else {
                                            helper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                            helper.saveEncryptedPref(Utility.PROFILE_THUMB, "");
                                        }

                                        if (response.body().getData().getUserId() != null)
                                            helper.saveEncryptedPref(Utility.USER_ID, response.body().getData().getUserId());
                                        else
                                            helper.saveEncryptedPref(Utility.USER_ID, "");

                                        if (response.body().getData().getOffering() != null)
                                            helper.saveEncryptedPref(Utility.OFFERING, response.body().getData().getOffering());
                                        else
                                            helper.saveEncryptedPref(Utility.OFFERING, "");

                                        // Social login saves PROFILE_SCORE and does not write
                                        // ABOUT, LOOKING_FOR, INDUSTRY or ACTIVITY_LEVEL, so those
                                        // keep their earlier stored values.
                                        if (response.body().getData().getProfileScore() != null)
                                            helper.saveEncryptedPref(Utility.PROFILE_SCORE, response.body().getData().getProfileScore());
                                        else
                                            helper.saveEncryptedPref(Utility.PROFILE_SCORE, "");


                                        // Settings offers password change and deactivation only after an e-mail login; this was a social one.
                                        helper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "YES");
                                        if (response.body().getData().getAccessToken() != null)
                                            helper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.body().getData().getAccessToken());
                                        else
                                            helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");

                                        helper.saveEncryptedPref(Utility.USER_ROLE, "");
                                        if (response.body().getData().getUserRole() != null && !response.body().getData().getUserRole().equalsIgnoreCase("")) {
                                            helper.saveEncryptedPref(Utility.USER_ROLE, response.body().getData().getUserRole().trim());
                                        } else {
                                            helper.saveEncryptedPref(Utility.USER_ROLE, "");
                                        }

                                        if (response.body().getData().getNext() != null) {
                                            helper.saveEncryptedPref(Utility.NEXT, response.body().getData().getNext());
                                        } else {
                                            helper.saveEncryptedPref(Utility.NEXT, "");
                                        }

                                        // Set only inside the data block, so a "200" reply without
                                        // data leaves the earlier login state in place.
                                        helper.saveBoolean(Utility.IS_LOGGED_IN, true);
                                    }
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, response.body().getMessage());

                                    // The same socket reset as after a password login: the
                                    // disconnect listener is detached before the socket drops.
                                    if (socketManager.connected()) {
                                        socketManager.on("disconnect", socketDisconnectListener);
                                        socketManager.off("disconnect", socketDisconnectListener);
                                        socketManager.disconnect();
                                    }

                                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                        socketManager.on("connect", socketConnectListener);
                                        socketManager.connect();
                                    }

                                    helper.changeLanguage(LoginActivity.this.activity);

                                    // finishAffinity closes this task's activities before the next
                                    // screen starts, so back from that screen does not return to
                                    // the login.
                                    finishAffinity();

                                    if (helper.getStringPref(Utility.ONBOARDING_ENABLED).equalsIgnoreCase("1") && !helper.getStringPref(Utility.ONBOARDING_DONE).equalsIgnoreCase("YES")) {
                                        String name = helper.getStringPref(Utility.FIRST_NAME);
                                        String lastName = helper.getStringPref(Utility.LAST_NAME);

                                        Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                        intent.putExtra("cameFrom", "LoginActivity");
                                        intent.putExtra("designation", helper.getStringPref(Utility.DESIGNATION));
                                        intent.putExtra("name", name + " " + lastName);
                                        intent.putExtra("profileImg", helper.getStringPref(Utility.PROFILE_ORIGINAL));
                                        intent.putExtra("targetId", helper.getStringPref(Utility.ID));
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(LoginActivity.this, MainActivityWithSidePanel.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    helper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                                }
                            }

                            // Runs for every response body, whatever the status.
                            helper.fetchCommunityFunctionality(activity);
                        }

                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks checkEmailExists about the typed address and chooses the next step from the reply. An
     * unregistered address opens SignUpActivity with the e-mail, a password account reveals the
     * password row and sets isPasswordRequired, and any other registered account goes to
     * OTPActivity for a code.
     */
    public void checkEmailRegistration(String email) {
        try {
            loadingDialog = new LoadingDialog(LoginActivity.this, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception ignored) {
        }

        BodyParameterClass bpc = new BodyParameterClass(helper);
        bpc.email = email;

        ApiClient.getClient()
                .create(ApiService.class)
                .checkEmailExists(bpc)
                .enqueue(new Callback<LoginAndSignupResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<LoginAndSignupResponse> call, Throwable t) {
                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(retrofit2.Call<LoginAndSignupResponse> call, retrofit2.Response<LoginAndSignupResponse> response) {
                        if (response != null && response.body() != null) {

                            String tempFlag = "";
                            String tempTitle = "";
                            String tempMessage = "";
                            String tempLink = "";
                            String tempButtonName = "";

                            if (response.body().getFlag() != null)
                                tempFlag = tempFlag + response.body().getFlag();
                            if (response.body().getTitle() != null)
                                tempTitle = tempTitle + response.body().getTitle();
                            if (response.body().getMessage() != null)
                                tempMessage = tempMessage + response.body().getMessage();
                            if (response.body().getLink() != null)
                                tempLink = tempLink + response.body().getLink();
                            if (response.body().getButtonTitle() != null)
                                tempButtonName = tempButtonName + response.body().getButtonTitle();

                            helper.showAppUpdateDialog(LoginActivity.this, tempFlag, tempLink, tempTitle, tempMessage, tempButtonName);

                            if (response.body().getStatus() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, response.body().getMessage());
                                    }

                                    // The same socket reset as after login, but no login is saved
                                    // here, so IS_LOGGED_IN reflects an earlier session.
                                    if (socketManager.connected()) {
                                        socketManager.on("disconnect", socketDisconnectListener);
                                        socketManager.off("disconnect", socketDisconnectListener);
                                        socketManager.disconnect();
                                    }

                                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                        socketManager.on("connect", socketConnectListener);
                                        socketManager.connect();
                                    }

                                    System.out.println("is_listner_conneccted " + socketManager.hasListeners("isOnline") + " ");

                                    // isRegister "NO" is checked before isPassword; a null
                                    // isRegister falls through to the password check.
                                    if (response.body().getData().getIsRegister() != null && response.body().getData().getIsRegister().equalsIgnoreCase("NO")) {
                                        Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                                        intent.putExtra("emailId", email);
                                        startActivity(intent);
                                    } else if (response.body().getData().getIsPassword() != null && response.body().getData().getIsPassword().equalsIgnoreCase("YES")) {
                                        // With Next as the keyboard action, Enter moves on to the
                                        // password field, and the next login press takes the
                                        // password branch.
                                        passwordLayout.setVisibility(View.VISIBLE);
                                        loginViaOtpText.setVisibility(View.VISIBLE);
                                        emailEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                        isPasswordRequired = true;
                                    } else {
                                        Intent intent = new Intent(LoginActivity.this, OTPActivity.class);
                                        intent.putExtra("emailId", email);
                                        intent.putExtra("cameFrom", "login");
                                        startActivity(intent);
                                    }
                                } else {
                                    helper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                                }

                                System.out.println("Something with sign in status - " + response.body().getStatus());
                            }

                            helper.fetchCommunityFunctionality(activity);
                        }

                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks checkOtpId to send a login code to otpId, which is an e-mail, a phone number or another
     * identifier depending on OTP_ID_TYPE. After a "200" reply it waits 1500 ms, dismisses the
     * dialog and opens OTPActivity with the identifier under "emailId". Other statuses go to
     * handleErrorResponse, and an empty reply only closes the dialog.
     */
    private void requestPhoneOtp(final String otpId) {
        try {
            loadingDialog = new LoadingDialog(LoginActivity.this, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception ignored) {
        }

        // Every plus sign is removed, so "+44" becomes "44". The code is computed for every
        // identifier type and passed to OTPActivity even when it is not sent.
        final String phoneCode = phoneCodeEdit.getText().toString().trim().replace("+", "");

        BodyParameterClass bpc = new BodyParameterClass(helper);
        bpc.otp_id = otpId;
        bpc.otp_id_type = helper.getStringPref(Utility.OTP_ID_TYPE);
        bpc.otp_type = helper.getStringPref(Utility.OTP_TYPE);
        bpc.is_otp_login = helper.getStringPref(Utility.IS_OTP_LOGIN);

        // The dial code goes into the request only for the phone type.
        if (helper.getStringPref(Utility.OTP_ID_TYPE).equalsIgnoreCase("phone"))
            bpc.phone_code = phoneCode;

        ApiClient.getClient()
                .create(ApiService.class)
                .checkOtpId(bpc)
                .enqueue(new Callback<LoginAndSignupResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<LoginAndSignupResponse> call, Throwable t) {
                        System.out.println("Something with otp request error - " + t.getMessage());
                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(retrofit2.Call<LoginAndSignupResponse> call, retrofit2.Response<LoginAndSignupResponse> response) {
                        if (response != null) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, response.body().getMessage());
                                    }

                                    // The delay runs on the main looper because Retrofit delivers
                                    // onResponse there.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                if (loadingDialog.isShowing())
                                                    loadingDialog.dismiss();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            Intent intent = new Intent(activity, OTPActivity.class);
                                            // The identifier travels under "emailId" whatever its
                                            // type, alongside the stripped dial code.
                                            intent.putExtra("emailId", otpId);
                                            intent.putExtra("phone_code", phoneCode);
                                            intent.putExtra("cameFrom", "login");
                                            startActivity(intent);
                                        }
                                    }, 1500);

                                } else {
                                    try {
                                        if (loadingDialog.isShowing())
                                            loadingDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // A status other than "200" closes the dialog and then goes to
                                    // helper.handleErrorResponse.
                                    helper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                                }
                            } else {
                                try {
                                    if (loadingDialog.isShowing())
                                        loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                if (loadingDialog.isShowing())
                                    loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Clears the static listener handle so it no longer points at a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
