/*
 * Runs a screen where the user sets a password after an OTP login or from another screen, and also
 * offers Facebook, Google and LinkedIn sign-in instead. onCreate reads the intent extras (an OTP
 * login response, an email and an origin tag), and initViews then wires the fields, theme colours,
 * the keyboard-aware header and the three sign-in clients. The Done button validates both fields
 * and posts them through EventApiManager; on the OTP path a success stores the earlier login
 * response and moves on. Each social path gathers profile fields and hands them to socialLogin,
 * which stores the server's user record, restarts the shared socket connection and opens
 * onboarding or the main screen. The field cameFrom steers both back navigation and what a
 * successful password change leads to.
 */
package com.torritra.activity;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import oauth.linkedin.api.client.auth.errors.LinkedInException;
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
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.linkedin.LinkedInLoginHelper;
import com.torritra.linkedin.LoginDialog;
import com.torritra.linkedin.profile2.LinkedInProfile;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.models.socialLogin.SocialLoginResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the focus, click and text listener for its own views; initViews registers it on the
 * two password fields, the buttons and the three social layouts, and the three TextWatcher
 * callbacks are left empty.
 */
public class SetPasswordActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher {

    /**
     * Static so that the static logoutFacebook can read it; it is written only in
     * facebookCallback.onSuccess and stays null until a Facebook login succeeds in this process.
     */
    public static AccessToken accessToken;
    /**
     * Built in initViews on every creation of this screen; launchGoogleSignIn and onActivityResult
     * act on it only when it is non-null and connected.
     */
    public static GoogleApiClient googleApiClient;
    /**
     * Visibility state of the confirm-password field only: 1 means masked, 0 means plain text; the
     * ivViewPassword branch of onClick flips it together with the field's input type and icon.
     */
    int passwordVisible = 1;
    private GeneralHelper generalHelper;
    private Typeface regularTypeface, boldTypeface;
    private EventApiManager apiManager;
    /**
     * OTP login result taken from the "otpLoginResponse" extra; the Skip button and a successful
     * password set on the OTP path pass it to saveLoginResponse, and while it is null both of
     * those steps store and navigate to nothing.
     */
    private LoginAndSignupResponse loginResponse;
    /**
     * Filled from the "emailId" extra; sent as the account email with the new password and handed
     * back to LoginActivity when the user discards changes.
     */
    private String emailId = "";
    /**
     * Filled from the "camefrom" extra and compared case-insensitively with "otpactivity"; left
     * empty, back navigation simply finishes and a successful password set just closes the screen.
     */
    private String cameFrom = "";
    private RelativeLayout rootLayout;
    private LinearLayout termsLayout;
    private EditText passwordEditText, confirmPasswordEditText;
    private TextInputLayout passwordLayout, confirmPasswordLayout;
    /**
     * Each field has an inactive and an active underline; onFocusChange shows exactly one of the
     * pair, and initViews tints the active ones with the theme colour.
     */
    private View confirmPasswordInactiveView, confirmPasswordActiveView, passwordInactiveView, passwordActiveView;
    private LinearLayout facebookLayout, linkedInLayout, googleLayout;
    private TextView skipTextView;
    private ImageView backButton, viewPasswordButton, eventLogo;
    private Button doneButton;
    private LinearLayout torritraLayout, socialLayout, passwordLinearLayout, confirmPasswordLinearLayout, mainLayout, backgroundLayout, backButtonLayout;
    /**
     * Shared socket obtained from ChatApplication in onCreate; both login paths disconnect and
     * reconnect it after storing a new access token.
     */
    private Socket socketManager;
    /**
     * Assigned in onCreate only on JELLY_BEAN and later; the keyboard listener touches it only
     * behind LOLLIPOP checks, which also imply that assignment ran.
     */
    private Window window;
    /**
     * These three start empty and are overwritten by the Facebook graph callback only when the
     * matching key is present, so a missing key sends "" on the first attempt.
     */
    private String firstName = "";
    private String lastName = "";
    private String profilePicUrl = "";
    /**
     * Facebook email and id are reset to "" when absent, while the name keeps its previous value
     * when the key is missing.
     */
    private String emailIdFacebook;
    private String facebookId;
    private String facebookName;
    /**
     * Raw Facebook token string sent to the server as the social login token.
     */
    private String accessTokenString = "";
    /**
     * Read permissions requested at Facebook login; filled in initViews with email and
     * public_profile.
     */
    private ArrayList<String> facebookPermissions;
    private LinkedInProfile linkedInProfile;
    /**
     * Registered with callbackManager in initViews; Facebook login results reach it through the
     * default branch of onActivityResult.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {

        @Override
        public void onSuccess(LoginResult loginResult) {

            Log.e("LoginSocial", "Facebook Login successful");
            Log.e("LoginSocial", "AccessToken " + loginResult.getAccessToken());
            Log.e("LoginSocial", "Recently Denied Permission " + loginResult.getRecentlyDeniedPermissions());
            Log.e("LoginSocial", "Recently Granted Permission " + loginResult.getRecentlyGrantedPermissions());

            // Kept in the static field so logoutFacebook can later revoke permissions with the
            // same token.
            accessToken = loginResult.getAccessToken();

            // Asks the Graph API for the current user's profile; the request is built here, given
            // its field list below and run asynchronously, so onCompleted fills the fields after
            // onSuccess has returned.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject object, GraphResponse response) {

                    Log.e("LoginSocial", response.toString());

                    try {
                        // Every optional key is tested with has before reading, so a missing key
                        // leaves a default instead of throwing JSONException out of the whole
                        // block.
                        if (object.has("email")) {
                            emailIdFacebook = object.getString("email");
                        } else {
                            emailIdFacebook = "";
                        }

                        if (object.has("id")) {
                            facebookId = object.getString("id");
                        } else {
                            facebookId = "";
                        }

                        if (object.has("name")) {
                            try {
                                facebookName = object.getString("name");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (object.has("first_name")) {
                            firstName = object.getString("first_name");
                        }

                        if (object.has("last_name")) {
                            lastName = object.getString("last_name");
                        }

                        // The picture URL sits at picture.data.url; the field list below asks for
                        // picture.type(large), and a picture object without data leaves
                        // profilePicUrl unchanged.
                        if (object.has("picture")) {
                            JSONObject profilePicture = object.getJSONObject("picture");

                            if (profilePicture.has("data")) {
                                JSONObject data = profilePicture.getJSONObject("data");

                                if (data.has("url")) {
                                    profilePicUrl = data.getString("url");
                                } else {
                                    profilePicUrl = "";
                                }
                            }
                        }

                        // Uses the static token set in onSuccess before this callback was created.
                        accessTokenString = accessToken.getToken();
                        System.out.println("Name: " + firstName + "\n Last Name: " + lastName + "\n Email ID : " + emailIdFacebook + "\n ID : " + facebookId + "\n PIC : " + profilePicUrl);
                        // Facebook login goes ahead only with a non-empty email; arguments follow
                        // socialLogin's order of first name, last name, email, picture, three
                        // empty profile strings, source, token and user id.
                        if (emailIdFacebook != null && !emailIdFacebook.equalsIgnoreCase("")) {
                            socialLogin(firstName, lastName, emailIdFacebook, profilePicUrl, "", "", "", "FACEBOOK", accessTokenString, facebookId);
                        } else {
                            // Toasts here and elsewhere in this class attach to the first child of
                            // the content view, which is the root of activity_set_password.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) SetPasswordActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                            String loginFailedMsg = getResources().getString(R.string.login_failed_email_required);
                            generalHelper.showToast(viewGroup, loginFailedMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            Bundle parameters = new Bundle();
            // The fields parameter limits the Graph response to the listed keys; about is
            // requested but not read in the callback.
            parameters.putString("fields", "id,name,email,picture.type(large),about,first_name,last_name");

            request.setParameters(parameters);

            request.executeAsync();
        }

        // A cancelled Facebook login leaves the screen unchanged with no message.
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            System.out.println("Error");
            error.printStackTrace();
        }
    };

    /**
     * Sends a DELETE to /me/permissions with the static token and, when that completes, logs the
     * Login Manager out locally; without a network nothing happens, and any exception while
     * building the request is only printed.
     */
    public static void logoutFacebook(final Context context) {
            if (ConnectivityHelper.isNetworkAvailable(context)) {
                try {
                    new GraphRequest(
                            accessToken,
                            "/me/permissions/",
                            null,
                            HttpMethod.DELETE,
                            new GraphRequest.Callback() {
                                @Override
                                public void onCompleted(GraphResponse response) {
                                    LoginManager.getInstance().logOut();

                                    Log.e("LoginSocial", "Logout from facebook !");
                                }
                            }
                    ).executeAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    /**
     * Created with the activity instance; onActivityResult forwards unmatched request codes to it,
     * which routes Facebook results to facebookCallback.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    /**
     * Token pair read once in onCreate from the LIKEDIN_OAUTH preferences and passed to
     * showAuthDialogWithKeys; the LinkedIn click clears the stored copies but these fields keep
     * the values read at creation.
     */
    private String linkedInToken, linkedInTokenSecret;
    private LinkedInLoginHelper linkedInManager;
    /**
     * Forwards each redirect URI from the LinkedIn login dialog to linkedInManager, which loads
     * the profile and reports it to linkedInListener; onVerifier does nothing.
     */
    private LoginDialog.VerifierListener linkedInCallback = new LoginDialog.VerifierListener() {
        @Override
        public void onRedirect(Uri uri) {
            linkedInManager.handleRedirect(uri);
        }

        @Override
        public void onVerifier(String message, LinkedInRequestToken e) {
        }
    };
    /**
     * Receives the loaded LinkedIn profile, keeps it in linkedInProfile, and builds a socialLogin
     * call with source LINKEDIN, the token stored in LIKEDIN_OAUTH and an empty user id.
     */
    private LinkedInLoginHelper.UserCallback linkedInListener = new LinkedInLoginHelper.UserCallback() {
        @Override
        public void onProfileLoaded(LinkedInProfile linkedInProfile) {
            try {
                Log.d("TAG", "person = \n" + linkedInProfile);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "ERROR WHILE DISPLAYING DATA FROM LINKEDIN");
            }

            SetPasswordActivity.this.linkedInProfile = linkedInProfile;

            // Reads the token pair from preferences at callback time, so it reflects whatever the
            // LinkedIn helper stored during this login rather than the copies read in onCreate.
            SharedPreferences preferences = getSharedPreferences("LIKEDIN_OAUTH", MODE_PRIVATE);
            String accessToken = preferences.getString("token", null);
            String tokenSecret = preferences.getString("tokenSecret", null);

            String firstName = "";
            // Each profile getter is null-checked so socialLogin always receives non-null strings;
            // a missing headline, for example, gives "".
            if (linkedInProfile.getFirstName() != null) {
                firstName = linkedInProfile.getFirstName();
            }

            String lastName = "";
            if (linkedInProfile.getLastName() != null) {
                lastName = linkedInProfile.getLastName();
            }

            String companyName = "";
            if (linkedInProfile.getHeadline() != null) {
                companyName = linkedInProfile.getHeadline();
            }

            String emailId = "";
            if (linkedInProfile.getEmail() != null) {
                emailId = linkedInProfile.getEmail();
            }

            // Without a network the user sees the no-network message and no login request is made.
            if (ConnectivityHelper.isNetworkAvailable(SetPasswordActivity.this)) {
                socialLogin(firstName, lastName, companyName, emailId, "", "", "", "LINKEDIN", accessToken, "");
            } else {
                ConnectivityHelper.showNoNetworkMessage(SetPasswordActivity.this);
            }

            // Stores the profile URL whether or not the login call was queued; commit writes
            // synchronously on this thread.
            getSharedPreferences("LIKEDIN_OAUTH", MODE_PRIVATE).edit().putString("pref_user_linked_in_id", linkedInProfile.getProfileUrl()).commit();
        }
    };

    /**
     * Called from onActivityResult for request code 9001; on success copies the account's given
     * and family names, email, id, photo URL and ID token into socialLogin with source GOOGLE.
     */
    private void handleGoogleSignIn(GoogleSignInResult result) {
        Log.e("LOGINSOCIAL", "googleSignInResult:" + result.isSuccess() + " Message " + result.getStatus().getStatusMessage());
        Log.e("LOGINSOCIAL 2", "googleSignInResult:" + result.getStatus());

        if (result.isSuccess()) {
            GoogleSignInAccount googleSignInAccount = result.getSignInAccount();

            String firstName = "";
            String lastName = "";
            String emailId = "";
            String userId = "";
            String profilePicUrl = "";

            if (googleSignInAccount.getDisplayName() != null) {
                googleSignInAccount.getDisplayName();
            }

            if (googleSignInAccount.getFamilyName() != null) {
                lastName = googleSignInAccount.getFamilyName();
            }

            if (googleSignInAccount.getGivenName() != null) {
                firstName = googleSignInAccount.getGivenName();
            }

            // Holds the ID token requested through requestIdToken in initViews; it is sent to the
            // server as the social login token, or "" when the account carries none.
            String tokenSecret = "";
            if (googleSignInAccount.getIdToken() != null) {
                tokenSecret = googleSignInAccount.getIdToken();
            }

            if (googleSignInAccount.getEmail() != null) {
                emailId = googleSignInAccount.getEmail();
            }

            if (googleSignInAccount.getId() != null) {
                userId = googleSignInAccount.getId();
            }

            if (googleSignInAccount.getPhotoUrl() != null) {
                profilePicUrl = googleSignInAccount.getPhotoUrl().toString();
            }

            if (ConnectivityHelper.isNetworkAvailable(SetPasswordActivity.this)) {
                // The Google account id is passed as userId, the last socialLogin argument.
                socialLogin(firstName, lastName, emailId, profilePicUrl, "", "", "", "GOOGLE", tokenSecret, userId);
            } else {
                ConnectivityHelper.showNoNetworkMessage(SetPasswordActivity.this);
            }
        } else {
            // A failed Google result is only printed; the user gets no message.
            System.out.println("Something with google error - " + result.getStatus().getStatusMessage());
        }
    }

    /**
     * Returns true only when the password is non-empty, passes generalHelper.isValid, the
     * confirmation is non-empty and both match exactly (case-sensitive equals). Checks run in that
     * order and the first failure chooses the single toast; for example password "abc" failing
     * isValid with an empty confirmation shows pass_strength_msg, not the confirm-blank message.
     */
    private boolean validatePasswords() {

        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) SetPasswordActivity.this.findViewById(android.R.id.content)).getChildAt(0);
        String msg = getResources().getString(R.string.signup_error);

            if (passwordEditText.getText().toString().equalsIgnoreCase("")) {
                msg = getResources().getString(R.string.password_blank_setpass_msg);
            }else if(!generalHelper.isValid(passwordEditText.getText().toString())){
                msg = getResources().getString(R.string.pass_strength_msg);
            } else if (confirmPasswordEditText.getText().toString().equalsIgnoreCase("")) {
                msg = getResources().getString(R.string.confirm_pass_blank_setpass_msg);
            } else if (!passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
                msg = getResources().getString(R.string.confirm_password_not_match_signup_msg);
            } else {
                return true;
            }
            generalHelper.showToast(viewGroup, msg);


        return false;
    }

    /**
     * Clears the remembered Google account and starts the sign-in intent with request code 9001,
     * whose result onActivityResult passes to handleGoogleSignIn; when the client is missing or
     * not connected the tap does nothing.
     */
    private void launchGoogleSignIn() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.clearDefaultAccountAndReconnect();
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 9001);
        }
    }

    /**
     * Shows a non-cancelable loading dialog, posts the profile through Retrofit's socialLoginV2
     * and handles the reply on the main thread; the dialog is dismissed in both onResponse and
     * onFailure.
     */
    private void socialLogin(String firstName, String lastName, String emailId, String profilePicUrl, String about, String designation,
                             String organisationName, String source, String accessToken, String userId) {
        LoadingDialog dialog = new LoadingDialog(SetPasswordActivity.this,false);
        dialog.setCancelable(false);
        dialog.show();

        BodyParameterClass parameters = new BodyParameterClass(generalHelper);
        parameters.firstName = firstName;
        parameters.lastName = lastName;
        parameters.email = emailId;
        parameters.imageUrl = profilePicUrl;
        parameters.about = about;
        parameters.designation = designation;
        parameters.organisation_name = organisationName;
        parameters.socialMode = source;
        parameters.token = accessToken;
        parameters.id = userId;

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<SocialLoginResponse> loginCall = apiService.socialLoginV2(parameters);
        loginCall.enqueue(new Callback<SocialLoginResponse>() {
            @Override
            public void onResponse(Call<SocialLoginResponse> call, Response<SocialLoginResponse> response) {

                if (response != null && response.body() != null) {
                    // Update-dialog fields default to "" when null and are passed to
                    // showAppUpdateDialog for every non-null body, whatever its status.
                    String flag = response.body().getFlag() != null ? response.body().getFlag() + "" : "";
                    String title = response.body().getTitle() != null ? response.body().getTitle() + "" : "";
                    String message = response.body().getMessage() != null ? response.body().getMessage() + "" : "";
                    String link = response.body().getLink() != null ? response.body().getLink() + "" : "";
                    String buttonTitle = response.body().getButtonTitle() != null ? response.body().getButtonTitle() + "" : "";

                    generalHelper.showAppUpdateDialog(SetPasswordActivity.this, flag, link, title, message, buttonTitle);

                    // Here status is a string compared with "200"; setPassword's response uses a
                    // numeric status instead.
                    if (response.body().getStatus() != null) {
                        System.out.println("Something with status  - " + response.body().getStatus());
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            // A 200 with no data stores nothing and does not navigate; only the
                            // dialog is dismissed.
                            if (response.body().getData() != null) {
                                if (response.body().getData().getId() != null) {
                                    // Each value is saved, or "" when null, so a value left from
                                    // an earlier session is always overwritten.
                                    generalHelper.saveEncryptedPref(Utility.ID, response.body().getData().getId());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.ID, "");
                                }

                                if (response.body().getData().getOnBoardingDone() != null) {
                                    generalHelper.saveEncryptedPref(Utility.ON_BOARDING_DONE, response.body().getData().getOnBoardingDone());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.ON_BOARDING_DONE, "");
                                }

                                if (response.body().getData().getFirstName() != null) {
                                    generalHelper.saveEncryptedPref(Utility.FIRST_NAME, response.body().getData().getFirstName());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.FIRST_NAME, "");
                                }

                                if (response.body().getData().getLastName() != null) {
                                    generalHelper.saveEncryptedPref(Utility.LAST_NAME, response.body().getData().getLastName());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.LAST_NAME, "");
                                }

                                // When the server returns no email, or an empty one, the email
                                // sent in the request is stored instead.
                                if (response.body().getData().getEmail() != null && !response.body().getData().getEmail().isEmpty()) {
                                    generalHelper.saveEncryptedPref(Utility.EMAIL, response.body().getData().getEmail());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.EMAIL, emailId);
                                }

                                // Booleans are stored as the strings "true" and "false"; a null
                                // counts as false.
                                if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                    generalHelper.saveEncryptedPref(Utility.IS_BLOCKED, "true");
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.IS_BLOCKED, "false");
                                }

                                if (response.body().getData().getOrganisationName() != null) {
                                    generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, response.body().getData().getOrganisationName());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, "");
                                }

                                if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                    generalHelper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "true");
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "false");
                                }

                                if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                    generalHelper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "true");
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "false");
                                }

                                if (response.body().getData().getCountry() != null) {
                                    generalHelper.saveEncryptedPref(Utility.COUNTRY, response.body().getData().getCountry());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.COUNTRY, "");
                                }

                                if (response.body().getData().getState() != null) {
                                    generalHelper.saveEncryptedPref(Utility.STATE, response.body().getData().getState());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.STATE, "");
                                }

                                if (response.body().getData().getCity() != null) {
                                    generalHelper.saveEncryptedPref(Utility.CITY, response.body().getData().getCity());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.CITY, "");
                                }

                                if (response.body().getData().getPhoneCode() != null) {
                                    generalHelper.saveEncryptedPref(Utility.PHONE_CODE, response.body().getData().getPhoneCode());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.PHONE_CODE, "");
                                }

                                if (response.body().getData().getPhone() != null) {
                                    generalHelper.saveEncryptedPref(Utility.PHONE, response.body().getData().getPhone());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.PHONE, "");
                                }

                                if (response.body().getData().getDesignation() != null) {
                                    generalHelper.saveEncryptedPref(Utility.DESIGNATION, response.body().getData().getDesignation());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.DESIGNATION, "");
                                }

                                if (response.body().getData().getGender() != null) {
                                    generalHelper.saveEncryptedPref(Utility.GENDER, response.body().getData().getGender());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.GENDER, "");
                                }

                                // With no profile-picture object both picture keys are reset to
                                // "".
                                if (response.body().getData().getProfilePictures() != null) {
                                    if (response.body().getData().getProfilePictures().getThumb() != null) {
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, response.body().getData().getProfilePictures().getThumb());
                                    } else {
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, "");
                                    }
                                    if (response.body().getData().getProfilePictures().getOrignal() != null) {
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, response.body().getData().getProfilePictures().getOrignal());
                                    } else {
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, "");
                                    }
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, "");
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, "");
                                }

                                if (response.body().getData().getUserId() != null) {
                                    generalHelper.saveEncryptedPref(Utility.USER_ID, response.body().getData().getUserId());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.USER_ID, "");
                                }

                                if (response.body().getData().getOffering() != null) {
                                    generalHelper.saveEncryptedPref(Utility.OFFERING, response.body().getData().getOffering());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.OFFERING, "");
                                }

                                if (response.body().getData().getProfileScore() != null) {
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_SCORE, response.body().getData().getProfileScore());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_SCORE, "");
                                }

                                // Settings offers password change and deactivation only after an e-mail login; this was a social one.
                                generalHelper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "YES");
                                if (response.body().getData().getAccessToken() != null) {
                                    generalHelper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.body().getData().getAccessToken());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
                                }

                                // The role is first cleared and then set trimmed when non-empty; "
                                // admin " is stored as "admin".
                                generalHelper.saveEncryptedPref(Utility.USER_ROLE, "");
                                if (response.body().getData().getUserRole() != null && !response.body().getData().getUserRole().equalsIgnoreCase(""))
                                    generalHelper.saveEncryptedPref(Utility.USER_ROLE, response.body().getData().getUserRole().trim());
                                else
                                    generalHelper.saveEncryptedPref(Utility.USER_ROLE, "");

                                if (response.body().getData().getNext() != null) {
                                    generalHelper.saveEncryptedPref(Utility.NEXT_SCREEN, response.body().getData().getNext());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.NEXT_SCREEN, "");
                                }

                                // Marks the user logged in before the socket logic, so the
                                // IS_LOGGED_IN check just below passes on this path.
                                generalHelper.saveBoolean(Utility.IS_LOGGED_IN, true);

                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) SetPasswordActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, response.body().getMessage());

                                // Drops a live connection so the reconnect below runs
                                // connectListener, which reads ACCESS_TOKEN from preferences when
                                // it fires and therefore sends the token saved above.
                                if (socketManager.connected()) {
                                    socketManager.on(Socket.EVENT_DISCONNECT, disconnectListener);
                                    socketManager.off(Socket.EVENT_DISCONNECT, disconnectListener);
                                    socketManager.disconnect();
                                }

                                if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                    socketManager.on(Socket.EVENT_CONNECT, connectListener);
                                    socketManager.connect();
                                }

                                generalHelper.fetchCommunityFunctionality(SetPasswordActivity.this);

                                // Onboarding opens when ONBOARDING_REQUIRED is "1" and
                                // ON_BOARDING_DONE is not "YES", both case-insensitive; for
                                // example required "1" with done "" opens onboarding, while done
                                // "yes" opens the main screen.
                                if (generalHelper.getStringPref(Utility.ONBOARDING_REQUIRED).equalsIgnoreCase("1") &&
                                        !generalHelper.getStringPref(Utility.ON_BOARDING_DONE).equalsIgnoreCase("YES")) {
                                    String firstName = generalHelper.getStringPref(Utility.FIRST_NAME);
                                    String lastName = generalHelper.getStringPref(Utility.LAST_NAME);

                                    Intent onBoardingIntent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                    // Onboarding is told this came from "SignUpActivity", unlike
                                    // "OTPActivity" in saveLoginResponse.
                                    onBoardingIntent.putExtra("cameFrom", "SignUpActivity");
                                    onBoardingIntent.putExtra("designation", generalHelper.getStringPref(Utility.DESIGNATION));
                                    onBoardingIntent.putExtra("name", firstName + " " + lastName);
                                    onBoardingIntent.putExtra("profileImg", generalHelper.getStringPref(Utility.PROFILE_PIC_ORIGINAL));
                                    onBoardingIntent.putExtra("targetId", generalHelper.getStringPref(Utility.ID));
                                    startActivity(onBoardingIntent);
                                } else {
                                    Intent intent = new Intent(SetPasswordActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                }

                                // This screen closes after the next one is started on either
                                // branch.
                                finish();
                            }
                        } else {
                            // Non-200 statuses are handed to handleErrorResponse with the server's
                            // status and message.
                            generalHelper.handleErrorResponse(SetPasswordActivity.this,SetPasswordActivity.this, response.body().getStatus(), response.body().getMessage());
                        }
                    }
                }
                // The dismiss runs after every response, including a null body; it is guarded by
                // isShowing and a catch so a failure to dismiss is only printed.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SocialLoginResponse> call, Throwable t) {
                // A network failure only closes the dialog; no message is shown.
                System.out.println("Something with ");
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Must run after setContentView, after generalHelper is built and after both typefaces are
     * loaded, since it looks up views and applies all three. THEME_COLOR is parsed with
     * Color.parseColor, which throws IllegalArgumentException for a value that is not a colour
     * string such as "#FF0000".
     */
    public void initViews() {
        apiManager = new EventApiManager(getApplicationContext());

        rootLayout = findViewById(R.id.relativeSignUpScreen);
        termsLayout = findViewById(R.id.linTermsOfService);
        passwordEditText = findViewById(R.id.etPassword);
        confirmPasswordEditText = findViewById(R.id.etConfirmPassword);

        passwordLayout = findViewById(R.id.input_layout_password);
        confirmPasswordLayout = findViewById(R.id.input_layout_confirm_password);

        confirmPasswordInactiveView = findViewById(R.id.cnfrmPasswordInactive);
        confirmPasswordActiveView = findViewById(R.id.cnfrmPasswordActive);
        passwordInactiveView = findViewById(R.id.passwordInactive);
        passwordActiveView = findViewById(R.id.passwordActive);
        // The active underlines show the theme colour; the inactive ones keep their layout
        // styling.
        confirmPasswordActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        passwordActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),confirmPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),passwordLayout);

        generalHelper.setCursorColor(confirmPasswordEditText,Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(passwordEditText,Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));


        facebookLayout = findViewById(R.id.linearFacebook);
        linkedInLayout = findViewById(R.id.linearLinkedIn);
        googleLayout = findViewById(R.id.linearGoogle);

        skipTextView = findViewById(R.id.tvSkip);
        skipTextView.setTextColor(
                Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        backButton = findViewById(R.id.ivBackButton);
        viewPasswordButton = findViewById(R.id.ivViewPassword);
        eventLogo = findViewById(R.id.ivEventLogo);

        // Logo URL is the base URL, organiser id, "/300/" and logo name; organiser "42" with logo
        // "logo.png" gives IMAGE_BASE_URL + "42/300/logo.png".
        String imageUrl = Utility.IMAGE_BASE_URL + generalHelper.getStringPref(Utility.ORGANISER_ID) + "/300/" + generalHelper.getStringPref(Utility.EVENT_LOGO);
        Glide.with(this)
                .load(imageUrl)
                .into(eventLogo);
        doneButton = findViewById(R.id.btnDone);

        torritraLayout = findViewById(R.id.linear_Torritra);
        socialLayout = findViewById(R.id.linear_Social);

        passwordLinearLayout = findViewById(R.id.linear_Password);
        confirmPasswordLinearLayout = findViewById(R.id.linear_ConfirmPassword);
        mainLayout = findViewById(R.id.linear_Main);

        backgroundLayout = findViewById(R.id.linearBackground);
        backButtonLayout = findViewById(R.id.linearBackButton);

        passwordEditText.setTypeface(regularTypeface);
        confirmPasswordEditText.setTypeface(regularTypeface);
        skipTextView.setTypeface(regularTypeface);
        doneButton.setTypeface(boldTypeface);

        // Focus changes drive the underline swap in onFocusChange; the text watcher callbacks are
        // empty.
        passwordEditText.setOnFocusChangeListener(this);
        confirmPasswordEditText.setOnFocusChangeListener(this);

        passwordEditText.addTextChangedListener(this);
        confirmPasswordEditText.addTextChangedListener(this);

        passwordEditText.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        confirmPasswordEditText.setHintTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        skipTextView.setOnClickListener(this);

        doneButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        viewPasswordButton.setOnClickListener(this);

        facebookLayout.setOnClickListener(this);
        googleLayout.setOnClickListener(this);
        linkedInLayout.setOnClickListener(this);

        doneButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // Switches the header styling while the soft keyboard covers more than 15% of the screen
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(rect);
                int screenHeight = rootLayout.getRootView().getHeight();

                // Keyboard height is the part of the root view below the visible frame; with a
                // root height of 2000 and a visible bottom of 1100 it is 900, above 2000 * 0.15 =
                // 300, so the keyboard branch runs, while a bottom of 1950 gives 50 and the normal
                // branch.
                int keyboardHeight = screenHeight - rect.bottom;

                if (keyboardHeight > screenHeight * 0.15) {
                    // With the keyboard up, both header layouts take the plain background colour,
                    // the top layout is hidden and the status bar turns transparent.
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.background));

                    torritraLayout.setVisibility(View.GONE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                } else {
                    // With the keyboard down, the white status bar, semicircle background, white
                    // back-button strip and the hidden layout are restored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.WHITE);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));

                    }
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));

                    torritraLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        // Global layout callbacks fire on every layout pass, not only keyboard changes, so both
        // branches reapply their styling repeatedly.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        facebookPermissions = new ArrayList<>();
        facebookPermissions.add("email");
        facebookPermissions.add("public_profile");
        // Binds facebookCallback to callbackManager; results come back only if onActivityResult
        // forwards them, which its default branch does.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);

        // Asks Google for the account id, email, an ID token for ChatApplication.googleWebClientId
        // and two extra scopes; handleGoogleSignIn later sends that ID token as the login token.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestId()
                .requestIdToken(ChatApplication.googleWebClientId)
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connection to this activity's start and stop; a
        // connection failure is only printed, and launchGoogleSignIn then does nothing because the
        // client is not connected.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        System.out.println("Failed");
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
    }

    /**
     * Stores the OTP login's user record the same way socialLogin stores a social one, adding
     * ABOUT, LOOKING_FOR, INDUSTRY and ACTIVITY_LEVEL and marking IS_SOCIAL_LOGIN "NO", then opens
     * onboarding or the main screen. It requires response.getData() to be non-null, and it does
     * not finish this activity.
     */
    public void saveLoginResponse(LoginAndSignupResponse response) {

        if (response.getData().getId() != null) {
            generalHelper.saveEncryptedPref(Utility.ID, response.getData().getId());
        } else {
            generalHelper.saveEncryptedPref(Utility.ID, "");
        }

        if (response.getData().getOnBoardingDone() != null) {
            generalHelper.saveEncryptedPref(Utility.ON_BOARDING_DONE, response.getData().getOnBoardingDone());
        } else {
            generalHelper.saveEncryptedPref(Utility.ON_BOARDING_DONE, "");
        }

        if (response.getData().getFirstName() != null) {
            generalHelper.saveEncryptedPref(Utility.FIRST_NAME, response.getData().getFirstName());
        } else {
            generalHelper.saveEncryptedPref(Utility.FIRST_NAME, "");
        }

        if (response.getData().getLastName() != null) {
            generalHelper.saveEncryptedPref(Utility.LAST_NAME, response.getData().getLastName());
        } else {
            generalHelper.saveEncryptedPref(Utility.LAST_NAME, "");
        }

        // Unlike the social path, a null email is stored as "" with no fallback to the field
        // emailId.
        if (response.getData().getEmail() != null) {
            generalHelper.saveEncryptedPref(Utility.EMAIL, response.getData().getEmail());
        } else {
            generalHelper.saveEncryptedPref(Utility.EMAIL, "");
        }

        if (response.getData().getIsBlocked() != null && response.getData().getIsBlocked()) {
            generalHelper.saveEncryptedPref(Utility.IS_BLOCKED, "true");
        } else {
            generalHelper.saveEncryptedPref(Utility.IS_BLOCKED, "false");
        }

        if (response.getData().getOrganisationName() != null) {
            generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, response.getData().getOrganisationName());
        } else {
            generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, "");
        }

        if (response.getData().getIsEmailVerified() != null && response.getData().getIsEmailVerified()) {
            generalHelper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "true");
        } else {
            generalHelper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "false");
        }

        if (response.getData().getIsPhoneVerified() != null && response.getData().getIsPhoneVerified()) {
            generalHelper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "true");
        } else {
            generalHelper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "false");
        }

        if (response.getData().getCountry() != null) {
            generalHelper.saveEncryptedPref(Utility.COUNTRY, response.getData().getCountry());
        } else {
            generalHelper.saveEncryptedPref(Utility.COUNTRY, "");
        }

        if (response.getData().getState() != null) {
            generalHelper.saveEncryptedPref(Utility.STATE, response.getData().getState());
        } else {
            generalHelper.saveEncryptedPref(Utility.STATE, "");
        }

        if (response.getData().getCity() != null) {
            generalHelper.saveEncryptedPref(Utility.CITY, response.getData().getCity());
        } else {
            generalHelper.saveEncryptedPref(Utility.CITY, "");
        }

        if (response.getData().getPhoneCode() != null) {
            generalHelper.saveEncryptedPref(Utility.PHONE_CODE, response.getData().getPhoneCode());
        } else {
            generalHelper.saveEncryptedPref(Utility.PHONE_CODE, "");
        }

        if (response.getData().getPhone() != null) {
            generalHelper.saveEncryptedPref(Utility.PHONE, response.getData().getPhone());
        } else {
            generalHelper.saveEncryptedPref(Utility.PHONE, "");
        }

        if (response.getData().getDesignation() != null) {
            generalHelper.saveEncryptedPref(Utility.DESIGNATION, response.getData().getDesignation());
        } else {
            generalHelper.saveEncryptedPref(Utility.DESIGNATION, "");
        }

        if (response.getData().getGender() != null) {
            generalHelper.saveEncryptedPref(Utility.GENDER, response.getData().getGender());
        } else {
            generalHelper.saveEncryptedPref(Utility.GENDER, "");
        }

        if (response.getData().getProfilePictures() != null) {
            if (response.getData().getProfilePictures().getThumb() != null) {
                generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, response.getData().getProfilePictures().getThumb());
            } else {
                generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, "");
            }
            if (response.getData().getProfilePictures().getOrignal() != null) {
                generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, response.getData().getProfilePictures().getOrignal());
            } else {
                generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, "");
            }
        } else {
            generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, "");
            generalHelper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, "");
        }

        if (response.getData().getUserId() != null) {
            generalHelper.saveEncryptedPref(Utility.USER_ID, response.getData().getUserId());
        } else {
            generalHelper.saveEncryptedPref(Utility.USER_ID, "");
        }

        if (response.getData().getAbout() != null) {
            generalHelper.saveEncryptedPref(Utility.ABOUT, response.getData().getAbout());
        } else {
            generalHelper.saveEncryptedPref(Utility.ABOUT, "");
        }

        if (response.getData().getLookingfor() != null) {
            generalHelper.saveEncryptedPref(Utility.LOOKING_FOR, response.getData().getLookingfor());
        } else {
            generalHelper.saveEncryptedPref(Utility.LOOKING_FOR, "");
        }

        if (response.getData().getOffering() != null) {
            generalHelper.saveEncryptedPref(Utility.OFFERING, response.getData().getOffering());
        } else {
            generalHelper.saveEncryptedPref(Utility.OFFERING, "");
        }

        if (response.getData().getIndustry() != null) {
            generalHelper.saveEncryptedPref(Utility.INDUSTRY, response.getData().getIndustry());
        } else {
            generalHelper.saveEncryptedPref(Utility.INDUSTRY, "");
        }

        if (response.getData().getActivityLevel() != null) {
            generalHelper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, response.getData().getActivityLevel());
        } else {
            generalHelper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, "");
        }

        // Settings offers password change and deactivation only after an e-mail login.
        generalHelper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "NO");
        if (response.getData().getAccessToken() != null) {
            generalHelper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.getData().getAccessToken());
        } else {
            generalHelper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
        }

        generalHelper.saveEncryptedPref(Utility.USER_ROLE, "");
        if (response.getData().getUserRole() != null && !response.getData().getUserRole().equalsIgnoreCase("")) {
            generalHelper.saveEncryptedPref(Utility.USER_ROLE, response.getData().getUserRole().trim());
        } else {
            generalHelper.saveEncryptedPref(Utility.USER_ROLE, "");
        }

        if (response.getData().getNext() != null) {
            generalHelper.saveEncryptedPref(Utility.NEXT_SCREEN, response.getData().getNext());
        } else {
            generalHelper.saveEncryptedPref(Utility.NEXT_SCREEN, "");
        }

        generalHelper.saveBoolean(Utility.IS_LOGGED_IN, true);

        // Same onboarding rule as socialLogin; only the main-screen branch restarts the socket
        // here.
        if (generalHelper.getStringPref(Utility.ONBOARDING_REQUIRED).equalsIgnoreCase("1") &&
                !generalHelper.getStringPref(Utility.ON_BOARDING_DONE).equalsIgnoreCase("YES")) {
            String firstName = generalHelper.getStringPref(Utility.FIRST_NAME);
            String lastName = generalHelper.getStringPref(Utility.LAST_NAME);

            Intent onBoardingIntent = new Intent(getApplicationContext(), OnBoardingActivity.class);
            // Onboarding is told this came from "OTPActivity".
            onBoardingIntent.putExtra("cameFrom", "OTPActivity");
            onBoardingIntent.putExtra("designation", generalHelper.getStringPref(Utility.DESIGNATION));
            onBoardingIntent.putExtra("name", firstName + " " + lastName);
            onBoardingIntent.putExtra("profileImg", generalHelper.getStringPref(Utility.PROFILE_PIC_ORIGINAL));
            onBoardingIntent.putExtra("targetId", generalHelper.getStringPref(Utility.ID));
            startActivity(onBoardingIntent);
        } else {
            // Reconnecting after the disconnect makes connectListener send the access token stored
            // a few lines above.
            if (socketManager.connected()) {
                socketManager.on(Socket.EVENT_DISCONNECT, disconnectListener);
                socketManager.off(Socket.EVENT_DISCONNECT, disconnectListener);
                socketManager.disconnect();
            }

            if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                socketManager.on(Socket.EVENT_CONNECT, connectListener);
                socketManager.connect();
            }

            Intent intent = new Intent(SetPasswordActivity.this, MainActivityWithSidePanel.class);
            startActivity(intent);
        }
    }

    /**
     * Posts email, password and confirmation under the "set_password_login" key with a
     * non-cancelable loading dialog. A non-empty server message is toasted whatever the status; on
     * 200 the OTP path stores loginResponse and navigates, any other origin finishes, and other
     * statuses leave the screen open.
     */
    public void setPassword(String emailId, String password, String confirmPassword) {
        LoadingDialog dialog = new LoadingDialog(SetPasswordActivity.this,false);
        dialog.setCancelable(false);
        dialog.show();

        BodyParameterClass parameters = new BodyParameterClass(generalHelper);
        parameters.email = emailId;
        parameters.password = password;
        parameters.confirmPassword = confirmPassword;
        apiManager.refetchMainResponse(SetPasswordActivity.this, "set_password_login", parameters, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                if (response != null) {
                    if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) SetPasswordActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                        generalHelper.showToast(viewGroup, response.getMessage());
                    }

                    // Status is numeric here; the Integer is unboxed for the comparison with 200
                    // after the null check.
                    if (response.getStatus() != null && response.getStatus() == 200) {
                        if (cameFrom.equalsIgnoreCase("otpactivity")) {
                            if (loginResponse != null) {
                                saveLoginResponse(loginResponse);
                            }
                        } else {
                            finish();
                        }
                    }
                }
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The error text is not shown; only the dialog is dismissed.
            @Override
            public void onError(String errorMessage) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs when the shared socket connects; builds a payload of event, organiser, key, token,
     * device and location values read from preferences at that moment and emits it as "community".
     * A JSONException stops adding keys but the partial object is still emitted.
     */
    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Something with socket connected Chat Application");
            JSONObject params = new JSONObject();
            try {
                params.put("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
                params.put("organiser_id", generalHelper.getStringPref(Utility.ORGANISER_ID));
                params.put("api_key", generalHelper.getStringPref(Utility.API_KEY));
                params.put("access_token", generalHelper.getStringPref(Utility.ACCESS_TOKEN));
                params.put("device_token", generalHelper.getStringPref(Utility.DEVICE_TOKEN));
                params.put("device_type", Utility.DEVICE_TYPE);
                params.put("device_name ", generalHelper.getStringPref(Utility.DEVICE_NAME));
                params.put("app_version ", generalHelper.getStringPref(Utility.APP_VERSION));
                params.put("ip", generalHelper.getStringPref(Utility.IP_ADDRESS));
                params.put("lat", generalHelper.getStringPref(Utility.LATITUDE));
                params.put("lng", generalHelper.getStringPref(Utility.LONGITUDE));
                params.put("current_time_stamp ", String.valueOf(generalHelper.now()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit yolo chat app -- " + params);
            socketManager.emit("community", params);
        }
    };

    /**
     * Builds the same payload as connectListener and emits it as "disconnect_user".
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject params = new JSONObject();
            try {
                params.put("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
                params.put("organiser_id", generalHelper.getStringPref(Utility.ORGANISER_ID));
                params.put("api_key", generalHelper.getStringPref(Utility.API_KEY));
                params.put("access_token", generalHelper.getStringPref(Utility.ACCESS_TOKEN));
                params.put("device_token", generalHelper.getStringPref(Utility.DEVICE_TOKEN));
                params.put("device_type", Utility.DEVICE_TYPE);
                params.put("device_name ", generalHelper.getStringPref(Utility.DEVICE_NAME));
                params.put("app_version ", generalHelper.getStringPref(Utility.APP_VERSION));
                params.put("ip", generalHelper.getStringPref(Utility.IP_ADDRESS));
                params.put("lat", generalHelper.getStringPref(Utility.LATITUDE));
                params.put("lng", generalHelper.getStringPref(Utility.LONGITUDE));
                params.put("current_time_stamp ", String.valueOf(generalHelper.now()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit -- " + params);
            socketManager.emit("disconnect_user", params);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Wraps the base context with the saved language before any resources load; onCreate sets the
     * locale again and onResume reapplies it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Routes results by request code: 9001 carries the Google sign-in result, 1 restarts Google
     * sign-in unless cancelled, and every other code goes to the Facebook callbackManager; super
     * is called afterwards in all cases.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("Request Code: " + requestCode);
        System.out.println("Result Code: " + resultCode);

        switch (requestCode) {
            case 9001:
                GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleGoogleSignIn(googleSignInResult);
                break;
            // Request code 1 is only handled here; when its result is not RESULT_CANCELED and the
            // client is connected, the same account-clearing sign-in as launchGoogleSignIn is
            // started.
            case 1:
                if (resultCode != RESULT_CANCELED) {
                    if (googleApiClient != null && googleApiClient.isConnected()) {
                        googleApiClient.clearDefaultAccountAndReconnect();
                        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 9001);
                    }
                }
                break;
            default:
                callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On the OTP path, back asks to confirm; choosing discard opens LoginActivity with
     * "SimpleFinishLogin" and the email and closes this screen, while cancel keeps it. From any
     * other origin back just finishes.
     */
    @Override
    public void onBackPressed() {
        if (cameFrom.equalsIgnoreCase("otpactivity")) {
            generalHelper.showConfirmDialog(SetPasswordActivity.this, SetPasswordActivity.this, getResources().getString(R.string.discard_changes), getResources().getString(R.string.cancel_pass_chng_msg), getResources().getString(R.string.discard), getResources().getString(R.string.cancel_cap), new DialogActionListener() {
                @Override
                public void onNegativeClick() {

                }

                @Override
                public void onPositiveClick() {
                    Intent intent = new Intent(SetPasswordActivity.this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("emailId", emailId);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Same confirm-and-discard flow as onBackPressed, so both back routes behave alike.
            case R.id.ivBackButton:
                if (cameFrom.equalsIgnoreCase("otpactivity")) {
                    generalHelper.showConfirmDialog(SetPasswordActivity.this, SetPasswordActivity.this, getResources().getString(R.string.discard_changes), getResources().getString(R.string.cancel_pass_chng_msg), getResources().getString(R.string.discard), getResources().getString(R.string.cancel_cap), new DialogActionListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent(SetPasswordActivity.this, LoginActivity.class);
                            intent.putExtra("camefrom", "SimpleFinishLogin");
                            intent.putExtra("emailId", emailId);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            // Skips setting a password: the OTP login response is stored and navigation follows;
            // with no response nothing happens and the screen stays.
            case R.id.tvSkip:
                if (loginResponse != null) {
                    saveLoginResponse(loginResponse);
                }
                break;
            case R.id.btnDone:
                // Validation runs before the network check, so field errors show even when
                // offline.
                if (validatePasswords()) {
                    if (ConnectivityHelper.isNetworkAvailable(SetPasswordActivity.this)) {
                        setPassword(emailId, passwordEditText.getText().toString(), confirmPasswordEditText.getText().toString());
                    } else {
                        ConnectivityHelper.showNoNetworkMessage(SetPasswordActivity.this);
                    }
                }
                break;
            case R.id.tvTerms:
                if(!generalHelper.getStringPref(Utility.TERMS_LINK).isEmpty()){
                    Intent intent1 = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                    intent1.putExtra("title", getResources().getString(R.string.terms_of_service));
                    intent1.putExtra("link", generalHelper.getStringPref(Utility.TERMS_LINK));
                    startActivity(intent1);
                }

                break;
            case R.id.ivViewPassword:
                // Toggles only the confirmation field: TYPE_CLASS_TEXT alone shows plain text,
                // adding TYPE_TEXT_VARIATION_PASSWORD masks it, and the cursor is moved back to
                // the end after each change of input type.
                if (passwordVisible == 1) {
                    confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordVisible = 0;
                    viewPasswordButton.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    confirmPasswordEditText.setSelection(confirmPasswordEditText.getText().length());
                } else {
                    confirmPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                    passwordVisible = 1;
                    confirmPasswordEditText.setSelection(confirmPasswordEditText.getText().length());
                    viewPasswordButton.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                }
                break;
            case R.id.linearFacebook:
                LoginManager.getInstance().logInWithReadPermissions(SetPasswordActivity.this, facebookPermissions);
                break;
            case R.id.linearGoogle:
                launchGoogleSignIn();
                break;
            case R.id.linearLinkedIn:
            // Removes the stored token pair and request-token secret before a new LinkedIn login,
            // even when the device is offline.
            getSharedPreferences("LIKEDIN_OAUTH", MODE_PRIVATE).edit().remove("token")
                    .remove("tokenSecret")
                    .remove("requestTokenSecret")
                    .commit();

            if (ConnectivityHelper.isNetworkAvailable(SetPasswordActivity.this)) {
                // The tapped layout is hidden while the dialog is requested and made visible again
                // once showAuthDialogWithKeys returns; a dialog cancel does nothing.
                view.setVisibility(View.INVISIBLE);
                linkedInManager.showAuthDialogWithKeys(linkedInToken, linkedInTokenSecret, new LoginDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
                linkedInLayout.setVisibility(View.VISIBLE);
            } else {
                ConnectivityHelper.showNoNetworkMessage(SetPasswordActivity.this);
            }
                break;
        }
    }

    /**
     * Order matters: the helper and locale come before setContentView, the Facebook SDK, socket
     * and LinkedIn helper before initViews registers the clients, and fonts and intent extras are
     * read before initViews applies and relies on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(SetPasswordActivity.this, SetPasswordActivity.this);
        setContentView(R.layout.activity_set_password);

        // Facebook SDK is initialised before initViews uses LoginManager.
        FacebookSdk.sdkInitialize(SetPasswordActivity.this);

        socketManager = ((ChatApplication) getApplication()).getSocket();

        // LinkedIn helper gets the redirect callback for its dialog and the listener that receives
        // the loaded profile.
        linkedInManager = new LinkedInLoginHelper(SetPasswordActivity.this, linkedInCallback);
        linkedInManager.setListener(linkedInListener);

        // Stored LinkedIn OAuth token pair, passed on to the auth dialog
        SharedPreferences preferences1 = getSharedPreferences("LIKEDIN_OAUTH", MODE_PRIVATE);
        linkedInToken = preferences1.getString("token", null);
        linkedInTokenSecret = preferences1.getString("tokenSecret", null);

        // Lays content out under the status bar; from LOLLIPOP the bar is white, and from M it
        // also asks for dark status-bar icons so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        regularTypeface = generalHelper.loadFont(Utility.REGULAR_FONT);
        boldTypeface = generalHelper.loadFont(Utility.BOLD_FONT);

        StateCallResponse stateCallModel = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("stateCallModel")) {
                stateCallModel = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
            }
        }

        // Each extra is read only when present, so missing ones leave loginResponse null and
        // emailId and cameFrom as "".
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("otpLoginResponse")) {
            loginResponse = (LoginAndSignupResponse) getIntent().getSerializableExtra("otpLoginResponse");
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("emailId")) {
            emailId = getIntent().getExtras().getString("emailId");
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("camefrom")) {
            cameFrom = getIntent().getExtras().getString("camefrom");
        }

        // initViews runs last, once every field it depends on is set.
        initViews();
    }

    /**
     * Only calls super; the Google client's connection is released by enableAutoManage.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Swaps each field's underline pair on focus gain or loss and plays the scale animation on
     * whichever view becomes visible; the animation is loaded afresh on each call.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        Animation animation = AnimationUtils.loadAnimation(SetPasswordActivity.this, R.anim.scale_text);

        switch (view.getId()) {
            case R.id.etConfirmPassword:
                if (b) {
                    confirmPasswordInactiveView.setVisibility(View.GONE);
                    confirmPasswordActiveView.setVisibility(View.VISIBLE);
                    confirmPasswordActiveView.startAnimation(animation);
                } else {
                    confirmPasswordInactiveView.setVisibility(View.VISIBLE);
                    confirmPasswordActiveView.setVisibility(View.GONE);
                    confirmPasswordInactiveView.startAnimation(animation);
                }
                break;
            case R.id.etPassword:
                if (b) {
                    passwordInactiveView.setVisibility(View.GONE);
                    passwordActiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.startAnimation(animation);
                } else {
                    passwordInactiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.setVisibility(View.GONE);
                    passwordInactiveView.startAnimation(animation);
                }
                break;
        }
    }

    /**
     * Each resume, including returns from the sign-in activities, calls logoutFacebook while
     * online and reapplies the saved language.
     */
    @Override
    protected void onResume() {
        super.onResume();
        logoutFacebook(SetPasswordActivity.this);
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
