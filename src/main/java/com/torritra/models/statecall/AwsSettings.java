/*
 * Holds the awsBucket, awsSecretKey and awsAccessKey strings plus a nested Options value, which
 * Gson reads from JSON under those same keys and Realm can persist. The accessors forward to
 * realmGet$/realmSet$ so managed proxies can serve the values from the database. A four-argument
 * constructor sets everything at once through the same methods.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_AwsSettingsRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

public class AwsSettings extends RealmObject implements Serializable, com_torritra_models_statecall_AwsSettingsRealmProxyInterface
{

    @SerializedName("awsBucket")
    @Expose
    private String awsBucket;
    @SerializedName("awsSecretKey")
    @Expose
    private String awsSecretKey;
    @SerializedName("awsAccessKey")
    @Expose
    private String awsAccessKey;
    /**
     * options refers to another type rather than a string, so Gson builds it from a nested JSON
     * object and leaves it null when the key is absent.
     */
    @SerializedName("options")
    @Expose
    private Options options;

    public AwsSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The object context is injected before the four realmSet$ calls because a proxy's setters
     * depend on it. On a plain instance the calls just store the arguments, nulls included.
     */
    public AwsSettings(String awsBucket, String awsSecretKey, String awsAccessKey, Options options) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$awsBucket(awsBucket);
        realmSet$awsSecretKey(awsSecretKey);
        realmSet$awsAccessKey(awsAccessKey);
        realmSet$options(options);
    }

    public String getAwsBucket() {
        return realmGet$awsBucket();
    }

    public void setAwsBucket(String awsBucket) {
        realmSet$awsBucket(awsBucket);
    }

    public String getAwsSecretKey() {
        return realmGet$awsSecretKey();
    }

    public void setAwsSecretKey(String awsSecretKey) {
        realmSet$awsSecretKey(awsSecretKey);
    }

    public String getAwsAccessKey() {
        return realmGet$awsAccessKey();
    }

    public void setAwsAccessKey(String awsAccessKey) {
        realmSet$awsAccessKey(awsAccessKey);
    }

    /**
     * Returns whatever realmGet$options yields. For a plain instance, that is the same Options
     * reference that was passed to the setter or the constructor.
     */
    public Options getOptions() {
        return realmGet$options();
    }

    public void setOptions(Options options) {
        realmSet$options(options);
    }

    @Override
    public String realmGet$awsBucket() {
        return awsBucket;
    }

    @Override
    public void realmSet$awsBucket(String awsBucket) {
        this.awsBucket = awsBucket;
    }

    @Override
    public String realmGet$awsSecretKey() {
        return awsSecretKey;
    }

    @Override
    public void realmSet$awsSecretKey(String awsSecretKey) {
        this.awsSecretKey = awsSecretKey;
    }

    @Override
    public String realmGet$awsAccessKey() {
        return awsAccessKey;
    }

    @Override
    public void realmSet$awsAccessKey(String awsAccessKey) {
        this.awsAccessKey = awsAccessKey;
    }

    @Override
    public Options realmGet$options() {
        return options;
    }

    @Override
    public void realmSet$options(Options options) {
        this.options = options;
    }
}
