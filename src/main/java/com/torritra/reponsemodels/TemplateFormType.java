/*
 * Holds one template form type as Gson maps it from JSON, including its list of Question objects,
 * with plain accessors that store and return each value unchanged.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateFormType {

    @SerializedName("iconName")
    @Expose
    private String iconName;
    /**
     * Both "_id" and "id" are read, into separate fields: get_id returns the first and getId the
     * second, and nothing here keeps them equal.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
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
     * Stays null when the JSON has no question key. The getter returns the stored list itself, not
     * a copy.
     */
    @SerializedName("question")
    @Expose
    private List<Question> question = null;

    @SerializedName("type")
    @Expose
    private String type;

    public String getIconName() {
        return iconName;
    }

    public String getId() {
        return id;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getName() {
        return name;
    }

    public List<Question> getQuestion() {
        return question;
    }

    public String getType() {
        return type;
    }

    public String get_id() {
        return _id;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(List<Question> question) {
        this.question = question;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
