/*
 * Realm-stored model holding a venue's name, which Gson fills from the name key and the app reads
 * or writes through its getter and setter.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The venue of a meeting (MeetingList.venue); only its name is shown.
 */
public class Venue extends RealmObject {
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * When Realm instantiates its generated proxy subclass, the constructor hands the proxy its
     * Realm context; a plain new Venue() skips this step.
     */
    public Venue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
