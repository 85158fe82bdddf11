/*
 * Declares realmGet$/realmSet$ pairs for AnimatedContest's seven fields, alphabetically with the
 * getter first.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.reponsemodels.AnimatedContest}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_reponsemodels_AnimatedContestRealmProxyInterface {
    String realmGet$contest_id();
    void realmSet$contest_id(String value);
    String realmGet$contest_type();
    void realmSet$contest_type(String value);
    String realmGet$event_id();
    void realmSet$event_id(String value);
    /**
     * is_animated is the only primitive here, a boolean with no null state; the other six pairs
     * take Strings.
     */
    boolean realmGet$is_animated();
    void realmSet$is_animated(boolean value);
    String realmGet$organiser_id();
    void realmSet$organiser_id(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
}
