/*
 * Holds three string values, lpbgc, nac and spbgc, which Gson reads from and writes to JSON under
 * the same keys and which Realm can store as an object. The public getters and setters forward to
 * the realmGet$/realmSet$ methods. On a plain instance those methods touch the fields directly; on
 * a Realm-managed proxy they are overridden to go to the database.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.io.Serializable;

public class AppThemeGeneralSettings extends RealmObject implements Serializable, com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface
{

    @SerializedName("lpbgc")
    @Expose
    private String lpbgc;
    @SerializedName("nac")
    @Expose
    private String nac;
    @SerializedName("spbgc")
    @Expose
    private String spbgc;

    /**
     * Realm needs this no-argument constructor. When the instance is a generated proxy, it first
     * attaches the object context that the proxy's accessors depend on.
     */
    public AppThemeGeneralSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLpbgc() {
        return realmGet$lpbgc();
    }

    public void setLpbgc(String lpbgc) {
        realmSet$lpbgc(lpbgc);
    }

    public String getNac() {
        return realmGet$nac();
    }

    public void setNac(String nac) {
        realmSet$nac(nac);
    }

    public String getSpbgc() {
        return realmGet$spbgc();
    }

    public void setSpbgc(String spbgc) {
        realmSet$spbgc(spbgc);
    }

    @Override
    public String realmGet$lpbgc() {
        return lpbgc;
    }

    @Override
    public void realmSet$lpbgc(String lpbgc) {
        this.lpbgc = lpbgc;
    }

    @Override
    public String realmGet$nac() {
        return nac;
    }

    @Override
    public void realmSet$nac(String nac) {
        this.nac = nac;
    }

    @Override
    public String realmGet$spbgc() {
        return spbgc;
    }

    @Override
    public void realmSet$spbgc(String spbgc) {
        this.spbgc = spbgc;
    }
}
