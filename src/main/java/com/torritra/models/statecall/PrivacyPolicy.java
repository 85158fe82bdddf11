/*
 * Holds a label string and a link string read from JSON through the Gson keys and stored as a
 * Realm object. The no-arg constructor is the only one, so both values start null until parsing or
 * the setters fill them.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class PrivacyPolicy extends RealmObject implements Serializable {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("link")
    @Expose
    private String link;

    public PrivacyPolicy() {
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
