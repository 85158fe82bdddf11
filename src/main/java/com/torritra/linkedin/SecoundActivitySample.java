/*
 * Lets the user start a LinkedIn sign-in with the token pair stored under LIKEDIN_OAUTH by
 * pressing a load button, and sign out with a clear button. The helper reports a loaded profile to
 * the listener, which keeps it in session so onRetainNonConfigurationInstance can pass it across a
 * configuration change. Unlike FinalActivityForLinkedIn, onCreate never reads the retained profile
 * back, and sign-in starts only on a button press. Redirects arriving as a new intent go to the
 * helper.
 */
package com.torritra.linkedin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;

import com.torritra.bdaito.R;
import com.torritra.linkedin.profile2.LinkedInProfile;

public class SecoundActivitySample extends Activity {

    private Button loadButton;
    private Button clearButton;

    private LinkedInLoginHelper client;
    private LinkedInProfile session;

    /**
     * Stores each profile the helper loads, replacing any earlier one.
     */
    LinkedInLoginHelper.UserCallback listener = new LinkedInLoginHelper.UserCallback() {
        @Override
        public void onProfileLoaded(LinkedInProfile profile) {
            session = profile;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secound_temp);

        loadButton = (Button) findViewById(R.id.load);
        clearButton = (Button) findViewById(R.id.btnClear);

        SharedPreferences prefs = getSharedPreferences("LIKEDIN_OAUTH",
                MODE_PRIVATE);
        // Read once in onCreate and captured by the load button, so a pair saved later is not used
        // until the activity is recreated.
        final String token = prefs
                .getString("token", null);
        final String tokenSecret = prefs
                .getString("tokenSecret", null);

        client = new LinkedInLoginHelper(this);
        client.setListener(listener);

        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
        }

        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press starts the helper's sign-in again, even when a profile is already
                // held.
                client.showAuthDialogWithKeys(token, tokenSecret,
                        new LoginDialog.CancelListener() {

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signing out is left to the helper; session still keeps the last profile
                // afterwards.
                client.logout();

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Passes the redirect URI to the helper; getData returns null when the intent carries no
        // data.
        client.handleRedirect(intent.getData());
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return this.session;
    }

}
