/*
 * Declares accessor pairs for three String settings and one Options value, each realmGet$ read
 * matched by a realmSet$ write of the same field.
 */
package io.realm;

import com.torritra.models.statecall.Options;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.AwsSettings}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_AwsSettingsRealmProxyInterface {
    String realmGet$awsBucket();
    void realmSet$awsBucket(String value);
    String realmGet$awsSecretKey();
    void realmSet$awsSecretKey(String value);
    String realmGet$awsAccessKey();
    void realmSet$awsAccessKey(String value);
    /**
     * The one non-String pair: it reads and writes an Options object.
     */
    Options realmGet$options();
    void realmSet$options(Options value);
}
