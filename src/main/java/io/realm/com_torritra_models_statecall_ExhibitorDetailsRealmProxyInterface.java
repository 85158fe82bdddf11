/*
 * Declares the realmGet$/realmSet$ pairs through which the ExhibitorDetails fields are read and
 * written, one getter and one setter per field. The four identifiers and isRating are boxed
 * Integer, so each can be null, and the other fifteen fields are String.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.ExhibitorDetails}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_ExhibitorDetailsRealmProxyInterface {
    /**
     * Integer, not int: a null id can be set and read back, so a caller unboxing it into an int
     * must check for null first.
     */
    Integer realmGet$id();
    void realmSet$id(Integer value);
    Integer realmGet$eventId();
    void realmSet$eventId(Integer value);
    Integer realmGet$organiserId();
    void realmSet$organiserId(Integer value);
    Integer realmGet$assignId();
    void realmSet$assignId(Integer value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$category();
    void realmSet$category(String value);
    String realmGet$profileImg();
    void realmSet$profileImg(String value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$location();
    void realmSet$location(String value);
    String realmGet$twitterUrl();
    void realmSet$twitterUrl(String value);
    String realmGet$fbUrl();
    void realmSet$fbUrl(String value);
    String realmGet$linkedinUrl();
    void realmSet$linkedinUrl(String value);
    String realmGet$websiteUrl();
    void realmSet$websiteUrl(String value);
    String realmGet$ctaTitle();
    void realmSet$ctaTitle(String value);
    String realmGet$ctaDescription();
    void realmSet$ctaDescription(String value);
    String realmGet$ctaButtonLabel();
    void realmSet$ctaButtonLabel(String value);
    String realmGet$ctaLink();
    void realmSet$ctaLink(String value);
    /**
     * isRating is an Integer rather than a boolean, so a caller gets null when nothing was set and
     * has to interpret the number itself.
     */
    Integer realmGet$isRating();
    void realmSet$isRating(Integer value);
}
