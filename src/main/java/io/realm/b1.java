package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.StaticRealmModel}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface b1 {
    String realmGet$status();
    void realmSet$status(String value);
}
