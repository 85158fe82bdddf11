/*
 * Holds a user record together with login-flow flags and an access token, mapped from a JSON
 * response by Gson. Each field's @SerializedName gives its JSON key, and @Expose keeps the field
 * in play when Gson is built to require that annotation. Gson fills instances through the
 * no-argument constructor and reflection, so a key absent from the JSON leaves its field null. The
 * many-argument constructor and the setters serve code that builds or edits a record itself. The
 * class implements Serializable, and its nested ProfilePictures does too, so the whole record can
 * go through Java serialization.
 */
package com.torritra.models.loginAndSignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only silences an IDE inspection about the fields; it has no effect at run time.
 */
@SuppressWarnings("FieldCanBeLocal")
public class Data implements Serializable {

    /**
     * is_OTP, is_register, is_password, next, userRole and accessToken are filled only from JSON
     * or through setters, because the field constructor leaves all six null. They are typed
     * String, so a JSON boolean or number under these keys arrives as its text, and callers must
     * compare strings rather than booleans.
     */
    @SerializedName("is_OTP")
    @Expose
    private String isOTP;

    @SerializedName("is_register")
    @Expose
    private String isRegister;

    @SerializedName("is_password")
    @Expose
    private String isPassword;

    @SerializedName("next")
    @Expose
    private String next;

    @SerializedName("userRole")
    @Expose
    private String userRole;

    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    /**
     * The key is spelled "intrests" in the JSON as well as here. Renaming the Java field does not
     * affect parsing, but changing the annotation value would stop Gson from filling it. The
     * explicit null equals the default, so a missing key gives null, not an empty list.
     */
    @SerializedName("intrests")
    @Expose
    private List<String> intrests = null;

    /**
     * _id and user_id are separate keys kept in separate fields; nothing here derives one from the
     * other or checks that they agree.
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

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Boolean rather than boolean, so an absent key stays null; unboxing the getter's result
     * without a null check throws NullPointerException.
     */
    @SerializedName("isBlocked")
    @Expose
    private Boolean isBlocked;

    /**
     * The JSON key is onboardingDone while the field and accessors use onBoardingDone; the
     * annotation bridges the two, and the field constructor never sets it.
     */
    @SerializedName("onboardingDone")
    @Expose
    private String onBoardingDone;

    @SerializedName("organisation_name")
    @Expose
    private String organisationName;

    @SerializedName("isPhoneVerified")
    @Expose
    private Boolean isPhoneVerified;

    @SerializedName("isEmailVerified")
    @Expose
    private Boolean isEmailVerified;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("phone_code")
    @Expose
    private String phoneCode;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Refers to this package's ProfilePictures, which implements Serializable as Java
     * serialization of a non-null value here requires.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("about")
    @Expose
    private String about;

    /**
     * The key is all lower case here, while the socialLogin model reads "lookingFor"; Gson matches
     * keys case-sensitively, so the two keys are not interchangeable.
     */
    @SerializedName("lookingfor")
    @Expose
    private String lookingfor;

    @SerializedName("offering")
    @Expose
    private String offering;

    @SerializedName("industry")
    @Expose
    private String industry;

    @SerializedName("activity_level")
    @Expose
    private String activityLevel;

    /**
     * Gson creates instances through this constructor and then sets fields by reflection, so every
     * field starts null.
     */
    public Data() {
    }

    /**
     * Sets 23 of the 30 fields; isOTP, isRegister, isPassword, next, userRole, accessToken and
     * onBoardingDone stay null. The parameters do not follow field order (intrests comes after
     * industry), and most are neighbouring Strings, so swapped arguments still compile. The list
     * and profilePictures are stored by reference.
     */
    public Data(String id, String firstName, String lastName, String email, Boolean isBlocked, String organisationName, Boolean isPhoneVerified, Boolean isEmailVerified, String country, String state, String city, String phoneCode, String phone, String designation, String gender, ProfilePictures profilePictures, String userId, String about, String lookingfor, String offering, String industry,List<String> intrests,String activityLevel)
    {
        this.id=id;
        this.firstName=firstName;
        this.lastName=lastName;
        this.email=email;
        this.isBlocked=isBlocked;
        this.organisationName=organisationName;
        this.isPhoneVerified=isPhoneVerified;
        this.isEmailVerified=isEmailVerified;
        this.country=country;
        this.state=state;
        this.city=city;
        this.phoneCode=phoneCode;
        this.phone=phone;
        this.designation=designation;
        this.gender=gender;
        this.profilePictures=profilePictures;
        this.userId=userId;
        this.about=about;
        this.lookingfor=lookingfor;
        this.offering=offering;
        this.industry=industry;
        this.intrests=intrests;
        this.activityLevel=activityLevel;
    }

    public String getAbout() {
        return about;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this record; null when the key
     * was absent.
     */
    public List<String> getIntrests() {
        return intrests;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public String getIsOTP() {
        return isOTP;
    }

    public String getIsPassword() {
        return isPassword;
    }

    public Boolean getIsPhoneVerified() {
        return isPhoneVerified;
    }

    public String getIsRegister() {
        return isRegister;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLookingfor() {
        return lookingfor;
    }

    public String getNext() {
        return next;
    }

    public String getOffering() {
        return offering;
    }

    public String getOnBoardingDone() {
        return onBoardingDone;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public String getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRole() {
        return userRole;
    }

    /**
     * Setters only assign; none validates, trims or rejects null.
     */
    public void setAbout(String about) {
        this.about = about;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getIntrests.
     */
    public void setIntrests(List<String> intrests) {
        this.intrests = intrests;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setIsOTP(String isOTP) {
        this.isOTP = isOTP;
    }

    public void setIsPassword(String isPassword) {
        this.isPassword = isPassword;
    }

    public void setIsPhoneVerified(Boolean isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLookingfor(String lookingfor) {
        this.lookingfor = lookingfor;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    public void setOnBoardingDone(String onBoardingDone) {
        this.onBoardingDone = onBoardingDone;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }


}
