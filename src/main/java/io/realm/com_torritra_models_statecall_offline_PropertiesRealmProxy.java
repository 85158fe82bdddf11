/*
 * Maps the Properties model onto a Realm table: Z declares seven columns, a_2 looks their keys up
 * by name, and each proxy reads and writes fields through the row in its ProxyState. O takes the
 * row and keys from a thread-local context that d0 fills just before construction and clears right
 * after. V and W turn unmanaged objects into managed copies, Y makes unmanaged copies down to a
 * depth limit, and b0 and c0 write objects straight into new rows. Each path shares an identity
 * cache with the matching z3 call for the linked Length, so a shared or cyclic link yields one row
 * or one copy.
 */
package io.realm;

import com.torritra.models.statecall.offline.Length;
import com.torritra.models.statecall.offline.Properties;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for Properties: every field access goes through the row held by b, using the column
 * keys held in a.
 */
public class com_torritra_models_statecall_offline_PropertiesRealmProxy extends Properties implements RealmObjectProxy, com_torritra_models_statecall_offline_PropertiesRealmProxyInterface {
    /**
     * Column keys for this proxy's table, set once in O from the context's column info; every
     * getter and setter indexes the row with them, so they must match the table the row belongs
     * to.
     */
    private a_2 a;
    /**
     * Holds this proxy's Realm, row and construction state; it stays null until O runs, and every
     * accessor, equals and hashCode read through it.
     */
    private ProxyState<Properties> b;
    /**
     * Built once when the class is loaded, so every call to a0 returns this same schema object.
     */
    private static final OsObjectSchemaInfo c = Z();

    // Column keys of the "Properties" table.
    static final class a_2 extends ColumnInfo {
        /**
         * Keys f through l hold, in order, includeBlank, fieldTypeName, buttonLabel,
         * includeOtherOption, isNumber, length and isShowAddButton; this mapping is set in the
         * constructor and must stay the same in c and in every accessor.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long e;

        /**
         * The capacity of 7 matches the seven persisted fields mapped below; the "Properties"
         * table must exist in the schema.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            // The table is looked up by the same name that Z gives the schema builder, so the two
            // names must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Properties");
            // Each lookup passes the field name and the column name, which are the same for every
            // column here.
            this.f = b("includeBlank", "includeBlank", objectSchemaInfo);
            this.g = b("fieldTypeName", "fieldTypeName", objectSchemaInfo);
            this.h = b("buttonLabel", "buttonLabel", objectSchemaInfo);
            this.i = b("includeOtherOption", "includeOtherOption", objectSchemaInfo);
            this.j = b("isNumber", "isNumber", objectSchemaInfo);
            this.k = b("length", "length", objectSchemaInfo);
            this.l = b("isShowAddButton", "isShowAddButton", objectSchemaInfo);
            // The last key is kept apart from the field columns; V passes it to OsObjectBuilder
            // along with the table.
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies every key, e included, from one a_2 into another; both arguments must be a_2 or
         * the casts throw ClassCastException. A new column needs a line here as well, or a copy
         * would keep a stale key.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.e = src.e;
        }
    }

    /**
     * b is still null when the constructor body runs unless O has already set it, so the proxy may
     * only be built through d0, which prepares the thread-local context first.
     */
    com_torritra_models_statecall_offline_PropertiesRealmProxy() {
        this.b.p();
    }

    // Creates a managed copy of an unmanaged object, reusing objects already copied in this run.
    public static Properties V(Realm realm, a_2 columnInfo, Properties object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached hit means this object was already copied earlier in the same run, so its copy
        // is returned and no second row is written.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Properties) cachedRealmObject;
        }
        // The table comes from the Realm for the Properties class, while the column keys come from
        // the columnInfo argument, so the two must describe the same table.
        Table table = realm.e0(Properties.class);
        // The builder collects values by column key; nothing is written to the table until
        // builder.D() is handed to d0 below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.B(columnInfo.f, object.realmGet$includeBlank());
        builder.B(columnInfo.g, object.realmGet$fieldTypeName());
        builder.B(columnInfo.h, object.realmGet$buttonLabel());
        builder.B(columnInfo.i, object.realmGet$includeOtherOption());
        // isNumber is the only numeric column and is added with o instead of B; the link column k
        // is left out of the builder entirely.
        builder.o(columnInfo.j, object.realmGet$isNumber());
        builder.B(columnInfo.l, object.realmGet$isShowAddButton());
        // The row is created from the scalar fields first; length is set afterwards because a link
        // can only point at a managed object.
        com_torritra_models_statecall_offline_PropertiesRealmProxy realmObjectCopy = d0(realm, builder.D());
        // The copy is cached before the link is followed, so a cycle that leads back to this
        // object reuses the copy and the recursion ends.
        cache.put(object, realmObjectCopy);
        // The link is read from the source object, not from the new copy, and is looked up in the
        // same cache this call was given.
        Length length = object.realmGet$length();
        if (length == null) {
            realmObjectCopy.realmSet$length(null);
        } else {
            // A Length found in the cache was already copied earlier in this run, so the copy is
            // linked directly and z3.W is not called.
            Length cachelength = (Length) cache.get(length);
            if (cachelength != null) {
                realmObjectCopy.realmSet$length(cachelength);
            } else {
                // A Length not yet copied is copied through z3 with the same cache, flags and
                // update setting, so shared Length objects are copied only once.
                realmObjectCopy.realmSet$length(z3.W(realm, (z3.a_2) realm.D().d(Length.class), length, update, cache, flags));
            }
        }
        // The returned value is the proxy from d0, not the argument, so later changes to the
        // unmanaged original do not reach the stored row.
        return realmObjectCopy;
    }

    // Returns the object itself when it is already managed by this Realm, otherwise a managed copy.
    public static Properties W(Realm realm, a_2 columnInfo, Properties object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For example, a Properties fetched from this same Realm on this thread is returned
        // unchanged, while one made with new Properties() always goes on to V.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only proxies attached to a Realm can be returned unchanged; unmanaged objects and
            // detached proxies fall through to copying.
            if (realmObjectProxy.B().f() != null) {
                BaseRealm rootRealm = realmObjectProxy.B().f();
                // Managed objects are tied to the thread of their Realm, so one from another
                // thread is rejected instead of being read here.
                if (rootRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (rootRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // Looking the object up in the cache here lets a second call for the same object in one
        // run return the first copy without entering V.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return cachedRealmObject != null ? (Properties) cachedRealmObject : V(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a fresh a_2 from the given schema, which must already contain the Properties table or
     * the lookups in the constructor cannot resolve.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Builds an unmanaged copy, following links up to maxDepth.
    public static Properties Y(Properties realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Properties unmanagedObject;
        // Returns null past maxDepth, so a link below the limit stays null in the copy. For
        // example, with maxDepth 0 the Properties fields are copied but length becomes null,
        // because z3.Y is called with depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy together with the depth at
        // which that copy was last filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Properties();
            // The copy is cached before its fields are filled, so a link cycle that comes back to
            // this object at a deeper level returns this same copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Properties) cachedObject.b;
        } else {
            // When the object is reached again at a shallower depth, the same copy is filled once
            // more and its depth is lowered, so its links can now go deeper.
            unmanagedObject = (Properties) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Each value is read through the managed object's getters, so every read runs the Realm
        // state check and fails on a closed Realm.
        unmanagedObject.realmSet$includeBlank(realmObject.realmGet$includeBlank());
        unmanagedObject.realmSet$fieldTypeName(realmObject.realmGet$fieldTypeName());
        unmanagedObject.realmSet$buttonLabel(realmObject.realmGet$buttonLabel());
        unmanagedObject.realmSet$includeOtherOption(realmObject.realmGet$includeOtherOption());
        unmanagedObject.realmSet$isNumber(realmObject.realmGet$isNumber());
        // Recursion goes one level deeper and shares the cache, so a Length reached twice gives
        // the same unmanaged copy.
        unmanagedObject.realmSet$length(z3.Y(realmObject.realmGet$length(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isShowAddButton(realmObject.realmGet$isShowAddButton());
        // The result is a plain Properties made with new, not a proxy tied to a row.
        return unmanagedObject;
    }

    /**
     * Called once, from the static initializer of c.
     */
    private static OsObjectSchemaInfo Z() {
        // 7 persisted fields and 0 computed ones. The column order here defines the table layout
        // that a_2 looks up by name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Properties", 7, 0);
        builder.c("includeBlank", RealmFieldType.STRING, false, false, false);
        builder.c("fieldTypeName", RealmFieldType.STRING, false, false, false);
        builder.c("buttonLabel", RealmFieldType.STRING, false, false, false);
        builder.c("includeOtherOption", RealmFieldType.STRING, false, false, false);
        // isNumber is stored as an integer column, and the getter narrows it to int.
        builder.c("isNumber", RealmFieldType.INTEGER, false, false, false);
        // An object link to the Length table; links are always nullable, so no flags are given.
        builder.b("length", RealmFieldType.OBJECT, "Length");
        builder.c("isShowAddButton", RealmFieldType.STRING, false, false, false);
        // The built schema is kept in c and handed out by a0.
        return builder.e();
    }

    public static OsObjectSchemaInfo a0() {
        return c;
    }

    // Writes one object into a new row and returns the row index.
    public static long b0(Realm realm, Properties object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not written again; its current row index is
        // returned instead.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.B().f() != null) {
                if (objectProxy.B().f().C().equals(realm.C())) {
                    return objectProxy.B().g().getIndex();
                }
            }
        }
        // The table pointer and column keys are fetched once per call and reused for every native
        // write below.
        Table table = realm.e0(Properties.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(Properties.class);
        // The row starts empty, and every column is then written explicitly, either with its value
        // or with null.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the link is written, so a cycle through length resolves
        // to this row instead of recursing forever.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$includeBlank = object.realmGet$includeBlank();
        if (realmGet$includeBlank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$includeBlank, false);
        } else {
            // Null fields are written as null explicitly, so a new row never keeps a column's
            // default value.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$fieldTypeName = object.realmGet$fieldTypeName();
        if (realmGet$fieldTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fieldTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$buttonLabel = object.realmGet$buttonLabel();
        if (realmGet$buttonLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$buttonLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$includeOtherOption = object.realmGet$includeOtherOption();
        if (realmGet$includeOtherOption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$includeOtherOption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Number realmGet$isNumber = object.realmGet$isNumber();
        if (realmGet$isNumber != null) {
            // The Number is widened to long for the integer column; realmGet$isNumber narrows it
            // back to int when reading.
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$isNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Length length = object.realmGet$length();
        if (length != null) {
            // A Length already written in this batch is linked by its cached index; otherwise it
            // is inserted first through z3 using the same cache.
            Long cachelength = (Long) cache.get(length);
            if (cachelength == null) {
                // z3.b0 is given the same cache, and the row index it returns becomes the link
                // target.
                cachelength = Long.valueOf(z3.b0(realm, length, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachelength.longValue(), false);
        } else {
            // Clears the link for a null length, so the new row carries no link at all.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        String realmGet$isShowAddButton = object.realmGet$isShowAddButton();
        if (realmGet$isShowAddButton != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$isShowAddButton, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // The caller gets the new row index so it can link this row from another object.
        return rowIndex;
    }

    // Writes every object of the iterator into new rows, skipping ones already written.
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Unlike b0, the table, pointer and column keys are fetched once before the loop instead
        // of once per object.
        Table table = realm.e0(Properties.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(Properties.class);
        while (objects.hasNext()) {
            // Every element is cast to Properties, so an iterator that holds another model type
            // throws ClassCastException.
            com_torritra_models_statecall_offline_PropertiesRealmProxyInterface object = (Properties) objects.next();
            // Objects already written, including ones reached earlier through another object's
            // link, are skipped, so each object gets only one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.B().f() != null) {
                        if (objectProxy.B().f().C().equals(realm.C())) {
                            // A managed object of this Realm is mapped to its existing row, so
                            // later links to it resolve without a new insert.
                            cache.put((Properties) object, Long.valueOf(objectProxy.B().g().getIndex()));
                            continue;
                        }
                    }
                }
                // From here the writes match b0 column for column; a change to one must be made in
                // the other too.
                long rowIndex = OsObject.createRow(table);
                cache.put((Properties) object, Long.valueOf(rowIndex));
                String realmGet$includeBlank = object.realmGet$includeBlank();
                if (realmGet$includeBlank != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$includeBlank, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$fieldTypeName = object.realmGet$fieldTypeName();
                if (realmGet$fieldTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fieldTypeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$buttonLabel = object.realmGet$buttonLabel();
                if (realmGet$buttonLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$buttonLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$includeOtherOption = object.realmGet$includeOtherOption();
                if (realmGet$includeOtherOption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$includeOtherOption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Number realmGet$isNumber = object.realmGet$isNumber();
                if (realmGet$isNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$isNumber.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                // Links resolve through the shared cache, so a Length linked from several objects
                // in the batch is written only once and all of them point at its row.
                Length length = object.realmGet$length();
                if (length != null) {
                    Long cachelength = (Long) cache.get(length);
                    if (cachelength == null) {
                        cachelength = Long.valueOf(z3.b0(realm, length, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachelength.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }
                String realmGet$isShowAddButton = object.realmGet$isShowAddButton();
                if (realmGet$isShowAddButton != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$isShowAddButton, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
            }
        }
    }

    /**
     * The context is filled before construction so that O, run from the proxy constructor chain,
     * can pick it up; a() then clears it for the next object.
     */
    private static com_torritra_models_statecall_offline_PropertiesRealmProxy d0(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // Column info is looked up for Properties and stored in the context together with the
        // Realm and row; O later casts it to a_2.
        objectContext.g(realm, row, realm.D().d(Properties.class), false, Collections.emptyList());
        com_torritra_models_statecall_offline_PropertiesRealmProxy obj = new com_torritra_models_statecall_offline_PropertiesRealmProxy();
        // Clearing the context right after construction keeps a later proxy on this thread from
        // picking up this row.
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> B() {
        // Returns the state set by O; every path that builds this proxy goes through O first, so
        // callers see a non-null state.
        return this.b;
    }

    @Override
    public void O() {
        // Runs only once; later calls keep the first state so the proxy is never attached to a
        // different row.
        if (this.b != null) {
            return;
        }
        // O must run while d0's context is still filled, since everything it stores comes from
        // that context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        this.a = (a_2) objectContext.c();
        this.b = new ProxyState<>(this);
        this.b.r(objectContext.e());
        this.b.s(objectContext.f());
        this.b.o(objectContext.b());
        this.b.q(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Different classes never compare equal, so an unmanaged Properties never equals a proxy
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_torritra_models_statecall_offline_PropertiesRealmProxy aProperties = (com_torritra_models_statecall_offline_PropertiesRealmProxy) o;
        // Two proxies are equal only when they have the same Realm path, the same table name and
        // the same row index, never by field values.
        String path = this.b.f().C();
        String otherPath = aProperties.b.f().C();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.b.g().c().n();
        String otherTableName = aProperties.b.g().c().n();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // For example, two proxies fetched separately for row 5 of the same table in the same
        // Realm file are equal.
        return this.b.g().getIndex() == aProperties.b.g().getIndex();
    }

    @Override
    public int hashCode() {
        int i = 0;
        String realmName = this.b.f().C();
        String tableName = this.b.g().c().n();
        long rowIndex = this.b.g().getIndex();
        // Must agree with equals: it mixes the same three values. Starting from 17*31 = 527,
        // result = ((527 + h(path)) * 31 + h(table)) * 31, plus the folded row index.
        int result = ((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        // Folds the 64-bit index to an int the same way Long.hashCode does; index 0 adds 0 either
        // way.
        if (rowIndex != 0) {
            // For example, index 5 gives 0 ^ 5 = 5, and index 2^32 + 1 gives 1 ^ (2^32 + 1) =
            // 2^32, which casts to int 0.
            i = (int) ((rowIndex >>> 32) ^ rowIndex);
        }
        return result + i;
    }

    @Override
    public String realmGet$buttonLabel() {
        // Checks the Realm state before each read so a closed Realm or a wrong-thread access fails
        // here instead of in native code.
        this.b.f().f();
        // Reads column key h, which a_2 maps to buttonLabel; the other string getters follow the
        // same pattern with their own key.
        return this.b.g().P(this.a.h);
    }

    @Override
    public String realmGet$fieldTypeName() {
        this.b.f().f();
        return this.b.g().P(this.a.g);
    }

    @Override
    public String realmGet$includeBlank() {
        this.b.f().f();
        return this.b.g().P(this.a.f);
    }

    @Override
    public String realmGet$includeOtherOption() {
        this.b.f().f();
        return this.b.g().P(this.a.i);
    }

    @Override
    public Integer realmGet$isNumber() {
        this.b.f().f();
        // A null cell maps to null rather than 0, keeping "unset" apart from zero.
        if (this.b.g().l(this.a.j)) {
            return null;
        }
        // The stored long is cast back to int; values written through realmSet$isNumber come from
        // an int, so the cast returns them exactly.
        return Integer.valueOf((int) this.b.g().G(this.a.j));
    }

    @Override
    public String realmGet$isShowAddButton() {
        this.b.f().f();
        return this.b.g().P(this.a.l);
    }

    @Override
    public Length realmGet$length() {
        this.b.f().f();
        // An empty link gives null instead of a Length object.
        if (this.b.g().M(this.a.k)) {
            return null;
        }
        // The linked row index is resolved through the Realm into a Length object for that row,
        // passing false and an empty list as the remaining arguments.
        return (Length) this.b.f().y(Length.class, this.b.g().u(this.a.k), false, Collections.emptyList());
    }

    @Override
    public void realmSet$buttonLabel(String value) {
        // Inside a Realm copy or insert the proxy is still being built. Writes are applied only
        // when d() allows them, with the default flag set, and are skipped otherwise.
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                // A null value and a string take different table calls, and both pass true as the
                // last argument.
                if (value == null) {
                    row.c().B(this.a.h, row.getIndex(), true);
                } else {
                    row.c().C(this.a.h, row.getIndex(), value, true);
                }
            }
        } else {
            // Outside construction the Realm state is checked first, and the write then goes
            // through the row itself.
            this.b.f().f();
            if (value == null) {
                // A null value clears the cell instead of writing a string.
                this.b.g().r(this.a.h);
            } else {
                this.b.g().b(this.a.h, value);
            }
        }
    }

    @Override
    public void realmSet$fieldTypeName(String value) {
        // Same two paths as realmSet$buttonLabel, applied to column key g.
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.c().B(this.a.g, row.getIndex(), true);
                } else {
                    row.c().C(this.a.g, row.getIndex(), value, true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                this.b.g().r(this.a.g);
            } else {
                this.b.g().b(this.a.g, value);
            }
        }
    }

    @Override
    public void realmSet$includeBlank(String value) {
        // Same two paths as realmSet$buttonLabel, applied to column key f.
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.c().B(this.a.f, row.getIndex(), true);
                } else {
                    row.c().C(this.a.f, row.getIndex(), value, true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                this.b.g().r(this.a.f);
            } else {
                this.b.g().b(this.a.f, value);
            }
        }
    }

    @Override
    public void realmSet$includeOtherOption(String value) {
        // Same two paths as realmSet$buttonLabel, applied to column key i.
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.c().B(this.a.i, row.getIndex(), true);
                } else {
                    row.c().C(this.a.i, row.getIndex(), value, true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                this.b.g().r(this.a.i);
            } else {
                this.b.g().b(this.a.i, value);
            }
        }
    }

    @Override
    public void realmSet$isNumber(Integer value) {
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.c().B(this.a.j, row.getIndex(), true);
                } else {
                    // The int is widened to long to fit the integer column declared in Z; the
                    // normal path below widens it the same way.
                    row.c().A(this.a.j, row.getIndex(), (long) value.intValue(), true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                this.b.g().r(this.a.j);
            } else {
                this.b.g().h(this.a.j, (long) value.intValue());
            }
        }
    }

    @Override
    public void realmSet$isShowAddButton(String value) {
        // Same two paths as realmSet$buttonLabel, applied to column key l.
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.c().B(this.a.l, row.getIndex(), true);
                } else {
                    row.c().C(this.a.l, row.getIndex(), value, true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                this.b.g().r(this.a.l);
            } else {
                this.b.g().b(this.a.l, value);
            }
        }
    }

    @Override
    public void realmSet$length(Length value) {
        if (this.b.i()) {
            // During construction the write is skipped when "length" is in the excluded list held
            // by the state.
            if (this.b.d() && !this.b.e().contains("length")) {
                // An unmanaged Length is first copied into this Realm, because a link can only
                // point at a managed row.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = (Length) ((Realm) this.b.f()).R(value);
                }
                Row row = this.b.g();
                if (value == null) {
                    // A null value removes the link instead of writing a row index.
                    row.L(this.a.k);
                } else {
                    // Checks the Length value through the proxy state before its row index is used
                    // for the link.
                    this.b.c(value);
                    // The link stores the target's row index, taken from the value's own proxy
                    // state, so the value must be a proxy by this point.
                    row.c().z(this.a.k, row.getIndex(), ((RealmObjectProxy) value).B().g().getIndex(), true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                // Returning here skips the check below, which needs a non-null value.
                this.b.g().L(this.a.k);
                return;
            }
            // The same check as in the construction path runs before the value's row index is
            // stored in the link.
            this.b.c(value);
            this.b.g().d(this.a.k, ((RealmObjectProxy) value).B().g().getIndex());
        }
    }

    @Override
    public String toString() {
        // Reading fields of a deleted or closed object would throw, so a fixed marker is returned
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Properties = proxy[");
        stringBuilder.append("{includeBlank:");
        // Each getter runs twice, once for the null test and once for the value, and every call
        // repeats the Realm state check.
        stringBuilder.append(realmGet$includeBlank() != null ? realmGet$includeBlank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldTypeName:");
        stringBuilder.append(realmGet$fieldTypeName() != null ? realmGet$fieldTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonLabel:");
        stringBuilder.append(realmGet$buttonLabel() != null ? realmGet$buttonLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{includeOtherOption:");
        stringBuilder.append(realmGet$includeOtherOption() != null ? realmGet$includeOtherOption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNumber:");
        stringBuilder.append(realmGet$isNumber() != null ? realmGet$isNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{length:");
        // Prints only the type name for the link, which keeps output short and keeps cyclic links
        // from recursing.
        stringBuilder.append(realmGet$length() != null ? "Length" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowAddButton:");
        stringBuilder.append(realmGet$isShowAddButton() != null ? realmGet$isShowAddButton() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
