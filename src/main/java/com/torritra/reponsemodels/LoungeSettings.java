/*
 * Holds a lounge's settings as read from JSON by Gson: a list of closed slots, on/off flags for
 * the lounge and for each audience, the longueStartTimeMilli and longueEndTimeMilli values, and a
 * slot duration. Every scalar value is kept as a String. Callers therefore turn flags and times
 * into booleans or numbers themselves, and must handle null when a key is missing. The getters and
 * setters only read and write fields. Nothing here checks that the start and end values form a
 * valid range.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoungeSettings {
    /**
     * Starts null and stays null when the JSON has no closedSlots key, so callers must check for
     * null as well as for an empty list.
     */
    @SerializedName("closedSlots")
    @Expose
    private List<ClosedSlot> closedSlots = null;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("isAdminExhibitorLoungeOn")
    @Expose
    private String isAdminExhibitorLoungeOn;
    @SerializedName("isAdminSponsorLoungeOn")
    @Expose
    private String isAdminSponsorLoungeOn;
    @SerializedName("isAttendeeLoungeOn")
    @Expose
    private String isAttendeeLoungeOn;
    @SerializedName("isExhibitorLoungeOn")
    @Expose
    private String isExhibitorLoungeOn;
    @SerializedName("isLoungeOn")
    @Expose
    private String isLoungeOn;
    @SerializedName("isSponsorLoungeOn")
    @Expose
    private String isSponsorLoungeOn;
    /**
     * Kept as text, so a caller that needs a number parses it, for example Long.parseLong("90000")
     * gives 90000L. That caller must also handle null or non-numeric text, which makes the parse
     * throw.
     */
    @SerializedName("longueEndTimeMilli")
    @Expose
    private String longueEndTimeMilli;
    @SerializedName("longueStartTimeMilli")
    @Expose
    private String longueStartTimeMilli;
    /**
     * A single text value here, whereas MeetingSettings keeps slotDuration as a list. No unit is
     * applied or checked in this class.
     */
    @SerializedName("slotDuration")
    @Expose
    private String slotDuration;

    public List<ClosedSlot> getClosedSlots() {
        return closedSlots;
    }

    public String getId() {
        return id;
    }

    public String getIsAdminExhibitorLoungeOn() {
        return isAdminExhibitorLoungeOn;
    }

    public String getIsAdminSponsorLoungeOn() {
        return isAdminSponsorLoungeOn;
    }

    public String getIsAttendeeLoungeOn() {
        return isAttendeeLoungeOn;
    }

    public String getIsExhibitorLoungeOn() {
        return isExhibitorLoungeOn;
    }

    public String getIsLoungeOn() {
        return isLoungeOn;
    }

    public String getIsSponsorLoungeOn() {
        return isSponsorLoungeOn;
    }

    public String getLongueEndTimeMilli() {
        return longueEndTimeMilli;
    }

    public String getLongueStartTimeMilli() {
        return longueStartTimeMilli;
    }

    public String getSlotDuration() {
        return slotDuration;
    }

    public void setClosedSlots(List<ClosedSlot> closedSlots) {
        this.closedSlots = closedSlots;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAdminExhibitorLoungeOn(String isAdminExhibitorLoungeOn) {
        this.isAdminExhibitorLoungeOn = isAdminExhibitorLoungeOn;
    }

    public void setIsAdminSponsorLoungeOn(String isAdminSponsorLoungeOn) {
        this.isAdminSponsorLoungeOn = isAdminSponsorLoungeOn;
    }

    public void setIsAttendeeLoungeOn(String isAttendeeLoungeOn) {
        this.isAttendeeLoungeOn = isAttendeeLoungeOn;
    }

    public void setIsExhibitorLoungeOn(String isExhibitorLoungeOn) {
        this.isExhibitorLoungeOn = isExhibitorLoungeOn;
    }

    public void setIsLoungeOn(String isLoungeOn) {
        this.isLoungeOn = isLoungeOn;
    }

    public void setIsSponsorLoungeOn(String isSponsorLoungeOn) {
        this.isSponsorLoungeOn = isSponsorLoungeOn;
    }

    public void setLongueEndTimeMilli(String longueEndTimeMilli) {
        this.longueEndTimeMilli = longueEndTimeMilli;
    }

    public void setLongueStartTimeMilli(String longueStartTimeMilli) {
        this.longueStartTimeMilli = longueStartTimeMilli;
    }

    public void setSlotDuration(String slotDuration) {
        this.slotDuration = slotDuration;
    }
}
