/*
 * Declares the String get and set pairs that
 * com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy implements, one pair per
 * column; that proxy throws from the agenda_speaker_id setter once the object exists, because it
 * is the primary key.
 */
package io.realm;

public interface com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxyInterface {
    /**
     * Uses organizer_id, while the other interfaces use organiser_id.
     */
    public String realmGet$agenda_id();
    public String realmGet$agenda_speaker_id();
    public String realmGet$event_id();
    public String realmGet$organizer_id();
    public String realmGet$speaker_assign_id();
    public void realmSet$agenda_id(String value);
    public void realmSet$agenda_speaker_id(String value);
    public void realmSet$event_id(String value);
    public void realmSet$organizer_id(String value);
    public void realmSet$speaker_assign_id(String value);
}
