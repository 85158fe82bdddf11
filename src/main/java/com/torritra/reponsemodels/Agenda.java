/*
 * Gson model for one agenda session, with each field bound to the JSON key in its @SerializedName
 * and exposed through a plain getter and setter. Nearly every value, including timestamps, counts
 * and the flag-like is_* entries, is held as a String; only rating is a Float and speakers a
 * List<Speaker>. No field has a default, so keys missing from the response leave null.
 * Implementing Serializable lets a whole session be written with Java serialization, which needs
 * every reachable non-transient field type to be serializable too.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Agenda implements Serializable {

    /**
     * Bound to "_id"; a separate id field below is bound to "id", and the two are read with get_id
     * and getId.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("drive_link")
    @Expose
    private String driveLink;
    /**
     * The *_milli values arrive as strings, so callers must parse them and allow for null before
     * doing any arithmetic or comparison.
     */
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;
    /**
     * Flag-like is_* values are free text here; this class checks none of them, so callers decide
     * what counts as set.
     */
    @SerializedName("is_rating")
    @Expose
    private String is_rating;
    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;
    /**
     * Display-form start and end values, kept apart from the *_milli fields and never derived from
     * them here.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("agenda_date")
    @Expose
    private String agendaDate;
    @SerializedName("agenda_track_date")
    @Expose
    private String agendaTrackDate;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon_id")
    @Expose
    private String iconId;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("interactive_map_location_id")
    @Expose
    private String interactive_map_location_id;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Bound to the mixed-case key sessionPollCount, unlike the snake-case keys around it; the key
     * string must match the server's key exactly.
     */
    @SerializedName("sessionPollCount")
    @Expose
    private String sessionPollCount;

    @SerializedName("is_featured")
    @Expose
    private String isFeatured;
    @SerializedName("is_show_question")
    @Expose
    private String isShowQuestion;
    @SerializedName("is_onward")
    @Expose
    private String isOnward;
    @SerializedName("track_name")
    @Expose
    private String trackName;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("real_file_name")
    @Expose
    private String realFileName;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("reminder")
    @Expose
    private String reminder;

    @SerializedName("agenda_track_id")
    @Expose
    private String agendaTrackId;
    @SerializedName("tags")
    @Expose
    private String tags;
    /**
     * The annotation string, not the field name, decides the JSON key: renaming this field is
     * harmless, but editing the string changes what is read.
     */
    @SerializedName("is_registred")
    @Expose
    private String is_registered;
    /**
     * Stays null when the key is missing, so check it before iterating.
     */
    @SerializedName("speakers")
    @Expose
    private List<Speaker> speakers = null;

    @SerializedName("event_id")
    @Expose
    private String eventId;

    @SerializedName("isFav")
    @Expose
    private String isFav;

    @SerializedName("like_count")
    @Expose
    private String likeCount;

    @SerializedName("id")
    @Expose
    private String id;

    private String isNoted;

    @SerializedName("organiser_id")
    @Expose
    private String organiserId;

    @SerializedName("is_deactive")
    @Expose
    private String isDeactive;
    @SerializedName("replicated_from")
    @Expose
    private String replicatedFrom;
    /**
     * Registration status, limit and window come in both display and *_milli forms, each stored on
     * its own, so one can be present while its pair is null.
     */
    @SerializedName("registration_status")
    @Expose
    private String registration_status;
    @SerializedName("registration_limit")
    @Expose
    private String registration_limit;
    @SerializedName("registration_start_time")
    @Expose
    private String registration_start_time;
    @SerializedName("registration_end_time")
    @Expose
    private String registration_end_time;

    @SerializedName("registration_start_time_milli")
    @Expose
    private String registration_start_time_milli;
    @SerializedName("registration_end_time_milli")
    @Expose
    private String registration_end_time_milli;
    /**
     * A boxed Float, so it can be null; unboxing a null rating into a float primitive throws
     * NullPointerException.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;

    /**
     * Bound to is_attendee_registration; its accessors are the last in the class.
     */
    @SerializedName("is_attendee_registration")
    @Expose
    private String is_attendee_registration;

    /**
     * These accessors come ahead of the fields they read; member order has no effect in Java.
     */
    public String getIs_waitlist_registration() {
        return is_waitlist_registration;
    }

    public void setIs_waitlist_registration(String is_waitlist_registration) {
        this.is_waitlist_registration = is_waitlist_registration;
    }

    public String getIs_waitlist_after_limit() {
        return is_waitlist_after_limit;
    }

    public void setIs_waitlist_after_limit(String is_waitlist_after_limit) {
        this.is_waitlist_after_limit = is_waitlist_after_limit;
    }

    @SerializedName("is_waitlist_registration")
    @Expose
    private String is_waitlist_registration;

    @SerializedName("is_waitlist_after_limit")
    @Expose
    private String is_waitlist_after_limit;

    public String getIs_rating() {
        return is_rating;
    }

    public void setIs_rating(String is_rating) {
        this.is_rating = is_rating;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    /**
     * Returns the value bound from the is_registred key.
     */
    public String getIs_registered() {
        return is_registered;
    }

    public void setIs_registered(String is_registered) {
        this.is_registered = is_registered;
    }

    public String getInteractive_map_location_id() {
        return interactive_map_location_id;
    }

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    /**
     * Holds whatever setIsNoted last stored, or null if it was never set.
     */
    public String getIsNoted() {
        return isNoted;
    }

    public void setIsNoted(String isNoted) {
        this.isNoted = isNoted;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getIsDeactive() {
        return isDeactive;
    }

    public void setIsDeactive(String isDeactive) {
        this.isDeactive = isDeactive;
    }

    public String getReplicatedFrom() {
        return replicatedFrom;
    }

    public void setReplicatedFrom(String replicatedFrom) {
        this.replicatedFrom = replicatedFrom;
    }


    public String getRegistration_status() {
        return registration_status;
    }

    public void setRegistration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    /**
     * The limit is kept as text; parse it before comparing it with a count, and allow for null.
     */
    public String getRegistration_limit() {
        return registration_limit;
    }

    public void setRegistration_limit(String registration_limit) {
        this.registration_limit = registration_limit;
    }

    public String getRegistration_start_time() {
        return registration_start_time;
    }

    public void setRegistration_start_time(String registration_start_time) {
        this.registration_start_time = registration_start_time;
    }

    public String getRegistration_end_time() {
        return registration_end_time;
    }

    public void setRegistration_end_time(String registration_end_time) {
        this.registration_end_time = registration_end_time;
    }

    /**
     * Returned exactly as received; nothing here converts between the milli and display forms.
     */
    public String getRegistration_start_time_milli() {
        return registration_start_time_milli;
    }

    public void setRegistration_start_time_milli(String registration_start_time_milli) {
        this.registration_start_time_milli = registration_start_time_milli;
    }

    public String getRegistration_end_time_milli() {
        return registration_end_time_milli;
    }

    public void setRegistration_end_time_milli(String registration_end_time_milli) {
        this.registration_end_time_milli = registration_end_time_milli;
    }

    public String getSessionPollCount() {
        return sessionPollCount;
    }

    public void setSessionPollCount(String sessionPollCount) {
        this.sessionPollCount = sessionPollCount;
    }

    /**
     * Value from key "id", not "_id"; get_id returns the other one.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The count is kept as text; nothing here increments it or keeps it in step with the server.
     */
    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    /**
     * Returns null when the response had no event_id key.
     */
    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    /**
     * file_name and real_file_name are separate keys and separate fields; neither is derived from
     * the other.
     */
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    /**
     * Duration is kept as received text; this class gives it no unit.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    /**
     * Returns null when the session came without agenda_track_id.
     */
    public String getAgendaTrackId() {
        return agendaTrackId;
    }

    public void setAgendaTrackId(String agendaTrackId) {
        this.agendaTrackId = agendaTrackId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The link text is passed through as received, with no validation.
     */
    public String getDriveLink() {
        return driveLink;
    }

    public void setDriveLink(String driveLink) {
        this.driveLink = driveLink;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public String getStartTimeMilli() {
        return startTimeMilli;
    }

    public void setStartTimeMilli(String startTimeMilli) {
        this.startTimeMilli = startTimeMilli;
    }

    public String getEndTimeMilli() {
        return endTimeMilli;
    }

    public void setEndTimeMilli(String endTimeMilli) {
        this.endTimeMilli = endTimeMilli;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAgendaDate() {
        return agendaDate;
    }

    public void setAgendaDate(String agendaDate) {
        this.agendaDate = agendaDate;
    }

    /**
     * agenda_track_date is kept apart from agenda_date; both are plain strings.
     */
    public String getAgendaTrackDate() {
        return agendaTrackDate;
    }

    public void setAgendaTrackDate(String agendaTrackDate) {
        this.agendaTrackDate = agendaTrackDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    /**
     * Location text only; interactive_map_location_id is a separate value and is not derived from
     * this.
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsOnward() {
        return isOnward;
    }

    public void setIsOnward(String isOnward) {
        this.isOnward = isOnward;
    }

    /**
     * Returns the "_id" value; getId returns the separate "id" value.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Tags arrive as a single string, not a list; any splitting is left to callers.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Returns the held list itself, which may be null; edits made through it change this session.
     */
    public List<Speaker> getSpeakers() {
        return speakers;
    }

    /**
     * Keeps the given list reference; passing null restores the missing-key state.
     */
    public void setSpeakers(List<Speaker> speakers) {
        this.speakers = speakers;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    public String getIsShowQuestion() {
        return isShowQuestion;
    }

    public void setIsShowQuestion(String isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    /**
     * Like the other is_* values, this is plain text and no meaning is checked here.
     */
    public String getIs_attendee_registration() {
        return is_attendee_registration;
    }

    public void setIs_attendee_registration(String is_attendee_registration) {
        this.is_attendee_registration = is_attendee_registration;
    }
}
