/*
 * Maps GroupOption's six nullable String fields onto a table row. Z builds the schema once, a_2
 * resolves each field name to a column key, and O() fills a and b from the context held by
 * BaseRealm.h, which d0 fills just before it constructs a proxy. Getters and setters then read and
 * write through b.g() using a's keys. W and V copy an object into a realm through a builder, b0
 * and c0 insert rows with direct native writes, and Y copies a row back into a plain GroupOption.
 * equals and hashCode identify a proxy by realm C(), table name and row index.
 */
package io.realm;

import com.torritra.models.statecall.offline.GroupOption;

import io.realm.internal.ColumnInfo;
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
 * Proxy for GroupOption that reads and writes its six String fields through a row, not through
 * Java fields.
 */
@SuppressWarnings("all")
public class com_torritra_models_statecall_offline_GroupOptionRealmProxy extends GroupOption
    implements RealmObjectProxy, com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface {

    /**
     * Column keys for the six GroupOption fields, each looked up by field name in the schema info;
     * e is read from the schema info separately.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * f through k hold the keys for id, fieldName, fieldValue, fieldType, isRequired and
         * isDisabledField, in that order. Every getter, setter and copy method reaches its column
         * through one of these.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        /**
         * e is not a field key; it holds objectSchemaInfo.c(), and V hands it to OsObjectBuilder
         * together with the table.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The count passed here must match the six keys looked up below; change both if a
            // field is added.
            super(6);
            // The schema entry is found by the literal name GroupOption, the same name Z
            // registers, so the two strings must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupOption");
            this.f = b("id", "id", objectSchemaInfo);
            this.g = b("fieldName", "fieldName", objectSchemaInfo);
            this.h = b("fieldValue", "fieldValue", objectSchemaInfo);
            this.i = b("fieldType", "fieldType", objectSchemaInfo);
            this.j = b("isRequired", "isRequired", objectSchemaInfo);
            this.k = b("isDisabledField", "isDisabledField", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies every key, e included, from one a_2 to another. A field added to a_2 must also be
         * copied here, or the destination keeps its old key.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
     * a and b start null and are assigned only in O(). Every accessor dereferences both, so none
     * of them works until O() has run.
     */
    private a_2 a;
    private ProxyState<GroupOption> b;
    /**
     * Built once when the class loads; a0 hands out this same instance each time.
     */
    private static final OsObjectSchemaInfo c = Z();

    com_torritra_models_statecall_offline_GroupOptionRealmProxy() {
        // Relies on b having been set before this line runs, since b is only assigned in O().
        b.p();
    }

    /**
     * Returns at once when b is already set, so later calls keep the first context. Otherwise it
     * copies the parts of the BaseRealm.h context into a new ProxyState. The cast of context.c()
     * to a_2 throws if the context was filled for another class.
     */
    @Override
    public void O() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        a = (a_2) context.c();
        b = new ProxyState<GroupOption>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Calls b.f().f() before every read, then reads the String stored under key a.f in b.g(). The
     * five other getters repeat this two-step pattern, each with its own key.
     */
    @Override
    @SuppressWarnings("cast")
    public /*not final*/ String realmGet$id() {
        b.f().f();
        return b.g().P(a.f);
    }

    @Override
    public void realmSet$id(/*not final*/ String value) {
        // When b.i() is true and b.d() is false, the value is dropped without error; the other
        // five setters follow the same branches.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // In this branch the write goes to row.c() by the row's index, with a final true
            // argument: B when the value is null, C when it is a String.
            Row row = b.g();
            if (value == null) {
                row.c().B(a.f, row.getIndex(), true);
            } else {
                row.c().C(a.f, row.getIndex(), value, true);
            }
            return;
        }
        // Outside the b.i() branch, b.f().f() runs before the write, the same order the getter
        // uses.
        b.f().f();
        // Null takes its own write call instead of the string path, so the column is explicitly
        // set to null.
        if (value == null) {
            b.g().r(a.f);
            return;
        }
        b.g().b(a.f, value);
    }

    /**
     * Same read pattern as realmGet$id, using key a.g. The fieldName pair differs from the id pair
     * only in that key.
     */
    @Override
    @SuppressWarnings("cast")
    public /*not final*/ String realmGet$fieldName() {
        b.f().f();
        return b.g().P(a.g);
    }

    @Override
    public void realmSet$fieldName(/*not final*/ String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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

    @Override
    @SuppressWarnings("cast")
    public /*not final*/ String realmGet$fieldValue() {
        b.f().f();
        return b.g().P(a.h);
    }

    @Override
    public void realmSet$fieldValue(/*not final*/ String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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

    @Override
    @SuppressWarnings("cast")
    public /*not final*/ String realmGet$fieldType() {
        b.f().f();
        return b.g().P(a.i);
    }

    @Override
    public void realmSet$fieldType(/*not final*/ String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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

    @Override
    @SuppressWarnings("cast")
    public /*not final*/ String realmGet$isRequired() {
        b.f().f();
        return b.g().P(a.j);
    }

    @Override
    public void realmSet$isRequired(/*not final*/ String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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

    @Override
    @SuppressWarnings("cast")
    public /*not final*/ String realmGet$isDisabledField() {
        b.f().f();
        return b.g().P(a.k);
    }

    /**
     * This is the last of six setters. All six share the same branch order (b.i(), then b.d(),
     * then null versus String), so a change to one needs the same change in the other five.
     */
    @Override
    public void realmSet$isDisabledField(/*not final*/ String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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

    private static OsObjectSchemaInfo Z() {
        // Declares six columns, matching super(6) in a_2; names here must equal the names a_2
        // looks up or the keys will not resolve.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupOption", 6, 0);
        // All six columns are declared STRING with the same three false flags. a_2's lookups and
        // the copy methods assume a String value under every key.
        builder.c("id", RealmFieldType.STRING, false, false, false);
        builder.c("fieldName", RealmFieldType.STRING, false, false, false);
        builder.c("fieldValue", RealmFieldType.STRING, false, false, false);
        builder.c("fieldType", RealmFieldType.STRING, false, false, false);
        builder.c("isRequired", RealmFieldType.STRING, false, false, false);
        builder.c("isDisabledField", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Builds a new a_2 on each call, and each one does its own six lookups in schemaInfo. Nothing
     * is cached here.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static com_torritra_models_statecall_offline_GroupOptionRealmProxy d0(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The context is filled before the proxy is built and cleared by objectContext.a() right
        // after, so O() on the new proxy reads this realm and row.
        objectContext.g(realm, row, realm.D().d(GroupOption.class), false, Collections.emptyList());
        com_torritra_models_statecall_offline_GroupOptionRealmProxy proxy = new com_torritra_models_statecall_offline_GroupOptionRealmProxy();
        objectContext.a();
        return proxy;
    }

    public static GroupOption W(Realm realm, a_2 columnInfo, GroupOption object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        // An object already attached to a realm whose C() equals this one's is returned as is,
        // with no copy; an attached realm with a different a throws.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no attached f() falls through to the copy path, just like a plain
            // object.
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // Keyed by the source object, so an object met twice in one copy yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupOption) cachedRealmObject;
        }

        // A cache miss here leads to V, which checks the cache once more before it creates a row.
        return V(realm, columnInfo, object, update, cache, importFlags);
    }

    /**
     * All six values go into one builder and the row is created in one step by builder.D().
     */
    public static GroupOption V(Realm realm, a_2 columnInfo, GroupOption newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        // V is public and can be called without W's realm checks, so it does its own cache check.
        // A hit returns the earlier copy and writes nothing.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupOption) cachedRealmObject;
        }

        Table table = realm.e0(GroupOption.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, importFlags);
        // Values are read through the source's realmGet$ accessors, so a proxy source is read from
        // its own row.
        builder.B(columnInfo.f, newObject.realmGet$id());
        builder.B(columnInfo.g, newObject.realmGet$fieldName());
        builder.B(columnInfo.h, newObject.realmGet$fieldValue());
        builder.B(columnInfo.i, newObject.realmGet$fieldType());
        builder.B(columnInfo.j, newObject.realmGet$isRequired());
        builder.B(columnInfo.k, newObject.realmGet$isDisabledField());
        // builder.D() yields the new row, and d0 wraps it in a fresh proxy for this realm.
        com_torritra_models_statecall_offline_GroupOptionRealmProxy realmObjectCopy = d0(realm, builder.D());
        // Registered after the row exists so later references to the same source reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Unlike c0, the cache is written here but not read first, so each call with an unmanaged
     * object adds a new row.
     */
    public static long b0(Realm realm, GroupOption object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm whose C() equals this one returns its existing row
        // index. It writes nothing, not even a cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy)object).B().g().getIndex();
        }
        Table table = realm.e0(GroupOption.class);
        // The native pointer is fetched once and reused for all six native writes.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(GroupOption.class);
        // createRow adds an empty row first. Its index is both the cache value and the return
        // value.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the field writes, keyed by the source object.
        cache.put(object, rowIndex);
        // Each read casts the object to the proxy interface, so an object that does not implement
        // it throws ClassCastException here, after the row has been created.
        String realmGet$id = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            // Null fields are written as explicit nulls, so every column of the new row gets a
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$fieldName = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$fieldName();
        if (realmGet$fieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$fieldValue = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$fieldValue();
        if (realmGet$fieldValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$fieldValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$fieldType = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$fieldType();
        if (realmGet$fieldType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$fieldType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$isRequired = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$isRequired();
        if (realmGet$isRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$isDisabledField = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$isDisabledField();
        if (realmGet$isDisabledField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isDisabledField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // Example: an unmanaged object with id 7 and every other field null gets a new row. The
        // row receives id 7 and five explicit nulls, and its index is returned.
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so duplicates in the iterator add one row; objects
     * already in this realm are recorded with their existing index and not copied.
     */
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, pointer and column keys are resolved once, before the loop, not once per
        // object.
        Table table = realm.e0(GroupOption.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(GroupOption.class);
        GroupOption object = null;
        while (objects.hasNext()) {
            // Every element is cast to GroupOption, so an iterator holding another model type
            // throws at the first such element.
            object = (GroupOption) objects.next();
            // A key already present, whether from an earlier element or from the caller's map,
            // skips the object entirely, with no new row and no writes.
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
                cache.put(object, ((RealmObjectProxy)object).B().g().getIndex());
                continue;
            }
            // From here on the steps match b0: a new row, then the cache entry, then six writes
            // with explicit nulls.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$fieldName = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$fieldName();
            if (realmGet$fieldName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fieldName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$fieldValue = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$fieldValue();
            if (realmGet$fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$fieldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$fieldType = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$fieldType();
            if (realmGet$fieldType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$fieldType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$isRequired = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$isRequired();
            if (realmGet$isRequired != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isRequired, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$isDisabledField = ((com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) object).realmGet$isDisabledField();
            if (realmGet$isDisabledField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isDisabledField, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
    }

    public static GroupOption Y(GroupOption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupOption unmanagedObject;
        if (cachedObject == null) {
            // On a first visit the plain copy is created and recorded with this depth before its
            // fields are filled.
            unmanagedObject = new GroupOption();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GroupOption) cachedObject.b;
            }
            unmanagedObject = (GroupOption) cachedObject.b;
            // Storing the smaller depth means later visits compare against it; cached at 3,
            // reached at 1, fields are copied again and the depth becomes 1, so a visit at 2 then
            // returns the cache.
            cachedObject.a = currentDepth;
        }
        com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface realmSource = (com_torritra_models_statecall_offline_GroupOptionRealmProxyInterface) realmObject;
        // All six fields are Strings, so no nested object is visited and currentDepth is never
        // passed on or increased here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$fieldName(realmSource.realmGet$fieldName());
        unmanagedCopy.realmSet$fieldValue(realmSource.realmGet$fieldValue());
        unmanagedCopy.realmSet$fieldType(realmSource.realmGet$fieldType());
        unmanagedCopy.realmSet$isRequired(realmSource.realmGet$isRequired());
        unmanagedCopy.realmSet$isDisabledField(realmSource.realmGet$isDisabledField());

        // Returns the same instance the cache holds, so later cache hits for this realmObject
        // share it.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints only Invalid object and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: GroupOption = proxy[{id:7},{fieldName:null},...]; a null field prints as
        // the text null.
        StringBuilder stringBuilder = new StringBuilder("GroupOption = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the appended value.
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
     * Returns b as it is, which stays null until O() has run.
     */
    @Override
    public ProxyState<?> B() {
        return b;
    }

    @Override
    public int hashCode() {
        // The hash is built from realm C(), table name and row index, not field values, so two
        // proxies for the same row hash alike.
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part. A null realm name or table
        // name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 gives 5, while 2^32+1 gives 1 XOR 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain GroupOption never equals a proxy even with the same field
        // values.
        if (com_torritra_models_statecall_offline_GroupOptionRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_offline_GroupOptionRealmProxy aGroupOption = (com_torritra_models_statecall_offline_GroupOptionRealmProxy)o;

        // Compares the same three parts as hashCode, so the two stay consistent; a change to one
        // needs the same change in the other.
        String path = b.f().C();
        String otherPath = aGroupOption.b.f().C();
        // Null-safe comparison: two null C() values count as equal, while one null and one
        // non-null value do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aGroupOption.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared only after both the realm name and the table name have
        // matched.
        if (b.g().getIndex() != aGroupOption.b.g().getIndex()) return false;

        return true;
    }

}
