/*
 * Represents one busy meeting slot read from JSON by Gson: the meeting's day, date, start and end
 * times, slot count and duration, plus the user, event and meeting ids. Times appear both as text
 * and as millisecond strings. The millisecond ones default to "0", so a response missing them
 * yields "0" rather than null. Two accessor pairs, getBusy/setBusy and getIsBusy/setIsBusy, read
 * and write the same isBusy field.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusySlot
{

    /**
     * A Boolean wrapper, so it is null when the JSON omits isBusy. Unboxing it in an if or && then
     * throws NullPointerException.
     */
    @SerializedName("isBusy")
    @Expose
    private Boolean isBusy;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("meetingEndTime")
    @Expose
    private String meetingEndTime;
    /**
     * The "0" default survives only when the key is absent, since Gson uses the no-arg
     * constructor. Parse both values with Long.parseLong before comparing: for example, end
     * "5400000" minus start "3600000" gives 1800000 ms.
     */
    @SerializedName("meetingEndTimeMilli")
    @Expose
    private String meetingEndTimeMilli="0";
    @SerializedName("meetingStartTimeMilli")
    @Expose
    private String meetingStartTimeMilli="0";
    @SerializedName("meetingStartTime")
    @Expose
    private String meetingStartTime;
    @SerializedName("meetingDay")
    @Expose
    private String meetingDay;
    @SerializedName("meetingId")
    @Expose
    private String meetingId;
    @SerializedName("numberOfSlots")
    @Expose
    private String numberOfSlots;
    @SerializedName("slotDuration")
    @Expose
    private String slotDuration;
    @SerializedName("meetingDate")
    @Expose
    private String meetingDate;
    /**
     * Stores user as a String, not as a nested object, unlike Attendee's user field.
     */
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An Integer wrapper, null when absent from the JSON. The long constructor does not set it.
     */
    @SerializedName("isSame")
    @Expose
    private Integer isSame;
    /**
     * Filled from the JSON key "__v".
     */
    @SerializedName("__v")
    @Expose
    private String v;

    /**
     * The long constructor does not set this either, so only the JSON or setIsVenueAllocated gives
     * it a value.
     */
    @SerializedName("isVenueAllocated")
    @Expose
    private String isVenueAllocated;

    public BusySlot() {
    }

    /**
     * Assigns every field except isSame and isVenueAllocated, which stay null. Passing null for
     * either milli argument replaces the "0" default with null.
     */
    public BusySlot(Boolean isBusy, String id, String meetingEndTime, String meetingEndTimeMilli, String meetingStartTimeMilli, String meetingStartTime, String meetingDay, String meetingId, String numberOfSlots, String slotDuration, String meetingDate, String user, String eventId, String createdAt, String message, String v) {
        this.isBusy = isBusy;
        this.id = id;
        this.meetingEndTime = meetingEndTime;
        this.meetingEndTimeMilli = meetingEndTimeMilli;
        this.meetingStartTimeMilli = meetingStartTimeMilli;
        this.meetingStartTime = meetingStartTime;
        this.meetingDay = meetingDay;
        this.meetingId = meetingId;
        this.numberOfSlots = numberOfSlots;
        this.slotDuration = slotDuration;
        this.meetingDate = meetingDate;
        this.user = user;
        this.eventId = eventId;
        this.createdAt = createdAt;
        this.message = message;
        this.v = v;
    }

    /**
     * Returns the same value as getIsBusy; both names read isBusy.
     */
    public Boolean getBusy() {
        return isBusy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEventId() {
        return eventId;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsBusy() {
        return isBusy;
    }

    public Integer getIsSame() {
        return isSame;
    }

    public String getIsVenueAllocated() {
        return isVenueAllocated;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public String getMeetingDay() {
        return meetingDay;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public String getMessage() {
        return message;
    }

    public String getNumberOfSlots() {
        return numberOfSlots;
    }

    public String getSlotDuration() {
        return slotDuration;
    }

    public String getUser() {
        return user;
    }

    public String getV() {
        return v;
    }

    /**
     * Writes the same field as setIsBusy, so whichever setter runs last wins.
     */
    public void setBusy(Boolean busy) {
        isBusy = busy;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBusy(Boolean isBusy) {
        this.isBusy = isBusy;
    }

    public void setIsSame(Integer isSame) {
        this.isSame = isSame;
    }

    public void setIsVenueAllocated(String isVenueAllocated) {
        this.isVenueAllocated = isVenueAllocated;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public void setMeetingDay(String meetingDay) {
        this.meetingDay = meetingDay;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    /**
     * Passing null here drops the "0" default, so callers that parse this value must then handle
     * null.
     */
    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumberOfSlots(String numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }

    public void setSlotDuration(String slotDuration) {
        this.slotDuration = slotDuration;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setV(String v) {
        this.v = v;
    }
}
