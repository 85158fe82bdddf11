/*
 * Declares getter and setter pairs for ten fields, ac through tc, all typed as String. No method
 * depends on another, so an implementing class can satisfy the contract field by field. Adding a
 * field means adding one getter and one setter here.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.AppThemeSettings}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface {
    String realmGet$ac();
    void realmSet$ac(String value);
    String realmGet$cac();
    void realmSet$cac(String value);
    String realmGet$clc();
    void realmSet$clc(String value);
    String realmGet$ibgc();
    void realmSet$ibgc(String value);
    String realmGet$ic();
    void realmSet$ic(String value);
    String realmGet$sbgc();
    void realmSet$sbgc(String value);
    String realmGet$sc();
    void realmSet$sc(String value);
    String realmGet$smbgc();
    void realmSet$smbgc(String value);
    String realmGet$smtc();
    void realmSet$smtc(String value);
    String realmGet$tc();
    void realmSet$tc(String value);
}
