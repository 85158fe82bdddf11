/*
 * Builds object schemas from the tables present in the realm each time they are requested. c()
 * walks every table and resolves each through m(), which wraps an existing table in a new t.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

class u extends RealmSchema {

    u(BaseRealm baseRealm) {
        super(baseRealm, null);
    }

    @Override
    public Set<RealmObjectSchema> c() {
        // Table count narrowed to int; the LinkedHashSet keeps the set in table order.
        int columnCount = (int)e.E().size();
        Set<RealmObjectSchema> dynamicObjectSchemas = new LinkedHashSet<>(columnCount);
        for (int i = 0; i < columnCount; ++i) {
            String className = Table.h(e.E().getTableName(i));
            RealmObjectSchema realmObjectSchema = m(className);
            if (realmObjectSchema != null) {
                dynamicObjectSchemas.add(realmObjectSchema);
            }
        }
        return dynamicObjectSchemas;
    }

    public RealmObjectSchema m(String className) {
        b(className, "Null or empty class names are not allowed");
        String internalName = Table.p(className);
        if (!e.E().hasTable(internalName)) {
            // An absent table gives null rather than an exception, so c() just skips it.
            return null;
        }
        return new t(e, this, e.E().getTable(internalName));
    }
}
