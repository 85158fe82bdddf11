/*
 * Carries one form field's settings, which Gson maps from JSON and Realm persists: a button label,
 * a field type name, several option values kept as text, a nullable number value and a nested
 * Length. Each typed getter and setter forwards to its realmGet$ or realmSet$ method. The one
 * exception is the per-language name map, which is read and written as a plain field. Gson fills
 * the fields by their serialized names, so renaming a Java field keeps the JSON mapping intact as
 * long as the annotation stays.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_PropertiesRealmProxyInterface;

import java.io.Serializable;
import java.util.HashMap;

public class Properties extends RealmObject implements Serializable, com_torritra_models_statecall_offline_PropertiesRealmProxyInterface {

    @SerializedName("button_label")
    @Expose
    private String buttonLabel;
    @SerializedName("field_type_name")
    @Expose
    private String fieldTypeName;
    /**
     * Realm cannot persist a HashMap, so the field is marked @Ignore and has no realmGet$ or
     * realmSet$ pair; on a managed object this map is only kept in memory and is not stored.
     */
    @SerializedName("field_type_nameLang")
    @Expose
    @Ignore
    private HashMap<String, String> fieldTypeNameLang;
    @SerializedName("include_blank")
    @Expose
    private String includeBlank;
    @SerializedName("include_other_option")
    @Expose
    private String includeOtherOption;
    /**
     * Boxed Integer, so a missing "is_number" key leaves null rather than 0. Unboxing
     * getIsNumber() into an int throws NullPointerException in that case.
     */
    @SerializedName("is_number")
    @Expose
    private Integer isNumber;
    @SerializedName("isShowAddButton")
    @Expose
    private String isShowAddButton;
    /**
     * The nested Length is held by reference. On a plain instance, setLength keeps the caller's
     * object, so later changes to it show through here.
     */
    @SerializedName("length")
    @Expose
    private Length length;

    /**
     * Realm needs this public no-argument constructor. When the instance is a proxy, its object
     * context is injected before any field is used.
     */
    public Properties() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getButtonLabel() {
        return realmGet$buttonLabel();
    }

    public void setButtonLabel(String buttonLabel) {
        realmSet$buttonLabel(buttonLabel);
    }

    public String getFieldTypeName() {
        return realmGet$fieldTypeName();
    }

    public void setFieldTypeName(String fieldTypeName) {
        realmSet$fieldTypeName(fieldTypeName);
    }

    /**
     * Returns the stored map itself, not a copy, so changes the caller makes alter this object.
     * The result is null when the JSON had no "field_type_nameLang" key and no setter call
     * followed.
     */
    public HashMap<String, String> getFieldTypeNameLang() {
        return fieldTypeNameLang;
    }

    /**
     * Stores the given reference directly. There is no realmSet$ call, so nothing reaches the
     * database even on a managed object.
     */
    public void setFieldTypeNameLang(HashMap<String, String> fieldTypeNameLang) {
        this.fieldTypeNameLang = fieldTypeNameLang;
    }

    public String getIncludeBlank() {
        return realmGet$includeBlank();
    }

    public void setIncludeBlank(String includeBlank) {
        realmSet$includeBlank(includeBlank);
    }

    public String getIncludeOtherOption() {
        return realmGet$includeOtherOption();
    }

    public void setIncludeOtherOption(String includeOtherOption) {
        realmSet$includeOtherOption(includeOtherOption);
    }

    public Integer getIsNumber() {
        return realmGet$isNumber();
    }

    public void setIsNumber(Integer isNumber) {
        realmSet$isNumber(isNumber);
    }

    public String getIsShowAddButton() {
        return realmGet$isShowAddButton();
    }

    public void setIsShowAddButton(String isShowAddButton) {
        realmSet$isShowAddButton(isShowAddButton);
    }

    public Length getLength() {
        return realmGet$length();
    }

    public void setLength(Length length) {
        realmSet$length(length);
    }


    /**
     * Plain field reads and writes that back the getters and setters above. A managed proxy
     * overrides them, which is why the public accessors must go through these methods.
     */
    @Override
    public String realmGet$buttonLabel() {
        return buttonLabel;
    }

    @Override
    public void realmSet$buttonLabel(String s) {
        buttonLabel = s;
    }

    @Override
    public String realmGet$fieldTypeName() {
        return fieldTypeName;
    }

    @Override
    public void realmSet$fieldTypeName(String s) {
        fieldTypeName = s;
    }

    @Override
    public String realmGet$includeBlank() {
        return includeBlank;
    }

    @Override
    public void realmSet$includeBlank(String s) {
        includeBlank = s;
    }

    @Override
    public String realmGet$includeOtherOption() {
        return includeOtherOption;
    }

    @Override
    public void realmSet$includeOtherOption(String s) {
        includeOtherOption = s;
    }

    /**
     * Passes the boxed value through unchanged, so null survives a set and a get.
     */
    @Override
    public Integer realmGet$isNumber() {
        return isNumber;
    }

    @Override
    public void realmSet$isNumber(Integer number) {
        isNumber = number;
    }

    @Override
    public String realmGet$isShowAddButton() {
        return isShowAddButton;
    }

    @Override
    public void realmSet$isShowAddButton(String s) {
        isShowAddButton = s;
    }

    @Override
    public Length realmGet$length() {
        return length;
    }

    @Override
    public void realmSet$length(Length length) {
        this.length = length;
    }
}
