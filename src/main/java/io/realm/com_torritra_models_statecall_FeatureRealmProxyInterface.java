/*
 * Declares the realmGet$/realmSet$ pairs for the four Feature fields. All four, isActive included,
 * are String, so a flag held there is text that callers compare as text, never a boolean.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.Feature}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_FeatureRealmProxyInterface {
    String realmGet$isActive();
    void realmSet$isActive(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$onboardingTitle();
    void realmSet$onboardingTitle(String value);
    String realmGet$type();
    void realmSet$type(String value);
}
