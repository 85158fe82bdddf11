/*
 * Describes who made a request: the "_id" key, first and last name, an about text, organisation
 * name, designation and a nested ProfilePictures. Gson maps these from JSON and Realm stores them.
 * Each getter and setter routes through its realmGet$ or realmSet$ method, so a managed proxy can
 * serve them. Unlike ProfilePictures, this class does not implement Serializable. Writing it, or a
 * Serializable object that holds it in a non-transient field, to an ObjectOutputStream throws
 * NotSerializableException.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_RequestedByRealmProxyInterface;

public class RequestedBy extends RealmObject implements com_torritra_models_statecall_offline_RequestedByRealmProxyInterface {

    /**
     * The JSON key is "_id", but the Java field and its accessors use the name id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * Holds a reference to a ProfilePictures instance. On a plain object, setProfilePictures keeps
     * the caller's instance rather than a copy, so both sides see later changes.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    /**
     * Realm needs this no-argument constructor. A proxy gets its object context injected before
     * any field access.
     */
    public RequestedBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected before the seven realmSet$ calls, so on a proxy each value is
     * written with the context already bound. The arguments are stored in declaration order, and
     * null arguments are kept as null.
     */
    public RequestedBy(String id, String firstName, String lastName, String about, String organisationName, String designation, ProfilePictures profilePictures) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$firstName(firstName);
        realmSet$lastName(lastName);
        realmSet$about(about);
        realmSet$organisationName(organisationName);
        realmSet$designation(designation);
        realmSet$profilePictures(profilePictures);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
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

    public String getAbout() {
        return realmGet$about();
    }

    public void setAbout(String about) {
        realmSet$about(about);
    }

    public String getOrganisationName() {
        return realmGet$organisationName();
    }

    public void setOrganisationName(String organisationName) {
        realmSet$organisationName(organisationName);
    }

    public String getDesignation() {
        return realmGet$designation();
    }

    public void setDesignation(String designation) {
        realmSet$designation(designation);
    }

    public ProfilePictures getProfilePictures() {
        return realmGet$profilePictures();
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        realmSet$profilePictures(profilePictures);
    }

    /**
     * These fourteen methods are the only direct field reads and writes. A managed proxy overrides
     * them, which is why every public accessor calls them instead of the fields.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String s) {
        id = s;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String s) {
        this.firstName = s;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String s) {
        lastName = s;
    }

    @Override
    public String realmGet$about() {
        return about;
    }

    @Override
    public void realmSet$about(String s) {
        about = s;
    }

    @Override
    public String realmGet$organisationName() {
        return organisationName;
    }

    @Override
    public void realmSet$organisationName(String s) {
        organisationName = s;
    }

    @Override
    public String realmGet$designation() {
        return designation;
    }

    @Override
    public void realmSet$designation(String s) {
        designation = s;
    }

    @Override
    public ProfilePictures realmGet$profilePictures() {
        return profilePictures;
    }

    @Override
    public void realmSet$profilePictures(ProfilePictures pictures) {
        profilePictures = pictures;
    }
}
