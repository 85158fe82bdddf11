/*
 * Declares getter and setter pairs for three fields, lpbgc, nac and spbgc, all typed as String, so
 * every implementing class reads and writes them as plain strings.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.AppThemeGeneralSettings}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface {
    String realmGet$lpbgc();
    void realmSet$lpbgc(String value);
    String realmGet$nac();
    void realmSet$nac(String value);
    String realmGet$spbgc();
    void realmSet$spbgc(String value);
}
