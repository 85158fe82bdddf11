/*
 * Declares realmGet$/realmSet$ pairs for UserProfileField's twenty-seven fields, in alphabetical
 * order with the getter first. Twenty of the fields are Strings, five are raw RealmLists, position
 * is an Integer and properties is a Properties object.
 */
package io.realm;

import com.torritra.models.statecall.offline.Properties;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.UserProfileField}: the realmGet$/realmSet$ pairs that the model
 * implements (written from the model's own accessors; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_UserProfileFieldRealmProxyInterface {
    String realmGet$attendee_id();
    void realmSet$attendee_id(String value);
    String realmGet$countryRelatedToState();
    void realmSet$countryRelatedToState(String value);
    String realmGet$defaultFieldId();
    void realmSet$defaultFieldId(String value);
    String realmGet$event_id();
    void realmSet$event_id(String value);
    String realmGet$fieldName();
    void realmSet$fieldName(String value);
    String realmGet$fieldTypeId();
    void realmSet$fieldTypeId(String value);
    String realmGet$fieldValue();
    void realmSet$fieldValue(String value);
    /**
     * The five list accessors use the raw RealmList type, so the compiler checks no element type
     * and callers must cast whatever they read.
     */
    RealmList realmGet$fieldValueArray();
    void realmSet$fieldValueArray(RealmList value);
    RealmList realmGet$groupOptions();
    void realmSet$groupOptions(RealmList value);
    RealmList realmGet$groupValueArray();
    void realmSet$groupValueArray(RealmList value);
    String realmGet$hasOptions();
    void realmSet$hasOptions(String value);
    String realmGet$id();
    void realmSet$id(String value);
    /**
     * Flag-style fields such as isDefault, isRequired and isShow are declared as Strings, so their
     * setters accept any text or null rather than a boolean.
     */
    String realmGet$isDefault();
    void realmSet$isDefault(String value);
    String realmGet$isEditedByUser();
    void realmSet$isEditedByUser(String value);
    String realmGet$isGroupRequired();
    void realmSet$isGroupRequired(String value);
    String realmGet$isRequired();
    void realmSet$isRequired(String value);
    String realmGet$isShow();
    void realmSet$isShow(String value);
    String realmGet$isShowToOthers();
    void realmSet$isShowToOthers(String value);
    /**
     * The getter and setter must both keep the field name exactly as spelled here to stay paired.
     */
    String realmGet$isUseInOnoarding();
    void realmSet$isUseInOnoarding(String value);
    RealmList realmGet$options();
    void realmSet$options(RealmList value);
    String realmGet$organiser_id();
    void realmSet$organiser_id(String value);
    String realmGet$phoneCode();
    void realmSet$phoneCode(String value);
    /**
     * position is a boxed Integer, so unlike the int position in AllowedType's interface it can be
     * null.
     */
    Integer realmGet$position();
    void realmSet$position(Integer value);
    Properties realmGet$properties();
    void realmSet$properties(Properties value);
    RealmList realmGet$selectedOptions();
    void realmSet$selectedOptions(RealmList value);
    String realmGet$stateRelatedToCity();
    void realmSet$stateRelatedToCity(String value);
    String realmGet$tempCheckBoxId();
    void realmSet$tempCheckBoxId(String value);
}
