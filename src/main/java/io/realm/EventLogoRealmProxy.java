/*
 * Maps EventLogo objects, eight string fields from eventId to logoUrl, onto rows of a Realm table
 * named "EventLogo". Static methods copy unmanaged objects into a Realm in two ways: through an
 * OsObjectBuilder that yields a proxy bound to the new row (insert, reached from copyOrUpdate), or
 * by writing table cells directly and recording row indices (insertRow, insertList).
 * createDetachedCopy copies a managed object back into a plain EventLogo. Each proxy reads and
 * writes its row through proxyState and the column keys in EventLogoColumnInfo, which O() takes
 * from the shared object context that createProxy fills just before constructing the proxy. The
 * cache maps passed into the copy methods stop one source object from being written twice in one
 * operation.
 */
package io.realm;

import com.torritra.models.statecall.EventLogo;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses EventLogo so it can be used wherever an EventLogo is expected, overriding all eight
 * realmGet$ and all eight realmSet$ accessors so that reads and writes go through the row held by
 * proxyState.
 */
public class EventLogoRealmProxy extends EventLogo
        implements RealmObjectProxy, EventBannerAccessors {

    /**
     * Built once when the class is initialized and returned unchanged by getExpectedSchemaInfo, so
     * every caller receives the same schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by O() from the object context; its fields f through m are the column arguments every
     * accessor passes, so no accessor can run before O() has set it.
     */
    private EventLogoColumnInfo columnInfo;
    /**
     * Stays null until O() runs; O() uses that null as its guard, so the state is built at most
     * once per proxy. equals, hashCode and every accessor dereference it.
     */
    private ProxyState<EventLogo> proxyState;

    /**
     * Calls p() on proxyState directly, so proxyState has to be set already when this body runs.
     */
    EventLogoRealmProxy() {
        proxyState.p();
    }

    // Builds a new managed object from the field values of an unmanaged one.
    public static EventLogo insert(Realm realm, EventLogoColumnInfo columnInfo,
                                   EventLogo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> activities) {
        // Returns the proxy already made for this source object earlier in the same operation, so
        // an object reachable twice is copied once and both references share one managed copy.
        RealmObjectProxy existing = cache.get(object);
        if (existing != null) {
            return (EventLogo) existing;
        }
        Table table = realm.e0(EventLogo.class);
        // Values are added to the builder in schema order, eventId first and logoUrl last, each
        // under the column key columnInfo resolved for that field.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, activities);
        builder.B(columnInfo.f, object.realmGet$eventId());
        builder.B(columnInfo.g, object.realmGet$organiserId());
        builder.B(columnInfo.h, object.realmGet$name());
        builder.B(columnInfo.i, object.realmGet$imgFileName());
        builder.B(columnInfo.j, object.realmGet$isHeader());
        builder.B(columnInfo.k, object.realmGet$isBanner());
        builder.B(columnInfo.l, object.realmGet$position());
        builder.B(columnInfo.m, object.realmGet$logoUrl());
        // D() yields the Row that createProxy binds the new proxy to.
        EventLogoRealmProxy proxy = createProxy(realm, builder.D());
        // Cached only after the row exists and keyed by the unmanaged source, so later insert or
        // copyOrUpdate calls sharing this map return this proxy instead of adding another row.
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Returns object unchanged when it is a proxy whose realm has the same C() value as realm, and
     * throws IllegalArgumentException for a proxy whose realm has a different a value. Otherwise
     * it returns the cached proxy or inserts a fresh copy. Unmanaged objects, and proxies whose
     * f() is null, skip both checks and go straight to the cache lookup.
     */
    public static EventLogo copyOrUpdate(Realm realm, EventLogoColumnInfo columnInfo,
                                         EventLogo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                         Set<ImportFlag> activities) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existing = (RealmObjectProxy) object;
            if (existing.B().f() != null) {
                BaseRealm baseRealm = existing.B().f();
                // The a comparison runs before the C() comparison, so a proxy whose realm differs
                // in a is rejected even when its C() value matches.
                if (baseRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (baseRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy existing = cache.get(object);
        return existing != null ? (EventLogo) existing
                : insert(realm, columnInfo, object, update, cache, activities);
    }

    /**
     * Each call builds a new EventLogoColumnInfo that resolves the eight column keys from
     * schemaInfo; nothing is cached here.
     */
    public static EventLogoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventLogoColumnInfo(schemaInfo);
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth: with maxDepth 0 a call
     * at depth 0 still copies, while a call at depth 1 returns null. The cache maps each managed
     * object to its copy together with the shallowest depth it was reached at.
     */
    public static EventLogo createDetachedCopy(EventLogo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventLogo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventLogo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; only refresh it when reached at a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (EventLogo) cachedObject.b;
            }
            // Example: a copy cached at depth 2 and reached again at depth 2 or 3 is returned
            // untouched above; reached at depth 1, execution arrives here, a becomes 1 and the
            // same object's fields are rewritten.
            unmanagedObject = (EventLogo) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // All eight fields are Strings copied straight from the managed object, so there is no
        // nested object to recurse into; the depth values only drive the null check and the cache
        // bookkeeping above.
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$imgFileName(realmObject.realmGet$imgFileName());
        unmanagedObject.realmSet$isHeader(realmObject.realmGet$isHeader());
        unmanagedObject.realmSet$isBanner(realmObject.realmGet$isBanner());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the count of c() calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventLogo", 8, 0);
        // Every property, isHeader, isBanner and position included, is declared
        // RealmFieldType.STRING to match the String accessors, and the order here is the order
        // EventLogoColumnInfo resolves keys in.
        builder.c("eventId", RealmFieldType.STRING, false, false, false);
        builder.c("organiserId", RealmFieldType.STRING, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("imgFileName", RealmFieldType.STRING, false, false, false);
        builder.c("isHeader", RealmFieldType.STRING, false, false, false);
        builder.c("isBanner", RealmFieldType.STRING, false, false, false);
        builder.c("position", RealmFieldType.STRING, false, false, false);
        builder.c("logoUrl", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Hands out the instance built once in the static field rather than building a new schema per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Writes the object into a new table row and returns its index.
    public static long insertRow(Realm realm, EventLogo object, Map<RealmModel, Long> cache) {
        // A proxy already attached to a Realm whose C() equals realm's is not copied: its existing
        // row index is returned, and nothing is written or added to the cache.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).B().f() != null
                && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy) object).B().g().getIndex();
        }
        Table table = realm.e0(EventLogo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm.D().d(EventLogo.class), the same call whose result
        // createProxy passes into the object context.
        EventLogoColumnInfo columnInfo = (EventLogoColumnInfo) realm.D().d(EventLogo.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached right after the row is created and before any field is written, so
        // the map holds the new row even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$eventId = object.realmGet$eventId();
        // A null string is written with nativeSetNull rather than skipped, so each of the eight
        // columns of the new row is set explicitly. Example: eventId "E1" with name null puts "E1"
        // under key f and a null under key h.
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$organiserId = object.realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$imgFileName = object.realmGet$imgFileName();
        if (realmGet$imgFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imgFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$isHeader = object.realmGet$isHeader();
        if (realmGet$isHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$isBanner = object.realmGet$isBanner();
        if (realmGet$isBanner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isBanner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column keys are looked up once and reused for every element. Each
     * element is cast to EventLogo, so an iterator yielding any other type throws
     * ClassCastException partway through, after the rows for earlier elements have been created.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e0(EventLogo.class);
        long tableNativePtr = table.getNativePtr();
        EventLogoColumnInfo columnInfo = (EventLogoColumnInfo) realm.D().d(EventLogo.class);
        EventBannerAccessors object = null;
        while (objects.hasNext()) {
            object = (EventLogo) objects.next();
            // Objects already in the cache, from earlier in this iterator or an earlier call
            // sharing the map, are skipped, so a duplicate in the iterator yields a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy of this same Realm gets its existing row index recorded in place of a new
            // row, matching insertRow's early return but moving on to the next element.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).B().f() != null
                    && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
                ((Map) cache).put(object, ((RealmObjectProxy) object).B().g().getIndex());
                continue;
            }
            // The raw Map casts are needed because object is typed as EventBannerAccessors, not
            // RealmModel, so a typed put on the cache would not compile.
            long rowIndex = OsObject.createRow(table);
            ((Map) cache).put(object, rowIndex);
            // Each field follows insertRow's rule: non-null strings through nativeSetString, nulls
            // through nativeSetNull, into keys f through m in schema order.
            String realmGet$eventId = object.realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$organiserId = object.realmGet$organiserId();
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$organiserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$imgFileName = object.realmGet$imgFileName();
            if (realmGet$imgFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imgFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$isHeader = object.realmGet$isHeader();
            if (realmGet$isHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$isBanner = object.realmGet$isBanner();
            if (realmGet$isBanner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isBanner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$position = object.realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$logoUrl = object.realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
        }
    }

    // Creates a proxy bound to the given row via the thread's object context.
    private static EventLogoRealmProxy createProxy(BaseRealm baseRealm, io.realm.internal.Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // O() reads from the same context object through c(), e(), f(), b() and d(), and new
        // EventLogoRealmProxy() sits between this g() call and a(), the span in which the context
        // holds the realm, row and EventLogo column info given here.
        objectContext.g(baseRealm, row, baseRealm.D().d(EventLogo.class), false, Collections.<String>emptyList());
        EventLogoRealmProxy obj = new EventLogoRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the same proxyState that copyOrUpdate, insertRow and insertList inspect on incoming
     * objects to find their realm and row.
     */
    @Override
    public ProxyState<?> B() {
        return proxyState;
    }

    /**
     * Copies the column info and four more values from the object context into a new ProxyState;
     * because of the null check, repeat calls do nothing and a bound proxy keeps its first state
     * and column info.
     */
    @Override
    public void O() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        columnInfo = (EventLogoColumnInfo) objectContext.c();
        proxyState = new ProxyState<EventLogo>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when both are exactly this class and share the realm's C()
     * string, the table name from the row's c().n(), and the row index. Paths and table names are
     * compared null-safely, so two null paths count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventLogoRealmProxy aEventLogo = (EventLogoRealmProxy) o;

        String path = proxyState.f().C();
        String otherPath = aEventLogo.proxyState.f().C();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aEventLogo.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Example: two distinct proxy objects on the same realm and table, both at row 4, are
        // equal.
        return proxyState.g().getIndex() == aEventLogo.proxyState.g().getIndex();

    }

    /**
     * Hashes the same three values equals compares, so equal proxies hash alike. Example: with
     * null path and table name and row index 5, result goes 17, 527, 16337, then 31 * 16337 + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String path = proxyState.f().C();
        String realmName = proxyState.g().c().n();
        long objIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // XOR with the index shifted right 32 lets the upper half of the long affect the int; an
        // index below 2^32 contributes itself, so 5 adds 5.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    /**
     * Reads key f, the eventId column; like every getter here, it calls f() on the proxy's
     * BaseRealm before reading the String at that key with P().
     */
    @Override
    public String realmGet$eventId() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.f);
    }

    /**
     * Reads key i, the imgFileName column, the same way as realmGet$eventId.
     */
    @Override
    public String realmGet$imgFileName() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.i);
    }

    /**
     * Reads key k, the isBanner column, returned as stored text rather than as a boolean.
     */
    @Override
    public String realmGet$isBanner() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.k);
    }

    /**
     * Reads key j, the isHeader column, also stored and returned as a String.
     */
    @Override
    public String realmGet$isHeader() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.j);
    }

    /**
     * Reads key m, the logoUrl column.
     */
    @Override
    public String realmGet$logoUrl() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.m);
    }

    /**
     * Reads key h, the name column.
     */
    @Override
    public String realmGet$name() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.h);
    }

    /**
     * Reads key g, the organiserId column.
     */
    @Override
    public String realmGet$organiserId() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.g);
    }

    /**
     * Reads key l, the position column, kept as a String rather than a number.
     */
    @Override
    public String realmGet$position() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.l);
    }

    /**
     * Writes key f, eventId. When i() is true, a false d() returns without writing; otherwise the
     * value goes through the row's table c(), B() for null and C() for a string, at this row's
     * index. When i() is false, f() is called on the BaseRealm first and the write goes through
     * the row itself, r() for null and b() for a string.
     */
    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.f, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.f, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.f);
            } else {
                proxyState.g().b(columnInfo.f, value);
            }
        }
    }

    /**
     * Writes key i, imgFileName, through the same two branches as realmSet$eventId.
     */
    @Override
    public void realmSet$imgFileName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.i, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.i, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.i);
            } else {
                proxyState.g().b(columnInfo.i, value);
            }
        }
    }

    /**
     * Writes key k, isBanner; a null argument stores a null, not a false value.
     */
    @Override
    public void realmSet$isBanner(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.k, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.k, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.k);
            } else {
                proxyState.g().b(columnInfo.k, value);
            }
        }
    }

    /**
     * Writes key j, isHeader, through the same branches; null is stored as null.
     */
    @Override
    public void realmSet$isHeader(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.j, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.j, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.j);
            } else {
                proxyState.g().b(columnInfo.j, value);
            }
        }
    }

    /**
     * Writes key m, logoUrl, through the same branches as realmSet$eventId.
     */
    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.m, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.m, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.m);
            } else {
                proxyState.g().b(columnInfo.m, value);
            }
        }
    }

    /**
     * Writes key h, name, through the same branches as realmSet$eventId.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.h, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.h, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.h);
            } else {
                proxyState.g().b(columnInfo.h, value);
            }
        }
    }

    /**
     * Writes key g, organiserId, through the same branches as realmSet$eventId.
     */
    @Override
    public void realmSet$organiserId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.g, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.g, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.g);
            } else {
                proxyState.g().b(columnInfo.g, value);
            }
        }
    }

    /**
     * Writes key l, position, through the same branches; any string is accepted, numeric or not.
     */
    @Override
    public void realmSet$position(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.l, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.l, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.l);
            } else {
                proxyState.g().b(columnInfo.l, value);
            }
        }
    }

    /**
     * An object failing RealmObject.isValid prints "Invalid object" without reading any column.
     * Otherwise each field appears as {name:value} in schema order, and each non-null field is
     * read twice, once to test and once to append. Example: eventId "E1" with every other field
     * null gives EventLogo = proxy[{eventId:E1},{organiserId:null},...,{logoUrl:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventLogo = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgFileName:");
        stringBuilder.append(realmGet$imgFileName() != null ? realmGet$imgFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHeader:");
        stringBuilder.append(realmGet$isHeader() != null ? realmGet$isHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBanner:");
        stringBuilder.append(realmGet$isBanner() != null ? realmGet$isBanner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Column keys of the EventLogo table; e holds the schema's maximum column index.
    static final class EventLogoColumnInfo extends io.realm.ColumnInfo {
        /**
         * f through m hold, in order, the keys b() resolved for eventId, organiserId, name,
         * imgFileName, isHeader, isBanner, position and logoUrl; every accessor and insert path in
         * this class depends on that mapping.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long e;

        EventLogoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to super matches the eight properties resolved below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EventLogo");
            this.f = b("eventId", "eventId", objectSchemaInfo);
            this.g = b("organiserId", "organiserId", objectSchemaInfo);
            this.h = b("name", "name", objectSchemaInfo);
            this.i = b("imgFileName", "imgFileName", objectSchemaInfo);
            this.j = b("isHeader", "isHeader", objectSchemaInfo);
            this.k = b("isBanner", "isBanner", objectSchemaInfo);
            this.l = b("position", "position", objectSchemaInfo);
            this.m = b("logoUrl", "logoUrl", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies all nine keys, e included, from src to dst; both arguments are cast to
         * EventLogoColumnInfo, so any other ColumnInfo subclass throws ClassCastException. A key
         * field added to this class needs its own line here, or dst would keep its old value for
         * it.
         */
        protected final void c(io.realm.ColumnInfo src, io.realm.ColumnInfo dst) {
            final EventLogoColumnInfo srcInfo = (EventLogoColumnInfo) src;
            final EventLogoColumnInfo dstInfo = (EventLogoColumnInfo) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.e = srcInfo.e;
        }
    }
}
