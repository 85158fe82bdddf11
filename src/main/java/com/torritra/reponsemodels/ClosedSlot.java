/*
 * Gson model for one closed-slot record: each field is bound to the JSON key in its
 * @SerializedName, and the getters and setters only read and write those fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClosedSlot
{

    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * All four values, including the start, end and count, are kept as String, so Gson reads a
     * JSON number here as its text and callers must parse it themselves.
     */
    @SerializedName("startMilli")
    @Expose
    private String startMilli;
    @SerializedName("endMilli")
    @Expose
    private String endMilli;
    @SerializedName("numberOfSlots")
    @Expose
    private String numberOfSlots;

    public String getEndMilli() {
        return endMilli;
    }

    public String getId() {
        return id;
    }

    public String getNumberOfSlots() {
        return numberOfSlots;
    }

    public String getStartMilli() {
        return startMilli;
    }

    public void setEndMilli(String endMilli) {
        this.endMilli = endMilli;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumberOfSlots(String numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }

    public void setStartMilli(String startMilli) {
        this.startMilli = startMilli;
    }
}
