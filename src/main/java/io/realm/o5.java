/*
 * Backs an AnimatedContest with a row of the AnimatedContest table, which has six string columns
 * and one boolean column as declared in createSchemaInfo. AnimatedContestColumnInfo resolves those
 * columns to keys, and each realmGet$/realmSet$ accessor reads or writes its column through
 * proxyState, which O() fills from the BaseRealm.h context. copyOrUpdate and copy turn a plain
 * object into a new row via OsObjectBuilder and wrap it with newProxyInstance. insert and
 * insertList write rows directly through native Table setters, and createDetachedCopy copies the
 * values back into a plain AnimatedContest. The cache maps passed in record objects already
 * handled, so an object met twice maps to one row or copy.
 */
package io.realm;

import com.torritra.reponsemodels.AnimatedContest;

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

@SuppressWarnings("all")
public class o5 extends AnimatedContest
        implements RealmObjectProxy, p5 {

    /**
     * Every getter follows this pattern: proxyState.f().f() runs first, then the column named by
     * the matching columnInfo key is read from proxyState.g() and cast to the field's type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contest_id() {
        proxyState.f().f();
        return (String) proxyState.g().P(columnInfo.contestIdIndex);
    }

    /**
     * String setters take one of two paths. When proxyState.i() is true, the write goes through
     * the row's table c() with the row index and a trailing true, and it is skipped entirely when
     * proxyState.d() is false. Otherwise proxyState.f().f() runs first and the value is written on
     * the row itself. In both paths null goes to a separate call, B or r, instead of the string
     * writer.
     */
    @Override
    public void realmSet$contest_id(String value) {
        if (proxyState.i()) {
            // Returning here drops the value silently: the caller gets no error and the column is
            // not written.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.contestIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.contestIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.contestIdIndex);
                return;
            }
            proxyState.g().b(columnInfo.contestIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contest_type() {
        proxyState.f().f();
        return (String) proxyState.g().P(columnInfo.contestTypeIndex);
    }

    @Override
    public void realmSet$contest_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.contestTypeIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.contestTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.contestTypeIndex);
                return;
            }
            proxyState.g().b(columnInfo.contestTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$event_id() {
        proxyState.f().f();
        return (String) proxyState.g().P(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$event_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.eventIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.eventIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.eventIdIndex);
                return;
            }
            proxyState.g().b(columnInfo.eventIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_animated() {
        proxyState.f().f();
        // is_animated is read with D and cast to primitive boolean, where the string columns are
        // read with P and cast to String.
        return (boolean) proxyState.g().D(columnInfo.isAnimatedIndex);
    }

    /**
     * Unlike the string setters there is no null branch, since a primitive boolean always has a
     * value; the value goes to w on the table path and to C on the row path.
     */
    @Override
    public void realmSet$is_animated(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().w(columnInfo.isAnimatedIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().C(columnInfo.isAnimatedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organiser_id() {
        proxyState.f().f();
        return (String) proxyState.g().P(columnInfo.organiserIdIndex);
    }

    @Override
    public void realmSet$organiser_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.organiserIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.organiserIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.organiserIdIndex);
                return;
            }
            proxyState.g().b(columnInfo.organiserIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.f().f();
        return (String) proxyState.g().P(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.typeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.typeIndex);
                return;
            }
            proxyState.g().b(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        proxyState.f().f();
        return (String) proxyState.g().P(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.userIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.userIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.userIdIndex);
                return;
            }
            proxyState.g().b(columnInfo.userIdIndex, value);
        }
    }

    /**
     * Built once when the class is initialised and returned by getSchemaInfo on every call.
     */
    private static final io.realm.internal.OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    /**
     * Column keys for the seven fields; set by O() from the context's column info.
     */
    private AnimatedContestColumnInfo columnInfo;
    /**
     * Stays null until O() runs, and every accessor, equals and hashCode dereference it.
     */
    private ProxyState<AnimatedContest> proxyState;

    /**
     * Holds the column key of each AnimatedContest field, looked up by name in the schema, plus
     * maxColumnIndex, which copy passes to OsObjectBuilder.
     */
    static final class AnimatedContestColumnInfo extends ColumnInfo {
        long userIdIndex;
        long eventIdIndex;
        long organiserIdIndex;
        long contestIdIndex;
        long contestTypeIndex;
        long typeIndex;
        long isAnimatedIndex;
        long maxColumnIndex;

        AnimatedContestColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the column count declared in createSchemaInfo; adding a field means
            // raising both and adding a lookup line below.
            super(7);
            // Looks up the schema under the same class name that createSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AnimatedContest");
            this.userIdIndex = b("user_id", "user_id", objectSchemaInfo);
            this.eventIdIndex = b("event_id", "event_id", objectSchemaInfo);
            this.organiserIdIndex = b("organiser_id", "organiser_id", objectSchemaInfo);
            this.contestIdIndex = b("contest_id", "contest_id", objectSchemaInfo);
            this.contestTypeIndex = b("contest_type", "contest_type", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.isAnimatedIndex = b("is_animated", "is_animated", objectSchemaInfo);
            // Read after the seven lookups; copy uses it as the column argument when it creates an
            // OsObjectBuilder.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every key from src to dst field by field; both must be AnimatedContestColumnInfo
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final AnimatedContestColumnInfo srcInfo = (AnimatedContestColumnInfo) src;
            final AnimatedContestColumnInfo dstInfo = (AnimatedContestColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.eventIdIndex = srcInfo.eventIdIndex;
            dstInfo.organiserIdIndex = srcInfo.organiserIdIndex;
            dstInfo.contestIdIndex = srcInfo.contestIdIndex;
            dstInfo.contestTypeIndex = srcInfo.contestTypeIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.isAnimatedIndex = srcInfo.isAnimatedIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * proxyState has no initializer, so O() must already have run when this body executes, or this
     * call throws NullPointerException.
     */
    o5() {
        proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first state.
     * Otherwise it reads the BaseRealm.h context, takes its column info as
     * AnimatedContestColumnInfo and copies four values from the context into a new ProxyState.
     */
    @Override
    public void O() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The cast throws ClassCastException if the context holds column info of another class.
        this.columnInfo = (AnimatedContestColumnInfo) context.c();
        this.proxyState = new ProxyState<AnimatedContest>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Exposes proxyState to the static helpers, which call B().f() and B().g() on any
     * RealmObjectProxy they are given.
     */
    @Override
    public ProxyState<?> B() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Declares six STRING columns and one BOOLEAN column in the order user_id, event_id,
     * organiser_id, contest_id, contest_type, type, is_animated; the 7 passed to the builder is
     * that column count.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnimatedContest", 7, 0);
        builder.c("user_id", RealmFieldType.STRING, false, false, false);
        builder.c("event_id", RealmFieldType.STRING, false, false, false);
        builder.c("organiser_id", RealmFieldType.STRING, false, false, false);
        builder.c("contest_id", RealmFieldType.STRING, false, false, false);
        builder.c("contest_type", RealmFieldType.STRING, false, false, false);
        builder.c("type", RealmFieldType.STRING, false, false, false);
        // Only is_animated passes true as the last flag, the one column whose getter returns a
        // primitive.
        builder.c("is_animated", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    /**
     * Each call builds a fresh AnimatedContestColumnInfo and looks the seven keys up again.
     */
    public static AnimatedContestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnimatedContestColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it already belongs to a realm with the same C() value,
     * returns the proxy already recorded in cache for it, and otherwise delegates to copy. An
     * object from a realm whose a differs from this realm's makes it throw
     * IllegalArgumentException before either check.
     */
    public static AnimatedContest copyOrUpdate(Realm realm, AnimatedContestColumnInfo columnInfo, AnimatedContest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).B().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).B().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The lookup uses the key's equals and hashCode; for an o5 key these compare realm path,
        // table name and row index.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AnimatedContest) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every field of newObject into a new row and wraps that row in an o5. The cache check
     * comes first so a model met twice during one copy maps to the same proxy, and the new proxy
     * is stored under newObject before returning.
     */
    public static AnimatedContest copy(Realm realm, AnimatedContestColumnInfo columnInfo, AnimatedContest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnimatedContest) cachedRealmObject;
        }

        // Each string field goes through builder.B and the boolean through builder.e, keyed by the
        // column keys in columnInfo; a null string is passed on as it is.
        OsObjectBuilder builder = new OsObjectBuilder(realm.e0(AnimatedContest.class), columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields

        builder.B(columnInfo.userIdIndex, newObject.realmGet$user_id());
        builder.B(columnInfo.eventIdIndex, newObject.realmGet$event_id());
        builder.B(columnInfo.organiserIdIndex, newObject.realmGet$organiser_id());
        builder.B(columnInfo.contestIdIndex, newObject.realmGet$contest_id());
        builder.B(columnInfo.contestTypeIndex, newObject.realmGet$contest_type());
        builder.B(columnInfo.typeIndex, newObject.realmGet$type());
        builder.e(columnInfo.isAnimatedIndex, newObject.realmGet$is_animated());

        // Create the underlying object and cache it
        o5 realmObjectCopy = newProxyInstance(realm, builder.D());
        // The cache only receives the copy after builder.D() has produced its row, so a failure
        // there leaves no entry behind.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the row index of an object that already lives in a realm with the same C() value,
     * writing nothing. Otherwise it creates a row, records its key in cache, writes each field
     * through the native Table setters and returns that key.
     */
    public static long insert(Realm realm, AnimatedContest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy) object).B().g().getIndex();
        }
        Table table = realm.e0(AnimatedContest.class);
        long tableNativePtr = table.getNativePtr();
        AnimatedContestColumnInfo columnInfo = (AnimatedContestColumnInfo) realm.D().d(AnimatedContest.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the entry exists even if a later
        // setter throws.
        cache.put(object, objKey);

        // A null string goes to nativeSetNull and any other value to nativeSetString; every write
        // in this method passes false as the last argument.
        String realmGet$userId = object.realmGet$user_id();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
        }

        String realmGet$eventId = object.realmGet$event_id();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objKey, false);
        }

        String realmGet$organiserId = object.realmGet$organiser_id();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, objKey, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, objKey, false);
        }

        String realmGet$contestId = object.realmGet$contest_id();
        if (realmGet$contestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contestIdIndex, objKey, realmGet$contestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contestIdIndex, objKey, false);
        }

        String realmGet$contestType = object.realmGet$contest_type();
        if (realmGet$contestType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contestTypeIndex, objKey, realmGet$contestType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contestTypeIndex, objKey, false);
        }

        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }

        // The boolean has no null case and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnimatedIndex, objKey, object.realmGet$is_animated(), false);
        return objKey;
    }

    /**
     * Performs the same per-field writes as insert for each object, sharing one table pointer and
     * one column info lookup made before the loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e0(AnimatedContest.class);
        long tableNativePtr = table.getNativePtr();
        AnimatedContestColumnInfo columnInfo = (AnimatedContestColumnInfo) realm.D().d(AnimatedContest.class);
        AnimatedContest object = null;
        while (objects.hasNext()) {
            object = (AnimatedContest) objects.next();
            // An object already in cache is skipped, so a duplicate in the iterator, or one
            // inserted by an earlier call sharing this map, yields a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this realm gets its existing row index cached instead of
            // a new row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
                cache.put(object, ((RealmObjectProxy) object).B().g().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Getters are called through a cast to p5; an element that is not an AnimatedContest
            // fails earlier, at the cast at the top of the loop, with ClassCastException.
            String realmGet$userId = ((p5) object).realmGet$user_id();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
            }

            String realmGet$eventId = ((p5) object).realmGet$event_id();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objKey, false);
            }

            String realmGet$organiserId = ((p5) object).realmGet$organiser_id();
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, objKey, realmGet$organiserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, objKey, false);
            }

            String realmGet$contestId = ((p5) object).realmGet$contest_id();
            if (realmGet$contestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contestIdIndex, objKey, realmGet$contestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contestIdIndex, objKey, false);
            }

            String realmGet$contestType = ((p5) object).realmGet$contest_type();
            if (realmGet$contestType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contestTypeIndex, objKey, realmGet$contestType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contestTypeIndex, objKey, false);
            }

            String realmGet$type = ((p5) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnimatedIndex, objKey, ((p5) object).realmGet$is_animated(), false);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0 a
     * call at depth 0 copies and one at depth 1 returns null.
     */
    public static AnimatedContest createDetachedCopy(AnimatedContest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnimatedContest unmanagedObject;
        // The new object is cached before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new AnimatedContest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: cached at depth 2 and met again at depth 3, 3 >= 2, so the cached copy
                // comes back unchanged; met at depth 1, 1 < 2, so the same object is refilled and
                // cachedObject.a becomes 1.
                return (AnimatedContest) cachedObject.b;
            } else {
                unmanagedObject = (AnimatedContest) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Every field is copied through the setters of the plain AnimatedContest, so the result
        // holds no reference to realmObject.
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
        unmanagedObject.realmSet$organiser_id(realmObject.realmGet$organiser_id());
        unmanagedObject.realmSet$contest_id(realmObject.realmGet$contest_id());
        unmanagedObject.realmSet$contest_type(realmObject.realmGet$contest_type());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$is_animated(realmObject.realmGet$is_animated());
        return unmanagedObject;
    }

    /**
     * Calls objectContext.g with the realm, the row, this class's column info, false and an empty
     * list before constructing the proxy, and objectContext.a right after, so the constructor runs
     * between the two calls.
     */
    private static o5 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        objectContext.g(realm, row, realm.D().d(AnimatedContest.class), false, Collections.<String>emptyList());
        o5 obj = new o5();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal when the strings from proxyState.f().C() match, the table names from
     * g().c().n() match and the row indices are the same; two nulls count as a match. Objects of
     * any other class, subclasses included, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o5.class != o.getClass()) {
            return false;
        }
        o5 other = (o5) o;

        String path = proxyState.f().C();
        String otherPath = other.proxyState.f().C();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.g().c().n();
        String otherTableName = other.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.g().getIndex() == other.proxyState.g().getIndex();
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().C();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // Example: with both names null and row index 5, result goes 17, then 527, then 16337, and
        // finally 16337 * 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by xoring its upper and lower halves; index 4294967297
        // gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, AnimatedContest =
        // proxy[{user_id:u1},{event_id:null},...,{is_animated:true}], with fields in schema order
        // and null strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("AnimatedContest = proxy[");
        stringBuilder.append("{").append("user_id").append(":");
        // Each string getter runs twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("event_id").append(":");
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("organiser_id").append(":");
        stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("contest_id").append(":");
        stringBuilder.append(realmGet$contest_id() != null ? realmGet$contest_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("contest_type").append(":");
        stringBuilder.append(realmGet$contest_type() != null ? realmGet$contest_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("type").append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("is_animated").append(":");
        stringBuilder.append(realmGet$is_animated());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
