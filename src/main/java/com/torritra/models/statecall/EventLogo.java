/*
 * Holds one event logo record parsed by Gson and stored in Realm. Gson maps JSON keys onto the
 * private fields. Realm uses the same fields as columns. Public accessors and the all-argument
 * constructor all route through the realmGet$/realmSet$ pairs, so managed proxies see every write.
 * All eight values are Strings, including the flags and the position, and no parsing happens here.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_EventLogoRealmProxyInterface;

import java.io.Serializable;

/**
 * No Realm primary key is declared, so saving the same logo twice stores two rows.
 */
public class EventLogo extends RealmObject implements Serializable,com_torritra_models_statecall_EventLogoRealmProxyInterface {

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    /**
     * The logo URL is the only field the all-argument constructor does not take. After that
     * constructor it stays null until setLogoUrl is called or Gson fills it.
     */
    @SerializedName("logo_url")
    @Expose
    private String logoUrl;
    /**
     * These header and banner flags are plain text as sent; callers compare strings, not booleans.
     */
    @SerializedName("is_header")
    @Expose
    private String isHeader;
    @SerializedName("is_banner")
    @Expose
    private String isBanner;
    /**
     * As text, positions sort by character rather than value: "10" comes before "2" under String
     * comparison.
     */
    @SerializedName("position")
    @Expose
    private String position;

    public EventLogo() {
        // Realm-managed proxies need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The seven parameters are all Strings in this fixed order, so a misordered call still
     * compiles and stores values in the wrong fields.
     */
    public EventLogo(String eventId, String organiserId, String name, String imgFileName, String isHeader, String isBanner, String position) {
        super();
        // The context is injected before the setters run, because a managed proxy's realmSet$
        // overrides need it to write.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writing through realmSet$ instead of the fields keeps this constructor correct for proxy
        // subclasses.
        realmSet$eventId(eventId);
        realmSet$organiserId(organiserId);
        realmSet$name(name);
        realmSet$imgFileName(imgFileName);
        realmSet$isHeader(isHeader);
        realmSet$isBanner(isBanner);
        realmSet$position(position);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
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

    /**
     * Returns null for an instance built with the all-argument constructor unless setLogoUrl has
     * been called.
     */
    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public String getIsHeader() {
        return realmGet$isHeader();
    }

    public void setIsHeader(String isHeader) {
        realmSet$isHeader(isHeader);
    }

    public String getIsBanner() {
        return realmGet$isBanner();
    }

    public void setIsBanner(String isBanner) {
        realmSet$isBanner(isBanner);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    /**
     * The interface com_torritra_models_statecall_EventLogoRealmProxyInterface requires these pairs; the order they appear in does not matter.
     */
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
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public String realmGet$isHeader() {
        return isHeader;
    }

    @Override
    public void realmSet$isHeader(String isHeader) {
        this.isHeader = isHeader;
    }

    @Override
    public String realmGet$isBanner() {
        return isBanner;
    }

    @Override
    public void realmSet$isBanner(String isBanner) {
        this.isBanner = isBanner;
    }

    /**
     * Like every pair here, this one works on the plain field only. Realm's proxy replaces it for
     * stored objects.
     */
    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public void realmSet$logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
