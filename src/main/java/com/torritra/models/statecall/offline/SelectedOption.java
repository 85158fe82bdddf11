/*
 * Holds one chosen option as an id from the JSON key "_id" and a value from "value". Gson maps it,
 * Realm stores it, and it can go through Java serialization. The getters and setters forward to
 * realmGet$ and realmSet$ methods, so a managed proxy can handle the storage.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_SelectedOptionRealmProxyInterface;

import java.io.Serializable;

public class SelectedOption extends RealmObject implements Serializable, com_torritra_models_statecall_offline_SelectedOptionRealmProxyInterface {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Realm needs this no-argument constructor. A proxy has its object context injected first.
     */
    public SelectedOption() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected before realmSet$ stores the id and then the value, so a proxy
     * receives the writes with its context bound.
     */
    public SelectedOption(String id, String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$value(value);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }


    /**
     * Direct field access that a managed proxy overrides. The public getters and setters call
     * these methods rather than the fields.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String s) {
        id = s;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String s) {
        value = s;
    }
}
