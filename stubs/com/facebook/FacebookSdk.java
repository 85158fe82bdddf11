// Stand-in for the Facebook SDK's com.facebook.FacebookSdk: the app initialises it before its Facebook calls.
// The stand-in's login and Graph calls need no Facebook app id, settings or network, so there is nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
