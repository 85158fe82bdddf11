/*
 * Sends an e-mail address and a one-time code to the OTP login endpoint and reports the outcome
 * through EmailOtpLoginCallback. The constructor does all the work. It shows a blocking loader,
 * fills the request body from its arguments plus the OTP settings and any pending consent data
 * held in preferences, then enqueues the call. When a reply carries a body, it shows the server's
 * update dialog and clears the pending consent data. For status 200 it stores only the access
 * token; other statuses go to the shared error handler. Both outcomes dismiss the loader before
 * calling back.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;

import retrofit2.Response;

public class EmailOtpLoginApi {
    private GeneralHelper helper;
    /**
     * Starts empty and takes the server status only when a reply carries one; the callback reads
     * it in both outcomes.
     */
    private String status = "";
    /**
     * Not assigned in this class, because the reply's message is held in a local of the same name,
     * so callbacks receive this initial empty value.
     */
    private String message = "";

    public EmailOtpLoginApi(Activity activity, Context context, String email, String otp, EmailOtpLoginCallback callback) {
        helper = new GeneralHelper(activity);
        // Not cancelable, so the user cannot dismiss it while the request runs; each callback path
        // dismisses it.
        LoadingDialog loader = new LoadingDialog(activity, false);
        loader.setCancelable(false);
        loader.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        bodyParameterClass.email = email;
        bodyParameterClass.otp_password = otp;

        // These three values come from preferences rather than arguments, so they carry whatever
        // was stored before this call.
        bodyParameterClass.otp_id_type = helper.getStringPref(Utility.OTP_ID_TYPE);
        bodyParameterClass.otp_type = helper.getStringPref(Utility.OTP_TYPE);
        bodyParameterClass.is_otp_login = helper.getStringPref(Utility.IS_OTP_LOGIN);

        // Consent data is sent only when a stored value exists, and that value must be JSON array
        // text: anything else makes the parse or getAsJsonArray throw here, before the request is
        // queued.
        if (!helper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty()) {
            JsonArray array = new JsonParser().parse(helper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray();
            bodyParameterClass.user_consent_data = array;
        }

        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        apiService.loginWithOtp(bodyParameterClass).enqueue(new retrofit2.Callback<LoginAndSignupResponse>() {
            @Override
            public void onResponse(retrofit2.Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null && response.body() != null) {


                    // Cleared on any reply with a body, whatever its status, so consent stored
                    // before a failed request is sent again next time, while an answered request
                    // uses it up.
                    helper.saveEncryptedPref(Utility.USER_CONSENT_DATA, "");
                    String flag = "";
                    String title = "";
                    String messagee = "";
                    String link = "";
                    String buttonTitle = "";
                    // Each absent field becomes an empty string before showAppUpdateDialog sees
                    // it; appending to an empty string also turns the value into its string form.
                    if (response.body().getFlag() != null) {
                        flag = flag + response.body().getFlag();
                    }
                    if (response.body().getTitle() != null) {
                        title = title + response.body().getTitle();
                    }
                    if (response.body().getMessage() != null) {
                        messagee = messagee + response.body().getMessage();
                    }
                    if (response.body().getLink() != null) {
                        link = link + response.body().getLink();
                    }
                    if (response.body().getButtonTitle() != null) {
                        buttonTitle = buttonTitle + response.body().getButtonTitle();
                    }
                    helper.showAppUpdateDialog(context, flag, link, title, messagee, buttonTitle);
                    // With no status, nothing runs beyond the dialog, and the status field keeps
                    // its empty start value.
                    if (response.body().getStatus() != null) {
                        status = response.body().getStatus();
                        String message = response.body().getMessage();
                        // Compared as text ignoring case, so only the exact string 200 counts as
                        // success; a reply status of " 200" or "200.0" goes to
                        // handleErrorResponse.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            // Unlike the phone flow this checks data for null, storing an empty
                            // token when it is missing.
                            // Settings offers password change and deactivation only after an e-mail login.
                            helper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "NO");
                            if (response.body() != null && response.body().getData() != null && response.body().getData().getAccessToken() != null) {
                                helper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.body().getData().getAccessToken());
                            } else {
                                helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
                            }

                            // The toast target is the first child of the activity's content frame,
                            // which is the root of the layout the activity set as its content.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, message);


                        } else {
                            helper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                        }

                        System.out.println("Something with login otp status - " + response.body().getStatus());
                    }
                }

                try {
                    if (loader.isShowing()) {
                        loader.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // response.body() is read without a null check, so a null response throws here after
                // the loader is dismissed.
                callback.onResult(status, message, response.body());
            }

            @Override
            public void onFailure(retrofit2.Call<LoginAndSignupResponse> call, Throwable t) {
                try {
                    if (loader.isShowing()) {
                        loader.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                System.out.println("Something with otp login error - " + t.getMessage());
                // A failure passes a null body and the fields as they stand, which for a fresh
                // instance are both empty.
                callback.onResult(status, message, null);
            }
        });
    }

    /**
     * Receives the status field, the message field and the full reply body, or null as the body
     * when the request failed.
     */
    public interface EmailOtpLoginCallback {
        public void onResult(String status, String message, LoginAndSignupResponse response);
    }

}
