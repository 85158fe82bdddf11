/*
 * Declares the getter and setter pairs through which Realm reads and writes the two string fields,
 * orignal and thumb, of a ProfilePictures object.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.ProfilePictures}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_ProfilePicturesRealmProxyInterface {
    String realmGet$orignal();
    void realmSet$orignal(String value);
    String realmGet$thumb();
    void realmSet$thumb(String value);
}
