/*
 * Sends a phone number and a one-time code to the OTP login endpoint, stores the returned profile
 * in encrypted preferences, and reports the outcome through OtpLoginCallback. The constructor
 * builds the body from its arguments, the stored OTP settings and any pending consent JSON, then
 * enqueues the request behind a non-cancelable loader. A reply with a body triggers the server's
 * update dialog and clears the pending consent. Status 200 then overwrites every profile key, the
 * access token and the role, sets the logged-in flag and applies the language. Other statuses go
 * to the shared error handler. Each path dismisses the loader before calling back.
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

public class OtpLoginApi {
    private GeneralHelper helper;
    /**
     * Holds the last status received; a fresh instance starts empty, so a failed request reports
     * an empty status.
     */
    private String status = "";
    /**
     * Not assigned anywhere in this class: the reply's message is read into a local of the same
     * name, so callbacks receive this empty value.
     */
    private String message = "";

    /**
     * The loader is shown before the request and dismissed in both outcomes; on network failure
     * the callback is invoked with the status and message still empty.
     */
    public OtpLoginApi(Activity activity, Context context, String phone, String otp, OtpLoginCallback callback) {
        // Built from the activity, and every preference read and write below goes through this
        // helper.
        helper = new GeneralHelper(activity);
        LoadingDialog loader = new LoadingDialog(activity, false);
        loader.setCancelable(false);
        loader.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        // The phone number travels as otp_id, while the kind of identifier comes from the stored
        // otp_id_type rather than being fixed here.
        bodyParameterClass.otp_id = phone;
        bodyParameterClass.otp_password = otp;
        bodyParameterClass.otp_id_type = helper.getStringPref(Utility.OTP_ID_TYPE);
        bodyParameterClass.otp_type = helper.getStringPref(Utility.OTP_TYPE);
        bodyParameterClass.is_otp_login = helper.getStringPref(Utility.IS_OTP_LOGIN);

        // Sent only when stored consent exists, and the stored text must be a JSON array;
        // otherwise parsing or getAsJsonArray throws here, before anything is queued.
        if (!helper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty()) {
            JsonArray array = new JsonParser().parse(helper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray();
            bodyParameterClass.user_consent_data = array;
        }

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        apiService.otpLoginV2(bodyParameterClass).enqueue(new retrofit2.Callback<LoginAndSignupResponse>() {
            @Override
            public void onResponse(retrofit2.Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null && response.body() != null) {

                    // Cleared on any reply with a body, even an error status, so only a failed
                    // request leaves the consent pending for the next attempt.
                    helper.saveEncryptedPref(Utility.USER_CONSENT_DATA, "");
                    String flag = "";
                    String title = "";
                    String messagee = "";
                    String link = "";
                    String buttonTitle = "";
                    // Absent update fields become empty strings, so showAppUpdateDialog always
                    // receives five non-null strings.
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

                    // A reply without a status skips both success and error handling; only the
                    // dialog above has run.
                    if (response.body().getStatus() != null) {
                        status = response.body().getStatus();
                        String message = response.body().getMessage();
                        // Plain text comparison ignoring case: "200" succeeds, while "201" or "
                        // 200" goes to handleErrorResponse.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            // The toast appears before any preference is written, using the
                            // reply's own message, on the first child of the activity's content
                            // frame.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, message);

                            // Each profile key below follows one rule: a present value is stored
                            // and an absent one is stored as an empty string, so nothing from an
                            // earlier login survives a successful one.
                            if (response.body().getData().getId() != null) {
                                helper.saveEncryptedPref(Utility.ID, response.body().getData().getId());
                            } else {
                                helper.saveEncryptedPref(Utility.ID, "");
                            }

                            if (response.body().getData().getOnBoardingDone() != null) {
                                helper.saveEncryptedPref(Utility.ONBOARDING_DONE, response.body().getData().getOnBoardingDone());
                            } else {
                                helper.saveEncryptedPref(Utility.ONBOARDING_DONE, "");
                            }

                            if (response.body().getData().getFirstName() != null) {
                                helper.saveEncryptedPref(Utility.FIRST_NAME, response.body().getData().getFirstName());
                            } else {
                                helper.saveEncryptedPref(Utility.FIRST_NAME, "");
                            }
                            if (response.body().getData().getLastName() != null) {
                                helper.saveEncryptedPref(Utility.LAST_NAME, response.body().getData().getLastName());
                            } else {
                                helper.saveEncryptedPref(Utility.LAST_NAME, "");
                            }
                            if (response.body().getData().getEmail() != null) {
                                helper.saveEncryptedPref(Utility.EMAIL, response.body().getData().getEmail());
                            } else {
                                helper.saveEncryptedPref(Utility.EMAIL, "");
                            }
                            // Flags are stored as the strings "true" or "false", and a null counts
                            // as false; for example, a null isBlocked is saved as "false".
                            if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                helper.saveEncryptedPref(Utility.IS_BLOCKED, "true");
                            } else {
                                helper.saveEncryptedPref(Utility.IS_BLOCKED, "false");
                            }
                            if (response.body().getData().getOrganisationName() != null) {
                                helper.saveEncryptedPref(Utility.ORGANISATION_NAME, response.body().getData().getOrganisationName());
                            } else {
                                helper.saveEncryptedPref(Utility.ORGANISATION_NAME, "");
                            }
                            // Both verification flags use the same mapping: only a present true
                            // gives "true".
                            if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                helper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "true");
                            } else {
                                helper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "false");
                            }
                            if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                helper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "true");
                            } else {
                                helper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "false");
                            }
                            if (response.body().getData().getCountry() != null) {
                                helper.saveEncryptedPref(Utility.COUNTRY, response.body().getData().getCountry());
                            } else {
                                helper.saveEncryptedPref(Utility.COUNTRY, "");
                            }
                            if (response.body().getData().getState() != null) {
                                helper.saveEncryptedPref(Utility.STATE, response.body().getData().getState());
                            } else {
                                helper.saveEncryptedPref(Utility.STATE, "");
                            }
                            if (response.body().getData().getCity() != null) {
                                helper.saveEncryptedPref(Utility.CITY, response.body().getData().getCity());
                            } else {
                                helper.saveEncryptedPref(Utility.CITY, "");
                            }
                            if (response.body().getData().getPhoneCode() != null) {
                                helper.saveEncryptedPref(Utility.PHONE_CODE, response.body().getData().getPhoneCode());
                            } else {
                                helper.saveEncryptedPref(Utility.PHONE_CODE, "");
                            }
                            if (response.body().getData().getPhone() != null) {
                                helper.saveEncryptedPref(Utility.PHONE, response.body().getData().getPhone());
                            } else {
                                helper.saveEncryptedPref(Utility.PHONE, "");
                            }
                            if (response.body().getData().getDesignation() != null) {
                                helper.saveEncryptedPref(Utility.DESIGNATION, response.body().getData().getDesignation());
                            } else {
                                helper.saveEncryptedPref(Utility.DESIGNATION, "");
                            }
                            if (response.body().getData().getGender() != null) {
                                helper.saveEncryptedPref(Utility.GENDER, response.body().getData().getGender());
                            } else {
                                helper.saveEncryptedPref(Utility.GENDER, "");
                            }


                            // Without a pictures object, both picture keys are cleared; with one,
                            // thumb and original are stored or cleared independently.
                            if (response.body().getData().getProfilePictures() != null) {
                                if (response.body().getData().getProfilePictures().getThumb() != null) {
                                    helper.saveEncryptedPref(Utility.PROFILE_PICTURE_THUMB, response.body().getData().getProfilePictures().getThumb());
                                } else {
                                    helper.saveEncryptedPref(Utility.PROFILE_PICTURE_THUMB, "");
                                }
                                if (response.body().getData().getProfilePictures().getOrignal() != null) {
                                    helper.saveEncryptedPref(Utility.PROFILE_PICTURE_ORIGINAL, response.body().getData().getProfilePictures().getOrignal());
                                } else {
                                    helper.saveEncryptedPref(Utility.PROFILE_PICTURE_ORIGINAL, "");
                                }
                            } else {
                                helper.saveEncryptedPref(Utility.PROFILE_PICTURE_ORIGINAL, "");
                                helper.saveEncryptedPref(Utility.PROFILE_PICTURE_THUMB, "");

                            }

                            // USER_ID is kept separately from the ID stored earlier, each from its
                            // own field of the reply.
                            if (response.body().getData().getUserId() != null) {
                                helper.saveEncryptedPref(Utility.USER_ID, response.body().getData().getUserId());
                            } else {
                                helper.saveEncryptedPref(Utility.USER_ID, "");
                            }

                            if (response.body().getData().getAbout() != null) {
                                helper.saveEncryptedPref(Utility.ABOUT, response.body().getData().getAbout());
                            } else {
                                helper.saveEncryptedPref(Utility.ABOUT, "");
                            }

                            // LOOKING_FOR, OFFERING, INDUSTRY and ACTIVITY_LEVEL follow the same
                            // present-or-empty rule as the fields above.
                            if (response.body().getData().getLookingfor() != null) {
                                helper.saveEncryptedPref(Utility.LOOKING_FOR, response.body().getData().getLookingfor());
                            } else {
                                helper.saveEncryptedPref(Utility.LOOKING_FOR, "");
                            }

                            if (response.body().getData().getOffering() != null) {
                                helper.saveEncryptedPref(Utility.OFFERING, response.body().getData().getOffering());
                            } else {
                                helper.saveEncryptedPref(Utility.OFFERING, "");
                            }

                            if (response.body().getData().getIndustry() != null) {
                                helper.saveEncryptedPref(Utility.INDUSTRY, response.body().getData().getIndustry());
                            } else {
                                helper.saveEncryptedPref(Utility.INDUSTRY, "");
                            }

                            if (response.body().getData().getActivityLevel() != null) {
                                helper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, response.body().getData().getActivityLevel());
                            } else {
                                helper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, "");
                            }

                            // Settings offers password change and deactivation only after an e-mail login.
                            helper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "NO");
                            // A missing token is stored as an empty string, replacing any token
                            // from a previous session.
                            if (response.body().getData().getAccessToken() != null) {
                                helper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.body().getData().getAccessToken());
                            } else {
                                helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
                            }

                            // USER_ROLE is cleared first and then written again by the branch
                            // below, so it holds either the trimmed role or an empty string.
                            helper.saveEncryptedPref(Utility.USER_ROLE, "");
                            // The emptiness test runs on the untrimmed text: " admin " is stored
                            // as "admin", while "   " passes the test and becomes an empty string
                            // after trim.
                            if (response.body().getData().getUserRole() != null && !response.body().getData().getUserRole().equalsIgnoreCase("")) {
                                helper.saveEncryptedPref(Utility.USER_ROLE, response.body().getData().getUserRole().trim());
                            } else {
                                helper.saveEncryptedPref(Utility.USER_ROLE, "");
                            }

                            // NEXT is stored as text; this class does not read it back.
                            if (response.body().getData().getNext() != null) {
                                helper.saveEncryptedPref(Utility.NEXT, response.body().getData().getNext());
                            } else {
                                helper.saveEncryptedPref(Utility.NEXT, "");
                            }

                            // Set only on status 200, after every profile value has been written,
                            // and saved as a boolean rather than as an encrypted string like the
                            // rest.
                            helper.saveBoolean(Utility.IS_LOGGED_IN, true);

                            // Runs last on success, once all preferences, including the logged-in
                            // flag, are in place.
                            helper.changeLanguage(activity);

                        } else {
                            // Non-200 statuses hand both the status and the reply message to the
                            // shared handler, which receives the activity and the context.
                            helper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                        }

                        // Logged for every reply that carries a status, whether it succeeded or
                        // not.
                        System.out.println("Something with login otp status - " + response.body().getStatus());
                    }
                }

                // Guarded because dismissing a dialog whose window has gone can throw; the
                // exception is only printed, so the callback below still runs.
                try {
                    if (loader.isShowing()) {
                        loader.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The callback always follows the dismissal; it gets the status field and the
                // message field, never the reply body.
                callback.onResult(status, message);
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



                // t.getMessage() may be null, which is printed as the word null.
                System.out.println("Something with otp login error - " + t.getMessage());
                // Called after the loader is gone, with the fields unchanged from their start
                // values.
                callback.onResult(status, message);
            }
        });
    }



    /**
     * Unlike the e-mail flow's callback, this one carries only status and message, because the
     * profile has already been saved to preferences.
     */
    public interface OtpLoginCallback{
        public void onResult(String status, String message);
    }
}
