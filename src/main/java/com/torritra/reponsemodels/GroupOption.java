/*
 * Holds one option of a form-style field group as read from JSON by Gson, which maps each
 * @SerializedName key onto its private field and leaves a field null when its key is absent. Every
 * value is kept as raw text, including isRequired and isDisabledField, so callers compare or parse
 * it themselves. The getters and setters only read and write fields. The class is Serializable so
 * an instance can be passed wherever Java serialization is needed.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class GroupOption implements Serializable {
    @SerializedName("fieldName")
    @Expose
    private String fieldName;

    /**
     * Declared as HashMap rather than Map, so Gson builds a HashMap from a JSON object of string
     * pairs and the field stays Java-serializable. A missing fieldNameLang key leaves it null.
     */
    @SerializedName("fieldNameLang")
    @Expose
    private HashMap<String, String> fieldNameLang;

    @SerializedName("fieldType")
    @Expose
    private String fieldType;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;

    @SerializedName("isRequired")
    @Expose
    private String isRequired;

    @SerializedName("isDisabledField")
    @Expose
    private String isDisabledField;

    public String getFieldName() {
        return fieldName;
    }

    public HashMap<String, String> getFieldNameLang() {
        return fieldNameLang;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldValue() {
        return fieldValue;
    }
    public String getId() {
        return id;
    }

    public String getIsDisabledField() {
        return isDisabledField;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldNameLang(HashMap<String, String> fieldNameLang) {
        this.fieldNameLang = fieldNameLang;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDisabledField(String isDisabledField) {
        this.isDisabledField = isDisabledField;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }
}
