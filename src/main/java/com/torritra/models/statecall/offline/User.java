/*
 * Holds a user's profile as a Realm-persisted object filled from JSON by Gson. It carries the same
 * contact and organisation fields as Target in this package, but no about text. Public getters and
 * setters pass through realmGet$/realmSet$, which the Realm-generated proxy overrides for managed
 * objects, so the same calls work whether the instance is stored or free-standing. The
 * profilePictures field links to a separate ProfilePictures Realm object.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject implements com_torritra_models_statecall_offline_UserRealmProxyInterface {
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * The JSON key _id becomes the Realm primary key, so a second User with an equal id cannot be
     * inserted with copyToRealm. copyToRealmOrUpdate merges into the existing row instead.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Kept apart from phone and stored as text; nothing here joins or validates the two values.
     */
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    /**
     * Only the Realm proxy subclass passes the instanceof test, and it needs its context injected
     * before any accessor is used. An instance made with new is left unmanaged.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDesignation() {
        return realmGet$designation();
    }

    public void setDesignation(String designation) {
        realmSet$designation(designation);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    /**
     * On a fresh unmanaged User this returns null until setId is called or Gson fills it from _id.
     */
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

    public String getOrganisationName() {
        return realmGet$organisationName();
    }

    public void setOrganisationName(String organisationName) {
        realmSet$organisationName(organisationName);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getPhoneCode() {
        return realmGet$phoneCode();
    }

    public void setPhoneCode(String phoneCode) {
        realmSet$phoneCode(phoneCode);
    }

    /**
     * On a managed User, the proxy returns the linked ProfilePictures object, or null when no link
     * is stored.
     */
    public ProfilePictures getProfilePictures() {
        return realmGet$profilePictures();
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        realmSet$profilePictures(profilePictures);
    }

    /**
     * These backing accessors satisfy the proxy interface and touch only the Java fields here. The
     * proxy subclass overrides each one to go to the database instead.
     */
    @Override
    public String realmGet$designation() {
        return designation;
    }

    @Override
    public void realmSet$designation(String designation) {
        this.designation = designation;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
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
    public String realmGet$organisationName() {
        return organisationName;
    }

    @Override
    public void realmSet$organisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$phoneCode() {
        return phoneCode;
    }

    @Override
    public void realmSet$phoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public ProfilePictures realmGet$profilePictures() {
        return profilePictures;
    }

    @Override
    public void realmSet$profilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }
}
