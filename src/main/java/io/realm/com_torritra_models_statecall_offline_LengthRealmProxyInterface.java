/*
 * A getter and a setter for each bound. Both stay String, so no numeric range is checked here.
 */
package io.realm;

/**
 * Accessors for the max and min string fields of a Realm model.
 */
public interface com_torritra_models_statecall_offline_LengthRealmProxyInterface {
    public String realmGet$max();
    public String realmGet$min();
    public void realmSet$max(String value);
    public void realmSet$min(String value);
}
