/*
 * Declares realmGet$/realmSet$ pairs for User's nine fields, alphabetically with the getter first:
 * eight Strings and profilePictures, which is of type ProfilePictures. The set matches Target's
 * interface without about.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.User}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_UserRealmProxyInterface {
    String realmGet$designation();
    void realmSet$designation(String value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$firstName();
    void realmSet$firstName(String value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    String realmGet$organisationName();
    void realmSet$organisationName(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
    String realmGet$phoneCode();
    void realmSet$phoneCode(String value);
    /**
     * This is the only non-String pair, and it passes a ProfilePictures object.
     */
    ProfilePictures realmGet$profilePictures();
    void realmSet$profilePictures(ProfilePictures value);
}
