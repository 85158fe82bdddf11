/*
 * Represents one person in a likes list: name parts, a profile picture link, an "_id" and a
 * "user_id", each mapped by Gson from JSON and storable in Realm. Public accessors call
 * realmGet$/realmSet$ so that a managed proxy can supply stored values in place of the Java
 * fields.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_LikedByRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class LikedBy extends RealmObject implements Serializable, com_torritra_models_statecall_offline_LikedByRealmProxyInterface {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * A field typed with another Realm model is stored as a link to a separate ProfilePictures
     * row, not copied inline; null means there is no link.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;
    /**
     * Two identifiers are kept apart: "_id" goes to id and "user_id" goes to userId. Neither is a
     * primary key, so the same person may be stored more than once.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("lastName")
    @Expose
    private String lastName;

    /**
     * Only a Realm proxy subclass gets its object context injected; plain construction yields an
     * unmanaged LikedBy.
     */
    public LikedBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public ProfilePictures getProfilePictures() {
        return realmGet$profilePictures();
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        realmSet$profilePictures(profilePictures);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    /**
     * Returns the "user_id" value, which is separate from the "_id" value returned by getId.
     */
    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * These overrides implement com_torritra_models_statecall_offline_LikedByRealmProxyInterface. The public accessors delegate here so a managed proxy can
     * redirect storage.
     */
    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public ProfilePictures realmGet$profilePictures() {
        return profilePictures;
    }

    @Override
    public void realmSet$profilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
