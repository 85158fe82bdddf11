/*
 * Realm accessor proxy for the UserId model. Each getter and setter reads or writes one column of
 * a row through the state object b, using the column keys held in a. O() fills a and b from a
 * thread-local context, which d0(realm, row) sets up around creating a proxy. The static methods
 * do the rest: Z builds the schema; W and V copy an unmanaged object into a Realm; Y copies a
 * managed object out, down to a depth limit; b0 and c0 insert rows directly. Every copy or insert
 * threads a shared cache map, so an object reached twice is handled once. The profilePictures link
 * hands nested objects to the ProfilePictures proxy's matching static methods.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.UserId;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.n_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class e5 extends UserId implements n_2, f5 {

    // Column keys of the UserId table.
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * The constructor assigns i, h, j, k, f and g the keys of organisationName, lastName,
         * profilePictures, userId, id and firstName respectively, so the declaration order here
         * means nothing. Every accessor and static writer reaches a column only through these
         * fields.
         */
        long i;
        long h;
        long j;
        long k;
        long f;
        long g;
        // Key of the UserId class in the schema.
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 6 passed up matches the six properties that Z declares for UserId.
            super(6);
            // The property names looked up below must match those given to the builder in Z, or
            // the keys will not line up with the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserId");
            this.f = b("id", "id", objectSchemaInfo);
            this.g = b("firstName", "firstName", objectSchemaInfo);
            this.h = b("lastName", "lastName", objectSchemaInfo);
            this.i = b("organisationName", "organisationName", objectSchemaInfo);
            this.j = b("profilePictures", "profilePictures", objectSchemaInfo);
            this.k = b("userId", "userId", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void c(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final e5.a_2 src = (e5.a_2) rawSrc;
            final e5.a_2 dst = (e5.a_2) rawDst;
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
     * Built once at class load by Z and handed out unchanged by a0.
     */
    private static final OsObjectSchemaInfo c = Z();

    /**
     * Set only by O() from the thread-local context; every accessor dereferences it for its column
     * key.
     */
    private e5.a_2 a;
    /**
     * Also set only by O(). Getters reach the Realm through b.f() and the row through b.g().
     */
    private d0<UserId> b;

    e5() {
        b.p();
    }

    @Override
    public void O() {
        if (b != null) {
            return;
        }
        // The context is read from the thread-local h, so whatever populated it, as d0 does, must
        // have run on this same thread just before.
        final io.realm.b_2.e_2 context = io.realm.b_2.h.get();
        a = (e5.a_2) context.c();
        b = new d0<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public d0<?> B() {
        return b;
    }

    @Override
    public String realmGet$id() {
        b.f().f();
        return b.g().P(a.f);
    }

    @Override
    public void realmSet$id(String value) {
        // Setters take one of two paths. When b.i() is true, the write goes through the row's
        // table, row.c(), with B for null and C otherwise, passing true; it is skipped entirely if
        // b.d() is false. Otherwise b.f().f() runs first and the row itself is written, r for null
        // and b for a value.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p row = b.g();
            if (value == null) {
                row.c().B(a.f, row.getIndex(), true);
            } else {
                row.c().C(a.f, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.f);
        } else {
            b.g().b(a.f, value);
        }
    }

    @Override
    public String realmGet$firstName() {
        b.f().f();
        return b.g().P(a.g);
    }

    @Override
    public void realmSet$firstName(String value) {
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
        } else {
            b.g().b(a.g, value);
        }
    }

    @Override
    public String realmGet$lastName() {
        b.f().f();
        return b.g().P(a.h);
    }

    @Override
    public void realmSet$lastName(String value) {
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
        } else {
            b.g().b(a.h, value);
        }
    }

    @Override
    public String realmGet$organisationName() {
        b.f().f();
        return b.g().P(a.i);
    }

    @Override
    public void realmSet$organisationName(String value) {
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
        } else {
            b.g().b(a.i, value);
        }
    }

    @Override
    public ProfilePictures realmGet$profilePictures() {
        b.f().f();
        // When M reports the link column empty, null is returned without touching the Realm.
        // Otherwise the linked row index u(a.j) is turned into a ProfilePictures object through
        // b.f().y.
        if (b.g().M(a.j)) {
            return null;
        }
        return b.f().y(ProfilePictures.class, b.g().u(a.j), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$profilePictures(ProfilePictures value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("profilePictures")) {
                return;
            }
            if (value != null && !n0.isManaged(value)) {
                value = ((e0) b.f()).R(value);
            }

            final io.realm.internal.p row = b.g();
            if (value == null) {
                row.L(a.j);
                return;
            }

            // b.c(value) runs before the link is stored. The link target is the row index of the
            // value's own proxy row.
            b.c(value);
            row.c().z(a.j, row.getIndex(), ((n_2) value).B().g().getIndex(), true);
        } else {
            b.f().f();
            if (value == null) {
                b.g().L(a.j);
                return;
            }
            b.c(value);
            b.g().d(a.j, ((n_2) value).B().g().getIndex());
        }
    }

    @Override
    public String realmGet$userId() {
        b.f().f();
        return b.g().P(a.k);
    }

    @Override
    public void realmSet$userId(String value) {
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
        } else {
            b.g().b(a.k, value);
        }
    }

    // Builds the expected schema of the UserId class.
    private static OsObjectSchemaInfo Z() {
        // Declares five string properties and one OBJECT link to the ProfilePictures class, six in
        // all, matching the count given to the builder.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("UserId", 6, 0);
        builder.c("id", RealmFieldType.STRING, false, false, false);
        builder.c("firstName", RealmFieldType.STRING, false, false, false);
        builder.c("lastName", RealmFieldType.STRING, false, false, false);
        builder.c("organisationName", RealmFieldType.STRING, false, false, false);
        builder.b("profilePictures", RealmFieldType.OBJECT, "ProfilePictures");
        builder.c("userId", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the schema built once in Z.
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    // Creates a managed proxy bound to the given row.
    private static e5 d0(io.realm.b_2 realm, io.realm.internal.p row) {
        final io.realm.b_2.e_2 context = io.realm.b_2.h.get();
        context.g(realm, row, realm.D().d(UserId.class), false, Collections.<String>emptyList());
        e5 proxy = new e5();
        context.a();
        return proxy;
    }

    // Copies an unmanaged object into the Realm as a new row.
    public static UserId V(e0 realm, e5.a_2 columnInfo, UserId object, boolean update, Map<l0, n_2> cache, Set<q> flags) {
        // A hit means this same object was already copied in this pass, for example reached
        // through another link, so its proxy is reused instead of creating a second row.
        final n_2 cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (UserId) cachedProxy;
        }
        final Table table = realm.e0(UserId.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.B(columnInfo.f, object.realmGet$id());
        builder.B(columnInfo.g, object.realmGet$firstName());
        builder.B(columnInfo.h, object.realmGet$lastName());
        builder.B(columnInfo.i, object.realmGet$organisationName());
        builder.B(columnInfo.k, object.realmGet$userId());
        final e5 nt = d0(realm, builder.D());
        // The new proxy is cached before the link is followed, so any path that leads back to this
        // object finds the proxy rather than copying it again.
        cache.put(object, nt);
        final ProfilePictures profilePicturesObj = object.realmGet$profilePictures();
        if (profilePicturesObj == null) {
            nt.realmSet$profilePictures(null);
        } else {
            // A ProfilePictures object already copied in this pass is linked directly. Otherwise
            // it is copied now through its own proxy's W with the same cache and flags.
            ProfilePictures cachedproxy = (ProfilePictures) cache.get(profilePicturesObj);
            if (cachedproxy != null) {
                nt.realmSet$profilePictures(cachedproxy);
            } else {
                final com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.a_2 profilePicturesColumnInfo = (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.a_2) realm.D().d(ProfilePictures.class);
                cachedproxy = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.W(realm, profilePicturesColumnInfo, profilePicturesObj, update, cache, flags);
                nt.realmSet$profilePictures(cachedproxy);
            }
        }
        return nt;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a copy in it.
    public static UserId W(e0 realm, e5.a_2 columnInfo, UserId object, boolean update, Map<l0, n_2> cache, Set<q> flags) {
        if (object instanceof n_2) {
            final n_2 proxy = (n_2) object;
            if (proxy.B().f() != null) {
                final io.realm.b_2 otherRealm = proxy.B().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final io.realm.b_2.e_2 context = io.realm.b_2.h.get();
        final n_2 cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (UserId) cachedProxy;
        } else {
            return V(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates an unmanaged copy down to the given depth.
    public static UserId Y(UserId realmObject, int currentDepth, int maxDepth, Map<l0, n_2.a_2<l0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final n_2.a_2<l0> cachedObject = cache.get(realmObject);
        final UserId unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserId();
            cache.put(realmObject, new n_2.a_2<l0>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as is. If it
            // was first copied deeper, say at depth 2 with maxDepth 2, its link was cut off.
            // Reaching it again at depth 1 refills its fields and lowers the recorded depth, so
            // profilePictures is now copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (UserId) cachedObject.b;
            } else {
                unmanagedObject = (UserId) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$organisationName(realmObject.realmGet$organisationName());

        // Deep copy of profilePictures
        unmanagedObject.realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.Y(realmObject.realmGet$profilePictures(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        return unmanagedObject;
    }

    /**
     * Builds fresh column info by looking each UserId property up in the given schema.
     */
    public static e5.a_2 X(OsSchemaInfo schemaInfo) {
        return new e5.a_2(schemaInfo);
    }

    // Writes the object into a new row and returns the row index.
    public static long b0(e0 realm, UserId object, Map<l0, Long> cache) {
        if (object instanceof n_2) {
            final n_2 proxy = (n_2) object;
            if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
                return proxy.B().g().getIndex();
            }
        }
        final Table table = realm.e0(UserId.class);
        final long tableNativePtr = table.getNativePtr();
        final e5.a_2 columnInfo = (e5.a_2) realm.D().d(UserId.class);
        final long rowIndex = OsObject.createRow(table);
        // The index is cached before any field is written, so a link chain that returns to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        final f5 source = object;
        String stringValue = ((f5) source).realmGet$id();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        stringValue = ((f5) source).realmGet$firstName();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        stringValue = ((f5) source).realmGet$lastName();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        stringValue = ((f5) source).realmGet$organisationName();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        final ProfilePictures profilePicturesObj = ((f5) source).realmGet$profilePictures();
        if (profilePicturesObj != null) {
            // A ProfilePictures object already inserted in this pass supplies its cached index.
            // Otherwise it is inserted now through its proxy's b0, which adds it to the same
            // cache.
            Long nativeLinkToInsert = cache.get(profilePicturesObj);
            if (nativeLinkToInsert == null) {
                nativeLinkToInsert = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.b0(realm, profilePicturesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, nativeLinkToInsert, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        stringValue = ((f5) source).realmGet$userId();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes each object not yet in the cache into a new row.
    public static void c0(e0 realm, Iterator<? extends l0> objects, Map<l0, Long> cache) {
        Table table = realm.e0(UserId.class);
        long tableNativePtr = table.getNativePtr();
        e5.a_2 columnInfo = (e5.a_2) realm.D().d(UserId.class);
        UserId object = null;
        while (objects.hasNext()) {
            object = (UserId) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped
            // without writing.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n_2) {
                n_2 objectProxy = (n_2) object;
                // An object managed by a Realm with the same C() only has its existing row index
                // recorded, and no new row is made.
                if (objectProxy.B().f() != null && objectProxy.B().f().C().equals(realm.C())) {
                    cache.put(object, objectProxy.B().g().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final f5 source = (f5) object;
            String stringValue = ((f5) source).realmGet$id();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            stringValue = ((f5) source).realmGet$firstName();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            stringValue = ((f5) source).realmGet$lastName();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            stringValue = ((f5) source).realmGet$organisationName();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            ProfilePictures profilePicturesObj = ((f5) source).realmGet$profilePictures();
            if (profilePicturesObj != null) {
                Long nativeLinkToInsert = cache.get(profilePicturesObj);
                if (nativeLinkToInsert == null) {
                    nativeLinkToInsert = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.b0(realm, profilePicturesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, nativeLinkToInsert, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
            stringValue = ((f5) source).realmGet$userId();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that n0.isValid rejects prints as "Invalid object" without any field being
        // read.
        if (!n0.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, UserId =
        // proxy[{id:7},{firstName:null},{lastName:null},{organisationName:null},{profilePictures:null},{userId:null}].
        // A present link prints only the word ProfilePictures, never its fields.
        StringBuilder stringBuilder = new StringBuilder("UserId = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organisationName:");
        stringBuilder.append(realmGet$organisationName() != null ? realmGet$organisationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePictures:");
        stringBuilder.append(realmGet$profilePictures() != null ? "ProfilePictures" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. An index of 5
        // contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (e5.class != o.getClass()) return false;

        e5 aUserId = (e5) o;

        String path = b.f().C();
        String otherPath = aUserId.b.f().C();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aUserId.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.g().getIndex() == aUserId.b.g().getIndex();
    }
}
