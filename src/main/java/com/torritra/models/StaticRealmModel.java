/*
 * Stores a single status string as a Realm object. getStatus and setStatus go through the
 * realmGet$ and realmSet$ accessors, so a managed proxy's overrides apply. The constructor injects
 * the object context when the instance is a proxy.
 */
package com.torritra.models;

import io.realm.RealmObject;
import io.realm.com_torritra_models_StaticRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StaticRealmModel extends RealmObject
        implements com_torritra_models_StaticRealmModelRealmProxyInterface {
    public String status;

    public StaticRealmModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }


}
