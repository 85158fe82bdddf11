/*
 * Gson model binding the _id, name and value keys to one field each. Serializable lets an instance
 * pass through Java serialization along with its fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A file type a profile file field accepts; value true means allowed.
 */
public class FileType implements Serializable {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A boxed Boolean, so it is null when the key is missing; test Boolean.TRUE.equals(value)
     * instead of unboxing it.
     */
    @SerializedName("value")
    @Expose
    private Boolean value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
