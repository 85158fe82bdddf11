/*
 * Holds one meeting as read from JSON by Gson: its id from the key _id, start and end times, a
 * status and a message. All values are kept as text and are null when a key is missing. The
 * getters and setters only read and write fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meeting {
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Text, not a number, so a caller parses it, for example with Long.parseLong, and must handle
     * null or non-numeric text. Nothing here checks that it falls after meetingStartTimeMilli.
     */
    @SerializedName("meetingEndTimeMilli")
    @Expose
    private String meetingEndTimeMilli;

    @SerializedName("meetingStartTimeMilli")
    @Expose
    private String meetingStartTimeMilli;

    @SerializedName("meetingStatus")
    @Expose
    private String meetingStatus;

    @SerializedName("message")
    @Expose
    private String message;

    public String getId() {
        return id;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
