/*
 * Carries ten string values keyed ac, cac, clc, ibgc, ic, sbgc, sc, smbgc, smtc and tc, which Gson
 * maps to and from JSON and Realm can persist as one object. Each public getter or setter calls
 * the matching realmGet$ or realmSet$ method instead of the field, so the same call works on a
 * plain object and on a managed proxy that reads and writes the database. Gson fills the fields by
 * reflection, so an object it builds is unmanaged, and any key missing from the JSON leaves its
 * field null.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.io.Serializable;

public class AppThemeSettings extends RealmObject implements Serializable, com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface
{

    @SerializedName("ac")
    @Expose
    private String ac;
    @SerializedName("cac")
    @Expose
    private String cac;
    @SerializedName("clc")
    @Expose
    private String clc;
    @SerializedName("ibgc")
    @Expose
    private String ibgc;
    @SerializedName("ic")
    @Expose
    private String ic;
    @SerializedName("sbgc")
    @Expose
    private String sbgc;
    @SerializedName("sc")
    @Expose
    private String sc;
    @SerializedName("smbgc")
    @Expose
    private String smbgc;
    @SerializedName("smtc")
    @Expose
    private String smtc;
    @SerializedName("tc")
    @Expose
    private String tc;

    /**
     * The instanceof test is true only for the generated proxy subclass, which needs its object
     * context injected before any accessor runs. A plain instance skips it and starts with all ten
     * fields null.
     */
    public AppThemeSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$ rather than the field matters for managed objects, whose own
     * fields are left unset while the proxy answers from the stored row.
     */
    public String getAc() {
        return realmGet$ac();
    }

    public void setAc(String ac) {
        realmSet$ac(ac);
    }

    public String getCac() {
        return realmGet$cac();
    }

    public void setCac(String cac) {
        realmSet$cac(cac);
    }

    public String getClc() {
        return realmGet$clc();
    }

    public void setClc(String clc) {
        realmSet$clc(clc);
    }

    public String getIbgc() {
        return realmGet$ibgc();
    }

    public void setIbgc(String ibgc) {
        realmSet$ibgc(ibgc);
    }

    public String getIc() {
        return realmGet$ic();
    }

    public void setIc(String ic) {
        realmSet$ic(ic);
    }

    public String getSbgc() {
        return realmGet$sbgc();
    }

    public void setSbgc(String sbgc) {
        realmSet$sbgc(sbgc);
    }

    public String getSc() {
        return realmGet$sc();
    }

    public void setSc(String sc) {
        realmSet$sc(sc);
    }

    public String getSmbgc() {
        return realmGet$smbgc();
    }

    public void setSmbgc(String smbgc) {
        realmSet$smbgc(smbgc);
    }

    public String getSmtc() {
        return realmGet$smtc();
    }

    public void setSmtc(String smtc) {
        realmSet$smtc(smtc);
    }

    public String getTc() {
        return realmGet$tc();
    }

    public void setTc(String tc) {
        realmSet$tc(tc);
    }

    /**
     * These realmGet$/realmSet$ pairs implement com_torritra_models_statecall_AppThemeSettingsRealmProxyInterface and act only on plain unmanaged instances. A
     * proxy replaces them, so any logic added here would not run for managed objects.
     */
    @Override
    public String realmGet$ac() {
        return ac;
    }

    /**
     * Any string is stored as given, including null or empty, with no check.
     */
    @Override
    public void realmSet$ac(String ac) {
        this.ac = ac;
    }

    @Override
    public String realmGet$cac() {
        return cac;
    }

    @Override
    public void realmSet$cac(String cac) {
        this.cac = cac;
    }

    @Override
    public String realmGet$clc() {
        return clc;
    }

    @Override
    public void realmSet$clc(String clc) {
        this.clc = clc;
    }

    @Override
    public String realmGet$ibgc() {
        return ibgc;
    }

    @Override
    public void realmSet$ibgc(String ibgc) {
        this.ibgc = ibgc;
    }

    @Override
    public String realmGet$ic() {
        return ic;
    }

    @Override
    public void realmSet$ic(String ic) {
        this.ic = ic;
    }

    @Override
    public String realmGet$sbgc() {
        return sbgc;
    }

    @Override
    public void realmSet$sbgc(String sbgc) {
        this.sbgc = sbgc;
    }

    @Override
    public String realmGet$sc() {
        return sc;
    }

    @Override
    public void realmSet$sc(String sc) {
        this.sc = sc;
    }

    @Override
    public String realmGet$smbgc() {
        return smbgc;
    }

    @Override
    public void realmSet$smbgc(String smbgc) {
        this.smbgc = smbgc;
    }

    @Override
    public String realmGet$smtc() {
        return smtc;
    }

    @Override
    public void realmSet$smtc(String smtc) {
        this.smtc = smtc;
    }

    /**
     * tc is the last of the ten pairs. A new field needs its own getter, setter and
     * realmGet$/realmSet$ pair matching the proxy interface, which Realm's annotation processor
     * generates from these fields.
     */
    @Override
    public String realmGet$tc() {
        return tc;
    }

    @Override
    public void realmSet$tc(String tc) {
        this.tc = tc;
    }
}
