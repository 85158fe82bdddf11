/*
 * Holds one exhibitor profile parsed by Gson and stored in Realm. JSON keys map to the private
 * fields through @SerializedName, and Realm uses those fields as columns. Every public getter and
 * setter forwards to a realmGet$/realmSet$ pair, which a managed proxy overrides to read and write
 * the stored row. The four identifiers and the rating flag are boxed Integers, and the contact,
 * link and call-to-action values are unchecked Strings.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_ExhibitorDetailsRealmProxyInterface;

/**
 * Unlike the other statecall models shown, this class does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException. It has no Realm primary key
 * either, so repeated saves add rows.
 */
public class ExhibitorDetails extends RealmObject implements com_torritra_models_statecall_ExhibitorDetailsRealmProxyInterface {

    /**
     * Boxed Integer lets a missing JSON key stay null instead of 0. Code that unboxes these into
     * int must check for null first. A quoted number such as "7" is read by Gson as 7, while
     * non-numeric text makes parsing fail.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("event_id")
    @Expose
    private Integer eventId;
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;
    /**
     * The assignment id is stored like the other identifiers; nothing here links it to another
     * object or checks that it exists.
     */
    @SerializedName("assign_id")
    @Expose
    private Integer assignId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    /**
     * Email and phone are kept exactly as received, with no format checks, so an empty or
     * malformed value passes through unchanged.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * The social and website links are plain strings; no URL parsing happens here, so callers
     * opening them must handle null and invalid text.
     */
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    /**
     * These four call-to-action texts are independent fields; the model does not require any of
     * them to be present together.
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
     * An absent "is_rating" key leaves null. Comparing getIsRating() with an int literal unboxes
     * it and throws NullPointerException in that case.
     */
    @SerializedName("is_rating")
    @Expose
    private Integer isRating;

    /**
     * Gson uses this constructor and then sets fields by reflection. The resulting object is
     * unmanaged until it is copied into Realm.
     */
    public ExhibitorDetails() {
        // Realm-managed proxies need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public Integer getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(Integer eventId) {
        realmSet$eventId(eventId);
    }

    public Integer getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(Integer organiserId) {
        realmSet$organiserId(organiserId);
    }

    public Integer getAssignId() {
        return realmGet$assignId();
    }

    public void setAssignId(Integer assignId) {
        realmSet$assignId(assignId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCategory() {
        return realmGet$category();
    }

    /**
     * This one-line setter behaves like the others and stores through realmSet$.
     */
    public void setCategory(String category) { realmSet$category(category); }

    public String getProfileImg() {
        return realmGet$profileImg();
    }

    public void setProfileImg(String profileImg) {
        realmSet$profileImg(profileImg);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getTwitterUrl() {
        return realmGet$twitterUrl();
    }

    public void setTwitterUrl(String twitterUrl) {
        realmSet$twitterUrl(twitterUrl);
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

    public String getWebsiteUrl() {
        return realmGet$websiteUrl();
    }

    public void setWebsiteUrl(String websiteUrl) {
        realmSet$websiteUrl(websiteUrl);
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

    /**
     * Returns the boxed value unchanged, so null reaches the caller as null.
     */
    public Integer getIsRating() {
        return realmGet$isRating();
    }

    /**
     * The explicit this. changes nothing; the call still dispatches to a proxy override when one
     * exists.
     */
    public void setIsRating(Integer isRating) {
        this.realmSet$isRating(isRating);
    }

    /**
     * These implement the Realm interface com_torritra_models_statecall_ExhibitorDetailsRealmProxyInterface; the public getters and setters depend on them, so
     * removing or renaming one breaks both Realm storage and the accessors.
     */
    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public Integer realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(Integer eventId) {
        this.eventId = eventId;
    }

    @Override
    public Integer realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public void realmSet$organiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    @Override
    public Integer realmGet$assignId() {
        return assignId;
    }

    @Override
    public void realmSet$assignId(Integer assignId) {
        this.assignId = assignId;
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
    public String realmGet$category() {
        return category;
    }

    /**
     * The single-line form behaves exactly like the other field setters.
     */
    @Override
    public void realmSet$category(String category) { this.category = category;  }

    @Override
    public String realmGet$profileImg() {
        return profileImg;
    }

    @Override
    public void realmSet$profileImg(String profileImg) {
        this.profileImg = profileImg;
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
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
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
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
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
    public String realmGet$websiteUrl() {
        return websiteUrl;
    }

    @Override
    public void realmSet$websiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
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
    public Integer realmGet$isRating() {
        return isRating;
    }

    @Override
    public void realmSet$isRating(Integer isRating) {
        // As with every pair in this class, this write affects only the plain field unless a
        // managed proxy overrides it.
        this.isRating = isRating;
    }
}
