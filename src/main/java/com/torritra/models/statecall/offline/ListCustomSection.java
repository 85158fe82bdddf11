/*
 * A Realm-backed data model that Gson fills from JSON and that Android can pass between components
 * as a Parcel. Gson maps each snake_case JSON key onto a private field through @SerializedName.
 * Every public getter and setter goes through a realmGet$/realmSet$ pair, so a managed Realm proxy
 * can serve values from the database while a plain instance uses its own fields. The Parcel
 * constructor and writeToParcel are a matched pair: they must read and write the same values in
 * the same order. isShrink is a local view flag handled apart from that persistence path.
 */
package com.torritra.models.statecall.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_torritra_models_statecall_offline_ListCustomSectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Extends RealmObject and implements the generated Realm proxy interface by hand, so this class
 * supplies the realmGet$/realmSet$ bodies itself. The Parcelable contract is met by the Parcel
 * constructor, writeToParcel, describeContents and the static CREATOR.
 */
public class ListCustomSection extends RealmObject implements Parcelable, com_torritra_models_statecall_offline_ListCustomSectionRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * A boxed Integer, so "no position" is null rather than 0; writeToParcel and the Parcel
     * constructor keep that null with a leading flag byte.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    /**
     * Boxed like position, so it can be null. The no-argument constructor starts it at 0, while
     * the Parcel constructor copies whatever the sender held, null included.
     */
    @SerializedName("is_deactive")
    @Expose
    private Integer isDeactive;
    @SerializedName("custom_section_id")
    @Expose
    private String customSectionId;
    @SerializedName("icon_id")
    @Expose
    private String iconId;
    @SerializedName("sponsor_title")
    @Expose
    private String sponsorTitle;

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    @SerializedName("background_color")
    @Expose
    private String backgroundColor;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    /**
     * The Java names here keep the JSON key's underscores, so the accessors are getWhatsapp_no and
     * getInstagram_url rather than camel case.
     */
    @SerializedName("whatsapp_no")
    @Expose
    private String whatsapp_no;

    @SerializedName("instagram_url")
    @Expose
    private String instagram_url;

    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;

    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("type_name")
    @Expose
    private String typeName;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("assign_link")
    @Expose
    private String assign_link;
    @SerializedName("view_type")
    @Expose
    private String viewType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("testimonial")
    @Expose
    private String testimonial;
    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;
    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;
    @SerializedName("session_url")
    @Expose
    private String sessionUrl;

    /**
     * Carries no Gson annotations and has no realmGet$/realmSet$ pair. It is read and written as a
     * plain field on whichever instance is used. It starts true from the no-argument constructor
     * and travels through the Parcel as its first byte.
     */
    private boolean isShrink;

    /**
     * Used by Realm, by Gson when it creates instances, and by callers who build one directly.
     */
    public ListCustomSection() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set straight on the field because no Realm accessor exists for it; a fresh object
        // therefore starts in the true state.
        this.isShrink = true;
        // Goes through realmSet$ rather than the field, so a proxy instance stores the 0 in its
        // own backing data. It has to follow the context injection above, because a proxy's setter
        // depends on that context being in place.
        realmSet$isDeactive(0);
    }


    /**
     * Rebuilds an object from a Parcel written by writeToParcel and is reached only through
     * CREATOR. It assigns fields directly instead of calling realmSet$, which suits the unmanaged
     * instance that Parcel reading produces. Any field added, removed or reordered here must
     * change in writeToParcel in exactly the same place, or every later value shifts into the
     * wrong field.
     */
    protected ListCustomSection(Parcel in) {
        // Mirrors the no-argument constructor so that a proxy subclass gets its context before any
        // state is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The first byte written is isShrink, encoded as 1 for true and 0 for false; any non-zero
        // byte reads back as true.
        isShrink = in.readByte() != 0;
        id = in.readString();
        organiserId = in.readString();
        eventId = in.readString();
        // Reads the null flag written for position. A 0 byte means null and no int follows. Any
        // other byte means an int follows: for position 3 the stream holds byte 1 and then int 3,
        // and this branch restores 3.
        if (in.readByte() == 0) {
            position = null;
        } else {
            position = in.readInt();
        }
        // Decodes isDeactive with the same flag-byte scheme as position, so a sender's null stays
        // null and is not turned into 0.
        if (in.readByte() == 0) {
            isDeactive = null;
        } else {
            isDeactive = in.readInt();
        }
        // Parcel strings may be null, so null values on the sending side come back as null here.
        customSectionId = in.readString();
        iconId = in.readString();
        sponsorTitle = in.readString();
        // The stream has name before email, the reverse of the field declarations, matching the
        // order writeToParcel uses.
        name = in.readString();
        email = in.readString();
        imgFileName = in.readString();
        backgroundColor = in.readString();
        fbUrl = in.readString();
        linkedinUrl = in.readString();
        // whatsapp_no and instagram_url sit between linkedinUrl and twitterUrl in the stream,
        // again following writeToParcel rather than declaration order.
        whatsapp_no = in.readString();
        instagram_url = in.readString();
        twitterUrl = in.readString();
        websiteUrl = in.readString();
        tags = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        createTimeMilli = in.readString();
        updateTimeMilli = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        typeName = in.readString();
        link = in.readString();
        caption = in.readString();
        viewType = in.readString();
        count = in.readString();
        testimonial = in.readString();
        about = in.readString();
        title = in.readString();
        assign_link = in.readString();
        // The three time and session values come last in both directions, so older fields keep
        // their positions in the stream.
        startTimeMilli = in.readString();
        endTimeMilli = in.readString();
        sessionUrl = in.readString();
    }

    /**
     * Each public accessor delegates to its realmGet$/realmSet$ counterpart instead of touching
     * the field. On a managed proxy this returns the stored value, not the field of this Java
     * object.
     */
    public String getWhatsapp_no() {
        return realmGet$whatsapp_no();
    }

    public void setWhatsapp_no(String whatsapp_no) {
        realmSet$whatsapp_no(whatsapp_no);
    }

    public String getInstagram_url() {
        return realmGet$instagram_url();
    }

    public void setInstagram_url(String instagram_url) {
        realmSet$instagram_url(instagram_url);
    }

    /**
     * Returns the value from the "id" key, which may be null if the JSON lacked it or it was never
     * set.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getAbout() {
        return realmGet$about();
    }

    public void setAbout(String about) {
        realmSet$about(about);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public String getCaption() {
        return realmGet$caption();
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public String getViewType() {
        return realmGet$viewType();
    }

    public void setViewType(String viewType) {
        realmSet$viewType(viewType);
    }

    /**
     * May return null. Callers that unbox to int must check for null first.
     */
    public Integer getPosition() {
        return realmGet$position();
    }

    public void setPosition(Integer position) {
        realmSet$position(position);
    }

    /**
     * Returns 0 for newly constructed objects unless something else was set, but can return null
     * after Gson or Parcel input supplied no value.
     */
    public Integer getIsDeactive() {
        return realmGet$isDeactive();
    }

    /**
     * Accepts null, which writeToParcel records with a 0 flag byte and no int.
     */
    public void setIsDeactive(Integer isDeactive) {
        realmSet$isDeactive(isDeactive);
    }

    public String getCustomSectionId() {
        return realmGet$customSectionId();
    }

    public void setCustomSectionId(String customSectionId) {
        realmSet$customSectionId(customSectionId);
    }

    public String getIconId() {
        return realmGet$iconId();
    }

    public void setIconId(String iconId) {
        realmSet$iconId(iconId);
    }

    public String getSponsorTitle() {
        return realmGet$sponsorTitle();
    }

    public void setSponsorTitle(String sponsorTitle) {
        realmSet$sponsorTitle(sponsorTitle);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getImgFileName() {
        return realmGet$imgFileName();
    }

    public void setImgFileName(String imgFileName) {
        realmSet$imgFileName(imgFileName);
    }

    public String getBackgroundColor() {
        return realmGet$backgroundColor();
    }

    public void setBackgroundColor(String backgroundColor) {
        realmSet$backgroundColor(backgroundColor);
    }

    public String getFbUrl() {
        return realmGet$fbUrl();
    }

    public void setFbUrl(String fbUrl) {
        realmSet$fbUrl(fbUrl);
    }

    public String getLinkedinUrl() {
        return realmGet$linkedinUrl();
    }

    public void setLinkedinUrl(String linkedinUrl) {
        realmSet$linkedinUrl(linkedinUrl);
    }

    public String getTwitterUrl() {
        return realmGet$twitterUrl();
    }

    public void setTwitterUrl(String twitterUrl) {
        realmSet$twitterUrl(twitterUrl);
    }

    public String getWebsiteUrl() {
        return realmGet$websiteUrl();
    }

    public void setWebsiteUrl(String websiteUrl) {
        realmSet$websiteUrl(websiteUrl);
    }

    public String getTags() {
        return realmGet$tags();
    }

    public void setTags(String tags) {
        realmSet$tags(tags);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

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

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    public void setShortDescription(String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    public void setTypeName(String typeName) {
        realmSet$typeName(typeName);
    }

    public String getCount() {
        return realmGet$count();
    }

    public void setCount(String count) {
        realmSet$count(count);
    }

    public String getTestimonial() {
        return realmGet$testimonial();
    }

    public void setTestimonial(String testimonial) {
        realmSet$testimonial(testimonial);
    }

    public String getAssign_link() {
        return realmGet$assign_link();
    }

    public void setAssign_link(String assign_link) {
        realmSet$assign_link(assign_link);
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Reads the plain field directly. Unlike the other getters it bypasses Realm, so the value is
     * local to this Java instance.
     */
    public boolean isShrink() {
        return isShrink;
    }

    /**
     * Changes only this instance's flag; it is written to a Parcel but never goes through a
     * realmSet$ method.
     */
    public void setShrink(boolean shrink) {
        isShrink = shrink;
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Zero tells Android that the Parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values in the exact order the Parcel constructor reads them. It reads through
     * realmGet$ so that a managed proxy writes its stored values; the receiver rebuilds a plain,
     * unmanaged copy from them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go in as a single byte, 1 for true and 0 for false, decoded by the matching
        // readByte check.
        dest.writeByte((byte) (isShrink ? 1 : 0));
        // writeString accepts null, so string fields need no separate null flag, unlike the two
        // Integer fields.
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$organiserId());
        dest.writeString(realmGet$eventId());
        // Integer cannot be written directly when null, so a flag byte comes first: 0 alone for
        // null, or 1 followed by the int value.
        if (realmGet$position() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxes the Integer into writeInt; this runs only in the branch where the null check
            // has already passed.
            dest.writeInt(realmGet$position());
        }
        // Same flag-then-value layout as position. For isDeactive 0 the stream gets byte 1 and
        // then int 0, which the reader keeps separate from null.
        if (realmGet$isDeactive() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$isDeactive());
        }
        dest.writeString(realmGet$customSectionId());
        dest.writeString(realmGet$iconId());
        dest.writeString(realmGet$sponsorTitle());
        // Name is written before email, matching the Parcel constructor's reads.
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$imgFileName());
        dest.writeString(realmGet$backgroundColor());
        dest.writeString(realmGet$fbUrl());
        dest.writeString(realmGet$linkedinUrl());
        // These two are written between linkedinUrl and twitterUrl, matching the read order in the
        // Parcel constructor.
        dest.writeString(realmGet$whatsapp_no());
        dest.writeString(realmGet$instagram_url());
        dest.writeString(realmGet$twitterUrl());
        dest.writeString(realmGet$websiteUrl());
        dest.writeString(realmGet$tags());
        dest.writeString(realmGet$createdAt());
        dest.writeString(realmGet$updatedAt());
        dest.writeString(realmGet$createTimeMilli());
        dest.writeString(realmGet$updateTimeMilli());
        dest.writeString(realmGet$shortDescription());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$typeName());
        dest.writeString(realmGet$link());
        dest.writeString(realmGet$caption());
        dest.writeString(realmGet$viewType());
        dest.writeString(realmGet$count());
        dest.writeString(realmGet$testimonial());
        dest.writeString(realmGet$about());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$assign_link());
        // The last three values close the stream; the Parcel constructor reads them last in the
        // same order.
        dest.writeString(realmGet$startTimeMilli());
        dest.writeString(realmGet$endTimeMilli());
        dest.writeString(realmGet$sessionUrl());
    }

    public String getStartTimeMilli() {
        return realmGet$startTimeMilli();
    }

    public void setStartTimeMilli(String startTimeMilli) {
        realmSet$startTimeMilli(startTimeMilli);
    }

    public String getEndTimeMilli() {
        return realmGet$endTimeMilli();
    }

    public void setEndTimeMilli(String endTimeMilli) {
        realmSet$endTimeMilli(endTimeMilli);
    }

    public String getSessionUrl() {
        return realmGet$sessionUrl();
    }

    public void setSessionUrl(String sessionUrl) {
        realmSet$sessionUrl(sessionUrl);
    }

    /**
     * The realmGet$/realmSet$ bodies here simply read or assign the private fields. A
     * RealmObjectProxy subclass can override them, so the public accessors above work on both
     * plain and managed objects.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id= id;
    }

    @Override
    public String realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public void realmSet$organiserId(String organiserId) {
        this.organiserId= organiserId;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId= eventId;

    }

    @Override
    public String realmGet$about() {
        return about;
    }

    @Override
    public void realmSet$about(String about) {
        this.about = about;

    }

    @Override
    public String realmGet$link() {
        return link;

    }

    @Override
    public void realmSet$link(String link) {
        this.link= link;

    }

    @Override
    public String realmGet$caption() {
        return caption;

    }

    @Override
    public void realmSet$caption(String caption) {
        this.caption = caption;
    }

    @Override
    public String realmGet$viewType() {
        return viewType;
    }

    @Override
    public void realmSet$viewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the boxed value as stored, with no default for null.
     */
    @Override
    public Integer realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(Integer position) {
        this.position = position;

    }

    /**
     * Returns the boxed value; null is returned as null, not converted to 0.
     */
    @Override
    public Integer realmGet$isDeactive() {
        return isDeactive;
    }

    /**
     * Called from the no-argument constructor with 0 and by setIsDeactive with any value, null
     * included.
     */
    @Override
    public void realmSet$isDeactive(Integer isDeactive) {
        this.isDeactive = isDeactive;

    }

    @Override
    public String realmGet$customSectionId() {
        return customSectionId;
    }

    @Override
    public void realmSet$customSectionId(String customSectionId) {
        this.customSectionId = customSectionId;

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
    public String realmGet$sponsorTitle() {
        return sponsorTitle;
    }

    @Override
    public void realmSet$sponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;

    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;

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
    public String realmGet$imgFileName() {
        return imgFileName;
    }

    @Override
    public void realmSet$imgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    @Override
    public String realmGet$backgroundColor() {
        return backgroundColor;
    }

    @Override
    public void realmSet$backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String realmGet$fbUrl() {
        return fbUrl;
    }

    @Override
    public void realmSet$fbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    @Override
    public String realmGet$linkedinUrl() {
        return linkedinUrl;
    }

    @Override
    public void realmSet$linkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    @Override
    public String realmGet$whatsapp_no() {
        return whatsapp_no;
    }

    @Override
    public void realmSet$whatsapp_no(String whatsapp_no) {
        this.whatsapp_no= whatsapp_no;
    }

    @Override
    public String realmGet$instagram_url() {
        return instagram_url;
    }

    @Override
    public void realmSet$instagram_url(String instagram_url) {
        this.instagram_url = instagram_url;

    }

    @Override
    public String realmGet$twitterUrl() {
        return twitterUrl;
    }

    @Override
    public void realmSet$twitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    @Override
    public String realmGet$websiteUrl() {
        return websiteUrl;
    }

    @Override
    public void realmSet$websiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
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
        this.updateTimeMilli= updateTimeMilli;

    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;

    }

    @Override
    public void realmSet$shortDescription(String shortDescription) {
        this.shortDescription= shortDescription;
    }

    @Override
    public String realmGet$description() {
        return description;

    }

    @Override
    public void realmSet$description(String description) {
        this.description= description;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;

    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName= typeName;
    }

    @Override
    public String realmGet$count() {
        return count;

    }

    @Override
    public void realmSet$count(String count) {
        this.count= count;
    }

    @Override
    public String realmGet$testimonial() {
        return testimonial;
    }

    @Override
    public void realmSet$testimonial(String testimonial) {
        this.testimonial = testimonial;
    }

    @Override
    public String realmGet$assign_link() {
        return assign_link;
    }

    @Override
    public void realmSet$assign_link(String assign_link) {
        this.assign_link = assign_link;

    }

    @Override
    public String realmGet$title() {
        return title;

    }

    @Override
    public void realmSet$title(String title) {
        this.title= title;
    }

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
    public String realmGet$sessionUrl() {
        return sessionUrl;
    }

    @Override
    public void realmSet$sessionUrl(String sessionUrl) {
        this.sessionUrl = sessionUrl;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild objects of this class from a
     * Parcel.
     */
    public static final Creator<ListCustomSection> CREATOR = new Creator<ListCustomSection>() {
        @Override
        public ListCustomSection createFromParcel(Parcel in) {
            return new ListCustomSection(in);
        }

        @Override
        public ListCustomSection[] newArray(int size) {
            return new ListCustomSection[size];
        }
    };



}
