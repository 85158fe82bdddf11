/*
 * Describes one configurable profile field, covering its name, type, value or values, options,
 * grouped sub-options and display flags, as parsed by Gson and stored in Realm. The constructor
 * first seeds the list fields with null and several text fields with an empty string. Gson calls
 * the no-argument constructor and then sets only the keys present in the JSON, so missing keys
 * keep those defaults. Two HashMap fields are marked @Ignore and live only on the Java object. All
 * other fields go through realmGet$/realmSet$ accessors that Realm's proxy overrides for stored
 * objects.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_torritra_models_statecall_offline_UserProfileFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Java serialization of an instance needs every object it refers to, such as Properties and the
 * GroupOption and GroupValueArray entries, to be serializable as well.
 */
public class UserProfileField extends RealmObject implements Serializable, com_torritra_models_statecall_offline_UserProfileFieldRealmProxyInterface {

    /**
     * A HashMap field with no realm accessor, marked @Ignore as Realm cannot store a HashMap. It is
     * read and written directly and holds only what is set on this Java instance.
     */
    @SerializedName("fieldNameLang")
    @Expose
    @Ignore
    private HashMap<String, String> fieldNameLang;

    /**
     * Holds several values for one field, kept in the order the JSON listed them.
     */
    @SerializedName("fieldValueArray")
    @Expose
    private RealmList<String> fieldValueArray;
    /**
     * The constructor sets this to null, so when the JSON lacks selectedOptions callers must check
     * for null before iterating.
     */
    @SerializedName("selectedOptions")
    @Expose
    private RealmList<String> selectedOptions;
    /**
     * Also set to null by the constructor; a parsed field whose JSON had no options key keeps it
     * null.
     */
    @SerializedName("options")
    @Expose
    private RealmList<String> options;

    /**
     * Linked Properties Realm object, null until it is set or parsed.
     */
    @SerializedName("properties")
    @Expose
    private Properties properties;

    /**
     * The Realm primary key comes from JSON _id; copyToRealmOrUpdate with an equal id replaces the
     * stored field record.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    private String id;

    /**
     * groupOptions holds this package's GroupOption Realm objects. mapGroupOptions below uses the
     * different com.torritra.reponsemodels.GroupOption type.
     */
    @SerializedName("groupOptions")
    @Expose
    private RealmList<GroupOption> groupOptions;

    /**
     * Boxed Integer, so it is null when the JSON has no position; unboxing it to int in a
     * comparison would then throw NullPointerException.
     */
    @SerializedName("position")
    @Expose
    private Integer position;

    @SerializedName("phone_code")
    @Expose
    private String phoneCode;

    /**
     * List of this package's GroupValueArray Realm objects, set to null by the constructor.
     */
    @SerializedName("groupValueArray")
    @Expose
    private RealmList<GroupValueArray> groupValueArray;

    /**
     * This and the other flag-like values below are kept as text; this class does not restrict
     * them to any set of values.
     */
    @SerializedName("isShowToOthers")
    @Expose
    private String isShowToOthers;

    @SerializedName("isDefault")
    @Expose
    private String isDefault;

    /**
     * Single-value counterpart of fieldValueArray; nothing in this class keeps the two in step.
     */
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;

    /**
     * The constructor starts this as an empty string, so a parsed field without isEditedByUser
     * reads "" rather than null.
     */
    @SerializedName("isEditedByUser")
    @Expose
    private String isEditedByUser;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("isUseInOnoarding")
    @Expose
    private String isUseInOnoarding;
    @SerializedName("isShow")
    @Expose
    private String isShow;

    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    @SerializedName("fieldTypeId")
    @Expose
    private String fieldTypeId;
    @SerializedName("hasOptions")
    @Expose
    private String hasOptions;
    @SerializedName("isGroupRequired")
    @Expose
    private String isGroupRequired;
    @SerializedName("defaultFieldId")
    @Expose
    private String defaultFieldId;
    @Ignore
    private HashMap<String,List<com.torritra.reponsemodels.GroupOption>> mapGroupOptions;
    private String stateRelatedToCity;
    private String countryRelatedToState;
    private String event_id;
    private String organiser_id;
    private String attendee_id;
    private String tempCheckBoxId;

    /**
     * Injects the proxy context first, then applies defaults through realmSet$ rather than direct
     * field writes, so a proxy instance receives them in its overridden accessors. Example: Gson
     * parses {"_id":"a","fieldName":"x"}. Then options, selectedOptions, groupOptions and
     * groupValueArray stay null, and isEditedByUser, countryRelatedToState, stateRelatedToCity and
     * tempCheckBoxId stay "". mapGroupOptions is an empty map, while fieldNameLang and
     * fieldValueArray stay null.
     */
    public UserProfileField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$options(null);
        realmSet$selectedOptions(null);
        realmSet$groupOptions(null);
        realmSet$isEditedByUser("");
        realmSet$groupValueArray(null);
        // Only this @Ignore map gets a non-null default. getMapGroupOptions returns an empty map
        // on a new instance unless setMapGroupOptions replaces it.
        mapGroupOptions = new HashMap<>();
        realmSet$countryRelatedToState("");
        realmSet$stateRelatedToCity("");
        realmSet$tempCheckBoxId("");
    }

    public String getAttendee_id() {
        return realmGet$attendee_id();
    }

    public void setAttendee_id(String attendee_id) {
        realmSet$attendee_id(attendee_id);
    }

    public String getCountryRelatedToState() {
        return realmGet$countryRelatedToState();
    }

    public void setCountryRelatedToState(String countryRelatedToState) {
        realmSet$countryRelatedToState(countryRelatedToState);
    }

    public String getDefaultFieldId() {
        return realmGet$defaultFieldId();
    }

    public void setDefaultFieldId(String defaultFieldId) {
        realmSet$defaultFieldId(defaultFieldId);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getFieldName() {
        return realmGet$fieldName();
    }

    public void setFieldName(String fieldName) {
        realmSet$fieldName(fieldName);
    }

    /**
     * Returns null until Gson parses fieldNameLang or the setter is called; the constructor gives
     * it no default.
     */
    public HashMap<String, String> getFieldNameLang() {
        return fieldNameLang;
    }

    public void setFieldNameLang(HashMap<String, String> fieldNameLang) {
        this.fieldNameLang = fieldNameLang;
    }

    public String getFieldTypeId() {
        return realmGet$fieldTypeId();
    }

    public void setFieldTypeId(String fieldTypeId) {
        realmSet$fieldTypeId(fieldTypeId);
    }

    public String getFieldValue() {
        return realmGet$fieldValue();
    }

    public void setFieldValue(String fieldValue) {
        realmSet$fieldValue(fieldValue);
    }

    /**
     * @return The fieldValueArray
     */
    public RealmList<String> getFieldValueArray() {
        return realmGet$fieldValueArray();
    }

    /**
     * @param fieldValueArray The fieldValueArray
     */
    public void setFieldValueArray(RealmList<String> fieldValueArray) {
        realmSet$fieldValueArray(fieldValueArray);
    }

    /**
     * @return The groupOptions
     */
    public RealmList<GroupOption> getGroupOptions() {
        return realmGet$groupOptions();
    }

    /**
     * @param groupOptions The groupOptions
     */
    public void setGroupOptions(RealmList<GroupOption> groupOptions) {
        realmSet$groupOptions(groupOptions);
    }

    /**
     * @return The groupValueArray
     */
    public RealmList<GroupValueArray> getGroupValueArray() {
        return realmGet$groupValueArray();
    }

    /**
     * @param groupValueArray The groupValueArray
     */
    public void setGroupValueArray(RealmList<GroupValueArray> groupValueArray) {
        realmSet$groupValueArray(groupValueArray);
    }

    public String getHasOptions() {
        return realmGet$hasOptions();
    }

    public void setHasOptions(String hasOptions) {
        realmSet$hasOptions(hasOptions);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * @return The isDefault
     */
    public String getIsDefault() {
        return realmGet$isDefault();
    }

    /**
     * @param isDefault The isDefault
     */
    public void setIsDefault(String isDefault) {
        realmSet$isDefault(isDefault);
    }

    /**
     * @return The isEditedByUser
     */
    public String getIsEditedByUser() {
        return realmGet$isEditedByUser();
    }

    /**
     * @param isEditedByUser The isEditedByUser
     */
    public void setIsEditedByUser(String isEditedByUser) {
        realmSet$isEditedByUser(isEditedByUser);
    }

    public String getIsGroupRequired() {
        return realmGet$isGroupRequired();
    }

    public void setIsGroupRequired(String isGroupRequired) {
        realmSet$isGroupRequired(isGroupRequired);
    }

    /**
     * @return The isRequired
     */
    public String getIsRequired() {
        return realmGet$isRequired();
    }

    /**
     * @param isRequired The isRequired
     */
    public void setIsRequired(String isRequired) {
        realmSet$isRequired(isRequired);
    }

    /**
     * @return The isShow
     */
    public String getIsShow() {
        return realmGet$isShow();
    }

    /**
     * @param isShow The isShow
     */
    public void setIsShow(String isShow) {
        realmSet$isShow(isShow);
    }

    public String getIsShowToOthers() {
        return realmGet$isShowToOthers();
    }

    public void setIsShowToOthers(String isShowToOthers) {
        realmSet$isShowToOthers(isShowToOthers);
    }

    public String getIsUseInOnoarding() {
        return realmGet$isUseInOnoarding();
    }

    public void setIsUseInOnoarding(String isUseInOnoarding) {
        realmSet$isUseInOnoarding(isUseInOnoarding);
    }

    /**
     * Returns the map itself rather than a copy, so changes made by a caller show up in later
     * calls on this instance.
     */
    public HashMap<String, List<com.torritra.reponsemodels.GroupOption>> getMapGroupOptions() {
        return mapGroupOptions;
    }

    public void setMapGroupOptions(HashMap<String, List<com.torritra.reponsemodels.GroupOption>> mapGroupOptions) {
        this.mapGroupOptions = mapGroupOptions;
    }

    /**
     * Null on a new instance because the constructor clears it; a caller adding options must first
     * set a RealmList.
     */
    public RealmList<String> getOptions() {
        return realmGet$options();
    }

    public void setOptions(RealmList<String> options) {
        realmSet$options(options);
    }

    public String getOrganiser_id() {
        return realmGet$organiser_id();
    }

    public void setOrganiser_id(String organiser_id) {
        realmSet$organiser_id(organiser_id);
    }

    public String getPhoneCode() {
        return realmGet$phoneCode();
    }

    public void setPhoneCode(String phoneCode) {
        realmSet$phoneCode(phoneCode);
    }

    public Integer getPosition() {
        return realmGet$position();
    }

    public void setPosition(Integer position) {
        realmSet$position(position);
    }

    public Properties getProperties() {
        return realmGet$properties();
    }

    public void setProperties(Properties properties) {
        realmSet$properties(properties);
    }

    public RealmList<String> getSelectedOptions() {
        return realmGet$selectedOptions();
    }

    public void setSelectedOptions(RealmList<String> selectedOptions) {
        realmSet$selectedOptions(selectedOptions);
    }

    public String getStateRelatedToCity() {
        return realmGet$stateRelatedToCity();
    }

    public void setStateRelatedToCity(String stateRelatedToCity) {
        realmSet$stateRelatedToCity(stateRelatedToCity);
    }

    public String getTempCheckBoxId() {
        return realmGet$tempCheckBoxId();
    }

    public void setTempCheckBoxId(String tempCheckBoxId) {
        realmSet$tempCheckBoxId(tempCheckBoxId);
    }

    @Override
    public String realmGet$attendee_id() {
        return attendee_id;
    }

    @Override
    public void realmSet$attendee_id(String attendee_id) {
        this.attendee_id = attendee_id;
    }

    @Override
    public String realmGet$countryRelatedToState() {
        return countryRelatedToState;
    }

    @Override
    public void realmSet$countryRelatedToState(String countryRelatedToState) {
        this.countryRelatedToState = countryRelatedToState;
    }

    @Override
    public String realmGet$defaultFieldId() {
        return defaultFieldId;
    }

    @Override
    public void realmSet$defaultFieldId(String defaultFieldId) {
        this.defaultFieldId = defaultFieldId;
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public String realmGet$fieldName() {
        return fieldName;
    }

    @Override
    public void realmSet$fieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String realmGet$fieldTypeId() {
        return fieldTypeId;
    }

    @Override
    public void realmSet$fieldTypeId(String fieldTypeId) {
        this.fieldTypeId = fieldTypeId;
    }

    @Override
    public String realmGet$fieldValue() {
        return fieldValue;
    }

    @Override
    public void realmSet$fieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    /**
     * Returns a raw RealmList, as the proxy interface declares it. The typed public getter returns
     * it by unchecked conversion, so element types are not checked at this point.
     */
    @Override
    public RealmList realmGet$fieldValueArray() {
        return fieldValueArray;
    }

    @Override
    public void realmSet$fieldValueArray(RealmList fieldValueArray) {
        this.fieldValueArray = fieldValueArray;
    }

    /**
     * The elements are this package's GroupOption objects. On an unmanaged instance this is the
     * plain Java list; the proxy returns a database-backed list instead.
     */
    @Override
    public RealmList realmGet$groupOptions() {
        return groupOptions;
    }

    @Override
    public void realmSet$groupOptions(RealmList groupOptions) {
        this.groupOptions = groupOptions;
    }

    @Override
    public RealmList realmGet$groupValueArray() {
        return groupValueArray;
    }

    @Override
    public void realmSet$groupValueArray(RealmList groupValueArray) {
        this.groupValueArray = groupValueArray;
    }

    @Override
    public String realmGet$hasOptions() {
        return hasOptions;
    }

    @Override
    public void realmSet$hasOptions(String hasOptions) {
        this.hasOptions = hasOptions;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String realmGet$isEditedByUser() {
        return isEditedByUser;
    }

    @Override
    public void realmSet$isEditedByUser(String isEditedByUser) {
        this.isEditedByUser = isEditedByUser;
    }

    @Override
    public String realmGet$isGroupRequired() {
        return isGroupRequired;
    }

    @Override
    public void realmSet$isGroupRequired(String isGroupRequired) {
        this.isGroupRequired = isGroupRequired;
    }

    @Override
    public String realmGet$isRequired() {
        return isRequired;
    }

    @Override
    public void realmSet$isRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    @Override
    public String realmGet$isShow() {
        return isShow;
    }

    @Override
    public void realmSet$isShow(String isShow) {
        this.isShow = isShow;
    }

    @Override
    public String realmGet$isShowToOthers() {
        return isShowToOthers;
    }

    @Override
    public void realmSet$isShowToOthers(String isShowToOthers) {
        this.isShowToOthers = isShowToOthers;
    }

    @Override
    public String realmGet$isUseInOnoarding() {
        return isUseInOnoarding;
    }

    @Override
    public void realmSet$isUseInOnoarding(String isUseInOnoarding) {
        this.isUseInOnoarding = isUseInOnoarding;
    }

    @Override
    public RealmList realmGet$options() {
        return options;
    }

    @Override
    public void realmSet$options(RealmList options) {
        this.options = options;
    }

    @Override
    public String realmGet$organiser_id() {
        return organiser_id;
    }

    @Override
    public void realmSet$organiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    @Override
    public String realmGet$phoneCode() {
        return phoneCode;
    }

    @Override
    public void realmSet$phoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    @Override
    public Integer realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(Integer position) {
        this.position = position;
    }

    /**
     * Returns the linked Properties object or null; the proxy resolves the link for managed
     * objects.
     */
    @Override
    public Properties realmGet$properties() {
        return properties;
    }

    @Override
    public void realmSet$properties(Properties properties) {
        this.properties = properties;
    }

    @Override
    public RealmList realmGet$selectedOptions() {
        return selectedOptions;
    }

    @Override
    public void realmSet$selectedOptions(RealmList selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    @Override
    public String realmGet$stateRelatedToCity() {
        return stateRelatedToCity;
    }

    @Override
    public void realmSet$stateRelatedToCity(String stateRelatedToCity) {
        this.stateRelatedToCity = stateRelatedToCity;
    }

    /**
     * tempCheckBoxId has no JSON mapping but is stored by Realm; its only default is the empty
     * string from the constructor.
     */
    @Override
    public String realmGet$tempCheckBoxId() {
        return tempCheckBoxId;
    }

    @Override
    public void realmSet$tempCheckBoxId(String tempCheckBoxId) {
        this.tempCheckBoxId = tempCheckBoxId;
    }
}
