/*
 * Declares the read and write accessor pairs that a Realm-backed EventBanner model exposes, one
 * getter and one setter per stored field. A generated proxy and the model both use them, so every
 * field can be read or written through the same calls whether or not the object is managed.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.EventBanner}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_EventBannerRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$organiserId();
    void realmSet$organiserId(String value);
    String realmGet$eventId();
    void realmSet$eventId(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$imgFileName();
    void realmSet$imgFileName(String value);
    /**
     * Flag-like fields (isImage, isShow, isDeactive and others) and the time fields are all
     * declared as String. The contract therefore fixes no numeric or boolean format, and callers
     * must parse and check the text themselves.
     */
    String realmGet$isImage();
    void realmSet$isImage(String value);
    String realmGet$videoUrl();
    void realmSet$videoUrl(String value);
    String realmGet$opacity();
    void realmSet$opacity(String value);
    String realmGet$isRegistration();
    void realmSet$isRegistration(String value);
    String realmGet$isEventDetail();
    void realmSet$isEventDetail(String value);
    String realmGet$tagLine();
    void realmSet$tagLine(String value);
    String realmGet$customElementIdArray();
    void realmSet$customElementIdArray(String value);
    String realmGet$isShow();
    void realmSet$isShow(String value);
    String realmGet$position();
    void realmSet$position(String value);
    String realmGet$isDeactive();
    void realmSet$isDeactive(String value);
    String realmGet$createdAt();
    void realmSet$createdAt(String value);
    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);
    String realmGet$createTimeMilli();
    void realmSet$createTimeMilli(String value);
    String realmGet$updateTimeMilli();
    void realmSet$updateTimeMilli(String value);
}
