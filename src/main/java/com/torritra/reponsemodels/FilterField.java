/*
 * Serializable model for one filter field read from JSON, with an id, a field name and a default
 * name, plus a local selection flag.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterField implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;


    private boolean isSeletect;

    public boolean isSeletect() {
        return isSeletect;
    }

    public void setSeletect(boolean seletect) {
        isSeletect = seletect;
    }

    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("defaultFieldName")
    @Expose
    private String defaultFieldName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getDefaultFieldName() {
        return defaultFieldName;
    }

    public void setDefaultFieldName(String defaultFieldName) {
        this.defaultFieldName = defaultFieldName;
    }

}
