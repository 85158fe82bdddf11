/*
 * Declares the accessors a Realm proxy implements for a requested-by record, with the getter and
 * setter of each field placed side by side.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;

/**
 * One getter and setter per field; profilePictures holds a ProfilePictures object, while the other
 * six fields are Strings.
 */
public interface com_torritra_models_statecall_offline_RequestedByRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$designation();
    public void realmSet$designation(String value);
    public String realmGet$organisationName();
    public void realmSet$organisationName(String value);
    /**
     * This pair passes a ProfilePictures object, imported above, rather than text, so a change to
     * that class changes what this accessor hands back and accepts.
     */
    public ProfilePictures realmGet$profilePictures();
    public void realmSet$profilePictures(ProfilePictures value);
}
