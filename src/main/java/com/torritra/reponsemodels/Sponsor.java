/*
 * Holds one sponsor record as Gson decodes it from JSON, with each field bound to its snake_case
 * key through @SerializedName so the Java names can differ from the wire names. Values pass
 * through plain getters and setters with no validation or conversion. Timestamps such as
 * create_time_milli and created_at stay strings, so parsing them is left to callers. Implementing
 * Serializable lets a whole record travel through Java serialization, which works here because
 * every field is a String or an Integer.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds instances through the implicit no-argument constructor and fills the fields
 * reflectively, so the setters are not needed for decoding. Any field whose key is absent from the
 * JSON stays null.
 */
public class Sponsor implements Serializable {
    @SerializedName("brochure")
    @Expose
    private String brochure;

    @SerializedName("brochure_file_name")
    @Expose
    private String brochureFileName;

    /**
     * The millisecond creation time is kept as text exactly as received; converting it to a number
     * is up to the reader, and the value may be null or non-numeric.
     */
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

    @SerializedName("fb_url")
    @Expose
    private String fbUrl;

    /**
     * Integer rather than int, so a missing or null id stays null instead of becoming 0; callers
     * that unbox it must check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;

    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Also boxed, so an absent organiser_id yields null, not 0.
     */
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;

    @SerializedName("sponsor_title")
    @Expose
    private String sponsorTitle;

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

    /**
     * The JSON key here is camelCase isFav, unlike the snake_case keys above, so renaming the key
     * on either side breaks the binding; the flag arrives as a String, not a boolean.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;

    /**
     * The field and its accessors keep the snake_case name is_rating; the value is a boxed Integer
     * and stays null when the key is missing.
     */
    @SerializedName("is_rating")
    @Expose
    private Integer is_rating;

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public Integer getIs_rating() {
        return is_rating;
    }

    public void setIs_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    public String getBrochure() {
        return brochure;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }
}
