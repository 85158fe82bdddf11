/*
 * Maps the Faq model onto a Realm table whose integer position column is the primary key,
 * alongside four string columns and an integer is_deactive column. a_2 looks up each column index
 * once from the schema, and proxies read and write their row through those indices. W chooses
 * between overwriting a row found by key (e0) and building a new one (V, which binds the row
 * through d0). b0 and c0 write rows directly through the native table calls and record row
 * indices, while Y copies managed values back into a plain Faq. Every copy path shares a
 * caller-supplied cache so each source object is handled once per call.
 */
package io.realm;

import com.torritra.models.statecall.offline.Faq;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is tied to one row; its column indices (a) and proxy state (b) are filled in by
 * O() from the thread-local object context, and every getter and setter goes through them.
 */
public class l3 extends Faq implements RealmObjectProxy, m3 {

    // Column indices of the "Faq" table
    static final class a_2 extends ColumnInfo {
        /**
         * f through k hold the column indices of position, event_id, organiserId, question, answer
         * and is_deactive, in that order, as the constructor assigns them.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        /**
         * e holds what c() returns for the Faq object schema; V and e0 pass it with the table to
         * OsObjectBuilder.
         */
        long e;

        /**
         * Each index is looked up by its column name in the Faq object schema taken from
         * schemaInfo.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Faq");
            this.f = b("position", "position", objectSchemaInfo);
            this.g = b("event_id", "event_id", objectSchemaInfo);
            this.h = b("organiserId", "organiserId", objectSchemaInfo);
            this.i = b("question", "question", objectSchemaInfo);
            this.j = b("answer", "answer", objectSchemaInfo);
            this.k = b("is_deactive", "is_deactive", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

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
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, through Z(); a0() hands out this same instance.
     */
    private static final OsObjectSchemaInfo c = Z();

    /**
     * Column indices for this proxy's table; null until O() runs, and every getter and setter
     * reads them.
     */
    private l3.a_2 a;
    /**
     * Proxy state holding the Realm and row; O() creates it and B() returns it.
     */
    private ProxyState<Faq> b;

    l3() {
        b.p();
    }

    // Builds a new managed object from the values of the given object
    public static Faq V(Realm realm, l3.a_2 columnInfo, Faq object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this call returns its earlier copy, so shared references
        // map to one row.
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (Faq) proxy;
        }

        Table table = realm.e0(Faq.class);
        // The six values, key included, are staged in the builder; D() yields the Row that d0
        // binds the new proxy to.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.e, flags);

        osObjectBuilder.o(columnInfo.f, object.realmGet$position());
        osObjectBuilder.B(columnInfo.g, object.realmGet$event_id());
        osObjectBuilder.B(columnInfo.h, object.realmGet$organiserId());
        osObjectBuilder.B(columnInfo.i, object.realmGet$question());
        osObjectBuilder.B(columnInfo.j, object.realmGet$answer());
        osObjectBuilder.o(columnInfo.k, object.realmGet$is_deactive());

        l3 realmObject = d0(realm, osObjectBuilder.D());
        // Recorded before returning so later references to the same source in this call reuse this
        // proxy.
        cache.put(object, realmObject);
        return realmObject;
    }

    // Copies the object into the Realm, updating the row with the same primary key if update is set
    public static Faq W(Realm realm, l3.a_2 columnInfo, Faq object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An already managed object throws if its Realm's a field differs from this Realm's, and
        // is returned unchanged with no copy when C() of both Realms match.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.B().f() != null) {
                BaseRealm otherRealm = proxy.B().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        // The context is fetched here but only filled and cleared inside the update branch below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Faq) cachedRealmObject;
        }

        Faq realmObject = null;
        boolean canUpdate = update;
        // Worked case: update true and position 7 already stored gives a row index, so e0
        // overwrites that row; position 7 absent gives -1, canUpdate turns false and V inserts a
        // new row. A null position takes a separate lookup from a numeric one.
        if (canUpdate) {
            Table table = realm.e0(Faq.class);
            long pkColumnIndex = columnInfo.f;
            Number value = object.realmGet$position();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value.longValue());
            }
            if (rowIndex != -1L) {
                // The finally clears the context with a() even when g or the constructor throws.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new l3();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return e0(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return V(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds fresh column indices for the given schema; see a_2.
     */
    public static l3.a_2 X(OsSchemaInfo schemaInfo) {
        return new l3.a_2(schemaInfo);
    }

    // Returns an unmanaged copy of the object, or null beyond the maximum depth
    public static Faq Y(Faq realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth gives null; with currentDepth 0 and maxDepth 0 the
        // top object is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Faq unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Faq();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Worked case: an object first copied at depth 2 and met again at depth 3 returns the
            // existing copy; met again at depth 1, the same copy is refilled and its recorded
            // depth drops to 1.
            if (currentDepth >= cachedObject.a) {
                return (Faq) cachedObject.b;
            }
            unmanagedObject = (Faq) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
        unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
        unmanagedObject.realmSet$question(realmObject.realmGet$question());
        unmanagedObject.realmSet$answer(realmObject.realmGet$answer());
        unmanagedObject.realmSet$is_deactive(realmObject.realmGet$is_deactive());
        return unmanagedObject;
    }

    /**
     * Declares six columns, position and is_deactive as INTEGER and the rest as STRING; only
     * position's entry passes true for the two boolean arguments after the type.
     */
    private static OsObjectSchemaInfo Z() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Faq", 6, 0);
        builder.c("position", RealmFieldType.INTEGER, true, true, false);
        builder.c("event_id", RealmFieldType.STRING, false, false, false);
        builder.c("organiserId", RealmFieldType.STRING, false, false, false);
        builder.c("question", RealmFieldType.STRING, false, false, false);
        builder.c("answer", RealmFieldType.STRING, false, false, false);
        builder.c("is_deactive", RealmFieldType.INTEGER, false, false, false);
        return builder.e();
    }

    /**
     * Returns the shared schema built by Z().
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    // Writes the object into its row (found by primary key or created) and returns the row index
    public static long b0(Realm realm, Faq object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm whose C() equals this one's is not rewritten; its
        // own row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy)object).B().g().getIndex();
        }
        Table table = realm.e0(Faq.class);
        long tableNativePtr = table.getNativePtr();
        l3.a_2 columnInfo = (l3.a_2) realm.D().d(Faq.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex;
        // The position key locates the row: a null key matches a row with a null key, otherwise
        // the long value is matched; -1 means no row, so one is created with that key.
        Object primaryKeyValue = object.realmGet$position();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the other columns are written, mapping the source object to its row index.
        cache.put(object, rowIndex);
        // Each nullable column gets either its value or an explicit null, so stale values in a row
        // found by key are overwritten.
        String realmGet$event_id = ((m3) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$event_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$organiserId = ((m3) object).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$question = ((m3) object).realmGet$question();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$answer = ((m3) object).realmGet$answer();
        if (realmGet$answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$answer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Number realmGet$is_deactive = ((m3) object).realmGet$is_deactive();
        if (realmGet$is_deactive != null) {
            // is_deactive is stored as a long taken from the Integer.
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$is_deactive.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    // Same as b0 for every object of the iterator not yet in the cache
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column indices are fetched once and reused for
        // every object.
        Table table = realm.e0(Faq.class);
        long tableNativePtr = table.getNativePtr();
        l3.a_2 columnInfo = (l3.a_2) realm.D().d(Faq.class);
        long pkColumnIndex = columnInfo.f;
        Faq object = null;
        while (objects.hasNext()) {
            object = (Faq) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                // Same-Realm managed objects only record their existing row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
                    cache.put(object, ((RealmObjectProxy)object).B().g().getIndex());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = ((m3) object).realmGet$position();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event_id = ((m3) object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$event_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$organiserId = ((m3) object).realmGet$organiserId();
                if (realmGet$organiserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$organiserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$question = ((m3) object).realmGet$question();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$answer = ((m3) object).realmGet$answer();
                if (realmGet$answer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$answer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Number realmGet$is_deactive = ((m3) object).realmGet$is_deactive();
                if (realmGet$is_deactive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$is_deactive.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
            }
        }
    }

    // Creates a proxy bound to the given row
    private static l3 d0(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // g loads the realm, row and this table's column info into the thread-local context before
        // the proxy is constructed; O() copies its state from that same context, and a() clears it
        // afterwards.
        objectContext.g(realm, row, realm.D().d(Faq.class), false, Collections.<String>emptyList());
        l3 obj = new l3();
        objectContext.a();
        return obj;
    }

    // Overwrites the existing row with the values of newObject
    static Faq e0(Realm realm, l3.a_2 columnInfo, Faq realmObject, Faq newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.e0(Faq.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.e, flags);
        osObjectBuilder.o(columnInfo.f, ((m3) newObject).realmGet$position());
        osObjectBuilder.B(columnInfo.g, ((m3) newObject).realmGet$event_id());
        osObjectBuilder.B(columnInfo.h, ((m3) newObject).realmGet$organiserId());
        osObjectBuilder.B(columnInfo.i, ((m3) newObject).realmGet$question());
        osObjectBuilder.B(columnInfo.j, ((m3) newObject).realmGet$answer());
        osObjectBuilder.o(columnInfo.k, ((m3) newObject).realmGet$is_deactive());
        // The proxy passed in as realmObject is returned as is; only its row's values change.
        osObjectBuilder.E();
        return realmObject;
    }

    @Override
    public ProxyState<?> B() {
        return b;
    }

    @Override
    @SuppressWarnings("cast")
    public void O() {
        // Runs once; later calls return at once because b is already set.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // Casts the context's column info to a_2, so the context must hold this table's info, as
        // d0 and W set it.
        this.a = (l3.a_2) objectContext.c();
        this.b = new ProxyState<Faq>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact l3 instances compare; two proxies are equal when their Realms' C() values,
        // table names from n() and row indices all match, so equal values in different rows
        // differ.
        if (o == null || l3.class != o.getClass()) return false;
        l3 aFaq = (l3)o;

        String path = b.f().C();
        String otherPath = aFaq.b.f().C();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aFaq.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aFaq.b.g().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        // Combines the same three values equals checks, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for row 5 the term is 5; for row 4294967297
        // (2^32+1) the high and low halves are both 1 and cancel to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$answer() {
        b.f().f();
        return (java.lang.String) b.g().P(a.j);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$event_id() {
        b.f().f();
        return (java.lang.String) b.g().P(a.g);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$is_deactive() {
        b.f().f();
        // is_deactive is nullable, so l() is checked before G(); G() returns a long that is
        // narrowed to int, keeping only the low 32 bits.
        if (b.g().l(a.k)) {
            return null;
        }
        return (int) b.g().G(a.k);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$organiserId() {
        b.f().f();
        return (java.lang.String) b.g().P(a.h);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$position() {
        b.f().f();
        // Same null check and int narrowing as realmGet$is_deactive.
        if (b.g().l(a.f)) {
            return null;
        }
        return (int) b.g().G(a.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$question() {
        b.f().f();
        return (java.lang.String) b.g().P(a.i);
    }

    @Override
    public void realmSet$answer(String value) {
        // Two write paths: when b.i() is true the value goes through the row's table with the row
        // index, and nothing is written unless b.d() is also true; otherwise the row is written
        // directly, with null clearing the column through r().
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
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
        } else {
            b.g().b(a.j, value);
        }
    }

    @Override
    public void realmSet$event_id(String value) {
        // Same two write paths as realmSet$answer, for event_id.
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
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
        } else {
            b.g().b(a.g, value);
        }
    }

    @Override
    public void realmSet$is_deactive(Integer value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.k, row.getIndex(), true);
            } else {
                // The Integer is unboxed with intValue() on both paths; null clears the column
                // instead.
                row.c().A(a.k, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().r(a.k);
        } else {
            b.g().h(a.k, value.intValue());
        }
    }

    @Override
    public void realmSet$organiserId(String value) {
        // Same two write paths as realmSet$answer, for organiserId.
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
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
        } else {
            b.g().b(a.h, value);
        }
    }

    @Override
    public void realmSet$position(Integer value) {
        // the primary key is only ignored while the object is being constructed
        if (!b.i()) {
            b.f().f();
            throw new RealmException("Primary key field 'position' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$question(String value) {
        // Same two write paths as realmSet$answer, for question.
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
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
        } else {
            b.g().b(a.i, value);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Sample result: Faq = proxy[{position:3},{event_id:null},...] with one brace pair per
        // column in schema order; each getter runs twice, once for the null test and once for the
        // value.
        StringBuilder stringBuilder = new StringBuilder("Faq = proxy[");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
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
        stringBuilder.append("{question:");
        stringBuilder.append(realmGet$question() != null ? realmGet$question() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(realmGet$answer() != null ? realmGet$answer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_deactive:");
        stringBuilder.append(realmGet$is_deactive() != null ? realmGet$is_deactive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
