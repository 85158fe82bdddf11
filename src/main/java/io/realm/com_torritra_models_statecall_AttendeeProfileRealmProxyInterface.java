/*
 * Declares six pairs of String accessors, each realmGet$ read matched by a realmSet$ write of the
 * same field name. Even the fields named like flags are typed String, so implementations store and
 * return text, not booleans.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.AttendeeProfile}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_AttendeeProfileRealmProxyInterface {
    String realmGet$isMeeting();
    void realmSet$isMeeting(String value);
    String realmGet$isChat();
    void realmSet$isChat(String value);
    String realmGet$isBookmark();
    void realmSet$isBookmark(String value);
    String realmGet$isNoteList();
    void realmSet$isNoteList(String value);
    String realmGet$isBuisnessCard();
    void realmSet$isBuisnessCard(String value);
    String realmGet$isSession();
    void realmSet$isSession(String value);
}
