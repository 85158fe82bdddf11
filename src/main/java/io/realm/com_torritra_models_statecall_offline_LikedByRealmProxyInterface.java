/*
 * Declares getter and setter pairs for four String fields and one ProfilePictures field, so
 * implementing code reads and writes a LikedBy record through uniform calls. profilePictures is
 * the only field that is not typed String.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.LikedBy}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_LikedByRealmProxyInterface {
    String realmGet$firstName();
    void realmSet$firstName(String value);
    ProfilePictures realmGet$profilePictures();
    void realmSet$profilePictures(ProfilePictures value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    String realmGet$userId();
    void realmSet$userId(String value);
}
