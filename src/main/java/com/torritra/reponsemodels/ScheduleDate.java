/*
 * Holds one schedule date in several forms (a text date, a selected-date string, a meeting string
 * and a java.util.Date) as public fields with getters and setters; no setter updates the other
 * forms, so callers must keep them in step.
 */
package com.torritra.reponsemodels;

import java.util.Date;

public class ScheduleDate {
    public String date;
    public String dateSelected;
    public String dateMeetingString;
    public Date dateMeeting;

    public String getDate() {
        return date;
    }

    public Date getDateMeeting() {
        return dateMeeting;
    }

    public String getDateMeetingString() {
        return dateMeetingString;
    }

    public String getDateSelected() {
        return dateSelected;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateMeeting(Date dateMeeting) {
        this.dateMeeting = dateMeeting;
    }

    public void setDateMeetingString(String dateMeetingString) {
        this.dateMeetingString = dateMeetingString;
    }

    public void setDateSelected(String dateSelected) {
        this.dateSelected = dateSelected;
    }
}
