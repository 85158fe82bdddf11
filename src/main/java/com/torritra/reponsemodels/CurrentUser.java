/*
 * Gson model for a user's id, name, organisation, designation and user name, plus a nested
 * ProfilePictures object. The accessors only read and write these fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.ProfilePictures;

public class CurrentUser
{

    /**
     * profilePictures has no initializer, so unlike the String fields it is null whenever the key
     * is absent.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;
    /**
     * The String fields start as empty strings from their initializers, and Gson builds the object
     * through the implicit no-argument constructor. A key absent from the JSON keeps the empty
     * string, but a key sent as JSON null overwrites it with null, so the getters can still return
     * null.
     */
    @SerializedName("_id")
    @Expose
    private String id = "";
    @SerializedName("firstName")
    @Expose
    private String firstName = "";
    @SerializedName("lastName")
    @Expose
    private String lastName = "";
    @SerializedName("organisation_name")
    @Expose
    private String organisationName = "";
    @SerializedName("designation")
    @Expose
    private String designation = "";
    @SerializedName("user_name")
    @Expose
    private String userName = "";

    public String getDesignation() {
        return designation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public String getUserName() {
        return userName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
