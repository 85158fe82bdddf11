/*
 * Describes one survey field type as Gson reads it from JSON: its name, icon name, active flag and
 * a nested DefaultValues object, all passed through plain getters and setters. Two identifiers
 * arrive separately, id from the key id and _id from the key _id, and they are stored
 * independently with no link between them. isActive is kept as a String rather than a boolean.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyFieldType {
    @SerializedName("defaultValues")
    @Expose
    private DefaultValues defaultValues;
    @SerializedName("iconName")
    @Expose
    private String iconName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The accessors keep the leading underscore, as get_id and set_id, so they stay distinct from
     * getId and setId.
     */
    @SerializedName("_id")
    @Expose
    private String _id;

    public DefaultValues getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(DefaultValues defaultValues) {
        this.defaultValues = defaultValues;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
