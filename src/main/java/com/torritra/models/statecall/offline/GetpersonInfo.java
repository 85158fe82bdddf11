/*
 * Holds one person's record for offline use. Gson fills its fields from JSON keys such as "_id"
 * and "organisation_name", and Realm can store it, keyed by the string id. Each public getter and
 * setter passes through the realmGet$ or realmSet$ method for the same field. On a plain instance
 * those methods just read or write the Java field, while on a managed Realm proxy the overriding
 * versions read and write the database row instead. The profilePictures field links to a separate
 * ProfilePictures object rather than holding it inline.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class GetpersonInfo extends RealmObject implements Serializable, com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface {
    /**
     * The "_id" JSON key lands in id, which is the Realm primary key: ids must be unique within a
     * Realm, so copyToRealm of a second object with the same id fails, while copyToRealmOrUpdate
     * overwrites the existing row.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    private String id;

    public GetpersonInfo() {
        // Only a Realm-generated proxy subclass passes this test; "new GetpersonInfo()" skips the
        // call and yields an unmanaged object whose data lives in its own fields until it is
        // copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @SerializedName("event_id")
    @Expose
    private String event_id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * The JSON key and the Java name differ here ("organisation_name" versus organisationName), so
     * renaming the field keeps parsing intact but changes the Realm column name, which is a schema
     * change.
     */
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("assign_id")
    @Expose
    private String assign_id;

    /**
     * Getters go through realmGet$ rather than the field so that a managed proxy's override is
     * used; on a managed object the Java field itself stays at its default and does not reflect
     * the stored value.
     */
    public String getAssign_id() {
        return realmGet$assign_id();
    }

    public void setAssign_id(String assign_id) {
        realmSet$assign_id(assign_id);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * On a managed object this changes the primary key, which Realm rejects once the object has
     * been created.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public ProfilePictures getProfilePictures() {
        return realmGet$profilePictures();
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        realmSet$profilePictures(profilePictures);
    }

    public String getDesignation() {
        return realmGet$designation();
    }

    public void setDesignation(String designation) {
        realmSet$designation(designation);
    }


    public String getOrganisationName() {
        return realmGet$organisationName();
    }

    public void setOrganisationName(String organisationName) {
        realmSet$organisationName(organisationName);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    /**
     * The realmGet$ / realmSet$ methods satisfy the com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface interface. Their exact names must stay,
     * since the proxy overrides them by signature.
     */
    @Override
    public String realmGet$assign_id() {
        return assign_id;
    }

    @Override
    public void realmSet$assign_id(String assign_id) {
        this.assign_id = assign_id;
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
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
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
    public ProfilePictures realmGet$profilePictures() {
        return profilePictures;
    }

    @Override
    public void realmSet$profilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    @Override
    public String realmGet$designation() {
        return designation;
    }

    @Override
    public void realmSet$designation(String designation) {
        this.designation = designation;
    }

    @Override
    public String realmGet$organisationName() {
        return organisationName;
    }

    @Override
    public void realmSet$organisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    @Override
    public String realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public void realmSet$organiserId(String organiserId) {
        this.organiserId = organiserId;
    }
}
