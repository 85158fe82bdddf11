/*
 * Holds one exhibitor record. Gson annotations map each JSON key onto a field, Realm stores the
 * object with assign_id as its primary key, and Parcelable lets instances travel between Android
 * components. The Parcel constructor and writeToParcel are a matched pair: they must visit the
 * same fields in the same order, and each nullable Integer is encoded as a presence byte
 * optionally followed by its int. Everything else is plain field access through getters and
 * setters, with no validation or derived values.
 */
package com.torritra.models.statecall.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes this a Realm model, so persistence goes through Realm rather than
 * through any code in this class.
 */
public class Exhibitor extends RealmObject implements Parcelable {

    /**
     * Android calls this factory to rebuild instances from a Parcel. The factory does nothing
     * beyond delegating to the protected Parcel constructor.
     */
    public static final Creator<Exhibitor> CREATOR = new Creator<Exhibitor>() {
        @Override
        public Exhibitor createFromParcel(Parcel in) {
            return new Exhibitor(in);
        }

        // Returns an array of the requested size whose slots are all null, as Parcelable arrays
        // require.
        @Override
        public Exhibitor[] newArray(int size) {
            return new Exhibitor[size];
        }
    };

    /**
     * Primary key for Realm, so two stored exhibitors cannot share an assign_id. It is kept
     * separately from the numeric id below, and nothing in this class ties the two together.
     */
    @SerializedName("assign_id")
    @Expose
    @PrimaryKey
    private String assign_id;

    /**
     * Boxed Integer so that an absent value can be kept as null. The parcel code therefore gives
     * it a presence byte instead of writing it directly.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("organiser_id")
    @Expose
    private String organiserId;

    @SerializedName("event_id")
    @Expose
    private String event_id;

    @SerializedName("agenda_id")
    @Expose
    private String agenda_id;


    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;

    @SerializedName("spotlight_banner")
    @Expose
    private String spotlight_banner;

    @SerializedName("spotlight_banner_type")
    @Expose
    private String spotlight_banner_type;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("brochure")
    @Expose
    private String brochure;
    @SerializedName("brochure_file_name")
    @Expose
    private String brochureFileName;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("linked_url")
    @Expose
    private String linkedUrl;
    @SerializedName("instagram_url")
    @Expose
    private String instagram_url;

    @SerializedName("whatsapp_no")
    @Expose
    private String whatsapp_no;

    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("event_count")
    @Expose
    private Integer eventCount;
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
    @SerializedName("stall_no")
    @Expose
    private String stallNo;

    /**
     * Kept as a String exactly as received under the isFav key, not as a boolean. Callers must
     * compare the text themselves.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;

    /**
     * A separate field from rating below, stored under its own JSON key, and parcelled on its own.
     */
    @SerializedName("is_rating")
    @Expose
    private Integer is_rating;

    @SerializedName("tags")
    @Expose
    private String tags;

    @SerializedName("interactive_map_location_id")
    @Expose
    private String interactive_map_location_id;

    /**
     * Starts at 0 for objects built through the no-arg constructor. It can still become null if
     * JSON supplies an explicit null, or if a parcel carries a 0 presence byte for it.
     */
    @SerializedName("is_deactive")
    @Expose
    private Integer is_deactive = 0;

    @SerializedName("position")
    @Expose
    private Integer position;

    @SerializedName("rating")
    @Expose
    private Integer rating;

    @SerializedName("venue_location")
    @Expose
    private String venue_location;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("cta_title")
    @Expose
    private String ctaTitle;

    @SerializedName("cta_description")
    @Expose
    private String ctaDescription;

    @SerializedName("cta_button_label")
    @Expose
    private String ctaButtonLabel;

    @SerializedName("cta_link")
    @Expose
    private String ctaLink;

    /**
     * Stored as a single String, so any list structure inside it is not parsed here.
     */
    @SerializedName("product_images")
    @Expose
    private String productImages;

    @SerializedName("product_videos")
    @Expose
    private String productVideos;

    /**
     * Realm model classes need a public no-argument constructor, and Gson also uses it when it
     * creates instances from JSON.
     */
    public Exhibitor() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any mismatch makes every
     * later read take the wrong bytes. Strings are read directly because readString can return
     * null. Each boxed Integer is read as a byte first.
     */
    protected Exhibitor(Parcel in) {
        assign_id = in.readString();
        // A byte of 0 means the writer saw null and wrote no int, so nothing more is read for this
        // field. Any other byte means an int follows. For example, id 42 arrives as byte 1 then
        // int 42, while a null id arrives as byte 0 alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        organiserId = in.readString();
        event_id = in.readString();
        agenda_id = in.readString();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        profileImg = in.readString();
        spotlight_banner = in.readString();
        spotlight_banner_type = in.readString();
        description = in.readString();
        brochure = in.readString();
        brochureFileName = in.readString();
        websiteUrl = in.readString();
        location = in.readString();
        fbUrl = in.readString();
        linkedUrl = in.readString();
        instagram_url = in.readString();
        whatsapp_no = in.readString();
        twitterUrl = in.readString();
        // Same presence-byte scheme as id, placed after twitterUrl to match the write side.
        if (in.readByte() == 0) {
            eventCount = null;
        } else {
            eventCount = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
        createTimeMilli = in.readString();
        updateTimeMilli = in.readString();
        stallNo = in.readString();
        isFav = in.readString();
        if (in.readByte() == 0) {
            is_rating = null;
        } else {
            is_rating = in.readInt();
        }

        tags = in.readString();
        interactive_map_location_id = in.readString();
        // A 0 byte here replaces the field's default of 0 with null. So a parcelled object whose
        // is_deactive was null comes back null, not 0.
        if (in.readByte() == 0) {
            is_deactive = null;
        } else {
            is_deactive = in.readInt();
        }
        // position and rating follow is_deactive in this order, mirroring the two blocks at the
        // end of writeToParcel.
        if (in.readByte() == 0) {
            position = null;
        } else {
            position = in.readInt();
        }
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readInt();
        }
        // The trailing strings run from venue_location to productVideos and must stay last,
        // matching the final writes.
        venue_location = in.readString();
        category = in.readString();
        ctaTitle = in.readString();
        ctaDescription = in.readString();
        ctaButtonLabel = in.readString();
        ctaLink = in.readString();
        productImages = in.readString();
        productVideos = in.readString();
    }

    /**
     * Returns 0 because only strings, bytes and ints are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field for field. A new field must be added at the same
     * position in both methods, otherwise every read after it lands on the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assign_id);
        // The null check comes before writeInt because unboxing a null Integer would throw
        // NullPointerException. The byte written here tells the reader whether an int follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(organiserId);
        dest.writeString(event_id);
        dest.writeString(agenda_id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(profileImg);
        dest.writeString(spotlight_banner);
        dest.writeString(spotlight_banner_type);
        dest.writeString(description);
        dest.writeString(brochure);
        dest.writeString(brochureFileName);
        dest.writeString(websiteUrl);
        dest.writeString(location);
        dest.writeString(fbUrl);
        dest.writeString(linkedUrl);
        dest.writeString(instagram_url);
        dest.writeString(whatsapp_no);
        dest.writeString(twitterUrl);
        // eventCount uses the same byte-then-int encoding, written right after twitterUrl.
        if (eventCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(eventCount);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(createTimeMilli);
        dest.writeString(updateTimeMilli);
        dest.writeString(stallNo);
        dest.writeString(isFav);
        // The remaining boxed Integers (is_rating, is_deactive, position, rating) each get their
        // own presence byte in this exact sequence.
        if (is_rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_rating);
        }
        dest.writeString(tags);
        dest.writeString(interactive_map_location_id);
        if (is_deactive == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_deactive);
        }
        if (position == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position);
        }
        if (rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rating);
        }

        // Strings need no marker since writeString accepts null and readString returns it.
        dest.writeString(venue_location);
        dest.writeString(category);
        dest.writeString(ctaTitle);

        dest.writeString(ctaDescription);
        dest.writeString(ctaButtonLabel);
        dest.writeString(ctaLink);
        dest.writeString(productImages);
        dest.writeString(productVideos);

    }

    public String getAssign_id() {
        return assign_id;
    }

    /**
     * Sets the Realm primary key. Realm does not allow changing the primary key of an object it
     * already manages, so set it before the object is stored.
     */
    public void setAssign_id(String assign_id) {
        this.assign_id = assign_id;
    }

    /**
     * May return null, either when the JSON omitted id or when a parcel carried a 0 presence byte.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getAgenda_id() {
        return agenda_id;
    }

    public void setAgenda_id(String agenda_id) {
        this.agenda_id = agenda_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getSpotlight_banner() {
        return spotlight_banner;
    }

    public void setSpotlight_banner(String spotlight_banner) {
        this.spotlight_banner = spotlight_banner;
    }

    public String getSpotlight_banner_type() {
        return spotlight_banner_type;
    }

    public void setSpotlight_banner_type(String spotlight_banner_type) {
        this.spotlight_banner_type = spotlight_banner_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrochure() {
        return brochure;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public String getInstagram_url() {
        return instagram_url;
    }

    public void setInstagram_url(String instagram_url) {
        this.instagram_url = instagram_url;
    }

    public String getWhatsapp_no() {
        return whatsapp_no;
    }

    public void setWhatsapp_no(String whatsapp_no) {
        this.whatsapp_no = whatsapp_no;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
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

    public String getStallNo() {
        return stallNo;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    /**
     * Returns the raw string, unchanged from the JSON or parcel.
     */
    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public Integer getIs_rating() {
        return is_rating;
    }

    public void setIs_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getInteractive_map_location_id() {
        return interactive_map_location_id;
    }

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    /**
     * Can return null even though the field starts at 0, as described at the field.
     */
    public Integer getIs_deactive() {
        return is_deactive;
    }

    /**
     * Accepts null, which writeToParcel then encodes with a 0 presence byte.
     */
    public void setIs_deactive(Integer is_deactive) {
        this.is_deactive = is_deactive;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Independent of getIs_rating, and either one may be null.
     */
    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getVenue_location() {
        return venue_location;
    }

    public void setVenue_location(String venue_location) {
        this.venue_location = venue_location;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCtaTitle() {
        return ctaTitle;
    }

    public void setCtaTitle(String ctaTitle) {
        this.ctaTitle = ctaTitle;
    }

    public String getCtaDescription() {
        return ctaDescription;
    }

    public void setCtaDescription(String ctaDescription) {
        this.ctaDescription = ctaDescription;
    }

    public String getCtaButtonLabel() {
        return ctaButtonLabel;
    }

    public void setCtaButtonLabel(String ctaButtonLabel) {
        this.ctaButtonLabel = ctaButtonLabel;
    }

    public String getCtaLink() {
        return ctaLink;
    }

    public void setCtaLink(String ctaLink) {
        this.ctaLink = ctaLink;
    }

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    /**
     * productVideos is the last value written to and read from the parcel, so new fields appended
     * after it must be appended in both parcel methods.
     */
    public String getProductVideos() {
        return productVideos;
    }

    public void setProductVideos(String productVideos) {
        this.productVideos = productVideos;
    }
}
