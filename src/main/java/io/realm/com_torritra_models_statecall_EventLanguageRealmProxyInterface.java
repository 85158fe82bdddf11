/*
 * Declares the realmGet$/realmSet$ pairs that a proxy class implements, one pair per stored field,
 * so that callers read and write the underlying row through these methods. Each setter takes
 * exactly the type its getter returns.
 */
package io.realm;

/**
 * Accessors that a managed proxy implements for each persisted field; isBase and id use Integer,
 * so they may be null.
 */
public interface com_torritra_models_statecall_EventLanguageRealmProxyInterface {

    void realmSet$nativeName(String value);

    String realmGet$nativeName();


    void realmSet$imgFileNamePng(String value);

    String realmGet$imgFileNamePng();

    void realmSet$isBase(Integer value);

    Integer realmGet$isBase();

    void realmSet$id(Integer value);

    Integer realmGet$id();

    void realmSet$name(String value);

    String realmGet$name();

    void realmSet$short_code(String value);

    String realmGet$short_code();
}
