/*
 * Keeps, for one event, the list of date strings the agenda can switch between, together with the
 * organiser it belongs to, as a Realm row read through the same realmGet$/realmSet$ accessor
 * pattern as the other models.
 */
package com.torritra.models.statecall.offline;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxyInterface;

/**
 * The dates of an event that have sessions, kept in Realm only (primary key event_id; never read
 * from JSON), so the schedule can show its date tabs before the server answers.
 */
public class AgendaEventWiseDate extends RealmObject implements com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxyInterface {
    @PrimaryKey
    private String event_id;
    private String organiser_id;
    /**
     * A Realm list of plain strings. Nothing here parses or orders them, so their format and order
     * are whatever the writer stored.
     */
    private RealmList<String> selectableDates;

    public AgendaEventWiseDate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    public RealmList<String> getSelectableDates() {
        return realmGet$selectableDates();
    }

    public void setSelectableDates(RealmList<String> selectableDates) {
        realmSet$selectableDates(selectableDates);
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
    public String realmGet$organiser_id() {
        return organiser_id;
    }

    @Override
    public void realmSet$organiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    @Override
    public RealmList<String> realmGet$selectableDates() {
        return selectableDates;
    }

    /**
     * On an unmanaged object this keeps the caller's list reference. A managed proxy replaces this
     * method and stores the values in the row instead.
     */
    @Override
    public void realmSet$selectableDates(RealmList<String> selectableDates) {
        this.selectableDates = selectableDates;
    }
}
