/*
 * Runs a LinkedIn OAuth 2 sign-in over OkHttp: handleRedirect takes the authorization code from a
 * redirect Uri, exchangeCode trades it for an access token, fetchProfile reads the id, names and
 * picture, and fetchEmail adds the e-mail address before passing the finished profile to the
 * registered UserCallback. Each step starts the next from inside an asynchronous OkHttp callback,
 * so the chain runs off the calling thread and the listener is called on an OkHttp worker thread.
 * All steps share one optional loading dialog, which is dismissed when a request fails, when JSON
 * cannot be parsed, or after the profile is delivered. The token is kept in the LIKEDIN_OAUTH
 * preferences, and logout clears them before restarting the activity.
 */
package com.torritra.linkedin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torritra.helper.LoadingDialog;
import com.torritra.linkedin.profile2.LinkedInProfile;

import java.io.IOException;
import java.util.EnumSet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkedInLoginHelper {

    private Context context;
    /**
     * Receives the finished profile; fetchEmail calls it without a null check, so setListener must
     * come before handleRedirect or exchangeCode starts a chain.
     */
    private UserCallback listener;
    /**
     * Handed to each LoginDialog that showAuthDialog creates; only the two-argument constructor
     * sets it, so with the other constructor the dialog gets null.
     */
    private LoginDialog.VerifierListener dialogListener;
    /**
     * Only the two-argument constructor creates this; with the one-argument constructor it stays
     * null, which is why every dismiss below is guarded.
     */
    private LoadingDialog loadingDialog;

    public LinkedInLoginHelper(Context context) {
        String TAG = "APPU==>" + LinkedInLoginHelper.class.getName();
        com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceFactory.getInstance().createLinkedInOAuthService(APIContants.consumerKey, APIContants.consumerSecret);
        com.google.code.linkedinapi.client.LinkedInApiClientFactory.newInstance(APIContants.consumerKey, APIContants.consumerSecret);

        this.context = context;
    }

    public LinkedInLoginHelper(Context context, LoginDialog.VerifierListener verifierListener) {
        String TAG = "APPU==>" + LinkedInLoginHelper.class.getName();
        com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceFactory.getInstance().createLinkedInOAuthService(APIContants.consumerKey, APIContants.consumerSecret);
        com.google.code.linkedinapi.client.LinkedInApiClientFactory.newInstance(APIContants.consumerKey, APIContants.consumerSecret);
        this.context = context;
        this.dialogListener = verifierListener;
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setMessage("Loading");
    }

    private static final EnumSet<com.google.code.linkedinapi.client.enumeration.ProfileField> ALL_SCOPES = EnumSet
            .allOf(com.google.code.linkedinapi.client.enumeration.ProfileField.class);

    private static final EnumSet<com.google.code.linkedinapi.client.enumeration.ProfileField> CONNECTIONS_ONLY = EnumSet
            .of(com.google.code.linkedinapi.client.enumeration.ProfileField.CONNECTIONS);

    /**
     * The code, client id and client secret travel in the form body of a POST to the token URL, as
     * LinkedIn's token endpoint expects; a redirect without a code sends it empty.
     */
    public void exchangeCode(String code){
        // Each request builds its own OkHttpClient, so no client or connection pool is shared
        // between the steps of the chain.
        OkHttpClient client = new OkHttpClient();

        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("grant_type", "authorization_code");
        formBuilder.add("code", code != null ? code : "");
        // OAuth 2 requires this redirect_uri to be identical to the one used in the authorization
        // request, or the exchange is refused.
        formBuilder.add("redirect_uri", APIContants.oauthCallbackUrl);
        formBuilder.add("client_id",APIContants.consumerKey);
        formBuilder.add("client_secret",APIContants.consumerSecret);

        Request request = new Request.Builder()
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .url(APIContants.accessTokenUrl)
                .post(formBuilder.build())
                .build();

        // enqueue returns at once; the token handling and the rest of the chain run later in these
        // callbacks on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any exception from dismiss is printed and dropped so the callback still returns
                // normally.
                e.printStackTrace();
                try{
                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A refused exchange is closed and ends the flow as a failed call does.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("Unexpected code " + response.code()));
                    return;
                }

                try{
                    // If the body is missing or the JSON has no access_token, the chain stops here
                    // without calling the listener or dismissing the dialog.
                    if(response.body()!=null){
                        String resResult = response.body().string();
                        JSONObject object = new JSONObject(resResult);
                        if(object.has("access_token")){
                            String accessToken = object.getString("access_token");

                            // commit writes synchronously, so the token is stored before
                            // fetchProfile starts and stays stored even if the later requests
                            // fail.
                            context.getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE).edit()
                                    .putString("token",accessToken)
                                    .commit();
                            fetchProfile(accessToken);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    try{
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    public void fetchProfile(final String accessToken){
        OkHttpClient client = new OkHttpClient();

        HttpUrl.Builder urlBuilder = HttpUrl.parse(APIContants.metadataUrl).newBuilder();
        // The displayImage~ decoration asks LinkedIn to expand the picture reference into its
        // streams, which is what puts the elements array parsed below into the response.
        urlBuilder.addQueryParameter("projection", "(id,firstName,lastName,profilePicture(displayImage~:playableStreams))");


        String url = urlBuilder.build().toString();

        Request request = new Request.Builder()
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .addHeader("Authorization", "Bearer "+accessToken)
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                try{
                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // A refused profile request ends the chain like a network failure: the dialog
                    // is dismissed and the listener is not called.
                    onFailure(call, new IOException("Unexpected code " + response));
                    return;
                }
                // string() reads and closes the body, so it can be read only once.
                String resResult = response.body().string();
                try {
                    JSONObject object = new JSONObject(resResult);
                    // Every field starts as an empty string so that a missing part of the JSON
                    // still yields a profile with the other fields filled in.
                    String linkedInId="";
                    if(object.has("id")){
                        linkedInId = object.getString("id");
                    }

                    System.out.println("Something with linkedin id - "+linkedInId);

                    String firstName= "";
                    if(object.has("firstName")){
                        JSONObject firstNameObject = object.getJSONObject("firstName");
                        String country = "";
                        String language = "";
                        if(firstNameObject.has("preferredLocale")){
                            JSONObject preferredLocaleObject = firstNameObject.getJSONObject("preferredLocale");
                            if(preferredLocaleObject.has("country")){
                                country = preferredLocaleObject.getString("country");
                            }

                            if(preferredLocaleObject.has("language")){
                                language = preferredLocaleObject.getString("language");
                            }
                        }
                        if(firstNameObject.has("localized")){
                            JSONObject localizedObject = firstNameObject.getJSONObject("localized");
                            // The localized map is keyed by language, underscore, country; with
                            // preferredLocale language "en" and country "US" the lookup key is
                            // "en_US". If preferredLocale is absent the key is just "_" and the
                            // name normally stays empty.
                            if(localizedObject.has(language+"_"+country)){
                                firstName = localizedObject.getString(language+"_"+country);
                            }
                        }
                    }
                    System.out.println("Something with linkedin first name - "+firstName);

                    String lastName= "";
                    if(object.has("lastName")){
                        // Same locale-keyed lookup as for the first name, read from the lastName
                        // object.
                        JSONObject lastNameObject = object.getJSONObject("lastName");
                        String country = "";
                        String language = "";
                        if(lastNameObject.has("preferredLocale")) {
                            JSONObject preferredLocaleObject = lastNameObject.getJSONObject("preferredLocale");
                            if (preferredLocaleObject.has("country")) {
                                country = preferredLocaleObject.getString("country");
                            }

                            if (preferredLocaleObject.has("language")) {
                                language = preferredLocaleObject.getString("language");
                            }

                        }

                        if(lastNameObject.has("localized")){
                            JSONObject localizedObject = lastNameObject.getJSONObject("localized");
                            if(localizedObject.has(language+"_"+country)){
                                lastName = localizedObject.getString(language+"_"+country);
                            }
                        }
                    }
                    System.out.println("Something with linkedin lastName - "+lastName);

                    String profileUrl= "";
                    if(object.has("profilePicture")){
                        JSONObject profilePictureObject = object.getJSONObject("profilePicture");
                        if(profilePictureObject.has("displayImage~")){
                            JSONObject displayImageObject = profilePictureObject.getJSONObject("displayImage~");
                            if(displayImageObject.has("elements")){
                                JSONArray elementsArray = displayImageObject.getJSONArray("elements");
                                if(elementsArray != null && elementsArray.length()>0){
                                    // The last entry of elements is used; with four elements,
                                    // index 3 is taken.
                                    JSONObject jsonObject = displayImageObject.getJSONArray("elements").getJSONObject(displayImageObject.getJSONArray("elements").length()-1);
                                    if(jsonObject.has("identifiers")){
                                        JSONArray identifiersArray = jsonObject.getJSONArray("identifiers");
                                        if(identifiersArray != null && identifiersArray.length()>0){
                                            // Only the first identifier of that entry is read; its
                                            // identifier string becomes the profile URL.
                                            JSONObject identifierObject = jsonObject.getJSONArray("identifiers").getJSONObject(0);
                                            if(identifierObject.has("identifier")){
                                                profileUrl = identifierObject.getString("identifier");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    System.out.println("Something with linkedin profileUrl - "+profileUrl);

                    LinkedInProfile profile = new LinkedInProfile();
                    profile.setId(linkedInId);
                    profile.setFirstName(firstName);
                    profile.setLastName(lastName);
                    profile.setProfileUrl(profileUrl);

                    // The dialog stays up here, because only fetchEmail dismisses it on the
                    // success path.
                    fetchEmail(accessToken, profile);



                } catch (JSONException e) {
                    e.printStackTrace();
                    try{
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            }
        });
    }

    public void fetchEmail(final String accessToken, final LinkedInProfile profile){
        OkHttpClient client = new OkHttpClient();

        HttpUrl.Builder urlBuilder = HttpUrl.parse(APIContants.emailAddressUrl).newBuilder();
        // q=members with the handle~ projection asks for each e-mail handle to be expanded, which
        // is what places emailAddress under handle~ in each element.
        urlBuilder.addQueryParameter("q", "members");
        urlBuilder.addQueryParameter("projection", "(elements*(handle~))");


        String url = urlBuilder.build().toString();

        Request request = new Request.Builder()
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .addHeader("Authorization", "Bearer "+accessToken)
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                try{
                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A refused request is closed, and the profile is delivered without an e-mail, as
                // with an empty elements array; the dialog is dismissed as for a failed call.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onProfileLoaded(profile);
                    onFailure(call, new IOException("Unexpected code " + response));
                    return;
                }
                String resResult = response.body().string();



                try {
                    JSONObject object = new JSONObject(resResult);
                    if(object.has("elements")){
                        JSONArray emailArray = object.getJSONArray("elements");
                        if(emailArray != null && emailArray.length()>0){
                            // Only the first element is considered, even if several addresses come
                            // back.
                            JSONObject emailJsonObject = emailArray.getJSONObject(0);
                            if(emailJsonObject.has("handle~")){
                                if(emailJsonObject.getJSONObject("handle~").has("emailAddress")){
                                    profile.setEmail(emailJsonObject.getJSONObject("handle~").getString("emailAddress"));
                                    System.out.println("Something with linkedin email id - "+emailJsonObject.getJSONObject("handle~").getString("emailAddress"));
                                }
                            }
                        }
                    }

                    // The profile is delivered whether or not an e-mail was found; on a JSON parse
                    // error below it is not delivered at all and only the dialog is dismissed.
                    listener.onProfileLoaded(profile);
                    try{
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                    try{
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * @param callback LinkedIn redirect Url
     */
    public void handleRedirect(Uri callback) {
        // Only an https redirect starts the exchange; any other scheme is ignored and nothing
        // further happens.
        if (callback != null && callback.getScheme().equals("https")) {
            String code = callback.getQueryParameter("code");
            exchangeCode(code);
        }
    }

    private LoginDialog dialog;
    public void showAuthDialog(LoginDialog.CancelListener cancelListener) {
        try{
            // Each call builds a new LoginDialog and replaces the stored one; any exception while
            // building or showing it is printed and swallowed.
            dialog = new LoginDialog(context);
            dialog.setVerifierListener(dialogListener);
            dialog.setCancelListener(cancelListener);
            dialog.show();
            // The OnCancelListener does nothing; cancellation is reported only through the
            // CancelListener set above.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes the stored LinkedIn tokens and restarts the current activity
     */
    public void logout() {
        // The preferences are committed before the restart so the new activity instance already
        // sees the tokens removed.
        context.getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE).edit()
                .remove("token")
                .remove("tokenSecret")
                .remove("requestTokenSecret").commit();
        // context must be an Activity here, or the cast throws ClassCastException; finishing and
        // then starting the same intent restarts the current screen.
        Intent intent=((android.app.Activity)context).getIntent();
        ((android.app.Activity)context).finish();
        ((android.app.Activity)context).startActivity(intent);
    }

    /**
     * Shows the auth dialog; the keys are not used.
     *
     * @param consumerKey    LinkedIn consumer key
     * @param consumerSecret LinkedIn consumer secret
     */
    public void showAuthDialogWithKeys(String consumerKey,
                                                  String consumerSecret, LoginDialog.CancelListener cancelListener) {
        showAuthDialog(cancelListener);
    }

    public void setListener(UserCallback listener) {
        this.listener = listener;
    }

    /**
     * onProfileLoaded is called from an OkHttp thread, so UI work in an implementation has to be
     * posted to the main thread.
     */
    public interface UserCallback {
        public void onProfileLoaded(LinkedInProfile profile);
    }

}
