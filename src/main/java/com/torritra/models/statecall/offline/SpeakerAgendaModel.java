/*
 * Stores five String ids as one Realm row keyed by agenda_speaker_id. Unlike Speaker it has no
 * Gson annotations and is not Parcelable, so it is filled through its setters, the realmSet$
 * methods or Realm reads.
 */
package com.torritra.models.statecall.offline;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class SpeakerAgendaModel  extends RealmObject implements com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxyInterface{
    private String event_id;
    private String organizer_id;
    /**
     * String primary key: a second object with the same value overwrites the row on
     * copyToRealmOrUpdate and fails on a plain copyToRealm.
     */
    @PrimaryKey
    private String agenda_speaker_id;
    private String speaker_assign_id;
    /**
     * This is a String while Speaker.agendaId is an Integer, so matching the two needs a
     * conversion.
     */
    private String agenda_id;

    /**
     * Realm needs this public no-arg constructor to build its proxy objects; all fields start
     * null.
     */
    public SpeakerAgendaModel()
    {}


    /**
     * Public getters and setters delegate to the com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxyInterface accessors below instead of the fields, the
     * same as in Speaker.
     */
    public String getAgenda_id() {
        return realmGet$agenda_id();
    }

    public void setAgenda_id(String agenda_id) {
        realmSet$agenda_id(agenda_id);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getOrganizer_id() {
        return realmGet$organizer_id();
    }

    public void setOrganizer_id(String organizer_id) {
        realmSet$organizer_id(organizer_id);
    }

    public String getAgenda_speaker_id() {
        return realmGet$agenda_speaker_id();
    }

    public void setAgenda_speaker_id(String agenda_speaker_id) {
        realmSet$agenda_speaker_id(agenda_speaker_id);
    }

    public String getSpeaker_assign_id() {
        return realmGet$speaker_assign_id();
    }

    public void setSpeaker_assign_id(String speaker_assign_id) {
        realmSet$speaker_assign_id(speaker_assign_id);
    }

    @Override
    public String realmGet$agenda_id() {
        return agenda_id;
    }

    @Override
    public void realmSet$agenda_id(String agenda_id) {
        this.agenda_id = agenda_id;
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
    public String realmGet$organizer_id() {
        return organizer_id;
    }

    @Override
    public void realmSet$organizer_id(String organizer_id) {
        this.organizer_id = organizer_id;
    }

    @Override
    public String realmGet$agenda_speaker_id() {
        return agenda_speaker_id;
    }

    /**
     * Realm rejects changing the primary key on a managed instance after the row exists, so set it
     * before copying into Realm.
     */
    @Override
    public void realmSet$agenda_speaker_id(String agenda_speaker_id) {
        this.agenda_speaker_id = agenda_speaker_id;
    }

    @Override
    public String realmGet$speaker_assign_id() {
        return speaker_assign_id;
    }

    @Override
    public void realmSet$speaker_assign_id(String speaker_assign_id) {
        this.speaker_assign_id = speaker_assign_id;
    }
}
