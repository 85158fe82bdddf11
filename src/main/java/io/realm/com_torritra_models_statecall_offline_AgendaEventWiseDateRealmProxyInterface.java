/*
 * Declares the get and set accessors for event_id, organiser_id and selectableDates that the proxy
 * implements and that c0 reads objects through.
 */
package io.realm;

public interface com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxyInterface {
    public String realmGet$event_id();
    public String realmGet$organiser_id();
    /**
     * Dates are held as a list of strings, not as a date type.
     */
    public RealmList<String> realmGet$selectableDates();
    public void realmSet$event_id(String value);
    public void realmSet$organiser_id(String value);
    public void realmSet$selectableDates(RealmList<String> value);
}
