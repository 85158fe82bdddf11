/*
 * Realm-storable, Gson-bound option entry with an active flag, name, value, type and position.
 * Every public getter and setter goes through a realmGet$ or realmSet$ method from the proxy
 * interface. On a plain instance those methods just read or write the field, and a
 * RealmObjectProxy subclass can override them to reach its stored object instead.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_reponsemodels_AllowedTypeRealmProxyInterface;

import java.io.Serializable;

public class AllowedType extends RealmObject implements Serializable, com_torritra_reponsemodels_AllowedTypeRealmProxyInterface {
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("position")
    @Expose
    private int position;

    /**
     * Context injection happens first, so the default writes that follow go through a proxy that
     * already has its context. isActive then starts as "YES" and value as "", while name and type
     * start null and position starts at 0.
     */
    public AllowedType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isActive("YES");
        realmSet$value("");
    }

    public String getIsActive() {
        return realmGet$isActive();
    }

    public void setIsActive(String isActive) {
        realmSet$isActive(isActive);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    /**
     * These realmGet$/realmSet$ bodies are the unmanaged path: plain field access with no checks.
     */
    @Override
    public String realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(String isActive) {
        this.isActive = isActive;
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
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }
}
