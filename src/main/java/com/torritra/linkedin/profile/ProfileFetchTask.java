/*
 * Loads a LinkedIn member profile through the linkedinapi client on a background thread and hands
 * the resulting Person, or null after any exception, to a ResultCallback on the main thread. The
 * constructor builds the client from an access token through the shared oauthService in
 * APIContants and marks the task as a current-user fetch; execute then runs doInBackground
 * followed by onPostExecute.
 */
package com.torritra.linkedin.profile;

import android.os.AsyncTask;

import com.google.code.linkedinapi.client.enumeration.ProfileField;
import com.google.code.linkedinapi.schema.Person;

import com.torritra.linkedin.APIContants;
import com.torritra.linkedin.callback.ResultCallback;

import java.util.EnumSet;

/**
 * AsyncTask that fetches user
 */
public class ProfileFetchTask extends AsyncTask<Void, Void, Person> {

    /**
     * Runs off the main thread. The same field set is requested whether the call goes through
     * getProfileForCurrentUser(...) or getProfileById(userId, ...).
     */
    @Override
    protected Person doInBackground(Void... params) {
        // Any exception from the API call is caught below and turned into a null result instead of
        // crashing the task.
        try {
            if (this.currentUser) {
                System.out.println("Current User");
                return this.client.getProfileForCurrentUser(EnumSet.of(ProfileField.FIRST_NAME,
                        ProfileField.LAST_NAME, ProfileField.PICTURE_URL,
                        ProfileField.INDUSTRY, ProfileField.MAIN_ADDRESS,
                        ProfileField.HEADLINE, ProfileField.SUMMARY,
                        ProfileField.POSITIONS, ProfileField.EDUCATIONS,
                        ProfileField.LANGUAGES, ProfileField.SKILLS,
                        ProfileField.INTERESTS, ProfileField.PHONE_NUMBERS,
                        ProfileField.CONNECTIONS,
                        ProfileField.DATE_OF_BIRTH, ProfileField.PUBLIC_PROFILE_URL));
            } else {
                System.out.println("Spacidic user id User");
                return this.client.getProfileById(this.userId, EnumSet.of(ProfileField.FIRST_NAME,
                        ProfileField.LAST_NAME, ProfileField.PICTURE_URL,
                        ProfileField.INDUSTRY, ProfileField.MAIN_ADDRESS,
                        ProfileField.HEADLINE, ProfileField.SUMMARY,
                        ProfileField.POSITIONS, ProfileField.EDUCATIONS,
                        ProfileField.LANGUAGES, ProfileField.SKILLS,
                        ProfileField.INTERESTS, ProfileField.PHONE_NUMBERS,
                        ProfileField.CONNECTIONS,
                        ProfileField.DATE_OF_BIRTH, ProfileField.PUBLIC_PROFILE_URL));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Person result) {
        super.onPostExecute(result);
        // onPostExecute runs on the main thread; result is null after a failure, so the callback
        // must handle null.
        this.listener.onResult(result);
    }

    /**
     * Starts false; the constructor sets it to true.
     */
    private boolean currentUser = false;
    private com.google.code.linkedinapi.client.LinkedInApiClient client;
    private String userId;
    private ResultCallback listener;

    public ProfileFetchTask(com.google.code.linkedinapi.client.oauth.LinkedInAccessToken accessToken,
                            ResultCallback listener) {
        // APIContants.oauthService must already be set up, because the client is built from it and
        // bound to this access token.
        this.client = APIContants.oauthService.createLinkedInApiClient(accessToken);
        this.listener = listener;
        this.currentUser = true;
    }
}
