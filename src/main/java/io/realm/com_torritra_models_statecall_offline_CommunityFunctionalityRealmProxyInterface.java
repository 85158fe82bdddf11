/*
 * Declares eight String accessor pairs, so every column can hold null, and each realmSet$ writes
 * the same column its realmGet$ reads.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.CommunityFunctionality}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_CommunityFunctionalityRealmProxyInterface {
    /**
     * The upper-case names are used exactly as written; an implementing method with any other
     * spelling does not override these.
     */
    String realmGet$AGENDA();
    void realmSet$AGENDA(String value);
    String realmGet$COMMENT();
    void realmSet$COMMENT(String value);
    String realmGet$INTRO();
    void realmSet$INTRO(String value);
    String realmGet$PHOTO();
    void realmSet$PHOTO(String value);
    String realmGet$POLL();
    void realmSet$POLL(String value);
    String realmGet$POST();
    void realmSet$POST(String value);
    String realmGet$VIDEO();
    void realmSet$VIDEO(String value);
    String realmGet$VOTE();
    void realmSet$VOTE(String value);
}
