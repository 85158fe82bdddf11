/*
 * Declares a getter and a setter for each of six string properties, so other code can read and
 * write a model object through one interface without depending on its concrete class.
 */
package io.realm;

/**
 * Accessor contract for a model with six string properties; a managed proxy implements these over
 * its row.
 */
public interface com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$fieldName();
    public void realmSet$fieldName(String value);
    public String realmGet$fieldType();
    public void realmSet$fieldType(String value);
    public String realmGet$fieldValue();
    public void realmSet$fieldValue(String value);
    /**
     * isRequired and isDisabledField are typed String, not boolean, so any true or false meaning
     * has to be parsed by the caller.
     */
    public String realmGet$isRequired();
    public void realmSet$isRequired(String value);
    public String realmGet$isDisabledField();
    public void realmSet$isDisabledField(String value);
}
