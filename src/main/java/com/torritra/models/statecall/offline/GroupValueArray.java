/*
 * Describes one form field entry, with its id, name, type, value, team, and required and disabled
 * flags. All of these are kept as strings, so Gson copies the JSON text as is and Realm stores it
 * without conversion. Public accessors route through the realmGet$ and realmSet$ methods, which
 * hold data in the Java fields on a plain instance and in the database when a managed proxy
 * overrides them. The value is reachable under two names: getValue/setValue and
 * getFieldValue/setFieldValue both act on the one fieldValue field. No field is a primary key, so
 * Realm accepts several entries with the same id.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface;

import java.io.Serializable;

public class GroupValueArray extends RealmObject implements Serializable, com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("isDisabledField")
    @Expose
    private String isDisabledField;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    /**
     * isRequired and isDisabledField are strings, not booleans, so callers must compare the text
     * themselves; a JSON payload without the key leaves the field null.
     */
    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    @SerializedName("team")
    @Expose
    private String team;
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    @SerializedName("fieldType")
    @Expose
    private String fieldType;

    /**
     * The context is injected only for a Realm proxy subclass; an entry built directly with new
     * stays unmanaged.
     */
    public GroupValueArray() {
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

    public String getTeam() {
        return realmGet$team();
    }

    public void setTeam(String team) {
        realmSet$team(team);
    }

    /**
     * Shares storage with getFieldValue: a value set through setValue is read back by
     * getFieldValue and the reverse, and both map to the "fieldValue" JSON key.
     */
    public String getValue() {
        return realmGet$fieldValue();
    }

    public void setValue(String value) {
        realmSet$fieldValue(value);
    }

    public String getFieldType() {
        return realmGet$fieldType();
    }

    public void setFieldType(String fieldType) {
        realmSet$fieldType(fieldType);
    }

    public String getFieldValue() {
        return realmGet$fieldValue();
    }

    public void setFieldValue(String fieldValue) {
        realmSet$fieldValue(fieldValue);
    }

    /**
     * These overrides implement com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface. Keep the method names unchanged.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$isDisabledField() {
        return this.isDisabledField;
    }

    @Override
    public void realmSet$isDisabledField(String isDisabledField) {
        this.isDisabledField = isDisabledField;
    }

    @Override
    public String realmGet$fieldName() {
        return this.fieldName;
    }

    @Override
    public void realmSet$fieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String realmGet$isRequired() {
        return this.isRequired;
    }

    @Override
    public void realmSet$isRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    @Override
    public String realmGet$team() {
        return this.team;
    }

    @Override
    public void realmSet$team(String team) {
        this.team = team;
    }

    /**
     * Both value accessor pairs end here, so a proxy override of this one method covers getValue
     * and getFieldValue alike.
     */
    @Override
    public String realmGet$fieldValue() {
        return this.fieldValue;
    }

    @Override
    public void realmSet$fieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    @Override
    public String realmGet$fieldType() {
        return this.fieldType;
    }

    @Override
    public void realmSet$fieldType(String fieldType) {
        this.fieldType = fieldType;
    }
}
