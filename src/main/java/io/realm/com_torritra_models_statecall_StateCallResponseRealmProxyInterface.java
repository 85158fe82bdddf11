/*
 * Declares the getter and setter pairs for ten fields of one stored response record: nine String
 * fields and one Data reference. A Realm model implementing it exposes those fields through these
 * pairs, so Realm's proxy and copy code can read and write them on managed or unmanaged instances
 * alike.
 */
package io.realm;

import com.torritra.models.statecall.Data;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.StateCallResponse}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_StateCallResponseRealmProxyInterface {
    String realmGet$primekey();
    void realmSet$primekey(String value);
    String realmGet$status();
    void realmSet$status(String value);
    /**
     * data is the one pair typed as a model object rather than a String.
     */
    Data realmGet$data();
    void realmSet$data(Data value);
    String realmGet$message();
    void realmSet$message(String value);
    String realmGet$flag();
    void realmSet$flag(String value);
    String realmGet$eventLastUpdatedAt();
    void realmSet$eventLastUpdatedAt(String value);
    String realmGet$is_moderated();
    void realmSet$is_moderated(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$buttonTitle();
    void realmSet$buttonTitle(String value);
    String realmGet$link();
    void realmSet$link(String value);
}
