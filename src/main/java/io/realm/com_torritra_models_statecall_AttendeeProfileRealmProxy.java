/*
 * Maps AttendeeProfile's six string fields onto a native Realm row instead of Java fields. Z
 * builds the schema once into the static c, which a0 returns, and X builds the a_2 key cache
 * against a live schema. Managed copies flow W → V → d0. Inserts go through b0 for one object or
 * c0 for many, and Y produces detached copies. d0 and O share the thread-local context
 * BaseRealm.h: d0 loads the realm, row and column info into it before constructing a proxy, and O
 * copies them into the fields a and b. Every getter, setter, equals and hashCode call relies on
 * that binding having happened.
 */
package io.realm;

import com.torritra.models.statecall.AttendeeProfile;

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
 * Realm proxy for AttendeeProfile: every field read or write goes through the native row held by
 * the proxy state instead of Java fields. All six columns are nullable strings, so each accessor
 * has a null branch.
 */
public class com_torritra_models_statecall_AttendeeProfileRealmProxy extends AttendeeProfile
        implements RealmObjectProxy, com_torritra_models_statecall_AttendeeProfileRealmProxyInterface {

    /**
     * Caches the native column keys for the six AttendeeProfile columns plus one extra key, so
     * accessors need no name lookups per call.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Key read from the schema info's c(). V passes it to OsObjectBuilder together with the
         * table, but it is never written as a column value.
         */
        long e;
        /**
         * f through k hold the keys of isMeeting, isChat, isBookmark, isNoteList, isBuisnessCard
         * and isSession, in that order. Every accessor and insert path indexes by these fields, so
         * renaming a column means changing both the lookup below and the declaration in Z.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        a_2(OsSchemaInfo osSchemaInfo) {
            // The 6 matches the six string columns looked up below; the extra key read into e is
            // not counted.
            super(6);
            // The class name must match the one given to the builder in Z, or the column lookups
            // below run against the wrong schema.
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.b("AttendeeProfile");
            // Both name arguments are the same property name declared in Z.
            this.f = b("isMeeting", "isMeeting", schemaInfo);
            this.g = b("isChat", "isChat", schemaInfo);
            this.h = b("isBookmark", "isBookmark", schemaInfo);
            this.i = b("isNoteList", "isNoteList", schemaInfo);
            this.j = b("isBuisnessCard", "isBuisnessCard", schemaInfo);
            this.k = b("isSession", "isSession", schemaInfo);
            // Read last, after every column key has been resolved from the same schema info
            // object.
            this.e = schemaInfo.c();
        }

        /**
         * Copies every cached key from the first argument into the second. A key field added to
         * a_2 must also be copied here, or the target keeps its old value for that key.
         */
        @Override
        protected final void c(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 columnInfo3 = (a_2) columnInfo;
            a_2 columnInfo4 = (a_2) columnInfo2;
            columnInfo4.f = columnInfo3.f;
            columnInfo4.g = columnInfo3.g;
            columnInfo4.h = columnInfo3.h;
            columnInfo4.i = columnInfo3.i;
            columnInfo4.j = columnInfo3.j;
            columnInfo4.k = columnInfo3.k;
            columnInfo4.e = columnInfo3.e;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of a0.
     */
    private static final OsObjectSchemaInfo c = Z();
    /**
     * Column keys for this proxy, assigned in O from the context's column info. Every getter and
     * setter reads its key from here.
     */
    private a_2 a;
    /**
     * Proxy state. f() gives the owning realm and g() the row. Only O assigns it.
     */
    private ProxyState<AttendeeProfile> b;

    /**
     * Calls p on b, which is still null at this point unless something has assigned it first; the
     * shown O is the only place in this class that assigns b.
     */
    com_torritra_models_statecall_AttendeeProfileRealmProxy() {
        this.b.p();
    }

    /**
     * Writes all six columns through one OsObjectBuilder, then wraps the new row in a proxy. The
     * map is checked first and updated after, so the same source object copied twice within one
     * call yields one row, not two.
     */
    public static AttendeeProfile V(Realm realm, a_2 columnInfo, AttendeeProfile attendeeProfile, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(attendeeProfile);
        if (realmObjectProxy != null) {
            return (AttendeeProfile) realmObjectProxy;
        }
        // The table is resolved from the realm. The builder collects all six values so the row is
        // created in a single step by D() below.
        Table table = realm.e0(AttendeeProfile.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.e, set);
        // Values are passed to B as they are, including null; no default is substituted.
        osObjectBuilder.B(columnInfo.f, attendeeProfile.realmGet$isMeeting());
        osObjectBuilder.B(columnInfo.g, attendeeProfile.realmGet$isChat());
        osObjectBuilder.B(columnInfo.h, attendeeProfile.realmGet$isBookmark());
        osObjectBuilder.B(columnInfo.i, attendeeProfile.realmGet$isNoteList());
        osObjectBuilder.B(columnInfo.j, attendeeProfile.realmGet$isBuisnessCard());
        osObjectBuilder.B(columnInfo.k, attendeeProfile.realmGet$isSession());
        // D() creates the row from the collected values and returns it. d0 then wraps that row in
        // a proxy bound to this realm.
        com_torritra_models_statecall_AttendeeProfileRealmProxy proxy = d0(realm, osObjectBuilder.D());
        map.put(attendeeProfile, proxy);
        return proxy;
    }

    /**
     * Returns the argument unchanged when it is already a proxy in a Realm at the same path. A
     * proxy from a Realm whose field a differs from this Realm's is rejected with
     * IllegalArgumentException before any copy is made.
     */
    public static AttendeeProfile W(Realm realm, a_2 columnInfo, AttendeeProfile attendeeProfile, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (attendeeProfile instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) attendeeProfile;
            // An unmanaged object, or a proxy with no realm, skips these checks and falls through
            // to the copy path.
            if (realmObjectProxy.B().f() != null) {
                BaseRealm baseRealm = realmObjectProxy.B().f();
                if (baseRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.C().equals(realm.C())) {
                    return attendeeProfile;
                }
            }
        }
        // The result of this get is discarded.
        BaseRealm.h.get();
        // A source already copied earlier in the same operation gets its earlier proxy back. Only
        // otherwise does V create a row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(attendeeProfile);
        return realmObjectProxy2 != null ? (AttendeeProfile) realmObjectProxy2 : V(realm, columnInfo, attendeeProfile, z, map, set);
    }

    /**
     * Builds a detached copy with depth tracking. i is the current depth and i2 the limit; for i =
     * 3, i2 = 2 the method returns null. A cached copy is reused unchanged when it was made at the
     * same or a smaller depth. Otherwise it is refilled and its depth lowered to i, so the
     * shallowest visit wins.
     */
    public static AttendeeProfile Y(AttendeeProfile attendeeProfile, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        AttendeeProfile attendeeProfile2;
        if (i > i2 || attendeeProfile == null) {
            return null;
        }
        // Cache is keyed by the source object, so shared references map to one copy.
        RealmObjectProxy.CacheData cacheData = map.get(attendeeProfile);
        if (cacheData == null) {
            // The copy is a plain AttendeeProfile, not a proxy.
            attendeeProfile2 = new AttendeeProfile();
            map.put(attendeeProfile, new RealmObjectProxy.CacheData(i, attendeeProfile2));
        } else if (i >= cacheData.a) {
            return (AttendeeProfile) cacheData.b;
        } else {
            attendeeProfile2 = (AttendeeProfile) cacheData.b;
            cacheData.a = i;
        }
        // All six fields are strings copied by reference. There are no linked objects, so depth
        // only decides whether the copy is made at all.
        attendeeProfile2.realmSet$isMeeting(attendeeProfile.realmGet$isMeeting());
        attendeeProfile2.realmSet$isChat(attendeeProfile.realmGet$isChat());
        attendeeProfile2.realmSet$isBookmark(attendeeProfile.realmGet$isBookmark());
        attendeeProfile2.realmSet$isNoteList(attendeeProfile.realmGet$isNoteList());
        attendeeProfile2.realmSet$isBuisnessCard(attendeeProfile.realmGet$isBuisnessCard());
        attendeeProfile2.realmSet$isSession(attendeeProfile.realmGet$isSession());
        return attendeeProfile2;
    }

    /**
     * Builds a fresh a_2, resolving every column key against the given schema info.
     */
    public static a_2 X(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Inserts one object and returns its row index. A proxy already stored in this Realm's path
     * returns its existing index without writing anything. Otherwise a new row is always created.
     */
    public static long b0(Realm realm, AttendeeProfile attendeeProfile, Map<RealmModel, Long> map) {
        if (attendeeProfile instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) attendeeProfile;
            if (realmObjectProxy.B().f() != null && realmObjectProxy.B().f().C().equals(realm.C())) {
                return realmObjectProxy.B().g().getIndex();
            }
        }
        Table table = realm.e0(AttendeeProfile.class);
        // The native pointer is fetched once because the static native setters below take it
        // instead of the Table.
        long nativePtr = table.getNativePtr();
        // Column info comes from the realm's own schema cache, not from X, so the keys match this
        // realm's table.
        a_2 columnInfo = (a_2) realm.D().d(AttendeeProfile.class);
        long createRow = OsObject.createRow(table);
        // Recorded before the columns are filled, mapping the source object to its new row index.
        map.put(attendeeProfile, Long.valueOf(createRow));
        // Values are read through the source's accessors, so a proxy from another realm is read
        // from its own row.
        String realmGet$isMeeting = attendeeProfile.realmGet$isMeeting();
        // A null field is written as explicit null rather than skipped, so the new row never keeps
        // a column default.
        if (realmGet$isMeeting != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$isMeeting, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, createRow, false);
        }
        String realmGet$isChat = attendeeProfile.realmGet$isChat();
        if (realmGet$isChat != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, createRow, realmGet$isChat, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, createRow, false);
        }
        String realmGet$isBookmark = attendeeProfile.realmGet$isBookmark();
        if (realmGet$isBookmark != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, createRow, realmGet$isBookmark, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.h, createRow, false);
        }
        String realmGet$isNoteList = attendeeProfile.realmGet$isNoteList();
        if (realmGet$isNoteList != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, createRow, realmGet$isNoteList, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.i, createRow, false);
        }
        String realmGet$isBuisnessCard = attendeeProfile.realmGet$isBuisnessCard();
        if (realmGet$isBuisnessCard != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, createRow, realmGet$isBuisnessCard, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.j, createRow, false);
        }
        String realmGet$isSession = attendeeProfile.realmGet$isSession();
        if (realmGet$isSession != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, createRow, realmGet$isSession, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.k, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of b0: the table, native pointer and column info are resolved once for the whole
     * iterator. Objects already in the map are skipped, so duplicates in the input insert one row.
     */
    public static void c0(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.e0(AttendeeProfile.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(AttendeeProfile.class);
        while (it.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            com_torritra_models_statecall_AttendeeProfileRealmProxyInterface attendeeProfileRealmInterface = (AttendeeProfile) it.next();
            if (!map.containsKey(attendeeProfileRealmInterface)) {
                // Creates a new row unless the object is a proxy stored at this Realm's path. Such
                // proxies are only mapped to their existing index.
                if (!(attendeeProfileRealmInterface instanceof RealmObjectProxy) || ((RealmObjectProxy) attendeeProfileRealmInterface).B().f() == null || !((RealmObjectProxy) attendeeProfileRealmInterface).B().f().C().equals(realm.C())) {
                    // Same per-column writes as b0, but reusing the table, pointer and column info
                    // fetched before the loop.
                    long createRow = OsObject.createRow(table);
                    ((Map) map).put(attendeeProfileRealmInterface, Long.valueOf(createRow));
                    String realmGet$isMeeting2 = attendeeProfileRealmInterface.realmGet$isMeeting();
                    if (realmGet$isMeeting2 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$isMeeting2, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.f, createRow, false);
                    }
                    String realmGet$isChat2 = attendeeProfileRealmInterface.realmGet$isChat();
                    if (realmGet$isChat2 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.g, createRow, realmGet$isChat2, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.g, createRow, false);
                    }
                    String realmGet$isBookmark2 = attendeeProfileRealmInterface.realmGet$isBookmark();
                    if (realmGet$isBookmark2 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.h, createRow, realmGet$isBookmark2, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.h, createRow, false);
                    }
                    String realmGet$isNoteList2 = attendeeProfileRealmInterface.realmGet$isNoteList();
                    if (realmGet$isNoteList2 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.i, createRow, realmGet$isNoteList2, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.i, createRow, false);
                    }
                    String realmGet$isBuisnessCard2 = attendeeProfileRealmInterface.realmGet$isBuisnessCard();
                    if (realmGet$isBuisnessCard2 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.j, createRow, realmGet$isBuisnessCard2, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.j, createRow, false);
                    }
                    String realmGet$isSession2 = attendeeProfileRealmInterface.realmGet$isSession();
                    if (realmGet$isSession2 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.k, createRow, realmGet$isSession2, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.k, createRow, false);
                    }
                } else {
                    ((Map) map).put(attendeeProfileRealmInterface, Long.valueOf(((RealmObjectProxy) attendeeProfileRealmInterface).B().g().getIndex()));
                }
            }
        }
    }

    /**
     * The proxy reads its Realm, row and column info from the thread-local context during
     * construction. The context must be set before new com_torritra_models_statecall_AttendeeProfileRealmProxy() and cleared right after, or a later
     * proxy could pick up this row.
     */
    private static com_torritra_models_statecall_AttendeeProfileRealmProxy d0(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        // Loads the realm, the row and this class's column info into the context that O reads. O
        // casts that column info to a_2, so it must be the info for AttendeeProfile.
        realmObjectContext.g(baseRealm, row, baseRealm.D().d(AttendeeProfile.class), false, Collections.emptyList());
        com_torritra_models_statecall_AttendeeProfileRealmProxy attendeeProfileProxy = new com_torritra_models_statecall_AttendeeProfileRealmProxy();
        realmObjectContext.a();
        return attendeeProfileProxy;
    }

    /**
     * Exposes the proxy state. W, b0, c0 and equals use it to reach another proxy's realm and row.
     */
    @Override
    public ProxyState<?> B() {
        return this.b;
    }

    /**
     * Lazily binds the proxy to the values left in the thread-local context; later calls keep the
     * first binding.
     */
    @Override
    public void O() {
        BaseRealm.RealmObjectContext realmObjectContext;
        // Only the first call assigns. The state is created with this proxy before its realm, row
        // and remaining values are set from the context.
        if (this.b == null) {
            realmObjectContext = BaseRealm.h.get();
            this.a = (a_2) realmObjectContext.c();
            ProxyState<AttendeeProfile> proxyState2 = new ProxyState<>(this);
            this.b = proxyState2;
            proxyState2.r(realmObjectContext.e());
            this.b.s(realmObjectContext.f());
            this.b.o(realmObjectContext.b());
            this.b.q(realmObjectContext.d());
        }
    }

    /**
     * Two proxies are equal when realm path, table name and row index all match. The exact-class
     * check means an unmanaged AttendeeProfile never equals a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || com_torritra_models_statecall_AttendeeProfileRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_torritra_models_statecall_AttendeeProfileRealmProxy attendeeProfileProxy = (com_torritra_models_statecall_AttendeeProfileRealmProxy) obj;
        String path = this.b.f().C();
        String otherPath = attendeeProfileProxy.b.f().C();
        // Two null paths count as equal. A null path against a non-null path does not.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = this.b.g().c().n();
        String otherTableName = attendeeProfileProxy.b.g().c().n();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // Reached only when path and table name already agree, so the row index alone decides.
        return this.b.g().getIndex() == attendeeProfileProxy.b.g().getIndex();
    }

    /**
     * Combines the same three values as equals, so equal proxies hash equally. For a null path, a
     * null table name and index 5: (527 + 0) * 31 = 16337, then (16337 + 0) * 31 = 506447, then +
     * 5 gives 506452.
     */
    @Override
    public int hashCode() {
        String path = this.b.f().C();
        String tableName = this.b.g().c().n();
        long index = this.b.g().getIndex();
        int hashCode = path != null ? path.hashCode() : 0;
        int hashCode2 = tableName != null ? tableName.hashCode() : 0;
        int i2 = (527 + hashCode) * 31;
        // Folds the high and low 32 bits of the index together, as Long.hashCode does, so row
        // indexes above the int range still change the result.
        return ((i2 + hashCode2) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public String realmGet$isBookmark() {
        // Runs a check on the proxy's Realm before the native row is read.
        this.b.f().f();
        // P reads the string stored under key h, the isBookmark column. The other five getters
        // follow this same check-then-read pattern with their own key.
        return this.b.g().P(this.a.h);
    }

    @Override
    public String realmGet$isBuisnessCard() {
        this.b.f().f();
        return this.b.g().P(this.a.j);
    }

    @Override
    public String realmGet$isChat() {
        this.b.f().f();
        return this.b.g().P(this.a.g);
    }

    @Override
    public String realmGet$isMeeting() {
        this.b.f().f();
        return this.b.g().P(this.a.f);
    }

    @Override
    public String realmGet$isNoteList() {
        this.b.f().f();
        return this.b.g().P(this.a.i);
    }

    @Override
    public String realmGet$isSession() {
        this.b.f().f();
        return this.b.g().P(this.a.k);
    }

    @Override
    public void realmSet$isBookmark(String str) {
        // When b.i() is false, the realm check runs and the row is written directly; a null value
        // goes to r, which stores null. When i() is true, the write happens only if d() also
        // returns true, and then goes through the table by row index with a trailing true. If i()
        // is true and d() is false, nothing is written.
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.h);
                return;
            }
            this.b.g().b(this.a.h, str);
        } else if (this.b.d()) {
            Row row = this.b.g();
            if (str == null) {
                row.c().B(this.a.h, row.getIndex(), true);
            } else {
                row.c().C(this.a.h, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same two-branch structure as realmSet$isBookmark, on key j.
     */
    @Override
    public void realmSet$isBuisnessCard(String str) {
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.j);
                return;
            }
            this.b.g().b(this.a.j, str);
        } else if (this.b.d()) {
            Row row = this.b.g();
            if (str == null) {
                row.c().B(this.a.j, row.getIndex(), true);
            } else {
                row.c().C(this.a.j, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same two-branch structure, on key g.
     */
    @Override
    public void realmSet$isChat(String str) {
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.g);
                return;
            }
            this.b.g().b(this.a.g, str);
        } else if (this.b.d()) {
            Row row = this.b.g();
            if (str == null) {
                row.c().B(this.a.g, row.getIndex(), true);
            } else {
                row.c().C(this.a.g, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same two-branch structure, on key f.
     */
    @Override
    public void realmSet$isMeeting(String str) {
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.f);
                return;
            }
            this.b.g().b(this.a.f, str);
        } else if (this.b.d()) {
            Row row = this.b.g();
            if (str == null) {
                row.c().B(this.a.f, row.getIndex(), true);
            } else {
                row.c().C(this.a.f, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same two-branch structure, on key i.
     */
    @Override
    public void realmSet$isNoteList(String str) {
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.i);
                return;
            }
            this.b.g().b(this.a.i, str);
        } else if (this.b.d()) {
            Row row = this.b.g();
            if (str == null) {
                row.c().B(this.a.i, row.getIndex(), true);
            } else {
                row.c().C(this.a.i, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same two-branch structure, on key k.
     */
    @Override
    public void realmSet$isSession(String str) {
        if (!this.b.i()) {
            this.b.f().f();
            if (str == null) {
                this.b.g().r(this.a.k);
                return;
            }
            this.b.g().b(this.a.k, str);
        } else if (this.b.d()) {
            Row row = this.b.g();
            if (str == null) {
                row.c().B(this.a.k, row.getIndex(), true);
            } else {
                row.c().C(this.a.k, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public String toString() {
        // Guards the getters below, which would read an invalid row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like AttendeeProfile =
        // proxy[{isMeeting:yes},{isChat:null},...,{isSession:null}], with fields in schema order.
        StringBuilder sb = new StringBuilder();
        sb.append("AttendeeProfile");
        sb.append(" = proxy[");
        sb.append("{isMeeting:");
        // Shared placeholder for null fields. The last field reassigns it instead of using the
        // ternary, which is fine only because nothing uses str afterwards.
        String str = "null";
        // A non-null field is read twice, once for the test and once for the append, and each read
        // is a native row access.
        sb.append(realmGet$isMeeting() != null ? realmGet$isMeeting() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{isChat:");
        sb.append(realmGet$isChat() != null ? realmGet$isChat() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{isBookmark:");
        sb.append(realmGet$isBookmark() != null ? realmGet$isBookmark() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{isNoteList:");
        sb.append(realmGet$isNoteList() != null ? realmGet$isNoteList() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{isBuisnessCard:");
        sb.append(realmGet$isBuisnessCard() != null ? realmGet$isBuisnessCard() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{isSession:");
        if (realmGet$isSession() != null) {
            str = realmGet$isSession();
        }
        sb.append(str);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    private static OsObjectSchemaInfo Z() {
        // Declares 6 properties and 0 computed properties. Each column is a string with the three
        // flags passed as false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttendeeProfile", 6, 0);
        // The declaration order and names must match the lookups in a_2's constructor, which
        // resolve keys by these exact names.
        builder.c("isMeeting", RealmFieldType.STRING, false, false, false);
        builder.c("isChat", RealmFieldType.STRING, false, false, false);
        builder.c("isBookmark", RealmFieldType.STRING, false, false, false);
        builder.c("isNoteList", RealmFieldType.STRING, false, false, false);
        builder.c("isBuisnessCard", RealmFieldType.STRING, false, false, false);
        builder.c("isSession", RealmFieldType.STRING, false, false, false);
        // Runs once, when the static field c is initialised. Every later caller of a0 shares the
        // result.
        return builder.e();
    }
}
