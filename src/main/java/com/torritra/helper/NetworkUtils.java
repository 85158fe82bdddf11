/*
 * Reports whether the active network is connected, under three names that all use
 * isNetworkAvailable. It also shows the shared no-internet message through GeneralHelper's toast.
 */
package com.torritra.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.torritra.bdaito.R;

/**
 * Answers from the device's connectivity service whether a network is connected.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing service and no active network all answer false instead of
        // throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Connected means a link is up; it does not show that a particular server can be reached.
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** Shows the "no internet" message over the activity's content, as the screens do. */
    public static void showNoInternetMessage(Activity activity) {
        // The first child of the content frame is the activity's root view. If the frame is
        // missing, the toast call gets null as its view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        new GeneralHelper(activity).showToast(content != null ? content.getChildAt(0) : null,
                activity.getResources().getString(R.string.internet_err));
    }
}
