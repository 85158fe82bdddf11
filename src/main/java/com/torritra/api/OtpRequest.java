/*
 * Sends the set-password-if-social request with OTP details as soon as it is constructed, and
 * shows a blocking loading dialog until the reply arrives. A reply with a body goes first to the
 * app-update dialog helper. It then produces a toast on status 200 or the shared error handling
 * otherwise, and finally reaches the result listener. A network failure only closes the dialog and
 * does not call the listener.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpRequest {
    /**
     * Holds the status string of the reply. It stays empty if the call fails or the reply has no
     * body.
     */
    private String status = "";

    private GeneralHelper helper;

    public interface OtpResultListener {
        void onResult(String status, String message);
    }

    public OtpRequest(Activity activity, Context context, OtpResultListener resultListener, String channel, String otp, String password, String email) {
        helper = new GeneralHelper(activity);

        // Not cancelable, so the user cannot dismiss it while the request is in flight. Only the
        // callbacks close it.
        final LoadingDialog loadingDialog = new LoadingDialog(activity, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        bodyParameterClass.otp = otp;
        bodyParameterClass.email = email;
        // These three values are read from saved preferences rather than passed in.
        bodyParameterClass.otp_id_type = helper.getStringPref(Utility.OTP_ID_TYPE);
        bodyParameterClass.otp_type = helper.getStringPref(Utility.OTP_TYPE);
        bodyParameterClass.is_otp_login = helper.getStringPref(Utility.IS_OTP_LOGIN);

        // The EMAIL channel sends only a confirmation flag. Any other channel sends the password,
        // so the password argument matters only there.
        if (channel.equalsIgnoreCase("EMAIL")) {
            bodyParameterClass.is_confirm = "YES";
        } else {
            bodyParameterClass.password = password;
        }

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<ForgotPwdResponse> forgotPwdResponseCall = apiService.setPasswordIfSocial(bodyParameterClass);
        forgotPwdResponseCall.enqueue(new Callback<ForgotPwdResponse>() {
            @Override
            public void onResponse(Call<ForgotPwdResponse> call, Response<ForgotPwdResponse> response) {
                if (response != null && response.body() != null) {
                    System.out.println("Something with forgot pwd response - " + response.body().getStatus());

                    // Each optional field becomes an empty string when missing, so the update
                    // dialog never receives null.
                    String flag = "";

                    if (response.body().getFlag() != null) {
                        flag = "" + response.body().getFlag();
                    }

                    String title = "";
                    if (response.body().getTitle() != null) {
                        title = "" + response.body().getTitle();
                    }

                    String message = "";
                    if (response.body().getMessage() != null) {
                        message = "" + response.body().getMessage();
                    }

                    String link = "";

                    if (response.body().getLink() != null) {
                        link = "" + response.body().getLink();
                    }

                    String buttonTitle = "";

                    if (response.body().getButtonTitle() != null) {
                        buttonTitle = "" + response.body().getButtonTitle();
                    }

                    // Called for every reply with a body, before the status is checked.
                    helper.showAppUpdateDialog(context, flag, link, title, message, buttonTitle);

                    status = response.body().getStatus();

                    String mainMessage = response.body().getMessage();

                    // Compared as a string, so "200" matches. The toast is anchored to the first
                    // child of the activity's content view.
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
                        ViewGroup view = (ViewGroup) vg.getChildAt(0);

                        helper.showToast(view, response.body().getMessage());
                    } else {
                        helper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                    }

                    // Receives the raw message, which may be null, unlike the defaulted copy given
                    // to the dialog.
                    resultListener.onResult(status, mainMessage);
                }

                // Runs for any reply, with or without a body. Any exception thrown while
                // dismissing is printed and ignored.
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ForgotPwdResponse> call, Throwable t) {
                System.out.println("Something with forgot pwd error - " + t.getMessage());

                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
