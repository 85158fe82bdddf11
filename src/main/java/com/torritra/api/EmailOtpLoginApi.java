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

import k.r;

/**
 * Verifies an email OTP; on a "200" status only the access token is stored, and the full response
 * body is passed to the caller.
 */
public class EmailOtpLoginApi {
    private GeneralHelper helper;
    private String status = "";
    private String message = "";

    public EmailOtpLoginApi(Activity activity, Context context, String email, String otp, EmailOtpLoginCallback callback) {
        helper = new GeneralHelper(activity);
        LoadingDialog loader = new LoadingDialog(activity, false);
        loader.setCancelable(false);
        loader.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        bodyParameterClass.email = email;
        bodyParameterClass.otp_password = otp;

        bodyParameterClass.otp_id_type = helper.getStringPref(Utility.OTP_ID_TYPE);
        bodyParameterClass.otp_type = helper.getStringPref(Utility.OTP_TYPE);
        bodyParameterClass.is_otp_login = helper.getStringPref(Utility.IS_OTP_LOGIN);

        // The stored consent must be a JSON array string; anything else throws before the request
        // is sent.
        if (!helper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty()) {
            JsonArray array = new JsonParser().parse(helper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray();
            bodyParameterClass.user_consent_data = array;
        }

        ApiService apiService = ApiClient.getClient().b(ApiService.class);

        apiService.loginWithOtp(bodyParameterClass).j(new k.d_2<LoginAndSignupResponse>() {
            @Override
            public void b(k.b_2<LoginAndSignupResponse> call, r<LoginAndSignupResponse> response) {
                if (response != null && response.a() != null) {


                    // Consent is cleared as soon as any body arrives, whether the login succeeded
                    // or not.
                    helper.saveEncryptedPref(Utility.USER_CONSENT_DATA, "");
                    String flag = "";
                    String title = "";
                    String messagee = "";
                    String link = "";
                    String buttonTitle = "";
                    if (response.a().getFlag() != null) {
                        flag = flag + response.a().getFlag();
                    }
                    if (response.a().getTitle() != null) {
                        title = title + response.a().getTitle();
                    }
                    if (response.a().getMessage() != null) {
                        messagee = messagee + response.a().getMessage();
                    }
                    if (response.a().getLink() != null) {
                        link = link + response.a().getLink();
                    }
                    if (response.a().getButtonTitle() != null) {
                        buttonTitle = buttonTitle + response.a().getButtonTitle();
                    }
                    helper.showAppUpdateDialog(context, flag, link, title, messagee, buttonTitle);
                    if (response.a().getStatus() != null) {
                        status = response.a().getStatus();
                        // Shadows the field, so the callback's message argument is always the
                        // empty field value.
                        String message = response.a().getMessage();
                        if (response.a().getStatus().equalsIgnoreCase("200")) {

                            // Unlike the phone flow this checks data for null, storing an empty
                            // token when it is missing.
                            if (response.a() != null && response.a().getData() != null && response.a().getData().getAccessToken() != null) {
                                helper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.a().getData().getAccessToken());
                            } else {
                                helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
                            }

                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, message);


                        } else {
                            helper.handleErrorResponse(activity, context, response.a().getStatus(), response.a().getMessage());
                        }

                        System.out.println("Something with login otp status - " + response.a().getStatus());
                    }
                }

                try {
                    if (loader.isShowing()) {
                        loader.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // response.a() is read without a null check, so a null response throws here after
                // the loader is dismissed.
                callback.onResult(status, message, response.a());
            }

            @Override
            public void a(k.b_2<LoginAndSignupResponse> call, Throwable t) {
                try {
                    if (loader.isShowing()) {
                        loader.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                System.out.println("Something with otp login error - " + t.getMessage());
            }
        });
    }

    public interface EmailOtpLoginCallback {
        public void onResult(String status, String message, LoginAndSignupResponse response);
    }

}
