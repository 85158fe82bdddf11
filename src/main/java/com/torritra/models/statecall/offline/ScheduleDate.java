/*
 * Groups a date string, a Date object and a selected-date string as plain public fields with
 * matching getters and setters. It carries no Gson annotations and no Realm base class.
 */
package com.torritra.models.statecall.offline;

import java.util.Date;

public class ScheduleDate {

    public String date;
    /**
     * The java.util.Date is mutable, and getDateMeeting returns the same instance, so callers that
     * change it alter this object.
     */
    public Date dateMeeting;
    public String dateSelected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Date getDateMeeting() {
        return dateMeeting;
    }

    public void setDateMeeting(Date dateMeeting) {
        this.dateMeeting = dateMeeting;
    }

    public String getDateSelected() {
        return dateSelected;
    }

    public void setDateSelected(String dateSelected) {
        this.dateSelected = dateSelected;
    }
}
