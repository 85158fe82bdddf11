// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInApi (not served here):
// the sign-in screen for a client, and the result of its answer. It signs in on the stand-in sign-in screen
// (stubs/standin/signin); the account carries what was typed there, and of the rest what the client's
// GoogleSignInOptions asked for: the account's id, its e-mail, a fresh ID token for the server client id.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.UUID;

import standin.signin.SignInActivity;

public final class GoogleSignInApi {
    private static final String EXTRA_ID = "com.google.android.gms.auth.id";
    private static final String EXTRA_EMAIL = "com.google.android.gms.auth.email";
    private static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.serverClientId";

    public Intent getSignInIntent(GoogleApiClient client) {
        GoogleSignInOptions options = client.getOptions(Auth.GOOGLE_SIGN_IN_API);
        if (options == null) {
            options = GoogleSignInOptions.DEFAULT_SIGN_IN;
        }
        return SignInActivity.intent(client.getContext(), "Google").putExtra(EXTRA_ID, options.idRequested)
                .putExtra(EXTRA_EMAIL, options.emailRequested).putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra(SignInActivity.EXTRA_ID) == null) {
            return new GoogleSignInResult(null, Status.RESULT_CANCELED);
        }
        String name = data.getStringExtra(SignInActivity.EXTRA_NAME);
        String[] names = SignInActivity.givenAndFamilyName(name);
        String serverClientId = data.getStringExtra(EXTRA_SERVER_CLIENT_ID);
        // Unlike Play services, the ID token is a random UUID rather than a Google-signed JWT, so
        // no server can verify it, and the display, given and family names are filled even when no
        // profile was requested.
        GoogleSignInAccount account = new GoogleSignInAccount(
                data.getBooleanExtra(EXTRA_ID, false) ? data.getStringExtra(SignInActivity.EXTRA_ID) : null,
                serverClientId != null ? UUID.randomUUID().toString() : null,
                data.getBooleanExtra(EXTRA_EMAIL, false) ? data.getStringExtra(SignInActivity.EXTRA_EMAIL) : null,
                name, names[0], names[1]);
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }
}
