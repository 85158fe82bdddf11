// Stand-in for the Facebook SDK's com.facebook.login.LoginManager: a login opens the stand-in sign-in screen
// (stubs/standin/signin) for a result; the screen's answer, handed to the screen's CallbackManager, becomes the
// current access token for the typed account with the permissions asked for, and reaches the registered
// callback as a LoginResult (or onCancel). logOut forgets the current token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import standin.signin.SignInActivity;

public class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final String EXTRA_PERMISSIONS = "com.facebook.login.permissions";
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.ResultCallback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK) {
                    callback.onCancel();
                } else if (data == null || data.getStringExtra(SignInActivity.EXTRA_ID) == null) {
                    callback.onError(new FacebookException("The login screen answered no account."));
                } else {
                    HashSet<String> granted = new HashSet<>(data.getStringArrayListExtra(EXTRA_PERMISSIONS));
                    AccessToken token = new AccessToken(data.getStringExtra(SignInActivity.EXTRA_ID),
                            data.getStringExtra(SignInActivity.EXTRA_NAME), data.getStringExtra(SignInActivity.EXTRA_EMAIL), granted);
                    AccessToken.setCurrentAccessToken(token);
                    // Every permission asked for counts as granted here, and the denied set is
                    // always empty. The SDK's LoginResult lists the permissions the user declined.
                    callback.onSuccess(new LoginResult(token, granted, Collections.<String>emptySet()));
                }
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = SignInActivity.intent(activity, "Facebook")
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /**
     * Only the token is cleared here; the SDK's logOut also clears the current Profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
