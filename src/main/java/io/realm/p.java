/*
 * Builds RealmObjectSchema objects for the model classes that the realm's proxy mediator reports,
 * either all at once or for one class name.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

class p extends RealmSchema {

    p(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }

    /**
     * Walks mediator.g() in its iteration order, maps each class to a name with mediator.h and
     * looks that name up with m. The LinkedHashSet keeps that order, and because m returns null
     * for a missing table, the set can hold one null entry.
     */
    @Override
    public Set<RealmObjectSchema> c() {
        RealmProxyMediator mediator = e.B().o();
        final Set<Class<? extends RealmModel>> modelClasses = mediator.g();
        final Set<RealmObjectSchema> realmObjects = new LinkedHashSet<RealmObjectSchema>(modelClasses.size());
        for (Class<? extends RealmModel> dbClass : modelClasses) {
            realmObjects.add(m(mediator.h(dbClass)));
        }
        return realmObjects;
    }

    /**
     * Returns null when no table exists under the name Table.p derives from className; otherwise
     * it wraps that table in a new o together with e(className).
     */
    public RealmObjectSchema m(String className) {
        b(className, "Null or empty class names are not allowed");
        String internalTableName = Table.p(className);
        if (!e.E().hasTable(internalTableName)) {
            return null;
        }
        final Table table = e.E().getTable(internalTableName);
        return new o(e, this, table, e(className));
    }
}
