// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy. Only Realm's generated proxies implement it;
// the in-memory Realm keeps plain model instances, so model constructors never see one.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Realm's interface also declares realmGet$proxyState(); this one has only the context hook.
     */
    void realm$injectObjectContext();
}
