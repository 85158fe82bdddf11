/*
 * Carries one sponsor profile along three paths: Gson parses it from JSON by the serialized keys,
 * Realm stores it keyed by assign_id, and Android passes it between components as a Parcelable.
 * The public getters and setters delegate to realmGet$/realmSet$, so code reads a managed sponsor
 * and a plain one the same way. Parceling does not use Realm at all. writeToParcel turns the
 * object into a JSON string with Gson and CREATOR parses that string back, so the Gson mapping of
 * the fields, not the Realm state, is what survives the trip.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torritra_models_statecall_offline_SponsorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * A sponsor of the event, stored in Realm (primary key assign_id) and read from JSON by Gson. The
 * fields are those of the Sponsor table in the app's Realm schema; the JSON keys are the sponsor
 * rows' keys, as for Exhibitor. ratting is local only and has no key.
 */
public class Sponsor extends RealmObject implements Parcelable, com_torritra_models_statecall_offline_SponsorRealmProxyInterface {
    /** Screens hand a sponsor on as a Parcelable (SponsorListAdapter), as Speaker and Exhibitor; it travels as its JSON. */
    public static final Creator<Sponsor> CREATOR = new Creator<Sponsor>() {
        // createFromParcel must read exactly what writeToParcel wrote, which is one string. Any
        // other value written to the parcel would have to be read here in the same order.
        @Override
        public Sponsor createFromParcel(Parcel in) {
            // Gson builds the result through the no-argument constructor, so it is a plain
            // unmanaged Sponsor even if the sender was managed. A null string read from the parcel
            // makes fromJson return null.
            return new Gson().fromJson(in.readString(), Sponsor.class);
        }

        @Override
        public Sponsor[] newArray(int size) {
            // Only allocates the array; its slots start null and are filled by the Parcel
            // machinery.
            return new Sponsor[size];
        }
    };

    /**
     * assign_id, not id, is the primary key, so two rows can share an id but never an assign_id. A
     * payload with a known assign_id updates that row under copyToRealmOrUpdate.
     */
    @PrimaryKey
    @SerializedName("assign_id")
    @Expose
    private String assign_id;
    /**
     * id is a boxed Integer read from the JSON number under "id". A quoted number also parses, but
     * non-numeric text makes Gson throw.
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
    /**
     * agenda_id is a single String column, so each sponsor row carries one agenda id at most.
     */
    @SerializedName("agenda_id")
    @Expose
    private String agenda_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * imgFileName, brochureFileName and the URL fields are plain Strings with no format checks
     * here, and a missing key leaves them null.
     */
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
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
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;
    @SerializedName("instagram_url")
    @Expose
    private String instagram_url;
    @SerializedName("whatsapp_no")
    @Expose
    private String whatsapp_no;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * createTimeMilli and updateTimeMilli are Strings, so sorting them as text puts "900" after
     * "1000". Parse them to long before comparing times.
     */
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    /**
     * sponsorTitle comes from "sponsor_title" and is separate from name, and either one can be
     * null.
     */
    @SerializedName("sponsor_title")
    @Expose
    private String sponsorTitle;
    /**
     * isFav is text like the other flags. A client that toggles it must write the same spelling
     * the server uses, since no conversion happens here.
     */
    @SerializedName("isFav")
    @Expose
    private String isFav;
    /**
     * is_rating and is_deactive are nullable Integers, distinct from the local ratting value, and
     * a missing key yields null, not 0.
     */
    @SerializedName("is_rating")
    @Expose
    private Integer is_rating;
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("is_deactive")
    @Expose
    private Integer is_deactive;
    /**
     * position is the order value as sent. Because it is a boxed Integer it may be null, so a
     * comparator that sorts by it must handle null before unboxing.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    private Integer ratting;
    /**
     * The four cta fields are independent nullable Strings, and nothing here requires them to be
     * set together. A reader that shows a call-to-action should therefore check each one, ctaLink
     * in particular, for null.
     */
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
     * productImages and productVideos are each one String, not a list, and nothing in this class
     * splits or checks them.
     */
    @SerializedName("product_images")
    @Expose
    private String productImages;
    @SerializedName("product_videos")
    @Expose
    private String productVideos;

    /**
     * The proxy check attaches Realm's object context only to a managed subclass instance; the
     * Gson-built copies made by CREATOR skip it.
     */
    public Sponsor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$assign_id, so a managed sponsor returns the stored key. Realm does
     * not allow the primary key of a managed object to change, so setAssign_id is for unmanaged
     * sponsors.
     */
    public String getAssign_id() {
        return realmGet$assign_id();
    }

    public void setAssign_id(String assign_id) {
        realmSet$assign_id(assign_id);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getAgenda_id() {
        return realmGet$agenda_id();
    }

    public void setAgenda_id(String agenda_id) {
        realmSet$agenda_id(agenda_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getImgFileName() {
        return realmGet$imgFileName();
    }

    public void setImgFileName(String imgFileName) {
        realmSet$imgFileName(imgFileName);
    }

    public String getSpotlight_banner() {
        return realmGet$spotlight_banner();
    }

    public void setSpotlight_banner(String spotlight_banner) {
        realmSet$spotlight_banner(spotlight_banner);
    }

    public String getSpotlight_banner_type() {
        return realmGet$spotlight_banner_type();
    }

    public void setSpotlight_banner_type(String spotlight_banner_type) {
        realmSet$spotlight_banner_type(spotlight_banner_type);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getBrochure() {
        return realmGet$brochure();
    }

    public void setBrochure(String brochure) {
        realmSet$brochure(brochure);
    }

    public String getBrochureFileName() {
        return realmGet$brochureFileName();
    }

    public void setBrochureFileName(String brochureFileName) {
        realmSet$brochureFileName(brochureFileName);
    }

    public String getFbUrl() {
        return realmGet$fbUrl();
    }

    public void setFbUrl(String fbUrl) {
        realmSet$fbUrl(fbUrl);
    }

    public String getTwitterUrl() {
        return realmGet$twitterUrl();
    }

    public void setTwitterUrl(String twitterUrl) {
        realmSet$twitterUrl(twitterUrl);
    }

    public String getLinkedinUrl() {
        return realmGet$linkedinUrl();
    }

    public void setLinkedinUrl(String linkedinUrl) {
        realmSet$linkedinUrl(linkedinUrl);
    }

    public String getInstagram_url() {
        return realmGet$instagram_url();
    }

    public void setInstagram_url(String instagram_url) {
        realmSet$instagram_url(instagram_url);
    }

    public String getWhatsapp_no() {
        return realmGet$whatsapp_no();
    }

    public void setWhatsapp_no(String whatsapp_no) {
        realmSet$whatsapp_no(whatsapp_no);
    }

    public String getWebsiteUrl() {
        return realmGet$websiteUrl();
    }

    public void setWebsiteUrl(String websiteUrl) {
        realmSet$websiteUrl(websiteUrl);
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

    public String getSponsorTitle() {
        return realmGet$sponsorTitle();
    }

    public void setSponsorTitle(String sponsorTitle) {
        realmSet$sponsorTitle(sponsorTitle);
    }

    public String getIsFav() {
        return realmGet$isFav();
    }

    public void setIsFav(String isFav) {
        realmSet$isFav(isFav);
    }

    public Integer getIs_rating() {
        return realmGet$is_rating();
    }

    public void setIs_rating(Integer is_rating) {
        realmSet$is_rating(is_rating);
    }

    public String getTags() {
        return realmGet$tags();
    }

    public void setTags(String tags) {
        realmSet$tags(tags);
    }

    /**
     * Returns a boxed Integer. Comparing it with == 0 unboxes it and throws NullPointerException
     * when the key was absent.
     */
    public Integer getIs_deactive() {
        return realmGet$is_deactive();
    }

    public void setIs_deactive(Integer is_deactive) {
        realmSet$is_deactive(is_deactive);
    }

    public Integer getPosition() {
        return realmGet$position();
    }

    public void setPosition(Integer position) {
        realmSet$position(position);
    }

    /**
     * ratting is the only value here with no JSON key of its own. It is stored in Realm like the
     * rest and also survives parceling, because Gson writes it by its field name.
     */
    public Integer getRatting() {
        return realmGet$ratting();
    }

    public void setRatting(Integer ratting) {
        realmSet$ratting(ratting);
    }

    public String getCtaTitle() {
        return realmGet$ctaTitle();
    }

    public void setCtaTitle(String ctaTitle) {
        realmSet$ctaTitle(ctaTitle);
    }

    public String getCtaDescription() {
        return realmGet$ctaDescription();
    }

    public void setCtaDescription(String ctaDescription) {
        realmSet$ctaDescription(ctaDescription);
    }

    public String getCtaButtonLabel() {
        return realmGet$ctaButtonLabel();
    }

    public void setCtaButtonLabel(String ctaButtonLabel) {
        realmSet$ctaButtonLabel(ctaButtonLabel);
    }

    public String getCtaLink() {
        return realmGet$ctaLink();
    }

    public void setCtaLink(String ctaLink) {
        realmSet$ctaLink(ctaLink);
    }

    public String getProductImages() {
        return realmGet$productImages();
    }

    public void setProductImages(String productImages) {
        realmSet$productImages(productImages);
    }

    /**
     * Last public accessor; like the others it only forwards to the realm accessor and does no
     * parsing.
     */
    public String getProductVideos() {
        return realmGet$productVideos();
    }

    public void setProductVideos(String productVideos) {
        realmSet$productVideos(productVideos);
    }

    /**
     * Each realmGet$/realmSet$ body below is a direct field access used on unmanaged sponsors. A
     * managed sponsor uses the proxy's overriding versions instead, so extra logic placed in these
     * bodies would not apply to stored objects.
     */
    @Override
    public String realmGet$assign_id() {
        return assign_id;
    }

    @Override
    public void realmSet$assign_id(String assign_id) {
        this.assign_id = assign_id;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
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
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public String realmGet$agenda_id() {
        return agenda_id;
    }

    @Override
    public void realmSet$agenda_id(String agenda_id) {
        this.agenda_id = agenda_id;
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
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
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
    public String realmGet$spotlight_banner() {
        return spotlight_banner;
    }

    @Override
    public void realmSet$spotlight_banner(String spotlight_banner) {
        this.spotlight_banner = spotlight_banner;
    }

    @Override
    public String realmGet$spotlight_banner_type() {
        return spotlight_banner_type;
    }

    @Override
    public void realmSet$spotlight_banner_type(String spotlight_banner_type) {
        this.spotlight_banner_type = spotlight_banner_type;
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
    public String realmGet$brochure() {
        return brochure;
    }

    @Override
    public void realmSet$brochure(String brochure) {
        this.brochure = brochure;
    }

    @Override
    public String realmGet$brochureFileName() {
        return brochureFileName;
    }

    @Override
    public void realmSet$brochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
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
    public String realmGet$twitterUrl() {
        return twitterUrl;
    }

    @Override
    public void realmSet$twitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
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
    public String realmGet$instagram_url() {
        return instagram_url;
    }

    @Override
    public void realmSet$instagram_url(String instagram_url) {
        this.instagram_url = instagram_url;
    }

    @Override
    public String realmGet$whatsapp_no() {
        return whatsapp_no;
    }

    @Override
    public void realmSet$whatsapp_no(String whatsapp_no) {
        this.whatsapp_no = whatsapp_no;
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

    @Override
    public String realmGet$sponsorTitle() {
        return sponsorTitle;
    }

    @Override
    public void realmSet$sponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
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
    public Integer realmGet$is_rating() {
        return is_rating;
    }

    @Override
    public void realmSet$is_rating(Integer is_rating) {
        this.is_rating = is_rating;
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
    public Integer realmGet$is_deactive() {
        return is_deactive;
    }

    @Override
    public void realmSet$is_deactive(Integer is_deactive) {
        this.is_deactive = is_deactive;
    }

    @Override
    public Integer realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(Integer position) {
        this.position = position;
    }

    /**
     * A plain field read like the others, so a ratting that was never set stays null.
     */
    @Override
    public Integer realmGet$ratting() {
        return ratting;
    }

    /**
     * Sets the local value on an unmanaged sponsor. On a managed one, the proxy's override needs
     * an open Realm write transaction.
     */
    @Override
    public void realmSet$ratting(Integer ratting) {
        this.ratting = ratting;
    }

    @Override
    public String realmGet$ctaTitle() {
        return ctaTitle;
    }

    @Override
    public void realmSet$ctaTitle(String ctaTitle) {
        this.ctaTitle = ctaTitle;
    }

    @Override
    public String realmGet$ctaDescription() {
        return ctaDescription;
    }

    @Override
    public void realmSet$ctaDescription(String ctaDescription) {
        this.ctaDescription = ctaDescription;
    }

    @Override
    public String realmGet$ctaButtonLabel() {
        return ctaButtonLabel;
    }

    @Override
    public void realmSet$ctaButtonLabel(String ctaButtonLabel) {
        this.ctaButtonLabel = ctaButtonLabel;
    }

    @Override
    public String realmGet$ctaLink() {
        return ctaLink;
    }

    @Override
    public void realmSet$ctaLink(String ctaLink) {
        this.ctaLink = ctaLink;
    }

    @Override
    public String realmGet$productImages() {
        return productImages;
    }

    @Override
    public void realmSet$productImages(String productImages) {
        this.productImages = productImages;
    }

    @Override
    public String realmGet$productVideos() {
        return productVideos;
    }

    @Override
    public void realmSet$productVideos(String productVideos) {
        this.productVideos = productVideos;
    }

    /**
     * Returns 0 because the parcel holds only a String and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and the whole sponsor is written as one JSON string. The parcel size
     * therefore grows with every filled text field, including description and the cta fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serializes the instance fields by reflection and, by default, leaves null fields
        // out, so they come back null after createFromParcel. The static CREATOR is skipped
        // because Gson ignores static fields.
        dest.writeString(new Gson().toJson(this));
    }
}
