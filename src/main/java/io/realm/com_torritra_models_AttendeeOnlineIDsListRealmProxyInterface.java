/*
 * Declares the realmGet$/realmSet$ pairs for event_id, organiser_id and attendee_ids. attendee_ids
 * is typed as a raw RealmList, so the element type is not checked at compile time.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.AttendeeOnlineIDsList}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_AttendeeOnlineIDsListRealmProxyInterface {
    String realmGet$event_id();
    void realmSet$event_id(String value);
    String realmGet$organiser_id();
    void realmSet$organiser_id(String value);
    RealmList realmGet$attendee_ids();
    void realmSet$attendee_ids(RealmList value);
}
