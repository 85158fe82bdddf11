/*
 * Declares the Retrofit endpoints under the app/ prefix, resolved against the base URL of the
 * Retrofit that creates the proxy. Most calls post a BodyParameterClass body and parse the reply
 * into MainResponse or a login, password or state model. The multipart calls send each field as a
 * separate part. uploadToUrl sends raw bytes to a full URL.
 */
package com.torritra.api;

import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.models.socialLogin.SocialLoginResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiService {
    /**
     * Generic post: the caller supplies the endpoint name after app/, so one method serves any
     * endpoint that answers with MainResponse.
     */
    @POST("app/{path}")
    Call<MainResponse> postToPath(@Path("path") String path, @Body BodyParameterClass bodyParameterClass);

    /**
     * Sends the text fields as multipart parts, alongside a file part that carries its own form
     * name and file name.
     */
    @Multipart
    @POST("app/{path}")
    Call<MainResponse> uploadFile(@Path("path") String path, @Part("access_token") RequestBody access_token, @Part("event_id") RequestBody event_id,
                                  @Part("organiser_id") RequestBody organiser_id, @Part("api_key") RequestBody api_key, @Part("device_type") RequestBody device_type,
                                  @Part("app_version") RequestBody app_version, @Part("is_delete") RequestBody is_delete, @Part MultipartBody.Part files);

    /**
     * Unlike uploadFile, the picture travels as a plain part named profile_pic with no file name.
     */
    @Multipart
    @POST("app/{path}")
    Call<MainResponse> uploadProfilePic(@Path("path") String path, @Part("access_token") RequestBody access_token, @Part("event_id") RequestBody event_id,
                                         @Part("organiser_id") RequestBody organiser_id, @Part("api_key") RequestBody api_key, @Part("device_type") RequestBody device_type,
                                         @Part("app_version") RequestBody app_version, @Part("is_delete") RequestBody is_delete, @Part("profile_pic") RequestBody profile_pic);

    @POST("app/login_with_password")
    Call<LoginAndSignupResponse> loginWithPassword(@Body BodyParameterClass bodyParameterClass);

    @POST("app/otp_login_v2")
    Call<LoginAndSignupResponse> otpLoginV2(@Body BodyParameterClass bodyParameterClass);

    @POST("app/social_login_v2")
    Call<SocialLoginResponse> socialLoginV2(@Body BodyParameterClass bodyParameterClass);

    @POST("app/login_with_otp")
    Call<LoginAndSignupResponse> loginWithOtp(@Body BodyParameterClass bodyParameterClass);

    @POST("app/sign_up")
    Call<LoginAndSignupResponse> signUp(@Body BodyParameterClass bodyParameterClass);

    /**
     * Same endpoint as checkEmailExists. Both parse the reply into LoginAndSignupResponse.
     */
    @POST("app/check_email_for_login")
    Call<LoginAndSignupResponse> checkEmailForLogin(@Body BodyParameterClass bodyParameterClass);

    @POST("app/check_otp_id")
    Call<LoginAndSignupResponse> checkOtpId(@Body BodyParameterClass bodyParameterClass);

    @POST("app/forgot_password")
    Call<ForgotPwdResponse> forgotPassword(@Body BodyParameterClass bodyParameterClass);

    @POST("app/set_password_if_social")
    Call<ForgotPwdResponse> setPasswordIfSocial(@Body BodyParameterClass bodyParameterClass);

    @POST("app/check_email_for_login")
    Call<LoginAndSignupResponse> checkEmailExists(@Body BodyParameterClass bodyParameterClass);

    /**
     * Generic post like postToPath, but the reply is parsed as StateCallResponse.
     */
    @POST("app/{path}")
    Call<StateCallResponse> postStateCall(@Path("path") String path, @Body BodyParameterClass bodyParameterClass);

    @POST("app/statecall")
    Call<StateCallResponse> statecall(@Body BodyParameterClass bodyParameterClass);

    @PUT
    Call<Void> uploadToUrl(@Url String url, @Body RequestBody body);

    @POST("app/like_feed")
    Call<MainResponse> likeFeed(@Body BodyParameterClass bodyParameterClass);

    @POST("app/like_comment")
    Call<MainResponse> likeComment(@Body BodyParameterClass bodyParameterClass);

    @POST("app/like_contest_feed_comment")
    Call<MainResponse> likeContestFeedComment(@Body BodyParameterClass bodyParameterClass);

    @POST("app/user_bookmark")
    Call<MainResponse> userBookmark(@Body BodyParameterClass bodyParameterClass);

    @POST("app/agenda_bookmark")
    Call<MainResponse> agendaBookmark(@Body BodyParameterClass bodyParameterClass);

    @POST("app/agenda_reminder")
    Call<MainResponse> agendaReminder(@Body BodyParameterClass bodyParameterClass);
}
