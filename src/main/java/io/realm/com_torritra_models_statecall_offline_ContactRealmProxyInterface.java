/*
 * Declares ten Contact accessor pairs that mix String columns with boxed Integer ones, so
 * isQueryMail, is_deactive and position can hold null as well as a number.
 */
package io.realm;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.Contact}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_ContactRealmProxyInterface {
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$contactName();
    void realmSet$contactName(String value);
    /**
     * Integer, not int, so a caller must allow for null before unboxing.
     */
    Integer realmGet$isQueryMail();
    void realmSet$isQueryMail(Integer value);
    Integer realmGet$is_deactive();
    void realmSet$is_deactive(Integer value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$organiserId();
    void realmSet$organiserId(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
    Integer realmGet$position();
    void realmSet$position(Integer value);
    /**
     * event_id keeps its underscore while organiserId does not; each spelling must be used as
     * written.
     */
    String realmGet$event_id();
    void realmSet$event_id(String value);
    String realmGet$purposeName();
    void realmSet$purposeName(String value);
}
