/*
 * Runs the account-creation screen. It themes and wires a form of name, e-mail, password, phone
 * and dial-code fields, checks the form in a fixed order and posts it to the sign-up API. The
 * Facebook, Google and LinkedIn buttons each gather a profile and pass it into one shared
 * social-login request. On a "200" status with data, both request paths store the returned profile
 * fields in encrypted preferences with empty-string defaults, set the logged-in flag, reconnect
 * the application's chat socket so its connect listener can announce the user, and route to
 * onboarding or the main screen before finishing. A loading dialog is created before each request
 * and dismissed in both the response and failure callbacks, while a static listener, the Facebook
 * token and the Google client are shared through static fields.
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
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.linkedin.LinkedInLoginHelper;
import com.torritra.linkedin.LoginDialog;
import com.torritra.linkedin.profile2.LinkedInProfile;
import com.torritra.interfaces.InterestSelectionListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.models.socialLogin.SocialLoginResponse;
import com.torritra.models.statecall.StateCallResponse;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own focus, click and text listener for the form, and as the
 * InterestSelectionListener that receives a chosen dial code through onPhoneCodeSelected. The
 * three TextWatcher callbacks are empty, so registering them in initViews changes nothing in the
 * fields.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher, InterestSelectionListener
{
    /**
     * Replaced with a new non-cancelable dialog at the start of each sign-up or social-login
     * request. The Retrofit callbacks dismiss whichever instance the field holds when they run,
     * inside try blocks, so an exception from the dialog only prints a stack trace.
     */
    private LoadingDialog loadingDialog;
    private RelativeLayout rootLayout;
    private RelativeLayout phoneCodeRelativeLayout;
    private  LinearLayout linkedInLayout;

    /**
     * 1 while the confirm-password field is masked and 0 while it shows plain text; onClick flips
     * it together with the field's input type and the eye icon.
     */
    int passwordVisibility = 1;
    private TextInputLayout firstNameInputLayout, lastNameInputLayout, emailInputLayout, passwordInputLayout, confirmPasswordInputLayout, phoneInputLayout, phoneCodeInputLayout;
    private EditText firstNameField, lastNameField, emailField, passwordField, confirmPasswordField, phoneField, phoneCodeField;
    private TextView haveAccountText, loginText, differentUserText, infoText, termsText;
    private ImageView backButtonIcon, viewPasswordIcon, eventLogo;
    private LinearLayout facebookLayout, googleLayout;
    private Spinner countrySpinner;
    private Button signUpButton;
    private List<String> countryCodes;
    private LinearLayout torritraLayout, socialLayout, firstNameLayout, lastNameLayout, emailLayout, passwordLayout, confirmPasswordLayout, phoneCodeLayout, phoneLayout, backgroundLayout, backButtonLayout;
    private View phoneInactive, phoneActive, confirmPasswordInactive, confirmPasswordActive, passwordInactive, passwordActive, emailActive, emailInactive, lastNameInactive, lastNameActive, firstNameInactive, firstNameActive, phoneCodeInactive, phoneCodeActive;
    private GeneralHelper generalHelper;
    private Typeface boldTypeface, regularTypeface;
    /**
     * Spinner position to preselect, or -1 for none. It is reset at the start of
     * setupCountrySpinner and then set either by a country-name match in getCountryCodeList or by
     * a dial-code match in setupCountrySpinner.
     */
    private int selectedCountryIndex = -1;
    /**
     * Dial-code part of the spinner's current item, taken from the token before the first space,
     * e.g. "+1" from "+1 Canada"; set in the spinner's onItemSelected.
     */
    private String selectedDialCode = "";
    /**
     * Static handle to the live instance, set in onCreate and nulled in onDestroy, so code holding
     * it can call onPhoneCodeSelected on this screen without a result intent. Callers must check
     * for null once the activity is gone.
     */
    public static InterestSelectionListener currentPhoneCodeListener;
    private ArrayList<String> facebookPermissions;
    /**
     * Set by the Facebook success callback and read by logoutFacebook, which, being static, has no
     * instance to read it from.
     */
    public static AccessToken facebookAccessToken;
    /**
     * Built in initViews with auto-management, so it connects and disconnects with this activity's
     * lifecycle. startGoogleSignIn and the request-code-1 branch of onActivityResult launch
     * sign-in only while it reports connected.
     */
    public static GoogleApiClient googleApiClient;
    /**
     * Created at field initialization so it exists before initViews registers
     * facebookLoginCallback with it. onActivityResult forwards every result whose request code it
     * does not handle itself to this manager, which is how the Facebook login result reaches the
     * callback.
     */
    private CallbackManager facebookCallbackManager = CallbackManager.Factory.create();
    private LinearLayout mainLayout, termsLayout;
    /**
     * Serializable model received in the launching intent and handed back unchanged to
     * LoginActivity from onBackPressed and from the login link; stays null when the extra is
     * absent.
     */
    private StateCallResponse stateCallModel;
    /**
     * prefilledEmail comes from the "emailId" extra and fills the disabled e-mail field. The other
     * fields are filled by the Facebook Graph callback and passed on to socialLogin; the LinkedIn
     * callback uses locals with the same first and last names, so it leaves these fields
     * untouched.
     */
    private String prefilledEmail = "", firstName = "", lastName = "", email, pictureUrl = "", facebookId, fullName, facebookToken = "";
    private Window window;
    private LinkedInProfile linkedInPerson;
    private LinkedInLoginHelper linkedInClient;
    /**
     * Read from the "LIKEDIN_OAUTH" preferences once in onCreate and passed to
     * showAuthDialogWithKeys. The LinkedIn click handler removes those keys from the file before
     * opening the dialog, but these copies keep the values read at start.
     */
    private String linkedInToken, linkedInTokenSecret;
    /**
     * Socket obtained from ChatApplication in onCreate; both request paths reconnect it after a
     * successful login and register chatConnectListener on it.
     */
    private Socket chatSocket;

    /**
     * Receives redirects from the LinkedIn login dialog and hands each URI to linkedInClient,
     * which later reports the loaded profile through linkedInProfileListener. onVerifier is left
     * empty.
     */
    LoginDialog.VerifierListener linkedInAuthListener = new LoginDialog.VerifierListener()
    {
        @Override
        public void onRedirect(Uri uri)
        {
            linkedInClient.handleRedirect(uri);
        }

        @Override
        public void onVerifier(String message, LinkedInRequestToken error)
        {

        }
    };

    /**
     * Turns a loaded LinkedIn profile into a social-login request. Null profile fields become
     * empty strings, the OAuth token stored in the "LIKEDIN_OAUTH" preferences becomes the auth
     * token, and about, designation and organisation are sent empty.
     */
    private LinkedInLoginHelper.UserCallback linkedInProfileListener = new LinkedInLoginHelper.UserCallback()
    {
        @Override
        public void onProfileLoaded(LinkedInProfile person)
        {
            // Logging goes through the profile's toString; any exception there is caught so that
            // storing the profile and the login below still run.
            try
            {
                Log.d("TAG", "person = \n" + person);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.d("TAG", "ERROR WHILE DISPLAYING DATA FROM LINKEDIN");
            }
            linkedInPerson = person;

            // The token is fetched from the preferences at the moment the profile arrives, not
            // from the fields read in onCreate; a missing "token" key yields null, which is passed
            // to socialLogin as the token.
            SharedPreferences sharedPreferences = getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE);
            String loginToken = sharedPreferences.getString("token", null);
            String loginTokenSecret = sharedPreferences.getString("tokenSecret", null);


            String linkedInAuthToken = loginToken, linkedInEmail = "";

            String firstName = "", lastName = "", profilePic = "", userID = "";
            if (person.getFirstName() != null)
                firstName = person.getFirstName();

            if (person.getLastName() != null)
                lastName = person.getLastName();

            if (person.getEmail() != null)
                linkedInEmail = person.getEmail();

            if (person.getProfileUrl() != null)
                profilePic = person.getProfileUrl();

            // The profile URL serves both as the picture argument and as the social id sent to the
            // server, and it is saved again below as the stored LinkedIn id.
            if (person.getProfileUrl() != null)
                userID = person.getProfileUrl();

            // Without a connection the user only sees the no-internet notice and no request is
            // sent, but the id below is still written.
            if (ConnectivityHelper.isConnected(SignUpActivity.this))
            {
                socialLogin(firstName, lastName, linkedInEmail, profilePic, "", "", "", "LINKEDIN", linkedInAuthToken, userID);
            }
            else
            {
                ConnectivityHelper.showNoInternet(SignUpActivity.this);
            }

            // Persists the profile URL under "pref_user_linked_in_id" in the same preferences
            // file, synchronously through commit, whether or not the request above was sent.
            SharedPreferences sharedPreferences1 = getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE);
            SharedPreferences.Editor kLinkedInPreferencesEditor = sharedPreferences1.edit();
            kLinkedInPreferencesEditor.putString("pref_user_linked_in_id", person.getProfileUrl()).commit();
        }
    };

    /**
     * Order matters here. The locale is applied before setContentView so the layout inflates with
     * localized strings; then the static listener and SDKs are set up, the LinkedIn preferences
     * are read, the window is styled for the API level, and fonts and intent extras are loaded.
     * initViews runs last because it relies on prefilledEmail and the typefaces set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_sign_up);
        // Registers this instance as the target for dial-code selections; onDestroy clears it
        // again.
        currentPhoneCodeListener = this;

        // Initializes the Facebook SDK with this activity before initViews uses LoginManager to
        // register the login callback.
        FacebookSdk.sdkInitialize(this);
        ChatApplication application = (ChatApplication) getApplication();
        chatSocket = application.getSocket();

        // The helper gets the redirect listener at construction and the profile listener right
        // after; both must be in place before a LinkedIn tap opens the dialog.
        linkedInClient = new LinkedInLoginHelper(this, linkedInAuthListener);
        linkedInClient.setListener(linkedInProfileListener);
        SharedPreferences sharedPreferences = getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE);
        linkedInToken = sharedPreferences.getString("token", null);
        linkedInTokenSecret = sharedPreferences.getString("tokenSecret", null);


        // Lets the layout draw under the status bar. From Lollipop on, the window draws the bar
        // itself with a white background; from Marshmallow on, the light-status-bar flag switches
        // the bar's icons to dark so they stay visible on white. The Marshmallow branch repeats
        // the Lollipop flags and then replaces the visibility flags with the set that includes the
        // light bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }

        // Loaded before initViews, which applies the regular face to fields and labels and the
        // bold face to the login link, the different-user link and the sign-up button.
        regularTypeface = generalHelper.loadFont(Utility.REGULAR_FONT);
        boldTypeface = generalHelper.loadFont(Utility.BOLD_FONT);
        // Both extras are optional. prefilledEmail keeps its empty default unless a non-empty
        // "emailId" is supplied.
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            if (getIntent().getExtras().containsKey("stateCallModel"))
            {
                // The cast assumes the extra was stored as a StateCallResponse; it is kept only to
                // be passed back to LoginActivity.
                stateCallModel = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
            }
            if (getIntent().getExtras().containsKey("emailId"))
            {
                if (!getIntent().getExtras().getString("emailId").isEmpty())
                    prefilledEmail = getIntent().getExtras().getString("emailId");
            }
        }
        initViews();
    }

    /**
     * Checks the form top to bottom and stops at the first failure, showing one toast for it and
     * returning false; true means every check passed. Names, e-mail and phone are trimmed, while
     * passwords are compared untrimmed. Example: with every field filled, a password that passes
     * isValid, a confirmation that differs and an e-mail of "a@b", the mismatch message is shown,
     * because the match check comes before the e-mail format check.
     */
    private boolean validateSignUpForm()
    {
        // The toast is anchored to the first child of the content frame, which is the root view of
        // activity_sign_up.
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        String message = getResources().getString(R.string.signup_error);
        // The combined message appears only when every text field is empty and the spinner is
        // still on position 0, the "Code" placeholder. One filled field is enough to move on to
        // the field-specific checks below.
        if (firstNameField.getText().toString().trim().equalsIgnoreCase("") && lastNameField.getText().toString().trim().equalsIgnoreCase("") && emailField.getText().toString().trim().equalsIgnoreCase("") && passwordField.getText().toString().equalsIgnoreCase("") && confirmPasswordField.getText().toString().equalsIgnoreCase("") && phoneField.getText().toString().equalsIgnoreCase("") && countrySpinner.getSelectedItemPosition() == 0)
        {
            message = getResources().getString(R.string.all_fields_required_signup_msg);
        }
        else if (firstNameField.getText().toString().trim().equalsIgnoreCase(""))
        {
            message = getResources().getString(R.string.first_name_blank_signup_msg);
        }
        else if (lastNameField.getText().toString().trim().equalsIgnoreCase(""))
        {
            message = getResources().getString(R.string.last_name_blank_signup_msg);
        }
        else if (emailField.getText().toString().trim().equalsIgnoreCase(""))
        {
            message = getResources().getString(R.string.email_blank_signup_msg);
        }
        else if (passwordField.getText().toString().equalsIgnoreCase(""))
        {
            message = getResources().getString(R.string.password_blank_signup_msg);
        }
        else if (!generalHelper.isValid(passwordField.getText().toString()))
        {
            message = getResources().getString(R.string.pass_strength_msg);
        }
        else if (confirmPasswordField.getText().toString().equalsIgnoreCase(""))
        {
            message = getResources().getString(R.string.confirm_pass_blank_signup_msg);
        }
        else if (phoneField.getText().toString().trim().equalsIgnoreCase(""))
        {
            message = getResources().getString(R.string.phone_no_blank_signup_msg);
        }
        else if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString()))
        {
            message = getResources().getString(R.string.confirm_password_not_match_signup_msg);
        }
        else if (!generalHelper.isValidEmail(emailField.getText().toString().trim()))
        {
            // The e-mail format is checked only after all blank checks and the password match have
            // passed.
            message = getResources().getString(R.string.email_invalid_format_signup_msg);
        }
        else if (phoneCodeField.getText().toString().trim().equalsIgnoreCase("") || phoneCodeField.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.code)))
            message = getResources().getString(R.string.country_code_blank_signup_msg);
        else
            return true;
        // Reached only by a failing branch, since the passing case returns true directly.
        generalHelper.showToast(viewGroup, message);

        return false;
    }

    /**
     * Runs after LoginManager delivers a Facebook login result. On success it keeps the token,
     * asks the Graph API for the user's profile, and starts socialLogin from that asynchronous
     * response. Cancel does nothing, and errors are only printed.
     */
    private FacebookCallback<LoginResult> facebookLoginCallback = new FacebookCallback<LoginResult>()
    {
        @Override
        public void onSuccess(LoginResult loginResult)
        {
            Log.e("LoginSocial", "Facebook Login successful");
            Log.e("LoginSocial", "AccessToken " + loginResult.getAccessToken());
            Log.e("LoginSocial", "Recently Denied Permission " + loginResult.getRecentlyDeniedPermissions());
            Log.e("LoginSocial", "Recently Granted Permission " + loginResult.getRecentlyGrantedPermissions());
            // Stored statically so logoutFacebook can later revoke permissions for this token.
            facebookAccessToken = loginResult.getAccessToken();
            // The callback runs when the Graph response arrives. It fills this activity's name,
            // id, e-mail and picture fields and reads facebookAccessToken, which is set just
            // above, before the request is started.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback()
            {
                @Override
                public void onCompleted(JSONObject me, GraphResponse response)
                {
                    Log.e("LoginSocial", response.toString());
                    try
                    {
                        // Missing e-mail and id become empty strings, while first name, last name
                        // and full name keep their previous values when absent. Any JSONException
                        // in this block lands in the outer catch and ends the attempt with only a
                        // stack trace.
                        if (me.has("email"))
                        {
                            email = me.getString("email");
                        }
                        else
                        {
                            email = "";
                        }
                        if (me.has("id"))
                        {
                            facebookId = me.getString("id");
                        }
                        else
                        {
                            facebookId = "";
                        }
                        if (me.has("name"))
                        {
                            try
                            {
                                fullName = me.getString("name");
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                        if (me.has("first_name"))
                        {
                            firstName = me.getString("first_name");
                        }
                        if (me.has("last_name"))
                        {
                            lastName = me.getString("last_name");
                        }
                        // The picture URL sits two levels deep, in picture.data.url. pictureUrl is
                        // cleared only when data exists without a url; when picture or data is
                        // missing it keeps its previous value.
                        if (me.has("picture"))
                        {
                            JSONObject object = me.getJSONObject("picture");
                            if (object.has("data"))
                            {
                                object = object.getJSONObject("data");
                                if (object.has("url"))
                                    pictureUrl = object.getString("url");
                                else
                                    pictureUrl = "";
                            }
                        }
                        // The token string is read from the static token stored when the login
                        // succeeded.
                        facebookToken = facebookAccessToken.getToken();
                        System.out.println("Name: " + firstName + "\n Last Name: " + lastName + "\n Email ID : " + email + "\n ID : " + facebookId + "\n PIC : " + pictureUrl);
                        // An e-mail is required. Without one no request is sent and a toast tells
                        // the user that login needs an e-mail.
                        if (email != null && !email.equalsIgnoreCase(""))
                        {
                            socialLogin(firstName, lastName, email, pictureUrl, "", "", "", "FACEBOOK", facebookToken, facebookId);
                        }
                        else
                        {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup, getResources().getString(R.string.login_failed_email_required));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
            Bundle parameters = new Bundle();
            // Requests the large picture variant along with id, names, e-mail and about; the
            // callback above reads all of these except about.
            parameters.putString("fields", "id,name,email,picture.type(large),about,first_name,last_name");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel()
        {

        }

        @Override
        public void onError(FacebookException e)
        {
            System.out.println("Error");
            e.printStackTrace();
        }
    };

    /**
     * Revokes the app's Facebook permissions with a DELETE on /me/permissions/ and, once that call
     * completes, clears the SDK's login state through LoginManager. Nothing happens when offline,
     * and an exception while building or starting the request is only printed.
     */
    public static void logoutFacebook(Context context)
    {
        if (ConnectivityHelper.isConnected(context))
        {
            try
            {
                new GraphRequest(facebookAccessToken, "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback()
                {
                    @Override
                    public void onCompleted(GraphResponse graphResponse)
                    {
                        LoginManager.getInstance().logOut();
                        Log.e("LoginSocial", "Logout from facebook !");
                    }
                }).executeAsync();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unpacks a finished Google sign-in. On success each nullable account field becomes an empty
     * string when absent, and the ID token and account id are sent as the social token and social
     * id. On failure only the status message is printed.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result)
    {
        Log.e("LOGINSOCIAL", "googleSignInResult:" + result.isSuccess() + " Message " + result.getStatus().getStatusMessage());
        Log.e("LOGINSOCIAL 2", "googleSignInResult:" + result.getStatus());
        if (result.isSuccess())
        {
            GoogleSignInAccount acct = result.getSignInAccount();
            String personName = "";
            String personGivenName = "";
            String personFamilyName = "";
            String personEmail = "";
            String personId = "";
            String personPhoto = "";
            String userAccessToken = "";

            if (acct.getDisplayName() != null)
                personName = acct.getDisplayName();
            if (acct.getGivenName() != null)
                personGivenName = acct.getGivenName();
            if (acct.getFamilyName() != null)
                personFamilyName = acct.getFamilyName();
            // The ID token is present because initViews asks for it with requestIdToken on
            // ChatApplication.googleWebClientId.
            if (acct.getIdToken() != null)
                userAccessToken = acct.getIdToken();
            if (acct.getEmail() != null)
                personEmail = acct.getEmail();
            if (acct.getId() != null)
                personId = acct.getId();
            if (acct.getPhotoUrl() != null)
                personPhoto = acct.getPhotoUrl().toString();

            // Requires a connection; otherwise only the no-internet notice is shown and nothing is
            // sent.
            if (ConnectivityHelper.isConnected(SignUpActivity.this))
            {
                socialLogin(personGivenName, personFamilyName, personEmail, personPhoto, "", "", "", "GOOGLE", userAccessToken, personId);
            }
            else
            {
                ConnectivityHelper.showNoInternet(SignUpActivity.this);
            }

        }
        else
        {
            System.out.println("Something with google error - " + result.getStatus().getStatusMessage());
        }
    }

    /**
     * Posts the form to the sign-up endpoint, with the dial code passed in already stripped of
     * "+". The response is handled in Retrofit's callback: consent data is cleared, an app-update
     * dialog may be shown, and on status "200" the profile is stored, the socket reconnected and
     * the user sent on to onboarding or the main screen.
     */
    private void signUpWithEmail(final String phoneCode)
    {
        // Posted through runOnUiThread so the dialog is always built on the UI thread; when called
        // from onClick, already on that thread, the runnable runs at once.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                loadingDialog = new LoadingDialog(SignUpActivity.this, false);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        });
        BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
        parameterClass.firstName = firstNameField.getText().toString().trim();
        parameterClass.lastName = lastNameField.getText().toString().trim();
        parameterClass.email = emailField.getText().toString().trim();
        // Names, e-mail and phone are trimmed, while the password is sent exactly as typed, so
        // leading or trailing spaces stay part of it.
        parameterClass.password = passwordField.getText().toString();
        parameterClass.phone = phoneField.getText().toString().trim();
        parameterClass.phone_code = phoneCode;
        // Stored consent data, when present, is parsed as a JSON array and attached. A stored
        // value that is not a JSON array makes Gson throw here, before the request is made.
        if (!generalHelper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty())
            parameterClass.user_consent_data = new JsonParser().parse(generalHelper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray();

        // A service proxy is created from ApiClient's client for each request; enqueue runs the
        // call asynchronously, and on Android Retrofit delivers the callbacks on the main thread,
        // which the UI work inside relies on.
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<LoginAndSignupResponse> signUp = apiService.signUp(parameterClass);
        signUp.enqueue(new Callback<LoginAndSignupResponse>()
        {
            @Override
            public void onResponse(Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response)
            {
                // Only a non-null body is processed; a response without one skips straight to
                // dismissing the dialog.
                if(response != null && response.body() != null)
                {
                    // Consent data is cleared as soon as any body arrives, whatever its status, so
                    // a later request does not send it again.
                    generalHelper.saveEncryptedPref(Utility.USER_CONSENT_DATA,"");

                    // Each update field starts empty and gets the server value appended only when
                    // non-null, so showAppUpdateDialog always receives non-null strings. Whether a
                    // dialog appears is decided inside that helper from the flag it is given.
                    String appUpdateFlag="",appUpdateTitle="",appUpdateMessage="",appUpdateLink="",appUpdateButtonTitle="";

                    if (response.body().getFlag() != null)
                        appUpdateFlag = appUpdateFlag + response.body().getFlag();
                    if (response.body().getTitle() != null)
                        appUpdateTitle = appUpdateTitle  + response.body().getTitle();
                    if (response.body().getMessage() != null)
                        appUpdateMessage = appUpdateMessage + response.body().getMessage();
                    if (response.body().getLink() != null)
                        appUpdateLink = appUpdateLink + response.body().getLink();
                    if (response.body().getButtonTitle() != null)
                        appUpdateButtonTitle =  appUpdateButtonTitle  + response.body().getButtonTitle();



                    generalHelper.showAppUpdateDialog(SignUpActivity.this,appUpdateFlag,appUpdateLink,appUpdateTitle,appUpdateMessage,appUpdateButtonTitle);

                    if (response.body().getStatus() != null)
                    {
                        // Status is compared as the string "200"; any other non-null status goes
                        // to handleErrorResponse with the server message.
                        if (response.body().getStatus().equalsIgnoreCase("200"))
                        {
                            // This branch reads data without a null check, so it expects a data
                            // object whenever status is "200". Each field is stored encrypted,
                            // with null replaced by an empty string so a previous account's value
                            // is overwritten.
                            if (response.body().getData().getId() != null)
                                generalHelper.saveEncryptedPref(Utility.ID, response.body().getData().getId());
                            else
                                generalHelper.saveEncryptedPref(Utility.ID, "");

                            if (response.body().getData().getOnBoardingDone() != null)
                                generalHelper.saveEncryptedPref(Utility.ONBOARDING_DONE, response.body().getData().getOnBoardingDone());
                            else
                                generalHelper.saveEncryptedPref(Utility.ONBOARDING_DONE, "");

                            if (response.body().getData().getFirstName() != null)
                                generalHelper.saveEncryptedPref(Utility.FIRST_NAME, response.body().getData().getFirstName());
                            else
                                generalHelper.saveEncryptedPref(Utility.FIRST_NAME, "");

                            if (response.body().getData().getLastName() != null)
                                generalHelper.saveEncryptedPref(Utility.LAST_NAME, response.body().getData().getLastName());
                            else
                                generalHelper.saveEncryptedPref(Utility.LAST_NAME, "");

                            // A null or empty e-mail from the server falls back to the text in the
                            // e-mail field, which holds the prefilled address.
                            if (response.body().getData().getEmail() != null && !response.body().getData().getEmail().isEmpty())
                                generalHelper.saveEncryptedPref(Utility.EMAIL, response.body().getData().getEmail());
                            else
                                generalHelper.saveEncryptedPref(Utility.EMAIL, emailField.getText().toString());

                            // Boolean flags are stored as the strings "true" or "false"; a null
                            // flag counts as false.
                            if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked())
                                generalHelper.saveEncryptedPref(Utility.IS_BLOCKED, "true");
                            else
                                generalHelper.saveEncryptedPref(Utility.IS_BLOCKED, "false");

                            if (response.body().getData().getOrganisationName() != null)
                                generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, response.body().getData().getOrganisationName());
                            else
                                generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, "");

                            if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified())
                                generalHelper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "true");
                            else
                                generalHelper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "false");

                            if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified())
                                generalHelper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "true");
                            else
                                generalHelper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "false");

                            if (response.body().getData().getCountry() != null)
                                generalHelper.saveEncryptedPref(Utility.COUNTRY, response.body().getData().getCountry());
                            else
                                generalHelper.saveEncryptedPref(Utility.COUNTRY, "");

                            if (response.body().getData().getState() != null)
                                generalHelper.saveEncryptedPref(Utility.STATE, response.body().getData().getState());
                            else
                                generalHelper.saveEncryptedPref(Utility.STATE, "");

                            if (response.body().getData().getCity() != null)
                                generalHelper.saveEncryptedPref(Utility.CITY, response.body().getData().getCity());
                            else
                                generalHelper.saveEncryptedPref(Utility.CITY, "");

                            if (response.body().getData().getPhoneCode() != null)
                                generalHelper.saveEncryptedPref(Utility.PHONE_CODE, response.body().getData().getPhoneCode());
                            else
                                generalHelper.saveEncryptedPref(Utility.PHONE_CODE, "");

                            if (response.body().getData().getPhone() != null)
                                generalHelper.saveEncryptedPref(Utility.PHONE, response.body().getData().getPhone());
                            else
                                generalHelper.saveEncryptedPref(Utility.PHONE, "");

                            if (response.body().getData().getDesignation() != null)
                                generalHelper.saveEncryptedPref(Utility.DESIGNATION, response.body().getData().getDesignation());
                            else
                                generalHelper.saveEncryptedPref(Utility.DESIGNATION, "");

                            if (response.body().getData().getGender() != null)
                                generalHelper.saveEncryptedPref(Utility.GENDER, response.body().getData().getGender());
                            else
                                generalHelper.saveEncryptedPref(Utility.GENDER, "");

                            if (response.body().getData().getProfilePictures() != null)
                            {
                                if (response.body().getData().getProfilePictures().getThumb() != null)
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, response.body().getData().getProfilePictures().getThumb());
                                else
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, "");

                                if (response.body().getData().getProfilePictures().getOrignal() != null)
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, response.body().getData().getProfilePictures().getOrignal());
                                else
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                            }
                            else
                            {
                                generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, "");
                            }

                            if (response.body().getData().getUserId() != null)
                                generalHelper.saveEncryptedPref(Utility.USER_ID, response.body().getData().getUserId());
                            else
                                generalHelper.saveEncryptedPref(Utility.USER_ID, "");

                            if (response.body().getData().getAbout() != null)
                                generalHelper.saveEncryptedPref(Utility.ABOUT, response.body().getData().getAbout());
                            else
                                generalHelper.saveEncryptedPref(Utility.ABOUT, "");

                            if (response.body().getData().getLookingfor() != null)
                                generalHelper.saveEncryptedPref(Utility.LOOKING_FOR, response.body().getData().getLookingfor());
                            else
                                generalHelper.saveEncryptedPref(Utility.LOOKING_FOR, "");

                            if (response.body().getData().getOffering() != null)
                                generalHelper.saveEncryptedPref(Utility.OFFERING, response.body().getData().getOffering());
                            else
                                generalHelper.saveEncryptedPref(Utility.OFFERING, "");

                            if (response.body().getData().getIndustry() != null)
                                generalHelper.saveEncryptedPref(Utility.INDUSTRY, response.body().getData().getIndustry());
                            else
                                generalHelper.saveEncryptedPref(Utility.INDUSTRY, "");

                            if (response.body().getData().getActivityLevel() != null)
                                generalHelper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, response.body().getData().getActivityLevel());
                            else
                                generalHelper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, "");

                            // Settings offers password change and deactivation only after an e-mail login.
                            generalHelper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "NO");
                            if (response.body().getData().getAccessToken() != null)
                                generalHelper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.body().getData().getAccessToken());
                            else
                                generalHelper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");

                            // USER_ROLE is first cleared, then set to the trimmed role when one is
                            // present; e.g. " abc " is stored as "abc".
                            generalHelper.saveEncryptedPref(Utility.USER_ROLE, "");
                            if (response.body().getData().getUserRole() != null && !response.body().getData().getUserRole().equalsIgnoreCase(""))
                                generalHelper.saveEncryptedPref(Utility.USER_ROLE, response.body().getData().getUserRole().trim());
                            else
                                generalHelper.saveEncryptedPref(Utility.USER_ROLE, "");

                            if (response.body().getData().getNext() != null)
                                generalHelper.saveEncryptedPref(Utility.NEXT, response.body().getData().getNext());
                            else
                                generalHelper.saveEncryptedPref(Utility.NEXT, "");

                            // Set only after every profile field is stored, so code that sees the
                            // logged-in flag finds the profile already saved.
                            generalHelper.saveBoolean(Utility.IS_LOGGED_IN, true);

                            // A socket that is already connected is disconnected first, so the
                            // connect below starts a new session whose connect event runs
                            // chatConnectListener with the access token stored above.
                            if (chatSocket.connected())
                            {
                                chatSocket.on("disconnect", chatDisconnectListener);
                                chatSocket.off("disconnect", chatDisconnectListener);
                                chatSocket.disconnect();
                            }

                            if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN))
                            {
                                chatSocket.on("connect", chatConnectListener);
                                chatSocket.connect();
                            }

                            // Onboarding is shown when the ONBOARDING_ENABLED preference is "1"
                            // and the account's ONBOARDING_DONE value is anything but "YES" in any
                            // case, including the empty string stored when the server sent none.
                            if (generalHelper.getStringPref(Utility.ONBOARDING_ENABLED).equalsIgnoreCase("1") && ( !generalHelper.getStringPref(Utility.ONBOARDING_DONE).equalsIgnoreCase("YES")))
                            {
                                String userFirstName = generalHelper.getStringPref(Utility.FIRST_NAME);
                                String userLastName = generalHelper.getStringPref(Utility.LAST_NAME);

                                // Onboarding receives the stored designation, the full name as
                                // "first last", the original-size picture and the account id, all
                                // read back from the preferences just written.
                                Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                intent.putExtra("cameFrom", "SignUpActivity");
                                intent.putExtra("designation", generalHelper.getStringPref(Utility.DESIGNATION));
                                intent.putExtra("name", userFirstName + " " + userLastName);
                                intent.putExtra("profileImg", generalHelper.getStringPref(Utility.PROFILE_ORIGINAL));
                                intent.putExtra("targetId", generalHelper.getStringPref(Utility.ID));
                                startActivity(intent);
                            }
                            else
                            {
                                Intent intent = new Intent(SignUpActivity.this, MainActivityWithSidePanel.class);
                                startActivity(intent);
                            }
                            // Community settings and language are refreshed after the next screen
                            // is started; finish then removes the form from the back stack.
                            generalHelper.fetchCommunityFunctionality(SignUpActivity.this);
                            generalHelper.changeLanguage(SignUpActivity.this);
                            finish();
                        }
                        else
                        {
                            // Non-"200" statuses are passed with the server message to
                            // generalHelper.handleErrorResponse, and the user stays on the form.
                            generalHelper.handleErrorResponse(SignUpActivity.this,SignUpActivity.this,response.body().getStatus(),response.body().getMessage());
                        }
                        // Printed for every non-null status, after either branch.
                        System.out.println("Something with sign up status - " + response.body().getStatus());
                    }
                }

                // Runs after every response, with or without a body; the catch keeps an exception
                // from the dialog out of the callback.
                try
                {
                    if (loadingDialog.isShowing())
                    {
                        loadingDialog.dismiss();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // Network or conversion failures only print the throwable and dismiss the dialog. The
            // form stays as filled, so the user can tap sign up again.
            @Override
            public void onFailure(Call<LoginAndSignupResponse> call, Throwable t)
            {
                System.out.println("Something with sign up error - " + t.toString());
                try
                {
                    if (loadingDialog.isShowing())
                    {
                        loadingDialog.dismiss();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends profile data gathered by Facebook, Google or LinkedIn to the social-login endpoint;
     * socialMode names the provider, and token and socialId carry the provider's credential and
     * user id. The response path follows signUpWithEmail but requires a non-null data object,
     * stores a profile score instead of about, looking-for, industry and activity level, shows the
     * server message and marks the login as social.
     */
    private void socialLogin(final String firstName, final String lastName, final String email, final String imageUrl, final String about, final String designation, final String organisation_name, final String socialMode, final String token, final String socialId)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                loadingDialog =new LoadingDialog(SignUpActivity.this, false);

                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        });
        BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
        parameterClass.firstName = firstName;
        parameterClass.lastName = lastName;
        parameterClass.email = email;
        parameterClass.imageUrl = imageUrl;
        parameterClass.about = about;
        parameterClass.designation = designation;
        parameterClass.organisation_name = organisation_name;
        parameterClass.socialMode = socialMode;
        // Each caller passes its provider's token: the Facebook access token, the Google ID token
        // or the LinkedIn OAuth token read from preferences.
        parameterClass.token = token;
        parameterClass.id = socialId;
        if (!generalHelper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty())
            parameterClass.user_consent_data = new JsonParser().parse(generalHelper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray();

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<SocialLoginResponse> socialLoginV2 = apiService.socialLoginV2(parameterClass);
        socialLoginV2.enqueue(new Callback<SocialLoginResponse>()
        {
            @Override
            public void onResponse(Call<SocialLoginResponse> call, Response<SocialLoginResponse> response)
            {
                // As in signUpWithEmail, a missing body skips all processing and only the dialog
                // is dismissed below.
                if(response != null && response.body() != null)
                {
                    generalHelper.saveEncryptedPref(Utility.USER_CONSENT_DATA,"");

                    String appUpdateFlag="",appUpdateTitle="",appUpdateMessage="",appUpdateLink="",appUpdateButtonTitle="";

                    if (response.body().getFlag() != null)
                        appUpdateFlag = appUpdateFlag + response.body().getFlag();
                    if (response.body().getTitle() != null)
                        appUpdateTitle = appUpdateTitle  + response.body().getTitle();
                    if (response.body().getMessage() != null)
                        appUpdateMessage = appUpdateMessage + response.body().getMessage();
                    if (response.body().getLink() != null)
                        appUpdateLink = appUpdateLink + response.body().getLink();
                    if (response.body().getButtonTitle() != null)
                        appUpdateButtonTitle =  appUpdateButtonTitle  + response.body().getButtonTitle();


                    generalHelper.showAppUpdateDialog(SignUpActivity.this,appUpdateFlag,appUpdateLink,appUpdateTitle,appUpdateMessage,appUpdateButtonTitle);

                    if (response.body().getStatus() != null)
                    {
                        System.out.println("Something with status  - " + response.body().getStatus());
                        if (response.body().getStatus().equalsIgnoreCase("200"))
                        {
                            // A "200" without data stores nothing and keeps the user on this
                            // screen; the dialog is still dismissed below.
                            if (response.body().getData() != null)
                            {
                                if (response.body().getData().getId() != null)
                                    generalHelper.saveEncryptedPref(Utility.ID, response.body().getData().getId());
                                else
                                    generalHelper.saveEncryptedPref(Utility.ID, "");

                                if (response.body().getData().getOnBoardingDone() != null)
                                    generalHelper.saveEncryptedPref(Utility.ONBOARDING_DONE, response.body().getData().getOnBoardingDone());
                                else
                                    generalHelper.saveEncryptedPref(Utility.ONBOARDING_DONE, "");

                                if (response.body().getData().getFirstName() != null)
                                    generalHelper.saveEncryptedPref(Utility.FIRST_NAME, response.body().getData().getFirstName());
                                else
                                    generalHelper.saveEncryptedPref(Utility.FIRST_NAME, "");

                                if (response.body().getData().getLastName() != null)
                                    generalHelper.saveEncryptedPref(Utility.LAST_NAME, response.body().getData().getLastName());
                                else
                                    generalHelper.saveEncryptedPref(Utility.LAST_NAME, "");

                                // The e-mail field is disabled and holds the address passed in, so
                                // it is the fallback when the server returns none.
                                if (response.body().getData().getEmail() != null && !response.body().getData().getEmail().isEmpty())
                                    generalHelper.saveEncryptedPref(Utility.EMAIL, response.body().getData().getEmail());
                                else
                                    generalHelper.saveEncryptedPref(Utility.EMAIL, emailField.getText().toString());

                                if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked())
                                    generalHelper.saveEncryptedPref(Utility.IS_BLOCKED, "true");
                                else
                                    generalHelper.saveEncryptedPref(Utility.IS_BLOCKED, "false");

                                if (response.body().getData().getOrganisationName() != null)
                                    generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, response.body().getData().getOrganisationName());
                                else
                                    generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, "");

                                if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified())
                                    generalHelper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "true");
                                else
                                    generalHelper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "false");

                                if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified())
                                    generalHelper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "true");
                                else
                                    generalHelper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "false");

                                if (response.body().getData().getCountry() != null)
                                    generalHelper.saveEncryptedPref(Utility.COUNTRY, response.body().getData().getCountry());
                                else
                                    generalHelper.saveEncryptedPref(Utility.COUNTRY, "");

                                if (response.body().getData().getState() != null)
                                    generalHelper.saveEncryptedPref(Utility.STATE, response.body().getData().getState());
                                else
                                    generalHelper.saveEncryptedPref(Utility.STATE, "");

                                if (response.body().getData().getCity() != null)
                                    generalHelper.saveEncryptedPref(Utility.CITY, response.body().getData().getCity());
                                else
                                    generalHelper.saveEncryptedPref(Utility.CITY, "");

                                if (response.body().getData().getPhoneCode() != null)
                                    generalHelper.saveEncryptedPref(Utility.PHONE_CODE, response.body().getData().getPhoneCode());
                                else
                                    generalHelper.saveEncryptedPref(Utility.PHONE_CODE, "");

                                if (response.body().getData().getPhone() != null)
                                    generalHelper.saveEncryptedPref(Utility.PHONE, response.body().getData().getPhone());
                                else
                                    generalHelper.saveEncryptedPref(Utility.PHONE, "");

                                if (response.body().getData().getDesignation() != null)
                                    generalHelper.saveEncryptedPref(Utility.DESIGNATION, response.body().getData().getDesignation());
                                else
                                    generalHelper.saveEncryptedPref(Utility.DESIGNATION, "");

                                if (response.body().getData().getGender() != null)
                                    generalHelper.saveEncryptedPref(Utility.GENDER, response.body().getData().getGender());
                                else
                                    generalHelper.saveEncryptedPref(Utility.GENDER, "");

                                if (response.body().getData().getProfilePictures() != null)
                                {
                                    if (response.body().getData().getProfilePictures().getThumb() != null)
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, response.body().getData().getProfilePictures().getThumb());
                                    else
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, "");

                                    if (response.body().getData().getProfilePictures().getOrignal() != null)
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, response.body().getData().getProfilePictures().getOrignal());
                                    else
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                }
                                else
                                {
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, "");
                                }

                                if (response.body().getData().getUserId() != null)
                                    generalHelper.saveEncryptedPref(Utility.USER_ID, response.body().getData().getUserId());
                                else
                                    generalHelper.saveEncryptedPref(Utility.USER_ID, "");

                                if (response.body().getData().getOffering() != null)
                                    generalHelper.saveEncryptedPref(Utility.OFFERING, response.body().getData().getOffering());
                                else
                                    generalHelper.saveEncryptedPref(Utility.OFFERING, "");

                                // Only this path stores PROFILE_SCORE; about, looking-for,
                                // industry and activity level keep whatever values they held
                                // before.
                                if (response.body().getData().getProfileScore() != null)
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_SCORE, response.body().getData().getProfileScore());
                                else
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_SCORE, "");

                                // Settings offers password change and deactivation only after an e-mail login; this was a social one.
                                generalHelper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "YES");
                                if (response.body().getData().getAccessToken() != null)
                                    generalHelper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.body().getData().getAccessToken());
                                else
                                    generalHelper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");

                                generalHelper.saveEncryptedPref(Utility.USER_ROLE, "");
                                if (response.body().getData().getUserRole() != null && !response.body().getData().getUserRole().equalsIgnoreCase(""))
                                    generalHelper.saveEncryptedPref(Utility.USER_ROLE, response.body().getData().getUserRole().trim());
                                else
                                    generalHelper.saveEncryptedPref(Utility.USER_ROLE, "");

                                if (response.body().getData().getNext() != null)
                                    generalHelper.saveEncryptedPref(Utility.NEXT, response.body().getData().getNext());
                                else
                                    generalHelper.saveEncryptedPref(Utility.NEXT, "");

                                generalHelper.saveBoolean(Utility.IS_LOGGED_IN, true);
                                // The server's message is shown as a toast on success, before the
                                // socket reconnect and navigation.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, response.body().getMessage());

                                if (chatSocket.connected())
                                {
                                    chatSocket.on("disconnect", chatDisconnectListener);
                                    chatSocket.off("disconnect", chatDisconnectListener);
                                    chatSocket.disconnect();
                                }

                                if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN))
                                {
                                    chatSocket.on("connect", chatConnectListener);
                                    chatSocket.connect();
                                }

                                // Here the community and language refresh runs before the next
                                // screen starts, the reverse of the order in signUpWithEmail.
                                generalHelper.fetchCommunityFunctionality(SignUpActivity.this);
                                generalHelper.changeLanguage(SignUpActivity.this);
                                if (generalHelper.getStringPref(Utility.ONBOARDING_ENABLED).equalsIgnoreCase("1") && ( !generalHelper.getStringPref(Utility.ONBOARDING_DONE).equalsIgnoreCase("YES")))
                                {
                                    String userFirstName = generalHelper.getStringPref(Utility.FIRST_NAME);
                                    String userLastName = generalHelper.getStringPref(Utility.LAST_NAME);

                                    Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                    intent.putExtra("cameFrom", "SignUpActivity");
                                    intent.putExtra("designation", generalHelper.getStringPref(Utility.DESIGNATION));
                                    intent.putExtra("name", userFirstName + " " + userLastName);
                                    intent.putExtra("profileImg", generalHelper.getStringPref(Utility.PROFILE_ORIGINAL));
                                    intent.putExtra("targetId", generalHelper.getStringPref(Utility.ID));
                                    startActivity(intent);
                                }
                                else
                                {
                                    Intent intent = new Intent(SignUpActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        }
                        else
                        {

                            generalHelper.handleErrorResponse(SignUpActivity.this,SignUpActivity.this,response.body().getStatus(),response.body().getMessage());
                        }

                    }
                }

                try
                {
                    if (loadingDialog.isShowing())
                    {
                        loadingDialog.dismiss();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // A failed call only prints and dismisses the dialog; stored preferences are left
            // untouched and the user stays on this screen.
            @Override
            public void onFailure(Call<SocialLoginResponse> call, Throwable t)
            {
                System.out.println("Something with ");
                try
                {
                    if (loadingDialog.isShowing())
                    {
                        loadingDialog.dismiss();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the bundled country list and turns each entry into a "dial_code name" string. It
     * records in selectedCountryIndex the position of the entry whose name equals countryCode
     * ignoring case: {"dial_code":"+1","name":"Canada"} becomes "+1 Canada", and countryCode
     * "canada" marks its index. Missing keys become empty parts, and on a read or parse failure
     * the list built so far is returned, possibly empty.
     */
    public ArrayList<String> getCountryCodeList(String countryCode)
    {
        int i = 0;
        ArrayList<String> countryCodeModelArrayList = new ArrayList<>();
        String countryCodeJson = readCountryCodeJson();
        if (countryCodeJson != null)
        {
            try
            {
                JSONArray jsonArrayCountryCode = new JSONArray(countryCodeJson);
                for (i = 0; i < jsonArrayCountryCode.length(); i++)
                {
                    JSONObject objCountryCode = jsonArrayCountryCode.getJSONObject(i);
                    String code = "", name = "";
                    if (objCountryCode.has("dial_code"))
                    {
                        code = objCountryCode.getString("dial_code");
                    }
                    if (objCountryCode.has("name"))
                    {
                        name = objCountryCode.getString("name");
                    }
                    // A later entry with the same name overwrites the index; an empty countryCode
                    // matches only entries with an empty name.
                    if (name.equalsIgnoreCase(countryCode.toLowerCase()))
                    {
                        selectedCountryIndex = i;
                    }

                    // An entry missing both keys still yields a single space, which is not empty
                    // and is added to the list.
                    String country = code + " " + name;
                    if (!country.isEmpty())
                    {
                        countryCodeModelArrayList.add(country);
                    }
                }
            }
            catch (Exception e)
            {
                // A malformed entry ends the loop; the entries parsed before it are kept and
                // returned.
                e.printStackTrace();
            }
        }
        Log.e("SignUpSocial", "Country Code Array size : " + countryCodeModelArrayList.size());
        return countryCodeModelArrayList;
    }

    /**
     * Binds every view, applies the theme colour from preferences, and shows each social button
     * only when its preference is "YES". It then wires listeners, builds the dial-code spinner and
     * sets up Facebook and Google sign-in. It must run after onCreate has set the typefaces and
     * prefilledEmail.
     */
    public void initViews()
    {
        rootLayout = findViewById(R.id.relativeSignUpScreen);
        termsLayout = findViewById(R.id.linTermsOfService);
        firstNameField = findViewById(R.id.etFirstName);
        lastNameField = findViewById(R.id.etLastName);
        emailField = findViewById(R.id.etEmail);
        passwordField = findViewById(R.id.etPassword);
        confirmPasswordField = findViewById(R.id.etConfirmPassword);
        phoneField = findViewById(R.id.etPhone);
        phoneCodeField = findViewById(R.id.etPhoneCode);
        firstNameInputLayout = findViewById(R.id.input_layout_firstName);
        lastNameInputLayout = findViewById(R.id.input_layout_lastName);
        emailInputLayout = findViewById(R.id.input_layout_email);
        passwordInputLayout = findViewById(R.id.input_layout_password);
        confirmPasswordInputLayout = findViewById(R.id.input_layout_confirm_password);
        phoneInputLayout = findViewById(R.id.input_layout_phone);
        phoneCodeInputLayout = findViewById(R.id.input_layout_phone_code);
        phoneInactive = findViewById(R.id.phnInactive);
        phoneActive = findViewById(R.id.phnActive);
        confirmPasswordInactive = findViewById(R.id.cnfrmPasswordInactive);
        confirmPasswordActive = findViewById(R.id.cnfrmPasswordActive);
        passwordInactive = findViewById(R.id.passwordInactive);
        passwordActive = findViewById(R.id.passwordActive);
        emailActive = findViewById(R.id.emailActive);
        emailInactive = findViewById(R.id.emailInactive);
        lastNameInactive = findViewById(R.id.lnameInactive);
        lastNameActive = findViewById(R.id.lnameActive);
        firstNameInactive = findViewById(R.id.fnameInactive);
        firstNameActive = findViewById(R.id.fnameActive);
        phoneCodeInactive = findViewById(R.id.phnCodeInactive);
        phoneCodeActive = findViewById(R.id.phnCodeActive);
        // The e-mail field shows the address from the launching intent and is disabled, so the
        // user cannot edit it; validation and both requests still read its text.
        emailField.setText(prefilledEmail);
        emailField.setEnabled(false);

        // Terms are hidden when the preference is empty or "0"; any other value leaves the layout
        // visible.
        if (generalHelper.getStringPref(Utility.TERMS_ENABLED).equals("") || generalHelper.getStringPref(Utility.TERMS_ENABLED).equals("0"))
            termsLayout.setVisibility(View.GONE);

        // Color.parseColor throws IllegalArgumentException for text it cannot parse, including an
        // empty string, so THEME_COLOR must hold a colour such as "#1E88E5" before this screen
        // opens.
        phoneActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        confirmPasswordActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        passwordActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        emailActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        lastNameActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        firstNameActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        phoneCodeActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), firstNameInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), phoneInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), phoneCodeInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), confirmPasswordInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), passwordInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), emailInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), lastNameInputLayout);
        generalHelper.setCursorColor(firstNameField, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(lastNameField, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(confirmPasswordField, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(passwordField, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(phoneField, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(emailField, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(phoneCodeField, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        facebookLayout = findViewById(R.id.linearFacebook);
        linkedInLayout = findViewById(R.id.linearLinkedIn);
        googleLayout = findViewById(R.id.linearGoogle);

        // Each provider's button is visible only for "YES" in any case; any other value, including
        // empty, hides it and so makes its click unreachable.
        if (generalHelper.getStringPref(Utility.FACEBOOK_LOGIN_ENABLED).equalsIgnoreCase("YES"))
            facebookLayout.setVisibility(View.VISIBLE);
        else
            facebookLayout.setVisibility(View.GONE);

        if (generalHelper.getStringPref(Utility.LINKEDIN_LOGIN_ENABLED).equalsIgnoreCase("YES"))
            linkedInLayout.setVisibility(View.VISIBLE);
        else
            linkedInLayout.setVisibility(View.GONE);

        if (generalHelper.getStringPref(Utility.GOOGLE_LOGIN_ENABLED).equalsIgnoreCase("YES"))
            googleLayout.setVisibility(View.VISIBLE);
        else
            googleLayout.setVisibility(View.GONE);

        haveAccountText = findViewById(R.id.tvHaveAccount);
        differentUserText = findViewById(R.id.tvDiffrentUser);
        loginText = findViewById(R.id.tvLogin);
        infoText = findViewById(R.id.tvInfo);
        termsText = findViewById(R.id.tvTerms);
        backButtonIcon = findViewById(R.id.ivBackButton);
        viewPasswordIcon = findViewById(R.id.ivViewPassword);
        eventLogo = findViewById(R.id.ivEventLogo);
        // The URL is the base, the organiser id, the size segment "300" and the logo name; with
        // organiser id "42" and logo "logo.png" it ends in "42/300/logo.png".
        String eventBackgroundImageUrl = Utility.EVENT_LOGO_BASE_URL + generalHelper.getStringPref(Utility.ORGANISER_ID) + "/300/" + generalHelper.getStringPref(Utility.EVENT_LOGO);

        Glide.with(this)
                .load(eventBackgroundImageUrl)
                .into(eventLogo);

        signUpButton = findViewById(R.id.btnSignUp);
        countrySpinner = findViewById(R.id.spinnerPhoneCode);

        torritraLayout = findViewById(R.id.linear_Torritra);
        socialLayout = findViewById(R.id.linear_Social);
        firstNameLayout = findViewById(R.id.linear_FirstName);
        lastNameLayout = findViewById(R.id.linear_LastName);
        emailLayout = findViewById(R.id.linear_Email);
        passwordLayout = findViewById(R.id.linear_Password);
        confirmPasswordLayout = findViewById(R.id.linear_ConfirmPassword);
        phoneCodeLayout = findViewById(R.id.linear_PhoneCode);
        phoneCodeRelativeLayout = findViewById(R.id.relPhoneCode);
        phoneLayout = findViewById(R.id.linear_Phone);
        mainLayout = findViewById(R.id.linear_Main);
        backgroundLayout = findViewById(R.id.linearBackground);
        backButtonLayout = findViewById(R.id.linearBackButton);

        firstNameField.setTypeface(regularTypeface);
        lastNameField.setTypeface(regularTypeface);
        emailField.setTypeface(regularTypeface);
        passwordField.setTypeface(regularTypeface);
        confirmPasswordField.setTypeface(regularTypeface);
        phoneField.setTypeface(regularTypeface);
        phoneCodeField.setTypeface(regularTypeface);
        haveAccountText.setTypeface(regularTypeface);
        loginText.setTypeface(boldTypeface);
        differentUserText.setTypeface(boldTypeface);
        infoText.setTypeface(regularTypeface);
        termsText.setTypeface(regularTypeface);
        signUpButton.setTypeface(boldTypeface);
        // Focus changes drive the underline swap in onFocusChange; the dial-code field gets focus
        // handling but no text watcher.
        firstNameField.setOnFocusChangeListener(this);
        lastNameField.setOnFocusChangeListener(this);
        emailField.setOnFocusChangeListener(this);
        passwordField.setOnFocusChangeListener(this);
        confirmPasswordField.setOnFocusChangeListener(this);
        phoneField.setOnFocusChangeListener(this);
        phoneCodeField.setOnFocusChangeListener(this);
        firstNameField.addTextChangedListener(this);
        lastNameField.addTextChangedListener(this);
        emailField.addTextChangedListener(this);
        passwordField.addTextChangedListener(this);
        confirmPasswordField.addTextChangedListener(this);
        phoneField.addTextChangedListener(this);

        firstNameField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        lastNameField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        emailField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        passwordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        confirmPasswordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        phoneField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        phoneCodeField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        differentUserText.setOnClickListener(this);
        loginText.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        backButtonIcon.setOnClickListener(this);
        viewPasswordIcon.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        googleLayout.setOnClickListener(this);
        linkedInLayout.setOnClickListener(this);
        termsText.setOnClickListener(this);

        signUpButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        loginText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        termsText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // A default dial code from preferences, when non-empty, is shown trimmed until the user
        // picks another.
        if (generalHelper.getStringPref(Utility.DEFAULT_PHONE_CODE) != null && !generalHelper.getStringPref(Utility.DEFAULT_PHONE_CODE).isEmpty())
            phoneCodeField.setText(generalHelper.getStringPref(Utility.DEFAULT_PHONE_CODE).trim());

        // The row, the field and its input layout all open the same picker and pass the current
        // code. The intent is built from the application context with FLAG_ACTIVITY_NEW_TASK, and
        // no result is requested, so a chosen code can only come back through onPhoneCodeSelected.
        phoneCodeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeField.getText().toString().trim());
                startActivity(intent);
            }
        });

        phoneCodeField.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeField.getText().toString().trim());
                startActivity(intent);
            }
        });

        phoneCodeInputLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeField.getText().toString().trim());
                startActivity(intent);
            }
        });

        // Runs on every layout pass and compares the visible frame with the root view's height to
        // switch between a compact layout and the full one.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                //r will be populated with the coordinates of your view that area still visible.
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);

                // Despite its name this is the full height of the root view, e.g. 2000 px.
                int aboveVisibleAreaHeight = rootLayout.getRootView().getHeight();
                int currentVisibleBottom = r.bottom;
                // The compact layout applies when more than 15% of that height lies below the
                // visible frame, as when the soft keyboard covers it. With height 2000 and
                // r.bottom 1200 the gap of 800 exceeds 300, so the header and social rows hide and
                // the backgrounds go plain; with r.bottom 1950 the gap of 50 does not, and the
                // full layout with the semicircle background returns.
                if (aboveVisibleAreaHeight - currentVisibleBottom > aboveVisibleAreaHeight * 0.15)
                {
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    torritraLayout.setVisibility(View.GONE);
                    socialLayout.setVisibility(View.GONE);
                    // window is assigned in onCreate only from Jelly Bean on; the Lollipop check
                    // here keeps its use within that range.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.TRANSPARENT);
                }
                else
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.WHITE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    torritraLayout.setVisibility(View.VISIBLE);
                    socialLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // An empty code can only match entries whose name or dial code is empty; otherwise the
        // spinner stays on the "Code" placeholder.
        setupCountrySpinner("");

        // Keeps selectedDialCode and the item text view in step with the spinner; any exception
        // here, such as from a missing view, is swallowed.
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                try
                {
                    TextView countryCodeTextView = findViewById(R.id.tvCountryCodeItem);

                    // Items have the form "dial_code name", so the first space-separated token is
                    // the dial code: "+1 Canada" gives "+1", and the placeholder "Code" gives
                    // "Code".
                    String[] str = countryCodes.get(i).split(" ");
                    selectedDialCode = str[0];
                    countryCodeTextView.setText(selectedDialCode);
                    generalHelper.ignoreMessage("Countrycode", selectedDialCode);
                }
                catch (Exception e)
                {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });



        // Read permissions requested when the Facebook button is tapped; "email" matters because
        // the Graph callback will not log in without an address.
        facebookPermissions = new ArrayList<>();
        facebookPermissions.add("email");
        facebookPermissions.add("public_profile");

        LoginManager.getInstance().registerCallback(facebookCallbackManager, facebookLoginCallback);

        // Asks Google for the account id, an ID token issued for ChatApplication.googleWebClientId
        // and the e-mail, plus two extra scopes; handleGoogleSignInResult reads these from the
        // returned account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestScopes(new Scope("https://www.googleapis.com/auth/plus.login")).requestScopes(new Scope("https://www.googleapis.com/auth/plus.me")).requestId().requestIdToken(ChatApplication.googleWebClientId).requestEmail().build();
        // enableAutoManage ties the client's connection to this activity's lifecycle. A connection
        // failure is only printed, and startGoogleSignIn then does nothing because the client is
        // not connected.
        googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener()
        {
            @Override
            public void onConnectionFailed(@NonNull ConnectionResult connectionResult)
            {
                System.out.println("Failed");
            }
        }).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
    }

    /**
     * Loads assets/country_code.json into one string and returns null when the asset cannot be
     * opened or read.
     */
    public String readCountryCodeJson()
    {
        String json = null;
        try
        {
            InputStream is = getAssets().open("country_code.json");

            // The buffer is sized from available() and filled by a single read, so the returned
            // text is exactly what that one read delivered, decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            // Null makes getCountryCodeList skip parsing and return an empty list.
            return null;
        }
        return json;
    }

    /**
     * Each form field has a pair of underline views. Gaining focus hides the inactive one and
     * shows the themed active one, losing focus reverses this, and the newly shown view plays the
     * scale animation. Views without a case are ignored.
     */
    @Override
    public void onFocusChange(View view, boolean b)
    {
        // Loaded on every focus change, so each animation start uses its own instance.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        switch (view.getId())
        {
            case R.id.etFirstName:
                if (b)
                {
                    firstNameInactive.setVisibility(View.GONE);
                    firstNameActive.setVisibility(View.VISIBLE);
                    firstNameActive.startAnimation(anim);
                }
                else
                {
                    firstNameInactive.setVisibility(View.VISIBLE);
                    firstNameActive.setVisibility(View.GONE);
                    firstNameInactive.startAnimation(anim);
                }
                break;

            case R.id.etLastName:
                if (b)
                {
                    lastNameInactive.setVisibility(View.GONE);
                    lastNameActive.setVisibility(View.VISIBLE);
                    lastNameActive.startAnimation(anim);
                }
                else
                {
                    lastNameInactive.setVisibility(View.VISIBLE);
                    lastNameActive.setVisibility(View.GONE);
                    lastNameInactive.startAnimation(anim);
                }
                break;

            case R.id.etEmail:
                if (b)
                {
                    emailInactive.setVisibility(View.GONE);
                    emailActive.setVisibility(View.VISIBLE);
                    emailActive.startAnimation(anim);
                }
                else
                {
                    emailInactive.setVisibility(View.VISIBLE);
                    emailActive.setVisibility(View.GONE);
                    emailInactive.startAnimation(anim);
                }
                break;

            case R.id.etPassword:
                if (b)
                {
                    passwordInactive.setVisibility(View.GONE);
                    passwordActive.setVisibility(View.VISIBLE);
                    passwordActive.startAnimation(anim);
                }
                else
                {
                    passwordInactive.setVisibility(View.VISIBLE);
                    passwordActive.setVisibility(View.GONE);
                    passwordInactive.startAnimation(anim);
                }

                break;

            case R.id.etConfirmPassword:
                if (b)
                {
                    confirmPasswordInactive.setVisibility(View.GONE);
                    confirmPasswordActive.setVisibility(View.VISIBLE);
                    confirmPasswordActive.startAnimation(anim);

                }
                else
                {
                    confirmPasswordInactive.setVisibility(View.VISIBLE);
                    confirmPasswordActive.setVisibility(View.GONE);
                    confirmPasswordInactive.startAnimation(anim);
                }
                break;

            case R.id.etPhone:
                if (b)
                {
                    phoneInactive.setVisibility(View.GONE);
                    phoneActive.setVisibility(View.VISIBLE);
                    phoneActive.startAnimation(anim);
                }
                else
                {
                    phoneInactive.setVisibility(View.VISIBLE);
                    phoneActive.setVisibility(View.GONE);
                    phoneInactive.startAnimation(anim);
                }
                break;
            case R.id.etPhoneCode:
                if (b)
                {
                    phoneCodeInactive.setVisibility(View.GONE);
                    phoneCodeActive.setVisibility(View.VISIBLE);
                    phoneCodeActive.startAnimation(anim);
                }
                else
                {
                    phoneCodeInactive.setVisibility(View.VISIBLE);
                    phoneCodeActive.setVisibility(View.GONE);
                    phoneCodeInactive.startAnimation(anim);
                }
                break;
        }
    }

    /**
     * Receives a dial code chosen elsewhere and shows it trimmed in the field that validation and
     * sign-up read; the spinner is not changed.
     */
    @Override
    public void onPhoneCodeSelected(String countryCode)
    {
        phoneCodeField.setText(countryCode.trim());
    }

    /**
     * Rebuilds the spinner items from the country file with a "Code" placeholder at position 0,
     * then selects the placeholder and, if a match was found, the matched position.
     */
    public void setupCountrySpinner(String countryCode)
    {
        // Reset before getCountryCodeList runs, so a match from an earlier call cannot carry over.
        selectedCountryIndex = -1;

        ArrayList<String> countryCodeList = getCountryCodeList(countryCode);
        countryCodes = new ArrayList<>();
        countryCodes.addAll(countryCodeList);

        // A dial-code match, comparing the token before the first space ignoring case, replaces a
        // name match from getCountryCodeList and stops at the first hit.
        for (int i = 0; i < countryCodes.size(); i++)
        {
            String[] str = countryCodes.get(i).split(" ");
            if (str[0].equalsIgnoreCase(countryCode))
            {
                selectedCountryIndex = i;
                break;
            }
        }
        // The placeholder comes first in the list, which validateSignUpForm treats as no country
        // chosen when it checks for position 0.
        countryCodes.add(0, "Code");
        ArrayAdapter<String> countryCodeAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_layout, countryCodes);
        countrySpinner.setAdapter(countryCodeAdapter);
        // getPosition returns the first equal item, which is the placeholder just inserted at 0.
        int spinnerPosition = countryCodeAdapter.getPosition("Code");
        countrySpinner.setSelection(spinnerPosition);
        if (selectedCountryIndex > -1)
            countrySpinner.setSelection(selectedCountryIndex);
    }

    /**
     * Left empty: the fields are watched, but no text change triggers any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    /**
     * Wraps the base context with the saved language before any resources load, so strings and
     * layouts resolve in that language from the start.
     */
    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }

    /**
     * Routes activity results. 9001 is the request code this file uses to launch Google sign-in,
     * and its data is turned into a GoogleSignInResult; code 1 relaunches Google sign-in; every
     * other code goes to the Facebook callback manager. super is called in all cases.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        System.out.println("Request Code: " + requestCode);
        System.out.println("Result Code: " + resultCode);
        if (requestCode == 9001)
        {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        }
        else if (requestCode == 1)
        {
            // Any result other than a cancel restarts the Google sign-in
            if (resultCode != Activity.RESULT_CANCELED)
            {
                // Relaunches only with a connected client; clearing the default account first
                // makes Google ask which account to use.
                if (googleApiClient != null)
                {
                    if (googleApiClient.isConnected())
                    {
                        googleApiClient.clearDefaultAccountAndReconnect();
                        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                        startActivityForResult(signInIntent, 9001);
                    }
                }
            }
        }
        else
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reapplies the saved language and, on every resume while online, revokes Facebook permissions
     * and logs out of Facebook.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
        logoutFacebook(this);
    }

    /**
     * super.onBackPressed finishes this activity; the code then opens LoginActivity with the saved
     * state model and the "SimpleFinishLogin" marker under "camefrom".
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        Intent intent = new Intent(SignUpActivity.this, LoginActivity.class);
        intent.putExtra("stateCallModel", stateCallModel);
        intent.putExtra("camefrom", "SimpleFinishLogin");
        startActivity(intent);
        finish();

    }

    /**
     * Dispatches clicks by view id for the sign-up button, login link, back controls, password
     * eye, social buttons and terms link.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Submits only a form that passes validation and only when online; the dial code is
            // sent without its "+", so "+44" becomes "44".
            case R.id.btnSignUp:
                if (validateSignUpForm())
                {
                    String phoneCode = "";
                    if (!phoneCodeField.getText().toString().trim().isEmpty())
                        phoneCode = phoneCodeField.getText().toString().trim().replace("+", "");
                    if (ConnectivityHelper.isConnected(SignUpActivity.this))
                    {
                        signUpWithEmail(phoneCode);
                    }
                    else
                    {
                        ConnectivityHelper.showNoInternet(SignUpActivity.this);
                    }
                }
                break;
            // This case has no break, so after starting LoginActivity it falls through to finish()
            // in the case below.
            case R.id.tvLogin:
                Intent intent = new Intent(SignUpActivity.this, LoginActivity.class);
                intent.putExtra("camefrom", "SimpleFinishLogin");
                intent.putExtra("stateCallModel", stateCallModel);
                startActivity(intent);

            // Both controls close this screen without opening another.
            case R.id.ivBackButton:
            case R.id.tvDiffrentUser:

                finish();
                break;
            // The eye icon switches the confirm-password field between plain and masked text and
            // swaps its own image to match.
            case R.id.ivViewPassword:
                if (passwordVisibility == 1)
                {
                    confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordVisibility = 0;
                    viewPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    // After the type change the cursor is placed at the end of the text, in both
                    // branches.
                    confirmPasswordField.setSelection(confirmPasswordField.getText().length());

                }
                else
                {
                    // TYPE_TEXT_VARIATION_PASSWORD (128) plus TYPE_CLASS_TEXT (1) gives 129, the
                    // same value as combining them with |, since the two share no bits.
                    confirmPasswordField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
                    passwordVisibility = 1;
                    confirmPasswordField.setSelection(confirmPasswordField.getText().length());
                    viewPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                }
                break;
            case R.id.linearFacebook:
                // Opens Facebook's login flow with email and public_profile; the result comes back
                // through onActivityResult to facebookCallbackManager and then to
                // facebookLoginCallback.
                LoginManager.getInstance().logInWithReadPermissions(this, facebookPermissions);
                break;
            case R.id.linearLinkedIn:
                // Removes token, token secret and request-token secret from the LinkedIn
                // preferences with a synchronous commit, so the profile callback cannot read a
                // token left from an earlier session.
                getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE).edit().remove("token").remove("tokenSecret").remove("requestTokenSecret").commit();

                if (ConnectivityHelper.isConnected(SignUpActivity.this))
                {
                    // view is the LinkedIn row itself, so it is hidden while the dialog call runs
                    // and shown again through linkedInLayout right after it returns. The dialog
                    // receives the token pair read in onCreate, and cancelling it does nothing.
                    view.setVisibility(View.INVISIBLE);
                    linkedInClient.showAuthDialogWithKeys(linkedInToken, linkedInTokenSecret, new LoginDialog.CancelListener()
                    {
                        @Override
                        public void onCancel()
                        {

                        }
                    });
                    linkedInLayout.setVisibility(View.VISIBLE);

                }
                else
                {
                    ConnectivityHelper.showNoInternet(SignUpActivity.this);
                }
                break;
            case R.id.linearGoogle:
                startGoogleSignIn();
                break;
            case R.id.tvTerms:
                // Opens the terms page in the in-app browser only when a link is stored; with an
                // empty link the tap does nothing.
                if (!generalHelper.getStringPref(Utility.TERMS_LINK).isEmpty())
                {
                    Intent privacyintent = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                    String title = getResources().getString(R.string.terms_of_service);
                    privacyintent.putExtra("title", title);
                    privacyintent.putExtra("link", generalHelper.getStringPref(Utility.TERMS_LINK));
                    startActivity(privacyintent);
                }
                break;
        }
    }

    /**
     * Starts Google sign-in with request code 9001 only while googleApiClient exists and is
     * connected; otherwise the tap has no effect.
     */
    private void startGoogleSignIn()
    {
        if (googleApiClient != null)
        {
            if (googleApiClient.isConnected())
            {
                // Dropping the default account makes the account chooser appear each time instead
                // of reusing the last account.
                googleApiClient.clearDefaultAccountAndReconnect();
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(signInIntent, 9001);
            }
        }
    }

    /**
     * Clears the static listener so nothing can call back into a destroyed activity through it.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        currentPhoneCodeListener = null;
    }

    /**
     * Fires when the chat socket connects after a login. It collects event, organiser, API key,
     * access token and device details from preferences, adds the time from generalHelper.now() as
     * a string, and emits them as the "community" event. Socket.IO calls it on its own thread, and
     * it touches only preferences and the socket.
     */
    public Emitter.Listener chatConnectListener = new Emitter.Listener()
    {
        @Override
        public void call(Object... args)
        {
            System.out.println("Something with socket connected Chat Application");
            // If a put throws JSONException, the event is still emitted with the keys added before
            // the failure.
            JSONObject json = new JSONObject();
            try
            {
                json.put("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
                json.put("organiser_id", generalHelper.getStringPref(Utility.ORGANISER_ID));
                json.put("api_key", generalHelper.getStringPref(Utility.API_KEY));
                json.put("access_token", generalHelper.getStringPref(Utility.ACCESS_TOKEN));
                json.put("device_token", generalHelper.getStringPref(Utility.DEVICE_TOKEN));               // from shared preferencde var
                json.put("device_type", Utility.DEVICE_TYPE);
                json.put("device_name ", generalHelper.getStringPref(Utility.DEVICE_NAME));  // from shared preference var
                json.put("app_version ", generalHelper.getStringPref(Utility.APP_VERSION));               // from shared preference var
                json.put("ip", generalHelper.getStringPref(Utility.IP_ADDRESS));                       // from shared preference var
                json.put("lat", generalHelper.getStringPref(Utility.LATITUDE));                 // from shared preference var
                json.put("lng", generalHelper.getStringPref(Utility.LONGITUDE));                 // from shared preference var
                json.put("current_time_stamp ", String.valueOf(generalHelper.now()));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit yolo chat app");
            chatSocket.emit("community", json);
        }
    };

    /**
     * Builds the same payload as chatConnectListener and emits it as "disconnect_user" when the
     * socket reports a disconnect while this listener is attached.
     */
    public Emitter.Listener chatDisconnectListener = new Emitter.Listener()
    {
        @Override
        public void call(Object... args)
        {
            JSONObject json = new JSONObject();
            try
            {
                json.put("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
                json.put("organiser_id", generalHelper.getStringPref(Utility.ORGANISER_ID));
                json.put("api_key", generalHelper.getStringPref(Utility.API_KEY));
                json.put("access_token", generalHelper.getStringPref(Utility.ACCESS_TOKEN));
                json.put("device_token", generalHelper.getStringPref(Utility.DEVICE_TOKEN));               // from shared preferencde var
                json.put("device_type", Utility.DEVICE_TYPE);
                json.put("device_name ", generalHelper.getStringPref(Utility.DEVICE_NAME));  // from shared preference var
                json.put("app_version ", generalHelper.getStringPref(Utility.APP_VERSION));               // from shared preference var
                json.put("ip", generalHelper.getStringPref(Utility.IP_ADDRESS));                       // from shared preference var
                json.put("lat", generalHelper.getStringPref(Utility.LATITUDE));                 // from shared preference var
                json.put("lng", generalHelper.getStringPref(Utility.LONGITUDE));                 // from shared preference var
                json.put("current_time_stamp ", String.valueOf(generalHelper.now()));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit");
            chatSocket.emit("disconnect_user", json);
            System.out.println("Something with socket disconnected Chat Application");

        }
    };
}
