// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInOptions (not served
// here): what a Google sign-in asks for. The account's name always comes; its id, e-mail and an ID token for
// a server client id only when asked for. The scopes asked for are granted; nothing here reads them.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestId().build();

    final boolean idRequested;
    final boolean emailRequested;
    final String serverClientId;

    private GoogleSignInOptions(Builder builder) {
        idRequested = builder.idRequested;
        emailRequested = builder.emailRequested;
        serverClientId = builder.serverClientId;
    }

    public static final class Builder {
        private boolean idRequested;
        private boolean emailRequested;
        private String serverClientId;

        /**
         * Private here, while Play services' no-argument Builder is public.
         */
        private Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            idRequested = options.idRequested;
            emailRequested = options.emailRequested;
            serverClientId = options.serverClientId;
        }

        /**
         * Scopes are ignored in this stub, while Play services records them and asks the user to
         * grant them.
         */
        public Builder requestScopes(Scope scope, Scope... more) {
            return this;
        }

        public Builder requestId() {
            idRequested = true;
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(this);
        }
    }
}
