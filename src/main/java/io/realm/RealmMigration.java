/*
 * Callback given a DynamicRealm and the old and new schema versions, used to migrate stored data.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
