/*
 * Holds one language entry parsed from JSON by Gson and persisted in Realm. Each public accessor
 * forwards to a realmGet$/realmSet$ pair, so it works on both unmanaged and managed instances.
 * Numeric values use boxed Integer, so a key missing from the JSON leaves null.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_EventLanguageRealmProxyInterface;

import java.io.Serializable;

/**
 * Only a no-argument constructor exists, so instances are filled either by Gson reflection or
 * through the setters one at a time.
 */
public class EventLanguage extends RealmObject implements Serializable,com_torritra_models_statecall_EventLanguageRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("native_name")
    @Expose
    private String nativeName;
    /**
     * The field name contains an underscore and becomes the Realm column name. Renaming it changes
     * the stored schema as well as the getter and setter names.
     */
    @SerializedName("short_code")
    @Expose
    private String short_code;
    /**
     * Integer rather than int means an absent "is_base" key gives null. Unboxing it into an int or
     * in an arithmetic or == comparison with a number throws NullPointerException.
     */
    @SerializedName("is_base")
    @Expose
    private Integer isBase;
    @SerializedName("img_file_name_png")
    @Expose
    private String imgFileNamePng;

    /**
     * Gson needs this constructor to create objects before it sets their fields reflectively.
     */
    public EventLanguage() {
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

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getNativeName() {
        return realmGet$nativeName();
    }

    public void setNativeName(String nativeName) {
        realmSet$nativeName(nativeName);
    }

    /**
     * The accessor names keep the underscore of the field, so callers use getShort_code and
     * setShort_code.
     */
    public String getShort_code() {
        return realmGet$short_code();
    }

    public void setShort_code(String short_code) {
        realmSet$short_code(short_code);
    }

    public Integer getIsBase() {
        return realmGet$isBase();
    }

    public void setIsBase(Integer isBase) {
        realmSet$isBase(isBase);
    }

    public String getImgFileNamePng() {
        return realmGet$imgFileNamePng();
    }

    public void setImgFileNamePng(String imgFileNamePng) {
        realmSet$imgFileNamePng(imgFileNamePng);
    }

    /**
     * Implements the Realm interface com_torritra_models_statecall_EventLanguageRealmProxyInterface; a managed proxy overrides these to work on the stored
     * row.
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$nativeName() {
        return nativeName;
    }

    @Override
    public void realmSet$nativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    @Override
    public String realmGet$short_code() {
        return short_code;
    }

    @Override
    public void realmSet$short_code(String short_code) {
        this.short_code = short_code;
    }

    @Override
    public Integer realmGet$isBase() {
        return isBase;
    }

    @Override
    public void realmSet$isBase(Integer isBase) {
        this.isBase = isBase;
    }

    @Override
    public String realmGet$imgFileNamePng() {
        return imgFileNamePng;
    }

    @Override
    public void realmSet$imgFileNamePng(String imgFileNamePng) {
        this.imgFileNamePng = imgFileNamePng;
    }
}
