/*
 * Maps EventLanguage objects onto a six-column Realm table. Z builds the schema description once,
 * a_2 resolves the column keys against a live schema, and each proxy reads and writes its row
 * through the keys in a and the state in b. Objects enter the realm by two routes: W and V copy
 * through OsObjectBuilder and return managed proxies, while b0 and c0 write native cells directly
 * and return row indices. Y goes the other way and builds detached copies. d0 fills a thread-local
 * context that O() then consumes, and the map arguments shared across calls stop one source object
 * from being written twice.
 */
package io.realm;

import com.torritra.models.statecall.EventLanguage;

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
 * Row identity, not field values, decides equals and hashCode. Every getter and setter goes
 * through b and a, so both must be set before any field access.
 */
public class com_torritra_models_statecall_EventLanguageRealmProxy extends EventLanguage implements io.realm.internal.n_2, com_torritra_models_statecall_EventLanguageRealmProxyInterface {
    /**
     * Built once when the class loads and returned by a0, so every caller shares one schema
     * description.
     */
    private static final OsObjectSchemaInfo c = Z();
    /**
     * Column keys for this proxy, taken from the thread-local context in O(). Every getter and
     * setter indexes the row with them.
     */
    private a_2 a;
    /**
     * Holds the realm, row and flags for this proxy. It stays null until O() runs, and the
     * accessors dereference it without a null check.
     */
    private d0<EventLanguage> b;

    /**
     * Holds one key per column: f is id, g is name, h is nativeName, i is imgFileNamePng, j is
     * short_code and k is isBase. The fields are declared in a different order from the one the
     * constructor assigns them in.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long f;
        long i;
        long k;
        long e;
        long g;
        long h;
        long j;

        /**
         * Looks up each column by name in the schema entry for EventLanguage and stores the
         * returned key. A column missing from that schema would surface here, before any proxy
         * uses the keys.
         */
        a_2(OsSchemaInfo osSchemaInfo) {
            // The count passed to super must match the six columns looked up below.
            super(6);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.b("EventLanguage");
            this.f = b("id", "id", schemaInfo);
            this.g = b("name", "name", schemaInfo);
            this.h = b("nativeName", "nativeName", schemaInfo);
            this.i = b("imgFileNamePng", "imgFileNamePng", schemaInfo);
            this.j = b("short_code", "short_code", schemaInfo);
            this.k = b("isBase", "isBase", schemaInfo);
            // e is the value V passes to OsObjectBuilder along with the table.
            this.e = schemaInfo.c();
        }

        @Override
        protected final void c(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
            a_2 sourceInfo = (a_2) source;
            a_2 targetInfo = (a_2) target;
            targetInfo.f = sourceInfo.f;
            targetInfo.g = sourceInfo.g;
            targetInfo.h = sourceInfo.h;
            targetInfo.i = sourceInfo.i;
            targetInfo.j = sourceInfo.j;
            targetInfo.k = sourceInfo.k;
            targetInfo.e = sourceInfo.e;
        }
    }

    /**
     * Nothing in this constructor sets b; the only assignment shown is in O().
     */
    com_torritra_models_statecall_EventLanguageRealmProxy() {
        this.b.p();
    }

    /**
     * The identity map is checked first so that one source object copied twice yields one proxy
     * and one row.
     */
    public static EventLanguage V(e0 realm, a_2 eventLanguageColumnInfo, EventLanguage eventLanguage, boolean update, Map<l0, io.realm.internal.n_2> map, Set<q> set) {
        io.realm.internal.n_2 cachedProxy = map.get(eventLanguage);
        if (cachedProxy != null) {
            return (EventLanguage) cachedProxy;
        }
        // The builder writes into the EventLanguage table of the target realm, with e passed
        // alongside it. Nothing is stored until D() is called below.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.e0(EventLanguage.class), eventLanguageColumnInfo.e, set);
        // Integer columns (id, isBase) go through o and string columns through B. Each call pairs
        // a key from the column info with the value read from the source's realmGet$ accessor.
        osObjectBuilder.o(eventLanguageColumnInfo.f, eventLanguage.realmGet$id());
        osObjectBuilder.B(eventLanguageColumnInfo.g, eventLanguage.realmGet$name());
        osObjectBuilder.B(eventLanguageColumnInfo.h, eventLanguage.realmGet$nativeName());
        osObjectBuilder.B(eventLanguageColumnInfo.i, eventLanguage.realmGet$imgFileNamePng());
        osObjectBuilder.B(eventLanguageColumnInfo.j, eventLanguage.realmGet$short_code());
        osObjectBuilder.o(eventLanguageColumnInfo.k, eventLanguage.realmGet$isBase());
        // The proxy goes into the map only after the row exists, so a later lookup returns this
        // same proxy.
        com_torritra_models_statecall_EventLanguageRealmProxy proxy = d0(realm, osObjectBuilder.D());
        map.put(eventLanguage, proxy);
        return proxy;
    }

    /**
     * A managed object is returned unchanged when C() of its realm equals that of the target.
     * Anything else is copied through V unless the map already holds it.
     */
    public static EventLanguage W(e0 realm, a_2 eventLanguageColumnInfo, EventLanguage eventLanguage, boolean update, Map<l0, io.realm.internal.n_2> map, Set<q> set) {
        EventLanguage result;
        // Only a proxy can already belong to a realm. A plain EventLanguage skips these checks and
        // goes straight to copying.
        if (eventLanguage instanceof io.realm.internal.n_2) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) eventLanguage;
            // A proxy whose state has no realm is treated like an unmanaged object and falls
            // through to the copy path.
            if (proxy.B().f() != null) {
                io.realm.b_2 otherRealm = proxy.B().f();
                // The two a values are compared by reference. A mismatch throws
                // IllegalArgumentException before anything is copied.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.C().equals(realm.C())) {
                    return eventLanguage;
                }
            }
        }
        io.realm.b_2.e_2 objectContext = io.realm.b_2.h.get();
        // The map is checked here and again inside V. An object reached earlier in the same copy
        // pass therefore returns its existing proxy.
        io.realm.internal.n_2 cachedProxy = map.get(eventLanguage);
        if (cachedProxy != null) {
            result = (EventLanguage) cachedProxy;
        } else {
            result = V(realm, eventLanguageColumnInfo, eventLanguage, update, map, set);
        }
        return result;
    }

    /**
     * Returns a new a_2 on every call, with keys resolved against the given schema.
     */
    public static a_2 X(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Makes an unmanaged copy that goes at most maxDepth levels deep. A null input, or a depth
     * past the limit, returns null.
     */
    public static EventLanguage Y(EventLanguage eventLanguage, int currentDepth, int maxDepth, Map<l0, io.realm.internal.n_2.a_2<l0>> map) {
        EventLanguage unmanagedCopy;
        if (currentDepth > maxDepth || eventLanguage == null) {
            return null;
        }
        // Each source maps to its copy and the depth it was copied at. A cycle or a shared
        // reference therefore ends at a single copy.
        io.realm.internal.n_2.a_2 cacheData = map.get(eventLanguage);
        if (cacheData == null) {
            unmanagedCopy = new EventLanguage();
            map.put(eventLanguage, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedCopy));
        } else if (currentDepth >= cacheData.a) {
            return (EventLanguage) cacheData.b;
        } else {
            // When the object is reached again at a shallower depth, the same copy is refilled and
            // the smaller depth is kept. Example: first copied at depth 3, met at depth 1,
            // cacheData.a becomes 1.
            unmanagedCopy = (EventLanguage) cacheData.b;
            cacheData.a = currentDepth;
        }
        // All six fields are plain values, so the depth arguments only matter for the early exit
        // and the cache; nothing here recurses.
        unmanagedCopy.realmSet$id(eventLanguage.realmGet$id());
        unmanagedCopy.realmSet$name(eventLanguage.realmGet$name());
        unmanagedCopy.realmSet$nativeName(eventLanguage.realmGet$nativeName());
        unmanagedCopy.realmSet$imgFileNamePng(eventLanguage.realmGet$imgFileNamePng());
        unmanagedCopy.realmSet$short_code(eventLanguage.realmGet$short_code());
        unmanagedCopy.realmSet$isBase(eventLanguage.realmGet$isBase());
        return unmanagedCopy;
    }

    /**
     * The 6 here must match the number of c calls below and the super(6) in a_2.
     */
    private static OsObjectSchemaInfo Z() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("EventLanguage", 6, 0);
        // Columns are declared as name, type and three false flags. id and isBase are INTEGER,
        // matching the Integer accessors and the nativeSetLong writes in b0 and c0.
        builder.c("id", RealmFieldType.INTEGER, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("nativeName", RealmFieldType.STRING, false, false, false);
        builder.c("imgFileNamePng", RealmFieldType.STRING, false, false, false);
        builder.c("short_code", RealmFieldType.STRING, false, false, false);
        builder.c("isBase", RealmFieldType.INTEGER, false, false, false);
        return builder.e();
    }

    /**
     * Returns the description built once into c; it is never rebuilt.
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Writes the object into a new row and returns that row's index. No existing row is looked up
     * by id, so inserting equal values twice creates two rows.
     */
    public static long b0(e0 realm, EventLanguage eventLanguage, Map<l0, Long> map) {
        // An object already managed by a realm whose C() matches is not rewritten; its current row
        // index is returned instead.
        if ((eventLanguage instanceof io.realm.internal.n_2) && ((io.realm.internal.n_2) eventLanguage).B().f() != null && ((io.realm.internal.n_2) eventLanguage).B().f().C().equals(realm.C())) {
            return ((io.realm.internal.n_2) eventLanguage).B().g().getIndex();
        }
        // The table and column info are looked up again on every call, unlike c0, which looks them
        // up once per batch.
        Table table = realm.e0(EventLanguage.class);
        long nativePtr = table.getNativePtr();
        a_2 eventLanguageColumnInfo = (a_2) realm.D().d(EventLanguage.class);
        // The row is created empty, and the steps below fill all six columns one by one.
        long createRow = OsObject.createRow(table);
        // The row is recorded in the map before its columns are filled.
        map.put(eventLanguage, createRow);
        Integer id = eventLanguage.realmGet$id();
        // Each column is written even when null. A null Integer or String sets the cell to null
        // instead of leaving it untouched.
        if (id != null) {
            Table.nativeSetLong(nativePtr, eventLanguageColumnInfo.f, createRow, id.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.f, createRow, false);
        }
        String name = eventLanguage.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, eventLanguageColumnInfo.g, createRow, name, false);
        } else {
            Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.g, createRow, false);
        }
        String nativeName = eventLanguage.realmGet$nativeName();
        if (nativeName != null) {
            Table.nativeSetString(nativePtr, eventLanguageColumnInfo.h, createRow, nativeName, false);
        } else {
            Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.h, createRow, false);
        }
        String imgFileNamePng = eventLanguage.realmGet$imgFileNamePng();
        if (imgFileNamePng != null) {
            Table.nativeSetString(nativePtr, eventLanguageColumnInfo.i, createRow, imgFileNamePng, false);
        } else {
            Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.i, createRow, false);
        }
        String shortCode = eventLanguage.realmGet$short_code();
        if (shortCode != null) {
            Table.nativeSetString(nativePtr, eventLanguageColumnInfo.j, createRow, shortCode, false);
        } else {
            Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.j, createRow, false);
        }
        Integer isBase = eventLanguage.realmGet$isBase();
        if (isBase != null) {
            Table.nativeSetLong(nativePtr, eventLanguageColumnInfo.k, createRow, isBase.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.k, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of b0. The table, pointer and column info are fetched once for the whole
     * iterator.
     */
    public static void c0(e0 realm, Iterator<? extends l0> it, Map<l0, Long> map) {
        Table table = realm.e0(EventLanguage.class);
        long nativePtr = table.getNativePtr();
        a_2 eventLanguageColumnInfo = (a_2) realm.D().d(EventLanguage.class);
        while (it.hasNext()) {
            // Every element must be an EventLanguage, or the cast throws ClassCastException
            // partway through the batch, leaving earlier rows already written.
            com_torritra_models_statecall_EventLanguageRealmProxyInterface languageRealmInterface = (EventLanguage) it.next();
            // Objects already in the map are skipped, so an object that appears twice in the
            // iterator gets one row.
            if (!map.containsKey(languageRealmInterface)) {
                // Objects not managed by a realm with the same C() get a new row. Others are
                // mapped to their existing row index without writing.
                if (!(languageRealmInterface instanceof io.realm.internal.n_2) || ((io.realm.internal.n_2) languageRealmInterface).B().f() == null || !((io.realm.internal.n_2) languageRealmInterface).B().f().C().equals(realm.C())) {
                    long createRow = OsObject.createRow(table);
                    ((Map) map).put(languageRealmInterface, createRow);
                    Integer id = languageRealmInterface.realmGet$id();
                    if (id != null) {
                        Table.nativeSetLong(nativePtr, eventLanguageColumnInfo.f, createRow, id.longValue(), false);
                    } else {
                        Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.f, createRow, false);
                    }
                    String name = languageRealmInterface.realmGet$name();
                    if (name != null) {
                        Table.nativeSetString(nativePtr, eventLanguageColumnInfo.g, createRow, name, false);
                    } else {
                        Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.g, createRow, false);
                    }
                    String nativeName = languageRealmInterface.realmGet$nativeName();
                    if (nativeName != null) {
                        Table.nativeSetString(nativePtr, eventLanguageColumnInfo.h, createRow, nativeName, false);
                    } else {
                        Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.h, createRow, false);
                    }
                    String imgFileNamePng = languageRealmInterface.realmGet$imgFileNamePng();
                    if (imgFileNamePng != null) {
                        Table.nativeSetString(nativePtr, eventLanguageColumnInfo.i, createRow, imgFileNamePng, false);
                    } else {
                        Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.i, createRow, false);
                    }
                    String shortCode = languageRealmInterface.realmGet$short_code();
                    if (shortCode != null) {
                        Table.nativeSetString(nativePtr, eventLanguageColumnInfo.j, createRow, shortCode, false);
                    } else {
                        Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.j, createRow, false);
                    }
                    Integer isBase = languageRealmInterface.realmGet$isBase();
                    if (isBase != null) {
                        Table.nativeSetLong(nativePtr, eventLanguageColumnInfo.k, createRow, isBase.longValue(), false);
                    } else {
                        Table.nativeSetNull(nativePtr, eventLanguageColumnInfo.k, createRow, false);
                    }
                } else {
                    ((Map) map).put(languageRealmInterface, ((io.realm.internal.n_2) languageRealmInterface).B().g().getIndex());
                }
            }
        }
    }

    /**
     * The context is filled before the proxy is built, and a() runs only after. O() reads the row,
     * column info and flags from this same context.
     */
    private static com_torritra_models_statecall_EventLanguageRealmProxy d0(io.realm.b_2 baseRealm, io.realm.internal.p row) {
        io.realm.b_2.e_2 realmObjectContext = io.realm.b_2.h.get();
        // Column info comes from the realm's D() lookup for EventLanguage, the same lookup b0 and
        // c0 use. Those keys become this proxy's a in O().
        realmObjectContext.g(baseRealm, row, baseRealm.D().d(EventLanguage.class), false, Collections.emptyList());
        com_torritra_models_statecall_EventLanguageRealmProxy proxy = new com_torritra_models_statecall_EventLanguageRealmProxy();
        realmObjectContext.a();
        return proxy;
    }

    @Override
    public d0<?> B() {
        // Returns null if O() has not yet run on this proxy.
        return this.b;
    }

    @Override
    public void O() {
        // The null check makes O() run once; later calls keep the first state. It must run while
        // the context still holds what d0 stored there.
        if (this.b == null) {
            io.realm.b_2.e_2 realmObjectContext = io.realm.b_2.h.get();
            this.a = (a_2) realmObjectContext.c();
            // The state is created with this proxy as its owner before the realm, row and flags
            // are handed to it from the context.
            d0<EventLanguage> state = new d0<>(this);
            this.b = state;
            state.r(realmObjectContext.e());
            this.b.s(realmObjectContext.f());
            this.b.o(realmObjectContext.b());
            this.b.q(realmObjectContext.d());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a plain EventLanguage is never equal to a proxy, even
        // with identical field values.
        if (obj == null || com_torritra_models_statecall_EventLanguageRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_torritra_models_statecall_EventLanguageRealmProxy other = (com_torritra_models_statecall_EventLanguageRealmProxy) obj;
        // Compares C() of each realm, then the table name, then the row index. Two separate
        // proxies on row 5 of the same table in the same realm are equal, and they hash alike
        // because hashCode uses the same three values.
        String path = this.b.f().C();
        String otherPath = other.b.f().C();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.b.g().c().n();
        String otherTableName = other.b.g().c().n();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.b.g().getIndex() == other.b.g().getIndex();
    }

    @Override
    public int hashCode() {
        String path = this.b.f().C();
        String tableName = this.b.g().c().n();
        long index = this.b.g().getIndex();
        // Same 17/31 scheme. Example: both strings null and index 5 give (527*31)*31 + 5 = 506452.
        // The long index is folded as index ^ (index >>> 32).
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public Integer realmGet$id() {
        // Every getter first calls f() on the realm, then reads the cell through the key held in
        // a.
        this.b.f().f();
        // A null cell gives null, not 0. Otherwise the stored long is narrowed to int; the writers
        // shown only store values taken from an Integer.
        if (this.b.g().l(this.a.f)) {
            return null;
        }
        return Integer.valueOf((int) this.b.g().G(this.a.f));
    }

    @Override
    public String realmGet$imgFileNamePng() {
        this.b.f().f();
        return this.b.g().P(this.a.i);
    }

    @Override
    public Integer realmGet$isBase() {
        this.b.f().f();
        // Same as realmGet$id: a null cell yields null, and a stored value is narrowed to int.
        if (this.b.g().l(this.a.k)) {
            return null;
        }
        return Integer.valueOf((int) this.b.g().G(this.a.k));
    }

    @Override
    public String realmGet$name() {
        this.b.f().f();
        return this.b.g().P(this.a.g);
    }

    @Override
    public String realmGet$nativeName() {
        this.b.f().f();
        return this.b.g().P(this.a.h);
    }

    @Override
    public String realmGet$short_code() {
        this.b.f().f();
        return this.b.g().P(this.a.j);
    }

    @Override
    public void realmSet$id(Integer num) {
        // When i() is false, the value is written straight to the row after f(). When i() is true,
        // it is written through the table only if d() is also true. Otherwise the call does
        // nothing and returns normally.
        if (!this.b.i()) {
            this.b.f().f();
            io.realm.internal.p row = this.b.g();
            long columnIndex = this.a.f;
            if (num == null) {
                row.r(columnIndex);
            } else {
                row.h(columnIndex, num.intValue());
            }
        } else if (this.b.d()) {
            io.realm.internal.p row = this.b.g();
            if (num == null) {
                // On this path B writes a null and A writes a number, both addressed by column key
                // and row index.
                row.c().B(this.a.f, row.getIndex(), true);
            } else {
                row.c().A(this.a.f, row.getIndex(), num.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$imgFileNamePng(String str) {
        // Same two paths as realmSet$id. Here null goes through r and text through b on the row,
        // or through B and C on the table.
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.i);
            } else {
                this.b.g().b(this.a.i, str);
            }
        } else if (this.b.d()) {
            io.realm.internal.p row = this.b.g();
            if (str == null) {
                row.c().B(this.a.i, row.getIndex(), true);
            } else {
                row.c().C(this.a.i, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$isBase(Integer num) {
        // Same pattern as realmSet$id, applied to the isBase column key k.
        if (!this.b.i()) {
            this.b.f().f();
            io.realm.internal.p row = this.b.g();
            long columnIndex = this.a.k;
            if (num == null) {
                row.r(columnIndex);
            } else {
                row.h(columnIndex, num.intValue());
            }
        } else if (this.b.d()) {
            io.realm.internal.p row = this.b.g();
            if (num == null) {
                row.c().B(this.a.k, row.getIndex(), true);
            } else {
                row.c().A(this.a.k, row.getIndex(), num.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$name(String str) {
        // Same pattern as realmSet$imgFileNamePng, applied to column key g.
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.g);
            } else {
                this.b.g().b(this.a.g, str);
            }
        } else if (this.b.d()) {
            io.realm.internal.p row = this.b.g();
            if (str == null) {
                row.c().B(this.a.g, row.getIndex(), true);
            } else {
                row.c().C(this.a.g, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$nativeName(String str) {
        // Same pattern, applied to column key h.
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.h);
            } else {
                this.b.g().b(this.a.h, str);
            }
        } else if (this.b.d()) {
            io.realm.internal.p row = this.b.g();
            if (str == null) {
                row.c().B(this.a.h, row.getIndex(), true);
            } else {
                row.c().C(this.a.h, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$short_code(String str) {
        // Same pattern, applied to column key j.
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.j);
            } else {
                this.b.g().b(this.a.j, str);
            }
        } else if (this.b.d()) {
            io.realm.internal.p row = this.b.g();
            if (str == null) {
                row.c().B(this.a.j, row.getIndex(), true);
            } else {
                row.c().C(this.a.j, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public String toString() {
        // If n0.isValid(this) is false, no field is read and only the fixed text is returned.
        if (!n0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("EventLanguage = proxy[");
        sb.append("{id:");
        // The fallback text appended for any field whose getter returns null.
        String str = "null";
        // Null fields print as the text null.
        sb.append(realmGet$id() != null ? realmGet$id() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{nativeName:");
        sb.append(realmGet$nativeName() != null ? realmGet$nativeName() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{imgFileNamePng:");
        sb.append(realmGet$imgFileNamePng() != null ? realmGet$imgFileNamePng() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{short_code:");
        sb.append(realmGet$short_code() != null ? realmGet$short_code() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{isBase:");
        sb.append(realmGet$isBase() != null ? realmGet$isBase() : str);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
