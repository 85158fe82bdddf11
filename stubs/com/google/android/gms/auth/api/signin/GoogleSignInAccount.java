// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (not served
// here): the account signed in on the stand-in sign-in screen, with what was typed there. There is no photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String id, String idToken, String email, String displayName, String givenName, String familyName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * Always null in this stub, whereas Play services returns the account's profile photo URL when
     * the account has one.
     */
    public Uri getPhotoUrl() {
        return null;
    }
}
