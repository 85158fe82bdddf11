/*
 * Holds one label and link pair that Gson fills from the "label" and "link" keys and that Realm
 * can store. Both accessors go through realmGet$/realmSet$ so a Realm proxy can supply stored
 * values.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface;

import java.io.Serializable;

public class TermsAndConditions extends RealmObject implements Serializable , com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * The only constructor. Both fields stay null until Gson or the setters fill them, and with no
     * primary key the same pair can be stored more than once.
     */
    public TermsAndConditions() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }
}
