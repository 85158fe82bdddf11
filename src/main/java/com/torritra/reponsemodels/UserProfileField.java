/*
 * Holds one user profile field as Gson maps it from JSON, plus unannotated fields that start with
 * empty or zero values. Accessors store and return values as given, with no checks. Lists and maps
 * are handed over by reference, so changes made through a returned collection alter this object.
 * The class is Serializable, but Java serialization only succeeds when every non-null nested
 * object, such as Properties or GroupOption entries, is itself Serializable.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class UserProfileField implements Serializable {

    @SerializedName("defaultFieldId")
    @Expose
    private String defaultFieldId;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    /**
     * A JSON object maps into this as key-to-text pairs. If the key is absent the field stays
     * null, so lookups need a null check first.
     */
    @SerializedName("fieldNameLang")
    @Expose
    private HashMap<String,String> fieldNameLang;
    @SerializedName("fieldTypeId")
    @Expose
    private String fieldTypeId;
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    /**
     * fieldValue and fieldValueArray are independent. Nothing here keeps them in step, so code
     * that writes one must decide whether to clear the other.
     */
    @SerializedName("fieldValueArray")
    @Expose
    private List<String> fieldValueArray;
    @SerializedName("hasOptions")
    @Expose
    private String hasOptions;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("isDefault")
    @Expose
    private String isDefault;
    @SerializedName("isGroupRequired")
    @Expose
    private String isGroupRequired;
    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    @SerializedName("isShow")
    @Expose
    private String isShow;
    @SerializedName("isShowToOthers")
    @Expose
    private String isShowToOthers;
    @SerializedName("isUseInOnoarding")
    @Expose
    private String isUseInOnoarding;
    /**
     * options holds plain strings while optionsLang holds OptionsLang entries. Both start null and
     * are filled separately, so nothing here guarantees that an index in one lines up with the
     * other.
     */
    @SerializedName("options")
    @Expose
    private List<String> options = null;

    @SerializedName("optionsLang")
    @Expose
    private List<OptionsLang> optionsLang = null;

    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    /**
     * A boxed Integer, so a missing key leaves it null. Unboxing it, for example in a comparison
     * with an int, then throws NullPointerException.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("properties")
    @Expose
    private Properties properties;
    @SerializedName("selectedOptions")
    @Expose
    private List<String> selectedOptions = null;
    @SerializedName("groupOptions")
    @Expose
    private List<GroupOption> groupOptions = null;

    /**
     * Starts as "" rather than null. Because Gson uses the implicit no-argument constructor, the
     * default stays when the JSON lacks the key, but a JSON null overwrites it.
     */
    @SerializedName("isEditedByUser")
    @Expose
    private String isEditedByUser = "";
    @SerializedName("groupValueArray")
    @Expose
    private List<GroupValueArray> groupValueArray = null;

    /**
     * Starts as an empty HashMap, so getMapGroupOptions returns a non-null map until a caller
     * passes null to setMapGroupOptions. The lists stored under each key are the caller's own
     * objects, not copies.
     */
    private HashMap<String, List<GroupOption>> mapGroupOptions = new HashMap<>();
    /**
     * These fields have no Gson annotations. A Gson built with
     * excludeFieldsWithoutExposeAnnotation leaves them at their empty-string defaults, while a
     * default Gson would also read them under their Java names.
     */
    private String countryRelatedToState = "";
    private String stateRelatedToCity = "";
    private String tempCheckBoxId = "";

    /**
     * isUploading, uploadProgress and uploadStatus are set independently. Nothing here ties them
     * together, so a caller must update each one itself, for example resetting progress to 0 when
     * a new upload starts.
     */
    private boolean isUploading = false;
    private float uploadProgress = 0f;
    private String uploadStatus = "";
    /**
     * The three file fields are declared on one line and each starts as "", so their getters
     * return an empty string, not null, until a setter stores null.
     */
    private String filePath = "", fileName = "", fileTypeID = "";

    public String getCountryRelatedToState() {
        return countryRelatedToState;
    }

    public String getDefaultFieldId() {
        return defaultFieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public HashMap<String, String> getFieldNameLang() {
        return fieldNameLang;
    }

    public String getFieldTypeId() {
        return fieldTypeId;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public List<String> getFieldValueArray() {
        return fieldValueArray;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileTypeID() {
        return fileTypeID;
    }

    public List<GroupOption> getGroupOptions() {
        return groupOptions;
    }

    public List<GroupValueArray> getGroupValueArray() {
        return groupValueArray;
    }

    public String getHasOptions() {
        return hasOptions;
    }

    public String getId() {
        return id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIsEditedByUser() {
        return isEditedByUser;
    }

    public String getIsGroupRequired() {
        return isGroupRequired;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getIsShowToOthers() {
        return isShowToOthers;
    }

    public String getIsUseInOnoarding() {
        return isUseInOnoarding;
    }

    /**
     * Returns the live map, so adding or removing a key through it changes this object directly.
     */
    public HashMap<String, List<GroupOption>> getMapGroupOptions() {
        return mapGroupOptions;
    }

    public List<String> getOptions() {
        return options;
    }

    public List<OptionsLang> getOptionsLang() {
        return optionsLang;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public Integer getPosition() {
        return position;
    }

    public Properties getProperties() {
        return properties;
    }

    public List<String> getSelectedOptions() {
        return selectedOptions;
    }

    public String getStateRelatedToCity() {
        return stateRelatedToCity;
    }

    public String getTempCheckBoxId() {
        return tempCheckBoxId;
    }

    public float getUploadProgress() {
        return uploadProgress;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setCountryRelatedToState(String countryRelatedToState) {
        this.countryRelatedToState = countryRelatedToState;
    }

    public void setDefaultFieldId(String defaultFieldId) {
        this.defaultFieldId = defaultFieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldNameLang(HashMap<String, String> fieldNameLang) {
        this.fieldNameLang = fieldNameLang;
    }

    public void setFieldTypeId(String fieldTypeId) {
        this.fieldTypeId = fieldTypeId;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setFieldValueArray(List<String> fieldValueArray) {
        this.fieldValueArray = fieldValueArray;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileTypeID(String fileTypeID) {
        this.fileTypeID = fileTypeID;
    }

    public void setGroupOptions(List<GroupOption> groupOptions) {
        this.groupOptions = groupOptions;
    }

    public void setGroupValueArray(List<GroupValueArray> groupValueArray) {
        this.groupValueArray = groupValueArray;
    }

    public void setHasOptions(String hasOptions) {
        this.hasOptions = hasOptions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsEditedByUser(String isEditedByUser) {
        this.isEditedByUser = isEditedByUser;
    }

    public void setIsGroupRequired(String isGroupRequired) {
        this.isGroupRequired = isGroupRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setIsShowToOthers(String isShowToOthers) {
        this.isShowToOthers = isShowToOthers;
    }

    public void setIsUseInOnoarding(String isUseInOnoarding) {
        this.isUseInOnoarding = isUseInOnoarding;
    }

    /**
     * Replaces the whole map reference. Passing null makes later getMapGroupOptions calls return
     * null.
     */
    public void setMapGroupOptions(HashMap<String, List<GroupOption>> mapGroupOptions) {
        this.mapGroupOptions = mapGroupOptions;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setOptionsLang(List<OptionsLang> optionsLang) {
        this.optionsLang = optionsLang;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setSelectedOptions(List<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setStateRelatedToCity(String stateRelatedToCity) {
        this.stateRelatedToCity = stateRelatedToCity;
    }

    public void setTempCheckBoxId(String tempCheckBoxId) {
        this.tempCheckBoxId = tempCheckBoxId;
    }

    /**
     * Stores any float as given. No range is enforced, so a value such as 1.5 or -1 is kept
     * unchanged.
     */
    public void setUploadProgress(float uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Drops the is prefix: setUploading writes isUploading, which is read back through
     * isUploading().
     */
    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }
}
