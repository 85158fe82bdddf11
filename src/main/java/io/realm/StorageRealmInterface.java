/*
 * Declares getter and setter pairs for a storage record's acl and storage type strings and its
 * Boolean checkMD5 flag.
 */
package io.realm;

public interface StorageRealmInterface {
    public String realmGet$acl();

    public Boolean realmGet$checkMD5();

    public String realmGet$storageType();

    public void realmSet$acl(String str);

    public void realmSet$checkMD5(Boolean bool);

    public void realmSet$storageType(String str);
}
