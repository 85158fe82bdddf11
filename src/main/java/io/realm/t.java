/*
 * Subclass of p0 over one table; its b override hands the field name and allowed types to c_2.d.
 */
package io.realm;

import io.realm.internal.Table;

class t extends p0 {

    t(io.realm.b_2 realm, r0 instanceSchema, Table table) {
        super(realm, instanceSchema, table, new p0.a_2(table));
    }

    @Override
    io.realm.internal.s.c_2 b(String fieldName, RealmFieldType... allowedTypes) {
        // Also passes this object's c() and d() results, with the caller's arguments unchanged.
        return io.realm.internal.s.c_2.d(c(), d(), fieldName, allowedTypes);
    }
}
