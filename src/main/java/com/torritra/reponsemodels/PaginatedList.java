/*
 * Gson model of one message row: ids of the session, event, organiser and sender, the sender's
 * names and pictures, the text, and a like flag and count. All scalars are strings and may be null
 * when their keys are absent. The class itself does no paging, ordering or counting; it only
 * stores what was parsed.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.ProfilePictures;

/**
 * A message of a session's live chat / Q&A list.
 */
public class PaginatedList {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("agenda_id")
    @Expose
    private String agendaId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Nested object parsed into ProfilePictures; null when the key is absent, so check it before
     * reading any picture.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * isLiked and likeCount are text, e.g. "5"; to add one like, parse, add and store back, giving
     * "6", and change isLiked in the same step so the two agree.
     */
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    @SerializedName("likeCount")
    @Expose
    private String likeCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgendaId() {
        return agendaId;
    }

    public void setAgendaId(String agendaId) {
        this.agendaId = agendaId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
}
