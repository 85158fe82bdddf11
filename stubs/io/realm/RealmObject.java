// Stand-in for Realm Java's io.realm.RealmObject, the base class of the models. A model is managed while the
// in-memory Realm (see Realm) holds it; the one piece of state kept here is transient, so Gson and
// Serializable never see it.
package io.realm;

public abstract class RealmObject implements RealmModel {
    static final int UNMANAGED = 0;
    static final int MANAGED = 1;
    static final int DELETED = 2;

    transient int realmState;

    public final boolean isValid() {
        return isValid(this);
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    /**
     * Always true here, while an object from Realm's findFirstAsync() reports false until its
     * query lands.
     */
    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && Realm.state(object) != DELETED;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.state(object) != UNMANAGED;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm.current().deleteObject(object);
    }
}
