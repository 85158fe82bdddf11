/*
 * Maps a flat JSON object onto twelve String fields through Gson's @SerializedName keys, with no
 * nested objects, lists or default values. Extending RealmObject lets Realm store it, and
 * Serializable allows plain Java serialization; the getters and setters only read and replace
 * single fields.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm needs the public no-argument constructor below to create instances, so it must stay in
 * place.
 */
public class CommunitySetting extends RealmObject implements Serializable {

    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("community_setting_type_id")
    @Expose
    private String communitySettingTypeId;
    @SerializedName("community_functionality_type_id")
    @Expose
    private String communityFunctionalityTypeId;
    /**
     * Every flag is kept as text, not a boolean, so checks must compare strings and a key missing
     * from the JSON leaves null.
     */
    @SerializedName("is_email")
    @Expose
    private String isEmail;
    @SerializedName("is_desktop")
    @Expose
    private String isDesktop;
    @SerializedName("is_in_app")
    @Expose
    private String isInApp;
    @SerializedName("is_tab")
    @Expose
    private String isTab;
    @SerializedName("is_value")
    @Expose
    private String isValue;
    @SerializedName("is_moderate")
    @Expose
    private String isModerate;
    /**
     * Stored as text, so comparing two scores without parsing is character-based: "9" ranks above
     * "10".
     */
    @SerializedName("score")
    @Expose
    private String score;
    /**
     * Kept exactly as received; this class does not check its format.
     */
    @SerializedName("color")
    @Expose
    private String color;

    /**
     * Leaves all twelve fields null until Gson or the setters fill them.
     */
    public CommunitySetting(){}

    /**
     * The parameters follow the field declaration order, and since every one is a String, swapped
     * arguments compile without error.
     */
    public CommunitySetting(String organiserId, String eventId, String communitySettingTypeId, String communityFunctionalityTypeId, String isEmail, String isDesktop, String isInApp, String isTab, String isValue, String isModerate, String score, String color) {
        this.organiserId = organiserId;
        this.eventId = eventId;
        this.communitySettingTypeId = communitySettingTypeId;
        this.communityFunctionalityTypeId = communityFunctionalityTypeId;
        this.isEmail = isEmail;
        this.isDesktop = isDesktop;
        this.isInApp = isInApp;
        this.isTab = isTab;
        this.isValue = isValue;
        this.isModerate = isModerate;
        this.score = score;
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCommunityFunctionalityTypeId() {
        return communityFunctionalityTypeId;
    }

    public void setCommunityFunctionalityTypeId(String communityFunctionalityTypeId) {
        this.communityFunctionalityTypeId = communityFunctionalityTypeId;
    }

    public String getCommunitySettingTypeId() {
        return communitySettingTypeId;
    }

    public void setCommunitySettingTypeId(String communitySettingTypeId) {
        this.communitySettingTypeId = communitySettingTypeId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getIsDesktop() {
        return isDesktop;
    }

    public void setIsDesktop(String isDesktop) {
        this.isDesktop = isDesktop;
    }

    public String getIsEmail() {
        return isEmail;
    }

    public void setIsEmail(String isEmail) {
        this.isEmail = isEmail;
    }

    public String getIsInApp() {
        return isInApp;
    }

    public void setIsInApp(String isInApp) {
        this.isInApp = isInApp;
    }

    public String getIsModerate() {
        return isModerate;
    }

    public void setIsModerate(String isModerate) {
        this.isModerate = isModerate;
    }

    public String getIsTab() {
        return isTab;
    }

    public void setIsTab(String isTab) {
        this.isTab = isTab;
    }

    public String getIsValue() {
        return isValue;
    }

    public void setIsValue(String isValue) {
        this.isValue = isValue;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    /**
     * Returns the unparsed text, or null when the JSON had no score key.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
