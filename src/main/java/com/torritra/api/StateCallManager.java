/*
 * Sends the state call request as soon as a StateCallManager is constructed and, when Retrofit
 * delivers the answer, turns it into cached app configuration. The request body carries the
 * device's ANDROID_ID as its download token, and the result arrives asynchronously in onFailure or
 * onResponse. With a response body, the whole StateCallResponse is stored in the default Realm,
 * and many settings (theme colors, profile-section flags, login and OTP options, legal links, AWS
 * upload settings, onboarding features) are written through GeneralHelper's encrypted preferences,
 * each with a fallback when the server omits it. Community flags are collected in instance fields
 * while parsing and saved as YES/NO afterwards, and only then is the optional StateCallListener
 * told the result; a failed request only seeds the app colors and never calls the listener.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.google.gson.Gson;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;

import io.realm.Realm;

import java.util.TimeZone;

import retrofit2.Response;

public class StateCallManager {

    /**
     * Built from the constructor's Context and used for every preference read and write, for the
     * offline-model reset, the error handling and the update dialog.
     */
    private GeneralHelper generalHelper;
    private BodyParameterClass bodyParameters;

    private StateCallResponse stateCallResponse;
    /**
     * Per-call accumulators for the community functionality types found in the response; each
     * starts as "" and can only become "YES", so a fresh manager writes NO for every type that the
     * current response does not list.
     */
    private String communityFunctionOne="", communityFunctionTwo="",communityFunctionThree="",communityFunctionFour="",communityFunctionFive="";
    private String status = "", message = "";
    /**
     * Fallback primary color in #RRGGBB form, written whenever no usable stored or received app
     * color exists; it is static and public, so every instance and other classes read the same
     * value.
     */
    public static String defaultColor = "#ea1c26";

    /**
     * The constructor itself performs the network call: creating an instance enqueues the request
     * at once, and the listener is invoked later on the callback thread Retrofit uses. The
     * activity string changes behaviour in two places: "change_language" clears offline models
     * before caching, and "SplashActivity" suppresses the update dialog.
     */
    public StateCallManager(Context context, String activity, boolean forceCall, final StateCallListener listener) {

        // The helper must exist before BodyParameterClass is built, because the body is
        // constructed from it.
        generalHelper = new GeneralHelper(context);
        bodyParameters = new BodyParameterClass(generalHelper);

        try {
            // ANDROID_ID is read through the application context's content resolver; any exception
            // here is only printed, so the request still goes out with whatever download_token
            // BodyParameterClass already holds.
            String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            System.out.println("NEW UUID = " + androidId);
            bodyParameters.download_token = androidId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A single asynchronous request; enqueue returns immediately, so nothing after the
        // constructor may assume preferences or Realm have been updated yet.
        ApiClient.getClient().create(ApiService.class).statecall(bodyParameters).enqueue(new retrofit2.Callback<StateCallResponse>() {
            @Override
            public void onFailure(retrofit2.Call<StateCallResponse> call, Throwable t) {
                // Transport failure path (no HTTP response at all); it leaves all other
                // preferences untouched and does not notify the listener.
                System.out.println("Something with state call error - "+t.toString());
                System.out.println("Something default color 4");
                // Writes the default only when the stored color is empty or already equals the
                // default, so a custom color saved by an earlier successful call survives a later
                // network failure. Example: stored "#1a2b3c" is kept; stored "" becomes "#ea1c26".
                if (generalHelper.getStringPref(Utility.EVENT_APP_COLOR).equalsIgnoreCase("") || generalHelper.getStringPref(Utility.EVENT_APP_COLOR).equalsIgnoreCase(defaultColor))
                    generalHelper.saveEncryptedPref(Utility.EVENT_APP_COLOR, defaultColor);
                // Same rule for the light variant, which is kept independently of the main color.
                if (generalHelper.getStringPref(Utility.EVENT_APP_COLOR_LIGHT).equalsIgnoreCase("") || generalHelper.getStringPref(Utility.EVENT_APP_COLOR_LIGHT).equalsIgnoreCase(defaultColor))
                    generalHelper.saveEncryptedPref(Utility.EVENT_APP_COLOR_LIGHT, defaultColor);
            }

            @Override
            public void onResponse(retrofit2.Call<StateCallResponse> call, Response<StateCallResponse> response) {
                try {
                    System.out.println("Something with state call response - "+response);
                    generalHelper.saveEncryptedPref("event_last_updated_at", "");
                    // Taken before the null check; if the body is null the field is simply null
                    // and the block below is skipped.
                    stateCallResponse=response.body();
                    // Drops the helper's in-memory cache for every response, including empty ones,
                    // so later reads go back to the freshly written data.
                    generalHelper.setCachedData(null);
                    if (response != null && response.body() != null) {
                        // For a language change the previously cached offline models are removed
                        // before the new response is stored, so nothing from the old language
                        // remains.
                        if (activity.equals("change_language")) {
                            generalHelper.clearOfflineModels();
                        }


                        Realm realm = Realm.getDefaultInstance();
                        // executeTransaction cannot start while this thread already has an open
                        // transaction, so any dangling one is cancelled and its changes discarded
                        // first.
                        if (realm.isInTransaction()){
                            realm.cancelTransaction();
                        }

                        // Looks up the previously cached response; only its presence matters,
                        // because it decides which insert method is used below.
                        StateCallResponse storedResponse = realm.where(StateCallResponse.class).findFirst();
                        if (storedResponse != null) {
                            stateCallResponse = realm.copyFromRealm(storedResponse);
                        }

                        // Runs synchronously on this thread and commits when execute returns; an
                        // exception inside rolls back the transaction and falls through to the
                        // outer catch.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // No cached response existed, so a plain insert is used; with a
                                // stored one the insert-or-update path is taken, which replaces
                                // the object stored under the same primary key.
                                if (stateCallResponse == null){
                                    stateCallResponse=response.body();
                                    realm.copyToRealm(stateCallResponse);
                                    System.out.println("Motherfucker came here inside");
                                }else {
                                    stateCallResponse=response.body();
                                    realm.copyToRealmOrUpdate(stateCallResponse);
                                    System.out.println("Motherfucker came here outside");
                                }
                            }
                        });





                        // Closed before the preference work below, which therefore must not touch
                        // any Realm-managed object.
                        realm.close();



                        // Stored in the field so the listener receives it; a missing status is
                        // passed on as "".
                        if (response.body().getStatus() != null) {
                            status = response.body().getStatus();
                        } else status = "";

                        if (response.body().getMessage() != null) {
                            message = response.body().getMessage();
                        } else message = "";

                        if (response.body().getData() != null && response.body().getData().getStateTimeStamp() != null) {
                            generalHelper.saveEncryptedPref("event_last_updated_at", response.body().getData().getStateTimeStamp());
                        } else {
                            generalHelper.saveEncryptedPref("event_last_updated_at", "");
                        }

                        // All five section flags are reset to false before the profile loop, so
                        // only sections present in this response end up true.
                        generalHelper.saveBoolean("show_meeting", false);
                        generalHelper.saveBoolean("show_card", false);
                        generalHelper.saveBoolean("show_favourites", false);
                        generalHelper.saveBoolean("show_notes", false);
                        generalHelper.saveBoolean("show_sessions", false);


                        if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                            if (response.body().getData() != null ) {

                                // Stored as received; an absent or empty city_json is saved as "".
                                if (response.body().getData().getCity_json()!=null && !response.body().getData().getCity_json().isEmpty()){
                                    generalHelper.saveEncryptedPref("city_json", response.body().getData().getCity_json());

                                }else {
                                    generalHelper.saveEncryptedPref("city_json", "");

                                }


                                // A color is accepted only with at least 7 characters, the length
                                // of #RRGGBB. Example: "#00aa33" is saved, "#0a3" (length 4) is
                                // replaced by "".
                                if (response.body().getData().getTorritraLogoColor()!= null && response.body().getData().getTorritraLogoColor().length() >= 7) {
                                    generalHelper.saveEncryptedPref("powered_by_logo_color", response.body().getData().getTorritraLogoColor());
                                } else {
                                    generalHelper.saveEncryptedPref("powered_by_logo_color", "");
                                }
                                if (response.body().getData().getAppThemeGeneralSettings() != null) {
                                    // Side panel background; same seven-character minimum as the
                                    // other colors.
                                    if (response.body().getData().getAppThemeGeneralSettings().getSpbgc() != null && response.body().getData().getAppThemeGeneralSettings().getSpbgc().length() >= 7) {
                                        generalHelper.saveEncryptedPref("side_pannel_bg_color", response.body().getData().getAppThemeGeneralSettings().getSpbgc());
                                    } else {
                                        generalHelper.saveEncryptedPref("side_pannel_bg_color", "");
                                    }

                                    // Logo panel background color, with the same length check and
                                    // "" fallback.
                                    if (response.body().getData().getAppThemeGeneralSettings().getLpbgc() != null && response.body().getData().getAppThemeGeneralSettings().getLpbgc().length() >= 7) {
                                        generalHelper.saveEncryptedPref("logo_pannel_bg_color", response.body().getData().getAppThemeGeneralSettings().getLpbgc());
                                    } else {
                                        generalHelper.saveEncryptedPref("logo_pannel_bg_color", "");
                                    }

                                    // Navigation icon color, with the same length check and ""
                                    // fallback.
                                    if (response.body().getData().getAppThemeGeneralSettings().getNac() != null && response.body().getData().getAppThemeGeneralSettings().getNac().length() >= 7) {
                                        generalHelper.saveEncryptedPref("navigation_icon_color", response.body().getData().getAppThemeGeneralSettings().getNac());
                                    } else {
                                        generalHelper.saveEncryptedPref("navigation_icon_color", "");
                                    }
                                }else {
                                    generalHelper.saveEncryptedPref("logo_pannel_bg_color", "");
                                    generalHelper.saveEncryptedPref("side_pannel_bg_color", "");
                                    generalHelper.saveEncryptedPref("navigation_icon_color", "");
                                    generalHelper.saveEncryptedPref("powered_by_logo_color", "");
                                }



                                // Turns the profile list into section flags; only entries whose
                                // main type id is "2" or "7" are considered.
                                if (response.body().getData().getProfile() != null && response.body().getData().getProfile().size() > 0) {
                                    for (int i = 0; i < response.body().getData().getProfile().size(); i++) {
                                        // Null entries and entries with a null main type id are
                                        // skipped individually, so one bad entry does not stop the
                                        // loop.
                                        if (response.body().getData().getProfile().get(i) != null && response.body().getData().getProfile().get(i).getAppMainTypeId() != null && (response.body().getData().getProfile().get(i).getAppMainTypeId().equalsIgnoreCase("2") || response.body().getData().getProfile().get(i).getAppMainTypeId().equalsIgnoreCase("7"))) {
                                            // Each entry sets at most one flag: "17" meeting, "23"
                                            // card, "19" notes, "21" favourites, "22" sessions.
                                            // Flags only move from false to true here, so several
                                            // entries can switch on several sections; unknown ids
                                            // change nothing.
                                            if (response.body().getData().getProfile().get(i).getAppDefaultSectionId() != null) {
                                                if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("17")) {
                                                    generalHelper.saveBoolean("show_meeting", true);
                                                } else if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("23")) {
                                                    generalHelper.saveBoolean("show_card", true);
                                                } else if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("19")) {
                                                    generalHelper.saveBoolean("show_notes", true);
                                                } else if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("21")) {
                                                    generalHelper.saveBoolean("show_favourites", true);
                                                } else if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("22")) {
                                                    generalHelper.saveBoolean("show_sessions", true);
                                                }
                                            }

                                        }
                                    }
                                }
                                // The consent-setting value is copied as received; without gdpr
                                // data or the value, "" is stored.
                                if (response.body().getData().getGdpr()!=null && response.body().getData().getGdpr().getIs_show_consent_setting() != null) {
                                    generalHelper.saveEncryptedPref(Utility.gdpr_consent_setting, response.body().getData().getGdpr().getIs_show_consent_setting());

                                }else {
                                    generalHelper.saveEncryptedPref(Utility.gdpr_consent_setting, "");
                                }



                                // Cleared first so a response without an anonymous id leaves no id
                                // from an earlier call.
                                generalHelper.saveEncryptedPref(Utility.ANONYMOUS_ID, "");
                                if (response.body().getData().getAnonymousId() != null) {
                                    generalHelper.saveEncryptedPref(Utility.ANONYMOUS_ID, response.body().getData().getAnonymousId());
                                }


                                // Timer and date display default to "YES" when the server sends
                                // nothing; any sent value, including "", is stored unchanged.
                                if (response.body().getData().getShow_timer()!= null) {
                                    generalHelper.saveEncryptedPref(Utility.SHOW_TIMER, response.body().getData().getShow_timer());
                                }else {
                                    generalHelper.saveEncryptedPref(Utility.SHOW_TIMER, "YES");
                                }if (response.body().getData().getShow_date()!= null) {
                                    generalHelper.saveEncryptedPref(Utility.SHOW_DATE, response.body().getData().getShow_date());
                                }else {
                                    generalHelper.saveEncryptedPref(Utility.SHOW_DATE, "YES");
                                }



                                // Reset first, then the whole feed settings object is stored as
                                // JSON text, so readers must parse it with Gson or an equivalent.
                                generalHelper.saveEncryptedPref(Utility.FEED_SETTINGS, "");
                                if (response.body().getData().getFeedSettings() != null) {
                                    Gson gson = new Gson();
                                    String feedSettings = gson.toJson(response.body().getData().getFeedSettings());
                                    generalHelper.saveEncryptedPref(Utility.FEED_SETTINGS, feedSettings);
                                }


                                // Feed video length defaults to "15" and is replaced only by a
                                // non-empty value. Example: "" keeps "15", "30" stores "30".
                                generalHelper.saveEncryptedPref(Utility.FEED_VIDEO_LENGTH, "15");
                                if (response.body().getData().getFeedSettings() != null && response.body().getData().getFeedSettings().getVideoLength() != null && !response.body().getData().getFeedSettings().getVideoLength().equalsIgnoreCase("")) {
                                    generalHelper.saveEncryptedPref(Utility.FEED_VIDEO_LENGTH, response.body().getData().getFeedSettings().getVideoLength());
                                }



                                // The powered-by image, terms and policy entries below share one
                                // pattern: write the default first, then overwrite only with a
                                // non-null, non-empty value.
                                generalHelper.saveEncryptedPref(Utility.POWERED_BY_IMAGE, "");
                                if (response.body().getData().getPowered_by_image()!= null && !response.body().getData().getPowered_by_image().isEmpty()) {
                                    generalHelper.saveEncryptedPref(Utility.POWERED_BY_IMAGE, response.body().getData().getPowered_by_image());
                                }


                                // Terms flag defaults to "0" when the server omits it or sends "".
                                generalHelper.saveEncryptedPref(Utility.IS_TERMS_APP, "0");
                                if (response.body().getData().getIs_terms_app()!= null && !response.body().getData().getIs_terms_app().isEmpty()) {
                                    generalHelper.saveEncryptedPref(Utility.IS_TERMS_APP, response.body().getData().getIs_terms_app());
                                }

                                // Terms URL defaults to "" so an old URL cannot linger.
                                generalHelper.saveEncryptedPref(Utility.TERMS_URL, "");
                                if (response.body().getData().getTerms_url()!= null && !response.body().getData().getTerms_url().isEmpty()) {
                                    generalHelper.saveEncryptedPref(Utility.TERMS_URL, response.body().getData().getTerms_url());
                                }

                                // Policy flag defaults to "0", like the terms flag.
                                generalHelper.saveEncryptedPref(Utility.IS_POLICY_APP, "0");
                                if (response.body().getData().getIs_policy_app()!= null && !response.body().getData().getIs_policy_app().isEmpty()) {
                                    generalHelper.saveEncryptedPref(Utility.IS_POLICY_APP, response.body().getData().getIs_policy_app());
                                }

                                // Policy URL defaults to "", like the terms URL.
                                generalHelper.saveEncryptedPref(Utility.POLICY_URL, "");
                                if (response.body().getData().getPolicy_url()!= null && !response.body().getData().getPolicy_url().isEmpty()) {
                                    generalHelper.saveEncryptedPref(Utility.POLICY_URL, response.body().getData().getPolicy_url());
                                }

                                // Each attendee-profile option is copied as received and falls
                                // back to "0" on its own, so a partly filled profile sets the
                                // missing options to "0" only.
                                if (response.body().getData().getAttendeeProfile() != null) {
                                    if (response.body().getData().getAttendeeProfile().getIsMeeting() != null)
                                        generalHelper.saveEncryptedPref("attendee_is_meeting_show", response.body().getData().getAttendeeProfile().getIsMeeting());
                                    else generalHelper.saveEncryptedPref("attendee_is_meeting_show", "0");
                                    if (response.body().getData().getAttendeeProfile().getIsChat() != null)
                                        generalHelper.saveEncryptedPref("attendee_is_chat_show", response.body().getData().getAttendeeProfile().getIsChat());
                                    else generalHelper.saveEncryptedPref("attendee_is_chat_show", "0");
                                    if (response.body().getData().getAttendeeProfile().getIsBookmark() != null)
                                        generalHelper.saveEncryptedPref("attendee_is_bookmark_show", response.body().getData().getAttendeeProfile().getIsBookmark());
                                    else generalHelper.saveEncryptedPref("attendee_is_bookmark_show", "0");
                                    if (response.body().getData().getAttendeeProfile().getIsNoteList() != null)
                                        generalHelper.saveEncryptedPref("attendee_is_note_list_show", response.body().getData().getAttendeeProfile().getIsNoteList());
                                    else generalHelper.saveEncryptedPref("attendee_is_note_list_show", "0");
                                    if (response.body().getData().getAttendeeProfile().getIsBuisnessCard() != null)
                                        generalHelper.saveEncryptedPref("attendee_is_business_card_show", response.body().getData().getAttendeeProfile().getIsBuisnessCard());
                                    else generalHelper.saveEncryptedPref("attendee_is_business_card_show", "0");
                                    if (response.body().getData().getAttendeeProfile().getIsSession() != null)
                                        generalHelper.saveEncryptedPref("attendee_is_session_show", response.body().getData().getAttendeeProfile().getIsSession());
                                    else generalHelper.saveEncryptedPref("attendee_is_session_show", "0");

                                } else {
                                    generalHelper.saveEncryptedPref("attendee_is_meeting_show", "0");
                                    generalHelper.saveEncryptedPref("attendee_is_bookmark_show", "0");
                                    generalHelper.saveEncryptedPref("attendee_is_chat_show", "0");
                                    generalHelper.saveEncryptedPref("attendee_is_note_list_show", "0");
                                    generalHelper.saveEncryptedPref("attendee_is_business_card_show", "0");
                                    generalHelper.saveEncryptedPref("attendee_is_session_show", "0");
                                }

                                // Only the file name of the first logo entry is stored; an empty
                                // list or missing list stores "".
                                if (response.body().getData().getEventLogo() != null) {
                                    if (response.body().getData().getEventLogo().size() >= 1)
                                        generalHelper.saveEncryptedPref(Utility.EVENT_LOGO, response.body().getData().getEventLogo().get(0).getImgFileName());
                                    else generalHelper.saveEncryptedPref(Utility.EVENT_LOGO, "");

                                } else {
                                    generalHelper.saveEncryptedPref(Utility.EVENT_LOGO, "");
                                }

                                if (response.body().getData().getEventSetting()!=null) {
                                    // Phone code is stored as received, with "" when absent.
                                    if (response.body().getData().getEventSetting().getCommonPhoneCode()!=null) {
                                        generalHelper.saveEncryptedPref(Utility.EVENT_PHONE_CODE, response.body().getData().getEventSetting().getCommonPhoneCode());
                                    }else generalHelper.saveEncryptedPref(Utility.EVENT_PHONE_CODE, "");

                                    // Without a server timezone name, the device's default
                                    // TimeZone ID is stored, so the key always holds a usable ID.
                                    if (response.body().getData().getEventSetting().getTimezoneName()!=null) {
                                        generalHelper.saveEncryptedPref(Utility.EVENT_TIMEZONE_NAME, response.body().getData().getEventSetting().getTimezoneName());
                                    }
                                    else {
                                        TimeZone tz = TimeZone.getDefault();
                                        generalHelper.saveEncryptedPref(Utility.EVENT_TIMEZONE_NAME, tz.getID());
                                    }

                                    // Powered-by flag falls back to "0"; the onboarding flag and
                                    // end time in milliseconds below fall back to "".
                                    if (response.body().getData().getEventSetting().getIsPoweredBy() != null)
                                        generalHelper.saveEncryptedPref(Utility.IS_POWERED_BY, response.body().getData().getEventSetting().getIsPoweredBy());
                                    else generalHelper.saveEncryptedPref(Utility.IS_POWERED_BY, "0");

                                    if (response.body().getData().getEventSetting().getIsOnboarding() != null)
                                        generalHelper.saveEncryptedPref(Utility.IS_ONBOARDING, response.body().getData().getEventSetting().getIsOnboarding());
                                    else generalHelper.saveEncryptedPref(Utility.IS_ONBOARDING, "");

                                    if (response.body().getData().getEventSetting().getEndTimeMilli() != null)
                                        generalHelper.saveEncryptedPref(Utility.END_TIME_MILLI, response.body().getData().getEventSetting().getEndTimeMilli());
                                    else generalHelper.saveEncryptedPref(Utility.END_TIME_MILLI, "");

                                    // The Twitter URL is cleared before the conditional write, so
                                    // it ends up either the server value or "".
                                    generalHelper.saveEncryptedPref(Utility.TWITTER_URL, "");
                                    if (response.body().getData().getEventSetting().getTwitterUrl()!=null)
                                        generalHelper.saveEncryptedPref(Utility.TWITTER_URL, response.body().getData().getEventSetting().getTwitterUrl());
                                    else generalHelper.saveEncryptedPref(Utility.TWITTER_URL, "");

                                    // This key is filled from the event's welcome video value, or
                                    // "" when it is absent.
                                    generalHelper.saveEncryptedPref(Utility.FACEBOOK_URL, "");
                                    if (response.body().getData().getEventSetting().getWelcomeVideo() != null) {
                                        generalHelper.saveEncryptedPref(Utility.FACEBOOK_URL, response.body().getData().getEventSetting().getWelcomeVideo());
                                    } else {
                                        generalHelper.saveEncryptedPref(Utility.FACEBOOK_URL, "");
                                    }

                                }else {
                                    TimeZone tz = TimeZone.getDefault();
                                    generalHelper.saveEncryptedPref(Utility.EVENT_TIMEZONE_NAME, tz.getID());
                                }

                                // App login and OTP login flags fall back to "NO"; the OTP id
                                // name, id type and OTP type below fall back to "".
                                if (response.body().getData().getIsAppLogin() != null) {
                                    generalHelper.saveEncryptedPref(Utility.IS_APP_LOGIN, response.body().getData().getIsAppLogin());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.IS_APP_LOGIN, "NO");
                                }

                                if (response.body().getData().getIsOtpLogin() != null) {
                                    generalHelper.saveEncryptedPref(Utility.IS_OTP_LOGIN, response.body().getData().getIsOtpLogin());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.IS_OTP_LOGIN, "NO");
                                }

                                if (response.body().getData().getOtpIdName() != null) {
                                    generalHelper.saveEncryptedPref(Utility.OTP_ID_NAME, response.body().getData().getOtpIdName());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.OTP_ID_NAME, "");
                                }

                                if (response.body().getData().getOtpIdType() != null) {
                                    generalHelper.saveEncryptedPref(Utility.OTP_ID_TYPE, response.body().getData().getOtpIdType());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.OTP_ID_TYPE, "");
                                }

                                if (response.body().getData().getOtpType() != null) {
                                    generalHelper.saveEncryptedPref(Utility.OTP_TYPE, response.body().getData().getOtpType());
                                } else {
                                    generalHelper.saveEncryptedPref(Utility.OTP_TYPE, "");
                                }

                                // Second pass over event settings, for the app color only. A color
                                // of at least 7 characters is written to both the main and light
                                // keys; anything shorter keeps the stored colors unless they are
                                // empty or shorter than 7, in which case the default is used.
                                if (response.body().getData().getEventSetting() != null) {
                                    if (response.body().getData().getEventSetting().getAppColor() != null && !response.body().getData().getEventSetting().getAppColor().isEmpty() && response.body().getData().getEventSetting().getAppColor().length() >= 7) {
                                        generalHelper.saveEncryptedPref(Utility.EVENT_APP_COLOR, response.body().getData().getEventSetting().getAppColor());
                                        generalHelper.saveEncryptedPref(Utility.EVENT_APP_COLOR_LIGHT, response.body().getData().getEventSetting().getAppColor());
                                    } else {
                                        System.out.println("Something default color 1");
                                        // Example: stored "#123" (length 4) is replaced by
                                        // "#ea1c26", while stored "#123456" is kept.
                                        if (generalHelper.getStringPref(Utility.EVENT_APP_COLOR).equalsIgnoreCase("") || generalHelper.getStringPref(Utility.EVENT_APP_COLOR).length() < 7)
                                            generalHelper.saveEncryptedPref(Utility.EVENT_APP_COLOR, defaultColor);
                                        if (generalHelper.getStringPref(Utility.EVENT_APP_COLOR_LIGHT).equalsIgnoreCase("") || generalHelper.getStringPref(Utility.EVENT_APP_COLOR_LIGHT).length() < 7)
                                            generalHelper.saveEncryptedPref(Utility.EVENT_APP_COLOR_LIGHT, defaultColor);
                                    }
                                } else {
                                    // Missing event settings fall back in the same way: keep a
                                    // valid stored color, otherwise use the default.
                                    System.out.println("Something default color 2");
                                    if (generalHelper.getStringPref(Utility.EVENT_APP_COLOR).equalsIgnoreCase("") || generalHelper.getStringPref(Utility.EVENT_APP_COLOR).length() < 7)
                                        generalHelper.saveEncryptedPref(Utility.EVENT_APP_COLOR, defaultColor);
                                    if (generalHelper.getStringPref(Utility.EVENT_APP_COLOR_LIGHT).equalsIgnoreCase("") || generalHelper.getStringPref(Utility.EVENT_APP_COLOR_LIGHT).length() < 7)
                                        generalHelper.saveEncryptedPref(Utility.EVENT_APP_COLOR_LIGHT, defaultColor);
                                }
                                // COMMUNITY SETTINGS
                                if (response.body().getData().getCommunitySetting() != null) {

                                    // Scans the community settings; entries whose setting type id
                                    // differs from Utility.COMMUNITY_SETTING_TYPE are ignored.
                                    for (int i = 0; i < response.body().getData().getCommunitySetting().size(); i++) {


                                        // Null entries and null type ids are skipped one by one,
                                        // so the loop continues past them.
                                        if (response.body().getData().getCommunitySetting().get(i) != null) {


                                            if (response.body().getData().getCommunitySetting().get(i).getCommunitySettingTypeId() != null) {

                                                if (response.body().getData().getCommunitySetting().get(i).getCommunitySettingTypeId().equalsIgnoreCase(Utility.COMMUNITY_SETTING_TYPE)) {

                                                    if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId() != null) {
                                                        if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId().equalsIgnoreCase(Utility.FUNCTIONALITY_BOOST)) {

                                                            communityFunctionOne = "YES";

                                                        } else if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId().equalsIgnoreCase(Utility.FUNCTIONALITY_INVITE)) {
                                                            communityFunctionTwo = "YES";
                                                        } else if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId().equalsIgnoreCase(Utility.FUNCTIONALITY_REQUEST_MEETING)) {
                                                            communityFunctionThree = "YES";
                                                        } else if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId().equalsIgnoreCase(Utility.FUNCTIONALITY_CONNECTIONS)) {
                                                            communityFunctionFour = "YES";
                                                        } else if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId().equalsIgnoreCase(Utility.FUNCTIONALITY_COINS)) {
                                                            communityFunctionFive = "YES";
                                                        }

                                                    }

                                                }

                                            }
                                        }
                                    }
                                }
                                //.........................AWS Settings..........................
                                if (response.body().getData() != null) {
                                    // AWS keys are written only when present and are never
                                    // cleared, so a response without them leaves the earlier
                                    // stored values in place.
                                    if (response.body().getData().getAwsSettings() != null) {

                                        if (response.body().getData().getAwsSettings().getAwsBucket() != null) {
                                            generalHelper.saveEncryptedPref(Utility.AWS_BUCKET, response.body().getData().getAwsSettings().getAwsBucket());

                                        }

                                        // The secret and access keys go through the helper's
                                        // encrypted preference writer like every other value here.
                                        if (response.body().getData().getAwsSettings().getAwsSecretKey() != null) {
                                            generalHelper.saveEncryptedPref(Utility.AWS_SECRET_KEY, response.body().getData().getAwsSettings().getAwsSecretKey());

                                        }

                                        if (response.body().getData().getAwsSettings().getAwsAccessKey() != null) {
                                            generalHelper.saveEncryptedPref(Utility.AWS_ACCESS_KEY, response.body().getData().getAwsSettings().getAwsAccessKey());

                                        }

                                        // Storage type, ACL and checkMD5 sit in a nested options
                                        // object; a missing object skips all three.
                                        if (response.body().getData().getAwsSettings().getOptions() != null) {

                                            if (response.body().getData().getAwsSettings().getOptions().getStorageType() != null) {
                                                generalHelper.saveEncryptedPref(Utility.AWS_STORAGE_TYPE, response.body().getData().getAwsSettings().getOptions().getStorageType());

                                            }

                                            if (response.body().getData().getAwsSettings().getOptions().getAcl() != null) {
                                                generalHelper.saveEncryptedPref(Utility.AWS_ACL, response.body().getData().getAwsSettings().getOptions().getAcl());

                                            }


                                            // Appending "" converts the checkMD5 value to its
                                            // string form so it fits the string preference writer.
                                            if (response.body().getData().getAwsSettings().getOptions().getCheckMD5() != null) {
                                                generalHelper.saveEncryptedPref(Utility.AWS_CHECK_MD5, response.body().getData().getAwsSettings().getOptions().getCheckMD5() + "");

                                            }

                                        }

                                    }

                                }


                                // Defaults for the four onboarding features are written first; the
                                // features loop below overrides them per type, so types missing
                                // from the response keep these values.
                                generalHelper.saveEncryptedPref("industry_is_active", "YES");
                                generalHelper.saveEncryptedPref("industry_name", context.getResources().getString(R.string.industry));
                                generalHelper.saveEncryptedPref("industry_onboarding_title", "");

                                // Interest, looking-for and offering start with fixed English
                                // names, while the industry default comes from string resources.
                                generalHelper.saveEncryptedPref("interest_is_active", "YES");
                                generalHelper.saveEncryptedPref("interest_name", "Interest");
                                generalHelper.saveEncryptedPref("interest_onboarding_title", "");

                                generalHelper.saveEncryptedPref("looking_for_is_active", "YES");
                                generalHelper.saveEncryptedPref("looking_for_name", "Looking for");
                                generalHelper.saveEncryptedPref("looking_for_onboarding_title", "");

                                generalHelper.saveEncryptedPref("offering_is_active", "YES");
                                generalHelper.saveEncryptedPref("offering_name", "Offering");
                                generalHelper.saveEncryptedPref("offering_onboarding_title", "");

                                // The mandatory flags are normalised to exactly "YES" or "NO"; any
                                // other value, or null, counts as "NO". Example: "yes" stores
                                // "YES", "1" stores "NO".
                                if (response.body().getData().getIsInterestMandatory() != null && response.body().getData().getIsInterestMandatory().equalsIgnoreCase("YES")) {
                                    generalHelper.saveEncryptedPref("isInterestMandatory", "YES");
                                } else
                                    generalHelper.saveEncryptedPref("isInterestMandatory", "NO");

                                if (response.body().getData().getIsIndustryMandatory() != null && response.body().getData().getIsIndustryMandatory().equalsIgnoreCase("YES")) {
                                    generalHelper.saveEncryptedPref("isIndustryMandatory", "YES");
                                } else
                                    generalHelper.saveEncryptedPref("isIndustryMandatory", "NO");

                                if (response.body().getData().getIsLookingForMandatory() != null && response.body().getData().getIsLookingForMandatory().equalsIgnoreCase("YES")) {
                                    generalHelper.saveEncryptedPref("isLookingForMandatory", "YES");
                                } else
                                    generalHelper.saveEncryptedPref("isLookingForMandatory", "NO");


                                // Any non-empty value is stored as received; null or "" becomes
                                // "NO".
                                if (response.body().getData().getIs_show_online_attendee_toggle() != null && !response.body().getData().getIs_show_online_attendee_toggle().isEmpty()) {
                                    generalHelper.saveEncryptedPref("IS_SHOW_ONLINE_ATTENDEE_TOGGLE", response.body().getData().getIs_show_online_attendee_toggle());
                                } else
                                    generalHelper.saveEncryptedPref("IS_SHOW_ONLINE_ATTENDEE_TOGGLE", "NO");


                                // Each feature entry is matched by type ignoring case; if two
                                // entries share a type, the later one overwrites the earlier one.
                                if (response.body().getData().getFeatures() != null && response.body().getData().getFeatures().size() > 0) {

                                    for (int i = 0; i < response.body().getData().getFeatures().size(); i++) {
                                        if (response.body().getData().getFeatures().get(i) != null) {
                                            // Industry feature: active flag, display name and
                                            // onboarding title.
                                            if (response.body().getData().getFeatures().get(i).getType() != null && response.body().getData().getFeatures().get(i).getType().equalsIgnoreCase("industry")) {

                                                // Only a value equal to "NO" (ignoring case) is
                                                // stored, and stored as received, so "no" stays
                                                // "no"; every other value, or null, stores "YES".
                                                // Readers should compare ignoring case.
                                                if (response.body().getData().getFeatures().get(i).getIsActive() != null && response.body().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("industry_is_active", response.body().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    generalHelper.saveEncryptedPref("industry_is_active", "YES");
                                                }

                                                // Names are trimmed before storing; a null or empty
                                                // name restores the resource default.
                                                if(response.body().getData().getFeatures().get(i).getName()!=null && !response.body().getData().getFeatures().get(i).getName().equals("")) {
                                                    generalHelper.saveEncryptedPref("industry_name", response.body().getData().getFeatures().get(i).getName().trim());
                                                }else generalHelper.saveEncryptedPref("industry_name", context.getResources().getString(R.string.industry));


                                                if(response.body().getData().getFeatures().get(i).getOnboardingTitle()!=null && !response.body().getData().getFeatures().get(i).getOnboardingTitle().equals(""))
                                                    generalHelper.saveEncryptedPref("industry_onboarding_title", response.body().getData().getFeatures().get(i).getOnboardingTitle().trim());


                                            } else if (response.body().getData().getFeatures().get(i).getType() != null && response.body().getData().getFeatures().get(i).getType().equalsIgnoreCase("interest")) {

                                                // Interest feature follows the same rules as
                                                // industry.
                                                if (response.body().getData().getFeatures().get(i).getIsActive() != null && response.body().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("interest_is_active", response.body().getData().getFeatures().get(i).getIsActive());

                                                } else {
                                                    generalHelper.saveEncryptedPref("interest_is_active", "YES");
                                                }

                                                if(response.body().getData().getFeatures().get(i).getName()!=null && !response.body().getData().getFeatures().get(i).getName().equals(""))
                                                    generalHelper.saveEncryptedPref("interest_name", response.body().getData().getFeatures().get(i).getName().trim());
                                                else
                                                    generalHelper.saveEncryptedPref("interest_name", context.getResources().getString(R.string.interests));

                                                if(response.body().getData().getFeatures().get(i).getOnboardingTitle()!=null && !response.body().getData().getFeatures().get(i).getOnboardingTitle().equals(""))
                                                    generalHelper.saveEncryptedPref("interest_onboarding_title", response.body().getData().getFeatures().get(i).getOnboardingTitle().trim());


                                            } else if (response.body().getData().getFeatures().get(i).getType() != null && response.body().getData().getFeatures().get(i).getType().equalsIgnoreCase("looking_for")) {

                                                if (response.body().getData().getFeatures().get(i).getIsActive() != null && response.body().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("looking_for_is_active", response.body().getData().getFeatures().get(i).getIsActive());

                                                } else {
                                                    generalHelper.saveEncryptedPref("looking_for_is_active", "YES");
                                                }

                                                if(response.body().getData().getFeatures().get(i).getName()!=null && !response.body().getData().getFeatures().get(i).getName().equals(""))
                                                    generalHelper.saveEncryptedPref("looking_for_name", response.body().getData().getFeatures().get(i).getName().trim());
                                                else
                                                    generalHelper.saveEncryptedPref("looking_for_name", "Looking for");

                                                if(response.body().getData().getFeatures().get(i).getOnboardingTitle()!=null && !response.body().getData().getFeatures().get(i).getOnboardingTitle().equals(""))
                                                    generalHelper.saveEncryptedPref("looking_for_onboarding_title", response.body().getData().getFeatures().get(i).getOnboardingTitle().trim());



                                            } else if(response.body().getData().getFeatures().get(i).getType() != null && response.body().getData().getFeatures().get(i).getType().equalsIgnoreCase("offering")){

                                                // Offering feature, with the literal fallback name
                                                // "Offering".
                                                if (response.body().getData().getFeatures().get(i).getIsActive() != null && response.body().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("offering_is_active", response.body().getData().getFeatures().get(i).getIsActive());

                                                } else {
                                                    generalHelper.saveEncryptedPref("offering_is_active", "YES");
                                                }

                                                if(response.body().getData().getFeatures().get(i).getName()!=null && !response.body().getData().getFeatures().get(i).getName().equals(""))
                                                    generalHelper.saveEncryptedPref("offering_name", response.body().getData().getFeatures().get(i).getName().trim());
                                                else
                                                    generalHelper.saveEncryptedPref("offering_name", "Offering");

                                                if(response.body().getData().getFeatures().get(i).getOnboardingTitle()!=null && !response.body().getData().getFeatures().get(i).getOnboardingTitle().equals(""))
                                                    generalHelper.saveEncryptedPref("offering_onboarding_title", response.body().getData().getFeatures().get(i).getOnboardingTitle().trim());

                                            }
                                        }
                                    }
                                }

                            } else {
                                // A "200" status without data only resets the six attendee options
                                // to "0"; all other keys keep their earlier values.
                                generalHelper.saveEncryptedPref("attendee_is_meeting_show", "0");
                                generalHelper.saveEncryptedPref("attendee_is_bookmark_show", "0");
                                generalHelper.saveEncryptedPref("attendee_is_chat_show", "0");
                                generalHelper.saveEncryptedPref("attendee_is_note_list_show", "0");
                                generalHelper.saveEncryptedPref("attendee_is_business_card_show", "0");
                                generalHelper.saveEncryptedPref("attendee_is_session_show", "0");
                            }
                        } else {
                            // Non-success statuses are passed to the helper together with the
                            // server message; the context is cast to Activity here, and if that
                            // cast throws, the catch skips the listener.
                            generalHelper.handleErrorResponse((Activity) context, context, response.body().getStatus(), response.body().getMessage());
                        }
                        String flag="", title="", message="", link="", button="";
                        if (response.body().getFlag() != null){
                            flag =  response.body().getFlag()+"";
                        }if (response.body().getTitle() != null){
                            title =  response.body().getTitle()+"";
                        }if (response.body().getMessage() != null){
                            message =  response.body().getMessage()+"";
                        }if (response.body().getLink() != null){
                            link =  response.body().getLink()+"";
                        }if (response.body().getButtonTitle() != null){
                            button =  response.body().getButtonTitle()+"";
                        }if (activity!=null && !activity.equalsIgnoreCase("SplashActivity")) {
                            // For any caller other than "SplashActivity" (ignoring case), flag "1"
                            // and flag "2" both show the update dialog with the server's link,
                            // title, message and button text, and differ only in the last
                            // argument; any other flag shows nothing.
                            if (flag!=null && flag.equalsIgnoreCase("1")) {
                                generalHelper.showUpdateLogoutDialog(context, link, "update", R.drawable.app_update_icon, title, message, button, true);
                            }else if (flag!=null && flag.equalsIgnoreCase("2")) {
                                generalHelper.showUpdateLogoutDialog(context, link, "update", R.drawable.app_update_icon, title, message, button, false);
                            }
                        }
                    }
                    // Runs for every onResponse, including a null body; each key ends up exactly
                    // "YES" or "NO", and a fresh manager writes "NO" for every type the response
                    // did not list.
                    if (communityFunctionOne.equals("YES")) {
                        generalHelper.saveEncryptedPref(Utility.SHOW_BOOST, "YES");
                    } else {
                        generalHelper.saveEncryptedPref(Utility.SHOW_BOOST, "NO");
                    }

                    // Invite flag from the second accumulator.
                    if (communityFunctionTwo.equals("YES")) {
                        generalHelper.saveEncryptedPref(Utility.SHOW_INVITE, "YES");
                    } else {
                        generalHelper.saveEncryptedPref(Utility.SHOW_INVITE, "NO");
                    }

                    // Request-meeting flag from the third accumulator.
                    if (communityFunctionThree.equals("YES")) {
                        generalHelper.saveEncryptedPref(Utility.SHOW_REQUEST_MEETING_DISCOVER, "YES");
                    } else {
                        generalHelper.saveEncryptedPref(Utility.SHOW_REQUEST_MEETING_DISCOVER, "NO");
                    }

                    if (communityFunctionThree.equals("YES")) {
                        generalHelper.saveEncryptedPref(Utility.SHOW_REQUEST_MEETING_DISCOVER, "YES");
                    } else {
                        generalHelper.saveEncryptedPref(Utility.SHOW_REQUEST_MEETING_DISCOVER, "NO");
                    }

                    // The fifth accumulator controls the coins key and the fourth one controls the
                    // connections key, so the order of the writes does not follow the field
                    // numbering.
                    if (communityFunctionFive.equals("YES")) {
                        generalHelper.saveEncryptedPref(Utility.COMMUNITY_COINS, "YES");
                    } else {
                        generalHelper.saveEncryptedPref(Utility.COMMUNITY_COINS, "NO");
                    }

                    if (communityFunctionFour.equals("YES")) {
                        generalHelper.saveEncryptedPref(Utility.COMMUNITY_CONNECTIONS, "YES");
                    } else {
                        generalHelper.saveEncryptedPref(Utility.COMMUNITY_CONNECTIONS, "NO");
                    }


                    // Called only after all preferences and Realm data are written; a null body
                    // reaches the listener as null with status and message "".
                    if (listener!=null){
                        listener.onResult(status,message,response.body());
                    }
                    System.out.println("Something with sate call - Done");
                } catch (Exception e) {
                    // Any exception is passed to the helper's ignoreMessage with its text; nothing
                    // is retried and the listener is not called.
                    generalHelper.ignoreMessage("State Call err", "" + e.toString());
                    System.out.println("Something default color 3");
                }
            }
        });
    }

    /**
     * Callback for finished state calls; it is never invoked on transport failure or when an
     * exception aborts the parsing.
     */
    public interface StateCallListener{
        /**
         * Receives the body's status and message (or "" for each) and the raw response body, which
         * can be null.
         */
        void onResult(String status, String message, StateCallResponse response);
    }
}
