/*
 * Pairs an id with a value string as a small Gson-mapped Realm object that is also Serializable.
 * The no-argument constructor is the one Realm and Gson use, while the two-argument form sets both
 * fields in one call.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class PollResult extends RealmObject implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;


    public PollResult() {

    }

    /**
     * Does no validation, so a null passed for either argument is stored as it is.
     */
    public PollResult(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
       this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
