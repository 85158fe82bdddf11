/*
 * Lists the five realmGet$/realmSet$ pairs for id, event_id, organiserId, name and type. List
 * itself implements it, since c0 assigns a List to this type, and the proxy overrides every pair
 * to reach a table row.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.List}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_ListRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    String realmGet$event_id();
    void realmSet$event_id(String value);
    String realmGet$organiserId();
    void realmSet$organiserId(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$type();
    void realmSet$type(String value);
}
