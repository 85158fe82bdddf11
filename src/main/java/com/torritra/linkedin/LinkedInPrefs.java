/*
 * Reads and writes string values in a private preferences file named linedin_Pref, where
 * MainActivity keeps the OAuth verifier, token, secret and authorization URL between clicks.
 */
package com.torritra.linkedin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

public class LinkedInPrefs {
    private Context context;
    public  LinkedInPrefs(Context context){
        this.context = context;
        if (android.os.Build.VERSION.SDK_INT > 9) {
            // Replaces the calling thread's strict mode policy with one that permits all disk and
            // network work on it, for every later caller on that thread too.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    public String getPref(String pref) {
        SharedPreferences prefs = context.getSharedPreferences("linedin_Pref",
                Context.MODE_PRIVATE);
        // Missing keys come back as an empty string rather than null.
        String value = prefs.getString(pref,"");
        return value;

    }
    public void putPref(String pref,String pref_token){
        SharedPreferences prefs = context.getSharedPreferences("linedin_Pref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(pref, pref_token);
        // commit writes synchronously, so the value is on disk by the time putPref returns.
        editor.commit();

    }
}
