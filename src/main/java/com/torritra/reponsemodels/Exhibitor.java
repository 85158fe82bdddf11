/*
 * Represents one exhibitor record bound to JSON by Gson, mixing String fields with Integer fields
 * for id, eventCount, is_rating and organiserId. It implements Serializable so instances can go
 * through Java serialization, which works because every field is a String or Integer. Timestamps,
 * links and most flags stay as text. The Integer fields are parsed during deserialization, so a
 * non-numeric value or a fraction such as 1.5 under those keys makes Gson's parse fail rather than
 * reach the getters.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Exhibitor implements Serializable {

    /**
     * Unlike most fields here, assign_id and event_id keep the snake_case JSON key as their Java
     * name, and that name also shapes their getter and setter names. Renaming them would change
     * those public accessors but not the JSON key, which the annotation fixes.
     */
    @SerializedName("assign_id")
    @Expose
    private String assign_id;
    @SerializedName("brochure")
    @Expose
    private String brochure;
    @SerializedName("brochure_file_name")
    @Expose
    private String brochureFileName;
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * This is a boxed Integer rather than an int, so a missing or null key leaves it null instead
     * of 0. Unboxing it without a check throws NullPointerException.
     */
    @SerializedName("event_count")
    @Expose
    private Integer eventCount;
    @SerializedName("event_id")
    @Expose
    private String event_id;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    /**
     * This id is numeric, while assign_id and event_id are Strings. Compare id values with equals
     * rather than ==: two Integer objects holding 1000 are not guaranteed to be the same instance,
     * while values from -128 to 127 come from a shared cache.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("interactive_map_location_id")
    @Expose
    private String interactive_map_location_id;
    /**
     * isFav is text, while is_rating below is an Integer, so the two flags are tested in different
     * ways.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;
    /**
     * Like the other Integer fields, this stays null when the key is absent, so a switch or
     * arithmetic on it needs a null check first.
     */
    @SerializedName("is_rating")
    @Expose
    private Integer is_rating;
    @SerializedName("linked_url")
    @Expose
    private String linkedUrl;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    @SerializedName("stall_no")
    @Expose
    private String stallNo;
    /**
     * tags is a single string rather than a list, so any splitting into separate tags is left to
     * callers.
     */
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    public String getAssign_id() {
        return assign_id;
    }

    public String getBrochure() {
        return brochure;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getInteractive_map_location_id() {
        return interactive_map_location_id;
    }

    public String getIsFav() {
        return isFav;
    }

    public Integer getIs_rating() {
        return is_rating;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    /**
     * organiserId is an Integer here but a String in DepartureDetails. Matching organisers across
     * the two models needs a conversion such as String.valueOf on this value.
     */
    public Integer getOrganiserId() {
        return organiserId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getStallNo() {
        return stallNo;
    }

    public String getTags() {
        return tags;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setAssign_id(String assign_id) {
        this.assign_id = assign_id;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    /**
     * This setter accepts null. Under Gson's default settings a null field is left out of the JSON
     * output unless serializeNulls is enabled.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIs_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Stores the URL text exactly as given, and no format check happens here or during parsing.
     */
    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }
}
