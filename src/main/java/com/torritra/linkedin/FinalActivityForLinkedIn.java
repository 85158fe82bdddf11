/*
 * Starts a LinkedIn sign-in on first launch using any token pair stored under LIKEDIN_OAUTH, keeps
 * the resulting profile across configuration changes and offers a button that opens
 * SecoundActivitySample. The helper reports a loaded profile to the listener, which stores it in
 * session. onRetainNonConfigurationInstance hands session over when the activity is recreated, and
 * onCreate reads it back so sign-in is not started again. Redirects arriving as a new intent are
 * passed to the helper.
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

public class FinalActivityForLinkedIn extends Activity {
    private Button nextButton;

    private LinkedInLoginHelper client;
    private LinkedInProfile session;

    /**
     * Runs when the helper finishes loading a profile; once set, recreations reuse this profile
     * instead of signing in again.
     */
    LinkedInLoginHelper.UserCallback listener = new LinkedInLoginHelper.UserCallback() {
        @Override
        public void onProfileLoaded(LinkedInProfile profile) {
            session = profile;
        }
    };
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_lay);

        nextButton = (Button)findViewById(R.id.btnNext);

        // Both values are null when no token pair has been saved yet.
        SharedPreferences prefs = getSharedPreferences("LIKEDIN_OAUTH",
                MODE_PRIVATE);
        final String token = prefs.getString("token",
                null);
        final String tokenSecret = prefs
                .getString("tokenSecret", null);

        client = new LinkedInLoginHelper(this);
        client.setListener(listener);
        // Non-null only when the activity is recreated after a configuration change and a profile
        // had been stored before it.
        session = (LinkedInProfile) getLastNonConfigurationInstance();

        if (android.os.Build.VERSION.SDK_INT > 9) {
            // This policy detects every violation on the current thread and only logs it, so slow
            // work on the main thread is reported but not stopped.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
        }

        if (session == null) {
            client.showAuthDialogWithKeys(token, tokenSecret,
                    new LoginDialog.CancelListener() {

                        // Cancelling does nothing here; the activity stays open with its button.
                        @Override
                        public void onCancel() {

                        }
                    });
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinalActivityForLinkedIn.this, SecoundActivitySample.class);
                startActivity(intent);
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
