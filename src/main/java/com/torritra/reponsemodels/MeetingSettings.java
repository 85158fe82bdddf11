/*
 * Holds meeting settings as read from JSON by Gson: booking and location flags, start and end
 * times in two forms each, a list of slot durations, a venue map value and an autoRoomAllocation
 * flag. Scalar values are kept as text, so callers convert them and handle null for a missing key.
 * The getters and setters only read and write fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingSettings {
    /**
     * This flag is kept as text, and this class does not turn it into a boolean.
     */
    @SerializedName("allowOverBooking")
    @Expose
    private String allowOverBooking;
    @SerializedName("attendeeCanAddLocation")
    @Expose
    private String attendeeCanAddLocation;

    /**
     * Each start and end time comes from two separate keys, a plain one and one ending in Milli.
     * Nothing here keeps the two in step, so calling the setter for one leaves the other
     * unchanged.
     */
    @SerializedName("meetingEndTime")
    @Expose
    private String meetingEndTime;
    @SerializedName("meetingEndTimeMilli")
    @Expose
    private String meetingEndTimeMilli;
    @SerializedName("meetingStartTime")
    @Expose
    private String meetingStartTime;
    @SerializedName("meetingStartTimeMilli")
    @Expose
    private String meetingStartTimeMilli;
    /**
     * A list here, whereas LoungeSettings keeps slotDuration as a single string. It stays null
     * when the key is missing, so callers check for null before reading entries.
     */
    @SerializedName("slotDuration")
    @Expose
    private List<String> slotDuration = null;

    @SerializedName("venueMap")
    @Expose
    private String venueMap;

    @SerializedName("autoRoomAllocation")
    @Expose
    private String autoRoomAllocation;

    public String getAllowOverBooking() {
        return allowOverBooking;
    }

    public String getAttendeeCanAddLocation() {
        return attendeeCanAddLocation;
    }

    public String getAutoRoomAllocation() {
        return autoRoomAllocation;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public List<String> getSlotDuration() {
        return slotDuration;
    }

    public String getVenueMap() {
        return venueMap;
    }

    public void setAllowOverBooking(String allowOverBooking) {
        this.allowOverBooking = allowOverBooking;
    }

    public void setAttendeeCanAddLocation(String attendeeCanAddLocation) {
        this.attendeeCanAddLocation = attendeeCanAddLocation;
    }

    public void setAutoRoomAllocation(String autoRoomAllocation) {
        this.autoRoomAllocation = autoRoomAllocation;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public void setSlotDuration(List<String> slotDuration) {
        this.slotDuration = slotDuration;
    }

    public void setVenueMap(String venueMap) {
        this.venueMap = venueMap;
    }
}
