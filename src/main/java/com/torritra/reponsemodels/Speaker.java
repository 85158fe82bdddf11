/*
 * Holds one speaker record as Gson maps it from JSON and as Java serialization writes it, since
 * the class implements Serializable. Each field is bound to a snake_case or camelCase key by
 * @SerializedName and reached through a plain getter and setter. Counts and identifiers are boxed
 * Integer, is_rating is a Float, and the remaining values, including isFav and the timestamps, are
 * Strings, so any of them is null when its key is absent.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a member changes it, and bytes written with the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class Speaker implements Serializable {
    /**
     * speaker_id and id are separate keys held in separate fields; nothing links them, so code
     * must pick the one its payload actually fills.
     */
    @SerializedName("speaker_id")
    @Expose
    private Integer speakerId;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    /**
     * tags is a single String, so any split into separate tags happens outside this class.
     */
    @SerializedName("tags")
    @Expose
    private String tags;
    /**
     * linkedinUrl, twitterUrl and fbUrl are stored as given, with no format check.
     */
    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * isFav is text, not a Boolean, so a check compares strings and must allow for null.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;
    /**
     * eventCount, numBookmark, categoryId, agendaId and organiserId are Integer; unboxing any of
     * them into int when its key is absent throws NullPointerException.
     */
    @SerializedName("event_count")
    @Expose
    private Integer eventCount;
    @SerializedName("num_bookmark")
    @Expose
    private Integer numBookmark;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * The field keeps the name is_rating and holds a Float, so its accessors are getIs_rating and
     * setIs_rating rather than a boolean-style isRating.
     */
    @SerializedName("is_rating")
    @Expose
    private Float is_rating;
    @SerializedName("agenda_id")
    @Expose
    private Integer agendaId;
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;
    /**
     * updateTimeMilli and createTimeMilli are held as text next to updated_at and created_at; the
     * two pairs are filled independently and neither is derived from the other here.
     */
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    /**
     * presentationFileName, presentationTitle and presentation are three independent Strings;
     * setting one leaves the others unchanged.
     */
    @SerializedName("presentation_file_name")
    @Expose
    private String presentationFileName;
    @SerializedName("presentation_title")
    @Expose
    private String presentationTitle;
    @SerializedName("presentation")
    @Expose
    private String presentation;

    /**
     * All accessors read or write the field directly with no checks, so setters accept null.
     */
    public Integer getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(Integer speakerId) {
        this.speakerId = speakerId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    public Integer getNumBookmark() {
        return numBookmark;
    }

    public void setNumBookmark(Integer numBookmark) {
        this.numBookmark = numBookmark;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Float getIs_rating() {
        return is_rating;
    }

    public void setIs_rating(Float is_rating) {
        this.is_rating = is_rating;
    }

    public Integer getAgendaId() {
        return agendaId;
    }

    public void setAgendaId(Integer agendaId) {
        this.agendaId = agendaId;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public String getPresentationFileName() {
        return presentationFileName;
    }

    public void setPresentationFileName(String presentationFileName) {
        this.presentationFileName = presentationFileName;
    }

    public String getPresentationTitle() {
        return presentationTitle;
    }

    public void setPresentationTitle(String presentationTitle) {
        this.presentationTitle = presentationTitle;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }
}
