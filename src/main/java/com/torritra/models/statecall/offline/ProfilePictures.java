/*
 * Holds the two picture strings that Gson reads from the JSON keys "orignal" and "thumb", as a
 * Realm object that can also go through Java serialization. Each public getter and setter goes
 * through the matching realmGet$ or realmSet$ method rather than touching the field. A managed
 * Realm proxy overrides those methods, while a plain instance just reads and writes its own
 * fields.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_ProfilePicturesRealmProxyInterface;

import java.io.Serializable;

public class ProfilePictures extends RealmObject implements Serializable, com_torritra_models_statecall_offline_ProfilePicturesRealmProxyInterface {

    @SerializedName("orignal")
    @Expose
    private String orignal;
    @SerializedName("thumb")
    @Expose
    private String thumb;

    /**
     * Realm needs this no-argument constructor to build instances. When the instance is a proxy,
     * the object context is bound first, before any accessor is used.
     */
    public ProfilePictures() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected before the two realmSet$ calls, so a proxy has its context in place
     * when the values are written. A null argument is stored as null.
     */
    public ProfilePictures(String orignal, String thumb) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$orignal(orignal);
        realmSet$thumb(thumb);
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

    /**
     * These four methods are the only place that touches the fields directly. New accessors should
     * call them, not the fields, or a proxy's overrides are bypassed.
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
}
