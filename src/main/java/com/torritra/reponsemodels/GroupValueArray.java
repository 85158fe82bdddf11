/*
 * Holds one entry of a group's values as read from JSON by Gson. It uses the same field keys as
 * GroupOption plus a team key. Every value is kept as text, and a missing key leaves its field
 * null. The getters and setters only read and write fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupValueArray implements Serializable {

    @SerializedName("fieldName")
    @Expose
    private String fieldName;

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

    /**
     * Filled only when the JSON carries a team key; GroupOption has no such field.
     */
    @SerializedName("team")
    @Expose
    private String team;

    @SerializedName("isDisabledField")
    @Expose
    private String isDisabledField;


    public String getFieldName() {
        return fieldName;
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

    public String getTeam() {
        return team;
    }

    /**
     * Alias for getFieldValue. Both return the same fieldValue field, so code may use either name
     * and will see identical results.
     */
    public String getValue() {
        return fieldValue;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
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

    public void setTeam(String team) {
        this.team = team;
    }

    /**
     * Alias for setFieldValue. Writing through either setter changes what both getFieldValue and
     * getValue return, because there is only one backing field.
     */
    public void setValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
