/*
 * ImageRealmProxy implements these on top of its table row, and its copy code reads and writes
 * Image objects through them, keeping the field spelled orignal.
 */
package io.realm;

/**
 * Accessor pair for each of the four string fields of the model that implements this interface.
 */
public interface com_torritra_models_statecall_offline_ImageRealmProxyInterface {
    public String realmGet$width();
    public void realmSet$width(String value);
    public String realmGet$height();
    public void realmSet$height(String value);
    public String realmGet$orignal();
    public void realmSet$orignal(String value);
    public String realmGet$thumb();
    public void realmSet$thumb(String value);
}
