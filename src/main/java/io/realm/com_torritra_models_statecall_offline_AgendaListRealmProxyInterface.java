/*
 * Declares a typed get and set pair for each of five stored fields. Four are String columns:
 * agenda_track_id, trackName, event_id and organiser_id. The fifth is a RealmList of Agenda, a
 * to-many link. Any implementer must supply all ten methods.
 */
package io.realm;

import com.torritra.models.statecall.offline.Agenda;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.AgendaList}: the realmGet$/realmSet$ pairs that the model
 * implements (the fields of its proxy's schema; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_AgendaListRealmProxyInterface {
    String realmGet$agenda_track_id();
    void realmSet$agenda_track_id(String value);
    String realmGet$trackName();
    void realmSet$trackName(String value);
    String realmGet$event_id();
    void realmSet$event_id(String value);
    String realmGet$organiser_id();
    void realmSet$organiser_id(String value);
    RealmList<Agenda> realmGet$agenda();
    void realmSet$agenda(RealmList<Agenda> value);
}
