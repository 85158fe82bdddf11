/*
 * Holds one agenda session as a single record with three roles: Gson fills it from JSON through
 * the SerializedName keys, Realm stores it locally keyed by id, and Android's Parcel carries it
 * between components. Every public getter and setter goes through a matching realmGet$ or
 * realmSet$ method instead of touching the field. A Realm-managed proxy overrides those methods to
 * read and write the stored row, while a plain instance uses the Java fields. Both constructors
 * apply the same defaults first, and the Parcel constructor then reads values in exactly the order
 * writeToParcel writes them. The exhibitor, speaker and sponsor lists come through JSON and Realm
 * but are not written to the parcel.
 */
package com.torritra.models.statecall.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_AgendaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

/**
 * Implementing the Realm proxy interface makes each realmGet$ and realmSet$ method below an
 * override. Their names and signatures must match the interface, so adding, renaming or retyping a
 * persisted field means changing the matching accessor pair here too.
 */
public class Agenda extends RealmObject implements Parcelable, com_torritra_models_statecall_offline_AgendaRealmProxyInterface {

    /**
     * As the Realm primary key, id identifies the stored row. An insert-or-update with the same id
     * replaces the stored values, and Realm rejects changing the key on an object it already
     * manages. The _id field below comes from a different JSON key and plays no part in that
     * lookup.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;

    /**
     * Kept apart from id because the JSON sends both keys. Only id decides which stored row a
     * record replaces.
     */
    @SerializedName("_id")
    @Expose
    private String _id;

    @SerializedName("organiser_id")
    @Expose
    private String organiserId;

    @SerializedName("event_id")
    @Expose
    private String eventId;

    @SerializedName("icon_id")
    @Expose
    private String iconId;

    @SerializedName("agenda_track_id")
    @Expose
    private String agendaTrackId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("agenda_date")
    @Expose
    private String agendaDate;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("real_file_name")
    @Expose
    private String realFileName;

    @SerializedName("drive_link")
    @Expose
    private String driveLink;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * Flags such as this one are text, not booleans, so any check elsewhere has to match the exact
     * string received. The constructor defaults use "0" and "1" for two of these flags.
     */
    @SerializedName("is_onward")
    @Expose
    private String isOnward;

    @SerializedName("is_featured")
    @Expose
    private String isFeatured;

    /**
     * Counts are also text. Arithmetic on likeCount, likes or sessionPollCount needs a parse
     * first, and a null or empty value gives nothing to parse.
     */
    @SerializedName("like_count")
    @Expose
    private String likeCount;

    @SerializedName("replicated_from")
    @Expose
    private String replicatedFrom;

    @SerializedName("is_show_question")
    @Expose
    private String isShowQuestion;

    @SerializedName("is_deactive")
    @Expose
    private String isDeactive;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Millisecond timestamps are stored as strings, so ordering them needs numeric parsing. As
     * text, "999".compareTo("1000") is positive because '9' sorts after '1', which puts the
     * earlier time last.
     */
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;

    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;

    /**
     * Filled from nested JSON arrays. Both constructors set this and the two lists below to null,
     * and writeToParcel never writes them. An Agenda rebuilt from a Parcel therefore has all three
     * lists null, and callers must check before iterating.
     */
    @SerializedName("exhibitors")
    @Expose
    private RealmList<Exhibitor> exhibitors;

    @SerializedName("speakers")
    @Expose
    private RealmList<Speaker> speakers;

    @SerializedName("sponsors")
    @Expose
    private RealmList<Sponsor> sponsors;

    @SerializedName("track_name")
    @Expose
    private String trackName;

    @SerializedName("agenda_track_date")
    @Expose
    private String agendaTrackDate;

    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;

    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;

    /**
     * Unlike most keys, this one and isLiked use camelCase in the JSON, so the SerializedName
     * strings must keep that exact spelling.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;

    @SerializedName("isLiked")
    @Expose
    private String isLiked;

    /**
     * The only field with neither SerializedName nor Expose. A Gson instance that includes only
     * exposed fields never fills it, yet Realm still stores it and the parcel still carries it.
     * Copying a freshly parsed object over a stored one with the same id writes whatever this
     * holds, null if nothing set it.
     */
    private String isNoted;

    @SerializedName("reminder")
    @Expose
    private String reminder;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("tags")
    @Expose
    private String tags;

    @SerializedName("interactive_map_location_id")
    @Expose
    private String interactive_map_location_id;

    @SerializedName("is_attendee_registration")
    @Expose
    private String is_attendee_registration;

    @SerializedName("sessionType")
    @Expose
    private String sessionType;

    /**
     * The JSON key is spelled is_registred while the field is is_registered. Gson goes by the
     * annotation string, so renaming the field is harmless, but editing the string changes which
     * key gets read.
     */
    @SerializedName("is_registred")
    @Expose
    private String is_registered;

    @SerializedName("registration_limit")
    @Expose
    private String registration_limit;

    @SerializedName("registration_status")
    @Expose
    private String registration_status;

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

    @SerializedName("is_waitlist_registration")
    @Expose
    private String is_waitlist_registration;
    /**
     * Like the other registration fields this is a string. The limit and milli values above need
     * parsing before any count or time comparison.
     */
    @SerializedName("is_waitlist_after_limit")
    @Expose
    private String is_waitlist_after_limit;

    /**
     * Given an empty-string default by both constructors, so a new object reads "" here rather
     * than null unless JSON or a parcel supplies null.
     */
    @SerializedName("is_stream")
    @Expose
    private String is_stream;

    @SerializedName("is_self_hosted")
    @Expose
    private String is_self_hosted;

    @SerializedName("webinar_id")
    @Expose
    private String webinar_id;
    @SerializedName("webinar_host_id")
    @Expose
    private String webinar_host_id;
    @SerializedName("stream_link")
    @Expose
    private String stream_link;

    @SerializedName("stream_recording_link")
    @Expose
    private String stream_recording_link;
    @SerializedName("sessionPollCount")
    @Expose
    private String sessionPollCount;

    @SerializedName("likes")
    @Expose
    private String likes;

    @SerializedName("is_rating")
    @Expose
    private String is_rating;

    /**
     * The only numeric field and the only boxed one. It starts at 0 in both constructors, but JSON
     * null or setRating(null) can make it null. writeToParcel then sends 0, so null does not
     * survive a parcel round trip.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating;

    @SerializedName("is_let_unregister")
    @Expose
    private String is_let_unregister;

    @SerializedName("player_type_id")
    @Expose
    private String player_type_id;


    /**
     * Gson uses this no-argument constructor when it builds an object, so any key absent from the
     * JSON keeps the default set here. A key that is present overwrites the field directly,
     * without going through realmSet$.
     */
    public Agenda() {
        // Attaches the Realm object context when this instance is a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults leave isDeactive at "0", is_let_unregister at "1", rating at 0, the
        // streaming fields and sessionType as empty strings, and the three lists null. Callers can
        // read these without a null check on a fresh object unless later input replaces them with
        // null.
        realmSet$isDeactive("0");
        realmSet$speakers(null);
        realmSet$sponsors(null);
        realmSet$exhibitors(null);
        realmSet$rating(0);
        realmSet$is_let_unregister("1");
        realmSet$is_stream("");
        realmSet$is_self_hosted("");
        realmSet$webinar_id("");
        realmSet$webinar_host_id("");
        realmSet$stream_link("");
        realmSet$stream_recording_link("");
        realmSet$sessionType("");
    }

    /**
     * Used only by CREATOR. It repeats the defaults, then overwrites every defaulted field except
     * the three lists from the parcel. The lists are never read, so they stay null. A null written
     * by writeString reads back as null, not as the default.
     */
    protected Agenda(Parcel in) {
        // Attaches the Realm object context when this instance is a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isDeactive("0");
        realmSet$speakers(null);
        realmSet$sponsors(null);
        realmSet$exhibitors(null);
        realmSet$rating(0);
        realmSet$is_let_unregister("1");
        realmSet$is_stream("");
        realmSet$is_self_hosted("");
        realmSet$webinar_id("");
        realmSet$webinar_host_id("");
        realmSet$stream_link("");
        realmSet$stream_recording_link("");
        realmSet$sessionType("");
        // The read order must match writeToParcel exactly. A Parcel holds values by position with
        // no names, so one read out of step shifts every later value into the wrong field. Around
        // rating, a mismatch also mixes an int slot with string slots.
        realmSet$id(in.readString());
        realmSet$_id(in.readString());
        realmSet$organiserId(in.readString());
        realmSet$eventId(in.readString());
        realmSet$iconId(in.readString());
        realmSet$agendaTrackId(in.readString());
        realmSet$name(in.readString());
        realmSet$description(in.readString());
        realmSet$agendaDate(in.readString());
        realmSet$startTime(in.readString());
        realmSet$endTime(in.readString());
        realmSet$fileName(in.readString());
        realmSet$realFileName(in.readString());
        realmSet$driveLink(in.readString());
        realmSet$location(in.readString());
        realmSet$isOnward(in.readString());
        realmSet$isFeatured(in.readString());
        realmSet$likeCount(in.readString());
        realmSet$replicatedFrom(in.readString());
        realmSet$isShowQuestion(in.readString());
        realmSet$isDeactive(in.readString());
        realmSet$createdAt(in.readString());
        realmSet$updatedAt(in.readString());
        realmSet$createTimeMilli(in.readString());
        realmSet$updateTimeMilli(in.readString());
        realmSet$trackName(in.readString());
        realmSet$agendaTrackDate(in.readString());
        realmSet$startTimeMilli(in.readString());
        realmSet$endTimeMilli(in.readString());
        realmSet$isFav(in.readString());
        realmSet$isLiked(in.readString());
        realmSet$isNoted(in.readString());
        realmSet$reminder(in.readString());
        realmSet$duration(in.readString());
        realmSet$tags(in.readString());
        realmSet$interactive_map_location_id(in.readString());
        realmSet$is_attendee_registration(in.readString());
        realmSet$is_registered(in.readString());
        realmSet$registration_limit(in.readString());
        realmSet$registration_status(in.readString());
        realmSet$registration_start_time(in.readString());
        realmSet$registration_end_time(in.readString());
        realmSet$registration_start_time_milli(in.readString());
        realmSet$registration_end_time_milli(in.readString());
        realmSet$is_waitlist_registration(in.readString());
        realmSet$is_waitlist_after_limit(in.readString());
        realmSet$sessionPollCount(in.readString());
        realmSet$is_rating(in.readString());
        // Read as a primitive int because writeToParcel wrote one. A rating that was null before
        // writing comes back as 0.
        realmSet$rating(in.readInt());
        realmSet$is_let_unregister(in.readString());
        realmSet$is_stream(in.readString());
        realmSet$is_self_hosted(in.readString());
        realmSet$webinar_id(in.readString());
        realmSet$webinar_host_id(in.readString());
        realmSet$stream_link(in.readString());
        realmSet$stream_recording_link(in.readString());
        // sessionType, likes and player_type_id are the last three values in the parcel even
        // though they are declared elsewhere. Only the write order counts, so a new field must be
        // added at the same position in both methods.
        realmSet$sessionType(in.readString());
        realmSet$likes(in.readString());
        realmSet$player_type_id(in.readString());
    }

    /**
     * The accessor pair for sessionType sits here apart from the others. It behaves like every
     * other realmGet$/realmSet$ pair: it reaches the field only on an unmanaged instance.
     */
    @Override
    public String realmGet$sessionType() {
        return sessionType;
    }

    @Override
    public void realmSet$sessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Android looks up this static field by name when unparceling an Agenda. createFromParcel
     * hands the Parcel to the protected constructor, and newArray supplies typed arrays of the
     * requested size.
     */
    public static final Creator<Agenda> CREATOR = new Creator<Agenda>() {
        @Override
        public Agenda createFromParcel(Parcel in) {
            return new Agenda(in);
        }

        @Override
        public Agenda[] newArray(int size) {
            return new Agenda[size];
        }
    };

    /**
     * Public accessors such as this one call realmGet$ instead of returning the field. On a
     * managed proxy the Java field is not the source of the value, so reading it directly would
     * bypass the stored row.
     */
    public String getInteractive_map_location_id() {
        return realmGet$interactive_map_location_id();
    }

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.realmSet$interactive_map_location_id(interactive_map_location_id);
    }

    /**
     * Returns the primary key. On a managed object it comes from the stored row and cannot be
     * changed through setId.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * On a managed object Realm does not allow the primary key to change, so this is meant for
     * unmanaged instances before they are stored.
     */
    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        this.realmSet$_id(_id);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        this.realmSet$organiserId(organiserId);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        this.realmSet$eventId(eventId);
    }

    public String getIconId() {
        return realmGet$iconId();
    }

    public void setIconId(String iconId) {
        this.realmSet$iconId(iconId);
    }

    public String getAgendaTrackId() {
        return realmGet$agendaTrackId();
    }

    public void setAgendaTrackId(String agendaTrackId) {
        this.realmSet$agendaTrackId(agendaTrackId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public String getAgendaDate() {
        return realmGet$agendaDate();
    }

    public void setAgendaDate(String agendaDate) {
        this.realmSet$agendaDate(agendaDate);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        this.realmSet$startTime(startTime);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        this.realmSet$endTime(endTime);
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public void setFileName(String fileName) {
        this.realmSet$fileName(fileName);
    }

    public String getRealFileName() {
        return realmGet$realFileName();
    }

    public void setRealFileName(String realFileName) {
        this.realmSet$realFileName(realFileName);
    }

    public String getDriveLink() {
        return realmGet$driveLink();
    }

    public void setDriveLink(String driveLink) {
        this.realmSet$driveLink(driveLink);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        this.realmSet$location(location);
    }

    /**
     * Returns the raw flag string. Any truth test has to compare strings, and a null here is
     * possible when the JSON omitted the key.
     */
    public String getIsOnward() {
        return realmGet$isOnward();
    }

    public void setIsOnward(String isOnward) {
        this.realmSet$isOnward(isOnward);
    }

    public String getIsFeatured() {
        return realmGet$isFeatured();
    }

    /**
     * The getter for isLiked sits between the isFeatured pair. Its setter is further down, after
     * setIsFeatured.
     */
    public String getIsLiked() {
        return realmGet$isLiked();
    }

    public void setIsFeatured(String isFeatured) {
        this.realmSet$isFeatured(isFeatured);
    }

    public void setIsLiked(String isLiked) {
        this.realmSet$isLiked(isLiked);
    }

    /**
     * Returns the locally held value, which no exposed JSON key fills. See the field note on
     * isNoted.
     */
    public String getIsNoted() {
        return realmGet$isNoted();
    }

    public void setIsNoted(String isNoted) {
        this.realmSet$isNoted(isNoted);
    }

    /**
     * Defaults to "", so an unset webinar id reads as an empty string, not null, on a freshly
     * built object.
     */
    public String getWebinar_id() {
        return realmGet$webinar_id();
    }

    public void setWebinar_id(String webinar_id) {
        this.realmSet$webinar_id(webinar_id);
    }

    public String getWebinar_host_id() {
        return realmGet$webinar_host_id();
    }

    public void setWebinar_host_id(String webinar_host_id) {
        this.realmSet$webinar_host_id(webinar_host_id);
    }

    public String getStream_link() {
        return realmGet$stream_link();
    }

    public void setStream_link(String stream_link) {
        this.realmSet$stream_link(stream_link);
    }

    public String getStream_recording_link() {
        return realmGet$stream_recording_link();
    }

    public void setStream_recording_link(String stream_recording_link) {
        this.realmSet$stream_recording_link(stream_recording_link);
    }

    public String getTags() {
        return realmGet$tags();
    }

    public void setTags(String tags) {
        this.realmSet$tags(tags);
    }

    public String getDuration() {
        return realmGet$duration();
    }

    public void setDuration(String duration) {
        this.realmSet$duration(duration);
    }

    public String getReminder() {
        return realmGet$reminder();
    }

    public void setReminder(String reminder) {
        this.realmSet$reminder(reminder);
    }

    /**
     * Registration values are raw strings from the server. This class does no validation or
     * conversion on them.
     */
    public String getRegistration_status() {
        return realmGet$registration_status();
    }

    public void setRegistration_status(String registration_status) {
        this.realmSet$registration_status(registration_status);
    }

    public String getRegistration_start_time() {
        return realmGet$registration_start_time();
    }

    public void setRegistration_start_time(String registration_start_time) {
        this.realmSet$registration_start_time(registration_start_time);
    }

    public String getRegistration_end_time() {
        return realmGet$registration_end_time();
    }

    public void setRegistration_end_time(String registration_end_time) {
        this.realmSet$registration_end_time(registration_end_time);
    }

    public String getIs_attendee_registration() {
        return realmGet$is_attendee_registration();
    }

    public void setIs_attendee_registration(String is_attendee_registration) {
        this.realmSet$is_attendee_registration(is_attendee_registration);
    }

    public String getIs_registered() {
        return realmGet$is_registered();
    }

    public void setIs_registered(String is_registered) {
        this.realmSet$is_registered(is_registered);
    }

    public String getRegistration_limit() {
        return realmGet$registration_limit();
    }

    public void setRegistration_limit(String registration_limit) {
        this.realmSet$registration_limit(registration_limit);
    }

    /**
     * The start and end registration times in milliseconds are strings. Comparing them with a
     * current time needs Long parsing, which fails on null or "".
     */
    public String getRegistration_start_time_milli() {
        return realmGet$registration_start_time_milli();
    }

    /**
     * The parameter name differs from the field, but the value lands in
     * registration_start_time_milli through realmSet$.
     */
    public void setRegistration_start_time_milli(String start_time_millisec) {
        this.realmSet$registration_start_time_milli(start_time_millisec);
    }

    public String getRegistration_end_time_milli() {
        return realmGet$registration_end_time_milli();
    }

    public void setRegistration_end_time_milli(String end_time_millisec) {
        this.realmSet$registration_end_time_milli(end_time_millisec);
    }

    public String getIs_waitlist_registration() {
        return realmGet$is_waitlist_registration();
    }

    public void setIs_waitlist_registration(String is_waitlist_registration) {
        this.realmSet$is_waitlist_registration(is_waitlist_registration);
    }

    public String getIs_waitlist_after_limit() {
        return realmGet$is_waitlist_after_limit();
    }

    public void setIs_waitlist_after_limit(String is_waitlist_after_limit) {
        this.realmSet$is_waitlist_after_limit(is_waitlist_after_limit);
    }

    /**
     * The session start in milliseconds, as text. See the note on createTimeMilli for why ordering
     * by the raw string is wrong.
     */
    public String getStartTimeMilli() {
        return realmGet$startTimeMilli();
    }

    public void setStartTimeMilli(String startTimeMilli) {
        this.realmSet$startTimeMilli(startTimeMilli);
    }

    public String getEndTimeMilli() {
        return realmGet$endTimeMilli();
    }


    public void setEndTimeMilli(String endTimeMilli) {
        this.realmSet$endTimeMilli(endTimeMilli);
    }

    public String getIsFav() {
        return realmGet$isFav();
    }

    public void setIsFav(String isFav) {
        this.realmSet$isFav(isFav);
    }

    public String getIsShowQuestion() {
        return realmGet$isShowQuestion();
    }

    public void setIsShowQuestion(String isShowQuestion) {
        this.realmSet$isShowQuestion(isShowQuestion);
    }

    /**
     * Defaults to "0" from the constructors, so an object built without this JSON key reads "0"
     * rather than null.
     */
    public String getIsDeactive() {
        return realmGet$isDeactive();
    }

    public void setIsDeactive(String isDeactive) {
        this.realmSet$isDeactive(isDeactive);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        this.realmSet$createdAt(createdAt);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        this.realmSet$updatedAt(updatedAt);
    }

    public String getCreateTimeMilli() {
        return realmGet$createTimeMilli();
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.realmSet$createTimeMilli(createTimeMilli);
    }

    public String getUpdateTimeMilli() {
        return realmGet$updateTimeMilli();
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.realmSet$updateTimeMilli(updateTimeMilli);
    }

    public String getTrackName() {
        return realmGet$trackName();
    }

    /**
     * Takes track_name as the parameter name and stores it in trackName, which Gson fills from the
     * JSON key track_name.
     */
    public void setTrackName(String track_name) {
        this.realmSet$trackName(track_name);
    }

    public String getAgendaTrackDate() {
        return realmGet$agendaTrackDate();
    }

    public void setAgendaTrackDate(String agendaTrackDate) {
        this.realmSet$agendaTrackDate(agendaTrackDate);
    }

    /**
     * On a managed object this returns Realm's live list, and changes to it must happen inside a
     * write transaction. On an unmanaged object it returns whatever was set, which is null after
     * parceling or when the JSON had no exhibitors key.
     */
    public RealmList<Exhibitor> getExhibitors() {
        return realmGet$exhibitors();
    }

    /**
     * Replaces the whole list reference. On a managed proxy the override copies the given elements
     * into the stored list instead of keeping this Java reference.
     */
    public void setExhibitors(RealmList<Exhibitor> exhibitors) {
        realmSet$exhibitors(exhibitors);
    }

    /**
     * May be null for the same reasons as getExhibitors. Always check before iterating.
     */
    public RealmList<Speaker> getSpeakers() {
        return realmGet$speakers();
    }

    public void setSpeakers(RealmList<Speaker> speakers) {
        realmSet$speakers(speakers);
    }

    /**
     * May be null for the same reasons as getExhibitors. The sponsors list is not carried through
     * a Parcel either.
     */
    public RealmList<Sponsor> getSponsors() {
        return realmGet$sponsors();
    }

    public void setSponsors(RealmList<Sponsor> sponsors) {
        realmSet$sponsors(sponsors);
    }

    public String getIs_self_hosted() {
        return realmGet$is_self_hosted();
    }

    public void setIs_self_hosted(String is_self_hosted) {
        realmSet$is_self_hosted(is_self_hosted);
    }

    public String getIs_stream() {
        return realmGet$is_stream();
    }

    public void setIs_stream(String is_stream) {
        realmSet$is_stream(is_stream);
    }

    public String getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(String likeCount) {
        realmSet$likeCount(likeCount);
    }

    public String getReplicatedFrom() {
        return realmGet$replicatedFrom();
    }

    public void setReplicatedFrom(String replicatedFrom) {
        realmSet$replicatedFrom(replicatedFrom);
    }


    public String getSessionPollCount() {
        return realmGet$sessionPollCount();
    }

    public void setSessionPollCount(String sessionPollCount) {
        realmSet$sessionPollCount(sessionPollCount);
    }

    public String getLikes() {
        return realmGet$likes();
    }

    public void setLikes(String likes) {
        realmSet$likes(likes);
    }

    public String getIs_rating() {
        return realmGet$is_rating();
    }

    public void setIs_rating(String is_rating) {
        realmSet$is_rating(is_rating);
    }

    /**
     * Returns a boxed Integer that can be null. Assigning it straight to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getRating() {
        return realmGet$rating();
    }

    /**
     * Accepts null. writeToParcel turns a null rating into 0, so a parcelled copy will not show
     * null.
     */
    public void setRating(Integer rating) {
        realmSet$rating(rating);
    }

    /**
     * Defaults to "1" in both constructors, unlike most flags, which have no default.
     */
    public String getIs_let_unregister() {
        return realmGet$is_let_unregister();
    }

    public void setIs_let_unregister(String is_let_unregister) {
        realmSet$is_let_unregister(is_let_unregister);
    }

    /**
     * Written last in the parcel, so a new field appended after it must also be read after it in
     * the Parcel constructor.
     */
    public String getPlayer_type_id() {
        return realmGet$player_type_id();
    }

    public void setPlayer_type_id(String player_type_id) {
        realmSet$player_type_id(player_type_id);
    }

    /**
     * Defaults to "". The Parcel constructor reads it after the streaming fields, matching the
     * write order.
     */
    public String getSessionType() {
        return realmGet$sessionType();
    }

    public void setSessionType(String sessionType) {
        realmSet$sessionType(sessionType);
    }

    /**
     * Returns 0 because the object writes only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields one by one, in the order the Parcel constructor reads them, and leaves out the
     * three lists. On a managed instance each realmGet$ reads from the Realm, so the call has to
     * happen on the thread that owns that Realm.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$_id());
        dest.writeString(realmGet$organiserId());
        dest.writeString(realmGet$eventId());
        dest.writeString(realmGet$iconId());
        dest.writeString(realmGet$agendaTrackId());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$agendaDate());
        dest.writeString(realmGet$startTime());
        dest.writeString(realmGet$endTime());
        dest.writeString(realmGet$fileName());
        dest.writeString(realmGet$realFileName());
        dest.writeString(realmGet$driveLink());
        dest.writeString(realmGet$location());
        dest.writeString(realmGet$isOnward());
        dest.writeString(realmGet$isFeatured());
        dest.writeString(realmGet$likeCount());
        dest.writeString(realmGet$replicatedFrom());
        dest.writeString(realmGet$isShowQuestion());
        dest.writeString(realmGet$isDeactive());
        dest.writeString(realmGet$createdAt());
        dest.writeString(realmGet$updatedAt());
        dest.writeString(realmGet$createTimeMilli());
        dest.writeString(realmGet$updateTimeMilli());
        dest.writeString(realmGet$trackName());
        dest.writeString(realmGet$agendaTrackDate());
        dest.writeString(realmGet$startTimeMilli());
        dest.writeString(realmGet$endTimeMilli());
        dest.writeString(realmGet$isFav());
        dest.writeString(realmGet$isLiked());
        dest.writeString(realmGet$isNoted());
        dest.writeString(realmGet$reminder());
        dest.writeString(realmGet$duration());
        dest.writeString(realmGet$tags());
        dest.writeString(realmGet$interactive_map_location_id());
        dest.writeString(realmGet$is_attendee_registration());
        dest.writeString(realmGet$is_registered());
        dest.writeString(realmGet$registration_limit());
        dest.writeString(realmGet$registration_status());
        dest.writeString(realmGet$registration_start_time());
        dest.writeString(realmGet$registration_end_time());
        dest.writeString(realmGet$registration_start_time_milli());
        dest.writeString(realmGet$registration_end_time_milli());
        dest.writeString(realmGet$is_waitlist_registration());
        dest.writeString(realmGet$is_waitlist_after_limit());
        dest.writeString(realmGet$sessionPollCount());
        dest.writeString(realmGet$is_rating());
        // writeInt needs a primitive, and unboxing a null Integer would throw. Null is written as
        // 0 instead: a null rating becomes 0, and a rating of 4 stays 4.
        dest.writeInt(realmGet$rating() != null ? realmGet$rating() : 0);
        dest.writeString(realmGet$is_let_unregister());
        dest.writeString(realmGet$is_stream());
        dest.writeString(realmGet$is_self_hosted());
        dest.writeString(realmGet$webinar_id());
        dest.writeString(realmGet$webinar_host_id());
        dest.writeString(realmGet$stream_link());
        dest.writeString(realmGet$stream_recording_link());
        // sessionType, likes and player_type_id close the parcel in this order. The Parcel
        // constructor reads the same three last.
        dest.writeString(realmGet$sessionType());
        dest.writeString(realmGet$likes());
        dest.writeString(realmGet$player_type_id());
    }

    /**
     * From here on, each realmGet$/realmSet$ pair reads or writes its Java field directly, which
     * is the behaviour of an unmanaged instance. A managed proxy subclass overrides every pair to
     * go through the stored row instead.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Assigns the primary key on an unmanaged instance only. Once the object is managed, Realm
     * keeps the key fixed.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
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
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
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
    public String realmGet$agendaTrackId() {
        return agendaTrackId;
    }

    @Override
    public void realmSet$agendaTrackId(String agendaTrackId) {
        this.agendaTrackId = agendaTrackId;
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
    public String realmGet$agendaDate() {
        return agendaDate;
    }

    @Override
    public void realmSet$agendaDate(String agendaDate) {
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
    public String realmGet$driveLink() {
        return driveLink;
    }

    @Override
    public void realmSet$driveLink(String driveLink) {
        this.driveLink = driveLink;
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

    /**
     * The isLiked getter is placed between the isFeatured pair. The order of these methods has no
     * effect.
     */
    @Override
    public String realmGet$isLiked() {
        return isLiked;
    }

    @Override
    public void realmSet$isFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    @Override
    public void realmSet$isLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    /**
     * Backs the field that Gson with exposed-only fields leaves alone. It still takes part in
     * Realm storage and in the parcel.
     */
    @Override
    public String realmGet$isNoted() {
        return isNoted;
    }

    @Override
    public void realmSet$isNoted(String isNoted) {
        this.isNoted = isNoted;
    }

    @Override
    public String realmGet$webinar_id() {
        return webinar_id;
    }

    @Override
    public void realmSet$webinar_id(String webinar_id) {
        this.webinar_id = webinar_id;
    }

    @Override
    public String realmGet$webinar_host_id() {
        return webinar_host_id;
    }

    @Override
    public void realmSet$webinar_host_id(String webinar_host_id) {
        this.webinar_host_id = webinar_host_id;
    }

    @Override
    public String realmGet$stream_link() {
        return stream_link;
    }

    @Override
    public void realmSet$stream_link(String stream_link) {
        this.stream_link = stream_link;
    }

    @Override
    public String realmGet$stream_recording_link() {
        return stream_recording_link;
    }

    @Override
    public void realmSet$stream_recording_link(String stream_recording_link) {
        this.stream_recording_link = stream_recording_link;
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
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public String realmGet$reminder() {
        return reminder;
    }

    @Override
    public void realmSet$reminder(String reminder) {
        this.reminder = reminder;
    }

    @Override
    public String realmGet$is_attendee_registration() {
        return is_attendee_registration;
    }

    @Override
    public void realmSet$is_attendee_registration(String is_attendee_registration) {
        this.is_attendee_registration = is_attendee_registration;
    }

    /**
     * Paired with the field filled from the JSON key is_registred. The accessor names follow the
     * field name, not the key.
     */
    @Override
    public String realmGet$is_registered() {
        return is_registered;
    }

    @Override
    public void realmSet$is_registered(String is_registered) {
        this.is_registered = is_registered;
    }

    @Override
    public String realmGet$registration_limit() {
        return registration_limit;
    }

    @Override
    public void realmSet$registration_limit(String registration_limit) {
        this.registration_limit = registration_limit;
    }

    @Override
    public String realmGet$interactive_map_location_id() {
        return interactive_map_location_id;
    }

    @Override
    public void realmSet$interactive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    @Override
    public String realmGet$registration_status() {
        return registration_status;
    }

    @Override
    public void realmSet$registration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    @Override
    public String realmGet$registration_start_time() {
        return registration_start_time;
    }

    @Override
    public void realmSet$registration_start_time(String registration_start_time) {
        this.registration_start_time = registration_start_time;
    }

    @Override
    public String realmGet$registration_end_time() {
        return registration_end_time;
    }

    @Override
    public void realmSet$registration_end_time(String registration_end_time) {
        this.registration_end_time = registration_end_time;
    }

    @Override
    public String realmGet$registration_start_time_milli() {
        return registration_start_time_milli;
    }

    @Override
    public void realmSet$registration_start_time_milli(String registration_start_time_milli) {
        this.registration_start_time_milli = registration_start_time_milli;
    }

    @Override
    public String realmGet$is_waitlist_registration() {
        return is_waitlist_registration;
    }

    @Override
    public void realmSet$is_waitlist_registration(String is_waitlist_registration) {
        this.is_waitlist_registration = is_waitlist_registration;
    }

    @Override
    public String realmGet$is_waitlist_after_limit() {
        return is_waitlist_after_limit;
    }

    @Override
    public void realmSet$is_waitlist_after_limit(String is_waitlist_after_limit) {
        this.is_waitlist_after_limit = is_waitlist_after_limit;
    }

    @Override
    public String realmGet$is_stream() {
        return is_stream;
    }

    @Override
    public void realmSet$is_stream(String is_stream) {
        this.is_stream = is_stream;
    }

    @Override
    public String realmGet$is_self_hosted() {
        return is_self_hosted;
    }

    @Override
    public void realmSet$is_self_hosted(String is_self_hosted) {
        this.is_self_hosted = is_self_hosted;
    }

    @Override
    public String realmGet$registration_end_time_milli() {
        return registration_end_time_milli;
    }

    @Override
    public void realmSet$registration_end_time_milli(String registration_end_time_milli) {
        this.registration_end_time_milli = registration_end_time_milli;
    }

    /**
     * Stored as text like the other millisecond values, and carried through the parcel right after
     * agendaTrackDate.
     */
    @Override
    public String realmGet$startTimeMilli() {
        return startTimeMilli;
    }

    @Override
    public void realmSet$startTimeMilli(String startTimeMilli) {
        this.startTimeMilli = startTimeMilli;
    }

    @Override
    public String realmGet$endTimeMilli() {
        return endTimeMilli;
    }

    @Override
    public void realmSet$endTimeMilli(String endTimeMilli) {
        this.endTimeMilli = endTimeMilli;
    }

    @Override
    public String realmGet$isFav() {
        return isFav;
    }

    @Override
    public void realmSet$isFav(String isFav) {
        this.isFav = isFav;
    }

    @Override
    public String realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public void realmSet$likeCount(String likeCount) {
        this.likeCount = likeCount;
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
    public String realmGet$isShowQuestion() {
        return isShowQuestion;
    }

    @Override
    public void realmSet$isShowQuestion(String isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    /**
     * Holds "0" by default from both constructors, until JSON or a parcel sets it.
     */
    @Override
    public String realmGet$isDeactive() {
        return isDeactive;
    }

    @Override
    public void realmSet$isDeactive(String isDeactive) {
        this.isDeactive = isDeactive;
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
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    /**
     * One of the three list accessors. Its setter below stores the given reference unchanged on an
     * unmanaged instance, including null.
     */
    @Override
    public RealmList<Exhibitor> realmGet$exhibitors() {
        return exhibitors;
    }

    /**
     * The parameter is singular, but it holds the whole exhibitors list reference that
     * getExhibitors returns.
     */
    @Override
    public void realmSet$exhibitors(RealmList<Exhibitor> exhibitor) {
        this.exhibitors = exhibitor;
    }

    @Override
    public RealmList<Speaker> realmGet$speakers() {
        return speakers;
    }

    /**
     * Stores the list reference as given. The constructors pass null here, so null is the starting
     * state for an unmanaged object.
     */
    @Override
    public void realmSet$speakers(RealmList<Speaker> speaker) {
        this.speakers = speaker;
    }

    @Override
    public RealmList<Sponsor> realmGet$sponsors() {
        return sponsors;
    }

    /**
     * Stores the list reference as given. Like the other two lists, sponsors is never written to
     * or read from a parcel.
     */
    @Override
    public void realmSet$sponsors(RealmList<Sponsor> sponsor) {
        this.sponsors = sponsor;
    }

    @Override
    public String realmGet$trackName() {
        return trackName;
    }

    @Override
    public void realmSet$trackName(String trackName) {
        this.trackName = trackName;
    }

    @Override
    public String realmGet$agendaTrackDate() {
        return agendaTrackDate;
    }

    @Override
    public void realmSet$agendaTrackDate(String agendaTrackDate) {
        this.agendaTrackDate = agendaTrackDate;
    }

    @Override
    public String realmGet$sessionPollCount() {
        return sessionPollCount;
    }

    @Override
    public void realmSet$sessionPollCount(String sessionPollCount) {
        this.sessionPollCount = sessionPollCount;
    }


    @Override
    public String realmGet$likes() {
        return likes;
    }

    @Override
    public void realmSet$likes(String likes) {
        this.likes = likes;
    }

    @Override
    public String realmGet$is_rating() {
        return is_rating;
    }

    @Override
    public void realmSet$is_rating(String is_rating) {
        this.is_rating = is_rating;
    }

    /**
     * Can return null even though both constructors start it at 0, because JSON null or
     * setRating(null) replaces the value.
     */
    @Override
    public Integer realmGet$rating() {
        return rating;
    }

    @Override
    public void realmSet$rating(Integer rating) {
        this.rating = rating;
    }

    @Override
    public String realmGet$is_let_unregister() {
        return is_let_unregister;
    }

    /**
     * Backs the flag whose constructor default is "1". A parcel or JSON null replaces that default
     * with null.
     */
    @Override
    public void realmSet$is_let_unregister(String is_let_unregister) {
        this.is_let_unregister = is_let_unregister;
    }

    @Override
    public String realmGet$player_type_id() {
        return player_type_id;
    }

    /**
     * The last persisted field. It is also the last value in the parcel write and read sequences.
     */
    @Override
    public void realmSet$player_type_id(String player_type_id) {
        this.player_type_id = player_type_id;
    }
}
