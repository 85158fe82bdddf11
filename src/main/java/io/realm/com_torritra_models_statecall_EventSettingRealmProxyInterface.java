/*
 * Declares a getter and a setter for each stored field of an event settings record, with all
 * getters listed first and then all setters, each group in alphabetical order. The interface has
 * no state and no logic, and no method here reads or writes another field. So every field is read
 * and written on its own, and keeping related fields consistent is left to the caller.
 */
package io.realm;

/**
 * Getter and setter pairs for every stored field. Every field is a String except lat and lng,
 * which are boxed Double values and so may be null.
 */
public interface com_torritra_models_statecall_EventSettingRealmProxyInterface {
    /**
     * address, address1 and address2 are three separate fields. None is built from the others, so
     * a full address has to be joined by the reader, skipping any that are null.
     */
    public String realmGet$address();
    public String realmGet$address1();
    public String realmGet$address2();
    /**
     * The four token fields, admin and presentation for both agenda and poll, are plain Strings.
     * Nothing here ties a token to its matching is...Access flag, so the two can disagree.
     */
    public String realmGet$adminAgendaToken();
    public String realmGet$adminPollToken();
    /**
     * appColor is free text. Nothing here checks its format, so a reader that parses it as a color
     * must handle text it cannot parse.
     */
    public String realmGet$appColor();
    /**
     * This count is held as text, so parse it before doing arithmetic. Integer.parseInt throws
     * NumberFormatException on non-digit text and on null.
     */
    public String realmGet$appSidebarLevelCount();
    public String realmGet$canEditForm();
    public String realmGet$categoryId();
    public String realmGet$city();
    /**
     * commonPhoneCode and commonPhoneCodeCountry are set separately. Changing one leaves the other
     * as it was.
     */
    public String realmGet$commonPhoneCode();
    public String realmGet$commonPhoneCodeCountry();
    public String realmGet$communityColorId();
    public String realmGet$communityMessage();
    /**
     * customField and isCustomField are independent. A record can carry customField text while
     * isCustomField holds anything, or null.
     */
    public String realmGet$customField();
    public String realmGet$description();
    public String realmGet$email();
    /**
     * Start and end times come both as a time string and as a milliseconds string. Compared as
     * text, milliseconds order character by character, so "9000" sorts after "10000". Parse them
     * to long before ordering.
     */
    public String realmGet$endTime();
    /**
     * endTime and endTimeMilli have separate setters, so updating one never updates the other.
     * Both must be written together, or they describe different moments.
     */
    public String realmGet$endTimeMilli();
    public String realmGet$eventKey();
    public String realmGet$eventStatus();
    public String realmGet$fbHandle();
    public String realmGet$fbUrl();
    public String realmGet$id();
    public String realmGet$instagramUrl();
    /**
     * The is... flags and canEditForm are Strings, not booleans. Each reader has to decide which
     * text counts as true, and null is a third possible state.
     */
    public String realmGet$isAgendaAdminAccess();
    public String realmGet$isAgendaPresentationAccess();
    public String realmGet$isCommunity();
    public String realmGet$isCookieWebapp();
    public String realmGet$isCookieWebsite();
    public String realmGet$isCustomField();
    public String realmGet$isDeactive();
    public String realmGet$isEventOnline();
    public String realmGet$isOnboarding();
    public String realmGet$isOtp();
    public String realmGet$isPolicyApp();
    public String realmGet$isPolicyWebapp();
    public String realmGet$isPolicyWebsite();
    public String realmGet$isPollAdminAccess();
    public String realmGet$isPollPresentationAccess();
    public String realmGet$isPoweredBy();
    public String realmGet$isPublished();
    public String realmGet$isSinglePage();
    public String realmGet$isSystem();
    public String realmGet$isTermsApp();
    public String realmGet$isTermsWebapp();
    public String realmGet$isTermsWebsite();
    public String realmGet$isTicketing();
    /**
     * Boxed Double: unboxing a null lat or lng into a primitive double throws
     * NullPointerException.
     */
    public Double realmGet$lat();
    public String realmGet$linkedUrl();
    /**
     * lat and lng can each be null on their own. Check both before building a coordinate from
     * them.
     */
    public Double realmGet$lng();
    public String realmGet$locationId();
    /**
     * minutes is numeric text like appSidebarLevelCount. Integer.parseInt(" 90") throws because of
     * the space, while Integer.parseInt(" 90".trim()) gives 90.
     */
    public String realmGet$minutes();
    public String realmGet$name();
    public String realmGet$organiserId();
    public String realmGet$phone();
    public String realmGet$presentationAgendaToken();
    public String realmGet$presentationPollToken();
    /**
     * replicateEventId and replicateStatus are separate Strings. Nothing here requires one to be
     * set when the other is.
     */
    public String realmGet$replicateEventId();
    public String realmGet$replicateStatus();
    public String realmGet$startTime();
    public String realmGet$startTimeMilli();
    public String realmGet$state();
    /**
     * timezoneId and timezoneName are stored apart. Either can be null while the other is set.
     */
    public String realmGet$timezoneId();
    public String realmGet$timezoneName();
    public String realmGet$twitterHashtag();
    public String realmGet$twitterUrl();
    public String realmGet$welcomeVideo();
    public String realmGet$youtubeLink();
    /**
     * The setters mirror the getters one for one, with the same parameter types. lat and lng
     * accept null.
     */
    public void realmSet$address(String value);
    public void realmSet$address1(String value);
    public void realmSet$address2(String value);
    public void realmSet$adminAgendaToken(String value);
    public void realmSet$adminPollToken(String value);
    public void realmSet$appColor(String value);
    /**
     * This setter accepts any String, including null or non-digit text. A bad value is only
     * noticed later, when a reader parses it.
     */
    public void realmSet$appSidebarLevelCount(String value);
    public void realmSet$canEditForm(String value);
    public void realmSet$categoryId(String value);
    public void realmSet$city(String value);
    public void realmSet$commonPhoneCode(String value);
    public void realmSet$commonPhoneCodeCountry(String value);
    public void realmSet$communityColorId(String value);
    public void realmSet$communityMessage(String value);
    public void realmSet$customField(String value);
    public void realmSet$description(String value);
    public void realmSet$email(String value);
    public void realmSet$endTime(String value);
    /**
     * This setter does not touch endTime. Write both in the same step to keep them matched.
     */
    public void realmSet$endTimeMilli(String value);
    public void realmSet$eventKey(String value);
    public void realmSet$eventStatus(String value);
    public void realmSet$fbHandle(String value);
    public void realmSet$fbUrl(String value);
    /**
     * Ids are Strings like categoryId, organiserId and locationId. Compare them with equals, not
     * ==.
     */
    public void realmSet$id(String value);
    public void realmSet$instagramUrl(String value);
    public void realmSet$isAgendaAdminAccess(String value);
    public void realmSet$isAgendaPresentationAccess(String value);
    public void realmSet$isCommunity(String value);
    public void realmSet$isCookieWebapp(String value);
    public void realmSet$isCookieWebsite(String value);
    public void realmSet$isCustomField(String value);
    public void realmSet$isDeactive(String value);
    public void realmSet$isEventOnline(String value);
    public void realmSet$isOnboarding(String value);
    public void realmSet$isOtp(String value);
    public void realmSet$isPolicyApp(String value);
    public void realmSet$isPolicyWebapp(String value);
    public void realmSet$isPolicyWebsite(String value);
    public void realmSet$isPollAdminAccess(String value);
    public void realmSet$isPollPresentationAccess(String value);
    public void realmSet$isPoweredBy(String value);
    public void realmSet$isPublished(String value);
    public void realmSet$isSinglePage(String value);
    public void realmSet$isSystem(String value);
    public void realmSet$isTermsApp(String value);
    public void realmSet$isTermsWebapp(String value);
    public void realmSet$isTermsWebsite(String value);
    public void realmSet$isTicketing(String value);
    /**
     * Passing null stores null, and a later realmGet$lat returns null, not 0.0.
     */
    public void realmSet$lat(Double value);
    public void realmSet$linkedUrl(String value);
    public void realmSet$lng(Double value);
    public void realmSet$locationId(String value);
    public void realmSet$minutes(String value);
    public void realmSet$name(String value);
    public void realmSet$organiserId(String value);
    public void realmSet$phone(String value);
    public void realmSet$presentationAgendaToken(String value);
    public void realmSet$presentationPollToken(String value);
    public void realmSet$replicateEventId(String value);
    public void realmSet$replicateStatus(String value);
    public void realmSet$startTime(String value);
    /**
     * As with the end pair, startTime and startTimeMilli are written separately and must be kept
     * in step by the caller.
     */
    public void realmSet$startTimeMilli(String value);
    public void realmSet$state(String value);
    public void realmSet$timezoneId(String value);
    public void realmSet$timezoneName(String value);
    public void realmSet$twitterHashtag(String value);
    public void realmSet$twitterUrl(String value);
    public void realmSet$welcomeVideo(String value);
    /**
     * Each setter replaces the whole stored value. Nothing here appends to or merges with the old
     * text.
     */
    public void realmSet$youtubeLink(String value);
}
