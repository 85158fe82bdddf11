/*
 * Declares nine paired realmGet$/realmSet$ accessors over the GetpersonInfo fields. A class
 * implementing it must supply every pair, and every value is a String except profilePictures.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.GetpersonInfo}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface {
    String realmGet$assign_id();
    void realmSet$assign_id(String value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$event_id();
    void realmSet$event_id(String value);
    String realmGet$firstName();
    void realmSet$firstName(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    /**
     * This is the only pair that is not a String. It passes a ProfilePictures model, so an
     * implementation handles an object value rather than text.
     */
    ProfilePictures realmGet$profilePictures();
    void realmSet$profilePictures(ProfilePictures value);
    String realmGet$designation();
    void realmSet$designation(String value);
    String realmGet$organisationName();
    void realmSet$organisationName(String value);
    String realmGet$organiserId();
    void realmSet$organiserId(String value);
}
