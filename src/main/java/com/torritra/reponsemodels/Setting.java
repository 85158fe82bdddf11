/*
 * Carries a group of Boolean switches together with the id, event_id, userId, notificationType and
 * __v values as Gson maps them from JSON. Every Boolean switch starts as true, and because the
 * implicit no-argument constructor runs these field initialisers before Gson fills fields, a
 * payload that omits a key leaves that switch on. Accessors read and write the fields directly
 * with no checks.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Setting {

    /**
     * The "_id" and "event_id" keys map to the fields id and eventId; only the annotation strings,
     * not the field names, must match the payload.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("event_id")
    @Expose
    private String eventId;

    /**
     * Boxed Boolean rather than boolean, so the getter can return null after
     * setNewProfileView(null), and unboxing such a value in an if statement throws
     * NullPointerException.
     */
    @SerializedName("newProfileView")
    @Expose
    private Boolean newProfileView=true;
    @SerializedName("eventReminder")
    @Expose
    private Boolean eventReminder=true;
    @SerializedName("scheduleReminder")
    @Expose
    private Boolean scheduleReminder=true;
    @SerializedName("meetingReminder")
    @Expose
    private Boolean meetingReminder=true;
    @SerializedName("newChat")
    @Expose
    private Boolean newChat=true;
    @SerializedName("newMeeting")
    @Expose
    private Boolean newMeeting=true;
    @SerializedName("pushFromOrganiser")
    @Expose
    private Boolean pushFromOrganiser=true;
    @SerializedName("newPostActivity")
    @Expose
    private Boolean newPostActivity=true;
    @SerializedName("newPoll")
    @Expose
    private Boolean newPoll=true;
    /**
     * newPost and businessCard have getters but no setters in this class, so once built they
     * change only through Gson writing the field directly.
     */
    @SerializedName("newPost")
    @Expose
    private Boolean newPost=true;
    @SerializedName("businessCard")
    @Expose
    private Boolean businessCard=true;
    /**
     * isDisabled also starts as true, like the switches above, so an object built without JSON
     * reports disabled until setIsDisabled(false) is called.
     */
    @SerializedName("isDisabled")
    @Expose
    private Boolean isDisabled=true;
    /**
     * notificationType is free text; nothing here restricts its values.
     */
    @SerializedName("notificationType")
    @Expose
    private String notificationType;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * The key "__v" is stored in field version and read and written through getV and setV.
     */
    @SerializedName("__v")
    @Expose
    private String version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Boolean getNewProfileView() {
        return newProfileView;
    }

    public void setNewProfileView(Boolean newProfileView) {
        this.newProfileView = newProfileView;
    }

    public Boolean getEventReminder() {
        return eventReminder;
    }

    public void setEventReminder(Boolean eventReminder) {
        this.eventReminder = eventReminder;
    }

    public Boolean getScheduleReminder() {
        return scheduleReminder;
    }

    public void setScheduleReminder(Boolean scheduleReminder) {
        this.scheduleReminder = scheduleReminder;
    }

    public Boolean getMeetingReminder() {
        return meetingReminder;
    }

    public void setMeetingReminder(Boolean meetingReminder) {
        this.meetingReminder = meetingReminder;
    }

    public Boolean getNewChat() {
        return newChat;
    }

    public void setNewChat(Boolean newChat) {
        this.newChat = newChat;
    }

    public Boolean getNewMeeting() {
        return newMeeting;
    }

    public void setNewMeeting(Boolean newMeeting) {
        this.newMeeting = newMeeting;
    }

    public Boolean getPushFromOrganiser() {
        return pushFromOrganiser;
    }

    public void setPushFromOrganiser(Boolean pushFromOrganiser) {
        this.pushFromOrganiser = pushFromOrganiser;
    }

    public Boolean getNewPostActivity() {
        return newPostActivity;
    }

    public void setNewPostActivity(Boolean newPostActivity) {
        this.newPostActivity = newPostActivity;
    }

    public Boolean getNewPoll() {
        return newPoll;
    }

    public Boolean getNewPost() {
        return newPost;
    }

    public Boolean getBusinessCard() {
        return businessCard;
    }

    public void setNewPoll(Boolean newPoll) {
        this.newPoll = newPoll;
    }

    public Boolean getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getV() {
        return version;
    }

    public void setV(String version) {
        this.version = version;
    }

}
