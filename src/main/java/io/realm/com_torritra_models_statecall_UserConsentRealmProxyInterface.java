/*
 * Declares the seven String getter and setter pairs shared by the unmanaged model and its managed
 * proxy, so insert, copy and detached-copy code can read any instance through one cast.
 */
package io.realm;

/**
 * Field accessors for one stored record; the is_ and isDefault flags are Strings, not booleans.
 */
public interface com_torritra_models_statecall_UserConsentRealmProxyInterface {


    public String realmGet$id();
    public void realmSet$id(String value);

    /**
     * These accessor names keep the snake-case form of the stored columns, while the proxy's key
     * fields use camel case.
     */
    public String realmGet$is_compulsory();
    public void realmSet$is_compulsory(String value);

    public String realmGet$is_checkbox_available();
    public void realmSet$is_checkbox_available(String value);

    public String realmGet$is_user_consent_selected();
    public void realmSet$is_user_consent_selected(String value);


    public String realmGet$isDefault();
    public void realmSet$isDefault(String value);

    public String realmGet$content();
    public void realmSet$content(String value);

    public String realmGet$userConsentSingleTypeId();
    public void realmSet$userConsentSingleTypeId(String value);

}
