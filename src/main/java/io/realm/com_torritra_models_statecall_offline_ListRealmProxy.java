/*
 * Maps the List model onto rows of the "List" table, whose integer id column serves as the key.
 * The realmGet$/realmSet$ accessors read and write the row bound to this proxy through the indices
 * in a_2, which O() takes from the thread's object context. W copies an object into a realm: with
 * update it looks up a row by id and overwrites it through e0, and otherwise it inserts through V.
 * b0 and c0 write rows directly with native table calls, creating a row with the id when none
 * matches, and record row indices, while Y makes detached copies down to a depth limit. All copy
 * methods share a cache keyed by source object, so an object reached twice maps to one result.
 */
package io.realm;

import com.torritra.models.statecall.offline.List;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for the List model. Every getter and setter reads or writes the row held in proxyState,
 * using the column indices in columnInfo rather than the inherited fields.
 */
public class com_torritra_models_statecall_offline_ListRealmProxy extends List implements n_2, com_torritra_models_statecall_offline_ListRealmProxyInterface {

    /**
     * Column indices for the "List" table, looked up by column name. Code must use these fields
     * and never fixed positions.
     */
    static final class a_2 extends c_2 {
        /**
         * Column of the integer id; W searches it through table.c or table.d, and b0 and c0 search
         * it through nativeFindFirstInt or nativeFindFirstNull.
         */
        long idIndex;
        long nameIndex;
        long eventIdIndex;
        long organiserIdIndex;
        long typeIndex;
        /**
         * Unlike the five fields above it, this one is not looked up by a column name with b(...).
         */
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns looked up below. Keep it equal to the field count in
            // createExpectedObjectSchemaInfo when adding a column.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("List");
            // Each index comes from a b(...) call given the same name twice; after this
            // constructor it only changes when c(...) below copies into it.
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.eventIdIndex = b("event_id", "event_id", objectSchemaInfo);
            this.organiserIdIndex = b("organiserId", "organiserId", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            // Sizes every OsObjectBuilder created in V and e0.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every index field. A new index that is not copied here would keep its old value
         * in dst.
         */
        @Override
        protected final void c(c_2 rawSrc, c_2 rawDst) {
            // Both casts throw ClassCastException unless src and dst are a_2, so c only works
            // between two column infos of this table.
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.organiserIdIndex = src.organiserIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Created by createExpectedObjectSchemaInfo while the class initializes, before any proxy
     * exists.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until O() sets them; every accessor dereferences them, so a proxy
     * whose O() never ran fails with NullPointerException on first use.
     */
    private a_2 columnInfo;
    private d0<List> proxyState;

    /**
     * proxyState has no initializer and nothing in this body assigns it, so it must already be
     * non-null here, or construction throws NullPointerException. newProxyInstance and W prepare
     * the object context with g(...) before calling this constructor.
     */
    com_torritra_models_statecall_offline_ListRealmProxy() {
        proxyState.p();
    }

    /**
     * Reads the context that b_2.h holds for the current thread, which carries data only between
     * objectContext.g(...) and objectContext.a(); columnInfo comes from c(), and the four
     * proxyState setters take e(), f(), b() and d().
     */
    @Override
    public void O() {
        // Once proxyState exists this is a no-op, so a second call keeps the first state.
        if(proxyState != null) {
            return;
        }
        final b_2.e_2 context = b_2.h.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new d0<List>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$event_id() {
        proxyState.f().f();
        // Reads the string from the bound row by column index; the field inherited from List is
        // never read.
        return proxyState.g().P(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$event_id(String value) {
        // proxyState.i() selects one of two write paths. The first writes through the table with a
        // trailing true, and drops the value without error when d() is false. The second writes
        // through the row. In both paths null goes to its own call, so each new string column
        // needs four write calls.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The row is fetched only after d() passes, so a dropped write does nothing at all.
            final p row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.eventIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.eventIdIndex, row.getIndex(), value, true);
        }
        else {
            // This path calls f().f() before writing, as every getter does; the path above does
            // not call it.
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.eventIdIndex);
                return;
            }
            proxyState.g().b(columnInfo.eventIdIndex, value);
        }
    }

    @Override
    public Integer realmGet$id() {
        proxyState.f().f();
        // Null is checked first, because a null id could not otherwise be told apart from a stored
        // number.
        if (proxyState.g().l(columnInfo.idIndex)) {
            return null;
        }
        // The stored long is narrowed to int, so a value outside the int range comes back wrapped.
        return (int) proxyState.g().G(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        // When i() is true the value is discarded and nothing is written; the id reaches a row
        // only through builder.o in V and e0, or through createRowWithPrimaryKey in b0 and c0.
        if (proxyState.i()) {
            // Only allowed while the object is still being created.
            return;
        }
        // f().f() runs before the throw, so anything it throws is seen instead of the
        // RealmException.
        proxyState.f().f();
        // Thrown for any value, null or the current id included, so even writing the same key back
        // fails.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.f().f();
        // Same read as realmGet$event_id, on nameIndex.
        return proxyState.g().P(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same pattern as realmSet$event_id.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final p row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.nameIndex, row.getIndex(), value, true);
        }
        else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.nameIndex);
                return;
            }
            proxyState.g().b(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$organiserId() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.organiserIdIndex);
    }

    @Override
    public void realmSet$organiserId(String value) {
        // Same pattern as realmSet$event_id.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final p row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.organiserIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.organiserIdIndex, row.getIndex(), value, true);
        }
        else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.organiserIdIndex);
                return;
            }
            proxyState.g().b(columnInfo.organiserIdIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Same pattern as realmSet$event_id.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final p row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.typeIndex, row.getIndex(), value, true);
        }
        else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.typeIndex);
                return;
            }
            proxyState.g().b(columnInfo.typeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 must match the number of c(...) calls below. The exception in realmSet$id names
        // "id" as the primary key.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("List", 5, 0);
        // The only INTEGER column and the only one passed true flags; the four string columns that
        // follow differ only in name.
        builder.c("id", RealmFieldType.INTEGER, true, true, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("event_id", RealmFieldType.STRING, false, false, false);
        builder.c("organiserId", RealmFieldType.STRING, false, false, false);
        builder.c("type", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the same instance on every call; nothing here rebuilds it.
     */
    public static OsObjectSchemaInfo a0() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column indices on each call; the a_2 constructor looks up all five columns of the
     * "List" schema in schemaInfo.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies object into realm. With update set, it instead overwrites the row that already holds
     * the same id. Returns the argument itself when it already belongs to a realm with the same
     * path.
     */
    public static List W(e0 realm, a_2 columnInfo, List object, boolean update, Map<l0, n_2> cache, Set<q> flags) {
        // A plain, unmanaged List skips this block, as does a proxy whose B().f() returns null.
        if (object instanceof n_2) {
            n_2 objProxy = (n_2) object;
            if (objProxy.B().f() != null) {
                final b_2 otherRealm = objProxy.B().f();
                // A mismatch in field a is rejected before paths are compared. An object with the
                // same path but a different a therefore never reaches the early return below.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check; it is used only on the update path, to bind a proxy to
        // the row that was found.
        final b_2.e_2 objectContext = b_2.h.get();
        // Maps source objects to their copies, so a source object reached twice yields one copy.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (List) cachedRealmObject;
        }

        com_torritra_models_statecall_offline_ListRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The table is looked up only when update is set; the insert path gets it again inside
            // V.
            Table table = realm.e0(List.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // Example: for id 7, longValue() gives 7L, and c searches idIndex for that value,
            // giving its row index or -1.
            Number primaryKeyValue = object.realmGet$id();
            // A null id is itself a key value, and its row is looked up with d instead of c.
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, primaryKeyValue.longValue());
            }
            // -1 means no row has this id. The call then falls back to inserting through V, and
            // update is still passed on.
            if (rowIndex != -1L) {
                // The context is set with g(...) only while new com_torritra_models_statecall_offline_ListRealmProxy() runs. finally clears it even
                // if construction throws.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_torritra_models_statecall_offline_ListRealmProxy();
                    // The proxy is cached before e0 writes its fields.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // e0 writes newObject's five values and returns realmObject, so the caller gets the
            // proxy bound to the row found by id.
            return e0(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Reached when update is false or no row had the id; V checks the cache again and
            // inserts a new row holding all five values.
            return V(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all five fields of newObject and caches the proxy under newObject.
     * The cache is checked again because V is public and can be called directly.
     */
    public static List V(e0 realm, a_2 columnInfo, List newObject, boolean update, Map<l0, n_2> cache, Set<q> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (List) cachedRealmObject;
        }

        Table table = realm.e0(List.class);
        // Values are set on the builder by column index, and the row itself comes from builder.D()
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.o(columnInfo.idIndex, newObject.realmGet$id());
        builder.B(columnInfo.nameIndex, newObject.realmGet$name());
        builder.B(columnInfo.eventIdIndex, newObject.realmGet$event_id());
        builder.B(columnInfo.organiserIdIndex, newObject.realmGet$organiserId());
        builder.B(columnInfo.typeIndex, newObject.realmGet$type());

        // Create the underlying object and cache it
        com_torritra_models_statecall_offline_ListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.D());
        // Cached under the source object, so a later W or V in the same copy returns this proxy
        // for it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }


    /**
     * Overwrites every column of the row behind realmObject with the values of newObject, id
     * included. Returns realmObject, not a new proxy.
     */
    static List e0(e0 realm, a_2 columnInfo, List realmObject, List newObject, Map<l0, n_2> cache, Set<q> flags) {
        Table table = realm.e0(List.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id is written as well; W found this row by the same object's id, so the value
        // written equals the one already stored.
        builder.o(columnInfo.idIndex, newObject.realmGet$id());
        builder.B(columnInfo.nameIndex, newObject.realmGet$name());
        builder.B(columnInfo.eventIdIndex, newObject.realmGet$event_id());
        builder.B(columnInfo.organiserIdIndex, newObject.realmGet$organiserId());
        builder.B(columnInfo.typeIndex, newObject.realmGet$type());

        // Ends with E() where V ends with D(); no new proxy is built here.
        builder.E();
        return realmObject;
    }

    /**
     * g(...) must come before new com_torritra_models_statecall_offline_ListRealmProxy() and a() after it, so that the context describes row while
     * the proxy is built.
     */
    private static com_torritra_models_statecall_offline_ListRealmProxy newProxyInstance(b_2 realm, p row) {
        final b_2.e_2 objectContext = b_2.h.get();
        // Takes the column indices from realm.D().d(List.class) rather than from a caller's a_2,
        // and passes the same false and empty list as W.
        objectContext.g(realm, row, realm.D().d(List.class), false, Collections.emptyList());
        com_torritra_models_statecall_offline_ListRealmProxy proxyObject = new com_torritra_models_statecall_offline_ListRealmProxy();
        // Clears the context once the proxy exists, so it holds this row only while the
        // constructor runs.
        objectContext.a();
        return proxyObject;
    }

    /**
     * Makes a copy that is cut off at maxDepth and returns null beyond it. A cached copy made
     * deeper than currentDepth is refilled and its depth is lowered. For example, a row first
     * reached at depth 3 and later at depth 1 is refilled and recorded as 1.
     */
    public static List Y(List realmObject, int currentDepth, int maxDepth, Map<l0, n_2.a_2<l0>> cache) {
        // Tested before the cache, so a null or too-deep call leaves cache untouched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n_2.a_2<l0> cachedObject = cache.get(realmObject);
        List unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new List();
            // Cached before the fields are set, with the depth at which it was first reached.
            cache.put(realmObject, new n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy made at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (List) cachedObject.b;
            }
            unmanagedObject = (List) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // These setters belong to a plain List made with new List(), not to this proxy, whose
        // realmSet$id only returns or throws.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
        unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Insert-or-update that returns a row index without building a proxy. An object already
     * managed by a realm with the same path returns its index and no columns are written.
     */
    public static long b0(e0 realm, List object, Map<l0, Long> cache) {
        if (object instanceof n_2) {
            n_2 objProxy = (n_2) object;
            // Only the path is compared here; unlike W, field a of the two realms is not checked.
            if (objProxy.B().f() != null && objProxy.B().f().C().equals(realm.C())) {
                return objProxy.B().g().getIndex();
            }
        }
        Table table = realm.e0(List.class);
        // Every write below goes through this native pointer with indices from realm.D(), not from
        // a caller's a_2.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(List.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        // id is looked up either as null or as an int. With no match, a row is created with that
        // key.
        if (object.realmGet$id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The null id was handled above, so intValue() never sees null here; the search uses
            // the int value, e.g. 7 for id 7.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
        }
        if (rowIndex == -1L) {
            // Passed the Integer itself, which is null when the search above was for the null key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before the string columns are written, under the source object.
        cache.put(object, rowIndex);
        // The row may already exist, so null is written explicitly. Skipping it would leave the
        // previous string in place.
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String eventIdValue = object.realmGet$event_id();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String organiserIdValue = object.realmGet$organiserId();
        if (organiserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, organiserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of b0. Objects already in cache are skipped, so an object repeated in the
     * iterator is written once.
     */
    public static void c0(e0 realm, Iterator<? extends l0> objects, Map<l0, Long> cache) {
        // Table, native pointer and column indices are fetched once and reused for every object in
        // the loop.
        Table table = realm.e0(List.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(List.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            // object is typed as com_torritra_models_statecall_offline_ListRealmProxyInterface, so the raw Map casts below are needed to use it as a key.
            com_torritra_models_statecall_offline_ListRealmProxyInterface object = (List) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object with the same path is only recorded with its existing index.
            if (object instanceof n_2) {
                n_2 objProxy = (n_2) object;
                if (objProxy.B().f() != null && objProxy.B().f().C().equals(realm.C())) {
                    ((Map) cache).put(object, objProxy.B().g().getIndex());
                    continue;
                }
            }
            long rowIndex;
            // From here to the end of the loop the body repeats b0 step for step; a change to one
            // belongs in the other.
            if (object.realmGet$id() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            ((Map) cache).put(object, rowIndex);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String eventIdValue = object.realmGet$event_id();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, eventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
            }
            String organiserIdValue = object.realmGet$organiserId();
            if (organiserIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, organiserIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns proxyState, which is null until O() runs; W, b0 and c0 call B() on other proxies to
     * reach their realm and row.
     */
    @Override
    public d0<?> B() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the realm path, table name and row index. Field values
     * are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain List never equals a proxy even when all fields match.
        if (o == null || com_torritra_models_statecall_offline_ListRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_offline_ListRealmProxy aList = (com_torritra_models_statecall_offline_ListRealmProxy)o;

        String path = proxyState.f().C();
        String otherPath = aList.proxyState.f().C();
        // Null-safe: two null paths count as equal, while a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aList.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Example: two proxies built separately over row 4 of "List" in the same realm path are
        // equal.
        if (proxyState.g().getIndex() != aList.proxyState.g().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three parts as equals. The row index is folded to 32 bits by xoring its
     * halves, so 5 gives 5 and 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().C();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        // A null path or table name adds 0 instead of throwing, in the same way equals treats null
        // as a value.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because the getters below read the row.
        if (!n0.isValid(this)) {
            return "Invalid object";
        }
        // For id 3 with all strings null the result is List =
        // proxy[{id:3},{name:null},{event_id:null},{organiserId:null},{type:null}].
        StringBuilder stringBuilder = new StringBuilder("List = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
