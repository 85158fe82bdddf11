/*
 * Declares the realmGet$/realmSet$ pairs for Gdpr: eight String fields, one link each to
 * PrivacyPolicy and TermsAndConditions, and a list of UserConsent. The is-prefixed switches are
 * typed String, not boolean, and two of them keep snake_case names, which carry through into the
 * accessor names.
 */
package io.realm;

import com.torritra.models.statecall.PrivacyPolicy;
import com.torritra.models.statecall.TermsAndConditions;
import com.torritra.models.statecall.UserConsent;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.Gdpr}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_GdprRealmProxyInterface {
    String realmGet$contactInfoEmail();
    void realmSet$contactInfoEmail(String value);
    String realmGet$isAttendeeCanRequestDeleteData();
    void realmSet$isAttendeeCanRequestDeleteData(String value);
    String realmGet$isOptOutChat();
    void realmSet$isOptOutChat(String value);
    String realmGet$isOptOutMeeting();
    void realmSet$isOptOutMeeting(String value);
    String realmGet$isShowContactInfo();
    void realmSet$isShowContactInfo(String value);
    String realmGet$isShowLegal();
    void realmSet$isShowLegal(String value);
    String realmGet$is_opt_out_attendee();
    void realmSet$is_opt_out_attendee(String value);
    String realmGet$is_show_consent_setting();
    void realmSet$is_show_consent_setting(String value);
    PrivacyPolicy realmGet$privacyPolicy();
    void realmSet$privacyPolicy(PrivacyPolicy value);
    TermsAndConditions realmGet$termsAndConditions();
    void realmSet$termsAndConditions(TermsAndConditions value);
    /**
     * The list is set as a whole RealmList; this interface has no call to add or remove a single
     * consent, so callers change the list they get back or pass a new one.
     */
    RealmList<UserConsent> realmGet$userConsent();
    void realmSet$userConsent(RealmList<UserConsent> value);
}
