// Stand-in for Realm Java's io.realm.RealmList: a list field of a model. A list held by a managed model is
// marked managed by the in-memory Realm (see Realm).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    transient boolean managed;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public boolean isManaged() {
        return managed;
    }

    /**
     * Always true here, while Realm reports false for a managed list once its Realm is closed.
     */
    public boolean isValid() {
        return true;
    }
}
