/*
 * Describes one event attendee that Gson reads from JSON, and the class is marked Serializable.
 * Alongside the name, designation, organisation and user-name strings, it nests ProfilePictures
 * and User objects, which are filled from their own JSON sub-objects. Callers either let Gson
 * build it through the no-arg constructor or fill the main fields by hand through the
 * eight-argument constructor.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.User;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing fields changes that value and breaks reading of previously serialized attendees.
 */
public class Attendee implements Serializable {

    /**
     * The "0" default holds when the JSON lacks activity_level, because Gson calls the no-arg
     * constructor first. It is a String, so numeric use needs parsing.
     */
    @SerializedName("activity_level")
    @Expose
    private String activity_level = "0";
    @SerializedName("_id")
    @Expose
    private String id;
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
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * The favourite flag arrives as a String, so callers compare text rather than test a boolean.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;

    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * Filled from the JSON "user" sub-object. It stays null when that key is absent or when the
     * eight-argument constructor is used.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public Attendee() {
    }

    /**
     * Sets only the eight listed fields. activity_level keeps "0", and userId and user remain null
     * until their setters run.
     */
    public Attendee(String id, String firstName, String lastName, ProfilePictures profilePictures, String designation, String organisationName, String userName, String isFav) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profilePictures = profilePictures;
        this.designation = designation;
        this.organisationName = organisationName;
        this.userName = userName;
        this.isFav = isFav;
    }

    public String getActivity_level() {
        return activity_level;
    }

    public String getDesignation() {
        return designation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return this.id;
    }

    public String getIsFav() {
        return this.isFav;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrganisationName() {
        return this.organisationName;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public User getUser() {
        return user;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setActivity_level(String activity_level) {
        this.activity_level = activity_level;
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

    public void setIsFav(String isFav) {
        this.isFav = isFav;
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

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
