/*
 * Holds one filter field, with its display name, default name and server id, as a Realm record
 * that Gson fills from the keys given in @SerializedName. It also keeps a local selection flag.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class FilterField extends RealmObject implements Serializable {

    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("defaultFieldName")
    @Expose
    private String defaultFieldName;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Not mapped to any JSON key. As a primitive boolean it starts false, is persisted by Realm
     * with the other fields, and is read through isSeletect and set through setSeletect.
     */
    private boolean isSeletect;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSeletect() {
        return isSeletect;
    }

    public void setSeletect(boolean seletect) {
        isSeletect = seletect;
    }
}
