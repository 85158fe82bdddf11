/*
 * Declares getter and setter pairs for an AWS settings record: access key, secret key, bucket name
 * and a nested Options object.
 */
package io.realm;

import com.torritra.models.statecall.Options;

public interface AwsSettingsRealmProxyInterface {
    public String realmGet$awsAccessKey();

    public void realmSet$awsAccessKey(String str);

    public String realmGet$awsBucket();

    public void realmSet$awsBucket(String str);

    public Options realmGet$options();

    public void realmSet$options(Options options);

    public String realmGet$awsSecretKey();

    public void realmSet$awsSecretKey(String str);
}
