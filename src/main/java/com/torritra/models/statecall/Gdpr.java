/*
 * Groups a set of consent and legal settings into one object that Gson maps from JSON and Realm
 * stores. It nests a single PrivacyPolicy, a single TermsAndConditions and a list of UserConsent
 * entries. Every public accessor forwards to a realmGet$ or realmSet$ method. On an unmanaged
 * instance those methods touch the plain fields, and on a managed Realm proxy the overrides read
 * and write the database instead. The constructor must inject the proxy context before anything
 * else, because its one setter call depends on that.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_GdprRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Gdpr extends RealmObject implements Serializable, com_torritra_models_statecall_GdprRealmProxyInterface {

    @SerializedName("contact_info_email")
    @Expose
    private String contactInfoEmail;
    /**
     * All yes/no style settings are kept as strings exactly as the JSON carries them; nothing here
     * converts them to booleans, so callers must compare the text themselves.
     */
    @SerializedName("is_attendee_can_request_delete_data")
    @Expose
    private String isAttendeeCanRequestDeleteData;
    @SerializedName("is_opt_out_chat")
    @Expose
    private String isOptOutChat;
    @SerializedName("is_opt_out_meeting")
    @Expose
    private String isOptOutMeeting;
    @SerializedName("is_show_contact_info")
    @Expose
    private String isShowContactInfo;
    @SerializedName("is_show_legal")
    @Expose
    private String isShowLegal;
    /**
     * Unlike the fields above, this JSON key and the field name are identical, and the accessors
     * keep the underscores in their names.
     */
    @SerializedName("is_opt_out_attendee")
    @Expose
    private String is_opt_out_attendee;
    @SerializedName("is_show_consent_setting")
    @Expose
    private String is_show_consent_setting;
    /**
     * A nested object: Gson builds it from the JSON object under this key, and Realm stores it as
     * a link to another model object.
     */
    @SerializedName("privacy_policy")
    @Expose
    private PrivacyPolicy privacyPolicy;
    @SerializedName("terms_and_conditions")
    @Expose
    private TermsAndConditions termsAndConditions;
    /**
     * A RealmList lets Realm persist a one-to-many list of UserConsent objects; Gson fills it from
     * a JSON array.
     */
    @SerializedName("user_consent")
    @Expose
    private RealmList<UserConsent> userConsent;

    /**
     * Realm requires a public no-argument constructor; injecting the context first means that the
     * setter call below already has it when this is a managed proxy.
     */
    public Gdpr() {
        // A managed proxy needs its Realm context set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The empty-list default is applied through the setter rather than by a field initializer,
        // so on a proxy it goes through the same write path as every other field.
        realmSet$userConsent(null);
    }

    public String getContactInfoEmail() {
        return realmGet$contactInfoEmail();
    }

    public void setContactInfoEmail(String contactInfoEmail) {
        realmSet$contactInfoEmail(contactInfoEmail);
    }

    public String getIsAttendeeCanRequestDeleteData() {
        return realmGet$isAttendeeCanRequestDeleteData();
    }

    public void setIsAttendeeCanRequestDeleteData(String isAttendeeCanRequestDeleteData) {
        realmSet$isAttendeeCanRequestDeleteData(isAttendeeCanRequestDeleteData);
    }

    public String getIsOptOutChat() {
        return realmGet$isOptOutChat();
    }

    public void setIsOptOutChat(String isOptOutChat) {
        realmSet$isOptOutChat(isOptOutChat);
    }

    public String getIsOptOutMeeting() {
        return realmGet$isOptOutMeeting();
    }

    public void setIsOptOutMeeting(String isOptOutMeeting) {
        realmSet$isOptOutMeeting(isOptOutMeeting);
    }

    public String getIsShowContactInfo() {
        return realmGet$isShowContactInfo();
    }

    public void setIsShowContactInfo(String isShowContactInfo) {
        realmSet$isShowContactInfo(isShowContactInfo);
    }

    public String getIsShowLegal() {
        return realmGet$isShowLegal();
    }

    public void setIsShowLegal(String isShowLegal) {
        realmSet$isShowLegal(isShowLegal);
    }

    public String getIs_opt_out_attendee() {
        return realmGet$is_opt_out_attendee();
    }

    public void setIs_opt_out_attendee(String is_opt_out_attendee) {
        realmSet$is_opt_out_attendee(is_opt_out_attendee);
    }

    public String getIs_show_consent_setting() {
        return realmGet$is_show_consent_setting();
    }

    public void setIs_show_consent_setting(String is_show_consent_setting) {
        realmSet$is_show_consent_setting(is_show_consent_setting);
    }

    /**
     * Returns the linked object as held by the instance, or null when none was set or parsed.
     */
    public PrivacyPolicy getPrivacyPolicy() {
        return realmGet$privacyPolicy();
    }

    public void setPrivacyPolicy(PrivacyPolicy privacyPolicy) {
        realmSet$privacyPolicy(privacyPolicy);
    }

    public TermsAndConditions getTermsAndConditions() {
        return realmGet$termsAndConditions();
    }

    public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        realmSet$termsAndConditions(termsAndConditions);
    }

    /**
     * The list may be null, since the constructor leaves it unset, so callers must check before
     * iterating.
     */
    public RealmList<UserConsent> getUserConsent() {
        return realmGet$userConsent();
    }

    /**
     * Replaces the whole list reference instead of changing its entries.
     */
    public void setUserConsent(RealmList<UserConsent> userConsent) {
        realmSet$userConsent(userConsent);
    }

    @Override
    public String realmGet$contactInfoEmail() {
        return contactInfoEmail;
    }

    @Override
    public String realmGet$isAttendeeCanRequestDeleteData() {
        return isAttendeeCanRequestDeleteData;
    }

    @Override
    public String realmGet$isOptOutChat() {
        return isOptOutChat;
    }

    @Override
    public String realmGet$isOptOutMeeting() {
        return isOptOutMeeting;
    }

    @Override
    public String realmGet$isShowContactInfo() {
        return isShowContactInfo;
    }

    @Override
    public String realmGet$isShowLegal() {
        return isShowLegal;
    }

    @Override
    public String realmGet$is_opt_out_attendee() {
        return is_opt_out_attendee;
    }

    @Override
    public String realmGet$is_show_consent_setting() {
        return is_show_consent_setting;
    }

    @Override
    public PrivacyPolicy realmGet$privacyPolicy() {
        return privacyPolicy;
    }

    @Override
    public TermsAndConditions realmGet$termsAndConditions() {
        return termsAndConditions;
    }

    /**
     * In an unmanaged instance this is the plain field; a proxy override returns the list stored
     * in Realm.
     */
    @Override
    public RealmList<UserConsent> realmGet$userConsent() {
        return userConsent;
    }

    @Override
    public void realmSet$contactInfoEmail(String contactInfoEmail) {
        this.contactInfoEmail = contactInfoEmail;
    }

    @Override
    public void realmSet$isAttendeeCanRequestDeleteData(String isAttendeeCanRequestDeleteData) {
        this.isAttendeeCanRequestDeleteData = isAttendeeCanRequestDeleteData;
    }

    @Override
    public void realmSet$isOptOutChat(String isOptOutChat) {
        this.isOptOutChat = isOptOutChat;
    }

    @Override
    public void realmSet$isOptOutMeeting(String isOptOutMeeting) {
        this.isOptOutMeeting = isOptOutMeeting;
    }

    @Override
    public void realmSet$isShowContactInfo(String isShowContactInfo) {
        this.isShowContactInfo = isShowContactInfo;
    }

    @Override
    public void realmSet$isShowLegal(String isShowLegal) {
        this.isShowLegal = isShowLegal;
    }

    @Override
    public void realmSet$is_opt_out_attendee(String is_opt_out_attendee) {
        this.is_opt_out_attendee = is_opt_out_attendee;
    }

    @Override
    public void realmSet$is_show_consent_setting(String is_show_consent_setting) {
        this.is_show_consent_setting = is_show_consent_setting;
    }

    @Override
    public void realmSet$privacyPolicy(PrivacyPolicy privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    public void realmSet$termsAndConditions(TermsAndConditions termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * Stores the given reference as is, null included, which the constructor relies on.
     */
    @Override
    public void realmSet$userConsent(RealmList<UserConsent> userConsent) {
        this.userConsent = userConsent;
    }

}
