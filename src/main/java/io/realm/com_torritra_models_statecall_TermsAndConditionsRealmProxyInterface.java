/*
 * Getter and setter pairs for two String fields, label and link, on a Realm model.
 */
package io.realm;

/**
 * Accessor pair for the label and link fields of a managed proxy.
 */
public interface com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface {
    String realmGet$label();
    String realmGet$link();
    void realmSet$label(String label);
    void realmSet$link(String link);
}
