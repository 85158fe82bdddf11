/*
 * Holds one agenda entry as a record that Realm can store and Gson can fill from JSON, with every
 * value kept as a String. Gson copies each JSON key named in @SerializedName into its field. The
 * public getters and setters go through the realmGet$/realmSet$ accessors and never touch the
 * fields directly. On a plain instance those accessors read and write the fields; a
 * Realm-generated proxy subclass overrides them, so the same getter reads from the stored row. The
 * constructor must run before any accessor so that a proxy has its Realm context in place.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_AgendaInfoRealmProxyInterface;

/**
 * Implementing the proxy interface fixes the realmGet$/realmSet$ names that every getter and
 * setter below calls. Flags, counts and millisecond times all travel as text, and callers must
 * parse them themselves.
 */
public class AgendaInfo extends RealmObject implements com_torritra_models_statecall_offline_AgendaInfoRealmProxyInterface {

    /**
     * The JSON keys "_id" and "id" fill two independent fields. A payload that carries only one of
     * them leaves the other null, and nothing in this class copies one into the other.
     */
    @Expose
    @SerializedName("_id")
    private String _id;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("event_id")
    private String eventId;

    @Expose
    @SerializedName("organiser_id")
    private String organiserId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("icon_id")
    private String iconId;

    /**
     * The date and time strings are kept exactly as received. No parsing or validation happens
     * here, so any format check belongs to the code that reads them.
     */
    @Expose
    @SerializedName("agenda_date")
    private String agendaDate;

    @Expose
    @SerializedName("start_time")
    private String startTime;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    /**
     * Gson matches fields by key name, so declaring end_time_milli before start_time_milli has no
     * effect. A 13-digit value such as "1000000000000" is larger than Integer.MAX_VALUE
     * (2147483647), so it needs Long.parseLong; Integer.parseInt throws NumberFormatException on
     * it.
     */
    @Expose
    @SerializedName("end_time_milli")
    private String endTimeMilli;

    @Expose
    @SerializedName("start_time_milli")
    private String startTimeMilli;

    @Expose
    @SerializedName("tags")
    private String tags;

    @Expose
    @SerializedName("agenda_track_id")
    private String agendaTrackId;

    /**
     * The is_ flags are Strings, not booleans. If the JSON holds true, Gson stores the text
     * "true", and an absent key leaves null. Compare with the constant first, as in
     * "true".equals(getIsOnward()), so that a null value does not throw.
     */
    @Expose
    @SerializedName("is_onward")
    private String isOnward;

    @Expose
    @SerializedName("is_featured")
    private String isFeatured;

    @Expose
    @SerializedName("replicated_from")
    private String replicatedFrom;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("interactive_map_location_id")
    private String interactiveMapLocationId;

    @Expose
    @SerializedName("is_deactive")
    private String isDeactive;

    @Expose
    @SerializedName("webinar_id")
    private String webinarId;

    @Expose
    @SerializedName("webinar_host_id")
    private String webinarHostId;

    /**
     * The link fields hold raw URL text. Empty and null are both possible, so check for both
     * before opening one.
     */
    @Expose
    @SerializedName("stream_link")
    private String streamLink;

    @Expose
    @SerializedName("stream_recording_link")
    private String streamRecordingLink;

    @Expose
    @SerializedName("view")
    private String view;

    /**
     * Counts arrive as text. Integer.parseInt(null) and Integer.parseInt("") both throw
     * NumberFormatException, so guard before you convert.
     */
    @Expose
    @SerializedName("like_count")
    private String likeCount;

    @Expose
    @SerializedName("pdfdownload")
    private String pdfdownload;

    @Expose
    @SerializedName("is_rating")
    private String isRating;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("drive_link")
    private String driveLink;

    /**
     * This holds embed markup as a single string. No escaping or trimming is done on it in this
     * class.
     */
    @Expose
    @SerializedName("video_embed_iframe")
    private String videoEmbedIframe;

    @Expose
    @SerializedName("num_of_question")
    private String numOfQuestion;

    @Expose
    @SerializedName("num_of_votes")
    private String numOfVotes;

    @Expose
    @SerializedName("is_show_question")
    private String isShowQuestion;

    /**
     * registration_limit is a String, so comparing two limits as text gives the wrong order:
     * "10".compareTo("9") is negative because '1' sorts before '9'. Parse both to numbers before
     * comparing.
     */
    @Expose
    @SerializedName("registration_limit")
    private String registrationLimit;

    @Expose
    @SerializedName("registration_start_time")
    private String registrationStartTime;

    @Expose
    @SerializedName("registration_end_time")
    private String registrationEndTime;

    /**
     * These registration times in milliseconds follow the same text-to-long rule as the agenda
     * start and end milli fields.
     */
    @Expose
    @SerializedName("registration_start_time_milli")
    private String registrationStartTimeMilli;

    @Expose
    @SerializedName("registration_end_time_milli")
    private String registrationEndTimeMilli;

    @Expose
    @SerializedName("is_let_unregister")
    private String isLetUnregister;

    @Expose
    @SerializedName("file_name")
    private String fileName;

    @Expose
    @SerializedName("real_file_name")
    private String realFileName;

    @Expose
    @SerializedName("is_waitlist_registration")
    private String isWaitlistRegistration;

    @Expose
    @SerializedName("is_waitlist_after_limit")
    private String isWaitlistAfterLimit;

    @Expose
    @SerializedName("is_attendee_registration")
    private String isAttendeeRegistration;

    /**
     * updatedAt and update_time_milli, and createdAt and create_time_milli, are separate fields.
     * Setting one of a pair never changes the other, so a writer that wants them to agree must set
     * both.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("is_self_hosted")
    private String isSelfHosted;

    @Expose
    @SerializedName("hosting_properties")
    private String hostingProperties;

    /**
     * Unlike the other keys, "userRating" is camelCase, so the JSON must use exactly that
     * spelling. It is also separate from the rating field above.
     */
    @Expose
    @SerializedName("userRating")
    private String userRating;

    @Expose
    @SerializedName("create_time_milli")
    private String createTimeMilli;

    @Expose
    @SerializedName("update_time_milli")
    private String updateTimeMilli;

    /**
     * Adding a field later also needs a matching realmGet$/realmSet$ pair and getter and setter,
     * following the pattern used for every field here.
     */
    @Expose
    @SerializedName("is_stream")
    private String isStream;


    /**
     * The constructor body only runs the call when this object is itself a RealmObjectProxy instance. A plain
     * AgendaInfo built with new skips it and holds its values in its own fields.
     */
    public AgendaInfo() {
        // When a proxy is created, this call binds it to the Realm context it was made under, so
        // that its overridden accessors have a row to read before any getter runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getter calls realmGet$ rather than returning _id. On a managed proxy the Java fields are
     * not filled, so reading the field directly would give null instead of the stored value.
     */
    public String get_id() {
        return realmGet$_id();
    }

    /**
     * On a managed instance the proxy's realmSet$ writes to the database, which Realm allows only
     * inside a write transaction. On a plain instance it only sets the field.
     */
    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    /**
     * getId returns the "id" value, not "_id". The two are never linked by this class.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * An event is referenced only by its id text, so any lookup must match the string exactly:
     * "12" and "012" are different keys here.
     */
    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    /**
     * organiserId is plain text in the same way, with no object reference and no check that the id
     * exists.
     */
    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    /**
     * name is null when the JSON omits the key, so callers that display it should supply a
     * fallback.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getIconId() {
        return realmGet$iconId();
    }

    public void setIconId(String iconId) {
        realmSet$iconId(iconId);
    }

    /**
     * The returned date text is whatever the source sent. Sorting agendas by this string is
     * correct only if every value uses one fixed-width format.
     */
    public String getAgendaDate() {
        return realmGet$agendaDate();
    }

    public void setAgendaDate(String agendaDate) {
        realmSet$agendaDate(agendaDate);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    /**
     * Returns the text form. For example, Long.parseLong("3600000") gives 3600000 ms, which is one
     * hour.
     */
    public String getEndTimeMilli() {
        return realmGet$endTimeMilli();
    }

    public void setEndTimeMilli(String endTimeMilli) {
        realmSet$endTimeMilli(endTimeMilli);
    }

    /**
     * Parse the start and end milli strings before subtracting. With "5400000" and "1800000", the
     * span is 5400000 - 1800000 = 3600000 ms.
     */
    public String getStartTimeMilli() {
        return realmGet$startTimeMilli();
    }

    public void setStartTimeMilli(String startTimeMilli) {
        realmSet$startTimeMilli(startTimeMilli);
    }

    /**
     * tags comes back as a single string. Any splitting into separate tags is left to the caller.
     */
    public String getTags() {
        return realmGet$tags();
    }

    public void setTags(String tags) {
        realmSet$tags(tags);
    }

    /**
     * The track id is text that refers to a track record by value only.
     */
    public String getAgendaTrackId() {
        return realmGet$agendaTrackId();
    }

    public void setAgendaTrackId(String agendaTrackId) {
        realmSet$agendaTrackId(agendaTrackId);
    }

    /**
     * A missing is_onward key comes back as null here, not false.
     */
    public String getIsOnward() {
        return realmGet$isOnward();
    }

    public void setIsOnward(String isOnward) {
        realmSet$isOnward(isOnward);
    }

    /**
     * isFeatured is text, so checking its truth value follows the same null-first comparison as
     * the other flags.
     */
    public String getIsFeatured() {
        return realmGet$isFeatured();
    }

    public void setIsFeatured(String isFeatured) {
        realmSet$isFeatured(isFeatured);
    }

    public String getReplicatedFrom() {
        return realmGet$replicatedFrom();
    }

    public void setReplicatedFrom(String replicatedFrom) {
        realmSet$replicatedFrom(replicatedFrom);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getInteractiveMapLocationId() {
        return realmGet$interactiveMapLocationId();
    }

    public void setInteractiveMapLocationId(String interactiveMapLocationId) {
        realmSet$interactiveMapLocationId(interactiveMapLocationId);
    }

    /**
     * isDeactive is returned as stored. No filtering of deactivated entries happens in this class.
     */
    public String getIsDeactive() {
        return realmGet$isDeactive();
    }

    public void setIsDeactive(String isDeactive) {
        realmSet$isDeactive(isDeactive);
    }

    /**
     * webinarId and webinarHostId are independent strings. Setting one does not check or change
     * the other.
     */
    public String getWebinarId() {
        return realmGet$webinarId();
    }

    public void setWebinarId(String webinarId) {
        realmSet$webinarId(webinarId);
    }

    public String getWebinarHostId() {
        return realmGet$webinarHostId();
    }

    public void setWebinarHostId(String webinarHostId) {
        realmSet$webinarHostId(webinarHostId);
    }

    /**
     * The live link and the recording link are separate fields, and either may be null on its own.
     */
    public String getStreamLink() {
        return realmGet$streamLink();
    }

    public void setStreamLink(String streamLink) {
        realmSet$streamLink(streamLink);
    }

    public String getStreamRecordingLink() {
        return realmGet$streamRecordingLink();
    }

    public void setStreamRecordingLink(String streamRecordingLink) {
        realmSet$streamRecordingLink(streamRecordingLink);
    }

    /**
     * view is numeric-looking text. Parse it before using it as a count.
     */
    public String getView() {
        return realmGet$view();
    }

    public void setView(String view) {
        realmSet$view(view);
    }

    /**
     * likeCount is text, so incrementing it means parse, add, then store String.valueOf(n + 1)
     * back through the setter.
     */
    public String getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(String likeCount) {
        realmSet$likeCount(likeCount);
    }

    /**
     * pdfdownload is kept under the key "pdfdownload" exactly, with no underscore.
     */
    public String getPdfdownload() {
        return realmGet$pdfdownload();
    }

    public void setPdfdownload(String pdfdownload) {
        realmSet$pdfdownload(pdfdownload);
    }

    public String getIsRating() {
        return realmGet$isRating();
    }

    public void setIsRating(String isRating) {
        realmSet$isRating(isRating);
    }

    /**
     * rating and userRating come from different JSON keys and are stored separately.
     */
    public String getRating() {
        return realmGet$rating();
    }

    public void setRating(String rating) {
        realmSet$rating(rating);
    }

    public String getDriveLink() {
        return realmGet$driveLink();
    }

    public void setDriveLink(String driveLink) {
        realmSet$driveLink(driveLink);
    }

    public String getVideoEmbedIframe() {
        return realmGet$videoEmbedIframe();
    }

    public void setVideoEmbedIframe(String videoEmbedIframe) {
        realmSet$videoEmbedIframe(videoEmbedIframe);
    }

    /**
     * The question and vote counts are Strings and need parsing before any arithmetic.
     */
    public String getNumOfQuestion() {
        return realmGet$numOfQuestion();
    }

    public void setNumOfQuestion(String numOfQuestion) {
        realmSet$numOfQuestion(numOfQuestion);
    }

    public String getNumOfVotes() {
        return realmGet$numOfVotes();
    }

    public void setNumOfVotes(String numOfVotes) {
        realmSet$numOfVotes(numOfVotes);
    }

    public String getIsShowQuestion() {
        return realmGet$isShowQuestion();
    }

    public void setIsShowQuestion(String isShowQuestion) {
        realmSet$isShowQuestion(isShowQuestion);
    }

    /**
     * Parse the limit before comparing it with a registration count, since text order differs from
     * number order.
     */
    public String getRegistrationLimit() {
        return realmGet$registrationLimit();
    }

    public void setRegistrationLimit(String registrationLimit) {
        realmSet$registrationLimit(registrationLimit);
    }

    public String getRegistrationStartTime() {
        return realmGet$registrationStartTime();
    }

    public void setRegistrationStartTime(String registrationStartTime) {
        realmSet$registrationStartTime(registrationStartTime);
    }

    public String getRegistrationEndTime() {
        return realmGet$registrationEndTime();
    }

    public void setRegistrationEndTime(String registrationEndTime) {
        realmSet$registrationEndTime(registrationEndTime);
    }

    /**
     * Registration window times come back as text and need Long.parseLong before being compared
     * with other times.
     */
    public String getRegistrationStartTimeMilli() {
        return realmGet$registrationStartTimeMilli();
    }

    public void setRegistrationStartTimeMilli(String registrationStartTimeMilli) {
        realmSet$registrationStartTimeMilli(registrationStartTimeMilli);
    }

    public String getRegistrationEndTimeMilli() {
        return realmGet$registrationEndTimeMilli();
    }

    public void setRegistrationEndTimeMilli(String registrationEndTimeMilli) {
        realmSet$registrationEndTimeMilli(registrationEndTimeMilli);
    }

    /**
     * Flags such as isLetUnregister are returned raw. Any meaning is applied by the caller.
     */
    public String getIsLetUnregister() {
        return realmGet$isLetUnregister();
    }

    public void setIsLetUnregister(String isLetUnregister) {
        realmSet$isLetUnregister(isLetUnregister);
    }

    /**
     * fileName and realFileName are separate strings. Setting one leaves the other unchanged.
     */
    public String getFileName() {
        return realmGet$fileName();
    }

    public void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public String getRealFileName() {
        return realmGet$realFileName();
    }

    public void setRealFileName(String realFileName) {
        realmSet$realFileName(realFileName);
    }

    /**
     * The two waitlist flags are stored independently, and this class never checks them against
     * each other.
     */
    public String getIsWaitlistRegistration() {
        return realmGet$isWaitlistRegistration();
    }

    public void setIsWaitlistRegistration(String isWaitlistRegistration) {
        realmSet$isWaitlistRegistration(isWaitlistRegistration);
    }

    public String getIsWaitlistAfterLimit() {
        return realmGet$isWaitlistAfterLimit();
    }

    public void setIsWaitlistAfterLimit(String isWaitlistAfterLimit) {
        realmSet$isWaitlistAfterLimit(isWaitlistAfterLimit);
    }

    public String getIsAttendeeRegistration() {
        return realmGet$isAttendeeRegistration();
    }

    public void setIsAttendeeRegistration(String isAttendeeRegistration) {
        realmSet$isAttendeeRegistration(isAttendeeRegistration);
    }

    /**
     * updatedAt returns its own text and is not derived from updateTimeMilli.
     */
    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * isSelfHosted and hostingProperties are separate fields. hostingProperties is returned as one
     * unparsed string.
     */
    public String getIsSelfHosted() {
        return realmGet$isSelfHosted();
    }

    public void setIsSelfHosted(String isSelfHosted) {
        realmSet$isSelfHosted(isSelfHosted);
    }

    public String getHostingProperties() {
        return realmGet$hostingProperties();
    }

    public void setHostingProperties(String hostingProperties) {
        realmSet$hostingProperties(hostingProperties);
    }

    /**
     * This returns the value read from the "userRating" key, not the rating field.
     */
    public String getUserRating() {
        return realmGet$userRating();
    }

    public void setUserRating(String userRating) {
        realmSet$userRating(userRating);
    }

    /**
     * createTimeMilli is kept as text, the same as the other milli fields.
     */
    public String getCreateTimeMilli() {
        return realmGet$createTimeMilli();
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        realmSet$createTimeMilli(createTimeMilli);
    }

    public String getUpdateTimeMilli() {
        return realmGet$updateTimeMilli();
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        realmSet$updateTimeMilli(updateTimeMilli);
    }

    /**
     * isStream is the last field in the JSON mapping. Its pair follows the same accessor route as
     * every other field.
     */
    public String getIsStream() {
        return realmGet$isStream();
    }

    public void setIsStream(String isStream) {
        realmSet$isStream(isStream);
    }


    /**
     * Each realmGet$/realmSet$ pair here only reads or writes the backing field of this plain
     * object. Renaming one breaks the com_torritra_models_statecall_offline_AgendaInfoRealmProxyInterface contract it overrides, and renaming a field changes the
     * Realm schema.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String id) {
        // Here the parameter is named id, so this._id receives the passed value and the separate
        // id field is left untouched.
        this._id = id;
    }


    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        // This sets the id field only. The _id field keeps its earlier value.
        this.id = id;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public void realmSet$organiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$iconId() {
        return iconId;
    }

    @Override
    public void realmSet$iconId(String iconId) {
        this.iconId = iconId;
    }

    @Override
    public String realmGet$agendaDate() {
        return agendaDate;
    }

    @Override
    public void realmSet$agendaDate(String agendaDate) {
        // The accessor stores the reference as given: null is accepted, and nothing is trimmed or
        // checked.
        this.agendaDate = agendaDate;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String realmGet$endTimeMilli() {
        return endTimeMilli;
    }

    @Override
    public void realmSet$endTimeMilli(String endTimeMilli) {
        // A proxy overrides this method to write to the stored row instead, which is why the
        // public setter calls it rather than assigning the field.
        this.endTimeMilli = endTimeMilli;
    }

    @Override
    public String realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(String tags) {
        this.tags = tags;
    }

    @Override
    public String realmGet$agendaTrackId() {
        return agendaTrackId;
    }

    @Override
    public void realmSet$agendaTrackId(String agendaTrackId) {
        this.agendaTrackId = agendaTrackId;
    }

    @Override
    public String realmGet$isOnward() {
        return isOnward;
    }

    @Override
    public void realmSet$isOnward(String isOnward) {
        this.isOnward = isOnward;
    }

    @Override
    public String realmGet$isFeatured() {
        return isFeatured;
    }

    @Override
    public void realmSet$isFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    @Override
    public String realmGet$replicatedFrom() {
        return replicatedFrom;
    }

    @Override
    public void realmSet$replicatedFrom(String replicatedFrom) {
        this.replicatedFrom = replicatedFrom;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public String realmGet$interactiveMapLocationId() {
        return interactiveMapLocationId;
    }

    @Override
    public void realmSet$interactiveMapLocationId(String interactiveMapLocationId) {
        this.interactiveMapLocationId = interactiveMapLocationId;
    }

    @Override
    public String realmGet$isDeactive() {
        return isDeactive;
    }

    @Override
    public void realmSet$isDeactive(String isDeactive) {
        this.isDeactive = isDeactive;
    }

    @Override
    public String realmGet$webinarId() {
        return webinarId;
    }

    @Override
    public void realmSet$webinarId(String webinarId) {
        this.webinarId = webinarId;
    }

    @Override
    public String realmGet$webinarHostId() {
        return webinarHostId;
    }

    @Override
    public void realmSet$webinarHostId(String webinarHostId) {
        this.webinarHostId = webinarHostId;
    }

    @Override
    public String realmGet$streamLink() {
        return streamLink;
    }

    @Override
    public void realmSet$streamLink(String streamLink) {
        this.streamLink = streamLink;
    }

    @Override
    public String realmGet$streamRecordingLink() {
        return streamRecordingLink;
    }

    @Override
    public void realmSet$streamRecordingLink(String streamRecordingLink) {
        this.streamRecordingLink = streamRecordingLink;
    }

    @Override
    public String realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$view(String view) {
        this.view = view;
    }

    @Override
    public String realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public void realmSet$likeCount(String likeCount) {
        // Storing a count goes through this text field, so the caller does the number conversion
        // before calling it.
        this.likeCount = likeCount;
    }

    @Override
    public String realmGet$pdfdownload() {
        return pdfdownload;
    }

    @Override
    public void realmSet$pdfdownload(String pdfdownload) {
        this.pdfdownload = pdfdownload;
    }

    @Override
    public String realmGet$isRating() {
        return isRating;
    }

    @Override
    public void realmSet$isRating(String isRating) {
        this.isRating = isRating;
    }

    @Override
    public String realmGet$rating() {
        return rating;
    }

    @Override
    public void realmSet$rating(String rating) {
        this.rating = rating;
    }

    @Override
    public String realmGet$driveLink() {
        return driveLink;
    }

    @Override
    public void realmSet$driveLink(String driveLink) {
        this.driveLink = driveLink;
    }

    @Override
    public String realmGet$videoEmbedIframe() {
        return videoEmbedIframe;
    }

    @Override
    public void realmSet$videoEmbedIframe(String videoEmbedIframe) {
        this.videoEmbedIframe = videoEmbedIframe;
    }

    @Override
    public String realmGet$numOfQuestion() {
        return numOfQuestion;
    }

    @Override
    public void realmSet$numOfQuestion(String numOfQuestion) {
        this.numOfQuestion = numOfQuestion;
    }

    @Override
    public String realmGet$numOfVotes() {
        return numOfVotes;
    }

    @Override
    public void realmSet$numOfVotes(String numOfVotes) {
        this.numOfVotes = numOfVotes;
    }

    @Override
    public String realmGet$isShowQuestion() {
        return isShowQuestion;
    }

    @Override
    public void realmSet$isShowQuestion(String isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    @Override
    public String realmGet$registrationLimit() {
        return registrationLimit;
    }

    @Override
    public void realmSet$registrationLimit(String registrationLimit) {
        // The limit is stored as passed. A value that does not parse as a number is accepted here
        // and fails only when parsed later.
        this.registrationLimit = registrationLimit;
    }

    @Override
    public String realmGet$registrationStartTime() {
        return registrationStartTime;
    }

    @Override
    public void realmSet$registrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
    }

    @Override
    public String realmGet$registrationEndTime() {
        return registrationEndTime;
    }

    @Override
    public void realmSet$registrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;
    }

    @Override
    public String realmGet$registrationStartTimeMilli() {
        return registrationStartTimeMilli;
    }

    @Override
    public void realmSet$registrationStartTimeMilli(String registrationStartTimeMilli) {
        this.registrationStartTimeMilli = registrationStartTimeMilli;
    }

    @Override
    public String realmGet$registrationEndTimeMilli() {
        return registrationEndTimeMilli;
    }

    @Override
    public void realmSet$registrationEndTimeMilli(String registrationEndTimeMilli) {
        this.registrationEndTimeMilli = registrationEndTimeMilli;
    }

    @Override
    public String realmGet$isLetUnregister() {
        return isLetUnregister;
    }

    @Override
    public void realmSet$isLetUnregister(String isLetUnregister) {
        this.isLetUnregister = isLetUnregister;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String realmGet$realFileName() {
        return realFileName;
    }

    @Override
    public void realmSet$realFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    @Override
    public String realmGet$isWaitlistRegistration() {
        return isWaitlistRegistration;
    }

    @Override
    public void realmSet$isWaitlistRegistration(String isWaitlistRegistration) {
        this.isWaitlistRegistration = isWaitlistRegistration;
    }

    @Override
    public String realmGet$isWaitlistAfterLimit() {
        return isWaitlistAfterLimit;
    }

    @Override
    public void realmSet$isWaitlistAfterLimit(String isWaitlistAfterLimit) {
        this.isWaitlistAfterLimit = isWaitlistAfterLimit;
    }

    @Override
    public String realmGet$isAttendeeRegistration() {
        return isAttendeeRegistration;
    }

    @Override
    public void realmSet$isAttendeeRegistration(String isAttendeeRegistration) {
        this.isAttendeeRegistration = isAttendeeRegistration;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        // Setting updatedAt here never touches updateTimeMilli.
        this.updatedAt = updatedAt;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$isSelfHosted() {
        return isSelfHosted;
    }

    @Override
    public void realmSet$isSelfHosted(String isSelfHosted) {
        this.isSelfHosted = isSelfHosted;
    }

    @Override
    public String realmGet$hostingProperties() {
        return hostingProperties;
    }

    @Override
    public void realmSet$hostingProperties(String hostingProperties) {
        this.hostingProperties = hostingProperties;
    }

    @Override
    public String realmGet$userRating() {
        return userRating;
    }

    @Override
    public void realmSet$userRating(String userRating) {
        // userRating is written independently of rating. The two can hold different values for the
        // same entry.
        this.userRating = userRating;
    }

    @Override
    public String realmGet$createTimeMilli() {
        return createTimeMilli;
    }

    @Override
    public void realmSet$createTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    @Override
    public String realmGet$updateTimeMilli() {
        return updateTimeMilli;
    }

    @Override
    public void realmSet$updateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    @Override
    public String realmGet$isStream() {
        return isStream;
    }

    @Override
    public void realmSet$isStream(String isStream) {
        // As with the other flags, the text is stored as given, so "true", "1" or null are all
        // accepted.
        this.isStream = isStream;
    }

    /**
     * This pair sits at the end but still overrides the interface method for startTimeMilli. Where
     * it appears in the class has no effect on which field it reads.
     */
    @Override
    public String realmGet$startTimeMilli() {
        return startTimeMilli;
    }

    @Override
    public void realmSet$startTimeMilli(String startTimeMilli) {
        // The public setStartTimeMilli calls this method, so on a managed proxy the value goes to
        // the stored row rather than to this field.
        this.startTimeMilli = startTimeMilli;
    }
}
