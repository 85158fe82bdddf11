/*
 * Holds one banner record as received from a JSON payload and stored in a local Realm database.
 * Gson fills the private fields straight from the JSON keys named in each @SerializedName. Realm
 * keeps each field as a column of the same name. Every public getter and setter goes through the
 * matching realmGet$/realmSet$ pair, so the same call works on a plain unmanaged instance and on a
 * Realm-managed one. All nineteen values are Strings, including the flags, counters and
 * timestamps, and nothing here parses, converts or validates them.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_EventBannerRealmProxyInterface;

import java.io.Serializable;

public class EventBanner extends RealmObject implements Serializable,com_torritra_models_statecall_EventBannerRealmProxyInterface {

    /**
     * The id is held as text, so a JSON number such as 42 must arrive in a form Gson accepts for a
     * String field. Equality checks on it need equals(), not ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    /**
     * Flag values are kept exactly as sent, so callers must compare against the server's string
     * form. The model never turns them into a boolean.
     */
    @SerializedName("is_image")
    @Expose
    private String isImage;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    /**
     * Opacity is text; a caller that needs a number must parse it and handle null or non-numeric
     * input itself.
     */
    @SerializedName("opacity")
    @Expose
    private String opacity;
    @SerializedName("is_registration")
    @Expose
    private String isRegistration;
    @SerializedName("is_event_detail")
    @Expose
    private String isEventDetail;
    @SerializedName("tag_line")
    @Expose
    private String tagLine;
    /**
     * The value is declared as a single String, so the JSON must carry this key as a string. If
     * the payload sends a real JSON array here, Gson fails with a syntax error instead of filling
     * the field.
     */
    @SerializedName("custom_element_id_array")
    @Expose
    private String customElementIdArray;
    @SerializedName("is_show")
    @Expose
    private String isShow;
    /**
     * Position is text, so sorting banners by it with String comparison orders "10" before "9".
     * Numeric ordering needs parsing first.
     */
    @SerializedName("position")
    @Expose
    private String position;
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
     * Both millisecond values are stored as strings; converting them with Long.parseLong throws on
     * null or non-digit text. That check belongs to the caller.
     */
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;

    /**
     * Gson and Realm both need this no-argument constructor. When Gson builds an instance, it is
     * an unmanaged object, so the proxy check is false and the fields are set directly by
     * reflection, bypassing the setters.
     */
    public EventBanner() {
        // Realm-managed proxies need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every parameter is a String and they follow the field order, so two swapped arguments
     * compile without error and silently store values in the wrong columns.
     */
    public EventBanner(String id, String organiserId, String eventId, String name, String imgFileName, String isImage, String videoUrl, String opacity, String isRegistration, String isEventDetail, String tagLine, String customElementIdArray, String isShow, String position, String isDeactive, String createdAt, String updatedAt, String createTimeMilli, String updateTimeMilli) {
        super();
        // The object context must be injected before any realmSet$ call. A managed proxy's setters
        // write through that context and cannot work without it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are stored through realmSet$ rather than by assigning fields, so a proxy
        // subclass's overrides receive them too.
        realmSet$id(id);
        realmSet$organiserId(organiserId);
        realmSet$eventId(eventId);
        realmSet$name(name);
        realmSet$imgFileName(imgFileName);
        realmSet$isImage(isImage);
        realmSet$videoUrl(videoUrl);
        realmSet$opacity(opacity);
        realmSet$isRegistration(isRegistration);
        realmSet$isEventDetail(isEventDetail);
        realmSet$tagLine(tagLine);
        realmSet$customElementIdArray(customElementIdArray);
        realmSet$isShow(isShow);
        realmSet$position(position);
        realmSet$isDeactive(isDeactive);
        realmSet$createdAt(createdAt);
        realmSet$updatedAt(updatedAt);
        realmSet$createTimeMilli(createTimeMilli);
        realmSet$updateTimeMilli(updateTimeMilli);
    }

    /**
     * Each getter reads through realmGet$ instead of the field. On a managed object the field
     * stays unset and the value comes from the stored row.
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

    public String getIsImage() {
        return realmGet$isImage();
    }

    public void setIsImage(String isImage) {
        realmSet$isImage(isImage);
    }

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    public void setVideoUrl(String videoUrl) {
        realmSet$videoUrl(videoUrl);
    }

    public String getOpacity() {
        return realmGet$opacity();
    }

    public void setOpacity(String opacity) {
        realmSet$opacity(opacity);
    }

    public String getIsRegistration() {
        return realmGet$isRegistration();
    }

    public void setIsRegistration(String isRegistration) {
        realmSet$isRegistration(isRegistration);
    }

    public String getIsEventDetail() {
        return realmGet$isEventDetail();
    }

    public void setIsEventDetail(String isEventDetail) {
        realmSet$isEventDetail(isEventDetail);
    }

    public String getTagLine() {
        return realmGet$tagLine();
    }

    public void setTagLine(String tagLine) {
        realmSet$tagLine(tagLine);
    }

    public String getCustomElementIdArray() {
        return realmGet$customElementIdArray();
    }

    public void setCustomElementIdArray(String customElementIdArray) {
        realmSet$customElementIdArray(customElementIdArray);
    }

    public String getIsShow() {
        return realmGet$isShow();
    }

    public void setIsShow(String isShow) {
        realmSet$isShow(isShow);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    public String getIsDeactive() {
        return realmGet$isDeactive();
    }

    public void setIsDeactive(String isDeactive) {
        realmSet$isDeactive(isDeactive);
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

    /**
     * These realmGet$/realmSet$ methods implement the Realm interface com_torritra_models_statecall_EventBannerRealmProxyInterface and read or write the
     * plain field; a managed subclass takes their place.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Each setter here assigns only the field. It takes effect in Realm storage only when a
     * managed proxy overrides it.
     */
    @Override
    public void realmSet$id(String id) {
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
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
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
    public String realmGet$isImage() {
        return isImage;
    }

    @Override
    public void realmSet$isImage(String isImage) {
        this.isImage = isImage;
    }

    @Override
    public String realmGet$videoUrl() {
        return videoUrl;
    }

    @Override
    public void realmSet$videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String realmGet$opacity() {
        return opacity;
    }

    @Override
    public void realmSet$opacity(String opacity) {
        this.opacity = opacity;
    }

    @Override
    public String realmGet$isRegistration() {
        return isRegistration;
    }

    @Override
    public void realmSet$isRegistration(String isRegistration) {
        this.isRegistration = isRegistration;
    }

    @Override
    public String realmGet$isEventDetail() {
        return isEventDetail;
    }

    @Override
    public void realmSet$isEventDetail(String isEventDetail) {
        this.isEventDetail = isEventDetail;
    }

    @Override
    public String realmGet$tagLine() {
        return tagLine;
    }

    @Override
    public void realmSet$tagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    @Override
    public String realmGet$customElementIdArray() {
        return customElementIdArray;
    }

    @Override
    public void realmSet$customElementIdArray(String customElementIdArray) {
        this.customElementIdArray = customElementIdArray;
    }

    @Override
    public String realmGet$isShow() {
        return isShow;
    }

    @Override
    public void realmSet$isShow(String isShow) {
        this.isShow = isShow;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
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
    public String realmGet$createdAt() {
        // The created and updated texts are returned unchanged; their format is whatever the
        // server sent.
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
        // The last pair follows the same rule as the rest: a plain field write for unmanaged
        // objects, overridden for managed ones.
        this.updateTimeMilli = updateTimeMilli;
    }
}
