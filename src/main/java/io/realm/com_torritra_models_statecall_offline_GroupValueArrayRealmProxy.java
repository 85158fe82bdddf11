/*
 * Binds the GroupValueArray model, seven nullable string fields, to a database table. A static
 * schema built by Z describes the table, and a_2 resolves each field name to a column key. O()
 * fills each proxy's column info and state from a thread-local context that d0 sets just before
 * construction, and the getters and setters then read and write the row through those keys. W and
 * V copy unmanaged objects in, b0 and c0 insert them as raw rows, and Y copies managed ones back
 * out. Each of these shares an identity map with its caller, so every source object yields a
 * single result.
 */
package io.realm;

import com.torritra.models.statecall.offline.GroupValueArray;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so a proxy can stand wherever a GroupValueArray is expected. Its
 * realmGet$ and realmSet$ methods override the model's own, routing every read and write to the
 * table row.
 */
public class com_torritra_models_statecall_offline_GroupValueArrayRealmProxy extends GroupValueArray implements io.realm.internal.n_2, com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface {

    /**
     * W, b0 and c0 call B() on other proxies to learn whether an object already belongs to a Realm
     * and at which row.
     */
    @Override
    public d0<?> B() {
        // Proxy state for this object; null until O() runs, so calls made before that fail.
        return b;
    }

    /**
     * Column keys resolved against one schema: f id, g fieldName, h fieldValue, i team, j
     * fieldType, k isRequired, l isDisabledField. Every accessor, V, b0 and c0 go through these,
     * so swapping two keys here would silently write one property into another's column.
     */
    static final class a_2 extends io.realm.internal.c_2 {

        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // Seven persisted fields; the count must match the builder in Z().
            super(7);
            // The lookup uses the literal table name, which has to match the name given to the
            // builder in Z.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupValueArray");
            this.f = b("id", "id", objectSchemaInfo);
            this.g = b("fieldName", "fieldName", objectSchemaInfo);
            this.h = b("fieldValue", "fieldValue", objectSchemaInfo);
            this.i = b("team", "team", objectSchemaInfo);
            this.j = b("fieldType", "fieldType", objectSchemaInfo);
            this.k = b("isRequired", "isRequired", objectSchemaInfo);
            this.l = b("isDisabledField", "isDisabledField", objectSchemaInfo);
            // Not a column: this keeps the table key that V hands to OsObjectBuilder.
            this.e = objectSchemaInfo.c();
        }

        /**
         * Overwrites all eight keys of dst with those of src, e included. Both arguments are cast
         * to a_2, so passing any other column-info type throws ClassCastException. A newly added
         * key must be copied here too, or it would keep its old value after a copy.
         */
        @Override
        protected final void c(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2 srcInfo = (com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2) src;
            final com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2 dstInfo = (com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Column keys for every accessor; assigned only in O(), and never changed afterwards because
     * O() returns early once b is set.
     */
    private com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2 a;
    /**
     * This proxy's link to its Realm and row, used by every accessor, hashCode and equals; O()
     * also treats a non-null value as its run-once marker.
     */
    private d0<GroupValueArray> b;

    com_torritra_models_statecall_offline_GroupValueArrayRealmProxy() {
        // b is still null here, so this line throws unless the field has been set before
        // construction.
        b.p();
    }

    /**
     * Has to have run before any accessor, hashCode or equals, since all of them dereference a and
     * b without a null check.
     */
    @Override
    public void O() {
        // Runs once per proxy: a second call keeps the state and column info from the first.
        if (b != null) {
            return;
        }
        // The column info, Realm, row and flags come from a thread-local context that d0 fills in
        // just before calling the constructor.
        final io.realm.b_2.e_2 context = io.realm.b_2.h.get();
        // The cast throws ClassCastException unless the context holds column info of type a_2 for
        // this table.
        a = (com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2) context.c();
        b = new d0<GroupValueArray>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Every getter follows the same two steps with its own key: call b.f().f(), then read the key
     * from a on the row and cast the result to String. A non-string value in that column would
     * fail the cast.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.f().f();
        return (java.lang.String) b.g().P(a.f);
    }

    /**
     * When b.i() is true the method returns before b.f().f() is reached, so writes on that path
     * skip the check done on the second path.
     */
    public void realmSet$id(String value) {
        // Branch for a proxy that is still being created; only b.d() allows the write, and then it
        // goes straight to the table as a default value.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p row = b.g();
            if (value == null) {
                // Final true marks the write as a default, matching the deferred-creation path.
                row.c().B(a.f, row.getIndex(), true);
            } else {
                row.c().C(a.f, row.getIndex(), value, true);
            }
            return;
        }

        // Checks the Realm's thread and transaction state before the row is changed.
        b.f().f();
        if (value == null) {
            // Null clears the column instead of storing a string; every column is nullable per
            // Z().
            b.g().r(a.f);
            return;
        }
        // A non-null string goes through b(...) on the row, the counterpart of the r(...) call
        // used for null above.
        b.g().b(a.f, value);
    }

    /**
     * Reads key a.g; same pattern as realmGet$id.
     */
    @SuppressWarnings("cast")
    public String realmGet$fieldName() {
        b.f().f();
        return (java.lang.String) b.g().P(a.g);
    }

    /**
     * Same two paths as realmSet$id, aimed at a.g: with b.i() true and b.d() false the value is
     * dropped without any error.
     */
    public void realmSet$fieldName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p row = b.g();
            if (value == null) {
                row.c().B(a.g, row.getIndex(), true);
            } else {
                row.c().C(a.g, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.g);
            return;
        }
        b.g().b(a.g, value);
    }

    /**
     * Reads key a.h.
     */
    @SuppressWarnings("cast")
    public String realmGet$fieldValue() {
        b.f().f();
        return (java.lang.String) b.g().P(a.h);
    }

    /**
     * Writes key a.h; a null clears the column on the normal path and becomes a null default on
     * the creation path.
     */
    public void realmSet$fieldValue(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p row = b.g();
            if (value == null) {
                row.c().B(a.h, row.getIndex(), true);
            } else {
                row.c().C(a.h, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.h);
            return;
        }
        b.g().b(a.h, value);
    }

    /**
     * Reads key a.i.
     */
    @SuppressWarnings("cast")
    public String realmGet$team() {
        b.f().f();
        return (java.lang.String) b.g().P(a.i);
    }

    /**
     * Writes key a.i with the same branching as the other setters.
     */
    public void realmSet$team(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p row = b.g();
            if (value == null) {
                row.c().B(a.i, row.getIndex(), true);
            } else {
                row.c().C(a.i, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.i);
            return;
        }
        b.g().b(a.i, value);
    }

    /**
     * Reads key a.j.
     */
    @SuppressWarnings("cast")
    public String realmGet$fieldType() {
        b.f().f();
        return (java.lang.String) b.g().P(a.j);
    }

    /**
     * Writes key a.j with the same branching as the other setters.
     */
    public void realmSet$fieldType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p row = b.g();
            if (value == null) {
                row.c().B(a.j, row.getIndex(), true);
            } else {
                row.c().C(a.j, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.j);
            return;
        }
        b.g().b(a.j, value);
    }

    /**
     * Reads key a.k; the value is whatever string was stored, with no conversion to a flag.
     */
    @SuppressWarnings("cast")
    public String realmGet$isRequired() {
        b.f().f();
        return (java.lang.String) b.g().P(a.k);
    }

    /**
     * Writes key a.k; any string is accepted, because Z declares the column as a plain optional
     * string.
     */
    public void realmSet$isRequired(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p row = b.g();
            if (value == null) {
                row.c().B(a.k, row.getIndex(), true);
            } else {
                row.c().C(a.k, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.k);
            return;
        }
        b.g().b(a.k, value);
    }

    /**
     * Reads key a.l.
     */
    @SuppressWarnings("cast")
    public String realmGet$isDisabledField() {
        b.f().f();
        return (java.lang.String) b.g().P(a.l);
    }

    /**
     * Writes key a.l, the last of the seven keys, with the same branching as the other setters.
     */
    public void realmSet$isDisabledField(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p row = b.g();
            if (value == null) {
                row.c().B(a.l, row.getIndex(), true);
            } else {
                row.c().C(a.l, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.l);
            return;
        }
        b.g().b(a.l, value);
    }

    /**
     * Schema for GroupValueArray, built once when the class is loaded.
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Builds fresh column info on every call instead of caching it, so the keys always come from
     * the schemaInfo passed in.
     */
    public static com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2 X(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2(schemaInfo);
    }

    /**
     * The order of the c(...) calls and the counts given to b_2 must stay in step with a_2 and its
     * super(7). Adding a property means changing this builder, a_2, the accessors, V, b0, c0, Y
     * and toString together.
     */
    private static OsObjectSchemaInfo Z() {
        // 7 persisted fields and 0 computed ones; all strings, none primary, none indexed, none
        // required.
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("GroupValueArray", 7, 0);
        builder.c("id", RealmFieldType.STRING, false, false, false);
        builder.c("fieldName", RealmFieldType.STRING, false, false, false);
        builder.c("fieldValue", RealmFieldType.STRING, false, false, false);
        builder.c("team", RealmFieldType.STRING, false, false, false);
        builder.c("fieldType", RealmFieldType.STRING, false, false, false);
        builder.c("isRequired", RealmFieldType.STRING, false, false, false);
        builder.c("isDisabledField", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Declared after Z but still built through it, because a static initialiser may call a static
     * method whatever the textual order, and Z reads no static field.
     */
    private static final OsObjectSchemaInfo c = Z();

    /**
     * Copies an unmanaged object into the Realm, or returns the object unchanged when it already
     * belongs to this Realm.
     */
    public static GroupValueArray W(e0 realm, com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2 columnInfo, GroupValueArray object, boolean update, Map<l0, io.realm.internal.n_2> cache, Set<q> importFlags) {
        // Identity checks come first: a proxy that has a Realm from B().f() is either rejected or
        // returned unchanged. Everything else falls through to the cache and then to V.
        if (object instanceof io.realm.internal.n_2) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            // A proxy whose B().f() is null skips both checks and is copied like an unmanaged
            // object.
            if (proxy.B().f() != null) {
                final io.realm.b_2 otherRealm = proxy.B().f();
                // A proxy from another Realm instance on a different thread cannot be copied in,
                // so this throws instead.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same Realm path means the object is already managed here, so no copy is made.
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final io.realm.b_2.e_2 objectContext = io.realm.b_2.h.get();
        // The cache holds objects already copied during this call, so an object reachable twice
        // gets only one row.
        io.realm.internal.n_2 realmObject = cache.get(object);
        if (realmObject != null) {
            return (GroupValueArray) realmObject;
        } else {
            // V looks in the same cache again before building, so calling V directly also keeps
            // one row per source object.
            return V(realm, columnInfo, object, update, cache, importFlags);
        }
    }

    // Wraps a freshly created row in a new proxy bound to the given Realm
    private static com_torritra_models_statecall_offline_GroupValueArrayRealmProxy d0(io.realm.b_2 realm, io.realm.internal.p row) {
        final io.realm.b_2.e_2 objectContext = io.realm.b_2.h.get();
        // The context must be set before new com_torritra_models_statecall_offline_GroupValueArrayRealmProxy() so that O() picks up this row; a() clears it
        // afterwards.
        objectContext.g(realm, row, realm.D().d(GroupValueArray.class), false, Collections.emptyList());
        com_torritra_models_statecall_offline_GroupValueArrayRealmProxy proxyObject = new com_torritra_models_statecall_offline_GroupValueArrayRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Always creates a new row. There is no primary key, so the update flag has no effect in this
     * method.
     */
    public static GroupValueArray V(e0 realm, com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2 columnInfo, GroupValueArray newObject, boolean update, Map<l0, io.realm.internal.n_2> cache, Set<q> importFlags) {
        // A hit in cache returns the earlier copy and creates no row.
        io.realm.internal.n_2 realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (GroupValueArray) realmObject;
        }

        // columnInfo must come from the same schema as this table, since its keys are used against
        // it.
        Table table = realm.e0(GroupValueArray.class);
        // columnInfo.e, not a field key, identifies the table here, and importFlags pass straight
        // to the builder without being read in this class.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, importFlags);

        // Add all non-"object reference" fields
        builder.B(columnInfo.f, newObject.realmGet$id());
        builder.B(columnInfo.g, newObject.realmGet$fieldName());
        builder.B(columnInfo.h, newObject.realmGet$fieldValue());
        builder.B(columnInfo.i, newObject.realmGet$team());
        builder.B(columnInfo.j, newObject.realmGet$fieldType());
        builder.B(columnInfo.k, newObject.realmGet$isRequired());
        builder.B(columnInfo.l, newObject.realmGet$isDisabledField());

        // Create the underlying object and cache it
        com_torritra_models_statecall_offline_GroupValueArrayRealmProxy realmObjectCopy = d0(realm, builder.D());
        // Added to the cache after creation so that later lookups of newObject return this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row index; an object already managed by this Realm
     * returns its existing index and gets no new row.
     */
    public static long b0(e0 realm, GroupValueArray object, Map<l0, Long> cache) {
        // Only a proxy whose Realm path equals this Realm's path returns early. A proxy from
        // another path is read through its getters and inserted as a new row. The cache is not
        // consulted here, so calling b0 twice on one unmanaged object gives two rows.
        if (object instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2) object).B().f() != null && ((io.realm.internal.n_2) object).B().f().C().equals(realm.C())) {
            return ((io.realm.internal.n_2) object).B().g().getIndex();
        }
        Table table = realm.e0(GroupValueArray.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2 columnInfo = (com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2) realm.D().d(GroupValueArray.class);
        // The row is created first and left empty; each column is then set in turn below.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so the same object met again maps to this row.
        cache.put(object, rowIndex);
        // Example: for id "A" and team null, column f gets "A" through nativeSetString and column
        // i gets nativeSetNull. The trailing false is passed on every write in b0 and c0.
        String realmGet$id = object.realmGet$id();
        // Each null field is written as an explicit null so no column keeps a value left over from
        // earlier.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$fieldName = object.realmGet$fieldName();
        if (realmGet$fieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$fieldValue = object.realmGet$fieldValue();
        if (realmGet$fieldValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$fieldValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$team = object.realmGet$team();
        if (realmGet$team != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$team, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$fieldType = object.realmGet$fieldType();
        if (realmGet$fieldType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$fieldType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$isRequired = object.realmGet$isRequired();
        if (realmGet$isRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$isDisabledField = object.realmGet$isDisabledField();
        if (realmGet$isDisabledField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$isDisabledField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // The same index is already stored in cache under the source object, so callers can find
        // it again without another insert.
        return rowIndex;
    }

    /**
     * Bulk form of b0: items already in the cache are skipped, so duplicates in the iterator
     * produce one row.
     */
    public static void c0(e0 realm, Iterator<? extends l0> object, Map<l0, Long> cache) {
        // Table, native pointer and column info are fetched once for the whole batch, not for each
        // item.
        Table table = realm.e0(GroupValueArray.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2 columnInfo = (com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2) realm.D().d(GroupValueArray.class);
        GroupValueArray item = null;
        // An empty iterator writes nothing and leaves cache untouched.
        while (object.hasNext()) {
            // Every element is cast to GroupValueArray, so one of any other l0 type throws
            // ClassCastException, leaving the rows of earlier elements in place.
            item = (GroupValueArray) object.next();
            // Unlike b0, the cache is checked first, so an item already seen, in this call or by
            // an earlier one sharing the map, is skipped. Example: iterating x, y, x creates two
            // rows.
            if(!cache.containsKey(item)) {
                // A proxy already in this Realm is recorded under its own row index and gets no
                // new row.
                if (item instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2) item).B().f() != null && ((io.realm.internal.n_2) item).B().f().C().equals(realm.C())) {
                    cache.put(item, ((io.realm.internal.n_2) item).B().g().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // As in b0, the index goes into cache before any column is written.
                cache.put(item, rowIndex);
                // The writes below match b0 field for field, each reading through the interface
                // cast.
                String realmGet$id = ((com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) item).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$fieldName = ((com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) item).realmGet$fieldName();
                if (realmGet$fieldName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fieldName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$fieldValue = ((com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) item).realmGet$fieldValue();
                if (realmGet$fieldValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$fieldValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$team = ((com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) item).realmGet$team();
                if (realmGet$team != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$team, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$fieldType = ((com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) item).realmGet$fieldType();
                if (realmGet$fieldType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$fieldType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$isRequired = ((com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) item).realmGet$isRequired();
                if (realmGet$isRequired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isRequired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$isDisabledField = ((com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) item).realmGet$isDisabledField();
                if (realmGet$isDisabledField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$isDisabledField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth; a null input or a depth beyond the limit gives
     * null.
     */
    public static GroupValueArray Y(GroupValueArray realmObject, int currentDepth, int maxDepth, Map<l0, io.realm.internal.n_2.a_2<l0>> cache) {
        // Example: with maxDepth 0, the top-level object (depth 0) is copied and anything at depth
        // 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and to the smallest depth it has been
        // reached at.
        io.realm.internal.n_2.a_2<l0> cachedObject = cache.get(realmObject);
        GroupValueArray unmanagedObject;
        // On a first visit an empty GroupValueArray is created and recorded at currentDepth before
        // any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new GroupValueArray();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<l0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GroupValueArray) cachedObject.b;
            } else {
                // Example: an object cached at depth 2 and now met at depth 1 keeps the same
                // instance, has its depth lowered to 1, and gets its fields copied onto it again.
                unmanagedObject = (GroupValueArray) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // This cast throws ClassCastException unless GroupValueArray itself implements the
        // accessor interface.
        com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface realmSource = (com_torritra_models_statecall_offline_GroupValueArrayRealmProxyInterface) realmObject;
        // All seven fields are copied by value. There are no object links, so maxDepth only
        // decides whether this top-level object is copied at all.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$fieldName(realmSource.realmGet$fieldName());
        unmanagedCopy.realmSet$fieldValue(realmSource.realmGet$fieldValue());
        unmanagedCopy.realmSet$team(realmSource.realmGet$team());
        unmanagedCopy.realmSet$fieldType(realmSource.realmGet$fieldType());
        unmanagedCopy.realmSet$isRequired(realmSource.realmGet$isRequired());
        unmanagedCopy.realmSet$isDisabledField(realmSource.realmGet$isDisabledField());

        return unmanagedObject;
    }

    /**
     * Example output for id "A" with every other field null: GroupValueArray =
     * proxy[{id:A},{fieldName:null},{fieldValue:null},{team:null},{fieldType:null},{isRequired:null},{isDisabledField:null}].
     */
    @Override
    public String toString() {
        // Reading fields of a deleted or closed object would throw, so this returns a fixed text
        // instead.
        if (!n0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupValueArray = proxy[");
        stringBuilder.append("{id:");
        // Each non-null field is read twice, once for the test and once to append. A stored null
        // prints as the text null, which looks the same as the string "null".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldName:");
        stringBuilder.append(realmGet$fieldName() != null ? realmGet$fieldName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldValue:");
        stringBuilder.append(realmGet$fieldValue() != null ? realmGet$fieldValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? realmGet$team() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldType:");
        stringBuilder.append(realmGet$fieldType() != null ? realmGet$fieldType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRequired:");
        stringBuilder.append(realmGet$isRequired() != null ? realmGet$isRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisabledField:");
        stringBuilder.append(realmGet$isDisabledField() != null ? realmGet$isDisabledField() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three inputs equals compares, Realm path, table name and row index, so
     * proxies that are equal always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        // Example: with both names null and rowIndex 5, 17 becomes 527, then 16337, then 31 *
        // 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half with its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // Example of the fold: rowIndex 2^32 + 1 becomes 2^32 after the XOR, which casts to int 0,
        // the same as row 0.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison: a subclass instance is never equal to a proxy.
        if (o == null || com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_offline_GroupValueArrayRealmProxy aGroupValueArray = (com_torritra_models_statecall_offline_GroupValueArrayRealmProxy)o;

        String path = b.f().C();
        String otherPath = aGroupValueArray.b.f().C();
        // Paths are compared null-safely: two null paths count as equal, while one null and one
        // set do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aGroupValueArray.b.g().c().n();
        // Table names follow the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;


        // Last, the row indexes must match, so two distinct proxy instances on the same row, table
        // and path compare equal.
        if (b.g().getIndex() != aGroupValueArray.b.g().getIndex()) return false;

        return true;
    }

}
