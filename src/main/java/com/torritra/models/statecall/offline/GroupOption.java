package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One option of a grouped form field. All flags such as isRequired and isDisabledField are stored
 * as strings, so callers compare text, not booleans.
 */
public class GroupOption extends RealmObject implements Serializable, com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("isDisabledField")
    @Expose
    private String isDisabledField;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    /**
     * A HashMap is not a Realm-supported field type, so the field is marked @Ignore: Realm does not
     * store it, and this map has no realmGet$ / realmSet$ pair; its accessors read and write the
     * Java field directly. It starts as null and stays null unless the JSON supplies
     * "fieldNameLang" or the setter is called, so an option read back from Realm has none.
     */
    @SerializedName("fieldNameLang")
    @Expose
    @Ignore
    private HashMap<String, String> fieldNameLang = null;
    @SerializedName("fieldType")
    @Expose
    private String fieldType;

    /**
     * Runs the proxy call only for proxy subclasses. Plain instances are left untouched.
     */
    public GroupOption() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getIsDisabledField() {
        return realmGet$isDisabledField();
    }

    public void setIsDisabledField(String isDisabledField) {
        realmSet$isDisabledField(isDisabledField);
    }

    public String getFieldName() {
        return realmGet$fieldName();
    }

    public void setFieldName(String fieldName) {
        realmSet$fieldName(fieldName);
    }

    public String getIsRequired() {
        return realmGet$isRequired();
    }

    public void setIsRequired(String isRequired) {
        realmSet$isRequired(isRequired);
    }

    public String getFieldValue() {
        return realmGet$fieldValue();
    }

    public void setFieldValue(String fieldValue) {
        realmSet$fieldValue(fieldValue);
    }

    /**
     * This returns the field itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public HashMap<String, String> getFieldNameLang() {
        return fieldNameLang;
    }

    public void setFieldNameLang(HashMap<String, String> fieldNameLang) {
        this.fieldNameLang = fieldNameLang;
    }

    public String getFieldType() {
        return realmGet$fieldType();
    }

    public void setFieldType(String fieldType) {
        realmSet$fieldType(fieldType);
    }

    /**
     * These overrides implement com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface. Each name must match the interface exactly, or the proxy
     * cannot take over storage.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$isDisabledField() {
        return isDisabledField;
    }

    @Override
    public void realmSet$isDisabledField(String isDisabledField) {
        this.isDisabledField = isDisabledField;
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
    public String realmGet$isRequired() {
        return isRequired;
    }

    @Override
    public void realmSet$isRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    @Override
    public String realmGet$fieldValue() {
        return fieldValue;
    }

    @Override
    public void realmSet$fieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    @Override
    public String realmGet$fieldType() {
        return fieldType;
    }

    @Override
    public void realmSet$fieldType(String fieldType) {
        this.fieldType = fieldType;
    }
}
