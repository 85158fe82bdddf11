/*
 * Carries three values from JSON, a storageType string, an acl string and a checkMD5 flag, as a
 * Realm object that can also go through Java serialization; the three-argument constructor fills
 * all of them at once.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Options extends RealmObject implements Serializable {

    @SerializedName("storageType")
    @Expose
    private String storageType;
    @SerializedName("acl")
    @Expose
    private String acl;
    /**
     * Boxed Boolean, so it is null when the key is missing or when the no-arg constructor was
     * used; if (getCheckMD5()) then throws NullPointerException, while
     * Boolean.TRUE.equals(getCheckMD5()) treats null as false.
     */
    @SerializedName("checkMD5")
    @Expose
    private Boolean checkMD5;

    public Options() {
    }

    public Options(String storageType, String acl, Boolean checkMD5) {
        super();
        this.storageType = storageType;
        this.acl = acl;
        this.checkMD5 = checkMD5;
    }

    public String getAcl() {
        return acl;
    }

    public Boolean getCheckMD5() {
        return checkMD5;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setAcl(String acl) {
        this.acl = acl;
    }

    public void setCheckMD5(Boolean checkMD5) {
        this.checkMD5 = checkMD5;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }


}
