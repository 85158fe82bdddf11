/*
 * Holds one feature entry as an object that Gson can fill from JSON and Realm can store. Each
 * public getter and setter forwards to the matching realmGet$ or realmSet$ method. An unmanaged
 * instance therefore reads and writes its own fields, while a Realm proxy subclass overrides those
 * methods to reach the stored row.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_torritra_models_statecall_FeatureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Feature extends RealmObject implements Serializable, com_torritra_models_statecall_FeatureRealmProxyInterface {

    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("onboarding_title")
    @Expose
    private String onboardingTitle;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Realm needs this public no-argument constructor to create model instances.
     */
    public Feature() {
        // A managed proxy needs its Realm context set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIsActive() {
        // Reading through realmGet$ instead of the field lets a managed proxy's override answer
        // with stored data.
        return realmGet$isActive();
    }

    public void setIsActive(String isActive) {
        realmSet$isActive(isActive);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOnboardingTitle() {
        return realmGet$onboardingTitle();
    }

    public void setOnboardingTitle(String onboardingTitle) {
        realmSet$onboardingTitle(onboardingTitle);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$isActive() {
        // For an unmanaged instance this field is the only storage; in a proxy this method is
        // overridden.
        return isActive;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$onboardingTitle() {
        return onboardingTitle;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$isActive(String isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$onboardingTitle(String onboardingTitle) {
        this.onboardingTitle = onboardingTitle;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
