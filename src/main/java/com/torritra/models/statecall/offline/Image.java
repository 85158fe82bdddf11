/*
 * Holds an image's original and thumbnail references plus its width and height, filled by Gson
 * from JSON and storable in Realm. Every accessor goes through its realmGet$ or realmSet$
 * counterpart, so the same calls work on a plain instance and on a managed proxy.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_ImageRealmProxyInterface;

import java.io.Serializable;

public class Image extends RealmObject implements Serializable, com_torritra_models_statecall_offline_ImageRealmProxyInterface {
    /**
     * The field and its JSON key are both spelled "orignal"; the payload must use that exact key,
     * and renaming the Java field also changes the Realm column name.
     */
    @SerializedName("orignal")
    @Expose
    private String orignal;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    /**
     * Width and height arrive and stay as strings, so a caller that needs numbers must parse them
     * and handle null or non-numeric text.
     */
    @SerializedName("width")
    @Expose
    private String width;
    @SerializedName("height")
    @Expose
    private String height;

    public Image() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getOrignal() {
        return realmGet$orignal();
    }

    public void setOrignal(String orignal) {
        realmSet$orignal(orignal);
    }

    public String getThumb() {
        return realmGet$thumb();
    }

    public void setThumb(String thumb) {
        realmSet$thumb(thumb);
    }

    public String getWidth() {
        return realmGet$width();
    }

    public void setWidth(String width) {
        realmSet$width(width);
    }

    public String getHeight() {
        return realmGet$height();
    }

    public void setHeight(String height) {
        realmSet$height(height);
    }

    /**
     * These overrides implement com_torritra_models_statecall_offline_ImageRealmProxyInterface, and the proxy relies on their names.
     */
    @Override
    public String realmGet$orignal() {
        return orignal;
    }

    @Override
    public void realmSet$orignal(String orignal) {
        this.orignal = orignal;
    }

    @Override
    public String realmGet$thumb() {
        return thumb;
    }

    @Override
    public void realmSet$thumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public String realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(String width) {
        this.width = width;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(String height) {
        this.height = height;
    }
}
