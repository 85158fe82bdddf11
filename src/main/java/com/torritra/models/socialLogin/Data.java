/*
 * Holds a user record and access token mapped from JSON by Gson through each field's
 * @SerializedName key. Gson builds it with the no-argument constructor and fills fields by
 * reflection, leaving absent keys null. It overlaps the loginAndSignup Data model but is a
 * separate type. It adds a nested Settings object and a profileScore, and it lacks the OTP,
 * register, password, interests, about, industry and activity fields. It does not implement
 * Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.torritra.models.socialLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("FieldCanBeLocal")
public class Data {

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("isBlocked")
    @Expose
    private Boolean isBlocked;

    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    /**
     * Filled only from JSON or through the setter; the field constructor does not take it.
     */
    @SerializedName("onboardingDone")
    @Expose
    private String onBoardingDone;

    @SerializedName("phone_code")
    @Expose
    private String phoneCode;

    @SerializedName("next")
    @Expose
    private String next;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("organisation_name")
    @Expose
    private String organisationName;

    /**
     * Reads the camel-case key "lookingFor", unlike the loginAndSignup model's "lookingfor";
     * Gson's key match is case-sensitive.
     */
    @SerializedName("lookingFor")
    @Expose
    private String lookingFor;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("offering")
    @Expose
    private String offering;

    @SerializedName("isPhoneVerified")
    @Expose
    private Boolean isPhoneVerified;

    @SerializedName("isEmailVerified")
    @Expose
    private Boolean isEmailVerified;

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * A nested object; null when the key is absent, so callers must check it before reading any
     * flag.
     */
    @SerializedName("settings")
    @Expose
    private Settings settings;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    /**
     * Kept as a String, so a numeric score in the JSON arrives as its text and must be parsed
     * before any arithmetic.
     */
    @SerializedName("profileScore")
    @Expose
    private String profileScore;

    /**
     * This is the socialLogin ProfilePictures, a different type from the loginAndSignup class of
     * the same name, so values cannot be assigned across the two models.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * Like onBoardingDone, set only from JSON or through its setter, never by the field
     * constructor.
     */
    @SerializedName("userRole")
    @Expose
    private String userRole;

    /**
     * The constructor Gson uses; every field starts null.
     */
    public Data() {
    }

    /**
     * Sets 23 of the 25 fields, leaving onBoardingDone and userRole null. Its parameter order
     * differs from field order, and many neighbouring String parameters mean swapped arguments
     * compile unnoticed. settings and profilePictures are stored by reference.
     */
    public Data(String state,String city,String email,Boolean isBlocked,String accessToken,String lastName,String phoneCode,String next,String gender,String organisationName,String lookingFor,String designation,String offering,Boolean isPhoneVerified,Boolean isEmailVerified,String id,Settings settings,String phone,String userId,String firstName,String profileScore,ProfilePictures profilePictures,String country)
    {
        this.state=state;
        this.city=city;
        this.email=email;
        this.isBlocked=isBlocked;
        this.accessToken=accessToken;
        this.lastName=lastName;
        this.phoneCode=phoneCode;
        this.next=next;
        this.gender=gender;
        this.organisationName=organisationName;
        this.lookingFor=lookingFor;
        this.designation=designation;
        this.offering=offering;
        this.isPhoneVerified=isPhoneVerified;
        this.isEmailVerified=isEmailVerified;
        this.id=id;
        this.settings=settings;
        this.phone=phone;
        this.userId=userId;
        this.firstName=firstName;
        this.profileScore=profileScore;
        this.profilePictures=profilePictures;
        this.country=country;
    }

    public String getAccessToken() {
        return accessToken;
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

    /**
     * May return null when the key was absent; unboxing it directly throws NullPointerException.
     */
    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public Boolean getIsPhoneVerified() {
        return isPhoneVerified;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLookingFor() {
        return lookingFor;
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

    public String getProfileScore() {
        return profileScore;
    }

    /**
     * Returns the stored Settings object itself, so changes through its setters alter this record.
     */
    public Settings getSettings() {
        return settings;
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

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setIsPhoneVerified(Boolean isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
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

    public void setProfileScore(String profileScore) {
        this.profileScore = profileScore;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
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
