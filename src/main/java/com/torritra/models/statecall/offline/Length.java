/*
 * Carries a max and min pair as strings, read from the JSON keys "max" and "min" and storable in
 * Realm through the usual realmGet$/realmSet$ accessors.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_offline_LengthRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Length extends RealmObject implements Serializable, com_torritra_models_statecall_offline_LengthRealmProxyInterface {
    /**
     * Both bounds are strings, and nothing here checks that they are numeric or that min does not
     * exceed max. Comparing them as text puts "10" before "9", so they must be parsed before any
     * numeric comparison.
     */
    @SerializedName("max")
    @Expose
    private String max;
    @SerializedName("min")
    @Expose
    private String min;

    public Length() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMax() {
        return realmGet$max();
    }

    public void setMax(String max) {
        realmSet$max(max);
    }

    public String getMin() {
        return realmGet$min();
    }

    public void setMin(String min) {
        realmSet$min(min);
    }

    /**
     * These overrides implement com_torritra_models_statecall_offline_LengthRealmProxyInterface, so keep the names unchanged.
     */
    @Override
    public String realmGet$max() {
        return max;
    }

    @Override
    public void realmSet$max(String max) {
        this.max = max;
    }

    @Override
    public String realmGet$min() {
        return min;
    }

    @Override
    public void realmSet$min(String min) {
        this.min = min;
    }
}
