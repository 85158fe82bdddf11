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
 * Sends an OTP login request from its constructor and, on a "200" status, copies the returned
 * profile into encrypted preferences before reporting back through the callback.
 */
public class OtpLoginApi {
    private GeneralHelper helper;
    private String status = "";
    private String message = "";

    /**
     * The loader is shown before the request and dismissed in both outcomes; on network failure
     * the callback is never invoked, so callers must not wait on it to reset their own state.
     */
    public OtpLoginApi(Activity activity, Context context, String phone, String otp, OtpLoginCallback callback) {
        helper = new GeneralHelper(activity);
        LoadingDialog loader = new LoadingDialog(activity, false);
        loader.setCancelable(false);
        loader.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        bodyParameterClass.otp_id = phone;
        bodyParameterClass.otp_password = otp;
        bodyParameterClass.otp_id_type = helper.getStringPref(Utility.OTP_ID_TYPE);
        bodyParameterClass.otp_type = helper.getStringPref(Utility.OTP_TYPE);
        bodyParameterClass.is_otp_login = helper.getStringPref(Utility.IS_OTP_LOGIN);

        // Consent data is sent only when stored; the stored string must parse as a JSON array,
        // otherwise the parse or getAsJsonArray throws here, before any request is made.
        if (!helper.getStringPref(Utility.USER_CONSENT_DATA).isEmpty()) {
            JsonArray array = new JsonParser().parse(helper.getStringPref(Utility.USER_CONSENT_DATA)).getAsJsonArray();
            bodyParameterClass.user_consent_data = array;
        }

        ApiService apiService = ApiClient.getClient().b(ApiService.class);
        apiService.otpLoginV2(bodyParameterClass).j(new k.d_2<LoginAndSignupResponse>() {
            @Override
            public void b(k.b_2<LoginAndSignupResponse> call, r<LoginAndSignupResponse> response) {
                // A response with no body skips all preference writes and still reaches the
                // callback with status and message left as empty strings.
                if (response != null && response.a() != null) {

                    // Stored consent is cleared once any body arrives, whatever the status, so it
                    // is sent at most with one answered request.
                    helper.saveEncryptedPref(Utility.USER_CONSENT_DATA, "");
                    String flag = "";
                    String title = "";
                    String messagee = "";
                    String link = "";
                    String buttonTitle = "";
                    // Each dialog field starts empty and takes the server value only when present,
                    // so the update dialog never receives null.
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

                    // Without a status nothing is saved or reported as an error, and the callback
                    // gets empty strings.
                    if (response.a().getStatus() != null) {
                        status = response.a().getStatus();
                        // This local shadows the field, so the callback always receives the
                        // field's empty message, never the server message.
                        String message = response.a().getMessage();
                        if (response.a().getStatus().equalsIgnoreCase("200")) {

                            // The toast is attached to the first child of the content view, so the
                            // activity must already have its layout set.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, message);

                            // getData() is not checked for null; a "200" response without data
                            // throws here, after the dialog and toast, and the loader stays open.
                            if (response.a().getData().getId() != null) {
                                helper.saveEncryptedPref(Utility.ID, response.a().getData().getId());
                            } else {
                                helper.saveEncryptedPref(Utility.ID, "");
                            }

                            if (response.a().getData().getOnBoardingDone() != null) {
                                helper.saveEncryptedPref(Utility.ONBOARDING_DONE, response.a().getData().getOnBoardingDone());
                            } else {
                                helper.saveEncryptedPref(Utility.ONBOARDING_DONE, "");
                            }

                            if (response.a().getData().getFirstName() != null) {
                                helper.saveEncryptedPref(Utility.FIRST_NAME, response.a().getData().getFirstName());
                            } else {
                                helper.saveEncryptedPref(Utility.FIRST_NAME, "");
                            }
                            if (response.a().getData().getLastName() != null) {
                                helper.saveEncryptedPref(Utility.LAST_NAME, response.a().getData().getLastName());
                            } else {
                                helper.saveEncryptedPref(Utility.LAST_NAME, "");
                            }
                            if (response.a().getData().getEmail() != null) {
                                helper.saveEncryptedPref(Utility.EMAIL, response.a().getData().getEmail());
                            } else {
                                helper.saveEncryptedPref(Utility.EMAIL, "");
                            }
                            // Booleans are stored as the strings "true" or "false"; a missing
                            // value counts as false.
                            if (response.a().getData().getIsBlocked() != null && response.a().getData().getIsBlocked()) {
                                helper.saveEncryptedPref(Utility.IS_BLOCKED, "true");
                            } else {
                                helper.saveEncryptedPref(Utility.IS_BLOCKED, "false");
                            }
                            if (response.a().getData().getOrganisationName() != null) {
                                helper.saveEncryptedPref(Utility.ORGANISATION_NAME, response.a().getData().getOrganisationName());
                            } else {
                                helper.saveEncryptedPref(Utility.ORGANISATION_NAME, "");
                            }
                            if (response.a().getData().getIsEmailVerified() != null && response.a().getData().getIsEmailVerified()) {
                                helper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "true");
                            } else {
                                helper.saveEncryptedPref(Utility.IS_EMAIL_VERIFIED, "false");
                            }
                            if (response.a().getData().getIsPhoneVerified() != null && response.a().getData().getIsPhoneVerified()) {
                                helper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "true");
                            } else {
                                helper.saveEncryptedPref(Utility.IS_PHONE_VERIFIED, "false");
                            }
                            if (response.a().getData().getCountry() != null) {
                                helper.saveEncryptedPref(Utility.COUNTRY, response.a().getData().getCountry());
                            } else {
                                helper.saveEncryptedPref(Utility.COUNTRY, "");
                            }
                            if (response.a().getData().getState() != null) {
                                helper.saveEncryptedPref(Utility.STATE, response.a().getData().getState());
                            } else {
                                helper.saveEncryptedPref(Utility.STATE, "");
                            }
                            if (response.a().getData().getCity() != null) {
                                helper.saveEncryptedPref(Utility.CITY, response.a().getData().getCity());
                            } else {
                                helper.saveEncryptedPref(Utility.CITY, "");
                            }
                            if (response.a().getData().getPhoneCode() != null) {
                                helper.saveEncryptedPref(Utility.PHONE_CODE, response.a().getData().getPhoneCode());
                            } else {
                                helper.saveEncryptedPref(Utility.PHONE_CODE, "");
                            }
                            if (response.a().getData().getPhone() != null) {
                                helper.saveEncryptedPref(Utility.PHONE, response.a().getData().getPhone());
                            } else {
                                helper.saveEncryptedPref(Utility.PHONE, "");
                            }
                            if (response.a().getData().getDesignation() != null) {
                                helper.saveEncryptedPref(Utility.DESIGNATION, response.a().getData().getDesignation());
                            } else {
                                helper.saveEncryptedPref(Utility.DESIGNATION, "");
                            }
                            if (response.a().getData().getGender() != null) {
                                helper.saveEncryptedPref(Utility.GENDER, response.a().getData().getGender());
                            } else {
                                helper.saveEncryptedPref(Utility.GENDER, "");
                            }


                            // Without a picture object both picture keys are cleared, so a
                            // previous user's pictures do not linger.
                            if (response.a().getData().getProfilePictures() != null) {
                                if (response.a().getData().getProfilePictures().getThumb() != null) {
                                    helper.saveEncryptedPref(Utility.PROFILE_PICTURE_THUMB, response.a().getData().getProfilePictures().getThumb());
                                } else {
                                    helper.saveEncryptedPref(Utility.PROFILE_PICTURE_THUMB, "");
                                }
                                if (response.a().getData().getProfilePictures().getOrignal() != null) {
                                    helper.saveEncryptedPref(Utility.PROFILE_PICTURE_ORIGINAL, response.a().getData().getProfilePictures().getOrignal());
                                } else {
                                    helper.saveEncryptedPref(Utility.PROFILE_PICTURE_ORIGINAL, "");
                                }
                            } else {
                                helper.saveEncryptedPref(Utility.PROFILE_PICTURE_ORIGINAL, "");
                                helper.saveEncryptedPref(Utility.PROFILE_PICTURE_THUMB, "");

                            }

                            if (response.a().getData().getUserId() != null) {
                                helper.saveEncryptedPref(Utility.USER_ID, response.a().getData().getUserId());
                            } else {
                                helper.saveEncryptedPref(Utility.USER_ID, "");
                            }

                            if (response.a().getData().getAbout() != null) {
                                helper.saveEncryptedPref(Utility.ABOUT, response.a().getData().getAbout());
                            } else {
                                helper.saveEncryptedPref(Utility.ABOUT, "");
                            }

                            if (response.a().getData().getLookingfor() != null) {
                                helper.saveEncryptedPref(Utility.LOOKING_FOR, response.a().getData().getLookingfor());
                            } else {
                                helper.saveEncryptedPref(Utility.LOOKING_FOR, "");
                            }

                            if (response.a().getData().getOffering() != null) {
                                helper.saveEncryptedPref(Utility.OFFERING, response.a().getData().getOffering());
                            } else {
                                helper.saveEncryptedPref(Utility.OFFERING, "");
                            }

                            if (response.a().getData().getIndustry() != null) {
                                helper.saveEncryptedPref(Utility.INDUSTRY, response.a().getData().getIndustry());
                            } else {
                                helper.saveEncryptedPref(Utility.INDUSTRY, "");
                            }

                            if (response.a().getData().getActivityLevel() != null) {
                                helper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, response.a().getData().getActivityLevel());
                            } else {
                                helper.saveEncryptedPref(Utility.ACTIVITY_LEVEL, "");
                            }

                            if (response.a().getData().getAccessToken() != null) {
                                helper.saveEncryptedPref(Utility.ACCESS_TOKEN, response.a().getData().getAccessToken());
                            } else {
                                helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
                            }

                            // The role is cleared first, then set only to a trimmed, non-empty
                            // server value, so a blank role is stored as an empty string.
                            helper.saveEncryptedPref(Utility.USER_ROLE, "");
                            if (response.a().getData().getUserRole() != null && !response.a().getData().getUserRole().equalsIgnoreCase("")) {
                                helper.saveEncryptedPref(Utility.USER_ROLE, response.a().getData().getUserRole().trim());
                            } else {
                                helper.saveEncryptedPref(Utility.USER_ROLE, "");
                            }

                            if (response.a().getData().getNext() != null) {
                                helper.saveEncryptedPref(Utility.NEXT, response.a().getData().getNext());
                            } else {
                                helper.saveEncryptedPref(Utility.NEXT, "");
                            }

                            // The logged-in flag is set only after every profile field, including
                            // the token, has been written.
                            helper.saveBoolean(Utility.IS_LOGGED_IN, true);

                            helper.changeLanguage(activity);

                        } else {
                            // Any non-"200" status goes to the shared error handler with the
                            // server message.
                            helper.handleErrorResponse(activity, context, response.a().getStatus(), response.a().getMessage());
                        }

                        System.out.println("Something with login otp status - " + response.a().getStatus());
                    }
                }

                // Dismiss can throw if the activity window is gone; the exception is caught so the
                // callback still runs.
                try {
                    if (loader.isShowing()) {
                        loader.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                callback.onResult(status, message);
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



    public interface OtpLoginCallback{
        public void onResult(String status, String message);
    }
}
