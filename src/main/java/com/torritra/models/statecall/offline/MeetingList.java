/*
 * Holds one meeting record that Gson fills from JSON and Realm stores, keyed by the string _id.
 * Each field is read from the JSON key named in its SerializedName annotation. Nested JSON objects
 * for the venue, the requester and the target are held as Venue, RequestedBy and Target
 * references. The methods are plain field access with no checks or conversions, so any parsing of
 * dates, times or counts happens wherever the values are read.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm needs a public no-argument constructor for its model classes; this class declares none, so
 * it relies on the implicit one.
 */
public class MeetingList extends RealmObject {
    /**
     * Numeric id from the JSON "id" key, kept apart from the string key below; as a boxed Integer
     * it stays null when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Realm primary key: two records with the same _id cannot both be stored, and a write that
     * goes through the primary key replaces the stored record that has this value.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    private String _id;
    @SerializedName("organiser_id")
    @Expose
    private String organiser_id;
    @SerializedName("event_id")
    @Expose
    private String event_id;
    /**
     * The date, the day and the start and end times are kept as the raw strings the JSON carries,
     * with no format check.
     */
    @SerializedName("meetingDate")
    @Expose
    private String meetingDate;
    @SerializedName("slotDuration")
    @Expose
    private String slotDuration;
    @SerializedName("meetingStartTime")
    @Expose
    private String meetingStartTime;
    @SerializedName("meetingEndTime")
    @Expose
    private String meetingEndTime;
    /**
     * The start time in milliseconds is a String while the end time below is a long, so the start
     * value must be parsed before the two can be compared.
     */
    @SerializedName("meetingStartTimeMilli")
    @Expose
    private String meetingStartTimeMilli;
    /**
     * A primitive long, so it reads 0 when the JSON omits the key, while the String fields stay
     * null in that case.
     */
    @SerializedName("meetingEndTimeMilli")
    @Expose
    private long meetingEndTimeMilli;
    /**
     * The slot count and the slot duration are both strings; convert them before doing arithmetic,
     * such as multiplying slots by duration.
     */
    @SerializedName("numberOfSlots")
    @Expose
    private String numberOfSlots;
    @SerializedName("venue")
    @Expose
    private Venue venue;
    @SerializedName("meetingDay")
    @Expose
    private String meetingDay;
    @SerializedName("meetingStatus")
    @Expose
    private String meetingStatus;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("reasonForCancelation")
    @Expose
    private String reasonForCancelation;
    @SerializedName("requestedBy")
    @Expose
    private RequestedBy requestedBy;
    @SerializedName("target")
    @Expose
    private Target target;
    /**
     * The JSON key starts with a capital A while the Java field does not; the annotation is what
     * ties them together, so the field can be renamed but the key string must match the incoming
     * data exactly.
     */
    @SerializedName("AcceptedAt")
    @Expose
    private String acceptedAt;
    @SerializedName("AcceptedAtMilli")
    @Expose
    private String acceptedAtMilli;

    public String getAcceptedAt() {
        return acceptedAt;
    }

    public void setAcceptedAt(String acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    public String getAcceptedAtMilli() {
        return acceptedAtMilli;
    }

    public void setAcceptedAtMilli(String acceptedAtMilli) {
        this.acceptedAtMilli = acceptedAtMilli;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public RequestedBy getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(RequestedBy requestedBy) {
        this.requestedBy = requestedBy;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getOrganiser_id() {
        return organiser_id;
    }

    public void setOrganiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getSlotDuration() {
        return slotDuration;
    }

    public void setSlotDuration(String slotDuration) {
        this.slotDuration = slotDuration;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public long getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public void setMeetingEndTimeMilli(long meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public String getNumberOfSlots() {
        return numberOfSlots;
    }

    public void setNumberOfSlots(String numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }


    public String getMeetingDay() {
        return meetingDay;
    }

    public void setMeetingDay(String meetingDay) {
        this.meetingDay = meetingDay;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReasonForCancelation() {
        return reasonForCancelation;
    }

    public void setReasonForCancelation(String reasonForCancelation) {
        this.reasonForCancelation = reasonForCancelation;
    }

}
