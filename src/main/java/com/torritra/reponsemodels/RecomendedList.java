/*
 * Gson model of one recommended attendee: id from "_id", names, nested ProfilePictures,
 * designation and organisation name, each null when its key is missing. It holds no ranking or
 * filtering logic, only the parsed values.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.ProfilePictures;

/**
 * A recommended attendee shown on an attendee profile.
 */
public class RecomendedList {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Check for null before reading any picture.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;
    /**
     * designation and organisationName come from the keys in their annotations, not from the Java
     * names, so keep those annotations in step if the JSON keys change.
     */
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }
}
