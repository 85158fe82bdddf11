/*
 * Declares the get and set pair for each of the two fields that a Realm proxy of a selected-option
 * record implements.
 */
package io.realm;

/**
 * Field accessors for a record with an id and a value, both Strings.
 */
public interface com_torritra_models_statecall_offline_SelectedOptionRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$value();
    public void realmSet$value(String value);

}
