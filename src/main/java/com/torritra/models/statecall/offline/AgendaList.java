/*
 * Groups the sessions of one agenda track for Realm storage. Gson fills the track fields and the
 * nested agenda array from JSON, and readers use the public accessors, which delegate to the
 * realmGet$/realmSet$ methods so managed and unmanaged objects behave alike.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_AgendaListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One track of the agenda (data.agenda_list[]): its name and its sessions. Stored in Realm without a
 * primary key, as in the app's Realm schema.
 */
public class AgendaList extends RealmObject implements com_torritra_models_statecall_offline_AgendaListRealmProxyInterface {
    @SerializedName("agenda_track_id")
    @Expose
    private String agenda_track_id;
    @SerializedName("track_name")
    @Expose
    private String trackName;
    @SerializedName("event_id")
    @Expose
    private String event_id;
    @SerializedName("organiser_id")
    @Expose
    private String organiser_id;
    /**
     * Each element is an Agenda Realm object linked from this row. On an unmanaged object the
     * field is null when the JSON has no "agenda" key, whereas a managed object returns an empty
     * list for an unset list field.
     */
    @SerializedName("agenda")
    @Expose
    private RealmList<Agenda> agenda;

    /**
     * Attaches Realm's object context only when this instance is a proxy; objects made with new or
     * by Gson skip it.
     */
    public AgendaList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAgenda_track_id() {
        return realmGet$agenda_track_id();
    }

    public void setAgenda_track_id(String agenda_track_id) {
        realmSet$agenda_track_id(agenda_track_id);
    }

    public String getTrackName() {
        return realmGet$trackName();
    }

    public void setTrackName(String trackName) {
        realmSet$trackName(trackName);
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

    public RealmList<Agenda> getAgenda() {
        return realmGet$agenda();
    }

    public void setAgenda(RealmList<Agenda> agenda) {
        realmSet$agenda(agenda);
    }

    @Override
    public String realmGet$agenda_track_id() {
        return agenda_track_id;
    }

    @Override
    public void realmSet$agenda_track_id(String agenda_track_id) {
        this.agenda_track_id = agenda_track_id;
    }

    @Override
    public String realmGet$trackName() {
        return trackName;
    }

    @Override
    public void realmSet$trackName(String trackName) {
        this.trackName = trackName;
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
    public RealmList<Agenda> realmGet$agenda() {
        return agenda;
    }

    @Override
    public void realmSet$agenda(RealmList<Agenda> agenda) {
        this.agenda = agenda;
    }
}
