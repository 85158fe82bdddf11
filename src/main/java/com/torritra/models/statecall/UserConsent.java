/*
 * Carries one consent entry between the server payload and the local Realm database. Gson writes
 * the JSON values straight into the private fields by their serialized keys. The app reads them
 * back through the public getters and setters, which always call the matching realmGet$/realmSet$
 * method. On a plain instance those methods just read or write the field, while on an object
 * managed by Realm the proxy subclass overrides them to reach the stored row, so the same
 * accessors work before and after the object is saved.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_UserConsentRealmProxyInterface;

/**
 * One GDPR consent line (gdpr.user_consent[]): its text and the flags that say whether it must be
 * accepted and whether it shows a checkbox; the flags are strings. Stored in Realm without a primary key.
 */
public class UserConsent extends RealmObject implements com_torritra_models_statecall_UserConsentRealmProxyInterface {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_consent_single_type_id")
    @Expose
    private String userConsentSingleTypeId;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * The flag fields are Strings, not booleans, so callers must compare text. A key absent from
     * the JSON leaves its field null, which a String column in Realm accepts.
     */
    @SerializedName("is_default")
    @Expose
    private String isDefault;
    @SerializedName("is_compulsory")
    @Expose
    private String is_compulsory;
    @SerializedName("is_user_consent_selected")
    @Expose
    private String is_user_consent_selected;
    @SerializedName("is_checkbox_available")
    @Expose
    private String is_checkbox_available;

    /**
     * The instanceof check is true only for Realm's proxy subclass, which then attaches the object
     * context Realm prepared for this row. A plain new UserConsent(), including one Gson builds
     * through this no-argument constructor, skips it and stays unmanaged.
     */
    public UserConsent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUserConsentSingleTypeId() {
        return realmGet$userConsentSingleTypeId();
    }

    public void setUserConsentSingleTypeId(String userConsentSingleTypeId) {
        realmSet$userConsentSingleTypeId(userConsentSingleTypeId);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getIsDefault() {
        return realmGet$isDefault();
    }

    public void setIsDefault(String isDefault) {
        realmSet$isDefault(isDefault);
    }

    /**
     * The getter keeps the underscore form of its field. Realm takes column names from field
     * names, so renaming is_compulsory or any other field changes the schema and needs a
     * migration.
     */
    public String getIs_compulsory() {
        return realmGet$is_compulsory();
    }

    public void setIs_compulsory(String is_compulsory) {
        realmSet$is_compulsory(is_compulsory);
    }

    public String getIs_user_consent_selected() {
        return realmGet$is_user_consent_selected();
    }

    public void setIs_user_consent_selected(String is_user_consent_selected) {
        realmSet$is_user_consent_selected(is_user_consent_selected);
    }

    public String getIs_checkbox_available() {
        return realmGet$is_checkbox_available();
    }

    public void setIs_checkbox_available(String is_checkbox_available) {
        realmSet$is_checkbox_available(is_checkbox_available);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$userConsentSingleTypeId() {
        return userConsentSingleTypeId;
    }

    @Override
    public void realmSet$userConsentSingleTypeId(String userConsentSingleTypeId) {
        this.userConsentSingleTypeId = userConsentSingleTypeId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String realmGet$is_compulsory() {
        return is_compulsory;
    }

    @Override
    public void realmSet$is_compulsory(String is_compulsory) {
        this.is_compulsory = is_compulsory;
    }

    @Override
    public String realmGet$is_user_consent_selected() {
        return is_user_consent_selected;
    }

    @Override
    public void realmSet$is_user_consent_selected(String is_user_consent_selected) {
        this.is_user_consent_selected = is_user_consent_selected;
    }

    @Override
    public String realmGet$is_checkbox_available() {
        return is_checkbox_available;
    }

    @Override
    public void realmSet$is_checkbox_available(String is_checkbox_available) {
        this.is_checkbox_available = is_checkbox_available;
    }
}
