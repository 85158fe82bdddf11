/*
 * Backs a FilterData object with a Realm row. Z declares the seven-column schema, a_2 resolves its
 * column keys, and O() binds a proxy to the realm, row and column info. W and d0 leave those three
 * values in the io.realm.b_2.h context just before construction and clear them just after. W
 * copies an object in: when update is set it reuses the row matching filterId, otherwise it
 * inserts through V, and e0 overwrites a matched row. Y builds detached copies, and b0 and c0
 * write rows by primary key without building proxies. A cache map ties each source object to one
 * result within a single copy.
 */
package io.realm;

import com.torritra.reponsemodels.FilterData;

import io.realm.exceptions.RealmException;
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
 * Managed proxy for FilterData: every accessor reads or writes the backing row through the d0
 * state object rather than the Java fields inherited from FilterData.
 */
public class com_torritra_reponsemodels_FilterDataRealmProxy extends FilterData
    implements io.realm.internal.n_2, com_torritra_reponsemodels_FilterDataRealmProxyInterface {

    /**
     * Column keys for the seven FilterData fields, resolved once per schema; e holds the key of
     * the object schema itself.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * Key mapping: f is filterId, g is filterName, h is filterValue, i is isDefault, j is
         * event_id, k is organiser_id and l is type. Every accessor, copy and insert method
         * indexes columns through these letters, so the mapping must not shift.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The count passed here must match the seven columns resolved below and the seven
            // declared in Z.
            super(7);
            // The object schema is fetched by the same "FilterData" name that Z builds, and every
            // column key below is resolved against it, so the two names must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FilterData");
            // Each property name appears here, in Z, and in the copy and insert methods, so
            // renaming a property means changing all of them together.
            this.f = this.b("filterId", "filterId", objectSchemaInfo);
            this.g = this.b("filterName", "filterName", objectSchemaInfo);
            this.h = this.b("filterValue", "filterValue", objectSchemaInfo);
            this.i = this.b("isDefault", "isDefault", objectSchemaInfo);
            this.j = this.b("event_id", "event_id", objectSchemaInfo);
            this.k = this.b("organiser_id", "organiser_id", objectSchemaInfo);
            this.l = this.b("type", "type", objectSchemaInfo);
            // V and e0 later hand e to OsObjectBuilder along with the table, which ties each built
            // row to this object schema.
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies every column key so a refreshed column info can replace an older one in place; a
         * field added to a_2 must also be copied here.
         */
        @Override
        protected final void c(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
            // Both arguments are cast to a_2, so passing column info of any other class throws
            // ClassCastException before any key is copied.
            com_torritra_reponsemodels_FilterDataRealmProxy.a_2 src = (com_torritra_reponsemodels_FilterDataRealmProxy.a_2) source;
            com_torritra_reponsemodels_FilterDataRealmProxy.a_2 tgt = (com_torritra_reponsemodels_FilterDataRealmProxy.a_2) target;
            tgt.f = src.f;
            tgt.g = src.g;
            tgt.h = src.h;
            tgt.i = src.i;
            tgt.j = src.j;
            tgt.k = src.k;
            tgt.l = src.l;
            tgt.e = src.e;
        }
    }

    /**
     * Built once when the class loads and shared by every instance through a0.
     */
    private static final OsObjectSchemaInfo i = Z();

    /**
     * Holds the column keys used by every accessor; it is assigned only in O(), from the context,
     * and is null before that.
     */
    private com_torritra_reponsemodels_FilterDataRealmProxy.a_2 g;
    /**
     * Holds the proxy's state, which B() also returns. It stays null until O() runs, and O()
     * treats that null as its not-yet-bound test.
     */
    private d0<FilterData> h;

    /**
     * The state is assumed to exist by the time this runs, which is why instances are only created
     * while a context is set (see d0 and W).
     */
    com_torritra_reponsemodels_FilterDataRealmProxy() {
        this.h.p();
    }

    private static OsObjectSchemaInfo Z() {
        // Seven properties and no computed properties; filterId is declared as the indexed primary
        // key and only isDefault is required.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("FilterData", 7, 0);
        builder.c("filterId", RealmFieldType.STRING, true, true, false);
        builder.c("filterName", RealmFieldType.STRING, false, false, false);
        builder.c("filterValue", RealmFieldType.STRING, false, false, false);
        builder.c("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("event_id", RealmFieldType.STRING, false, false, false);
        builder.c("organiser_id", RealmFieldType.STRING, false, false, false);
        builder.c("type", RealmFieldType.STRING, false, false, false);
        // Runs only once, from the initializer of the static field i, since Z is private and
        // called nowhere else.
        return builder.e();
    }

    /**
     * Every call returns the same schema instance that Z built.
     */
    public static OsObjectSchemaInfo a0() {
        return i;
    }

    /**
     * Returns a fresh a_2 on every call and resolves all seven keys again; nothing is cached here,
     * so callers must keep the result.
     */
    public static com_torritra_reponsemodels_FilterDataRealmProxy.a_2 X(OsSchemaInfo schemaInfo) {
        return new com_torritra_reponsemodels_FilterDataRealmProxy.a_2(schemaInfo);
    }

    /**
     * Binds the proxy to the realm, row and column info held in the current thread's context; a
     * second call returns early so the first binding is kept.
     */
    @Override
    public void O() {
        if (this.h != null) {
            return;
        }
        // The context comes from io.realm.b_2.h.get(), the same object that W and d0 fill with g()
        // just before constructing a proxy.
        io.realm.b_2.e_2 context = io.realm.b_2.h.get();
        // The context's column info must be an a_2, or this cast throws.
        this.g = (com_torritra_reponsemodels_FilterDataRealmProxy.a_2) context.c();
        // Assigning h is what makes any later call return at the null check above; the four values
        // copied next all come from the same context.
        this.h = new d0<>(this);
        this.h.r(context.e());
        this.h.s(context.f());
        this.h.o(context.b());
        this.h.q(context.d());
    }

    @Override
    public String realmGet$filterId() {
        // Every getter first calls f() on the owning realm before reading the row.
        this.h.f().f();
        // Column f holds the filterId key from a_2. The proxy keeps no copy of the value, so each
        // call reads the row again.
        return this.h.g().P(this.g.f);
    }

    /**
     * filterId is the primary key, so on a managed object any call throws instead of writing. A
     * pending state does nothing.
     */
    @Override
    public void realmSet$filterId(String value) {
        if (!this.h.i()) {
            this.h.f().f();
            throw new RealmException("Primary key field 'filterId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads column g, the filterName key, from the row on every call.
     */
    @Override
    public String realmGet$filterName() {
        this.h.f().f();
        return this.h.g().P(this.g.g);
    }

    /**
     * Outside the pending path the column is written directly on the row, with null going to r()
     * as a null value. In the pending path it writes only when d() holds, through the table, with
     * the final true flag.
     */
    @Override
    public void realmSet$filterName(String value) {
        if (!this.h.i()) {
            this.h.f().f();
            if (value == null) {
                this.h.g().r(this.g.g);
                return;
            } else {
                this.h.g().b(this.g.g, value);
                return;
            }
        }
        if (this.h.d()) {
            io.realm.internal.p row = this.h.g();
            if (value == null) {
                row.c().B(this.g.g, row.getIndex(), true);
            } else {
                row.c().C(this.g.g, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads column h, the filterValue key.
     */
    @Override
    public String realmGet$filterValue() {
        this.h.f().f();
        return this.h.g().P(this.g.h);
    }

    /**
     * Follows the same two paths as realmSet$filterName, but writes column h; only the column key
     * differs.
     */
    @Override
    public void realmSet$filterValue(String value) {
        if (!this.h.i()) {
            this.h.f().f();
            if (value == null) {
                this.h.g().r(this.g.h);
                return;
            } else {
                this.h.g().b(this.g.h, value);
                return;
            }
        }
        if (this.h.d()) {
            io.realm.internal.p row = this.h.g();
            if (value == null) {
                row.c().B(this.g.h, row.getIndex(), true);
            } else {
                row.c().C(this.g.h, row.getIndex(), value, true);
            }
        }
    }

    /**
     * isDefault is a primitive boolean, so this read goes through D() instead of the P() used for
     * Strings and has no null case.
     */
    @Override
    public boolean realmGet$isDefault() {
        this.h.f().f();
        return this.h.g().D(this.g.i);
    }

    /**
     * There is no null branch, since a boolean can't be null. The h.i()-false path writes with
     * C(), and the other path writes with w(), still only when h.d() holds.
     */
    @Override
    public void realmSet$isDefault(boolean value) {
        if (!this.h.i()) {
            this.h.f().f();
            this.h.g().C(this.g.i, value);
            return;
        }
        if (this.h.d()) {
            io.realm.internal.p row = this.h.g();
            row.c().w(this.g.i, row.getIndex(), value, true);
        }
    }

    /**
     * Reads column j, the event_id key.
     */
    @Override
    public String realmGet$event_id() {
        this.h.f().f();
        return this.h.g().P(this.g.j);
    }

    /**
     * Follows the same two paths as realmSet$filterName, on column j.
     */
    @Override
    public void realmSet$event_id(String value) {
        if (!this.h.i()) {
            this.h.f().f();
            if (value == null) {
                this.h.g().r(this.g.j);
                return;
            } else {
                this.h.g().b(this.g.j, value);
                return;
            }
        }
        if (this.h.d()) {
            io.realm.internal.p row = this.h.g();
            if (value == null) {
                row.c().B(this.g.j, row.getIndex(), true);
            } else {
                row.c().C(this.g.j, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads column k, the organiser_id key.
     */
    @Override
    public String realmGet$organiser_id() {
        this.h.f().f();
        return this.h.g().P(this.g.k);
    }

    /**
     * Follows the same two paths as realmSet$filterName, on column k.
     */
    @Override
    public void realmSet$organiser_id(String value) {
        if (!this.h.i()) {
            this.h.f().f();
            if (value == null) {
                this.h.g().r(this.g.k);
                return;
            } else {
                this.h.g().b(this.g.k, value);
                return;
            }
        }
        if (this.h.d()) {
            io.realm.internal.p row = this.h.g();
            if (value == null) {
                row.c().B(this.g.k, row.getIndex(), true);
            } else {
                row.c().C(this.g.k, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads column l, the type key.
     */
    @Override
    public String realmGet$type() {
        this.h.f().f();
        return this.h.g().P(this.g.l);
    }

    /**
     * Follows the same two paths as realmSet$filterName, on column l.
     */
    @Override
    public void realmSet$type(String value) {
        if (!this.h.i()) {
            this.h.f().f();
            if (value == null) {
                this.h.g().r(this.g.l);
                return;
            } else {
                this.h.g().b(this.g.l, value);
                return;
            }
        }
        if (this.h.d()) {
            io.realm.internal.p row = this.h.g();
            if (value == null) {
                row.c().B(this.g.l, row.getIndex(), true);
            } else {
                row.c().C(this.g.l, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Returns h as it is, so this yields null before O() has run. W, b0 and c0 call B() on other
     * objects to reach their realm and row.
     */
    @Override
    public d0<?> B() {
        return this.h;
    }

    /**
     * Creates a new row from an unmanaged object. The cache maps each source to its copy, so a
     * source that was already copied yields the same row and is not duplicated.
     */
    public static FilterData V(e0 realm, com_torritra_reponsemodels_FilterDataRealmProxy.a_2 columnInfo, FilterData realmObject, boolean update, Map<l0, io.realm.internal.n_2> cache, Set<q> imports) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (FilterData)cachedRealmObject;
        }

        // All seven values, filterId included, are staged on the builder before any row exists,
        // and columnInfo.e ties them to the FilterData object schema.
        Table table = realm.e0(FilterData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, imports);
        builder.B(columnInfo.f, realmObject.realmGet$filterId());
        builder.B(columnInfo.g, realmObject.realmGet$filterName());
        builder.B(columnInfo.h, realmObject.realmGet$filterValue());
        builder.e(columnInfo.i, realmObject.realmGet$isDefault());
        builder.B(columnInfo.j, realmObject.realmGet$event_id());
        builder.B(columnInfo.k, realmObject.realmGet$organiser_id());
        builder.B(columnInfo.l, realmObject.realmGet$type());

        // builder.D() creates the row; d0 then wraps it in a proxy.
        com_torritra_reponsemodels_FilterDataRealmProxy realmObjectCopy = d0(realm, builder.D());
        // Mapping the source to the new proxy means a later W or V call for the same source, with
        // this cache, returns this proxy instead of inserting again.
        cache.put(realmObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies into this realm, updating an existing row when update is set and a row with the same
     * filterId exists, and creating one otherwise. An object from the same realm path is returned
     * as is.
     */
    public static FilterData W(e0 realm, com_torritra_reponsemodels_FilterDataRealmProxy.a_2 columnInfo, FilterData realmObject, boolean update, Map<l0, io.realm.internal.n_2> cache, Set<q> imports) {
        // Only objects that implement n_2 are checked for an owning realm; a plain FilterData goes
        // straight to the cache lookup below.
        if (realmObject instanceof io.realm.internal.n_2) {
            io.realm.internal.n_2 realmProxy = (io.realm.internal.n_2) realmObject;
            // When B().f() is null there is no realm to compare, so the object is copied as if it
            // were unmanaged.
            if (realmProxy.B().f() != null) {
                io.realm.b_2 otherRealm = realmProxy.B().f();

                // Field a is compared to tell whether the two realms belong to different threads;
                // a mismatch throws before any row is touched.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.C().equals(realm.C())) {
                    return realmObject;
                }
            }
        }
        // The context is fetched here but is used only when an existing row matches below.
        io.realm.b_2.e_2 context = io.realm.b_2.h.get();
        io.realm.internal.n_2 cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (FilterData) cachedRealmObject;
        }

        FilterData realmObblet = null;
        // canUpdate starts as the caller's flag and is switched off when the lookup finds no row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e0(FilterData.class);
            long pkColumnIndex = columnInfo.f;
            // The key is read from the source object, which may itself be unmanaged.
            String value = realmObject.realmGet$filterId();
            long rowIndex;

            // A null key is looked up with d() and a non-null one with e(); both return -1 when
            // nothing matches.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // Example: with update true and filterId "a" stored at row 4, rowIndex is 4, so a
            // proxy is built on row 4 and e0 then overwrites that row. With filterId "b" and no
            // matching row, rowIndex is -1, so V inserts a new row.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The context must be cleared in finally even when construction throws, or the
                // next proxy on this thread would bind to a stale row.
                try {
                    context.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // The proxy is constructed while the context holds the matched row, the same
                    // bracket that d0 uses for a newly created row.
                    realmObblet = new com_torritra_reponsemodels_FilterDataRealmProxy();
                    // The proxy is cached before e0 runs, so later references to the same source
                    // in this copy get this proxy.
                    cache.put(realmObject, (io.realm.internal.n_2) realmObblet);
                } finally {
                    context.a();
                }
            }
        }

        // With no matching row, canUpdate is false and a fresh row is created even though update
        // was requested.
        return canUpdate ? e0(realm, columnInfo, realmObblet, realmObject, cache, imports) : V(realm, columnInfo, realmObject, update, cache, imports);
    }

    /**
     * Builds a detached copy. Null is returned for a null object or when currentDepth is past
     * maxDepth. An object already copied at the same or a shallower depth is reused as is; one
     * reached again at a shallower depth is refilled and its depth is lowered.
     */
    public static FilterData Y(FilterData realmObject, int currentDepth, int maxDepth, Map<l0, io.realm.internal.n_2.a_2<l0>> cache) {
        // Example: with maxDepth 2, currentDepth 3 returns null, while currentDepth 2 still
        // copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        io.realm.internal.n_2.a_2<l0> cachedObject = cache.get(realmObject);
        FilterData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FilterData();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<l0>(currentDepth, unmanagedObject));
        } else {
            // Example: an entry cached at depth 2 and reached again at depth 3 is returned
            // unchanged. Reached at depth 1, it falls through, its depth drops to 1 and its fields
            // are refilled below.
            if (currentDepth >= cachedObject.a) {
                return (FilterData) cachedObject.b;
            }
            unmanagedObject = (FilterData) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // All seven fields are plain values, so they are copied directly and currentDepth is never
        // passed on to any nested copy.
        unmanagedObject.realmSet$filterId(realmObject.realmGet$filterId());
        unmanagedObject.realmSet$filterName(realmObject.realmGet$filterName());
        unmanagedObject.realmSet$filterValue(realmObject.realmGet$filterValue());
        unmanagedObject.realmSet$isDefault(realmObject.realmGet$isDefault());
        unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
        unmanagedObject.realmSet$organiser_id(realmObject.realmGet$organiser_id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Sets the context, constructs the proxy so its constructor and O() can bind to the row, then
     * clears it. Constructing outside this sequence leaves the proxy unbound.
     */
    private static com_torritra_reponsemodels_FilterDataRealmProxy d0(io.realm.b_2 realm, io.realm.internal.p row) {
        io.realm.b_2.e_2 context = io.realm.b_2.h.get();
        // The column info comes from realm.D().d(FilterData.class), the same lookup that b0 and c0
        // cast to a_2, rather than from a caller.
        context.g(realm, row, realm.D().d(FilterData.class), false, Collections.<String>emptyList());
        com_torritra_reponsemodels_FilterDataRealmProxy object = new com_torritra_reponsemodels_FilterDataRealmProxy();
        // The context is cleared right after construction, so a later construction doesn't find
        // this row still in the context.
        context.a();
        return object;
    }

    /**
     * Overwrites every column of the existing row with newObject's values; builder.E() writes them
     * back. realmObject, the managed proxy, is what gets returned.
     */
    static FilterData e0(e0 realm, com_torritra_reponsemodels_FilterDataRealmProxy.a_2 columnInfo, FilterData realmObject, FilterData newObject, Map<l0, io.realm.internal.n_2> cache, Set<q> imports) {
        // W has already cached realmObject before calling this method, so nothing is added to the
        // cache here.
        Table table = realm.e0(FilterData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, imports);
        // filterId is rewritten with the same value W used to find the row, so the key itself
        // stays unchanged.
        builder.B(columnInfo.f, newObject.realmGet$filterId());
        builder.B(columnInfo.g, newObject.realmGet$filterName());
        builder.B(columnInfo.h, newObject.realmGet$filterValue());
        builder.e(columnInfo.i, newObject.realmGet$isDefault());
        builder.B(columnInfo.j, newObject.realmGet$event_id());
        builder.B(columnInfo.k, newObject.realmGet$organiser_id());
        builder.B(columnInfo.l, newObject.realmGet$type());
        builder.E();
        return realmObject;
    }

    /**
     * Inserts or updates one row by primary key without building a proxy and returns its row
     * index. A managed object from the same realm path returns its own index untouched.
     */
    public static long b0(e0 realm, FilterData object, Map<l0, Long> cache) {
        // Unlike c0, this early return for a proxy in the same realm path does not put the object
        // in the cache.
        if (object instanceof io.realm.internal.n_2) {
            io.realm.internal.n_2 realmProxy = (io.realm.internal.n_2) object;
            if (realmProxy.B().f() != null && realmProxy.B().f().C().equals(realm.C())) {
                return realmProxy.B().g().getIndex();
            }
        }
        // The table, native pointer and column info are looked up on every call; c0 moves the same
        // lookups out of its loop.
        Table table = realm.e0(FilterData.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_reponsemodels_FilterDataRealmProxy.a_2 columnInfo = (com_torritra_reponsemodels_FilterDataRealmProxy.a_2) realm.D().d(FilterData.class);
        // The filterId column key is the one searched below, and the one given to
        // createRowWithPrimaryKey when no row matches.
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$filterId();
        long rowIndex;
        // Null and non-null keys use separate native searches, and either one returns -1 when no
        // row has this key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row with this primary key yet: create one
        if (rowIndex == -1L) {
            // Example: if filterId "x" is not found, the search gives -1, so a row keyed "x" is
            // created here and its other six columns are written below. If "x" is found, the
            // existing row is reused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns are written, so the stored row index is already available if
        // the same object comes up again later.
        cache.put(object, rowIndex);

        // Every column is rewritten, and a null value explicitly clears the column, so an existing
        // row takes the object's values wholesale.
        String filterNameValue = object.realmGet$filterName();
        if (filterNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, filterNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String filterValueValue = object.realmGet$filterValue();
        if (filterValueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, filterValueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        // isDefault has no null case, so the object's boolean is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$isDefault(), false);
        String eventIdValue = object.realmGet$event_id();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String organiserIdValue = object.realmGet$organiser_id();
        if (organiserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, organiserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // The index returned is the same one stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of b0. Objects already in the cache are skipped, so duplicates in the iterator
     * are written once. Table, pointer and column info are looked up once for the whole run.
     */
    public static void c0(e0 realm, Iterator<? extends l0> objects, Map<l0, Long> cache) {
        Table table = realm.e0(FilterData.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_reponsemodels_FilterDataRealmProxy.a_2 columnInfo = (com_torritra_reponsemodels_FilterDataRealmProxy.a_2) realm.D().d(FilterData.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            FilterData object = (FilterData) objects.next();
            // A cached object is skipped entirely, whether it was seen earlier in this iterator or
            // in an earlier call that shared the same map.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy from this realm path is cached with its own index and not rewritten, whereas
            // b0 returns such a proxy without caching it.
            if (object instanceof io.realm.internal.n_2) {
                io.realm.internal.n_2 realmProxy = (io.realm.internal.n_2) object;
                if (realmProxy.B().f() != null && realmProxy.B().f().C().equals(realm.C())) {
                    cache.put(object, realmProxy.B().g().getIndex());
                    continue;
                }
            }
            // From here each object follows b0 step for step, so a change to one method's column
            // writes must be made in the other too.
            String primaryKeyValue = object.realmGet$filterId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String filterNameValue = object.realmGet$filterName();
            if (filterNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, filterNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String filterValueValue = object.realmGet$filterValue();
            if (filterValueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, filterValueValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$isDefault(), false);
            String eventIdValue = object.realmGet$event_id();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, eventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String organiserIdValue = object.realmGet$organiser_id();
            if (organiserIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, organiserIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
        }
    }

    /**
     * Two proxies are equal only when realm path, table name and row index all match; field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact proxy class is required, so a plain FilterData with identical values never
        // equals a proxy.
        if (o == null || com_torritra_reponsemodels_FilterDataRealmProxy.class != o.getClass()) return false;
        com_torritra_reponsemodels_FilterDataRealmProxy aFilterData = (com_torritra_reponsemodels_FilterDataRealmProxy)o;

        String path = this.h.f().C();
        String otherPath = aFilterData.h.f().C();
        // Two null paths count as equal here, and the same null rule applies to the table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.h.g().c().n();
        String otherTableName = aFilterData.h.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, only after the path and table name agree.
        if (this.h.g().getIndex() != aFilterData.h.g().getIndex()) return false;

        return true;
    }

    /**
     * Uses the same three parts as equals, so equal proxies hash alike. The row index is folded
     * into 32 bits by XORing its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = this.h.f().C();
        String tableName = this.h.g().c().n();
        long rowIndex = this.h.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: row 5 has a high half of 0, so it adds 5. Row 4294967297 has a high half of 1
        // and a low half of 1, so it folds to 0 and hashes like row 0 in the same table.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed string rather than reading from a row that is gone.
        if (!n0.isValid(this)) {
            return "Invalid object";
        }
        // Each field is written as {name:value}, with commas between fields, inside FilterData =
        // proxy[ and ].
        StringBuilder stringBuilder = new StringBuilder("FilterData = proxy[");
        stringBuilder.append("{filterId:");
        // Null Strings print as the word null, while isDefault is appended directly because it
        // can't be null.
        stringBuilder.append(realmGet$filterId() != null ? realmGet$filterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterName:");
        stringBuilder.append(realmGet$filterName() != null ? realmGet$filterName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterValue:");
        stringBuilder.append(realmGet$filterValue() != null ? realmGet$filterValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiser_id:");
        stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
