/*
 * Gson model of one liaison officer. Seven JSON keys, some in snake_case, map through
 * SerializedName to camelCase String fields, with only getters and setters. Being Serializable
 * with only String fields, a whole instance can go through Java serialization.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A liaison officer of the stay & travel screen; profileImg is a file name under liaison_officer/.
 */
public class LiaisonDetails implements Serializable {
    /**
     * Each of these Strings stays null when its key is missing from the JSON, so check them before
     * display or concatenation.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("organisation")
    @Expose
    private String organisation;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The dialling code arrives under its own key, separate from mobile, so a full number has to
     * be joined from both fields.
     */
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Holds a bare file name rather than a full path.
     */
    @SerializedName("profile_img")
    @Expose
    private String profileImg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }
}
