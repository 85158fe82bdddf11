// Stand-in for the Facebook SDK's com.facebook.AccessToken: the token of a Facebook login, for the account
// signed in on the stand-in sign-in screen (its id, name and e-mail, which Graph "me" answers from) with the
// permissions granted. The SDK's current token is the last login's, until LoginManager.logOut.
package com.facebook;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class AccessToken {
    private static AccessToken current;

    /**
     * The token string is a random UUID made here; the SDK's AccessToken is given its token
     * string, which comes from the login, as a constructor argument.
     */
    private final String token = UUID.randomUUID().toString();
    private final String userId;
    final String name;
    final String email;
    final Set<String> permissions;

    public AccessToken(String userId, String name, String email, Set<String> permissions) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.permissions = Collections.synchronizedSet(new HashSet<>(permissions));
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "{AccessToken token:" + token + " user:" + userId + " permissions:" + permissions + "}";
    }
}
