/*
 * Gson model for a comment record tied to an event and a feed, with its author as a nested User
 * object and counters and flags beside the text. Gson fills each field from the JSON key named in
 * its @SerializedName. When the Gson instance excludes fields without @Expose, only these
 * annotated fields are read and written. No logic runs here: each getter returns its field and
 * each setter replaces it, so a key absent from the JSON leaves its field null.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.User;

public class Comment
{
    /**
     * event_id is read as a String here, so a numeric JSON id arrives as its text form.
     */
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("feedId")
    @Expose
    private String feedId;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Gson reads this as a nested object using the User type's own mappings, and it stays null if
     * the key is missing.
     */
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * These flags are String fields, so values arrive as text: a JSON 1 or true becomes "1" or
     * "true". Compare them as text rather than as booleans.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;
    @SerializedName("big_screen")
    @Expose
    private String bigScreen;
    @SerializedName("feed_screen")
    @Expose
    private String feedScreen;
    @SerializedName("is_anonymous")
    @Expose
    private String isAnonymous;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    /**
     * likes and reports are Integer. Gson accepts a JSON integer or a numeric string here, but a
     * fraction such as 2.5 makes it fail with a JsonSyntaxException. getLikes and getReports
     * return null rather than 0 when the key is absent, so unboxing them needs a null check.
     */
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("reports")
    @Expose
    private Integer reports;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("__v")
    @Expose
    private String v;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * isWinner is an Integer while shortlistPosition is a String, so the two are read under
     * different type rules.
     */
    @SerializedName("isWinner")
    @Expose
    private Integer isWinner;
    @SerializedName("shortlistPosition")
    @Expose
    private String shortlistPosition;

    public String getAnswer() {
        return answer;
    }

    public String getBigScreen() {
        return bigScreen;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getFeedScreen() {
        return feedScreen;
    }

    public String getId() {
        return id;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public Integer getIsWinner() {
        return isWinner;
    }

    public Integer getLikes() {
        return likes;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public Integer getReports() {
        return reports;
    }

    public String getShortlistPosition() {
        return shortlistPosition;
    }

    public User getUser() {
        return user;
    }

    public String getV() {
        return v;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setBigScreen(String bigScreen) {
        this.bigScreen = bigScreen;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFeedScreen(String feedScreen) {
        this.feedScreen = feedScreen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public void setIsWinner(Integer isWinner) {
        this.isWinner = isWinner;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public void setReports(Integer reports) {
        this.reports = reports;
    }

    public void setShortlistPosition(String shortlistPosition) {
        this.shortlistPosition = shortlistPosition;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setV(String v) {
        this.v = v;
    }
}
