/*
 * Holds one event's settings record as a plain data object with two roles: Gson fills its fields
 * from the JSON keys named in each @SerializedName, and as a RealmObject subclass it can be stored
 * by Realm. Values come in two ways. The JSON mapping writes the fields directly by reflection,
 * while the long constructor and the public setters go through the realmSet$ accessors. Reads go
 * through the public getters and then the realmGet$ accessors. In this class each accessor pair
 * only reads or writes its own field, so the public methods add no checks, parsing or defaults.
 * Every value except the two coordinates is held as a String.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_EventSettingRealmProxyInterface;

import java.io.Serializable;

public class EventSetting extends RealmObject implements Serializable, com_torritra_models_statecall_EventSettingRealmProxyInterface {

    @SerializedName("is_powered_by")
    @Expose
    private String isPoweredBy;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("event_key")
    @Expose
    private String eventKey;
    /**
     * Gson leaves this null when the key is missing from the JSON. A value that is present but
     * empty is kept as an empty string, and the class never trims it.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Set independently of is_custom_field below, so changing that flag through its setter does
     * not clear or alter this value.
     */
    @SerializedName("custom_field")
    @Expose
    private String customField;
    /**
     * One of four token strings, covering admin and presentation access for both polls and agenda.
     * They are stored as plain text, and Gson writes each non-null one back out whenever it
     * serializes this object.
     */
    @SerializedName("presentation_agenda_token")
    @Expose
    private String presentationAgendaToken;
    /**
     * The is_policy, is_terms and is_cookie fields each come in app, webapp and website variants.
     * Each variant is its own String, so setting one leaves the other two unchanged.
     */
    @SerializedName("is_policy_webapp")
    @Expose
    private String isPolicyWebapp;
    @SerializedName("is_policy_website")
    @Expose
    private String isPolicyWebsite;
    @SerializedName("is_poll_admin_access")
    @Expose
    private String isPollAdminAccess;
    @SerializedName("is_single_page")
    @Expose
    private String isSinglePage;
    /**
     * Stored as plain text, and the class never checks that it holds a usable link.
     */
    @SerializedName("welcome_video")
    @Expose
    private String welcomeVideo;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A String despite the name, and no numeric parsing happens here. Non-numeric text is stored
     * as it is and only fails where a caller parses it.
     */
    @SerializedName("minutes")
    @Expose
    private String minutes;
    @SerializedName("is_system")
    @Expose
    private String isSystem;
    @SerializedName("is_otp")
    @Expose
    private String isOtp;
    /**
     * Flags such as this one are Strings, so any test must compare text rather than read a
     * boolean. Gson's String handling also accepts a JSON boolean or number and stores its text
     * form, so a JSON true arrives as the text "true".
     */
    @SerializedName("is_published")
    @Expose
    private String isPublished;
    @SerializedName("can_edit_form")
    @Expose
    private String canEditForm;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("admin_poll_token")
    @Expose
    private String adminPollToken;
    @SerializedName("address_1")
    @Expose
    private String address1;
    @SerializedName("is_policy_app")
    @Expose
    private String isPolicyApp;
    /**
     * One of only two boxed Double fields. It stays null when the JSON key is absent or null, and
     * unboxing that null into a primitive double throws NullPointerException.
     */
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("is_cookie_website")
    @Expose
    private String isCookieWebsite;
    @SerializedName("is_poll_presentation_access")
    @Expose
    private String isPollPresentationAccess;
    /**
     * No format check is applied to this value, either here or in setEmail.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("presentation_poll_token")
    @Expose
    private String presentationPollToken;
    @SerializedName("is_onboarding")
    @Expose
    private String isOnboarding;
    @SerializedName("is_cookie_webapp")
    @Expose
    private String isCookieWebapp;
    /**
     * Kept as text next to start_time, and the class never converts between the two, so they can
     * disagree. Long.parseLong on this value throws NumberFormatException for null or for
     * non-digit text.
     */
    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("is_event_online")
    @Expose
    private String isEventOnline;
    /**
     * Like the other flag fields this holds raw text, so an absent key (null) and an explicit
     * value are told apart only by the caller.
     */
    @SerializedName("is_deactive")
    @Expose
    private String isDeactive;
    /**
     * Part of the address group with address, address_1, address_2 and city. Each is set on its
     * own, and none is derived from another.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("event_status")
    @Expose
    private String eventStatus;
    @SerializedName("twitter_hashtag")
    @Expose
    private String twitterHashtag;
    @SerializedName("linked_url")
    @Expose
    private String linkedUrl;
    @SerializedName("community_message")
    @Expose
    private String communityMessage;
    @SerializedName("is_community")
    @Expose
    private String isCommunity;
    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;
    @SerializedName("is_terms_webapp")
    @Expose
    private String isTermsWebapp;
    /**
     * Stored next to timezone_name with no link between them. The class never turns either one
     * into a time zone object.
     */
    @SerializedName("timezone_id")
    @Expose
    private String timezoneId;
    /**
     * Paired with lng, but the two are set independently, so one can be null while the other holds
     * a value.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("location_id")
    @Expose
    private String locationId;
    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;
    @SerializedName("is_terms_app")
    @Expose
    private String isTermsApp;
    @SerializedName("timezone_name")
    @Expose
    private String timezoneName;
    @SerializedName("address_2")
    @Expose
    private String address2;
    /**
     * Set separately from common_phone_code_country, and no check keeps the code and its country
     * consistent.
     */
    @SerializedName("common_phone_code")
    @Expose
    private String commonPhoneCode;
    @SerializedName("community_color_id")
    @Expose
    private String communityColorId;
    /**
     * Text form of the start, kept apart from start_time_milli. Updating one through its setter
     * leaves the other as it was.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("app_color")
    @Expose
    private String appColor;
    /**
     * Independent of replicate_event_id. Nothing here requires one to be set when the other is.
     */
    @SerializedName("replicate_status")
    @Expose
    private String replicateStatus;
    @SerializedName("is_agenda_presentation_access")
    @Expose
    private String isAgendaPresentationAccess;
    @SerializedName("is_agenda_admin_access")
    @Expose
    private String isAgendaAdminAccess;
    @SerializedName("replicate_event_id")
    @Expose
    private String replicateEventId;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("is_ticketing")
    @Expose
    private String isTicketing;
    @SerializedName("is_custom_field")
    @Expose
    private String isCustomField;
    @SerializedName("youtube_link")
    @Expose
    private String youtubeLink;
    @SerializedName("common_phone_code_country")
    @Expose
    private String commonPhoneCodeCountry;
    @SerializedName("admin_agenda_token")
    @Expose
    private String adminAgendaToken;
    @SerializedName("fb_handle")
    @Expose
    private String fbHandle;
    /**
     * A count stored as a String, like minutes, so callers must parse it and handle null.
     */
    @SerializedName("app_sidebar_level_count")
    @Expose
    private String appSidebarLevelCount;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("is_terms_website")
    @Expose
    private String isTermsWebsite;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Pairs with end_time_milli in the same way start_time pairs with start_time_milli. Neither is
     * checked against the start values, so an end before a start is stored unchanged.
     */
    @SerializedName("end_time")
    @Expose
    private String endTime;


    /**
     * No-argument constructor, used when an instance is built by reflection. It runs the same RealmObjectProxy
     * check as the full constructor, so both creation paths start alike.
     */
    public EventSetting() {
        // realm$injectObjectContext() is called only when the runtime object is a RealmObjectProxy. It runs before any field is
        // touched, and the full constructor keeps that same order.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Assigns every field from its matching argument through the realmSet$ accessors rather than
     * direct field writes, so a subclass overriding those accessors sees each value. The parameter
     * order differs from both the field order and the getter order. All arguments except lat and
     * lng are String, so a swapped pair still compiles: passing name where eventKey belongs stores
     * each value in the other's field. Any argument may be null and is stored as null.
     */
    public EventSetting(String email, String phone, String timezoneName, String description, String minutes, String address, String address1, String address2, String city, String state, Double lat, Double lng, String id, String organiserId, String categoryId, String locationId, String timezoneId, String eventKey, String name, String startTime, String endTime, String startTimeMilli, String endTimeMilli, String fbUrl, String fbHandle, String twitterUrl, String twitterHashtag, String linkedUrl, String instagramUrl, String youtubeLink, String isEventOnline, String isSinglePage, String isPublished, String isTicketing, String isOnboarding, String isCommunity, String canEditForm, String eventStatus, String replicateStatus, String replicateEventId, String isDeactive, String isPoweredBy, String appColor, String communityColorId, String appSidebarLevelCount, String communityMessage, String isOtp, String isSystem, String isCustomField, String customField, String adminPollToken, String presentationPollToken, String adminAgendaToken, String presentationAgendaToken, String isAgendaAdminAccess, String isAgendaPresentationAccess, String isPollAdminAccess, String isPollPresentationAccess, String isTermsApp, String isTermsWebapp, String isTermsWebsite, String isPolicyApp, String isPolicyWebapp, String isPolicyWebsite, String isCookieWebapp, String isCookieWebsite, String commonPhoneCode, String commonPhoneCodeCountry, String welcomeVideo) {
        // This must stay ahead of the realmSet$ calls below. Moving it after them would run realm$injectObjectContext() on
        // an object whose fields are already set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These calls follow the parameter order, not the field order. Each writes a different
        // field, so their order among themselves does not change the result in this class.
        realmSet$email(email);
        realmSet$phone(phone);
        realmSet$timezoneName(timezoneName);
        realmSet$description(description);
        realmSet$minutes(minutes);
        realmSet$address(address);
        realmSet$address1(address1);
        realmSet$address2(address2);
        realmSet$city(city);
        realmSet$state(state);
        // lat and lng take Double, so a null coordinate passes straight through without unboxing.
        realmSet$lat(lat);
        realmSet$lng(lng);
        realmSet$id(id);
        realmSet$organiserId(organiserId);
        realmSet$categoryId(categoryId);
        realmSet$locationId(locationId);
        realmSet$timezoneId(timezoneId);
        realmSet$eventKey(eventKey);
        realmSet$name(name);
        realmSet$startTime(startTime);
        realmSet$endTime(endTime);
        realmSet$startTimeMilli(startTimeMilli);
        realmSet$endTimeMilli(endTimeMilli);
        realmSet$fbUrl(fbUrl);
        realmSet$fbHandle(fbHandle);
        realmSet$twitterUrl(twitterUrl);
        realmSet$twitterHashtag(twitterHashtag);
        realmSet$linkedUrl(linkedUrl);
        realmSet$instagramUrl(instagramUrl);
        realmSet$youtubeLink(youtubeLink);
        realmSet$isEventOnline(isEventOnline);
        realmSet$isSinglePage(isSinglePage);
        realmSet$isPublished(isPublished);
        realmSet$isTicketing(isTicketing);
        realmSet$isOnboarding(isOnboarding);
        realmSet$isCommunity(isCommunity);
        realmSet$canEditForm(canEditForm);
        realmSet$eventStatus(eventStatus);
        realmSet$replicateStatus(replicateStatus);
        realmSet$replicateEventId(replicateEventId);
        realmSet$isDeactive(isDeactive);
        realmSet$isPoweredBy(isPoweredBy);
        realmSet$appColor(appColor);
        realmSet$communityColorId(communityColorId);
        realmSet$appSidebarLevelCount(appSidebarLevelCount);
        realmSet$communityMessage(communityMessage);
        realmSet$isOtp(isOtp);
        realmSet$isSystem(isSystem);
        realmSet$isCustomField(isCustomField);
        realmSet$customField(customField);
        realmSet$adminPollToken(adminPollToken);
        realmSet$presentationPollToken(presentationPollToken);
        realmSet$adminAgendaToken(adminAgendaToken);
        realmSet$presentationAgendaToken(presentationAgendaToken);
        realmSet$isAgendaAdminAccess(isAgendaAdminAccess);
        realmSet$isAgendaPresentationAccess(isAgendaPresentationAccess);
        realmSet$isPollAdminAccess(isPollAdminAccess);
        realmSet$isPollPresentationAccess(isPollPresentationAccess);
        realmSet$isTermsApp(isTermsApp);
        realmSet$isTermsWebapp(isTermsWebapp);
        realmSet$isTermsWebsite(isTermsWebsite);
        realmSet$isPolicyApp(isPolicyApp);
        realmSet$isPolicyWebapp(isPolicyWebapp);
        realmSet$isPolicyWebsite(isPolicyWebsite);
        realmSet$isCookieWebapp(isCookieWebapp);
        realmSet$isCookieWebsite(isCookieWebsite);
        realmSet$commonPhoneCode(commonPhoneCode);
        realmSet$commonPhoneCodeCountry(commonPhoneCodeCountry);
        // Last assignment. Once the constructor returns, a field holds null only if its argument
        // was null.
        realmSet$welcomeVideo(welcomeVideo);
    }

    /**
     * Each public getter below returns the realmGet$ value unchanged, with no defaulting. A field
     * that was never set therefore comes back as null.
     */
    public String getAddress() {
        return realmGet$address();
    }

    /**
     * Each public setter below forwards to realmSet$ and overwrites the previous value, including
     * with null. There is no validation and no change notification here.
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getAddress1() {
        return realmGet$address1();
    }

    public void setAddress1(String address1) {
        realmSet$address1(address1);
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public void setAddress2(String address2) {
        realmSet$address2(address2);
    }

    public String getAdminAgendaToken() {
        return realmGet$adminAgendaToken();
    }

    public void setAdminAgendaToken(String adminAgendaToken) {
        realmSet$adminAgendaToken(adminAgendaToken);
    }

    public String getAdminPollToken() {
        return realmGet$adminPollToken();
    }

    public void setAdminPollToken(String adminPollToken) {
        realmSet$adminPollToken(adminPollToken);
    }

    public String getAppColor() {
        return realmGet$appColor();
    }

    public void setAppColor(String appColor) {
        realmSet$appColor(appColor);
    }

    /**
     * Returns the count as text, so a caller needing a number must parse it and decide what null
     * means.
     */
    public String getAppSidebarLevelCount() {
        return realmGet$appSidebarLevelCount();
    }

    public void setAppSidebarLevelCount(String appSidebarLevelCount) {
        realmSet$appSidebarLevelCount(appSidebarLevelCount);
    }

    public String getCanEditForm() {
        return realmGet$canEditForm();
    }

    public void setCanEditForm(String canEditForm) {
        realmSet$canEditForm(canEditForm);
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    /**
     * Returns only the code. The matching country comes from getCommonPhoneCodeCountry, and
     * nothing ties the two together.
     */
    public String getCommonPhoneCode() {
        return realmGet$commonPhoneCode();
    }

    public void setCommonPhoneCode(String commonPhoneCode) {
        realmSet$commonPhoneCode(commonPhoneCode);
    }

    public String getCommonPhoneCodeCountry() {
        return realmGet$commonPhoneCodeCountry();
    }

    public void setCommonPhoneCodeCountry(String commonPhoneCodeCountry) {
        realmSet$commonPhoneCodeCountry(commonPhoneCodeCountry);
    }

    public String getCommunityColorId() {
        return realmGet$communityColorId();
    }

    public void setCommunityColorId(String communityColorId) {
        realmSet$communityColorId(communityColorId);
    }

    public String getCommunityMessage() {
        return realmGet$communityMessage();
    }

    public void setCommunityMessage(String communityMessage) {
        realmSet$communityMessage(communityMessage);
    }

    public String getCustomField() {
        return realmGet$customField();
    }

    public void setCustomField(String customField) {
        realmSet$customField(customField);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    /**
     * Returns the stored text without comparing it to getStartTime or converting it with
     * getEndTimeMilli.
     */
    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public String getEndTimeMilli() {
        return realmGet$endTimeMilli();
    }

    public void setEndTimeMilli(String endTimeMilli) {
        realmSet$endTimeMilli(endTimeMilli);
    }

    public String getEventKey() {
        return realmGet$eventKey();
    }

    public void setEventKey(String eventKey) {
        realmSet$eventKey(eventKey);
    }

    /**
     * Returns whatever status text was stored. The class defines no set of allowed values, so any
     * string, or null, may come back.
     */
    public String getEventStatus() {
        return realmGet$eventStatus();
    }

    public void setEventStatus(String eventStatus) {
        realmSet$eventStatus(eventStatus);
    }

    public String getFbHandle() {
        return realmGet$fbHandle();
    }

    public void setFbHandle(String fbHandle) {
        realmSet$fbHandle(fbHandle);
    }

    public String getFbUrl() {
        return realmGet$fbUrl();
    }

    public void setFbUrl(String fbUrl) {
        realmSet$fbUrl(fbUrl);
    }

    /**
     * Returns null for an instance built with the no-argument constructor until setId, the full
     * constructor or Gson assigns it.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getInstagramUrl() {
        return realmGet$instagramUrl();
    }

    public void setInstagramUrl(String instagramUrl) {
        realmSet$instagramUrl(instagramUrl);
    }

    public String getIsAgendaAdminAccess() {
        return realmGet$isAgendaAdminAccess();
    }

    public void setIsAgendaAdminAccess(String isAgendaAdminAccess) {
        realmSet$isAgendaAdminAccess(isAgendaAdminAccess);
    }

    public String getIsAgendaPresentationAccess() {
        return realmGet$isAgendaPresentationAccess();
    }

    public void setIsAgendaPresentationAccess(String isAgendaPresentationAccess) {
        realmSet$isAgendaPresentationAccess(isAgendaPresentationAccess);
    }

    public String getIsCommunity() {
        return realmGet$isCommunity();
    }

    public void setIsCommunity(String isCommunity) {
        realmSet$isCommunity(isCommunity);
    }

    public String getIsCookieWebapp() {
        return realmGet$isCookieWebapp();
    }

    public void setIsCookieWebapp(String isCookieWebapp) {
        realmSet$isCookieWebapp(isCookieWebapp);
    }

    public String getIsCookieWebsite() {
        return realmGet$isCookieWebsite();
    }

    public void setIsCookieWebsite(String isCookieWebsite) {
        realmSet$isCookieWebsite(isCookieWebsite);
    }

    public String getIsCustomField() {
        return realmGet$isCustomField();
    }

    public void setIsCustomField(String isCustomField) {
        realmSet$isCustomField(isCustomField);
    }

    public String getIsDeactive() {
        return realmGet$isDeactive();
    }

    public void setIsDeactive(String isDeactive) {
        realmSet$isDeactive(isDeactive);
    }

    public String getIsEventOnline() {
        return realmGet$isEventOnline();
    }

    public void setIsEventOnline(String isEventOnline) {
        realmSet$isEventOnline(isEventOnline);
    }

    public String getIsOnboarding() {
        return realmGet$isOnboarding();
    }

    public void setIsOnboarding(String isOnboarding) {
        realmSet$isOnboarding(isOnboarding);
    }

    public String getIsOtp() {
        return realmGet$isOtp();
    }

    public void setIsOtp(String isOtp) {
        realmSet$isOtp(isOtp);
    }

    public String getIsPolicyApp() {
        return realmGet$isPolicyApp();
    }

    public void setIsPolicyApp(String isPolicyApp) {
        realmSet$isPolicyApp(isPolicyApp);
    }

    public String getIsPolicyWebapp() {
        return realmGet$isPolicyWebapp();
    }

    public void setIsPolicyWebapp(String isPolicyWebapp) {
        realmSet$isPolicyWebapp(isPolicyWebapp);
    }

    public String getIsPolicyWebsite() {
        return realmGet$isPolicyWebsite();
    }

    public void setIsPolicyWebsite(String isPolicyWebsite) {
        realmSet$isPolicyWebsite(isPolicyWebsite);
    }

    public String getIsPollAdminAccess() {
        return realmGet$isPollAdminAccess();
    }

    public void setIsPollAdminAccess(String isPollAdminAccess) {
        realmSet$isPollAdminAccess(isPollAdminAccess);
    }

    public String getIsPollPresentationAccess() {
        return realmGet$isPollPresentationAccess();
    }

    public void setIsPollPresentationAccess(String isPollPresentationAccess) {
        realmSet$isPollPresentationAccess(isPollPresentationAccess);
    }

    public String getIsPoweredBy() {
        return realmGet$isPoweredBy();
    }

    public void setIsPoweredBy(String isPoweredBy) {
        realmSet$isPoweredBy(isPoweredBy);
    }

    /**
     * Returns the flag text, not a boolean, so checking only for non-null treats any stored text
     * as set.
     */
    public String getIsPublished() {
        return realmGet$isPublished();
    }

    public void setIsPublished(String isPublished) {
        realmSet$isPublished(isPublished);
    }

    public String getIsSinglePage() {
        return realmGet$isSinglePage();
    }

    public void setIsSinglePage(String isSinglePage) {
        realmSet$isSinglePage(isSinglePage);
    }

    public String getIsSystem() {
        return realmGet$isSystem();
    }

    public void setIsSystem(String isSystem) {
        realmSet$isSystem(isSystem);
    }

    public String getIsTermsApp() {
        return realmGet$isTermsApp();
    }

    public void setIsTermsApp(String isTermsApp) {
        realmSet$isTermsApp(isTermsApp);
    }

    public String getIsTermsWebapp() {
        return realmGet$isTermsWebapp();
    }

    public void setIsTermsWebapp(String isTermsWebapp) {
        realmSet$isTermsWebapp(isTermsWebapp);
    }

    public String getIsTermsWebsite() {
        return realmGet$isTermsWebsite();
    }

    public void setIsTermsWebsite(String isTermsWebsite) {
        realmSet$isTermsWebsite(isTermsWebsite);
    }

    /**
     * Like every is-prefixed getter, this returns raw text, and two payloads spelling the same
     * setting differently yield different strings.
     */
    public String getIsTicketing() {
        return realmGet$isTicketing();
    }

    public void setIsTicketing(String isTicketing) {
        realmSet$isTicketing(isTicketing);
    }

    /**
     * Returns the boxed Double, so double x = getLat() throws NullPointerException when the
     * coordinate was missing from the JSON. Check for null first.
     */
    public Double getLat() {
        return realmGet$lat();
    }

    /**
     * Accepts null, which clears the coordinate, and no range check is applied to the value.
     */
    public void setLat(Double lat) {
        realmSet$lat(lat);
    }

    public String getLinkedUrl() {
        return realmGet$linkedUrl();
    }

    public void setLinkedUrl(String linkedUrl) {
        realmSet$linkedUrl(linkedUrl);
    }

    /**
     * Same null rule as getLat. A payload can carry one coordinate without the other, so test each
     * separately.
     */
    public Double getLng() {
        return realmGet$lng();
    }

    public void setLng(Double lng) {
        realmSet$lng(lng);
    }

    public String getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(String locationId) {
        realmSet$locationId(locationId);
    }

    /**
     * Returns text. Integer.parseInt on it throws NumberFormatException for null or non-numeric
     * content.
     */
    public String getMinutes() {
        return realmGet$minutes();
    }

    public void setMinutes(String minutes) {
        realmSet$minutes(minutes);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getPresentationAgendaToken() {
        return realmGet$presentationAgendaToken();
    }

    public void setPresentationAgendaToken(String presentationAgendaToken) {
        realmSet$presentationAgendaToken(presentationAgendaToken);
    }

    public String getPresentationPollToken() {
        return realmGet$presentationPollToken();
    }

    public void setPresentationPollToken(String presentationPollToken) {
        realmSet$presentationPollToken(presentationPollToken);
    }

    public String getReplicateEventId() {
        return realmGet$replicateEventId();
    }

    public void setReplicateEventId(String replicateEventId) {
        realmSet$replicateEventId(replicateEventId);
    }

    public String getReplicateStatus() {
        return realmGet$replicateStatus();
    }

    public void setReplicateStatus(String replicateStatus) {
        realmSet$replicateStatus(replicateStatus);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    /**
     * Returns raw text rather than a long. Long.parseLong throws NumberFormatException for null,
     * empty or non-digit values, so parse inside a guard.
     */
    public String getStartTimeMilli() {
        return realmGet$startTimeMilli();
    }

    public void setStartTimeMilli(String startTimeMilli) {
        realmSet$startTimeMilli(startTimeMilli);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getTimezoneId() {
        return realmGet$timezoneId();
    }

    public void setTimezoneId(String timezoneId) {
        realmSet$timezoneId(timezoneId);
    }

    public String getTimezoneName() {
        return realmGet$timezoneName();
    }

    public void setTimezoneName(String timezoneName) {
        realmSet$timezoneName(timezoneName);
    }

    public String getTwitterHashtag() {
        return realmGet$twitterHashtag();
    }

    public void setTwitterHashtag(String twitterHashtag) {
        realmSet$twitterHashtag(twitterHashtag);
    }

    public String getTwitterUrl() {
        return realmGet$twitterUrl();
    }

    public void setTwitterUrl(String twitterUrl) {
        realmSet$twitterUrl(twitterUrl);
    }

    /**
     * Returns the stored text as is; no link checking happens on the way out.
     */
    public String getWelcomeVideo() {
        return realmGet$welcomeVideo();
    }

    public void setWelcomeVideo(String welcomeVideo) {
        realmSet$welcomeVideo(welcomeVideo);
    }

    public String getYoutubeLink() {
        return realmGet$youtubeLink();
    }

    public void setYoutubeLink(String youtubeLink) {
        realmSet$youtubeLink(youtubeLink);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the only methods in this class that touch the
     * fields, apart from Gson's reflective writes. Each one reads or writes its backing field
     * directly.
     */
    @Override
    public String realmGet$address() { return this.address; }

    /**
     * Plain assignment with no null check. The public setAddress and the full constructor both end
     * up here.
     */
    @Override
    public void realmSet$address(String s) { this.address = s; }

    @Override
    public String realmGet$address1() { return this.address1; }

    @Override
    public void realmSet$address1(String s) { this.address1 = s; }

    @Override
    public String realmGet$address2() { return this.address2; }

    @Override
    public void realmSet$address2(String s) { this.address2 = s; }

    @Override
    public String realmGet$adminAgendaToken() { return this.adminAgendaToken; }

    @Override
    public void realmSet$adminAgendaToken(String s) { this.adminAgendaToken = s; }

    @Override
    public String realmGet$adminPollToken() { return this.adminPollToken; }

    @Override
    public void realmSet$adminPollToken(String s) { this.adminPollToken = s; }

    @Override
    public String realmGet$appColor() { return this.appColor; }

    @Override
    public void realmSet$appColor(String s) { this.appColor = s; }

    @Override
    public String realmGet$appSidebarLevelCount() { return this.appSidebarLevelCount; }

    @Override
    public void realmSet$appSidebarLevelCount(String s) { this.appSidebarLevelCount = s; }

    @Override
    public String realmGet$canEditForm() { return this.canEditForm; }

    @Override
    public void realmSet$canEditForm(String s) { this.canEditForm = s; }

    @Override
    public String realmGet$categoryId() { return this.categoryId; }

    @Override
    public void realmSet$categoryId(String s) { this.categoryId = s; }

    @Override
    public String realmGet$city() { return this.city; }

    @Override
    public void realmSet$city(String s) { this.city = s; }

    @Override
    public String realmGet$commonPhoneCode() { return this.commonPhoneCode; }

    @Override
    public void realmSet$commonPhoneCode(String s) { this.commonPhoneCode = s; }

    @Override
    public String realmGet$commonPhoneCodeCountry() { return this.commonPhoneCodeCountry; }

    @Override
    public void realmSet$commonPhoneCodeCountry(String s) { this.commonPhoneCodeCountry = s; }

    @Override
    public String realmGet$communityColorId() { return this.communityColorId; }

    @Override
    public void realmSet$communityColorId(String s) { this.communityColorId = s; }

    @Override
    public String realmGet$communityMessage() { return this.communityMessage; }

    @Override
    public void realmSet$communityMessage(String s) { this.communityMessage = s; }

    @Override
    public String realmGet$customField() { return this.customField; }

    @Override
    public void realmSet$customField(String s) { this.customField = s; }

    @Override
    public String realmGet$description() { return this.description; }

    @Override
    public void realmSet$description(String s) { this.description = s; }

    @Override
    public String realmGet$email() { return this.email; }

    @Override
    public void realmSet$email(String s) { this.email = s; }

    /**
     * Returns the field reference itself. String is immutable, so a caller cannot change the
     * stored value through it.
     */
    @Override
    public String realmGet$endTime() { return this.endTime; }

    @Override
    public void realmSet$endTime(String s) { this.endTime = s; }

    @Override
    public String realmGet$endTimeMilli() { return this.endTimeMilli; }

    @Override
    public void realmSet$endTimeMilli(String s) { this.endTimeMilli = s; }

    @Override
    public String realmGet$eventKey() { return this.eventKey; }

    @Override
    public void realmSet$eventKey(String s) { this.eventKey = s; }

    @Override
    public String realmGet$eventStatus() { return this.eventStatus; }

    @Override
    public void realmSet$eventStatus(String s) { this.eventStatus = s; }

    @Override
    public String realmGet$fbHandle() { return this.fbHandle; }

    @Override
    public void realmSet$fbHandle(String s) { this.fbHandle = s; }

    @Override
    public String realmGet$fbUrl() { return this.fbUrl; }

    @Override
    public void realmSet$fbUrl(String s) { this.fbUrl = s; }

    /**
     * Returns the raw id, null if none was set. No lookup or copy is involved.
     */
    @Override
    public String realmGet$id() { return this.id; }

    @Override
    public void realmSet$id(String s) { this.id = s; }

    @Override
    public String realmGet$instagramUrl() { return this.instagramUrl; }

    @Override
    public void realmSet$instagramUrl(String s) { this.instagramUrl = s; }

    @Override
    public String realmGet$isAgendaAdminAccess() { return this.isAgendaAdminAccess; }

    @Override
    public void realmSet$isAgendaAdminAccess(String s) { this.isAgendaAdminAccess = s; }

    @Override
    public String realmGet$isAgendaPresentationAccess() { return this.isAgendaPresentationAccess; }

    @Override
    public void realmSet$isAgendaPresentationAccess(String s) { this.isAgendaPresentationAccess = s; }

    @Override
    public String realmGet$isCommunity() { return this.isCommunity; }

    @Override
    public void realmSet$isCommunity(String s) { this.isCommunity = s; }

    @Override
    public String realmGet$isCookieWebapp() { return this.isCookieWebapp; }

    @Override
    public void realmSet$isCookieWebapp(String s) { this.isCookieWebapp = s; }

    @Override
    public String realmGet$isCookieWebsite() { return this.isCookieWebsite; }

    @Override
    public void realmSet$isCookieWebsite(String s) { this.isCookieWebsite = s; }

    @Override
    public String realmGet$isCustomField() { return this.isCustomField; }

    @Override
    public void realmSet$isCustomField(String s) { this.isCustomField = s; }

    @Override
    public String realmGet$isDeactive() { return this.isDeactive; }

    @Override
    public void realmSet$isDeactive(String s) { this.isDeactive = s; }

    @Override
    public String realmGet$isEventOnline() { return this.isEventOnline; }

    @Override
    public void realmSet$isEventOnline(String s) { this.isEventOnline = s; }

    @Override
    public String realmGet$isOnboarding() { return this.isOnboarding; }

    @Override
    public void realmSet$isOnboarding(String s) { this.isOnboarding = s; }

    @Override
    public String realmGet$isOtp() { return this.isOtp; }

    @Override
    public void realmSet$isOtp(String s) { this.isOtp = s; }

    @Override
    public String realmGet$isPolicyApp() { return this.isPolicyApp; }

    @Override
    public void realmSet$isPolicyApp(String s) { this.isPolicyApp = s; }

    @Override
    public String realmGet$isPolicyWebapp() { return this.isPolicyWebapp; }

    @Override
    public void realmSet$isPolicyWebapp(String s) { this.isPolicyWebapp = s; }

    @Override
    public String realmGet$isPolicyWebsite() { return this.isPolicyWebsite; }

    @Override
    public void realmSet$isPolicyWebsite(String s) { this.isPolicyWebsite = s; }

    @Override
    public String realmGet$isPollAdminAccess() { return this.isPollAdminAccess; }

    @Override
    public void realmSet$isPollAdminAccess(String s) { this.isPollAdminAccess = s; }

    /**
     * Each is-prefixed accessor pair works the same way: it stores and returns a String with no
     * conversion.
     */
    @Override
    public String realmGet$isPollPresentationAccess() { return this.isPollPresentationAccess; }

    @Override
    public void realmSet$isPollPresentationAccess(String s) { this.isPollPresentationAccess = s; }

    @Override
    public String realmGet$isPoweredBy() { return this.isPoweredBy; }

    @Override
    public void realmSet$isPoweredBy(String s) { this.isPoweredBy = s; }

    @Override
    public String realmGet$isPublished() { return this.isPublished; }

    @Override
    public void realmSet$isPublished(String s) { this.isPublished = s; }

    @Override
    public String realmGet$isSinglePage() { return this.isSinglePage; }

    @Override
    public void realmSet$isSinglePage(String s) { this.isSinglePage = s; }

    @Override
    public String realmGet$isSystem() { return this.isSystem; }

    @Override
    public void realmSet$isSystem(String s) { this.isSystem = s; }

    @Override
    public String realmGet$isTermsApp() { return this.isTermsApp; }

    @Override
    public void realmSet$isTermsApp(String s) { this.isTermsApp = s; }

    @Override
    public String realmGet$isTermsWebapp() { return this.isTermsWebapp; }

    @Override
    public void realmSet$isTermsWebapp(String s) { this.isTermsWebapp = s; }

    @Override
    public String realmGet$isTermsWebsite() { return this.isTermsWebsite; }

    @Override
    public void realmSet$isTermsWebsite(String s) { this.isTermsWebsite = s; }

    @Override
    public String realmGet$isTicketing() { return this.isTicketing; }

    @Override
    public void realmSet$isTicketing(String s) { this.isTicketing = s; }

    /**
     * Returns the stored Double reference. Double is immutable, so a caller cannot change the
     * coordinate through it.
     */
    @Override
    public Double realmGet$lat() { return this.lat; }

    /**
     * Takes a Double rather than a String, unlike most accessors. A null d clears the coordinate.
     */
    @Override
    public void realmSet$lat(Double d) { this.lat = d; }

    @Override
    public String realmGet$linkedUrl() { return this.linkedUrl; }

    @Override
    public void realmSet$linkedUrl(String s) { this.linkedUrl = s; }

    @Override
    public Double realmGet$lng() { return this.lng; }

    @Override
    public void realmSet$lng(Double d) { this.lng = d; }

    @Override
    public String realmGet$locationId() { return this.locationId; }

    @Override
    public void realmSet$locationId(String s) { this.locationId = s; }

    @Override
    public String realmGet$minutes() { return this.minutes; }

    @Override
    public void realmSet$minutes(String s) { this.minutes = s; }

    @Override
    public String realmGet$name() { return this.name; }

    @Override
    public void realmSet$name(String s) { this.name = s; }

    @Override
    public String realmGet$organiserId() { return this.organiserId; }

    @Override
    public void realmSet$organiserId(String s) { this.organiserId = s; }

    @Override
    public String realmGet$phone() { return this.phone; }

    @Override
    public void realmSet$phone(String s) { this.phone = s; }

    @Override
    public String realmGet$presentationAgendaToken() { return this.presentationAgendaToken; }

    @Override
    public void realmSet$presentationAgendaToken(String s) { this.presentationAgendaToken = s; }

    @Override
    public String realmGet$presentationPollToken() { return this.presentationPollToken; }

    @Override
    public void realmSet$presentationPollToken(String s) { this.presentationPollToken = s; }

    @Override
    public String realmGet$replicateEventId() { return this.replicateEventId; }

    @Override
    public void realmSet$replicateEventId(String s) { this.replicateEventId = s; }

    @Override
    public String realmGet$replicateStatus() { return this.replicateStatus; }

    @Override
    public void realmSet$replicateStatus(String s) { this.replicateStatus = s; }

    @Override
    public String realmGet$startTime() { return this.startTime; }

    @Override
    public void realmSet$startTime(String s) { this.startTime = s; }

    /**
     * Stores the text unparsed, so a malformed value is only caught where a caller converts it.
     */
    @Override
    public String realmGet$startTimeMilli() { return this.startTimeMilli; }

    @Override
    public void realmSet$startTimeMilli(String s) { this.startTimeMilli = s; }

    @Override
    public String realmGet$state() { return this.state; }

    @Override
    public void realmSet$state(String s) { this.state = s; }

    @Override
    public String realmGet$timezoneId() { return this.timezoneId; }

    @Override
    public void realmSet$timezoneId(String s) { this.timezoneId = s; }

    @Override
    public String realmGet$timezoneName() { return this.timezoneName; }

    @Override
    public void realmSet$timezoneName(String s) { this.timezoneName = s; }

    @Override
    public String realmGet$twitterHashtag() { return this.twitterHashtag; }

    @Override
    public void realmSet$twitterHashtag(String s) { this.twitterHashtag = s; }

    @Override
    public String realmGet$twitterUrl() { return this.twitterUrl; }

    @Override
    public void realmSet$twitterUrl(String s) { this.twitterUrl = s; }

    @Override
    public String realmGet$welcomeVideo() { return this.welcomeVideo; }

    /**
     * Assignment only. welcomeVideo is the last argument of the full constructor, and this call
     * completes that constructor.
     */
    @Override
    public void realmSet$welcomeVideo(String s) { this.welcomeVideo = s; }

    @Override
    public String realmGet$youtubeLink() { return this.youtubeLink; }

    @Override
    public void realmSet$youtubeLink(String s) { this.youtubeLink = s; }
}
