/*
 * Holds one speaker entry that Gson fills from JSON, Realm stores as a row keyed by id, and
 * Android ships between components through a Parcel. Data comes in through the public no-arg
 * constructor plus Gson field mapping, or through the Parcel constructor. It goes out through
 * writeToParcel or the getters. The Parcel constructor and writeToParcel form one wire format:
 * they must read and write the same fields in the same order, with each Integer preceded by a
 * presence byte. A new field has to be appended to both methods at the same position, after
 * ratting at the end.
 */
package com.torritra.models.statecall.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_SpeakerRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted speaker record that is also Gson-mapped from JSON and passed between Android
 * components as a Parcelable. Every field goes through the realmGet$/realmSet$ accessors declared
 * by com_torritra_models_statecall_offline_SpeakerRealmProxyInterface, so getters, setters and both parcel paths read and write the same storage.
 */
public class Speaker extends RealmObject implements Parcelable , com_torritra_models_statecall_offline_SpeakerRealmProxyInterface {

    /**
     * Both constructors start this at 0. Gson builds objects through the no-arg constructor when
     * one exists, so a JSON payload without is_deactive leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("is_deactive")
    private Integer is_deactive ;

    /**
     * This field keeps its JSON-style name, so its accessors are getAssign_id and setAssign_id.
     * event_id, instagram_url, whatsapp_no, is_deactive and is_rating do the same while the rest
     * are camelCase, and each accessor name follows the Java field name, not the JSON key.
     */
    @Expose
    @SerializedName("assign_id")
    private String assign_id;

    /**
     * Realm primary key: two Speaker objects with the same id map to one stored row.
     * copyToRealmOrUpdate overwrites that row, while a plain copyToRealm of a duplicate fails. The
     * value is boxed and can be null in memory, and the parcel carries that null as a 0 presence
     * byte.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("event_id")
    private String event_id;

    @Expose
    @SerializedName("organiser_id")
    private String organiserId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("profile_img")
    private String profileImg;

    @Expose
    @SerializedName("short_description")
    private String shortDescription;

    @Expose
    @SerializedName("long_description")
    private String longDescription;

    @Expose
    @SerializedName("presentation_title")
    private String presentationTitle;

    @Expose
    @SerializedName("presentation")
    private String presentation;
    @Expose
    @SerializedName("presentation_file_name")
    private String presentationFileName;

    @Expose
    @SerializedName("fb_url")
    private String fbUrl;

    @Expose
    @SerializedName("linkedin_url")
    private String linkedinUrl;

    @Expose
    @SerializedName("instagram_url")
    private String instagram_url;

    @Expose
    @SerializedName("whatsapp_no")
    private String whatsapp_no;

    @Expose
    @SerializedName("twitter_url")
    private String twitterUrl;

    /**
     * A nullable count. It travels through the parcel with a presence byte, so null stays distinct
     * from 0 after unmarshalling.
     */
    @Expose
    @SerializedName("event_count")
    private Integer eventCount;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * createdAt, updatedAt and both *TimeMilli fields are Strings, so ordering by them is textual.
     * For example "9" sorts after "10" unless the values are parsed to numbers first.
     */
    @Expose
    @SerializedName("create_time_milli")
    private String createTimeMilli;

    @Expose
    @SerializedName("update_time_milli")
    private String updateTimeMilli;

    /**
     * This is an Integer, whereas SpeakerAgendaModel keeps agenda_id as a String, so matching the
     * two needs a conversion such as String.valueOf(agendaId).
     */
    @Expose
    @SerializedName("agenda_id")
    private Integer agendaId;
    @Expose
    @SerializedName("speaker_id")
    private Integer speakerId;

    @Expose
    @SerializedName("num_bookmark")
    private Integer numBookmark;

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("category_name")
    private String categoryName;

    /**
     * isFav is a String while is_rating is an Integer, so callers compare it as text with equals,
     * not numerically.
     */
    @Expose
    @SerializedName("isFav")
    private String isFav;

    @Expose
    @SerializedName("is_rating")
    private Integer is_rating;
    @Expose
    @SerializedName("tags")
    private String tags;

    private Integer ratting;

    /**
     * Realm and Gson both rely on this public no-arg constructor. It only seeds is_deactive with
     * 0, and every other field starts null.
     */
    public Speaker() {
        realmSet$is_deactive(0);
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A missing or reordered read
     * shifts every later value; reading position before id, for example, would consume id's
     * presence byte as position's. The result is a new unmanaged object, not attached to any
     * Realm.
     */
    protected Speaker(Parcel in) {
        // This 0 is provisional: the presence byte read near the end replaces it, so an incoming
        // null is_deactive ends up null, not 0.
        realmSet$is_deactive(0);
        realmSet$assign_id(in.readString());
        // Presence byte: 0 means the Integer was null and no int follows, and any other value
        // means an int follows. For id 42 the stream holds byte 1 then int 42; for a null id it
        // holds only byte 0.
        if (in.readByte() == 0) {
            realmSet$id(null);
        } else {
            realmSet$id(in.readInt());
        }
        if (in.readByte() == 0) {
            realmSet$position(null);
        } else {
            realmSet$position(in.readInt());
        }
        realmSet$event_id(in.readString());
        realmSet$organiserId(in.readString());
        realmSet$name(in.readString());
        realmSet$email(in.readString());
        realmSet$profileImg(in.readString());
        realmSet$shortDescription(in.readString());
        realmSet$longDescription(in.readString());
        realmSet$presentationTitle(in.readString());
        realmSet$presentation(in.readString());
        realmSet$presentationFileName(in.readString());
        realmSet$fbUrl(in.readString());
        realmSet$linkedinUrl(in.readString());
        realmSet$instagram_url(in.readString());
        realmSet$whatsapp_no(in.readString());
        realmSet$twitterUrl(in.readString());
        if (in.readByte() == 0) {
            realmSet$eventCount(null);
        } else {
            realmSet$eventCount(in.readInt());
        }
        realmSet$createdAt(in.readString());
        realmSet$updatedAt(in.readString());
        realmSet$createTimeMilli(in.readString());
        realmSet$updateTimeMilli(in.readString());
        if (in.readByte() == 0) {
            realmSet$agendaId(null);
        } else {
            realmSet$agendaId(in.readInt());
        }

        if (in.readByte() == 0) {
            realmSet$speakerId(null);
        } else {
            realmSet$speakerId(in.readInt());
        }
        if (in.readByte() == 0) {
            realmSet$numBookmark(null);
        } else {
            realmSet$numBookmark(in.readInt());
        }
        realmSet$categoryId(in.readString());
        realmSet$categoryName(in.readString());
        realmSet$isFav(in.readString());
        if (in.readByte() == 0) {
            realmSet$is_rating(null);
        } else {
            realmSet$is_rating(in.readInt());
        }

        // tags is the last String in the stream. The two nullable Integers after it are read last
        // here and written last in writeToParcel.
        realmSet$tags(in.readString());

        if (in.readByte() == 0) {
            realmSet$is_deactive(null);
        } else {
            realmSet$is_deactive(in.readInt());
        }

        // ratting closes the stream. Anything added after it must also be written after ratting in
        // writeToParcel.
        if (in.readByte() == 0) {
            realmSet$ratting(null);
        } else {
            realmSet$ratting(in.readInt());
        }
    }

    /**
     * Android calls this to rebuild Speaker objects, and arrays of them, from a Parcel.
     * createFromParcel depends on the field order fixed by writeToParcel.
     */
    public static final Creator<Speaker> CREATOR = new Creator<Speaker>() {
        @Override
        public Speaker createFromParcel(Parcel in) {
            return new Speaker(in);
        }

        @Override
        public Speaker[] newArray(int size) {
            return new Speaker[size];
        }
    };

    public Integer getAgendaId() {
        return realmGet$agendaId();
    }

    /**
     * Setters pass through realmSet$. On a Realm-managed instance that writes the database, so the
     * call must run inside a write transaction on that Realm's thread. On an unmanaged instance it
     * just assigns the field.
     */
    public void setAgendaId(Integer agendaId) {
        realmSet$agendaId(agendaId);
    }

    public String getAssign_id() {
        return realmGet$assign_id();
    }

    public void setAssign_id(String assign_id) {
        realmSet$assign_id(assign_id);
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public String getCreateTimeMilli() {
        return realmGet$createTimeMilli();
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        realmSet$createTimeMilli(createTimeMilli);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public Integer getEventCount() {
        return realmGet$eventCount();
    }

    public void setEventCount(Integer eventCount) {
        realmSet$eventCount(eventCount);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getFbUrl() {
        return realmGet$fbUrl();
    }

    public void setFbUrl(String fbUrl) {
        realmSet$fbUrl(fbUrl);
    }

    public Integer getId() {
        return realmGet$id();
    }

    /**
     * On a managed instance Realm refuses to change a primary key once the row exists, so set id
     * before the object is copied into Realm.
     */
    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getInstagram_url() {
        return realmGet$instagram_url();
    }

    public void setInstagram_url(String instagram_url) {
        realmSet$instagram_url(instagram_url);
    }

    public String getIsFav() {
        return realmGet$isFav();
    }

    public void setIsFav(String isFav) {
        realmSet$isFav(isFav);
    }

    /**
     * Can return null, for example after unparcelling data whose is_deactive was null, so unboxing
     * the result to int without a check can throw.
     */
    public Integer getIs_deactive() {
        return realmGet$is_deactive();
    }

    public void setIs_deactive(Integer is_deactive) {
        realmSet$is_deactive(is_deactive);
    }

    public Integer getIs_rating() {
        return realmGet$is_rating();
    }

    public void setIs_rating(Integer is_rating) {
        realmSet$is_rating(is_rating);
    }

    public String getLinkedinUrl() {
        return realmGet$linkedinUrl();
    }

    public void setLinkedinUrl(String linkedinUrl) {
        realmSet$linkedinUrl(linkedinUrl);
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Integer getNumBookmark() {
        return realmGet$numBookmark();
    }

    public void setNumBookmark(Integer numBookmark) {
        realmSet$numBookmark(numBookmark);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    public Integer getPosition() {
        return realmGet$position();
    }

    public void setPosition(Integer position) {
        realmSet$position(position);
    }

    public String getPresentation() {
        return realmGet$presentation();
    }

    public void setPresentation(String presentation) {
        realmSet$presentation(presentation);
    }

    public String getPresentationFileName() {
        return realmGet$presentationFileName();
    }

    public void setPresentationFileName(String presentationFileName) {
        realmSet$presentationFileName(presentationFileName);
    }

    public String getPresentationTitle() {
        return realmGet$presentationTitle();
    }

    public void setPresentationTitle(String presentationTitle) {
        realmSet$presentationTitle(presentationTitle);
    }

    public String getProfileImg() {
        return realmGet$profileImg();
    }

    public void setProfileImg(String profileImg) {
        realmSet$profileImg(profileImg);
    }

    public Integer getRatting() {
        return realmGet$ratting();
    }

    public void setRatting(Integer ratting) {
        realmSet$ratting(ratting);
    }

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    public void setShortDescription(String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    public Integer getSpeakerId() {
        return realmGet$speakerId();
    }

    public void setSpeakerId(Integer speakerId) {
        realmSet$speakerId(speakerId);
    }

    public String getTags() {
        return realmGet$tags();
    }

    public void setTags(String tags) {
        realmSet$tags(tags);
    }

    public String getTwitterUrl() {
        return realmGet$twitterUrl();
    }

    public String getUpdateTimeMilli() {
        return realmGet$updateTimeMilli();
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        realmSet$updateTimeMilli(updateTimeMilli);
    }

    public void setTwitterUrl(String twitterUrl) {
        realmSet$twitterUrl(twitterUrl);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getWhatsapp_no() {
        return realmGet$whatsapp_no();
    }

    public void setWhatsapp_no(String whatsapp_no) {
        realmSet$whatsapp_no(whatsapp_no);
    }

    /**
     * Returns 0 because the parcel holds only Strings, bytes and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is never read, so every call writes the same layout. On a managed
     * instance each realmGet$ reads the current database value, so the parcel is a snapshot that
     * does not follow later Realm updates.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realmGet$assign_id());
        // The null check also keeps writeInt from unboxing a null Integer. Each Integer field
        // repeats this byte-then-int pattern at the same relative position where the constructor
        // reads it.
        if (realmGet$id() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$id());
        }
        if (realmGet$position() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$position());
        }
        parcel.writeString(realmGet$event_id());
        parcel.writeString(realmGet$organiserId());
        parcel.writeString(realmGet$name());
        parcel.writeString(realmGet$email());
        parcel.writeString(realmGet$profileImg());
        parcel.writeString(realmGet$shortDescription());
        parcel.writeString(realmGet$longDescription());
        parcel.writeString(realmGet$presentationTitle());
        parcel.writeString(realmGet$presentation());
        parcel.writeString(realmGet$presentationFileName());
        parcel.writeString(realmGet$fbUrl());
        parcel.writeString(realmGet$linkedinUrl());
        parcel.writeString(realmGet$instagram_url());
        parcel.writeString(realmGet$whatsapp_no());
        parcel.writeString(realmGet$twitterUrl());
        if (realmGet$eventCount() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$eventCount());
        }
        parcel.writeString(realmGet$createdAt());
        parcel.writeString(realmGet$updatedAt());
        parcel.writeString(realmGet$createTimeMilli());
        parcel.writeString(realmGet$updateTimeMilli());
        if (realmGet$agendaId() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$agendaId());
        }
        if (realmGet$speakerId() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$speakerId());
        }
        if (realmGet$numBookmark() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$numBookmark());
        }
        parcel.writeString(realmGet$categoryId());
        parcel.writeString(realmGet$categoryName());
        parcel.writeString(realmGet$isFav());
        if (realmGet$is_rating() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$is_rating());
        }

        // Must stay between is_rating and is_deactive to match the constructor's read order.
        parcel.writeString(realmGet$tags());

        // Written after tags to match the constructor's final reads; the value written here
        // overwrites the constructor's provisional 0.
        if (realmGet$is_deactive() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$is_deactive());
        }

        // The last entry of the stream.
        if (realmGet$ratting() == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(realmGet$ratting());
        }
    }

    /**
     * The realmGet$/realmSet$ pairs below are the com_torritra_models_statecall_offline_SpeakerRealmProxyInterface accessors. The getters, setters and parcel
     * code all route through them rather than touching the fields directly.
     */
    @Override
    public Integer realmGet$agendaId() {
        // On an unmanaged object these accessors just return the fields. Realm's generated
        // subclass overrides them for managed objects, which is why other methods never touch the
        // fields directly.
        return agendaId;
    }

    @Override
    public String realmGet$assign_id() {
        return assign_id;
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public String realmGet$createTimeMilli() {
        return createTimeMilli;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public Integer realmGet$eventCount() {
        return eventCount;
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public String realmGet$fbUrl() {
        return fbUrl;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$instagram_url() {
        return instagram_url;
    }

    @Override
    public String realmGet$isFav() {
        return isFav;
    }

    @Override
    public Integer realmGet$is_deactive() {
        return is_deactive;
    }

    @Override
    public Integer realmGet$is_rating() {
        return is_rating;
    }

    @Override
    public String realmGet$linkedinUrl() {
        return linkedinUrl;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Integer realmGet$numBookmark() {
        return numBookmark;
    }

    @Override
    public String realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public Integer realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$presentation() {
        return presentation;
    }

    @Override
    public String realmGet$presentationFileName() {
        return presentationFileName;
    }

    @Override
    public String realmGet$presentationTitle() {
        return presentationTitle;
    }

    @Override
    public String realmGet$profileImg() {
        return profileImg;
    }

    @Override
    public Integer realmGet$ratting() {
        return ratting;
    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public Integer realmGet$speakerId() {
        return speakerId;
    }

    @Override
    public String realmGet$tags() {
        return tags;
    }

    @Override
    public String realmGet$twitterUrl() {
        return twitterUrl;
    }

    @Override
    public String realmGet$updateTimeMilli() {
        return updateTimeMilli;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$whatsapp_no() {
        return whatsapp_no;
    }

    @Override
    public void realmSet$agendaId(Integer agendaId) {
        this.agendaId = agendaId;
    }

    @Override
    public void realmSet$assign_id(String assign_id) {
        this.assign_id = assign_id;
    }

    @Override
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$createTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$eventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$fbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    /**
     * Assigns the primary key field; setId and the parcel constructor both set id through here.
     */
    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$instagram_url(String instagram_url) {
        this.instagram_url = instagram_url;
    }

    @Override
    public void realmSet$isFav(String isFav) {
        this.isFav = isFav;
    }

    /**
     * Accepts null. Both constructors call this before any other setter.
     */
    @Override
    public void realmSet$is_deactive(Integer is_deactive) {
        this.is_deactive = is_deactive;
    }

    @Override
    public void realmSet$is_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    @Override
    public void realmSet$linkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    @Override
    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$numBookmark(Integer numBookmark) {
        this.numBookmark = numBookmark;
    }

    @Override
    public void realmSet$organiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    @Override
    public void realmSet$position(Integer position) {
        this.position = position;
    }

    @Override
    public void realmSet$presentation(String presentation) {
        this.presentation = presentation;
    }

    @Override
    public void realmSet$presentationFileName(String presentationFileName) {
        this.presentationFileName = presentationFileName;
    }

    @Override
    public void realmSet$presentationTitle(String presentationTitle) {
        this.presentationTitle = presentationTitle;
    }

    @Override
    public void realmSet$profileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    @Override
    public void realmSet$ratting(Integer ratting) {
        this.ratting = ratting;
    }

    @Override
    public void realmSet$shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Override
    public void realmSet$speakerId(Integer speakerId) {
        this.speakerId = speakerId;
    }

    @Override
    public void realmSet$tags(String tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$twitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    @Override
    public void realmSet$updateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Adding a field means adding its realmGet$/realmSet$ pair here, as well as a getter, a setter
     * and entries in both parcel methods.
     */
    @Override
    public void realmSet$whatsapp_no(String whatsapp_no) {
        this.whatsapp_no = whatsapp_no;
    }
}
