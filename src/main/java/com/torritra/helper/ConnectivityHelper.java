/*
 * Every connectivity name here forwards to NetworkUtils.isNetworkAvailable, and both message names
 * forward to NetworkUtils.showNoInternetMessage, so all of them give the same answer. A null
 * context gives false through that method.
 */
package com.torritra.helper;

import android.app.Activity;
import android.content.Context;

/**
 * The same connectivity answers as NetworkUtils, under the names some screens call.
 */
public class ConnectivityHelper {

    public static boolean isConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * The activity must not be null, because NetworkUtils looks up its content view directly.
     */
    public static void showNoInternet(Activity activity) {
        NetworkUtils.showNoInternetMessage(activity);
    }

    public static void showNoNetworkMessage(Activity activity) {
        NetworkUtils.showNoInternetMessage(activity);
    }
}
