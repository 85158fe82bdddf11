/*
 * Subclass of p0. Its first constructor passes new p0.a_2(table), and its second passes a
 * caller-supplied ColumnInfo. b returns io.realm.internal.s.c_2.d applied to c(), d(), pkField and
 * pkType.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

class o extends p0 {
    o(BaseRealm realm, r0 realmSchemaMapping, Table table) {
        super(realm, realmSchemaMapping, table, new p0.a_2(table));
    }

    o(BaseRealm realm, r0 realmSchemaMapping, Table table, ColumnInfo resultColumnIndices) {
        super(realm, realmSchemaMapping, table, resultColumnIndices);
    }

    @Override
    io.realm.internal.s.c_2 b(String pkField, RealmFieldType... pkType) {
        return io.realm.internal.s.c_2.d(c(), d(), pkField, pkType);
    }
}
