/*
 * Declares a single getter and setter pair for the string field status, which is the whole
 * accessor surface that an implementing class must supply.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.StaticRealmModel}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_StaticRealmModelRealmProxyInterface {
    String realmGet$status();
    void realmSet$status(String value);
}
