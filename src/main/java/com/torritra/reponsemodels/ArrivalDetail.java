/*
 * Carries one arrival record that Gson parses from JSON: city, location, transport mode and
 * status, PNR number, note, and created, updated and time values tied to a user, event and
 * organiser. Every field is a String, including isActive and the millisecond values, so callers
 * must parse them before comparing or doing arithmetic. The class has no logic beyond plain
 * getters and setters.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no explicit constructor, Java supplies a no-arg one. Gson uses it, so field initializers
 * such as the empty note run before the JSON values are applied.
 */
public class ArrivalDetail
{

    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_at_milli")
    @Expose
    private String createdAtMilli;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * The JSON key "_id" maps to id. Changing the annotation value, not the field name, is what
     * changes which key is read.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Kept as a String, so any true/false test is a string comparison done by the caller.
     */
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Starts as "", so a response without a note key yields an empty string rather than null. An
     * explicit null in the JSON still overwrites it with null.
     */
    @SerializedName("note")
    @Expose
    private String note="";
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("pnr_number")
    @Expose
    private String pnrNumber;
    /**
     * Held as text: a value such as "1500" must go through Long.parseLong before it can be used as
     * a number of milliseconds.
     */
    @SerializedName("time_milli")
    @Expose
    private String timeMilli;
    @SerializedName("transport_mode")
    @Expose
    private String transportMode;
    @SerializedName("transport_status")
    @Expose
    private String transportStatus;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("updated_at_milli")
    @Expose
    private String updatedAtMilli;
    /**
     * This key is camelCase "userId" while its neighbours use snake_case such as "organiser_id".
     * Each annotation must match its JSON key exactly.
     */
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getCity() {
        return city;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAtMilli() {
        return createdAtMilli;
    }

    public String getEventId() {
        return eventId;
    }

    public String getId() {
        return id;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getLocation() {
        return location;
    }

    public String getNote() {
        return note;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public String getPnrNumber() {
        return pnrNumber;
    }

    public String getTimeMilli() {
        return timeMilli;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public String getTransportStatus() {
        return transportStatus;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtMilli() {
        return updatedAtMilli;
    }

    public String getUserId() {
        return userId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtMilli(String createdAtMilli) {
        this.createdAtMilli = createdAtMilli;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Passing null here replaces the "" default, so getNote can return null afterwards.
     */
    public void setNote(String note) {
        this.note = note;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public void setPnrNumber(String pnrNumber) {
        this.pnrNumber = pnrNumber;
    }

    public void setTimeMilli(String timeMilli) {
        this.timeMilli = timeMilli;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public void setTransportStatus(String transportStatus) {
        this.transportStatus = transportStatus;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAtMilli(String updatedAtMilli) {
        this.updatedAtMilli = updatedAtMilli;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
