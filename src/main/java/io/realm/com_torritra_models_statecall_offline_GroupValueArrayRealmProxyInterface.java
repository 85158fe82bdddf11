/*
 * Declares a getter and a setter for each of seven String fields of one stored row, so the model
 * and any proxy of it are read and written through the same calls. Getters are listed first, then
 * the setters in the same field order.
 */
package io.realm;

/**
 * Accessors for one row's fields. Flags such as isRequired and isDisabledField are stored as
 * strings, not booleans.
 */
public interface com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface {
    String realmGet$fieldName();
    String realmGet$fieldValue();
    String realmGet$fieldType();
    String realmGet$team();
    String realmGet$id();
    String realmGet$isDisabledField();
    String realmGet$isRequired();

    void realmSet$fieldName(String s);
    void realmSet$fieldValue(String s);
    void realmSet$fieldType(String s);
    void realmSet$team(String s);
    void realmSet$id(String s);
    void realmSet$isDisabledField(String s);
    void realmSet$isRequired(String s);
}
