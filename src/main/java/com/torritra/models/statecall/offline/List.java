/*
 * Stores a named, typed entry that belongs to an event and an organiser, keyed by an integer id,
 * as a Realm object that Gson can fill from JSON. Accessors pass through realmGet$/realmSet$, so a
 * managed proxy reads and writes the database while a plain instance uses its own fields.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_ListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

/**
 * The class name matches java.util.List, so a file in this package that also needs java.util.List
 * must write one of them fully qualified. Unlike GetpersonInfo, Image and LikedBy, it does not
 * implement Serializable.
 */
public class List extends RealmObject implements com_torritra_models_statecall_offline_ListRealmProxyInterface {
    /**
     * The JSON "id" is an Integer primary key, so it can be null. Ids must be unique within a
     * Realm, so inserting a second List with the same id fails unless an update-style copy such as
     * copyToRealmOrUpdate is used.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Integer id;
    @SerializedName("event_id")
    @Expose
    private String event_id;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A Realm proxy subclass gets its object context injected here; a List built with new is
     * unmanaged until it is copied into a Realm.
     */
    public List() {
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

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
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


    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * These overrides implement com_torritra_models_statecall_offline_ListRealmProxyInterface. The Integer signature must match the interface exactly.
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
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
