/*
 * Stores, as a Realm object, the attendee ids that belong to one event and organiser pair. The
 * public getters and setters never touch the fields themselves. They go through the realmGet$ and
 * realmSet$ accessors, so when Realm hands back a managed proxy subclass, its overrides of those
 * accessors are used instead of the plain fields.
 */
package com.torritra.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_AttendeeOnlineIDsListRealmProxyInterface;

public class AttendeeOnlineIDsList extends RealmObject
        implements com_torritra_models_AttendeeOnlineIDsListRealmProxyInterface {
    private String event_id;
    private String organiser_id;

    /**
     * Starts null rather than as an empty list, so getAttendee_ids returns null until a list is
     * set.
     */
    private RealmList<String> attendee_ids;

    /**
     * When the instance is a Realm proxy, its object context is injected here, before any accessor
     * runs on it.
     */
    public AttendeeOnlineIDsList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<String> getAttendee_ids() {
        return realmGet$attendee_ids();
    }

    public void setAttendee_ids(RealmList<String> attendee_ids) {
        realmSet$attendee_ids(attendee_ids);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getOrganiser_id() {
        return realmGet$organiser_id();
    }

    public void setOrganiser_id(String organiser_id) {
        realmSet$organiser_id(organiser_id);
    }

    /**
     * The realmGet$ and realmSet$ accessors are the com_torritra_models_AttendeeOnlineIDsListRealmProxyInterface contract; on an unmanaged object they only
     * touch the backing fields.
     */
    @Override
    public String realmGet$event_id() {
        return this.event_id;
    }

    @Override
    public String realmGet$organiser_id() {
        return this.organiser_id;
    }

    @Override
    public RealmList realmGet$attendee_ids() {
        return this.attendee_ids;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$organiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    @Override
    public void realmSet$attendee_ids(RealmList attendee_ids) {
        this.attendee_ids = attendee_ids;
    }


}
