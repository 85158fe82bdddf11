package com.torritra.linkedin.profile;

import android.os.AsyncTask;

import c.f.a.a.b.g_2;

import com.torritra.linkedin.APIContants;
import com.torritra.linkedin.callback.ResultCallback;

import java.util.EnumSet;

/**
 * AsyncTask that fetches user
 */
public class ProfileFetchTask extends AsyncTask<Void, Void, g_2> {

    /**
     * Runs off the main thread. The same field set is requested whether the call goes through
     * c(...) or a(userId, ...).
     */
    @Override
    protected g_2 doInBackground(Void... params) {
        try {
            // The only constructor shown sets currentUser to true, so a task built with it takes
            // this branch.
            if (this.currentUser) {
                System.out.println("Current User");
                return this.client.c(EnumSet.of(c.f.a.a.a.g.a_2.FIRST_NAME,
                        c.f.a.a.a.g.a_2.LAST_NAME, c.f.a.a.a.g.a_2.PICTURE_URL,
                        c.f.a.a.a.g.a_2.INDUSTRY, c.f.a.a.a.g.a_2.MAIN_ADDRESS,
                        c.f.a.a.a.g.a_2.HEADLINE, c.f.a.a.a.g.a_2.SUMMARY,
                        c.f.a.a.a.g.a_2.POSITIONS, c.f.a.a.a.g.a_2.EDUCATIONS,
                        c.f.a.a.a.g.a_2.LANGUAGES, c.f.a.a.a.g.a_2.SKILLS,
                        c.f.a.a.a.g.a_2.INTERESTS, c.f.a.a.a.g.a_2.PHONE_NUMBERS,
                        c.f.a.a.a.g.a_2.EMAIL_ADDRESS, c.f.a.a.a.g.a_2.CONNECTIONS,
                        c.f.a.a.a.g.a_2.DATE_OF_BIRTH, c.f.a.a.a.g.a_2.PUBLIC_PROFILE_URL));
            } else {
                System.out.println("Spacidic user id User");
                return this.client.a(this.userId, EnumSet.of(c.f.a.a.a.g.a_2.FIRST_NAME,
                        c.f.a.a.a.g.a_2.LAST_NAME, c.f.a.a.a.g.a_2.PICTURE_URL,
                        c.f.a.a.a.g.a_2.INDUSTRY, c.f.a.a.a.g.a_2.MAIN_ADDRESS,
                        c.f.a.a.a.g.a_2.HEADLINE, c.f.a.a.a.g.a_2.SUMMARY,
                        c.f.a.a.a.g.a_2.POSITIONS, c.f.a.a.a.g.a_2.EDUCATIONS,
                        c.f.a.a.a.g.a_2.LANGUAGES, c.f.a.a.a.g.a_2.SKILLS,
                        c.f.a.a.a.g.a_2.INTERESTS, c.f.a.a.a.g.a_2.PHONE_NUMBERS,
                        c.f.a.a.a.g.a_2.EMAIL_ADDRESS, c.f.a.a.a.g.a_2.CONNECTIONS,
                        c.f.a.a.a.g.a_2.DATE_OF_BIRTH, c.f.a.a.a.g.a_2.PUBLIC_PROFILE_URL));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure becomes a null result, so ResultCallback.onResult must accept null.
            return null;
        }
    }

    @Override
    protected void onPostExecute(g_2 result) {
        super.onPostExecute(result);
        // AsyncTask calls this on the main thread, so the listener may update the UI.
        this.listener.onResult(result);
    }

    private boolean currentUser = false;
    private c.f.a.a.a.a_2 client;
    private String userId;
    private ResultCallback listener;

    /**
     * The client is derived from the access token through APIContants.oauthService, and userId
     * stays unset.
     */
    public ProfileFetchTask(c.f.a.a.a.h.a_2 accessToken,
                            ResultCallback listener) {
        this.client = APIContants.oauthService.a(accessToken);
        this.listener = listener;
        this.currentUser = true;
    }
}
